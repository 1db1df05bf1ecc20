/*
 * Callbacks ApplyNamePresenter uses to show pages of requests, loading and error states, and the
 * result of approving one or all requests.
 */
package com.ixratia.investment.module.message.chatManager.view;

import com.ixratia.investment.bean.ApplyNameBean;

import java.util.List;

public interface ApplyNameView {
    void loadNameList(List<ApplyNameBean.DataBean> data, boolean hasMore, boolean isRefresh);

    void showLoading(boolean loading);

    void showError();

    void updateApply(boolean agreeAll, ApplyNameBean.DataBean item);

    void showLoadingDialog(boolean loading);
}
