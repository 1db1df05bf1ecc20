/*
 * Binds the views of the item_handup_layout to typed fields on a RelativeLayout root. inflate
 * creates the view tree and passes its root to bind, which looks up four required children and one
 * optional one by id. A missing required child aborts with an exception naming it, while the
 * optional llName is stored as null when it is not found. Callers must therefore null-check llName
 * but can use the other fields directly.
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

public final class ItemHandupLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CompanyAvatar ivHead;

  @NonNull
  public final ImageView ivIconInvite;

  @NonNull
  public final LinearLayout llInviteToSpeak;

  /**
   * Null whenever the bound tree has no ll_name view; bind never rejects its absence.
   */
  @Nullable
  public final LinearLayout llName;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so every instance comes from bind. Four of its view arguments are checked there, and
   * llName is not.
   */
  private ItemHandupLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CompanyAvatar ivHead,
      @NonNull ImageView ivIconInvite, @NonNull LinearLayout llInviteToSpeak,
      @Nullable LinearLayout llName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivIconInvite = ivIconInvite;
    this.llInviteToSpeak = llInviteToSpeak;
    this.llName = llName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHandupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHandupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching waits for the flag check,
    // which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_handup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHandupLayoutBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the name of the first missing view in missingId.
    String missingId;
    missingId: {
      missingId = "ivHead";
      CompanyAvatar ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "ivIconInvite";
      ImageView ivIconInvite = rootView.findViewById(R.id.iv_icon_invite);
      if (ivIconInvite == null) {
        break missingId;
      }

      missingId = "llInviteToSpeak";
      LinearLayout llInviteToSpeak = rootView.findViewById(R.id.ll_invite_to_speak);
      if (llInviteToSpeak == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      LinearLayout llName = rootView.findViewById(R.id.ll_name);

      // The llName lookup above sets no missingId and has no break. So a tree lacking both ll_name
      // and tv_name reports only "tvName", and one lacking only ll_name binds successfully.
      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root. llName is passed through whether or not it was
      // found.
      return new ItemHandupLayoutBinding((RelativeLayout) rootView, ivHead, ivIconInvite,
          llInviteToSpeak, llName, tvName);
    }
    // For example, if iv_head is present but iv_icon_invite is absent, the message ends in
    // "ivIconInvite", and neither ll_name nor tv_name is looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
