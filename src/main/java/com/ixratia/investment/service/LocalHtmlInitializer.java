/*
 * Initializes the offline HTML packages by running both LocalHtmlZipUtil initializations, one
 * after the other.
 */
package com.ixratia.investment.service;

import com.ixratia.investment.module.me.investor.speedFinancing.LocalHtmlZipUtil;

public class LocalHtmlInitializer {

    public static void start(){
        //极速融资相关离线文件
        LocalHtmlZipUtil.getInstance().init();
        //反馈页面
        LocalHtmlZipUtil.getInstance().initFeedbackZip();
    }
}
