/*
 * A plain heading row that shows the string it is bound to.
 */
package com.ixratia.investment.module.project.projectList.view.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;

public class TitleViewHolder extends BaseLayoutViewHolder<String> {

    @BindView(R.id.tv_title)
    TextView tv_title;

    public TitleViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.holder_title, parent);
    }

    @Override
    public void bind(String text) {
        // TextView shows null as empty text, so binding null clears the heading.
        tv_title.setText(text);
    }
}
