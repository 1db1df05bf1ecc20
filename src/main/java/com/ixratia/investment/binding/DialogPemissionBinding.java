/*
 * Gives typed access to the dialog_pemission layout. inflate builds the tree and hands its
 * LinearLayout root to bind, which requires a single TextView, tv_next. If that view is absent,
 * bind throws a NullPointerException naming "tvNext" instead of returning a binding.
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

public final class DialogPemissionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so another root type fails with
   * a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nextText;

  private DialogPemissionBinding(@NonNull LinearLayout rootView, @NonNull TextView nextText) {
    this.rootView = rootView;
    this.nextText = nextText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPemissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation; the root is added to it
   * afterwards when attachToParent is true.
   */
  @NonNull
  public static DialogPemissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pemission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPemissionBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing view can be reported by it.
    int id;
    String missingId;
    missingId: {
      // The only lookup, so the binding succeeds exactly when tv_next is present in rootView or
      // its descendants.
      id = R.id.tv_next;
      missingId = "tvNext";
      TextView nextText = rootView.findViewById(id);
      if (nextText == null) {
        break missingId;
      }

      return new DialogPemissionBinding((LinearLayout) rootView, nextText);
    }
    // Reached only when that lookup broke out of the block, so the message always ends with
    // "tvNext".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
