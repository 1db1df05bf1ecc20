/*
 * Holder for the empty-work layout that hands its single tv_add_project view the listener passed
 * to the constructor.
 */
package com.ixratia.investment.base.list.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;

public class EmptyViewForWorkHolder extends BaseViewHolder<Integer> {

    @BindView(R.id.tv_add_project)
    TextView tv_add_project;

    public EmptyViewForWorkHolder(Context context, ViewGroup parent, View.OnClickListener onClickListener) {
        super(context, R.layout.layout_empty_work, parent, onClickListener);
    }

    @Override
    public void bind(Integer data) {
        // The Integer is stored as the view's tag so the shared listener can read it with getTag()
        // in onClick.
        tv_add_project.setTag(data);
        tv_add_project.setOnClickListener(clickListener);
    }
}
