/*
 * Binds the dialog_recommend_other_result layout, an input field and two text buttons inside a
 * LinearLayout root, to typed fields. Both inflate overloads end in bind. bind checks the three
 * IDs in order and throws on the first one it cannot find.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class DialogRecommendOtherResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRecommendOther;

  @NonNull
  public final TextView tvRecommendOtherCancel;

  @NonNull
  public final TextView tvRecommendOtherConfirm;

  private DialogRecommendOtherResultBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRecommendOther, @NonNull TextView tvRecommendOtherCancel,
      @NonNull TextView tvRecommendOtherConfirm) {
    // Each field is set once here and never changed, so the binding always points at the tree it
    // was created for.
    this.rootView = rootView;
    this.etRecommendOther = etRecommendOther;
    this.tvRecommendOtherCancel = tvRecommendOtherCancel;
    this.tvRecommendOtherConfirm = tvRecommendOtherConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecommendOtherResultBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and its layout_ attributes are ignored because no parent is
    // supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommendOtherResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here, and addView below needs it non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_recommend_other_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendOtherResultBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it looks for, so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "etRecommendOther";
      EditText etRecommendOther = rootView.findViewById(R.id.et_recommend_other);
      if (etRecommendOther == null) {
        break missingId;
      }

      missingId = "tvRecommendOtherCancel";
      TextView tvRecommendOtherCancel = rootView.findViewById(R.id.tv_recommend_other_cancel);
      if (tvRecommendOtherCancel == null) {
        break missingId;
      }

      missingId = "tvRecommendOtherConfirm";
      TextView tvRecommendOtherConfirm = rootView.findViewById(R.id.tv_recommend_other_confirm);
      if (tvRecommendOtherConfirm == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new DialogRecommendOtherResultBinding((LinearLayout) rootView, etRecommendOther,
          tvRecommendOtherCancel, tvRecommendOtherConfirm);
    }
    // For example, if only tv_recommend_other_confirm is missing, the first two lookups pass and
    // the message reads "Missing required view with ID: tvRecommendOtherConfirm".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
