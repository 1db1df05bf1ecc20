/*
 * Binds the holder_inner_contacted layout: a RelativeLayout root with a dot image, a line image, a
 * linear container and three text views, all exposed as final fields. Callers get a binding
 * through inflate, which builds the tree and passes it to bind, or by calling bind directly on a
 * view that already exists. bind throws on the first child it cannot find.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class InnerContactedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView contactedDot;

  @NonNull
  public final ImageView contactedLine;

  @NonNull
  public final LinearLayout contactedLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView positionText;

  /**
   * Each argument is stored in the field of the same name. Only bind calls this constructor, after
   * a null check on each view.
   */
  private InnerContactedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView contactedDot,
      @NonNull ImageView contactedLine, @NonNull LinearLayout contactedLayout,
      @NonNull TextView descriptionText, @NonNull TextView nameText,
      @NonNull TextView positionText) {
    this.rootView = rootView;
    this.contactedDot = contactedDot;
    this.contactedLine = contactedLine;
    this.contactedLayout = contactedLayout;
    this.descriptionText = descriptionText;
    this.nameText = nameText;
    this.positionText = positionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerContactedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to true would return parent instead of the new root, and bind would
   * then get the wrong view. Attaching is therefore done afterwards with addView.
   */
  @NonNull
  public static InnerContactedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_inner_contacted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InnerContactedBinding bind(@NonNull View rootView) {
    // Checks the required views in order and reports the first one that is missing.
    String id;
    // The message id for the contacted_ll view is contactedLl, taken from the resource name, while
    // the field is contactedLayout; search logs for the former.
    missingId: {
      ImageView contactedDot = rootView.findViewById(R.id.contacted_dot);
      if (contactedDot == null) {
        id = "contactedDot";
        break missingId;
      }
      ImageView contactedLine = rootView.findViewById(R.id.contacted_line);
      if (contactedLine == null) {
        id = "contactedLine";
        break missingId;
      }
      LinearLayout contactedLayout = rootView.findViewById(R.id.contacted_ll);
      if (contactedLayout == null) {
        id = "contactedLl";
        break missingId;
      }
      TextView descriptionText = rootView.findViewById(R.id.tv_description);
      if (descriptionText == null) {
        id = "tvDescription";
        break missingId;
      }
      TextView nameText = rootView.findViewById(R.id.tv_name);
      if (nameText == null) {
        id = "tvName";
        break missingId;
      }
      TextView positionText = rootView.findViewById(R.id.tv_position);
      if (positionText == null) {
        id = "tvPosition";
        break missingId;
      }
      // Reached only when all six lookups have succeeded; rootView must be a RelativeLayout or the
      // cast throws.
      return new InnerContactedBinding((RelativeLayout) rootView, contactedDot, contactedLine,
          contactedLayout, descriptionText, nameText, positionText);
    }
    // For example, a layout that lacks both tv_name and tv_position fails with a message ending in
    // tvName, since that lookup comes first.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
