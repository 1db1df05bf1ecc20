/*
 * Binds the project list title holder: a LinearLayout root containing a count row and two
 * TextViews for a header and a total count. inflate creates the holder and passes the fresh root
 * to bind. bind resolves the three children in order and builds the binding only when all of them
 * exist.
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

public final class HolderTitleProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout totalCountLayout;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView totalCountProjects;

  private HolderTitleProjectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout totalCountLayout, @NonNull TextView header,
      @NonNull TextView totalCountProjects) {
    this.rootView = rootView;
    this.totalCountLayout = totalCountLayout;
    this.header = header;
    this.totalCountProjects = totalCountProjects;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTitleProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTitleProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when the caller asks to attach, so the return value stays the
    // holder's own root; the addView below does the attaching.
    View root = inflater.inflate(R.layout.holder_title_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTitleProjectBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The reported names keep the layout's spelling, such as llTotleCountProjects. They only
      // affect the exception message, while the R.id constant decides which view is found.
      missingId = "llTotleCountProjects";
      LinearLayout totalCountLayout = rootView.findViewById(R.id.ll_totle_count_projects);
      if (totalCountLayout == null) {
        break missingId;
      }

      missingId = "tvHeader";
      TextView header = rootView.findViewById(R.id.tv_header);
      if (header == null) {
        break missingId;
      }

      missingId = "tvTotleCountProjects";
      TextView totalCountProjects = rootView.findViewById(R.id.tv_totle_count_projects);
      if (totalCountProjects == null) {
        break missingId;
      }

      return new HolderTitleProjectBinding((LinearLayout) rootView, totalCountLayout, header,
          totalCountProjects);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
