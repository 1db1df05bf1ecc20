/*
 * Process-wide singleton that holds one project form as strings defaulting to empty, with currency
 * defaulting to CNY, cid to null and ccid to 0. Screens write the public fields, then call a check
 * method, which returns the first failing Chinese message or null when valid. After that they
 * build request parameters with getBasicMap, getCreateMap, getClaimMap or getFinanceMap.
 * clearClaim and clearFinance reset subsets of the fields. clear drops the singleton, so the next
 * instance() call starts with fresh defaults.
 */
package com.ixratia.investment.bean;

import android.text.TextUtils;
import android.widget.TextView;

import com.ixratia.investment.utils.CollectionUtils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class SubmitUrl {
    /**
     * Fields start as empty strings, so the maps never carry null for them unless a caller assigns
     * null.
     */
    public String name = ""; //项目名
    public String fullName = ""; // 公司名
    public String type = ""; // 收录类型  WECHAT为微信（weixin存微信id，url为空） HTTP为网址（weixin存空，url存值）  IDEA为邮箱项目理念（weixin存微信id或空，url存值或空）
    public String url = "";   //项目网址
    public String weixin = "";//微信id
    public String from = "";//来源 create为创建
    public String logo = "";//логотип
    public String tags = "";//子标签
    public String startDate = "";//开始日期
    public String brief = ""; //一句话介绍
    public String phase = "";//融资轮次
    public String currencyUnit = "";//货币单位
    public String amount = "";//融资金额
    public String bpUrl = "";//BP链接
    public String contactName = "";//联系人真实姓名
    public String position = "";//职位类型
    public String contactWeixin = "";//联系人微信
    public String cardUrl = "";//名片链接
    /**
     * The default is restored by clearClaim; clearFinance leaves it alone.
     */
    public String currency = "CNY";//传给接口的 货币单位默认人民币CNY   USD  CNY
    public String annualEarnings = "";//年营收
    public String annualReturn = ""; // 年回报
    public String positionName = ""; //职位名称
    public String agreementName = "";//协议编号或名称
    public String agreementInfo = "";//协议信息
    /**
     * Has no initializer, so it is null until set; getFinanceMap passes it on as it is.
     */
    public String cid;//cid  主体id
    public int ccid;


    //用于创建
    private static volatile SubmitUrl mSubmitUrl;


    /**
     * Private, so the only way to get an instance is instance().
     */
    private SubmitUrl() {

    }

    /**
     * Double-checked locking. The outer check skips the lock once the object exists, and the inner
     * check under the lock stops two threads from each creating one. The field is volatile so a
     * thread never sees a half-built object.
     */
    public static SubmitUrl instance() {
        if (mSubmitUrl == null) {
            synchronized (SubmitUrl.class) {
                if (mSubmitUrl == null) {
                    mSubmitUrl = new SubmitUrl();
                }
            }
        }
        return mSubmitUrl;
    }

    /**
     * With an empty or null value, only the hint is set, so any text already in the view stays;
     * otherwise the value becomes the text.
     */
    public static void setTextAndColor(TextView textView, String value, String tipInfo) {
        if (TextUtils.isEmpty(value)) {
            textView.setHint(tipInfo);
        } else {
            textView.setText(value);
        }
    }

    public String checkBasicInfo() {
        if (CollectionUtils.isEmpty(name)) {
            return "项目名称不能为空";
        }
        return null;
    }

    /**
     * Checks run in a fixed order and only the first failure is reported. Agreement name and info
     * are required only when position is COMPANY_FA_ESCROW; position is already known to be
     * non-empty by then.
     */
    public String checkClaim() {
        if (CollectionUtils.isEmpty(contactName)) {
            return "真实姓名不能为空";
        }
        if (CollectionUtils.isEmpty(position)) {
            return "职位类型不能为空";
        }
        if (CollectionUtils.isEmpty(positionName)) {
            return "职位名称不能为空";
        }

        if (CollectionUtils.isEmpty(cardUrl)) {
            return "名片或执照不能为空";
        }
        if (position.equals("COMPANY_FA_ESCROW")) {
            if (CollectionUtils.isEmpty(agreementName) || CollectionUtils.isEmpty(agreementInfo)) {
                return "协议信息不能为空";
            }
        }
        return null;
    }


    /**
     * The amount must parse as an int, be non-zero and not start with "0". For example, "500"
     * passes. "0" fails the zero test. "050" parses to 50 but fails the prefix test. "abc" and
     * "3000000000", which is beyond the int range, throw and are caught.
     */
    public String checkFinanceRequirement() {
        if (CollectionUtils.isEmpty(phase)) {
            return "融资轮次不能为空";
        }
        if (CollectionUtils.isEmpty(currencyUnit)) {
            return "融资币种不能为空";
        }
        if (CollectionUtils.isEmpty(amount)) {
            return "融资金额不能为空";
        } else {
            try {
                if (Integer.parseInt(amount) == 0) {
                    return "融资金额输入不正确";
                }
            } catch (Exception e) {
                return "融资金额输入不正确";

            }
            if (amount.startsWith("0")) {
                return "融资金额输入不正确";
            }
        }
        return null;
    }

    /**
     * Only nulls the static reference; objects already held by callers keep their old values while
     * instance() builds a new one.
     */
    public void clear() {
        mSubmitUrl = null;
    }

    //认领时将用到 创建时 cid，ccid则为空
    public Map<String, String> getClaimMap() {
        Map<String, String> map = new HashMap<>();
        map.put("name", contactName);
        map.put("identity", position);
        map.put("userBusinessCard", cardUrl);
        map.put("userPosition", positionName);
        map.put("weixin", contactWeixin);
        map.put("action", "CLAIM");
        if (position.equals("COMPANY_FA_ESCROW")) {
            map.put("agreementName", agreementName);
            map.put("agreementInfo", agreementInfo);
        }
        return map;
    }

    //创建注册项目
    public Map<String, String> getCreateMap() {
        // Sends the create form under the field names as they are; the agreement keys follow the
        // same escrow rule as the claim map.
        Map<String, String> map = new HashMap<>(16);
        map.put("brief", brief);
        map.put("cardUrl", cardUrl);
        map.put("contactWeixin", contactWeixin);
        map.put("logo", logo);
        map.put("name", name);
        map.put("fullName", fullName);
        map.put("position", position);
        map.put("tags", tags);
        map.put("type", type);
        map.put("url", url);
        map.put("weixin", weixin);
        map.put("positionName", positionName);
        if (position.equals("COMPANY_FA_ESCROW")) {
            map.put("agreementName", agreementName);
            map.put("agreementInfo", agreementInfo);
        }
        return map;
    }

    /**
     * Resets the claim and create fields to empty strings, ccid to 0 and currency to CNY. The
     * name, type, url, weixin, from, amount, currencyUnit, bpUrl and annual fields are kept, and
     * cid becomes an empty string rather than null.
     */
    public void clearClaim() {
        cid = "";
        brief = "";
        phase = "";
        logo = "";
        fullName = "";
        tags = "";
        contactWeixin = "";
        contactName = "";
        position = "";
        positionName = "";
        cardUrl = "";
        agreementInfo = "";
        agreementName = "";
        ccid = 0;
        currency = "CNY";
    }

    /**
     * Resets only the four finance inputs; currency and the annual fields keep their values.
     */
    public void clearFinance() {
        phase = "";
        currencyUnit = "";
        bpUrl = "";
        amount = "";

    }


    /**
     * Checks tags, brief and contactName first, then runs checkClaimCertain, which repeats them.
     * The result differs only in order: with fullName and tags both empty, this returns the
     * industry message while checkClaimCertain returns the company message.
     */
    public String checkCreate() {
        if (CollectionUtils.isEmpty(tags)) {
            return "所属行业不能为空";
        }
        if (CollectionUtils.isEmpty(brief)) {
            return "一句话介绍不能为空";
        }
        if (CollectionUtils.isEmpty(contactName)) {
            return "真实姓名不能为空";
        }
        return checkClaimCertain();
    }

    /**
     * The claim checks with fullName, tags and brief required first.
     */
    public String checkClaimCertain() {
        if (CollectionUtils.isEmpty(fullName)) {
            return "工商注册公司不能为空";
        }
        if (CollectionUtils.isEmpty(tags)) {
            return "所属行业不能为空";
        }
        if (CollectionUtils.isEmpty(brief)) {
            return "一句话介绍不能为空";
        }
        if (CollectionUtils.isEmpty(contactName)) {
            return "真实姓名不能为空";
        }
        if (CollectionUtils.isEmpty(position)) {
            return "职位类型不能为空";
        }
        if (CollectionUtils.isEmpty(positionName)) {
            return "职位名称不能为空";
        }

        if (CollectionUtils.isEmpty(cardUrl)) {
            return "名片或执照不能为空";
        }
        if (position.equals("COMPANY_FA_ESCROW")) {
            if (CollectionUtils.isEmpty(agreementName) || CollectionUtils.isEmpty(agreementInfo)) {
                return "协议信息不能为空";
            }
        }
        return null;
    }

    //正常将用到 认领后，创建 cid，ccid则为空
    public Map<String, String> getFinanceMap() {
        Map<String, String> map = new HashMap<>();
        map.put("amount", amount);
        map.put("bpUrl", bpUrl);
        if ("create".equals(from)) {
            map.put("ccid", cid);
        } else {
            map.put("cid", cid);
        }

        map.put("currencyUnit", currencyUnit);
        map.put("phase", phase);
        map.put("currency", currency);
        map.put("annualEarnings", annualEarnings);
        map.put("annualReturn", annualReturn);
        return map;
    }

    // 通过反射按字段名读取当前实例的值
    public String getValue(String key) {
        try {
            SubmitUrl submitUrl = instance();
            Field field = submitUrl.getClass().getDeclaredField(key);
            return (String) field.get(submitUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * For WECHAT, weixin is shown. For IDEA, url is shown if it is non-empty, else weixin if that
     * is non-empty, else the text is left unchanged. Any other type, including empty, shows url.
     */
    public void setHttpOrWeiChatText(TextView textView) {
        if ("WECHAT".equals(type)) {
            textView.setText(weixin);
        } else if ("IDEA".equals(type)) {
            if (!TextUtils.isEmpty(url)) {
                textView.setText(url);
            } else if (!TextUtils.isEmpty(weixin)) {
                textView.setText(weixin);
            }

        } else {
            textView.setText(url);
        }
    }

    /**
     * An empty or unknown type gets the plain URL title, and IDEA gets the optional-URL title.
     */
    public String getTypeTitle() {
        if (CollectionUtils.isEmpty(type)) {
            return "项目网址";
        }
        if ("WECHAT".equals(type)) {
            return "微信公众号";
        } else if ("IDEA".equals(type)) {
            return "项目网址(选填)";
        } else {
            return "项目网址";
        }
    }

    /**
     * name and full_name are always included, and website is added only for types other than
     * WECHAT and IDEA.
     */
    public Map<String, String> getBasicMap() {
        Map<String, String> map = new HashMap<>();
        map.put("full_name", fullName);
        map.put("name", name);
        // Side effect: for these types the url field is blanked before returning, so later calls
        // that show or send url see it empty.
        if ("WECHAT".equals(type) || "IDEA".equals(type)) {
            url = "";
            return map;
        }
        map.put("website", url);
        return map;
    }
}
