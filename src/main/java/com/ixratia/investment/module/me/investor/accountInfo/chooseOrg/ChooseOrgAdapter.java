/*
 * Supplies ListView rows for organization search results, each showing the name with a type suffix
 * and the first match of the search keyword coloured. addList replaces the whole list, and the
 * activity sets keyword before each call that follows a search.
 */
package com.ixratia.investment.module.me.investor.accountInfo.chooseOrg;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.SearchOrgInfo;

import java.util.ArrayList;
import java.util.List;

public class ChooseOrgAdapter extends BaseAdapter {
    /**
     * Must not be null when rows are drawn, because getView passes it to String.contains.
     */
    public String keyword;
    private List<SearchOrgInfo> items = new ArrayList<>();

    public void addList(List<SearchOrgInfo> list) {
        // Replaces rather than appends; a null list just empties the adapter.
        items.clear();
        if (list != null)
            items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public SearchOrgInfo getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids do not follow an item when the list is replaced.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        SearchOrgInfo data = getItem(i);
        ViewHolder holder;
        // Inflates a row only when no recycled one is given; a recycled row brings its holder back
        // from the tag.
        if (view == null) {
            holder = new ViewHolder();
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_choose_org, null);
            holder.nameView = v.findViewById(R.id.org_name);
            view = v;
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        String type = data.name;
        // Type 2 gets the organization suffix and type 3 the project suffix; any other type shows
        // the bare name.
        if (data.type == 2) {
            type += "（机构）";
        } else if (data.type == 3) {
            type += "（项目）";
        }

        SpannableStringBuilder builder = new SpannableStringBuilder(type);
        // Only the first match is coloured; the suffix follows the name, so offsets found in name
        // also hold in builder, e.g. name "ABC Capital" with keyword "Cap" colours chars 4 to 7.
        if (data.name.contains(keyword)) {
            int start = data.name.indexOf(keyword);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(holder.nameView.getContext().getResources().getColor(R.color.color_36bef1));
            builder.setSpan(colorSpan, start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        holder.nameView.setText(builder);

        return view;
    }

    class ViewHolder {
        TextView nameView;
    }
}
