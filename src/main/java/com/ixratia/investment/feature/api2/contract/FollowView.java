/*
 * A single view callback that receives an int type code together with a ProjectCollectUserBean.
 */
package com.ixratia.investment.feature.api2.contract;

import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.ProjectCollectUserBean;

public interface FollowView extends MvpView {
    void setFollowView(int type, ProjectCollectUserBean bean);
}
