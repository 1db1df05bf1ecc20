/*
 * Inflates or wraps the dialog_live_detail_layout layout and holds eight of its views in final
 * public fields: a plain view, two layout containers, an image view and four text views. Both
 * inflate overloads end in bind, which fetches every child in field order. It throws at the first
 * absent one; otherwise it casts the root to LinearLayout and calls the private constructor.
 * Fields are assigned once, so they keep the views found at bind time.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class DialogLiveDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under hand_up_top_view passes the lookup; only presence
   * is checked.
   */
  @NonNull
  public final View handUpTopView;

  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final ImageView toolbarCloseDark;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, after checking that each argument is non-null.
   */
  private DialogLiveDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View handUpTopView, @NonNull LinearLayout rlRoot, @NonNull RelativeLayout rlToolbar,
      @NonNull ImageView toolbarCloseDark, @NonNull TextView toolbarTitle,
      @NonNull TextView tvDetail, @NonNull TextView tvTheme, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.handUpTopView = handUpTopView;
    this.rlRoot = rlRoot;
    this.rlToolbar = rlToolbar;
    this.toolbarCloseDark = toolbarCloseDark;
    this.toolbarTitle = toolbarTitle;
    this.tvDetail = tvDetail;
    this.tvTheme = tvTheme;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind needs. The parent
    // only supplies layout params here and receives the view through addView below when
    // attachToParent is true; that path requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveDetailLayoutBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block and is reported by its field name.
    int id;
    String missingName;
    missingId: {
      // The eight lookups run in field order. For example, with rl_toolbar and tv_theme both
      // absent, the exception names rlToolbar, reached third, rather than tvTheme, reached
      // seventh.
      id = R.id.hand_up_top_view;
      missingName = "handUpTopView";
      View handUpTopView = rootView.findViewById(id);
      if (handUpTopView == null) {
        break missingId;
      }

      id = R.id.rl_root;
      missingName = "rlRoot";
      // The assignment casts findViewById's generic result to LinearLayout, so a view of another
      // class under rl_root throws ClassCastException at this line instead of breaking out.
      LinearLayout rlRoot = rootView.findViewById(id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      missingName = "rlToolbar";
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_close_dark;
      missingName = "toolbarCloseDark";
      ImageView toolbarCloseDark = rootView.findViewById(id);
      if (toolbarCloseDark == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      missingName = "toolbarTitle";
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Each later lookup runs only if all earlier ones succeeded, so after a break the remaining
      // locals are never read.
      id = R.id.tv_detail;
      missingName = "tvDetail";
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      missingName = "tvTheme";
      TextView tvTheme = rootView.findViewById(id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast last, so a missing child is reported before a non-LinearLayout root would
      // fail with ClassCastException.
      return new DialogLiveDetailLayoutBinding((LinearLayout) rootView, handUpTopView, rlRoot,
          rlToolbar, toolbarCloseDark, toolbarTitle, tvDetail, tvTheme, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
