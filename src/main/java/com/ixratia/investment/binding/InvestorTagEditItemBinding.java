/*
 * Binds the item_investor_tag_edit layout: a LinearLayout root with one image, one relative layout
 * and one MediumBoldTextView, which is the app's own text view class. inflate inflates the layout,
 * optionally adds it to a parent, and then calls bind. bind finds the three children by ID and
 * returns the binding, or throws naming the first view it could not find.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.MediumBoldTextView;

public final class InvestorTagEditItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so the layout's root
   * must be of that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icMainComplete;

  @NonNull
  public final RelativeLayout rlToCompleteOrIdentity;

  @NonNull
  public final MediumBoldTextView tvCompleteTag;

  private InvestorTagEditItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icMainComplete, @NonNull RelativeLayout rlToCompleteOrIdentity,
      @NonNull MediumBoldTextView tvCompleteTag) {
    this.rootView = rootView;
    this.icMainComplete = icMainComplete;
    this.rlToCompleteOrIdentity = rlToCompleteOrIdentity;
    this.tvCompleteTag = tvCompleteTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestorTagEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params unless attachToParent is true. In that case it must be
   * non-null, since addView is then called on it directly.
   */
  @NonNull
  public static InvestorTagEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_investor_tag_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestorTagEditItemBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its binding field name.
    String missingId;
    // The three lookups run in declaration order. If both ic_main_complete and tv_complete_tag are
    // missing, the exception names "icMainComplete" and the later lookups are skipped.
    missingId: {
      missingId = "icMainComplete";
      ImageView icMainComplete = rootView.findViewById(R.id.ic_main_complete);
      if (icMainComplete == null) {
        break missingId;
      }

      missingId = "rlToCompleteOrIdentity";
      RelativeLayout rlToCompleteOrIdentity = rootView.findViewById(R.id.rl_to_complete_or_identity);
      if (rlToCompleteOrIdentity == null) {
        break missingId;
      }

      missingId = "tvCompleteTag";
      // The assignment casts to MediumBoldTextView, so a plain TextView under this ID throws
      // ClassCastException rather than the missing-view exception.
      MediumBoldTextView tvCompleteTag = rootView.findViewById(R.id.tv_complete_tag);
      if (tvCompleteTag == null) {
        break missingId;
      }

      return new InvestorTagEditItemBinding((LinearLayout) rootView, icMainComplete,
          rlToCompleteOrIdentity, tvCompleteTag);
    }
    // Reached only through a break, after missingId has been set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
