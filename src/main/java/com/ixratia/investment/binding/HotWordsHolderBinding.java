/*
 * Gives typed access to the hot words holder's root and its one content container. Inflation goes
 * through bind, which looks up ll_content. bind either wraps it with the root or throws a
 * NullPointerException naming llContent.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

/**
 * {@link ViewBinding} for {@code holder_hot_words.xml}
 */
public final class HotWordsHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child bound; bind guarantees it is non-null before the constructor runs.
   */
  @NonNull
  public final LinearLayout contentLayout;

  private HotWordsHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotWordsHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotWordsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a requested attach is done by addView below and
    // throws if the parent is null.
    View root = inflater.inflate(R.layout.holder_hot_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotWordsHolderBinding bind(@NonNull View rootView) {
    // The required view is looked up; if missing, it is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.ll_content;
      missingId = "llContent";
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a root of another class throws ClassCastException.
      return new HotWordsHolderBinding((LinearLayout) rootView, contentLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
