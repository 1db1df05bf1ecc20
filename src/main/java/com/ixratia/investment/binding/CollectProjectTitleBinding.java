/*
 * Holds the collection-screen title bar: two ImageViews around a MagicIndicator tab strip, all
 * children of a LinearLayout root. Inflation goes through bind, which fetches the three children
 * in a fixed order and stops at the first one that is absent.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class CollectProjectTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView collectionEdit;

  @NonNull
  public final MagicIndicator tabs;

  @NonNull
  public final ImageView collectionSearch;

  private CollectProjectTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView collectionEdit, @NonNull MagicIndicator tabs,
      @NonNull ImageView collectionSearch) {
    this.rootView = rootView;
    this.collectionEdit = collectionEdit;
    this.tabs = tabs;
    this.collectionSearch = collectionSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectProjectTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectProjectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the returned view is the title bar's own root; with
    // attach true the inflater would return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.layout_collect_project_title, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectProjectTitleBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "collectionEdit";
      ImageView collectionEdit = rootView.findViewById(R.id.collection_edit);
      if (collectionEdit == null) {
        break missingId;
      }

      // The key recorded for the tab strip is "tab", not the field name tabs; if the edit icon is
      // found but this lookup fails, the exception reads "Missing required view with ID: tab".
      missingId = "tab";
      MagicIndicator tabs = rootView.findViewById(R.id.tab);
      if (tabs == null) {
        break missingId;
      }

      missingId = "tvCollectionSearch";
      ImageView collectionSearch = rootView.findViewById(R.id.tv_collection_search);
      if (collectionSearch == null) {
        break missingId;
      }

      return new CollectProjectTitleBinding((LinearLayout) rootView, collectionEdit, tabs,
          collectionSearch);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
