/*
 * Contract that receives a room's project set list, plus the contact status callbacks inherited
 * from ContactStatusView.
 */
package com.ixratia.investment.live.view;

import com.ixratia.investment.feature.api2.contract.ContactStatusView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.module.live.model.ProjectSetList;

public interface ProjectSetView extends MvpView, ContactStatusView{
    void getProjectResourceListResult(ProjectSetList list);
}
