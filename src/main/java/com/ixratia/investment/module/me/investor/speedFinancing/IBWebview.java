/*
 * Callbacks the presenter uses to reach the web view screen: setup, company card data, failure or
 * success replies to bridge calls, and an optional loading indicator.
 */
package com.ixratia.investment.module.me.investor.speedFinancing;

import com.ixratia.investment.bean.CompanyDataData;
import com.github.lzyzsd.jsbridge.CallBackFunction;

public interface IBWebview {
    void init();

    void companyData(CompanyDataData data);
    void fail(String msg, CallBackFunction callBackFunction);
    void successful(String msg, CallBackFunction callBackFunction);




    interface ShowLoading {

        void showLoading();

        void dismiss();
    }
}
