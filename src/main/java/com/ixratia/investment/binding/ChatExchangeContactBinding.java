/*
 * Inflates item_chat_exchange_contact_layout and keeps typed references to nine of its views,
 * rooted in a LinearLayout. Control runs from either inflate overload into bind, then into the
 * private constructor. bind looks up every required ID under the root in a fixed order and builds
 * an instance only when all nine are present, so every public field of a returned binding is
 * non-null. Callers put getRoot on screen and use the fields to fill in or wire up the views. The
 * references are final and never change after construction.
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

/** 交换联系方式 - 会话框-消息显示 */
public final class ChatExchangeContactBinding implements ViewBinding {
  /**
   * All public view fields are final and set once by the constructor; because bind checks each one
   * before constructing, callers can use them without null checks.
   */
  @NonNull public final Button btnExchangedAgreed;

  @NonNull public final Button btnRefuse;

  @NonNull public final LinearLayout llExchangeAgreed;

  @NonNull public final LinearLayout llExchangeLayout;

  @NonNull public final LinearLayout llWorkbenchAdd;

  @NonNull public final KrTextView tvExchangeContent;

  @NonNull public final TextView tvExchangeTitle;

  @NonNull public final TextView tvHandleProcess;

  @NonNull public final TextView tvWorkbenchAdd;

  /**
   * Private, so instances come only from bind, which has already resolved and null-checked every
   * argument; rootView becomes the value getRoot returns.
   */
  private ChatExchangeContactBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnExchangedAgreed, @NonNull Button btnRefuse,
      @NonNull LinearLayout llExchangeAgreed, @NonNull LinearLayout llExchangeLayout,
      @NonNull LinearLayout llWorkbenchAdd, @NonNull KrTextView tvExchangeContent,
      @NonNull TextView tvExchangeTitle, @NonNull TextView tvHandleProcess,
      @NonNull TextView tvWorkbenchAdd) {
    this.root = rootView;
    this.btnExchangedAgreed = btnExchangedAgreed;
    this.btnRefuse = btnRefuse;
    this.llExchangeAgreed = llExchangeAgreed;
    this.llExchangeLayout = llExchangeLayout;
    this.llWorkbenchAdd = llWorkbenchAdd;
    this.tvExchangeContent = tvExchangeContent;
    this.tvExchangeTitle = tvExchangeTitle;
    this.tvHandleProcess = tvHandleProcess;
    this.tvWorkbenchAdd = tvWorkbenchAdd;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return this.root;
  }

  /**
   * Declared after getRoot but still a final field assigned once in the constructor; it is the
   * same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public static ChatExchangeContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container; the
    // caller must attach it and give it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatExchangeContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so that the root's layout params are generated
    // from it; attaching is always false here and done separately below, so the inflated root, not
    // the parent, is what gets bound. When attachToParent is true, parent must be non-null or the
    // addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_exchange_contact_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatExchangeContactBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "btnExchangedAgreed";
      // findViewById is generic, so the result is cast to Button on assignment; a view of another
      // class under this ID throws ClassCastException here instead of reaching the missing-view
      // path.
      Button btnExchangedAgreed = rootView.findViewById(R.id.btn_exchanged_agreed);
      if (btnExchangedAgreed == null) {
        break missingId;
      }

      missingId = "btnRefuse";
      Button btnRefuse = rootView.findViewById(R.id.btn_refuse);
      if (btnRefuse == null) {
        break missingId;
      }

      missingId = "llExchangeAgreed";
      LinearLayout llExchangeAgreed = rootView.findViewById(R.id.ll_exchange_agreed);
      if (llExchangeAgreed == null) {
        break missingId;
      }

      missingId = "llExchangeLayout";
      LinearLayout llExchangeLayout = rootView.findViewById(R.id.ll_exchange_layout);
      if (llExchangeLayout == null) {
        break missingId;
      }

      missingId = "llWorkbenchAdd";
      LinearLayout llWorkbenchAdd = rootView.findViewById(R.id.ll_workbench_add);
      if (llWorkbenchAdd == null) {
        break missingId;
      }

      missingId = "tvExchangeContent";
      // The lookup must yield a KrTextView; a plain TextView under tv_exchange_content fails the
      // assignment cast.
      KrTextView tvExchangeContent = rootView.findViewById(R.id.tv_exchange_content);
      if (tvExchangeContent == null) {
        break missingId;
      }

      missingId = "tvExchangeTitle";
      TextView tvExchangeTitle = rootView.findViewById(R.id.tv_exchange_title);
      if (tvExchangeTitle == null) {
        break missingId;
      }

      missingId = "tvHandleProcess";
      TextView tvHandleProcess = rootView.findViewById(R.id.tv_handle_process);
      if (tvHandleProcess == null) {
        break missingId;
      }

      missingId = "tvWorkbenchAdd";
      TextView tvWorkbenchAdd = rootView.findViewById(R.id.tv_workbench_add);
      if (tvWorkbenchAdd == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and several share a type, so a
      // swap would compile but wire the wrong view; rootView must itself be a LinearLayout or this
      // cast throws ClassCastException after all lookups have passed. For example, if
      // ll_workbench_add is absent, the first four lookups succeed and the message ends with
      // llWorkbenchAdd.
      return new ChatExchangeContactBinding((LinearLayout) rootView, btnExchangedAgreed, btnRefuse,
          llExchangeAgreed, llExchangeLayout, llWorkbenchAdd, tvExchangeContent, tvExchangeTitle,
          tvHandleProcess, tvWorkbenchAdd);
    }
    // Throwing here, rather than returning null, makes a layout that lacks any required ID fail at
    // bind time, not later at the first use of that field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
