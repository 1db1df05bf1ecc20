/*
 * Connects CardActivity's seven view fields to views under its window. Clicks on tv_retry and
 * tv_back_first go to CardActivity.onClick through DebouncingOnClickListener, which drops repeat
 * clicks that arrive too close together. The superclass binds the fields the base activity
 * declares, so the constructor calls it first and unbind calls it last. The two clickable views
 * are also kept here, so unbind can remove their listeners after the fields are cleared.
 */
package com.ixratia.investment.module.project.card.view;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.gu.library.OrientedViewPager;

public class CardActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CardActivity target;

  private View viewTvRetry;
  private View viewTvBackFirst;

  @UiThread
  public CardActivity_ViewBinding(CardActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, which covers the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardActivity_ViewBinding(final CardActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and castView throws on a class mismatch, so
    // both kinds of layout error fail at bind time.
    view = Utils.findRequiredView(source, R.id.tv_retry, "field 'tvRetry' and method 'onClick'");
    target.tvRetry = Utils.castView(view, R.id.tv_retry, "field 'tvRetry'", TextView.class);
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvErrorNoNet = Utils.findRequiredViewAsType(source, R.id.tv_error_no_net, "field 'tvErrorNoNet'", TextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.rlHasNoCard = Utils.findRequiredViewAsType(source, R.id.rl_has_no_card, "field 'rlHasNoCard'", LinearLayout.class);
    target.llError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", OrientedViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_back_first, "field 'tv_back_first' and method 'onClick'");
    target.tv_back_first = Utils.castView(view, R.id.tv_back_first, "field 'tv_back_first'", TextView.class);
    viewTvBackFirst = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CardActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRetry = null;
    target.tvErrorNoNet = null;
    target.tvError = null;
    target.rlHasNoCard = null;
    target.llError = null;
    target.viewPager = null;
    target.tv_back_first = null;

    // The listeners are removed so the views no longer call into the activity after unbinding.
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
    viewTvBackFirst.setOnClickListener(null);
    viewTvBackFirst = null;

    super.unbind();
  }
}
