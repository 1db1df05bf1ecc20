/*
 * Butter Knife binding for ProjectSetEditActivity. The constructors look up the view for each
 * @BindView field by id in the source view, which defaults to the window's decor view, and assign
 * it to the activity; unbind clears those fields again. Lookups go through Utils.findRequiredView
 * or findRequiredViewAsType, which fail with an exception naming the field if the id is missing
 * from the layout or the view has another type.
 */
package com.ixratia.investment.module.collect;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.ixratia.investment.widget.KrShapeButton;

public class ProjectSetEditActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Activity being bound; unbind sets it to null, which marks the binding as cleared.
     */
    private ProjectSetEditActivity target;

    @UiThread
    public ProjectSetEditActivity_ViewBinding(ProjectSetEditActivity target) {
        // Uses the whole window as the search root, so every id must be present in the activity's
        // inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProjectSetEditActivity_ViewBinding(ProjectSetEditActivity target, View source) {
        // The base binding runs first, so the superclass's fields are bound before this class's.
        super(target, source);

        this.target = target;

        target.root_view = Utils.findRequiredView(source, R.id.root_view, "field 'root_view'");
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etBrief = Utils.findRequiredViewAsType(source, R.id.et_brief, "field 'etBrief'", EditText.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", KrShapeButton.class);
        target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
        target.tvInputNumber = Utils.findRequiredViewAsType(source, R.id.tv_input_number, "field 'tvInputNumber'", TextView.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_container, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.tvBackground = Utils.findRequiredViewAsType(source, R.id.tv_background, "field 'tvBackground'", TextView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ProjectSetEditActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the views be collected once the activity is unbound.
        target.root_view = null;
        target.tvNum = null;
        target.etName = null;
        target.etBrief = null;
        target.ivBack = null;
        target.btnSave = null;
        target.rlHeader = null;
        target.tvInputNumber = null;
        target.coordinatorLayout = null;
        target.tvBackground = null;
        target.llBottom = null;

        // The base class's fields are cleared last, reversing the constructor's order.
        super.unbind();
    }
}
