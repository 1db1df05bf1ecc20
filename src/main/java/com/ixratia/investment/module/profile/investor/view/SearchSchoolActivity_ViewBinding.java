package com.ixratia.investment.module.profile.investor.view;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

/**
 * Wires SearchSchoolActivity to its layout: looks up eight views by id into the activity's fields
 * and sends clicks on the delete label, the cancel label and the "new school" row to the
 * activity's onClick. Those three clickable views are also held in fields so that unbind can
 * detach their listeners before it clears every field it set on the activity.
 */
public class SearchSchoolActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Activity being bound, set to null by unbind so a repeated call can be detected.
     */
    private SearchSchoolActivity target;

    /**
     * The three views given click listeners, kept only so unbind can remove those listeners.
     */
    private View deleteView;
    private View cancelView;
    private View newSchoolView;

    @UiThread
    public SearchSchoolActivity_ViewBinding(SearchSchoolActivity target) {
        // With only the activity given, lookups start at the window's decor view, so the layout
        // must already be inflated into the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchSchoolActivity_ViewBinding(final SearchSchoolActivity target, View source) {
        super(target, source);

        this.target = target;

        target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
        // Local variables shadow the same-named fields here. Each is copied into its field with
        // this. so that unbind can reach it later.
        View deleteView;
        // A missing id or a view of the wrong type makes the lookup fail with the quoted field
        // description, so layout and fields must agree.
        deleteView = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
        target.tvDelete = Utils.castView(deleteView, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        this.deleteView = deleteView;
        // The debouncing listener ignores a tap that arrives in the same burst as the previous
        // one, so a double tap cannot, for example, finish twice or set the result twice.
        deleteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View cancelView;
        cancelView = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(cancelView, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        this.cancelView = cancelView;
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'",
                FrameLayout.class);
        View newSchoolView;
        // The create row is both a bound field and a click target. Its clicks go to the activity's
        // onClick, which returns the keyword as a new school.
        newSchoolView = Utils.findRequiredView(source, R.id.new_school_root_view, "field 'newSchoolContent' and method 'onClick'");
        target.newSchoolContent = Utils.castView(newSchoolView, R.id.new_school_root_view, "field 'newSchoolContent'",
                RelativeLayout.class);
        this.newSchoolView = newSchoolView;
        newSchoolView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvNewSchool = Utils.findRequiredViewAsType(source, R.id.tv_school_new, "field 'tvNewSchool'",
                TextView.class);
        target.tvTipContent = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTipContent'",
                TextView.class);
        target.rvSchool = Utils.findRequiredViewAsType(source, R.id.rv_school, "field 'rvSchool'",
                RecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchSchoolActivity target = this.target;
        // Throws on a second call because target was cleared the first time, so callers must
        // unbind once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editSearch = null;
        target.tvDelete = null;
        target.tvCancel = null;
        target.flContent = null;
        target.newSchoolContent = null;
        target.tvNewSchool = null;
        target.tvTipContent = null;
        target.rvSchool = null;

        // The three listeners are detached before the views are released, so none keeps a listener
        // that still reaches the activity.
        deleteView.setOnClickListener(null);
        deleteView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        newSchoolView.setOnClickListener(null);
        newSchoolView = null;

        // The base binding is unbound last, after this class has cleared its own fields.
        super.unbind();
    }
}
