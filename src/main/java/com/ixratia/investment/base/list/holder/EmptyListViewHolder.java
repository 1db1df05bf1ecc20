/*
 * Binds an empty-list row whose text comes from a String or an EmptyData and whose text view
 * forwards taps to the holder's itemClickListener.
 */
package com.ixratia.investment.base.list.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.EmptyData;

/**
 * @description 列表为空
 */
public class EmptyListViewHolder extends BaseLayoutViewHolder<Object> {

    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    @BindView(R.id.tv_empty)
    TextView tv_empty;

    public EmptyListViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.layout_empty_list, parent);
    }

    public EmptyListViewHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.layout_empty_list, parent, listener);
    }

    @Override
    public void bind(Object data) {
        // An EmptyData with a blank string, or any other type, leaves the text as it already was.
        if (data instanceof String) {
            tv_empty.setText((String) data);
        } else if (data instanceof EmptyData) {
            EmptyData emptyData = (EmptyData) data;
            if (!TextUtils.isEmpty(emptyData.getEmptyString())) {
                tv_empty.setText(emptyData.getEmptyString());
            }
        }
        // Set on every bind, so the text always carries the current itemClickListener, even when
        // it is null.
        tv_empty.setOnClickListener(itemClickListener);
    }

    /**
     * 修改空页面文案
     */
    public void setEmptyText(String emptyText) {
        // Null or empty text is ignored, keeping the current message.
        if (tv_empty == null || TextUtils.isEmpty(emptyText)) {
            return;
        }
        tv_empty.setText(emptyText);
    }

    public void setEmptyViewBackground(int colorId) {
        if (tv_empty == null) {
            return;
        }
        // A zero id is skipped; otherwise the value is used as a drawable or color resource id for
        // the container.
        if (colorId != 0) {
            rl_empty.setBackgroundResource(colorId);
        }
    }
}
