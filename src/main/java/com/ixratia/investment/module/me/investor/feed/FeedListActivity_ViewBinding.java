/*
 * Binds FeedListActivity's switch and content frame into the activity's fields; it installs no
 * click listeners, so unbind only clears those two fields and throws if called twice.
 */
package com.ixratia.investment.module.me.investor.feed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class FeedListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private FeedListActivity target;

    @UiThread
    public FeedListActivity_ViewBinding(FeedListActivity target) {
        // Lookups are rooted at the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedListActivity_ViewBinding(FeedListActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws at bind time if either id is missing from the layout or has a different view
        // type.
        target.autoImportant = Utils.findRequiredViewAsType(source, R.id.auto_important, "field 'autoImportant'", SwitchCompat.class);
        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        FeedListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first so a repeated unbind fails the check above.
        this.target = null;

        target.autoImportant = null;
        target.flContent = null;

        super.unbind();
    }
}
