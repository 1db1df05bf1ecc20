/*
 * Binds the holder_filter_item layout, whose FrameLayout root holds a content FrameLayout, an
 * ImageView and a TextView. Both inflate overloads produce the root and hand it to bind, which
 * resolves the three ids in order and throws on the first one absent.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class FilterItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView tagImg;

  @NonNull
  public final TextView textView;

  private FilterItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ImageView tagImg, @NonNull TextView textView) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.tagImg = tagImg;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens next and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The lookup order fl_content, tag_img, textView decides which name is reported: a layout
    // missing both tag_img and textView fails with tagImg.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        missingId = "flContent";
        break missingId;
      }

      id = R.id.tag_img;
      ImageView tagImg = rootView.findViewById(id);
      if (tagImg == null) {
        missingId = "tagImg";
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        missingId = "textView";
        break missingId;
      }

      // The root must itself be a FrameLayout or this cast throws ClassCastException, even when
      // all three children were found.
      return new FilterItemBinding((FrameLayout) rootView, flContent, tagImg, textView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
