/*
 * Wraps the activity_feed_list layout: a toolbar with a back icon and a title, a switch, and a
 * content container. Either inflate overload creates the tree and passes it to bind. bind resolves
 * every child by id, in a fixed order, and either builds an immutable holder or throws naming the
 * first child it could not find. The fields are final, so a holder keeps pointing at the views of
 * the tree it was bound to.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class FeedListBinding implements ViewBinding {
  /**
   * Outer view returned by getRoot. bind assumes the layout's top element is a LinearLayout and
   * casts to it without checking.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SwitchCompat autoImportant;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  private FeedListBinding(@NonNull LinearLayout root, @NonNull SwitchCompat autoImportant,
      @NonNull FrameLayout content, @NonNull Toolbar toolbar, @NonNull ImageView toolbarBack,
      @NonNull TextView toolbarTitle) {
    this.root = root;
    this.autoImportant = autoImportant;
    this.content = content;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FeedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so nothing is attached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the returned View is the layout root itself. The parent, when given,
    // only supplies layout params. addView then needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_feed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its name for the exception message.
    String missingId;
    missingId: {
      missingId = "autoImportant";
      // findViewById is generic, so if the id belongs to a view that is not a SwitchCompat the
      // assignment throws ClassCastException.
      SwitchCompat autoImportant = rootView.findViewById(R.id.auto_important);
      if (autoImportant == null) {
        break missingId;
      }

      missingId = "flContent";
      FrameLayout content = rootView.findViewById(R.id.fl_content);
      if (content == null) {
        break missingId;
      }

      missingId = "toolbar";
      // The toolbar, back icon and title are each looked up from the root on their own. bind
      // therefore only requires these ids to exist somewhere in the tree, not that they sit inside
      // the toolbar.
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "toolbarBack";
      ImageView toolbarBack = rootView.findViewById(R.id.toolbar_back);
      if (toolbarBack == null) {
        break missingId;
      }

      missingId = "toolbarTitle";
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new FeedListBinding((LinearLayout) rootView, autoImportant, content, toolbar,
          toolbarBack, toolbarTitle);
    }
    // For example, a layout without the title yields "Missing required view with ID:
    // toolbarTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
