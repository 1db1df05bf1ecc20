/*
 * Contract a screen implements to receive pages of user search results, each with a load-more flag
 * and a total, or an error or empty-state message.
 */
package com.ixratia.investment.live.view;

import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.bean.InviteUsersList;

import java.util.List;

public interface InviteUserView extends MvpView,MessageView {
    void queryUser(boolean isLoadMore,List<InviteUsersList> list,int total);
    void showErrorPage(String msg);
    void showEmptyPage(String msg);

}
