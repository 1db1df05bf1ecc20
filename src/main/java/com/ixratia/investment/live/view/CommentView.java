package com.ixratia.investment.live.view;

import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.bean.CommentBean;

import java.util.List;

/**
 * View for the comment list of a live room, with separate loading states for the page and the
 * list.
 */
public interface CommentView extends MvpView, MessageView {
    /**
     * The type code tells the implementer which kind of comment update finished.
     */
    void updateCommentResult(CommentBean bean, int type);

    /**
     * isRefresh tells the implementer whether this page replaces the list rather than continuing it.
     */
    void showContent(List<CommentBean> contents, boolean isRefresh);

    void showLoading(boolean showLoading);

    void showListLoading(boolean visible);
}
