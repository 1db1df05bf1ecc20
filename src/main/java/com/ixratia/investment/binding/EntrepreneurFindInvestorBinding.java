/*
 * Holds the intro heading and the "more" text view of a RelativeLayout-rooted item. inflate builds
 * the layout, adds it to a parent if asked, and hands it to bind. bind finds both views by ID and
 * throws with the name of the first one that is absent.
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
import com.ixratia.investment.widget.MediumBoldTextView;

public final class EntrepreneurFindInvestorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final MediumBoldTextView tvFindIntro;

  @NonNull
  public final TextView tvMoreInvestor;

  private EntrepreneurFindInvestorBinding(@NonNull RelativeLayout root,
      @NonNull MediumBoldTextView tvFindIntro, @NonNull TextView tvMoreInvestor) {
    this.root = root;
    this.tvFindIntro = tvFindIntro;
    this.tvMoreInvestor = tvMoreInvestor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static EntrepreneurFindInvestorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntrepreneurFindInvestorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it. Attaching is done
    // separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_main_entrepreneur_find_investor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntrepreneurFindInvestorBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "tvFindIntro";
      MediumBoldTextView tvFindIntro = rootView.findViewById(R.id.tv_find_intro);
      if (tvFindIntro == null) {
        break missingId;
      }

      missingId = "tvMoreInvestor";
      TextView tvMoreInvestor = rootView.findViewById(R.id.tv_more_investor);
      if (tvMoreInvestor == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; otherwise a ClassCastException follows
      // even after both lookups succeed.
      return new EntrepreneurFindInvestorBinding((RelativeLayout) rootView, tvFindIntro,
          tvMoreInvestor);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
