/*
 * Loads the data needed to buy a service for one project: the projects the user can pick, which
 * one is preselected, the days a service is already used, the price of a service type, and whether
 * the project can buy now. Each method starts one request through ApiFactory, registers it with
 * addSubscription, and sends either the result or an error message to the attached
 * ProjectUsageView. The only state kept between calls is selectedProject, which initProjectData
 * writes. Network failures show one of two messages, chosen by NetworkUtils.hasInternet().
 */
package com.ixratia.investment.pay.presenter;

import com.annimon.stream.Stream;
import com.orhanobut.logger.Logger;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.HighlightProjectBean;
import com.ixratia.investment.bean.ServiceCanBuyStatus;
import com.ixratia.investment.bean.ServiceProductBean;
import com.ixratia.investment.bean.ServiceStatusData;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.pay.ProjectUsageView;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.NetworkUtils;

import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

public class ProductProjectPresenter extends RxPresenter<ProjectUsageView> {

    /**
     * Set only by initProjectData. If no project matches the given id, the first project is used.
     */
    private HighlightProjectBean selectedProject;

    @Override
    public void start() {

    }

    /**
     * 获取服务使用情况
     *
     * @param serviceTypeEnum 服务类型
     */
    public void getServiceUsedDay(final String serviceTypeEnum, final HighlightProjectBean project) {
        // project must be non-null, because its id is read while the request is built. The success
        // callback passes the same project back with the list, so the view can match the days to
        // the project it asked about.
        addSubscription(ApiFactory.getPayAPI().getServiceUsedDay(serviceTypeEnum, project.id)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(new Action1<ApiResponse<List<String>>>() {
                    @Override
                    public void call(ApiResponse<List<String>> apiResponse) {
                        // A nonzero code or null data stops here and shows the server's message.
                        // Only code 0 with data reaches getProjectUsedData.
                        if (apiResponse.code != 0 || apiResponse.data == null) {
                            getMvpView().showErrorInfo(apiResponse.msg);
                            return;
                        }
                        getMvpView().getProjectUsedData(project, apiResponse.data);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Once the view is detached, a late failure is dropped instead of shown.
                        if (!isViewNotAttached()) {
                            getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                        }
                    }
                }));
    }


    /**
     * 获取类型的价格
     *
     * @param serviceTypeEnum 类型
     */
    public void getServicePriceByType(String serviceTypeEnum) {
        addSubscription(ApiFactory.getPayAPI().getServicePriceByType(serviceTypeEnum)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(new Action1<ApiResponse<ServiceProductBean>>() {
                    @Override
                    public void call(ApiResponse<ServiceProductBean> apiResponse) {
                        // Success needs both code 0 and non-null data; any other response shows
                        // the server's message.
                        if (apiResponse.code == 0 && apiResponse.data != null) {
                            getMvpView().servicePriceListResp(apiResponse.data);
                        } else {
                            getMvpView().showErrorInfo(apiResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (!isViewNotAttached()) {
                            getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                        }
                    }
                }));
    }

    /**
     * 检查当前项目是否可以购买
     *
     * @param type            类型
     * @param projectId 项目id
     */
    public void checkBuyDate(final String type, final int projectId) {
        // Holds the form fields for the check: the type under payProductEnum and the id as text
        // under ccid. For example, id 42 is sent as "42".
        HashMap<String, String> map = new HashMap<>(8);
        map.put("payProductEnum", type);
        map.put("ccid", String.valueOf(projectId));
        // This chain has no response-mapping step, so any code-0 response passes its data, even
        // null, to checkCanBuyStatus.
        addSubscription(ApiFactory.getPayAPI().checkBuyDate(map)
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(new Action1<ApiResponse<ServiceCanBuyStatus>>() {
                    @Override
                    public void call(ApiResponse<ServiceCanBuyStatus> apiResponse) {
                        if (apiResponse.code != 0) {
                            getMvpView().showErrorInfo(apiResponse.msg);
                            return;
                        }
                        getMvpView().checkCanBuyStatus(apiResponse.data);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The throwable is logged before the message is shown.
                        Logger.e(throwable.toString());
                        getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                    }
                }));
    }


    /**
     * 获取可选项目并确定选中的项目
     */
    public void initProjectData(final String type, final int projectId) {
        getMvpView().showLoadingDialog(true);
        addSubscription(ApiFactory.getCompanyAPI().lightWordProject()
                .map(ResponseHandler.throughResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(new Action1<ApiResponse<List<HighlightProjectBean>>>() {
                    @Override
                    public void call(ApiResponse<List<HighlightProjectBean>> apiResponse) {
                        // A null response and a nonzero code both show the network failure
                        // message, not the server's message.
                        if (apiResponse == null || apiResponse.code != 0) {
                            getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                            return;
                        }
                        // An empty or missing list stops here with its own message, so the get(0)
                        // calls below always find an element.
                        if (AppUtils.isListEmpty(apiResponse.data)) {
                            getMvpView().showErrorInfo("暂无可选项目");
                            return;
                        }

                        // An id of 0 means none was given, so the first project is taken directly.
                        // With ids [3, 7] and projectId 7, the second project is flagged and kept.
                        // With projectId 9, nothing matches and project 3 is used.
                        if (projectId == 0) {
                            selectedProject = apiResponse.data.get(0);
                            selectedProject.selected = true;
                        } else {
                            //如果带了projectid, 默认展示传入的，否则默认选中第一个项目
                            selectedProject = null;
                            // The loop does not stop at a match. If several projects share the id,
                            // all are flagged selected and the last one is kept.
                            Stream.of(apiResponse.data).forEach(project -> {
                                if (projectId == project.id) {
                                    project.selected = true;
                                    selectedProject = project;
                                }
                            });
                            if (selectedProject == null) {
                                selectedProject = apiResponse.data.get(0);
                                selectedProject.selected = true;
                            }
                        }
                        // When no id matched, the first project is selected.
                        getMvpView().getProjectData(selectedProject);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                    }
                }));
    }
}
