/*
 * Binds the project navigator layout, whose root is a HorizontalScrollView, to typed fields for
 * that scroll view and a LinearLayout title container. The inflate overloads create the view and
 * delegate to bind, which checks that both children exist before building the instance.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class CollectionProjectNavigatorBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView root;

  /**
   * Looked up by its own ID, separately from root, so it may be the root itself or a nested view;
   * bind does not check which.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final LinearLayout titleContainer;

  private CollectionProjectNavigatorBinding(@NonNull HorizontalScrollView root,
      @NonNull HorizontalScrollView scrollView, @NonNull LinearLayout titleContainer) {
    this.root = root;
    this.scrollView = scrollView;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return root;
  }

  @NonNull
  public static CollectionProjectNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller must add the returned root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionProjectNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.collection_project_navigator_layout, parent, false);
    if (attachToParent) {
      // Runs only when asked; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionProjectNavigatorBinding bind(@NonNull View rootView) {
    // Each lookup notes its view's name so a missing view can be reported.
    String missingId;
    // A failed lookup breaks to the throw with missingId naming that view, for example
    // titleContainer when only title_container is absent.
    missingId: {
      missingId = "scrollView";
      HorizontalScrollView scrollView = rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "titleContainer";
      LinearLayout titleContainer = rootView.findViewById(R.id.title_container);
      if (titleContainer == null) {
        break missingId;
      }

      return new CollectionProjectNavigatorBinding((HorizontalScrollView) rootView, scrollView,
          titleContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
