/*
 * Binds the six views of the upsdk_app_dl_progress_dialog layout, rooted at a LinearLayout, to
 * typed final fields. The one-argument inflate delegates to the three-argument one, which inflates
 * the layout and hands the tree to bind. bind resolves each view by ID and builds the binding
 * through the private constructor, or throws if any view is absent. Instances never change after
 * construction.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class AppDlProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final RelativeLayout cancelBg;

  @NonNull
  public final ImageView cancelImageview;

  @NonNull
  public final TextView thirdAppDlProgressText;

  @NonNull
  public final ProgressBar thirdAppDlProgressbar;

  @NonNull
  public final TextView thirdAppWarnText;

  private AppDlProgressDialogBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout actionLayout, @NonNull RelativeLayout cancelBg,
      @NonNull ImageView cancelImageview, @NonNull TextView thirdAppDlProgressText,
      @NonNull ProgressBar thirdAppDlProgressbar, @NonNull TextView thirdAppWarnText) {
    this.root = root;
    this.actionLayout = actionLayout;
    this.cancelBg = cancelBg;
    this.cancelImageview = cancelImageview;
    this.thirdAppDlProgressText = thirdAppDlProgressText;
    this.thirdAppDlProgressbar = thirdAppDlProgressbar;
    this.thirdAppWarnText = thirdAppWarnText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppDlProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot generate layout params for the root. Its layout_
    // attributes therefore take effect only once the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDlProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.upsdk_app_dl_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDlProgressDialogBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID name for the error below.
    String id;
    missingId: {
      // The field is named actionLayout, but the lookup uses R.id.action and the error text
      // reports that ID's name, action. A failure message therefore names the layout ID rather
      // than the field.
      LinearLayout actionLayout = rootView.findViewById(R.id.action);
      if (actionLayout == null) {
        id = "action";
        break missingId;
      }
      RelativeLayout cancelBg = rootView.findViewById(R.id.cancel_bg);
      if (cancelBg == null) {
        id = "cancelBg";
        break missingId;
      }
      ImageView cancelImageview = rootView.findViewById(R.id.cancel_imageview);
      if (cancelImageview == null) {
        id = "cancelImageview";
        break missingId;
      }
      TextView thirdAppDlProgressText = rootView.findViewById(R.id.third_app_dl_progress_text);
      if (thirdAppDlProgressText == null) {
        id = "thirdAppDlProgressText";
        break missingId;
      }
      ProgressBar thirdAppDlProgressbar = rootView.findViewById(R.id.third_app_dl_progressbar);
      if (thirdAppDlProgressbar == null) {
        id = "thirdAppDlProgressbar";
        break missingId;
      }
      TextView thirdAppWarnText = rootView.findViewById(R.id.third_app_warn_text);
      if (thirdAppWarnText == null) {
        id = "thirdAppWarnText";
        break missingId;
      }
      return new AppDlProgressDialogBinding((LinearLayout) rootView, actionLayout, cancelBg,
          cancelImageview, thirdAppDlProgressText, thirdAppDlProgressbar, thirdAppWarnText);
    }
    // Only the first missing ID reaches this message, because each check breaks out at once. For
    // example, if both cancel_bg and third_app_warn_text are absent, the text ends in cancelBg.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
