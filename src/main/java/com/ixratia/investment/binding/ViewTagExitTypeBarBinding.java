/*
 * Binds the exit-type bar view layout to typed fields under a LinearLayout root. The fields are a
 * RatioBarGroupView, a RelativeLayout, a content text view and six numbered text views. Both
 * inflate overloads end in bind, which looks up nine IDs in order and constructs the binding only
 * when all are present. Otherwise it throws with the first missing view's name.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.RatioBarGroupView;

public final class ViewTagExitTypeBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Typed as RatioBarGroupView; the view under bar_group_text must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RatioBarGroupView barGroupText;

  @NonNull
  public final RelativeLayout timeLayout;

  @NonNull
  public final TextView contentText;

  /**
   * num0Text through num5Text map one-to-one to tv_num0_text through tv_num5_text, in that order
   * in both the constructor and bind.
   */
  @NonNull
  public final TextView num0Text;

  @NonNull
  public final TextView num1Text;

  @NonNull
  public final TextView num2Text;

  @NonNull
  public final TextView num3Text;

  @NonNull
  public final TextView num4Text;

  @NonNull
  public final TextView num5Text;

  private ViewTagExitTypeBarBinding(@NonNull LinearLayout root,
      @NonNull RatioBarGroupView barGroupText, @NonNull RelativeLayout timeLayout,
      @NonNull TextView contentText, @NonNull TextView num0Text, @NonNull TextView num1Text,
      @NonNull TextView num2Text, @NonNull TextView num3Text, @NonNull TextView num4Text,
      @NonNull TextView num5Text) {
    this.root = root;
    this.barGroupText = barGroupText;
    this.timeLayout = timeLayout;
    this.contentText = contentText;
    this.num0Text = num0Text;
    this.num1Text = num1Text;
    this.num2Text = num2Text;
    this.num3Text = num3Text;
    this.num4Text = num4Text;
    this.num5Text = num5Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewTagExitTypeBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTagExitTypeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_tag_exit_type_bar, parent, false);
    // Adds only when asked; attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTagExitTypeBarBinding bind(@NonNull View rootView) {
    // Each lookup notes its view's name so a missing view can be reported.
    String missingId;
    // Example: if tv_num3_text is absent, num0 to num2 are found, the break skips num4 and num5,
    // and the message ends in tvNum3Text.
    missingId: {
      missingId = "barGroupText";
      RatioBarGroupView barGroupText = rootView.findViewById(R.id.bar_group_text);
      if (barGroupText == null) {
        break missingId;
      }

      missingId = "rlTime";
      RelativeLayout timeLayout = rootView.findViewById(R.id.rl_time);
      if (timeLayout == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView contentText = rootView.findViewById(R.id.tv_content);
      if (contentText == null) {
        break missingId;
      }

      missingId = "tvNum0Text";
      TextView num0Text = rootView.findViewById(R.id.tv_num0_text);
      if (num0Text == null) {
        break missingId;
      }

      missingId = "tvNum1Text";
      TextView num1Text = rootView.findViewById(R.id.tv_num1_text);
      if (num1Text == null) {
        break missingId;
      }

      missingId = "tvNum2Text";
      TextView num2Text = rootView.findViewById(R.id.tv_num2_text);
      if (num2Text == null) {
        break missingId;
      }

      missingId = "tvNum3Text";
      TextView num3Text = rootView.findViewById(R.id.tv_num3_text);
      if (num3Text == null) {
        break missingId;
      }

      missingId = "tvNum4Text";
      TextView num4Text = rootView.findViewById(R.id.tv_num4_text);
      if (num4Text == null) {
        break missingId;
      }

      missingId = "tvNum5Text";
      TextView num5Text = rootView.findViewById(R.id.tv_num5_text);
      if (num5Text == null) {
        break missingId;
      }

      // Argument order must match the constructor, with the six number views passed in index
      // order. The root cast throws ClassCastException for any root that is not a LinearLayout.
      return new ViewTagExitTypeBarBinding((LinearLayout) rootView, barGroupText, timeLayout,
          contentText, num0Text, num1Text, num2Text, num3Text, num4Text, num5Text);
    }
    // Reached only through a break, so missingId holds the name assigned just before the failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
