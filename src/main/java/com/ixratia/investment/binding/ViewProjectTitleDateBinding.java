/*
 * Exposes a title-and-date header as typed fields: a bold title and the date, centre, edit and
 * error texts inside a RelativeLayout root. Both inflate variants load view_project_title_date and
 * pass its root to bind. bind looks up the five children in order and builds the binding only when
 * all are present.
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

public final class ViewProjectTitleDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final MediumBoldTextView titleText;

  private ViewProjectTitleDateBinding(@NonNull RelativeLayout root, @NonNull TextView centerText,
      @NonNull TextView dateText, @NonNull TextView editText, @NonNull TextView errorText,
      @NonNull MediumBoldTextView titleText) {
    this.root = root;
    this.centerText = centerText;
    this.dateText = dateText;
    this.editText = editText;
    this.errorText = errorText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewProjectTitleDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProjectTitleDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used just to build layout params; false returns the inflated root for bind, and
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.view_project_title_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProjectTitleDateBinding bind(@NonNull View rootView) {
    String missingId;
    // The labelled block stops at the first null lookup; missingId, set just before it, names that
    // child, e.g. tvEdit when R.id.tv_edit is absent, even if later ids are missing too.
    missingId: {
      missingId = "tvCenter";
      TextView centerText = rootView.findViewById(R.id.tv_center);
      if (centerText == null) {
        break missingId;
      }

      missingId = "tvDate";
      TextView dateText = rootView.findViewById(R.id.tv_date);
      if (dateText == null) {
        break missingId;
      }

      missingId = "tvEdit";
      TextView editText = rootView.findViewById(R.id.tv_edit);
      if (editText == null) {
        break missingId;
      }

      missingId = "tvError";
      TextView errorText = rootView.findViewById(R.id.tv_error);
      if (errorText == null) {
        break missingId;
      }

      missingId = "tvTitle";
      // A MediumBoldTextView is required here, so a plain TextView under tv_title fails with
      // ClassCastException.
      MediumBoldTextView titleText = rootView.findViewById(R.id.tv_title);
      if (titleText == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed.
      return new ViewProjectTitleDateBinding((RelativeLayout) rootView, centerText, dateText,
          editText, errorText, titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
