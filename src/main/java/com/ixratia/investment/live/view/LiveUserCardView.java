/*
 * Contract for a user card in a live room: the loaded card data, and the outcomes of follow, role
 * or mute change, and removal, keyed by uid where one is passed.
 */
package com.ixratia.investment.live.view;

import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.module.live.model.LiveUserCardBean;

public interface LiveUserCardView extends MvpView,MessageView {
    void getLiveUserDataResult(LiveUserCardBean data);
    void showErrorPage(String msg);
    void followOrNotFollowResult(boolean isSuccess, int follow);
    void updateUserTypeResult(boolean isSuccess,String uid,int type,boolean isMute);
    void kickOutUserResult(boolean isSuccess,String uid);
}
