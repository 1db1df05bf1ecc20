package com.ixratia.investment.bean;

/**
 * 个人中心 列表项目
 */

public class SettingEntry {
    /**
     * Each entry carries an int config plus url and name strings.
     */
    public int config; //配置
    public String url;   //点击后跳转到的url
    public String name; // 显示的名字


}
