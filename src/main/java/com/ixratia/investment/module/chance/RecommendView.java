/*
 * Callbacks RecommendPresenter drives: recommended rows, inline loading and dialog toggles, an
 * empty-or-error state, a by-type list, the row confirmed by projectBlack, and the getDays value.
 */
package com.ixratia.investment.module.chance;

import com.ixratia.investment.bean.RecommendBean;
import com.ixratia.investment.bean.UnLikeBean;

import java.util.List;

public interface RecommendView {

    void recommendResult(List<RecommendBean.ResultBean.DataBean.TableDataBean> dataBean);

    void showLoading(boolean isLoading);

    void showErrorOrEmpty(boolean isEmpty);


    void unLiketResult(UnLikeBean bean);


    void cancelResult(RecommendBean.ResultBean.DataBean.TableDataBean bean);

    void showLoadingDialog(boolean isShow);

    void checkShow(long aLong);
}
