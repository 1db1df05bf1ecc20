/*
 * Binds a dialog layout whose root is a RelativeLayout, keeping a nested RelativeLayout and a
 * TextView found by ID. The inflate overloads inflate the layout resource, attach it to a parent
 * only when asked, and defer to bind. bind looks up both children in order and throws for the
 * first one missing; otherwise it builds the instance.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class MsgSetGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlMsgGuide;

  @NonNull
  public final TextView tvIKnow;

  private MsgSetGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlMsgGuide, @NonNull TextView tvIKnow) {
    this.rootView = rootView;
    this.rlMsgGuide = rlMsgGuide;
    this.tvIKnow = tvIKnow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgSetGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgSetGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so parent only supplies layout params; the attachToParent
    // flag controls the addView call below.
    View root = inflater.inflate(R.layout.dialog_msg_set_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgSetGuideBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // If rl_msg_guide is absent, the search stops at once and the message names rlMsgGuide;
    // tv_i_know is checked only after it is found.
    missingId: {
      id = R.id.rl_msg_guide;
      missingId = "rlMsgGuide";
      RelativeLayout rlMsgGuide = rootView.findViewById(id);
      if (rlMsgGuide == null) {
        break missingId;
      }

      id = R.id.tv_i_know;
      missingId = "tvIKnow";
      TextView tvIKnow = rootView.findViewById(id);
      if (tvIKnow == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new MsgSetGuideBinding((RelativeLayout) rootView, rlMsgGuide, tvIKnow);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
