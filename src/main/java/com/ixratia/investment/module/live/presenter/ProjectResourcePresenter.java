/*
 * Loads resource details and the list of resources linked to a live room's projects for
 * ProjectResourceView. getProjectResource tags the project entries. When the caller's isAdmin flag
 * is false but RoomManager lists the current user as an admin, it also appends the room's other
 * resources to the same list, so the view gets one combined list.
 */
package com.ixratia.investment.module.live.presenter;

import android.text.TextUtils;

import java.util.ArrayList;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.live.view.ProjectResourceView;
import com.ixratia.investment.live.room.RoomManager;
import com.ixratia.investment.module.live.model.ProjectSetResourceBean;
import com.ixratia.investment.utils.UserManager;

public class ProjectResourcePresenter extends RxPresenter<ProjectResourceView> {

    @Override
    public void start() {

    }

    /**
     * 获取资源详情接口
     */
    public void getProjectImageResource(String roomId, String projectId, final String type, int playerStatus, ProjectSetResourceBean resourceVoList) {
        JSONObject paramObject = new JSONObject();
        paramObject.put("roomId", roomId);
        paramObject.put("projectId", projectId);
        paramObject.put("resourceId", type);
        paramObject.put("playerStatus", playerStatus);
        // type is sent as resourceId. The result is keyed by projectId, or by type when projectId
        // is empty, and resourceVoList and playerStatus are passed through for the view.
        ApiFactory.getRoomAPI().getProjectImageResource(paramObject).compose(RxSchedulers.switchSchedulers()).map(ResponseHandler.filterCode()).subscribe(it -> getMvpView().getProjectResourceResult(it.data, TextUtils.isEmpty(projectId) ? type : projectId, resourceVoList, playerStatus), throwable -> getMvpView().showErrorPage(getErrorMsg(throwable)));
    }

    /**
     * 获取项目关联资料接口
     *
     * @param roomId
     * @param projectId
     */
    public void getProjectResource(String roomId, String projectId, boolean isAdmin) {
        addSubscription(ApiFactory.getRoomAPI().getProjectResource(roomId).compose(RxSchedulers.switchSchedulers()).map(ResponseHandler.filterCode()).subscribe(it -> {
            if (it.data != null) {
                if (it.data.proList != null) {
                    for (ProjectSetResourceBean bean : it.data.proList) {
                        bean.isProjectResource = true;
                    }
                }

                // Resources are appended only when the isAdmin argument is false and RoomManager
                // reports the current user as admin. For example, 2 project entries plus 1
                // resource give 3 entries, the last one marked existBP.
                if (!isAdmin) {
                    if (RoomManager.getInstance().isAdmin(UserManager.getInstance().getUserId()) && it.data.resourceVoList != null) {
                        if (it.data.proList == null) {
                            it.data.proList = new ArrayList<>();
                        }
                        for (ProjectSetResourceBean bean : it.data.resourceVoList) {
                            bean.existBP = true;
                            // Inserting at size() appends, which keeps project entries first and
                            // the resources in their received order.
                            it.data.proList.add(it.data.proList.size(), bean);
                        }
                    }
                }
            }

            // The view gets null when the response has no data.
            getMvpView().getProjectResourceListResult(it.data == null ? null : it.data.proList);
        }, throwable -> getMvpView().showErrorPage(getErrorMsg(throwable))));
    }
}
