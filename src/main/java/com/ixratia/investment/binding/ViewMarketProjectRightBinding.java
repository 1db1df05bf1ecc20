/*
 * Binds R.layout.view_market_project_right, holding a text view and an image view under a
 * RelativeLayout root. inflate creates the tree and passes it to bind, which looks up the two
 * views by id in order and either returns the binding or throws naming the first missing one.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ViewMarketProjectRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final ImageView line;

  private ViewMarketProjectRightBinding(@NonNull RelativeLayout root,
      @NonNull TextView companyName, @NonNull ImageView line) {
    this.root = root;
    this.companyName = companyName;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewMarketProjectRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarketProjectRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_market_project_right, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarketProjectRightBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // If R.id.company_name is present but R.id.iv_line is not, missingId holds "ivLine" when the
    // block is left, and that name ends the exception message.
    missingId: {
      missingId = "companyName";
      TextView companyName = rootView.findViewById(R.id.company_name);
      if (companyName == null) {
        break missingId;
      }

      missingId = "ivLine";
      ImageView line = rootView.findViewById(R.id.iv_line);
      if (line == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException even
      // though both lookups succeeded.
      return new ViewMarketProjectRightBinding((RelativeLayout) rootView, companyName, line);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
