/*
 * Exposes the hms_download_progress layout, a RelativeLayout root with a progress bar, a message
 * text, a progress container and a progress text, as typed references. The inflate overloads build
 * the tree and pass it to bind. bind looks up the four children in order and throws naming the
 * first one absent.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class HmsDownloadProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * The ProgressBar comes from download_info_progress, not from hms_progress_bar.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView messageText;

  /**
   * Despite its ID, hms_progress_bar is bound here as a RelativeLayout, so the layout must declare
   * that ID on a RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout progressContainer;

  @NonNull
  public final TextView progressText;

  /**
   * Parameter order follows the lookups in bind. messageText and progressText are both TextViews,
   * so swapping them still compiles.
   */
  private HmsDownloadProgressBinding(@NonNull RelativeLayout root,
      @NonNull ProgressBar progressBar, @NonNull TextView messageText,
      @NonNull RelativeLayout progressContainer, @NonNull TextView progressText) {
    this.root = root;
    this.progressBar = progressBar;
    this.messageText = messageText;
    this.progressContainer = progressContainer;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HmsDownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmsDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflated RelativeLayout as the return value for bind. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.hms_download_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmsDownloadProgressBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is named in the exception.
    String missingId;
    // Any failed lookup breaks out of this block, skipping the return, with missingId naming that
    // view.
    missingId: {
      missingId = "downloadInfoProgress";
      ProgressBar progressBar = rootView.findViewById(R.id.download_info_progress);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "hmsMessageText";
      TextView messageText = rootView.findViewById(R.id.hms_message_text);
      if (messageText == null) {
        break missingId;
      }

      missingId = "hmsProgressBar";
      // An ID present with a non-RelativeLayout view throws ClassCastException at this assignment
      // rather than reaching the missing-view exception.
      RelativeLayout progressContainer = rootView.findViewById(R.id.hms_progress_bar);
      if (progressContainer == null) {
        break missingId;
      }

      missingId = "hmsProgressText";
      TextView progressText = rootView.findViewById(R.id.hms_progress_text);
      if (progressText == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, or a ClassCastException is thrown.
      return new HmsDownloadProgressBinding((RelativeLayout) rootView, progressBar, messageText,
          progressContainer, progressText);
    }
    // If the first three lookups succeed but hms_progress_text is absent, the message reads
    // "Missing required view with ID: hmsProgressText".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
