/*
 * Binds the item_wonderful_express_layout layout, a RelativeLayout root containing two TextViews,
 * two plain Views and a nested RelativeLayout, into public final fields. inflate builds the view
 * and hands it to bind. bind looks up the five children in order and builds the binding only once
 * all are found, so no field is ever null.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class WonderfulExpressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomDot;

  @NonNull
  public final View topDot;

  @NonNull
  public final RelativeLayout wonderfulExpressRoot;

  @NonNull
  public final TextView speakTime;

  @NonNull
  public final TextView speaker;

  /**
   * The parameters follow bind's lookup order, not the field order. speakTime and speaker are both
   * TextViews and the two dots are both Views, so swapped arguments in the call inside bind would
   * still compile.
   */
  private WonderfulExpressBinding(@NonNull RelativeLayout rootView, @NonNull TextView speakTime,
      @NonNull TextView speaker, @NonNull View bottomDot, @NonNull View topDot,
      @NonNull RelativeLayout wonderfulExpressRoot) {
    this.rootView = rootView;
    this.bottomDot = bottomDot;
    this.topDot = topDot;
    this.wonderfulExpressRoot = wonderfulExpressRoot;
    this.speakTime = speakTime;
    this.speaker = speaker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WonderfulExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WonderfulExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent supplies layout parameters only; attaching is a separate,
    // optional step.
    View root = inflater.inflate(R.layout.item_wonderful_express_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WonderfulExpressBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    String missingId;
    missingId: {
      missingId = "tvSpeakTime";
      TextView speakTime = rootView.findViewById(R.id.tv_speak_time);
      if (speakTime == null) {
        break missingId;
      }

      missingId = "tvSpeaker";
      TextView speaker = rootView.findViewById(R.id.tv_speaker);
      if (speaker == null) {
        break missingId;
      }

      missingId = "viewBottomDot";
      // bottomDot and topDot are typed only as View, so any view type under these ids is accepted
      // without a ClassCastException.
      View bottomDot = rootView.findViewById(R.id.view_bottom_dot);
      if (bottomDot == null) {
        break missingId;
      }

      missingId = "viewTopDot";
      View topDot = rootView.findViewById(R.id.view_top_dot);
      if (topDot == null) {
        break missingId;
      }

      missingId = "wonderfulExpressRoot";
      // findViewById also matches the view it is called on. If the root carries
      // wonderful_express_root, this field and getRoot return the same object.
      RelativeLayout wonderfulExpressRoot = rootView.findViewById(R.id.wonderful_express_root);
      if (wonderfulExpressRoot == null) {
        break missingId;
      }

      return new WonderfulExpressBinding((RelativeLayout) rootView, speakTime, speaker, bottomDot,
          topDot, wonderfulExpressRoot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
