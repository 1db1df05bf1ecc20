/*
 * Renders a list section of history projects. bind first sets up the error-report header. It then
 * builds one row per non-null HistoryProject into llContent, and inside each row one timeline
 * entry per funding round showing date, phase, amount and investor names. Every clickable view
 * (the report button, each project row, investor names and the open-all link) shares the
 * itemClickListener passed to the constructor. Each of these views carries its related bean as its
 * tag.
 */
package com.ixratia.investment.module.profile.serviceorg;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.FeedbackDict;
import com.ixratia.investment.bean.HistoryProject;
import com.ixratia.investment.bean.HistoryProjectInvestor;
import com.ixratia.investment.bean.HistoryProjectNeed;
import com.ixratia.investment.bean.HistoryProjects;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.TagsView;

import java.util.List;

public class ServiceOrgHistoryProjectsHolder extends BaseLayoutViewHolder<HistoryProjects> {
    @BindView(R.id.header_report_errors)
    TextView headerReportErrors;
    @BindView(R.id.header_name)
    TextView headerName;
    @BindView(R.id.divider_block)
    View dividerBlock;
    @BindView(R.id.header_source)
    TextView headerSource;
    @BindView(R.id.view_line_h)
    View viewLineH;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_open_all)
    TextView tvOpenAll;


    /**
     * Fixed id given to every investor-name view built in bind; the ResourceType lint check is
     * suppressed because 1000 is a literal, not an R.id value.
     */
    @SuppressLint("ResourceType")
    @IdRes
    int investorViewId = 1000;//投资方

    /**
     * The title starts as the plain label; bind appends totalCount only when the project list has
     * data.
     */
    public ServiceOrgHistoryProjectsHolder(Context context, ViewGroup viewGroup, View.OnClickListener onClickListener) {
        super(context, R.layout.holder_investor_had, viewGroup, onClickListener);
        headerName.setText("历史服务项目");
    }

    @Override
    public void bind(final HistoryProjects item) {

        // 纠错
        FeedbackDict feedbackDict = UserManager.getInstance().getFeedBackDict("AGENCY_HISTORY_PROJECT");
        // Falls back to the inherited correctMc when UserManager has no entry for this key; if
        // both are null the report button stays hidden.
        if (feedbackDict == null && correctMc != null) {
            feedbackDict = new FeedbackDict();
            feedbackDict.canCorrect = correctMc.canCorrect;
            feedbackDict.subType = correctMc.mc;
        }
        headerReportErrors.setVisibility(feedbackDict != null && feedbackDict.canCorrect ? View.VISIBLE : View.GONE);
        // The dict travels as the tag, so the shared click listener receives it along with the
        // clicked view.
        headerReportErrors.setTag(feedbackDict);
        headerReportErrors.setOnClickListener(itemClickListener);

        // The report button is configured before this check, so it is set correctly even when item
        // is null.
        if(item == null) return;
        // Uses totalCount, not the loaded list size: totalCount 6 shows the open-all link, 5 hides
        // it.
        tvOpenAll.setVisibility(item.totalCount > 5 ? View.VISIBLE : View.GONE);

        List<HistoryProject> list = item.getData();
        // With no projects the header keeps its earlier title and llContent keeps whatever rows it
        // already had.
        if (list == null || list.size() == 0) {
            return;
        }

        headerName.setText(String.format("历史服务项目(%s)", item.totalCount));

        // Rows are rebuilt on every bind. On a rebind, the old rows are removed first so they
        // match item.
        llContent.removeAllViews();
        HistoryProject info;
        for (int i = 0; i < list.size(); i++) {
            info = list.get(i);
            // Null projects are skipped and produce no row.
            if(info == null) continue;
            View mView = LayoutInflater.from(context).inflate(R.layout.holder_service_org_history_projects, null);
            CompanyAvatar ivAvatar = mView.findViewById(R.id.iv_avatar);
            TextView tvBp = mView.findViewById(R.id.tv_bp);
            TextView tvCompanyName = mView.findViewById(R.id.tv_company_name);
            TextView tvDescription = mView.findViewById(R.id.tv_description);
            LinearLayout mLlTimeRound = mView.findViewById(R.id.ll_time_round);
            mView.setOnClickListener(itemClickListener);
            mView.setTag(info);

            // The first avatar argument is 1 when the logo string is non-empty and 0 otherwise;
            // cid is converted with AppUtils.toInt.
            ivAvatar.setAvatar(!TextUtils.isEmpty(info.getLogo()) ? 1 : 0, info.getLogo(), info.getName(), AppUtils.toInt(info.getCid()), false);
            tvCompanyName.setText(info.getName());
            tvDescription.setVisibility(TextUtils.isEmpty(info.getBrief()) ? View.GONE : View.VISIBLE);
            tvDescription.setText(info.getBrief());
            tvBp.setVisibility(info.isHasBp() ? View.VISIBLE : View.GONE);

            List<HistoryProjectNeed> needs = info.getNeed();
            // Drops any children the round container declares in its layout before the rounds are
            // added.
            mLlTimeRound.removeAllViews();
            if (needs != null && needs.size() != 0) {
                for (int c = 0; c < needs.size(); c++) {
                    HistoryProjectNeed mNeed = needs.get(c);
                    if(mNeed == null) continue;
                    View mItemView = ViewUtils.inflate(context, R.layout.holder_service_org_past_invest);

                    TextView mTvTime = ViewUtils.findById(mItemView, R.id.tv_time);
                    TextView mTvPhase = ViewUtils.findById(mItemView, R.id.tv_phase);
                    TextView mTvFinanceMoney = ViewUtils.findById(mItemView, R.id.tv_finance_money);
                    TagsView mTagsView = ViewUtils.findById(mItemView, R.id.tagsView);
                    ImageView mImgLine = ViewUtils.findById(mItemView, R.id.img_line);

                    mTvTime.setText(mNeed.getDate());
                    mTvPhase.setText(mNeed.getPhaseView());
                    // The phase is hidden when phaseView is all digits; TextUtils.isDigitsOnly
                    // returns true for an empty string, so an empty phase is hidden as well.
                    mTvPhase.setVisibility(TextUtils.isDigitsOnly(mNeed.getPhaseView()) ? View.GONE: View.VISIBLE);
                    // The amount line is hidden when the amount is empty, but its text is still
                    // set with the 金额 prefix.
                    mTvFinanceMoney.setVisibility(TextUtils.isEmpty(mNeed.getAmount()) ? View.GONE : View.VISIBLE);
                    mTvFinanceMoney.setText("金额：" + mNeed.getAmount());

                    // Connector line: the last round's line becomes 1px wide and 5dp tall with a
                    // 77.4dp left margin. Middle rounds have their padding zeroed, and the first
                    // round keeps the layout's padding. A single round takes the last-round
                    // branch, because c is 0 and needs.size() - 1 is also 0.
                    if(c == needs.size() - 1){
                        mImgLine.setLayoutParams(new RelativeLayout.LayoutParams(1, ViewUtils.dp(5)));
                        mImgLine.setPadding(0,0,0,0);
                        ((RelativeLayout.LayoutParams)mImgLine.getLayoutParams()).setMargins(ViewUtils.dp(77.4f), 0, 0, 0);
                    }else if (c != 0){
                        mImgLine.setPadding(0,0,0,0);
                    }
                    // Rounds with investors get a 投资方 label followed by one text view per named
                    // investor; rounds without investors get a single 未披露 label.
                    if (!CollectionUtils.isEmpty(mNeed.getInvestor())) {//投资方
                        TextView tagText = new TextView(context);
                        tagText.setText("投资方：");
                        tagText.setTextColor(ViewUtils.getColor(R.color.black_8A97A6));
                        tagText.setTextSize(15);
                        tagText.setOnClickListener(itemClickListener);
                        mTagsView.addView(tagText, -2, -2);

                        // k advances for every investor, including skipped nameless ones, so it
                        // tracks the list index used by the comma test.
                        int k = 0;
                        int size = mNeed.getInvestor().size();
                        for (HistoryProjectInvestor mInvestor : mNeed.getInvestor()) {
                            if(TextUtils.isEmpty(mInvestor.getName())){
                                k++;
                                continue;
                            }
                            TextView textView = new TextView(context);
                            // A full-width comma follows every name except the one at the last
                            // index: investors A, B and C produce views reading "A，", "B，" and
                            // "C".
                            if (size - 1 != k) {//添加间隔号
                                textView.setText(mInvestor.getName() + "，");
                            }else{
                                textView.setText(mInvestor.getName());
                            }
                            textView.setTextColor(ViewUtils.getColor(mInvestor.getOrgid() == 0 ? R.color.black_8A97A6 : R.color.color_5C90DD));
                            textView.setTextSize(15);
                            textView.setTag(mInvestor);
                            textView.setOnClickListener(itemClickListener);
                            mTagsView.addView(textView, -2, -2);
                            textView.setTag(mInvestor);
                            // This final assignment decides clickability. Investors with orgid 0
                            // are gray and get no listener; those with a nonzero orgid are blue
                            // and clickable.
                            textView.setOnClickListener(mInvestor.getOrgid() == 0 ? null : itemClickListener);
                            // Every investor view receives the same investorViewId.
                            textView.setId(investorViewId);
                            k++;
                        }
                    }else{
                        TextView tagText = new TextView(context);
                        tagText.setText("投资方：未披露");
                        tagText.setTextColor(ViewUtils.getColor(R.color.black_8A97A6));
                        tagText.setTextSize(15);
                        tagText.setOnClickListener(itemClickListener);
                        mTagsView.addView(tagText, -2, -2);
                    }

                    // Each round spans the container width (-1 is MATCH_PARENT) and wraps its
                    // height (-2 is WRAP_CONTENT).
                    mLlTimeRound.addView(mItemView, -1, -2);
                }
            }
            llContent.addView(mView);
        }

        // Tagged with the first list entry, which can be null, because nulls were only skipped
        // while building rows.
        tvOpenAll.setTag(list.get(0));
        tvOpenAll.setOnClickListener(itemClickListener);
    }
}
