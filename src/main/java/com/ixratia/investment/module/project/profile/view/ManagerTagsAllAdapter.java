/*
 * Feeds a list of tag beans to an AdapterView and draws each tag as selected or not from a stored
 * preference map keyed by tag id. The list changes only through add, setList and the two delete
 * overloads. Each of these ends with notifyDataSetChanged so the view redraws. getView reads the
 * selection flag anew on every call, so a changed preference shows on the next redraw.
 */
package com.ixratia.investment.module.project.profile.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.TagListChildrenBean;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ManagerTagsAllAdapter extends BaseAdapter {
    private Context context;
    /**
     * Owned by the adapter: setList copies entries into it instead of keeping the caller's list.
     */
    private List<TagListChildrenBean> items = new ArrayList<>();

    public ManagerTagsAllAdapter(Context context) {
        this.context = context;
    }

    public void add(TagListChildrenBean item) {
        if (item == null) return;
        this.items.add(item);
        this.notifyDataSetChanged();
    }

    /**
     * Removes every item whose tagId, as a string, equals the argument, so duplicates all go; a
     * null argument removes nothing but still refreshes.
     */
    public void delete(String item) {
        if (item == null) {
            this.notifyDataSetChanged();
            return;
        }
        // Iterates backwards so a removal doesn't shift the indexes still to be checked.
        for (int i = this.items.size() - 1; i >= 0; i--) {
            if (item.equals("" + this.items.get(i).tagId)) this.items.remove(i);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public void setList(List<TagListChildrenBean> newlist) {
        this.items.clear();
        if (newlist == null || newlist.size() == 0) {
            notifyDataSetChanged();
            return;
        }
        this.items.addAll(newlist);
        notifyDataSetChanged();
    }

    @Override
    public TagListChildrenBean getItem(int position) {
        // Out-of-range positions give null, which getView treats as nothing to draw.
        if (position >= getCount() || position < 0) return null;
        return items.get(position);
    }

    /**
     * Removes by position, not by tag id: delete(3) calls this overload while delete("3") calls
     * the one above.
     */
    public void delete(int id) {
        items.remove(id);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TagViewHolder vh;
        // The holder is stored as the row's tag so recycled rows skip the findViewById lookups.
        if (convertView == null) {
            vh = new TagViewHolder();
            convertView = ViewUtils.inflate(context, R.layout.view_tag);
            vh.tagIcon = convertView.findViewById(R.id.tag_img);
            vh.tagText = convertView.findViewById(R.id.tag_txt);
            convertView.setTag(vh);
        } else {
            vh = (TagViewHolder) convertView.getTag();
        }
        TagListChildrenBean item = getItem(position);
        if (item == null) {
            return convertView;
        }
        // Selection is looked up under "" + tagId with false as default, so tags absent from the
        // map draw unselected.
        boolean selected = PreferenceHelper.get("FOCUS_TAGS_LIST").get("" + item.tagId, false);
        vh.tagIcon.setVisibility(selected ? View.VISIBLE : View.GONE);
        vh.tagText.setText("" + item.name);
        vh.tagText.setTextColor(context.getResources().getColor(selected ? R.color.white : R.color.black_8A97A6));
        vh.tagText.setBackgroundResource(selected ? R.drawable.bg_3e74ca_r_4 : R.drawable.bg_f7f7f7_r_4);
        return convertView;
    }

    class TagViewHolder {
        ImageView tagIcon;
        TextView tagText;
    }
}
