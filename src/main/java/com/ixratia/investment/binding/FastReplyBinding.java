/*
 * Holds the two views of the activity_list_fast_reply layout, a TextView and a RecyclerView, under
 * a LinearLayout root. Both inflate methods end in bind, which looks up both ids in order and
 * throws at the first one missing.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

@SuppressWarnings("ALL")
public final class FastReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView replyAdd;

  @NonNull
  public final RecyclerView replyRv;

  private FastReplyBinding(@NonNull LinearLayout rootView, @NonNull TextView replyAdd,
      @NonNull RecyclerView replyRv) {
    this.rootView = rootView;
    this.replyAdd = replyAdd;
    this.replyRv = replyRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root rather than the parent; attaching, if
    // requested, follows by hand and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_list_fast_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastReplyBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.reply_add;
      TextView replyAdd = rootView.findViewById(id);
      if (replyAdd == null) {
        missingName = "replyAdd";
        break missingId;
      }

      id = R.id.reply_rv;
      // Looked up only after reply_add is found, so when both views are absent the error names
      // replyAdd.
      RecyclerView replyRv = rootView.findViewById(id);
      if (replyRv == null) {
        missingName = "replyRv";
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException after both
      // lookups have passed.
      return new FastReplyBinding((LinearLayout) rootView, replyAdd, replyRv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
