/*
 * Gives typed access to the one required child of an inflated chat layout. Both inflate overloads
 * end in bind, which finds the child by id, casts the root to LinearLayout and stores both in
 * final fields, so a built binding never holds a null child.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class AiChatFlutterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout aiChatLayout;

  private AiChatFlutterBinding(@NonNull LinearLayout root, @NonNull LinearLayout aiChatLayout) {
    this.root = root;
    this.aiChatLayout = aiChatLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AiChatFlutterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiChatFlutterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters; attaching is done by
    // hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ai_chat_flutter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiChatFlutterBinding bind(@NonNull View rootView) {
    LinearLayout aiChatLayout = rootView.findViewById(R.id.ll_ai_chat);
    if (aiChatLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("llAiChat"));
    }

    return new AiChatFlutterBinding((LinearLayout) rootView, aiChatLayout);
  }
}
