/*
 * Wraps view_industry_project_title_others, a LinearLayout root around a single title TextView.
 * inflate creates the hierarchy and calls bind. bind finds the TextView by id and throws
 * NullPointerException naming tvTitleText if it is missing.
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

public final class IndustryProjectTitleOthersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvTitleText;

  private IndustryProjectTitleOthersBinding(@NonNull LinearLayout root,
      @NonNull TextView tvTitleText) {
    this.root = root;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static IndustryProjectTitleOthersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndustryProjectTitleOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching it. This way layout params come from parent when
    // one is given, and the call returns this root rather than the parent.
    View root = inflater.inflate(R.layout.view_industry_project_title_others, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndustryProjectTitleOthersBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    missingId: {
      id = R.id.tv_title_text;
      missingName = "tvTitleText";
      TextView tvTitleText = rootView.findViewById(id);
      if (tvTitleText == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new IndustryProjectTitleOthersBinding((LinearLayout) rootView, tvTitleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
