/*
 * Lists search suggestion rows, showing each item's name with the part that matches the current
 * keyword coloured. setKeyWord stores the query. getView then finds one match range per row and
 * writes it into shared fields, which are reset after every row. It matches the whole keyword, or,
 * when the keyword contains spaces, each space-separated piece through getKeyIndex.
 */
package com.ixratia.investment.module.project.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.ObjectListAdapter;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.widget.FlowLayout;

import java.util.List;

public class SearchWordsAdapter extends ObjectListAdapter<JTTableData> {

    private String keyword;
    /**
     * Start index of the coloured range for the row being built, or -1 for no match. It is valid
     * only during a single getView call.
     */
    private int matchStart;
    private int matchLenght;
    private View.OnClickListener onClickListener;

    public SearchWordsAdapter(List<JTTableData> items, Context context, View.OnClickListener onClickListener) {
        super(items, context);
        this.onClickListener = onClickListener;
    }

    /**
     * Checks each key in turn, so when several keys occur the last one in the array sets the
     * range. Example: words "alpha beta" and keys {"ph", "be"} end with start 6 and length 2. The
     * containment test is case-sensitive, while the index is found on lowercase text.
     */
    private void getKeyIndex(String words, String[] keys) {
        for (int i = 0; i < keys.length; i++) {
            if (words.contains(keys[i])) {
                matchStart = words.toLowerCase().indexOf("" + keys[i].toLowerCase());
                matchLenght = keys[i].length();
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_words, parent, false);
            holder = new ViewHolder();
            holder.flLayout = (FlowLayout) convertView.findViewById(R.id.fl_layout);
            holder.tvWords = (TextView) convertView.findViewById(R.id.tv_words);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String words = items.get(position).name;

        if ((TextUtils.isEmpty(words)) || (TextUtils.isEmpty(keyword))) {
            matchStart = -1;
        } else {
            // A keyword with a space goes through the per-key search. Otherwise the whole keyword
            // is found ignoring case: "beta" in "Alpha Beta" gives start 6 and length 4, so
            // characters 6 to 10 are coloured.
            if (keyword.split(" ").length > 1) {
                getKeyIndex(words, keyword.split(" "));
            } else {
                matchStart = words.toLowerCase().indexOf("" + keyword.toLowerCase());
                matchLenght = keyword.length();
            }
        }

        if (matchStart == -1) {
            holder.tvWords.setText(words);
        } else {
            SpannableString str = new SpannableString(words);
            ForegroundColorSpan spanner = new ForegroundColorSpan(ResourceUtils.getColor(R.color.color_3E74CA));
            str.setSpan(spanner, matchStart, matchStart + matchLenght, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.tvWords.setText(str);
        }
        holder.flLayout.setVisibility(View.INVISIBLE);
        // The reset means a later row that finds no match keeps -1 instead of reusing this row's
        // range.
        matchStart = -1;
        matchLenght = 0;
        return convertView;
    }

    public void setKeyWord(String keyword) {
        this.keyword = keyword;
    }

    class ViewHolder {
        TextView tvWords;
        FlowLayout flLayout;
    }
}
