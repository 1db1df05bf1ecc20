/*
 * Placeholder row for an empty list. It sets a no-data message and can optionally stretch its
 * container to a given pixel height.
 */
package com.ixratia.investment.module.message.messages.view.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;

public class EmptyViewHolder extends BaseLayoutViewHolder<Integer> {

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    public EmptyViewHolder(Context context, ViewGroup parent) {
        // This constructor takes no listener, because the placeholder has nothing clickable.
        super(context, R.layout.layout_empty, parent);
        TextView textView = (TextView) itemView.findViewById(R.id.tv_empty);
        textView.setText("暂无消息");
    }

    public EmptyViewHolder(Context context, ViewGroup parent, String title){
        super(context, R.layout.layout_empty, parent);
        TextView textView = (TextView) itemView.findViewById(R.id.tv_empty);
        // Only the title "report" changes the message. Any other title, including null, leaves the
        // text that comes from the layout.
        if("report".equals(title)){
            textView.setText("暂无数据");
        }
    }


    @Override
    public void bind(Integer height) {
        // A height of zero or less keeps the layout's own size. For example, 600 sets `rl_empty`
        // to match-parent width by 600 px.
        if (height <= 0) {
            return;
        }
        ViewGroup.LayoutParams p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        rlEmpty.setLayoutParams(p);
    }
}
