/*
 * Renders one invested company: avatar, name, an optional brief, a BP badge and a vertical
 * timeline of investment records in llTimeRound. This holder clears llTimeRound on every bind,
 * unlike the guards elsewhere, so a recycled holder always rebuilds the timeline for the current
 * item. The whole row is clickable through the shared listener, with the company id as an Integer
 * tag.
 */
package com.ixratia.investment.module.profile.vc.view.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.InvestCompanyVOList;
import com.ixratia.investment.bean.InvestmentRecordList;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;

import java.util.List;

public class VCMorePorjectHolder extends BaseLayoutViewHolder<InvestCompanyVOList> {

    @BindView(R.id.iv_avatar)
    CompanyAvatar ivAvatar;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_bp)
    TextView tvBp;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.ll_time_round)
    LinearLayout llTimeRound;
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;
    @BindView(R.id.rl_vc_project)
    RelativeLayout rlVcProject;

    public VCMorePorjectHolder(Context context, ViewGroup viewGroup, View.OnClickListener itemClickListener) {
        super(context, R.layout.item_org_project_info, viewGroup, itemClickListener);
    }

    @Override
    public void bind(InvestCompanyVOList item) {
        if (item == null) {
            return;
        }
        itemView.setOnClickListener(itemClickListener);
        // The tag holds item.id as an Integer for the listener to read.
        itemView.setTag(Integer.valueOf(item.id));
        ivAvatar.setAvatar(TextUtils.isEmpty(item.logo) ? 0 : 1, item.logo, item.name,
                AppUtils.toInt(item.id), false);
        tvCompanyName.setText(item.name);
        // The brief is hidden when it is null or empty. Its text is still set either way.
        tvDescription.setVisibility(TextUtils.isEmpty(item.brief) ? View.GONE : View.VISIBLE);
        tvDescription.setText(item.brief);
        tvBp.setVisibility(item.hasBP ? View.VISIBLE : View.GONE);
        List<InvestmentRecordList> investmentRecordLists = item.investmentRecordList;
        // Cleared before the no-record return, so an item without records never shows an earlier
        // item's timeline.
        llTimeRound.removeAllViews();
        if (investmentRecordLists == null || investmentRecordLists.size() == 0) {
            return;
        }
        for (int i = 0; i < investmentRecordLists.size(); i++) {
            InvestmentRecordList recordList = investmentRecordLists.get(i);
            if (recordList == null) {
                continue;
            }
            // Inflated with no parent; the layout params are supplied by addView below.
            final View vTime = LayoutInflater.from(context).inflate(R.layout.view_time_line, null);
            TextView tvLine = (TextView) vTime.findViewById(R.id.tv_line);
            TextView tvTime = (TextView) vTime.findViewById(R.id.tv_time);
            TextView tvRound = (TextView) vTime.findViewById(R.id.tv_round);
            tvTime.setText(recordList.investDate);
            tvRound.setText(recordList.phase);
            llTimeRound.addView(vTime, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Each connector is 1px wide and 30dp tall, with a 5.5dp left margin. ViewUtils.dp
            // converts these to pixels.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(1, ViewUtils.dp(30));
            layoutParams.setMargins(ViewUtils.dp(5.5F), 0, 0, 0);
            // With one record, the line is aligned to both edges of the dot at 25dp. With three
            // records, i=0 aligns to the dot's top at 25dp, i=1 keeps the plain 30dp, and i=2
            // aligns to the dot's bottom. First and last are positions in the full list, null
            // entries included.
            if (investmentRecordLists.size() == 1) {
                layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.contacted_dot);
                layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.contacted_dot);
                layoutParams.height = ViewUtils.dp(25);
            } else if (0 == i) {
                layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.contacted_dot);
                layoutParams.height = ViewUtils.dp(25);
            } else if (investmentRecordLists.size() - 1 == i) {
                layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.contacted_dot);
            }
            tvLine.setLayoutParams(layoutParams);

        }
    }
}
