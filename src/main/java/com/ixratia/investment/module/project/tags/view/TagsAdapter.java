/*
 * Adapts an in-memory list of TagInfo for an AdapterView, inflating view_tag rows and reusing them
 * through a TagHolder kept in each row's tag. Every mutator refreshes the view with
 * notifyDataSetChanged, and showImage is read only when rows are bound.
 */
package com.ixratia.investment.module.project.tags.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.TagInfo;
import com.ixratia.investment.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class TagsAdapter extends BaseAdapter {
    private List<TagInfo> items = new ArrayList<>();
    private Context context;
    /**
     * Changing this takes effect only at the next notifyDataSetChanged or rebind.
     */
    public boolean showImage;

    public TagsAdapter(Context _context) {
        this.context = _context;
    }


    @Override
    public int getCount() {
        return items.size();
    }

    public void add(TagInfo tag) {
        if (tag == null) return;
        items.add(tag);
        notifyDataSetChanged();
    }

    public void delete(TagInfo tag) {
        // A null tag removes nothing but still triggers a refresh.
        if (tag == null) notifyDataSetChanged();
        else {
            // Removes the first element equal to tag by equals; a tag not in the list leaves it
            // unchanged.
            items.remove(tag);
            notifyDataSetChanged();
        }
    }

    @Override
    public TagInfo getItem(int position) {
        // Out-of-range positions give null rather than throwing, and getView then returns the row
        // as it was.
        return (position < getCount() && position >= 0) ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TagHolder holder;
        if (convertView == null) {
            holder = new TagHolder();
            convertView = ViewUtils.inflate(context, R.layout.view_tag);
            holder.tagImage = (ImageView) convertView.findViewById(R.id.tag_img);
            holder.tagText = (TextView) convertView.findViewById(R.id.tag_txt);
            convertView.setTag(holder);
        } else {
            holder = (TagHolder) convertView.getTag();
        }
        TagInfo tagInfo = getItem(position);
        if (tagInfo == null) return convertView;
        holder.tagImage.setVisibility(showImage ? View.VISIBLE : View.GONE);
        // Concatenating with "" turns a null tagName into the text "null".
        holder.tagText.setText(tagInfo.tagName + "");
        holder.tagText.setTextColor(Color.WHITE);
        holder.tagText.setBackgroundResource(R.drawable.bg_3e74ca_r_4);
        return convertView;
    }

    public void setList(List<TagInfo> list) {
        items.clear();
        if (list == null || list.size() == 0) {
            notifyDataSetChanged();
            return;
        }
        // Copies the elements into the adapter's own list, so later changes to the caller's list
        // do not alter it.
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void delete(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getCount() - 1.
        items.remove(position);
        notifyDataSetChanged();
    }

    class TagHolder {
        TextView tagText;
        ImageView tagImage;
    }
}
