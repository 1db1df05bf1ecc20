/*
 * Gives typed access to the views of one subscribe report holder: a line image, a time row, a tags
 * view and three texts under a RelativeLayout root. Both inflate overloads create the tree and
 * call bind, which checks six ids in order. bind throws a NullPointerException naming the first id
 * that is missing, and otherwise builds an instance whose fields are all non-null.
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
import com.ixratia.investment.widget.TagsView;

/**
 * {@link ViewBinding} for {@code holder_subscribe_report.xml}
 */
public final class SubscribeReportHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView lineImage;

  @NonNull
  public final LinearLayout timeLayout;

  /**
   * bind assigns the lookup result as TagsView, so a view of a different class at tags_view throws
   * ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final TagsView tagsView;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  private SubscribeReportHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView lineImage, @NonNull LinearLayout timeLayout, @NonNull TagsView tagsView,
      @NonNull TextView moreText, @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.lineImage = lineImage;
    this.timeLayout = timeLayout;
    this.tagsView = tagsView;
    this.moreText = moreText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeReportHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater cannot build layout params for the root from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribeReportHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so bind gets the layout root rather than the parent
    // that an attaching inflate would return.
    View root = inflater.inflate(R.layout.holder_subscribe_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribeReportHolderBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_line;
      missingId = "ivLine";
      ImageView lineImage = rootView.findViewById(id);
      if (lineImage == null) {
        break missingId;
      }

      id = R.id.ll_time;
      missingId = "llTime";
      LinearLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      // For example, if tags_view and tv_time are both absent, lookups stop here and the message
      // ends in tagsView, never tvTime.
      id = R.id.tags_view;
      missingId = "tagsView";
      TagsView tagsView = rootView.findViewById(id);
      if (tagsView == null) {
        break missingId;
      }

      id = R.id.tv_more;
      missingId = "tvMore";
      TextView moreText = rootView.findViewById(id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingId = "tvTime";
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root is cast to RelativeLayout, the type
      // getRoot returns.
      return new SubscribeReportHolderBinding((RelativeLayout) rootView, lineImage, timeLayout,
          tagsView, moreText, timeText, titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
