/*
 * Shows a month header row in the favorites list, built from layout item_collect_company_group, by
 * setting its one text view to the group string.
 */
package com.ixratia.investment.module.me.investor.companyCollected;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;

class GroupViewHolder extends BaseViewHolder<String> {

  @BindView(R.id.group_time)
  TextView group_time;

  GroupViewHolder(Context context, ViewGroup parent) {
    super(context, R.layout.item_collect_company_group, parent);
  }

  @Override
  public void bind(String time) {
    // The string is shown as given; groupByMonth supplies it in its month format.
    group_time.setText(time);
  }
}
