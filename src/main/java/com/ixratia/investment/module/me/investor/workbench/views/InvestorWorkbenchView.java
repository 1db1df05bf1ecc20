/*
 * Callbacks for handing each loaded workbench section to its implementer: brief report, banner,
 * project and exposure lists, collection packages, tool box states, point count and SVIP data.
 */
package com.ixratia.investment.module.me.investor.workbench.views;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.BannerBean;
import com.ixratia.investment.bean.BriefReport;
import com.ixratia.investment.bean.ExposureProjectListBean;
import com.ixratia.investment.bean.MainEntrepreneurProjectBean;
import com.ixratia.investment.bean.PackageBean;
import com.ixratia.investment.bean.SVIPBean;
import com.ixratia.investment.bean.ToolsBoxStatusBean;

import java.util.List;

public interface InvestorWorkbenchView extends MvpView, MessageView {
    void setBriefReport(BriefReport briefReport);

    void investorAdData(BannerBean adData);

    void projectListData(List<MainEntrepreneurProjectBean> projectList);

    void listExposureProjectData(List<ExposureProjectListBean> exposureProjectList);

    /**
     * The emptiness and loading flags come as separate arguments beside the list.
     */
    void initCollectionList(List<PackageBean> collectionList, boolean collectionListIsEmpty, boolean showLoading);


    void baseInfo();

    void getToolsBoxData(List<ToolsBoxStatusBean> toolsBoxStatusBeans);

    /**
     * The count is a boxed Integer, so a caller may pass null.
     */
    void setPointNum(Integer integer);

    void setSvipData(SVIPBean data);
}
