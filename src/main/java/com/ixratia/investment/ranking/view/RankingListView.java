package com.ixratia.investment.ranking.view;

import com.ixratia.investment.base.mvp.LoadingIndicatorView;
import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.RankingListResp;

/**
 * A view abstraction which represents display of Overall Ranking list
 */
public interface RankingListView extends MvpView, MessageView, LoadingIndicatorView {

    /**
     * 热度排行榜投放列表展示
     */
    void rankingListResponse(RankingListResp rankingListResp);

    /**
     * 显示错误页面
     * @param errorMsg 错误页展示信息
     */
    void showErrorPage(String errorMsg);
}
