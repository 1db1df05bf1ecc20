/*
 * Looks up the create-company-info screen's views inside a root view, stores fourteen of them in
 * fields of the activity, and routes taps on twelve container views to the activity's single
 * click(View) method. The constructor does all of the binding at once, on the UI thread. unbind()
 * undoes it: it nulls the activity's fields, detaches every listener and then lets
 * BaseActivity_ViewBinding release its own part. The activity and the twelve clickable containers
 * are kept as state so that unbind() can reach them, and unbind() may run only once.
 */
package com.ixratia.investment.module.project.startup.submit.create;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class CreateCompanyInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Activity being bound. unbind() sets it to null, and that is how a second unbind() call is
     * detected.
     */
    private CreateCompanyInfoActivity target;
    /**
     * Each container reference is kept only so unbind() can remove its click listener. The twelve
     * fields match the twelve listener registrations in the constructor one for one.
     */
    private View viewLogoContainer;
    private View viewTagContainer;
    private View viewStartDateContainer;
    private View viewBriefContainer;
    private View viewPhaseContainer;
    private View viewUnitContainer;
    private View viewAmountContainer;
    private View viewBpUrlContainer;
    private View viewContactNameContainer;
    private View viewPositionContainer;
    private View viewContactWeixinContainer;
    private View viewCardUrlContainer;

    /**
     * Uses the window's decor view as the root, so every id below is searched in the whole
     * activity window. The window must already have its content set.
     */
    @UiThread
    public CreateCompanyInfoActivity_ViewBinding(CreateCompanyInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateCompanyInfoActivity_ViewBinding(final CreateCompanyInfoActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType also casts, so a view with this id that is not an ImageView fails
        // here with a message naming iv_logo.
        target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
        // tv_logo_text is looked up untyped, as a plain View, so its layout element may be any
        // view type.
        target.tv_logo_text = Utils.findRequiredView(source, R.id.tv_logo_text, "field 'tv_logo_text'");
        target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
        target.tv_startDate = Utils.findRequiredViewAsType(source, R.id.tv_startDate, "field 'tv_startDate'", TextView.class);
        target.tv_brief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tv_brief'", TextView.class);
        target.tv_phase = Utils.findRequiredViewAsType(source, R.id.tv_phase, "field 'tv_phase'", TextView.class);
        target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
        target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
        target.tv_contact_name = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tv_contact_name'", TextView.class);
        target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
        target.tv_contactWeixin = Utils.findRequiredViewAsType(source, R.id.tv_contactWeixin, "field 'tv_contactWeixin'", TextView.class);
        target.iv_cardUrl = Utils.findRequiredViewAsType(source, R.id.iv_cardUrl, "field 'iv_cardUrl'", ImageView.class);
        target.tv_cardUrl = Utils.findRequiredViewAsType(source, R.id.tv_cardUrl, "field 'tv_cardUrl'", TextView.class);
        target.tv_bpUrl = Utils.findRequiredViewAsType(source, R.id.tv_bpUrl, "field 'tv_bpUrl'", TextView.class);

        // One local is reused for each container: it is looked up, saved into its field, then
        // given a listener. The anonymous listeners call the final parameter target, not the
        // field, so clearing the field in unbind() does not reach them; only removing the listener
        // does.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_logo_container, "method 'click'");
        viewLogoContainer = view;
        // The listener is debouncing, so a second tap that arrives before the first has been
        // handled is dropped. Every container forwards to the same target.click(v), which can only
        // tell them apart by v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_tag_container, "method 'click'");
        viewTagContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_startDate_container, "method 'click'");
        viewStartDateContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_brief_container, "method 'click'");
        viewBriefContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_phase_container, "method 'click'");
        viewPhaseContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_unit_container, "method 'click'");
        viewUnitContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_amount_container, "method 'click'");
        viewAmountContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_bpUrl_container, "method 'click'");
        viewBpUrlContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_contact_name_container, "method 'click'");
        viewContactNameContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_position_container, "method 'click'");
        viewPositionContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_contactWeixin_container, "method 'click'");
        viewContactWeixinContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_cardUrl_container, "method 'click'");
        viewCardUrlContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the field to a local, then throws IllegalStateException if it is already null, so
        // calling unbind() twice is an error rather than a silent no-op.
        CreateCompanyInfoActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Nulling the activity's view fields stops the activity from holding views of its window
        // after unbinding. Any activity code that touches these fields after unbind() will see
        // null.
        target.iv_logo = null;
        target.tv_logo_text = null;
        target.tv_tag = null;
        target.tv_startDate = null;
        target.tv_brief = null;
        target.tv_phase = null;
        target.tv_unit = null;
        target.tv_amount = null;
        target.tv_contact_name = null;
        target.tv_position = null;
        target.tv_contactWeixin = null;
        target.iv_cardUrl = null;
        target.tv_cardUrl = null;
        target.tv_bpUrl = null;

        // Each anonymous listener refers to the activity, so it is removed from its view before
        // the field is cleared.
        viewLogoContainer.setOnClickListener(null);
        viewLogoContainer = null;
        viewTagContainer.setOnClickListener(null);
        viewTagContainer = null;
        viewStartDateContainer.setOnClickListener(null);
        viewStartDateContainer = null;
        viewBriefContainer.setOnClickListener(null);
        viewBriefContainer = null;
        viewPhaseContainer.setOnClickListener(null);
        viewPhaseContainer = null;
        viewUnitContainer.setOnClickListener(null);
        viewUnitContainer = null;
        viewAmountContainer.setOnClickListener(null);
        viewAmountContainer = null;
        viewBpUrlContainer.setOnClickListener(null);
        viewBpUrlContainer = null;
        viewContactNameContainer.setOnClickListener(null);
        viewContactNameContainer = null;
        viewPositionContainer.setOnClickListener(null);
        viewPositionContainer = null;
        viewContactWeixinContainer.setOnClickListener(null);
        viewContactWeixinContainer = null;
        viewCardUrlContainer.setOnClickListener(null);
        viewCardUrlContainer = null;

        // The base binding is released last, after this subclass has cleared its own fields; this
        // mirrors the constructor, where super bound first.
        super.unbind();
    }
}
