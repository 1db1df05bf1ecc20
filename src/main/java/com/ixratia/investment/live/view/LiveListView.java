/*
 * Contract for a live-room list screen: paged rows with a load-more flag and a total, an error or
 * empty state, subscription and room-type results, and an access-role result carrying the ids
 * needed to enter.
 */
package com.ixratia.investment.live.view;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.LiveBean;
import com.ixratia.investment.bean.LiveTypeBean;

import java.util.List;

public interface LiveListView extends MessageView, MvpView {

    void showDialog(boolean isShow);

    void loadLiveList(List<LiveBean.DataBean> dataList, boolean isLoadMore, int totalSize);

    void loadLiveErrorOrEmpty(boolean isErrpr);

    void subscribeResult(int position, String liveRoomId, LiveBean.DataBean DataBean, boolean isSubscribe);

    void getLiveTypeResult(LiveTypeBean liveTypeBean,boolean isGoToRoom);

    void showLoadDialog(boolean isShow);

    void accessKickOutResult(int role,String liveRoomId,String ccChannelId,String uid);
}
