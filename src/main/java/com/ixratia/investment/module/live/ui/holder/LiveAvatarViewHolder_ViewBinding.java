/*
 * Looks up the avatar view by id under the source view and stores it in
 * LiveAvatarViewHolder.imgAvatar; unbind sets that field back to null.
 */
package com.ixratia.investment.module.live.ui.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class LiveAvatarViewHolder_ViewBinding implements Unbinder {
  private LiveAvatarViewHolder target;

  @UiThread
  public LiveAvatarViewHolder_ViewBinding(LiveAvatarViewHolder target, View source) {
    this.target = target;

    // Throws if no view with this id exists or the view is not a CompanyAvatar.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar_item, "field 'imgAvatar'", CompanyAvatar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveAvatarViewHolder target = this.target;
    // Guards against a repeated unbind, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAvatar = null;
  }
}
