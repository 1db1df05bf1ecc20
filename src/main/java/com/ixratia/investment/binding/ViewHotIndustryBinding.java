/*
 * Binds the view_hot_industry layout, a LinearLayout root holding three TextViews and a TagsView,
 * and exposes all four as final fields. inflate creates the layout, attaches it to a parent itself
 * when asked, and defers to bind. bind looks the four children up by id and builds no instance if
 * any of them is absent.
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
import com.ixratia.investment.widget.TagsView;

public final class ViewHotIndustryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moreHotTag;

  @NonNull
  public final TagsView tagsView;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvHotText;

  private ViewHotIndustryBinding(@NonNull LinearLayout rootView, @NonNull TextView moreHotTag,
      @NonNull TagsView tagsView, @NonNull TextView tvBottom, @NonNull TextView tvHotText) {
    this.rootView = rootView;
    this.moreHotTag = moreHotTag;
    this.tagsView = tagsView;
    this.tvBottom = tvBottom;
    this.tvHotText = tvHotText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so attaching is left to the addView call below; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_hot_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotIndustryBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // On the first failed lookup the block is exited with missingId holding the field name. With
    // tv_bottom missing, the message ends in tvBottom and tv_hot_text is never looked up.
    missingId: {
      id = R.id.more_hot_tag;
      TextView moreHotTag = rootView.findViewById(id);
      if (moreHotTag == null) {
        missingId = "moreHotTag";
        break missingId;
      }

      id = R.id.tagsView;
      TagsView tagsView = rootView.findViewById(id);
      if (tagsView == null) {
        missingId = "tagsView";
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        missingId = "tvBottom";
        break missingId;
      }

      id = R.id.tv_hot_text;
      TextView tvHotText = rootView.findViewById(id);
      if (tvHotText == null) {
        missingId = "tvHotText";
        break missingId;
      }

      // Root is cast to LinearLayout; all four children were checked non-null before this point.
      return new ViewHotIndustryBinding((LinearLayout) rootView, moreHotTag, tagsView, tvBottom,
          tvHotText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
