/*
 * Wires the search screen's views into the activity's fields and sends taps on the clear icon and
 * the cancel text to the activity's click handler, then undoes all of it on unbind. The
 * constructor looks up each required view in the source hierarchy and throws if an id is missing.
 * It keeps the two clickable views in its own fields so that unbind can detach their listeners.
 * Unbind clears the activity's fields before handing off to the base binding.
 */
package com.ixratia.investment.module.project.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ProjectSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProjectSearchActivity target;

  private View viewClear;

  private View viewCancel;

  @UiThread
  public ProjectSearchActivity_ViewBinding(ProjectSearchActivity target) {
    // The one-argument form searches the whole activity by binding against the window's decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectSearchActivity_ViewBinding(final ProjectSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The view with id iv_clear is stored in the field iv_close. The description string only
    // appears in the exception thrown when the lookup fails.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_close' and method 'click'");
    target.iv_close = view;
    viewClear = view;
    // The debouncing listener drops rapid repeated taps. The clear and cancel views both call the
    // same click method, which is given the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'mEditText'", EditText.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ListView.class);
    target.pb_load = Utils.findRequiredViewAsType(source, R.id.pb_load, "field 'pb_load'", MaterialProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'click'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectSearchActivity target = this.target;
    // Unbind works only once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_close = null;
    target.mEditText = null;
    target.mListView = null;
    target.pb_load = null;

    // Listeners are removed from the retained views so those views no longer refer to the
    // activity.
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;

    // The base binding's cleanup runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
