/*
 * Connects a FindProjectFragment to its inflated layout. The constructor looks up each required
 * view by id, casts it and stores it in the fragment's fields. It also wires the filter, clear and
 * back views to the fragment's single onClick through debouncing listeners, and keeps those three
 * views here so unbind can detach them. Construction runs on the UI thread against an existing
 * view tree. unbind works once: it nulls every field it set and removes the listeners, and a
 * second call throws.
 */
package com.ixratia.investment.module.chance.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.PagerSlidingTabStrip;

public class FindProjectFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and a null here is what marks the bindings as
   * already cleared.
   */
  private FindProjectFragment target;
  /**
   * These views are kept only so unbind can remove the click listeners set on them.
   */
  private View viewFilter;
  private View viewClear;
  private View viewBack;

  @UiThread
  public FindProjectFragment_ViewBinding(final FindProjectFragment target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent from source or the view is not
    // of the given class, naming the field in the message, so a layout change fails here rather
    // than later as a null field.
    target.tabPagerSlide = Utils.findRequiredViewAsType(source, R.id.tab_pager_slide, "field 'tabPagerSlide'", PagerSlidingTabStrip.class);
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", ViewPager.class);
    // The filter view is looked up once as a plain View and then cast, because the same reference
    // serves both the field and the click listener.
    View view = Utils.findRequiredView(source, R.id.iv_filter, "field 'iv_filter' and method 'onClick'");
    target.iv_filter = Utils.castView(view, R.id.iv_filter, "field 'iv_filter'", ImageView.class);
    viewFilter = view;
    // All three listeners forward the clicked view to the same target.onClick, so that method has
    // to tell filter, clear and back apart by the view it receives; the debouncing base class
    // drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source,R.id.et_search, "field 'et_search'", EditText.class);
    View view2 = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onClick'");
    target.ivClear = Utils.castView(view2, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    viewClear = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.li_view = Utils.findRequiredViewAsType(source, R.id.li_view, "field 'li_view'", LinearLayout.class);
    target.ll_header = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'll_header'", LinearLayout.class);
    target.recommend_button = Utils.findRequiredViewAsType(source, R.id.recommend_button,"field 'recommend_button'",LinearLayout.class);
    target.financing_radio = Utils.findRequiredViewAsType(source, R.id.financing_radio,"field 'financing_radio'", HorizontalScrollView.class);
    target.start_country = Utils.findRequiredViewAsType(source, R.id.start_country,"field 'start_country'", HorizontalScrollView.class);
    target.rb_newest = Utils.findRequiredViewAsType(source, R.id.rb_newest, "field 'rb_newest'", RadioButton.class);
    target.rb_hottest = Utils.findRequiredViewAsType(source, R.id.rb_hottest, "field 'rb_hottest'", RadioButton.class);
    target.tv_preference = Utils.findRequiredViewAsType(source, R.id.tv_preference, "field 'tv_preference'", TextView.class);
    target.radio_01 = Utils.findRequiredViewAsType(source, R.id.radio_01, "field 'radio_01'", RadioButton.class);
    target.radio_02 = Utils.findRequiredViewAsType(source, R.id.radio_02, "field 'radio_02'", RadioButton.class);
    target.radio_03 = Utils.findRequiredViewAsType(source, R.id.radio_03, "field 'radio_03'", RadioButton.class);
    target.radio_04 = Utils.findRequiredViewAsType(source, R.id.radio_04, "field 'radio_04'", RadioButton.class);
    target.radio_05 = Utils.findRequiredViewAsType(source, R.id.radio_05, "field 'radio_05'", RadioButton.class);
    target.startRadio_01 = Utils.findRequiredViewAsType(source, R.id.start_01,"field 'startRadio_01'", RadioButton.class);
    target.startRadio_02 = Utils.findRequiredViewAsType(source, R.id.start_02,"field 'startRadio_02'", RadioButton.class);
    target.startRadio_03 = Utils.findRequiredViewAsType(source, R.id.start_03,"field 'startRadio_03'", RadioButton.class);
    target.startRadio_04 = Utils.findRequiredViewAsType(source, R.id.start_04,"field 'startRadio_04'", RadioButton.class);

    // The back button is bound for its click only and has no field on the fragment, so viewBack is
    // the only reference to it here.
    View view3 = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

  }

  @Override
  @CallSuper
  public void unbind() {
    FindProjectFragment target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields means the fragment no longer holds references into the old view
    // tree.
    target.tabPagerSlide = null;
    target.vpContainer = null;
    target.iv_filter = null;
    target.et_search = null;
    target.ivClear = null;
    target.li_view = null;
    target.ll_header = null;
    target.recommend_button = null;
    target.financing_radio = null;
    target.start_country = null;
    target.rb_newest = null;
    target.rb_hottest = null;
    target.tv_preference = null;
    target.radio_01 = null;
    target.radio_02 = null;
    target.radio_03 = null;
    target.radio_04 = null;
    target.radio_05 = null;
    target.startRadio_01 = null;
    target.startRadio_02 = null;
    target.startRadio_03 = null;
    target.startRadio_04 = null;

    // Removing the listeners breaks the link from each view back to the fragment, since every
    // anonymous listener captured target.
    viewFilter.setOnClickListener(null);
    viewFilter = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }

}
