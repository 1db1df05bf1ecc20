/*
 * Shows an empty-state item whose add label forwards clicks to the listener passed in at
 * construction, and can size its empty area from the screen height.
 */
package com.ixratia.investment.module.project.projectList.view.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;

public class EmptyFocusViewHolder extends BaseLayoutViewHolder<String> {
  @BindView(R.id.tv_add_label) View tv_add_label;
  @BindView(R.id.ll_empty) LinearLayout ll_empty;

  /**
   * When true, setViewHight subtracts its argument from the height. When false, the argument only
   * decides between full-parent and screen-based height.
   */
  public boolean subtractsOffset;

  public EmptyFocusViewHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
    super(context, R.layout.holder_empty_focus, parent, clickListener, false);
  }

  /**
   * A value of 0 or less gives MATCH_PARENT. Otherwise, for example, screen height 1920, h 200,
   * subtractsOffset true and ViewUtils.dp(95) returning 285 give 1920 - 200 - 285 = 1435.
   */
  public void setViewHight(int h){
    ll_empty.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        h <= 0 ? ViewGroup.LayoutParams.MATCH_PARENT :AppUtils.getScreenHeight(context) -
            (subtractsOffset ? h:0) - ViewUtils.dp(95)));
  }

  @Override
  public void bind(String text) {
    // The bound string is ignored; only the click listener is attached.
    tv_add_label.setOnClickListener(itemClickListener);
  }
}
