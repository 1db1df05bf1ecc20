/*
 * Screen contract for SchoolSearchPresenter; schoolSearchResp receives only non-null result lists,
 * and showErrorInfo is inherited.
 */
package com.ixratia.investment.module.profile.view;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.SchoolBean;

import java.util.List;

public interface SchoolSearchView extends MvpView,MessageView{

    public void schoolSearchResp(List<SchoolBean> schoolBeen);
}
