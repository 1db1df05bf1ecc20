/*
 * Binds the holder_company_info layout to typed fields; its LinearLayout root holds a checkbox, an
 * avatar and four text views. inflate creates the tree and passes it to bind, and bind can also be
 * called on a view inflated elsewhere. Either way, each child is fetched once by ID and kept for
 * the lifetime of the object. A missing child makes bind throw NullPointerException with that
 * field's name, and since the constructor is reached only after every check passes, no instance
 * holds a null view.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public final class CompanyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxItem;

  @NonNull
  public final CompanyAvatar ivAvatar;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRedDot;

  @NonNull
  public final TextView tvTime;

  private CompanyInfoBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkboxItem,
      @NonNull CompanyAvatar ivAvatar, @NonNull TextView tvBrief, @NonNull TextView tvName,
      @NonNull TextView tvRedDot, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.checkboxItem = checkboxItem;
    this.ivAvatar = ivAvatar;
    this.tvBrief = tvBrief;
    this.tvName = tvName;
    this.tvRedDot = tvRedDot;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attachment is left to the
    // check below, so bind receives the root rather than the parent.
    View root = inflater.inflate(R.layout.holder_company_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyInfoBinding bind(@NonNull View rootView) {
    // Every view is required; the name of the first one not found goes into the exception.
    String missingId;
    // There are six lookups, each guarded by a break out of this block. For example, if tv_red_dot
    // is absent, missingId is "tvRedDot" when the throw runs.
    missingId: {
      missingId = "checkboxItem";
      CheckBox checkboxItem = rootView.findViewById(R.id.checkbox_item);
      if (checkboxItem == null) {
        break missingId;
      }

      missingId = "ivAvatar";
      CompanyAvatar ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "tvBrief";
      TextView tvBrief = rootView.findViewById(R.id.tv_brief);
      if (tvBrief == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvRedDot";
      TextView tvRedDot = rootView.findViewById(R.id.tv_red_dot);
      if (tvRedDot == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type fails at this cast, after all the
      // null checks above have passed.
      return new CompanyInfoBinding((LinearLayout) rootView, checkboxItem, ivAvatar, tvBrief,
          tvName, tvRedDot, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
