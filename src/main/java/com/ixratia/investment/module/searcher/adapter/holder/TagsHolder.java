/*
 * Displays one tag or industry row in a search list; the constructor used picks the layout, and
 * mode picks the content. Mode 0, the default from the three-argument constructor, shows a
 * project-count brief, while any other mode shows a checked state taken from the bean. Each bind
 * stores the bean as the item's tag and the current adapter position in the bean.
 */
package com.ixratia.investment.module.searcher.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.utils.AppUtils;

public class TagsHolder extends BaseLayoutViewHolder<JTTableData> {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_brief)
    TextView tv_brief;
    @BindView(R.id.check_collect)
    AppCompatCheckedTextView check_collect;
    public String searchKeyword;

    /**
     * Stays 0 unless the four-argument constructor sets it; that constructor always uses the
     * industry layout, even when 0 is passed.
     */
    private int mode = 0;

    public TagsHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.holder_search_tags, parent, itemClickListener);
    }

    public TagsHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener, int mode) {
        super(context, R.layout.holder_search_industry, parent, itemClickListener);
        this.mode = mode;
    }

    @Override
    public void bind(JTTableData bean) {
        if (bean == null) return;
        // Writes the current adapter position into the bean, which also becomes the item's tag, so
        // the shared click handler can read it.
        bean.adapterPosition = getAdapterPosition();
        itemView.setOnClickListener(itemClickListener);
        itemView.setTag(bean);
        AppUtils.formatSearchString(tv_title, bean.name, searchKeyword);
        if (mode == 0) {
            // The brief is hidden when project_num is null or empty, but its text is still set on
            // the next line.
            tv_brief.setVisibility(TextUtils.isEmpty(bean.project_num) ? View.GONE : View.VISIBLE);
            tv_brief.setText(String.format("精选了%s个项目", bean.project_num));
        } else {
            check_collect.setChecked(bean.check);
        }
    }
}
