/*
 * Gives typed access to the common title bar layout, which has a RelativeLayout root and three
 * children found by id. Both inflate overloads create the view tree and pass it to bind. bind
 * resolves every child and calls the private constructor, so an instance exists only when all
 * views were found.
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
import com.ixratia.investment.widget.MediumBoldTextView;

public final class CommonTitleBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MediumBoldTextView titleContent;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvRight;

  private CommonTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull MediumBoldTextView titleContent, @NonNull ImageView tvBack,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.titleContent = titleContent;
    this.tvBack = tvBack;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root comes back detached, without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to the parent afterwards. A given parent still supplies
    // layout params, and a true flag needs a parent for addView.
    View root = inflater.inflate(R.layout.layout_common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.title_content;
      missingId = "titleContent";
      MediumBoldTextView titleContent = rootView.findViewById(id);
      if (titleContent == null) {
        break missingId;
      }

      id = R.id.tv_back;
      missingId = "tvBack";
      ImageView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_right;
      missingId = "tvRight";
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // Assumes the layout's root element is a RelativeLayout; any other root type fails this cast
      // with ClassCastException.
      return new CommonTitleBinding((RelativeLayout) rootView, titleContent, tvBack, tvRight);
    }
    // Reached only by a break, so missingId holds the name of the failed lookup. With tv_back
    // absent, for example, the message ends in tvBack.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
