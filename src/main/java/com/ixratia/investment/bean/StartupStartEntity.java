/*
 * Describes one launch-screen entry: a date, image URL and title, plus action, extra and location
 * strings. How extra and location are read depends on action.
 */
package com.ixratia.investment.bean;

public class StartupStartEntity {

    public String date;
    public String imgUrl;
    public String title;
    public String action;
    public String extra; // 如果action=detail，则该extra 为 url
    public String location;//如果action=detail才会有 projectDetail，设置launch界面的下一个页面
}
