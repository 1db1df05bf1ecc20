/*
 * Binds the dialog_loading layout: a root LinearLayout containing a content LinearLayout, a
 * RelativeLayout container, a material progress bar and a success image. Both inflate overloads
 * end in bind. bind resolves the four views by id in a fixed order and throws on the first one it
 * cannot find, so a returned binding always has every field set.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final MaterialProgressBar loadProgress;

  @NonNull
  public final ImageView loadSuccess;

  @NonNull
  public final RelativeLayout loadingContainer;

  private DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull MaterialProgressBar loadProgress, @NonNull ImageView loadSuccess,
      @NonNull RelativeLayout loadingContainer) {
    this.rootView = rootView;
    this.content = content;
    this.loadProgress = loadProgress;
    this.loadSuccess = loadSuccess;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here returns the layout root itself, which bind needs; attaching, when requested,
    // happens next through addView.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      // Reported names follow the ids, for example llContent for content and loadDialogProgress
      // for loadProgress.
      missingId = "llContent";
      LinearLayout content = rootView.findViewById(R.id.ll_content);
      if (content == null) {
        break missingId;
      }

      missingId = "loadDialogProgress";
      // Assigning to MaterialProgressBar casts the found view, so a view of another class under
      // load_dialog_progress throws ClassCastException rather than the missing-view error.
      MaterialProgressBar loadProgress = rootView.findViewById(R.id.load_dialog_progress);
      if (loadProgress == null) {
        break missingId;
      }

      missingId = "loadDialogSuccess";
      ImageView loadSuccess = rootView.findViewById(R.id.load_dialog_success);
      if (loadSuccess == null) {
        break missingId;
      }

      missingId = "rlLoadingContainer";
      RelativeLayout loadingContainer = rootView.findViewById(R.id.rl_loading_container);
      if (loadingContainer == null) {
        break missingId;
      }

      // All four lookups have succeeded here; the cast still needs rootView to be the LinearLayout
      // root of this layout.
      return new DialogLoadingBinding((LinearLayout) rootView, content, loadProgress, loadSuccess,
          loadingContainer);
    }
    // The message is the fixed prefix plus the name set just before the failed lookup, for example
    // rlLoadingContainer when only that container is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
