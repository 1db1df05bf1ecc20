/*
 * Binds the album section layout to typed fields: a LinearLayout root holding a RelativeLayout and
 * a RecyclerView. inflate produces the views, and bind finds both children by id. bind either
 * returns a complete binding or throws with the label of the first missing id.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class MainAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mainAlbumMore;

  @NonNull
  public final RecyclerView mainAlbumList;

  private MainAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mainAlbumMore, @NonNull RecyclerView mainAlbumList) {
    this.rootView = rootView;
    this.mainAlbumMore = mainAlbumMore;
    this.mainAlbumList = mainAlbumList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point the parent only lends layout params to the root. Attachment, if asked for,
    // happens through addView, so a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_main_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAlbumBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "rlMainAlbumMore";
      // The RelativeLayout is resolved before the list, so when both are missing the message names
      // rlMainAlbumMore.
      RelativeLayout mainAlbumMore = rootView.findViewById(R.id.rl_main_album_more);
      if (mainAlbumMore == null) {
        break missingId;
      }

      missingId = "rvMainAlbum";
      RecyclerView mainAlbumList = rootView.findViewById(R.id.rv_main_album);
      if (mainAlbumList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MainAlbumBinding((LinearLayout) rootView, mainAlbumMore, mainAlbumList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
