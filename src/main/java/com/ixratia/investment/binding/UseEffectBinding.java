/*
 * Binds the use-effect screen layout, which has a RelativeLayout root holding a list inside a
 * SmartRefreshLayout, two included sections for loading and error states, a LinearLayout and two
 * text views. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * each child by ID and throws NullPointerException naming the first one absent. For the two
 * included sections, it stores nested LoadingLayoutBinding and ErrorLayoutBinding objects built
 * from their roots, so their inner views are reached one level down.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.MediumBoldTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class UseEffectBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, matching the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for an included section rather than a view; its children are reached as its
   * own fields.
   */
  @NonNull
  public final LoadingLayoutBinding flLoading;

  @NonNull
  public final LinearLayout llToUse;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Also a nested binding; it is built from the view found under rl_error, not looked up as a
   * typed view.
   */
  @NonNull
  public final ErrorLayoutBinding rlError;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvRemainNum;

  @NonNull
  public final MediumBoldTextView tvToBuy;

  /**
   * Only bind builds instances, passing the two nested bindings in place of their raw root views.
   */
  private UseEffectBinding(@NonNull RelativeLayout rootView, @NonNull LoadingLayoutBinding flLoading,
      @NonNull LinearLayout llToUse, @NonNull RecyclerView recyclerView,
      @NonNull ErrorLayoutBinding rlError, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvRemainNum, @NonNull MediumBoldTextView tvToBuy) {
    this.rootView = rootView;
    this.flLoading = flLoading;
    this.llToUse = llToUse;
    this.recyclerView = recyclerView;
    this.rlError = rlError;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvRemainNum = tvRemainNum;
    this.tvToBuy = tvToBuy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UseEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UseEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_use_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UseEffectBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its name goes into the error message.
    int id;
    String name;
    missingId: {
      id = R.id.fl_loading;
      name = "flLoading";
      // Fetched as a plain View because only its presence is checked here;
      // LoadingLayoutBinding.bind then turns it into the nested binding.
      View flLoading = rootView.findViewById(id);
      if (flLoading == null) {
        break missingId;
      }
      LoadingLayoutBinding binding_flLoading = LoadingLayoutBinding.bind(flLoading);

      id = R.id.ll_to_use;
      name = "llToUse";
      LinearLayout llToUse = rootView.findViewById(id);
      if (llToUse == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      name = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_error;
      name = "rlError";
      View rlError = rootView.findViewById(id);
      if (rlError == null) {
        break missingId;
      }
      // Converted right after its null check, like flLoading, so a missing rl_error stops bind
      // before the refresh layout is looked up.
      ErrorLayoutBinding binding_rlError = ErrorLayoutBinding.bind(rlError);

      id = R.id.smartRefreshLayout;
      name = "smartRefreshLayout";
      // The type comes from the imported SmartRefreshLayout class; a view of another class under
      // this ID throws ClassCastException at this assignment.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_remain_num;
      name = "tvRemainNum";
      TextView tvRemainNum = rootView.findViewById(id);
      if (tvRemainNum == null) {
        break missingId;
      }

      id = R.id.tv_to_buy;
      name = "tvToBuy";
      MediumBoldTextView tvToBuy = rootView.findViewById(id);
      if (tvToBuy == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, even when every child
      // was found.
      return new UseEffectBinding((RelativeLayout) rootView, binding_flLoading, llToUse,
          recyclerView, binding_rlError, smartRefreshLayout, tvRemainNum, tvToBuy);
    }
    // With rl_error and tv_to_buy both absent, the message names rlError, because lookups run in
    // field order.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
