/*
 * Connects AlbumChildViewHolder's title, count and tile fields to views looked up by id in the
 * holder's item view, and sets them back to null on unbind.
 */
package com.ixratia.investment.module.chance.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.MediumBoldTextView;

public class AlbumChildViewHolder_ViewBinding implements Unbinder {
  private AlbumChildViewHolder target;

  @UiThread
  public AlbumChildViewHolder_ViewBinding(AlbumChildViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the field's name if the id is missing or the view is not of the
    // expected type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_album_child_title, "field 'tvTitle'", MediumBoldTextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_album_child_num, "field 'tvNum'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item_album, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumChildViewHolder target = this.target;
    // unbind works only once. A second call throws because target was cleared, and after the first
    // call the holder's three view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNum = null;
    target.llItem = null;
  }
}
