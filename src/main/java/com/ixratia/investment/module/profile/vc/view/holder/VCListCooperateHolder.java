/*
 * Shows one cooperating institution: its avatar, its name and a cooperation count. The rlVcProject
 * area is made clickable through the shared listener and tagged with the item, so a click hands
 * the whole record to the listener.
 */
package com.ixratia.investment.module.profile.vc.view.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CooperateVOList;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.widget.CompanyAvatar;

/**
 * 机构合作Holder
 */
public class VCListCooperateHolder extends BaseLayoutViewHolder<CooperateVOList> {

    @BindView(R.id.iv_avatar)
    CompanyAvatar ivAvatar;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_cooperate_num)
    TextView tvCooperateNum;
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;
    @BindView(R.id.rl_vc_project)
    RelativeLayout rlVcProject;

    public VCListCooperateHolder(Context context, ViewGroup viewGroup, View.OnClickListener itemClickListener) {
        super(context, R.layout.item_org_cooperate, viewGroup, itemClickListener);
    }

    @Override
    public void bind(CooperateVOList item) {
        // A null item leaves whatever the recycled views showed before.
        if (item == null) {
            return;
        }
        // The first argument is 0 when there is no logo and 1 otherwise. The id is converted with
        // AppUtils.toInt before it is passed.
        ivAvatar.setAvatar(TextUtils.isEmpty(item.logo) ? 0 : 1, item.logo, item.name,
                AppUtils.toInt(item.id), false);
        tvCompanyName.setText(item.name);
        // Appending "" turns the number into text, so setText shows the number instead of treating
        // it as a string resource id.
        tvCooperateNum.setText(item.num + "");
        rlVcProject.setOnClickListener(itemClickListener);
        rlVcProject.setTag(item);
    }
}
