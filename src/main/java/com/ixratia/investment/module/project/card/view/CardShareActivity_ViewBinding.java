/*
 * Connects CardShareActivity's annotated fields and its click handler to views found under a given
 * root. Each required view is looked up by id and cast to its field's type, and the error message
 * names the field if the view is absent. The share, retry and back views get debouncing listeners
 * that forward to target.onClick. unbind undoes all of this by nulling every bound field and
 * listener, and it can run only once.
 */
package com.ixratia.investment.module.project.card.view;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class CardShareActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private CardShareActivity      target;
    /**
     * These views are kept here so their listeners can be detached later; the back view has no
     * field in the activity.
     */
    private View                   toolbarShareView;
    private View                   tvRetryView;
    private View                   toolbarBackView;

    @UiThread
    public CardShareActivity_ViewBinding(CardShareActivity target) {
        // The window's decor view is the root, so the content layout must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CardShareActivity_ViewBinding(CardShareActivity target, View source) {
        // The superclass does its own bindings first.
        super(target, source);
        this.target = target;
        target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
        target.rlShare = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        View view1 = Utils.findRequiredView(source, R.id.toolbar_share, "field 'toolbar_share' and method 'onClick'");
        target.toolbar_share = Utils.castView(view1, R.id.toolbar_share, "field 'toolbar_share'", ImageView.class);
        this.toolbarShareView = view1;
        // DebouncingOnClickListener drops a second click that arrives before the first is handled,
        // so a quick double tap does not share twice.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.img_share = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'img_share'", ImageView.class);
        target.tv_card_load = Utils.findRequiredViewAsType(source, R.id.tv_card_load, "field 'tv_card_load'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_retry, "field 'tvRetry' and method 'onClick'");
        target.tvRetry = Utils.castView(view2, R.id.tv_retry, "field 'tvRetry'", TextView.class);
        this.tvRetryView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvErrorNoNet = Utils.findRequiredViewAsType(source, R.id.tv_error_no_net, "field 'tvErrorNoNet'", TextView.class);
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
        target.rlHasNoCard = Utils.findRequiredViewAsType(source, R.id.rl_has_no_card, "field 'rlHasNoCard'", LinearLayout.class);
        target.llError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", RelativeLayout.class);
        // The back view is bound only for its click handler, so the lookup message names just the
        // method.
        View view3 = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
        this.toolbarBackView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CardShareActivity target = this.target;
        // Calling unbind again throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.imgAvatar = null;
        target.rlShare = null;
        target.tvName = null;
        target.toolbar_share = null;
        target.img_share = null;
        target.tv_card_load = null;
        target.tvRetry = null;
        target.tvErrorNoNet = null;
        target.tvError = null;
        target.rlHasNoCard = null;
        target.llError = null;
        // Listeners are detached so the views stop holding a reference back to the activity
        // through target.
        this.toolbarShareView.setOnClickListener(null);
        this.toolbarShareView = null;
        this.tvRetryView.setOnClickListener(null);
        this.tvRetryView = null;
        this.toolbarBackView.setOnClickListener(null);
        this.toolbarBackView = null;
        super.unbind();
    }
}
