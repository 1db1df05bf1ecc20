/*
 * Gives typed access to the ten named views of the item_chat_msg_project_info layout: an avatar,
 * several layout containers and six text views. Callers create it through either inflate overload
 * or by passing an existing view to bind. Both paths end in bind, which resolves every field by ID
 * in a fixed order and throws NullPointerException naming the first one absent. Once built, the
 * object only holds references: the views are read or changed through its public final fields, and
 * getRoot returns the RelativeLayout to place in a parent.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public final class ChatMsgProjectInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CompanyAvatar ivIcon;

  @NonNull
  public final LinearLayout llProjectInfo;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPhase;

  @NonNull
  public final TextView tvPhaseHint;

  @NonNull
  public final TextView tvProjectName;

  private ChatMsgProjectInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull CompanyAvatar ivIcon, @NonNull LinearLayout llProjectInfo,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlHeader,
      @NonNull TextView tvIndustry, @NonNull TextView tvIntroduce, @NonNull TextView tvNotice,
      @NonNull TextView tvPhase, @NonNull TextView tvPhaseHint, @NonNull TextView tvProjectName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llProjectInfo = llProjectInfo;
    this.llTitle = llTitle;
    this.rlHeader = rlHeader;
    this.tvIndustry = tvIndustry;
    this.tvIntroduce = tvIntroduce;
    this.tvNotice = tvNotice;
    this.tvPhase = tvPhase;
    this.tvPhaseHint = tvPhaseHint;
    this.tvProjectName = tvProjectName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMsgProjectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree detached. With a null parent, the root's layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMsgProjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_msg_project_info, parent, false);
    // Attaching here, rather than in the inflater, keeps root pointing at the inflated
    // RelativeLayout. Combining true with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMsgProjectInfoBinding bind(@NonNull View rootView) {
    // Every view is required; the name of the first one not found goes into the exception.
    String missingId;
    // The lookups run in a fixed order, so when several views are absent the message names only
    // the earliest. For example, it reports ivIcon before tvNotice.
    missingId: {
      missingId = "ivIcon";
      CompanyAvatar ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "llProjectInfo";
      LinearLayout llProjectInfo = rootView.findViewById(R.id.ll_project_info);
      if (llProjectInfo == null) {
        break missingId;
      }

      missingId = "llTitle";
      LinearLayout llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }

      missingId = "rlHeader";
      RelativeLayout rlHeader = rootView.findViewById(R.id.rl_header);
      if (rlHeader == null) {
        break missingId;
      }

      missingId = "tvIndustry";
      TextView tvIndustry = rootView.findViewById(R.id.tv_industry);
      if (tvIndustry == null) {
        break missingId;
      }

      missingId = "tvIntroduce";
      TextView tvIntroduce = rootView.findViewById(R.id.tv_introduce);
      if (tvIntroduce == null) {
        break missingId;
      }

      missingId = "tvNotice";
      TextView tvNotice = rootView.findViewById(R.id.tv_notice);
      if (tvNotice == null) {
        break missingId;
      }

      missingId = "tvPhase";
      TextView tvPhase = rootView.findViewById(R.id.tv_phase);
      if (tvPhase == null) {
        break missingId;
      }

      missingId = "tvPhaseHint";
      TextView tvPhaseHint = rootView.findViewById(R.id.tv_phase_hint);
      if (tvPhaseHint == null) {
        break missingId;
      }

      missingId = "tvProjectName";
      TextView tvProjectName = rootView.findViewById(R.id.tv_project_name);
      if (tvProjectName == null) {
        break missingId;
      }

      // All ten lookups have passed. The cast requires the inflated root to be a RelativeLayout,
      // the type getRoot returns.
      return new ChatMsgProjectInfoBinding((RelativeLayout) rootView, ivIcon, llProjectInfo,
          llTitle, rlHeader, tvIndustry, tvIntroduce, tvNotice, tvPhase, tvPhaseHint,
          tvProjectName);
    }
    // This line is reached only through a break, so missingId is always assigned here.
    // String.concat appends the field name to the fixed message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
