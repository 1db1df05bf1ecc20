/*
 * Holds typed references to the find-info screen's search box, content frame and cancel and delete
 * labels. Callers get an instance from either inflate overload or by calling bind on a view that
 * is already inflated. Both paths check all four ids beneath the root in declaration order before
 * the private constructor stores them. The first missing id aborts with a NullPointerException
 * carrying that view's id-derived name, so a partly bound instance never exists.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class FindInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText search;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView delete;

  private FindInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText search,
      @NonNull FrameLayout content, @NonNull TextView cancel, @NonNull TextView delete) {
    this.rootView = rootView;
    this.search = search;
    this.content = content;
    this.cancel = cancel;
    this.delete = delete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_find_info, parent, false);
    if (attachToParent) {
      // inflate has already returned the root itself, so attaching here still lets bind work on
      // the layout root. A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindInfoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its binding name for the error message.
    int id;
    String missingView;
    // A break from this labeled block skips the return and lands on the throw, with missingView
    // still holding the name set just before the failed lookup. For example, a missing tv_cancel
    // yields a message ending in tvCancel.
    missingId: {
      id = R.id.edit_search;
      missingView = "editSearch";
      EditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.fl_content;
      missingView = "flContent";
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      missingView = "tvCancel";
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      missingView = "tvDelete";
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      return new FindInfoBinding((LinearLayout) rootView, search, content, cancel, delete);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
