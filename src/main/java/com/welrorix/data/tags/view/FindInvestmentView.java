package com.welrorix.data.tags.view;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.ExposureProjectListBean;

import java.util.List;

/**
 * Callbacks of the find-investment screen: the exposure data of the user's projects, or an error.
 */
public interface FindInvestmentView extends MvpView, MessageView {

    void listExposureProjectData(List<ExposureProjectListBean> bean);
}
