/*
 * Binds the project album item, a LinearLayout with a plain TextView for a number and a
 * MediumBoldTextView for the title. inflate produces the row, and bind resolves the number view
 * before the title view, returning a binding only if both are found.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.MediumBoldTextView;

public final class ProjectAlbumItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView albumNum;

  @NonNull
  public final MediumBoldTextView albumTitle;

  private ProjectAlbumItemBinding(@NonNull LinearLayout rootView, @NonNull TextView albumNum,
      @NonNull MediumBoldTextView albumTitle) {
    this.rootView = rootView;
    this.albumNum = albumNum;
    this.albumTitle = albumTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_project_album_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectAlbumItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // For a row lacking tv_project_album_num, the message is "Missing required view with ID:
      // tvProjectAlbumNum" and the title is not looked up.
      missingId = "tvProjectAlbumNum";
      TextView albumNum = rootView.findViewById(R.id.tv_project_album_num);
      if (albumNum == null) {
        break missingId;
      }

      missingId = "tvProjectAlbumTitle";
      // findViewById takes its type from the assignment, so a view with this id of another type
      // throws ClassCastException here instead of being reported as missing.
      MediumBoldTextView albumTitle = rootView.findViewById(R.id.tv_project_album_title);
      if (albumTitle == null) {
        break missingId;
      }

      return new ProjectAlbumItemBinding((LinearLayout) rootView, albumNum, albumTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
