/*
 * Binds a LinearLayout-rooted view tree from holder_find_service to one ImageView and four
 * TextViews. The inflate overloads build the tree and optionally attach it. bind then resolves the
 * five children by id and constructs the single immutable holder.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

/**
 * View binding for the holder_find_service layout.
 */
public final class FindServiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView brief;

  @NonNull
  public final TextView secLine;

  @NonNull
  public final TextView secTitle;

  @NonNull
  public final TextView title;

  private FindServiceItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView brief, @NonNull TextView secLine, @NonNull TextView secTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.brief = brief;
    this.secLine = secLine;
    this.secTitle = secTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Because attaching happens afterwards rather
    // than through the inflater, a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.holder_find_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindServiceItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup records its label first and breaks on null, so the exception names the first
    // missing child in lookup order. For example, a missing tv_sec_line gives "Missing required
    // view with ID: tvSecLine".
    missing: {
      missingId = "ivFindImg";
      ImageView image = rootView.findViewById(R.id.iv_find_img);
      if (image == null) {
        break missing;
      }

      missingId = "tvBrief";
      TextView brief = rootView.findViewById(R.id.tv_brief);
      if (brief == null) {
        break missing;
      }

      missingId = "tvSecLine";
      TextView secLine = rootView.findViewById(R.id.tv_sec_line);
      if (secLine == null) {
        break missing;
      }

      missingId = "tvSecTitle";
      TextView secTitle = rootView.findViewById(R.id.tv_sec_title);
      if (secTitle == null) {
        break missing;
      }

      missingId = "tvTitle";
      TextView title = rootView.findViewById(R.id.tv_title);
      if (title == null) {
        break missing;
      }

      // The root is cast to LinearLayout here, so a root of any other type fails with
      // ClassCastException even though all children were found.
      return new FindServiceItemBinding((LinearLayout) rootView, image, brief, secLine, secTitle,
          title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
