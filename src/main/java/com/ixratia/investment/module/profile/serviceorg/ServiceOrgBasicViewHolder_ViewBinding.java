/*
 * Looks up R.id.ll_basic in the holder's root view and assigns it to llBasic, failing if it is
 * missing. unbind nulls the field and may run only once; a second call throws
 * IllegalStateException.
 */
package com.ixratia.investment.module.profile.serviceorg;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ServiceOrgBasicViewHolder_ViewBinding implements Unbinder {
  private ServiceOrgBasicViewHolder target;

  @UiThread
  public ServiceOrgBasicViewHolder_ViewBinding(ServiceOrgBasicViewHolder target, View source) {
    this.target = target;

    target.llBasic = Utils.findRequiredViewAsType(source, R.id.ll_basic, "field 'llBasic'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceOrgBasicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBasic = null;
  }
}
