/*
 * Gives typed access to the views of the dialog_effect_intro layout. inflate builds the tree and
 * hands its LinearLayout root to bind. bind looks up seven required children, among them two
 * MediumBoldTextView buttons, a title, two text views, a content layout and a plain divider view.
 * The first missing id makes bind throw a NullPointerException naming it, so a binding never holds
 * a null view.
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
import com.ixratia.investment.widget.MediumBoldTextView;

public final class DialogEffectIntroBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires a LinearLayout at the top of the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumBoldTextView cancelButton;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed as plain View, so any kind of view under this id binds without a class check.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MediumBoldTextView okButton;

  @NonNull
  public final TextView brief1Text;

  @NonNull
  public final TextView brief2Text;

  @NonNull
  public final MediumBoldTextView dialogTitleText;

  /**
   * Private; only bind calls it, after all seven views were found.
   */
  private DialogEffectIntroBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView cancelButton, @NonNull LinearLayout contentLayout,
      @NonNull View divider, @NonNull MediumBoldTextView okButton,
      @NonNull TextView brief1Text, @NonNull TextView brief2Text,
      @NonNull MediumBoldTextView dialogTitleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.okButton = okButton;
    this.brief1Text = brief1Text;
    this.brief2Text = brief2Text;
    this.dialogTitleText = dialogTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEffectIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with false returns the layout root for bind; the root joins parent only when
   * attachToParent is true.
   */
  @NonNull
  public static DialogEffectIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_effect_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order and stops at the first missing one, so only one name is ever
   * reported.
   */
  @NonNull
  public static DialogEffectIntroBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing view can be reported by it.
    int id;
    String missingId;
    missingId: {
      id = R.id.cancel;
      missingId = "cancel";
      // Assigning to MediumBoldTextView makes a view of another class under this id fail with a
      // ClassCastException rather than at the null check.
      MediumBoldTextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.content;
      missingId = "content";
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.line;
      missingId = "line";
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ok;
      missingId = "ok";
      MediumBoldTextView okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.tv_brief_1;
      missingId = "tvBrief1";
      // Example: if tv_brief_1 is absent, the four earlier lookups succeed and the message ends
      // with "tvBrief1", while the field is brief1Text.
      TextView brief1Text = rootView.findViewById(id);
      if (brief1Text == null) {
        break missingId;
      }

      id = R.id.tv_brief_2;
      missingId = "tvBrief2";
      TextView brief2Text = rootView.findViewById(id);
      if (brief2Text == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      missingId = "tvDialogTitle";
      MediumBoldTextView dialogTitleText = rootView.findViewById(id);
      if (dialogTitleText == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views.
      return new DialogEffectIntroBinding((LinearLayout) rootView, cancelButton, contentLayout,
          divider, okButton, brief1Text, brief2Text, dialogTitleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
