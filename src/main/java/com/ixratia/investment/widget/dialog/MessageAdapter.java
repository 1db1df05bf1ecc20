/*
 * Shows a numbered list of ContentItemBean messages with no footer. addData swaps in a new list
 * and refreshes the view. createItemHolder builds a MessageViewHolder for each row from
 * message_item_layout, and bindItemData passes the item at the row position to that holder's bind.
 */
package com.ixratia.investment.widget.dialog;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseAdapter;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ContentItemBean;

import java.util.List;

public class MessageAdapter extends BaseAdapter<ContentItemBean> {

    public MessageAdapter(Context context) {
        super(context, false);
        setShowFooter(false);
    }


    /**
     * Replaces rather than appends: the current items are cleared before the new ones are added.
     */
    public void addData(List<ContentItemBean> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return new MessageViewHolder(context, parent);
    }


    @Override
    public void bindItemData(BaseLayoutViewHolder holder, int position) {
        // Stops here when the list is empty, so get(position) is not called on a list with no
        // items.
        if (items.size() == 0) {
            return;
        }
        holder.bind(items.get(position));
    }

    class MessageViewHolder extends BaseViewHolder<ContentItemBean> {

        @BindView(R.id.tv_index)
        TextView tvIndex;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public MessageViewHolder(Context context, ViewGroup parent) {
            super(context, R.layout.message_item_layout, parent, null);
        }

        @Override
        public void bind(ContentItemBean data) {
            if (null == data) {
                return;
            }
            // The index is zero-based, so it is shown plus one with the 、 mark; index 0 shows as
            // "1、".
            tvIndex.setText((data.getIndex() + 1) + "、");
            tvContent.setText(data.getMessage());
        }
    }
}
