package com.ixratia.investment.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Build;
import android.provider.CalendarContract;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.TextAppearanceSpan;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixratia.investment.app.KrApplication;
import com.ixratia.investment.bean.BaseProjectInfoBean;
import com.ixratia.investment.bean.BrowsedUidBean;
import com.ixratia.investment.bean.CommunicateUidBean;
import com.ixratia.investment.bean.CompanyOptimizationBean;
import com.ixratia.investment.bean.CompanyProfile;
import com.ixratia.investment.bean.ContentChangeBean;
import com.ixratia.investment.bean.FilterDataBean;
import com.ixratia.investment.bean.InvestorBasic;
import com.ixratia.investment.bean.InvestorData;
import com.ixratia.investment.bean.InvestorPreference;
import com.ixratia.investment.bean.JTFundBean;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.bean.MainProjectDataBean;
import com.ixratia.investment.bean.OrgInvestmentPhase;
import com.ixratia.investment.bean.OrgMemberBean;
import com.ixratia.investment.bean.ProjectBrowsedBean;
import com.ixratia.investment.bean.ProjectTableBean;
import com.ixratia.investment.bean.RecommendBean;
import com.ixratia.investment.bean.ServiceOrgMember;
import com.ixratia.investment.bean.TagArray;
import com.ixratia.investment.bean.UserCompleteTipData;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.live.model.SendMessageUserVo;
import com.ixratia.investment.module.project.profile.view.ProjectProfileConstants;
import com.ixratia.investment.service.DownloadService;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.jetbrains.annotations.NotNull;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;

import udesk.org.jivesoftware.smack.util.StringUtils;

public class AppUtils {
    /**
     * Assigned once in the static block from the application's resources when the class loads;
     * dp() converts with this object instead of taking a Context, so it can be called from code
     * that has none.
     */
    public static final DisplayMetrics displayMetrics;
    /**
     * Return codes of validateNameType(String); validateNameType(int) turns 1 and 2 back into the
     * PHONE and EMAIL keys and any other value into null.
     */
    public static final int NAME_TYPE_NONE = 0;
    public static final int NAME_TYPE_PHONE = 1;
    public static final int NAME_TYPE_EMAIL = 2;
    public static final String WECHAT = "WECHAT";
    public static final String PHONE = "PHONE";
    public static final String PHONE_PASS = "PHONE_PASS";
    public static final String EMAIL = "EMAIL";
    public static final String PHONE_GT = "PHONE_GT";
    public static final String PHONE_PASS_GT = "PHONE_PASS_GT";
    public static final String EMAIL_GT = "EMAIL_GT";
    public static final String GEETEST_ONE_LOGIN = "GEETEST_ONE_LOGIN";
    public static final String GET_PHONE_CODE = "GET_PHONE_CODE";
    /**
     * The local part allows letters, digits, underscore, hyphen, plus, dot and two dash
     * characters; the domain is either dotted labels or a bracketed three-number prefix, and it
     * ends in 2 to 4 letters or 1 to 3 digits with an optional closing bracket.
     */
    public static final String emailPattern = "^([a-zA-Z0-9_\\-\\\u2014\\+\\\u2013\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-\\\u2014\\\u2013]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
    /**
     * Runs of characters from U+4E00 to U+9FA5; getMOBILE_MODEL applies it with matches(), so only
     * a model made entirely of such characters is replaced.
     */
    public static final String chineseRegex = "[\\u4e00-\\u9fa5]+";
    /**
     * Joins the items in the formatBlackSpotString overloads, so ["A", "B"] becomes "A · B".
     */
    public static final String separator = " · ";
    /**
     * Type keys compared by formatSearchString(String, int) and formatSearchType; START_UP also
     * serves as the role value checked in slot 2 of the role arrays.
     */
    public static final String PROJECT = "PROJECT";
    public static final String ORG = "ORG";
    public static final String INVESTOR = "INVESTOR";
    public static final String LABEL = "LABEL";
    public static final String PROJECT_SET = "PROJECT_SET";
    /**
     * Role values that getNewRoles puts in slot 0 of its three-slot array; setUserInvestor fills
     * that slot with OTHER_SERVICE_ORG only.
     */
    public static final String LP = "LP";
    public static final String FA = "FA";
    public static final String PARK_INCUBATOR = "PARK_INCUBATOR";
    public static final String OTHER_SERVICE_ORG = "OTHER_SERVICE_ORG";
    public static final String SERVICE_ORG = "SERVICE_ORG";
    public static final String START_UP = "START_UP";
    /**
     * Tab index of the last accepted tap, read and replaced only by isFastDoubleClickForTab; it is
     * public, so outside writes change what counts as a repeat.
     */
    public static int lastTabIndex = 0;
    /**
     * Time of the last accepted message request in milliseconds; it is separate from
     * lastClickTime, so request throttling and click throttling never block each other.
     */
    private static long lastMessageRequestTime = 0;
    /**
     * Read by getCalendarAccountId, whose query uses every column of the calendars table and keeps
     * the first row.
     */
    private static String calendarsUri = "content://com.android.calendar/calendars";
    private static String eventsUri = "content://com.android.calendar/events";
    /**
     * Fixed two-decimal pattern shared by the formatMoney overloads and formatMoneyToFloat, e.g.
     * 2.5 becomes "2.50" and 3 becomes "3.00".
     */
    private static DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * Filled with keys 1, 2 and 3 in the static block; getQuitMode reads it and gets null for any
     * other key.
     */
    private static SparseArray<String> quitModes;
    /**
     * Time of the last accepted click in milliseconds, shared by isFastDoubleClick(int),
     * isFastDoubleClick() and isFastDoubleClickForTab, so a tap accepted by one shortens the
     * window seen by the others.
     */
    private static long lastClickTime = 0;
    /**
     * Top-level signal types matched by getSignalTypeRes, getSignalTypeText and
     * getSignalTypeSensorDataString; an unmatched type falls to each method's finance default.
     */
    public static final String NEW_COMPANY = "NEW_COMPANY";
    public static final String COMPANY_PROGRESS = "COMPANY_PROGRESS";
    public static final String COMPANY_CHANGE = "COMPANY_CHANGE";
    public static final String RESEARCH_VIEW = "RESEARCH_VIEW";
    public static final String CAPITAL_NEWS = "CAPITAL_NEWS";
    public static final String HOT_REPORT = "HOT_REPORT";
    public static final String NEWS_FLASH_DATA = "NEWS_FLASH_DATA";
    // subType 二级类型
    public static final String IOS_DOWNLOAD_INCREASE = "IOS_DOWNLOAD_INCREASE";
    public static final String ANDROID_DOWNLOAD_INCREASE = "ANDROID_DOWNLOAD_INCREASE";
    public static final String WEIXIN_ACTIVE = "WEIXIN_ACTIVE";
    public static final String RECRUIT_INCREASE = "RECRUIT_INCREASE";
    public static final String IOS_DOWNLOAD_DECREASE = "IOS_DOWNLOAD_DECREASE";
    public static final String ANDROID_DOWNLOAD_DECREASE = "ANDROID_DOWNLOAD_DECREASE";
    public static final String WEIXIN_DECREASE = "WEIXIN_DECREASE";
    public static final String PRODUCT_PROGRESS = "PRODUCT_PROGRESS";
    public static final String BUSINESS_PROGRESS = "BUSINESS_PROGRESS";
    public static final String DATA_PROGRESS = "DATA_PROGRESS";
    public static final String OTHER_PROGRESS = "OTHER_PROGRESS";
    public static final String BUSINESS_CHANGE = "BUSINESS_CHANGE";
    public static final String EXECUTIVE_CHANGE = "EXECUTIVE_CHANGE";
    public static final String STOP_CHANGE = "STOP_CHANGE";
    public static final String OTHER_CHANGE = "OTHER_CHANGE";
    public static final String REGISTER_CHANGE = "REGISTER_CHANGE";

    public static final String INDUSTRY_VIEW = "INDUSTRY_VIEW";
    public static final String ARTICLE_VIEW = "ARTICLE_VIEW";
    public static final String COMPANY_VIEW = "COMPANY_VIEW";
    public static final String PEOPLE_VIEW = "PEOPLE_VIEW";
    public static final String NEW_FUND = "NEW_FUND";

    /**
     * Display labels returned by getSignalTypeSecondLevelText, one for each subtype key above,
     * paired by name.
     */
    public static final String IOS_DOWNLOAD_INCREASE_TEXT = "下载激增-IOS";
    public static final String ANDROID_DOWNLOAD_INCREASE_TEXT = "下载激增-Android";
    public static final String WEIXIN_ACTIVE_TEXT = "微信活跃";
    public static final String RECRUIT_INCREASE_TEXT = "招聘扩大";
    public static final String IOS_DOWNLOAD_DECREASE_TEXT = "下载衰减-IOS";
    public static final String ANDROID_DOWNLOAD_DECREASE_TEXT = "下载衰减-Android";
    public static final String WEIXIN_DECREASE_TEXT = "微信衰减";

    public static final String PRODUCT_PROGRESS_TEXT = "产品进展";
    public static final String BUSINESS_PROGRESS_TEXT = "业务进展";
    public static final String DATA_PROGRESS_TEXT = "数据披露";
    public static final String OTHER_PROGRESS_TEXT = "其他进展";

    public static final String BUSINESS_CHANGE_TEXT = "业务变动";
    public static final String EXECUTIVE_CHANGE_TEXT = "高管变动";
    public static final String STOP_CHANGE_TEXT = "停止运营";
    public static final String OTHER_CHANGE_TEXT = "其他变动";
    public static final String REGISTER_CHANGE_TEXT = "工商变动";

    public static final String INDUSTRY_VIEW_TEXT = "行业报告";
    public static final String ARTICLE_VIEW_TEXT = "文章观点";
    public static final String COMPANY_VIEW_TEXT = "公司研究";

    public static final String PEOPLE_VIEW_TEXT = "人物观点";
    public static final String NEW_FUND_TEXT = "最新募资";
    /**
     * FINANCE has no branch of its own in the signal helpers; it reaches their default results,
     * which are the finance icon, text and tracking key.
     */
    public static final String FINANCE = "FINANCE";
    public static final String HOT_COMPANY = "HOT_COMPANY";
    public static final String DATA_CHANGE = "DATA_CHANGE";

    /**
     * Builds one TagArray per top-level key, each holding that key's array converted element by
     * element with getString. Every value must be a JSON array: a non-array value or bad JSON
     * throws, the catch ends the loop, and only the entries added before that point are returned.
     * Null input or an empty object gives an empty list.
     */
    public static List<TagArray> getTagMapForJson(String jsonStr) {
        List<TagArray> tagArrayList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // Keys come in whatever order the JSONObject iterator yields, and that order carries
            // into the result list.
            Iterator<String> keyIt = jsonObject.keys();
            while (keyIt.hasNext()) {
                //得到 key
                String key = keyIt.next();
                JSONArray jsonArray = jsonObject.getJSONArray(key);
                // Sized to the array length up front, so an empty JSON array yields a zero-length
                // String[] instead of null.
                String[] arr = new String[jsonArray.length()];
                if (jsonArray.length() != 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        //得到 value
                        String value = jsonArray.getString(i);
                        arr[i] = value;
                    }
                }
                tagArrayList.add(new TagArray(key, arr));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tagArrayList;
    }

    static {
        // Runs once when the class loads; it depends on KrApplication.getBaseApplication() already
        // returning the application at that moment, since displayMetrics is read from its
        // resources here.
        quitModes = new SparseArray<>();
        quitModes.put(1, "IPO");
        quitModes.put(2, "并购");
        quitModes.put(3, "新三板");
        displayMetrics = KrApplication.getBaseApplication().getResources().getDisplayMetrics();
    }

    /**
     * 查询日历账户 id，没有时返回 -1
     */
    private static synchronized int getCalendarAccountId(Context context) {
        // A null context and a missing provider both yield -1, the same value as "no account", so
        // callers can't tell these cases apart.
        if (context == null) {
            return -1;
        }
        // Null projection, selection and sort order: every column of every calendar row, in the
        // provider's default order.
        Cursor cursor = context.getContentResolver().query(Uri.parse(calendarsUri), null, null, null, null);
        if (cursor == null) {
            return -1;
        }
        try {
            // Only the first row is read; when several calendars exist, its _id is taken as the
            // account.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                return cursor.getInt(cursor.getColumnIndex("_id"));
            }
            return -1;
        } catch (Exception e) {
            // Any failure while reading, such as an absent _id column, also returns -1.
            return -1;
        } finally {
            // Runs on every path out of the try, including both returns, so the cursor is always
            // released.
            cursor.close();
        }
    }

    /**
     * 添加日历账户
     */
    public static void addCalendarAccount(Context context) {
        // Nothing here checks for an existing calendar, so each call inserts another row;
        // getCalendarAccountId is the lookup for an existing one.
        if (context == null) {
            return;
        }
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues values = new ContentValues();
        values.put("name", "Example Calendar");
        values.put("account_name", "service@mail.example");
        values.put("account_type", "com.android.exchange");
        values.put("calendar_displayName", "remind");
        values.put("visible", 1);
        values.put("calendar_color", -9206951);
        values.put("calendar_access_level", 700);
        values.put("sync_events", 1);
        values.put("calendar_timezone", timeZone.getID());
        values.put("ownerAccount", "service@mail.example");
        values.put("canOrganizerRespond", 0);
        // The insert goes through a URI flagged as a sync-adapter call, with the same account name
        // and type as in the values, because the calendar provider accepts new calendar rows only
        // from a sync adapter.
        Uri calendarUri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter("caller_is_syncadapter", "true")
                .appendQueryParameter("account_name", "service@mail.example")
                .appendQueryParameter("account_type", "com.android.exchange").build();
        // The returned row URI is dropped; whether the insert worked shows only through a later
        // getCalendarAccountId lookup.
        context.getContentResolver().insert(calendarUri, values);
    }

    /**
     * A null map still gives a body with the JSON media type, but with empty content; otherwise
     * JsonUtils.toJson serializes the map.
     */
    public static RequestBody createJsonRequestBody(HashMap<String, Object> map) {
        if (map == null) {
            return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), "");
        } else {
            return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), JsonUtils.toJson(map));
        }
    }

    /**
     * Same result as the HashMap overload for any other object; a HashMap argument picks the more
     * specific overload above, which behaves the same way.
     */
    public static RequestBody createJsonRequestBody(Object object) {
        if (object == null) {
            return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), "");
        } else {
            return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), JsonUtils.toJson(object));
        }
    }

    public static int validateNameType(String name) {
        if (validateMoblie(name)) {
            return 1;
        } else if (validateEmail(name)) {
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * Reverse of the String overload: 1 gives PHONE, 2 gives EMAIL, and 0 or anything else gives
     * null, so callers must handle null.
     */
    public static String validateNameType(int type) {
        switch (type) {
            case 1:
                return AppUtils.PHONE;
            case 2:
                return EMAIL;
            default:
                return null;
        }
    }

    /**
     * Accepts 8 to 12 characters that are all digits; "12345678" passes, "1234567" and
     * "+8613800000000" fail.
     */
    public static boolean validateMoblie(String phoneStr) {
        return !TextUtils.isEmpty(phoneStr) && TextUtils.isDigitsOnly(phoneStr) && phoneStr.length() >= 8 && phoneStr.length() <= 12;
    }

    public static boolean validateEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return false;
        }
        // The pattern is compiled again on every call; matches() requires the whole string to fit,
        // so surrounding spaces make an address fail.
        Pattern p = Pattern.compile(emailPattern);
        Matcher m = p.matcher(email);
        return m.matches();
    }

    /**
     * Works on UTF-16 units: 12288 becomes 32 (a space), and each unit strictly between 65280 and
     * 65375 is lowered by 65248, so 65281 becomes 33 and 65374 becomes 126. stringFilter then runs
     * on the result, so its replacements and trim also apply.
     */
    public static String toDBC(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {

            if (c[i] == 12288) {
                c[i] = (char) 32;
            } else if (c[i] > 65280 && c[i] < 65375) {
                c[i] = (char) (c[i] - 65248);
            }
        }
        return stringFilter(new String(c));
    }

    /**
     * Four full-width brackets and punctuation marks are swapped for their ASCII forms, both 『 and
     * 』 are deleted, and the result is trimmed; e.g. "【通知】：" becomes "[通知]:".
     */
    public static String stringFilter(String str) {
        str = str.replaceAll("【", "[").replaceAll("】", "]").replaceAll("！", "!").replaceAll("：", ":");
        Pattern p = Pattern.compile("[『』]");
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    /**
     * Prefers versionName and falls back to versionCode as text; if the package lookup fails or
     * both are missing, "1.0.0" is returned.
     */
    public static String getAPPVersionName(Context context) {
        String versionName = "1.0.0";
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            if (info.versionName != null) {
                versionName = info.versionName;
            } else if (info.versionCode > 0) {
                versionName = String.valueOf(info.versionCode);
            }
        } catch (Exception ignored) {
        }
        return versionName;
    }

    /**
     * The reverse preference of getAPPVersionName: versionCode first, then versionName, default
     * "1.0" when neither is usable or the lookup throws.
     */
    public static String getAPPVersionCode(Context context) {
        String versionCode = "1.0";
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            if (info.versionCode > 0) {
                versionCode = String.valueOf(info.versionCode);
            } else if (info.versionName != null) {
                versionCode = info.versionName;
            }
        } catch (Exception ignored) {
        }
        return versionCode;
    }


    /**
     * Turns the version name into a number by deleting ".beta" and every dot, e.g. "3.6.1.beta"
     * becomes "361" and then 361. An empty name, a parse failure or a failed lookup keeps the
     * default 361.
     */
    public static int getAPPVersionNameInt(Context context) {
        int versionCode = 361;
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            if (!TextUtils.isEmpty(info.versionName)) {
                versionCode = Integer.parseInt(info.versionName.replace(".beta", "").replace(".", ""));
            }

        } catch (Exception ignored) {
        }
        return versionCode;
    }

    /**
     * Opens and immediately closes a stream to a fixed site, so this is blocking network I/O and
     * must run off the main thread; there Android raises NetworkOnMainThreadException, which is
     * not an IOException and so is not caught by these blocks.
     */
    public static boolean isNetOnline() {
        try {
            URL url = new URL("https://www.baidu.com");
            url.openStream().close();
            return true;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 查询公司的融资阶段
     */
    public static String investmentPhase(String investmentPhase) {
        // Null or empty input gives "" and never reaches the switch, which would throw on a null
        // string.
        if (TextUtils.isEmpty(investmentPhase)) {
            return "";
        }
        // Numeric phase codes become labels, e.g. "30" gives "A轮" and "-40" gives "上市后"; a code
        // not listed, or text that is already a label, comes back unchanged through the default
        // branch.
        switch (investmentPhase) {
            case "0":
                investmentPhase = "未融资";
                break;
            case "5":
                investmentPhase = "种子轮";
                break;
            case "10":
                investmentPhase = "天使轮";
                break;
            case "20":
                investmentPhase = "Pre-A轮";
                break;
            case "30":
                investmentPhase = "A轮";
                break;
            case "35":
                investmentPhase = "A+轮";
                break;
            case "37":
                investmentPhase = "Pre-B轮";
                break;
            case "40":
                investmentPhase = "B轮";
                break;
            case "45":
                investmentPhase = "B+轮";
                break;
            case "50":
                investmentPhase = "C轮";
                break;
            case "55":
                investmentPhase = "C+轮";
                break;
            case "60":
                investmentPhase = "D轮";
                break;
            case "70":
                investmentPhase = "E轮及以后";
                break;
            case "77":
                investmentPhase = "新四板";
                break;
            case "80":
                investmentPhase = "新三板";
                break;
            case "90":
                investmentPhase = "PreIPO";
                break;
            case "110":
                investmentPhase = "上市";
                break;
            case "-40":
                investmentPhase = "上市后";
                break;
            case "-30":
                investmentPhase = "定增";
                break;
            case "100":
                investmentPhase = "并购";
                break;
            case "-50":
                investmentPhase = "战略投资";
                break;
            case "-100":
                investmentPhase = "未知轮次";
                break;
            default:
                break;
        }
        return investmentPhase;
    }

    /**
     * 区分项目类型
     *
     * @param investmentPhase investmentPhase
     * @return zqxm：早期项目  czqxm：成长期项目  csqxm：成熟期项目
     */
    public static String projectType(String investmentPhase) {
        // Empty input counts as the mature type "csqxm", while getComType returns "" for the same
        // input.
        if (TextUtils.isEmpty(investmentPhase)) {
            return "csqxm";
        }
        // A substring test on the joined text plus an exact test for "Pre-A轮", so any piece of
        // "未融资+种子轮+天使轮" also counts as early.
        if ("未融资+种子轮+天使轮".contains(investmentPhase) || "Pre-A轮".equals(investmentPhase)) {
            return "zqxm";
        } else if ("A轮 + A+轮 + Pre-B轮 + B轮".contains(investmentPhase)) {
            return "czqxm";
        } else {
            return "csqxm";
        }
    }

    public static String getComType(String investmentPhase) {
        if (!TextUtils.isEmpty(investmentPhase)) {
            // Exact membership after splitting on commas, unlike the two checks below, which test
            // for a substring of the comma-joined text.
            if (Arrays.asList("未融资,种子轮,天使轮,Pre-A轮".split(",")).contains(investmentPhase)) {
                return "zqxm";
            }
            if ("A轮,A+轮,Pre-B轮,B轮".contains(investmentPhase)) {
                return "czqxm";
            }
            if ("B+轮,C轮,C+轮,D轮,E轮及以后,Pre-IPO".contains(investmentPhase)) {
                return "csqxm";
            }
        }
        // Empty input or a phase found in none of the three lists gives "", not a default type.
        return "";
    }


    /**
     * 查询退出方式
     */
    public static String getQuitMode(int stopOperation) {
        // Key 1 gives "IPO", 2 gives "并购", 3 gives "新三板"; SparseArray.get returns null for any
        // other key.
        return quitModes.get(stopOperation);
    }

    /**
     * An empty model gives "-1"; a model made only of characters in chineseRegex is replaced with
     * "Chinese MODEL"; anything else comes back as is.
     */
    public static String getMOBILE_MODEL() {
        String model = android.os.Build.MODEL;
        if (TextUtils.isEmpty(model)) {
            return "-1";
        } else {
            // matches() needs the whole model to fit the pattern, so a mixed model such as "Mi 手机"
            // is returned unchanged.
            Pattern p = Pattern.compile(chineseRegex);
            Matcher m = p.matcher(model);

            if (m.matches()) {
                return "Chinese MODEL";
            } else {
                return Build.MODEL;
            }
        }
    }

    public static String getSYSTEM() {
        if (android.os.Build.VERSION.RELEASE == null) {
            return "-1";
        } else {
            return android.os.Build.VERSION.RELEASE;
        }
    }

    public static String getManufacturer() {
        if (Build.MANUFACTURER == null) {
            return "-1";
        } else {
            return Build.MANUFACTURER;
        }
    }

    public static float getDensity(Context context) {
        // The density is read once and kept in the static density field; 0.0f means "not read
        // yet", so later calls ignore their context.
        if (density == 0.0f) {
            density = getDisplayMetrics(context).density;
        }
        return density;
    }

    /**
     * A fresh DisplayMetrics filled from the default display of the application context's window
     * manager, so it reflects the display rather than one activity's resources.
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }

    public static int dp(int dp) {
        // Adding 0.5f before the cast rounds to the nearest pixel: at density 2.75, dp(10) is 27.5
        // + 0.5, which gives 28.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                displayMetrics) + 0.5f);
    }


    public static int px2dp(Context context, int pxValue) {
        // Divides by the cached density and rounds by adding 0.5: 100 px at density 3.0 is 33.33,
        // which gives 33.
        return (int) (pxValue / getDensity(context) + 0.5);
    }

    /**
     * Cache for getDensity; it is only written when it still holds 0.0f.
     */
    public static float density = 0.0f;

    public static String getWindowSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Height comes first, e.g. "2340x1080" for a 1080 by 2340 portrait screen.
        return dm.heightPixels + "x" + dm.widthPixels;
    }

    /**
     * Builds "ExampleApp-Android/<version> (<model>; Android <release>; Scale/<HxW>;
     * device_id/<id>)" and escapes it to printable ASCII. The lock on the class keeps two first
     * calls from each making and saving a different device id.
     */
    public static synchronized String getUA(Context context) {
        StringBuilder buf = new StringBuilder();
        buf.append("ExampleApp-Android/");
        buf.append(AppUtils.getAPPVersionName(context));
        buf.append(" (");

        // The ASCII space and the U+3000 ideographic space are stripped only for this emptiness
        // test; the model appended below is the unstripped one.
        String version = getMOBILE_MODEL().replace(" ", "");
        version = version.replace("　", "");
        if (TextUtils.isEmpty(version) || "-1".equals(version)) {
            buf.append(" ");
        } else {
            buf.append(getMOBILE_MODEL());
        }

        buf.append("; Android ").append(getSYSTEM());
        buf.append("; Scale/").append(getWindowSize(context));
        buf.append("; device_id/");
        // The id is made once with CollectionUtils.randomUUID and saved with commitSync, so every
        // later call, and every later launch that keeps the preference, sends the same value.
        String deviceId = PreferenceHelper.get().get("device_id2", "");
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = CollectionUtils.randomUUID();
            PreferenceHelper.get().put("device_id2", deviceId).commitSync();
        }
        buf.append(deviceId).append(")");

        return escapeUnicode(buf.toString());
    }

    private static String escapeUnicode(String content) {
        StringBuffer buf = new StringBuffer();
        int len = content.length();
        for (int i = 0; i < len; i++) {
            char c = content.charAt(i);
            if (c > 31 && c < 127) {
                buf.append(c);
            } else {
                buf.append(String.format("\\u%04x", (int) c));
            }
        }
        return buf.toString();
    }

    /**
     * @return 是否模拟的手机
     */
    public static boolean hasQEmuFiles() {
        // Three system properties are read; a hardware name containing "goldfish", any non-empty
        // "ro.kernel.qemu" value or a model equal to "sdk" gives true. Any failure, including a
        // property read that throws or returns null, ends in the empty catch and gives false.
        try {
            String str = getSystemProperty("ro.hardware");
            boolean isGoldFish = str.contains("goldfish");
            String str1 = getSystemProperty("ro.kernel.qemu");
            boolean isQemu = (str1.length() > 0);
            String str2 = getSystemProperty("ro.product.model");
            boolean isSdk = "sdk".equals(str2);
            return isQemu || isGoldFish || isSdk;
        } catch (Exception e) {
        }
        return false;
    }

    private static String getSystemProperty(String name) throws Exception {
        // android.os.SystemProperties is reached by reflection; the static get(String) is invoked
        // with the Class object as its receiver, which a static call ignores.
        Class<?> systemPropertyClazz = Class.forName("android.os.SystemProperties");
        return (String) systemPropertyClazz.getMethod("get", new Class<?>[]{String.class}).invoke(systemPropertyClazz, name);
    }


    /**
     * @return 渠道名
     */
    public static String getFromMarket(Context context) {
        // Returns the fixed default name when there is no context or the package is not found;
        // otherwise whatever the channel meta-data key holds, which is null when that key is
        // absent.
        if (context == null) {
            return "example_channel";
        }
        String Market = "example_channel";
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Market = info.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return Market;
    }


    public static void downloadRecourse(Context context, String downLoadUrl) {
        if (context == null) {
            return;
        }
        // Only checks the context; the whole open-or-copy fallback chain lives in
        // openBrowserUpdate.
        openBrowserUpdate(downLoadUrl, context);
    }

    public static void goToMarket(Context context) {
        if (context == null) {
            return;
        }
        // A store-details URI for this app's package; startActivity throws when no installed app
        // handles it.
        Uri uri = Uri.parse("market://details?id=com.ixratia.investment");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // When no store app takes the intent, the same package's page is opened on the web
            // through openBrowserUpdate, which has its own fallbacks.
            openBrowserUpdate("https://a.app.qq.com/o/simple.jsp?pkgname=com.ixratia.investment", context);
        }
    }

    public static void openBrowserUpdate(String downUrl, Context context) {
        if (context == null) {
            return;
        }
        try {
            // First choice is any app that can view the address; if startActivity throws, the
            // catch below decides between the clipboard and DownloadService.
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(downUrl);
            intent.setData(content_url);
            context.startActivity(intent);
        } catch (Exception e) {
            // With a clipboard service the address is copied and a toast asks the user to open it
            // in a browser; only when getSystemService returns null does DownloadService receive
            // the address under the "downLoadUrl" extra.
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (cmb != null) {
                try {
                    // A failing copy is logged only; the toast below is shown whether or not the
                    // copy succeeded.
                    cmb.setPrimaryClip(ClipData.newPlainText(null, downUrl));
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                TopToastUtils.showMessage("下载地址已复制到剪贴板，请使用浏览器打开");
            } else {
                context.startService(new Intent(context, DownloadService.class).putExtra("downLoadUrl", downUrl));
            }
        }
    }

    /**
     * @param number number
     * @return 格式化数字为字符
     */
    public static String numberFormatLong(String number) {
        // Empty input and the placeholder "-" both give "-", so an unknown value keeps the same
        // look on screen.
        if (TextUtils.isEmpty(number) || "-".equals(number)) {
            return "-";
        }
        long n = 0;
        try {
            // Input that isn't a whole number (e.g. "12.5" or "abc") keeps n at 0 and is shown as
            // "0", not as "-".
            n = Long.parseLong(number);
        } catch (Exception ignored) {
        }
        // Grouping follows the default locale, e.g. "1234567" becomes "1,234,567" where the
        // separator is a comma.
        NumberFormat formatter = NumberFormat.getInstance();
        return formatter.format(n);
    }

    /**
     * 软键盘高度
     */
    public static int getSoftKeyBroadHeight(Activity activity) {
        // The visible frame's bottom edge moves up when the keyboard shows; the root height minus
        // that bottom minus the soft-button bar height is the keyboard height, and about 0 when it
        // is hidden.
        Rect r = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int screenHeight = activity.getWindow().getDecorView().getRootView().getHeight();
        return screenHeight - r.bottom - NavigationBarUtils.getSoftButtonsBarHeight(activity);
    }

    /**
     * 获取虚拟按键的高度
     *
     * @param context context
     * @return virtualBarHeight virtualBarHeight
     */
    public static int getVirtualBarHeight(Context context) {
        // Returns 0 when the reflective call fails, since vh keeps its start value.
        int vh = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        try {
            // getRealMetrics is reached by reflection; it reports the full display height, while
            // display.getHeight() gives the part left for apps, so the difference is the height of
            // the button bar.
            @SuppressWarnings("rawtypes")
            Class c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            vh = dm.heightPixels - display.getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return vh;
    }

    /**
     * 计算融资额过程中的数字转化
     */
    public static float formatMoneyToFloat(long financingAmount, float value) {

        // Divides, rounds the quotient to two decimals through the shared pattern and parses it
        // back, e.g. 1234567 / 10000 is 123.4567, which becomes 123.46f.
        return Float.parseFloat(decimalFormat.format(financingAmount / value));
    }

    /**
     * Same two-decimal rounding as the long overload, for a float amount.
     */
    public static float formatMoneyToFloat(float financingAmount, float value) {

        return Float.parseFloat(decimalFormat.format(financingAmount / value));
    }

    /**
     * 单位转换
     *
     * @param currencyUnit float 的数值
     * @return String
     */
    public static String getFormatMoneyUnit(float currencyUnit) {

        // 250000000 gives "亿", 25000 gives "万", and anything below 10000, negatives included,
        // gives "元".
        if (currencyUnit >= 100000000) {
            return "亿";
        } else if (currencyUnit >= 10000) {
            return "万";
        }
        return "元";

    }

    /**
     * Reverse of the float overload: the unit text becomes its multiplier, and any other text,
     * null included, gives 1.
     */
    public static float getFormatMoneyUnit(String currencyUnit) {

        if ("亿".equals(currencyUnit)) {
            return 100000000F;
        } else if ("万".equals(currencyUnit)) {
            return 10000F;
        }
        return 1F;

    }

    /**
     * Parses the text first; unlike the long overload, an amount under 10000 or text that fails to
     * parse gives "" rather than "元".
     */
    public static String getFformatMoneyUnit(String currencyUnit) {
        try {
            double num = Double.parseDouble(currencyUnit);
            if (num >= 100000000) {
                return "亿";
            } else if (num >= 10000) {
                return "万";
            }
        }catch (Exception e){

        }
        return "";

    }

    /**
     * Same thresholds as the float overload, for whole amounts.
     */
    public static String getFformatMoneyUnit(long currencyUnit) {
        if (currencyUnit >= 100000000) {
            return "亿";
        } else if (currencyUnit >= 10000) {
            return "万";
        }
        return "元";

    }

    public static String formatMoney(float money) {
        return formatMoney(money, true);
    }

    /**
     * Amounts from 1e8 are shown in 亿 and from 1e4 in 万, always with two decimals; hasUnit only
     * decides whether the unit is appended, e.g. 25000 gives "2.50万" or "2.50".
     */
    public static String formatMoney(float money, boolean hasUnit) {
        if (money >= 100000000F) {
            return decimalFormat.format(money / 100000000F) + (hasUnit ? "亿" : "");
        }
        if (money >= 10000F) {
            return decimalFormat.format(money / 10000F) + (hasUnit ? "万" : "");
        }
        // Below 10000 no scaling happens and no unit is appended even when hasUnit is true, e.g.
        // 9999 gives "9999.00".
        return decimalFormat.format(money);
    }

    public static String formatMoney(double money) {
        return formatMoney(money, true);
    }

    /**
     * Same thresholds and two-decimal output as the float overload, computed in double.
     */
    public static String formatMoney(double money, boolean hasUnit) {
        if (money >= 100000000D) {
            return decimalFormat.format(money / 100000000D) + (hasUnit ? "亿" : "");
        }
        if (money >= 10000D) {
            return decimalFormat.format(money / 10000D) + (hasUnit ? "万" : "");
        }
        return decimalFormat.format(money);
    }

    public static String formatMoney(long money) {
        return formatMoney(money, true);
    }

    /**
     * The long is divided as a float, e.g. 123456789 / 1e8 gives about 1.2345679, shown as
     * "1.23亿".
     */
    public static String formatMoney(long money, boolean hasUnit) {
        if (money >= 100000000L) {
            return decimalFormat.format(money / 100000000F) + (hasUnit ? "亿" : "");
        }
        if (money >= 10000L) {
            return decimalFormat.format(money / 10000F) + (hasUnit ? "万" : "");
        }
        return decimalFormat.format(money);
    }

    public static String formatMoney(String money) {
        return formatMoney(money, true);
    }

    /**
     * Accepts any text Double.parseDouble reads; null or bad text gives "0". Scale is chosen on
     * the truncated long value and the scaled double is formatted with at most two decimals, e.g.
     * "123456789" gives "1.23亿" and "25000000" gives "2500万".
     */
    public static String formatMoney(String money, boolean hasUnit) {
        Double value;
        long longValue;
        try {
            value = Double.parseDouble(money);
            longValue = value.longValue();
        } catch (Exception e) {
            return "0";
        }
        // The 万亿 tier appears only here among the formatMoney overloads; 1.5e12 gives "1.5万亿".
        if (longValue >= 1000000000000L) {
            return formatAmountTwoDecimals(value / 1E12) + (hasUnit ? "万亿" : "");
        }
        if (longValue >= 100000000L) {
            return formatAmountTwoDecimals(value / 1E08) + (hasUnit ? "亿" : "");
        }
        if (longValue >= 10000L) {
            return formatAmountTwoDecimals(value / 10000.0) + (hasUnit ? "万" : "");
        }
        // Under 10000 the caller's own text comes back untouched, e.g. "9999.5" stays "9999.5", so
        // its look depends on the input.
        return money;
    }

    /**
     * The "0" pattern uses DecimalFormat's default half-even rounding: 15000 gives "2万", 25000
     * also gives "2万", and 35000 gives "4万".
     */
    public static String formatMoneyRounding(double money) {
        if (money >= 1E08) {
            return new DecimalFormat("0").format(money / 1E08) + "亿";
        }
        if (money >= 10000.0) {
            return new DecimalFormat("0").format(money / 10000.0) + "万";
        }
        return new DecimalFormat("0").format(money);
    }

    public static String formatNumForOneDecimal(int num) {
        Double value;
        try {
            // Parsing the decimal form of an int can't fail, so the "0" branch is never taken; the
            // value just supplies a double for the division.
            value = Double.parseDouble("" + num);
        } catch (Exception e) {
            return "0";
        }
        if (num < 10000) {
            return "" + num;
        }
        // At or above 10000 the count is shown in 万 with at most one decimal, e.g. 12345 gives
        // "1.2万" and 20000 gives "2万".
        return formatAmountOneDecimal(value / 10000.0) + "万";
    }

    /**
     * Counts below 1000 are shown as they are, from 1000 in "k", from 10000 in "w", from 1e8 in
     * "亿". Empty input and input that isn't all digits give "0"; if a later step throws, the input
     * comes back unchanged.
     */
    public static String formatLike(String num) {
        if (StringUtils.isEmpty(num)) {
            return "0";
        }
        try {
            StringBuffer result = new StringBuffer();
            if (!isNumeric(num)) {
                return "0";
            }
            // Dividing by powers of ten always ends, so BigDecimal.divide without a rounding mode
            // can't throw here.
            BigDecimal thousand = new BigDecimal("1000");
            BigDecimal tenThousand = new BigDecimal("10000");
            BigDecimal hundredMillion = new BigDecimal("100000000");
            BigDecimal value = new BigDecimal(num);
            String formatted;
            String unit;
            if (value.compareTo(thousand) == -1) {
                result.append(value.toString());
                formatted = "";
                unit = "";
            } else if ((value.compareTo(thousand) == 0 || value.compareTo(thousand) == 1)
                    && value.compareTo(tenThousand) == -1) {
                // An exact quotient is kept as text so that the digits can be cut below, e.g. 1990
                // gives "1.99".
                formatted = value.divide(thousand).toString();
                unit = "k";
            } else if ((value.compareTo(tenThousand) == 0 || value.compareTo(tenThousand) == 1)
                    && value.compareTo(hundredMillion) == -1) {
                formatted = value.divide(tenThousand).toString();
                unit = "w";
            } else if (value.compareTo(hundredMillion) == 0 || value.compareTo(hundredMillion) == 1) {
                formatted = value.divide(hundredMillion).toString();
                unit = "亿";
            } else {
                formatted = "";
                unit = "";
            }
            if (!"".equals(formatted)) {
                // The decimal part is cut after one digit, not rounded: "1.99" gives "1.9k". When
                // that digit is 0 the integer part alone is used, so 10050 (quotient "1.005")
                // gives "1w".
                int pointIndex = formatted.indexOf(".");
                if (pointIndex == -1) {
                    result.append(formatted);
                    result.append(unit);
                } else {
                    int decimalStart = pointIndex + 1;
                    int decimalEnd = decimalStart + 1;
                    // 保留一位小数，小数为 0 时只保留整数部分
                    if (!formatted.substring(decimalStart, decimalEnd).equals("0")) {
                        result.append(formatted.substring(0, decimalEnd));
                        result.append(unit);
                    } else {
                        result.append(formatted.substring(0, decimalStart - 1));
                        result.append(unit);
                    }
                }
            }
            // Reached empty only on the fallback branch; "0" is returned instead of an empty
            // string.
            if (result.length() == 0) {
                return "0";
            }
            return result.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return num;
        }
    }

    public static String formatBlackSpotString(String tag) {
        // A single tag falls back to the same "暂未披露" text as the array and list overloads.
        return TextUtils.isEmpty(tag) ? "暂未披露" : tag;
    }

    /**
     * Joins the elements with separator and nothing after the last; a null element is appended as
     * "null". A null or empty array gives "暂未披露".
     */
    public static String formatBlackSpotString(String[] blackSpot) {
        int BEGIN = 0;
        StringBuilder blackSpotString = new StringBuilder();
        if (blackSpot == null || blackSpot.length == 0) {
            return "暂未披露";
        }
        for (int index = BEGIN; index < blackSpot.length; index++) {
            blackSpotString.append(blackSpot[index]);
            if (index == blackSpot.length - 1) {
                break;
            } else {
                blackSpotString.append(separator);
            }
        }
        return blackSpotString.toString();
    }

    /**
     * Same joining as the array overload, using each OrgInvestmentPhase's name field.
     */
    public static String formatBlackSpotString(List<OrgInvestmentPhase> blackSpot) {
        int BEGIN = 0;
        StringBuilder blackSpotString = new StringBuilder();
        if (blackSpot == null || blackSpot.size() == 0) {
            return "暂未披露";
        }
        for (int index = BEGIN; index < blackSpot.size(); index++) {
            blackSpotString.append(blackSpot.get(index).name);
            if (index == blackSpot.size() - 1) {
                break;
            } else {
                blackSpotString.append(separator);
            }
        }
        return blackSpotString.toString();
    }

    /**
     * bigText gets formatString_big_style and littleText, which follows it, gets
     * formatString_little_style. When both are empty the view is hidden; the view is never made
     * visible here, so a caller that hid it earlier must show it again.
     */
    public static void formatBigOrLittleSize(TextView textView, String bigText, String littleText, Context context) {
        if (textView == null || context == null) {
            return;
        }
        SpannableString spannableString = new SpannableString(bigText + littleText);
        int bigEnd = 0;
        int littleEnd = 0;
        if (!TextUtils.isEmpty(bigText)) {
            bigEnd = bigText.length();
            spannableString.setSpan(new TextAppearanceSpan(context,
                    com.ixratia.investment.R.style.formatString_big_style), 0, bigEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (!TextUtils.isEmpty(littleText)) {
            // The little span starts where the big one ends, so with bigText "12" and littleText
            // "万" it covers index 2 up to 3.
            littleEnd = bigEnd + littleText.length();
            spannableString.setSpan(new TextAppearanceSpan(context,
                    com.ixratia.investment.R.style.formatString_little_style), bigEnd, littleEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (bigEnd == 0 && littleEnd == 0) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    /**
     * 判断是否字符
     *
     * @return 1：数字 2：字母 3：汉字 0：其他
     */
    public static int isCharacterString(String str) {
        // The first check is isNumeric, so an empty string also returns 1.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (isNumeric(str)) {
            return 1;
        } else {
            // matches() with a one-character class accepts exactly one character, so "a" gives 2
            // while "ab" gives 0; the Chinese check below works the same way.
            pattern = Pattern.compile("[a-zA-Z]");
            isNum = pattern.matcher(str);
            if (isNum.matches()) {
                return 2;
            } else {
                pattern = Pattern.compile("[\u4e00-\u9fa5]");
                isNum = pattern.matcher(str);
                if (isNum.matches()) {
                    return 3;
                }
            }
        }
        return 0;
    }

    /**
     * Besides ideographs, characters from the general punctuation, CJK symbols and punctuation,
     * and half-width and full-width forms blocks count too, so "“" and "，" return true.
     */
    public static boolean isChinese(char c) {
        Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
        return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || block == Character.UnicodeBlock.GENERAL_PUNCTUATION
                || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS;
    }

    public static boolean isEnWord(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        // Only ASCII letters count; "Hello" passes, while "Hello world" and "héllo" fail.
        return Pattern.compile("[a-zA-Z]+").matcher(text).matches();
    }

    public static boolean isNumeric(String str) {
        // Zero or more digits, so the empty string counts as numeric; a sign or decimal point
        // makes the test fail.
        return Pattern.compile("[0-9]*").matcher(str).matches();
    }

    public static boolean isNumericNegative(String str) {
        // An optional minus, digits, then an optional fractional part; "-40" and "30" pass, "+5"
        // and "" fail.
        return Pattern.compile("-?[0-9]+(.[0-9]+)?").matcher(str).matches();
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.size() == 0;
    }

    public static String formatSearchString(String type, int count) {
        if (TextUtils.isEmpty(type)) {
            return "";
        }
        if (PROJECT.equals(type)) {
            return "项目";
        } else if (ORG.equals(type)) {
            return "机构";
        } else if (INVESTOR.equals(type)) {
            return "投资人";
        } else if (LABEL.equals(type)) {
            // Labels show their project count only when it isn't zero, e.g. count 3 gives
            // "（3个项目）标签".
            if (count != 0) {
                return "（" + count + "个项目）标签";
            }
            return "标签";
        } else if (SERVICE_ORG.equals(type)) {
            return "服务机构";
        } else if (START_UP.equals(type)) {
            return "创业者";
        }
        return "";
    }

    /**
     * @param searchType
     * @return 1：项目  2：机构  3：投资人、标签  5:服务机构  6：LP  7：项目集  0:其他
     */
    public static int formatSearchType(String searchType) {
        // INVESTOR, START_UP and LABEL all give 3, and no input gives 4.
        if (TextUtils.isEmpty(searchType)) {
            return 0;
        }
        if (PROJECT.equals(searchType)) {
            return 1;
        } else if (ORG.equals(searchType)) {
            return 2;
        } else if (INVESTOR.equals(searchType) || START_UP.equals(searchType)) {
            return 3;
        } else if (LABEL.equals(searchType)) {
            return 3;
        } else if (SERVICE_ORG.equals(searchType)) {
            return 5;
        } else if (LP.equals(searchType)) {
            return 6;
        } else if (PROJECT_SET.equals(searchType)) {
            return 7;
        }
        return 0;
    }


    public static String omitString(String str, String searchStr) {
        int DEFAULT_LENGTH = 15;
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        if (TextUtils.isEmpty(searchStr)) {
            return str;
        }
        // The text is shortened only when the term first appears after index 15 and the text is
        // longer than the term plus 15. Example: a term found at index 20 in a 40-character text
        // gives "..." followed by the last 20 characters.
        if (str.contains(searchStr) && str.indexOf(searchStr) > DEFAULT_LENGTH && str.length() > searchStr.length() + DEFAULT_LENGTH) {
            return "..." + str.substring(str.indexOf(searchStr));
        }
        return str;
    }

    /**
     * Text between pairs of "@###@" markers is taken as keys through RegexUtils.getSubUtil, and
     * the map value for each key replaces that marked piece, shown in the link color with no
     * underline. Without markers the title comes back as plain text.
     */
    public static SpannableStringBuilder formatTitle(Context context, String title, Map<String, String> map) {
        List<String> keys = RegexUtils.getSubUtil(title, "@###@(.*?)@###@");
        if (keys.size() == 0) {
            return new SpannableStringBuilder(title);
        }
        // The split drops the marked pieces and keeps the plain text around them, so keys.get(i)
        // belongs after parts[i].
        String[] parts = title.split("@###@(.*?)@###@");
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int index = 0;
        int end = 0;
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                builder.append(part);
                // After the last plain part no value is appended and the builder is returned at
                // once.
                if (index >= parts.length - 1) {
                    return builder;
                }
                // end always holds the builder length after the previous value, so adding this
                // part's length gives the index where the new value starts.
                int start = end + part.length();
                builder.append(map.get(keys.get(index)));
                end = builder.toString().length();
                builder.setSpan(new NoUnderlineSpan(), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,
                        com.ixratia.investment.R.color.color_3E74CA)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // index also advances for an empty part, whose key is skipped because nothing is
            // appended for it.
            index++;
        }
        return builder;
    }

    /**
     * Input lacking "content_before" or not parsed as ContentChangeBean is rendered by
     * formatTitle. Otherwise the content_before text gets the "变更前：" prefix, and each piece
     * between "@---@" markers is struck through and greyed.
     */
    public static SpannableStringBuilder formatContentBefore(Context context, String contentBefore, Map<String, String> map) {
        List<String> listBefore;
        String[] changes;
        if (!contentBefore.contains("content_before")) {
            return formatTitle(context, contentBefore, map);
        }
        ContentChangeBean changeBean = JsonUtils.parseJson(contentBefore, ContentChangeBean.class);
        if (changeBean != null) {
            contentBefore = "变更前：" + changeBean.content_before;
            listBefore = RegexUtils.getSubUtil(contentBefore, "@---@(.*?)@---@");
            changes = contentBefore.split("@---@(.*?)@---@");
        } else {
            return formatTitle(context, contentBefore, map);
        }
        if (listBefore.size() == 0) {
            return formatTitle(context, contentBefore, map);
        }
        SpannableStringBuilder changesBuilder = new SpannableStringBuilder();
        int index = 0;
        int end = 0;
        // Runs up to the larger of the two counts, so a marked piece at the very end is still
        // added after an empty plain part. Example: "a@---@x@---@b" gives "变更前：a", then a struck
        // "x", then "b".
        for (; index < Math.max(changes.length, listBefore.size()); index++) {
            String change = index < changes.length ? changes[index] : "";
            if (!TextUtils.isEmpty(change)) {
                changesBuilder.append(change);
            }
            if (index >= listBefore.size()) {
                return changesBuilder;
            }
            // change is "" past the end of the split array, so start is end itself and the span
            // begins right after the previous piece.
            int start = end + change.length();
            changesBuilder.append(listBefore.get(index));
            end = changesBuilder.toString().length();
            changesBuilder.setSpan(new StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            changesBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,
                    com.ixratia.investment.R.color.color_939AB8)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return changesBuilder;
    }

    /**
     * Mirror of formatContentBefore for "content_after": prefix "变更后：", "@+++@" markers, and the
     * marked pieces colored red instead of struck through.
     */
    public static SpannableStringBuilder formatContentAfter(Context context, String contentAfter, Map<String, String> map) {
        List<String> listAfter;
        String[] changes;
        if (!contentAfter.contains("content_after")) {
            return formatTitle(context, contentAfter, map);
        }
        ContentChangeBean changeBean = JsonUtils.parseJson(contentAfter, ContentChangeBean.class);
        if (changeBean != null) {
            contentAfter = "变更后：" + changeBean.content_after;
            listAfter = RegexUtils.getSubUtil(contentAfter, "@\\+\\+\\+@(.*?)@\\+\\+\\+@");
        } else {
            return formatTitle(context, contentAfter, map);
        }
        if (listAfter.size() == 0) {
            return formatTitle(context, contentAfter, map);
        }
        // The split happens only after the markers are known to exist; the plus signs are escaped
        // because '+' is a quantifier in regex.
        changes = contentAfter.split("@\\+\\+\\+@(.*?)@\\+\\+\\+@");
        SpannableStringBuilder changesBuilder = new SpannableStringBuilder();
        int index = 0;
        int end = 0;
        for (; index < Math.max(changes.length, listAfter.size()); index++) {
            String change = index < changes.length ? changes[index] : "";
            if (!TextUtils.isEmpty(change)) {
                changesBuilder.append(change);
            }
            if (index >= listAfter.size()) {
                return changesBuilder;
            }
            int start = end + change.length();
            changesBuilder.append(listAfter.get(index));
            end = changesBuilder.toString().length();
            changesBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,
                    com.ixratia.investment.R.color.color_FF4343)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return changesBuilder;
    }

    /**
     * For a term with spaces every word is highlighted, case-insensitively, at each place it
     * occurs. A term without a space goes to formatSearchString, which in turn sends spaced terms
     * back here; each side's space check keeps the two from calling each other without end.
     */
    public static void stringChangeColorBySearch(String oldStr, @NotNull String searchStr, TextView txt) {
        if (TextUtils.isEmpty(searchStr) || TextUtils.isEmpty(oldStr)) {
            txt.setText(oldStr);
            return;
        }
        if (!searchStr.contains(" ")) {
            formatSearchString(txt, oldStr, searchStr);
            return;
        }
        // Splitting on a single space means two spaces in a row give an empty word.
        String[] strings = searchStr.split(" ");
        String[] templet = new String[strings.length];
        System.arraycopy(strings, 0, templet, 0, strings.length);
        SpannableStringBuilder style = new SpannableStringBuilder(oldStr);
        try {
            for (int i = 0; i < templet.length; ++i) {
                String tag = "";
                // '*', '(' and ')' are escaped with a backslash in templet. The pattern quotes the
                // original term so that every term compiles as literal regex text.
                if (templet[i].contains("*") || templet[i].contains("(") || templet[i].contains(")")) {
                    char[] chars = templet[i].toCharArray();
                    for (int j = 0; j < chars.length; j++) {
                        if (chars[j] == '*' || chars[j] == '(' || chars[j] == ')') {
                            tag = tag + "\\" + String.valueOf(chars[j]);
                        } else {
                            tag = tag + String.valueOf(chars[j]);
                        }
                    }
                    templet[i] = tag;
                }
                boolean b = containsSpecialChar(templet[i]);
                // Pattern.quote makes the raw word literal text and (?i) ignores case, e.g. "ai"
                // highlights both "AI" and "ai".
                String regex = "(?i)" + Pattern.quote(strings[i]);
                Pattern p = Pattern.compile(regex);
                Matcher m = p.matcher(oldStr);
                // Every match gets its own span, so a word occurring three times is colored three
                // times.
                while (m.find()) {
                    style.setSpan(new ForegroundColorSpan(Color.parseColor("#3662EC")), m.start(), m.end(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            txt.setText(style);
        } catch (Exception e) {
            // If anything in the loop throws, the text is shown plain, without any of the spans
            // set so far.
            txt.setText(oldStr);
        }
    }

    private static boolean containsSpecialChar(String s) {
        return (s.contains("+")) || (s.contains("?")) || s.contains("\\");
    }

    /**
     * The clip is labeled "text"; a missing clipboard service or a failed copy is only logged.
     */
    public static void toCopy(Context context, String text) {
        try {
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("text", text));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when a highlight was set. Views with no text are left untouched and false
     * is returned; a term with a space is handed to stringChangeColorBySearch and also returns
     * false, even if something was highlighted there.
     */
    public static boolean formatSearchString(TextView textView, String oldString, String searchString) {
        if (textView == null || TextUtils.isEmpty(oldString)) {
            return false;
        }
        if (TextUtils.isEmpty(searchString)) {
            textView.setText(oldString);
            return false;
        }
        if (searchString.contains(" ")) {
            stringChangeColorBySearch(oldString, searchString, textView);
            return false;
        }
        // Both strings are lowercased for the search, so only the first match is found regardless
        // of case; "Data" in "big data data" colors index 4 to 8.
        int startIndex = oldString.toLowerCase().indexOf(searchString.toLowerCase());
        if (startIndex == -1) {
            textView.setText(oldString);
            return false;
        }
        SpannableString spannableString = new SpannableString(oldString);
        // The span length is taken from the search term, which assumes lowercasing didn't change
        // any lengths.
        spannableString.setSpan(new ForegroundColorSpan(ViewUtils.getColor(com.ixratia.investment.R.color.main_color)), startIndex, startIndex + searchString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(spannableString);
        return true;
    }

    /**
     * The first view is handled as is, while the second and third are shown only when their text
     * isn't empty. If the last call on the first two views found a match, the third view is given
     * an empty term and shows plain text.
     */
    public static void formatSearchString(String searchString, TextView textView1, String oldString1, TextView textView2, String oldString2, TextView textView3, String oldString3) {
        boolean hasChinaTitle = formatSearchString(textView1, oldString1, searchString);
        if (textView2 != null) {
            textView2.setVisibility(TextUtils.isEmpty(oldString2) ? View.GONE : View.VISIBLE);
            // This overwrites the first view's result, so the third view's choice depends only on
            // the second view when one is given.
            hasChinaTitle = formatSearchString(textView2, oldString2, searchString);
        }
        if (textView3 == null) {
            return;
        }
        textView3.setVisibility(TextUtils.isEmpty(oldString3) ? View.GONE : View.VISIBLE);
        if (hasChinaTitle) {
            searchString = "";
        }
        formatSearchString(textView3, oldString3, searchString);
    }

    /**
     * Hashes the UTF-8 bytes and writes each byte as two lowercase hex digits, so the result is
     * always 32 characters, e.g. a byte 0x0A becomes "0a". If MD5 or UTF-8 is unavailable, "" is
     * returned.
     */
    public static String getMD5Str(String plainText) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.reset();
            md.update(plainText.getBytes("UTF-8"));
            byte[] secretBytes = md.digest();
            StringBuilder md5code = new StringBuilder();
            for (int i = 0; i < secretBytes.length; i++) {
                // Integer.toHexString drops leading zeros, so single-digit bytes get a "0" in
                // front to keep the width.
                if (Integer.toHexString(0xFF & secretBytes[i]).length() == 1) {
                    md5code.append("0");
                    md5code.append(Integer.toHexString(0xFF & secretBytes[i]));
                } else {
                    md5code.append(Integer.toHexString(0xFF & secretBytes[i]));
                }
            }
            return md5code.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }


    public static String floatFormat(float f, int newScale) {
        // The float passes through its shortest decimal text, so 2.345f starts as 2.345 instead of
        // a long binary expansion, and HALF_UP gives 2.35. The result is a float again, so
        // trailing zeros vanish: 2.30 prints as "2.3".
        BigDecimal decimal = new BigDecimal(String.valueOf(f));
        BigDecimal setScale = decimal.setScale(newScale, BigDecimal.ROUND_HALF_UP);
        return String.valueOf(setScale.floatValue());
    }

    public static String floatFormat(float f) {
        // One decimal place, e.g. 2.45f gives "2.5".
        return floatFormat(f, 1);
    }

    /**
     * The unit type sets the power of 10000 to divide by, e.g. 123456789 has type 2, so it becomes
     * 1.23456789 and then "1.23亿".
     */
    public static String transformAmount(double amount) {
        int amountUnitType = getAmountUnitType(amount);
        String amountUnit = getAmountUnit(amountUnitType);
        return floatFormat((float) (amount / Math.pow(10000.0, amountUnitType)), 2) + amountUnit;
    }

    public static String transformToPercent(double value) {
        return transformToPercent(value, true);
    }

    /**
     * The value is taken as already in percent: 3.5 gives "+3.50%", 0 gives "0.00%" with no sign,
     * and negatives keep their own minus.
     */
    public static String transformToPercent(double value, boolean showPlus) {
        DecimalFormat format = new DecimalFormat("0.00");
        StringBuilder builder = new StringBuilder();
        if (value > 0.0 && showPlus) {
            builder.append("+");
        }
        return builder.append(format.format(value)).append("%").toString();
    }


    public static boolean isInvestor(String roles[]) {
        if (roles == null || roles.length == 0) {
            return false;
        } else {
            for (String role : roles) {
                // A substring test against the joined role names, so each of the three full names
                // matches, and so does any piece of that text.
                if (role != null && "COMPANY_INVEST_DEPT&ORG_INVESTOR&PERSONAL_INVESTOR".contains(role)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Builds the three-slot layout [service, personal investor, start-up] that getUserInvestor
     * reads. investorType above 100 fills slot 0, 1 to 99 fills slot 1, and exactly 100 or below 1
     * fills neither; enterpriser 2 fills slot 2. Empty slots hold "", not null.
     */
    public static String[] setUserInvestor(SendMessageUserVo userVo) {
        String orgInvestor = userVo.investorType > 100 ? OTHER_SERVICE_ORG : "";
        String personInvestor = userVo.investorType > 0 && userVo.investorType < 100 ? "PERSONAL_INVESTOR" : "";
        String startUp = userVo.enterpriser == 2 ? START_UP : "";
        String investor[] = new String[]{orgInvestor, personInvestor, startUp};
        return investor;
    }

    public static boolean investorIdentity(String[] roles) {
        // Exact matches through useListContains; null or empty roles give false before any lookup.
        return roles != null && roles.length != 0 && (useListContains(roles, "PERSONAL_INVESTOR") || useListContains(roles, "COMPANY_INVEST_DEPT") || useListContains(roles, "ORG_INVESTOR"));
    }

    /**
     * Personal investor wins if present; either company-department or organization role gives
     * "机构投资"; no match gives null.
     */
    public static String investorIdentityRoles(String[] roles) {
        String identity = null;
        if (roles != null && roles.length != 0) {
            if (useListContains(roles, "PERSONAL_INVESTOR")) {
                identity = "个人投资";
            } else if (useListContains(roles, "COMPANY_INVEST_DEPT") || useListContains(roles, "ORG_INVESTOR")) {
                identity = "机构投资";
            }
        }
        return identity;
    }

    public static boolean faIdentity(String[] roles) {
        // True when any service role is present; LP isn't checked here although getNewRoles files
        // it in the same slot.
        return roles != null && roles.length != 0 && (useListContains(roles, PARK_INCUBATOR) || useListContains(roles, OTHER_SERVICE_ORG) || useListContains(roles, FA));
    }

    public static boolean startUpIdentity(String[] roles) {
        return roles != null && roles.length != 0 && useListContains(roles, START_UP);
    }

    public static boolean useListContains(String[] target, String key) {
        // Arrays.asList wraps the array and contains uses equals, so null elements are fine but a
        // null array throws; the callers above rule that out first.
        List<String> list = Arrays.asList(target);
        return list.contains(key);
    }


    /**
     * Reads only three-slot arrays from getNewRoles or setUserInvestor and checks slots in
     * priority order: investor in slot 1, then start-up in slot 2, then service in slot 0. Any
     * other length, or no match, gives null.
     */
    public static String getUserInvestor(String roles[]) {
        if (roles != null && roles.length == 3) {
            if ("PERSONAL_INVESTOR".equals(roles[1]) || "ORG_INVESTOR".equals(roles[1]) || "PREMIUM_INVESTOR".equals(roles[1]) || "COMPANY_INVEST_DEPT".equals(roles[1])) {
                return "投资人";
            } else if (START_UP.equals(roles[2])) {
                return "项目方";
            } else if (OTHER_SERVICE_ORG.equals(roles[0]) || FA.equals(roles[0]) || PARK_INCUBATOR.equals(roles[0]) || LP.equals(roles[0])) {
                return "服务机构";
            } else {
                return null;
            }
        } else {
            return null;
        }

    }

    /**
     * Sorts a flat role list into the three-slot layout; a later role of the same kind overwrites
     * an earlier one, and an unknown role leaves its slot null.
     */
    public static String[] getNewRoles(String roles[]) {
        String newRoles[] = new String[]{null, null, null};
        for (String role : roles) {
            if (OTHER_SERVICE_ORG.equals(role) || FA.equals(role) || PARK_INCUBATOR.equals(role) || LP.equals(role)) {
                newRoles[0] = role;
            }
            if ("PERSONAL_INVESTOR".equals(role) || "ORG_INVESTOR".equals(role) || "PREMIUM_INVESTOR".equals(role) || "COMPANY_INVEST_DEPT".equals(role)) {
                newRoles[1] = role;
            }
            if (START_UP.equals(role)) {
                newRoles[2] = role;
            }
        }
        return newRoles;
    }

    /**
     * The version is compared with "3.4" as text, character by character: "3.5" and "3.4.1" give
     * true, "3.4" gives false.
     */
    public static boolean moreThan34(Context context) {
        String version = getAPPVersionName(context);
        if (version.contains(".beta")) {
            version = version.replace(".beta", "").trim();
        }
        return "3.4".compareToIgnoreCase((!TextUtils.isEmpty(version)) ? version : "") < 0;
    }

    public static void insertProjectBrowsedData(String companyId) {
        if (TextUtils.isEmpty(companyId)) {
            return;
        }
        // Looks up the single browsed record by company id alone; when it belongs to someone else,
        // a new record for the current user is saved.
        ProjectBrowsedBean projectBrowsedBean = KrOrm.INSTANCE.getQueryByValue(ProjectBrowsedBean.class, "companyId", companyId);
        if (projectBrowsedBean == null || (projectBrowsedBean != null && !UserManager.getInstance().isMe(projectBrowsedBean.userId))) {
            projectBrowsedBean = new ProjectBrowsedBean();
            projectBrowsedBean.userId = UserManager.getInstance().getUserId();
            projectBrowsedBean.companyId = companyId;
            projectBrowsedBean.projectBrowsed = true;
            KrOrm.INSTANCE.save(projectBrowsedBean);
        }
    }

    public static void insertCommunicatedUid(String userId) {

        // The record is created once per user id; an existing one is left as it is.
        CommunicateUidBean uidBean = KrOrm.INSTANCE.getQueryByValue(CommunicateUidBean.class, "userId", userId);
        if (uidBean == null) {
            uidBean = new CommunicateUidBean();
            uidBean.userId = userId;
            uidBean.isCommunicate = true;
            KrOrm.INSTANCE.save(uidBean);
        }
    }

    public static void insertBrowsedUid(String userId) {

        // Same insert-once rule as insertCommunicatedUid, kept in the BrowsedUidBean table.
        BrowsedUidBean uidBean = KrOrm.INSTANCE.getQueryByValue(BrowsedUidBean.class, "userId", userId);
        if (uidBean == null) {
            uidBean = new BrowsedUidBean();
            uidBean.userId = userId;
            uidBean.hasBrowsed = true;
            KrOrm.INSTANCE.save(uidBean);
        }
    }

    //异步清除缓存
    public static void cleanCacheDir(Context context) {
        // The deletion runs inside map so that it happens on the schedulers applied by
        // RxSchedulers.switchSchedulers. The empty error handler is needed because RxJava 1's
        // subscribe without one throws OnErrorNotImplementedException when an error arrives.
        Observable.just(context).map(ctx -> {
            cleanInternalCache(ctx);
            return ctx;
        }).compose(RxSchedulers.switchSchedulers()).subscribe(ctx -> {
        }, e -> {
        });
    }

    //清除缓存
    public static void cleanInternalCache(Context context) {
        // Only the app's internal cache folder is cleared, and only as deep as deleteFilesInDir
        // goes.
        deleteFilesInDir(context.getCacheDir());
    }

    /**
     * Only plain files directly in the folder are deleted; subfolders and their contents stay, and
     * a file that fails to delete is skipped silently.
     */
    private static void deleteFilesInDir(File path) {
        if (path == null || !path.exists() || !path.isDirectory()) {
            return;
        }
        File[] files = path.listFiles();
        if (files == null || files.length == 0) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                //do nothing
            } else {
                file.delete();
            }
        }
    }

    /**
     * 添加逗号
     */
    public static String addComma(String number) {
        if (TextUtils.isEmpty(number)) {
            return number;
        }
        // No fraction digits are kept, and rounding is half-even: "1234567.5" gives "1,234,568".
        // Text that isn't a number makes parseDouble throw, and that is not caught here.
        DecimalFormat df = new DecimalFormat(",###");
        double da = Double.parseDouble(number);
        return df.format(da);
    }

    /**
     * Known tab titles map to short tracking ids; any other title gives "".
     */
    public static String trackElementId(String tabTitle) {
        String trackId = "";
        switch (tabTitle) {
            case "待约见":
                trackId = "dyj";
                break;
            case "跟进中":
                trackId = "gjz";
                break;
            case "已投资":
                trackId = "ytz";
                break;
            case "放弃":
                trackId = "fq";
                break;
            case "默认收藏夹":
                trackId = "default";
                break;
            default:
                break;
        }
        return trackId;
    }

    /**
     * Four fund type labels map to tag keys and every other label to "other"; a null label would
     * throw inside the switch.
     */
    public static String getFundTagType(String fundType) {
        switch (fundType) {
            case "PE基金":
                return "PE_fund";
            case "专项基金":
                return "zx_fund";
            case "并购基金":
                return "bg_fund";
            case "天使/VC基金":
                return "AIVC_fund";
            default:
                return "other";
        }
    }

    /**
     * 比较版本号，version1 低于 version2 时返回 true
     *
     * @param version1
     * @param version2
     * @return
     */
    public static boolean needUpdate(String version1, String version2) {
        // Returns true only when version1, with ".beta" removed, is older than version2. Segments
        // are compared as integers from the left, and a segment that isn't a number counts as 0.
        // Either version without a dot gives false.
        if (TextUtils.isEmpty(version1) || TextUtils.isEmpty(version2)) {
            return false;
        }
        if (version1.contains(".beta")) {
            version1 = version1.replace(".beta", "").trim();
        }
        if (!version1.contains(".") || !version2.contains(".")) {
            return false;
        }

        String[] versionArr = version1.split("\\.");
        String[] serverArr = version2.split("\\.");
        int length = Math.max(serverArr.length, versionArr.length);
        for (int i = 0; i < length; i++) {
            // When the local version runs out first it counts as older: "3.4" against "3.4.1"
            // gives true.
            if (i >= versionArr.length) {
                return true;
            }
            int current = toInt(versionArr[i]);
            int from = -1;
            if (i < serverArr.length) {
                from = toInt(serverArr[i]);
            } else {
                // When the server version runs out first the local one counts as newer: "3.4.1"
                // against "3.4" gives false.
                return false;
            }
            if (current != from) {
                // The first differing segment decides, e.g. "3.4" against "3.10" compares 4 with
                // 10 and gives true.
                return current < from;
            }
        }
        return false;
    }


    public static int toInt(int i) {
        return toInt(String.valueOf(i));
    }

    /**
     * Text that isn't a whole number gives 0, and so does text that passes isInteger but still
     * fails to parse, such as "-" alone or "99999999999", which overflows int.
     */
    public static int toInt(String num) {
        try {
            if (isInteger(num)) {
                return Integer.parseInt(num);
            } else {
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static boolean isInteger(String IDNumber) {
        if (TextUtils.isEmpty(IDNumber)) {
            return false;
        }
        // An optional sign followed by zero or more digits, so "+5" and "-3" pass, while "1.5" and
        // "1e3" fail.
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(IDNumber).matches();
    }

    public static String getQueryParamValue(String paramName, String urlString) {
        if (TextUtils.isEmpty(paramName) || TextUtils.isEmpty(urlString)) {
            return null;
        }
        // The URL is handed to UrlQuerySanitizer, and the parsed pairs are copied into a map,
        // where a later pair with the same name replaces an earlier one.
        final UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(urlString);
        Map<String, String> params = new HashMap<>();
        for (UrlQuerySanitizer.ParameterValuePair parameter : sanitizer.getParameterList()) {
            params.put(parameter.mParameter, parameter.mValue);
        }
        // null when the name is absent, the same result as for empty arguments.
        return params.get(paramName);
    }

    /**
     * Gives "" for null, blank or malformed URLs; a URL with no host also gives "" from getHost.
     */
    public static String getUrlHost(String url) {
        String host = "";
        if (url != null && !url.trim().equals("")) {
            try {
                host = new URL(url).getHost();
            } catch (MalformedURLException ignored) {
            }
        }
        return host;
    }

    /**
     * 0 to 3 set the stage labels; any other value leaves the existing text.
     */
    public static void setFieldFilterText(TextView textView, int city) {
        if (city == 0) {
            textView.setText("阶段");
        } else if (city == 1) {
            textView.setText("早期阶段");
        } else if (city == 2) {
            textView.setText("成长期阶段");
        } else if (city == 3) {
            textView.setText("成熟期阶段");
        }

    }

    public static void setFieldStageText(TextView textView, List<FilterDataBean.IndustryDict> textList) {
        // Two or more selections show the first tag plus "等"; a single "全部" selection shows the
        // generic label; an empty list leaves the text alone.
        if (!isListEmpty(textList) && textList.size() >= 2) {
            textView.setText(textList.get(0).tagName + "等");
        } else if (!isListEmpty(textList)) {
            if ("全部".equals(textList.get(0).tagName)) {
                textView.setText("领域");
            } else {
                textView.setText(textList.get(0).tagName);
            }
        }
    }

    /**
     * Same as the two-argument overload, but the caller gives the text shown for a single "全部"
     * selection.
     */
    public static void setFieldStageText(TextView textView, List<FilterDataBean.IndustryDict> textList, String str) {
        if (!isListEmpty(textList) && textList.size() >= 2) {
            textView.setText(textList.get(0).tagName + "等");
        } else if (!isListEmpty(textList)) {
            if ("全部".equals(textList.get(0).tagName)) {
                textView.setText(str);
            } else {
                textView.setText(textList.get(0).tagName);
            }
        }
    }

    /**
     * Four bean types are read the same way; any other type leaves the flags empty and the amounts
     * null, which ends in the money row being hidden. The state label follows the financing flag,
     * then the investment flag when isHasF is true. The money row shows the current round while
     * financing, or the last round when only invested.
     */
    public static <T> void setProjectAmount(T t, TextView mTvInvestState, TextView mTvMoneySign, LinearLayout mLlMoney,
                                            TextView financeRound, TextView amount, TextView amountUnit, boolean isHasF, Context mContext) {
        if (t == null) {
            return;
        }
        String is_financing = "";
        String is_invest = "";
        String investment_phase = "";
        String last_investment_phase = "";
        JTFundBean cacheAmount = null;
        JTFundBean investAmount = null;
        if (t instanceof JTTableData) {
            JTTableData jtTableData = (JTTableData) t;
            is_financing = jtTableData.is_financing;
            is_invest = jtTableData.is_investment;
            investAmount = jtTableData.investment_amount;
            investment_phase = jtTableData.investment_phase;
            last_investment_phase = jtTableData.last_investment_phase;
            cacheAmount = jtTableData.last_investment_amount;
        } else if (t instanceof ProjectTableBean) {
            ProjectTableBean jtTableData = (ProjectTableBean) t;
            is_financing = jtTableData.is_financing;
            is_invest = jtTableData.is_investment;
            investAmount = jtTableData.investment_amount;
            investment_phase = jtTableData.investment_phase;
            last_investment_phase = jtTableData.last_investment_phase;
            cacheAmount = jtTableData.last_investment_amount;
        } else if (t instanceof MainProjectDataBean) {
            MainProjectDataBean jtTableData = (MainProjectDataBean) t;
            is_financing = jtTableData.isFinancing;
            is_invest = jtTableData.isInvestment;
            investAmount = jtTableData.investmentAmount;
            investment_phase = jtTableData.investmentPhase;
            last_investment_phase = jtTableData.lastInvestmentPhase;
            cacheAmount = jtTableData.lastInvestmentAmount;
        } else if (t instanceof RecommendBean.ResultBean.DataBean.TableDataBean) {
            RecommendBean.ResultBean.DataBean.TableDataBean jtTableData = (RecommendBean.ResultBean.DataBean.TableDataBean) t;
            is_financing = jtTableData.getIs_financing();
            is_invest = jtTableData.getIs_investment();
            investAmount = jtTableData.getInvestment_amount();
            investment_phase = jtTableData.getInvestment_phase();
            last_investment_phase = jtTableData.getLast_investment_phase();
            cacheAmount = jtTableData.getLast_investment_amount();
        }
        if (mTvInvestState != null) {
            mTvInvestState.setVisibility(View.VISIBLE);
            // "是" in the financing flag always shows "融资中"; otherwise isHasF decides between the
            // investment-state text and hiding the label.
            if (!TextUtils.isEmpty(is_financing) && "是".equals(is_financing)) {
                mTvInvestState.setText("融资中");
            } else {
                if (isHasF) {
                    if (!TextUtils.isEmpty(is_invest) && "是".equals(is_invest)) {
                        mTvInvestState.setText("已融资");
                    } else {
                        mTvInvestState.setText("未融资");
                    }
                } else {
                    mTvInvestState.setVisibility(View.GONE);
                }
            }
        }

        boolean isFinancing = !TextUtils.isEmpty(is_financing) && "是".equals(is_financing);
        boolean isInvest = !TextUtils.isEmpty(is_invest) && "是".equals(is_invest);
        if (isFinancing || isInvest) {
            //融资中展示本轮融资，已融资展示上一轮融资
            investAmount = isFinancing ? investAmount : cacheAmount;
            investment_phase = isFinancing ? investment_phase : last_investment_phase;
        } else {
            mLlMoney.setVisibility(View.GONE);
            return;
        }
        //融资轮次
        if (!TextUtils.isEmpty(investment_phase)) {
            // Numeric codes, negatives included, go through investmentPhase, while text that is
            // already a label is shown as it is.
            if (isNumericNegative(investment_phase)) {
                financeRound.setText(investmentPhase(investment_phase));
            } else {
                financeRound.setText(investment_phase);
            }
        } else {
            financeRound.setText("未披露");
        }
        // investment_phase can still be null here when the bean field was null, since only the
        // empty-text check ran above.
        if (investAmount == null && investment_phase == null) {
            mLlMoney.setVisibility(View.GONE);
            return;
        }
        mLlMoney.setVisibility(View.VISIBLE);
        if (investAmount == null) {
            mTvMoneySign.setVisibility(View.GONE);
            amount.setVisibility(View.GONE);
            amountUnit.setVisibility(View.VISIBLE);
            amountUnit.setText("金额未披露");
        } else if (investAmount != null) {
            mTvMoneySign.setVisibility(View.VISIBLE);
            amountUnit.setVisibility(View.VISIBLE);
            amount.setVisibility(View.VISIBLE);
            // The typeface is loaded from assets on every call.
            amount.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "din_alternate_bold.ttf"));
            // For CNY the original text goes into the unit view with a leading space and the
            // number view is hidden; otherwise value is scaled by formatMoney without a unit, and
            // the unit comes from getFformatMoneyUnit, e.g. "25000000" shows "2500" and "万".
            if ("CNY".equals(investAmount.currency)) {
                mTvMoneySign.setText("￥");
                if (!TextUtils.isEmpty(investAmount.original)) {
                    amountUnit.setText(" " + investAmount.original);
                    amount.setVisibility(View.GONE);
                } else if (!TextUtils.isEmpty(investAmount.value)) {
                    amountUnit.setText(getFformatMoneyUnit(investAmount.value));
                    amount.setText(formatMoney(investAmount.value, false));
                } else {
                    mTvMoneySign.setVisibility(View.GONE);
                    amount.setVisibility(View.GONE);
                    amountUnit.setVisibility(View.VISIBLE);
                    amountUnit.setText("金额未披露");
                }
            } else {
                // Every non-CNY currency shows "$" and uses the USD value, so other currencies are
                // displayed as dollars.
                mTvMoneySign.setText("$");
                if (!TextUtils.isEmpty(investAmount.original)) {
                    amount.setVisibility(View.GONE);
                    amountUnit.setText(investAmount.original);
                } else {
                    amount.setVisibility(View.VISIBLE);
                    amount.setText(formatMoney(investAmount.getValueUsd(), false));
                    amountUnit.setText(getFformatMoneyUnit(investAmount.getValueUsd()));
                }
            }
        }
    }

    /**
     * Shows the finance_amount and finance_phase fields of a JTTableData. Unlike setProjectAmount,
     * original text goes into the number view with the unit view hidden, and the state label is
     * always hidden.
     */
    public static void setProjectFinanceAmount(JTTableData jtTableData, TextView mTvInvestState, TextView mTvMoneySign, TextView financeRound, TextView amount, TextView amountUnit, Context mContext) {
        if (jtTableData == null) {
            return;
        }
        if (jtTableData.finance_amount != null) {
            mTvMoneySign.setVisibility(View.VISIBLE);
            amountUnit.setVisibility(View.VISIBLE);
            amount.setVisibility(View.VISIBLE);
            amount.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "din_alternate_bold.ttf"));
            if ("CNY".equals(jtTableData.finance_amount.currency)) {
                mTvMoneySign.setText("￥");
                if (!TextUtils.isEmpty(jtTableData.finance_amount.original)) {
                    amountUnit.setVisibility(View.GONE);
                    amount.setText(jtTableData.finance_amount.original);
                } else {
                    amountUnit.setVisibility(View.VISIBLE);
                    amountUnit.setText(getFformatMoneyUnit(jtTableData.finance_amount.value));
                    amount.setText(formatMoney(jtTableData.finance_amount.value, false));
                }

            } else {
                mTvMoneySign.setText("$");
                if (!TextUtils.isEmpty(jtTableData.finance_amount.original)) {
                    amountUnit.setVisibility(View.GONE);
                    amount.setText(jtTableData.finance_amount.original);
                } else {
                    amountUnit.setVisibility(View.VISIBLE);
                    amountUnit.setText(getFformatMoneyUnit(jtTableData.finance_amount.value_usd));
                    amount.setText(formatMoney(jtTableData.finance_amount.value_usd, false));
                }
            }

        } else {
            mTvMoneySign.setVisibility(View.GONE);
            amount.setVisibility(View.GONE);
            amountUnit.setVisibility(View.GONE);
        }
        mTvInvestState.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(jtTableData.finance_phase)) {
            // The phase text is turned into a label by UserManager, and the round view is hidden
            // when that label is empty.
            String phase = UserManager.getInstance().getPhaseLabel(jtTableData.finance_phase);
            financeRound.setVisibility(TextUtils.isEmpty(phase) ? View.GONE : View.VISIBLE);
            financeRound.setText(phase);
            // With a phase known but no amount, the unit view carries the not-disclosed text, even
            // though it was hidden above.
            if (jtTableData.finance_amount == null) {
                amountUnit.setVisibility(View.VISIBLE);
                amountUnit.setText("金额未披露");
            }

        } else {
            financeRound.setVisibility(View.GONE);
        }
    }

    /**
     * Each check adds one tip, with a fixed id, for missing profile data: basic info 1, intro 2,
     * contact 3, investment preference 4 for investor roles, communication preference 5 for
     * start-ups, work history 6, education 7. Null data or null basic gives an empty list.
     */
    public static List<UserCompleteTipData> generateTipList(InvestorData data) {
        // Default avatars appear both plain and with the "!480" suffix, so an avatar stored in
        // either form counts as default.
        List<String> defaultAvatarList = Arrays.asList(
                "https://pic.app.example/avatar/202108/04080355/5h62agxuyryvw1o8.png",
                "https://pic.app.example/avatar/202108/04080424/ur7q7up7aqgb09g6.png",
                "https://pic.app.example/avatar/202108/04080504/v1cfc9ebzvkebota.png",
                "https://pic.app.example/avatar/202108/04080602/henovmhc5mcbuyyd.png",
                "https://pic.app.example/avatar/202108/04080634/po7sebnc7le1iy7a.png",
                "https://pic.app.example/avatar/202108/04080651/frei024aig9j555t.png",
                "https://pic.app.example/avatar/202108/04080704/yxq1wf1qoaf3v2k3.png",
                "https://pic.app.example/avatar/202108/04080720/hzdkgnrz3jxn1i5z.png",
                "https://pic.app.example/avatar/202108/04080738/kt696cv83or9nhwe.png",
                "https://pic.app.example/avatar/202108/04074625/lxwcwr2fzqh6izqa.png!480",
                "https://pic.app.example/avatar/202108/04080355/5h62agxuyryvw1o8.png!480",
                "https://pic.app.example/avatar/202108/04080424/ur7q7up7aqgb09g6.png!480",
                "https://pic.app.example/avatar/202108/04080504/v1cfc9ebzvkebota.png!480",
                "https://pic.app.example/avatar/202108/04080602/henovmhc5mcbuyyd.png!480",
                "https://pic.app.example/avatar/202108/04080634/po7sebnc7le1iy7a.png!480",
                "https://pic.app.example/avatar/202108/04080651/frei024aig9j555t.png!480",
                "https://pic.app.example/avatar/202108/04080704/yxq1wf1qoaf3v2k3.png!480",
                "https://pic.app.example/avatar/202108/04080720/hzdkgnrz3jxn1i5z.png!480",
                "https://pic.app.example/avatar/202108/04080738/kt696cv83or9nhwe.png!480");
        List<UserCompleteTipData> tipList = new ArrayList<>();
        if (data == null) {
            return tipList;
        }
        InvestorBasic basic = data.basic;
        if (basic == null) {
            return tipList;
        }
        // 默认头像、默认名字或缺少所在地时提示完善个人信息
        if (TextUtils.isEmpty(basic.avatar) || defaultAvatarList.contains(data.basic.avatar)
                || TextUtils.isEmpty(data.basic.name)
                || data.basic.name.equals("Mr." + UserManager.getInstance().getUserId())
                || TextUtils.isEmpty(data.basic.areaBelong)) {
            // A name of "Mr." followed by the user id counts as unset, e.g. "Mr.1024" for user
            // 1024.
            tipList.add(new UserCompleteTipData().setId(1).setName("个人信息")
                    .setReason("请完善头像、填写真实姓名及更新所在地信息"));
        }
        if (TextUtils.isEmpty(data.basic.intro)) {
            tipList.add(new UserCompleteTipData().setId(2).setName("个人介绍")
                    .setReason("完善自我介绍，增加曝光机会"));
        }
        if (TextUtils.isEmpty(UserManager.getInstance().getWeiXin()) || TextUtils.isEmpty(UserManager.getInstance().getEmail())) {
            tipList.add(new UserCompleteTipData().setId(3).setName("联系方式")
                    .setReason("完善填写微信和邮箱，更高效沟通"));
        }
        if (UserManager.getInstance().hasInverstorRole()) {
            InvestorPreference investPreference = data.investPreference;
            if (investPreference == null || isListEmpty(investPreference.getNewFocusIndustry())
                    || isListEmpty(data.investPreference.getPreferPhase())
                    || isListEmpty(data.investPreference.getFocusArea())) {
                tipList.add(new UserCompleteTipData().setId(4).setName("投资偏好")
                        .setReason("完善投资偏好，获得更精准项目推荐"));
            }
        }
        // The start-up tip also appears whenever investPreference is null, whatever enterFocus
        // holds.
        if (UserManager.getInstance().isStartUPValue() && (data.investPreference == null || isListEmpty(data.enterFocus))) {
            tipList.add(new UserCompleteTipData().setId(5).setName("沟通偏好")
                    .setReason("选择您想沟通的投资人的领域"));
        }
        if (isListEmpty(data.personResumes)) {
            tipList.add(new UserCompleteTipData().setId(6).setName("工作履历")
                    .setReason("请您完善工作履历"));
        }
        if (isListEmpty(data.educationResumes)) {
            // && binds tighter than ||, so the condition is: no identity, or only start-up, or
            // both start-up and service org.
            if (UserManager.getInstance().noIdentity() || UserManager.getInstance().isOnlyStartUp()
                    || UserManager.getInstance().isStartUPValue() && UserManager.getInstance().isServiceOrgValue()) {
                tipList.add(new UserCompleteTipData().setId(7).setName("教育经历")
                        .setReason("添加教育经历，获校友投资人推荐"));
            }
            // Both blocks can add an id-7 tip, each with its own reason, when a user meets both
            // role conditions.
            if (UserManager.getInstance().isGPLP() || UserManager.getInstance().isOnlyServiceOrg()) {
                tipList.add(new UserCompleteTipData().setId(7).setName("教育经历")
                        .setReason("添加教育经历，获校友项目推荐"));
            }
        }
        return tipList;
    }

    /**
     * Makes seven beans from MISSING_INFO_TIPS entries 0 to 6 in order; handleOptimizationList
     * removes them by matching the same texts, so the order here must stay in step with the
     * indexes used there.
     */
    public static CompanyOptimizationBean[] getCompanyOptimizationBean() {
        CompanyOptimizationBean bean0 = new CompanyOptimizationBean(ProjectProfileConstants.MISSING_INFO_TIPS.get(0));
        CompanyOptimizationBean bean1 = new CompanyOptimizationBean(ProjectProfileConstants.MISSING_INFO_TIPS.get(1));
        CompanyOptimizationBean bean2 = new CompanyOptimizationBean(ProjectProfileConstants.MISSING_INFO_TIPS.get(2));
        CompanyOptimizationBean bean3 = new CompanyOptimizationBean(ProjectProfileConstants.MISSING_INFO_TIPS.get(3));
        CompanyOptimizationBean bean4 = new CompanyOptimizationBean(ProjectProfileConstants.MISSING_INFO_TIPS.get(4));
        CompanyOptimizationBean bean5 = new CompanyOptimizationBean(ProjectProfileConstants.MISSING_INFO_TIPS.get(5));
        CompanyOptimizationBean bean6 = new CompanyOptimizationBean(ProjectProfileConstants.MISSING_INFO_TIPS.get(6));

        return new CompanyOptimizationBean[]{bean0, bean1, bean2, bean3, bean4, bean5, bean6};
    }

    // 从待完善列表中移除已填写或审核状态满足条件的项
    public static List<CompanyOptimizationBean> handleOptimizationList(BaseProjectInfoBean baseProjectInfoBean, CompanyProfile companyProfileBean, List<CompanyOptimizationBean> optimizationList) {
        // Removes a tip when its data is filled in or, for most tips, when the matching review
        // status is 1. The list passed in is changed in place and also returned;
        // baseProjectInfoBean must not be null.
        if (isListEmpty(optimizationList)) {
            return optimizationList;
        }
        // logo
        if (baseProjectInfoBean.getLogo() != null && !TextUtils.isEmpty(baseProjectInfoBean.getLogo())) {
            List<CompanyOptimizationBean> tempOptimizationList = removeOptimizationData(optimizationList, ProjectProfileConstants.MISSING_INFO_TIPS.get(0));
            optimizationList = tempOptimizationList;

        } else if (companyProfileBean != null && companyProfileBean.companyHeaderExamineStatus == 1) {
            List<CompanyOptimizationBean> tempOptimizationList = removeOptimizationData(optimizationList, ProjectProfileConstants.MISSING_INFO_TIPS.get(0));
            optimizationList = tempOptimizationList;
        }
        // 标签
        if (!isListEmpty(baseProjectInfoBean.getProjectTags())) {
            List<CompanyOptimizationBean> tempOptimizationList = removeOptimizationData(optimizationList, ProjectProfileConstants.MISSING_INFO_TIPS.get(1));
            optimizationList = tempOptimizationList;

        } else if (companyProfileBean != null && companyProfileBean.companyTagsExaminesStatus == 1) {
            List<CompanyOptimizationBean> tempOptimizationList = removeOptimizationData(optimizationList, ProjectProfileConstants.MISSING_INFO_TIPS.get(1));
            optimizationList = tempOptimizationList;
        }
        // 简介
        if (!TextUtils.isEmpty(baseProjectInfoBean.getIntro())) {
            List<CompanyOptimizationBean> tempOptimizationList = removeOptimizationData(optimizationList, ProjectProfileConstants.MISSING_INFO_TIPS.get(2));
            optimizationList = tempOptimizationList;
        } else if (companyProfileBean != null && companyProfileBean.companyIntroduceExaminesStatus == 1) {
            List<CompanyOptimizationBean> tempOptimizationList = removeOptimizationData(optimizationList, ProjectProfileConstants.MISSING_INFO_TIPS.get(2));
            optimizationList = tempOptimizationList;
        }
        // 五要素
        if (!TextUtils.isEmpty(baseProjectInfoBean.getBusinessModel()) && !TextUtils.isEmpty(baseProjectInfoBean.getProductAndService())
                && !TextUtils.isEmpty(baseProjectInfoBean.getMarketAndCustomer()) && !TextUtils.isEmpty(baseProjectInfoBean.getOperationData())
                && !TextUtils.isEmpty(baseProjectInfoBean.getCoreResource())) {
            List<CompanyOptimizationBean> tempOptimizationList = removeOptimizationData(optimizationList, ProjectProfileConstants.MISSING_INFO_TIPS.get(3));
            optimizationList = tempOptimizationList;
        } else if (companyProfileBean != null && companyProfileBean.companyIntroduceExaminesStatus == 1) {
            List<CompanyOptimizationBean> tempOptimizationList = removeOptimizationData(optimizationList, ProjectProfileConstants.MISSING_INFO_TIPS.get(3));
            optimizationList = tempOptimizationList;
        }
        // 注册名称
        if (baseProjectInfoBean.isHasCompanyFullName()) {
            List<CompanyOptimizationBean> tempOptimizationList = removeOptimizationData(optimizationList, ProjectProfileConstants.MISSING_INFO_TIPS.get(4));
            optimizationList = tempOptimizationList;
        } else if (companyProfileBean != null && companyProfileBean.companyIntroduceExaminesStatus == 1) {
            List<CompanyOptimizationBean> tempOptimizationList = removeOptimizationData(optimizationList, ProjectProfileConstants.MISSING_INFO_TIPS.get(4));
            optimizationList = tempOptimizationList;
        }
        // BP
        if (!TextUtils.isEmpty(baseProjectInfoBean.getBusinessPlan())) {
            List<CompanyOptimizationBean> tempOptimizationList = removeOptimizationData(optimizationList, ProjectProfileConstants.MISSING_INFO_TIPS.get(5));
            optimizationList = tempOptimizationList;
            // With a business plan, tip 5 always goes; tip 6 goes too only when updateBPStatus is
            // 0.
            if (companyProfileBean != null && companyProfileBean.updateBPStatus == 0) {
                tempOptimizationList = removeOptimizationData(optimizationList, ProjectProfileConstants.MISSING_INFO_TIPS.get(6));
                optimizationList = tempOptimizationList;
            }
        } else {
            // Without a business plan tip 6 always goes, and tip 5 goes only when
            // companyBPExamineStatus is 1.
            List<CompanyOptimizationBean> tempOptimizationList = removeOptimizationData(optimizationList, ProjectProfileConstants.MISSING_INFO_TIPS.get(6));
            optimizationList = tempOptimizationList;
            if (companyProfileBean != null && companyProfileBean.companyBPExamineStatus == 1) {
                tempOptimizationList = removeOptimizationData(optimizationList, ProjectProfileConstants.MISSING_INFO_TIPS.get(5));
                optimizationList = tempOptimizationList;
            }
        }

        return optimizationList;
    }

    /**
     * Removes the first bean whose content equals the given text and leaves the rest; a text that
     * isn't found leaves the list unchanged.
     */
    public static List<CompanyOptimizationBean> removeOptimizationData(List<CompanyOptimizationBean> data, String optimizationContent) {
        if (isListEmpty(data)) {
            return data;
        }
        for (CompanyOptimizationBean bean : data) {
            if (optimizationContent.equals(bean.optimizationContent)) {
                data.remove(bean);
                // Leaving the loop right after remove keeps the for-each from moving an iterator
                // over a list that has just changed, which on fail-fast lists such as ArrayList
                // would throw.
                break;
            }
        }
        return data;
    }

    public static boolean hasFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        String newPath = path.replaceFirst("file:///", "");
        newPath = newPath.replaceFirst("#/find", "");
        File file = new File(newPath);
        return file.exists();
    }

    public static boolean hasSimCard(Context context) {
        TelephonyManager telephony = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony == null) {
            return false;
        }
        // Only SIM_STATE_READY counts as having a SIM; absent, unknown, locked or any other state
        // gives false.
        int simState = telephony.getSimState();
        boolean result = true;
        switch (simState) {
            case TelephonyManager.SIM_STATE_ABSENT:
                result = false;
                break;
            case TelephonyManager.SIM_STATE_UNKNOWN:
                result = false;
                break;
            case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
                result = false;
                break;
            case TelephonyManager.SIM_STATE_PIN_REQUIRED:
                result = false;
                break;
            case TelephonyManager.SIM_STATE_PUK_REQUIRED:
                result = false;
                break;
            case TelephonyManager.SIM_STATE_READY:
                result = true;
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    /**
     * A package the manager can't find is logged and reported as not installed.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    /**
     * Keeps at most two decimals and drops trailing zeros, rounding half-even. Example: 1.50 gives
     * "1.5", 2.0 gives "2". No grouping separators are added.
     */
    public static String formatAmountTwoDecimals(double number) {
        if (number == 0) {
            return "0";
        }
        DecimalFormat df = new DecimalFormat("#.##");
        return df.format(number);
    }

    /**
     * At most one decimal with half-even rounding and no trailing zero, e.g. 1.26 gives "1.3" and
     * 2.0 gives "2".
     */
    public static String formatAmountOneDecimal(double number) {
        if (number == 0) {
            return "0";
        }
        DecimalFormat df = new DecimalFormat("#.#");
        return df.format(number);
    }

    /**
     * The window is the given duration, but never under 100 ms, e.g. 50 becomes 100. Only accepted
     * clicks update lastClickTime, so a burst is measured from the last accepted click. A gap of 0
     * or less, from the same millisecond or a clock set back, counts as not fast.
     */
    public static boolean isFastDoubleClick(int duration) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < (duration <= 100 ? 100 : duration)) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * Fixed 300 ms window on the same shared timestamp as the other click checks.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 300) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * A tap counts as a repeat only when it lands on the same tab within 500 ms; switching tabs is
     * always accepted and records the new tab.
     */
    public static boolean isFastDoubleClickForTab(int currentTabIndex) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 500 && lastTabIndex == currentTabIndex) {
            return true;
        }
        lastTabIndex = currentTabIndex;
        lastClickTime = time;
        return false;
    }

    /**
     * One-second window on its own timestamp, so it never interferes with click throttling.
     */
    public static boolean isFastDoubleMsgRequest() {
        long time = System.currentTimeMillis();
        long timeD = time - lastMessageRequestTime;
        if (0 < timeD && timeD < 1000) {
            return true;
        }
        lastMessageRequestTime = time;
        return false;
    }

    public static boolean isAtoZ(String text) {
        // Requires at least one character and only ASCII letters; "abc" passes, "ab1" and "中"
        // fail.
        return !TextUtils.isEmpty(text) && text.matches("^[A-Za-z]+$");
    }

    public static synchronized String removeChinese(String desc) {
        // Removes a run of characters from U+4E00 to U+9FA5 together with one whitespace before or
        // after it, e.g. "a 中 b" gives "a b". A run with no adjacent whitespace stays. Empty input
        // gives null.
        return TextUtils.isEmpty(desc) ? null : desc.replaceAll("(\\s[\u4E00-\u9FA5]+)|([\u4E00-\u9FA5]+\\s)", "");
    }

    public static String getProcessName(Context context) {
        if (context == null) {
            return null;
        }
        BufferedReader reader = null;
        try {
            // cmdline holds the process arguments separated by NUL characters; trim also removes
            // trailing NULs, since they are below the space character.
            reader = new BufferedReader(new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }


    public static Date stringToDate(String dateString, String pattern) throws ParseException {
        // Parsing uses the default locale and time zone; a string that doesn't fit the pattern
        // throws ParseException to the caller.
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        return dateFormat.parse(dateString);
    }

    /**
     * Milliseconds since the epoch for the parsed date; the ParseException from stringToDate
     * passes through.
     */
    public static long stringToLong(String dateString, String pattern) throws ParseException {
        Date date = stringToDate(dateString, pattern);
        if (date == null) {
            return 0;
        } else {
            return dateToLong(date);
        }
    }

    public static long dateToLong(Date date) {
        return date.getTime();
    }

    public static long nowTime() {
        return System.currentTimeMillis();
    }

    /**
     * Measures the text's line count once, with up to 999 lines, at screen width minus 87 dp, and
     * caches it in the bean, where 0 means "not measured". Collapsed text shows 2 lines. The
     * expand control appears only for 3 or more lines and disappears after one tap, so there is no
     * collapse control afterwards. The "after" variant only applies the cached count and adds no
     * listener.
     */
    public static void setTextLines(Context mcontext, final TextView introTV, final LinearLayout introV, final JTTableData item, boolean isAfter) {
        if (isAfter) {
            if (item.linesAfter == 0) {
                introTV.setMaxLines(999);
                item.linesAfter = TextViewUtils.getTextViewLines(introTV, AppUtils.getScreenWidth(mcontext) - ViewUtils.dp(87));
            }
            // The after-text follows isExpendAfter, which nothing here changes.
            introTV.setMaxLines(item.isExpendAfter ? item.linesAfter : 2);
        } else {
            if (item.lines == 0) {
                introTV.setMaxLines(999);
                item.lines = TextViewUtils.getTextViewLines(introTV, AppUtils.getScreenWidth(mcontext) - ViewUtils.dp(87));
            }
            introV.setVisibility(item.lines < 3 ? View.GONE : View.VISIBLE);
            if (item.isExpend) {
                introV.setVisibility(View.GONE);
            } else {
                introV.setVisibility(item.lines < 3 ? View.GONE : View.VISIBLE);
            }
            introTV.setMaxLines(item.isExpend ? item.lines : 2);
            // The bean is kept as the tag so that the click flips the bean's own isExpend, which
            // survives when a list reuses the row.
            introV.setTag(item);
            introV.setOnClickListener(v -> {
                if (v.getTag() instanceof JTTableData) {
                    ((JTTableData) v.getTag()).isExpend ^= true;
                    introV.setVisibility(View.GONE);
                    introTV.setMaxLines(item.isExpend ? item.lines : 2);
                }
                // Reports the click to the analytics helper after the toggle, whether or not the
                // tag had the expected type.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * 根据 view 的行数设置展开状态
     */
    public static void setTextLines(Context context, TextView introTV, LinearLayout introV, OrgMemberBean item, boolean isAfter) {
        // Same measuring and expand rules as the JTTableData overload, applied to an
        // OrgMemberBean.
        if (isAfter) {
            if (item.linesAfter == 0) {
                introTV.setMaxLines(999);
                item.linesAfter = TextViewUtils.getTextViewLines(introTV, AppUtils.getScreenWidth(context) - ViewUtils.dp(87));
            }
            introTV.setMaxLines(item.isExpendAfter ? item.linesAfter : 2);
        } else {
            if (item.lines == 0) {
                introTV.setMaxLines(999);
                item.lines = TextViewUtils.getTextViewLines(introTV, AppUtils.getScreenWidth(context) - ViewUtils.dp(87));
            }
            introV.setVisibility(item.lines < 3 ? View.GONE : View.VISIBLE);
            if (item.isExpend) {
                introV.setVisibility(View.GONE);
            } else {
                introV.setVisibility(item.lines < 3 ? View.GONE : View.VISIBLE);
            }
            introTV.setMaxLines(item.isExpend ? item.lines : 2);
            introV.setTag(item);
            introV.setOnClickListener(v -> {
                if (v.getTag() instanceof OrgMemberBean) {
                    ((OrgMemberBean) v.getTag()).isExpend ^= true;
                    introV.setVisibility(View.GONE);
                    introTV.setMaxLines(item.isExpend ? item.lines : 2);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * 根据 view 的行数设置展开状态
     */
    public static void setTextLines(Context context, TextView introTV, LinearLayout introV, ServiceOrgMember item, boolean isAfter) {
        // Same measuring and expand rules as the JTTableData overload, applied to a
        // ServiceOrgMember.
        if (isAfter) {
            if (item.linesAfter == 0) {
                introTV.setMaxLines(999);
                item.linesAfter = TextViewUtils.getTextViewLines(introTV, AppUtils.getScreenWidth(context) - ViewUtils.dp(87));
            }
            introTV.setMaxLines(item.isExpendAfter ? item.linesAfter : 2);
        } else {
            if (item.lines == 0) {
                introTV.setMaxLines(999);
                item.lines = TextViewUtils.getTextViewLines(introTV, AppUtils.getScreenWidth(context) - ViewUtils.dp(87));
            }
            introV.setVisibility(item.lines < 3 ? View.GONE : View.VISIBLE);
            if (item.isExpend) {
                introV.setVisibility(View.GONE);
            } else {
                introV.setVisibility(item.lines < 3 ? View.GONE : View.VISIBLE);
            }
            introTV.setMaxLines(item.isExpend ? item.lines : 2);
            introV.setTag(item);
            introV.setOnClickListener(v -> {
                if (v.getTag() instanceof ServiceOrgMember) {
                    ((ServiceOrgMember) v.getTag()).isExpend ^= true;
                    introV.setVisibility(View.GONE);
                    introTV.setMaxLines(item.isExpend ? item.lines : 2);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    public static int getScreenWidth(Activity context) {
        if (context == null) {
            return 0;
        }
        // Width of the activity's default display in pixels; a null activity gives 0.
        Display display = context.getWindowManager().getDefaultDisplay();
        return display.getWidth();
    }

    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        // Width from the context's resources, which may differ from the display width in
        // multi-window mode.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    public static int getScreenHeight(Activity context) {
        DisplayMetrics metrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay()
                .getMetrics(metrics);
        // Adds the extra gesture-bar height from getMiSupplementHeight; the activity must not be
        // null.
        return metrics.heightPixels + AppUtils.getMiSupplementHeight(context);
    }


    public static int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }
        // Only the resource height, without the extra gesture-bar height added by the Activity
        // overload.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /**
     * Codes "13" to "24" map to asset ranges, e.g. "16" gives "￥1亿~￥5亿"; empty or unknown codes
     * give "-".
     */
    public static String getManageCapitalScope(String str) {
        if (TextUtils.isEmpty(str)) {
            return "-";
        }
        switch (str) {
            case "13":
                return "0~￥1000万";
            case "14":
                return "￥1000万~￥5000万";
            case "15":
                return "￥5000万~￥1亿";
            case "16":
                return "￥1亿~￥5亿";
            case "17":
                return "￥5亿~￥10亿";
            case "18":
                return "￥10亿~￥20亿";
            case "19":
                return "￥20亿~￥50亿";
            case "20":
                return "￥50亿~￥100亿";
            case "21":
                return "￥100亿~￥500亿";
            case "22":
                return "￥500亿~￥1000亿";
            case "23":
                return "￥1000亿~￥1万亿";
            case "24":
                return "￥1万亿以上";
            default:
                return "-";
        }
    }

    /**
     * 1 and 2 have their own text; every other value, 0 included, gives "已完成".
     */
    public static String getCorrectState(int state) {
        if (state == 1) {
            return "已提交";
        } else if (state == 2) {
            return "已核实";
        } else {
            return "已完成";
        }
    }

    /**
     * 2 gives "亿", 1 gives "万", and any other value gives "元", matching getAmountUnitType.
     */
    public static String getAmountUnit(int unitType) {
        if (unitType == 2) {
            return "亿";
        } else if (unitType == 1) {
            return "万";
        }
        return "元";
    }

    /**
     * @return 2：亿  1：万  0：元
     */
    public static int getAmountUnitType(double amount) {
        // Divides by 10000 twice: 5e8 gives 50000, then 5, so the type is 2; 25000 gives 2.5 and
        // then 0.00025, so the type is 1.
        double tenThousands = amount / 10000.0;
        if (tenThousands / 10000.0 >= 1.0) {
            return 2;
        }
        if (tenThousands >= 1.0) {
            return 1;
        }
        return 0;
    }

    public static int getVisibleState(int flag, int flags) {
        // Every bit of flag must be set in flags, e.g. flag 4 with flags 6 is VISIBLE and flag 5
        // with flags 6 is GONE; a flag of 0 is always VISIBLE.
        return (flags & flag) == flag ? View.VISIBLE : View.GONE;
    }

    public static boolean isContain(int flag, int flags) {
        // Same all-bits test as getVisibleState, returned as a boolean.
        return (flags & flag) == flag;
    }

    public static String getFeedText(String type, String subType) {
        // A non-empty subtype always wins; an unknown subtype gives the other-change text, not the
        // top-level label.
        if (!TextUtils.isEmpty(subType)) {
            return getSignalTypeSecondLevelText(subType);
        }
        return getSignalTypeText(type);
    }

    public static int getSignalTypeRes(String type) {
        // Any type not listed, NEWS_FLASH_DATA included, gets the finance icon.
        if (HOT_COMPANY.equals(type)) {
            return com.ixratia.investment.R.drawable.icon_hot_company;
        } else if (DATA_CHANGE.equals(type)) {
            return com.ixratia.investment.R.drawable.icon_data_change;
        } else if (NEW_COMPANY.equals(type)) {
            return com.ixratia.investment.R.drawable.icon_new_company;
        } else if (COMPANY_PROGRESS.equals(type)) {
            return com.ixratia.investment.R.drawable.icon_company_progress;
        } else if (COMPANY_CHANGE.equals(type)) {
            return com.ixratia.investment.R.drawable.icon_company_change;
        } else if (RESEARCH_VIEW.equals(type)) {
            return com.ixratia.investment.R.drawable.icon_research_view;
        } else if (CAPITAL_NEWS.equals(type)) {
            return com.ixratia.investment.R.drawable.icon_capital_news;
        } else if (HOT_REPORT.equals(type)) {
            return com.ixratia.investment.R.drawable.icon_hot_report;
        }
        return com.ixratia.investment.R.drawable.icon_finance;
    }

    /**
     * Each subtype key returns its paired label, and unknown keys give OTHER_CHANGE_TEXT.
     */
    public static String getSignalTypeSecondLevelText(String subType) {
        if (IOS_DOWNLOAD_INCREASE.equals(subType)) {
            return IOS_DOWNLOAD_INCREASE_TEXT;
        } else if (ANDROID_DOWNLOAD_INCREASE.equals(subType)) {
            return ANDROID_DOWNLOAD_INCREASE_TEXT;
        } else if (WEIXIN_ACTIVE.equals(subType)) {
            return WEIXIN_ACTIVE_TEXT;
        } else if (RECRUIT_INCREASE.equals(subType)) {
            return RECRUIT_INCREASE_TEXT;
        } else if (IOS_DOWNLOAD_DECREASE.equals(subType)) {
            return IOS_DOWNLOAD_DECREASE_TEXT;
        } else if (ANDROID_DOWNLOAD_DECREASE.equals(subType)) {
            return ANDROID_DOWNLOAD_DECREASE_TEXT;
        } else if (WEIXIN_DECREASE.equals(subType)) {
            return WEIXIN_DECREASE_TEXT;
        } else if (PRODUCT_PROGRESS.equals(subType)) {
            return PRODUCT_PROGRESS_TEXT;
        } else if (BUSINESS_PROGRESS.equals(subType)) {
            return BUSINESS_PROGRESS_TEXT;
        } else if (DATA_PROGRESS.equals(subType)) {
            return DATA_PROGRESS_TEXT;
        } else if (OTHER_PROGRESS.equals(subType)) {
            return OTHER_PROGRESS_TEXT;
        } else if (BUSINESS_CHANGE.equals(subType)) {
            return BUSINESS_CHANGE_TEXT;
        } else if (EXECUTIVE_CHANGE.equals(subType)) {
            return EXECUTIVE_CHANGE_TEXT;
        } else if (STOP_CHANGE.equals(subType)) {
            return STOP_CHANGE_TEXT;
        } else if (OTHER_CHANGE.equals(subType)) {
            return OTHER_CHANGE_TEXT;
        } else if (REGISTER_CHANGE.equals(subType)) {
            return REGISTER_CHANGE_TEXT;
        } else if (INDUSTRY_VIEW.equals(subType)) {
            return INDUSTRY_VIEW_TEXT;
        } else if (ARTICLE_VIEW.equals(subType)) {
            return ARTICLE_VIEW_TEXT;
        } else if (COMPANY_VIEW.equals(subType)) {
            return COMPANY_VIEW_TEXT;
        } else if (PEOPLE_VIEW.equals(subType)) {
            return PEOPLE_VIEW_TEXT;
        } else if (NEW_FUND.equals(subType)) {
            return NEW_FUND_TEXT;
        }
        return OTHER_CHANGE_TEXT;
    }

    /**
     * Fixed tracking keys for the analytics events; unknown types get the finance key.
     */
    public static String getSignalTypeSensorDataString(String type) {
        if (HOT_COMPANY.equals(type)) {
            return "redianxiangmu";
        } else if (DATA_CHANGE.equals(type)) {
            return "shujuyidong";
        } else if (NEW_COMPANY.equals(type)) {
            return "xinpinsudi";
        } else if (COMPANY_PROGRESS.equals(type)) {
            return "gongsijinzhan";
        } else if (COMPANY_CHANGE.equals(type)) {
            return "gongsibiandong";
        } else if (RESEARCH_VIEW.equals(type)) {
            return "yanjiuguandian";
        } else if (CAPITAL_NEWS.equals(type)) {
            return "zibendogntai";
        } else if (HOT_REPORT.equals(type)) {
            return "redianbobao";
        } else if (NEWS_FLASH_DATA.equals(type)) {
            return "kuaixun";
        }
        return "rongzisudi";
    }

    /**
     * Display names in the same order as getSignalTypeSensorDataString, with the same finance
     * default.
     */
    public static String getSignalTypeText(String type) {
        if (HOT_COMPANY.equals(type)) {
            return "热点项目";
        } else if (DATA_CHANGE.equals(type)) {
            return "数据异动";
        } else if (NEW_COMPANY.equals(type)) {
            return "新品速递";
        } else if (COMPANY_PROGRESS.equals(type)) {
            return "公司进展";
        } else if (COMPANY_CHANGE.equals(type)) {
            return "公司变动";
        } else if (RESEARCH_VIEW.equals(type)) {
            return "研究观点";
        } else if (CAPITAL_NEWS.equals(type)) {
            return "资本动态";
        } else if (HOT_REPORT.equals(type)) {
            return "热点播报";
        } else if (NEWS_FLASH_DATA.equals(type)) {
            return "快讯";
        }
        return "融资速递";
    }

    public static boolean checkDeviceHasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        // A navigation bar is assumed only when the device has neither a permanent menu key nor a
        // back key; the single '|' evaluates both calls, which here changes nothing.
        if (!(ViewConfiguration.get(context).hasPermanentMenuKey() | KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK))) {
            hasNavigationBar = true;
        }
        return hasNavigationBar;
    }

    /**
     * 获取小米全面屏手势下底部虚拟键盘高度
     *
     * @param context
     * @return
     */
    public static int getMiSupplementHeight(Context context) {
        int mMiSupplement;
        if (RomUtils.isMiui()) {
            // Only a non-zero "force_fsg_nav_bar" global setting counts; when it is off, or when
            // RomUtils.isMiui() is false, 0 is added.
            mMiSupplement = Settings.Global.getInt(context.getContentResolver(), "force_fsg_nav_bar", 0) != 0 ? 1 : 0;
            if (mMiSupplement == 0) {
                return 0;
            } else {
                Resources res = context.getResources();
                // Looks up the system's navigation_bar_height dimension by name, so a missing
                // resource gives 0 instead of throwing.
                int rid = res.getIdentifier("navigation_bar_height", "dimen", "android");
                int navigationBarHeightSize = 0;
                if (rid > 0) {
                    navigationBarHeightSize = res.getDimensionPixelSize(rid);
                }
                return navigationBarHeightSize;
            }
        } else {
            return 0;
        }
    }

    /** Opens the chat with the customer-service secretary whose uid is stored in preferences. */
    public static void startService() {
        // ViewUtils.getContext() may give a context that isn't an activity, and with no context
        // nothing opens.
        Context context = ViewUtils.getContext();
        if (context == null) {
            return;
        }
        Intent intent = com.ixratia.investment.module.message.chat.view.ChatActivity.getIntent(context,
                PreferenceHelper.get().get("customer_service_rongSecretary", null));
        // FLAG_ACTIVITY_NEW_TASK is needed because starting an activity from a context that isn't
        // an activity fails without it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
