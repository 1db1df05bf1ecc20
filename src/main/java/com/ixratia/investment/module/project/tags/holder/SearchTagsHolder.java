/*
 * Row for a tag search result: it highlights the keyword in the tag's name, shows the project
 * count and hides the divider on the first row. The whole row is clickable and carries its
 * JTTableData as tag.
 */
package com.ixratia.investment.module.project.tags.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.utils.ViewUtils;

public class SearchTagsHolder extends BaseLayoutViewHolder<JTTableData> {

    /**
     * Set through setKeyWord before bind; the highlight uses whatever value is present at bind
     * time.
     */
    public String keyWord;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.line)
    ImageView line;

    public SearchTagsHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.item_search_tags, parent, itemClickListener);
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    @Override
    public void bind(JTTableData data) {
        // Listener and tag are set before the null check, so a null item still gives a clickable
        // row whose tag is null.
        itemView.setOnClickListener(itemClickListener);
        itemView.setTag(data);
        if (data == null) return;
        ViewUtils.textHighlight(name, data.name, keyWord);
        count.setText(String.format("精选了%s个项目", data.project_num));
        // Position 0 gets no divider; every later row shows one.
        line.setVisibility((getLayoutPosition() == 0) ? View.GONE : View.VISIBLE);
    }

}
