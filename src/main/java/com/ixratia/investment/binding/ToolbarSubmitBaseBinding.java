/*
 * Wraps the include_toolbar_submit_base layout, a RelativeLayout-rooted bar with a title-bar
 * container, a title text, and cancel and confirm text views. inflate inflates the layout without
 * letting the inflater attach it, optionally adds it to the parent itself, and passes the root to
 * bind. bind resolves the four children and throws NullPointerException naming the first one not
 * found.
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

public final class ToolbarSubmitBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  /**
   * Only bind calls this private constructor, and only after every argument has been found
   * non-null.
   */
  private ToolbarSubmitBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout titleBar, @NonNull TextView title, @NonNull TextView cancel,
      @NonNull TextView confirm) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.title = title;
    this.cancel = cancel;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSubmitBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching, so the returned
    // root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSubmitBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_toolbar_submit_base, parent, false);
    if (attachToParent) {
      // Manual attach; parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSubmitBaseBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view before searching for it, so the
    // exception below can report which required view is missing.
    String missingId;
    missingId: {
      missingId = "toolbarFrameTitleBar";
      // If this lookup fails, the thrown message reads "Missing required view with ID:
      // toolbarFrameTitleBar" and none of the three later lookups run.
      RelativeLayout titleBar = rootView.findViewById(R.id.toolbar_frameTitleBar);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "toolbarTitle";
      TextView title = rootView.findViewById(R.id.toolbar_title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView cancel = rootView.findViewById(R.id.tv_cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      TextView confirm = rootView.findViewById(R.id.tv_confirm);
      if (confirm == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, which is the type getRoot returns.
      return new ToolbarSubmitBaseBinding((RelativeLayout) rootView, titleBar, title, cancel,
          confirm);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
