/*
 * Fills one row of a follower list from FollowBean.DataBean: the name, an avatar with identity
 * badges, a date line saying when the follow happened, and one of two follow buttons chosen by
 * whether the follow is mutual. The whole row and both buttons go through the same click listener,
 * each with the bean as the clicked view's tag, so the listener tells them apart by view id.
 * Button clicks are also reported to the analytics helper; a row click is passed straight through
 * without that.
 */
package com.ixratia.investment.module.message.chatManager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.FollowBean;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.datepicker.DateFormatUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FollowDynamicViewHolder extends BaseLayoutViewHolder<FollowBean.DataBean> {
    @BindView(R.id.tv_dynamic_name)
    TextView tvName;

    @BindView(R.id.img_dynamic_header)
    CompanyAvatar imgHeader;

    @BindView(R.id.tv_dynamic_follow)
    TextView tvFollow;

    @BindView(R.id.tv_dynamic_unfollow)
    TextView tvUnFollow;

    @BindView(R.id.tv_dynamic_time)
    TextView tvTime;

    public FollowDynamicViewHolder(Context context, ViewGroup viewGroup, View.OnClickListener clickListener) {
        super(context, R.layout.item_follow_dynamic_layout, viewGroup, clickListener);
    }

    @Override
    public void bind(FollowBean.DataBean data) {
        if (data == null) return;
        // The tag is set here so a click on the row itself also hands over this bean.
        itemView.setTag(data);
        itemView.setOnClickListener(this.itemClickListener);
        tvUnFollow.setOnClickListener((v) -> {
            if (this.itemClickListener != null) {
                v.setTag(data);
                this.itemClickListener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvFollow.setOnClickListener((v) -> {
            if (this.itemClickListener != null) {
                v.setTag(data);
                this.itemClickListener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        if (!TextUtils.isEmpty(data.getName())) {
            tvName.setText(data.getName());
        } else {
            tvName.setText("");
        }

        // Badge size is set before setAvatar so the avatar uses the 16dp size.
        imgHeader.setVipIconSize(ViewUtils.dp(16));
        imgHeader.setAvatar(data.getAvatar(), data.getName(), buildIdentityRoles(data.getInvestorType(), data.getEnterpriser())
                , R.drawable.default_logo_head);

        // A followEach of 1 or more shows tvFollow and hides tvUnFollow; 0 or below does the
        // reverse. Exactly one of the two is visible after every bind.
        if (data.getFollowEach() >= 1) {
            tvUnFollow.setVisibility(View.GONE);
            tvFollow.setVisibility(View.VISIBLE);

        } else {
            tvUnFollow.setVisibility(View.VISIBLE);
            tvFollow.setVisibility(View.GONE);
        }

        tvTime.setText(formatFollowTime(data.getCreateTime()));
    }

    /**
     * Compares calendar dates, not elapsed time: all three timestamps are formatted as yyyy-MM-dd
     * strings and matched as text. A follow at 23:50 yesterday, viewed at 00:10 today, gets the
     * yesterday label although only 20 minutes passed. Anything older returns the date followed by
     * " 关注了你".
     */
    private String formatFollowTime(long createTime) {
        long now = System.currentTimeMillis();
        String today = DateFormatUtils.long2Str(now, "yyyy-MM-dd");
        // Yesterday is taken as now minus 86,400,000 ms, that is 24 × 60 × 60 × 1000.
        String yesterday = DateFormatUtils.long2Str(now - 24L * 60 * 60 * 1000, "yyyy-MM-dd");
        String followTime = DateFormatUtils.long2Str(createTime, "yyyy-MM-dd");
        if (today.equals(followTime))
            return "今天关注了你";
        else if (yesterday.equals(followTime))
            return "昨天关注了你";
        return followTime + " 关注了你";
    }

    /**
     * Builds a fixed three-slot array for the avatar, with an empty string in each slot that
     * doesn't apply. An investorType above 100 fills slot 0 and one from 1 to 99 fills slot 1;
     * exactly 100, or 0 and below, fills neither. An enterpriser of 2 fills slot 2. For example,
     * 150 and 2 give {"OTHER_SERVICE_ORG", "", "START_UP"}.
     */
    private String[] buildIdentityRoles(int investorType, int enterpriser) {
        String[] roles = new String[3];
        roles[0] = investorType > 100 ? "OTHER_SERVICE_ORG" : "";
        roles[1] = investorType > 0 && investorType < 100 ? "PERSONAL_INVESTOR" : "";
        roles[2] = enterpriser == 2 ? "START_UP" : "";
        return roles;
    }
}
