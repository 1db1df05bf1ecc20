/*
 * Binds a popup layout whose root is a TextView. inflate passes the root to bind, which resolves
 * the required notice view and keeps both references in final fields.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class PopupTagAnalysisBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView noticeContent;

  private PopupTagAnalysisBinding(@NonNull TextView root, @NonNull TextView noticeContent) {
    this.root = root;
    this.noticeContent = noticeContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static PopupTagAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTagAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_tag_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTagAnalysisBinding bind(@NonNull View rootView) {
    // A TextView has no children, so findViewById can only match the root itself. bind succeeds
    // only when the root carries tv_notice_content, and both fields then hold the same view.
    TextView noticeContent = rootView.findViewById(R.id.tv_notice_content);
    if (noticeContent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvNoticeContent"));
    }

    // Casts the root to TextView, so a root of another class throws ClassCastException.
    return new PopupTagAnalysisBinding((TextView) rootView, noticeContent);
  }
}
