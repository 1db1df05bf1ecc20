/*
 * Search screen callbacks: top search strings as an array, and QR scan success or error text.
 */
package com.ixratia.investment.module.chance;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;

public interface SearchView extends MessageView, MvpView {

    void searchGetTop(String[] data);

    void qrcodeScanSuccess(String content);

    void qrErrorMsg(String error);

}
