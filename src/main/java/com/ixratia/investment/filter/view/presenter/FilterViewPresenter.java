/*
 * Presenter that loads, creates, fetches and deletes saved filter views through FilterViewApi and
 * reports the results to a FilterViewContract. The constructor fixes a module id from the user
 * type, and that id is passed into every request built here; the list call instead picks its URL
 * from its own userType argument. Each call builds a full URL from AppConstants.CLOUD_BASE_URL and
 * registers the subscription with addSubscription. A zero response code goes to the matching
 * success callback, while any other code or a thrown error goes to showErrorInfo.
 */
package com.ixratia.investment.filter.view.presenter;

import com.orhanobut.logger.Logger;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BasePresenter2;
import com.ixratia.investment.base.JTApiResponse;
import com.ixratia.investment.bean.FilterView;
import com.ixratia.investment.bean.FiltersBean;
import com.ixratia.investment.bean.JTRequest;
import com.ixratia.investment.bean.JTRequestConfig;
import com.ixratia.investment.bean.SaveViewReq;
import com.ixratia.investment.bean.ViewList;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.filter.view.FilterViewContract;
import com.ixratia.investment.utils.NetworkUtils;

import java.util.List;

public class FilterViewPresenter extends BasePresenter2 {
    public static final String INVESTOR_MODULE = "FIND_INVESTOR";
    public static final String PROJECT_MODULE = "FIND_PROJECT";
    private FilterViewContract view;
    /**
     * 根据当前的是项目端还是投资端来创建调用者
     * 区分调用者的方式是接口传参区分
     */
    private String moduleInfo;

    /**
     * Only the exact string "investor" selects "InsightInvestor"; any other value, including null,
     * gives "InsightProject".
     */
    public FilterViewPresenter(FilterViewContract v, String userType) {
        this.view = v;
        if ("investor".equals(userType)) {
            moduleInfo = "InsightInvestor";
        } else {
            moduleInfo = "InsightProject";
        }
    }

    /**
     * 删除筛选视图
     */
    public void deleteView(String viewCode) {
        // The delete request carries only the module id and the view code.
        JTRequest request = new JTRequest();
        request.moduleInfoId = moduleInfo;
        request.code = viewCode;
        addSubscription(ApiFactory.getFilterAPI().deleteFilterViewNew(AppConstants.CLOUD_BASE_URL+"api/metadata/view/deleteUserView", request).compose(RxSchedulers.<ApiResponse<Object>>switchSchedulers()).subscribe(apiResponse -> {
            if(apiResponse.code==0){
                view.deleteViewResp(apiResponse);
            }else{
                view.showErrorInfo(apiResponse.msg);
            }
        }, throwable -> {
            // A thrown error shows the disconnected message when NetworkUtils reports no internet,
            // and the generic request-failed message otherwise. The other error handlers below
            // follow the same rule.
            Logger.d(throwable.getMessage());
            view.showErrorInfo(!NetworkUtils.hasInternet()?"似乎与互联网断开链接":"网络请求失败");
        }));


    }

    public void getViewList(String userType) {
        String url="";
        // The URL comes from this argument, not from the constructor's choice. Passing "investor"
        // selects the InsightInvestor path; anything else selects InsightProject.
        if ("investor".equals(userType)) {
            url="api/metadata/view/InsightInvestor";
        } else {
            url="api/metadata/view/InsightProject";
        }

        addSubscription(ApiFactory.getFilterAPI().getFilterViewNew(AppConstants.CLOUD_BASE_URL+url)
                .compose(RxSchedulers.<JTApiResponse<ViewList>>switchSchedulers())
                .subscribe(apiResponse -> {
                    ViewList viewList = apiResponse.result;
                    // When the result is null or its list is empty, the view receives no callback
                    // at all.
                    if(viewList!=null&&viewList.viewList.size()>0){
                        view.getViewList(viewList.viewList);
                    }
                }, throwable -> {
                    Logger.e(throwable.toString());
                    view.showErrorInfo(!NetworkUtils.hasInternet()?"似乎与互联网断开链接":"网络请求失败");
                }));
    }

    /**
     * 保存并新建筛选视图
     */
    public void saveView(SaveViewReq req, List<FiltersBean> filtersBeans, String userType) {
        // A null request or an empty filter list returns without sending anything or calling the
        // view.
        if (req != null && filtersBeans.size() != 0) {
            JTRequestConfig config=new JTRequestConfig();
            config.setRecordType(req.listType);
            // req.listType travels in the config as the record type, while the view name and
            // filters go straight into the request with the module id.
            JTRequest request=new JTRequest(moduleInfo,filtersBeans,req.viewName,config);
            addSubscription(ApiFactory.getFilterAPI().saveFilterViewNew(AppConstants.CLOUD_BASE_URL+"api/metadata/view/createUserView", request).compose(RxSchedulers.<JTApiResponse<Object>>switchSchedulers()).subscribe(apiResponse -> {
                if(apiResponse.code==0){
                    view.saveViewResp();
                }else{
                    view.showErrorInfo(apiResponse.message);
                }
            }, throwable -> {
                Logger.d(throwable.getMessage());
                view.showErrorInfo(!NetworkUtils.hasInternet()?"似乎与互联网断开链接":"网络请求失败");
            }));
        }
    }

    /**
     * 获取筛选视图详情
     */
    public void userViewDetail(FilterView filterView) {
        JTRequest jtRequest = new JTRequest();
        jtRequest.code = filterView.getValue();
        jtRequest.moduleInfoId = moduleInfo;
        addSubscription(ApiFactory.getFilterAPI().userViewDetailNew(AppConstants.CLOUD_BASE_URL+"api/metadata/view/userViewDetail",jtRequest).compose(RxSchedulers.<JTApiResponse<JTRequest>>switchSchedulers()).subscribe(apiResponse -> {
            // A zero code with a null result counts as a failure and shows the response message.
            if (apiResponse.code==0&&apiResponse.result!=null) {
                // The requested filterView is passed back alongside the detail.
                view.userViewDetail(apiResponse.result,filterView);
            }else {
                view.showErrorInfo(apiResponse.message);
            }
        }, throwable -> {
            Logger.d(throwable.getMessage());
            view.showErrorInfo(!NetworkUtils.hasInternet()?"似乎与互联网断开链接":"网络请求失败");
        }));

    }

    /**
     * Nothing to set up; all work starts from the public request methods.
     */
    @Override
    public void init() {

    }
}
