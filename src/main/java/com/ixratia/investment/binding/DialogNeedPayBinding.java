/*
 * Binds the four children of the dialog_need_pay layout, whose root is a RelativeLayout, to typed
 * final fields. inflate creates the layout and passes its root to bind. bind checks each child by
 * id and either constructs the holder or throws, naming the first one absent.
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

public final class DialogNeedPayBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the other layouts here, this root is a RelativeLayout, and
   * getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView contentText;

  /**
   * The constructor is private and only bind calls it, so no field is ever null.
   */
  private DialogNeedPayBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull TextView cancelText,
      @NonNull TextView confirmText, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNeedPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNeedPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false yields the layout's own root for bind;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_need_pay, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNeedPayBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The checks run in the order ll_button, tv_cancel, tv_confirm, tv_content. If only tv_content
    // is absent, the message reads "Missing required view with ID: tvContent".
    missingId: {
      id = R.id.ll_button;
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        missingId = "llButton";
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        missingId = "tvCancel";
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        missingId = "tvConfirm";
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        missingId = "tvContent";
        break missingId;
      }

      // The root must be a RelativeLayout; binding a root of another class throws
      // ClassCastException at this cast.
      return new DialogNeedPayBinding((RelativeLayout) rootView, buttonLayout, cancelText,
          confirmText, contentText);
    }
    // Only the break paths lead here, so missingId is always assigned before it is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
