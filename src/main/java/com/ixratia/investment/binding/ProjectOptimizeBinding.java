/*
 * Binds the activity_project_optimize layout and combines two nested bindings, CommonTitleBinding
 * and ToolLayoutBinding, with one TextView. bind finds each included subtree's root by ID and
 * passes it to that type's own bind. A caller therefore reaches the inner views through
 * commonTitle and layoutTool rather than as direct fields here.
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

public final class ProjectOptimizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final ToolLayoutBinding layoutTool;

  @NonNull
  public final TextView tvTip;

  private ProjectOptimizeBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull ToolLayoutBinding layoutTool,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.layoutTool = layoutTool;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_project_optimize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectOptimizeBinding bind(@NonNull View rootView) {
    // Every view is required; the name of the first missing one is reported.
    String missingId;
    missingId: {
      missingId = "commonTitle";
      // Fetched as a plain View because this method only checks that it is present and then hands
      // the view to CommonTitleBinding.bind.
      View commonTitle = rootView.findViewById(R.id.common_title);
      if (commonTitle == null) {
        break missingId;
      }
      // The nested bind runs before layout_tool is checked, so any exception it throws leaves this
      // method directly, bypassing the missingId message below.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      missingId = "layoutTool";
      View layoutTool = rootView.findViewById(R.id.layout_tool);
      if (layoutTool == null) {
        break missingId;
      }
      ToolLayoutBinding binding_layoutTool = ToolLayoutBinding.bind(layoutTool);

      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast. The two nested bindings are stored,
      // not their root views.
      return new ProjectOptimizeBinding((LinearLayout) rootView, binding_commonTitle,
          binding_layoutTool, tvTip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
