/*
 * Binds a Toolbar-rooted view tree from include_toolbar_next to five children: a title container,
 * a Toolbar, a back ImageView, a next TextView and a MediumBoldTextView title. Both inflate
 * overloads hand the new tree to bind. bind resolves the five children in order and then
 * constructs the binding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.MediumBoldTextView;

/**
 * View binding for the include_toolbar_next layout.
 */
public final class ToolbarNextBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView next;

  @NonNull
  public final MediumBoldTextView title;

  private ToolbarNextBinding(@NonNull Toolbar rootView, @NonNull RelativeLayout titleLayout,
      @NonNull Toolbar toolbar, @NonNull ImageView back, @NonNull TextView next,
      @NonNull MediumBoldTextView title) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.toolbar = toolbar;
    this.back = back;
    this.next = next;
    this.title = title;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.include_toolbar_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarNextBinding bind(@NonNull View rootView) {
    String missingId;
    // A null result at any step breaks to the throw, with missingId naming that step. For example,
    // with toolbar_back absent the message ends in "toolbarBack", and toolbar_next and
    // toolbar_title are not searched.
    missing: {
      missingId = "rlTitle";
      RelativeLayout titleLayout = rootView.findViewById(R.id.rl_title);
      if (titleLayout == null) {
        break missing;
      }

      missingId = "toolbar";
      // findViewById checks the root before its descendants, so when the root Toolbar has id
      // toolbar, this returns the root and the toolbar field equals rootView.
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missing;
      }

      missingId = "toolbarBack";
      ImageView back = rootView.findViewById(R.id.toolbar_back);
      if (back == null) {
        break missing;
      }

      missingId = "toolbarNext";
      TextView next = rootView.findViewById(R.id.toolbar_next);
      if (next == null) {
        break missing;
      }

      missingId = "toolbarTitle";
      MediumBoldTextView title = rootView.findViewById(R.id.toolbar_title);
      if (title == null) {
        break missing;
      }

      // The root is cast to Toolbar, so a root of another type throws ClassCastException.
      return new ToolbarNextBinding((Toolbar) rootView, titleLayout, toolbar, back, next, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
