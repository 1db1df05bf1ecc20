/*
 * Shows the placeholder row of the observation list, choosing its message from how many projects
 * the user follows rather than from the bound item.
 */
package com.ixratia.investment.module.observation.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ObserCompany;
import com.ixratia.investment.utils.UserManager;

public class ObserEmptyViewHolder extends BaseLayoutViewHolder<ObserCompany> {

    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.tv_center_text)
    TextView tvCenterText;

    public ObserEmptyViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.holder_com_empty, parent);
    }

    @Override
    public void bind(ObserCompany company) {
        // The company argument is ignored. With zero followed projects the centre text stays
        // visible under the "not following any project" title; otherwise only a "no activity yet"
        // title shows.
        if (UserManager.getFocusProjectsCount() == 0) {
            tvCenterText.setVisibility(View.VISIBLE);
            tvTitleText.setText("您还未关注任何项目");
        }else {
            tvTitleText.setText("暂无动态");
            tvCenterText.setVisibility(View.GONE);
        }
    }
}
