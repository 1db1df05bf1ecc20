/*
 * Holds one shared draft of a project being created, claimed or given a funding need. The submit
 * screens fill it field by field and read it back when a request is sent. Each check method
 * returns the first missing or invalid entry as a message for the user, or null when every rule
 * passes, so a caller shows that message and stops. The get...Map methods copy the fields each
 * request needs into parameter maps. The clear methods reset the draft, either whole by dropping
 * the shared instance or in part by blanking groups of fields.
 */
package com.ixratia.investment.module.project.startup.submit;

import android.text.TextUtils;
import android.widget.TextView;

import com.ixratia.investment.utils.CollectionUtils;

import java.util.HashMap;
import java.util.Map;

public class SubmitUrl {
    /**
     * volatile so that a thread seeing a non-null reference also sees a fully built object in the
     * double-checked lock below.
     */
    private static volatile SubmitUrl mSubmitUrl;
    //基本信息
    public String name = "";        // 名称
    public String fullName = ""; //全称
    public String type = "";        // 项目类型
    public String url = "";         // 地址
    public String weixin = "";      // 微信
    public String logo = "";  // Logo图片地址
    public String tags = "";  // 所属行业
    public String startDate = "";       // 成立时间
    public String brief = "";    // 一句话描述
    //融资需求信息
    public String phase = "";   // 融资轮次
    public String currencyUnit = "";  // 融资币种
    public String amount = "";        // 融资金额
    public String bpUrl = ""; // BP地址
    //身份认证信息
    public String contactName = "";      // 姓名
    public String position = "";    // 职位
    public String contactWeixin = "";      // 微信
    public String cardUrl = "";  // 名片地址
    // 发布或认领时 id
    public String cid;

    private SubmitUrl() {
    }

    /**
     * Double-checked locking: the unlocked test skips the lock once the draft exists, and the
     * inner test stops two threads that both saw null from each building one.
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
     * Only drops the shared reference, so the next instance() call builds a new draft with every
     * field at its default; code still holding the old object keeps its values.
     */
    public void clear() {
        mSubmitUrl = null;
    }

    /**
     * Keeps name, fullName, type, url and weixin, so the basic details survive while everything
     * else is emptied.
     */
    public void clearClaim() {
        //认领需要身份认证&融资信息
        cardUrl = "";
        contactWeixin = "";
        position = "";
        contactName = "";
        bpUrl = "";
        amount = "";
        currencyUnit = "";
        phase = "";
        brief = "";
        startDate = "";
        tags = "";
        logo = "";
        cid = "";
    }

    /**
     * Leaves cid untouched, so the same project can still be targeted afterwards.
     */
    public void clearFinance() {
        //融资信息
        phase = "";
        currencyUnit = "";
        bpUrl = "";
        amount = "";
    }

    public Map<String, String> getCreateMap() {
        Map<String, String> map = new HashMap(16);
        map.put("amount", amount);
        map.put("bpUrl", bpUrl);
        map.put("brief", brief);
        map.put("cardUrl", cardUrl);
        map.put("contactWeixin", contactWeixin);
        map.put("currencyUnit", currencyUnit);
        map.put("logo", logo);
        map.put("name", name);
        map.put("phase", phase);
        map.put("position", position);
        // Only a year is stored, so a startDate of "2015" is sent as "2015-01-01".
        map.put("startDate", startDate + "-01-01");
        map.put("tags", tags);
        map.put("type", type);
        map.put("url", url);
        map.put("weixin", weixin);
        return map;
    }

    public Map<String, String> getClaimMap() {
        //认领需要身份认证&融资信息
        Map<String, String> map = new HashMap();
        map.put("amount", amount);
        map.put("bpUrl", bpUrl);
        map.put("cardUrl", cardUrl);
        map.put("cid", cid);
        map.put("contactWeixin", contactWeixin);
        map.put("currencyUnit", currencyUnit);
        map.put("phase", phase);
        map.put("position", position);
        return map;
    }

    public Map<String, String> getFinanceMap() {
        // 融资需求
        Map<String, String> map = new HashMap();
        map.put("amount", amount);
        map.put("bpUrl", bpUrl);
        map.put("cid", cid);
        map.put("currencyUnit", currencyUnit);
        map.put("phase", phase);
        return map;
    }

    public Map<String, String> getBasicMap() {
        // 基本信息
        Map<String, String> map = new HashMap();
        map.put("full_name", fullName);
        map.put("name", name);
        // For WECHAT and IDEA projects this blanks the stored url as a side effect and sends no
        // website key.
        if ("WECHAT".equals(type) || "IDEA".equals(type)) {
            url = "";
        } else {
            map.put("website", url);
        }
        return map;
    }

    /**
     * The order matters: tags, date and brief come first, then the funding need, then identity. A
     * funding error is returned as it is, and contactName and the claim fields are checked only
     * after funding passes.
     */
    public String checkCreate() {
        //创建项目必填项
        String info = null;
        if (CollectionUtils.isEmpty(tags)) {
            return "所属行业不能为空";
        } else if (CollectionUtils.isEmpty(startDate)) {
            return "成立时间不能为空";
        } else if (CollectionUtils.isEmpty(brief)) {
            return "一句话介绍不能为空";
        } else {
            info = checkFinanceRequirement();
            if (CollectionUtils.isEmpty(info)) {
                //有融资需求 判断身份认证信息
                if (CollectionUtils.isEmpty(contactName)) {
                    return "真实姓名不能为空";
                } else {
                    info = checkClaimCertain();
                }
            }
        }
        return info;
    }

    public String checkBasicInfo() {
        String info = null;
        if (CollectionUtils.isEmpty(name)) {
            return "项目名称不能为空";
        } else if (CollectionUtils.isEmpty(type)) {
            return "项目类型不能为空";
        } else {
            // WECHAT needs an official account, IDEA needs neither an account nor a website, and
            // any other type needs a website.
            if ("WECHAT".equals(type)) {
                if (CollectionUtils.isEmpty(weixin)) {
                    return "官方微信不能为空";
                }
            } else {
                if (!"IDEA".equals(type)) {
                    if (CollectionUtils.isEmpty(url)) {
                        return "项目网址不能为空";
                    }
                }
            }
        }
        return info;
    }

    public String checkClaimCertain() {
        if (CollectionUtils.isEmpty(position)) {
            return "职位不能为空";
        } else if (CollectionUtils.isEmpty(contactWeixin)) {
            return "联系微信号不能为空";
        } else if (contactWeixin.length() < 6) {
            return "联系微信号最少长度为6位";
        } else if (CollectionUtils.isEmpty(cardUrl)) {
            return "名片或执照不能为空";
        }
        return null;
    }

    public String checkFinanceRequirement() {
        //融资需求信息必填项
        String info = null;
        if (CollectionUtils.isEmpty(phase)) {
            return "融资轮次不能为空";
        } else if (CollectionUtils.isEmpty(currencyUnit)) {
            return "融资币种不能为空";
        } else if (CollectionUtils.isEmpty(amount)) {
            return "融资金额不能为空";
        } else {
            // parseInt rejects non-digits and values beyond the int range, and both land in the
            // catch; "0" parses to zero and is rejected here.
            try {
                if (Integer.parseInt(amount) == 0) {
                    return "融资金额输入不正确";
                }
            } catch (Exception e) {
                return "融资金额输入不正确";
            }
            // Catches values that parse but have a leading zero, such as "05".
            if (amount.startsWith("0")) {
                return "融资金额输入不正确";
            } else if (!CollectionUtils.isEmpty(bpUrl)) {
                // info is still null here, so reaching this line means every funding rule passed.
                return info;
            } else {
                return "商业计划书不能为空";
            }
        }
    }

    // 获取项目名称title
    public String getTypeTitle() {
        // This default label is used when type is unset or is any value other than WECHAT or IDEA.
        String title = "项目网址";
        if (!CollectionUtils.isEmpty(type)) {
            if ("WECHAT".equals(type)) {
                title = "微信公众号";
            } else if ("IDEA".equals(type)) {
                title = "项目网址(选填)";
            }

        }
        return title;
    }

    public void setHttpOrWeiChatText(TextView textView) {
        if ("WECHAT".equals(type)) {
            textView.setText(weixin);
        } else if ("IDEA".equals(type)) {
            // For IDEA the website is shown first, with the account as fallback; when both are
            // empty the view keeps the text it already had.
            if (!TextUtils.isEmpty(url)) {
               textView.setText(url);
            }else if (!TextUtils.isEmpty(weixin)) {
               textView.setText(weixin);
            }
        } else {
            textView.setText(url);
        }
    }

    /**
     * When text is empty only the hint is set, so any text the view already shows is not cleared.
     */
    public static void setTextAndColor(TextView button, String text, String hint) {
        if (TextUtils.isEmpty(text)) {
            button.setHint(hint);
        } else {
            button.setText(text);
        }

    }

}
