/*
 * Binds the popup_industry_fliter_layout layout, a LinearLayout root with a RecyclerView, two
 * LinearLayouts and two TextViews, into public final fields. inflate creates the view tree and
 * routes it through bind. bind looks up each child in turn and constructs the binding only when
 * all five are found. The binding only holds references; it sets no adapters or listeners.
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

public final class IndustryFilterPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomButtons;

  @NonNull
  public final RecyclerView content;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView reset;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Parameter order differs from field order: rootLayout comes before confirm and reset. Since
   * confirm and reset share a type, swapping them in the call inside bind would compile silently.
   */
  private IndustryFilterPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomButtons, @NonNull RecyclerView content,
      @NonNull LinearLayout rootLayout, @NonNull TextView confirm, @NonNull TextView reset) {
    this.rootView = rootView;
    this.bottomButtons = bottomButtons;
    this.content = content;
    this.confirm = confirm;
    this.reset = reset;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndustryFilterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndustryFilterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only parent's layout parameters are used at this step, because attachToRoot is false.
    View root = inflater.inflate(R.layout.popup_industry_fliter_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndustryFilterPopupBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    String missingId;
    missingId: {
      missingId = "llBottomBtns";
      LinearLayout bottomButtons = rootView.findViewById(R.id.ll_bottom_btns);
      if (bottomButtons == null) {
        break missingId;
      }

      missingId = "rcvContent";
      RecyclerView content = rootView.findViewById(R.id.rcv_content);
      if (content == null) {
        break missingId;
      }

      missingId = "rlRoot";
      // findViewById also checks the view it is called on. If the root itself carries rl_root,
      // rootLayout and the root returned by getRoot are the same object.
      LinearLayout rootLayout = rootView.findViewById(R.id.rl_root);
      if (rootLayout == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      TextView confirm = rootView.findViewById(R.id.tv_confirm);
      if (confirm == null) {
        break missingId;
      }

      missingId = "tvReset";
      TextView reset = rootView.findViewById(R.id.tv_reset);
      if (reset == null) {
        break missingId;
      }

      return new IndustryFilterPopupBinding((LinearLayout) rootView, bottomButtons, content,
          rootLayout, confirm, reset);
    }
    // Example: if tv_confirm is missing, the message ends in tvConfirm and tv_reset is not
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
