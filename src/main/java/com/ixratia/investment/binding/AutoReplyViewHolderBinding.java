/*
 * Binds the auto_reply_view_holder layout to typed fields. inflate builds the view tree and passes
 * its root to bind, which finds the two views by id and only then calls the private constructor,
 * so a returned object never holds a null field.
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

public final class AutoReplyViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout rlAutoReply;

  @NonNull
  public final TextView tvContent;

  private AutoReplyViewHolderBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout rlAutoReply, @NonNull TextView tvContent) {
    this.root = root;
    this.rlAutoReply = rlAutoReply;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AutoReplyViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root, which is the
    // view bind expects; parent still supplies layout params. attachToParent true needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.auto_reply_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoReplyViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoReplyViewHolderBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // missingId is set before each lookup, so a break reports the first absent view by field name;
    // a tree without tv_content throws with a message ending in tvContent.
    missingView: {
      missingId = "rlAutoReply";
      RelativeLayout rlAutoReply = rootView.findViewById(R.id.rl_auto_reply);
      if (rlAutoReply == null) {
        break missingView;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingView;
      }

      return new AutoReplyViewHolderBinding((RelativeLayout) rootView, rlAutoReply, tvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
