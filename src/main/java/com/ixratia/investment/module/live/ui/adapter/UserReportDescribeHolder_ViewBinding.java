/*
 * Connects the holder's three view fields to views found by id in the given row, and clears them
 * again on unbind.
 */
package com.ixratia.investment.module.live.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class UserReportDescribeHolder_ViewBinding implements Unbinder {
  private UserReportDescribeHolder target;

  @UiThread
  public UserReportDescribeHolder_ViewBinding(UserReportDescribeHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when an id is absent or has the wrong view
    // type, so the row layout must contain all three ids.
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_user_report_describe, "field 'mCheckBox'", CheckBox.class);
    target.mCheckDescribe = Utils.findRequiredViewAsType(source, R.id.tv_user_report_describe, "field 'mCheckDescribe'", TextView.class);
    target.mItemReportDescribe = Utils.findRequiredViewAsType(source, R.id.user_report_describe_item, "field 'mItemReportDescribe'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserReportDescribeHolder target = this.target;
    // A second unbind throws, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckBox = null;
    target.mCheckDescribe = null;
    target.mItemReportDescribe = null;
  }
}
