/*
 * Header row for a label section with an optional expand or collapse image. bind leaves both the
 * image level and the image's tag at the negation of the bound Boolean. Clicks on the image go to
 * the shared listener.
 */
package com.ixratia.investment.module.common.filter.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;

public class FilterLabelTitleViewHolder extends BaseViewHolder<Boolean> {

    @BindView(R.id.iv_showAllOrNot)
    ImageView iv_showAllOrNot;
    @BindView(R.id.tv_label)
    TextView tv_label;
    private boolean showToggle;

    public FilterLabelTitleViewHolder(Context context, ViewGroup parent, View.OnClickListener listener, boolean showToggle) {
        super(context, R.layout.holder_label, parent, listener, false);

        this.showToggle = showToggle;
    }

    public FilterLabelTitleViewHolder(Context context, ViewGroup parent, View.OnClickListener listener, boolean showToggle, boolean follow_label) {
        super(context, R.layout.holder_label, parent, listener, false);

        this.showToggle = showToggle;
        // Picks one of two fixed captions by follow_label. The four-argument constructor leaves
        // the layout's own text.
        tv_label.setText(follow_label ? "关注领域" : "标签");
    }

    @Override
    public void bind(Boolean data) {
        iv_showAllOrNot.setVisibility(showToggle ? View.VISIBLE : View.GONE);
        iv_showAllOrNot.setImageLevel(data ? 1 : 0);

        // The level just set is read back and flipped. For example, data true sets level 1; 1 is
        // read, so the tag becomes false and the level 0. Data false ends with tag true and level
        // 1.
        if (iv_showAllOrNot.getDrawable().getLevel() == 0) {
            iv_showAllOrNot.setImageLevel(1);
            iv_showAllOrNot.setTag(true);
        } else {
            iv_showAllOrNot.setTag(false);
            iv_showAllOrNot.setImageLevel(0);
        }

        iv_showAllOrNot.setOnClickListener(itemClickListener);
    }
}
