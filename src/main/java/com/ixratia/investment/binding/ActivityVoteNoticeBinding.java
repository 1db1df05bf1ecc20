/*
 * Binds the activity_vote_notice layout, whose only required child is the button with id
 * btn_confirm; inflate builds the tree and bind checks that one view before constructing the
 * instance.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ActivityVoteNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button btnConfirm;

  private ActivityVoteNoticeBinding(@NonNull RelativeLayout root, @NonNull Button btnConfirm) {
    this.root = root;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityVoteNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoteNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root; a true flag then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_vote_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoteNoticeBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // If btn_confirm is absent, the message is "Missing required view with ID: btnConfirm"; a
      // view found there that is not a Button throws ClassCastException instead.
      missingId = "btnConfirm";
      Button btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }
      // The top view must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityVoteNoticeBinding((RelativeLayout) rootView, btnConfirm);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
