package com.ixratia.investment.ranking.view;

import com.ixratia.investment.base.mvp.LoadingIndicatorView;
import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.InvestorFilterDataBean;
import com.ixratia.investment.bean.RankingDateListResp;

import java.util.List;

/**
 * 榜单筛选页视图
 */
public interface InvestorRankingView extends MvpView, MessageView, LoadingIndicatorView {

    /**
     * 排行榜时间列表返回
     * @param dateListResp
     */
    void rankingDateResponse(RankingDateListResp dateListResp);

    /**
     * 投资行业分类
     * @param data
     */
    void rankingIndustryResp(List<InvestorFilterDataBean.DataValue> data);

    /**
     * 设置分享token
     * @param token
     */
    void setShareToken(String token);

    /**
     * 显示错误页面
     * @param errorMsg 错误页展示信息
     */
    void showErrorPage(String errorMsg);
}
