/*
 * Renders suggested search words in a list, each row showing the word with the typed keyword
 * highlighted and a flow of clickable source tags underneath. Rows are recycled through a
 * ViewHolder stored as the view tag, and all tags share one click listener that can read the
 * suggestion and its source back from the tag's view tags.
 */
package com.ixratia.investment.module.searcher.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.ObjectListAdapter;
import com.ixratia.investment.bean.SuggestKeyWord;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.widget.FlowLayout;

import java.util.List;

public class SuggestWordsAdapter extends ObjectListAdapter<SuggestKeyWord> {

    private View.OnClickListener listener;
    private String keyWord;

    public SuggestWordsAdapter(List<SuggestKeyWord> items, Context context, View.OnClickListener listener) {
        super(items, context);
        this.listener = listener;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_words, parent, false);
            holder.tagsLayout = (FlowLayout) convertView.findViewById(R.id.fl_layout);
            holder.wordView = (TextView) convertView.findViewById(R.id.tv_words);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // This local shadows the keyword field, so the typed text is read through this.keyWord
        // below.
        SuggestKeyWord keyWord = items.get(position);

        AppUtils.stringChangeColorBySearch(keyWord.name, this.keyWord, holder.wordView);

        // A recycled row still holds the previous item's tags, so they are cleared before adding
        // new ones; null or empty sources leave the row with no tags.
        holder.tagsLayout.removeAllViews();
        String[] sources = keyWord.source;
        if (sources != null && sources.length > 0) {
            for (String source : sources)
            {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout
                        .view_words_tag, null);
                String word = AppUtils.formatSearchString(source, keyWord.projectNum);
                // Sources whose formatted text is empty get no tag.
                if (TextUtils.isEmpty(word)) {
                    continue;
                }
                tv.setText(word);
                // The default tag holds the whole suggestion and the tv_keyword tag holds the raw
                // source string, giving the listener both.
                tv.setTag(keyWord);
                tv.setTag(R.id.tv_keyword, source);

                tv.setOnClickListener(listener);
                holder.tagsLayout.addView(tv);
            }
        }
        return convertView;
    }

    class ViewHolder {
        FlowLayout tagsLayout;
        TextView wordView;
    }

    /**
     * Nothing is redrawn here; the new keyword only shows in rows drawn afterwards.
     */
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
