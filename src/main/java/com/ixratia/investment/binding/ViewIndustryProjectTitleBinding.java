/*
 * Inflates or binds the view_industry_project_title layout, keeping final references to its
 * LinearLayout root, two ImageViews and one TextView. Both inflate overloads delegate to bind,
 * which checks the three IDs in order and throws, naming the first one that is absent.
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

public final class ViewIndustryProjectTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView tvTitleText;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ViewIndustryProjectTitleBinding(@NonNull LinearLayout root, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivLine, @NonNull TextView tvTitleText) {
    this.root = root;
    this.ivEmpty = ivEmpty;
    this.ivLine = ivLine;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewIndustryProjectTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIndustryProjectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, since true would make inflate return the parent instead
    // of the layout root that bind uses.
    View root = inflater.inflate(R.layout.view_industry_project_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIndustryProjectTitleBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Order decides the message: with iv_empty and iv_line both missing, only "ivEmpty" is
    // reported, because the block breaks at the first null.
    missingId: {
      missingId = "ivEmpty";
      ImageView ivEmpty = rootView.findViewById(R.id.iv_empty);
      if (ivEmpty == null) {
        break missingId;
      }

      missingId = "ivLine";
      ImageView ivLine = rootView.findViewById(R.id.iv_line);
      if (ivLine == null) {
        break missingId;
      }

      missingId = "tvTitleText";
      TextView tvTitleText = rootView.findViewById(R.id.tv_title_text);
      if (tvTitleText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ViewIndustryProjectTitleBinding((LinearLayout) rootView, ivEmpty, ivLine,
          tvTitleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
