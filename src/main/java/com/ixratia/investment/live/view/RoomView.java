/*
 * Contract for the live room screen: room info, join or leave results with the user count, the
 * in-wall comment, the project list, a hand-up confirmation, the subscription result and an error
 * page, plus contact status callbacks.
 */
package com.ixratia.investment.live.view;

import com.ixratia.investment.feature.api2.contract.ContactStatusView;
import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.CommentBean;
import com.ixratia.investment.module.live.model.ProjectSetList;
import com.ixratia.investment.module.live.model.RoomBaseInfoBean;

public interface RoomView extends MvpView,MessageView,ContactStatusView {

    void roomInfo(RoomBaseInfoBean resultBean);
    void showErrorPage(String msg);
    void subscribeLiveRes(int position,String liveRoomId);
    void joinOrLeaveRoomResult(boolean isJoin,String liveRoomId,int usersCount);
    void getRoomBaseInfoResp(RoomBaseInfoBean data,boolean isJoin,boolean isFinish);
    void queryInwallCommentResp(CommentBean data);
    void getProjectResourceListResult(ProjectSetList list);

    void saveHandUpSuccess();
}
