/*
 * Wraps the dialog_svip layout, a LinearLayout root with a join text view and background and close
 * images, as typed view references. The inflate overloads build the tree and pass it to bind. bind
 * finds the three children in a fixed order and stops at the first missing one.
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

public final class DialogSvipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView joinInvestorButton;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView close;

  private DialogSvipBinding(@NonNull LinearLayout root, @NonNull TextView joinInvestorButton,
      @NonNull ImageView background, @NonNull ImageView close) {
    this.root = root;
    this.joinInvestorButton = joinInvestorButton;
    this.background = background;
    this.close = close;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSvipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static DialogSvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root rather than the parent, so bind receives
    // the view it expects. The parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_svip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSvipBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is named in the exception.
    String missingId;
    missingId: {
      // Each name is stored before its lookup, so a later break leaves the name of the failing
      // view here. For example, if bt_join_investor and iv_bg resolve but iv_close does not, the
      // message reads "Missing required view with ID: ivClose".
      missingId = "btJoinInvestor";
      // The ID is typed as TextView here. If the layout puts another view class at this ID, the
      // assignment throws ClassCastException rather than the NullPointerException below.
      TextView joinInvestorButton = rootView.findViewById(R.id.bt_join_investor);
      if (joinInvestorButton == null) {
        break missingId;
      }

      missingId = "ivBg";
      ImageView background = rootView.findViewById(R.id.iv_bg);
      if (background == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView close = rootView.findViewById(R.id.iv_close);
      if (close == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new DialogSvipBinding((LinearLayout) rootView, joinInvestorButton, background, close);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
