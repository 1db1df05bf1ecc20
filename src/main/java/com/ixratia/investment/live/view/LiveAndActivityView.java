/*
 * Contract for a screen fed two separate lists: recommended live and activity entries, and live
 * categories. Neither call depends on the other.
 */
package com.ixratia.investment.live.view;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.LiveCategoryBean;
import com.ixratia.investment.bean.LiveRecommendBean;

import java.util.List;

public interface LiveAndActivityView extends MessageView, MvpView {
    void loadLiveAndActivity(List<LiveRecommendBean.DataBean> list);

    void loadLiveCategory(List<LiveCategoryBean> list);
}
