/*
 * Butter Knife binding for ScanLoginFragment. The constructor looks up each required view by id,
 * casts it, and stores it in the fragment's fields. It gives three of those views debounced click
 * listeners that all call onViewClicked, which then has to tell them apart by view id. The binding
 * keeps its own references to the clickable views so that unbind can detach their listeners after
 * the fragment's fields have been cleared. unbind may run only once per binding.
 */
package com.ixratia.investment.module.login.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ScanLoginFragment_ViewBinding implements Unbinder {
	private ScanLoginFragment target;

	private View ivBackView;

	private View tvExitView;

	private View tvLoginView;

	@UiThread
	public ScanLoginFragment_ViewBinding(final ScanLoginFragment target, View source) {
		this.target = target;

		// A single local variable is reused for each clickable view, because each one needs both a
		// field assignment and a listener.
		View view;
		view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
		target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
		// Kept so that unbind can remove this listener later, since by then target.ivBack has
		// already been nulled.
		ivBackView = view;
		// A DebouncingOnClickListener drops repeat taps that arrive in quick succession, so a
		// double tap runs onViewClicked only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// These three views are assigned but get no listener, so unbind does not need to keep
		// references to them.
		target.ivText = Utils.findRequiredViewAsType(source, R.id.iv_text, "field 'ivText'", ImageView.class);
		target.ivComputer = Utils.findRequiredViewAsType(source, R.id.iv_computer, "field 'ivComputer'", ImageView.class);
		target.tvComputerText = Utils.findRequiredViewAsType(source, R.id.tv_computer_text, "field 'tvComputerText'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
		target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
		tvExitView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
		target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
		tvLoginView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		ScanLoginFragment target = this.target;
		// A second call finds target already null and throws, rather than silently clearing views
		// that are no longer bound.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivBack = null;
		target.ivText = null;
		target.ivComputer = null;
		target.tvComputerText = null;
		target.tvExit = null;
		target.tvLogin = null;

		// Detaching the listeners drops the anonymous classes' hold on the fragment, so a view
		// that outlives it does not keep it in memory.
		ivBackView.setOnClickListener(null);
		ivBackView = null;
		tvExitView.setOnClickListener(null);
		tvExitView = null;
		tvLoginView.setOnClickListener(null);
		tvLoginView = null;
	}
}
