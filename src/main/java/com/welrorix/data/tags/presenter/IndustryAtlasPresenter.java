/*
 * Backs an industry-map screen: start loads the map rows, and commitContactPreference and
 * commitIndustry send the user's chosen third-level entries back to the server. Each call posts
 * through the profile API and runs the response through the shared response filter and scheduler
 * switch. The outcome goes to the attached IndustryAtlasView or into top toasts. The calls share
 * no state beyond the subscriptions added with addSubscription, so they can be made in any order,
 * but start does nothing unless a user is logged in.
 */
package com.welrorix.data.tags.presenter;
import com.ixratia.investment.utils.ToastUtils;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.JTApiResponse;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.CommonTag;
import com.ixratia.investment.bean.FiltersBean;
import com.ixratia.investment.bean.IndustryMapThirdBean;
import com.ixratia.investment.bean.JTRequest;
import com.ixratia.investment.bean.JTResultDataReference;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.welrorix.data.tags.view.IndustryAtlasView;

import java.util.Collections;
import java.util.List;

/**
 * 行业地图
 */
public class IndustryAtlasPresenter extends RxPresenter<IndustryAtlasView> {

    /**
     * 投资偏好
     */
    public void commitContactPreference(List<IndustryMapThirdBean> beans) {
        // Only the id and name of each entry are sent, as CommonTag objects; an empty list still
        // posts an empty tags list.
        List<CommonTag> tags = Stream.of(beans).map(new Function<IndustryMapThirdBean, CommonTag>() {
            @Override
            public CommonTag apply(IndustryMapThirdBean thirdBean) {
                return new CommonTag(thirdBean.id, thirdBean.name);
            }
        }).toList();
        JSONObject params = new JSONObject();
        params.put("tags", tags);
        addSubscription(ApiFactory.getProfileAPI().updateContactPreference(params)
                .map(ResponseHandler.<ApiResponse>filterResponse())
                .compose(RxSchedulers.<ApiResponse>switchSchedulers())
                .subscribe(response -> {
                    // A null response and a non-zero code both end in an error message; only code
                    // 0 reaches commitPreferenceSuccess.
                    if (response == null) {
                        getMvpView().showErrorInfo("提交失败");
                        return;
                    }
                    if (response.code == 0) {
                        getMvpView().commitPreferenceSuccess();
                    } else {
                        getMvpView().showErrorInfo(response.msg);
                    }
                }, throwable -> {
                    getMvpView().showErrorInfo("网络错误");
                }));
    }

    public void commitIndustry(List<IndustryMapThirdBean> thirdBeans, String type) {
        JSONObject params = new JSONObject();
        // Unlike the preference call, the full entry objects go under tags, and type is passed as
        // the first argument of industryEdit.
        params.put("tags", thirdBeans);
        addSubscription(ApiFactory.getProfileAPI().industryEdit(type, params)
                .map(ResponseHandler.<ApiResponse<Object>>filterResponse())
                .compose(RxSchedulers.<ApiResponse<Object>>switchSchedulers())
                .subscribe(response -> {
                    if (response == null || response.code != 0) {
                        // On failure the fixed prefix is shown, plus the server message when there
                        // is one; commitSuccess is reached only after the success toast.
                        TopToastUtils.showMessage("提交失败！" + (response == null ? "" : response.msg));
                        return;
                    } else {
                        TopToastUtils.showMessage(response.msg + "", "success");
                    }
                    getMvpView().commitSuccess();
                }, throwable -> {
                    TopToastUtils.showMessage("提交失败！" + throwable.getMessage());
                }));
    }

    @Override
    public void start() {
        // A logged-out user gets no request and no view update at all.
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        JTRequest request = new JTRequest();
        request.setModuleInfoId("InsightIndustryHeatMap");
        request.setRecordType("all");
        request.setCurrentPage("1");
        // Only the first page of 50 rows is requested, ordered by the sort field ascending; later
        // rows are never fetched.
        request.setPageSize("50");
        request.setOrders(Collections.singletonList(new FiltersBean().setFieldName("sort").setIsAsc("true")));
        addSubscription(ApiFactory.getProfileAPI().getIndustryAtlasData(AppConstants.LAYOUT_DATA_LIST_URL, request)
                .map(ResponseHandler.<JTApiResponse<JTResultDataReference>>filterResponseJT())
                .compose(RxSchedulers.switchSchedulers())
                .filter(response -> {
                    // Non-zero codes are reported and dropped here, so the subscriber below sees
                    // only responses that passed.
                    if (response != null && response.code != 0) {
                        ViewUtils.code4032(response.code, response.message);
                        if (getMvpView() == null) {
                            return false;
                        }
                        getMvpView().showErrorPage(response.message);
                        return false;
                    }
                    return true;
                })
                .map(response -> response.result)
                .subscribe(result -> {
                    // A missing tableData leaves the view unchanged, while an empty list shows the
                    // empty page.
                    if (result != null && result.data != null && result.data.tableData != null) {
                        if (!AppUtils.isListEmpty(result.data.tableData)) {
                            getMvpView().showIndustryAtlasData(result.data.tableData);
                        } else {
                            getMvpView().showEmptyPage("抱歉，没有找到您想要的内容");
                        }
                    }
                }, throwable -> {
                    getMvpView().showErrorPage("网络错误");
                }));
    }

}
