/*
 * Binds the views of the service introduction screen. bind() looks up every required id under the
 * root view, including the two included cards, which are bound through their own binding classes.
 * It throws if any view is missing. The inflate overloads inflate the layout and then call bind(),
 * so every instance holds only non-null views.
 */
package com.ixratia.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.marquee.MarqueeView;

/**
 * Views of activity_service_introduce (module.pay.view.ServiceIntroduceActivity): the intro and
 * price cards (included layouts, kept as their own bindings), the buyers marquee, and the bottom
 * bar with price, buy and use buttons.
 */
public final class ActivityServiceIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LayoutServiceIntroBinding layoutIntro;

  @NonNull
  public final LayoutServicePriceBinding layoutPrice;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llNoUse;

  @NonNull
  public final LinearLayout llToUse;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final ImageView toolbarClose;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemainTimes;

  @NonNull
  public final TextView tvToBuy;

  /**
   * Private constructor: instances are made only by bind(), after every view has been found.
   */
  private ActivityServiceIntroduceBinding(@NonNull LinearLayout root,
      @NonNull LayoutServiceIntroBinding layoutIntro, @NonNull LayoutServicePriceBinding layoutPrice,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llNoUse, @NonNull LinearLayout llToUse,
      @NonNull MarqueeView marqueeView, @NonNull ImageView toolbarClose, @NonNull TextView tvPrice,
      @NonNull TextView tvRemainTimes, @NonNull TextView tvToBuy) {
    this.root = root;
    this.layoutIntro = layoutIntro;
    this.layoutPrice = layoutPrice;
    this.llLeft = llLeft;
    this.llNoUse = llNoUse;
    this.llToUse = llToUse;
    this.marqueeView = marqueeView;
    this.toolbarClose = toolbarClose;
    this.tvPrice = tvPrice;
    this.tvRemainTimes = tvRemainTimes;
    this.tvToBuy = tvToBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityServiceIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching it, so the root view is returned to bind()
    // either way. It is added to the parent afterwards when asked.
    View root = inflater.inflate(R.layout.activity_service_introduce, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceIntroduceBinding bind(@NonNull View rootView) {
    // The id variable always holds the id being looked up, so the exception message names the
    // first view that was not found.
    int id = R.id.layout_intro;
    View layoutIntro = rootView.findViewById(id);
    if (layoutIntro != null) {
      // The included card is bound by its own binding, which throws on its own missing views
      // before the lookups below run.
      LayoutServiceIntroBinding bindingLayoutIntro = LayoutServiceIntroBinding.bind(layoutIntro);
      id = R.id.layout_price;
      View layoutPrice = rootView.findViewById(id);
      if (layoutPrice != null) {
        LayoutServicePriceBinding bindingLayoutPrice = LayoutServicePriceBinding.bind(layoutPrice);
        id = R.id.ll_left;
        LinearLayout llLeft = rootView.findViewById(id);
        // After the first missing view, each later lookup is skipped and id keeps that view's id.
        // For example, if marquee_view is absent, id stays on marquee_view, every later view stays
        // null, and the throw below names marquee_view.
        id = llLeft == null ? id : R.id.ll_no_use;
        LinearLayout llNoUse = llLeft == null ? null : rootView.findViewById(id);
        id = llNoUse == null ? id : R.id.ll_to_use;
        LinearLayout llToUse = llNoUse == null ? null : rootView.findViewById(id);
        id = llToUse == null ? id : R.id.marquee_view;
        MarqueeView marqueeView = llToUse == null ? null : rootView.findViewById(id);
        id = marqueeView == null ? id : R.id.toolbar_close;
        ImageView toolbarClose = marqueeView == null ? null : rootView.findViewById(id);
        id = toolbarClose == null ? id : R.id.tv_price;
        TextView tvPrice = toolbarClose == null ? null : rootView.findViewById(id);
        id = tvPrice == null ? id : R.id.tv_remain_times;
        TextView tvRemainTimes = tvPrice == null ? null : rootView.findViewById(id);
        id = tvRemainTimes == null ? id : R.id.tv_to_buy;
        TextView tvToBuy = tvRemainTimes == null ? null : rootView.findViewById(id);
        if (tvToBuy != null) {
          // The root view must be a LinearLayout, or this cast throws a ClassCastException.
          return new ActivityServiceIntroduceBinding((LinearLayout) rootView, bindingLayoutIntro,
              bindingLayoutPrice, llLeft, llNoUse, llToUse, marqueeView, toolbarClose, tvPrice,
              tvRemainTimes, tvToBuy);
        }
      }
    }
    // This is reached when any required view is null, and the message is built from the id left by
    // the chain above.
    throw new NullPointerException("Missing required view with ID: "
        + rootView.getResources().getResourceName(id));
  }
}
