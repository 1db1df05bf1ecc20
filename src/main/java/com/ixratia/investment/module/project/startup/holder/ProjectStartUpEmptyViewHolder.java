/*
 * Placeholder row for a list with no startup projects. Its only behavior is a button that forwards
 * taps to the list's listener, and bind draws nothing from the item.
 */
package com.ixratia.investment.module.project.startup.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;

public class ProjectStartUpEmptyViewHolder extends BaseLayoutViewHolder<String> {


    @BindView(R.id.tv_wanted_finance)
    View tv_wanted_finance;


    public ProjectStartUpEmptyViewHolder(Context context, ViewGroup parent, View.OnClickListener onClickListener) {
        super(context, R.layout.holder_project_startup_empty, parent, onClickListener, false);
        // The listener is attached once here instead of in bind, which is empty. This requires
        // tv_wanted_finance to be bound before the superclass constructor returns.
        tv_wanted_finance.setOnClickListener(itemClickListener);

    }

    @Override
    public void bind(String strings) {

    }
}
