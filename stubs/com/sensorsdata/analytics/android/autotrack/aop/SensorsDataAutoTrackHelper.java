// Stand-in for the Sensors Data Android SDK (not served by any registry here): an analytics service that keeps the events it is given in memory and sends nothing.
package com.sensorsdata.analytics.android.autotrack.aop;

import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

public class SensorsDataAutoTrackHelper {
    /**
     * Only the view's id name and class name are added to any properties set through
     * setViewProperties; the Sensors Data SDK also records the clicked view's text and screen
     * name.
     */
    public static void trackViewOnClick(View view) {
        if (view == null) return;
        JSONObject p = SensorsDataAPI.sharedInstance().getViewProperties(view);
        p = p == null ? new JSONObject() : p;
        put(p, "$element_id", idName(view));
        put(p, "$element_type", view.getClass().getSimpleName());
        SensorsDataAPI.recordAuto("$AppClick", p);
    }

    public static void trackDialog(DialogInterface dialogInterface, int whichButton) {
        JSONObject p = new JSONObject();
        put(p, "$element_type", "Dialog");
        put(p, "$element_position", String.valueOf(whichButton));
        SensorsDataAPI.recordAuto("$AppClick", p);
    }

    public static void trackRadioGroup(RadioGroup view, int checkedId) {
        JSONObject p = new JSONObject();
        put(p, "$element_type", "RadioButton");
        if (view != null && checkedId != View.NO_ID) {
            View checked = view.findViewById(checkedId);
            if (checked != null) put(p, "$element_id", idName(checked));
        }
        SensorsDataAPI.recordAuto("$AppClick", p);
    }

    public static void trackDrawerOpened(View view) {
        trackDrawer(view, "Open");
    }

    public static void trackDrawerClosed(View view) {
        trackDrawer(view, "Close");
    }

    public static void trackListView(AdapterView<?> adapterView, View view, int position) {
        JSONObject p = new JSONObject();
        put(p, "$element_type", adapterView == null ? "AdapterView" : adapterView.getClass().getSimpleName());
        put(p, "$element_position", String.valueOf(position));
        if (adapterView != null) put(p, "$element_id", idName(adapterView));
        SensorsDataAPI.recordAuto("$AppClick", p);
    }

    public static void trackMenuItem(Object object, MenuItem menuItem) {
        JSONObject p = new JSONObject();
        put(p, "$element_type", "MenuItem");
        if (menuItem != null && menuItem.getTitle() != null) put(p, "$element_content", menuItem.getTitle().toString());
        if (object != null) put(p, "$screen_name", object.getClass().getCanonicalName());
        SensorsDataAPI.recordAuto("$AppClick", p);
    }

    /**
     * The tab argument is ignored in this stub, so no tab text is recorded, unlike the SDK, which
     * reads the selected tab's title.
     */
    public static void trackTabLayoutSelected(Object object, Object tab) {
        JSONObject p = new JSONObject();
        put(p, "$element_type", "TabLayout");
        if (object != null) put(p, "$screen_name", object.getClass().getCanonicalName());
        SensorsDataAPI.recordAuto("$AppClick", p);
    }

    private static void trackDrawer(View view, String state) {
        JSONObject p = new JSONObject();
        put(p, "$element_type", "DrawerLayout");
        put(p, "$element_content", state);
        if (view != null) put(p, "$element_id", idName(view));
        SensorsDataAPI.recordAuto("$AppClick", p);
    }

    static String idName(View view) {
        int id = view.getId();
        if (id == View.NO_ID) return null;
        try {
            return view.getResources().getResourceEntryName(id);
        } catch (Exception e) {
            return String.valueOf(id);
        }
    }

    static void put(JSONObject p, String key, Object value) {
        try {
            p.put(key, value);
        } catch (Exception ignored) {
        }
    }
}
