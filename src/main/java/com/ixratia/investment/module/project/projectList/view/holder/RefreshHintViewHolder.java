/*
 * A list row showing a refresh hint that comes wholly from its layout.
 */
package com.ixratia.investment.module.project.projectList.view.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CompanyDataData;

public class RefreshHintViewHolder extends BaseLayoutViewHolder<CompanyDataData> {

    @BindView(R.id.tv_hint_refresh)
    TextView tv_hint_refresh;

    public RefreshHintViewHolder(Context context, ViewGroup parent,  View.OnClickListener checkListener) {
        // The listener given here is passed to the base class as the row's click listener.
        super(context, R.layout.holder_hint_refresh, parent, checkListener);
    }

    /**
     * Reads nothing from the item, so any CompanyDataData, including null, leaves the row
     * unchanged.
     */
    @Override
    public void bind(CompanyDataData object) {

    }
}
