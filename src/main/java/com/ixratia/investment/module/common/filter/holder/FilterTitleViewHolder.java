/*
 * Title row for a section: binds a string to the title, optionally adds 20dp top padding, and
 * gives the row a 15dp top margin for the city title. For any other title it restores the saved
 * margin once one has been saved.
 */
package com.ixratia.investment.module.common.filter.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.utils.ViewUtils;

public class FilterTitleViewHolder extends BaseViewHolder<String> {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.fl_title)
    FrameLayout fl_title;
    /**
     * Only the four-argument constructor sets this; when it is false, bind leaves the layout's
     * padding alone.
     */
    boolean withPadding = false;
    /**
     * Top margin the item had before the city title changed it; null until then.
     */
    private Integer defaultTopMargin;

    public FilterTitleViewHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.holder_filter_title, parent, listener);
    }

    public FilterTitleViewHolder(Context context, ViewGroup parent, View.OnClickListener listener, boolean withPadding) {
        super(context, R.layout.holder_filter_title, parent, listener);
        this.withPadding = withPadding;
    }

    @Override
    public void bind(String data) {
        tv_title.setText(data);
        if (withPadding) {
            fl_title.setPadding(0, ViewUtils.dp(20), 0, 0);
        }
        // With the constant first, equals lets a null title fall through to the restore branch
        // instead of throwing.
        if ("城市".equals(data)) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
            // The margin is captured only the first time, so rebinding the city title never
            // replaces the saved original with 15dp.
            if (defaultTopMargin == null) {
                defaultTopMargin = layoutParams.topMargin;
            }
            layoutParams.topMargin = ViewUtils.dp(15);
            itemView.setLayoutParams(layoutParams);
        } else if (defaultTopMargin != null) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
            layoutParams.topMargin = defaultTopMargin;
            itemView.setLayoutParams(layoutParams);
        }
    }
}
