/*
 * Connects the views of the company profile layout to fields of CompanyProfileV2Activity and
 * routes taps on eighteen of them to its single clickBottom method, using Butterknife's binding
 * helpers. The constructor first lets the base binding attach its own views, then looks up each
 * view by resource id inside the source view, casts it to the type the activity field declares,
 * and fails fast if the view is missing or has the wrong type. The clickable views are also kept
 * in private fields so that unbind can detach their listeners after it has cleared every activity
 * field it set. The constructor and unbind each run once, in that order, on the main thread.
 */
package com.ixratia.investment.module.project.profile.view;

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
 * Sits on top of BaseActivity_ViewBinding, so the base class's bindings are created before these
 * and released after them. Each subclass constructor therefore calls super first, and unbind calls
 * super last.
 */
public class CompanyProfileV2Activity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind runs. Once it is null, the binding counts as cleared,
   * and a second unbind call throws instead of touching views that are gone.
   */
  private CompanyProfileV2Activity activity;

  /**
   * The eighteen fields from here on keep the views that received click listeners. The activity's
   * own fields are nulled in unbind before those listeners are removed, so these private copies
   * are the only way to still reach the clickable views at that point.
   */
  private View contactTextView;
  private View backView;
  private View shareView;
  private View customerView;
  private View financeView;
  private View bpTextView;
  private View collectView;
  private View checkCollectView;
  private View optimizationIntroView;
  private View titleClaimView;
  private View collectCountView;
  private View memberCountView;
  private View collectLabelView;
  private View memberLabelView;
  private View basicEditView;
  private View businessTagEditView;
  private View claimView;
  private View briefEditView;

  /**
   * Convenience entry point for binding a whole activity: the window's decor view serves as the
   * root, so any view in the activity's content hierarchy can be found by id. The window must
   * already have its content set, or every required lookup below throws.
   */
  @UiThread
  public CompanyProfileV2Activity_ViewBinding(CompanyProfileV2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyProfileV2Activity_ViewBinding(final CompanyProfileV2Activity activity, View source) {
    // The base binding is created first so that its lookups and fields exist before this class
    // adds its own, which mirrors the reverse order in unbind.
    super(activity, source);

    // Kept so that unbind can reach the same activity later. The constructor parameter is final
    // because every anonymous listener below captures it.
    this.activity = activity;

    // Reused scratch variable for the lookup-then-cast pattern. Each clickable view is found once,
    // and the same reference is stored both in the activity field and in the matching private
    // field here.
    View view;
    // findRequiredView throws IllegalStateException when the id is not in the hierarchy. The
    // description string only feeds that error message, naming the field and method that needed
    // the view.
    view = Utils.findRequiredView(source, R.id.tv_contact_text, "field 'tvContactText' and method 'clickBottom'");
    // castView checks the found view against TextView.class and throws with the field description
    // if the type does not match. That catches a layout and field mismatch at bind time instead of
    // at first use.
    activity.tvContactText = Utils.castView(view, R.id.tv_contact_text, "field 'tvContactText'", TextView.class);
    contactTextView = view;
    // Every clickable view gets its own DebouncingOnClickListener, and all of them forward to
    // activity.clickBottom with the tapped view. The activity therefore has to tell the eighteen
    // sources apart by the view it receives, typically by id. Butterknife's debouncer drops a
    // second click that arrives before the main thread has handled the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.clickBottom(v);
      }
    });
    // The back arrow goes through the same clickBottom handler as the bottom bar, not a separate
    // method. Any change to clickBottom's dispatch has to keep handling this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'toolbar_back' and method 'clickBottom'");
    activity.toolbar_back = Utils.castView(view, R.id.iv_back, "field 'toolbar_back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.clickBottom(v);
      }
    });
    // Views that only need a field, with no listener, use findRequiredViewAsType, which does the
    // lookup and the type check in one call and keeps no private reference here.
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    activity.flBottomRoot = Utils.findRequiredViewAsType(source, R.id.fl_bottom_root, "field 'flBottomRoot'", FrameLayout.class);
    activity.llBottomContainer = Utils.findRequiredViewAsType(source, R.id.ll_bottom_container, "field 'llBottomContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'clickBottom'");
    activity.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.clickBottom(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_customer, "field 'ivCustomer' and method 'clickBottom'");
    activity.ivCustomer = Utils.castView(view, R.id.iv_customer, "field 'ivCustomer'", ImageView.class);
    customerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.clickBottom(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finance, "field 'tvFinance' and method 'clickBottom'");
    activity.tvFinance = Utils.castView(view, R.id.tv_finance, "field 'tvFinance'", TextView.class);
    financeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.clickBottom(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bp_text, "field 'tvBpText' and method 'clickBottom'");
    activity.tvBpText = Utils.castView(view, R.id.tv_bp_text, "field 'tvBpText'", TextView.class);
    bpTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.clickBottom(v);
      }
    });
    // The loading, error and error-text views are bound like any other required views. The layout
    // must contain all three even if the screen never shows the error state, or binding fails
    // before the activity can use them.
    activity.fl_loading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'fl_loading'", RelativeLayout.class);
    activity.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
    activity.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_collect, "field 'rl_collect' and method 'clickBottom'");
    activity.rl_collect = Utils.castView(view, R.id.rl_collect, "field 'rl_collect'", RelativeLayout.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.clickBottom(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_collect, "field 'checkCollect' and method 'clickBottom'");
    // This view is cast to AppCompatCheckedTextView, so the activity field must accept that type.
    // Its checked state is not toggled here; a tap only reaches clickBottom.
    activity.checkCollect = Utils.castView(view, R.id.check_collect, "field 'checkCollect'", AppCompatCheckedTextView.class);
    checkCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.clickBottom(v);
      }
    });
    // The optimization block binds a container, a clickable intro row, a title, a divider, a
    // "look" label, an edit-message root and a RecyclerView. Only the intro row is wired to
    // clickBottom; the rest are plain references for the activity to fill in or show and hide.
    activity.ll_optimization_root = Utils.findRequiredViewAsType(source, R.id.ll_optimization_root, "field 'll_optimization_root'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_optimization_intro, "field 'rl_optimization_intro' and method 'clickBottom'");
    activity.rl_optimization_intro = Utils.castView(view, R.id.rl_optimization_intro, "field 'rl_optimization_intro'", RelativeLayout.class);
    optimizationIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.clickBottom(v);
      }
    });
    activity.tv_title_optimization = Utils.findRequiredViewAsType(source, R.id.tv_title_optimization, "field 'tv_title_optimization'", TextView.class);
    // Divider views are bound with plain findRequiredView and no cast, because the field only
    // needs View. Nothing else is checked about them.
    activity.view_optimize_divide = Utils.findRequiredView(source, R.id.view_optimize_divide, "field 'view_optimize_divide'");
    activity.tv_look_optimization = Utils.findRequiredViewAsType(source, R.id.tv_look_optimization, "field 'tv_look_optimization'", TextView.class);
    activity.ll_edit_msg_root = Utils.findRequiredViewAsType(source, R.id.ll_edit_msg_root, "field 'll_edit_msg_root'", LinearLayout.class);
    activity.rv_optimization = Utils.findRequiredViewAsType(source, R.id.rv_optimization, "field 'rv_optimization'", RecyclerView.class);
    activity.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_content, "field 'nestedScrollView'", NestedScrollView.class);
    // Two CompanyAvatar views are bound, one in the toolbar (title_company_logo) and one in the
    // header card (iv_logo). They are separate instances, so the activity has to update both to
    // keep them consistent.
    activity.ivTitleLogo = Utils.findRequiredViewAsType(source, R.id.title_company_logo, "field 'ivTitleLogo'", CompanyAvatar.class);
    view = Utils.findRequiredView(source, R.id.tv_title_claim, "field 'tv_title_claim' and method 'clickBottom'");
    activity.tv_title_claim = Utils.castView(view, R.id.tv_title_claim, "field 'tv_title_claim'", TextView.class);
    titleClaimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.clickBottom(v);
      }
    });
    activity.fl_header_card = Utils.findRequiredViewAsType(source, R.id.fl_header_card, "field 'fl_header_card'", FrameLayout.class);
    activity.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    activity.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
    activity.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", CompanyAvatar.class);
    activity.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    // The two header dividers are bound separately so the activity can show or hide each one on
    // its own, for example next to optional header text.
    activity.vHeaderDivider1 = Utils.findRequiredView(source, R.id.v_divide_1, "field 'vHeaderDivider1'");
    activity.vHeaderDivider2 = Utils.findRequiredView(source, R.id.v_divide_2, "field 'vHeaderDivider2'");
    activity.tv_financing_value = Utils.findRequiredViewAsType(source, R.id.tv_financing_value, "field 'tv_financing_value'", TextView.class);
    activity.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // The collect and member counts, and their labels below, are four separately clickable views
    // that all lead to clickBottom. A tap on either the number or its label arrives with a
    // different view, so clickBottom must recognize all four ids.
    view = Utils.findRequiredView(source, R.id.tv_collect_num, "field 'tvCollectCount' and method 'clickBottom'");
    activity.tvCollectCount = Utils.castView(view, R.id.tv_collect_num, "field 'tvCollectCount'", TextView.class);
    collectCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.clickBottom(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_member_num, "field 'tvMemberCount' and method 'clickBottom'");
    activity.tvMemberCount = Utils.castView(view, R.id.tv_member_num, "field 'tvMemberCount'", TextView.class);
    memberCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.clickBottom(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect_label, "field 'tv_collect_label' and method 'clickBottom'");
    activity.tv_collect_label = Utils.castView(view, R.id.tv_collect_label, "field 'tv_collect_label'", TextView.class);
    collectLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.clickBottom(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_member_label, "field 'tv_member_label' and method 'clickBottom'");
    activity.tv_member_label = Utils.castView(view, R.id.tv_member_label, "field 'tv_member_label'", TextView.class);
    memberLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.clickBottom(v);
      }
    });
    activity.iv_project_bg_card = Utils.findRequiredViewAsType(source, R.id.iv_project_bg_card, "field 'iv_project_bg_card'", ImageView.class);
    // ivTagListed is bound as a TextView, not an ImageView, despite its prefix. The activity field
    // has to be declared with a type that a TextView can be assigned to, or this cast fails.
    activity.ivTagListed = Utils.findRequiredViewAsType(source, R.id.iv_tag_listed, "field 'ivTagListed'", TextView.class);
    // Each section's edit action (basic info, business tags, brief) is a clickable TextView that
    // reports to clickBottom. Only the tags title and content containers around it are plain
    // fields.
    view = Utils.findRequiredView(source, R.id.tv_basic_edit, "field 'tvBasicEdit' and method 'clickBottom'");
    activity.tvBasicEdit = Utils.castView(view, R.id.tv_basic_edit, "field 'tvBasicEdit'", TextView.class);
    basicEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.clickBottom(v);
      }
    });
    // Each tag section (this one, business and honor) binds a title, a content container, a
    // FlowLayout for the tags and a "more" label. The activity fills the FlowLayout and toggles
    // the "more" label; none of these have listeners here.
    activity.tv_jt_tags_title = Utils.findRequiredViewAsType(source, R.id.tv_jt_tags_title, "field 'tv_jt_tags_title'", TextView.class);
    activity.rl_jt_tags_content = Utils.findRequiredViewAsType(source, R.id.rl_jt_tags_content, "field 'rl_jt_tags_content'", RelativeLayout.class);
    activity.fl_jt_tags = Utils.findRequiredViewAsType(source, R.id.fl_jt_tags, "field 'fl_jt_tags'", FlowLayout.class);
    activity.tv_jt_tag_more = Utils.findRequiredViewAsType(source, R.id.tv_jt_tag_more, "field 'tv_jt_tag_more'", TextView.class);
    activity.rl_business_title = Utils.findRequiredViewAsType(source, R.id.rl_business_title, "field 'rl_business_title'", RelativeLayout.class);
    activity.tv_business_title = Utils.findRequiredViewAsType(source, R.id.tv_business_title, "field 'tv_business_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_business_tag_edit, "field 'tv_business_tag_edit' and method 'clickBottom'");
    activity.tv_business_tag_edit = Utils.castView(view, R.id.tv_business_tag_edit, "field 'tv_business_tag_edit'", TextView.class);
    businessTagEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.clickBottom(v);
      }
    });
    // The empty-state label for business tags sits beside the content container. The activity
    // typically shows one or the other, and both must exist in the layout.
    activity.tv_business_tag_empty = Utils.findRequiredViewAsType(source, R.id.tv_business_tag_empty, "field 'tv_business_tag_empty'", TextView.class);
    activity.rl_business_content = Utils.findRequiredViewAsType(source, R.id.rl_business_content, "field 'rl_business_content'", RelativeLayout.class);
    activity.fl_business_tags = Utils.findRequiredViewAsType(source, R.id.fl_business_tags, "field 'fl_business_tags'", FlowLayout.class);
    activity.tv_business_more = Utils.findRequiredViewAsType(source, R.id.tv_business_more, "field 'tv_business_more'", TextView.class);
    activity.tv_honor_tags_title = Utils.findRequiredViewAsType(source, R.id.tv_honor_tags_title, "field 'tv_honor_tags_title'", TextView.class);
    activity.rl_honor_tags_content = Utils.findRequiredViewAsType(source, R.id.rl_honor_tags_content, "field 'rl_honor_tags_content'", RelativeLayout.class);
    activity.fl_honor_tags = Utils.findRequiredViewAsType(source, R.id.fl_honor_tags, "field 'fl_honor_tags'", FlowLayout.class);
    activity.tv_honor_more = Utils.findRequiredViewAsType(source, R.id.tv_honor_more, "field 'tv_honor_more'", TextView.class);
    // tv_claim and tv_title_claim above are two separate claim views, both routed to clickBottom,
    // so both ids need handling there.
    view = Utils.findRequiredView(source, R.id.tv_claim, "field 'tv_claim' and method 'clickBottom'");
    activity.tv_claim = Utils.castView(view, R.id.tv_claim, "field 'tv_claim'", TextView.class);
    claimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.clickBottom(v);
      }
    });
    activity.ll_logo_tip = Utils.findRequiredViewAsType(source, R.id.ll_logo_tip, "field 'll_logo_tip'", LinearLayout.class);
    activity.fastScrollTopView = Utils.findRequiredViewAsType(source, R.id.iv_fast_scroll_top, "field 'fastScrollTopView'", ImageView.class);
    // The brief section binds its edit row, container, content text, "more" label and
    // empty-project label as plain fields. Only tv_brief_edit below gets a click listener.
    activity.rl_brief_edit = Utils.findRequiredViewAsType(source, R.id.rl_brief_edit, "field 'rl_brief_edit'", RelativeLayout.class);
    activity.rl_brief = Utils.findRequiredViewAsType(source, R.id.rl_brief, "field 'rl_brief'", RelativeLayout.class);
    activity.tv_brief_content = Utils.findRequiredViewAsType(source, R.id.tv_brief_content, "field 'tv_brief_content'", TextView.class);
    activity.tv_brief_more = Utils.findRequiredViewAsType(source, R.id.tv_brief_more, "field 'tv_brief_more'", TextView.class);
    activity.tv_brief_project_empty = Utils.findRequiredViewAsType(source, R.id.tv_brief_project_empty, "field 'tv_brief_project_empty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_brief_edit, "field 'tv_brief_edit' and method 'clickBottom'");
    activity.tv_brief_edit = Utils.castView(view, R.id.tv_brief_edit, "field 'tv_brief_edit'", TextView.class);
    briefEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.clickBottom(v);
      }
    });
    // The remaining containers hold the finance, business plan, news, core, finance-info, member,
    // same-project and live sections. They are plain LinearLayout references that the activity
    // fills or hides at run time.
    activity.financeContainer = Utils.findRequiredViewAsType(source, R.id.ll_finance_content, "field 'financeContainer'", LinearLayout.class);
    activity.ll_bpContainer = Utils.findRequiredViewAsType(source, R.id.ll_project_bp, "field 'll_bpContainer'", LinearLayout.class);
    activity.newsLayout = Utils.findRequiredViewAsType(source, R.id.ll_company_info_news, "field 'newsLayout'", LinearLayout.class);
    activity.coreLayout = Utils.findRequiredViewAsType(source, R.id.ll_company_info_core, "field 'coreLayout'", LinearLayout.class);
    activity.financeLayout = Utils.findRequiredViewAsType(source, R.id.ll_company_info_finance, "field 'financeLayout'", LinearLayout.class);
    activity.memberLayout = Utils.findRequiredViewAsType(source, R.id.ll_company_info_member, "field 'memberLayout'", LinearLayout.class);
    activity.sameProjectLayout = Utils.findRequiredViewAsType(source, R.id.ll_company_info_same_project, "field 'sameProjectLayout'", LinearLayout.class);
    activity.llLive = Utils.findRequiredViewAsType(source, R.id.ll_company_info_live, "field 'llLive'", LinearLayout.class);
  }

  /**
   * Teardown has three steps: mark the binding as cleared, null every activity field, and detach
   * each stored listener before the base class releases its own bindings.
   */
  @Override
  public void unbind() {
    CompanyProfileV2Activity activity = this.activity;
    // Reading the field into a local first lets the same check both detect a repeated unbind and
    // give the rest of the method a non-null activity to clear.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so that if something below throws, a later call still sees
    // the binding as cleared and does not run a second partial teardown.
    this.activity = null;
    // The activity fields are nulled in the same order they were bound. After this point the
    // activity must not touch these views; doing so gives a NullPointerException.
    activity.tvContactText = null;
    activity.toolbar_back = null;
    activity.tvTitle = null;
    activity.flBottomRoot = null;
    activity.llBottomContainer = null;
    activity.ivShare = null;
    activity.ivCustomer = null;
    activity.tvFinance = null;
    activity.tvBpText = null;
    activity.fl_loading = null;
    activity.rl_error = null;
    activity.tv_error = null;
    activity.rl_collect = null;
    activity.checkCollect = null;
    activity.ll_optimization_root = null;
    activity.rl_optimization_intro = null;
    activity.tv_title_optimization = null;
    activity.view_optimize_divide = null;
    activity.tv_look_optimization = null;
    activity.ll_edit_msg_root = null;
    activity.rv_optimization = null;
    activity.nestedScrollView = null;
    activity.ivTitleLogo = null;
    activity.tv_title_claim = null;
    activity.fl_header_card = null;
    activity.tvName = null;
    activity.tvBrief = null;
    activity.ivLogo = null;
    activity.tvLocation = null;
    activity.vHeaderDivider1 = null;
    activity.vHeaderDivider2 = null;
    activity.tv_financing_value = null;
    activity.tvDate = null;
    activity.tvCollectCount = null;
    activity.tvMemberCount = null;
    activity.tv_collect_label = null;
    activity.tv_member_label = null;
    activity.iv_project_bg_card = null;
    activity.ivTagListed = null;
    activity.tvBasicEdit = null;
    activity.tv_jt_tags_title = null;
    activity.rl_jt_tags_content = null;
    activity.fl_jt_tags = null;
    activity.tv_jt_tag_more = null;
    activity.rl_business_title = null;
    activity.tv_business_title = null;
    activity.tv_business_tag_edit = null;
    activity.tv_business_tag_empty = null;
    activity.rl_business_content = null;
    activity.fl_business_tags = null;
    activity.tv_business_more = null;
    activity.tv_honor_tags_title = null;
    activity.rl_honor_tags_content = null;
    activity.fl_honor_tags = null;
    activity.tv_honor_more = null;
    activity.tv_claim = null;
    activity.ll_logo_tip = null;
    activity.fastScrollTopView = null;
    activity.rl_brief_edit = null;
    activity.rl_brief = null;
    activity.tv_brief_content = null;
    activity.tv_brief_more = null;
    activity.tv_brief_project_empty = null;
    activity.tv_brief_edit = null;
    activity.financeContainer = null;
    activity.ll_bpContainer = null;
    activity.newsLayout = null;
    activity.coreLayout = null;
    activity.financeLayout = null;
    activity.memberLayout = null;
    activity.sameProjectLayout = null;
    activity.llLive = null;

    // Removing each listener matters because every anonymous DebouncingOnClickListener captures
    // the activity. A view that outlives this binding would otherwise keep the whole activity
    // reachable and could still call clickBottom.
    contactTextView.setOnClickListener(null);
    contactTextView = null;
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    customerView.setOnClickListener(null);
    customerView = null;
    financeView.setOnClickListener(null);
    financeView = null;
    bpTextView.setOnClickListener(null);
    bpTextView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    checkCollectView.setOnClickListener(null);
    checkCollectView = null;
    optimizationIntroView.setOnClickListener(null);
    optimizationIntroView = null;
    titleClaimView.setOnClickListener(null);
    titleClaimView = null;
    collectCountView.setOnClickListener(null);
    collectCountView = null;
    memberCountView.setOnClickListener(null);
    memberCountView = null;
    collectLabelView.setOnClickListener(null);
    collectLabelView = null;
    memberLabelView.setOnClickListener(null);
    memberLabelView = null;
    basicEditView.setOnClickListener(null);
    basicEditView = null;
    businessTagEditView.setOnClickListener(null);
    businessTagEditView = null;
    claimView.setOnClickListener(null);
    claimView = null;
    briefEditView.setOnClickListener(null);
    briefEditView = null;

    // Called last, so the base class releases its bindings only after everything this subclass set
    // up has been undone, the reverse of the constructor order.
    super.unbind();
  }
}
