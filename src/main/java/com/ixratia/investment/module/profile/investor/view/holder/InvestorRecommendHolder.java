/*
 * Binds one recommended-investor card: avatar, name, an organization-and-position line, and a
 * follow button whose text, icon and background reflect followStatus. The card root and the follow
 * container share the click listener and carry the same data object as their tag, so the listener
 * must tell them apart by view. Every field is set on each bind, so a recycled card keeps nothing
 * from its previous item.
 */
package com.ixratia.investment.module.profile.investor.view.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.InvestorRecommendListData;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.dd.ShadowLayout;

public class InvestorRecommendHolder extends BaseLayoutViewHolder<InvestorRecommendListData> {


    /**
     * 头像容器
     */
    @BindView(R.id.iv_avatar)
    CompanyAvatar iv_avatar;

    /**
     * 名字
     */
    @BindView(R.id.tv_recommend_name)
    TextView tv_recommend_name;

    /**
     * 机构与职位
     */
    @BindView(R.id.tv_recommend_position)
    TextView tv_recommend_position;

    /**
     * 关注和取消关注容器
     */
    @BindView(R.id.ll_investor_recommend_focus)
    LinearLayout ll_investor_recommend_focus;

    /**
     * 关注和取消关注
     */
    @BindView(R.id.tv_focus_content)
    TextView tv_focus_content;

    /**
     * 阴影布局
     */
    @BindView(R.id.item_recommend_investor_root_view)
    ShadowLayout mRootView;


    public InvestorRecommendHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.item_investor_recommend, parent, itemClickListener, false);
    }

    @Override
    public void bind(InvestorRecommendListData data) {
        if (data == null) {
            return;
        }
        //头像和名字
        iv_avatar.setAvatar(data.avatar, data.userName, data.getIdentityRoles(), 0);
        iv_avatar.setVipIconSize(ViewUtils.dp(20));
        tv_recommend_name.setText(data.userName);
        //描述信息
        StringBuilder info = new StringBuilder();
        if (!TextUtils.isEmpty(data.orgName)) {
            info.append(data.orgName);
        }
        if (!TextUtils.isEmpty(data.position)) {
            if (info.length() > 0) {
                info.append(" · ");
            }
            info.append(data.position);
        }
        //设置描述或占位
        if (!TextUtils.isEmpty(info.toString())) {
            tv_recommend_position.setText(info.toString());
        } else {
            tv_recommend_position.setText("-");
        }

        //设置已关注的文案
        tv_focus_content.setText(data.followStatus ? "已关注" : "关注");
        //设置关注按钮的icon
        ViewUtils.setCompoundDrawLeft(tv_focus_content, data.followStatus
            ? R.drawable.icon_white_board_focus
            : R.drawable.icon_white_board_not_focus);
        //设置是否关注的容器背景
        ll_investor_recommend_focus.setBackgroundResource(data.followStatus ? R.drawable.bg_b3c1d6_r_4
            : R.drawable.bg_3e74ca_r_4);

        //设置点击事件
        mRootView.setOnClickListener(itemClickListener);
        ll_investor_recommend_focus.setOnClickListener(itemClickListener);

        //设置tag
        mRootView.setTag(data);
        ll_investor_recommend_focus.setTag(data);
    }
}
