/*
 * Gives typed access to the views of the fragment_scan_login layout: three images and three text
 * views under a RelativeLayout root. inflate builds the tree from that layout and bind resolves
 * each view by ID. getRoot returns the RelativeLayout for the caller to display. bind throws
 * NullPointerException with the name of the first absent view, so any returned instance has every
 * field set.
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

public final class ScanLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivComputer;

  @NonNull
  public final ImageView ivText;

  @NonNull
  public final TextView tvComputerText;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvLogin;

  private ScanLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivComputer, @NonNull ImageView ivText,
      @NonNull TextView tvComputerText, @NonNull TextView tvExit, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivComputer = ivComputer;
    this.ivText = ivText;
    this.tvComputerText = tvComputerText;
    this.tvExit = tvExit;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not turned into layout params
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater produce layout params for the root without
    // adding it. The root is added next only if the caller asks for it.
    View root = inflater.inflate(R.layout.fragment_scan_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanLoginBinding bind(@NonNull View rootView) {
    // Every view is required; the name of the first one not found goes into the exception.
    String missingId;
    // Each assignment to missingId comes before its lookup, so at a break it names exactly the
    // view that was not found.
    missingId: {
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivComputer";
      ImageView ivComputer = rootView.findViewById(R.id.iv_computer);
      if (ivComputer == null) {
        break missingId;
      }

      missingId = "ivText";
      ImageView ivText = rootView.findViewById(R.id.iv_text);
      if (ivText == null) {
        break missingId;
      }

      missingId = "tvComputerText";
      TextView tvComputerText = rootView.findViewById(R.id.tv_computer_text);
      if (tvComputerText == null) {
        break missingId;
      }

      missingId = "tvExit";
      TextView tvExit = rootView.findViewById(R.id.tv_exit);
      if (tvExit == null) {
        break missingId;
      }

      missingId = "tvLogin";
      TextView tvLogin = rootView.findViewById(R.id.tv_login);
      if (tvLogin == null) {
        break missingId;
      }

      // All six views exist at this point. rootView must be a RelativeLayout for this cast.
      return new ScanLoginBinding((RelativeLayout) rootView, ivBack, ivComputer, ivText,
          tvComputerText, tvExit, tvLogin);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
