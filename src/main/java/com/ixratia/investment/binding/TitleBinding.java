/*
 * Binds holder_title to a holder that exposes one TextView, title, under a LinearLayout root.
 * inflate builds the tree and bind finds tv_title, throwing NullPointerException labelled tvTitle
 * if it is absent.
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

public final class TitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  private TitleBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the holder_title root, not parent. addView
    // below attaches it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.holder_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBinding bind(@NonNull View rootView) {
    // Remembers the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "tvTitle";
      TextView title = rootView.findViewById(R.id.tv_title);
      if (title == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another root type throws ClassCastException.
      return new TitleBinding((LinearLayout) rootView, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
