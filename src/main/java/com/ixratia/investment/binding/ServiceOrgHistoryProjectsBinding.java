/*
 * Exposes the eight child views of a service-organisation history-project item, whose root is a
 * RelativeLayout, as typed final fields. Both inflate methods inflate the item layout and pass its
 * root to bind, which can also be called on any view already inflated from a matching layout. bind
 * looks children up in a fixed order and throws on the first one absent, naming it by field. A
 * returned binding therefore always has every field set.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public final class ServiceOrgHistoryProjectsBinding implements ViewBinding {
  /**
   * The view bind received, cast to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Must be a CompanyAvatar in the layout; any other class under iv_avatar makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final CompanyAvatar ivAvatar;

  @NonNull
  public final LinearLayout llTimeRound;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlVcProject;

  @NonNull
  public final TextView tvBp;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLine;

  private ServiceOrgHistoryProjectsBinding(@NonNull RelativeLayout root,
      @NonNull CompanyAvatar ivAvatar, @NonNull LinearLayout llTimeRound,
      @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlVcProject, @NonNull TextView tvBp,
      @NonNull TextView tvCompanyName, @NonNull TextView tvDescription, @NonNull TextView tvLine) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.llTimeRound = llTimeRound;
    this.rlInfo = rlInfo;
    this.rlVcProject = rlVcProject;
    this.tvBp = tvBp;
    this.tvCompanyName = tvCompanyName;
    this.tvDescription = tvDescription;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ServiceOrgHistoryProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is built detached and gets no LayoutParams from its layout_*
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceOrgHistoryProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root, rather than the parent, is what bind receives. A non-null
    // parent still gives the root proper LayoutParams.
    View root = inflater.inflate(R.layout.holder_service_org_history_projects, parent, false);
    if (attachToParent) {
      // Manual attach: a null parent with attachToParent true fails here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceOrgHistoryProjectsBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so that a missing view can be reported.
    String missingId;
    // Labelled block: a null lookup breaks out to the throw, and only when all eight children are
    // found is the binding returned.
    missingId: {
      missingId = "ivAvatar";
      CompanyAvatar ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "llTimeRound";
      LinearLayout llTimeRound = rootView.findViewById(R.id.ll_time_round);
      if (llTimeRound == null) {
        break missingId;
      }

      missingId = "rlInfo";
      RelativeLayout rlInfo = rootView.findViewById(R.id.rl_info);
      if (rlInfo == null) {
        break missingId;
      }

      missingId = "rlVcProject";
      RelativeLayout rlVcProject = rootView.findViewById(R.id.rl_vc_project);
      if (rlVcProject == null) {
        break missingId;
      }

      missingId = "tvBp";
      TextView tvBp = rootView.findViewById(R.id.tv_bp);
      if (tvBp == null) {
        break missingId;
      }

      missingId = "tvCompanyName";
      TextView tvCompanyName = rootView.findViewById(R.id.tv_company_name);
      if (tvCompanyName == null) {
        break missingId;
      }

      missingId = "tvDescription";
      TextView tvDescription = rootView.findViewById(R.id.tv_description);
      if (tvDescription == null) {
        break missingId;
      }

      missingId = "tvLine";
      TextView tvLine = rootView.findViewById(R.id.tv_line);
      if (tvLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a RelativeLayout.
      return new ServiceOrgHistoryProjectsBinding((RelativeLayout) rootView, ivAvatar, llTimeRound,
          rlInfo, rlVcProject, tvBp, tvCompanyName, tvDescription, tvLine);
    }
    // Example: if rl_info is missing, ivAvatar and llTimeRound have passed, the message ends in
    // "rlInfo", and the five later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
