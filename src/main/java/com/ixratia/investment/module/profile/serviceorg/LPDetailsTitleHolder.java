/*
 * Title row holder with a fixed layout. It binds no data, so the String passed to bind is ignored.
 */
package com.ixratia.investment.module.profile.serviceorg;

import android.content.Context;
import android.view.ViewGroup;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;

public class LPDetailsTitleHolder extends BaseLayoutViewHolder<String> {

    public LPDetailsTitleHolder(Context context, ViewGroup parent) {
        super(context, R.layout.holder_lp_detailed_title, parent);
    }

    @Override
    public void bind(String data) {

    }
}
