/*
 * Identifies the phone's vendor ROM and brand. check probes vendor system properties by running
 * getprop, stores the ROM name and version in static fields on its first run, and answers later
 * calls from that cache; getName and getVersion trigger the probe when nothing is cached. Some is*
 * methods test the detected ROM through check, the others compare Build.BRAND lowercased with a
 * fixed name.
 */
package com.ixratia.investment.utils;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

@SuppressWarnings("ALL")
public class RomUtils {

    private static final String ROM_TAG = "Rom";
    private static final String PROP_MIUI_VERSION = "ro.miui.ui.version.name";
    private static final String PROP_EMUI_VERSION = "ro.build.version.emui";
    private static final String PROP_OPPO_VERSION = "ro.build.version.opporom";
    private static final String PROP_SMARTISAN_VERSION = "ro.smartisan.version";
    private static final String PROP_VIVO_VERSION = "ro.vivo.os.version";
    public static final String ROM_MIUI = "MIUI";
    public static final String ROM_EMUI = "EMUI";
    public static final String ROM_FLYME = "FLYME";
    public static final String ROM_OPPO = "OPPO";
    public static final String ROM_SMARTISAN = "SMARTISAN";
    public static final String ROM_VIVO = "VIVO";
    public static final String ROM_QIKU = "QIKU";
    private static String romName;
    private static String romVersion;

    /**
     * The first property with a non-empty value wins, in the order MIUI, EMUI, OPPO, VIVO,
     * SMARTISAN; only then is Build.DISPLAY checked for FLYME ignoring case. Failing all of these,
     * the version becomes Build.UNKNOWN and the name is Build.MANUFACTURER in upper case, which is
     * then what later calls compare against.
     */
    public static boolean check(String rom) {
        if (romName != null) {
            return romName.equals(rom);
        }
        romVersion = RomUtils.getProp(PROP_MIUI_VERSION);
        if (!TextUtils.isEmpty(romVersion)) {
            romName = ROM_MIUI;
        } else if (!TextUtils.isEmpty(romVersion = getProp(PROP_EMUI_VERSION))) {
            romName = ROM_EMUI;
        } else if (!TextUtils.isEmpty(romVersion = getProp(PROP_OPPO_VERSION))) {
            romName = ROM_OPPO;
        } else if (!TextUtils.isEmpty(romVersion = getProp(PROP_VIVO_VERSION))) {
            romName = ROM_VIVO;
        } else if (!TextUtils.isEmpty(romVersion = getProp(PROP_SMARTISAN_VERSION))) {
            romName = ROM_SMARTISAN;
        } else {
            romVersion = Build.DISPLAY;
            if (romVersion.toUpperCase().contains(ROM_FLYME)) {
                romName = ROM_FLYME;
            } else {
                romVersion = Build.UNKNOWN;
                romName = Build.MANUFACTURER.toUpperCase();
            }
        }
        return romName.equals(rom);
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * Calls check with an empty string only to fill the cache; its boolean result is ignored.
     */
    public static String getName() {
        if (romName == null) {
            check("");
        }
        return romName;
    }

    /**
     * Runs getprop as a separate process and returns the first line it prints, null when nothing
     * is printed or the process cannot be started or read; the process is destroyed in finally.
     */
    public static String getProp(String name) {
        String line = null;
        BufferedReader input = null;
        java.lang.Process p = null;
        try {
            p = Runtime.getRuntime().exec("getprop " + name);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            Log.e(ROM_TAG, "Unable to read prop " + name, ex);
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (p != null) {
                p.destroy();
            }
        }
        return line;
    }

    public static String getVersion() {
        if (romVersion == null) {
            check("");
        }
        return romVersion;
    }

    /**
     * QIKU and 360 are never set by the property probes, so this is true only when the
     * manufacturer fallback produced one of them.
     */
    public static boolean is360() {
        return check(ROM_QIKU) || check("360");
    }

    /**
     * Compares the brand, not the ROM; isSmartisan asks check instead.
     */
    public static boolean isCZ() {
        return getBrand().toLowerCase().equals("smartisan");
    }

    public static boolean isEmui() {
        return check(ROM_EMUI);
    }

    public static boolean isFlyme() {
        return check(ROM_FLYME);
    }

    public static boolean isHTC() {
        return getBrand().toLowerCase().equals("htc");
    }

    public static boolean isHW() {
        return getBrand().toLowerCase().equals("honor") || getBrand().toLowerCase().equals("huawei");
    }

    public static boolean isJL() {
        return getBrand().toLowerCase().equals("gionee");
    }

    public static boolean isKP() {
        return getBrand().toLowerCase().equals("coolpad");
    }

    public static boolean isLX() {
        return getBrand().toLowerCase().equals("lenovo") || getBrand().toLowerCase().equals("zuk");
    }

    public static boolean isMZ() {
        return getBrand().toLowerCase().equals("meizu");
    }

    public static boolean isMiui() {
        return check(ROM_MIUI);
    }

    public static boolean isNBY() {
        return getBrand().toLowerCase().equals("nubia");
    }

    public static boolean isNJY() {
        return getBrand().toLowerCase().equals("nokia");
    }

    /**
     * Brand test, separate from isOppo, which depends on the ro.build.version.opporom property;
     * isVIVO and isVivo differ the same way.
     */
    public static boolean isOPPO() {
        return getBrand().toLowerCase().equals("oppo");
    }

    public static boolean isOppo() {
        return check(ROM_OPPO);
    }

    public static boolean isSN() {
        return getBrand().toLowerCase().equals("sony");
    }

    public static boolean isSX() {
        return getBrand().toLowerCase().equals("samsung");
    }

    public static boolean isSmartisan() {
        return check(ROM_SMARTISAN);
    }

    public static boolean isVIVO() {
        return getBrand().toLowerCase().equals("vivo");
    }

    public static boolean isVivo() {
        return check(ROM_VIVO);
    }

    public static boolean isXM() {
        return getBrand().toLowerCase().equals("xiaomi");
    }

    public static boolean isYJ() {
        return getBrand().toLowerCase().equals("oneplus");
    }
}
