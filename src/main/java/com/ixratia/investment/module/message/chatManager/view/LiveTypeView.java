/*
 * View contract for showing a loading state and the loaded live type data.
 */
package com.ixratia.investment.module.message.chatManager.view;

import com.ixratia.investment.bean.LiveTypeBean;

public interface LiveTypeView {

    void showLoading(boolean show);

    void showTypeResult(LiveTypeBean data);

}
