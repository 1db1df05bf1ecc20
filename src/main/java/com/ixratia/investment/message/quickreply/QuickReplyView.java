/*
 * Contract for a quick-reply list screen: the presenter toggles the loading indicator, supplies
 * the fetched replies and asks the view to remove one deleted entry.
 */
package com.ixratia.investment.message.quickreply;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.QuickReplyData;

import java.util.List;

public interface QuickReplyView extends MessageView,MvpView {

    void showLoadingIndicator(boolean show);

    void setList(List<QuickReplyData> data);

    void delete(Object data);
}
