/*
 * Binds the member fragment's views to its fields with ButterKnife and routes taps on the back,
 * more-function, cancel and confirm views to the fragment's onClick. The constructor runs once per
 * inflated view tree and unbind reverses it. Each clickable view is kept in a field so that unbind
 * can detach its listener. If a required view is missing from the layout or has the wrong type,
 * the lookup throws.
 */
package com.ixratia.investment.module.message.group.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment_ViewBinding;
import com.ixratia.investment.widget.pinnedheader.LetterSideBarView;

public class GroupMemberFragment_ViewBinding extends BaseListFragment_ViewBinding {
  /**
   * The fragment being bound. Unbind sets it to null, and that is how a second unbind is detected.
   */
  private GroupMemberFragment target;

  private View toolbarBackView;

  private View moreFunctionView;

  private View cancelView;

  private View confirmView;

  @UiThread
  public GroupMemberFragment_ViewBinding(final GroupMemberFragment target, View source) {
    // Lets the base list binding run first for the same target and source.
    super(target, source);

    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    View view;
    // Each clickable view is fetched once, then type-checked into its field, remembered for unbind
    // and given a debouncing listener. The description string appears in the exception message if
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    // DebouncingOnClickListener drops taps that arrive before the previous click has been handled,
    // so a quick double tap cannot call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_function, "field 'tvMoreFunction' and method 'onClick'");
    target.tvMoreFunction = Utils.castView(view, R.id.tv_more_function, "field 'tvMoreFunction'", TextView.class);
    moreFunctionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    target.llSelectMemberAvatar = Utils.findRequiredViewAsType(source, R.id.ll_select_member_avatar, "field 'llSelectMemberAvatar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llSelectMember = Utils.findRequiredViewAsType(source, R.id.ll_select_member, "field 'llSelectMember'", LinearLayout.class);
    target.ivE5 = Utils.findRequiredViewAsType(source, R.id.iv_e5, "field 'ivE5'", ImageView.class);
    target.rlSelectGroupMember = Utils.findRequiredViewAsType(source, R.id.rl_select_group_member, "field 'rlSelectGroupMember'", RelativeLayout.class);
    target.letterSideBarView = Utils.findRequiredViewAsType(source, R.id.letter_sideBarView, "field 'letterSideBarView'", LetterSideBarView.class);
  }

  @Override
  public void unbind() {
    GroupMemberFragment target = this.target;
    // Calling unbind twice fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarBack = null;
    target.tvMoreFunction = null;
    target.toolbar = null;
    target.tvCancel = null;
    target.edSearch = null;
    target.llSelectMemberAvatar = null;
    target.tvConfirm = null;
    target.llSelectMember = null;
    target.ivE5 = null;
    target.rlSelectGroupMember = null;
    target.letterSideBarView = null;

    // The anonymous listeners capture the fragment, so they are removed to stop these views
    // holding a reference to it.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    moreFunctionView.setOnClickListener(null);
    moreFunctionView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

    // The base binding is released last, after this class has cleared its own fields.
    super.unbind();
  }
}
