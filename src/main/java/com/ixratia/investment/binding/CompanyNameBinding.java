/*
 * Binds the activity_company_name layout, whose root is a LinearLayout holding an EditText, a
 * close ImageView, a RecyclerView and a TextView. Both inflate overloads funnel into bind, which
 * resolves each child by ID in a fixed order and fails fast on the first one absent. The resulting
 * object exposes the four children as final public fields and the root through getRoot.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class CompanyNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvProjects;

  @NonNull
  public final TextView tvRemind;

  /**
   * Private so that every instance comes through bind, which has already checked each argument for
   * null.
   */
  private CompanyNameBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvProjects, @NonNull TextView tvRemind) {
    this.rootView = rootView;
    this.editText = editText;
    this.ivClose = ivClose;
    this.rvProjects = rvProjects;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout root itself, so bind receives the view it
    // must cast to LinearLayout.
    View root = inflater.inflate(R.layout.activity_company_name, parent, false);
    // Adds the view manually when asked; a null parent with attachToParent set would fail on
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that was not found.
    String missingId;
    // The name is assigned before each lookup so that a break carries it out of the block; with
    // rv_projects absent, the error would name rvProjects, and tv_remind would not be looked up.
    missingId: {
      missingId = "editText";
      EditText editText = rootView.findViewById(R.id.editText);
      if (editText == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "rvProjects";
      RecyclerView rvProjects = rootView.findViewById(R.id.rv_projects);
      if (rvProjects == null) {
        break missingId;
      }

      missingId = "tvRemind";
      TextView tvRemind = rootView.findViewById(R.id.tv_remind);
      if (tvRemind == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, otherwise this cast throws ClassCastException.
      return new CompanyNameBinding((LinearLayout) rootView, editText, ivClose, rvProjects,
          tvRemind);
    }
    // Runs only after a break, since finding every view returns inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
