/*
 * Binds the pop_message layout, exposing eight child views of a LinearLayout root, among them an
 * EditText and two MediumBoldTextView fields. The inflate overloads create the view tree and pass
 * its root to bind. bind finds each child by ID in a fixed order and throws naming the first one
 * absent. It calls the private constructor only after every lookup succeeds, and the resulting
 * fields are never reassigned.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.MediumBoldTextView;

public final class PopMessageBinding implements ViewBinding {

  @NonNull
  private final LinearLayout root;

  /**
   * Typed as a plain View, so any view class under divider_button satisfies the lookup.
   */
  @NonNull
  public final View dividerButton;

  /**
   * Must be an EditText or a subclass; another class under et_input makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  /**
   * This field and tvTitle use the custom MediumBoldTextView type, so the views under tv_send and
   * tv_title must be of that class.
   */
  @NonNull
  public final MediumBoldTextView tvSend;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * Private, so instances only come from bind with all nine arguments non-null.
   */
  private PopMessageBinding(@NonNull LinearLayout root, @NonNull View dividerButton,
      @NonNull EditText etInput, @NonNull ImageView ivDelete, @NonNull RelativeLayout rlInput,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull MediumBoldTextView tvSend,
      @NonNull MediumBoldTextView tvTitle) {
    this.root = root;
    this.dividerButton = dividerButton;
    this.etInput = etInput;
    this.ivDelete = ivDelete;
    this.rlInput = rlInput;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself for bind; it is added to parent
    // only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.pop_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs eight lookups in field order, each searching the whole subtree under rootView. For
   * example, if et_input is found but iv_delete is not, the message ends in ivDelete and the five
   * later lookups are skipped.
   */
  @NonNull
  public static PopMessageBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it expects, so a missing one can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.divider_button;
      missingId = "dividerButton";
      View dividerButton = rootView.findViewById(id);
      if (dividerButton == null) {
        break missingId;
      }

      id = R.id.et_input;
      missingId = "etInput";
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      missingId = "ivDelete";
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rl_input;
      missingId = "rlInput";
      RelativeLayout rlInput = rootView.findViewById(id);
      if (rlInput == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_send;
      missingId = "tvSend";
      MediumBoldTextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The last lookup; reaching it means the seven earlier ones all succeeded.
      id = R.id.tv_title;
      missingId = "tvTitle";
      MediumBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new PopMessageBinding((LinearLayout) rootView, dividerButton, etInput, ivDelete,
          rlInput, tvCancel, tvContent, tvSend, tvTitle);
    }
    // Reached only by a break, so missingId names the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
