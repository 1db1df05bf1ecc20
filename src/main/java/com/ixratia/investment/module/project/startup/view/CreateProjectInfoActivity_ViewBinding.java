/*
 * Binds CreateProjectInfoActivity to its layout with ButterKnife. The constructor finds each view
 * by id under the source view, stores most of them in the activity's fields, and gives twelve
 * clickable views a DebouncingOnClickListener that forwards the tapped view to target.click(v).
 * The twelve view fields keep those clickable views so that unbind can detach the listeners.
 * unbind must run once, after construction: it nulls the activity's fields, removes the listeners
 * and then lets the base binding clean up.
 */
package com.ixratia.investment.module.project.startup.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.ixratia.investment.widget.MediumBoldTextView;

public class CreateProjectInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
	/**
	 * Held until unbind; setting it to null there is what marks the binding as cleared, so a
	 * second unbind call fails fast.
	 */
	private CreateProjectInfoActivity target;
	/**
	 * Remembers the clickable view so unbind can remove its listener; the same applies to each
	 * field through viewPositionType.
	 */
	private View viewNext;
	private View viewService;
	private View viewAgreement;
	private View viewCompany;
	private View viewLogo;
	private View viewBrief;
	private View viewIndustry;
	private View viewContactWeixin;
	/**
	 * Five of these twelve (contact weixin, position container, card container, back, position
	 * type) are kept only here and have no matching field on the activity.
	 */
	private View viewPositionContainer;
	private View viewCardContainer;
	private View viewBack;
	private View viewPositionType;

	/**
	 * Searches the whole window by using its decor view as the root, so the activity's content
	 * must already be set or every required lookup fails.
	 */
	@UiThread
	public CreateProjectInfoActivity_ViewBinding(CreateProjectInfoActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * The base binding is set up first, so its views are bound before any of this class's lookups
	 * run.
	 */
	@UiThread
	public CreateProjectInfoActivity_ViewBinding(final CreateProjectInfoActivity target, View source) {
		super(target, source);

		this.target = target;

		// findRequiredViewAsType throws IllegalStateException, with the quoted description in its
		// message, if the id is missing from the layout or the view is not of the given class, so
		// every id here must exist in the layout.
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_create_company_title, "field 'tvTitle'", MediumBoldTextView.class);
		target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
		target.tvAssociationCompany = Utils.findRequiredViewAsType(source, R.id.tv_association_company, "field 'tvAssociationCompany'", TextView.class);
		target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
		target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
		target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
		target.ivLogoMask = Utils.findRequiredViewAsType(source, R.id.iv_logo_mask, "field 'ivLogoMask'", ImageView.class);
		target.tvLogoText = Utils.findRequiredViewAsType(source, R.id.tv_logo_text, "field 'tvLogoText'", TextView.class);
		target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
		target.tvPositionType = Utils.findRequiredViewAsType(source, R.id.tv_position_type, "field 'tvPositionType'", TextView.class);
		target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
		target.tvContactWeixin = Utils.findRequiredViewAsType(source, R.id.tv_contact_weixin, "field 'tvContactWeixin'", TextView.class);
		target.ivCardLogo = Utils.findRequiredViewAsType(source, R.id.iv_card_logo, "field 'ivCardLogo'", ImageView.class);
		target.ivCardLogoMask = Utils.findRequiredViewAsType(source, R.id.iv_card_logo_mask, "field 'ivCardLogoMask'", ImageView.class);
		target.tvCardText = Utils.findRequiredViewAsType(source, R.id.tv_card_text, "field 'tvCardText'", TextView.class);
		// One local is reused for each clickable view in turn; the view it holds is saved in a
		// field before the local is overwritten.
		View view;
		// Clickable views take three steps: find the view once, cast it for the activity's field,
		// and keep it in viewNext for unbind.
		view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'click'");
		target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
		viewNext = view;
		// Every listener calls the same target.click, so click has to tell the twelve sources
		// apart by the view it receives. The listener captures target, which keeps the activity
		// reachable until unbind removes it.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.click(v);
			}
		});
		// Plain lookups are mixed in with clickable ones; their order here does not matter, but
		// each one must succeed.
		target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tv_create_company_notes, "field 'tvNotes'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_create_company_service, "field 'tvService' and method 'click'");
		target.tvService = Utils.castView(view, R.id.tv_create_company_service, "field 'tvService'", TextView.class);
		viewService = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.click(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_agreement_container, "field 'rlAgreement' and method 'click'");
		target.rlAgreement = Utils.castView(view, R.id.rl_agreement_container, "field 'rlAgreement'", RelativeLayout.class);
		viewAgreement = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.click(v);
			}
		});
		target.tvCardNotes = Utils.findRequiredViewAsType(source, R.id.tv_card_container_notes, "field 'tvCardNotes'", TextView.class);
		target.tvAgreementNotes = Utils.findRequiredViewAsType(source, R.id.tv_agreement_container_notes, "field 'tvAgreementNotes'", TextView.class);
		target.tvLogoNotes = Utils.findRequiredViewAsType(source, R.id.tv_logo_container_notes, "field 'tvLogoNotes'", TextView.class);
		target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement_text, "field 'tvAgreement'", TextView.class);
		target.tvAgreementNameFirst = Utils.findRequiredViewAsType(source, R.id.tv_agreement_name_first, "field 'tvAgreementNameFirst'", TextView.class);
		target.tvAgreementNameNext = Utils.findRequiredViewAsType(source, R.id.tv_agreement_name_next, "field 'tvAgreementNameNext'", TextView.class);
		target.llAgreementName = Utils.findRequiredViewAsType(source, R.id.ll_agreement_name, "field 'llAgreementName'", LinearLayout.class);
		// The association company row is both stored as llCompany and routed to click, like the
		// other stored clickable views.
		view = Utils.findRequiredView(source, R.id.ll_association_company, "field 'llCompany' and method 'click'");
		target.llCompany = Utils.castView(view, R.id.ll_association_company, "field 'llCompany'", LinearLayout.class);
		viewCompany = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.click(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_logo_container, "field 'rlLogo' and method 'click'");
		target.rlLogo = Utils.castView(view, R.id.rl_logo_container, "field 'rlLogo'", RelativeLayout.class);
		viewLogo = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.click(v);
			}
		});
		// The field names llBreief and llIndeustry must match the activity's fields exactly as
		// spelled, or the assignment will not compile.
		view = Utils.findRequiredView(source, R.id.ll_brief, "field 'llBreief' and method 'click'");
		target.llBreief = Utils.castView(view, R.id.ll_brief, "field 'llBreief'", LinearLayout.class);
		viewBrief = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.click(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_industry, "field 'llIndeustry' and method 'click'");
		target.llIndeustry = Utils.castView(view, R.id.ll_industry, "field 'llIndeustry'", LinearLayout.class);
		viewIndustry = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.click(v);
			}
		});
		target.tvCompanyInfo = Utils.findRequiredViewAsType(source, R.id.tv_create_company_info, "field 'tvCompanyInfo'", TextView.class);
		// Views bound only for their click are not assigned to the activity; the description names
		// just the method, so a missing id reports only that.
		view = Utils.findRequiredView(source, R.id.ll_contact_weixin, "method 'click'");
		viewContactWeixin = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.click(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_position_container, "method 'click'");
		viewPositionContainer = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.click(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_card_container, "method 'click'");
		viewCardContainer = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.click(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_create_company_back, "method 'click'");
		viewBack = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.click(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_position_type, "method 'click'");
		viewPositionType = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.click(v);
			}
		});
	}

	/**
	 * The target is read into a local and cleared before any other work, so a repeated call throws
	 * IllegalStateException instead of clearing things twice.
	 */
	@Override
	public void unbind() {
		CreateProjectInfoActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// After this block the activity no longer holds its views, and any later dereference of
		// these fields throws NullPointerException.
		target.tvTitle = null;
		target.tvProjectName = null;
		target.tvAssociationCompany = null;
		target.tvIndustry = null;
		target.tvBrief = null;
		target.ivLogo = null;
		target.ivLogoMask = null;
		target.tvLogoText = null;
		target.tvContactName = null;
		target.tvPositionType = null;
		target.tvPositionName = null;
		target.tvContactWeixin = null;
		target.ivCardLogo = null;
		target.ivCardLogoMask = null;
		target.tvCardText = null;
		target.tv_next = null;
		target.tvNotes = null;
		target.tvService = null;
		target.rlAgreement = null;
		target.tvCardNotes = null;
		target.tvAgreementNotes = null;
		target.tvLogoNotes = null;
		target.tvAgreement = null;
		target.tvAgreementNameFirst = null;
		target.tvAgreementNameNext = null;
		target.llAgreementName = null;
		target.llCompany = null;
		target.rlLogo = null;
		target.llBreief = null;
		target.llIndeustry = null;
		target.tvCompanyInfo = null;

		// Removing each listener drops that listener's captured reference to the activity; the
		// field is then nulled so this binding does not keep the view either.
		viewNext.setOnClickListener(null);
		viewNext = null;
		viewService.setOnClickListener(null);
		viewService = null;
		viewAgreement.setOnClickListener(null);
		viewAgreement = null;
		viewCompany.setOnClickListener(null);
		viewCompany = null;
		viewLogo.setOnClickListener(null);
		viewLogo = null;
		viewBrief.setOnClickListener(null);
		viewBrief = null;
		viewIndustry.setOnClickListener(null);
		viewIndustry = null;
		viewContactWeixin.setOnClickListener(null);
		viewContactWeixin = null;
		viewPositionContainer.setOnClickListener(null);
		viewPositionContainer = null;
		viewCardContainer.setOnClickListener(null);
		viewCardContainer = null;
		viewBack.setOnClickListener(null);
		viewBack = null;
		viewPositionType.setOnClickListener(null);
		viewPositionType = null;

		// The base binding is released last, after this class has cleared everything it set up.
		super.unbind();
	}
}
