/*
 * Recycler row holder that shows an error message in a field list. Taps on the whole row go to the
 * base holder's item click listener.
 */
package com.welrorix.data.tags.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;

public class FieldErrorViewHolder extends BaseLayoutViewHolder<String> {

    @BindView(R.id.tv_error_msg)
    TextView tvErrorMsg;
    @BindView(R.id.rl_error_root_view)
    RelativeLayout rlErrorRootView;

    public FieldErrorViewHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
        super(context, R.layout.field_error_view_holder, parent, clickListener);
    }

    /**
     * A null or empty message is replaced with a fixed no-network message, so the row is never
     * blank. The click listener is set again on each bind, which lets a recycled row respond the
     * same way.
     */
    @Override
    public void bind(String data) {
        if (TextUtils.isEmpty(data)) {
            data = "当前无网络连接";
        }
        tvErrorMsg.setText(data);
        rlErrorRootView.setOnClickListener(itemClickListener);
    }
}
