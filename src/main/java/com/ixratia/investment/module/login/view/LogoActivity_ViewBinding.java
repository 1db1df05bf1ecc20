/*
 * Binds LogoActivity's views by resource id and sends clicks on the sound, skip and ad views to
 * LogoActivity.onClick through debouncing listeners. The constructor fills the activity's fields.
 * unbind nulls those fields and removes the listeners, so later callbacks in the activity find
 * null views; a second unbind throws.
 */
package com.ixratia.investment.module.login.view;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class LogoActivity_ViewBinding extends BaseActivity_ViewBinding {

    private LogoActivity target;

    /**
     * Click-wired views are kept so that unbind can remove their listeners.
     */
    private View soundButtonView;
    private View exitButtonView;
    private View jumpButtonView;

    @UiThread
    public LogoActivity_ViewBinding(LogoActivity target) {
        // Binds against the window's decor view, so every id is looked up in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        LogoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target first means any further unbind fails the null check above.
        this.target = null;

        target.ivAd = null;
        target.ivVideoSound = null;
        target.tvExit = null;
        target.ivVideo = null;
        target.tv_jump = null;

        // Listeners are removed so these views no longer call back into the activity.
        soundButtonView.setOnClickListener(null);
        soundButtonView = null;
        exitButtonView.setOnClickListener(null);
        exitButtonView = null;
        jumpButtonView.setOnClickListener(null);
        jumpButtonView = null;

        super.unbind();
    }

    @UiThread
    public LogoActivity_ViewBinding(LogoActivity target, View source) {
        super(target, source);

        this.target = target;

        // Required lookups fail at bind time if an id is missing from the layout or has another
        // view type; the description strings name the field and method in that error.
        target.ivAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'ivAd'", ImageView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.iv_video_sound, "field 'ivVideoSound' and method 'onClick'");
        target.ivVideoSound = Utils.castView(view, R.id.iv_video_sound, "field 'ivVideoSound'", ImageView.class);
        soundButtonView = view;
        // Each click goes through a debouncing listener, so quick repeated taps are collapsed
        // before onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onClick'");
        target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
        exitButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", SurfaceView.class);

        view = Utils.findRequiredView(source, R.id.tv_jump, "field 'tv_jump' and method 'onClick'");
        target.tv_jump = Utils.castView(view, R.id.tv_jump, "field 'tv_jump'", TextView.class);
        jumpButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }
}
