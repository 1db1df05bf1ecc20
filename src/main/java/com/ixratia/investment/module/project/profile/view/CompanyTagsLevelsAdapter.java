/*
 * Backs a list of tag rows: items holds the TagListChildrenBean rows shown in order, while
 * selectedTags is a separate set of tag-name strings kept as map keys. Each mutator (add, both
 * deletes, setList, addTag, removeTag) ends in notifyDataSetChanged so the attached list redraws.
 * getView reuses row views through a ViewHolder stored as the view's tag, and getTagsName turns
 * the selected names into one comma-separated string for callers.
 */
package com.ixratia.investment.module.project.profile.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.TagListChildrenBean;
import com.ixratia.investment.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CompanyTagsLevelsAdapter extends BaseAdapter {

    private Context context;
    private List<TagListChildrenBean> items = new ArrayList<>();
    /**
     * Used as a set: values are always true and only keys are read, so adding the same name twice
     * keeps a single entry.
     */
    private Map<String, Boolean> selectedTags = new HashMap<>();


    public CompanyTagsLevelsAdapter(Context context) {
        this.context = context;
    }

    public void add(TagListChildrenBean item) {
        if (item == null) {
            return;
        }
        items.add(item);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Removes only the first row whose name equals the argument, then stops; a null argument
     * removes nothing but still refreshes the list.
     */
    public void delete(String item) {
        if (item == null) {
            notifyDataSetChanged();
            return;
        }
        for (Iterator<TagListChildrenBean> it = items.iterator(); it.hasNext(); ) {
            if (item.equals(it.next().name)) {
                it.remove();
                break;
            }
        }
        notifyDataSetChanged();
    }

    public void addTag(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        selectedTags.put(tag, true);
        notifyDataSetChanged();
    }

    public void removeTag(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        selectedTags.remove(tag);
        notifyDataSetChanged();
    }

    /**
     * Null and empty names count as not selected instead of being looked up.
     */
    public boolean hasTag(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return false;
        } else {
            return selectedTags.containsKey(tag);
        }
    }
    public boolean hasTags() {
        return selectedTags.size() != 0;
    }

    /**
     * Clears first, so a null or empty list leaves the adapter empty rather than keeping the old
     * rows.
     */
    public void setList(List<TagListChildrenBean> list) {
        items.clear();

        if (list == null || list.size() == 0) {
            notifyDataSetChanged();
            return;
        }
        items.addAll(list);
        notifyDataSetChanged();
    }

    @SuppressWarnings("SuspiciousMethodCalls")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = ViewUtils.inflate(context, R.layout.view_tag);
            holder.tagImage = (ImageView) convertView.findViewById(R.id.tag_img);
            holder.tagText = (TextView) convertView.findViewById(R.id.tag_txt);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TagListChildrenBean model = getItem(position);
        // getItem returns null outside 0..count-1; the recycled view is then handed back without
        // rebinding.
        if (model == null) {
            return convertView;
        }
        boolean isSelected = selectedTags.containsKey(model);
        // One flag drives all three styles: visible image, white text and the bg_3e74ca_r_4
        // background, or gone image, black_8A97A6 text and the bg_f7f7f7_r_4 background.
        holder.tagImage.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        // The label is the bean's toString() result, not its name field.
        holder.tagText.setText(model + "");
        holder.tagText.setTextColor(context.getResources().getColor(isSelected ? R.color.white : R.color.black_8A97A6));
        holder.tagText.setBackgroundResource(isSelected ? R.drawable.bg_3e74ca_r_4 : R.drawable.bg_f7f7f7_r_4);
        return convertView;
    }

    @Override
    public TagListChildrenBean getItem(int position) {
        if (position >= getCount() || position < 0) {
            return null;
        }
        return items.get(position);
    }

    /**
     * Unlike getItem there is no range check, so a bad position throws IndexOutOfBoundsException.
     */
    public void delete(int position) {
        items.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Order follows HashMap iteration, not the order of addTag calls: with "a" and "b" selected
     * the result is "a,b" or "b,a"; with nothing selected the builder stays empty.
     */
    public String getTagsName(){
        Iterator<Map.Entry<String, Boolean>> keySet = selectedTags.entrySet().iterator();
        StringBuilder stringBuilder = new StringBuilder();
        while (keySet.hasNext()) {
            String key = keySet.next().getKey();
            // A comma goes before every name except the first, so there is no trailing separator.
            if (stringBuilder.length() != 0) stringBuilder.append(",");
            stringBuilder.append(key);
        }
        return stringBuilder.toString();
    }

    class ViewHolder {
        ImageView tagImage;
        TextView tagText;
    }

}
