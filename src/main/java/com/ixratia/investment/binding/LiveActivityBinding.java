/*
 * Gives typed access to the live screen's LinearLayout root and five of its children: a back icon,
 * a container, a toolbar, a title bar and a bold title text. Callers obtain an instance from
 * inflate, which builds and optionally attaches the tree, or from bind on a tree they already
 * have. bind checks the children in field order and throws a NullPointerException naming the first
 * one that is missing, so a returned binding never holds a null view.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.MediumBoldTextView;

public final class LiveActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout frameTitleBar;

  @NonNull
  public final MediumBoldTextView titleText;

  /**
   * Reached only from bind after every lookup succeeds.
   */
  private LiveActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
      @NonNull LinearLayout container, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout frameTitleBar, @NonNull MediumBoldTextView titleText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.container = container;
    this.toolbar = toolbar;
    this.frameTitleBar = frameTitleBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is optional and done after inflation,
    // before bind.
    View root = inflater.inflate(R.layout.activity_live, parent, false);
    // With attachToParent true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveActivityBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its binding name.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_backs;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        missingId = "ivBacks";
        break missingId;
      }

      id = R.id.live_activity_container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        missingId = "liveActivityContainer";
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      id = R.id.toolbar_frameTitleBar;
      RelativeLayout frameTitleBar = rootView.findViewById(id);
      if (frameTitleBar == null) {
        missingId = "toolbarFrameTitleBar";
        break missingId;
      }

      id = R.id.tv_title;
      // findViewById is generic, so the cast to MediumBoldTextView is checked at this assignment;
      // a tv_title view of another type throws ClassCastException here rather than returning null.
      MediumBoldTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw, after all five children were
      // found.
      return new LiveActivityBinding((LinearLayout) rootView, backIcon, container, toolbar,
          frameTitleBar, titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
