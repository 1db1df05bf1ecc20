/*
 * Binds the pop_bar layout, rooted at a LinearLayout, to eight required children: one ImageView,
 * two LinearLayouts and five TextViews. The inflate overloads create the tree and pass it to bind,
 * which checks each child by ID in a fixed order. bind throws on the first absent child or builds
 * the binding through the private constructor.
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

public final class PopBarBinding implements ViewBinding {
  /**
   * bind casts the incoming view to LinearLayout, so the top element of pop_bar must be a
   * LinearLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView feedArrow;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Distinct from rootView: it is the child found by R.id.ll_root_content, while getRoot returns
   * the outer LinearLayout passed to bind.
   */
  @NonNull
  public final LinearLayout rootContentLayout;

  @NonNull
  public final TextView firstContentText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secContentText;

  @NonNull
  public final TextView secText;

  @NonNull
  public final TextView timeText;

  private PopBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView feedArrow,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout rootContentLayout,
      @NonNull TextView firstContentText, @NonNull TextView firstText,
      @NonNull TextView secContentText, @NonNull TextView secText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.feedArrow = feedArrow;
    this.contentLayout = contentLayout;
    this.rootContentLayout = rootContentLayout;
    this.firstContentText = firstContentText;
    this.firstText = firstText;
    this.secContentText = secContentText;
    this.secText = secText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the returned root has no layout params from a
    // parent and is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the root is added to it solely by
    // the next step, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBarBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Each failed lookup breaks out to the throw after the block; the return is the only other
    // exit, so missingId is always set when the throw runs.
    missingId: {
      missingId = "ivFeedArrow";
      ImageView feedArrow = rootView.findViewById(R.id.iv_feed_arrow);
      if (feedArrow == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout contentLayout = rootView.findViewById(R.id.ll_content);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "llRootContent";
      LinearLayout rootContentLayout = rootView.findViewById(R.id.ll_root_content);
      if (rootContentLayout == null) {
        break missingId;
      }

      missingId = "tvFirstContent";
      TextView firstContentText = rootView.findViewById(R.id.tv_first_content);
      if (firstContentText == null) {
        break missingId;
      }

      missingId = "tvFirstText";
      TextView firstText = rootView.findViewById(R.id.tv_first_text);
      if (firstText == null) {
        break missingId;
      }

      missingId = "tvSecContent";
      TextView secContentText = rootView.findViewById(R.id.tv_sec_content);
      if (secContentText == null) {
        break missingId;
      }

      missingId = "tvSecText";
      TextView secText = rootView.findViewById(R.id.tv_sec_text);
      if (secText == null) {
        break missingId;
      }

      missingId = "tvTime";
      // R.id.tv_time is also looked up by the report item binding; findViewById searches only this
      // root's subtree, so the view found here always belongs to this tree.
      TextView timeText = rootView.findViewById(R.id.tv_time);
      if (timeText == null) {
        break missingId;
      }

      return new PopBarBinding((LinearLayout) rootView, feedArrow, contentLayout, rootContentLayout,
          firstContentText, firstText, secContentText, secText, timeText);
    }
    // For example, a pop_bar without iv_feed_arrow fails at the first check and reports
    // ivFeedArrow, and none of the later IDs are looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
