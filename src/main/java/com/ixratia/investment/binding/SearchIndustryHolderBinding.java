/*
 * Gives a holder_search_industry row, rooted in a RelativeLayout, typed access to its
 * AppCompatCheckedTextView, an inner RelativeLayout and two TextViews. inflate creates the
 * hierarchy and hands it to bind. bind looks up the four views in order and throws for the first
 * missing one; otherwise the private constructor stores them.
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

public final class SearchIndustryHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * AppCompatCheckedTextView implements Checkable, so its checked state is read and set through
   * isChecked and setChecked.
   */
  @NonNull
  public final AppCompatCheckedTextView checkCollect;

  @NonNull
  public final RelativeLayout newPublishRl;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvTitle;

  private SearchIndustryHolderBinding(@NonNull RelativeLayout root,
      @NonNull AppCompatCheckedTextView checkCollect, @NonNull RelativeLayout newPublishRl,
      @NonNull TextView tvBrief, @NonNull TextView tvTitle) {
    this.root = root;
    this.checkCollect = checkCollect;
    this.newPublishRl = newPublishRl;
    this.tvBrief = tvBrief;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchIndustryHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchIndustryHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams for the root while false defers attaching, so the row can also
    // be returned unattached.
    View root = inflater.inflate(R.layout.holder_search_industry, parent, false);
    // A true flag with a null parent fails here, since addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchIndustryHolderBinding bind(@NonNull View rootView) {
    // Name of the first view that could not be found, used in the error message.
    String missingId;
    missingView: {
      missingId = "checkCollect";
      AppCompatCheckedTextView checkCollect = rootView.findViewById(R.id.check_collect);
      if (checkCollect == null) {
        break missingView;
      }

      missingId = "newPublishRl";
      RelativeLayout newPublishRl = rootView.findViewById(R.id.new_publish_rl);
      if (newPublishRl == null) {
        break missingView;
      }

      missingId = "tvBrief";
      TextView tvBrief = rootView.findViewById(R.id.tv_brief);
      if (tvBrief == null) {
        break missingView;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingView;
      }

      // All four lookups succeeded. The cast throws ClassCastException if the root element is not
      // a RelativeLayout.
      return new SearchIndustryHolderBinding((RelativeLayout) rootView, checkCollect, newPublishRl,
          tvBrief, tvTitle);
    }
    // Names only the first absent view. For example, with check_collect present but new_publish_rl
    // missing, the message ends with newPublishRl.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
