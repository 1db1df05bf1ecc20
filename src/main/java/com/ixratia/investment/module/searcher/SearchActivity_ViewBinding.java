/*
 * Butter Knife binding for SearchActivity. It looks up the required views in the source view,
 * assigns them to the activity's fields and routes clicks on the clear and cancel views to
 * click(). unbind undoes all of this.
 */
package com.ixratia.investment.module.searcher;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class SearchActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null from construction until unbind, which clears it.
     */
    private SearchActivity target;

    private View clearView;
    private View cancelView;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The clear view is both the iv_close field and a click target. The debouncing listener
        // ignores rapid repeat taps.
        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_close' and method 'click'");
        target.iv_close = view;
        clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'mEditText'", EditText.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ListView.class);
        target.pb_load = Utils.findRequiredViewAsType(source, R.id.pb_load, "field 'pb_load'", MaterialProgressBar.class);
        // The cancel view is only a click target and is not stored in any field.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'click'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public void unbind() {
        SearchActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_close = null;
        target.mEditText = null;
        target.mListView = null;
        target.pb_load = null;

        // Listeners are removed so the views no longer call back into the activity.
        clearView.setOnClickListener(null);
        clearView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;

        super.unbind();
    }
}
