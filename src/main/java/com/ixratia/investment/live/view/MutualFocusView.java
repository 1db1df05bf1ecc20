/*
 * Contract for picking among mutual followers: paged results with a load-more flag and a total,
 * error or empty states, and a submit outcome with a message.
 */
package com.ixratia.investment.live.view;

import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.bean.InviteUsersList;

import java.util.List;

public interface MutualFocusView extends MvpView,MessageView{
    void getMutualFocusDataResult(boolean isLoadMore,List<InviteUsersList> list,int totalSize);
    void showErrorPage(String msg);
    void showEmptyPage(String msg);
    void submit(boolean isSuccess,String msg);
}
