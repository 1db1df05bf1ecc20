/*
 * Renders a titled block with one inflated row per ProjectHotBean, plus a More button. The rows
 * and the button all use the listener passed to the constructor. Each row carries its
 * ProjectHotBean as tag and the button carries the string "project", so the listener can tell them
 * apart by tag. Every bind rebuilds the rows from scratch.
 */
package com.ixratia.investment.module.chance.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseListBean;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ProjectHotBean;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.widget.CompanyAvatar;

import java.util.Iterator;
import java.util.List;

/**
 * description : 精选项目列表
 */

public class BaseProjectViewHolder extends BaseLayoutViewHolder<BaseListBean<ProjectHotBean>> {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.ll_list_container)
    LinearLayout llListContainer;

    @BindView(R.id.tv_more)
    TextView btnMore;

    private View.OnClickListener listener;
    private LayoutInflater inflater;

    public BaseProjectViewHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.item_base_list_layout, parent, listener);
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void bind(BaseListBean<ProjectHotBean> data) {
        if(data == null) {
            return;
        }

        // The title is fixed text; only the rows depend on the data.
        tvTitle.setText("精选在融项目");
        tvTitle.getPaint().setFakeBoldText(true);
        addProjectItems(data.data);
        btnMore.getPaint().setFakeBoldText(true);
        btnMore.setTag("project");
        btnMore.setOnClickListener(listener);
    }

    private void addProjectItems(List<ProjectHotBean> data) {
        // Clearing first stops a rebound, recycled holder from stacking rows. Each bind inflates
        // fresh row views.
        llListContainer.removeAllViews();
        Iterator<ProjectHotBean> it = data.iterator();
        while (it.hasNext()) {
            ProjectHotBean projectItem = it.next();
            // With a null root, the row XML's own layout_ attributes are not applied, and addView
            // gives the row the container's default params.
            View view = inflater.inflate(R.layout.item_project_list_set_holder, null);
            CompanyAvatar ivAvatar = view.findViewById(R.id.iv_logo);
            TextView tvProjectName = view.findViewById(R.id.tv_project_name);
            TextView tvDetailInfo = view.findViewById(R.id.tv_detail_info);
            TextView tvProjectDescribe = view.findViewById(R.id.tv_project_describe);
            TextView tvNeedAmount = view.findViewById(R.id.tv_need_amount);
            TextView tvBPIdentify = view.findViewById(R.id.tv_bp_identify);
            TextView tvNeedPhase = view.findViewById(R.id.tv_need_phase);
            ivAvatar.setAvatar(true, 1, projectItem.logo, projectItem.name, AppUtils.toInt(projectItem.ccid), false, 0, false);
            tvProjectName.setText(projectItem.name);
            tvProjectDescribe.setText(projectItem.brief);
            // Produces "industry·phase". For example, industry "Health" with phase desc "Seed"
            // gives "Health·Seed". Without a phase only the industry shows, and a null industry is
            // written as "null".
            StringBuilder sb = new StringBuilder();
            sb.append(projectItem.industry);
            if(projectItem.currentPhase != null) {
                sb.append("·").append(projectItem.currentPhase.desc);
            }
            tvDetailInfo.setText(sb.toString());
            sb.setLength(0);
            tvBPIdentify.setVisibility(projectItem.hasBP ? View.VISIBLE : View.GONE);

            // An empty or null amount hides the amount view. A null need hides the round line; any
            // other value shows as "融资轮次：" followed by that value.
            tvNeedAmount.setVisibility(TextUtils.isEmpty(projectItem.amount) ? View.GONE : View.VISIBLE);
            tvNeedAmount.setText(projectItem.amount);
            if(projectItem.need != null) {
                tvNeedPhase.setVisibility(View.VISIBLE);
                tvNeedPhase.setText("融资轮次：" + projectItem.need);
            }else {
                tvNeedPhase.setVisibility(View.GONE);
            }
            view.setTag(projectItem);
            view.setOnClickListener(listener);
            llListContainer.addView(view);
        }
    }
}
