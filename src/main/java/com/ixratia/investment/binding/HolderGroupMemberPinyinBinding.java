/*
 * Wraps the holder_group_member_pinyin layout, whose root is a single TextView. bind resolves that
 * text view by ID and casts the root, throwing a NullPointerException if the ID is not found.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class HolderGroupMemberPinyinBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView tvPinyin;

  private HolderGroupMemberPinyinBinding(@NonNull TextView root, @NonNull TextView tvPinyin) {
    this.root = root;
    this.tvPinyin = tvPinyin;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static HolderGroupMemberPinyinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderGroupMemberPinyinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_group_member_pinyin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderGroupMemberPinyinBinding bind(@NonNull View rootView) {
    // Name of the view that was looked up last; reported if it is missing.
    String missingId;
    missingId: {
      missingId = "tvPinyin";
      // When bind returns, rootView is a TextView, and a TextView's findViewById can match only
      // itself, so this succeeds only if the root carries R.id.tv_pinyin, making tvPinyin and root
      // the same view.
      TextView tvPinyin = rootView.findViewById(R.id.tv_pinyin);
      if (tvPinyin == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a TextView.
      return new HolderGroupMemberPinyinBinding((TextView) rootView, tvPinyin);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
