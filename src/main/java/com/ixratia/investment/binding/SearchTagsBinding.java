/*
 * Binds item_search_tags to a holder under a RelativeLayout root. It exposes a count TextView, a
 * line ImageView, a name TextView and a RelativeLayout item container. inflate creates the tree
 * and bind resolves the four children in order, throwing as soon as one is missing.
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
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class SearchTagsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout tagSearchItem;

  private SearchTagsBinding(@NonNull RelativeLayout rootView, @NonNull TextView count,
      @NonNull ImageView line, @NonNull TextView name, @NonNull RelativeLayout tagSearchItem) {
    this.rootView = rootView;
    this.count = count;
    this.line = line;
    this.name = name;
    this.tagSearchItem = tagSearchItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root that bind inspects. Attaching,
    // if requested, happens through addView with a parent that must then be non-null.
    View root = inflater.inflate(R.layout.item_search_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTagsBinding bind(@NonNull View rootView) {
    // Remembers the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      // These labels match the resource names exactly, so the exception text is the missing ID
      // itself; for a missing name view it reads "Missing required view with ID: name".
      missingId = "count";
      TextView count = rootView.findViewById(R.id.count);
      if (count == null) {
        break missingId;
      }

      missingId = "line";
      ImageView line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "rlTagSearchItem";
      RelativeLayout tagSearchItem = rootView.findViewById(R.id.rl_tag_search_item);
      if (tagSearchItem == null) {
        break missingId;
      }

      // findViewById also matches rootView itself, so tagSearchItem is the same object as the root
      // if the root carries that ID. The root must be a RelativeLayout.
      return new SearchTagsBinding((RelativeLayout) rootView, count, line, name, tagSearchItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
