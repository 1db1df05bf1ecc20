/*
 * A fixed title row in a list of company items: the view_hot_project_title layout is inflated
 * once, and no item data is ever shown in it.
 */
package com.ixratia.investment.module.situation.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CompanyItem;

public class HotProjectTitleViewHolder extends BaseLayoutViewHolder<CompanyItem> {

    public HotProjectTitleViewHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.view_hot_project_title, parent, itemClickListener, false);
    }

    /**
     * Left empty because the row has no per-item content to fill.
     */
    @Override
    public void bind(CompanyItem object) {
    }
}
