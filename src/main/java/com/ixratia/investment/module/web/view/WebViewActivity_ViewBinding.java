/*
 * Wires a WebViewActivity to its layout in the Butter Knife manner. The constructor looks up each
 * view by id, stores it in the activity's fields, and sends clicks on four of them to
 * target.onClick. unbind reverses this once: it nulls the activity's fields, removes the listeners
 * and then calls the base unbind. Calling unbind a second time throws.
 */
package com.ixratia.investment.module.web.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.NameTagsLinearViewGroup;

public class WebViewActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Nulled by unbind; a null value marks the bindings as already cleared.
     */
    private WebViewActivity target;

    /**
     * Views that have click listeners, kept only so unbind can detach them.
     */
    private View cardView;
    private View tvIdentityView;
    private View tvSendToEmailView;
    private View toolbarCloseView;

    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity target) {
        // The window's decor view serves as the root for all id lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
        // The base class binds its own fields before this class binds the activity-specific ones.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the description text is
        // used in that error message.
        view = Utils.findRequiredView(source, R.id.card_view, "field 'card_view' and method 'onClick'");
        target.card_view = view;
        cardView = view;
        // The debouncing listener collapses rapid repeated taps into one onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Looks up the view and casts it in one step, failing with the field name if the type does
        // not match.
        target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", CompanyAvatar.class);
        target.card_person_tv = Utils.findRequiredViewAsType(source, R.id.card_person_tv, "field 'card_person_tv'", TextView.class);
        target.container_company_tags = Utils.findRequiredViewAsType(source, R.id.container_company_tags, "field 'container_company_tags'", NameTagsLinearViewGroup.class);
        target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_identity, "field 'tvIdentity' and method 'onClick'");
        // The raw view is kept for the listener, and the typed cast goes to the field.
        target.tvIdentity = Utils.castView(view, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
        tvIdentityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send_to_email, "field 'tv_send_to_email' and method 'onClick'");
        target.tv_send_to_email = Utils.castView(view, R.id.tv_send_to_email, "field 'tv_send_to_email'", TextView.class);
        tvSendToEmailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_close, "field 'toolbar_close' and method 'onClick'");
        target.toolbar_close = Utils.castView(view, R.id.toolbar_close, "field 'toolbar_close'", ImageView.class);
        toolbarCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WebViewActivity target = this.target;
        // Guards against a second unbind on the same binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.card_view = null;
        target.iv_avatar = null;
        target.card_person_tv = null;
        target.container_company_tags = null;
        target.tv_description = null;
        target.tvIdentity = null;
        target.tv_send_to_email = null;
        target.toolbar_close = null;

        // Removing listeners drops the anonymous classes that still reference target.
        cardView.setOnClickListener(null);
        cardView = null;
        tvIdentityView.setOnClickListener(null);
        tvIdentityView = null;
        tvSendToEmailView.setOnClickListener(null);
        tvSendToEmailView = null;
        toolbarCloseView.setOnClickListener(null);
        toolbarCloseView = null;

        // Base bindings are cleared last, mirroring the constructor order.
        super.unbind();
    }
}
