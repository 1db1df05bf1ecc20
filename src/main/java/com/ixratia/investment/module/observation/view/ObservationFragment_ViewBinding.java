/*
 * Fills ObservationFragment's view fields with views found by id in the given root. Clicks on
 * iv_set, tv_delete, tv_unfocus and tv_read are routed to the fragment's onClick through
 * debouncing listeners. unbind undoes this: it nulls each field, detaches the four listeners, and
 * then lets the base binding clear its own part. A second unbind throws.
 */
package com.ixratia.investment.module.observation.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment_ViewBinding;

public class ObservationFragment_ViewBinding extends BaseListFragment_ViewBinding {
    /**
     * Held so unbind can clear the fragment's fields. It is nulled on the first unbind.
     */
    private ObservationFragment target;
    /**
     * viewSource through viewSource4 are the iv_set, tv_delete, tv_unfocus and tv_read views, kept
     * so their listeners can be detached.
     */
    private View viewSource;
    private View viewSource2;
    private View viewSource3;
    private View viewSource4;

    @UiThread
    public ObservationFragment_ViewBinding(ObservationFragment target, View source) {
        // The base binding fills the inherited list fields before this class binds its own.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView fails if the id is absent, and the description string names the field
        // and method in that error. castView then checks that the view is an ImageView.
        target.ivSet = Utils.castView(view = Utils.findRequiredView(
                source, R.id.iv_set, "field 'ivSet' and method 'onClick'"), R.id.iv_set, "field 'ivSet'", ImageView.class);
        viewSource = view;
        // DebouncingOnClickListener drops clicks that come in quick succession, so one tap cannot
        // start the same action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Bound as a plain View, with no type check.
        target.viewLineH = Utils.findRequiredView(source, R.id.view_line_h, "field 'viewLineH'");
        target.tvFocusNum = Utils.findRequiredViewAsType(source, R.id.tv_focus_num, "field 'tvFocusNum'", TextView.class);
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);

        View view2;
        target.tvDelete = Utils.castView(view2 = Utils.findRequiredView(
                source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'"), R.id.tv_delete, "field 'tvDelete'", TextView.class);
        viewSource2 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View view3;
        target.tvUnfocus = Utils.castView(view3 = Utils.findRequiredView(
                source, R.id.tv_unfocus, "field 'tvUnfocus' and method 'onClick'"), R.id.tv_unfocus, "field 'tvUnfocus'", TextView.class);
        viewSource3 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View view4;
        target.tvRead = Utils.castView(view4 = Utils.findRequiredView(
                source, R.id.tv_read, "field 'tvRead' and method 'onClick'"), R.id.tv_read, "field 'tvRead'", TextView.class);
        viewSource4 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.llBottomTools = Utils.findRequiredViewAsType(source, R.id.ll_bottom_tools, "field 'llBottomTools'", LinearLayout.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ObservationFragment target = this.target;
        // target is null only after a previous unbind, so a second call fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivSet = null;
        target.viewLineH = null;
        target.tvFocusNum = null;
        target.checkbox = null;
        target.tvDelete = null;
        target.tvUnfocus = null;
        target.tvRead = null;
        target.llBottomTools = null;
        target.container = null;

        // Detaching the listeners drops their references to the fragment held by these views.
        viewSource.setOnClickListener(null);
        viewSource = null;
        viewSource2.setOnClickListener(null);
        viewSource2 = null;
        viewSource3.setOnClickListener(null);
        viewSource3 = null;
        viewSource4.setOnClickListener(null);
        viewSource4 = null;

        // The base binding is cleared last, after this class has released its own fields and
        // listeners.
        super.unbind();
    }
}
