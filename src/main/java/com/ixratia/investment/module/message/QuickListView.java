package com.ixratia.investment.module.message;

import com.ixratia.investment.module.message.model.QuickReplyData;

import java.util.List;

/**
 * What QuickListPresenter asks of the quick-reply list screen (module.message.view.QuickListActivity).
 */
public interface QuickListView {
    /** Screen set-up hooks, run by the presenter's init(). */
    void initView();

    void initListener();

    void setList(List<QuickReplyData> dataList);

    void delete(QuickReplyData data);

    void showLoading(boolean isLoading);

    void onFailure(String error);
}
