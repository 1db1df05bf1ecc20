/*
 * Collects four views of the view_project_tip_empty layout, rooted at a LinearLayout, into final
 * fields. inflate creates the tree and passes it to bind. bind checks each ID in turn and either
 * returns a binding holding all four or throws NullPointerException with the first missing ID.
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

public final class ProjectTipEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout tagEmptyAdd;

  @NonNull
  public final TextView emptyContent;

  @NonNull
  public final TextView emptyTip;

  @NonNull
  public final View seatView;

  private ProjectTipEmptyBinding(@NonNull LinearLayout root, @NonNull LinearLayout tagEmptyAdd,
      @NonNull TextView emptyContent, @NonNull TextView emptyTip, @NonNull View seatView) {
    this.root = root;
    this.tagEmptyAdd = tagEmptyAdd;
    this.emptyContent = emptyContent;
    this.emptyTip = emptyTip;
    this.seatView = seatView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProjectTipEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectTipEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachment happens through addView below. A true
    // attachToParent with a null parent therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.view_project_tip_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectTipEmptyBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID name for the error below.
    String id;
    missingId: {
      LinearLayout tagEmptyAdd = rootView.findViewById(R.id.ll_tag_empty_add);
      if (tagEmptyAdd == null) {
        id = "llTagEmptyAdd";
        break missingId;
      }
      TextView emptyContent = rootView.findViewById(R.id.tv_empty_content);
      if (emptyContent == null) {
        id = "tvEmptyContent";
        break missingId;
      }
      TextView emptyTip = rootView.findViewById(R.id.tv_empty_tip);
      if (emptyTip == null) {
        id = "tvEmptyTip";
        break missingId;
      }
      // Bound as a plain View, so its class does not matter, only that the ID exists.
      View seatView = rootView.findViewById(R.id.view_seat);
      if (seatView == null) {
        id = "viewSeat";
        break missingId;
      }
      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ProjectTipEmptyBinding((LinearLayout) rootView, tagEmptyAdd, emptyContent, emptyTip,
          seatView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
