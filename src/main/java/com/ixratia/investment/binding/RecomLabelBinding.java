/*
 * Binds the holder_recom_label layout, a RelativeLayout root holding an inner RelativeLayout and
 * three text views in final fields. inflate creates the tree and may add it to a parent before
 * bind resolves each child by id. Any missing child stops the bind with a NullPointerException
 * that names it.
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

public final class RecomLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView labelAdd;

  /**
   * Found by recom_label_rl; the error message for this view reads recomLabelRl, not the field
   * name.
   */
  @NonNull
  public final RelativeLayout recomLabelLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView nameText;

  private RecomLabelBinding(@NonNull RelativeLayout rootView, @NonNull TextView labelAdd,
      @NonNull RelativeLayout recomLabelLayout, @NonNull TextView contentText,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.labelAdd = labelAdd;
    this.recomLabelLayout = recomLabelLayout;
    this.contentText = contentText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecomLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecomLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still gives the root layout params suited to parent,
    // while the binding wraps the new root rather than parent.
    View root = inflater.inflate(R.layout.holder_recom_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecomLabelBinding bind(@NonNull View rootView) {
    // Checks the required views in order and reports the first one that is missing.
    String id;
    // Each lookup searches only this root's subtree, so ids such as tv_name that appear in other
    // layouts do not clash.
    missingId: {
      TextView labelAdd = rootView.findViewById(R.id.label_add);
      if (labelAdd == null) {
        id = "labelAdd";
        break missingId;
      }
      RelativeLayout recomLabelLayout = rootView.findViewById(R.id.recom_label_rl);
      if (recomLabelLayout == null) {
        id = "recomLabelRl";
        break missingId;
      }
      TextView contentText = rootView.findViewById(R.id.tv_content);
      if (contentText == null) {
        id = "tvContent";
        break missingId;
      }
      TextView nameText = rootView.findViewById(R.id.tv_name);
      if (nameText == null) {
        id = "tvName";
        break missingId;
      }
      return new RecomLabelBinding((RelativeLayout) rootView, labelAdd, recomLabelLayout,
          contentText, nameText);
    }
    // Reached only by a break; for example, when label_add is missing, the message ends in
    // labelAdd.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
