/*
 * Binds a selectable option row under a RelativeLayout root: a selection ImageView, an inner
 * RelativeLayout and a content TextView. inflate builds the row, adds it to the parent only when
 * asked, and calls bind. bind gets the three views by ID and throws with the name of the first
 * missing one.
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

public final class SelectOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout optionsItem;

  @NonNull
  public final TextView tvContent;

  private SelectOptionsBinding(@NonNull RelativeLayout root, @NonNull ImageView ivSelect,
      @NonNull RelativeLayout optionsItem, @NonNull TextView tvContent) {
    this.root = root;
    this.ivSelect = ivSelect;
    this.optionsItem = optionsItem;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SelectOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only shapes the root's layout parameters. Attaching happens only
    // through addView, which needs a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectOptionsBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "ivSelect";
      ImageView ivSelect = rootView.findViewById(R.id.iv_select);
      if (ivSelect == null) {
        break missingId;
      }

      missingId = "optionsItem";
      RelativeLayout optionsItem = rootView.findViewById(R.id.options_item);
      if (optionsItem == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      // All three views are present at this point. The cast also requires rootView to be a
      // RelativeLayout, so binding a view of another class fails with a ClassCastException.
      return new SelectOptionsBinding((RelativeLayout) rootView, ivSelect, optionsItem, tvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
