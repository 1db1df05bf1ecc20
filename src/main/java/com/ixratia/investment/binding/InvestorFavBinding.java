/*
 * Binds the holder_investor_fav layout: a LinearLayout root containing two LinearLayouts and two
 * TagsView widgets, paired by the had and round suffixes of their ids. inflate creates the view
 * tree and passes it to bind. bind either returns a binding with all four references set or
 * throws.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.TagsView;

public final class InvestorFavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHad;

  @NonNull
  public final LinearLayout llRound;

  @NonNull
  public final TagsView tagsViewHad;

  @NonNull
  public final TagsView tagsViewRound;

  private InvestorFavBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHad,
      @NonNull LinearLayout llRound, @NonNull TagsView tagsViewHad,
      @NonNull TagsView tagsViewRound) {
    this.rootView = rootView;
    this.llHad = llHad;
    this.llRound = llRound;
    this.tagsViewHad = tagsViewHad;
    this.tagsViewRound = tagsViewRound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestorFavBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflating with no parent and no attaching; the returned root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestorFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_investor_fav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestorFavBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each miss stores its field name and breaks to the throw. Lookups stop at the first miss, so
    // ll_round is not searched when ll_had is absent.
    missingId: {
      id = R.id.ll_had;
      LinearLayout llHad = rootView.findViewById(id);
      if (llHad == null) {
        missingId = "llHad";
        break missingId;
      }

      id = R.id.ll_round;
      LinearLayout llRound = rootView.findViewById(id);
      if (llRound == null) {
        missingId = "llRound";
        break missingId;
      }

      id = R.id.tagsView_had;
      // A view under tagsView_had of any class other than TagsView or a subclass fails this
      // assignment with ClassCastException instead of the missing-view exception.
      TagsView tagsViewHad = rootView.findViewById(id);
      if (tagsViewHad == null) {
        missingId = "tagsViewHad";
        break missingId;
      }

      id = R.id.tagsView_round;
      TagsView tagsViewRound = rootView.findViewById(id);
      if (tagsViewRound == null) {
        missingId = "tagsViewRound";
        break missingId;
      }

      return new InvestorFavBinding((LinearLayout) rootView, llHad, llRound, tagsViewHad,
          tagsViewRound);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
