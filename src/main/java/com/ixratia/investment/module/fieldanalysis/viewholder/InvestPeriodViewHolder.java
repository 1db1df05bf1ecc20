/*
 * Shows the investment exit period: the headline period and the whole-market period as text, plus
 * a three-column grid of exit channels. bind turns the QuitAnalysisInfo into six grid cells
 * through buildFormBeans and hands them to the adapter created once in the constructor. The period
 * label forwards clicks to the caller's listener.
 */
package com.ixratia.investment.module.fieldanalysis.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ClassifyFormBean;
import com.ixratia.investment.bean.QuitAnalysisInfo;
import com.ixratia.investment.module.fieldanalysis.adapter.ClassifyFormAdapter;
import com.ixratia.investment.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 投资退出周期 渲染Holder
 */
public class InvestPeriodViewHolder extends BaseLayoutViewHolder<QuitAnalysisInfo> {
    @BindView(R.id.rv_quit_form)
    RecyclerView       rvQuitForm;
    @BindView(R.id.tv_period)
    TextView           tvPeriod;
    @BindView(R.id.tv_business_period)
    TextView           tvAllPeriod;
    @BindView(R.id.tv_period_label)
    TextView           tvPeriodLabel;
    private ClassifyFormAdapter adapter;

    public InvestPeriodViewHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.invest_period_view_holder, parent);
        tvPeriodLabel.setOnClickListener(listener);
        // Three columns match the three exit channels, so each grid row holds one cell per
        // channel.
        GridLayoutManager layoutManager = new GridLayoutManager(this.context, 3, RecyclerView.VERTICAL, false);
        rvQuitForm.setLayoutManager(layoutManager);
        adapter = new ClassifyFormAdapter(context);
        rvQuitForm.setAdapter(adapter);
    }

    /**
     * Order matters here. The first three cells are the cycle values and the next three are their
     * percentage comparisons in the same order, so with three columns each comparison lands
     * directly under its value.
     */
    private List<ClassifyFormBean> buildFormBeans(QuitAnalysisInfo quitAnalysisInfo) {
        List<ClassifyFormBean> formBeans = new ArrayList<>();
        formBeans.add(new ClassifyFormBean(AppUtils.floatFormat((float) quitAnalysisInfo.getInvestCycleIpo()), "IPO(月)"));
        formBeans.add(new ClassifyFormBean(AppUtils.floatFormat((float) quitAnalysisInfo.getInvestCycleAcquisitions()), "并购/收购"));
        formBeans.add(new ClassifyFormBean(AppUtils.floatFormat((float) quitAnalysisInfo.getInvestCycleNewotc()), "新三板"));
        formBeans.add(new ClassifyFormBean(AppUtils.transformToPercent((float) quitAnalysisInfo.getInvestCycleIpoPercent()), "较全行业均值", 14, true));
        formBeans.add(new ClassifyFormBean(AppUtils.transformToPercent((float) quitAnalysisInfo.getInvestCycleAcquisitionsPercent()), "较全行业均值", 14, true));
        formBeans.add(new ClassifyFormBean(AppUtils.transformToPercent((float) quitAnalysisInfo.getInvestCycleNewotcPercent()), "较全行业均值", 14, true));
        return formBeans;
    }


    @Override
    public void bind(QuitAnalysisInfo quitAnalysisInfo) {
        // A null info returns early, so the header texts and the grid keep whatever the previous
        // bind set.
        if (quitAnalysisInfo == null) {
            return;
        }
        // Values are cast from double to float before formatting, so digits beyond float precision
        // are lost first.
        String cycleValue = AppUtils.floatFormat((float) quitAnalysisInfo.getInvestCycle());
        tvPeriod.setText(cycleValue);
        tvAllPeriod.setText(AppUtils.floatFormat((float) quitAnalysisInfo.getInvestCycleAll()));
        List<ClassifyFormBean> quitFormBeans = buildFormBeans(quitAnalysisInfo);
        adapter.addList(quitFormBeans);
        adapter.notifyDataSetChanged();
    }
}
