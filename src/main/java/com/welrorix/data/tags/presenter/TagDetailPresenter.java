/*
 * Loads and prepares the data behind a tag's analysis screen and hands it to a TagAnalysisView.
 * getData fetches the whole detail in one request, resets the date and statistic filters, lays out
 * the heat treemap through buildHotTree and rescales trade figures to one money unit before the
 * view builds every section. getFinanceTagStat, getCompanyData, getInvestCompanyData and
 * getAllIndustrys then refresh single sections, reading the public filter fields the caller sets
 * beforehand, such as tagId, dateFilter, statType, companyParams and investParams. hotTreeData is
 * shared by getData, getFinanceTagStat and buildHotTree. The city fields filled by initAddressList
 * back the city filters and getSelectCities.
 */
package com.welrorix.data.tags.presenter;

import com.orhanobut.logger.Logger;

import android.text.TextUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.AddressBean;
import com.ixratia.investment.bean.CompanyChartParameter;
import com.ixratia.investment.bean.HotTreeInfo;
import com.ixratia.investment.bean.IndustryHotChartVOBean;
import com.ixratia.investment.bean.SecondFieldData;
import com.ixratia.investment.bean.TagAnalysisData;
import com.ixratia.investment.bean.TopCompanyData;
import com.ixratia.investment.bean.TradeData;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.welrorix.data.tags.view.TagAnalysisView;
import com.welrorix.data.tags.viewholder.TreemapLayout;
import com.welrorix.data.tags.viewholder.TreemapLayout.TreeNode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class TagDetailPresenter extends RxPresenter<TagAnalysisView> {
    //热力树图宽度
    public int columnCount;
    //标签id
    public String tagId;
    //标签大类名称
    public String tagCategory;
    //标签子类名称
    public String subCategory;
    //时间筛选
    public String dateFilter;
    //统计类型 1：融资数量  2：融资金额
    public int statType = 1;
    //单位默认：万
    public String moneyUnit = "万";
    //年-月
    private List<String> yearMonths = new ArrayList<String>();
    /**
     * Root of the treemap. getData replaces it with a fresh node, and the end of buildHotTree
     * replaces it with the laid-out result. It is passed to the view with every heat-map update,
     * including failed ones.
     */
    private TreeNode hotTreeData = new TreeNode();
    //公司Item筛选参数
    public CompanyChartParameter companyParams = new CompanyChartParameter();
    //投资机构Item筛选参数
    public CompanyChartParameter investParams = new CompanyChartParameter();

    @Override
    public void start() {

    }

    /**
     * Builds both city filter lists on the io scheduler from the AddressBean rows whose parentId
     * equals the empty string. Each list marks its first entry selected and takes that entry's
     * name as the current address name. Every name is mapped to its id in cityIdMap. The result
     * and any error are ignored, so callers get no signal when the lists are ready.
     */
    public void initAddressList() {
        Observable.just(null)
                .map(new Func1<Object, Object>() {
                    @Override
                    public Object call(Object o) {
                        companyAddresses = KrOrm.INSTANCE.getQueryByValues(AddressBean.class, "parentId", "");
                        if (companyAddresses != null && companyAddresses.size() > 0) {
                            companyAddresses.get(0).isSelected = true;
                            List<String> cityNames = new ArrayList<>();
                            for (AddressBean bean : companyAddresses) {
                                cityNames.add(bean.name);
                                cityIdMap.put(bean.name, String.valueOf(bean.id));
                            }
                            // cityNamesJson is written only while still empty, so the company
                            // list's names are kept when both lists load, and later runs keep the
                            // existing value.
                            if (TextUtils.isEmpty(cityNamesJson)) {
                                cityNamesJson = JsonUtils.toJson(cityNames);
                            }
                            companyAddressName = companyAddresses.get(0).name;
                        }
                        investAddresses = KrOrm.INSTANCE.getQueryByValues(AddressBean.class, "parentId", "");
                        if (investAddresses != null && investAddresses.size() > 0) {
                            investAddresses.get(0).isSelected = true;
                            List<String> cityNames = new ArrayList<>();
                            for (AddressBean bean : investAddresses) {
                                cityNames.add(bean.name);
                                cityIdMap.put(bean.name, String.valueOf(bean.id));
                            }
                            if (TextUtils.isEmpty(cityNamesJson)) {
                                cityNamesJson = JsonUtils.toJson(cityNames);
                            }
                            investAddressName = investAddresses.get(0).name;
                        }
                        return null;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    //筛选年-月
    private void initYearMonths() {
        // The list is filled once and reused, so a later getData keeps the months computed on the
        // first call.
        if (yearMonths.size() != 0) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH) + 1;
        // Starts five years back, so the list spans 61 months counting both ends.
        int ey = y - 5;

        StringBuilder builder = new StringBuilder();
        for (int i = ey; i <= y; i++) {
            builder.setLength(0);
            // Only the first year starts at the current month; later years start at January. For
            // current month 3 of year Y this yields Y-5年3月 to Y-5年12月 (10 entries), all 48 months
            // of Y-4 to Y-1, then Y年1月 to Y年3月, 61 in total.
            int mIndex = i == ey ? m : 1;
            int maxMonth = 12;
            for (int j = mIndex; j <= maxMonth; j++) {

                // A month after the current one in the current year ends the whole method, not
                // just the inner loop.
                if (i == y && j > m) {
                    return;
                }
                builder.append(i);
                builder.append("年");
                builder.append(j);
                builder.append("月");
                yearMonths.add(builder.toString());
                builder.setLength(0);
            }
        }
    }

    /**
     * Maps a selector position to a label with an offset of one, so pos -1 gives the oldest month
     * and valid positions run from -1 to size-2. With 61 entries, pos 59 returns the current
     * month, and pos 60 or -2 returns an empty string.
     */
    public String getYearMonth(int pos) {
        if (pos + 2 > yearMonths.size() || pos < -1) {
            return "";
        }
        return yearMonths.get(pos + 1);
    }

    //加载页面数据
    public void getData() {
        initYearMonths();
        // The map steps after observeOn run on the io scheduler, so tree layout and unit
        // conversion stay off the main thread.
        addSubscription(ApiFactory.getCompanyAPI()
                .datainternalDetail(tagId)
                .observeOn(Schedulers.io())
                .map(ResponseHandler.throughResponse())
                .map(rBean -> {
                    if (rBean.code == 0 && rBean.data != null) {
                        // A full reload resets the tree, clears the date filter and goes back to
                        // counting deals. Later getFinanceTagStat calls start from these defaults,
                        // and this tree gets count labels.
                        hotTreeData = new TreeNode();
                        dateFilter = "";
                        statType = 1;
                        buildHotTree(rBean.data.eventData, false);
                        if (rBean.data.tradeData != null && rBean.data.tradeData.size() > 0) {
                            // The unit is chosen from the largest average or median across all
                            // trade entries, then applied to every entry so all points share one
                            // scale. For example, averages 50 and 80 with medians 30 and 120 pick
                            // the unit for 120.
                            float max = 0f;
                            for (TradeData tradeData : rBean.data.tradeData) {
                                if (tradeData.tradeAverage > max) {
                                    max = tradeData.tradeAverage;
                                }
                                if (tradeData.tradeMedian > max) {
                                    max = tradeData.tradeMedian;
                                }
                            }
                            moneyUnit = AppUtils.getFormatMoneyUnit(max);
                            float unitMultiplier = AppUtils.getFormatMoneyUnit(moneyUnit);
                            for (TradeData tradeData : rBean.data.tradeData) {
                                tradeData.tradeMedian = AppUtils.formatMoneyToFloat(tradeData.tradeMedian, unitMultiplier);
                                tradeData.tradeAverage = AppUtils.formatMoneyToFloat(tradeData.tradeAverage, unitMultiplier);
                            }
                        }
                        return rBean.data;
                    }
                    // A non-zero code or missing data becomes null, which the subscriber turns
                    // into the error page.
                    return null;
                })
                .compose(RxSchedulers.<TagAnalysisData>switchSchedulers())
                .subscribe(subscribeBean -> {
                    // Both null data and a thrown error show the full error page. The message says
                    // the connection is lost when NetworkUtils reports no internet, and otherwise
                    // says the request failed.
                    if (subscribeBean == null) {
                        String errorInfo = "网络请求失败";
                        if (!NetworkUtils.hasInternet()) {
                            errorInfo = "似乎与互联网断开链接";
                        }
                        getMvpView().showErrorPage(errorInfo);
                        return;
                    }
                    // When eventData is non-empty, buildHotTree has sorted it in place, so
                    // buildHotTreeView receives it largest value first, in the same order as the
                    // children of hotTreeData.
                    getMvpView().buildFieldChart(subscribeBean.investChart);
                    getMvpView().buildHotTreeView(subscribeBean.eventData, hotTreeData);
                    getMvpView().buildCompanyAnalysisView(subscribeBean);
                    getMvpView().buildInvestAnalysisView(subscribeBean);
                    getMvpView().buildExitAnalysisView(subscribeBean);
                    getMvpView().buildCompanyCountView(subscribeBean.topCompanyData);
                    getMvpView().buildDealCountView(subscribeBean.topEventData);
                }, e -> {
                    String errorInfo = "网络请求失败";
                    if (!NetworkUtils.hasInternet()) {
                        errorInfo = "似乎与互联网断开链接";
                    }
                    getMvpView().showErrorPage(errorInfo);
                    Logger.e(e.toString());
                }));
    }

    /**
     * 热力图数据(日期筛选)
     */
    public void getFinanceTagStat() {
        // Reloads only the heat map with the current tagCategory, subCategory, tagId, dateFilter
        // and statType, which the caller sets first. statType 2 makes buildHotTree label cells as
        // money instead of deal counts. hotTreeData is not reset here, so buildHotTree overwrites
        // the fields of the tree from the last layout.
        addSubscription(ApiFactory.getCompanyAPI()
                .datainternalFinanceTagStat(tagCategory, subCategory, tagId, dateFilter, statType)
                .observeOn(Schedulers.io())
                .map(rBean -> {
                    if (rBean.code == 0) {
                        if (rBean.data != null) {
                            buildHotTree(rBean.data, statType == 2);
                        }
                    }
                    return rBean;
                })
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(subscribeBean -> {
                    // Every failure path still calls refreshHotTreeData with null data and the
                    // existing tree. Only the message differs: the server msg for a non-zero code,
                    // a network text otherwise.
                    if (subscribeBean == null) {
                        getMvpView().refreshHotTreeData(null, hotTreeData);
                        String errorInfo = "网络请求失败";
                        if (!NetworkUtils.hasInternet()) {
                            errorInfo = "似乎与互联网断开链接";
                        }
                        getMvpView().showErrorInfo(errorInfo);
                        return;
                    }
                    if (subscribeBean.code != 0) {
                        getMvpView().refreshHotTreeData(null, hotTreeData);
                        getMvpView().showErrorInfo(subscribeBean.msg);
                        return;
                    }
                    // With code 0 but no data, buildHotTree was skipped, and the view receives
                    // null data with the unchanged tree.
                    getMvpView().refreshHotTreeData(subscribeBean.data, hotTreeData);
                }, e -> {
                    getMvpView().refreshHotTreeData(null, hotTreeData);
                    String errorInfo = "网络请求失败";
                    if (!NetworkUtils.hasInternet()) {
                        errorInfo = "似乎与互联网断开链接";
                    }
                    getMvpView().showErrorInfo(errorInfo);
                    Logger.e(e.toString());
                }));
    }

    /**
     * 公司列表筛选标签
     *
     * @param desc
     * @param type
     */
    public void getCompanyData(boolean desc, String type) {
        // Stores the sort direction and field in companyParams. Each of the three known sort
        // fields also keeps its own direction flag, while any other type updates only desc and
        // type.
        companyParams.desc = desc;
        companyParams.type = type;
        if ("hot_score".equals(type)) {
            companyParams.hotScoreDesc = desc;
        } else if ("hot_trend".equals(type)) {
            companyParams.hotTrendDesc = desc;
        } else if ("phase_finished".equals(type)) {
            companyParams.hotPhaseFinishedDesc = desc;
        }
        // The order is sent as the text desc or asc, together with the fixed arguments "1" and 4.
        // companyParams.cities is passed as is, unlike the investor request, which sends an empty
        // string when hasInvestCitys is false.
        addSubscription(ApiFactory.getCompanyAPI()
                .companys("", tagId, desc ? "desc" : "asc", "1", 4, type, companyParams.cities)
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(subscribeBean -> {
                    // Each failure clears the section with refreshCompanyCountView(null) before
                    // showing a message; a non-zero code shows the server msg.
                    if (subscribeBean == null) {
                        String errorInfo = "网络请求失败";
                        if (!NetworkUtils.hasInternet()) {
                            errorInfo = "似乎与互联网断开链接";
                        }
                        getMvpView().refreshCompanyCountView(null);
                        getMvpView().showErrorInfo(errorInfo);
                        return;
                    }
                    if (subscribeBean.code != 0) {
                        getMvpView().refreshCompanyCountView(null);
                        getMvpView().showErrorInfo(subscribeBean.msg);
                        return;
                    }
                    // Paging state from the response is kept in companyParams. The list and total
                    // count are repackaged as TopCompanyData for refreshCompanyCountView.
                    companyParams.totalPages = subscribeBean.data.totalPages;
                    companyParams.page = subscribeBean.data.page;
                    TopCompanyData topCompanyData = new TopCompanyData();
                    topCompanyData.data = subscribeBean.data.data;
                    topCompanyData.totalCount = subscribeBean.data.totalCount;
                    getMvpView().refreshCompanyCountView(topCompanyData);
                }, e -> {
                    String errorInfo = "网络请求失败";
                    if (!NetworkUtils.hasInternet()) {
                        errorInfo = "似乎与互联网断开链接";
                    }
                    getMvpView().refreshCompanyCountView(null);
                    getMvpView().showErrorInfo(errorInfo);
                }));
    }

    //清除公司Item筛选参数
    public void clearCompanyChartParameter() {
        companyParams.clear();
    }

    //清除投资机构Item筛选参数
    public void clearInvestCompanyChartParameter() {
        investParams.clear();
    }

    /**
     * 投资机构列表筛选标签
     *
     * @param desc
     * @param type
     */
    public void getInvestCompanyData(boolean desc, String type) {
        // Same flow as getCompanyData, but for investors: it writes into investParams and
        // refreshes the deal count section, including with null on each failure.
        investParams.desc = desc;
        investParams.type = type;
        if ("hot_score".equals(type)) {
            investParams.hotScoreDesc = desc;
        } else if ("hot_trend".equals(type)) {
            investParams.hotTrendDesc = desc;
        } else if ("phase_finished".equals(type)) {
            investParams.hotPhaseFinishedDesc = desc;
        }
        // A cities value that is empty or "0" counts as no filter and is sent as an empty string.
        addSubscription(ApiFactory.getCompanyAPI()
                .companyInvestment(tagId, desc ? "desc" : "asc", "1", 4, type, hasInvestCitys() ? investParams.cities : "")
                .map(ResponseHandler.throughResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(subscribeBean -> {
                    if (subscribeBean == null) {
                        String errorInfo = "网络请求失败";
                        if (!NetworkUtils.hasInternet()) {
                            errorInfo = "似乎与互联网断开链接";
                        }
                        getMvpView().refreshDealCountView(null);
                        getMvpView().showErrorInfo(errorInfo);
                        return;
                    }
                    if (subscribeBean.code != 0) {
                        getMvpView().refreshDealCountView(null);
                        getMvpView().showErrorInfo(subscribeBean.msg);
                        return;
                    }
                    investParams.totalPages = subscribeBean.data.totalPages;
                    investParams.page = subscribeBean.data.page;
                    TopCompanyData topCompanyData = new TopCompanyData();
                    topCompanyData.data = subscribeBean.data.data;
                    topCompanyData.totalCount = subscribeBean.data.totalCount;
                    getMvpView().refreshDealCountView(topCompanyData);
                }, e -> {
                    String errorInfo = "网络请求失败";
                    if (!NetworkUtils.hasInternet()) {
                        errorInfo = "似乎与互联网断开链接";
                    }
                    getMvpView().refreshDealCountView(null);
                    getMvpView().showErrorInfo(errorInfo);
                }));
    }

    /**
     * 行业选择
     */
    public void getAllIndustrys() {
        addSubscription(ApiFactory.getCompanyAPI().getOneLevelFieldListRx()
                .observeOn(Schedulers.io())
                .map(ResponseHandler.throughResponse())
                .map(rBean -> {
                    // A non-zero code or missing data maps to null, which shows the error page.
                    if (rBean.code == 0 && rBean.data != null) {
                        List<SecondFieldData> secondDatas = rBean.data.getAll_industry();
                        int pos = 0;
                        // Each industry gets its index as position, is deselected, and collects
                        // the Y of the first entry of every chart that has entries. Charts without
                        // entries are skipped, so formList can be shorter than the chart list.
                        // After the loop only the first industry is selected.
                        for (SecondFieldData data : secondDatas) {
                            List<Float> formList = new ArrayList<>();
                            for (IndustryHotChartVOBean bean : data.getIndustryLabelChartVo()) {
                                if (bean.getEntrys().size() > 0) {
                                    formList.add(bean.getEntrys().get(0).getY());
                                }
                            }
                            data.setPosition(pos);
                            data.setSelected(false);
                            data.setFormList(formList);
                            pos++;
                        }
                        if (secondDatas.size() > 0) {
                            secondDatas.get(0).setSelected(true);
                        }
                        return secondDatas;
                    }
                    return null;
                })
                .compose(RxSchedulers.<List<SecondFieldData>>switchSchedulers())
                .subscribe(subscribeBean -> {
                    if (subscribeBean == null) {
                        String errorInfo = "网络请求失败";
                        if (!NetworkUtils.hasInternet()) {
                            errorInfo = "似乎与互联网断开链接";
                        }
                        getMvpView().showErrorPage(errorInfo);
                        return;
                    }
                    getMvpView().listDomainData(subscribeBean);
                }, e -> {
                    String errorInfo = "网络请求失败";
                    if (!NetworkUtils.hasInternet()) {
                        errorInfo = "似乎与互联网断开链接";
                    }
                    getMvpView().showErrorPage(errorInfo);
                    Logger.e(e.toString());
                }));
    }

    /**
     * Lays out the treemap for the given cells in hotTreeData; a null or empty list leaves
     * hotTreeData as it is. The root spans columnCount by 210 dp and its weight is its area.
     * TreemapLayout.mainFunction then replaces hotTreeData with the laid-out tree.
     */
    private void buildHotTree(List<HotTreeInfo> hotTreeInfos, boolean isMoney) {
        if (hotTreeInfos == null || hotTreeInfos.size() == 0) {
            return;
        }

        hotTreeData.childCount = hotTreeInfos.size();
        hotTreeData.width = columnCount;
        hotTreeData.height = ResourceUtils.dp(210);
        hotTreeData.weight = hotTreeData.height * hotTreeData.width;
        hotTreeData.children = new TreeNode[hotTreeData.childCount];
        // Sorts the caller's list in place, largest value first; equal values compare as 0.
        Collections.sort(hotTreeInfos, new Comparator<HotTreeInfo>() {
            @Override
            public int compare(HotTreeInfo lhs, HotTreeInfo rhs) {
                float dif = lhs.value - rhs.value;
                if (dif > 0) {
                    return -1;
                }
                if (dif < 0) {
                    return 1;
                }
                return 0;
            }
        });
        float totalValue = 0f;
        for (HotTreeInfo tree : hotTreeInfos) {
            totalValue += tree.value;
        }
        for (int i = 0; i < hotTreeData.childCount; i++) {
            HotTreeInfo tree = hotTreeInfos.get(i);
            hotTreeData.children[i] = new TreeNode();
            hotTreeData.children[i].name = tree.tag;
            if (isMoney) {
                hotTreeData.children[i].label = AppUtils.formatMoney(tree.value);
            } else {
                hotTreeData.children[i].label = tree.value + "笔";
            }
            // Child weights are shares of one million, independent of the root area. Values 30 and
            // 10 give 750000 and 250000.
            hotTreeData.children[i].weight = tree.value / totalValue * 1000000;
            // selected marks cells that have sub-tags of their own.
            hotTreeData.children[i].selected = tree.children != null && tree.children.size() > 0;
        }
        hotTreeData = TreemapLayout.mainFunction(hotTreeData);
    }
////////////////////////////////////////筛选选城市///////////////////////////////////////////

    //公司详情筛选地址数据
    public List<AddressBean> companyAddresses;
    //投资机构详情筛选地址数据
    public List<AddressBean> investAddresses;
    /**
     * Name of each list's first entry as set by initAddressList; the clear methods below do not
     * update these names.
     */
    public String companyAddressName;
    public String investAddressName;
    public String cityNamesJson;
    /**
     * Maps a city name to its id string, filled from both lists by initAddressList and read by
     * getSelectCities. A name present in both lists keeps the id written last.
     */
    public Map<String, String> cityIdMap = new HashMap<>();

    //清除其他公司地址选中状态
    public void clearAllCompanyAddressListStatus() {
        // Resets the company city filter to its first entry, the same default that initAddressList
        // sets.
        if (companyAddresses == null || companyAddresses.size() == 0) {
            return;
        }
        for (AddressBean bean : companyAddresses) {
            bean.isSelected = false;
        }
        companyAddresses.get(0).isSelected = true;
    }

    //清除投资机构地址选中状态
    public void clearAddressListStatus() {
        // Same reset as for companies, applied to the investor list.
        if (investAddresses == null || investAddresses.size() == 0) {
            return;
        }
        for (AddressBean bean : investAddresses) {
            bean.isSelected = false;
        }
        investAddresses.get(0).isSelected = true;
    }

    //投资机构是否有城市筛选条件
    public boolean hasInvestCitys() {
        // An empty value and "0" both mean no city filter.
        if (TextUtils.isEmpty(investParams.cities) || "0".equals(investParams.cities)) {
            return false;
        }
        return true;
    }

    //公司是否有城市筛选条件
    public boolean hasCitys() {
        // Same rule as hasInvestCitys, read from companyParams.
        if (TextUtils.isEmpty(companyParams.cities) || "0".equals(companyParams.cities)) {
            return false;
        }
        return true;
    }

    //获取城市id
    public String getSelectCities(String cs) {
        // Turns a comma-separated list of city names into their ids via cityIdMap, keeping the
        // order. With cityIdMap holding A→1 and B→2, "A,B" becomes "1,2". Empty input returns null
        // rather than an empty string. A name missing from cityIdMap appends the text null, since
        // StringBuilder.append writes a null String that way.
        if (TextUtils.isEmpty(cs)) {
            return null;
        }
        String[] cities = cs.split(",");
        StringBuilder builder = new StringBuilder();
        if (cities != null && cities.length > 0) {
            for (String city : cities) {
                if (builder.length() > 0) builder.append(",");
                builder.append(cityIdMap.get(city));
            }
        }
        return builder.toString();
    }
    ////////////////////////////////////////筛选选城市  END///////////////////////////////////////////
}
