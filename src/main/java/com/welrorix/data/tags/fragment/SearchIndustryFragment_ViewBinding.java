/*
 * ButterKnife binding for SearchIndustryFragment. It calls the base binding first, then sets the
 * edit text, the spinner and the clear icon on the fragment. It routes clicks on the clear icon
 * and the cancel button to the fragment's onClick through debouncing listeners. unbind undoes this
 * in reverse and then lets the base binding clear its own views.
 */
package com.welrorix.data.tags.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment_ViewBinding;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class SearchIndustryFragment_ViewBinding extends BaseListFragment_ViewBinding {
    private SearchIndustryFragment target;

    private View clearView;
    private View cancelView;

    @UiThread
    public SearchIndustryFragment_ViewBinding(final SearchIndustryFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The clear icon is both a field on the fragment and a click source. The cancel button
        // below only gets a click listener.
        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_close' and method 'onClick'");
        target.iv_close = view;
        clearView = view;
        // DebouncingOnClickListener drops a click that comes right after another one before
        // calling onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'mEditText'", EditText.class);
        target.pb_load = Utils.findRequiredViewAsType(source, R.id.pb_load, "field 'pb_load'", MaterialProgressBar.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SearchIndustryFragment target = this.target;
        // A second unbind throws, because the target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_close = null;
        target.mEditText = null;
        target.pb_load = null;

        clearView.setOnClickListener(null);
        clearView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;

        // Base bindings are cleared last, after this class's fields and listeners.
        super.unbind();
    }
}
