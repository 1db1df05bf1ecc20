/*
 * Binds the view_tag_hot_tree layout, a RelativeLayout root with nine required descendants. These
 * include the app's SeekRangeBar, a MaterialProgressBar from the me.zhanghai materialprogressbar
 * library, a loading LinearLayout and several TextViews. Both inflate overloads pass the inflated
 * root into bind, which also accepts an existing tree. bind resolves each child in declaration
 * order and stops at the first one missing; otherwise the private constructor stores all nine
 * views in final fields.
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
import com.ixratia.investment.widget.SeekRangeBar;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class TagHotTreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's SeekRangeBar; the view at double_seekbar is cast to it on assignment, so
   * another widget class there throws ClassCastException during bind.
   */
  @NonNull
  public final SeekRangeBar doubleSeekbar;

  /**
   * Looked up under R.id.ll_loading, and a missing-view error reports it as llLoading, not by this
   * field's name.
   */
  @NonNull
  public final LinearLayout loading;

  /**
   * A MaterialProgressBar from an external library; the view at load_dialog_progress must be of
   * that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialProgressBar loadDialogProgress;

  @NonNull
  public final RelativeLayout rlTagTree;

  @NonNull
  public final TextView tvEmptyData;

  @NonNull
  public final TextView tvSrbEndText;

  @NonNull
  public final TextView tvSrbStartText;

  @NonNull
  public final TextView tvTagFrist;

  @NonNull
  public final TextView tvTagSec;

  private TagHotTreeBinding(@NonNull RelativeLayout rootView, @NonNull SeekRangeBar doubleSeekbar,
      @NonNull LinearLayout loading, @NonNull MaterialProgressBar loadDialogProgress,
      @NonNull RelativeLayout rlTagTree, @NonNull TextView tvEmptyData,
      @NonNull TextView tvSrbEndText, @NonNull TextView tvSrbStartText, @NonNull TextView tvTagFrist,
      @NonNull TextView tvTagSec) {
    this.rootView = rootView;
    this.doubleSeekbar = doubleSeekbar;
    this.loading = loading;
    this.loadDialogProgress = loadDialogProgress;
    this.rlTagTree = rlTagTree;
    this.tvEmptyData = tvEmptyData;
    this.tvSrbEndText = tvSrbEndText;
    this.tvSrbStartText = tvSrbStartText;
    this.tvTagFrist = tvTagFrist;
    this.tvTagSec = tvTagSec;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagHotTreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagHotTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself, while parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.view_tag_hot_tree, parent, false);
    // Attaching happens by hand, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagHotTreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that was not found.
    String missingId;
    // Each step records a name and then searches, breaking out on null; if tv_empty_data and
    // tv_tag_sec were both absent, only tvEmptyData would be reported, since the lookups after it
    // never run.
    missingId: {
      missingId = "doubleSeekbar";
      SeekRangeBar doubleSeekbar = rootView.findViewById(R.id.double_seekbar);
      if (doubleSeekbar == null) {
        break missingId;
      }

      // Reports llLoading on failure, which differs from the field name loading.
      missingId = "llLoading";
      LinearLayout loading = rootView.findViewById(R.id.ll_loading);
      if (loading == null) {
        break missingId;
      }

      missingId = "loadDialogProgress";
      MaterialProgressBar loadDialogProgress =
          rootView.findViewById(R.id.load_dialog_progress);
      if (loadDialogProgress == null) {
        break missingId;
      }

      missingId = "rlTagTree";
      RelativeLayout rlTagTree = rootView.findViewById(R.id.rl_tag_tree);
      if (rlTagTree == null) {
        break missingId;
      }

      missingId = "tvEmptyData";
      TextView tvEmptyData = rootView.findViewById(R.id.tv_empty_data);
      if (tvEmptyData == null) {
        break missingId;
      }

      missingId = "tvSrbEndText";
      TextView tvSrbEndText = rootView.findViewById(R.id.tv_srb_end_text);
      if (tvSrbEndText == null) {
        break missingId;
      }

      missingId = "tvSrbStartText";
      TextView tvSrbStartText = rootView.findViewById(R.id.tv_srb_start_text);
      if (tvSrbStartText == null) {
        break missingId;
      }

      missingId = "tvTagFrist";
      TextView tvTagFrist = rootView.findViewById(R.id.tv_tag_frist);
      if (tvTagFrist == null) {
        break missingId;
      }

      missingId = "tvTagSec";
      TextView tvTagSec = rootView.findViewById(R.id.tv_tag_sec);
      if (tvTagSec == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout and throws ClassCastException if it has any other type.
      return new TagHotTreeBinding((RelativeLayout) rootView, doubleSeekbar, loading,
          loadDialogProgress, rlTagTree, tvEmptyData, tvSrbEndText, tvSrbStartText, tvTagFrist,
          tvTagSec);
    }
    // Only a break reaches this, so missingId always holds the name of the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
