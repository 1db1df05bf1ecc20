/*
 * Contract for project material screens: the list of project sets, and one project's resources
 * delivered together with the room id, the project entry and a page count for paging.
 */
package com.ixratia.investment.live.view;

import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.module.live.model.ProjectResourceBean;
import com.ixratia.investment.module.live.model.ProjectSetResourceBean;

import java.util.List;

public interface ProjectResourceView extends MvpView,MessageView {
    void showErrorPage(String msg);
    void getProjectResourceResult(List<ProjectResourceBean> data,String liveRoomId, ProjectSetResourceBean projectSetBean, int totalPages);
    void getProjectResourceListResult(List<ProjectSetResourceBean> data);
}
