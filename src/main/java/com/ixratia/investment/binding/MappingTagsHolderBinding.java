/*
 * Binds the holder_mapping_tags layout: a LinearLayout root holding another LinearLayout, a
 * TagsView and a name TextView. inflate builds the tree from that resource and passes the root to
 * bind. bind looks up the three children in order and constructs the binding only when all are
 * found; otherwise it throws a NullPointerException naming the first missing one.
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
import com.ixratia.investment.widget.TagsView;

public final class MappingTagsHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a separate LinearLayout inside the root, found by its own ID. It is not the root
   * itself, which stays private behind getRoot.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TagsView tagsView;

  @NonNull
  public final TextView tvName;

  private MappingTagsHolderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull TagsView tagsView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tagsView = tagsView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MappingTagsHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MappingTagsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. When attachToParent is true, addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.holder_mapping_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MappingTagsHolderBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.ll_content;
      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tagsView;
      missingId = "tagsView";
      // The result is cast to TagsView at assignment, so a view with this ID of another class
      // throws ClassCastException rather than breaking out.
      TagsView tagsView = rootView.findViewById(id);
      if (tagsView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new MappingTagsHolderBinding((LinearLayout) rootView, llContent, tagsView, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
