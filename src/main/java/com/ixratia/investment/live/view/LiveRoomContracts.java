/*
 * Groups two view contracts in one holder class. One covers a room's user and base info, type
 * lookups, subscriptions and loading; the other covers reporting a user.
 */
package com.ixratia.investment.live.view;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.LiveTypeBean;
import com.ixratia.investment.bean.UserReportTypeBean;
import com.ixratia.investment.module.live.model.RoomBaseInfoBean;
import com.ixratia.investment.module.live.model.RoomBaseUserInfoBean;

import java.util.List;

/**
 * Holds only nested interfaces and has no fields or methods of its own.
 */
public class LiveRoomContracts {

     public interface RoomUserView extends MvpView, MessageView {
        void roomUserInfo(RoomBaseUserInfoBean resultBean);
        void getLiveTypeResult(LiveTypeBean liveTypeBean,boolean isGoToRoom);
        void showErrorPage(String msg);
        void subscribeLiveRes(int position, String liveRoomId,boolean isSubscribe);
        void showLoadingDialog(boolean isShow);
        void queryRoomUserDataResp(RoomBaseInfoBean data);
    }

    /**
     * Receives the report type choices, and separately the submit outcome with its message.
     */
    public interface ReportView extends MvpView, MessageView {
        void showUserReportTypeResult(List<UserReportTypeBean> reportTypeList);
        void showErrorPage(String msg);
        void showCommitReportResult(boolean isSuccess, String msg);
    }
}
