/*
 * Maps the holder_investor_brief layout onto a LinearLayout root and two TextViews, content and
 * open. inflate creates the layout and passes its root to bind, which looks both up by ID and
 * either builds the binding or throws, naming the absent one.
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

/**
 * A {@link ViewBinding} implementation for {@code holder_investor_brief.xml}.
 */
public final class InvestorBriefBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView content;

  /**
   * Found under R.id.tv_open and reported as tvOpen if missing.
   */
  @NonNull
  public final TextView open;

  private InvestorBriefBinding(@NonNull LinearLayout root, @NonNull TextView content,
      @NonNull TextView open) {
    this.root = root;
    this.content = content;
    this.open = open;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static InvestorBriefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestorBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout parameters. Attaching happens afterwards through addView so
    // bind sees the layout root, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.holder_investor_brief, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both tv_content and tv_open are missing, only tvContent is reported, because the first
   * failed lookup ends the search. A root that is not a LinearLayout fails the cast with
   * ClassCastException.
   */
  @NonNull
  public static InvestorBriefBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      TextView content = rootView.findViewById(R.id.tv_content);
      if (content == null) {
        missingId = "tvContent";
        break missingId;
      }

      TextView open = rootView.findViewById(R.id.tv_open);
      if (open == null) {
        missingId = "tvOpen";
        break missingId;
      }

      return new InvestorBriefBinding((LinearLayout) rootView, content, open);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
