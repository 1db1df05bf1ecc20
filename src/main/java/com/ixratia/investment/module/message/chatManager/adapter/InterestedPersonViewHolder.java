/*
 * Fills one row of an interested-person list from InterestedPersonBean: the avatar with its
 * identity roles, the name, an unread dot, the last-message time, the company name and a
 * communicate marker. The three action labels tvSendBp, tvSwapPhone and tvSwapWeixin each carry
 * the bean as their tag and share the holder's click listener, which tells them apart by view id.
 * Unlike the other holders here, these clicks go straight to the listener with no analytics call.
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
import com.ixratia.investment.bean.InterestedPersonBean;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;

public class InterestedPersonViewHolder extends BaseLayoutViewHolder<InterestedPersonBean> {
    @BindView(R.id.iv_avatar)
    CompanyAvatar ivAvatar;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.new_message)
    View newMessage;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_company_info)
    TextView tvCompanyInfo;

    @BindView(R.id.tv_send_bp)
    TextView tvSendBp;

    @BindView(R.id.tv_swap_phone)
    TextView tvSwapPhone;

    @BindView(R.id.tv_swap_weixin)
    TextView tvSwapWeixin;

    @BindView(R.id.tv_communicate)
    TextView tvCommunicate;

    public InterestedPersonViewHolder(Context context, ViewGroup viewGroup,
                                      View.OnClickListener clickListener) {
        super(context, R.layout.item_interest_person_layout, viewGroup, clickListener);
    }

    @Override
    public void bind(InterestedPersonBean data) {
        if (data == null) return;
        // Visibility is set both ways on every bind, so a reused row never keeps the previous
        // row's marker.
        tvCommunicate.setVisibility(data.isCommunicate() ? View.VISIBLE : View.GONE);
        ivAvatar.setAvatar(data.getAvatar(), data.getName(), data.identityRoles, R.drawable.default_logo_circular);
        ivAvatar.setVipIconSize(ViewUtils.dp(16));
        tvName.setText(data.getName());
        // Unread rows show the dot and read rows hide it.
        newMessage.setVisibility(data.isRead() ? View.GONE : View.VISIBLE);
        String time = TimeUtils.formatTimeOfMsg(data.getLastTime());
        tvTime.setText(time);
        // A null or empty entity name clears the text explicitly, so a reused row doesn't keep an
        // older company name.
        if (TextUtils.isEmpty(data.getInvestorEntityName())) tvCompanyInfo.setText("");
        else tvCompanyInfo.setText(data.getInvestorEntityName());
        // Each action view gets the bean as its tag before the listener is attached, so the
        // listener can read which person was acted on.
        tvSendBp.setTag(data);
        tvSendBp.setOnClickListener(itemClickListener);
        tvSwapPhone.setTag(data);
        tvSwapPhone.setOnClickListener(itemClickListener);
        tvSwapWeixin.setTag(data);
        tvSwapWeixin.setOnClickListener(itemClickListener);
    }
}
