/*
 * Wires LiveCommentReviewHolder's six view fields to their review-layout ids and clears them on
 * unbind.
 */
package com.ixratia.investment.module.live.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class LiveCommentReviewHolder_ViewBinding implements Unbinder {
  private LiveCommentReviewHolder target;

  @UiThread
  public LiveCommentReviewHolder_ViewBinding(LiveCommentReviewHolder target, View source) {
    this.target = target;

    // Each lookup finds the id inside source and casts it to the stated type; if the view is
    // absent, the error names the field in the given string, so a layout change must keep these
    // ids.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_review_avatar, "field 'ivAvatar'", CompanyAvatar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_review_name, "field 'tvName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_review_position, "field 'tvPosition'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_review_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_review_content, "field 'tvContent'", TextView.class);
    target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tv_review_selected, "field 'tvSelected'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCommentReviewHolder target = this.target;
    // unbind may run only once: the first call nulls target, and any later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset to null so the holder no longer references the views.
    target.ivAvatar = null;
    target.tvName = null;
    target.tvPosition = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvSelected = null;
  }
}
