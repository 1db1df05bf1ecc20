/*
 * Inflates the holder_fundinfo layout and holds ten of its child views in final public fields, so
 * callers reach them without repeated lookups. Both inflate overloads end in bind, which can also
 * be called alone on a tree inflated elsewhere. bind checks the views in a fixed order and stops
 * at the first one it cannot find, throwing with that view's field name. The private constructor
 * runs only when every view was found.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.TagsView;

public final class FundInfoHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout llFundRootView;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TagsView tags;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhase;

  @NonNull
  public final TextView tvPhaseTitle;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvTagsTitle;

  @NonNull
  public final View viewLine;

  private FundInfoHolderBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout llFundRootView, @NonNull RelativeLayout rlInfo,
      @NonNull TagsView tags, @NonNull TextView tvBrief, @NonNull TextView tvName,
      @NonNull TextView tvPhase, @NonNull TextView tvPhaseTitle, @NonNull TextView tvTags,
      @NonNull TextView tvTagsTitle, @NonNull View viewLine) {
    this.root = root;
    this.llFundRootView = llFundRootView;
    this.rlInfo = rlInfo;
    this.tags = tags;
    this.tvBrief = tvBrief;
    this.tvName = tvName;
    this.tvPhase = tvPhase;
    this.tvPhaseTitle = tvPhaseTitle;
    this.tvTags = tvTags;
    this.tvTagsTitle = tvTagsTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FundInfoHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params until the caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundInfoHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater builds layout params for the root from the parent's
    // type, while attaching waits for the next step. With attachToParent true, the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.holder_fundinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundInfoHolderBinding bind(@NonNull View rootView) {
    int id;
    String missing;
    // Each step sets missing before its lookup, so breaking out of this block leaves the name of
    // the first absent view for the exception. For example, if tv_phase is absent, the four views
    // before it are found, the block exits at tvPhase, and the message ends with tvPhase.
    missingId: {
      id = R.id.ll_fund_root_view;
      missing = "llFundRootView";
      RelativeLayout llFundRootView = rootView.findViewById(id);
      if (llFundRootView == null) {
        break missingId;
      }

      id = R.id.rl_info;
      missing = "rlInfo";
      RelativeLayout rlInfo = rootView.findViewById(id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.tags;
      missing = "tags";
      TagsView tags = rootView.findViewById(id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.tv_brief;
      missing = "tvBrief";
      TextView tvBrief = rootView.findViewById(id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missing = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phase;
      missing = "tvPhase";
      TextView tvPhase = rootView.findViewById(id);
      if (tvPhase == null) {
        break missingId;
      }

      id = R.id.tv_phase_title;
      missing = "tvPhaseTitle";
      TextView tvPhaseTitle = rootView.findViewById(id);
      if (tvPhaseTitle == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      missing = "tvTags";
      TextView tvTags = rootView.findViewById(id);
      if (tvTags == null) {
        break missingId;
      }

      id = R.id.tv_tags_title;
      missing = "tvTagsTitle";
      TextView tvTagsTitle = rootView.findViewById(id);
      if (tvTagsTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      missing = "viewLine";
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout, and it runs only after every lookup has
      // succeeded.
      return new FundInfoHolderBinding((RelativeLayout) rootView, llFundRootView, rlInfo, tags,
          tvBrief, tvName, tvPhase, tvPhaseTitle, tvTags, tvTagsTitle, viewLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
