/*
 * Connects TagsManagerActivity's annotated fields to views found by id under a root view, and
 * routes clicks on the back button to the activity's onClick. unbind undoes all of this. Binding
 * happens in the constructor, and unbind may be called at most once.
 */
package com.ixratia.investment.module.project.tags.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

import in.srain.cube.views.GridViewWithHeaderAndFooter;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * 关注标签管理界面ViewBinding
 */
public class TagsManagerActivity_ViewBinding extends BaseActivity_ViewBinding {
    private TagsManagerActivity target;

    /**
     * Kept only so that unbind can detach the click listener from the back button.
     */
    private View backView;

    @UiThread
    public TagsManagerActivity_ViewBinding(TagsManagerActivity target) {
        // Uses the window's decor view as the root, so every id is searched for in the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TagsManagerActivity_ViewBinding(final TagsManagerActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each required lookup throws if the id is absent under source or the view has a different
        // type; the quoted text names the field in that error message.
        target.unfollowTitle = Utils.findRequiredViewAsType(
                source, R.id.unfollow_title, "field 'unfollowTitle'", TextView.class);
        target.search = Utils.findRequiredViewAsType(
                source, R.id.search, "field 'search'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        // The debouncing listener drops clicks that arrive too soon after another one, on top of
        // the activity's own fast-double-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.container = Utils.findRequiredViewAsType(
                source, R.id.container, "field 'container'", RelativeLayout.class);
        target.gridview = Utils.findRequiredViewAsType(
                source, R.id.gridview, "field 'gridview'", GridViewWithHeaderAndFooter.class);
        target.progressBar = Utils.findRequiredViewAsType(
                source, R.id.load_mpb, "field 'progressBar'", MaterialProgressBar.class);
    }

    @Override
    public void unbind() {
        TagsManagerActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.unfollowTitle = null;
        target.search = null;
        target.back = null;
        target.container = null;
        target.gridview = null;
        target.progressBar = null;

        // Removing the listener stops the button from holding a reference to the activity through
        // the anonymous class.
        backView.setOnClickListener(null);
        backView = null;

        super.unbind();
    }
}
