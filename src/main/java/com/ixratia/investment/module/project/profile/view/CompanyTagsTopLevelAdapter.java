/*
 * Backs a one-line list of top-level categories, showing each bean's name and colouring the row at
 * selectedPosition differently from the rest. Mutators refresh through notifyDataSetChanged, and
 * rows are recycled through a ViewHolder stored as the view's tag.
 */
package com.ixratia.investment.module.project.profile.view;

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

public class CompanyTagsTopLevelAdapter extends BaseAdapter {

    private Context context;
    private List<TagTopLevelBean> items = new ArrayList<>();
    /**
     * Public with no setter: callers assign it directly and must trigger a redraw themselves. It
     * starts at 0, so the first row is highlighted until it is changed.
     */
    public int selectedPosition;


    public CompanyTagsTopLevelAdapter(Context context) {
        this.context = context;
    }

    public void add(TagTopLevelBean item) {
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
     * List.remove(Object) matches by equals and removes only the first match; a null argument only
     * refreshes.
     */
    public void delete(TagTopLevelBean item) {
        if (item == null) {
            notifyDataSetChanged();
            return;
        }
        items.remove(item);
        notifyDataSetChanged();
    }

    public void setList(List<TagTopLevelBean> list) {
        items.clear();
        if (list == null || list.size() == 0) {
            notifyDataSetChanged();
            return;
        }
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = ViewUtils.inflate(context, R.layout.view_cate);
            holder.text = (TextView) convertView.findViewById(R.id.cate_txt);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TagTopLevelBean model = getItem(position);
        if (model == null) {
            return convertView;
        }
        // Concatenation means a null name is shown as the text "null".
        holder.text.setText("" + model.name);
        holder.text.setTextColor(context.getResources().getColor(selectedPosition == position ? R.color.color_3e74ca : R.color.color_939AB8));
        // The bean is stored on the TextView so a click handler can read the category back from
        // the view.
        holder.text.setTag(model);
        return convertView;
    }

    @Override
    public TagTopLevelBean getItem(int position) {
        if (position >= getCount() || position < 0) {
            return null;
        }
        return items.get(position);
    }

    /**
     * No range check, unlike getItem: a bad position throws IndexOutOfBoundsException.
     */
    public void delete(int position) {
        items.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder {
        TextView text;
    }

}
