/*
 * Backs a grid of tag chips: tagList holds what is shown, while selectedTags holds the names the
 * user picked. In edit mode a chip is drawn as selected when its name is in selectedTags;
 * otherwise it is drawn as selected when its id is flagged in the FOCUS_TAGS_LIST preference
 * store. Each mutator except those that return early calls notifyDataSetChanged, so the grid
 * redraws at once, and getTagsName joins the picked names into one comma-separated string.
 */
package com.ixratia.investment.module.project.tags.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.TagInfo;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TagsAllAdapter extends BaseAdapter {
    private List<TagInfo> tagList = new ArrayList<>();//标签列表
    private Context context;
    /**
     * Only key presence matters: each put stores true and removeTag deletes the key, so a name is
     * either picked or absent, and picking it twice leaves a single entry.
     */
    private Map<String, Boolean> selectedTags = new HashMap<>();
    /**
     * Fixed at construction; the one-argument constructor leaves it false, so selection then comes
     * from preferences.
     */
    private boolean editMode;

    public TagsAllAdapter(Context context) {
        this.context = context;
    }


    public TagsAllAdapter(Context context, boolean canEdit) {
        this.context = context;
        this.editMode = canEdit;
    }


    public void add(TagInfo tagInfo) {
        if (tagInfo == null) {
            return;
        }
        tagList.add(tagInfo);
        notifyDataSetChanged();
    }

    public void addTag(String tagName) {
        if (TextUtils.isEmpty(tagName)) {
            return;
        }
        selectedTags.put(tagName, true);
        notifyDataSetChanged();
    }

    /**
     * Removes the first element equal to tagInfo by TagInfo.equals; a null argument still triggers
     * a redraw.
     */
    public void delete(TagInfo tagInfo) {
        if (tagInfo == null) {
            notifyDataSetChanged();
            return;
        }
        tagList.remove(tagInfo);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tagList.size();
    }

    /**
     * 拼接选择的标签名称
     */
    public String getTagsName() {
        // Iterates a HashMap, so names do not come out in the order they were picked; picking A
        // then B may give "B,A". An empty map yields an empty string.
        Iterator<Map.Entry<String, Boolean>> iterator = selectedTags.entrySet().iterator();
        StringBuilder builder = new StringBuilder();
        while (iterator.hasNext()) {
            Map.Entry<String, Boolean> pair = iterator.next();
            Object key = pair.getKey();
            if (builder.length() != 0) {
                builder.append(",");
            }
            builder.append(key);
        }
        return builder.toString();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TagHolder holder = null;
        if (convertView == null) {
            holder = new TagHolder();
            View view = ViewUtils.inflate(context, R.layout.view_tag);
            holder.tagImage = (ImageView) view.findViewById(R.id.tag_img);
            holder.tagText = (TextView) view.findViewById(R.id.tag_txt);
            view.setTag(holder);
            convertView = view;
        } else {
            holder = (TagHolder) convertView.getTag();
        }

        // Null for positions outside the list; the recycled or newly inflated view is then
        // returned without rebinding.
        TagInfo item = getItem(position);
        if (item == null) {
            return convertView;
        }
        boolean canSelected = false;
        // Edit mode matches by name against this adapter's own picks; otherwise it reads the
        // stored flag for the tag id, which defaults to false for ids never written.
        if (editMode) {
            canSelected = selectedTags.containsKey(item.tagName);
        } else {
            //用于判断后台接口返回的标签是否匹配
            canSelected = PreferenceHelper.get("FOCUS_TAGS_LIST").get(item.tagId, false);
        }
        holder.tagImage.setVisibility(canSelected?View.VISIBLE:View.GONE);
        holder.tagText.setText(item.tagName + "");
        // Text colour, background and checkmark visibility all switch on the same flag.
        holder.tagText.setTextColor(context.getResources().getColor(canSelected ? R.color.white : R.color.black_8A97A6));
        holder.tagText.setBackgroundResource(canSelected ? R.drawable.bg_3e74ca_r_4 : R.drawable.bg_f7f7f7_r_4);
        return convertView;
    }

    /**
     * Replaces the contents rather than appending; the elements are copied into tagList, so later
     * changes to the caller's list do not reach the grid.
     */
    public void setList(List<TagInfo> data) {
        tagList.clear();
        if (data == null || data.size() == 0) {
            notifyDataSetChanged();
            return;
        }
        tagList.addAll(data);
        notifyDataSetChanged();
    }

    public boolean hasTag(String tagName) {
        if (TextUtils.isEmpty(tagName)) {
            return false;
        }
        return selectedTags.containsKey(tagName);
    }

    public boolean hasTags() {
        return selectedTags.size() != 0;
    }

    public void removeTag(String tagName) {
        if (TextUtils.isEmpty(tagName)) {
            return;
        }
        selectedTags.remove(tagName);
        notifyDataSetChanged();
    }


    @Override
    public TagInfo getItem(int position) {

        if (position >= getCount() || position < 0) {
            return null;
        }
        return tagList.get(position);
    }

    /**
     * Position must be within 0..getCount()-1, since ArrayList.remove throws otherwise, unlike
     * getItem, which returns null.
     */
    public void delete(int position) {
        tagList.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids shift when items are removed.
        return position;
    }

    class TagHolder {
        ImageView tagImage;
        TextView tagText;
    }
}
