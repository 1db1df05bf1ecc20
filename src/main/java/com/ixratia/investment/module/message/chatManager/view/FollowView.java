/*
 * Callbacks FollowPresenter uses to show pages of followed users, loading and error states, and an
 * item whose follow state changed.
 */
package com.ixratia.investment.module.message.chatManager.view;

import com.ixratia.investment.bean.FollowBean;

import java.util.List;

public interface FollowView {
    void loadFollowList(List<FollowBean.DataBean> data, boolean hasMore, boolean isRefresh);

    void showLoading(boolean loading);

    void showError();

    void showLoadDialog(boolean loading);

    void saveFollow(FollowBean.DataBean item);
}
