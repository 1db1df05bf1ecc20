/*
 * Wraps the layout_empty view tree, whose root is a RelativeLayout, and exposes ten child views as
 * non-null fields: an image, two linear containers, a nested relative layout and six text views.
 * The inflate overloads create the tree and hand it to bind. bind resolves each child by id in a
 * fixed order. It then either builds the instance or throws an exception naming the first id it
 * could not find, so a partly filled binding is never returned.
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

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyLogo;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LinearLayout feedbackLayout;

  /**
   * A RelativeLayout found by id inside the tree, held apart from the private root even though
   * both have the same type.
   */
  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextView backText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView emptyButton;

  @NonNull
  public final TextView emptyCenterText;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final TextView projectText;

  /**
   * Private; bind is the only caller and supplies only views it has found.
   */
  private LayoutEmptyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView emptyLogo,
      @NonNull LinearLayout containerLayout, @NonNull LinearLayout feedbackLayout,
      @NonNull RelativeLayout emptyLayout, @NonNull TextView backText, @NonNull TextView emptyText,
      @NonNull TextView emptyButton, @NonNull TextView emptyCenterText,
      @NonNull TextView feedbackText, @NonNull TextView projectText) {
    this.rootView = rootView;
    this.emptyLogo = emptyLogo;
    this.containerLayout = containerLayout;
    this.feedbackLayout = feedbackLayout;
    this.emptyLayout = emptyLayout;
    this.backText = backText;
    this.emptyText = emptyText;
    this.emptyButton = emptyButton;
    this.emptyCenterText = emptyCenterText;
    this.feedbackText = feedbackText;
    this.projectText = projectText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so layout attributes on the root of layout_empty are not turned into
    // layout params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; the explicit addView below does
    // that instead, and bind runs on the same root either way.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    // Requires a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Each step records the id and its name before searching, so a break leaves missingName naming
    // the lookup that failed.
    missingId: {
      id = R.id.iv_empty_logo;
      missingName = "ivEmptyLogo";
      ImageView emptyLogo = rootView.findViewById(id);
      if (emptyLogo == null) {
        break missingId;
      }

      id = R.id.ll_container_layout;
      missingName = "llContainerLayout";
      LinearLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      missingName = "llFeedback";
      LinearLayout feedbackLayout = rootView.findViewById(id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      missingName = "rlEmpty";
      RelativeLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.tv_back_text;
      missingName = "tvBackText";
      TextView backText = rootView.findViewById(id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      missingName = "tvEmpty";
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.tv_empty_btn;
      missingName = "tvEmptyBtn";
      TextView emptyButton = rootView.findViewById(id);
      if (emptyButton == null) {
        break missingId;
      }

      id = R.id.tv_empty_center;
      missingName = "tvEmptyCenter";
      TextView emptyCenterText = rootView.findViewById(id);
      if (emptyCenterText == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      missingName = "tvFeedback";
      TextView feedbackText = rootView.findViewById(id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.tv_project;
      missingName = "tvProject";
      TextView projectText = rootView.findViewById(id);
      if (projectText == null) {
        break missingId;
      }

      // Casting to RelativeLayout means bind accepts only a RelativeLayout root; a root of another
      // type throws a ClassCastException here, even after all ten lookups have succeeded.
      return new LayoutEmptyBinding((RelativeLayout) rootView, emptyLogo, containerLayout,
          feedbackLayout, emptyLayout, backText, emptyText, emptyButton, emptyCenterText,
          feedbackText, projectText);
    }
    // Example: with every id present except tv_feedback, the eight earlier checks pass, the
    // message ends in tvFeedback, and tv_project is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
