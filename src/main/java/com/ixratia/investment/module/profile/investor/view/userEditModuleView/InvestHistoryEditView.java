/*
 * Builds the investment history section of a profile edit screen: a title, an add button, and one
 * row per investment with the company logo, name, phase and time, or empty-state text when the
 * list is empty. setInvestHistory rebuilds the container on every call. It styles each row by its
 * audit state and attaches two taps: the content area opens the investment form in edit mode, and
 * the logo opens that company's profile. Rows reuse the education row layout, with its content and
 * time views used for phase and time.
 */
package com.ixratia.investment.module.profile.investor.view.userEditModuleView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseView;
import com.ixratia.investment.bean.InvestHistory;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.profile.investor.view.WriteInvestHistoryFragment;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.MediumBoldTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 投资经历编辑页面
 */
public class InvestHistoryEditView extends BaseView {

    @BindView(R.id.tv_edit_title)
    MediumBoldTextView tv_edit_title;//编辑标题
    @BindView(R.id.tv_user_edit)
    TextView tv_user_edit;//添加，编辑按钮
    @BindView(R.id.ll_work_history_root)
    LinearLayout ll_work_history_root;//投资经历item
    @BindView(R.id.tv_invest_history_empty)
    TextView tv_invest_history_empty;//投资经历空的状态的文案

    public InvestHistoryEditView(Context context) {
        super(context);
    }

    public InvestHistoryEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InvestHistoryEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        // The layout must contain all four ids bound in the fields above, because each lookup in
        // the binding class is required.
        return R.layout.item_invest_history_edit;
    }

    @Override
    public void initView() {
        tv_edit_title.setText("投资经历");
        // The add button passes no entry, so WriteInvestHistoryFragment opens for a new record.
        // Tracking is sent before navigation, and the Sensors view click after it.
        tv_user_edit.setText("添加");
        tv_user_edit.setOnClickListener(v -> {
            TrackHelper.trackClick("welrorix://mine/myhome", "$element_id", "invest_experience_add");
            WriteInvestHistoryFragment.startActivity(getContext());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 投资经历item
     *
     * @param investHistories 投资经历
     */
    public void setInvestHistory(List<InvestHistory> investHistories) {
        // Clearing first makes repeated calls replace the rows. An empty list leaves only the
        // empty-state text visible.
        ll_work_history_root.removeAllViews();
        if (AppUtils.isListEmpty(investHistories)) {
            tv_invest_history_empty.setVisibility(View.VISIBLE);
        } else {
            tv_invest_history_empty.setVisibility(View.GONE);
            for (InvestHistory investHistory : investHistories) {
                // Each row is freshly inflated, so a row whose audit state matches none of the
                // branches below keeps the layout's default review label, enabled state and
                // colours.
                View itemView = LayoutInflater.from(getContext()).inflate(R.layout.holder_user_education, null);
                LinearLayout llContent = itemView.findViewById(R.id.ll_content);
                CompanyAvatar ivEducation = itemView.findViewById(R.id.iv_education);
                TextView tvName = itemView.findViewById(R.id.tv_name);
                TextView tvInvestPhase = itemView.findViewById(R.id.tv_content);
                TextView tvTime = itemView.findViewById(R.id.tv_time);
                TextView tvReview = itemView.findViewById(R.id.tv_review);
                TextView tvEdit = itemView.findViewById(R.id.tv_edit);
                // Padding is cleared on the logo view before the image is set.
                ivEducation.setPadding(0,0,0,0);
                if (TextUtils.isEmpty(investHistory.companyLogo)) {
                    // No company logo falls back to the default logo drawable. Otherwise the logo
                    // URL and the entry id go to CompanyAvatar along with fixed arguments.
                    ivEducation.setAvatar(R.drawable.default_logo, ViewUtils.dp(8));
                } else {
                    ivEducation.setAvatar(false, 1, investHistory.companyLogo, null, investHistory.id, false, 0);
                }
                tvName.setText(investHistory.companyName);
                tvInvestPhase.setText(investHistory.investPhaseText);
                tvTime.setText(investHistory.investTime);

                // Audit state 0 shows the "审核中" label, disables the content area and dims the edit
                // text. State 1 hides the label and re-enables the row. State 2 shows the red
                // "未通过" label and keeps the row enabled.
                if (investHistory.auditState == 0) {//审核中
                    tvReview.setBackground(ViewUtils.getDrawable(R.drawable.bg_1a3662ec_r_4));
                    tvReview.setText("审核中");
                    tvReview.setVisibility(View.VISIBLE);
                    llContent.setEnabled(false);
                    tvEdit.setTextColor(0x4d000000);
                } else if (investHistory.auditState == 1) {
                    tvReview.setVisibility(View.GONE);
                    llContent.setEnabled(true);
                    tvEdit.setTextColor(0x99000000);
                } else if (investHistory.auditState == 2) {//未通过
                    tvReview.setText("未通过");
                    tvReview.setBackground(ViewUtils.getDrawable(R.drawable.bg_0ffa5151_r_4));
                    tvReview.setTextColor(0xfffa5151);
                    tvReview.setVisibility(View.VISIBLE);
                    llContent.setEnabled(true);
                }
                // The entry is stored on the row so that the click handler can read it back with
                // getTag and open the form in edit mode with the flag true.
                itemView.setTag(investHistory);
                llContent.setOnClickListener(v -> {
                    InvestHistory taggedHistory = (InvestHistory) v.getTag();
                    WriteInvestHistoryFragment.startActivity(getContext(), taggedHistory, true);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                // The logo tap opens the company profile. The numeric companyId is turned into a
                // string by concatenation, and "others" is passed as the source argument.
                ivEducation.setOnClickListener(v -> {
                    getContext().startActivity(CompanyProfileV2Activity.instance(
                            getContext(), investHistory.companyId + "", "others"));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                ll_work_history_root.addView(itemView);
                // A divider is added after every row except the last, found by reference to the
                // final element. Two entries give row, line, row.
                if (investHistories.size() > 1) {
                    if (investHistory != investHistories.get(investHistories.size() - 1)) {
                        ll_work_history_root.addView(initLayout());
                    }
                }
            }
        }
    }

    /**
     * @return 分割线
     */
    private View initLayout() {
        // Inflates the horizontal divider placed between investment rows.
        return ViewUtils.inflate(getContext(), R.layout.view_item_hot_project_line);
    }
}
