/*
 * Binds one investor row in the service-effect list: name, avatar, a marker that shows only if the
 * two have chatted, an organisation and position line, and the time of the visit. The organisation
 * and position views show in four combinations, depending on which of the two is empty. The row's
 * bean becomes the item view's tag, so the shared click listener can tell which investor was
 * tapped.
 */
package com.ixratia.investment.module.pay.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.UseEffectBean;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.widget.CompanyAvatar;

public class UseEffectInvestorHolder extends BaseLayoutViewHolder<UseEffectBean> {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_avatar)
    CompanyAvatar ivAvatar;
    @BindView(R.id.tv_orgname)
    TextView tvOrgName;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_name_line)
    TextView tvNameLine;
    @BindView(R.id.tv_communicate)
    TextView tvCommunicate;
    @BindView(R.id.ll_position)
    LinearLayout llPosition;
    @BindView(R.id.iv_use_effect_line)
    ImageView ivLine;

    public UseEffectInvestorHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.item_use_effect_investor, parent, itemClickListener);
    }

    @Override
    public void bind(UseEffectBean bean) {
        if (bean == null) {
            return;
        }
        // The divider is hidden only for the item at adapter layout position 2.
        ivLine.setVisibility(getLayoutPosition() == 2 ? View.GONE : View.VISIBLE);
        tvName.setText(bean.name);
        // 有过聊天记录，才显示聊过
        tvCommunicate.setVisibility(bean.isCommunicate ? View.VISIBLE : View.GONE);
        // A null or empty avatar URL becomes an empty string, and a null name becomes the text
        // "null"; the default head drawable is the fallback.
        ivAvatar.setAvatar(TextUtils.isEmpty(bean.avatar) ? "" : bean.avatar, String.valueOf(bean.name),
                ivAvatar.getRolesByUserType(bean.userType), R.drawable.default_logo_head);
        ivAvatar.setVipIconSize(ResourceUtils.dp(14));
        // With both fields empty the whole position row is hidden, so the separator state inside
        // it does not matter.
        if (TextUtils.isEmpty(bean.entityName) && TextUtils.isEmpty(bean.position)) {
            llPosition.setVisibility(View.GONE);
        } else {
            llPosition.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(bean.entityName) || TextUtils.isEmpty(bean.position)) {
                // The separator shows only when both the organisation and the position are
                // present.
                tvNameLine.setVisibility(View.GONE);
                // 单个
                if (TextUtils.isEmpty(bean.entityName)) {
                    tvOrgName.setVisibility(View.GONE);
                    tvPosition.setText(bean.position);
                    tvPosition.setVisibility(View.VISIBLE);
                } else {
                    tvOrgName.setText(bean.entityName);
                    tvOrgName.setVisibility(View.VISIBLE);
                    tvPosition.setVisibility(View.GONE);
                }
            } else {
                tvOrgName.setText(bean.entityName);
                tvOrgName.setVisibility(View.VISIBLE);
                tvPosition.setText(bean.position);
                tvPosition.setVisibility(View.VISIBLE);
                tvNameLine.setVisibility(View.VISIBLE);
            }
        }
        // A viewDate of zero or less means no visit time, and the time view is hidden.
        if (bean.viewDate > 0) {
            // A visit from today or later shows hours and minutes; an earlier one shows month and
            // day.
            tv_time.setText(bean.viewDate >= TimeUtils.getTodayMillisSeconds() ? TimeUtils.parseTimeHHmm(bean.viewDate) : TimeUtils.parseTimeMMGdd(bean.viewDate));
            tv_time.setVisibility(View.VISIBLE);
        } else {
            tv_time.setVisibility(View.GONE);
        }
        // The bean is set as the tag before the listener, so a click always sees this row's data.
        itemView.setTag(bean);
        itemView.setOnClickListener(itemClickListener);
    }
}
