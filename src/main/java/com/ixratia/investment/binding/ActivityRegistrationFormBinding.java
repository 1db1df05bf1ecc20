/*
 * Binds activity_registration_form: inflate creates the view tree, and bind finds six required
 * children by id, building an instance only when all are present. The layout has a child with id
 * root_view that is separate from the top view. The public field rootView refers to that child,
 * while getRoot returns the top view itself.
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

public final class ActivityRegistrationFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private ActivityRegistrationFormBinding(@NonNull LinearLayout root, @NonNull ImageView ivBack,
      @NonNull LinearLayout llParent, @NonNull RelativeLayout rlHeader,
      @NonNull LinearLayout rootView, @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivBack = ivBack;
    this.llParent = llParent;
    this.rlHeader = rlHeader;
    this.rootView = rootView;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRegistrationFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so bind gets the layout root; the parent only shapes the layout
    // params.
    View root = inflater.inflate(R.layout.activity_registration_form, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationFormBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }
      missingId = "llParent";
      LinearLayout llParent = rootView.findViewById(R.id.ll_parent);
      if (llParent == null) {
        break missingId;
      }
      missingId = "rlHeader";
      RelativeLayout rlHeader = rootView.findViewById(R.id.rl_header);
      if (rlHeader == null) {
        break missingId;
      }
      // The local gets a trailing underscore because rootView already names the parameter being
      // searched. They are different views, and the error message still uses the field name
      // rootView.
      missingId = "rootView";
      LinearLayout rootView_ = rootView.findViewById(R.id.root_view);
      if (rootView_ == null) {
        break missingId;
      }
      missingId = "tvSubmit";
      TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }
      // Casting the top view to LinearLayout throws ClassCastException if the layout's root is
      // another class.
      return new ActivityRegistrationFormBinding((LinearLayout) rootView, ivBack, llParent, rlHeader,
          rootView_, tvSubmit, tvTitle);
    }
    // Reached only by a break. For example, if tv_submit is missing, the message ends in
    // "tvSubmit".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
