/*
 * Looks up the profile screen's views by resource ID and stores them in the fields of a
 * CompanyProfileV2Activity. It also attaches debouncing click listeners to nineteen of those
 * views, and each listener forwards the tap to the activity's clickBottom(v). The constructor
 * calls the base binding first and then binds this screen's views, all on the UI thread, after the
 * layout is in place so every ID can be found. The target field and the nineteen view references
 * are the shared state between the constructor and unbind(). unbind() must run at most once: it
 * nulls the activity fields, detaches the listeners and then releases the base bindings.
 */
package com.ixratia.investment.module.project.profile.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.FlowLayout;

/**
 * Extends the base activity binding so that views declared by the base activity are bound and
 * released by the superclass. This class handles only the views specific to the profile screen.
 */
public class CompanyProfileV2Activity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity from construction until unbind(). A null value means the bindings
   * were already cleared, and unbind() checks for this before doing anything.
   */
  private CompanyProfileV2Activity target;

  /**
   * These View fields keep their own references to every view that received a listener. unbind()
   * nulls the activity's typed fields first, so it relies on these copies to reach the views and
   * call setOnClickListener(null).
   */
  private View viewBack;

  private View viewCheckCollect;

  private View viewOptimizationIntro;

  private View viewBpText;

  private View viewFinance;

  private View viewContactText;

  private View viewCollectNum;

  private View viewMemberNum;

  private View viewShare;

  private View viewCustomer;

  private View viewCollectLabel;

  private View viewMemberLabel;

  private View viewLightOpen;

  private View viewLightEdit;

  private View viewBasicEdit;

  private View viewBriefEdit;

  /**
   * Unlike the other listener views, tv_ai_chat has no matching field on the activity, so this
   * reference is the only handle unbind() has for detaching its listener.
   */
  private View viewAiChat;

  private View viewTitleClaim;

  private View viewBusinessTagEdit;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole window content. It
   * should be called after the activity's content view is set, otherwise the required lookups
   * below cannot find their IDs.
   */
  @UiThread
  public CompanyProfileV2Activity_ViewBinding(CompanyProfileV2Activity target) {
    // Delegates to the two-argument constructor, so both entry points bind in exactly the same
    // order.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. super runs first so the base activity's fields are set
   * before any of this screen's views are touched. Each lookup here is required:
   * Utils.findRequiredView throws when an ID is absent from source, and the quoted description is
   * used to name the field and method in that error.
   */
  @UiThread
  public CompanyProfileV2Activity_ViewBinding(final CompanyProfileV2Activity target, View source) {
    super(target, source);

    this.target = target;

    // A single local is reused for every view that needs both a field and a listener. The view is
    // found once untyped, cast for the field, saved for unbind(), and then given its click
    // listener.
    View view;
    // The description names both the field and clickBottom, because one lookup serves the field
    // assignment and the listener. For example, a layout without tv_contact_text would fail here,
    // and the error would mention tvContactText and clickBottom.
    view = Utils.findRequiredView(source, R.id.tv_contact_text, "field 'tvContactText' and method 'clickBottom'");
    // castView checks that the found view is a TextView and throws if it is a different type, so a
    // layout change that swaps a widget class fails at bind time rather than later in activity
    // code.
    target.tvContactText = Utils.castView(view, R.id.tv_contact_text, "field 'tvContactText'", TextView.class);
    viewContactText = view;
    // DebouncingOnClickListener wraps the call so that rapid repeated taps are filtered before
    // doClick runs. The anonymous class captures target, which is why unbind() must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed through unchanged, and all nineteen listeners call this same
        // method, so clickBottom has to tell the sources apart from the view it receives.
        target.clickBottom(v);
      }
    });
    // The back arrow is routed through clickBottom as well, not a separate handler, so back
    // navigation from the toolbar depends on that method handling this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'toolbar_back' and method 'clickBottom'");
    target.toolbar_back = Utils.castView(view, R.id.iv_back, "field 'toolbar_back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBottom(v);
      }
    });
    // Views that need no click handling are found and type-checked in one call, and no reference
    // is kept in this class, because unbind() only has to null the activity field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.flBottomRoot = Utils.findRequiredViewAsType(source, R.id.fl_bottom_root, "field 'flBottomRoot'", FrameLayout.class);
    target.llBottomContainer = Utils.findRequiredViewAsType(source, R.id.ll_bottom_container, "field 'llBottomContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'clickBottom'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBottom(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_customer, "field 'ivCustomer' and method 'clickBottom'");
    target.ivCustomer = Utils.castView(view, R.id.iv_customer, "field 'ivCustomer'", ImageView.class);
    viewCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBottom(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finance, "field 'tvFinance' and method 'clickBottom'");
    target.tvFinance = Utils.castView(view, R.id.tv_finance, "field 'tvFinance'", TextView.class);
    viewFinance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBottom(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bp_text, "field 'tvBpText' and method 'clickBottom'");
    target.tvBpText = Utils.castView(view, R.id.tv_bp_text, "field 'tvBpText'", TextView.class);
    viewBpText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBottom(v);
      }
    });
    // A required lookup like the others. Note that the declared type is RelativeLayout, so the
    // layout element with this ID must be a RelativeLayout or a subclass for the cast to succeed.
    target.fl_loading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'fl_loading'", RelativeLayout.class);
    target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    target.rlAiChat = Utils.findRequiredViewAsType(source, R.id.rl_ai_chat, "field 'rlAiChat'", RelativeLayout.class);
    // The checked text view receives a plain click listener. Any toggling of its checked state is
    // left to clickBottom, since nothing here changes it.
    view = Utils.findRequiredView(source, R.id.check_collect, "field 'checkCollect' and method 'clickBottom'");
    target.checkCollect = Utils.castView(view, R.id.check_collect, "field 'checkCollect'", AppCompatCheckedTextView.class);
    viewCheckCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBottom(v);
      }
    });
    target.ll_optimization_root = Utils.findRequiredViewAsType(source, R.id.ll_optimization_root, "field 'll_optimization_root'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_optimization_intro, "field 'rl_optimization_intro' and method 'clickBottom'");
    target.rl_optimization_intro = Utils.castView(view, R.id.rl_optimization_intro, "field 'rl_optimization_intro'", RelativeLayout.class);
    viewOptimizationIntro = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBottom(v);
      }
    });
    target.tv_title_optimization = Utils.findRequiredViewAsType(source, R.id.tv_title_optimization, "field 'tv_title_optimization'", TextView.class);
    // Bound with findRequiredView and no type, so the activity field is a plain View. Any view
    // class in the layout will satisfy it.
    target.view_optimize_divide = Utils.findRequiredView(source, R.id.view_optimize_divide, "field 'view_optimize_divide'");
    target.tv_look_optimization = Utils.findRequiredViewAsType(source, R.id.tv_look_optimization, "field 'tv_look_optimization'", TextView.class);
    target.ll_edit_msg_root = Utils.findRequiredViewAsType(source, R.id.ll_edit_msg_root, "field 'll_edit_msg_root'", LinearLayout.class);
    // Only the RecyclerView reference is stored here. Its adapter and layout manager are not set
    // by this binding, so the activity must supply them before it expects items to show.
    target.rv_optimization = Utils.findRequiredViewAsType(source, R.id.rv_optimization, "field 'rv_optimization'", RecyclerView.class);
    // The scroll container is bound like any other view. Scroll listeners, if any, are the
    // activity's concern.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_content, "field 'nestedScrollView'", NestedScrollView.class);
    // CompanyAvatar is an app widget class, and the layout must use that class (or a subclass)
    // under this ID for the type check to pass.
    target.ivTitleLogo = Utils.findRequiredViewAsType(source, R.id.title_company_logo, "field 'ivTitleLogo'", CompanyAvatar.class);
    view = Utils.findRequiredView(source, R.id.tv_title_claim, "field 'tv_title_claim' and method 'clickBottom'");
    target.tv_title_claim = Utils.castView(view, R.id.tv_title_claim, "field 'tv_title_claim'", TextView.class);
    viewTitleClaim = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBottom(v);
      }
    });
    target.fl_header_card = Utils.findRequiredViewAsType(source, R.id.fl_header_card, "field 'fl_header_card'", FrameLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", CompanyAvatar.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    // Like view_optimize_divide, the two dividers are bound as plain Views, with no type check
    // beyond being a View.
    target.vHeaderDivider1 = Utils.findRequiredView(source, R.id.v_divide_1, "field 'vHeaderDivider1'");
    target.vHeaderDivider2 = Utils.findRequiredView(source, R.id.v_divide_2, "field 'vHeaderDivider2'");
    target.tv_financing_value = Utils.findRequiredViewAsType(source, R.id.tv_financing_value, "field 'tv_financing_value'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // The counts and their labels (tv_collect_num, tv_member_num, tv_collect_label,
    // tv_member_label) each get a listener, so tapping either the number or its label reaches
    // clickBottom.
    view = Utils.findRequiredView(source, R.id.tv_collect_num, "field 'tvCollectCount' and method 'clickBottom'");
    target.tvCollectCount = Utils.castView(view, R.id.tv_collect_num, "field 'tvCollectCount'", TextView.class);
    viewCollectNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBottom(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_member_num, "field 'tvMemberCount' and method 'clickBottom'");
    target.tvMemberCount = Utils.castView(view, R.id.tv_member_num, "field 'tvMemberCount'", TextView.class);
    viewMemberNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBottom(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect_label, "field 'tv_collect_label' and method 'clickBottom'");
    target.tv_collect_label = Utils.castView(view, R.id.tv_collect_label, "field 'tv_collect_label'", TextView.class);
    viewCollectLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBottom(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_member_label, "field 'tv_member_label' and method 'clickBottom'");
    target.tv_member_label = Utils.castView(view, R.id.tv_member_label, "field 'tv_member_label'", TextView.class);
    viewMemberLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBottom(v);
      }
    });
    target.iv_project_bg_card = Utils.findRequiredViewAsType(source, R.id.iv_project_bg_card, "field 'iv_project_bg_card'", ImageView.class);
    // The lookup asks for a TextView under iv_tag_listed, so the layout element must be a TextView
    // for this cast to pass.
    target.ivTagListed = Utils.findRequiredViewAsType(source, R.id.iv_tag_listed, "field 'ivTagListed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_basic_edit, "field 'tvBasicEdit' and method 'clickBottom'");
    target.tvBasicEdit = Utils.castView(view, R.id.tv_basic_edit, "field 'tvBasicEdit'", TextView.class);
    viewBasicEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBottom(v);
      }
    });
    target.rl_light_edit = Utils.findRequiredViewAsType(source, R.id.rl_light_edit, "field 'rl_light_edit'", RelativeLayout.class);
    target.tv_light_title = Utils.findRequiredViewAsType(source, R.id.tv_light_title, "field 'tv_light_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_light_open, "field 'tv_light_open' and method 'clickBottom'");
    target.tv_light_open = Utils.castView(view, R.id.tv_light_open, "field 'tv_light_open'", TextView.class);
    viewLightOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBottom(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_light_edit, "field 'tv_light_edit' and method 'clickBottom'");
    target.tv_light_edit = Utils.castView(view, R.id.tv_light_edit, "field 'tv_light_edit'", TextView.class);
    viewLightEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBottom(v);
      }
    });
    target.tv_project_highlights = Utils.findRequiredViewAsType(source, R.id.tv_project_highlights, "field 'tv_project_highlights'", TextView.class);
    target.iv_project_highlights = Utils.findRequiredViewAsType(source, R.id.iv_project_highlights, "field 'iv_project_highlights'", ImageView.class);
    target.ll_project_lights = Utils.findRequiredViewAsType(source, R.id.ll_project_lights, "field 'll_project_lights'", LinearLayout.class);
    target.tv_jt_tags_title = Utils.findRequiredViewAsType(source, R.id.tv_jt_tags_title, "field 'tv_jt_tags_title'", TextView.class);
    target.rl_jt_tags_content = Utils.findRequiredViewAsType(source, R.id.rl_jt_tags_content, "field 'rl_jt_tags_content'", RelativeLayout.class);
    // FlowLayout is an app widget. Only the container is bound here, and any tag children are
    // added elsewhere at run time.
    target.fl_jt_tags = Utils.findRequiredViewAsType(source, R.id.fl_jt_tags, "field 'fl_jt_tags'", FlowLayout.class);
    target.tv_jt_tag_more = Utils.findRequiredViewAsType(source, R.id.tv_jt_tag_more, "field 'tv_jt_tag_more'", TextView.class);
    target.rl_business_title = Utils.findRequiredViewAsType(source, R.id.rl_business_title, "field 'rl_business_title'", RelativeLayout.class);
    target.tv_business_title = Utils.findRequiredViewAsType(source, R.id.tv_business_title, "field 'tv_business_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_business_tag_edit, "field 'tv_business_tag_edit' and method 'clickBottom'");
    target.tv_business_tag_edit = Utils.castView(view, R.id.tv_business_tag_edit, "field 'tv_business_tag_edit'", TextView.class);
    viewBusinessTagEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBottom(v);
      }
    });
    target.tv_business_tag_empty = Utils.findRequiredViewAsType(source, R.id.tv_business_tag_empty, "field 'tv_business_tag_empty'", TextView.class);
    target.rl_business_content = Utils.findRequiredViewAsType(source, R.id.rl_business_content, "field 'rl_business_content'", RelativeLayout.class);
    target.fl_business_tags = Utils.findRequiredViewAsType(source, R.id.fl_business_tags, "field 'fl_business_tags'", FlowLayout.class);
    target.tv_business_more = Utils.findRequiredViewAsType(source, R.id.tv_business_more, "field 'tv_business_more'", TextView.class);
    target.tv_honor_tags_title = Utils.findRequiredViewAsType(source, R.id.tv_honor_tags_title, "field 'tv_honor_tags_title'", TextView.class);
    target.rl_honor_tags_content = Utils.findRequiredViewAsType(source, R.id.rl_honor_tags_content, "field 'rl_honor_tags_content'", RelativeLayout.class);
    target.fl_honor_tags = Utils.findRequiredViewAsType(source, R.id.fl_honor_tags, "field 'fl_honor_tags'", FlowLayout.class);
    target.tv_honor_more = Utils.findRequiredViewAsType(source, R.id.tv_honor_more, "field 'tv_honor_more'", TextView.class);
    target.ll_logo_tip = Utils.findRequiredViewAsType(source, R.id.ll_logo_tip, "field 'll_logo_tip'", LinearLayout.class);
    target.fastScrollTopView = Utils.findRequiredViewAsType(source, R.id.iv_fast_scroll_top, "field 'fastScrollTopView'", ImageView.class);
    target.rl_brief_edit = Utils.findRequiredViewAsType(source, R.id.rl_brief_edit, "field 'rl_brief_edit'", RelativeLayout.class);
    target.rl_brief = Utils.findRequiredViewAsType(source, R.id.rl_brief, "field 'rl_brief'", RelativeLayout.class);
    target.tv_brief_content = Utils.findRequiredViewAsType(source, R.id.tv_brief_content, "field 'tv_brief_content'", TextView.class);
    target.tv_brief_more = Utils.findRequiredViewAsType(source, R.id.tv_brief_more, "field 'tv_brief_more'", TextView.class);
    target.tv_brief_project_empty = Utils.findRequiredViewAsType(source, R.id.tv_brief_project_empty, "field 'tv_brief_project_empty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_brief_edit, "field 'tv_brief_edit' and method 'clickBottom'");
    target.tv_brief_edit = Utils.castView(view, R.id.tv_brief_edit, "field 'tv_brief_edit'", TextView.class);
    viewBriefEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBottom(v);
      }
    });
    // The remaining lookups up to llLive are plain typed bindings with no listeners, so unbind()
    // only has to null their activity fields.
    target.ll_AiScore_content = Utils.findRequiredViewAsType(source, R.id.ll_AiScore_content, "field 'll_AiScore_content'", LinearLayout.class);
    target.tv_score_status = Utils.findRequiredViewAsType(source, R.id.tv_score_status, "field 'tv_score_status'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_score_number = Utils.findRequiredViewAsType(source, R.id.tv_score_number, "field 'tv_score_number'", TextView.class);
    target.iv_score_status = Utils.findRequiredViewAsType(source, R.id.iv_score_status, "field 'iv_score_status'", ImageView.class);
    target.financeContainer = Utils.findRequiredViewAsType(source, R.id.ll_finance_content, "field 'financeContainer'", LinearLayout.class);
    target.ll_bpContainer = Utils.findRequiredViewAsType(source, R.id.ll_project_bp, "field 'll_bpContainer'", LinearLayout.class);
    target.newsLayout = Utils.findRequiredViewAsType(source, R.id.ll_company_info_news, "field 'newsLayout'", LinearLayout.class);
    target.coreLayout = Utils.findRequiredViewAsType(source, R.id.ll_company_info_core, "field 'coreLayout'", LinearLayout.class);
    target.businessLayout = Utils.findRequiredViewAsType(source, R.id.ll_company_info_business, "field 'businessLayout'", LinearLayout.class);
    target.financeLayout = Utils.findRequiredViewAsType(source, R.id.ll_company_info_finance, "field 'financeLayout'", LinearLayout.class);
    target.memberLayout = Utils.findRequiredViewAsType(source, R.id.ll_company_info_member, "field 'memberLayout'", LinearLayout.class);
    target.sameProjectLayout = Utils.findRequiredViewAsType(source, R.id.ll_company_info_same_project, "field 'sameProjectLayout'", LinearLayout.class);
    target.llLive = Utils.findRequiredViewAsType(source, R.id.ll_company_info_live, "field 'llLive'", LinearLayout.class);
    // The description names only the method because no field is bound. The view is never cast, and
    // it may be any View type as long as it accepts a click listener.
    view = Utils.findRequiredView(source, R.id.tv_ai_chat, "method 'clickBottom'");
    viewAiChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBottom(v);
      }
    });
  }

  /**
   * Releases the bindings in reverse dependency order: first this class's activity fields, then
   * its listeners, then the base class. Calling it a second time throws instead of silently doing
   * nothing.
   */
  @Override
  public void unbind() {
    // The target is copied to a local first so the member can be cleared right away while the
    // local is still used for nulling the fields.
    CompanyProfileV2Activity target = this.target;
    // A second call finds target null and fails with IllegalStateException. Callers must therefore
    // pair exactly one unbind() with each constructed binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The member is cleared before the field nulling, so even if a later step throws, a retry is
    // rejected by the check above.
    this.target = null;

    // After these assignments, any activity code that still reads these fields gets null. Code
    // that runs after unbind() must not assume the views are present.
    target.tvContactText = null;
    target.toolbar_back = null;
    target.tvTitle = null;
    target.flBottomRoot = null;
    target.llBottomContainer = null;
    target.ivShare = null;
    target.ivCustomer = null;
    target.tvFinance = null;
    target.tvBpText = null;
    target.fl_loading = null;
    target.rl_error = null;
    target.tv_error = null;
    target.rlAiChat = null;
    target.checkCollect = null;
    target.ll_optimization_root = null;
    target.rl_optimization_intro = null;
    target.tv_title_optimization = null;
    target.view_optimize_divide = null;
    target.tv_look_optimization = null;
    target.ll_edit_msg_root = null;
    target.rv_optimization = null;
    target.nestedScrollView = null;
    target.ivTitleLogo = null;
    target.tv_title_claim = null;
    target.fl_header_card = null;
    target.tvName = null;
    target.tvBrief = null;
    target.ivLogo = null;
    target.tvLocation = null;
    target.vHeaderDivider1 = null;
    target.vHeaderDivider2 = null;
    target.tv_financing_value = null;
    target.tvDate = null;
    target.tvCollectCount = null;
    target.tvMemberCount = null;
    target.tv_collect_label = null;
    target.tv_member_label = null;
    target.iv_project_bg_card = null;
    target.ivTagListed = null;
    target.tvBasicEdit = null;
    target.rl_light_edit = null;
    target.tv_light_title = null;
    target.tv_light_open = null;
    target.tv_light_edit = null;
    target.tv_project_highlights = null;
    target.iv_project_highlights = null;
    target.ll_project_lights = null;
    target.tv_jt_tags_title = null;
    target.rl_jt_tags_content = null;
    target.fl_jt_tags = null;
    target.tv_jt_tag_more = null;
    target.rl_business_title = null;
    target.tv_business_title = null;
    target.tv_business_tag_edit = null;
    target.tv_business_tag_empty = null;
    target.rl_business_content = null;
    target.fl_business_tags = null;
    target.tv_business_more = null;
    target.tv_honor_tags_title = null;
    target.rl_honor_tags_content = null;
    target.fl_honor_tags = null;
    target.tv_honor_more = null;
    target.ll_logo_tip = null;
    target.fastScrollTopView = null;
    target.rl_brief_edit = null;
    target.rl_brief = null;
    target.tv_brief_content = null;
    target.tv_brief_more = null;
    target.tv_brief_project_empty = null;
    target.tv_brief_edit = null;
    target.ll_AiScore_content = null;
    target.tv_score_status = null;
    target.tv_score = null;
    target.tv_score_number = null;
    target.iv_score_status = null;
    target.financeContainer = null;
    target.ll_bpContainer = null;
    target.newsLayout = null;
    target.coreLayout = null;
    target.businessLayout = null;
    target.financeLayout = null;
    target.memberLayout = null;
    target.sameProjectLayout = null;
    target.llLive = null;

    // Detaching each listener breaks the chain view → anonymous listener → activity, because every
    // listener captured target. Nulling the local reference afterwards drops this binding's own
    // hold on the view.
    viewContactText.setOnClickListener(null);
    viewContactText = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewCustomer.setOnClickListener(null);
    viewCustomer = null;
    viewFinance.setOnClickListener(null);
    viewFinance = null;
    viewBpText.setOnClickListener(null);
    viewBpText = null;
    viewCheckCollect.setOnClickListener(null);
    viewCheckCollect = null;
    viewOptimizationIntro.setOnClickListener(null);
    viewOptimizationIntro = null;
    viewTitleClaim.setOnClickListener(null);
    viewTitleClaim = null;
    viewCollectNum.setOnClickListener(null);
    viewCollectNum = null;
    viewMemberNum.setOnClickListener(null);
    viewMemberNum = null;
    viewCollectLabel.setOnClickListener(null);
    viewCollectLabel = null;
    viewMemberLabel.setOnClickListener(null);
    viewMemberLabel = null;
    viewBasicEdit.setOnClickListener(null);
    viewBasicEdit = null;
    viewLightOpen.setOnClickListener(null);
    viewLightOpen = null;
    viewLightEdit.setOnClickListener(null);
    viewLightEdit = null;
    viewBusinessTagEdit.setOnClickListener(null);
    viewBusinessTagEdit = null;
    viewBriefEdit.setOnClickListener(null);
    viewBriefEdit = null;
    // This is the last of the nineteen detach steps and matches the final listener set in the
    // constructor. A view added later with a listener needs a matching pair of lines here.
    viewAiChat.setOnClickListener(null);
    viewAiChat = null;

    // The base class releases its own bindings last, mirroring the constructor, where super ran
    // before any of this screen's lookups.
    super.unbind();
  }
}
