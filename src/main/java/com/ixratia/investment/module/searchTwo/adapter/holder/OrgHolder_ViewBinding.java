/*
 * Connects an OrgHolder to its row views. The constructor resolves the avatar and the three text
 * views by id, checking each type; unbind sets them and the target back to null. Calling unbind
 * twice throws, since the first call clears the target.
 */
package com.ixratia.investment.module.searchTwo.adapter.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class OrgHolder_ViewBinding implements Unbinder {
  private OrgHolder target;

  @UiThread
  public OrgHolder_ViewBinding(OrgHolder target, View source) {
    this.target = target;

    // Each lookup throws if the view is absent from source or is of a different class than the
    // field.
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", CompanyAvatar.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_brief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tv_brief'", TextView.class);
    target.tv_other = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tv_other'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target here is what makes a repeated unbind fail on the check above.
    this.target = null;

    target.iv_avatar = null;
    target.tv_title = null;
    target.tv_brief = null;
    target.tv_other = null;
  }
}
