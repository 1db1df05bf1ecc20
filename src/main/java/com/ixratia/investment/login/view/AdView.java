/*
 * View contract that receives a fetched AdDataBean, plus the message and MVP behavior it extends.
 */
package com.ixratia.investment.login.view;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.AdDataBean;

public interface AdView extends MessageView, MvpView {

    void onSuccess(AdDataBean data);

}
