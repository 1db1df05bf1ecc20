/*
 * Wraps the view_industry_select_tag layout, a FrameLayout root holding one
 * AppCompatCheckedTextView, behind typed fields. The inflate overloads create the layout and hand
 * its root to bind. bind finds the single child by id and throws a NullPointerException naming
 * tagSelect when it is absent, so a returned instance always has both references set.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class IndustrySelectTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckedTextView tagSelect;

  private IndustrySelectTagBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatCheckedTextView tagSelect) {
    this.rootView = rootView;
    this.tagSelect = tagSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndustrySelectTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndustrySelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_industry_select_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndustrySelectTagBinding bind(@NonNull View rootView) {
    // The first view not found is reported by its field name.
    String missingId;
    missingId: {
      missingId = "tagSelect";
      AppCompatCheckedTextView tagSelect = rootView.findViewById(R.id.tag_select);
      if (tagSelect == null) {
        break missingId;
      }

      // The root passed to bind must be a FrameLayout; any other type makes this cast throw
      // ClassCastException even after the child lookup has succeeded.
      return new IndustrySelectTagBinding((FrameLayout) rootView, tagSelect);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
