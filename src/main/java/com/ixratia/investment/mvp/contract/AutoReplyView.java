/*
 * Extends three base view contracts and adds two display hooks, one taking AutoReplyData and one
 * taking an account string.
 */
package com.ixratia.investment.mvp.contract;

import com.ixratia.investment.base.mvp.LoadingDialogView;
import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.AutoReplyData;

public interface AutoReplyView extends MessageView, LoadingDialogView, MvpView {

    void showInitialData(AutoReplyData data);

    void showWechat(String account);
}
