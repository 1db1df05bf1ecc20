/*
 * Wires the views of a UserRemainingFragment's inflated layout into that fragment's fields and
 * routes clicks on ten of them to the fragment's single onClick method. The constructor looks up
 * each view by resource id, type-checks it, and stores it on the fragment. For clickable views it
 * also keeps its own reference and attaches a debouncing listener. The object stays bound until
 * unbind is called once; unbind nulls every fragment field it set and detaches every listener it
 * attached, so the fragment no longer reaches its old views.
 */
package com.ixratia.investment.module.pay.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class UserRemainingFragment_ViewBinding implements Unbinder {
	/**
	 * The bound fragment; non-null from construction until unbind, and unbind uses null here to
	 * reject a second call.
	 */
	private UserRemainingFragment fragment;
	/**
	 * Each of these ten View fields is a private copy of a view that got a click listener, so
	 * unbind can detach listeners without reading fragment fields it has already nulled.
	 */
	private View rlMoeny10View;
	private View rlMoeny20View;
	private View rlMoeny50View;
	private View rlMoeny100View;
	private View rlMoeny200View;
	private View rlMoeny500View;
	private View tvAgreementView;
	private View toolbarBackView;
	private View toolbarHistoryBlackView;
	private View llPayView;

	/**
	 * Must run on the main thread with the fragment's root view. Any id that is absent makes the
	 * lookup throw IllegalStateException, and a view of the wrong class makes the cast throw; the
	 * quoted field or method names only go into those error messages. A failure stops binding
	 * partway, leaving earlier fields set and no Unbinder returned.
	 */
	@UiThread
	public UserRemainingFragment_ViewBinding(UserRemainingFragment fragment, View view) {
		this.fragment = fragment;
		// Views that take no clicks are fetched and cast in one call straight into the fragment
		// field.
		fragment.ivHeaderImg = Utils.findRequiredViewAsType(view, R.id.iv_header_img, "field 'ivHeaderImg'", ImageView.class);
		fragment.tvTopText = Utils.findRequiredViewAsType(view, R.id.tv_top_text, "field 'tvTopText'", TextView.class);
		fragment.tvUserRemainingMoney = Utils.findRequiredViewAsType(view, R.id.tv_user_remaining_money, "field 'tvUserRemainingMoney'", TextView.class);
		fragment.tvUserRemainingMoneyUnit = Utils.findRequiredViewAsType(view, R.id.tv_user_remaining_money_unit, "field 'tvUserRemainingMoneyUnit'", TextView.class);
		fragment.tvRechargeAmount = Utils.findRequiredViewAsType(view, R.id.tv_recharge_amount, "field 'tvRechargeAmount'", TextView.class);
		// Clickable views take three steps: find the view untyped, cast it into the fragment
		// field, and keep the untyped reference here for unbind. The description names both the
		// field and the onClick method because this id serves both.
		View rlMoeny10 = Utils.findRequiredView(view, R.id.rl_moeny_10, "field 'rlMoeny10' and method 'onClick'");
		fragment.rlMoeny10 = Utils.castView(rlMoeny10, R.id.rl_moeny_10, "field 'rlMoeny10'", RelativeLayout.class);
		rlMoeny10View = rlMoeny10;
		// DebouncingOnClickListener drops a click that comes while a shared flag is still set from
		// an earlier click, until the main thread resets it; one quick double tap therefore
		// reaches onClick once, even across two different views.
		rlMoeny10.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				// All ten listeners call the same method with the clicked view, so the fragment
				// must tell them apart, for example by the view's id.
				fragment.onClick(view);
			}
		});
		View rlMoeny20 = Utils.findRequiredView(view, R.id.rl_moeny_20, "field 'rlMoeny20' and method 'onClick'");
		fragment.rlMoeny20 = Utils.castView(rlMoeny20, R.id.rl_moeny_20, "field 'rlMoeny20'", RelativeLayout.class);
		rlMoeny20View = rlMoeny20;
		rlMoeny20.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				fragment.onClick(view);
			}
		});
		View rlMoeny50 = Utils.findRequiredView(view, R.id.rl_moeny_50, "field 'rlMoeny50' and method 'onClick'");
		fragment.rlMoeny50 = Utils.castView(rlMoeny50, R.id.rl_moeny_50, "field 'rlMoeny50'", RelativeLayout.class);
		rlMoeny50View = rlMoeny50;
		rlMoeny50.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				fragment.onClick(view);
			}
		});
		// llMoneyFirst and llMoneySec take no listener; clicks on their child rows go through the
		// rlMoeny listeners instead.
		fragment.llMoneyFirst = Utils.findRequiredViewAsType(view, R.id.ll_money_first, "field 'llMoneyFirst'", LinearLayout.class);
		View rlMoeny100 = Utils.findRequiredView(view, R.id.rl_moeny_100, "field 'rlMoeny100' and method 'onClick'");
		fragment.rlMoeny100 = Utils.castView(rlMoeny100, R.id.rl_moeny_100, "field 'rlMoeny100'", RelativeLayout.class);
		rlMoeny100View = rlMoeny100;
		rlMoeny100.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				fragment.onClick(view);
			}
		});
		View rlMoeny200 = Utils.findRequiredView(view, R.id.rl_moeny_200, "field 'rlMoeny200' and method 'onClick'");
		fragment.rlMoeny200 = Utils.castView(rlMoeny200, R.id.rl_moeny_200, "field 'rlMoeny200'", RelativeLayout.class);
		rlMoeny200View = rlMoeny200;
		rlMoeny200.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				fragment.onClick(view);
			}
		});
		View rlMoeny500 = Utils.findRequiredView(view, R.id.rl_moeny_500, "field 'rlMoeny500' and method 'onClick'");
		fragment.rlMoeny500 = Utils.castView(rlMoeny500, R.id.rl_moeny_500, "field 'rlMoeny500'", RelativeLayout.class);
		rlMoeny500View = rlMoeny500;
		rlMoeny500.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				fragment.onClick(view);
			}
		});
		// llMoneySec groups the second three rlMoeny rows as llMoneyFirst groups the first three.
		fragment.llMoneySec = Utils.findRequiredViewAsType(view, R.id.ll_money_sec, "field 'llMoneySec'", LinearLayout.class);
		// tvAlipay, tvWechatPay and tvPay are bound without listeners; llPay further down is the
		// clickable pay view.
		fragment.tvAlipay = Utils.findRequiredViewAsType(view, R.id.tv_alipay, "field 'tvAlipay'", TextView.class);
		fragment.tvWechatPay = Utils.findRequiredViewAsType(view, R.id.tv_wechat_pay, "field 'tvWechatPay'", TextView.class);
		fragment.tvPay = Utils.findRequiredViewAsType(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
		// tvAgreement is the only TextView in the body that routes clicks to onClick.
		View tvAgreement = Utils.findRequiredView(view, R.id.tv_agreement, "field 'tvAgreement' and method 'onClick'");
		fragment.tvAgreement = Utils.castView(tvAgreement, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
		tvAgreementView = tvAgreement;
		tvAgreement.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				fragment.onClick(view);
			}
		});
		// toolbarHistory gets no listener, while toolbarHistoryBlack below does; a change to which
		// history view is shown should keep this in mind.
		fragment.toolbarHistory = Utils.findRequiredViewAsType(view, R.id.toolbar_history, "field 'toolbarHistory'", TextView.class);
		fragment.rlToolbar = Utils.findRequiredViewAsType(view, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
		fragment.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
		// toolbarBack is clickable but toolbarBackBlack is bound only as an ImageView, so taps on
		// the black variant do not reach onClick through this class.
		View toolbarBack = Utils.findRequiredView(view, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
		fragment.toolbarBack = Utils.castView(toolbarBack, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
		toolbarBackView = toolbarBack;
		toolbarBack.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				fragment.onClick(view);
			}
		});
		fragment.toolbarTitleBlack = Utils.findRequiredViewAsType(view, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
		fragment.toolbarBackBlack = Utils.findRequiredViewAsType(view, R.id.toolbar_back_black, "field 'toolbarBackBlack'", ImageView.class);
		View toolbarHistoryBlack = Utils.findRequiredView(view, R.id.toolbar_history_black, "field 'toolbarHistoryBlack' and method 'onClick'");
		fragment.toolbarHistoryBlack = Utils.castView(toolbarHistoryBlack, R.id.toolbar_history_black, "field 'toolbarHistoryBlack'", TextView.class);
		toolbarHistoryBlackView = toolbarHistoryBlack;
		toolbarHistoryBlack.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				fragment.onClick(view);
			}
		});
		fragment.tvBottomText = Utils.findRequiredViewAsType(view, R.id.tv_bottom_text, "field 'tvBottomText'", TextView.class);
		fragment.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		fragment.scrollview = Utils.findRequiredViewAsType(view, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
		fragment.ivToolbarWhite = Utils.findRequiredViewAsType(view, R.id.iv_toolbar_white, "field 'ivToolbarWhite'", ImageView.class);
		fragment.ivToolbar = Utils.findRequiredViewAsType(view, R.id.iv_toolbar, "field 'ivToolbar'", ImageView.class);
		// The rlMoeny rows each have a top text, a bottom text and a selection image, bound in
		// matching groups for the suffixes 10 through 500 with no listeners.
		fragment.tvTopText10 = Utils.findRequiredViewAsType(view, R.id.tv_top_text_10, "field 'tvTopText10'", TextView.class);
		fragment.tvBottomText10 = Utils.findRequiredViewAsType(view, R.id.tv_bottom_text_10, "field 'tvBottomText10'", TextView.class);
		fragment.ivSelected10 = Utils.findRequiredViewAsType(view, R.id.iv_selected_10, "field 'ivSelected10'", ImageView.class);
		fragment.tvTopText20 = Utils.findRequiredViewAsType(view, R.id.tv_top_text_20, "field 'tvTopText20'", TextView.class);
		fragment.tvBottomText20 = Utils.findRequiredViewAsType(view, R.id.tv_bottom_text_20, "field 'tvBottomText20'", TextView.class);
		fragment.ivSelected20 = Utils.findRequiredViewAsType(view, R.id.iv_selected_20, "field 'ivSelected20'", ImageView.class);
		fragment.tvTopText50 = Utils.findRequiredViewAsType(view, R.id.tv_top_text_50, "field 'tvTopText50'", TextView.class);
		fragment.tvBottomText50 = Utils.findRequiredViewAsType(view, R.id.tv_bottom_text_50, "field 'tvBottomText50'", TextView.class);
		fragment.ivSelected50 = Utils.findRequiredViewAsType(view, R.id.iv_selected_50, "field 'ivSelected50'", ImageView.class);
		fragment.tvTopText100 = Utils.findRequiredViewAsType(view, R.id.tv_top_text_100, "field 'tvTopText100'", TextView.class);
		fragment.tvBottomText100 = Utils.findRequiredViewAsType(view, R.id.tv_bottom_text_100, "field 'tvBottomText100'", TextView.class);
		fragment.ivSelected100 = Utils.findRequiredViewAsType(view, R.id.iv_selected_100, "field 'ivSelected100'", ImageView.class);
		fragment.tvTopText200 = Utils.findRequiredViewAsType(view, R.id.tv_top_text_200, "field 'tvTopText200'", TextView.class);
		fragment.tvBottomText200 = Utils.findRequiredViewAsType(view, R.id.tv_bottom_text_200, "field 'tvBottomText200'", TextView.class);
		fragment.ivSelected200 = Utils.findRequiredViewAsType(view, R.id.iv_selected_200, "field 'ivSelected200'", ImageView.class);
		fragment.tvTopText500 = Utils.findRequiredViewAsType(view, R.id.tv_top_text_500, "field 'tvTopText500'", TextView.class);
		fragment.tvBottomText500 = Utils.findRequiredViewAsType(view, R.id.tv_bottom_text_500, "field 'tvBottomText500'", TextView.class);
		fragment.ivSelected500 = Utils.findRequiredViewAsType(view, R.id.iv_selected_500, "field 'ivSelected500'", ImageView.class);
		// llPay is the last clickable view and the tenth to have its reference kept for unbind.
		View llPay = Utils.findRequiredView(view, R.id.ll_pay, "field 'llPay' and method 'onClick'");
		fragment.llPay = Utils.castView(llPay, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
		llPayView = llPay;
		llPay.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				fragment.onClick(view);
			}
		});
	}

	/**
	 * Subclasses that override this must call it, as the CallSuper annotation requires. It runs
	 * only once per binding.
	 */
	@Override
	@CallSuper
	public void unbind() {
		// The fragment is read into a local before the field is cleared, so the field nulling
		// below still has a target.
		UserRemainingFragment target = this.fragment;
		if (target == null) {
			// A second unbind, or one after a failed clear, lands here instead of touching views
			// that are already released.
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Clearing this field first is what marks the binding as finished for any later call.
		this.fragment = null;
		// Nulling every view field lets the old view tree be collected while the fragment lives
		// on; code in the fragment that reads these fields after unbind will see null.
		target.ivHeaderImg = null;
		target.tvTopText = null;
		target.tvUserRemainingMoney = null;
		target.tvUserRemainingMoneyUnit = null;
		target.tvRechargeAmount = null;
		target.rlMoeny10 = null;
		target.rlMoeny20 = null;
		target.rlMoeny50 = null;
		target.llMoneyFirst = null;
		target.rlMoeny100 = null;
		target.rlMoeny200 = null;
		target.rlMoeny500 = null;
		target.llMoneySec = null;
		target.tvAlipay = null;
		target.tvWechatPay = null;
		target.tvPay = null;
		target.tvAgreement = null;
		target.toolbarHistory = null;
		target.rlToolbar = null;
		target.toolbarTitle = null;
		target.toolbarBack = null;
		target.toolbarTitleBlack = null;
		target.toolbarBackBlack = null;
		target.toolbarHistoryBlack = null;
		target.tvBottomText = null;
		target.toolbar = null;
		target.scrollview = null;
		target.ivToolbarWhite = null;
		target.ivToolbar = null;
		target.tvTopText10 = null;
		target.tvBottomText10 = null;
		target.ivSelected10 = null;
		target.tvTopText20 = null;
		target.tvBottomText20 = null;
		target.ivSelected20 = null;
		target.tvTopText50 = null;
		target.tvBottomText50 = null;
		target.ivSelected50 = null;
		target.tvTopText100 = null;
		target.tvBottomText100 = null;
		target.ivSelected100 = null;
		target.tvTopText200 = null;
		target.tvBottomText200 = null;
		target.ivSelected200 = null;
		target.tvTopText500 = null;
		target.tvBottomText500 = null;
		target.ivSelected500 = null;
		target.llPay = null;
		// The listener removal runs after the fragment fields are nulled, which works only because
		// it reads the private copies kept by the constructor. Clearing each listener drops the
		// anonymous listener's hold on the fragment, and nulling the copy drops this object's hold
		// on the view.
		rlMoeny10View.setOnClickListener(null);
		rlMoeny10View = null;
		rlMoeny20View.setOnClickListener(null);
		rlMoeny20View = null;
		rlMoeny50View.setOnClickListener(null);
		rlMoeny50View = null;
		rlMoeny100View.setOnClickListener(null);
		rlMoeny100View = null;
		rlMoeny200View.setOnClickListener(null);
		rlMoeny200View = null;
		rlMoeny500View.setOnClickListener(null);
		rlMoeny500View = null;
		tvAgreementView.setOnClickListener(null);
		tvAgreementView = null;
		toolbarBackView.setOnClickListener(null);
		toolbarBackView = null;
		toolbarHistoryBlackView.setOnClickListener(null);
		toolbarHistoryBlackView = null;
		// llPay is detached last, in the same order the ten views were bound.
		llPayView.setOnClickListener(null);
		llPayView = null;
	}
}
