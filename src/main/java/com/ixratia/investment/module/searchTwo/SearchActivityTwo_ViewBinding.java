/*
 * Binds SearchActivityTwo's clear button, edit text, suggestion list and progress bar by id. It
 * also routes clicks on the clear button and on the cancel text to the activity's click method.
 * unbind sets the fields to null, detaches both listeners and then lets the base binding release
 * its own views.
 */
package com.ixratia.investment.module.searchTwo;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class SearchActivityTwo_ViewBinding extends BaseActivity_ViewBinding {
  private SearchActivityTwo target;

  private View viewIvClear;

  private View viewTvCancel;

  @UiThread
  public SearchActivityTwo_ViewBinding(SearchActivityTwo target) {
    // Without an explicit source view, all lookups run over the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivityTwo_ViewBinding(final SearchActivityTwo target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The same view fills the iv_close field and receives the click handler; the reference is kept
    // so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_close' and method 'click'");
    target.iv_close = view;
    viewIvClear = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run again, so a
    // double tap does not call click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'mEditText'", EditText.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ListView.class);
    target.pb_load = Utils.findRequiredViewAsType(source, R.id.pb_load, "field 'pb_load'", MaterialProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'click'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivityTwo target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_close = null;
    target.mEditText = null;
    target.mListView = null;
    target.pb_load = null;

    viewIvClear.setOnClickListener(null);
    viewIvClear = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;

    super.unbind();
  }
}
