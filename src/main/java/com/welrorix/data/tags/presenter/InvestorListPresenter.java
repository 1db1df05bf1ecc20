/*
 * Fetches a page of investors for an InvestorListView from one of two endpoints chosen by type,
 * and converts the rows into InvestorBean objects. Both branches have the same shape. A filter
 * shows the error page and drops replies whose code is non-zero. A map step copies each row's
 * isCommunicate flag from locally stored CommunicateUidBean records looked up by user id. The
 * subscriber then passes the converted list, or an empty list, to the view. Type 1 is paged by the
 * currentPage argument, while type 2 builds its request from the InvestorListReq held in app.
 */
package com.welrorix.data.tags.presenter;

import com.annimon.stream.Stream;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.JTApiResponse;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.CommunicateUidBean;
import com.ixratia.investment.bean.FiltersBean;
import com.ixratia.investment.bean.InvestorListBean.Avatar;
import com.ixratia.investment.bean.InvestorListBean.InvestorBean;
import com.ixratia.investment.bean.InvestorListReq;
import com.ixratia.investment.bean.JTRequest;
import com.ixratia.investment.bean.JTResultDataReference;
import com.ixratia.investment.bean.JTResultReference;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.bean.JTTableListData;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.welrorix.data.tags.view.InvestorListView;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 投资人列表逻辑
 */
public class InvestorListPresenter extends RxPresenter<InvestorListView> {
    /**
     * Supplies the paging, module and filter settings for type 2 requests only, and is read again
     * at each such call. For those requests, its currentPage chooses the page, not the method
     * argument.
     */
    public InvestorListReq app;

    public InvestorListPresenter(InvestorListReq listItem) {
        this.app = listItem;
    }

    @Override
    public void start() {

    }

    /**
     * Any type other than 1 or 2 does nothing, and currentPage is only used by type 1.
     */
    public void getInvestorList(int type, int currentPage) {
        if(type == 1) {
            addSubscription(ApiFactory.getProfileAPI().investorRecommend(currentPage)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(new Func1<ApiResponse<JTResultReference>, Boolean>() {
                        // observeOn comes before filter and map, so these steps, including the
                        // view calls and the local lookups, run on the main thread.
                        @Override
                        public Boolean call(ApiResponse<JTResultReference> apiResponse) {
                            // A null response is let through rather than treated as an error.
                            if (apiResponse == null) return true;
                            int code = apiResponse.code;
                            if (code != 0) {
                                // For a non-zero code, the code and message go to
                                // ViewUtils.code4032, then the error page is shown. Returning
                                // false keeps this reply from the subscriber. The page text
                                // depends only on connectivity, not on the server message.
                                ViewUtils.code4032(code, apiResponse.msg);
                                getMvpView()
                                        .showErrorPage(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                                return false;
                            }
                            return true;
                        }
                    }).map(new Func1<ApiResponse<JTResultReference>, JTResultReference>() {
                        @Override
                        public JTResultReference call(ApiResponse<JTResultReference> apiResponse) {
                            if (apiResponse != null){
                                JTResultReference apiRes = apiResponse.data;
                                if (apiRes != null){
                                    JTResultDataReference resultData = apiRes.result;
                                    if (resultData != null){
                                        JTTableListData listData = resultData.data;
                                        if (listData != null){
                                            List<JTTableData> jtDatas = listData.tableData;
                                            if (jtDatas != null){
                                                // For each row, looks up a stored CommunicateUidBean
                                                // whose userId equals the row id. When one is found,
                                                // its isCommunicate replaces the server value; rows
                                                // with no stored record keep what the server sent.
                                                Stream.of(listData.tableData).forEach(jtTableData -> {
                                                    CommunicateUidBean communicate = KrOrm.INSTANCE.getQueryByValue(CommunicateUidBean.class, "userId", jtTableData.id);
                                                    if (communicate != null) {

                                                        jtTableData.isCommunicate = communicate.isCommunicate;

                                                    }
                                                });
                                            }
                                        }
                                    }
                                }
                            }
                          // Returns the whole data object, not just the table, so the subscriber
                          // walks result.data.tableData again.
                          return  apiResponse.data;
                        }
                    }).subscribe(new Action1<JTResultReference>() {
                @Override
                public void call(JTResultReference data) {
                    if(data != null) {
                        JTResultDataReference result = data.result;
                        if (result != null) {
                            JTTableListData tables = data.result.data;
                            if (tables != null) {
                                List<JTTableData> tableData = tables.tableData;
                                if (tableData != null) {
                                    // An empty table still reaches the view as an empty list. A
                                    // null at any level of data.result.data.tableData leaves the
                                    // view uncalled.
                                    if (!AppUtils.isListEmpty(tableData)) {
                                        List<InvestorBean> investorBeanList = toInvestorBeans(data.result.data.tableData);
                                        getMvpView().listData(investorBeanList);
                                    } else {
                                        List<InvestorBean> investorBeanList = new ArrayList<>();
                                        getMvpView().listData(investorBeanList);
                                    }
                                }
                            }
                        }
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // Any error raised in the request, filter or map ends here, with the message
                    // chosen by connectivity alone.
                    getMvpView().showErrorPage(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                }
            }));
        }else if(type == 2){
            // Page, page size and module id come from app and are sent as strings; for example,
            // currentPage 3 and pageSize 20 become "3" and "20". The remaining constructor
            // arguments are fixed.
            JTRequest projectListRequest = new JTRequest(app.currentPage + "", app.pageSize + "", app.moduleInfoId, "", "all", null);
            // Filters are passed on from app as they are, but orders are always replaced by the
            // single rule built below.
            projectListRequest.filters = app.filters;
            ArrayList<FiltersBean> orders = new ArrayList<>();
            FiltersBean filtersBean = new FiltersBean();
            // Sorts descending on auth_investor_first_date, because asc is "false".
            filtersBean.setFieldName("auth_investor_first_date").setAsc("false");
            orders.add(filtersBean);
            projectListRequest.orders = orders;
            // Posts to the fixed AppConstants.LAYOUT_DATA_LIST_URL. This response type carries its
            // message in message and its payload in result, where the type 1 response uses msg and
            // data.
            addSubscription(ApiFactory.getProfileAPI().researchReportReference(AppConstants.LAYOUT_DATA_LIST_URL, projectListRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(new Func1<JTApiResponse<JTResultDataReference>, Boolean>() {
                        @Override
                        public Boolean call(JTApiResponse<JTResultDataReference> apiResponse) {
                            if (apiResponse == null) return true;
                            int code = apiResponse.code;
                            if (code != 0) {
                                // Same handling as type 1, but reading the message field.
                                ViewUtils.code4032(code, apiResponse.message);
                                getMvpView()
                                        .showErrorPage(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                                return false;
                            }
                            return true;
                        }
                    }).map(new Func1<JTApiResponse<JTResultDataReference>, JTResultDataReference>() {
                        @Override
                        public JTResultDataReference call(JTApiResponse<JTResultDataReference> apiResponse) {
                            if (apiResponse != null){
                                JTResultDataReference resultData = apiResponse.result;
                                if (resultData != null){
                                    // Same local merge of isCommunicate as type 1, one level
                                    // shallower because result sits directly on the response.
                                    JTTableListData data = apiResponse.result.data;
                                    if (data != null){
                                        List<JTTableData> tableData = data.tableData;
                                        if (tableData != null){
                                            Stream.of(data.tableData).forEach(jtTableData -> {
                                                CommunicateUidBean communicate = KrOrm.INSTANCE.getQueryByValue(CommunicateUidBean.class, "userId", jtTableData.id);

                                                if (communicate != null) {
                                                    jtTableData.isCommunicate = communicate.isCommunicate;
                                                }
                                            });
                                        }
                                    }
                                }
                            }
                            // The subscriber receives the result object itself, so it reads
                            // data.data.tableData.
                            return apiResponse.result;
                        }
                    })
                    .subscribe(new Action1<JTResultDataReference>() {
                @Override
                public void call(JTResultDataReference data) {
                    // Mirrors the type 1 subscriber: an empty table gives an empty list, and a
                    // null at any level skips the view.
                    if (data != null) {
                        JTTableListData tables = data.data;
                        if (tables != null) {
                            List<JTTableData> tableData = tables.tableData;
                            if (tableData != null) {
                                if (!AppUtils.isListEmpty(tableData)) {
                                    List<InvestorBean> investorBeanList = toInvestorBeans(data.data.tableData);
                                    getMvpView().listData(investorBeanList);
                                } else {
                                    List<InvestorBean> investorBeanList = new ArrayList<>();
                                    getMvpView().listData(investorBeanList);
                                }
                            }
                        }
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // Same connectivity-based error page as type 1.
                    getMvpView().showErrorPage(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                }
            }));
        }
    }

    /**
     * Builds one new InvestorBean per row, in input order, copying fields one by one. Null or
     * empty input gives an empty list.
     */
    private List<InvestorBean> toInvestorBeans(List<JTTableData> data) {
        List<InvestorBean> list = new ArrayList<>();
        if (data == null || data.size() == 0) return list;
        for (int i = 0; i < data.size(); i++) {
            JTTableData selectData =data.get(i);
            InvestorBean bean = new InvestorBean();
            // An Avatar is created only when the source row has one, and only imagePath is copied
            // into it.
            if(selectData.avatar != null){
                bean.avatar = new Avatar();
                bean.avatar.imagePath = selectData.avatar.imagePath;
            }

            bean.focus_industry = selectData.focus_industry;
            bean.focus_industry_old = selectData.focus_industry_old;
            bean.focus_phase = selectData.focus_phase;
            bean.intro = selectData.intro;
            bean.id = selectData.id;
            bean.investment = selectData.investment;
            bean.name = selectData.name;
            bean.org_name = selectData.org_name;
            bean.position = selectData.position;
            bean.is_certificated = selectData.is_certificated;

            bean.special_label = selectData.special_label;
            // last_sensors_time is always set to 0, not copied from the row.
            bean.last_sensors_time = 0;
            // Carries the flag as possibly overwritten by the local lookup in the map step.
            bean.isCommunicate = selectData.isCommunicate;
            list.add(bean);
        }
        return list;
    }
}
