/*
 * Exposes the item_poster_guest layout's LinearLayout root and three children found by id: two
 * TextViews and one view kept as a plain View. inflate creates the layout and hands its root to
 * bind. bind looks the children up in order and throws, naming the first that is missing, so no
 * binding is built with a null field.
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

public final class PosterGuestItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEntityName;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as View, so the lookup succeeds whatever view class carries view_point_org, and callers
   * get only View methods.
   */
  @NonNull
  public final View viewPointOrg;

  private PosterGuestItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEntityName,
      @NonNull TextView tvName, @NonNull View viewPointOrg) {
    this.rootView = rootView;
    this.tvEntityName = tvEntityName;
    this.tvName = tvName;
    this.viewPointOrg = viewPointOrg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterGuestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterGuestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_poster_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterGuestItemBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view that is looked up next; reported if it is missing.
    String missingId;
    // tvEntityName is checked first. If both tv_entity_name and tv_name are missing, the message
    // names tvEntityName and the other lookups never run.
    missingId: {
      missingId = "tvEntityName";
      TextView tvEntityName = rootView.findViewById(R.id.tv_entity_name);
      if (tvEntityName == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "viewPointOrg";
      View viewPointOrg = rootView.findViewById(R.id.view_point_org);
      if (viewPointOrg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless bind received a LinearLayout.
      return new PosterGuestItemBinding((LinearLayout) rootView, tvEntityName, tvName,
          viewPointOrg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
