/*
 * Wraps the item_search_words layout, a RelativeLayout root holding a FlowLayout and a text view.
 * inflate builds the tree first and then calls bind. bind looks up flLayout then tvWords by id and
 * keeps them with the root.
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
import com.ixratia.investment.widget.FlowLayout;

public final class SearchWordsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the custom FlowLayout, so the view with id fl_layout must be that class or bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final FlowLayout flLayout;

  @NonNull
  public final TextView tvWords;

  private SearchWordsBinding(@NonNull RelativeLayout rootView, @NonNull FlowLayout flLayout,
      @NonNull TextView tvWords) {
    this.rootView = rootView;
    this.flLayout = flLayout;
    this.tvWords = tvWords;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. addView below attaches instead, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_search_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchWordsBinding bind(@NonNull View rootView) {
    String missingId;
    // Stops at the first null lookup. For example, a missing fl_layout throws with "flLayout"
    // without searching for tv_words.
    missingId: {
      missingId = "flLayout";
      FlowLayout flLayout = rootView.findViewById(R.id.fl_layout);
      if (flLayout == null) {
        break missingId;
      }

      missingId = "tvWords";
      TextView tvWords = rootView.findViewById(R.id.tv_words);
      if (tvWords == null) {
        break missingId;
      }

      return new SearchWordsBinding((RelativeLayout) rootView, flLayout, tvWords);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
