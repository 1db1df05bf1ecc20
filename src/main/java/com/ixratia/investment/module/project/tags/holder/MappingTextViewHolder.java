/*
 * Row holder for String items that inflates holder_mapping_text through the shared base holder;
 * bind ignores its argument, so every row shows the layout exactly as inflated.
 */
package com.ixratia.investment.module.project.tags.holder;

import android.content.Context;
import android.view.ViewGroup;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;

public class MappingTextViewHolder extends BaseLayoutViewHolder<String> {

    public MappingTextViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.holder_mapping_text, parent);
    }

    @Override
    public void bind(String data) {

    }
}
