/*
 * Builds and holds the view references for the item_chat_msg_file layout. inflate creates the view
 * tree from that resource and passes its root to bind. bind looks up eight child views by ID and
 * hands them, with the root, to the private constructor, which is the only way an instance is
 * created. Every field in a returned instance is therefore non-null. A caller that already holds
 * an inflated tree of this layout can call bind directly and skip inflation.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ChatMsgFileBinding implements ViewBinding {

  /**
   * The root view that getRoot returns. bind casts the view it receives to RelativeLayout, so the
   * layout's top element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOperate;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final MaterialProgressBar pbFileProgress;

  @NonNull
  public final RelativeLayout rlFileContent;

  @NonNull
  public final RelativeLayout rootChatFile;

  @NonNull
  public final TextView tvFileTitle;

  @NonNull
  public final TextView tvSize;

  private ChatMsgFileBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOperate,
      @NonNull View divider, @NonNull ImageView ivLogo, @NonNull MaterialProgressBar pbFileProgress,
      @NonNull RelativeLayout rlFileContent, @NonNull RelativeLayout rootChatFile,
      @NonNull TextView tvFileTitle, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.btnOperate = btnOperate;
    this.divider = divider;
    this.ivLogo = ivLogo;
    this.pbFileProgress = pbFileProgress;
    this.rlFileContent = rlFileContent;
    this.rootChatFile = rootChatFile;
    this.tvFileTitle = tvFileTitle;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMsgFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMsgFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, while still being given the parent so it can
    // build matching layout params for the root. Attaching happens in the next step instead, which
    // calls parent.addView directly, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_msg_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMsgFileBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view so a missing one can be reported.
    String missingId;
    // A null lookup breaks out of the labeled block, skipping the return and landing on the throw.
    // Because the lookups run in this fixed order, only the first missing view is reported, even
    // if several are absent.
    missingId: {
      missingId = "btnOperate";
      Button btnOperate = rootView.findViewById(R.id.btn_operate);
      if (btnOperate == null) {
        break missingId;
      }

      missingId = "divider";
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      missingId = "ivLogo";
      ImageView ivLogo = rootView.findViewById(R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      missingId = "pbFileProgress";
      MaterialProgressBar pbFileProgress =
          rootView.findViewById(R.id.pb_file_progress);
      if (pbFileProgress == null) {
        break missingId;
      }

      missingId = "rlFileContent";
      RelativeLayout rlFileContent = rootView.findViewById(R.id.rl_file_content);
      if (rlFileContent == null) {
        break missingId;
      }

      missingId = "rootChatFile";
      RelativeLayout rootChatFile = rootView.findViewById(R.id.root_chat_file);
      if (rootChatFile == null) {
        break missingId;
      }

      missingId = "tvFileTitle";
      TextView tvFileTitle = rootView.findViewById(R.id.tv_file_title);
      if (tvFileTitle == null) {
        break missingId;
      }

      missingId = "tvSize";
      TextView tvSize = rootView.findViewById(R.id.tv_size);
      if (tvSize == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The cast throws ClassCastException if
      // the given root is not a RelativeLayout.
      return new ChatMsgFileBinding((RelativeLayout) rootView, btnOperate, divider, ivLogo,
          pbFileProgress, rlFileContent, rootChatFile, tvFileTitle, tvSize);
    }
    // missingId holds the field name, not the resource name. For example, if tv_size is the only
    // absent view, the first seven lookups pass, the last one breaks, and the message ends in
    // "tvSize".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
