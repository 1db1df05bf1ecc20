/*
 * Connects IMyFollowActivity's annotated fields and click handler to the layout, and undoes that
 * in unbind(). The constructor looks up each required view, keeps the cancel and confirm views,
 * and sends their clicks to target.onClick through debouncing listeners. unbind() clears the same
 * fields and listeners.
 */
package com.ixratia.investment.module.me.investor.industryFollowed;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class IMyFollowActivity_ViewBinding extends BaseActivity_ViewBinding {
	private IMyFollowActivity target;
	private View              cancelView;
	private View              confirmView;

	@UiThread
	public IMyFollowActivity_ViewBinding(IMyFollowActivity target) {
		// Uses the window's decor view as the root for every lookup.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public IMyFollowActivity_ViewBinding(final IMyFollowActivity target, View source) {
		super(target, source);

		this.target = target;

		View view;
		target.gridView = Utils.findRequiredViewAsType(source, R.id.follow_tags, "field 'gridView'", GridView.class);
		target.srl_follow_tags = Utils.findRequiredViewAsType(source, R.id.srl_follow_tags, "field 'srl_follow_tags'", SwipeRefreshLayout.class);
		// The cancel view is both the mCancelTv field and a click source, so cancelView keeps it
		// for removing the listener in unbind().
		view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancelTv' and method 'onClick'");
		target.mCancelTv = Utils.castView(view, R.id.cancel, "field 'mCancelTv'", TextView.class);
		cancelView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
		// Confirm has a click handler but no field, so only confirmView holds it.
		view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
		confirmView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
	}

	@Override
	public void unbind() {
		IMyFollowActivity target = this.target;
		// A second unbind() throws, because the first one set target to null.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {

			// Cleared before the fields, so any later call fails the check above.
			this.target = null;

			target.gridView = null;
			target.srl_follow_tags = null;
			target.mCancelTv = null;
			target.container = null;

			cancelView.setOnClickListener(null);
			cancelView = null;
			confirmView.setOnClickListener(null);
			confirmView = null;

			super.unbind();
		}
	}
}
