/*
 * Callbacks that OrgCooperatePresenter uses to set up the cooperation list, deliver pages and show
 * empty or error pages.
 */
package com.ixratia.investment.module.profile.view2;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.CooperateVOListData;

public interface CooperateListView extends MvpView, MessageView {


    /**
     * reload true means replace the list with this page; false means add it.
     */
    void investments(CooperateVOListData vo, boolean reload);

    void initView();

    void showEmptyPage(String msg);

    void showErrorPage(String msg);
}
