/*
 * Shows an organisation's ranking row with quit-ratio and refinance-ratio cells. bind colours the
 * ranking text. For each ratio it either shows the value in the active colour with the shared
 * click listener, or shows "-" in grey and makes the cell non-clickable. The two ratio title
 * labels always forward clicks to the listener. The public URL constants are built on
 * AppConstants.ASSET_BASE_URL, and the detail URL takes an id and a rank through its two %s
 * placeholders.
 */
package com.ixratia.investment.module.profile.vc.view.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.OrgDictData;

public class VCRankHolder extends BaseLayoutViewHolder<OrgDictData> {

    @BindView(R.id.tv_ranking)
    TextView tvRanking;
    @BindView(R.id.tv_quitRatio)
    TextView tvQuitRatio;
    @BindView(R.id.tv_refinanceRatio)
    TextView tvRefinanceRatio;
    @BindView(R.id.tv_quitRatio_title)
    TextView tv_quitRatio_title;
    @BindView(R.id.tv_refinanceRatio_title)
    TextView tv_refinanceRatio_title;
    @BindView(R.id.rl_ranking)
    RelativeLayout rl_ranking;
    @BindView(R.id.rl_quitRatio)
    RelativeLayout rl_quitRatio;
    @BindView(R.id.rl_refinanceRatio)
    RelativeLayout rl_refinanceRatio;
    private static final String rankTitleFormat = "第 %s 名";
    public static final String rankUrl = AppConstants.ASSET_BASE_URL + "m/#/bangdan/orgbd";
    public static final String rankDetailUrl = AppConstants.ASSET_BASE_URL + "m/#/bangdan/orgbddetail?id=%s&rank=%s";

    public VCRankHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.holder_vc_ranking, parent, listener);
    }

    @Override
    public void bind(OrgDictData orgBasicBean) {
        // A null bean returns before anything is touched, so every view keeps its state from any
        // earlier bind.
        if (orgBasicBean == null) {
            return;
        }

        tvRanking.setTextColor(ContextCompat.getColor(context, R.color.color_5C90DD));

        // A ratio counts as present only when it is non-empty and not the literal "-". Null and ""
        // both reach the else branch through TextUtils.isEmpty.
        if (!"-".equals(orgBasicBean.quitRatio)&&!TextUtils.isEmpty(orgBasicBean.quitRatio)) {
            tvQuitRatio.setTextColor(ContextCompat.getColor(context, R.color.color_5C90DD));
            tvQuitRatio.setText(orgBasicBean.quitRatio);
            rl_quitRatio.setOnClickListener(itemClickListener);
        }else {
            tvQuitRatio.setTextColor(ContextCompat.getColor(context, R.color.color_cccccc));
            tvQuitRatio.setText("-");
            // setOnClickListener(null) leaves the view clickable, so setClickable(false) is what
            // stops the cell reacting to taps after an earlier bind enabled it.
            rl_quitRatio.setOnClickListener(null);
            rl_quitRatio.setClickable(false);
        }

        // The same present-or-dash rule as for the quit ratio is applied independently here, so
        // one cell can be active while the other shows "-".
        if (!"-".equals(orgBasicBean.refinanceRatio)&&!TextUtils.isEmpty(orgBasicBean.refinanceRatio)) {
            tvRefinanceRatio.setTextColor(ContextCompat.getColor(context, R.color.color_5C90DD));
            tvRefinanceRatio.setText(orgBasicBean.refinanceRatio);
            rl_refinanceRatio.setOnClickListener(itemClickListener);

        }else {
            tvRefinanceRatio.setTextColor(ContextCompat.getColor(context, R.color.color_cccccc));
            tvRefinanceRatio.setText("-");
            rl_refinanceRatio.setOnClickListener(null);
            rl_refinanceRatio.setClickable(false);
        }

        // The title labels get the listener whatever the values are, so their taps reach it even
        // when both ratios show "-".
        tv_quitRatio_title.setOnClickListener(itemClickListener);
        tv_refinanceRatio_title.setOnClickListener(itemClickListener);

    }
}
