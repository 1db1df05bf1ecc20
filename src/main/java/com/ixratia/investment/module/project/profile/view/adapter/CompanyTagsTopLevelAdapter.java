/*
 * Lists top-level tags as inflated text rows and colours the row at selectedPosition as selected.
 * The list changes through add, either delete, or setList, and each one notifies. selectedPosition
 * is public and never changed here, so a caller must set it and call notifyDataSetChanged to
 * recolour the rows.
 */
package com.ixratia.investment.module.project.profile.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.TagTopLevelBean;
import com.ixratia.investment.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目标签列表adapter
 */
public class CompanyTagsTopLevelAdapter extends BaseAdapter {
    private List<TagTopLevelBean> tags = new ArrayList<>();
    /**
     * Starts at 0, so the first row shows as selected until a caller sets it. Deletes do not
     * adjust it, so afterwards it can point at a different tag or past the end.
     */
    public int selectedPosition;

    private Context context;

    public CompanyTagsTopLevelAdapter(Context context) {
        this.context = context;
    }

    public void add(TagTopLevelBean tag) {
        if (tag == null) {
            return;
        }
        tags.add(tag);
        notifyDataSetChanged();
    }

    /**
     * A null tag still notifies. remove drops the first element equal to tag, and nothing happens
     * if there is none.
     */
    public void delete(TagTopLevelBean tag) {
        if (tag == null) {
            notifyDataSetChanged();
            return;
        }
        tags.remove(tag);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = ViewUtils.inflate(context, R.layout.view_cate);
            holder.textView = (TextView) convertView.findViewById(R.id.cate_txt);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // getItem returns null for an out-of-range position, and the row is returned without being
        // bound.
        TagTopLevelBean datum = getItem(position);
        if (datum == null) {
            return convertView;
        }
        // The "" + concatenation turns a null name into the text "null".
        holder.textView.setText("" + datum.name);
        holder.textView.setTextColor(context.getResources().getColor(selectedPosition == position ? R.color.color_3e74ca : R.color.color_939AB8));
        // The bean is stored as the view's tag so click handling can read it back from the view.
        holder.textView.setTag(datum);
        return convertView;
    }

    class ViewHolder {
        TextView textView;
    }

    public void setList(List<TagTopLevelBean> tagList) {
        this.tags.clear();
        if (tagList == null || tagList.size() == 0) {
            notifyDataSetChanged();
            return;
        }
        this.tags.addAll(tagList);
        notifyDataSetChanged();
    }

    @Override
    public TagTopLevelBean getItem(int position) {
        if (position >= getCount() || position < 0) return null;
        return tags.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Because the argument is an int this calls remove(int), with no bounds check. An out-of-range
     * index throws, unlike getItem.
     */
    public void delete(int positon) {
        tags.remove(positon);
        notifyDataSetChanged();
    }

}
