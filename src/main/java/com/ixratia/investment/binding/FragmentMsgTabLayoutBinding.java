/*
 * Gives typed access to the views of the fragment_msg_tab_layout layout: two image views, a
 * MagicIndicator and a ViewPager. inflate builds the tree from the layout resource and hands it to
 * bind. bind finds each view by id and either throws for the first absent one or returns an
 * instance with all fields set. getRoot exposes the top LinearLayout.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixratia.investment.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMsgTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMessageState;

  @NonNull
  public final ImageView ivWholeSetting;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final ViewPager vpContainer;

  private FragmentMsgTabLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMessageState, @NonNull ImageView ivWholeSetting,
      @NonNull MagicIndicator tab, @NonNull ViewPager vpContainer) {
    this.rootView = rootView;
    this.ivMessageState = ivMessageState;
    this.ivWholeSetting = ivWholeSetting;
    this.tab = tab;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only supplies layout params. Attaching is done
    // below, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_msg_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgTabLayoutBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Each lookup records its field name before searching. If R.id.tab is absent, for example, the
    // block exits with missingId "tab" and vpContainer is never looked up.
    missingId: {
      missingId = "ivMessageState";
      ImageView ivMessageState = rootView.findViewById(R.id.iv_message_state);
      if (ivMessageState == null) {
        break missingId;
      }

      missingId = "ivWholeSetting";
      ImageView ivWholeSetting = rootView.findViewById(R.id.iv_whole_setting);
      if (ivWholeSetting == null) {
        break missingId;
      }

      missingId = "tab";
      // The result is cast to the MagicIndicator type through the inferred return type of
      // findViewById. A view of another class under this id throws a ClassCastException instead of
      // taking the missing-view path.
      MagicIndicator tab = rootView.findViewById(R.id.tab);
      if (tab == null) {
        break missingId;
      }

      missingId = "vpContainer";
      ViewPager vpContainer = rootView.findViewById(R.id.vp_container);
      if (vpContainer == null) {
        break missingId;
      }

      return new FragmentMsgTabLayoutBinding((LinearLayout) rootView, ivMessageState,
          ivWholeSetting, tab, vpContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
