/*
 * Backs a list of category names taken from DictTagInfo items, colouring the row at
 * selectedPosition as highlighted and the other rows in the normal colour. Each row's TextView
 * stores its DictTagInfo as the view's tag.
 */
package com.ixratia.investment.module.project.tags.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.DictTagInfo;
import com.ixratia.investment.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class TagsAllCateAdapter extends BaseAdapter {
    private List<DictTagInfo> dataList = new ArrayList<>();//标签列表
    private Context context;
    /**
     * Starts at 0, so the first row is highlighted until this changes. Assigning it does not
     * redraw, so callers must call notifyDataSetChanged, and it is not adjusted when items are
     * removed or the list is replaced.
     */
    public int selectedPosition;

    public TagsAllCateAdapter(Context context) {
        this.context = context;
    }

    public void add(DictTagInfo tagInfo) {
        if (tagInfo == null) {
            return;
        }
        dataList.add(tagInfo);
        notifyDataSetChanged();
    }


    public void delete(DictTagInfo tagInfo) {
        if (tagInfo == null) {
            notifyDataSetChanged();
            return;
        }
        dataList.remove(tagInfo);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CateHolder holder = null;
        // The holder is stored on the row view and reused when the list recycles that view,
        // avoiding repeated findViewById calls.
        if (convertView == null) {
            holder = new CateHolder();
            View view = ViewUtils.inflate(context, R.layout.view_cate);
            holder.cateText = (TextView) view.findViewById(R.id.cate_txt);
            view.setTag(holder);
            convertView = view;
        } else {
            holder = (CateHolder) convertView.getTag();
        }

        DictTagInfo item = getItem(position);
        if (item == null) {
            return convertView;
        }
        // The empty-string concatenation turns a null cate_name into the text "null".
        holder.cateText.setText(item.cate_name + "");
        holder.cateText.setTextColor(context.getResources().getColor(selectedPosition == position ? R.color.color_3e74ca : R.color.color_939AB8));
        holder.cateText.setTag(item);
        return convertView;
    }

    public void setList(List<DictTagInfo> data) {
        dataList.clear();
        if (data == null || data.size() == 0) {
            notifyDataSetChanged();
            return;
        }
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public DictTagInfo getItem(int position) {

        if (position >= getCount() || position < 0) {
            return null;
        }
        return dataList.get(position);
    }

    /**
     * Position must be within 0..getCount()-1, or ArrayList.remove throws.
     */
    public void delete(int position) {
        dataList.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class CateHolder {
        TextView cateText;//分类名称
    }
}
