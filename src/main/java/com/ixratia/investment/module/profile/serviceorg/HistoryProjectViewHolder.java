/*
 * Fills one row of a history-project list: avatar, company name, optional brief and the BP mark at
 * the top, then one inflated sub-row per financing round inside the round container. Each round
 * shows its date, phase, amount and a flow of investor labels in a TagsView. All clickable pieces
 * share the one item listener given to the constructor, and the clicked view's tag tells that
 * listener what was tapped: the whole row carries the HistoryProject, each investor name its
 * HistoryProjectInvestor. Rebinding a recycled row clears the round container first, so old rounds
 * never pile up.
 */
package com.ixratia.investment.module.profile.serviceorg;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.HistoryProject;
import com.ixratia.investment.bean.HistoryProjectInvestor;
import com.ixratia.investment.bean.HistoryProjectNeed;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.TagsView;

import java.util.List;

public class HistoryProjectViewHolder extends BaseLayoutViewHolder<HistoryProject> {

    @SuppressLint("ResourceType")
    @IdRes
    int investorTagId = 1000;

    public HistoryProjectViewHolder(Context context, ViewGroup parent, View.OnClickListener onItemClickListener) {
        super(context, R.layout.holder_service_org_history_projects, parent, onItemClickListener);
    }

    @Override
    public void bind(HistoryProject historyProject) {
        // A null project returns before any view is touched, so the row keeps whatever the
        // previous bind left in it.
        if (historyProject == null) {
            return;
        }
        CompanyAvatar vgAvatar = ResourceUtils.findById(itemView, R.id.iv_avatar);
        TextView tvMark = ResourceUtils.findById(itemView, R.id.tv_bp);
        TextView tvCompany = ResourceUtils.findById(itemView, R.id.tv_company_name);
        TextView tvDesc = ResourceUtils.findById(itemView, R.id.tv_description);
        LinearLayout llRoot = ResourceUtils.findById(itemView, R.id.ll_time_round);
        // The row's tag is the project itself, which lets the shared listener find out which
        // project was tapped.
        itemView.setOnClickListener(itemClickListener);
        itemView.setTag(historyProject);
        // Avatar type is 0 when the logo string is empty and 1 otherwise; the name and the cid
        // converted to int are passed along as well.
        vgAvatar.setAvatar( TextUtils.isEmpty(historyProject.getLogo()) ? 0 : 1,historyProject.getLogo(),historyProject.getName(),AppUtils.toInt(historyProject.getCid()),false);
        tvCompany.setText(historyProject.getName());
        tvDesc.setVisibility(TextUtils.isEmpty(historyProject.getBrief()) ? View.GONE : View.VISIBLE);
        tvDesc.setText(historyProject.getBrief());
        tvMark.setVisibility(historyProject.isHasBp() ? View.VISIBLE : View.GONE);
        List<HistoryProjectNeed> timeRoundList = historyProject.getNeed();
        // Cleared before the empty check, so a project with no rounds does not show rounds left
        // over from the project this recycled row showed before.
        llRoot.removeAllViews();
        if (timeRoundList == null || timeRoundList.size() == 0) {
            return;
        }
        for (int i = 0; i < timeRoundList.size(); i++) {
            HistoryProjectNeed historyProjectNeed = timeRoundList.get(i);
            // Null rounds are skipped, but i still advances, so the last-round check below
            // compares against the full list size, nulls included.
            if (historyProjectNeed == null) {
                continue;
            }
            View rootView = ResourceUtils.inflate(context, R.layout.holder_service_org_past_invest);
            TextView tvTime = ResourceUtils.findById(rootView, R.id.tv_time);
            TextView tvOrg = ResourceUtils.findById(rootView, R.id.tv_phase);
            TextView tvFinanceMoney = ResourceUtils.findById(rootView, R.id.tv_finance_money);
            TagsView tagsView = ResourceUtils.findById(rootView, R.id.tagsView);
            ImageView line = ResourceUtils.findById(rootView, R.id.img_line);
            tvTime.setText(historyProjectNeed.getDate());
            // The phase label is hidden when its text is all digits; "3" hides it, while a named
            // phase stays visible.
            tvOrg.setVisibility(TextUtils.isDigitsOnly(historyProjectNeed.getPhaseView()) ? View.GONE : View.VISIBLE);
            tvOrg.setText(historyProjectNeed.getPhaseView());
            // The amount line is hidden when empty, but its text, prefixed with the "Amount:"
            // label, is set either way.
            tvFinanceMoney.setVisibility(TextUtils.isEmpty(historyProjectNeed.getAmount()) ? View.GONE : View.VISIBLE);
            tvFinanceMoney.setText("金额：" + historyProjectNeed.getAmount());
            // Only the last round's line is changed: 1 px wide, 5 dp tall and shifted 77.4 dp from
            // the left.
            if (i == timeRoundList.size() - 1) {
                ViewGroup.LayoutParams params = new RelativeLayout.LayoutParams(1, ResourceUtils.dp(5));
                line.setLayoutParams(params);
                line.setPadding(0, 0, 0, 0);
                // getLayoutParams returns the params object just set, so the margins apply to it
                // without another setLayoutParams call.
                RelativeLayout.LayoutParams lineParams = (RelativeLayout.LayoutParams) line.getLayoutParams();
                lineParams.setMargins(ResourceUtils.dp(77.4f), 0, 0, 0);
            }
            // With investors, a grey "Investors:" label comes first, then one TextView per
            // investor; with none, a single grey line reads "Investors: not disclosed".
            if (!CollectionUtils.isEmpty(historyProjectNeed.getInvestor())) {
                TextView investorLabel = new TextView(context);
                investorLabel.setText("投资方：");
                investorLabel.setTextColor(ResourceUtils.getColor(R.color.black_8A97A6));
                investorLabel.setTextSize(15);
                // The label carries no tag, so a click on it reaches the listener with a null tag.
                investorLabel.setOnClickListener(itemClickListener);
                tagsView.addView(investorLabel, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int index = 0;
                int size = historyProjectNeed.getInvestor().size();
                for (HistoryProjectInvestor historyProjectInvestor : historyProjectNeed.getInvestor()) {
                    TextView next = new TextView(context);
                    // Every name but the last gets a full-width comma; investors A, B, C become
                    // "A，", "B，", "C".
                    if ((size - 1) != index) {
                        next.setText(historyProjectInvestor.getName() + "，");
                    } else {
                        next.setText(historyProjectInvestor.getName());
                    }
                    // Investors with org id 0 are grey; all others use the second color.
                    next.setTextColor(ResourceUtils.getColor(historyProjectInvestor.getOrgid() == 0 ? R.color.black_8A97A6 : R.color.color_5C90DD));
                    next.setTextSize(15);
                    next.setTag(historyProjectInvestor);
                    next.setOnClickListener(itemClickListener);
                    tagsView.addView(next, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    next.setTag(historyProjectInvestor);
                    // This replaces the listener set above: only investors with a nonzero org id
                    // stay clickable, and those with org id 0 ignore taps.
                    next.setOnClickListener(historyProjectInvestor.getOrgid() == 0 ? null : itemClickListener);
                    next.setId(investorTagId);
                    index = index + 1;
                }
            } else {
                TextView next = new TextView(context);
                next.setText("投资方：未披露");
                next.setTextColor(ResourceUtils.getColor(R.color.black_8A97A6));
                next.setTextSize(15);
                next.setOnClickListener(itemClickListener);
                tagsView.addView(next, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // Rounds are appended in list order, each as wide as the container.
            llRoot.addView(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
