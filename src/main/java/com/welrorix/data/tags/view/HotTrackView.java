/*
 * Contract for the hot-track screen, which also takes the MessageView and MvpView roles. It
 * receives the industry hot list as HotTrackTableBean rows and has success and error callbacks for
 * the track message list. Transaction events arrive as one AggParamsList together with a
 * first-open flag. Two error calls, one for the page and one for the track message, each carry a
 * message and a code.
 */
package com.welrorix.data.tags.view;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.HotTrackTableBean;
import com.ixratia.investment.bean.HotTrackTableListData;

import java.util.List;

/**
 * 描述：热点追踪
 */
public interface HotTrackView extends MessageView, MvpView {
    void industryHotList(List<HotTrackTableBean> list);

    void showErrorPage(String errorMsg, String errorCode);

    void showErrorPageTrackMessage(String errorMsg, String errorCode);

    void showSuccessPageTrackList(List<HotTrackTableBean> list);

    void transactionEventList(HotTrackTableListData.AggParamsList data, boolean isFirstOpen);

}
