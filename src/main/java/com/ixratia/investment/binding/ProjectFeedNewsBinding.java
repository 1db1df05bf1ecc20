/*
 * Holds the views of one holder_project_feed_news item: a star check box, a line image, and text
 * views for the feed text and time. bind resolves the four children in a fixed order and throws on
 * the first one missing. Both inflate overloads inflate the layout and delegate to bind, so a
 * binding never exists with a null field.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ProjectFeedNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatCheckBox. The assignment in bind throws ClassCastException if the view with
   * ID cb_star is of another class.
   */
  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * The view with ID tv_feed_line must be an ImageView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView feedLine;

  @NonNull
  public final TextView feedText;

  @NonNull
  public final TextView feedTime;

  private ProjectFeedNewsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull ImageView feedLine,
      @NonNull TextView feedText, @NonNull TextView feedTime) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.feedLine = feedLine;
    this.feedText = feedText;
    this.feedTime = feedTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectFeedNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root stays detached and its layout attributes from XML are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectFeedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_project_feed_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectFeedNewsBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view before searching for it, so the
    // exception below can report which required view is missing.
    String missingId;
    missingId: {
      missingId = "cbStar";
      AppCompatCheckBox checkBox = rootView.findViewById(R.id.cb_star);
      if (checkBox == null) {
        break missingId;
      }

      missingId = "tvFeedLine";
      ImageView feedLine = rootView.findViewById(R.id.tv_feed_line);
      if (feedLine == null) {
        break missingId;
      }

      missingId = "tvFeedText";
      TextView feedText = rootView.findViewById(R.id.tv_feed_text);
      if (feedText == null) {
        break missingId;
      }

      missingId = "tvFeedTime";
      TextView feedTime = rootView.findViewById(R.id.tv_feed_time);
      if (feedTime == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ProjectFeedNewsBinding((LinearLayout) rootView, checkBox, feedLine, feedText,
          feedTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
