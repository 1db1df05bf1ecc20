/*
 * Connects a MeTabFragment to its inflated layout by looking up each view by id, storing it in the
 * fragment's field and, for clickable views, attaching a debouncing listener that forwards to
 * target.onClick. The fragment and every clickable view are also kept in this object so unbind can
 * reverse the work. unbind nulls the fragment's view fields, removes every listener and drops the
 * held views, and it must be called exactly once after the constructor, because a second call
 * throws. All clicks arrive at the same onClick, so the fragment tells them apart by view id.
 */
package com.ixratia.investment.module.me.investor.workbench;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class MeTabFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the bindings as already
   * released.
   */
  private MeTabFragment target;

  /**
   * These fields exist only so unbind can remove the click listeners; each holds the same view
   * object that the constructor passed setOnClickListener.
   */
  private View viewAvatar;
  private View viewName;
  private View viewCompanyName;
  private View viewFans;
  private View viewJingFriends;
  private View viewUserInfo;
  private View viewInfoEdit;
  private View viewCreditLabel;
  private View viewHelp;
  /**
   * The views from this field down are clickable but have no field in the fragment, so this
   * binding is the only holder of a reference to them.
   */
  private View viewJingAccount;
  private View viewMyLive;
  private View viewMyFootprint;
  private View viewFeedBack;
  private View viewOrder;
  private View viewOfficialService;
  private View viewSetting;
  private View viewPoint;

  /**
   * Every lookup uses Butter Knife's required-view helpers, which throw when the id is missing
   * from source or when the view has a different class, so the layout must contain all of these
   * ids with matching types.
   */
  @UiThread
  public MeTabFragment_ViewBinding(final MeTabFragment target, View source) {
    this.target = target;

    // One local reused for each clickable view: it is looked up, cast into the fragment field,
    // saved in a binding field, and then given a listener.
    View view;
    // The description string is used only in the error message when the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onClick'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", CompanyAvatar.class);
    viewAvatar = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread has handled
    // the current one, so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures target, which is why unbind removes it from the view.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onClick'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    viewName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName' and method 'onClick'");
    target.tvCompanyName = Utils.castView(view, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    viewCompanyName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without click handling are fetched and cast in one call and need no binding field,
    // because no listener has to be removed later.
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    target.ivInvestor = Utils.findRequiredViewAsType(source, R.id.iv_investor, "field 'ivInvestor'", ImageView.class);
    target.ivStartup = Utils.findRequiredViewAsType(source, R.id.iv_startup, "field 'ivStartup'", ImageView.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    target.tvPointNum = Utils.findRequiredViewAsType(source, R.id.tv_point_count, "field 'tvPointNum'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'tvFansNum'", TextView.class);
    target.tvFollowNum = Utils.findRequiredViewAsType(source, R.id.tv_friends_count, "field 'tvFollowNum'", TextView.class);
    // The same find, cast, save and listen pattern repeats for each clickable view that also has a
    // fragment field.
    view = Utils.findRequiredView(source, R.id.rl_fans, "field 'rlFans' and method 'onClick'");
    target.rlFans = Utils.castView(view, R.id.rl_fans, "field 'rlFans'", RelativeLayout.class);
    viewFans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jing_friends, "field 'rlJingFriends' and method 'onClick'");
    target.rlJingFriends = Utils.castView(view, R.id.rl_jing_friends, "field 'rlJingFriends'", RelativeLayout.class);
    viewJingFriends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlRecent = Utils.findRequiredViewAsType(source, R.id.rl_recent_view, "field 'rlRecent'", RelativeLayout.class);
    target.tvRecentNum = Utils.findRequiredViewAsType(source, R.id.tv_recent_view_count, "field 'tvRecentNum'", TextView.class);
    target.mProjectRoot = Utils.findRequiredViewAsType(source, R.id.ll_project_root, "field 'mProjectRoot'", LinearLayout.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvProjectPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name_project, "field 'tvProjectPositionName'", TextView.class);
    // The user-info row is clickable as a whole, separately from the edit view bound below.
    view = Utils.findRequiredView(source, R.id.ll_user_info, "field 'userInfoLayout' and method 'onClick'");
    target.userInfoLayout = Utils.castView(view, R.id.ll_user_info, "field 'userInfoLayout'", LinearLayout.class);
    viewUserInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvInfoTipRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_info_tip, "field 'tvInfoTipRedPoint'", ImageView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'tvInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_info_edit, "field 'tvInfoEdit' and method 'onClick'");
    target.tvInfoEdit = Utils.castView(view, R.id.iv_info_edit, "field 'tvInfoEdit'", TextView.class);
    viewInfoEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only the text view is bound here; clicks in the settings area come through the ll_setting
    // listener further down.
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    target.mCompanyRoot = Utils.findRequiredViewAsType(source, R.id.ll_company_root, "field 'mCompanyRoot'", LinearLayout.class);
    target.mInvestorRoot = Utils.findRequiredViewAsType(source, R.id.ll_investor_root, "field 'mInvestorRoot'", LinearLayout.class);
    target.tvJingAccountNum = Utils.findRequiredViewAsType(source, R.id.tv_jing_account_num, "field 'tvJingAccountNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_credit_label, "field 'tvCreditLabel' and method 'onClick'");
    target.tvCreditLabel = Utils.castView(view, R.id.tv_credit_label, "field 'tvCreditLabel'", TextView.class);
    viewCreditLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "field 'tvHelp' and method 'onClick'");
    target.tvHelp = Utils.castView(view, R.id.tv_help, "field 'tvHelp'", TextView.class);
    viewHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.ivOrderDot = Utils.findRequiredViewAsType(source, R.id.iv_order_dot, "field 'ivOrderDot'", ImageView.class);
    target.ivVersionDot = Utils.findRequiredViewAsType(source, R.id.iv_version_dot, "field 'ivVersionDot'", ImageView.class);
    target.ivHeaderCard = Utils.findRequiredViewAsType(source, R.id.iv_bg_card, "field 'ivHeaderCard'", ImageView.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.scrollBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_scroll_bottom_container, "field 'scrollBottomLayout'", LinearLayout.class);
    target.scrollTopLayout = Utils.findRequiredViewAsType(source, R.id.ll_scroll_top_container, "field 'scrollTopLayout'", LinearLayout.class);
    target.parentScrollView = Utils.findRequiredViewAsType(source, R.id.parentScrollView, "field 'parentScrollView'", NestedScrollView.class);
    // These fields hold the ViewStub objects themselves, not the layouts that inflating them
    // produces.
    target.vsAdLayout = Utils.findRequiredViewAsType(source, R.id.vs_ad, "field 'vsAdLayout'", ViewStub.class);
    target.vsSvip = Utils.findRequiredViewAsType(source, R.id.vs_svip, "field 'vsSvip'", ViewStub.class);
    target.vsPreferenceLayout = Utils.findRequiredViewAsType(source, R.id.vs_preference, "field 'vsPreferenceLayout'", ViewStub.class);
    target.vsMyProjectLayout = Utils.findRequiredViewAsType(source, R.id.vs_my_project, "field 'vsMyProjectLayout'", ViewStub.class);
    target.vsToolsLayout = Utils.findRequiredViewAsType(source, R.id.vs_toolbox, "field 'vsToolsLayout'", ViewStub.class);
    target.vsServiceLayout = Utils.findRequiredViewAsType(source, R.id.vs_service, "field 'vsServiceLayout'", ViewStub.class);
    // Click-only binding: the description mentions only the method, and the view is stored in
    // viewJingAccount and nowhere in the fragment.
    view = Utils.findRequiredView(source, R.id.rl_jing_account, "method 'onClick'");
    viewJingAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Like rl_jing_account, each of the following views is bound only for its click and kept only
    // in this class.
    view = Utils.findRequiredView(source, R.id.tv_my_live, "method 'onClick'");
    viewMyLive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_my_footprint, "method 'onClick'");
    viewMyFootprint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feed_back, "method 'onClick'");
    viewFeedBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The order row gets the click, while tvOrder and ivOrderDot above are plain display fields
    // inside it.
    view = Utils.findRequiredView(source, R.id.ll_order, "method 'onClick'");
    viewOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_official_service, "method 'onClick'");
    viewOfficialService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'onClick'");
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last click-only binding; unbind clears these in the same order they are created here.
    view = Utils.findRequiredView(source, R.id.rl_point, "method 'onClick'");
    viewPoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeTabFragment target = this.target;
    // A second call, or a call after the target was cleared, fails here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so if the steps below were interrupted, a later call would still fail at the
    // check above instead of running twice.
    this.target = null;

    // After this the fragment's view fields read null, so fragment code that touches them after
    // unbind sees null.
    target.ivAvatar = null;
    target.tvName = null;
    target.tvCompanyName = null;
    target.tvPositionName = null;
    target.ivInvestor = null;
    target.ivStartup = null;
    target.llHeader = null;
    target.tvPointNum = null;
    target.tvFansNum = null;
    target.tvFollowNum = null;
    target.rlFans = null;
    target.rlJingFriends = null;
    target.rlRecent = null;
    target.tvRecentNum = null;
    target.mProjectRoot = null;
    target.tvProjectName = null;
    target.tvProjectPositionName = null;
    target.userInfoLayout = null;
    target.tvInfoTipRedPoint = null;
    target.tvInfo = null;
    target.tvInfoEdit = null;
    target.tvSetting = null;
    target.mCompanyRoot = null;
    target.mInvestorRoot = null;
    target.tvJingAccountNum = null;
    target.tvCreditLabel = null;
    target.tvHelp = null;
    target.tvOrder = null;
    target.ivOrderDot = null;
    target.ivVersionDot = null;
    target.ivHeaderCard = null;
    target.fragmentContainer = null;
    target.scrollBottomLayout = null;
    target.scrollTopLayout = null;
    target.parentScrollView = null;
    target.vsAdLayout = null;
    target.vsSvip = null;
    target.vsPreferenceLayout = null;
    target.vsMyProjectLayout = null;
    target.vsToolsLayout = null;
    target.vsServiceLayout = null;

    // Each listener is removed before the reference is dropped, because the listener holds the
    // fragment and a view that outlives this binding would otherwise keep the fragment reachable.
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewName.setOnClickListener(null);
    viewName = null;
    viewCompanyName.setOnClickListener(null);
    viewCompanyName = null;
    viewFans.setOnClickListener(null);
    viewFans = null;
    viewJingFriends.setOnClickListener(null);
    viewJingFriends = null;
    viewUserInfo.setOnClickListener(null);
    viewUserInfo = null;
    viewInfoEdit.setOnClickListener(null);
    viewInfoEdit = null;
    viewCreditLabel.setOnClickListener(null);
    viewCreditLabel = null;
    viewHelp.setOnClickListener(null);
    viewHelp = null;
    // Click-only views are released the same way; since the fragment never held them, this is the
    // only place their listeners are removed.
    viewJingAccount.setOnClickListener(null);
    viewJingAccount = null;
    viewMyLive.setOnClickListener(null);
    viewMyLive = null;
    viewMyFootprint.setOnClickListener(null);
    viewMyFootprint = null;
    viewFeedBack.setOnClickListener(null);
    viewFeedBack = null;
    viewOrder.setOnClickListener(null);
    viewOrder = null;
    viewOfficialService.setOnClickListener(null);
    viewOfficialService = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewPoint.setOnClickListener(null);
    viewPoint = null;
  }
}
