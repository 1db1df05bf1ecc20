/*
 * Renders one selectable address filter chip. bind copies the bean's name and selected state onto
 * the text view and shows the tag image only for selected entries other than "全部". It also stores
 * the bean as the view's tag so the shared click listener can tell which item was tapped. The
 * second constructor adds an optional long-click listener.
 */
package com.ixratia.investment.module.project.tags.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.AddressBean;

public class AddressItemViewHolder extends BaseLayoutViewHolder<AddressBean> {
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tag_img)
    View tagImg;

    private View.OnLongClickListener longClickListener;

    public AddressItemViewHolder(Context context, ViewGroup parentView,
                                 View.OnClickListener clickListener) {
        super(context, R.layout.holder_filter_item, parentView, clickListener, false);
    }

    public AddressItemViewHolder(Context context, ViewGroup parentView,
                                 View.OnClickListener clickListener, View.OnLongClickListener longClickListener) {
        super(context, R.layout.holder_filter_item, parentView, clickListener, false);
        this.longClickListener = longClickListener;
    }

    @Override
    public void bind(AddressBean bean) {
        // A null bean returns early, so a recycled row keeps whatever was bound to it before.
        if (bean == null) return;
        textView.setSelected(bean.isSelected);
        // For example, a selected "全部" gives INVISIBLE, any other selected name gives VISIBLE, and
        // any unselected entry gives INVISIBLE.
        tagImg.setVisibility("全部".equals(bean.name) ? View.INVISIBLE : (bean.isSelected ? View.VISIBLE : View.INVISIBLE));
        textView.setBackgroundResource(R.drawable.bg_selector_filter_9f88ff);
        textView.setOnClickListener(itemClickListener);
        textView.setTag(bean);
        textView.setText(bean.name);
        textView.setOnLongClickListener(longClickListener);
    }

    public int getTextViewWidth() {
        // Returns 0 when unbound, and getWidth also reports 0 before layout.
        return textView != null ? textView.getWidth() : 0;
    }
}
