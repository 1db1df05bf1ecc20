/*
 * Shows the row used when the list has no companies. It holds two clickable views whose clicks go
 * to the shared listener, and an image that can shake up and down. The adapter starts and stops
 * the shake, and bind does nothing because the row takes no data.
 */
package com.ixratia.investment.module.project.startup.companyList.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;

class ProjectStartUpEmptyViewHolder extends BaseViewHolder<String> {


	@BindView(R.id.tv_wanted_finance)
	View tv_wanted_finance;


	@BindView(R.id.iv_showPop)
	View imageView;

	ProjectStartUpEmptyViewHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
		super(context, R.layout.holder_project_startup_empty, parent, clickListener, false);
		// The bound fields are used here right after super, so they must already be bound by then
		// or these calls fail with a null reference.
		tv_wanted_finance.setOnClickListener(this.clickListener);
		imageView.setOnClickListener(this.clickListener);
	}

	@Override
	public void bind(String data) {
	}

	void startShakeAnimation() {
		// imageView is set to null when the bindings are cleared, so both animation methods become
		// no-ops after that instead of throwing.
		if (imageView != null) {
			Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake_up_down);
			imageView.startAnimation(shake);
		}
	}

	void stopShakeAnimation() {
		if (imageView != null) {
			imageView.clearAnimation();
		}
	}
}
