/*
 * Base feed card holder that adds one divider view, ivLine, on top of BaseLayoutViewHolder and
 * lets callers show or hide it between cards. Each of the five constructors only forwards to the
 * parent constructor with the same arguments. ChanceBaseViewHolder_ViewBinding fills ivLine and
 * clears it to null on unbind, and showLine copes with both states.
 */
package com.ixratia.investment.module.chance.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.litesuits.orm.db.annotation.NotNull;

/**
 * feed 基础的 cardview
 */
public abstract class ChanceBaseViewHolder<E> extends BaseLayoutViewHolder<E> {
    /**
     * Divider drawn between cards; it may be null once the binding has been cleared.
     */
    @BindView(R.id.iv_line)
    @NotNull
    View ivLine;

    /**
     * Wraps an existing item view rather than inflating a layout.
     */
    public ChanceBaseViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    public ChanceBaseViewHolder(Context context, int layoutId, ViewGroup parent) {
        super(context, layoutId, parent);
    }

    public ChanceBaseViewHolder(View view) {
        super(view);
    }

    public ChanceBaseViewHolder(Context context, int layoutId, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, layoutId, parent, itemClickListener);
    }

    public ChanceBaseViewHolder(Context context, int layoutId, ViewGroup parent, View.OnClickListener itemClickListener, boolean needBindData) {
        super(context, layoutId, parent, itemClickListener, needBindData);
    }

    /**
     * 是否显示卡片间分割线
     */
    public void showLine(boolean show) {
        // Returns without effect when the divider is unbound. Otherwise true makes it VISIBLE and
        // false makes it GONE, so a hidden divider takes up no space in the layout.
        if(ivLine == null) {
            return;
        }else
            ivLine.setVisibility(show?View.VISIBLE:View.GONE);
    }
}
