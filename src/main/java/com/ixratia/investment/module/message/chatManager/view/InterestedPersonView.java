/*
 * Callbacks for a paged list of interested people: list data, single-row updates, errors, a
 * loading dialog and notice of a successful company send.
 */
package com.ixratia.investment.module.message.chatManager.view;

import com.ixratia.investment.bean.InterestedPersonBean;

import java.util.List;

public interface InterestedPersonView {


    void initListData(List<InterestedPersonBean> bean, boolean hasMore,boolean isRefresh);

    void showErrorInfo(String msg);

    void updateItemState(int position);

    void showLoadingDialog(boolean show);

    void handleListError(String msg);

    void sendCompanySuccess();
}
