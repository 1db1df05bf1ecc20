/*
 * Binds view_neeq_project, a LinearLayout root holding a CompanyAvatar, a content LinearLayout and
 * four TextViews for brief, name, num and percentage. inflate creates the hierarchy and passes its
 * root to bind. bind resolves the six ids in order and returns a binding only when all of them
 * exist. Otherwise it throws NullPointerException naming the first one missing.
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
import com.ixratia.investment.widget.CompanyAvatar;

public final class NeeqProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The view under iv_avatar must be a CompanyAvatar, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CompanyAvatar avatar;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView brief;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView percentage;

  private NeeqProjectBinding(@NonNull LinearLayout root, @NonNull CompanyAvatar avatar,
      @NonNull LinearLayout content, @NonNull TextView brief, @NonNull TextView name,
      @NonNull TextView num, @NonNull TextView percentage) {
    this.root = root;
    this.avatar = avatar;
    this.content = content;
    this.brief = brief;
    this.name = name;
    this.num = num;
    this.percentage = percentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NeeqProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeeqProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false here, so the call returns this root with layout params taken from
    // parent when one is given.
    View root = inflater.inflate(R.layout.view_neeq_project, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeeqProjectBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Each missingName follows the id rather than the field. Losing tv_percentage reports
    // tvPercentage, and losing iv_avatar reports ivAvatar even though the field is avatar.
    missingId: {
      id = R.id.iv_avatar;
      missingName = "ivAvatar";
      CompanyAvatar avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ll_content;
      missingName = "llContent";
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_brief;
      missingName = "tvBrief";
      TextView brief = rootView.findViewById(id);
      if (brief == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingName = "tvName";
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_num;
      missingName = "tvNum";
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      missingName = "tvPercentage";
      TextView percentage = rootView.findViewById(id);
      if (percentage == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new NeeqProjectBinding((LinearLayout) rootView, avatar, content, brief, name, num,
          percentage);
    }
    // Reached only when a lookup above broke out of the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
