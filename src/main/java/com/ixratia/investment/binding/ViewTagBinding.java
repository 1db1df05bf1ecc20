/*
 * Binds R.layout.view_tag, giving typed access to a tag's image, its text and an inner
 * RelativeLayout found by id, all under a RelativeLayout root. bind checks the three ids in order
 * and throws naming the first one missing, and both inflate methods end in bind.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ViewTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  /**
   * Found by R.id.tag_view through findViewById, which also matches the view it is called on, so
   * this is the same object as root if the root carries that id.
   */
  @NonNull
  public final RelativeLayout tagView;

  private ViewTagBinding(@NonNull RelativeLayout root, @NonNull ImageView image,
      @NonNull TextView text, @NonNull RelativeLayout tagView) {
    this.root = root;
    this.image = image;
    this.text = text;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTagBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // For example, a tree with R.id.tag_img and R.id.tag_txt but no R.id.tag_view leaves missingId
    // as "tagView", and the throw below reports that name.
    missingId: {
      missingId = "tagImg";
      ImageView image = rootView.findViewById(R.id.tag_img);
      if (image == null) {
        break missingId;
      }

      missingId = "tagTxt";
      TextView text = rootView.findViewById(R.id.tag_txt);
      if (text == null) {
        break missingId;
      }

      missingId = "tagView";
      RelativeLayout tagView = rootView.findViewById(R.id.tag_view);
      if (tagView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here.
      return new ViewTagBinding((RelativeLayout) rootView, image, text, tagView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
