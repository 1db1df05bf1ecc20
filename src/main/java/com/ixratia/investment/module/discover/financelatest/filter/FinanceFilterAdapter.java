/*
 * Shows each string of the list as one FilterCheckedTextView row inflated from
 * item_finance_filter. getView inflates a new row on every call and never reads convertView, so
 * rows are not reused and each simply shows items.get(position).
 */
package com.ixratia.investment.module.discover.financelatest.filter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.R;
import com.ixratia.investment.base.ObjectListAdapter;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.FilterCheckedTextView;

import java.util.List;

public class FinanceFilterAdapter extends ObjectListAdapter<String> {

    public FinanceFilterAdapter(List<String> items, Context context) {
        super(items, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = ViewUtils.inflate(context, R.layout.item_finance_filter, parent, false);
        FilterCheckedTextView textView = (FilterCheckedTextView) view;
        textView.setText(items.get(position));
        return view;
    }

}
