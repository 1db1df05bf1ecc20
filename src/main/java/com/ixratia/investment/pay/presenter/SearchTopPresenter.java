/*
 * Drives the search-top purchase page as a chain of three requests. initProjectData fetches the
 * user's projects and preselects the first one. getProjectTagData then fetches that project's
 * selectable tags. getServiceUsedDay fetches the days already used for PAY_TOP, and then hands the
 * project, the single-project flag, the tags and the days to the view in one call. The price
 * lookup and the can-buy check are separate requests the view starts itself. Each request goes
 * through addSubscription, and network failures show one of two messages chosen by
 * NetworkUtils.hasInternet().
 */
package com.ixratia.investment.pay.presenter;

import com.orhanobut.logger.Logger;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.HighlightProjectBean;
import com.ixratia.investment.bean.SearchTopSelectTagResp;
import com.ixratia.investment.bean.ServiceCanBuyStatus;
import com.ixratia.investment.bean.ServiceProductBean;
import com.ixratia.investment.bean.ServiceStatusData;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.pay.ProjectBuyView;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.NetworkUtils;

import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

public class SearchTopPresenter extends RxPresenter<ProjectBuyView> {

    @Override
    public void start() {
    }

    /**
     * 获取项目选择标签
     *
     * @param isSingleProject 当前项目是否是唯一项目
     */
    public void getProjectTagData(HighlightProjectBean project, boolean isSingleProject) {
        // Only the project id is sent. The project and the single-project flag are carried through
        // to getServiceUsedDay so the final view call has them.
        addSubscription(ApiFactory.getCompanyAPI().getSearchTopProjectTag(project.id)
                .map(ResponseHandler.filterResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(new Action1<ApiResponse<SearchTopSelectTagResp>>() {
                    @Override
                    public void call(ApiResponse<SearchTopSelectTagResp> apiResponse) {
                        // All three checks must pass. A null response, null data or a nonzero code
                        // shows the network failure message rather than the server's message.
                        if (apiResponse != null && apiResponse.data != null && apiResponse.code == 0) {
                            // The chain goes on when at least one of the two lists has entries.
                            // Only when both are empty does the page stop with the no-tags
                            // message.
                            if (AppUtils.isListEmpty(apiResponse.data.project) && AppUtils
                                .isListEmpty(apiResponse.data.hotTag)) {
                                getMvpView().showErrorInfo("暂无可选标签");
                                return;
                            }
                            getServiceUsedDay(project, isSingleProject, apiResponse.data);
                        } else {
                            getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                    }
                }));
    }

    /**
     * 获取可选项目，默认选中第一个项目并获取其标签
     */
    public void initProjectData() {
        getMvpView().showLoadingDialog(true);
        addSubscription(ApiFactory.getCompanyAPI().lightWordProject()
                .map(ResponseHandler.throughResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(new Action1<ApiResponse<List<HighlightProjectBean>>>() {
                    @Override
                    public void call(ApiResponse<List<HighlightProjectBean>> apiResponse) {
                        if (apiResponse == null || apiResponse.code != 0) {
                            getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                            return;
                        }
                        // An empty list stops here, so the first element exists below. The
                        // single-project flag is true only for exactly one project: a list of 1
                        // gives true, a list of 2 gives false.
                        if (AppUtils.isListEmpty(apiResponse.data)) {
                            getMvpView().showErrorInfo("暂无可选项目");
                            return;
                        }
                        //默认选中第一个项目
                        apiResponse.data.get(0).selected = true;
                        //获取标签
                        getProjectTagData(apiResponse.data.get(0), apiResponse.data.size() == 1);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                    }
                }));
    }

    /**
     * 获取服务使用情况
     */
    public void getServiceUsedDay(final HighlightProjectBean bean, final boolean isSingleProject,
        final SearchTopSelectTagResp tagResp) {
        // The service type is fixed to "PAY_TOP" for this page.
        addSubscription(ApiFactory.getPayAPI().getServiceUsedDay("PAY_TOP", bean.id)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(new Action1<ApiResponse<List<String>>>() {
                    @Override
                    public void call(ApiResponse<List<String>> apiResponse) {
                        // A nonzero code or null data shows the server's message and ends the
                        // chain without updating the view.
                        if (apiResponse.code != 0 || apiResponse.data == null) {
                            getMvpView().showErrorInfo(apiResponse.msg);
                            return;
                        }
                        //返回项目使用情况
                        getMvpView().getProjectData(bean, isSingleProject, tagResp, apiResponse.data);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Once the view is detached, the failure is dropped.
                        if (isViewNotAttached()) {
                            return;
                        }
                        getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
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
                        // Success needs code 0 and non-null data; otherwise the server's message
                        // is shown.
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
     * 检查搜索置顶是否可购买
     *
     * @param projectId 项目id
     */
    public void checkBuyDate(final int projectId) {
        HashMap<String, String> map = new HashMap<>(8);
        // The product type is fixed to "PAY_TOP", and the id is sent as text, so 42 becomes "42".
        map.put("payProductEnum", "PAY_TOP");
        map.put("ccid", String.valueOf(projectId));
        // There is no response-mapping step here, so any code-0 response passes its data, even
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
}
