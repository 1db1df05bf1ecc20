/*
 * Holds typed references to the views of the holder_address_title layout: a divider image, a
 * content container and two text views under a RelativeLayout root. Both inflate overloads build
 * the view tree from that layout and then call bind. bind looks up each child by ID and creates
 * the object only when all four are found. getRoot returns the RelativeLayout for the caller to
 * place in a parent.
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

public final class AddressTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvShowAllOrNot;

  private AddressTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLine,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvLabel,
      @NonNull TextView tvShowAllOrNot) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.rlContent = rlContent;
    this.tvLabel = tvLabel;
    this.tvShowAllOrNot = tvShowAllOrNot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to turn the root's layout attributes into
    // layout params, so those attributes are not applied until a caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent here only lets it build layout
    // params for the root. If attachToParent were passed through, the inflater would return parent
    // instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.holder_address_title, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressTitleBinding bind(@NonNull View rootView) {
    // Every view is required; the name of the first one not found goes into the exception.
    String missingId;
    // The labelled block lets each failed lookup jump straight to the throw below. At the moment
    // of the break, missingId holds the name of the lookup just tried.
    missingId: {
      missingId = "ivLine";
      ImageView ivLine = rootView.findViewById(R.id.iv_line);
      if (ivLine == null) {
        break missingId;
      }

      missingId = "rlContent";
      RelativeLayout rlContent = rootView.findViewById(R.id.rl_content);
      if (rlContent == null) {
        break missingId;
      }

      missingId = "tvLabel";
      TextView tvLabel = rootView.findViewById(R.id.tv_label);
      if (tvLabel == null) {
        break missingId;
      }

      missingId = "tvShowAllOrNot";
      TextView tvShowAllOrNot = rootView.findViewById(R.id.tv_showAllOrNot);
      if (tvShowAllOrNot == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeed. The root must itself be a
      // RelativeLayout, or this cast throws ClassCastException.
      return new AddressTitleBinding((RelativeLayout) rootView, ivLine, rlContent, tvLabel,
          tvShowAllOrNot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
