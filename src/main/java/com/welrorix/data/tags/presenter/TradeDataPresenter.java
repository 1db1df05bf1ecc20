/*
 * Turns one company's investment trade statistics into ready-to-draw chart data and hands it to an
 * InvestTradeView. On the io scheduler, getData fetches by companyId and rescales the total,
 * average/median and per-phase amounts to one display unit per group. It then builds the stacked
 * ratio bars with buildRecordList and the per-phase counts with buildEveryPhaseNumData, and
 * numbers the two ranking lists. The chosen unit labels stay in the public fields for the view to
 * read, so they are current only after a successful load. Phase handling follows the order of
 * phaseNames, with the angel and seed rounds merged into one group.
 */
package com.welrorix.data.tags.presenter;

import com.orhanobut.logger.Logger;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BasePresenter2;
import com.ixratia.investment.bean.DatainternalTradeData;
import com.ixratia.investment.bean.InvestEveryPhaseNumData;
import com.ixratia.investment.bean.InvestTradeData;
import com.ixratia.investment.bean.PhaseData;
import com.ixratia.investment.bean.RatioBarDataEntity;
import com.ixratia.investment.bean.TradeAmountRankData;
import com.ixratia.investment.bean.TradeCountRankData;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.widget.RatioBarGroupView;
import com.welrorix.data.tags.view.InvestTradeView;

import java.util.ArrayList;
import java.util.List;

import rx.schedulers.Schedulers;

/**
 * 投资交易详情页
 */
public class TradeDataPresenter extends BasePresenter2 {

    /**
     * Must be set before getData, which passes it straight to the trade request.
     */
    public String companyId;
    public String tradeAmountUnit = "万";//总交易面板
    /**
     * One label for both average and median, since the two are scaled together.
     */
    public String tradeAverageUnit = "万";//总交易面板
    public String phaseAmountUnit = "万";//轮次交易面板
    public int contentWidth;//screen width less 30dp, set by InvestAnalysisFragment

    /**
     * Ordered from latest to earliest round; the index decides bar color and count slot, and
     * indices 5 and 6 (angel, seed) are the pair merged into one group.
     */
    private final String phaseNames[] = {"E轮及以后", "D轮", "C轮", "B轮", "A轮", "天使轮", "种子轮"};
    public static final int[] sourceColors = {
            R.color.color_3E74CA,
            R.color.color_6590D5,
            R.color.color_8BACDF,
            R.color.color_3AB7A8,
            R.color.color_61C5B9,
            R.color.color_89D4CB};

    public void getData(InvestTradeView tradeView) {
        addSubscription(ApiFactory.getCompanyAPI().datainternalTrade(companyId)
                .observeOn(Schedulers.io())
                .map(response -> {
                    // A non-zero code or missing data yields null, which the subscriber turns into
                    // the error page.
                    if (response.code == 0 && response.data != null) {
                        if (response.data.tradeData != null && response.data.tradeData.size() > 0) {
                            // Maxima start at 0, so when no amount is positive the unit is chosen
                            // for 0.
                            float max = 0;
                            for (InvestTradeData investTradeData : response.data.tradeData) {
                                if (investTradeData.tradeAmount > max) {
                                    max = investTradeData.tradeAmount;
                                }
                            }
                            tradeAmountUnit = AppUtils.getFormatMoneyUnit(max);

                            // The unit label is converted back to its numeric divisor so every
                            // amount is stated in that unit.
                            float unit = AppUtils.getFormatMoneyUnit(tradeAmountUnit);
                            for (InvestTradeData data : response.data.tradeData) {
                                data.tradeAmount = AppUtils.formatMoneyToFloat(data.tradeAmount, unit);
                            }

                            max = 0;
                            // Average and median share one maximum, so both are drawn against the
                            // same unit.
                            for (InvestTradeData investTradeData : response.data.tradeData) {
                                if (investTradeData.tradeAverage > max) {
                                    max = investTradeData.tradeAverage;
                                }
                                if (investTradeData.tradeMedian > max) {
                                    max = investTradeData.tradeMedian;
                                }
                            }
                            tradeAverageUnit = AppUtils.getFormatMoneyUnit(max);

                            unit = AppUtils.getFormatMoneyUnit(tradeAverageUnit);
                            for (InvestTradeData data : response.data.tradeData) {
                                data.tradeMedian = AppUtils.formatMoneyToFloat(data.tradeMedian, unit);
                                data.tradeAverage = AppUtils.formatMoneyToFloat(data.tradeAverage, unit);
                            }

                            // The phase unit is taken over all periods' phase amounts together,
                            // which keeps every phase bar on one scale.
                            max = 0;
                            for (InvestTradeData investTradeData : response.data.tradeData) {
                                if (investTradeData.phaseData != null && investTradeData.phaseData.size() > 0) {
                                    for (PhaseData data : investTradeData.phaseData) {
                                        if (data.tradeAmount > max) {
                                            max = data.tradeAmount;
                                        }
                                    }
                                }
                            }
                            phaseAmountUnit = AppUtils.getFormatMoneyUnit(max);

                            unit = AppUtils.getFormatMoneyUnit(phaseAmountUnit);
                            for (InvestTradeData investTradeData : response.data.tradeData) {
                                if (investTradeData.phaseData != null && investTradeData.phaseData.size() > 0) {
                                    for (PhaseData data : investTradeData.phaseData) {
                                        data.tradeAmount = AppUtils.formatMoneyToFloat(data.tradeAmount, unit);
                                    }
                                }
                            }
                            // Both builders run after scaling, so bar values are in
                            // phaseAmountUnit; when tradeData is empty they are skipped and
                            // recordList and investEveryPhaseNumData are not built here.
                            buildRecordList(response.data);
                            buildEveryPhaseNumData(response.data);
                        }
                        if (response.data.tradeAmountRankData != null) {//投资金额排名序号
                            // Rank numbers are 1-based and follow the list order from the server:
                            // three entries get 1, 2 and 3.
                            int i = 0;
                            for (TradeAmountRankData data : response.data.tradeAmountRankData) {
                                i++;
                                data.seq = i;
                            }
                        }
                        if (response.data.tradeCountRankData != null) {//投资数量排名序号
                            int i = 0;
                            for (TradeCountRankData data : response.data.tradeCountRankData) {
                                i++;
                                data.seq = i;
                            }
                        }
                        return response.data;
                    }
                    return null;
                }).compose(RxSchedulers.<DatainternalTradeData>switchSchedulers()).subscribe(data -> {
            if (data == null) {
                tradeView.showErrorPage(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                return;
            }
            // Clears the error state before the six chart sections are built in order.
            tradeView.isError(false, null);
            tradeView.buildTotalTransactionView(data);
            tradeView.buildScaleTransactionView(data);
            tradeView.buildEveryRotationMoneyView(data);
            tradeView.buildEveryRotationNumView(data.investEveryPhaseNumData);
            tradeView.buildInvestMoneyListView(data);
            tradeView.buildInvestNumListView(data);
        }, throwable -> {
            // Transport errors get the same connectivity-dependent message as a null result and
            // are also logged.
            tradeView.showErrorPage(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
            Logger.e(throwable.toString());
        }));
    }

    @Override
    public void init() {

    }


    /**
     * 创建轮次比例栈条数据
     */
    private void buildRecordList(DatainternalTradeData datainternalTradeData) {//datainternalTradeData 中的tradeData 给recordList 赋值
        // Assigned first, so recordList is a non-null list after this call even when the early
        // return fires.
        datainternalTradeData.recordList = new ArrayList<>();
        if (datainternalTradeData.tradeData == null || datainternalTradeData.tradeData.size() == 0) {
            return;
        }
        for (int i = 0; i < datainternalTradeData.tradeData.size(); i++) {
            InvestTradeData tradeData = datainternalTradeData.tradeData.get(i);//投资轮次及各轮次的交易数量，交易金额，日期
            RatioBarDataEntity.Record record = new RatioBarDataEntity.Record();//一个栈
            // The record is built before the phase check but is added only when at least one phase
            // name matches.
            record.setTimeScale(String.valueOf(tradeData.statDate));
            List<RatioBarDataEntity.Record.Source> sourceList = new ArrayList();//一个比例
            if (tradeData.phaseData == null || tradeData.phaseData.size() == 0) {//如果没有各轮次的交易情况
                continue;
            }

            float totalTradeAmount = 0;
            // Outer loop over phaseNames, inner over the response, so sources come out in
            // phaseNames order whatever the server order; unknown phase names are skipped and left
            // out of the total, and a phase listed twice gives two sources.
            for (int m = 0; m < phaseNames.length; m++) {
                String phase = phaseNames[m];//遍历七个轮次，如果相同，即进行比较获取相应value
                for (int n = 0; n < tradeData.phaseData.size(); n++) {
                    PhaseData phaseData = tradeData.phaseData.get(n);
                    if (phase.equals(phaseData.phase)) {

                        RatioBarDataEntity.Record.Source source = createSource(tradeData.statDate, phaseData.tradeAmount, phase);
                        totalTradeAmount = totalTradeAmount + phaseData.tradeAmount;
                        int colorCount = phaseNames.length;
                        // Rounds E to A get palette slots 5 down to 1 (E: 7 - 0 - 2 = 5, A: 7 - 4
                        // - 2 = 1); angel and seed both use slot 0.
                        if (m != colorCount - 1 && m != colorCount - 2) {
                            source.setColor(RatioBarGroupView.getColor(colorCount - m - 2));
                        } else {
                            source.setColor(RatioBarGroupView.getColor(0));
                        }
                        sourceList.add(source);
                    }
                }
            }

            // Seed sources always sit at the end with angel ones just before them; when the last
            // two are angel then seed, they are replaced by one combined source with their summed
            // amount and the seed source's date.
            if (sourceList.size() > 1
                    && phaseNames[phaseNames.length - 1].equals(sourceList.get(sourceList.size() - 1).getSourceName())
                    && phaseNames[phaseNames.length - 2].equals(sourceList.get(sourceList.size() - 2).getSourceName())) {//如果天使轮和种子轮都还存在
                //清除原始数据天使和种子  添加一起的
                RatioBarDataEntity.Record.Source source = createSource(Integer.parseInt(sourceList.get(sourceList.size() - 1).getTime())
                        , sourceList.get(sourceList.size() - 1).getSourceNum() + sourceList.get(sourceList.size() - 2).getSourceNum()
                        , "种子/天使");
                source.setColor(RatioBarGroupView.getColor(0));
                source.setProportionType("种子/天使");
                sourceList.remove(sourceList.size() - 1);
                sourceList.remove(sourceList.size() - 1);
                sourceList.add(source);
            }

            // After a merge the last name is already the combined label, so neither branch fires;
            // otherwise a lone angel or seed source at the end is relabelled with the combined
            // name.
            if (sourceList.size() > 0
                    && !phaseNames[phaseNames.length - 1].equals(sourceList.get(sourceList.size() - 1).getSourceName())
                    && phaseNames[phaseNames.length - 2].equals(sourceList.get(sourceList.size() - 1).getSourceName())) {//如果只有天使轮
                sourceList.get(sourceList.size() - 1).setProportionType("种子/天使");
                sourceList.get(sourceList.size() - 1).setSourceName("种子/天使");
            } else if (sourceList.size() > 0
                    && phaseNames[phaseNames.length - 1].equals(sourceList.get(sourceList.size() - 1).getSourceName())) {//如果只有种子轮
                sourceList.get(sourceList.size() - 1).setProportionType("种子/天使");
                sourceList.get(sourceList.size() - 1).setSourceName("种子/天使");
            }
            if (sourceList.size() == 0) {
                continue;
            }

            // Each share is a percent of the period's matched total: A 30, B 10, angel 6 and seed
            // 4 give a total of 50, so A is 60, B 20 and the merged seed/angel 20.
            for (RatioBarDataEntity.Record.Source source : sourceList) {//处理的是一组的比例
                source.setSourceProportion(source.getSourceNum() * 100 / totalTradeAmount);
            }
            record.setSourceList(sourceList);
            datainternalTradeData.recordList.add(record);
        }
    }

    //sourceName+trade+statDate
    private RatioBarDataEntity.Record.Source createSource(int statDate, float tradeAmount, String sourceName) {
        // Proportion type and source name both start as the phase label, and the date is kept as a
        // string, which the merge step parses back to an int.
        RatioBarDataEntity.Record.Source source = new RatioBarDataEntity.Record.Source();
        source.setProportionType(sourceName);
        source.setTime(String.valueOf(statDate));
        source.setSourceName(sourceName);
        source.setSourceNum(tradeAmount);
        return source;
    }

    private void buildEveryPhaseNumData(DatainternalTradeData data) {
        data.investEveryPhaseNumData = new ArrayList<>();
        // tradeData is non-null here because getData calls this only after checking that it is
        // non-empty.
        for (int i = 0; i < data.tradeData.size(); i++) {
            InvestTradeData tradeData = data.tradeData.get(i);//不同轮次的交易数量，交易金额，日期
            if (tradeData.phaseData == null || tradeData.phaseData.size() == 0) {
                continue;
            }
            InvestEveryPhaseNumData everyPhaseNumData = new InvestEveryPhaseNumData();
            // One entry per period with phase data; E through A are assigned, so a repeated phase
            // keeps its last count, while angel and seed counts are added together into
            // phaseAngel.
            for (int m = 0; m < phaseNames.length; m++) {
                String phase = phaseNames[m];
                for (int n = 0; n < tradeData.phaseData.size(); n++) {
                    everyPhaseNumData.statDate = tradeData.statDate;
                    PhaseData phaseData = tradeData.phaseData.get(n);
                    if (!phase.equals(phaseData.phase)) {
                        continue;
                    }
                    switch (m) {
                        case 0://E轮及以后
                            everyPhaseNumData.phaseE = phaseData.tradeCount;
                            break;
                        case 1://D轮
                            everyPhaseNumData.phaseD = phaseData.tradeCount;
                            break;
                        case 2://C轮
                            everyPhaseNumData.phaseC = phaseData.tradeCount;
                            break;
                        case 3://B轮
                            everyPhaseNumData.phaseB = phaseData.tradeCount;
                            break;
                        case 4://A轮
                            everyPhaseNumData.phaseA = phaseData.tradeCount;
                            break;
                        case 5://天使轮
                        case 6://种子轮
                            everyPhaseNumData.phaseAngel += phaseData.tradeCount;
                            break;
                    }
                }
            }
            data.investEveryPhaseNumData.add(everyPhaseNumData);
        }
    }
}
