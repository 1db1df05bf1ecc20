/*
 * Binds a tag item layout: a RelativeLayout root with an inner RelativeLayout, a CheckBox and two
 * TextViews for a count and a name. The inflate overloads build the layout, and bind fetches the
 * four children in order, failing with a NullPointerException that names the first absent one.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class SearchTopHotTagItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by id inside the root, so it can differ from the view getRoot returns; if the root
   * itself carries item_root_view, findViewById returns the root and both fields refer to the same
   * view.
   */
  @NonNull
  public final RelativeLayout itemRootView;

  @NonNull
  public final CheckBox selectCheckBox;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView name;

  private SearchTopHotTagItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemRootView, @NonNull CheckBox selectCheckBox,
      @NonNull TextView count, @NonNull TextView name) {
    this.rootView = rootView;
    this.itemRootView = itemRootView;
    this.selectCheckBox = selectCheckBox;
    this.count = count;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTopHotTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTopHotTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_top_hot_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTopHotTagItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "itemRootView";
      RelativeLayout itemRootView = rootView.findViewById(R.id.item_root_view);
      if (itemRootView == null) {
        break missingId;
      }

      // The reported name "ivSelect" follows the id, while the field holding the view is
      // selectCheckBox and its type is CheckBox.
      missingId = "ivSelect";
      CheckBox selectCheckBox = rootView.findViewById(R.id.iv_select);
      if (selectCheckBox == null) {
        break missingId;
      }

      missingId = "tvCount";
      TextView count = rootView.findViewById(R.id.tv_count);
      if (count == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView name = rootView.findViewById(R.id.tv_name);
      if (name == null) {
        break missingId;
      }

      // All four children are non-null here, and the root must be a RelativeLayout for the cast to
      // succeed.
      return new SearchTopHotTagItemBinding((RelativeLayout) rootView, itemRootView, selectCheckBox,
          count, name);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
