/*
 * Binds the dialog_privacy_first layout, a LinearLayout root with four text views. inflate builds
 * the layout and passes it to bind. bind checks tv_agree, tv_entire_agreement,
 * tv_entire_agreement_privacy and tv_exit in that order and throws naming the first one it cannot
 * find. A returned binding therefore has all four fields non-null.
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

public final class PrivacyFirstDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView entireAgreementText;

  @NonNull
  public final TextView entireAgreementPrivacyText;

  @NonNull
  public final TextView exitText;

  /**
   * Private, so the only path to an instance is through bind's checks.
   */
  private PrivacyFirstDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView agreeText,
      @NonNull TextView entireAgreementText, @NonNull TextView entireAgreementPrivacyText,
      @NonNull TextView exitText) {
    this.rootView = rootView;
    this.agreeText = agreeText;
    this.entireAgreementText = entireAgreementText;
    this.entireAgreementPrivacyText = entireAgreementPrivacyText;
    this.exitText = exitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyFirstDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyFirstDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the value returned is the layout's root; the parent only
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.dialog_privacy_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyFirstDialogBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    // Every break lands on the throw after this block, with missingId holding the most recent
    // name; for example, a missing tv_exit gives the message ending in tvExit.
    missingId: {
      missingId = "tvAgree";
      TextView agreeText = rootView.findViewById(R.id.tv_agree);
      if (agreeText == null) {
        break missingId;
      }

      missingId = "tvEntireAgreement";
      TextView entireAgreementText = rootView.findViewById(R.id.tv_entire_agreement);
      if (entireAgreementText == null) {
        break missingId;
      }

      missingId = "tvEntireAgreementPrivacy";
      TextView entireAgreementPrivacyText = rootView.findViewById(R.id.tv_entire_agreement_privacy);
      if (entireAgreementPrivacyText == null) {
        break missingId;
      }

      missingId = "tvExit";
      TextView exitText = rootView.findViewById(R.id.tv_exit);
      if (exitText == null) {
        break missingId;
      }

      // The cast requires the dialog layout's root to be a LinearLayout.
      return new PrivacyFirstDialogBinding((LinearLayout) rootView, agreeText, entireAgreementText,
          entireAgreementPrivacyText, exitText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
