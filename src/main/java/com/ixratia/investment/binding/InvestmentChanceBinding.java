/*
 * Binds item_investment_chance, whose root must be a LinearLayout, to a nested LinearLayout and
 * two TextViews. bind succeeds only when all three IDs resolve, and both inflate overloads rely on
 * it for that check.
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

public final class InvestmentChanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView text;

  private InvestmentChanceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull TextView more, @NonNull TextView text) {
    this.rootView = rootView;
    this.content = content;
    this.more = more;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentChanceBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form gives no parent, so the root stays detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentChanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false makes inflate return the layout root
    // itself rather than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.item_investment_chance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentChanceBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is named in the exception.
    String missingName;
    missingId: {
      missingName = "llContent";
      LinearLayout content = rootView.findViewById(R.id.ll_content);
      if (content == null) {
        break missingId;
      }

      missingName = "tvMore";
      TextView more = rootView.findViewById(R.id.tv_more);
      if (more == null) {
        break missingId;
      }

      missingName = "tvText";
      TextView text = rootView.findViewById(R.id.tv_text);
      if (text == null) {
        break missingId;
      }

      // more and text are both TextViews matched by position, so their order here must follow the
      // constructor signature.
      return new InvestmentChanceBinding((LinearLayout) rootView, content, more, text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
