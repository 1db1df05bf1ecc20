/*
 * Binds ActiveOrgActivity's views from a source view tree. Each view is looked up by resource id,
 * checked against its widget type and stored in a field of the activity. Six of those views also
 * get a debouncing click listener that forwards to the activity's onClick. The one-argument
 * constructor uses the activity window's decor view as the source. unbind clears the activity
 * fields and the listeners, then calls the base unbind, and it may succeed only once.
 */
package com.ixratia.investment.module.org.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class ActiveOrgActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Activity being bound; set to null by unbind, which is how a second unbind is detected.
     */
    private ActiveOrgActivity target;

    /**
     * Views that received click listeners, kept so unbind can detach each listener; the activity's
     * own field copies are cleared separately.
     */
    private View backView;

    private View fieldFilterView;

    private View activeFilterView;

    private View moreFilterView;

    private View activeIconView;

    private View fieldIconView;

    @UiThread
    public ActiveOrgActivity_ViewBinding(ActiveOrgActivity target) {
        // Binding against the whole window content makes every id in the activity's layout
        // reachable.
        this(target, target.getWindow()
                .getDecorView());
    }

    @UiThread
    public ActiveOrgActivity_ViewBinding(final ActiveOrgActivity target, View source) {
        // The base binding binds its own views before this class binds any of its views.
        super(target, source);

        this.target = target;
        // findRequiredView throws if the id is absent, naming the field and method from the
        // description, so a layout missing any of these ids fails at bind time instead of later
        // with a null.
        View view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'onClick'");
        // castView throws if the found view is not an ImageView, so a type mismatch in the layout
        // also fails here.
        target.toolbar_back = Utils.castView(view, R.id.toolbar_back, "field 'toolbar_back'",
                ImageView.class);
        backView = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All six clickable views share the activity's single onClick, which must tell
                // them apart by view id.
                target.onClick(clicked);
            }
        });
        // Views without a click handler are found and cast in one step and are not kept in this
        // binding.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'",
                TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_field, "field 'fieldFilter' and method 'onClick'");
        target.fieldFilter = Utils.castView(view, R.id.tv_field, "field 'fieldFilter'", TextView.class);
        fieldFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_active, "field 'activeFilter' and method 'onClick'");
        target.activeFilter = Utils.castView(view, R.id.tv_active, "field 'activeFilter'", TextView.class);
        activeFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_filter, "field 'moreFilter' and method 'onClick'");
        target.moreFilter = Utils.castView(view, R.id.iv_filter, "field 'moreFilter'", ImageView.class);
        moreFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
                RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout,
                "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.filterArea = Utils.findRequiredViewAsType(source, R.id.rl_filter_area, "field 'filterArea'",
                RelativeLayout.class);
        // The two icon views are both stored on the activity and wired to the same onClick as the
        // text filters.
        view = Utils.findRequiredView(source, R.id.iv_active_icon, "field 'iv_active_icon' and method 'onClick'");
        target.iv_active_icon = Utils.castView(view, R.id.iv_active_icon, "field 'iv_active_icon'",
                ImageView.class);
        activeIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_field_icon, "field 'iv_field_icon' and method 'onClick'");
        target.iv_field_icon = Utils.castView(view, R.id.iv_field_icon, "field 'iv_field_icon'",
                ImageView.class);
        fieldIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Local copy lets the activity fields be cleared after this binding's own reference is
        // dropped.
        ActiveOrgActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a repeated call hits the guard above even if a later step throws.
        this.target = null;

        target.toolbar_back = null;
        target.tvTitle = null;
        target.fieldFilter = null;
        target.activeFilter = null;
        target.moreFilter = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.filterArea = null;
        target.iv_active_icon = null;
        target.iv_field_icon = null;

        // Removing the listeners drops the anonymous listeners' references to the activity.
        backView.setOnClickListener(null);
        backView = null;
        fieldFilterView.setOnClickListener(null);
        fieldFilterView = null;
        activeFilterView.setOnClickListener(null);
        activeFilterView = null;
        moreFilterView.setOnClickListener(null);
        moreFilterView = null;
        activeIconView.setOnClickListener(null);
        activeIconView = null;
        fieldIconView.setOnClickListener(null);
        fieldIconView = null;

        // Base bindings are released last, after this class's fields.
        super.unbind();
    }
}
