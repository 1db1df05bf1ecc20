/*
 * Binds holder_work_project_coll_header, whose root must be a RelativeLayout, to four TextViews
 * found by ID. bind returns an instance only after tv_count, tv_left, tv_right and tv_text all
 * resolve, and inflate always ends in bind.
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

public final class WorkProjectCollHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvText;

  private WorkProjectCollHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkProjectCollHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkProjectCollHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root, not the parent, reaches bind. Attaching
    // happens through addView only when asked.
    View root = inflater.inflate(R.layout.holder_work_project_coll_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkProjectCollHeaderBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is named in the exception.
    String missingName;
    missingId: {
      missingName = "tvCount";
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      // Example: if tv_left and tv_text are both absent, the lookups stop here and the message
      // reads "Missing required view with ID: tvLeft".
      missingName = "tvLeft";
      TextView tvLeft = rootView.findViewById(R.id.tv_left);
      if (tvLeft == null) {
        break missingId;
      }

      missingName = "tvRight";
      TextView tvRight = rootView.findViewById(R.id.tv_right);
      if (tvRight == null) {
        break missingId;
      }

      missingName = "tvText";
      TextView tvText = rootView.findViewById(R.id.tv_text);
      if (tvText == null) {
        break missingId;
      }

      // All four arguments are TextViews passed by position, so keeping them in constructor order
      // is what maps each ID to its field. A swap would compile and bind the views to the wrong
      // fields without any error.
      return new WorkProjectCollHeaderBinding((RelativeLayout) rootView, tvCount, tvLeft, tvRight,
          tvText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
