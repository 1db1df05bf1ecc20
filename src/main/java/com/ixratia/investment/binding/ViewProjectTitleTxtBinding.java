/*
 * Binds the view_project_title_txt layout, a RelativeLayout holding two TextViews, a
 * MediumBoldTextView and a plain View, as final non-null fields. The inflate overloads inflate the
 * layout and pass its root to bind. bind finds the four children by ID and builds the holder, or
 * throws naming the first one missing.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.MediumBoldTextView;

public final class ViewProjectTitleTxtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvError;

  /**
   * Typed as MediumBoldTextView, unlike the other two tv fields, so the view with ID tv_title must
   * be of that class.
   */
  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * Held as a plain View, so any view type with ID v_line satisfies bind.
   */
  @NonNull
  public final View vLine;

  private ViewProjectTitleTxtBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvEdit,
      @NonNull TextView tvError, @NonNull MediumBoldTextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvEdit = tvEdit;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProjectTitleTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProjectTitleTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for LayoutParams but not attached, so the layout's own root is
    // returned.
    View root = inflater.inflate(R.layout.view_project_title_txt, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProjectTitleTxtBinding bind(@NonNull View rootView) {
    // The first required view that cannot be found is reported by its field name.
    String name;
    missingId: {
      name = "tvEdit";
      TextView tvEdit = rootView.findViewById(R.id.tv_edit);
      if (tvEdit == null) {
        break missingId;
      }

      name = "tvError";
      TextView tvError = rootView.findViewById(R.id.tv_error);
      if (tvError == null) {
        break missingId;
      }

      name = "tvTitle";
      MediumBoldTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      name = "vLine";
      View vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException after all
      // four lookups succeed.
      return new ViewProjectTitleTxtBinding((RelativeLayout) rootView, tvEdit, tvError, tvTitle,
          vLine);
    }
    // The message names the field, for example Missing required view with ID: tvError when
    // tv_error is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
