/*
 * Binds the dialog_room_ask_edit resource, whose root is a RelativeLayout, to four typed views
 * including an EditText. inflate produces the tree and calls bind. bind looks each view up by ID
 * in order and either returns a populated holder or throws, naming the first missing view.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class RoomAskEditDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final View handUpTopView;

  @NonNull
  public final LinearLayout rlLayout;

  @NonNull
  public final RelativeLayout rlRoot;

  private RoomAskEditDialogBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtContent,
      @NonNull View handUpTopView, @NonNull LinearLayout rlLayout,
      @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.handUpTopView = handUpTopView;
    this.rlLayout = rlLayout;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomAskEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomAskEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root and not the parent. Attaching is
    // done manually when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_room_ask_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomAskEditDialogBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // A null lookup breaks to the throw with missingId naming that view. If rl_layout is absent,
    // for example, the message ends in "rlLayout" and rl_root is not searched.
    missingId: {
      missingId = "edtContent";
      EditText edtContent = rootView.findViewById(R.id.edt_content);
      if (edtContent == null) {
        break missingId;
      }

      missingId = "handUpTopView";
      View handUpTopView = rootView.findViewById(R.id.hand_up_top_view);
      if (handUpTopView == null) {
        break missingId;
      }

      missingId = "rlLayout";
      LinearLayout rlLayout = rootView.findViewById(R.id.rl_layout);
      if (rlLayout == null) {
        break missingId;
      }

      missingId = "rlRoot";
      RelativeLayout rlRoot = rootView.findViewById(R.id.rl_root);
      if (rlRoot == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed. rlRoot, although of the same
      // type, comes from a separate ID lookup.
      return new RoomAskEditDialogBinding((RelativeLayout) rootView, edtContent, handUpTopView,
          rlLayout, rlRoot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
