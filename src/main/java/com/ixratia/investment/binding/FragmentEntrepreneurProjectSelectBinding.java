/*
 * Gives typed access to the fragment_entrepreneur_project_select layout: a LinearLayout root with
 * a RecyclerView, a cancel TextView and a confirm view of type MediumBoldTextView. The inflate
 * overloads build the view tree and pass its root to bind, which checks the three IDs in order and
 * constructs the binding only when every one resolves.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.MediumBoldTextView;

public final class FragmentEntrepreneurProjectSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView projectSelectRecyclerView;

  @NonNull
  public final TextView tvCancel;

  /**
   * Typed as MediumBoldTextView; bind assigns whatever view carries tv_confirm to this type, so
   * the layout must use that widget for this ID.
   */
  @NonNull
  public final MediumBoldTextView tvConfirm;

  private FragmentEntrepreneurProjectSelectBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView projectSelectRecyclerView, @NonNull TextView tvCancel,
      @NonNull MediumBoldTextView tvConfirm) {
    this.root = root;
    this.projectSelectRecyclerView = projectSelectRecyclerView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentEntrepreneurProjectSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntrepreneurProjectSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters and is never attached by the inflater; addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_entrepreneur_project_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntrepreneurProjectSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    // If projectSelectRecyclerView is missing, the block breaks at once and tvCancel and tvConfirm
    // are never looked up.
    missingId: {
      id = R.id.project_select_recyclerView;
      missingId = "projectSelectRecyclerView";
      RecyclerView projectSelectRecyclerView = rootView.findViewById(id);
      if (projectSelectRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      missingId = "tvConfirm";
      MediumBoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new FragmentEntrepreneurProjectSelectBinding((LinearLayout) rootView,
          projectSelectRecyclerView, tvCancel, tvConfirm);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
