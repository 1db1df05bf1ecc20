/*
 * Fills a single row from a RecentState: an avatar, a time line and a dot that marks new activity.
 * The row keeps the last bound state in recentState and tags itself with the holder, so the shared
 * click listener can reach that state from the clicked view.
 */
package com.ixratia.investment.module.message.messageList.view.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.bean.RecentState;
import com.ixratia.investment.utils.DateUtils;
import com.ixratia.investment.widget.CompanyAvatar;

public class RecentViewHolder extends BaseViewHolder<RecentState> {
    public RecentState recentState;
    @BindView(R.id.imageView)
    CompanyAvatar companyAvatar;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.iv_dot)
    View iv_dot;

    public RecentViewHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.holder_recent, parent, listener);
        // A fixed id lets the shared click listener recognise this row.
        itemView.setId(R.id.holder_recent);
    }

    @Override
    public void bind(RecentState data) {
        // Null data leaves the views and recentState as the previous bind set them.
        if (data != null) {
            recentState = data;
            itemView.setTag(this);
            // An opTs of 0 takes the placeholder branch: a drawable avatar and fixed text, with
            // the dot hidden.
            if (data.opTs == 0L) {
                companyAvatar.setAvatar(true, 1, null, null, 0, true, R.drawable.holder_recent);
                textView.setText("暂无投资人关注");
                iv_dot.setVisibility(View.GONE);
            } else {
                companyAvatar.setAvatar(true, 1, data.avatar, data.companyName, CompanyAvatar.getRandomColor(data.cid), false, 0);
                textView.setText(DateUtils.formatMessageTime(data.opTs));
                iv_dot.setVisibility(data.isHasNew ? View.VISIBLE : View.GONE);

            }
        }
    }
}
