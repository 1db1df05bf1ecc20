/*
 * Wraps a view inflated from item_chat_msg_exchange_bp and holds typed references to its
 * LinearLayout root and six children: two buttons, two LinearLayouts, a TextView and a KrTextView.
 * The inflate overloads inflate the resource and hand the root to bind. bind looks up each child
 * once and constructs the binding only when all six are present. Otherwise it throws, so a caller
 * never sees a half-filled binding.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.KrTextView;

public final class ExchangeBpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button agreedButton;

  @NonNull
  public final Button refuseButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final KrTextView chatContent;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final TextView processText;

  private ExchangeBpBinding(@NonNull LinearLayout rootView, @NonNull Button agreedButton,
      @NonNull Button refuseButton, @NonNull LinearLayout contentLayout,
      @NonNull KrTextView chatContent, @NonNull LinearLayout buttonsLayout,
      @NonNull TextView processText) {
    this.rootView = rootView;
    this.agreedButton = agreedButton;
    this.refuseButton = refuseButton;
    this.contentLayout = contentLayout;
    this.chatContent = chatContent;
    this.buttonsLayout = buttonsLayout;
    this.processText = processText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeBpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching is false lets the inflater derive the root's layout params
    // from that parent without adding it. The manual addView that follows then attaches it only on
    // request. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_chat_msg_exchange_bp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeBpBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its field name.
    String missingId;
    missingId: {
      missingId = "btnExchangedAgreed";
      Button agreedButton = rootView.findViewById(R.id.btn_exchanged_agreed);
      if (agreedButton == null) {
        break missingId;
      }

      missingId = "btnRefuse";
      Button refuseButton = rootView.findViewById(R.id.btn_refuse);
      if (refuseButton == null) {
        break missingId;
      }

      missingId = "llBpContent";
      LinearLayout contentLayout = rootView.findViewById(R.id.ll_bp_content);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "llButtons";
      LinearLayout buttonsLayout = rootView.findViewById(R.id.ll_buttons);
      if (buttonsLayout == null) {
        break missingId;
      }

      missingId = "tvBpProcess";
      TextView processText = rootView.findViewById(R.id.tv_bp_process);
      if (processText == null) {
        break missingId;
      }

      missingId = "tvChatContent";
      // The assignment casts the found view to KrTextView. A view of another class under
      // tv_chat_content therefore throws ClassCastException here rather than reaching the null
      // check.
      KrTextView chatContent = rootView.findViewById(R.id.tv_chat_content);
      if (chatContent == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order. chatContent,
      // found last, goes fourth, ahead of buttonsLayout and processText, so reordering lookups
      // must not reorder this call.
      return new ExchangeBpBinding((LinearLayout) rootView, agreedButton, refuseButton,
          contentLayout, chatContent, buttonsLayout, processText);
    }
    // Reached only by a break; a root with every child except btn_refuse gives "Missing required
    // view with ID: btnRefuse".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
