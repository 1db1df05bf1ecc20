/*
 * Keeps typed handles to the children of the dialog_top_remind layout: a CompanyAvatar, an inner
 * LinearLayout, a MediumBoldTextView title and three TextViews. inflate creates the tree and
 * passes its root to bind. bind resolves each id in turn, then builds the holder, or throws with
 * the first unresolved id.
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
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.MediumBoldTextView;

public final class DialogTopRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the project's CompanyAvatar type, so the view under iv_avatar must be that class
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final CompanyAvatar avatar;

  /**
   * Found by the ll_root id, separately from rootView. findViewById also checks the view it is
   * called on, so if the root itself carries that id, layout and rootView are the same object.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView positionText;

  /**
   * The title is fetched as MediumBoldTextView rather than TextView, so a plain TextView under
   * tv_title would not pass the cast.
   */
  @NonNull
  public final MediumBoldTextView titleText;

  @NonNull
  public final TextView viewText;

  /**
   * Private constructor; bind supplies only non-null views, which keeps every field non-null.
   */
  private DialogTopRemindBinding(@NonNull LinearLayout rootView, @NonNull CompanyAvatar avatar,
      @NonNull LinearLayout layout, @NonNull TextView nameText, @NonNull TextView positionText,
      @NonNull MediumBoldTextView titleText, @NonNull TextView viewText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.layout = layout;
    this.nameText = nameText;
    this.positionText = positionText;
    this.titleText = titleText;
    this.viewText = viewText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater size the root's layout params from
    // the parent, and bind still gets the layout's own root.
    View root = inflater.inflate(R.layout.dialog_top_remind, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopRemindBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The first null lookup wins. If both tv_name and tv_view are absent, only "tvName" appears in
    // the exception.
    missingId: {
      id = R.id.iv_avatar;
      CompanyAvatar avatar = rootView.findViewById(id);
      if (avatar == null) {
        missingId = "ivAvatar";
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        missingId = "llRoot";
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        missingId = "tvName";
        break missingId;
      }

      id = R.id.tv_position;
      TextView positionText = rootView.findViewById(id);
      if (positionText == null) {
        missingId = "tvPosition";
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        missingId = "tvTitle";
        break missingId;
      }

      id = R.id.tv_view;
      TextView viewText = rootView.findViewById(id);
      if (viewText == null) {
        missingId = "tvView";
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogTopRemindBinding((LinearLayout) rootView, avatar, layout, nameText,
          positionText, titleText, viewText);
    }
    // The message is the fixed prefix joined with the camelCase id, such as "ivAvatar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
