/*
 * Binds the single container view of an OrgBasicHolder from its layout by id and clears it on
 * unbind, which throws if called a second time.
 */
package com.ixratia.investment.module.profile.vc.view.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class OrgBasicHolder_ViewBinding implements Unbinder {
    private OrgBasicHolder target;

    @UiThread
    public OrgBasicHolder_ViewBinding(OrgBasicHolder target, View source) {
        this.target = target;

        // Fails with an exception naming llBasic if the id is absent or the view is not a
        // LinearLayout.
        target.llBasic = Utils.findRequiredViewAsType(source, R.id.ll_basic, "field 'llBasic'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrgBasicHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBasic = null;
    }
}
