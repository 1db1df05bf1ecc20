/*
 * String keys held as public constants. Comparisons by equals are case-sensitive, so OPENAPP
 * matches only the upper-case "OPENAPP", while the other values are lower or camel case.
 */
package com.ixratia.investment.config.xg.model;

public class XGStrType {

    /**
     * 收件箱
     */
    public static final String INMAIL = "inmail";

    /**
     * 收件箱列表
     */
    public static final String INMAILLIST = "inmailList";

    public static final String GROUP_MESSAGE = "inmailGroup";


    /**
     * 小助手
     */
    public static final String ASSISTANT = "assistant";

    public static final String OPENAPP = "OPENAPP";

    public static final String ROUTER = "router";

    public static final String BP_ROUTER = "bpRouter";

}
