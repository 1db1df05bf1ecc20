/*
 * Lists a chat screen's extra actions as icon-and-title tiles in a RecyclerView, built from
 * ChatAdditionBean entries. addList replaces the whole list and asks for a full redraw. Each bound
 * tile stores its bean as the item view's tag and shares one click listener, which reads the tag
 * to learn which action was picked. The adapter has a single view type, so every holder it creates
 * is a ChatAdditionViewHolder.
 */
package com.ixratia.investment.module.message.chatManager.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.ChatAdditionBean;

import java.util.ArrayList;
import java.util.List;

public class ChatAdditionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter's own list; addList empties and refills it rather than keeping the caller's list
     * object.
     */
    private List<ChatAdditionBean> items = new ArrayList<>();

    private LayoutInflater inflater;
    private View.OnClickListener listener;

    private Context context;

    public ChatAdditionAdapter(Context context, View.OnClickListener clickListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listener = clickListener;
    }

    /**
     * lists must be non-null, because clear runs before addAll reads it. Each call fully replaces
     * the previous entries and never appends to them.
     */
    public void addList(List<ChatAdditionBean> lists) {
        this.items.clear();
        this.items.addAll(lists);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatAdditionBean addition = items.get(position);
        // This cast holds because onCreateViewHolder only ever returns a ChatAdditionViewHolder.
        ChatAdditionViewHolder viewHolder = (ChatAdditionViewHolder) holder;
        // imageResource must be a drawable resource id; the context kept from the constructor is
        // used to resolve it.
        Drawable drawable = ContextCompat.getDrawable(context, addition.imageResource);
        viewHolder.iconView.setImageDrawable(drawable);
        viewHolder.titleView.setText(addition.name);

        // The tag is how the shared listener learns which addition was tapped.
        viewHolder.itemView.setTag(addition);
        viewHolder.itemView.setOnClickListener(listener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the row's layout params while leaving
        // RecyclerView to attach the view itself.
        View item = inflater.inflate(R.layout.item_recycler_chat_addition, parent, false);
        return new ChatAdditionViewHolder(item);
    }

    private class ChatAdditionViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView titleView;

        public ChatAdditionViewHolder(View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.iv_image);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }
}
