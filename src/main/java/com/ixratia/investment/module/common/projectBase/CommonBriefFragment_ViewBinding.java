/*
 * Extends the base binding with CommonBriefFragment's required input and max_count views; super
 * binds the toolbar and buttons first. Each class keeps its own target, because the base one is
 * private. unbind clears this class's two fields and then runs the base unbind.
 */
package com.ixratia.investment.module.common.projectBase;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class CommonBriefFragment_ViewBinding extends BaseSubmitFragment_ViewBinding {
    private CommonBriefFragment target;

    @UiThread
    public CommonBriefFragment_ViewBinding(CommonBriefFragment target, View source) {
        super(target, source);
        this.target = target;

        target.mEditText = Utils.findRequiredViewAsType(source, R.id.input, "field 'mEditText'",
                EditText.class);
        target.maxCountTv = Utils.findRequiredViewAsType(source, R.id.max_count, "field 'maxCountTv'",
                TextView.class);
    }

    @Override
    public void unbind() {
        CommonBriefFragment target = this.target;
        // Clearing target first makes a second unbind throw here, before it reaches the base.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditText = null;
        target.maxCountTv = null;

        super.unbind();
    }
}
