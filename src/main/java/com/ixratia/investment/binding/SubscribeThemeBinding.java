/*
 * Wraps a view inflated from holder_subscribe_theme, a RelativeLayout root with fourteen children.
 * These are a CompanyAvatar, an ImageView, several LinearLayout and RelativeLayout containers, and
 * seven TextViews. The inflate overloads inflate the resource and pass the root to bind. bind
 * resolves every child exactly once and only then calls the private constructor. A returned
 * binding therefore has all fields non-null, and callers update the item through these fields
 * without searching the tree again.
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

public final class SubscribeThemeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CompanyAvatar, so the view under iv_avatar must be that class; anything else makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CompanyAvatar avatar;

  @NonNull
  public final TextView brief;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView focus;

  @NonNull
  public final ImageView line;

  @NonNull
  public final LinearLayout relevantLayout;

  @NonNull
  public final LinearLayout relevantView;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Private, so bind is the only way in; by the time it calls here every argument has passed its
   * null check.
   */
  private SubscribeThemeBinding(@NonNull RelativeLayout rootView, @NonNull CompanyAvatar avatar,
      @NonNull TextView brief, @NonNull LinearLayout buttonLayout,
      @NonNull RelativeLayout contentLayout, @NonNull TextView content, @NonNull TextView focus,
      @NonNull ImageView line, @NonNull LinearLayout relevantLayout,
      @NonNull LinearLayout relevantView, @NonNull TextView share, @NonNull TextView tag,
      @NonNull TextView time, @NonNull TextView title, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.brief = brief;
    this.buttonLayout = buttonLayout;
    this.contentLayout = contentLayout;
    this.content = content;
    this.focus = focus;
    this.line = line;
    this.relevantLayout = relevantLayout;
    this.relevantView = relevantView;
    this.share = share;
    this.tag = tag;
    this.time = time;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribeThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even with a parent, so the parent only supplies layout params for
    // the root. The addView below attaches on request and throws if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.holder_subscribe_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribeThemeBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its field name.
    String missingId;
    missingId: {
      missingId = "ivAvatar";
      // Lookups run in the order of the names in missingId, not the field order. When several
      // views are absent, only the earliest in this sequence is reported.
      CompanyAvatar avatar = rootView.findViewById(R.id.iv_avatar);
      if (avatar == null) {
        break missingId;
      }

      missingId = "ivLine";
      ImageView line = rootView.findViewById(R.id.iv_line);
      if (line == null) {
        break missingId;
      }

      missingId = "llBtn";
      LinearLayout buttonLayout = rootView.findViewById(R.id.ll_btn);
      if (buttonLayout == null) {
        break missingId;
      }

      missingId = "llRelevant";
      LinearLayout relevantLayout = rootView.findViewById(R.id.ll_relevant);
      if (relevantLayout == null) {
        break missingId;
      }

      missingId = "llTitle";
      LinearLayout titleLayout = rootView.findViewById(R.id.ll_title);
      if (titleLayout == null) {
        break missingId;
      }

      missingId = "rlContent";
      RelativeLayout contentLayout = rootView.findViewById(R.id.rl_content);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "tvBrief";
      TextView brief = rootView.findViewById(R.id.tv_brief);
      if (brief == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView content = rootView.findViewById(R.id.tv_content);
      if (content == null) {
        break missingId;
      }

      missingId = "tvFocus";
      TextView focus = rootView.findViewById(R.id.tv_focus);
      if (focus == null) {
        break missingId;
      }

      missingId = "tvShare";
      TextView share = rootView.findViewById(R.id.tv_share);
      if (share == null) {
        break missingId;
      }

      missingId = "tvTag";
      TextView tag = rootView.findViewById(R.id.tv_tag);
      if (tag == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView time = rootView.findViewById(R.id.tv_time);
      if (time == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView title = rootView.findViewById(R.id.tv_title);
      if (title == null) {
        break missingId;
      }

      missingId = "viewRelevant";
      // view_relevant is the last lookup; reaching the return means all fourteen children were
      // found.
      LinearLayout relevantView = rootView.findViewById(R.id.view_relevant);
      if (relevantView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter list, which differs from the lookup order.
      // For example, brief is found seventh but passed second, and titleLayout is found fifth but
      // passed last. The cast requires the root to be a RelativeLayout.
      return new SubscribeThemeBinding((RelativeLayout) rootView, avatar, brief, buttonLayout,
          contentLayout, content, focus, line, relevantLayout, relevantView, share, tag, time, title,
          titleLayout);
    }
    // Only a break reaches here: a root lacking tv_share but holding every view checked before it
    // gives "Missing required view with ID: tvShare".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
