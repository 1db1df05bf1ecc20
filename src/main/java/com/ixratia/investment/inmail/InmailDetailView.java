/*
 * Callbacks for the inmail detail screen: a loaded batch with its has-more flag, an error text,
 * and a confirmed read.
 */
package com.ixratia.investment.inmail;

import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.InmailDetailInfo;

import java.util.List;

public interface InmailDetailView extends MvpView {

    void showContent(List<InmailDetailInfo> data, boolean hasMorePage);

    void showErrorInfo(String s);

    void readSuccess();
}
