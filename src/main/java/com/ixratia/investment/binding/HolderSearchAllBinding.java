/*
 * Ties the holder_search_all layout to references for a top-line image, two LinearLayout
 * containers and three text views. A binding is created through inflate, which builds the tree, or
 * directly through bind, which finds the six children by id beneath the root and wraps them with
 * the root cast to LinearLayout. A missing child stops the lookups and throws a
 * NullPointerException carrying that child's field name, so a returned binding has all six
 * references set.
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

public final class HolderSearchAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopLine;

  @NonNull
  public final LinearLayout liLayout;

  /**
   * searchContent and liLayout are held only as references; nothing in this class adds children to
   * them.
   */
  @NonNull
  public final LinearLayout searchContent;

  @NonNull
  public final TextView tvOpenAll;

  @NonNull
  public final TextView tvTitleLabel;

  @NonNull
  public final TextView tvTitleNum;

  private HolderSearchAllBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTopLine,
      @NonNull LinearLayout liLayout, @NonNull LinearLayout searchContent,
      @NonNull TextView tvOpenAll, @NonNull TextView tvTitleLabel, @NonNull TextView tvTitleNum) {
    this.rootView = rootView;
    this.ivTopLine = ivTopLine;
    this.liLayout = liLayout;
    this.searchContent = searchContent;
    this.tvOpenAll = tvOpenAll;
    this.tvTitleLabel = tvTitleLabel;
    this.tvTitleNum = tvTitleNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSearchAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the returned view as the inflated root and lets
    // parent shape its layout parameters; addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.holder_search_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSearchAllBinding bind(@NonNull View rootView) {
    // Each lookup records its name first, so a missing view can be reported by it.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_top_line;
      missingId = "ivTopLine";
      ImageView ivTopLine = rootView.findViewById(id);
      if (ivTopLine == null) {
        break missingId;
      }

      id = R.id.li_layout;
      missingId = "liLayout";
      LinearLayout liLayout = rootView.findViewById(id);
      if (liLayout == null) {
        break missingId;
      }

      id = R.id.search_content;
      missingId = "searchContent";
      LinearLayout searchContent = rootView.findViewById(id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.tv_open_all;
      missingId = "tvOpenAll";
      TextView tvOpenAll = rootView.findViewById(id);
      if (tvOpenAll == null) {
        break missingId;
      }

      id = R.id.tv_title_label;
      missingId = "tvTitleLabel";
      TextView tvTitleLabel = rootView.findViewById(id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      id = R.id.tv_title_num;
      missingId = "tvTitleNum";
      TextView tvTitleNum = rootView.findViewById(id);
      if (tvTitleNum == null) {
        break missingId;
      }

      // Runs only after all six lookups found a view; tvTitleNum is checked last, so its absence
      // is reported only when the five views before it exist.
      return new HolderSearchAllBinding((LinearLayout) rootView, ivTopLine, liLayout, searchContent,
          tvOpenAll, tvTitleLabel, tvTitleNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
