/*
 * Fills one row of the "they also want to know you" list from a PeopleWantToKnowData, using the
 * same row layout as the favorite-project rows. The whole item view carries the bean as its tag
 * and shares the constructor's click listener. bind sets an avatar with a role badge, a marker for
 * communicated entries, an optional reason banner and a combined organisation and position line.
 * It dims the name and content text once the entry has been browsed.
 */
package com.ixratia.investment.module.profile.investor.view.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.PeopleWantToKnowData;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;

/**
 * 功能：更多：他们也想认识你
 */
public class MoreInvestorHolder extends BaseLayoutViewHolder<PeopleWantToKnowData> {
    @BindView(R.id.item_company_avatar)
    CompanyAvatar item_company_avatar;

    @BindView(R.id.tv_communicated)
    TextView tv_communicated;

    /**
     * 背景文字
     */
    @BindView(R.id.tv_user_profile_bg_tv)
    TextView tv_user_profile_bg_tv;

    @BindView(R.id.tv_user_profile_view_name)
    TextView tv_user_profile_view_name;


    @BindView(R.id.tv_content)
    TextView tv_content;


    @BindView(R.id.tv_sec_content)
    TextView tv_sec_content;

    public MoreInvestorHolder(Context context, ViewGroup parent, View.OnClickListener onClickListener) {
        super(context, R.layout.view_user_profile_company, parent, onClickListener);
    }

    @Override
    public void bind(PeopleWantToKnowData data) {
        if (data == null) return;
        itemView.setTag(data);
        itemView.setOnClickListener(itemClickListener);
        // The avatar widget derives the role from userType itself, and the VIP icon is then sized
        // to 14dp.
        item_company_avatar.setAvatar(true, data.avatar, data.name,item_company_avatar.getRolesByUserType(data.userType), 0);
        item_company_avatar.setVipIconSize(ViewUtils.dp(14));
        tv_user_profile_view_name.setText(data.name);
        tv_communicated.setVisibility(data.isCommunicate ? View.VISIBLE : View.GONE);
        if (TextUtils.isEmpty(data.reason)){
            tv_user_profile_bg_tv.setVisibility(View.GONE);
        }else {
            tv_user_profile_bg_tv.setText(data.reason);
            tv_user_profile_bg_tv.setVisibility(View.VISIBLE);
        }
        // Joins entityName and position with "-" only when both are present: "Fund A" and
        // "Partner" give "Fund A-Partner", only "Partner" gives "Partner", and both empty give "".
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(data.entityName)) {
            builder.append(data.entityName);
        }
        if (!TextUtils.isEmpty(data.position)) {
            if (builder.length() > 0) {
                builder.append("-");
            }
            builder.append(data.position);
        }
        tv_content.setText(String.valueOf(builder.toString()));
        // INVISIBLE rather than GONE keeps the line's space when the joined text is empty.
        tv_content.setVisibility(builder.length() == 0 ? View.INVISIBLE : View.VISIBLE);
        // Browsed entries use black_alpha_30 for both lines; otherwise the name uses
        // black_alpha_85 and the content black_alpha_55. Both colours are set on every bind, so a
        // reused row never keeps the previous entry's state.
        tv_user_profile_view_name.setTextColor(data.hasBrowsed ? ViewUtils.getColor(R.color.black_alpha_30) : ViewUtils.getColor(R.color.black_alpha_85));
        tv_content.setTextColor(data.hasBrowsed ? ViewUtils.getColor(R.color.black_alpha_30) : ViewUtils.getColor(R.color.black_alpha_55));


    }
}
