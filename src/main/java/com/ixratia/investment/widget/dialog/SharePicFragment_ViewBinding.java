/*
 * Links SharePicFragment's annotated view fields to the inflated share-picture layout and routes
 * four buttons to its onClick. ButterKnife.bind in onCreateView creates this object, and
 * onDestroyView calls unbind, which clears the fields and removes the listeners. Each button
 * listener is a DebouncingOnClickListener, so taps arriving before the first one is handled are
 * dropped.
 */
package com.ixratia.investment.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class SharePicFragment_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; a null value marks bindings that have already been cleared.
     */
    private SharePicFragment target;

    /**
     * Kept so unbind can detach the listener from the cancel view; the three fields below do the
     * same for their buttons.
     */
    private View viewCancel;

    private View viewWechat;

    private View viewFriendHub;

    private View viewSave;

    @UiThread
    public SharePicFragment_ViewBinding(final SharePicFragment target, View source) {
        this.target = target;

        target.ivTopImg = Utils.findRequiredViewAsType(source, R.id.iv_top_img, "field 'ivTopImg'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        // Clickable views are looked up untyped first and then cast, so one reference serves both
        // the field and the listener; the description names the field and the method for the
        // failure message.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        viewCancel = view;
        // Every button calls the same onClick, which tells the buttons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat' and method 'onClick'");
        target.tvWechat = Utils.castView(view, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
        viewWechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_friend_hub, "field 'tvFriendHub' and method 'onClick'");
        target.tvFriendHub = Utils.castView(view, R.id.tv_friend_hub, "field 'tvFriendHub'", TextView.class);
        viewFriendHub = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The remaining views are display-only and get no listener.
        target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
        target.llTextTo = Utils.findRequiredViewAsType(source, R.id.ll_text_to, "field 'llTextTo'", LinearLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
        target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SharePicFragment target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTopImg = null;
        target.tvTime = null;
        target.tvTitle = null;
        target.tvCancel = null;
        target.tvWechat = null;
        target.tvFriendHub = null;
        target.tvSave = null;
        target.llBtn = null;
        target.llTextTo = null;
        target.tvContent = null;
        target.scrollView = null;
        target.rlContent = null;
        target.rlHeader = null;
        target.rlBottom = null;

        // Listeners are removed so the views no longer call into the fragment after unbind.
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewWechat.setOnClickListener(null);
        viewWechat = null;
        viewFriendHub.setOnClickListener(null);
        viewFriendHub = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
    }
}
