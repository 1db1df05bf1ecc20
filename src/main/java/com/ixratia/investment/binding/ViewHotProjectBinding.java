/*
 * Binds the view_hot_project layout, whose root is a RelativeLayout, to nine views found by ID.
 * These include a CompanyAvatar widget from this app and several TextViews. inflate creates the
 * tree and passes its root to bind. bind requires every ID to be present and otherwise throws,
 * naming the first field whose view is missing. The binding keeps the views in final public fields
 * set once in the private constructor.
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
import com.ixratia.investment.widget.CompanyAvatar;

public final class ViewHotProjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's CompanyAvatar, so the view at iv_avatar must be that class or the lookup
   * throws a ClassCastException.
   */
  @NonNull
  public final CompanyAvatar ivAvatar;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvBp;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvHotNum;

  @NonNull
  public final TextView tvHotText;

  @NonNull
  public final TextView tvName;

  private ViewHotProjectBinding(@NonNull RelativeLayout rootView, @NonNull CompanyAvatar ivAvatar,
      @NonNull ImageView ivLine, @NonNull LinearLayout llName, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvBp, @NonNull TextView tvBrief, @NonNull TextView tvHotNum,
      @NonNull TextView tvHotText, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLine = ivLine;
    this.llName = llName;
    this.rlContent = rlContent;
    this.tvBp = tvBp;
    this.tvBrief = tvBrief;
    this.tvHotNum = tvHotNum;
    this.tvHotText = tvHotText;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until a caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so a non-null parent only supplies layout params. The manual addView below
    // throws a NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.view_hot_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotProjectBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing from the layout.
    String missingId;
    // Lookups run in the order of the field list, and each first sets missingId to that field's
    // name. A break therefore leaves missingId naming the first view that was not found.
    missingId: {
      missingId = "ivAvatar";
      CompanyAvatar ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "ivLine";
      ImageView ivLine = rootView.findViewById(R.id.iv_line);
      if (ivLine == null) {
        break missingId;
      }

      missingId = "llName";
      LinearLayout llName = rootView.findViewById(R.id.ll_name);
      if (llName == null) {
        break missingId;
      }

      missingId = "rlContent";
      // findViewById also tests the root itself, so if the root carries rl_content, rlContent and
      // rootView hold the same object.
      RelativeLayout rlContent = rootView.findViewById(R.id.rl_content);
      if (rlContent == null) {
        break missingId;
      }

      missingId = "tvBp";
      TextView tvBp = rootView.findViewById(R.id.tv_bp);
      if (tvBp == null) {
        break missingId;
      }

      missingId = "tvBrief";
      TextView tvBrief = rootView.findViewById(R.id.tv_brief);
      if (tvBrief == null) {
        break missingId;
      }

      missingId = "tvHotNum";
      TextView tvHotNum = rootView.findViewById(R.id.tv_hot_num);
      if (tvHotNum == null) {
        break missingId;
      }

      missingId = "tvHotText";
      TextView tvHotText = rootView.findViewById(R.id.tv_hot_text);
      if (tvHotText == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view. A root that is not a RelativeLayout
      // fails this cast with a ClassCastException.
      return new ViewHotProjectBinding((RelativeLayout) rootView, ivAvatar, ivLine, llName,
          rlContent, tvBp, tvBrief, tvHotNum, tvHotText, tvName);
    }
    // For example, a layout without tv_hot_num or tv_name throws "Missing required view with ID:
    // tvHotNum", because tvHotNum is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
