/*
 * Binds the item_neeq_up_projects layout. inflate creates the tree from that resource and bind
 * resolves four children by ID: two LinearLayouts and two TextViews. The private constructor
 * stores them with the RelativeLayout root, and bind is its only caller, so each field of a
 * returned binding is set.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class NeeqUpProjectsBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvTitleMore;

  @NonNull
  public final TextView tvTitleText;

  private NeeqUpProjectsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llTitle, @NonNull TextView tvTitleMore,
      @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llTitle = llTitle;
    this.tvTitleMore = tvTitleMore;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeeqUpProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the root detached with no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeeqUpProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. Attaching is done by addView,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_neeq_up_projects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeeqUpProjectsBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view so a missing one can be reported.
    String missingId;
    // The first lookup that returns null ends the block, so only that view is named and the ones
    // listed after it are skipped.
    missingId: {
      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "llTitle";
      LinearLayout llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }

      missingId = "tvTitleMore";
      TextView tvTitleMore = rootView.findViewById(R.id.tv_title_more);
      if (tvTitleMore == null) {
        break missingId;
      }

      missingId = "tvTitleText";
      TextView tvTitleText = rootView.findViewById(R.id.tv_title_text);
      if (tvTitleText == null) {
        break missingId;
      }

      // Reached only when all four views exist. The cast requires the root to be a RelativeLayout.
      return new NeeqUpProjectsBinding((RelativeLayout) rootView, llContent, llTitle, tvTitleMore,
          tvTitleText);
    }
    // For example, with ll_title absent, llContent is found, then the second lookup breaks and the
    // message ends in "llTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
