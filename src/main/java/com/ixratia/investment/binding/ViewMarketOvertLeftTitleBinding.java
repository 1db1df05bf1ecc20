/*
 * Binds the view_market_overt_left_title layout, a LinearLayout root with two ImageViews and two
 * TextViews, and exposes the four children as final fields. The inflate overloads inflate the
 * layout and optionally attach it to a parent, then call bind. bind checks each child in turn and
 * throws a NullPointerException naming the first missing one. A returned binding therefore always
 * has all four references set.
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

public final class ViewMarketOvertLeftTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView tvTitleText;

  @NonNull
  public final TextView tvTitleTextSec;

  private ViewMarketOvertLeftTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivLine, @NonNull TextView tvTitleText,
      @NonNull TextView tvTitleTextSec) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.ivLine = ivLine;
    this.tvTitleText = tvTitleText;
    this.tvTitleTextSec = tvTitleTextSec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarketOvertLeftTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own layout attributes have no parent to produce layout
    // params from, and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarketOvertLeftTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching manually gives one code path for both cases;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_market_overt_left_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarketOvertLeftTitleBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Checks run in order ivEmpty, ivLine, tvTitleText, tvTitleTextSec. The first null sets
    // missingId and skips the rest, so a missing iv_line yields a message ending in ivLine.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        missingId = "ivEmpty";
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        missingId = "ivLine";
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = rootView.findViewById(id);
      if (tvTitleText == null) {
        missingId = "tvTitleText";
        break missingId;
      }

      id = R.id.tv_title_text_sec;
      TextView tvTitleTextSec = rootView.findViewById(id);
      if (tvTitleTextSec == null) {
        missingId = "tvTitleTextSec";
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ViewMarketOvertLeftTitleBinding((LinearLayout) rootView, ivEmpty, ivLine,
          tvTitleText, tvTitleTextSec);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
