/*
 * Binds the view_project_basic_text layout, a LinearLayout root holding content, title and
 * update-time TextViews. Inflation through either overload ends in bind, which also takes an
 * existing tree. bind finds the three views by ID in a fixed order and builds the instance only
 * when all are present, failing on the first absent one with a NullPointerException that names it.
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

public final class ProjectBasicTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBasicTextContent;

  @NonNull
  public final TextView tvBasicTextTitle;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Private constructor; bind is the only caller and passes views already checked for null.
   */
  private ProjectBasicTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBasicTextContent, @NonNull TextView tvBasicTextTitle,
      @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.tvBasicTextContent = tvBasicTextContent;
    this.tvBasicTextTitle = tvBasicTextTitle;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectBasicTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectBasicTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because the attach flag passed is false, so bind
    // can search and cast it.
    View root = inflater.inflate(R.layout.view_project_basic_text, parent, false);
    // addView is called on parent directly, so parent cannot be null when attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectBasicTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that was not found.
    String missingId;
    // If tv_basic_text_content is absent the search ends at once and the error names
    // tvBasicTextContent; each later view is checked only after all earlier ones were found.
    missingId: {
      missingId = "tvBasicTextContent";
      TextView tvBasicTextContent = rootView.findViewById(R.id.tv_basic_text_content);
      if (tvBasicTextContent == null) {
        break missingId;
      }

      missingId = "tvBasicTextTitle";
      TextView tvBasicTextTitle = rootView.findViewById(R.id.tv_basic_text_title);
      if (tvBasicTextTitle == null) {
        break missingId;
      }

      missingId = "tvUpdateTime";
      TextView tvUpdateTime = rootView.findViewById(R.id.tv_update_time);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // The given root is cast to LinearLayout and throws ClassCastException if it is another
      // type.
      return new ProjectBasicTextBinding((LinearLayout) rootView, tvBasicTextContent,
          tvBasicTextTitle, tvUpdateTime);
    }
    // Reached only by a break, with missingId naming the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
