/*
 * Binds one user row to a ProjectCollectUserBean: avatar, name, an "organisation-position" line
 * and a follow button whose look depends on followStatus. The row and the follow button both send
 * clicks to the shared listener with the bean as tag, so the listener tells them apart by the
 * clicked view. The follow button is hidden on the current user's own row, and rows the user has
 * already viewed (hasBrowsed) are shown in faded text.
 */
package com.ixratia.investment.module.project.profile.view.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ProjectCollectUserBean;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;

public class CollectUserHolder extends BaseLayoutViewHolder<ProjectCollectUserBean> {

    @BindView(R.id.rl_content)
    RelativeLayout rl_content;

    @BindView(R.id.iv_avatar)
    CompanyAvatar ivAvatar;//头像

    @BindView(R.id.tv_name)
    TextView tvName;//名字

    @BindView(R.id.tv_company_position)
    TextView tvCompanyPos;//机构-职位

    @BindView(R.id.tv_follow)
    TextView tvFollow;//轻关注

    public CollectUserHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
        super(context, R.layout.holder_collect_users, parent, clickListener);
        // The whole row sends clicks to the same listener as the follow button; bind sets the
        // row's tag.
        this.itemView.setOnClickListener(clickListener);
    }

    @Override
    public void bind(ProjectCollectUserBean bean) {
        // A null bean leaves the row exactly as its previous bind left it.
        if (bean == null) {
            return;
        }

        this.itemView.setTag(bean);

        // The avatar draws a role badge derived from userType and uses the round default logo when
        // no image is available.
        this.ivAvatar.setAvatar(bean.avatar, null, ivAvatar.getRolesByUserType(bean.userType), R.drawable.default_logo_circular);
        this.ivAvatar.setVipIconSize(ViewUtils.dp(12));

        this.tvName.setText(bean.name);
        this.tvName.setVisibility(TextUtils.isEmpty(bean.name) ? View.GONE : View.VISIBLE);

        if (UserManager.getInstance().isMe(bean.userId)) {//自己不能关注自己
            tvFollow.setVisibility(View.GONE);
        } else {
            tvFollow.setVisibility(View.VISIBLE);

            if (bean.followStatus == 0) {//0: 已关注，其他: 未关注
                ViewUtils.setCompoundDrawLeft(tvFollow, 0);
                tvFollow.setBackgroundResource(R.drawable.bg_000000_a8_r_22);
                tvFollow.setText("已关注");
                tvFollow.setTextColor(ViewUtils.getColor(R.color.color_000000_60));
            } else {
                ViewUtils.setCompoundDrawLeft(tvFollow, R.drawable.icon_not_focus);
                tvFollow.setBackgroundResource(R.drawable.bg_main_color_a_15_r_22);
                tvFollow.setText("关注");
                tvFollow.setTextColor(ViewUtils.getColor(R.color.main_color));
            }
        }

        // The listener and tag are set even when the button is hidden, so the tag always holds the
        // current bean.
        tvFollow.setOnClickListener(itemClickListener);
        tvFollow.setTag(bean);

        // The line is hidden only when both parts are empty. Otherwise the text is built with a
        // dash only between two parts: "A" and "B" give "A-B", and "A" alone gives "A".
        tvCompanyPos.setVisibility(TextUtils.isEmpty(bean.entityName) && TextUtils.isEmpty(bean.position) ? View.GONE : View.VISIBLE);

        if (tvCompanyPos.getVisibility() == View.VISIBLE) {
            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(bean.entityName)) {
                builder.append(bean.entityName);
            }
            if (!TextUtils.isEmpty(bean.position)) {
                if (builder.length() > 0) {
                    builder.append("-");
                }
                builder.append(bean.position);
            }
            this.tvCompanyPos.setText(builder.toString());
        }

        // Viewed rows fade both text lines to the same 30% black; unviewed rows use separate
        // colors for the name and the subtitle.
        this.tvName.setTextColor(bean.hasBrowsed ? ViewUtils.getColor(R.color.black_alpha_30) : ViewUtils.getColor(R.color.black_alpha_85));
        this.tvCompanyPos.setTextColor(bean.hasBrowsed ? ViewUtils.getColor(R.color.black_alpha_30) : ViewUtils.getColor(R.color.color_000000_60));
    }

}
