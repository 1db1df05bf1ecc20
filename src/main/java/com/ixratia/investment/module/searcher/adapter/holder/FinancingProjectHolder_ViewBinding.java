/*
 * Connects each of FinancingProjectHolder's fifteen annotated view fields to the view with the
 * matching id in the inflated row, and later releases them. The constructor performs one typed
 * lookup per field through ButterKnife's Utils.findRequiredViewAsType, which throws when an id is
 * absent from source or the view is not of the expected class. Every id listed here must therefore
 * exist in the row layout with the type shown. unbind clears target and then sets the same fifteen
 * fields back to null. A field added to the holder with @BindView needs a matching assignment here
 * and a matching reset in unbind.
 */
package com.ixratia.investment.module.searcher.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.FlowLayout;

public class FinancingProjectHolder_ViewBinding implements Unbinder {
	/**
	 * Holder whose fields are filled; null after unbind, which makes a repeated unbind detectable.
	 */
	private FinancingProjectHolder target;

	@UiThread
	public FinancingProjectHolder_ViewBinding(FinancingProjectHolder target, View source) {
		this.target = target;

		// The fields are assigned directly, so they must stay visible from this class, for example
		// package-private in the same package as here.
		target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", CompanyAvatar.class);
		target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
		target.tvDetailInfo = Utils.findRequiredViewAsType(source, R.id.tv_detail_info, "field 'tvDetailInfo'", TextView.class);
		target.tvProjectDescribe = Utils.findRequiredViewAsType(source, R.id.tv_project_describe, "field 'tvProjectDescribe'", TextView.class);
		target.tvNeedAmount = Utils.findRequiredViewAsType(source, R.id.tv_need_amount, "field 'tvNeedAmount'", TextView.class);
		target.tvBpIdentify = Utils.findRequiredViewAsType(source, R.id.tv_bp_identify, "field 'tvBpIdentify'", TextView.class);
		target.tvNeedPhase = Utils.findRequiredViewAsType(source, R.id.tv_need_phase, "field 'tvNeedPhase'", TextView.class);
		target.tv_rmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tv_rmb'", TextView.class);
		target.tv_amount_unit = Utils.findRequiredViewAsType(source, R.id.tv_amount_unit, "field 'tv_amount_unit'", TextView.class);
		target.tv_financing = Utils.findRequiredViewAsType(source, R.id.tv_financing, "field 'tv_financing'", TextView.class);
		target.rl_project_item_root = Utils.findRequiredViewAsType(source, R.id.rl_project_item_root, "field 'rl_project_item_root'", RelativeLayout.class);
		// Field names need not match ids: mTags is looked up under li_tags and must be a
		// FlowLayout.
		target.mTags = Utils.findRequiredViewAsType(source, R.id.li_tags, "field 'mTags'", FlowLayout.class);
		target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
		target.ll_tag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'll_tag'", LinearLayout.class);
		target.ll_financing = Utils.findRequiredViewAsType(source, R.id.ll_financing, "field 'll_financing'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		FinancingProjectHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields are reset, so any later unbind fails at the check above with
		// IllegalStateException.
		this.target = null;

		target.ivLogo = null;
		target.tvProjectName = null;
		target.tvDetailInfo = null;
		target.tvProjectDescribe = null;
		target.tvNeedAmount = null;
		target.tvBpIdentify = null;
		target.tvNeedPhase = null;
		target.tv_rmb = null;
		target.tv_amount_unit = null;
		target.tv_financing = null;
		target.rl_project_item_root = null;
		target.mTags = null;
		target.iv_line = null;
		target.ll_tag = null;
		target.ll_financing = null;
	}
}
