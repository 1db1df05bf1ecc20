/*
 * Binds a RelativeLayout-rooted view tree from holder_search_tags to a checked text view, a nested
 * RelativeLayout and two TextViews. Inflation also goes through bind, so a binding exists only
 * once all four children have been found.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

/**
 * View binding for the holder_search_tags layout.
 */
public final class SearchTagsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckedTextView collectCheck;

  @NonNull
  public final RelativeLayout newPublishLayout;

  @NonNull
  public final TextView brief;

  @NonNull
  public final TextView title;

  private SearchTagsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckedTextView collectCheck,
      @NonNull RelativeLayout newPublishLayout, @NonNull TextView brief, @NonNull TextView title) {
    this.rootView = rootView;
    this.collectCheck = collectCheck;
    this.newPublishLayout = newPublishLayout;
    this.brief = brief;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTagsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTagsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView leaves the parent for layout params
    // only. When attachToParent is true, a null parent fails at that call.
    View root = inflater.inflate(R.layout.holder_search_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTagsItemBinding bind(@NonNull View rootView) {
    String missingId;
    // The lookups run in the order check_collect, new_publish_rl, tv_brief, tv_title, and the
    // first null breaks out with missingId already set to its label. For example, a layout lacking
    // only tv_title passes three lookups and throws with "tvTitle".
    missing: {
      missingId = "checkCollect";
      AppCompatCheckedTextView collectCheck = rootView.findViewById(R.id.check_collect);
      if (collectCheck == null) {
        break missing;
      }

      missingId = "newPublishRl";
      RelativeLayout newPublishLayout = rootView.findViewById(R.id.new_publish_rl);
      if (newPublishLayout == null) {
        break missing;
      }

      missingId = "tvBrief";
      TextView brief = rootView.findViewById(R.id.tv_brief);
      if (brief == null) {
        break missing;
      }

      missingId = "tvTitle";
      TextView title = rootView.findViewById(R.id.tv_title);
      if (title == null) {
        break missing;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException. newPublishLayout
      // coincides with the root only if the root itself has the new_publish_rl id.
      return new SearchTagsItemBinding((RelativeLayout) rootView, collectCheck, newPublishLayout,
          brief, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
