/*
 * View contract for a dialog that loads and shows live type data, with separate loading, dialog
 * and error states.
 */
package com.ixratia.investment.module.message.chatManager.view;

import com.ixratia.investment.bean.LiveTypeBean;

public interface LiveTypeDialogView {

    void showLoading(boolean isShow);

    void showTypeResult(LiveTypeBean data);

    void showError();

    void showLoadingDialog(boolean isShow);
}
