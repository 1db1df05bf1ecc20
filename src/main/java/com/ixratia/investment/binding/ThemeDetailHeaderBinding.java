/*
 * Binds the holder_theme_detail_header layout, a RelativeLayout root with an ImageView logo and
 * three TextViews. inflate creates the view, optionally attaches it, then defers to bind. bind
 * looks up the four ids and throws on the first one absent.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ThemeDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives only views that bind has already found and type-checked.
   */
  private ThemeDetailHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvBrief, @NonNull TextView tvFocus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvBrief = tvBrief;
    this.tvFocus = tvFocus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root; attaching is a separate step
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_theme_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The order iv_logo, tv_brief, tv_focus, tv_title fixes which name is reported: a layout
    // missing both tv_focus and tv_title reports tvFocus.
    missingId: {
      id = R.id.iv_logo;
      // A view under iv_logo that is not an ImageView raises ClassCastException at this
      // assignment, not the missing-view exception.
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        missingId = "ivLogo";
        break missingId;
      }

      id = R.id.tv_brief;
      TextView tvBrief = rootView.findViewById(id);
      if (tvBrief == null) {
        missingId = "tvBrief";
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = rootView.findViewById(id);
      if (tvFocus == null) {
        missingId = "tvFocus";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // The cast needs the bound root to be a RelativeLayout.
      return new ThemeDetailHeaderBinding((RelativeLayout) rootView, ivLogo, tvBrief, tvFocus,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
