/*
 * Feeds a grid of emoji icons from a list of ChatEmoji, one square ImageView per entry showing
 * that entry's drawable.
 */
package com.ixratia.investment.module.message.chatManager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ixratia.investment.bean.ChatEmoji;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

public class EmojiGridAdapter extends BaseAdapter {

    private Context context;
    private List<ChatEmoji> emojis;
    /**
     * Edge length of each cell in pixels, used for both width and height of the cell's layout
     * params.
     */
    private int itemSize;

    public EmojiGridAdapter(Context context, List<ChatEmoji> emojis, int itemSize) {
        this.context = context;
        this.emojis = emojis;
        this.itemSize = itemSize;
    }

    @Override
    public int getCount() {
        return emojis.size();
    }

    @Override
    public ChatEmoji getItem(int position) {
        return emojis.get(position);
    }

    /**
     * The position doubles as the id, so ids only stay tied to an emoji while the list is
     * unchanged.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call builds a fresh ImageView with 8 dp left and right padding and 10 dp top and
        // bottom padding, converted to pixels by ViewUtils.dp.
        ImageView emoji = new ImageView(context);
        int xPadding = ViewUtils.dp(8);
        int yPadding = ViewUtils.dp(10);
        emoji.setPadding(xPadding, yPadding, xPadding, yPadding);
        emoji.setLayoutParams(new AbsListView.LayoutParams(itemSize, itemSize));
        emoji.setImageResource(emojis.get(position).drawable);
        return emoji;
    }
}
