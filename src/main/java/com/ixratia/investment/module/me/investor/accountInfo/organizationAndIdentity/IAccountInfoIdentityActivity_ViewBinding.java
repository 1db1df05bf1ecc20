/*
 * Binds the identity screen's views into the activity's fields and routes clicks to its onClick.
 * Six clickable views get a DebouncingOnClickListener that forwards to target.onClick. Each of
 * those views is also kept in a field of this class so unbind can detach its listener. Other views
 * are only looked up and cast. unbind must run once: it clears every field it set, then chains to
 * the superclass binding.
 */
package com.ixratia.investment.module.me.investor.accountInfo.organizationAndIdentity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class IAccountInfoIdentityActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set in the constructor and cleared in unbind. It is null after unbinding, which is how a
     * second unbind is detected.
     */
    private IAccountInfoIdentityActivity target;

    /**
     * Kept only so unbind can remove the click listeners. The target's own fields are nulled
     * separately.
     */
    private View viewCancel;
    private View viewConfirm;
    private View viewBusinessCardImg;
    private View viewNameRl;
    private View viewBusinessCardRl;
    private View viewIdentityRl;

    @UiThread
    public IAccountInfoIdentityActivity_ViewBinding(IAccountInfoIdentityActivity target) {
        // Uses the window's decor view as the root for all view lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IAccountInfoIdentityActivity_ViewBinding(final IAccountInfoIdentityActivity target, View source) {
        // The superclass binds its own views from the same source before this class binds the
        // identity-screen views.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout. The description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
        target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
        viewCancel = view;
        // The debouncing wrapper drops clicks that come too close together before onClick's own
        // fast-double-click check runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClick'");
        target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Display-only views get no listener and no saved view field. They are only cast to the
        // declared type.
        target.mineInfoIdentity = Utils.findRequiredViewAsType(source, R.id.mine_info_identity, "field 'mineInfoIdentity'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mine_info_identity_rl, "field 'mineInfoIdentityRl' and method 'onClick'");
        target.mineInfoIdentityRl = Utils.castView(view, R.id.mine_info_identity_rl, "field 'mineInfoIdentityRl'", RelativeLayout.class);
        viewIdentityRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mineInfoName = Utils.findRequiredViewAsType(source, R.id.mine_info_name, "field 'mineInfoName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mine_info_name_rl, "field 'mineInfoNameRl' and method 'onClick'");
        target.mineInfoNameRl = Utils.castView(view, R.id.mine_info_name_rl, "field 'mineInfoNameRl'", RelativeLayout.class);
        viewNameRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mineInfoBusinessCard = Utils.findRequiredViewAsType(source, R.id.mine_info_business_card, "field 'mineInfoBusinessCard'", TextView.class);
        target.tvCannotChange = Utils.findRequiredViewAsType(source, R.id.tv_cannot_change, "field 'tvCannotChange'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mine_info_business_card_rl, "field 'mineInfoBusinessCardRl' and method 'onClick'");
        target.mineInfoBusinessCardRl = Utils.castView(view, R.id.mine_info_business_card_rl, "field 'mineInfoBusinessCardRl'", RelativeLayout.class);
        viewBusinessCardRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_info_business_card_img, "field 'mine_info_business_card_img' and method 'onClick'");
        target.mine_info_business_card_img = Utils.castView(view, R.id.mine_info_business_card_img, "field 'mine_info_business_card_img'", ImageView.class);
        viewBusinessCardImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        IAccountInfoIdentityActivity target = this.target;
        // A second call fails fast instead of dereferencing the already-cleared view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cancel = null;
        target.confirm = null;
        target.mineInfoIdentity = null;
        target.mineInfoIdentityRl = null;
        target.mineInfoName = null;
        target.mineInfoNameRl = null;
        target.mineInfoBusinessCard = null;
        target.tvCannotChange = null;
        target.mineInfoBusinessCardRl = null;
        target.mine_info_business_card_img = null;

        // Removing the listeners stops the anonymous listeners, which reference the target, from
        // keeping the activity reachable through its views.
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewIdentityRl.setOnClickListener(null);
        viewIdentityRl = null;
        viewNameRl.setOnClickListener(null);
        viewNameRl = null;
        viewBusinessCardRl.setOnClickListener(null);
        viewBusinessCardRl = null;
        viewBusinessCardImg.setOnClickListener(null);
        viewBusinessCardImg = null;

        super.unbind();
    }
}
