/*
 * Binds MessageSetActivity's switches, layouts, text views and buttons from a root view into its
 * fields. It also routes clicks on rl_guide and toolbar_back to target.click through debouncing
 * listeners. The binding keeps its own references to those two clickable views, because unbind
 * nulls the target's fields first and still has to remove the listeners afterwards. The
 * one-argument constructor uses the window's decor view as the root. unbind may run only once.
 */
package com.ixratia.investment.module.message.messageSetting;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.ixratia.investment.widget.SwitchButton;

public class MessageSetActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MessageSetActivity target;

  /**
   * Kept separately from target.rlGuide because that field is cleared in unbind before this
   * listener is removed.
   */
  private View rlGuideView;

  /**
   * The target has no field for the toolbar back view, so this is the only reference to it.
   */
  private View toolbarBackView;

  @UiThread
  public MessageSetActivity_ViewBinding(MessageSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageSetActivity_ViewBinding(final MessageSetActivity target, View source) {
    super(target, source);

    this.target = target;

    // Reused for the two views that need a click listener as well as a lookup.
    View view;
    target.sw_all = Utils.findRequiredViewAsType(source, R.id.sw_all, "field 'sw_all'", SwitchButton.class);
    target.sw_estp = Utils.findRequiredViewAsType(source, R.id.sw_estp, "field 'sw_estp'", SwitchButton.class);
    target.sw_group = Utils.findRequiredViewAsType(source, R.id.sw_group, "field 'sw_group'", SwitchButton.class);
    target.sw_investor = Utils.findRequiredViewAsType(source, R.id.sw_investor, "field 'sw_investor'", SwitchButton.class);
    target.sw_partner = Utils.findRequiredViewAsType(source, R.id.sw_partner, "field 'sw_partner'", SwitchButton.class);
    target.sw_fa = Utils.findRequiredViewAsType(source, R.id.sw_fa, "field 'sw_fa'", SwitchButton.class);
    target.sw_industry_park = Utils.findRequiredViewAsType(source, R.id.sw_industry_park, "field 'sw_industry_park'", SwitchButton.class);
    target.sw_other = Utils.findRequiredViewAsType(source, R.id.sw_other, "field 'sw_other'", SwitchButton.class);
    target.llTypeContainer = Utils.findRequiredViewAsType(source, R.id.ll_type_container, "field 'llTypeContainer'", LinearLayout.class);
    target.tvPhase = Utils.findRequiredViewAsType(source, R.id.tv_phase, "field 'tvPhase'", TextView.class);
    target.rlPhase = Utils.findRequiredViewAsType(source, R.id.rl_phase, "field 'rlPhase'", RelativeLayout.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    target.tvTopText = Utils.findRequiredViewAsType(source, R.id.tv_top_text, "field 'tvTopText'", TextView.class);
    target.tvTopSecText = Utils.findRequiredViewAsType(source, R.id.tv_top_sec_text, "field 'tvTopSecText'", TextView.class);
    target.rlIndustry = Utils.findRequiredViewAsType(source, R.id.rl_industry, "field 'rlIndustry'", RelativeLayout.class);
    target.svMain = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'svMain'", ScrollView.class);
    target.btnGiveup = Utils.findRequiredViewAsType(source, R.id.btn_giveup, "field 'btnGiveup'", Button.class);
    target.btnSet = Utils.findRequiredViewAsType(source, R.id.btn_set, "field 'btnSet'", Button.class);
    // rl_guide is found untyped and then cast, because it serves as both a field and a click
    // source; the description names both, so a lookup failure says which binding needed it.
    view = Utils.findRequiredView(source, R.id.rl_guide, "field 'rlGuide' and method 'click'");
    target.rlGuide = Utils.castView(view, R.id.rl_guide, "field 'rlGuide'", RelativeLayout.class);
    rlGuideView = view;
    // ButterKnife's debouncing listener drops further clicks until the one being handled is
    // released, so a fast double tap calls click once; both listeners go to the same click method,
    // which gets the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.swChoiceAnalyst = Utils.findRequiredViewAsType(source, R.id.sw_choice_analyst, "field 'swChoiceAnalyst'", SwitchButton.class);
    target.swInterestPerson = Utils.findRequiredViewAsType(source, R.id.sw_interest_person, "field 'swInterestPerson'", SwitchButton.class);
    target.llSelfBp = Utils.findRequiredViewAsType(source, R.id.ll_self_bp, "field 'llSelfBp'", LinearLayout.class);
    target.llAnalyst = Utils.findRequiredViewAsType(source, R.id.ll_analyst, "field 'llAnalyst'", LinearLayout.class);
    target.llInterestPerson = Utils.findRequiredViewAsType(source, R.id.ll_interest_person, "field 'llInterestPerson'", LinearLayout.class);
    target.industryLayout = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'industryLayout'", LinearLayout.class);
    // toolbar_back is only given a listener and never assigned to a field.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'click'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    MessageSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sw_all = null;
    target.sw_estp = null;
    target.sw_group = null;
    target.sw_investor = null;
    target.sw_partner = null;
    target.sw_fa = null;
    target.sw_industry_park = null;
    target.sw_other = null;
    target.llTypeContainer = null;
    target.tvPhase = null;
    target.rlPhase = null;
    target.tvIndustry = null;
    target.tvTopText = null;
    target.tvTopSecText = null;
    target.rlIndustry = null;
    target.svMain = null;
    target.btnGiveup = null;
    target.btnSet = null;
    target.rlGuide = null;
    target.swChoiceAnalyst = null;
    target.swInterestPerson = null;
    target.llSelfBp = null;
    target.llAnalyst = null;
    target.llInterestPerson = null;
    target.industryLayout = null;

    // Removing the listeners stops these views holding anonymous classes that reference the
    // activity after unbind.
    rlGuideView.setOnClickListener(null);
    rlGuideView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;

    // The base bindings are released last, after every field and listener here is cleared.
    super.unbind();
  }
}
