/*
 * Connects TagsAllActivity's seven view fields to the views with matching ids under a source view,
 * and routes clicks on search, tv_ok and back to the activity's onClick. Each lookup throws if its
 * view is missing or has the wrong type. The three clickable views are also kept in private
 * fields, so unbind can detach their listeners after clearing the activity's fields.
 */
package com.ixratia.investment.module.project.tags.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

import in.srain.cube.views.GridViewWithHeaderAndFooter;

public class TagsAllActivity_ViewBinding extends BaseActivity_ViewBinding {
    private TagsAllActivity target;
    private View viewSearch;
    private View viewTvOk;
    private View viewBack;

    @UiThread
    public TagsAllActivity_ViewBinding(TagsAllActivity target) {
        // Uses the activity window's decor view as the search root, so the layout must already be
        // inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TagsAllActivity_ViewBinding(TagsAllActivity target, View source) {
        super(target, source);
        this.target = target;
        target.unfollowTitle = Utils.findRequiredViewAsType(source, R.id.unfollow_title, "field 'unfollowTitle'", TextView.class);
        View view;
        // The view is looked up once and then cast, so the same object is stored in target.search
        // and also given the listener. The description names both the field and the method for the
        // failure message.
        view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onClick'");
        target.search = Utils.castView(view, R.id.search, "field 'search'", FrameLayout.class);
        viewSearch = view;
        // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before doClick
        // forwards to onClick, on top of the activity's own isFastDoubleClick check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
        target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
        viewTvOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The remaining views take no listener, so each is found and cast in one call.
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.tag_list, "field 'listView'", ListView.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.grid, "field 'gridView'", GridViewWithHeaderAndFooter.class);
    }

    @Override
    public void unbind() {
        TagsAllActivity target = this.target;
        // Calling unbind twice finds target null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.unfollowTitle = null;
        target.search = null;
        target.tvOk = null;
        target.back = null;
        target.container = null;
        target.listView = null;
        target.gridView = null;

        // Removing the listeners detaches the anonymous listener classes, each of which holds a
        // reference to the activity, from the views.
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewTvOk.setOnClickListener(null);
        viewTvOk = null;
        viewBack.setOnClickListener(null);
        viewBack = null;

        super.unbind();
    }
}
