/*
 * Holds the views of the item_project_more_news layout under a LinearLayout root: a divider View,
 * an inner LinearLayout, two TextViews and a MediumBoldTextView. inflate builds the tree and
 * passes it to bind. bind finds the five children in a fixed order and either returns the binding
 * or throws a NullPointerException naming the first missing field. All references are final once
 * bound.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.MediumBoldTextView;

public final class ItemProjectMoreNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so any widget type under line_divider satisfies the lookup.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final LinearLayout moreNewsLayout;

  @NonNull
  public final TextView newsContentText;

  @NonNull
  public final TextView newsReportTimeText;

  /**
   * MediumBoldTextView is the app's own widget class; tv_news_title must be of that type for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final MediumBoldTextView newsTitleText;

  private ItemProjectMoreNewsBinding(@NonNull LinearLayout rootView, @NonNull View dividerLine,
      @NonNull LinearLayout moreNewsLayout, @NonNull TextView newsContentText,
      @NonNull TextView newsReportTimeText, @NonNull MediumBoldTextView newsTitleText) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.moreNewsLayout = moreNewsLayout;
    this.newsContentText = newsContentText;
    this.newsReportTimeText = newsReportTimeText;
    this.newsTitleText = newsTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectMoreNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to supply LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectMoreNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching, so addView below is the only place the root joins parent; a
    // true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.item_project_more_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectMoreNewsBinding bind(@NonNull View rootView) {
    // The exception names the binding field of the first view that is missing.
    int id;
    String missingId;
    // The first null lookup breaks out with missingId already set to that view's field name.
    missingId: {
      id = R.id.line_divider;
      missingId = "lineDivider";
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.ll_project_more_news;
      missingId = "llProjectMoreNews";
      LinearLayout moreNewsLayout = rootView.findViewById(id);
      if (moreNewsLayout == null) {
        break missingId;
      }

      id = R.id.tv_news_content;
      missingId = "tvNewsContent";
      TextView newsContentText = rootView.findViewById(id);
      if (newsContentText == null) {
        break missingId;
      }

      id = R.id.tv_news_report_time;
      missingId = "tvNewsReportTime";
      TextView newsReportTimeText = rootView.findViewById(id);
      if (newsReportTimeText == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      missingId = "tvNewsTitle";
      MediumBoldTextView newsTitleText = rootView.findViewById(id);
      if (newsTitleText == null) {
        break missingId;
      }

      // All five children were found; the cast requires the root to be a LinearLayout.
      return new ItemProjectMoreNewsBinding((LinearLayout) rootView, dividerLine, moreNewsLayout,
          newsContentText, newsReportTimeText, newsTitleText);
    }
    // For example, a missing tv_news_report_time after three successful lookups gives "Missing
    // required view with ID: tvNewsReportTime", and tv_news_title is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
