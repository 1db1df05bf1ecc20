/*
 * Builds JTRequest queries for a hot-track screen, sends them to AppConstants.LAYOUT_DATA_LIST_URL
 * and passes the results to a HotTrackView. Two requests are kept as public state: request holds
 * the large-transaction aggregation used by getTransactionHot, and industryRequest holds the
 * industry heat table used by getIndustryList. Each is created on first use unless a caller has
 * already set one through setReq or setReqIndustry, and later calls reuse it. loadMoreHotTrackList
 * takes its request as an argument and touches neither field.
 */
package com.welrorix.data.tags.presenter;

import com.orhanobut.logger.Logger;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.JTApiResponse;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.AggParams;
import com.ixratia.investment.bean.FiltersBean;
import com.ixratia.investment.bean.HotTrackListResultDataReference;
import com.ixratia.investment.bean.JTRequest;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.NetworkUtils;
import com.welrorix.data.tags.view.HotTrackView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 交易行业热度+投资热度
 */
public class HotTrackPresenter extends RxPresenter<HotTrackView> {

    /**
     * Set lazily by getTransactionHot from getJtRequest, or by setReq, and reused on every later
     * call.
     */
    public JTRequest request;
    /**
     * Set lazily by getIndustryList or by setReqIndustry; its orders are replaced on each
     * getIndustryList call.
     */
    public JTRequest industryRequest;

    @Override
    public void start() {

    }

    private JTRequest buildIndustryRequest(String filedName){
        // Page 1 of 9 rows across all record types, sorted descending on the given field, for the
        // InsightIndustryHeat module.
        FiltersBean bean = new FiltersBean().setFieldName(filedName).setAsc("false");
        return new JTRequest().setCurrPage("1").setPageSize("9").setRecordType("all").setOrders(Collections.singletonList(bean)).setModuleInfoId("InsightIndustryHeat");
    }

    public void getIndustryList(String fieldName){
        // The first call builds the request, and every call, the first included, then replaces its
        // orders with a single descending sort on fieldName. Switching fields therefore keeps the
        // paging settings and changes only the sort.
        if (null == industryRequest){
            setReqIndustry(buildIndustryRequest(fieldName));
        }
        FiltersBean bean = new FiltersBean();
        bean.setFieldName(fieldName);
        bean.setAsc("false");
        industryRequest.setOrders(Collections.<FiltersBean>singletonList(bean));
        loadIndustryHotList();
    }

    /**
     * Creates a new request on each call; getTransactionHot only uses it when no request is set
     * yet.
     */
    public JTRequest getJtRequest(){
        FiltersBean bean = new FiltersBean();
        bean.setFieldName("address");
        bean.setAsc("false");
        // Filters the address field with CONTAIN_ANY; fieldValues is a list holding one inner
        // list, which here contains the single value 150.
        bean.operator = "CONTAIN_ANY";

        List<Integer> filterValues = new ArrayList<>();
        filterValues.add(150);

        bean.setFieldValues(Collections.singletonList(filterValues));
        final AggParams aggParams = new AggParams();

        // Aggregation keyed on record_type whose child sums finance_amount.value_usd; only the
        // tradingmarket entry of AggParams is set.
        AggParams.TradingMarket trad = new AggParams.TradingMarket();
        AggParams.Child child = new AggParams.Child();

        trad.fieldName = "record_type";

        trad.child = child;

        child.aggType = "sum";
        child.fieldName = "finance_amount.value_usd";


        aggParams.setTradingmarket(trad);

        // Page 1 of 7 rows across all record types for the InsightLargeTransaction module, with
        // the address filter built above.
        JTRequest jtRequest = new JTRequest()
                .setCurrPage("1")
                .setPageSize("7")
                .setRecordType("all")
                .setAggParams(aggParams)
                .setModuleInfoId("InsightLargeTransaction")
                .setFilters(Collections.<FiltersBean>singletonList(bean));
        return jtRequest;
    }



    public void getTransactionHot(final boolean initPageLoad){
        // Fills request lazily; a request supplied earlier through setReq is kept.
        if (null == request){
            setReq(getJtRequest());
        }
        Log.d("DATA_RESEARCH_REPORT: ",AppConstants.LAYOUT_DATA_LIST_URL);
        addSubscription(ApiFactory.getProfileAPI()
                .<HotTrackListResultDataReference>queryHotTrackList(AppConstants.LAYOUT_DATA_LIST_URL,request)
                .compose(RxSchedulers.<JTApiResponse<HotTrackListResultDataReference>>switchSchedulers())
                .subscribe(new Action1<JTApiResponse<HotTrackListResultDataReference>>() {
                    @Override
                    public void call(JTApiResponse<HotTrackListResultDataReference> JTApiResponse) {
                        // Logs the whole response serialized with fastjson, under the same tag as
                        // the URL.
                        Log.d("DATA_RESEARCH_REPORT: ",JSON.toJSONString(JTApiResponse));
                        // Code 0 ends here whether or not aggData is present, so an empty success
                        // shows nothing; any other code shows the response message with a null
                        // tag.
                        if (JTApiResponse.code == 0 && JTApiResponse != null) {
                            // 请求成功但没有数据时不显示错误页
                            if (JTApiResponse.result != null && JTApiResponse.result.data != null && JTApiResponse.result.data.aggData != null) {
                                // initPageLoad is passed through to the view unchanged.
                                getMvpView().transactionEventList(JTApiResponse.result.data.aggData,initPageLoad);
                            }
                            return;
                        }
                        getMvpView().showErrorPage(JTApiResponse.message,null);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure, the connectivity check picks the disconnected or
                        // request-failed message, and the throwable is logged.
                        getMvpView().showErrorPage(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败",null);
                        Logger.e(throwable.toString());
                    }
                }));
    }

    /**
     * Sends the request given as an argument rather than either field.
     */
    public void loadMoreHotTrackList(boolean initPageLoad,JTRequest request){
        addSubscription(ApiFactory.getProfileAPI()
                .<HotTrackListResultDataReference>queryHotTrackList(AppConstants.LAYOUT_DATA_LIST_URL,request)
                .map(ResponseHandler.<JTApiResponse<HotTrackListResultDataReference>>filterResponseJT())
                .compose(RxSchedulers.<JTApiResponse<HotTrackListResultDataReference>>switchSchedulers())
                .map(new Func1<JTApiResponse<HotTrackListResultDataReference>, HotTrackListResultDataReference>() {
                    @Override
                    public HotTrackListResultDataReference call(JTApiResponse<HotTrackListResultDataReference> response) {
                        return response.result;
                    }
                })
                .subscribe(new Action1<HotTrackListResultDataReference>() {
                    @Override
                    public void call(HotTrackListResultDataReference hotTrackListResultData) {
                        // A null result, data or tableData each lead to the no-content message
                        // through showErrorPageTrackMessage instead of the list.
                        if (hotTrackListResultData != null &&  null != hotTrackListResultData.data && hotTrackListResultData.data.tableData != null){
                            getMvpView().showSuccessPageTrackList(hotTrackListResultData.data.tableData);

                        }else{
                            getMvpView().showErrorPageTrackMessage("抱歉，没有找到您想要的内容",null);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures also go to the track message slot, and here they are not
                        // logged.
                        getMvpView().showErrorPageTrackMessage(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败",null);
                    }
                }));
    }

    public void setReq(JTRequest request){
        this.request = request;
    }

    public void setReqIndustry(JTRequest request){
        this.industryRequest = request;
    }

    /**
     * Sends industryRequest, so getIndustryList must have set it first. Results go to
     * industryHotList and follow the same success and error rules as getTransactionHot.
     */
    private void loadIndustryHotList(){
         addSubscription(ApiFactory.getProfileAPI()
                .<HotTrackListResultDataReference>queryHotTrackList(AppConstants.LAYOUT_DATA_LIST_URL,industryRequest)
                .compose(RxSchedulers.<JTApiResponse<HotTrackListResultDataReference>>switchSchedulers())
                .subscribe(new Action1<JTApiResponse<HotTrackListResultDataReference>>() {
                    @Override
                    public void call(JTApiResponse<HotTrackListResultDataReference> JTApiResponse) {
                        if (JTApiResponse.code == 0 && JTApiResponse != null) {
                            // 请求成功但没有数据时不显示错误页
                            if (JTApiResponse.result != null && JTApiResponse.result.data != null && JTApiResponse.result.data.tableData != null) {
                                getMvpView().industryHotList(JTApiResponse.result.data.tableData);
                            }
                            return;
                        }
                        getMvpView().showErrorPage(JTApiResponse.message,null);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getMvpView().showErrorPage(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败",null);
                        Logger.e(throwable.toString());
                    }
                }));
    }
}
