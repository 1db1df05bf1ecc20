/*
 * Binds one outgoing BP activity row. It shows the other user's avatar, name and organisation,
 * plus a sentence that depends on `chatType` and, for view requests, on `applyStatus`. Only a
 * pending request shows the agree button. The root, ignore and agree views carry the bean as their
 * tag and share one click listener, which tells the actions apart by the clicked view.
 */
package com.ixratia.investment.module.message.messages.view.holder;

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
import com.ixratia.investment.bean.BpOutBoxBean;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;

public class BpOutBoxHolder extends BaseLayoutViewHolder<BpOutBoxBean> {

    @BindView(R.id.ll_bp_out_root)
    LinearLayout  ll_bp_out_root;
    @BindView(R.id.ca_user)
    CompanyAvatar ca_user;
    @BindView(R.id.tv_name)
    TextView      tv_name;
    @BindView(R.id.tv_org_name)
    TextView      tv_org_name;
    @BindView(R.id.tv_content)
    TextView      tv_content;
    @BindView(R.id.tv_project_name)
    TextView      tv_project_name;
    @BindView(R.id.tv_agree)
    TextView      tv_agree;
    @BindView(R.id.iv_ignore)
    ImageView     iv_ignore;


    public BpOutBoxHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.item_bp_out_box, parent, itemClickListener);
    }

    @Override
    public void bind(BpOutBoxBean bpOutBoxBean) {
        if (bpOutBoxBean == null) {
            return;
        }
        ll_bp_out_root.setTag(bpOutBoxBean);
        ll_bp_out_root.setOnClickListener(itemClickListener);
        iv_ignore.setTag(bpOutBoxBean);
        iv_ignore.setOnClickListener(itemClickListener);
        ca_user.setAvatar(bpOutBoxBean.avatar == null ? "" : bpOutBoxBean.avatar, String.valueOf(bpOutBoxBean.userName),
                this.ca_user.getRolesByUserType(bpOutBoxBean.userType), R.drawable.default_logo_head);
        ca_user.setVipIconSize(ViewUtils.dp(12));
        // The name gets 10 ems when there is no organisation name, and only 5 when one must fit
        // beside it.
        if (TextUtils.isEmpty(bpOutBoxBean.orgName)) {
            tv_name.setMaxEms(10);
        } else {
            tv_name.setMaxEms(5);
        }
        // 1: 申请查看， 2：查看了 3:获取了 4:投递。
        if (bpOutBoxBean.chatType == 1) {
            if (bpOutBoxBean.applyStatus == 0) { // 申请查看
                // The project name is capped at 6 ems while the agree button takes space. The
                // other branches use 99, which leaves it effectively uncapped.
                tv_project_name.setMaxEms(6);
                tv_content.setText("申请查看您的BP");
                tv_agree.setVisibility(View.VISIBLE);
                // Only this branch gives the agree button its tag and listener. Every other branch
                // hides the button.
                tv_agree.setTag(bpOutBoxBean);
                tv_agree.setOnClickListener(itemClickListener);
            } else if (bpOutBoxBean.applyStatus == 1) { // 通过申请
                tv_project_name.setMaxEms(99);
                tv_content.setText("您同意了ta查看BP申请");
                tv_agree.setVisibility(View.GONE);
            } else {
                tv_project_name.setMaxEms(99);
                // Any other apply status clears the sentence, so text from a recycled row does not
                // remain.
                tv_content.setText("");
                tv_agree.setVisibility(View.GONE);
            }
        } else if (bpOutBoxBean.chatType == 2) { // 查看
            tv_project_name.setMaxEms(99);
            tv_agree.setVisibility(View.GONE);
            // The action sentence starts with a time string from `updateTime`, produced by
            // `TimeUtils.getTimeForBp`.
            tv_content.setText(TimeUtils.getTimeForBp(bpOutBoxBean.updateTime) + "查看了您的BP");
        } else if (bpOutBoxBean.chatType == 3) { // 获取
            tv_project_name.setMaxEms(99);
            tv_agree.setVisibility(View.GONE);
            tv_content.setText(TimeUtils.getTimeForBp(bpOutBoxBean.updateTime) + "获取了您的BP");
        } else if (bpOutBoxBean.chatType == 4) { // 投递
            tv_project_name.setMaxEms(99);
            tv_agree.setVisibility(View.GONE);
            tv_content.setText(TimeUtils.getTimeForBp(bpOutBoxBean.updateTime) + "您向ta投递了BP");
        }
        // 参与的项目
        tv_project_name.setText(String.format("(%1$s)", bpOutBoxBean.projectName));
        tv_name.setText(bpOutBoxBean.userName);
        tv_org_name.setText(bpOutBoxBean.orgName);
    }
}
