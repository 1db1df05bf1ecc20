/*
 * Row holder that inflates the fund text layout and binds nothing, so the row shows only what the
 * layout itself contains.
 */
package com.ixratia.investment.module.market.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;

public class FundTextHolder extends BaseLayoutViewHolder<String> {


    public FundTextHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.holder_fund_text, parent, listener);
    }

    @Override
    public void bind(String bean) {
    }
}
