/*
 * Gives typed access to the root LinearLayout of the holder_project_startup layout and eighteen
 * views inside it, from a CompanyAvatar and three ImageViews to eight TextViews and two views kept
 * as plain View. Both inflate overloads build the tree and pass its root to bind, which looks up
 * every child by ID in the order the fields are declared. bind returns a populated instance only
 * if all eighteen are found; otherwise it throws a NullPointerException naming the first one
 * missing. The private constructor means no partial instance can exist.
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

public final class HolderProjectStartupBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot typed as LinearLayout, matching the cast bind applies
   * to the root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * divider and viewLine are typed as plain View, so bind checks only that views with those IDs
   * exist, not their class.
   */
  @NonNull
  public final View divider;

  /**
   * The view found at iv_avatar is cast to CompanyAvatar on assignment in bind, which throws
   * ClassCastException if the layout holds another class at that ID; the same holds for every
   * field with a narrower type.
   */
  @NonNull
  public final CompanyAvatar ivAvatar;

  @NonNull
  public final ImageView ivHeaderLeft;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivPhaseHelp;

  @NonNull
  public final LinearLayout llHelpRoot;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlNameRoot;

  @NonNull
  public final RelativeLayout rlPhase;

  @NonNull
  public final TextView tvCompleteness;

  @NonNull
  public final TextView tvCurrentStatus;

  @NonNull
  public final TextView tvHeaderHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhase;

  @NonNull
  public final TextView tvProjectBrief;

  @NonNull
  public final TextView tvProjectEdit;

  @NonNull
  public final TextView tvProjectTitle;

  @NonNull
  public final View viewLine;

  private HolderProjectStartupBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull CompanyAvatar ivAvatar, @NonNull ImageView ivHeaderLeft, @NonNull ImageView ivHelp,
      @NonNull ImageView ivPhaseHelp, @NonNull LinearLayout llHelpRoot,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlNameRoot,
      @NonNull RelativeLayout rlPhase, @NonNull TextView tvCompleteness,
      @NonNull TextView tvCurrentStatus, @NonNull TextView tvHeaderHint, @NonNull TextView tvName,
      @NonNull TextView tvPhase, @NonNull TextView tvProjectBrief, @NonNull TextView tvProjectEdit,
      @NonNull TextView tvProjectTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.ivHeaderLeft = ivHeaderLeft;
    this.ivHelp = ivHelp;
    this.ivPhaseHelp = ivPhaseHelp;
    this.llHelpRoot = llHelpRoot;
    this.llTitle = llTitle;
    this.rlNameRoot = rlNameRoot;
    this.rlPhase = rlPhase;
    this.tvCompleteness = tvCompleteness;
    this.tvCurrentStatus = tvCurrentStatus;
    this.tvHeaderHint = tvHeaderHint;
    this.tvName = tvName;
    this.tvPhase = tvPhase;
    this.tvProjectBrief = tvProjectBrief;
    this.tvProjectEdit = tvProjectEdit;
    this.tvProjectTitle = tvProjectTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderProjectStartupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderProjectStartupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout's own root rather than
    // parent. Attaching is done by hand below, so attachToParent true needs a non-null parent,
    // while a null parent with false is allowed.
    View root = inflater.inflate(R.layout.holder_project_startup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderProjectStartupBinding bind(@NonNull View rootView) {
    // Name of the field whose view lookup failed, reported in the exception.
    String missingId;
    // Eighteen lookups run in declaration order, each naming itself in missingId before it
    // searches, and the first null breaks out and skips every later lookup. For example, if
    // divider, iv_avatar and iv_header_left are found but iv_help is absent, the message reads
    // Missing required view with ID: ivHelp, even if later views are missing too.
    missingId: {
      missingId = "divider";
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      missingId = "ivAvatar";
      CompanyAvatar ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "ivHeaderLeft";
      ImageView ivHeaderLeft = rootView.findViewById(R.id.iv_header_left);
      if (ivHeaderLeft == null) {
        break missingId;
      }

      missingId = "ivHelp";
      ImageView ivHelp = rootView.findViewById(R.id.iv_help);
      if (ivHelp == null) {
        break missingId;
      }

      missingId = "ivPhaseHelp";
      ImageView ivPhaseHelp = rootView.findViewById(R.id.iv_phase_help);
      if (ivPhaseHelp == null) {
        break missingId;
      }

      missingId = "llHelpRoot";
      LinearLayout llHelpRoot = rootView.findViewById(R.id.ll_help_root);
      if (llHelpRoot == null) {
        break missingId;
      }

      missingId = "llTitle";
      LinearLayout llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }

      missingId = "rlNameRoot";
      RelativeLayout rlNameRoot = rootView.findViewById(R.id.rl_name_root);
      if (rlNameRoot == null) {
        break missingId;
      }

      missingId = "rlPhase";
      RelativeLayout rlPhase = rootView.findViewById(R.id.rl_phase);
      if (rlPhase == null) {
        break missingId;
      }

      missingId = "tvCompleteness";
      TextView tvCompleteness = rootView.findViewById(R.id.tv_completeness);
      if (tvCompleteness == null) {
        break missingId;
      }

      missingId = "tvCurrentStatus";
      TextView tvCurrentStatus = rootView.findViewById(R.id.tv_current_status);
      if (tvCurrentStatus == null) {
        break missingId;
      }

      missingId = "tvHeaderHint";
      TextView tvHeaderHint = rootView.findViewById(R.id.tv_header_hint);
      if (tvHeaderHint == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvPhase";
      TextView tvPhase = rootView.findViewById(R.id.tv_phase);
      if (tvPhase == null) {
        break missingId;
      }

      missingId = "tvProjectBrief";
      TextView tvProjectBrief = rootView.findViewById(R.id.tv_project_brief);
      if (tvProjectBrief == null) {
        break missingId;
      }

      missingId = "tvProjectEdit";
      TextView tvProjectEdit = rootView.findViewById(R.id.tv_project_edit);
      if (tvProjectEdit == null) {
        break missingId;
      }

      missingId = "tvProjectTitle";
      TextView tvProjectTitle = rootView.findViewById(R.id.tv_project_title);
      if (tvProjectTitle == null) {
        break missingId;
      }

      missingId = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the argument order must match the
      // constructor's parameter order, since several parameters share a type and a swap would
      // still compile.
      return new HolderProjectStartupBinding((LinearLayout) rootView, divider, ivAvatar,
          ivHeaderLeft, ivHelp, ivPhaseHelp, llHelpRoot, llTitle, rlNameRoot, rlPhase, tvCompleteness,
          tvCurrentStatus, tvHeaderHint, tvName, tvPhase, tvProjectBrief, tvProjectEdit,
          tvProjectTitle, viewLine);
    }
    // Reachable only by a break, so missingId is always set to the field whose view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
