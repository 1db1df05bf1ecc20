/*
 * Binds a title row layout with a RelativeLayout root, exposing its line image and three text
 * views as fields; inflate produces the root and bind resolves the views, failing with a
 * NullPointerException that names the first absent one.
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

public final class ViewItemTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView topLine;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView titleContent;

  private ViewItemTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView topLine,
      @NonNull TextView edit, @NonNull TextView more, @NonNull TextView titleContent) {
    this.rootView = rootView;
    this.topLine = topLine;
    this.edit = edit;
    this.more = more;
    this.titleContent = titleContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row's own root, which bind needs; parent
    // still supplies layout params and the attach is done by hand below.
    View root = inflater.inflate(R.layout.view_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemTitleBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_top_line;
      missingId = "ivTopLine";
      ImageView topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      missingId = "tvEdit";
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.tv_more;
      missingId = "tvMore";
      TextView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      missingId = "tvTitleContent";
      TextView titleContent = rootView.findViewById(id);
      if (titleContent == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires rootView to be the layout's root element; a different
      // root type throws ClassCastException.
      return new ViewItemTitleBinding((RelativeLayout) rootView, topLine, edit, more, titleContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
