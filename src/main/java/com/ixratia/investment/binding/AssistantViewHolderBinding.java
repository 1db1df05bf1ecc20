/*
 * Wraps the item_assistant_view_holder layout and keeps typed references to its LinearLayout root
 * and its five other required child views. Callers either use inflate, which builds the view tree
 * and passes it to bind, or call bind directly on a view that already exists. bind looks up each
 * child by ID and returns the holder only when every child is found.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class AssistantViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout assistantRootView;

  @NonNull
  public final Button btnLook;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvRedDot;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private AssistantViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout assistantRootView, @NonNull Button btnLook, @NonNull TextView tvDetail,
      @NonNull TextView tvRedDot, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.assistantRootView = assistantRootView;
    this.btnLook = btnLook;
    this.tvDetail = tvDetail;
    this.tvRedDot = tvRedDot;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssistantViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssistantViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so parent only supplies layout parameters. The
    // view is added on the next line instead, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_assistant_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssistantViewHolderBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is not found.
    String missingId;
    // The label shares the variable's name, which Java allows because labels and variables are
    // kept apart. Each break skips the return and goes straight to the throw, with missingId still
    // holding the name set just before the failed lookup.
    missingId: {
      missingId = "assistantRootView";
      LinearLayout assistantRootView = rootView.findViewById(R.id.assistant_root_view);
      if (assistantRootView == null) {
        break missingId;
      }

      // The name is set before each lookup so the throw reports the right view. For example, if
      // btn_look is absent, the block breaks here and the message reads Missing required view with
      // ID: btnLook.
      missingId = "btnLook";
      Button btnLook = rootView.findViewById(R.id.btn_look);
      if (btnLook == null) {
        break missingId;
      }

      missingId = "tvDetail";
      TextView tvDetail = rootView.findViewById(R.id.tv_detail);
      if (tvDetail == null) {
        break missingId;
      }

      missingId = "tvRedDot";
      TextView tvRedDot = rootView.findViewById(R.id.tv_red_dot);
      if (tvRedDot == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeeded. The cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new AssistantViewHolderBinding((LinearLayout) rootView, assistantRootView, btnLook,
          tvDetail, tvRedDot, tvTime, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
