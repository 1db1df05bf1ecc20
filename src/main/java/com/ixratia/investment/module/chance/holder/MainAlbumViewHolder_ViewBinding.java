/*
 * Links the album holder's rvAlbum and rlMore fields to the rv_main_album and rl_main_album_more
 * views under the item root, and clears them on unbind. Both lookups must succeed before the
 * holder's setupRecyclerView can use them.
 */
package com.ixratia.investment.module.chance.holder;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class MainAlbumViewHolder_ViewBinding implements Unbinder {
  private MainAlbumViewHolder target;

  @UiThread
  public MainAlbumViewHolder_ViewBinding(MainAlbumViewHolder target, View source) {
    this.target = target;

    target.rvAlbum = Utils.findRequiredViewAsType(source, R.id.rv_main_album, "field 'rvAlbum'", RecyclerView.class);
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_main_album_more, "field 'rlMore'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainAlbumViewHolder target = this.target;
    // A repeated unbind throws IllegalStateException, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAlbum = null;
    target.rlMore = null;
  }
}
