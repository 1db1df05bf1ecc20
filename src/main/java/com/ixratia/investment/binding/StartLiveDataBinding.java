/*
 * Binds the layout_start_live_data layout, a LinearLayout root, to ten child views: two add
 * images, three LinearLayout sections, three RelativeLayout rows, a SwitchButton and a title text
 * view. inflate creates the root detached, optionally attaches it and passes it to bind, the only
 * place the fields are resolved. bind walks the ten IDs in declaration order, returning a fully
 * populated binding or throwing a NullPointerException that names the first field whose view is
 * absent. An instance holds these references and adds no listeners or state of its own.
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
import com.ixratia.investment.widget.SwitchButton;

public final class StartLiveDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAddPost;

  @NonNull
  public final LinearLayout llAddProject;

  @NonNull
  public final LinearLayout llLivePpt;

  @NonNull
  public final LinearLayout llLiveProject;

  @NonNull
  public final RelativeLayout rlAddPost;

  @NonNull
  public final RelativeLayout rlAddProject;

  @NonNull
  public final RelativeLayout rlUploadPpt;

  /**
   * Typed as the app's SwitchButton, so a view of another class under sw_need_customer_service
   * makes bind fail with a ClassCastException.
   */
  @NonNull
  public final SwitchButton swNeedCustomerService;

  @NonNull
  public final TextView tvAddProjectTitle;

  private StartLiveDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivAddPost, @NonNull LinearLayout llAddProject,
      @NonNull LinearLayout llLivePpt, @NonNull LinearLayout llLiveProject,
      @NonNull RelativeLayout rlAddPost, @NonNull RelativeLayout rlAddProject,
      @NonNull RelativeLayout rlUploadPpt, @NonNull SwitchButton swNeedCustomerService,
      @NonNull TextView tvAddProjectTitle) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivAddPost = ivAddPost;
    this.llAddProject = llAddProject;
    this.llLivePpt = llLivePpt;
    this.llLiveProject = llLiveProject;
    this.rlAddPost = rlAddPost;
    this.rlAddProject = rlAddProject;
    this.rlUploadPpt = rlUploadPpt;
    this.swNeedCustomerService = swNeedCustomerService;
    this.tvAddProjectTitle = tvAddProjectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartLiveDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartLiveDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent;
    // with true it would return the parent, and bind would search and cast the parent instead.
    View root = inflater.inflate(R.layout.layout_start_live_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartLiveDataBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "ivAdd";
      ImageView ivAdd = rootView.findViewById(R.id.iv_add);
      if (ivAdd == null) {
        break missingId;
      }

      missingId = "ivAddPost";
      ImageView ivAddPost = rootView.findViewById(R.id.iv_add_post);
      if (ivAddPost == null) {
        break missingId;
      }

      missingId = "llAddProject";
      // llAddProject and rlAddProject are distinct views with different IDs and types; both are
      // required.
      LinearLayout llAddProject = rootView.findViewById(R.id.ll_add_project);
      if (llAddProject == null) {
        break missingId;
      }

      missingId = "llLivePpt";
      LinearLayout llLivePpt = rootView.findViewById(R.id.ll_live_ppt);
      if (llLivePpt == null) {
        break missingId;
      }

      missingId = "llLiveProject";
      LinearLayout llLiveProject = rootView.findViewById(R.id.ll_live_project);
      if (llLiveProject == null) {
        break missingId;
      }

      missingId = "rlAddPost";
      RelativeLayout rlAddPost = rootView.findViewById(R.id.rl_add_post);
      if (rlAddPost == null) {
        break missingId;
      }

      missingId = "rlAddProject";
      RelativeLayout rlAddProject = rootView.findViewById(R.id.rl_add_project);
      if (rlAddProject == null) {
        break missingId;
      }

      missingId = "rlUploadPpt";
      RelativeLayout rlUploadPpt = rootView.findViewById(R.id.rl_upload_ppt);
      if (rlUploadPpt == null) {
        break missingId;
      }

      // Reaching this line means the eight earlier lookups succeeded; if sw_need_customer_service
      // is absent the error names swNeedCustomerService even when tv_add_project_title is also
      // missing.
      missingId = "swNeedCustomerService";
      SwitchButton swNeedCustomerService = rootView.findViewById(R.id.sw_need_customer_service);
      if (swNeedCustomerService == null) {
        break missingId;
      }

      missingId = "tvAddProjectTitle";
      TextView tvAddProjectTitle = rootView.findViewById(R.id.tv_add_project_title);
      if (tvAddProjectTitle == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of the wrong type passes every lookup and then
      // throws a ClassCastException.
      return new StartLiveDataBinding((LinearLayout) rootView, ivAdd, ivAddPost, llAddProject,
          llLivePpt, llLiveProject, rlAddPost, rlAddProject, rlUploadPpt, swNeedCustomerService,
          tvAddProjectTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
