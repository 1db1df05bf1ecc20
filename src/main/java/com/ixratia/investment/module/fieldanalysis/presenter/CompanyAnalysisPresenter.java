/*
 * Loads an industry's enterprise analysis for a code and turns it into an ordered list of typed
 * items for a list view. getDataAnalysisData subscribes to the API call. On a zero response code
 * it stores the data in analysisInfo, and buildItems then reads that field to assemble a map item,
 * three summary items and up to two ranking lists. Each summary item pairs preformatted value and
 * label cells with extra chart data. A non-zero code shows the server message, and a stream error
 * shows a connectivity-based message, so each request ends in either the list or an error.
 */
package com.ixratia.investment.module.fieldanalysis.presenter;

import com.orhanobut.logger.Logger;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BasePresenter;
import com.ixratia.investment.bean.AnalysisCombineBean;
import com.ixratia.investment.bean.ClassifyFormBean;
import com.ixratia.investment.bean.CompanyItem;
import com.ixratia.investment.bean.DoubleBean;
import com.ixratia.investment.bean.EnterpriseAnalyInfoBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.fieldanalysis.view.CompanyListView;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.widget.chinamap.model.ChinaMapProvinces;
import com.ixratia.investment.widget.chinamap.util.SvgUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CompanyAnalysisPresenter extends BasePresenter {
    private Context context;
    private CompanyListView view;
    /**
     * Holds the latest response payload; buildItems and every create method dereference it, so
     * they are only valid after a successful response has set it.
     */
    private EnterpriseAnalyInfoBean analysisInfo;
    /**
     * Reused across requests: init replaces it, and buildItems creates it when null and clears it
     * before refilling.
     */
    private List<CompanyItem> items;

    private int colorRed,colorTeal,colorGray;

    public CompanyAnalysisPresenter(CompanyListView mView,Context context){
        view = mView;
        this.context = context;
        colorRed = ContextCompat.getColor(context, R.color.color_FA6E6E);
        colorTeal = ContextCompat.getColor(context, R.color.color_3ab7a8);
        colorGray = ContextCompat.getColor(context, R.color.black_8A97A6);
    }
    public void getDataAnalysisData(String code) {
        addSubscription(ApiFactory.getCompanyAPI().enterpriseAnalysisInfo(code)
                .map(ResponseHandler.filterResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(apiResponse -> {
                    if (apiResponse.code == 0) {
                        // Must be assigned before buildItems, which reads this field rather than
                        // taking a parameter.
                        analysisInfo = apiResponse.data;
                        buildItems();

                        // The same list instance is handed over on every successful response,
                        // refilled in place.
                        view.listData(items);

                    } else {
                        view.showErrorInfo(apiResponse.msg);
                    }
                }, throwable -> handleError(throwable)));

    }

    private void buildItems(){
        if (items == null){
            items = new ArrayList<>();
        }
        // Clearing keeps a repeated request from appending a second copy of every item.
        items.clear();
        // Two provinces objects are loaded, each through a new SvgUtil, and paired with the
        // analysis data below.
        ChinaMapProvinces chinaMapProvinces = new SvgUtil(context).getProvinces();
        ChinaMapProvinces chinaMapProvinces1 = new SvgUtil(context).getProvinces();

        DoubleBean<EnterpriseAnalyInfoBean,List<ChinaMapProvinces>> map = new DoubleBean<>();
        map.setFirstBean(analysisInfo);
        map.setSecondBean(Arrays.asList(chinaMapProvinces,chinaMapProvinces1));
        // Items are added in fixed order: the type 11 map pair, then the finance (12), speed (13)
        // and success (14) summaries, then any type 10 ranking lists.
        items.add(new CompanyItem(11, map));
        items.add(createFinanceItem());
        items.add(createSpeedItem());
        items.add(createSuccessItem());

        List topFinanceAmountCompanyData = analysisInfo.getTopFinanceAmountCompanyData();
        // A ranking item is added only when its list is non-null and non-empty, so the item count
        // varies from four to six.
        if (topFinanceAmountCompanyData != null && topFinanceAmountCompanyData.size()  > 0){
            AnalysisCombineBean dataAnalysisInsiderCompanyBean = new AnalysisCombineBean<>(topFinanceAmountCompanyData);
            CompanyItem insideCompanyTag = new CompanyItem(10,dataAnalysisInsiderCompanyBean);
            items.add(insideCompanyTag);
        }

        List topFinanceSpeedCompanyData = analysisInfo.getTopFinanceSpeedCompanyData();
        if (analysisInfo.getTopFinanceSpeedCompanyData() != null && analysisInfo.getTopFinanceSpeedCompanyData().size() > 0){
            // Built with the extra argument 1, unlike the finance amount ranking above, which uses
            // the one-argument constructor.
            AnalysisCombineBean dataAnalysisInsiderCompanyBean = new AnalysisCombineBean<>(topFinanceSpeedCompanyData,1);
            CompanyItem insideCompanyTag = new CompanyItem(10, dataAnalysisInsiderCompanyBean);
            items.add(insideCompanyTag);
        }
    }
    public void init() {
        items = new ArrayList<>();
    }

    /**
     * Builds six cells: total amount, company count and average amount, then three share or
     * comparison percentages. The attached chart data is the yearly finance series, and the item
     * is tagged type 12.
     */
    private CompanyItem createFinanceItem() {
        List<ClassifyFormBean> list = new ArrayList<>();
        // Amounts are scaled by 10000 raised to the unit type, so with unit type 1 an amount of
        // 250000 becomes 25 before two-place formatting, and the label shows the matching unit.
        int totalUnitType = AppUtils.getAmountUnitType(analysisInfo.getFinanceAmount());
        String value1stString = "￥" + AppUtils.floatFormat((float) (analysisInfo.getFinanceAmount() / Math.pow(10000, totalUnitType)), 2);
        String value1st = "本行业融资总额(" + AppUtils.getAmountUnit(totalUnitType) + ")";
        list.add(new ClassifyFormBean(value1stString, value1st));

        list.add(new ClassifyFormBean(String.valueOf(analysisInfo.getFinanceCompanyCount()), "融资企业总量(家)"));

        int averageUnitType = AppUtils.getAmountUnitType(analysisInfo.getFinanceAverage());
        String value4stString = "￥" + AppUtils.floatFormat((float) (analysisInfo.getFinanceAverage() / Math.pow(10000, averageUnitType)), 2);
        String value4st = "单企业融资均额(" + AppUtils.getAmountUnit(averageUnitType) + ")";
        list.add(new ClassifyFormBean(value4stString, value4st));

        String value1ndString = AppUtils.transformToPercent(analysisInfo.getFinanceAmountOfAllIndustryPercent());
        list.add(new ClassifyFormBean(value1ndString, "总额占全行业比例", 14));

        String value2ndString = AppUtils.transformToPercent(analysisInfo.getFinanceCompanyCountOfAllIndustryPercent());
        list.add(new ClassifyFormBean(value2ndString, "融资企业比例", 14));

        String value3ndString = AppUtils.transformToPercent(analysisInfo.getFinanceAverageOfAllIndustryPercent());
        list.add(new ClassifyFormBean(value3ndString, "较全行业均额", 14, true));

        AnalysisCombineBean<ClassifyFormBean> dataPartBean = new AnalysisCombineBean<>(list, 0);
        dataPartBean.setAlterData(analysisInfo.getFinanceYearData());
        return new CompanyItem(12, dataPartBean);
    }

    /**
     * Builds four cells: this field's and all fields' current speed to one decimal, then each
     * speed's change against last year as an absolute number with its percentage. The whole
     * analysis bean rides along as chart data under type 13.
     */
    private CompanyItem createSpeedItem() {
        List<ClassifyFormBean> list = new ArrayList<>();
        String value1stString = AppUtils.floatFormat(analysisInfo.getCurrentFinanceSpeed(), 1);
        list.add(new ClassifyFormBean(value1stString, analysisInfo.getCurrentFinanceSpeedLabelName()));

        String value1ndString = AppUtils.floatFormat(analysisInfo.getFinanceSpeed(), 1);
        list.add(new ClassifyFormBean(value1ndString, analysisInfo.getFinanceSpeedLabelName()));

        // 本领域速度变化(环比增长)
        String value2stString = formatChange(analysisInfo.getCurrentFinanceSpeedLastYearChange(), analysisInfo.getCurrentFinanceSpeedLastYearChangePercent(),false);
        list.add(new ClassifyFormBean(value2stString, "本领域速度变化(环比增长)", 14, true));

        // 全领域速度变化(环比增长)
        String value2ndString = formatChange(analysisInfo.getFinanceSpeedLastYearChange(), analysisInfo.getFinanceSpeedLastYearChangePercent(),false);
        list.add(new ClassifyFormBean(value2ndString, "全领域速度变化(环比增长)", 14, true));

        AnalysisCombineBean<ClassifyFormBean> arrayListAnalysisCombineBean = new AnalysisCombineBean<>(list, 0);
        arrayListAnalysisCombineBean.setAlterData(analysisInfo);
        return new CompanyItem(13, arrayListAnalysisCombineBean);
    }

    /**
     * Uses the same layout as the speed item, but showPercent is true, so both change strings also
     * format the absolute change as a percentage. The item is tagged type 14.
     */
    private CompanyItem createSuccessItem() {
        List<ClassifyFormBean> list = new ArrayList<>();
        String value1stString = AppUtils.transformToPercent(analysisInfo.getcSuccessPercent());
        list.add(new ClassifyFormBean(value1stString, analysisInfo.getcSuccessPercentLabelName()));
        String value1ndString = AppUtils.transformToPercent(analysisInfo.getAlivefunnelPercent());
        list.add(new ClassifyFormBean(value1ndString, analysisInfo.getAlivefunnelPercentLabelName()));

        // 本行业速度变化(环比增长)
        String value2stString = formatChange(analysisInfo.getcSuccessPercentLastYearChange(), analysisInfo.getcSuccessPercentLastYearChangePercent(),true);
        list.add(new ClassifyFormBean(value2stString, "本行业速度变化(环比增长)", 14, true));

        // 全行业速度变化(环比增长)
        String value2ndString = formatChange(analysisInfo.getAlivefunnelPercentLastYearChange(), analysisInfo.getAlivefunnelPercentLastYearChangePercent(),true);
        list.add(new ClassifyFormBean(value2ndString, "全行业速度变化(环比增长)", 14, true));

        AnalysisCombineBean<ClassifyFormBean> arrayListAnalysisCombineBean = new AnalysisCombineBean<>(list, 0);
        arrayListAnalysisCombineBean.setAlterData(analysisInfo);
        return new CompanyItem(14, arrayListAnalysisCombineBean);
    }

    /**
     * Produces sign, change, then a percentage in parentheses: with changeNumber 1.5 and
     * showPercent false, the result is "+", then the one-decimal 1.5, then the formatted percent
     * inside brackets.
     */
    private String formatChange(double changeNumber, double percent,boolean showPercent) {
        StringBuilder sb = new StringBuilder();
        // Only strictly positive values get an explicit plus; zero and negatives get none here.
        if (changeNumber > 0) {
            sb.append("+");
        }
        if (showPercent){
            sb.append(AppUtils.transformToPercent((float) changeNumber));
        }else {
            sb.append(AppUtils.floatFormat((float) changeNumber, 1));
        }
        sb.append("(").append(AppUtils.transformToPercent(percent)).append(")");
        return sb.toString();
    }


    /**
     * Logs the error, then picks a generic failure text or, when no connection is detected, a
     * disconnection text for the view.
     */
    private void handleError(Throwable throwable) {

        Logger.d(throwable.getMessage());
        String msg = "网络请求失败";
        if (!NetworkUtils.hasInternet()) {
            msg = "似乎与互联网断开链接";
        }
        view.showErrorInfo(msg);

    }
}
