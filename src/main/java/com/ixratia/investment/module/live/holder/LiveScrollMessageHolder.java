/*
 * Shows one scrolling message row in a live room. The constructor inflates
 * item_live_scroll_message through the base holder, and bind writes the bean's content into the
 * single TextView and picks its text colour from the bean's numeric type.
 */
package com.ixratia.investment.module.live.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.module.live.model.LiveScrollMessageBean;
import com.ixratia.investment.utils.ViewUtils;

public class LiveScrollMessageHolder extends BaseLayoutViewHolder<LiveScrollMessageBean> {

    @BindView(R.id.tv_live_scroll_message)
    TextView tv_live_scroll_message;

    public LiveScrollMessageHolder(Context context, ViewGroup parent, View.OnClickListener mOnClickListener) {
        super(context, R.layout.item_live_scroll_message, parent, mOnClickListener, false);
    }

    @Override
    public void bind(final LiveScrollMessageBean bean) {
        // A null bean returns before anything is set, so a recycled view keeps the text and colour
        // of the row it last showed.
        if (bean == null) {
            return;
        }
        tv_live_scroll_message.setText(bean.content);
        // Text colour depends on the message type
        switch (bean.type) {
            // Matching is on exact integer values only, and types 16 and 18 share one colour.
            case 16:
            case 18:
                tv_live_scroll_message.setTextColor(ViewUtils.getColor(R.color.color_FFBE63));
                break;
            case 10:
                tv_live_scroll_message.setTextColor(ViewUtils.getColor(R.color.color_8BB8FF));
                break;
            case 8:
                tv_live_scroll_message.setTextColor(ViewUtils.getColor(R.color.color_FF6369));
                break;
            // Any type not listed above falls back to white. A colour is set in every branch
            // because holders are reused, and a row would otherwise keep the previous message's
            // colour.
            default:
                tv_live_scroll_message.setTextColor(ViewUtils.getColor(R.color.white));
                break;
        }
    }
}
