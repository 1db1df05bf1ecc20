/*
 * Wraps the fragment_chat_emoji layout, whose RelativeLayout root holds a send button, two
 * LinearLayouts and a ViewPager, and exposes each as a typed field. The inflate overloads create
 * the tree from the layout resource and delegate to bind. bind looks up the four children in a
 * fixed order and either builds the binding or throws a NullPointerException naming the first
 * field it could not find.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixratia.investment.R;

public final class ChatEmojiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final ViewPager vpEmoji;

  private ChatEmojiBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSend,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llIndicator,
      @NonNull ViewPager vpEmoji) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.llBottom = llBottom;
    this.llIndicator = llIndicator;
    this.vpEmoji = vpEmoji;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params sized for that
    // parent. The addView call afterwards is what attaches it, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatEmojiBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each lookup records its field name before searching, and a null result breaks out of this
    // block straight to the throw below, so the message names the first missing view in this
    // order. For example, with btn_send present but ll_bottom absent, the message ends in llBottom
    // and the last two views are never looked up.
    missingId: {
      missingId = "btnSend";
      Button btnSend = rootView.findViewById(R.id.btn_send);
      if (btnSend == null) {
        break missingId;
      }

      missingId = "llBottom";
      LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      missingId = "llIndicator";
      LinearLayout llIndicator = rootView.findViewById(R.id.ll_indicator);
      if (llIndicator == null) {
        break missingId;
      }

      missingId = "vpEmoji";
      ViewPager vpEmoji = rootView.findViewById(R.id.vp_emoji);
      if (vpEmoji == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or the cast throws ClassCastException.
      return new ChatEmojiBinding((RelativeLayout) rootView, btnSend, llBottom, llIndicator,
          vpEmoji);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
