/*
 * Binds ChooseOrgActivity's cancel and confirm buttons, search box, delete icon and result list to
 * its fields with ButterKnife lookups, and wires the three tappable views to its onClick through
 * debouncing listeners. unbind clears those fields and listeners, then hands off to the base
 * binding; a second call throws.
 */
package com.ixratia.investment.module.me.investor.accountInfo.chooseOrg;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class ChooseOrgActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChooseOrgActivity target;

  private View cancelView;
  private View confirmView;
  private View deleteView;

  @UiThread
  public ChooseOrgActivity_ViewBinding(ChooseOrgActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseOrgActivity_ViewBinding(final ChooseOrgActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup gives the view both its field and its listener; a missing id or wrong type
    // throws, naming the quoted field and method.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    // Repeat clicks in quick succession are dropped here, on top of the activity's own
    // isFastDoubleClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClick'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The search box and list are only bound; the activity attaches their listeners in initView.
    target.orgListEd = Utils.findRequiredViewAsType(source, R.id.org_list_ed, "field 'orgListEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.org_list_delete, "field 'orgListDelete' and method 'onClick'");
    target.orgListDelete = Utils.castView(view, R.id.org_list_delete, "field 'orgListDelete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orgListRv = Utils.findRequiredViewAsType(source, R.id.org_list_rv, "field 'orgListRv'", ListView.class);
  }

  @Override
  public void unbind() {
    ChooseOrgActivity target = this.target;
    // Stops a second unbind, since everything was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.confirm = null;
    target.orgListEd = null;
    target.orgListDelete = null;
    target.orgListRv = null;

    // Removing the listeners releases the references the anonymous listeners hold to the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;

    super.unbind();
  }
}
