/*
 * Loads a paged, sortable company list for an IndustryView and keeps paging and sort state in the
 * shared chartParameter. getData(boolean) chooses one of two request paths by sourceType. Type 1
 * builds a JTRequest filtered by tag and selected cities, then maps the returned table rows into
 * IndustryCompany objects. Any other type calls one of three company endpoints chosen by listMode.
 * Both paths record the current and total page numbers that hasMore and hasTopMore read. The
 * constructor fills the city lookups used by the city filter, synchronously for type 1 and
 * otherwise through a background database query.
 */
package com.ixratia.investment.company.tag.presenter;

import android.text.TextUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.AddressBean;
import com.ixratia.investment.bean.CompanyChartParameter;
import com.ixratia.investment.bean.FiltersBean;
import com.ixratia.investment.bean.IndustryCompany;
import com.ixratia.investment.bean.IndustryCompanyData;
import com.ixratia.investment.bean.JTRequest;
import com.ixratia.investment.bean.ProjectTableBean;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.company.tag.IndustryView;
import com.ixratia.investment.filter.view.util.FilterUtils;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CompanyListPresenter extends RxPresenter<IndustryView> {

    /**
     * Top-level addresses read from the local database when sourceType is not 1; the first entry
     * is marked selected.
     */
    public List<AddressBean> addressList;
    /**
     * Address label to AddressBean, filled only when sourceType is 1; getLayoutAndData resolves
     * each selected city name through it.
     */
    public Map<String, AddressBean> addressMap;
    /**
     * Holds the current sort key and direction, the direction per sortable column, the current
     * page, totalPages and the cities filter; both request paths and hasMore read it.
     */
    public CompanyChartParameter chartParameter = new CompanyChartParameter();

    public String companyId;
    public String sourceId = "";
    /**
     * 1 selects the same-company endpoint, 2 the investment endpoint, and any other value the
     * general company endpoint.
     */
    public int listMode;
    /**
     * Copied from sourceId in the constructor and sent as the id for listMode 1 requests.
     */
    public String sameCompanyId = "";
    //顶部的页数
    public int topPage = 0;
    /**
     * First page number the server returned for a non-empty sourceId; once set, requests for any
     * other page send an empty sourceId.
     */
    public int initialTopPage = 0;
    /**
     * 1 selects the layout-and-data request and the filter-based address map; other values select
     * the listMode endpoints and database addresses.
     */
    private int sourceType;
    private String tagId;
    //城市名称和id映射
    public Map<String, String> cityIdMap = new HashMap<>();
    //选中的城市
    public String selectedCities;
    /**
     * JSON array of top-level city names, written only while it is still empty.
     */
    public String cityNamesJson;

    public CompanyListPresenter(String companyId, String sourceId, int listMode, int sourceType,
                                String tagId) {
        this.companyId = companyId;
        this.sourceId = sourceId;
        sameCompanyId = sourceId;
        this.listMode = listMode;
        this.sourceType = sourceType;
        this.tagId = tagId;
        // Must run after the fields are assigned, because initAddressList branches on sourceType.
        initAddressList();
    }

    /**
     * 获取数据
     *
     * @param isRefresh 是否刷新
     */
    public void getData(boolean isRefresh) {
        // Refreshes and load-mores reuse the stored sort direction and key, so start reloads with
        // whatever sort was last applied.
        if (sourceType == 1) {
            getLayoutAndData(isRefresh, chartParameter.desc, chartParameter.type);
        } else {
            getData(isRefresh, chartParameter.desc, chartParameter.type);
        }
    }

    /**
     * currentPage is sent as "1" on refresh and as page + 1 on load-more.
     */
    public void getLayoutAndData(boolean isRefresh, boolean desc, String sortType) {
        JTRequest jtRequest = new JTRequest();
        List<FiltersBean> filters = new ArrayList<>();
        List<FiltersBean> orders = new ArrayList<>();
        // Every request is limited to companies whose tags contain tagId, matched on the tag
        // sub-field id with operator "1".
        filters.add(
                new FiltersBean().setFieldName("tags").setFieldValues(Arrays.asList(tagId))
                        .setOperator("1").setSubFieldName("id"));

        // A null, empty or "不限" selection sends no address filter; otherwise the comma-separated
        // names are looked up in addressMap.
        if (!TextUtils.isEmpty(selectedCities) && !"不限".equals(selectedCities)) {
            String[] strCities = selectedCities.split(",");
            List<AddressBean> list = new ArrayList<>();
            for (int i = 0; i < strCities.length; i++) {
                list.add(addressMap.get(strCities[i]));
            }
            List<List<String>> values = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                AddressBean addressBean = list.get(i);
                List<String> cityIds;
                // Each address becomes a path list: [parentValue, value] for a city under a
                // parent, or [value] alone otherwise. For example, a selection "A,B" where only A
                // has a parent yields [[pA, a], [b]] inside one address filter.
                if (addressBean.parentValue != null) {
                    cityIds = Arrays.asList(addressBean.parentValue, addressBean.value);
                } else {
                    cityIds = Arrays.asList(addressBean.value);
                }
                values.add(cityIds);
            }
            filters.add(
                    new FiltersBean().setFieldName("address").setFieldValues(values)
                            .setOperator("1").setType("address"));
        }
        // The order entry is built only on refresh, so load-more requests carry an empty orders
        // list; the stored desc and type record the sort the first page used.
        if (isRefresh) {
            chartParameter.desc = desc;
            chartParameter.type = sortType;
            FiltersBean filtersBean = new FiltersBean();
            filtersBean.fieldName = sortType;
            // asc is the inverse of desc as a string, so desc true sends "false".
            filtersBean.asc = !desc + "";
            if ("hot_score".equals(sortType)) {
                chartParameter.hotScoreDesc = desc;
            } else if ("hot_trend".equals(sortType)) {
                chartParameter.hotTrendDesc = desc;
                filtersBean.fieldName = "trend";
            } else if ("phase_finished".equals(sortType)) {
                chartParameter.hotPhaseFinishedDesc = desc;
                filtersBean.fieldName = "last_investment_phase";
            }
            orders.add(filtersBean);
        }
        jtRequest.setCurrentPage(String.valueOf(isRefresh ? 1 : chartParameter.page + 1))
                .setModuleInfoId("InsightProject")
                .setRecordType("all").setOrders(orders).setFilters(filters);

        addSubscription(
                ApiFactory.getCompanyAPI()
                        .queryRankingList(
                                AppConstants.CLOUD_BASE_URL + "api/metadata/data/getLayoutAndDataList",
                                jtRequest)
                        .compose(RxSchedulers.switchSchedulers())
                        .map(ResponseHandler.filterResponseJT())
                        .subscribe(response -> {
                            // A null response takes the same offline-or-failed message path as a
                            // thrown error.
                            if (response != null) {
                                if (response.code == 0) {
                                    if (response.result != null
                                            && response.result.data != null) {
                                        List<IndustryCompany> companyList = new ArrayList<>();
                                        List<ProjectTableBean> list = response.result.data.tableData;
                                        // The result's total is stored as totalPages, which
                                        // hasMore compares against page.
                                        chartParameter.totalPages = response.result.total;
                                        for (ProjectTableBean bean : list) {
                                            IndustryCompany company = new IndustryCompany();
                                            company.name = valueOrDash(bean.name);
                                            if (bean.logo != null) {
                                                company.logo = valueOrDash(bean.logo.imagePath);
                                            }
                                            company.haveBp = TextUtils.equals("1", bean.has_bp);
                                            if (!TextUtils.isEmpty(bean.hot_score)) {
                                                company.hotIncrement = Float.parseFloat(bean.hot_score);
                                            }
                                            company.hotTrend = bean.trend;
                                            company.phase = valueOrDash(bean.last_investment_phase);
                                            company.brief = valueOrDash(bean.short_description);
                                            // An empty id leaves ccid at 0 instead of parsing.
                                            company.ccid =
                                                    TextUtils.isEmpty(bean.id) ? 0 : Integer.parseInt(bean.id);
                                            company.isFunding = "是".equals(bean.is_financing) ? 1 : 0;
                                            // City prefers address2's label, then the first entry
                                            // of the address list, and falls back to "-".
                                            if (bean.address2 != null && !TextUtils.isEmpty(
                                                    bean.address2.label)) {
                                                company.city = bean.address2.label;
                                            } else {
                                                company.city =
                                                        !AppUtils.isListEmpty(bean.address) ? bean.address.get(0).label
                                                                : "-";
                                            }
                                            companyList.add(company);
                                        }
                                        getMvpView().showContent(companyList, isRefresh);
                                        // On refresh page is taken from the server only while it
                                        // is still 0; load-more always stores the returned
                                        // currentPage, which the next load-more increments.
                                        if (isRefresh) {
                                            if (chartParameter.page == 0) {
                                                chartParameter.page = response.result.currentPage;
                                            }
                                        } else {
                                            chartParameter.page = response.result.currentPage;
                                        }
                                    } else {
                                        // A success code with no result or data still calls
                                        // showContent, passing null as the list.
                                        getMvpView().showContent(null, isRefresh);
                                    }
                                } else {
                                    getMvpView().showErrorPage(response.message);
                                    getMvpView().showErrorInfo(response.message);
                                }
                            } else {
                                String text;
                                // The message depends on NetworkUtils.hasInternet: an offline
                                // message when there is no connection, otherwise a generic
                                // request-failure message.
                                if (!NetworkUtils.hasInternet()) {
                                    text = "似乎与互联网断开链接";
                                } else {
                                    text = "网络请求失败";
                                }
                                getMvpView().showErrorPage(text);
                                getMvpView().showErrorInfo(text);
                            }
                        }, throwable -> {
                            String text;
                            if (!NetworkUtils.hasInternet()) {
                                text = "似乎与互联网断开链接";
                            } else {
                                text = "网络请求失败";
                            }
                            getMvpView().showErrorPage(text);
                            getMvpView().showErrorInfo(text);
                        })
        );
    }

    @Override
    public void start() {
        // The first load is a refresh, so it requests page 1 or the page chosen by the sourceId
        // rules.
        getData(true);
    }


    /**
     * Unlike getLayoutAndData, the sort is sent as direction and key parameters rather than as an
     * orders list, and the stored sort state changes only on refresh.
     */
    public void getData(boolean isRefresh, boolean desc, String sortType) {
        if (isRefresh) {
            chartParameter.desc = desc;
            chartParameter.type = sortType;
            if ("hot_score".equals(sortType)) {
                chartParameter.hotScoreDesc = desc;
            } else if ("hot_trend".equals(sortType)) {
                chartParameter.hotTrendDesc = desc;
            } else if ("phase_finished".equals(sortType)) {
                chartParameter.hotPhaseFinishedDesc = desc;
            }
        }
        Observable<ApiResponse<IndustryCompanyData>> observable;
        switch (listMode) {
            //同类公司
            case 1:
                // No page number is sent for same-company lists, and showContent always gets true
                // as its refresh flag for this mode.
                observable = ApiFactory.getCompanyAPI()
                        .sameCompanys(sameCompanyId, !desc ? "asc" : "desc", sortType,
                                chartParameter.cities);
                break;
            //投资列表
            case 2:
                String page = isRefresh ? "1" : chartParameter.page + 1 + "";
                observable = ApiFactory.getCompanyAPI()
                        .companyInvestment(companyId,
                                !desc ? "asc" : "desc",
                                page, 20,
                                sortType, chartParameter.cities);
                break;
            //公司列表
            default:
                // With a sourceId, refresh asks for the page before topPage, e.g. topPage 3 gives
                // "2"; while topPage is still 0 the page string is empty.
                if (!TextUtils.isEmpty(sourceId)) {
                    if (isRefresh) {
                        page = topPage != 0 ? topPage - 1 + "" : "";
                    } else {
                        page = chartParameter.page + 1 + "";
                    }
                } else {
                    page = isRefresh ? "1" : chartParameter.page + 1 + "";

                }
                // sourceId is sent only while initialTopPage is 0 or equals the requested page;
                // e.g. with initialTopPage 3 and page "4" the first argument is "".
                observable = ApiFactory.getCompanyAPI()
                        .companys(
                                !(initialTopPage + "").equals(page) && initialTopPage != 0 ? ""
                                        : sourceId,
                                companyId,
                                desc ? "desc" : "asc", page,
                                20, sortType, chartParameter.cities);
                break;
        }
        // Non-zero codes go to ViewUtils.code4032 and showErrorInfo and are then dropped, so the
        // subscriber receives null responses and code-0 responses.
        addSubscription(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(response -> {
                    if (response != null && response.code != 0) {
                        ViewUtils.code4032(response);
                        getMvpView().showErrorInfo(response.msg);
                        return false;
                    }
                    return true;
                })
                .subscribe(response -> {
                    if (response != null) {
                        if (response.code == 0) {
                            chartParameter.totalPages = response.data.totalPages;
                            // In the default mode with a sourceId, a refresh sets topPage to the
                            // returned page and fills chartParameter.page and initialTopPage only
                            // while they are 0; every other case stores the returned page
                            // directly.
                            if (isRefresh && !TextUtils.isEmpty(sourceId) && listMode == 0) {
                                topPage = response.data.page;
                                if (chartParameter.page == 0) {
                                    chartParameter.page = response.data.page;
                                }
                                if (initialTopPage == 0) {
                                    initialTopPage = response.data.page;
                                }
                            } else {
                                chartParameter.page = response.data.page;
                            }
                            getMvpView()
                                    .showContent(response.data.data, listMode == 1 || isRefresh);
                        } else {
                            getMvpView().showErrorPage(response.msg);
                            getMvpView().showErrorInfo(response.msg);
                        }
                    } else {
                        String error = "";
                        if (!NetworkUtils.hasInternet()) {
                            error = "似乎与互联网断开链接";
                        } else {
                            error = "网络请求失败";
                        }
                        getMvpView().showErrorPage(error);
                        getMvpView().showErrorInfo(error);
                    }
                }, throwable -> {
                    String error = "";
                    if (!NetworkUtils.hasInternet()) {
                        error = "似乎与互联网断开链接";
                    } else {
                        error = "网络请求失败";
                    }
                    getMvpView().showErrorPage(error);
                    getMvpView().showErrorInfo(error);
                })
        );
    }

    /**
     * 将选中的城市名称转换为对应的 id
     */
    public String getSelectCities(String cities) {
        // Maps comma-separated city names to ids through cityIdMap, e.g. names mapped to 1 and 5
        // give "1,5"; an empty input returns null.
        if (TextUtils.isEmpty(cities)) {
            return null;
        }
        String[] temp = cities.split(",");
        StringBuilder result = new StringBuilder();
        if (temp != null && temp.length > 0) {
            for (String id : temp) {
                if (result.length() > 0) {
                    result.append(",");
                }
                result.append(cityIdMap.get(id));
            }
        }

        return result.toString();
    }

    /**
     * False when no cities filter is set or it is "0".
     */
    public boolean hasCitys() {
        return !TextUtils.isEmpty(chartParameter.cities) && !"0".equals(chartParameter.cities);
    }

    /**
     * A totalPages of 0 means no total has arrived yet, so more is assumed; otherwise there is
     * more while page < totalPages, e.g. page 3 of 3 returns false.
     */
    public boolean hasMore() {
        if (chartParameter.totalPages == 0) {
            return true;
        }
        return chartParameter.page >= chartParameter.totalPages ? false : true;
    }

    /**
     * True while topPage is above 1 or still 0 (nothing loaded upward yet); topPage 1 returns
     * false.
     */
    public boolean hasTopMore() {
        return (topPage - 1 > 0) || topPage == 0;
    }

    private String valueOrDash(String value) {
        return !TextUtils.isEmpty(value) ? value : "-";
    }

    public void initAddressList() {
        if (sourceType == 1) {
            List<AddressBean> addressList =
                    FilterUtils.getAddressData("company");
            // The map is created once, sized to the list; later calls overwrite entries with the
            // same label.
            if (addressMap == null) {
                addressMap = new HashMap<>(addressList.size());
            }
            for (AddressBean addressBean : addressList) {
                addressMap.put(addressBean.label, addressBean);
            }
        } else {
            // The database read runs on an IO thread and writes the fields from there; the
            // subscriber ignores both the result and any error.
            Observable.just(null)
                    .map(o -> {
                        // Top-level addresses are those whose parentId is empty.
                        addressList = KrOrm.INSTANCE
                                .getQueryByValues(AddressBean.class, "parentId", "");
                        if (addressList != null && addressList.size() > 0) {
                            // The first address is marked selected and becomes the default
                            // selectedCities.
                            addressList.get(0).isSelected = true;
                            List<String> cityNames = new ArrayList<>();
                            for (AddressBean address : addressList) {
                                cityNames.add(address.name);
                                cityIdMap.put(address.name, String.valueOf(address.id));
                            }
                            if (TextUtils.isEmpty(cityNamesJson)) {
                                cityNamesJson = JsonUtils.toJson(cityNames);
                            }
                            selectedCities = addressList.get(0).name;
                        }
                        return null;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> {
                    }, throwable -> {
                    });
        }
    }
}
