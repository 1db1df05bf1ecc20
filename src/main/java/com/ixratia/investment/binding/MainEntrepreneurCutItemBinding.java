/*
 * Binds the entrepreneur item layout, whose root is a LinearLayout, together with its four
 * children found by id. Callers either inflate through one of the two overloads, which always end
 * in bind, or call bind on a view they already have. bind resolves each child in order and only
 * then calls the private constructor, so every field refers to a real view in the same tree.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.MediumBoldTextView;

public final class MainEntrepreneurCutItemBinding implements ViewBinding {

  /**
   * Typed as LinearLayout to match the layout's root, so getRoot returns it with that type and
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icMainComplete;

  @NonNull
  public final RelativeLayout rlToCompleteOrIdentity;

  @NonNull
  public final MediumBoldTextView tvCompleteOrIdentity;

  @NonNull
  public final TextView tvCompleteOrIdentityIntro;

  private MainEntrepreneurCutItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icMainComplete, @NonNull RelativeLayout rlToCompleteOrIdentity,
      @NonNull MediumBoldTextView tvCompleteOrIdentity,
      @NonNull TextView tvCompleteOrIdentityIntro) {
    this.rootView = rootView;
    this.icMainComplete = icMainComplete;
    this.rlToCompleteOrIdentity = rlToCompleteOrIdentity;
    this.tvCompleteOrIdentity = tvCompleteOrIdentity;
    this.tvCompleteOrIdentityIntro = tvCompleteOrIdentityIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainEntrepreneurCutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainEntrepreneurCutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than passed through, so this call always
    // returns the item root that bind needs.
    View root = inflater.inflate(R.layout.item_main_entrepreneur_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainEntrepreneurCutItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      // Each step sets the id and field name before the lookup, so the name is already in place
      // when a null triggers the break.
      id = R.id.ic_main_complete;
      missingId = "icMainComplete";
      ImageView icMainComplete = rootView.findViewById(id);
      if (icMainComplete == null) {
        break missingId;
      }

      id = R.id.rl_to_complete_or_identity;
      missingId = "rlToCompleteOrIdentity";
      RelativeLayout rlToCompleteOrIdentity = rootView.findViewById(id);
      if (rlToCompleteOrIdentity == null) {
        break missingId;
      }

      id = R.id.tv_complete_or_identity;
      missingId = "tvCompleteOrIdentity";
      MediumBoldTextView tvCompleteOrIdentity = rootView.findViewById(id);
      if (tvCompleteOrIdentity == null) {
        break missingId;
      }

      id = R.id.tv_complete_or_identity_intro;
      missingId = "tvCompleteOrIdentityIntro";
      TextView tvCompleteOrIdentityIntro = rootView.findViewById(id);
      if (tvCompleteOrIdentityIntro == null) {
        break missingId;
      }

      // A layout whose root is not a LinearLayout fails here with ClassCastException rather than
      // the missing-view error.
      return new MainEntrepreneurCutItemBinding((LinearLayout) rootView, icMainComplete,
          rlToCompleteOrIdentity, tvCompleteOrIdentity, tvCompleteOrIdentityIntro);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
