/*
 * Defines the bottom-navigation tabs, each with a label, selector drawable, red-dot settings, slot
 * index and login requirement. getMainTab and getMainInvestorTab arrange five of them in slot
 * order.
 */
package com.ixratia.investment.module.main.view;

import com.ixratia.investment.R;

public enum MainTab {
    HOME_ENTREPRENEUR("找融资", R.drawable.bg_selector_main_find_investment, false, 0, false),

    HOME_INVESTOR("投融资", R.drawable.bg_selector_main_chance, false, 0, false),
    LIVE("小鲸AI", R.drawable.bg_selector_main_live, false, 2, true),
    MARKET("数据", R.drawable.bg_selector_main_market, false, 1, true),

    MESSAGE("沟通", R.drawable.bg_selector_main_chart, true, 3, true),
    /**
     * ME is the only constant built with the six-argument constructor, which sets onlyDot to true.
     * Every other constant keeps onlyDot false.
     */
    ME("我的", R.drawable.bg_selector_main_me, true, true, 4, true);

    private String text;
    private int resourceId;
    private boolean hasRedDot;
    private boolean onlyDot;
    private int position;

    public boolean isNeedLogin() {
        return needLogin;
    }

    private boolean needLogin;

    /**
     * With this constructor onlyDot keeps its default value, false.
     */
    MainTab(String text, int resourceId, boolean hasRedDot, int position, boolean needLogin) {
        this.text = text;
        this.resourceId = resourceId;
        this.hasRedDot = hasRedDot;
        this.position = position;
        this.needLogin = needLogin;
    }

    MainTab(String text, int resourceId, boolean hasRedDot, boolean needOnlyDot, int position, boolean needLogin) {
        this.text = text;
        this.resourceId = resourceId;
        this.hasRedDot = hasRedDot;
        this.onlyDot = needOnlyDot;
        this.position = position;
        this.needLogin = needLogin;
    }

    /**
     * Each tab goes into the slot named by its position value: 0 HOME_INVESTOR, 1 MARKET, 2 LIVE,
     * 3 MESSAGE, 4 ME. HOME_ENTREPRENEUR is not placed.
     */
    public static MainTab[] getMainInvestorTab() {
        MainTab[] mainTabs = new MainTab[5];

        mainTabs[0] = MainTab.HOME_INVESTOR;
        mainTabs[2] = MainTab.LIVE;
        mainTabs[1] = MainTab.MARKET;
        mainTabs[3] = MainTab.MESSAGE;
        mainTabs[4] = MainTab.ME;
        return mainTabs;
    }

    /**
     * Gives the same order as getMainInvestorTab, in a new array on every call.
     */
    public static MainTab[] getMainTab() {
        MainTab[] mainTabs = new MainTab[5];
        mainTabs[0] = MainTab.HOME_INVESTOR;
        mainTabs[2] = MainTab.LIVE;
        mainTabs[1] = MainTab.MARKET;
        mainTabs[3] = MainTab.MESSAGE;
        mainTabs[4] = MainTab.ME;
        return mainTabs;
    }

    /**
     * The slot index, equal to the array index where both tab-list methods place this tab.
     */
    public int getPosition() {
        return position;
    }

    public int getResourceId() {
        return resourceId;
    }

    public String getText() {
        return text;
    }

    public boolean isHasRedDot() {
        return hasRedDot;
    }

    public boolean isOnlyDot() {
        return onlyDot;
    }


}
