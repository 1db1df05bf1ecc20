/*
 * Binds the header row's single text view to the tv_pinyin view of its layout with ButterKnife,
 * failing if that id is absent, and clears the field on unbind. A second unbind throws.
 */
package com.ixratia.investment.module.message.group.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class GroupMemberPinYinHolder_ViewBinding implements Unbinder {
  private GroupMemberPinYinHolder target;

  @UiThread
  public GroupMemberPinYinHolder_ViewBinding(GroupMemberPinYinHolder target, View source) {
    this.target = target;

    target.tvPinyin = Utils.findRequiredViewAsType(source, R.id.tv_pinyin, "field 'tvPinyin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMemberPinYinHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind hit the check above.
    this.target = null;

    target.tvPinyin = null;
  }
}
