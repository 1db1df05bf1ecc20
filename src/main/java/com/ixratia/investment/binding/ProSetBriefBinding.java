/*
 * Binds the holder_pro_set_brief layout, a RelativeLayout root and two TextViews looked up by id
 * in bind; both inflate overloads route through bind before the private constructor runs.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ProSetBriefBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Reported as "tvProjectBrief" if R.id.tv_project_brief is absent.
   */
  @NonNull
  public final TextView tvProjectBrief;

  @NonNull
  public final TextView tvTitle;

  private ProSetBriefBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvProjectBrief,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvProjectBrief = tvProjectBrief;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout bind was given; it is never null for a bound instance.
    return rootView;
  }

  @NonNull
  public static ProSetBriefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProSetBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root, which bind casts to
    // RelativeLayout; parent contributes only layout params.
    View root = inflater.inflate(R.layout.holder_pro_set_brief, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProSetBriefBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_project_brief;
      missingId = "tvProjectBrief";
      TextView tvProjectBrief = rootView.findViewById(id);
      if (tvProjectBrief == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      // Runs only if tv_project_brief was found; if both are absent, the message names
      // tvProjectBrief alone.
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ProSetBriefBinding((RelativeLayout) rootView, tvProjectBrief, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
