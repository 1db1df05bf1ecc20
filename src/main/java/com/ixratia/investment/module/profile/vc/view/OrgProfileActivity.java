/*
 * Shows one organization's profile. It reads an org id from the launching Intent, hands it to
 * OrgDetailPresenter, and renders the presenter's results through OrgInfoAdapter in a RecyclerView
 * inside a NestedScrollView. The outer scroll position drives shared state: the toolbar switches
 * between transparent and solid, a tab strip appears once the first module is reached, and the
 * selected tab follows the module offsets measured after baseInfo builds the tabs. One onClick
 * handler records analytics properties and then opens the matching screen, dialog or popup.
 * Sharing saves the list as an image, opens a share dialog, then closes the loading dialog on each
 * callback.
 */
package com.ixratia.investment.module.profile.vc.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.bean.CooperateVOList;
import com.ixratia.investment.bean.CooperateVOListData;
import com.ixratia.investment.bean.CorrectErrorData;
import com.ixratia.investment.bean.ExternalInvestFundBean;
import com.ixratia.investment.bean.InternalInvestFundBean;
import com.ixratia.investment.bean.InvestorList;
import com.ixratia.investment.bean.ManageFundBean;
import com.ixratia.investment.bean.OrgDictData;
import com.ixratia.investment.bean.OrgReportVOList;
import com.ixratia.investment.bean.OrgReportVOListData;
import com.ixratia.investment.bean.ReportItemBean;
import com.ixratia.investment.c.WeChatCallback;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.correction.CorrectEditActivity;
import com.ixratia.investment.module.pay.view.PayDialogFragment;
import com.ixratia.investment.module.profile.activity.ReportListFragment;
import com.ixratia.investment.module.profile.base.BasePayActivity;
import com.ixratia.investment.module.profile.view2.OrgDetailView;
import com.ixratia.investment.module.profile.contract.presenter.OrgDetailPresenter;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.ixratia.investment.module.profile.vc.view.holder.OrgBasicHolder;
import com.ixratia.investment.module.profile.vc.view.holder.VCBriefHolder;
import com.ixratia.investment.module.profile.vc.view.adapter.OrgInfoAdapter;
import com.ixratia.investment.module.project.profile.view.activity.BusinessInfoActivity;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.ImageUtils;
import com.ixratia.investment.utils.ActivityStackManager;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.utils.share.ShareManager;
import com.ixratia.investment.utils.share.model.ShareInfo;
import com.ixratia.investment.utils.status.LightStatusBarHelper;
import com.ixratia.investment.utils.status.StatusBarUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.ixratia.investment.widget.dialog.ShareFragment;
import com.ixratia.investment.widget.dialog.CorrectDialog;
import com.ixratia.investment.widget.PromptPopup;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OrgDetailView to receive presenter results and View.OnClickListener for every
 * clickable view on the page. ScreenAutoTracker supplies page-level analytics. The WeChat and save
 * callbacks carry the image share and save flow.
 */
public class OrgProfileActivity extends BasePayActivity implements OrgDetailView, View.OnClickListener, ScreenAutoTracker, WeChatCallback, ResourceUtils.SaveViewCallback, ImageUtils.BitmapSaveCallback {

    /**
     * Intent key for the organization id; initOnCreate reads it with a default of -1 and finishes
     * the screen when the key is absent.
     */
    public static final String EXTRA_ORG_ID = "org_id";
    /**
     * Intent key under which the three-argument getIntent stores the caller's source label.
     */
    public static final String EXTRA_SOURCE = "source";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    /**
     * Shown by baseInfo only when the current user is not GPLP; a click calls
     * certifiedInvestor(2).
     */
    @BindView(R.id.iv_approve)
    ImageView iv_approve;
    /**
     * Dim overlay made visible just before tipPopup is shown and hidden again by dismissListener.
     */
    @BindView(R.id.iv_black_bg)
    ImageView iv_black_bg;
    @BindView(R.id.recyclerView_company_profile)
    RecyclerView recyclerView;
    @BindView(R.id.check_collect)
    AppCompatCheckedTextView checkCollect;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back_to_top)
    ImageView ivBackToTop;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    /**
     * Outer scroll container; the scrollY reported by this view is the coordinate used by
     * moduleOffsets, updateToolbarColor and moveToPosition.
     */
    @BindView(R.id.scroll_view_recycler)
    NestedScrollView scroll_view_recycler;
    @BindView(R.id.iv_investment_season)
    ImageView ivInvestmentSeason;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Holds the tab strip; the scroll listener shows it only while scrollY is at or past
     * moduleOffsets[0], and reload hides it.
     */
    @BindView(R.id.rl_tab_container)
    RelativeLayout rlTabContainer;

    private OrgDetailPresenter presenter;
    private OrgInfoAdapter adapter;
    /**
     * Index of the tab treated as current; onTabSelected and syncTabWithScroll both write it, so
     * the two stay in agreement.
     */
    private int selectedTab;
    /**
     * Set just before a scroll-driven tab.select() so that onTabSelected skips moveToPosition;
     * onTabSelected resets it, preventing a scroll-select-scroll loop.
     */
    private boolean tabSelectedByScroll;
    PromptPopup tipPopup;
    /**
     * Scroll position at which each module starts, one entry per adapter row after the first two;
     * index i pairs with tab i. It stays null until updateModuleHeightArray runs.
     */
    private int[] moduleOffsets;   //模块高度
    /**
     * Screen Y of the name row the first time it is seen at a non-negative position; it is the
     * divisor for the title fade in initView, so it is set only once.
     */
    private float titleStartY;//标题开始Y坐标
    /**
     * Running total used while filling moduleOffsets; after the loop it holds the end of the last
     * module.
     */
    private int heightOffset;    //偏移量
    private LinearLayoutManager layoutManager;
    CorrectDialog feedbackDialog;
    /**
     * True once baseInfo has delivered data and false again after reload; the scroll listener
     * ignores every event while it is false.
     */
    private boolean dataLoaded = false;


    /**
     * Pairs the overlay with the popup: whichever way tipPopup closes, the dim background goes
     * away with it.
     */
    public PopupWindow.OnDismissListener dismissListener = () -> {
        iv_black_bg.setVisibility(View.GONE);
    };

    /**
     * Launch Intent carrying only the org id, so the source extra is absent.
     */
    public static Intent getIntent(Context context, int orgId) {
        return new Intent(context, OrgProfileActivity.class)
                .putExtra(EXTRA_ORG_ID, orgId);
    }

    /**
     * Launch Intent with a source label; onClick uses it to open another organization's profile
     * with "org_profile" as the source.
     */
    public static Intent getIntent(Context context, int orgId, String source) {
        return new Intent(context, OrgProfileActivity.class)
                .putExtra(EXTRA_ORG_ID, orgId)
                .putExtra(EXTRA_SOURCE, source);
    }

    @Override
    protected int provideLayoutId() {
        // Switches on the activity stack limit before the layout is used; the close button's
        // visibility later follows the stack manager's exceedsLimit value.
        ActivityStackManager.get().limitEnabled = true;
        needChangeTitleSize = true;
        return R.layout.activity_vc_profile;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // Makes the status bar translucent, then pads the toolbar by the status bar height so its
        // icons sit below the bar instead of under it.
        StatusBarUtils.setTranslucentForImageView(this, null);
        if (toolbar != null) {
            toolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        }
        // The page starts with dark icons; baseInfo switches them to light once data arrives.
        setToolbarIconsTint(true);
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT, true);

        // The view must be attached before the id is set and before init and start, because the
        // presenter reports back through this activity.
        presenter = new OrgDetailPresenter();
        presenter.attachView(this);
        presenter.orgId = getIntent().getIntExtra(EXTRA_ORG_ID, -1);
        // A missing extra yields -1, and the screen closes before any request is made.
        if (presenter.orgId == -1) {
            finish();
            return;
        }
        // init runs before start. The favorite flag is requested separately and arrives through
        // favoriteState.
        presenter.init();
        presenter.start();
        presenter.getFavoriteState();
        // The toolbar title starts fully transparent; initView's scroll listener fades it in as
        // the name row moves up.
        if (toolbarTitle != null) {
            toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.color_2E3242));
            if (toolbarTitle.getAlpha() != 0)
                toolbarTitle.setAlpha(0f);
        }
        // One popup is reused for both ratio explanations; its dismiss listener hides the overlay.
        tipPopup = new PromptPopup(this);
        tipPopup.setOnDismissListener(dismissListener);
        UserManager.getInstance().addTagMap();

        // Ignores scrolling until data is loaded and offsets are measured, then updates the
        // toolbar, tab strip visibility and selected tab in that order. Example: with
        // moduleOffsets {488, 1288, 1888}, scrollY 300 keeps the strip hidden and scrollY 500
        // shows it.
        scroll_view_recycler.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (!dataLoaded || moduleOffsets == null) {
                return;
            }
            updateToolbarColor(scrollY);
            // The strip appears from the first module onward; visibility changes only when the
            // state actually differs, so repeated events cause no extra layout work.
            if (scrollY >= moduleOffsets[0]) {
                //控制tabLayout的显示与隐藏
                boolean visible = rlTabContainer.getVisibility() == View.VISIBLE;
                if (!visible) {
                    rlTabContainer.setVisibility(View.VISIBLE);
                }
            } else {
                if (rlTabContainer.getVisibility() == View.VISIBLE) {
                    rlTabContainer.setVisibility(View.GONE);
                }
            }
            //模块高度数组+偏移量, scrollY > 当前模块高度 && < 下一个模块高度 , 设置tab和当前模块对应.
            syncTabWithScroll(scrollY);
        });


        // Handles both user taps and scroll-driven selections; tabSelectedByScroll tells the two
        // apart.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                final int position = tab.getPosition();
                selectedTab = position;
                setTabSelectedState(position, true);
                // A user tap scrolls to that module. A scroll-driven select only clears the flag,
                // so the page is not moved back to the module's start.
                if (!tabSelectedByScroll) {
                    moveToPosition(position);
                } else {
                    tabSelectedByScroll = false;
                }
                // Reports the tab change to the analytics helper for both kinds of selection.
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Removes the bold text and indicator from the tab that lost selection.
                setTabSelectedState(tab.getPosition(), false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * 更新标题栏状态
     *
     * @param scrollY 滚动距离
     */
    private void updateToolbarColor(int scrollY) {
        // The threshold is 40dp. The isToolbarSolid checks make the body run only on a state
        // change. Example: at density 3 the threshold is 120 px, so scrolling from 100 to 130
        // switches to solid once and later events return early.
        if (scrollY > ResourceUtils.dp(40)) {
            if (isToolbarSolid) {
                return;
            }
            isToolbarSolid = true;
            // orgName is filled in by baseInfo, so the solid toolbar shows the short name once
            // data has arrived.
            String title = presenter.orgName;
            setToolbarIconsTint(true);
            int toolbarColor = ContextCompat.getColor(mContext, R.color.white);
            // Dark status bar icons are needed on the white background and light ones on the
            // transparent header.
            LightStatusBarHelper.setLightStatusBar(getWindow(), true);
            if (toolbar != null) {
                toolbar.setBackgroundColor(toolbarColor);
            }
            tvTitle.setText(title);
            // The close icon swaps with the background: a dark version on white and a white
            // version on the transparent header.
            ivClose.setImageResource(R.drawable.icon_login_close);
        } else {
            if (!isToolbarSolid) {
                return;
            }
            // Back at the top of the page: transparent toolbar, light icons and an empty title so
            // the header shows through.
            isToolbarSolid = false;
            setToolbarIconsTint(false);
            int toolbarColor = ContextCompat.getColor(mContext, R.color.transparent);
            LightStatusBarHelper.setLightStatusBar(getWindow(), false);
            if (toolbar != null) {
                toolbar.setBackgroundColor(toolbarColor);
            }
            ivClose.setImageResource(R.drawable.icon_close_white);
            tvTitle.setText("");
        }
    }

    @Override
    public String getScreenUrl() {
        // Page identifier used as "$url" in every analytics payload built in onClick.
        return "welrorix://organization";
    }

    /**
     * Reacts to app-wide events after the base class handles them; events are ignored once the
     * screen is finishing.
     */
    @Override
    public void eventBusListener(CallResult event) {
        super.eventBusListener(event);
        if (isFinishing()) {
            return;
        }

        switch (event.code) {
            // Both codes trigger a full reload, but only while this screen is resumed, so a screen
            // in the background does not refetch.
            case 1093:
            case 1094:
                if (!resumed) {
                    return;
                }
                reload();
                break;
            case 1272: {
                // A contact request for an investor; uid 0 maps to an empty id, so the request is
                // skipped. Any other uid goes to contactInvestor.
                if (event.values instanceof InvestorList) {
                    InvestorList info = (InvestorList) event.values;
                    int uid = info.uid;
                    String id = uid == 0 ? "" : String.valueOf(uid);
                    if (!TextUtils.isEmpty(id)) {
                        contactInvestor(info);
                    }
                }
                break;
            }
        }
    }

    @Override
    @OnClick({R.id.iv_back, R.id.iv_close, R.id.iv_share, R.id.iv_approve, R.id.check_collect})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // A second tap that comes too soon is dropped but still reported, keeping the analytics
        // count consistent.
        if (AppUtils.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        int id = view.getId();
        switch (id) {
            // Feedback confirm needs non-empty text. The target id and content are copied into the
            // dialog's dictionary before submitting, and success is reported through
            // feedbackSuccess.
            case R.id.bt_confirm:
                if (TextUtils.isEmpty(feedbackDialog.getContent())) {
                    showErrorInfo("请填写建议或问题反馈");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                feedbackDialog.feedbackDict.targetId = "" + presenter.orgId;
                feedbackDialog.feedbackDict.content = feedbackDialog.getContent();
                presenter.feedback(feedbackDialog.feedbackDict);
                feedbackDialog.dismiss();
                break;
            case R.id.bt_cancel:
                feedbackDialog.dismiss();
                break;
            case R.id.iv_share: {
                // Sharing does nothing until the presenter has loaded data, so an empty list is
                // never rendered to an image.
                if (!presenter.dataLoaded) {
                    break;
                }
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("$url", getScreenUrl());
                    jsonObject.put("$element_id", "org_share");
                    jsonObject.put("current_org_id", presenter.orgId);
                    TrackHelper.setViewProperties(view, jsonObject);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                // saveView renders the list to an image with the loading dialog shown; saveFinish
                // then opens the share dialog, or saveError reports the failure. Both close the
                // loading dialog.
                showLoadingDialog();
                ResourceUtils.saveView(recyclerView, this, 0);
                break;
            }
            case R.id.check_collect: {
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "collect");
                // Requests the opposite of the current checked state; the checkbox itself changes
                // only when the presenter calls favoriteState.
                presenter.setFavoriteState(!checkCollect.isChecked());
                break;
            }
            case R.id.iv_approve: {
                certifiedInvestor(2);
                break;
            }
            case R.id.iv_back: {
                finish();
                break;
            }
            case R.id.iv_close: {
                // Closes the whole stack of screens through the stack manager rather than only
                // this one.
                ActivityStackManager.get().clearClose();
                break;
            }
            case R.id.rl_refinanceRatio: {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("$url", getScreenUrl());
                    jsonObject.put("$element_id", "org_refinancing");
                    jsonObject.put("current_org_id", presenter.orgId);
                    TrackHelper.setViewProperties(view, jsonObject);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                // Opens the project list of this organization filtered to the refinancing type;
                // the ratio-exit row below does the same with the exit type.
                startActivity(MoreProjectsActivity.getIntent(this,
                        presenter.orgId,
                        presenter.orgName,
                        "others", MoreProjectsActivity.TYPE_REFINANCING));
                break;
            }
            case R.id.rl_quitRatio: {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("$url", getScreenUrl());
                    jsonObject.put("$element_id", "org_exit");
                    jsonObject.put("current_org_id", presenter.orgId);
                    TrackHelper.setViewProperties(view, jsonObject);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                startActivity(MoreProjectsActivity.getIntent(this,
                        presenter.orgId,
                        presenter.orgName,
                        "others", MoreProjectsActivity.TYPE_EXIT));
                break;
            }
            // The element id differs when the tagged investor is the current user; both cases then
            // go through contactInvestor's checks.
            case R.id.tv_chat: {
                if (view.getTag() instanceof InvestorList) {
                    InvestorList info = (InvestorList) view.getTag();
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("$element_id", UserManager.getInstance().isMe(info.uid) ? "settle" : "org_chat_consumer");
                        jsonObject.put("current_org_id", presenter.orgId);
                        jsonObject.put("consumer_id", info.uid);
                        jsonObject.put("$url", getScreenUrl());
                        TrackHelper.setViewProperties(view, jsonObject);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    contactInvestor(info);
                }
                break;
            }
            // The tag is an undisclosed-investment company or an external fund organization. An id
            // of 0 means there is no target, and break leaves the switch without navigating.
            case R.id.ll_name: {
                if (view.getTag() instanceof InternalInvestFundBean) {
                    InternalInvestFundBean info = (InternalInvestFundBean) view.getTag();
                    if (info.ccid == 0) break;
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("$url", getScreenUrl());
                        jsonObject.put("$element_id", "org_undisclosed_investment_company");
                        jsonObject.put("current_org_id", presenter.orgId);
                        TrackHelper.setViewProperties(view, jsonObject);
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    startActivity(CompanyProfileV2Activity.instance(this, "" + info.ccid, "others"));
                }
                if (view.getTag() instanceof ExternalInvestFundBean) {
                    ExternalInvestFundBean info = (ExternalInvestFundBean) view.getTag();
                    if (info.orgId == 0) break;
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("$url", getScreenUrl());
                        jsonObject.put("$element_id", "org_out_investment_fund_org");
                        jsonObject.put("current_org_id", presenter.orgId);
                        TrackHelper.setViewProperties(view, jsonObject);
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    // This is the static three-argument getIntent of this class, not
                    // Activity.getIntent, so it opens another org profile with source
                    // "org_profile".
                    startActivity(getIntent(this, info.orgId, "org_profile"));
                }
                break;
            }
            case R.id.tv_weixin: {
                // The tag holds the text to copy; no tag means nothing is copied and no toast is
                // shown.
                if (view.getTag() instanceof String) {
                    ShareManager.shareToCopy((String) view.getTag());
                    showSuccessToast("已复制到剪贴板");
                }
                break;
            }
            case R.id.tv_look: {
                if (view.getTag() instanceof ManageFundBean) {
                    ManageFundBean info = ((ManageFundBean) view.getTag());
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("$url", getScreenUrl());
                        jsonObject.put("$element_id", "org_managed_fund_biz_reg");
                        jsonObject.put("current_org_id", presenter.orgId);
                        TrackHelper.setViewProperties(view, jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Business registration details are looked up by the fund's name, with the
                    // second argument empty.
                    startActivity(BusinessInfoActivity.getIntent(this, info.name, ""));
                }
                break;
            }
            case R.id.tv_num: {
                if (view.getTag() instanceof ManageFundBean) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("$url", getScreenUrl());
                        jsonObject.put("$element_id", "org_managed_fund_invest_company");
                        jsonObject.put("current_org_id", presenter.orgId);
                        TrackHelper.setViewProperties(view, jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ManageFundBean info = (ManageFundBean) view.getTag();
                    Bundle args = new Bundle();
                    args.putInt("fundId", info.fundId);
                    // Opens a generic container hosting FundcompanyFragment, which receives the
                    // fund id under the "fundId" key.
                    startActivity(ContainerActivity.newInstance(this, "投资公司", FundcompanyFragment.class.getName(), args));
                }
                break;
            }
            case R.id.ll_report_content: {
                if (view.getTag() instanceof OrgReportVOList) {
                    OrgReportVOList item = (OrgReportVOList) view.getTag();

                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("$url", getScreenUrl());
                        jsonObject.put("$element_id", "org_news");
                        jsonObject.put("news_id", item.id);
                        jsonObject.put("current_org_id", presenter.orgId);
                        TrackHelper.setViewProperties(view, jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Opens the article at the news item's link inside the in-app web view.
                    startActivity(WebViewActivity.getActivityIntent(OrgProfileActivity.this, item.link));
                }
                break;
            }
            case R.id.tv_retry: {
                reload();
                break;
            }
            case R.id.rl_member: {
                if (view.getTag() instanceof InvestorList) {
                    InvestorList info = (InvestorList) view.getTag();
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("$url", getScreenUrl());
                        jsonObject.put("$element_id", "org_chat_consumer");
                        jsonObject.put("investor_id", info.uid);
                        jsonObject.put("current_org_id", presenter.orgId);
                        TrackHelper.setViewProperties(view, jsonObject);
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    // Opens the member's user profile with both the uid and the list item id.
                    startActivity(UserProfileActivity.getIntent(OrgProfileActivity.this, info.uid, info.id));
                }
                break;
            }
            // The three preference tabs only attach analytics properties here; switching their
            // content happens elsewhere.
            case R.id.rb_left: {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("$url", "welrorix://organization");
                    jsonObject.put("$element_id", "org_preference_industry");
                    jsonObject.put("current_org_id", presenter.orgId);
                    TrackHelper.setViewProperties(view, jsonObject);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                break;
            }
            case R.id.rb_middle: {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("$url", "welrorix://organization");
                    jsonObject.put("current_org_id", presenter.orgId);
                    jsonObject.put("$element_id", "org_preference_round");
                    TrackHelper.setViewProperties(view, jsonObject);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                break;
            }
            case R.id.rb_right: {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("$url", "welrorix://organization");
                    jsonObject.put("current_org_id", presenter.orgId);
                    jsonObject.put("$element_id", "org_preference_trend");
                    TrackHelper.setViewProperties(view, jsonObject);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                break;
            }
            case R.id.tv_refinanceRatio_title: {
                // A tap while the popup is open is ignored, so it is not shown twice.
                if (tipPopup.isShowing()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                tipPopup.setText("机构再融率",
                        "机构已投资项目中进入下一轮的项目数量与投资总数的比值", true);
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                iv_black_bg.setVisibility(View.VISIBLE);
                // The popup is anchored horizontally centered, with its top at the title's screen
                // top plus its height. Example: a title at y=900 that is 60 px tall puts the popup
                // at y=960, just below it.
                tipPopup.showAtLocation(view, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, location[1] + view.getMeasuredHeight());
                break;
            }
            case R.id.tv_quitRatio_title: {
                if (tipPopup.isShowing()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                tipPopup.setText("机构退出率",
                        "机构已退出项目和机构投资的所有项目的比值", false);
                iv_black_bg.setVisibility(View.VISIBLE);
                tipPopup.showAtLocation(view, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, location[1] + view.getMeasuredHeight());
                break;
            }
            case R.id.tv_web_url: {
                if (view.getTag() instanceof String) {
                    startActivity(WebViewActivity.getActivityIntent(this, (String) view.getTag()));
                }
                break;
            }
            case R.id.rl_vc_project: {
                // The tag is either a partner organization, which opens the projects the two share
                // under the title "orgName-partnerName", or an Integer company id, which opens
                // that company's profile.
                if (view.getTag() instanceof CooperateVOList) {
                    CooperateVOList item = (CooperateVOList) view.getTag();
                    try {
                        JSONObject params = new JSONObject();
                        params.put("$url", getScreenUrl());
                        params.put("$element_id", "org_cooperation");
                        params.put("org_id", item.id);
                        params.put("current_org_id", presenter.orgId);
                        TrackHelper.setViewProperties(view, params);
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                    startActivity(MoreProjectsActivity.getIntent(this, presenter.orgId,
                            item.id, String.format("%s-%s", presenter.orgName, item.name), "others", MoreProjectsActivity.TYPE_COOPERATION));
                } else if (view.getTag() instanceof Integer) {
                    int item = (Integer) view.getTag();
                    try {
                        JSONObject params = new JSONObject();
                        params.put("$url", getScreenUrl());
                        params.put("$element_id", "org_investment");
                        params.put("company_id", item);
                        params.put("current_org_id", presenter.orgId);
                        TrackHelper.setViewProperties(view, params);
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                    startActivity(CompanyProfileV2Activity.instance(this, "" + item, "ventureCompany_list"));
                }
                break;
            }
            case R.id.rl_report_root_view: {
                // The tag is cast without a type check; a non-null report opens the PDF viewer
                // page with the report URL appended.
                ReportItemBean item = (ReportItemBean) view.getTag();
                if (item != null) {
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "institutional_report", "institutional_report_id", item.getId());
                    startActivity(WebViewActivity.getActivityIntent(mContext,
                            AppConstants.PDF_VIEWER_HTML_URL + item.getUrl()));
                }
                break;
            }
            case R.id.tv_look_details:
                // The primary tag is an OrgBasicHolder constant that selects which list to open.
                // The cooperation and news cases also read a second tag stored under the key
                // R.id.tv_look_details, which carries the total count.
                if (view.getTag() instanceof Integer) {
                    int tag = (int) view.getTag();
                    switch (tag) {
                        case OrgBasicHolder.LOOK_MORE_TEAM: {    //投资人
                            try {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("$url", getScreenUrl());
                                jsonObject.put("$element_id", "more_org_investor");
                                jsonObject.put("current_org_id", presenter.orgId);
                                TrackHelper.setViewProperties(view, jsonObject);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // The investor count text comes from the adapter and is shown on the
                            // next screen.
                            startActivity(MoreInvestorActivity.getIntent(this, presenter.orgId, adapter.investorCountText, presenter.orgName, "org_profile"));
                            break;
                        }
                        case OrgBasicHolder.LOOK_MORE_MANAGE_FUNDS: {  //管理基金
                            try {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("$url", getScreenUrl());
                                jsonObject.put("$element_id", "more_org_managed_fund");
                                jsonObject.put("current_org_id", presenter.orgId);
                                TrackHelper.setViewProperties(view, jsonObject);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            Bundle args = new Bundle();
                            args.putInt("org_id", presenter.orgId);
                            startActivity(ContainerActivity.newInstance(this, "管理基金", ManageFundsFragment.class.getName(), args));
                            break;
                        }
                        case OrgBasicHolder.LOOK_MORE_EXTERNAL_FUNDS: {    //对外投资基金
                            try {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("$url", getScreenUrl());
                                jsonObject.put("$element_id", "more_org_out_investment_fund_org");
                                jsonObject.put("current_org_id", presenter.orgId);
                                TrackHelper.setViewProperties(view, jsonObject);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            Bundle args = new Bundle();
                            args.putInt("org_id", presenter.orgId);
                            startActivity(ContainerActivity.newInstance(this, "对外投资基金", ExternalInvestFundsFragment.class.getName(), args));
                            break;
                        }
                        case OrgBasicHolder.LOOK_MORE_INTERNAL_FUNDS: {   //未公开投资
                            try {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("$url", getScreenUrl());
                                jsonObject.put("$element_id", "more_org_undisclosed_investment_company");
                                jsonObject.put("current_org_id", presenter.orgId);
                                TrackHelper.setViewProperties(view, jsonObject);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            Bundle args = new Bundle();
                            args.putInt("org_id", presenter.orgId);
                            startActivity(ContainerActivity.newInstance(this, "未公开投资", InternalInvestFundsFragment.class.getName(), args));
                            break;
                        }
                        case OrgBasicHolder.LOOK_MORE_INVESTED_PROJECTS:
                            try {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("$url", getScreenUrl());
                                jsonObject.put("$element_id", "more_org_investment");
                                jsonObject.put("current_org_id", presenter.orgId);
                                TrackHelper.setViewProperties(view, jsonObject);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // When certifiedInvestor(0) returns true, navigation is stopped and
                            // the click is reported before returning.
                            if (certifiedInvestor(0)) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                return;
                            }
                            startActivity(MoreProjectsActivity.getIntent(this,
                                    presenter.orgId,
                                    adapter.projectCountText,
                                    "org_profile",
                                    MoreProjectsActivity.TYPE_INVESTMENT));
                            break;
                        case OrgBasicHolder.LOOK_MORE_COOPERATE: {  //合作机构

                            if (view.getTag(R.id.tv_look_details) instanceof CooperateVOListData) {
                                CooperateVOListData item = (CooperateVOListData) view.getTag(R.id.tv_look_details);
                                try {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("$url", getScreenUrl());
                                    jsonObject.put("$element_id", "more_org_cooperation");
                                    jsonObject.put("current_org_id", presenter.orgId);
                                    TrackHelper.setViewProperties(view, jsonObject);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // The title has two lines: the org name, then a line with the
                                // total number of partner organizations from the tagged data.
                                startActivity(MoreCooperateActivity.getIntent(this,
                                        presenter.orgId,
                                        String.format("%s\n共 %s 个合作机构", presenter.orgName, item.totalCount),
                                        "others",
                                        presenter.orgName));
                            }
                            break;
                        }
                        case OrgBasicHolder.LOOK_MORE_NEWS: {  //最新新闻

                            if (view.getTag(R.id.tv_look_details) instanceof OrgReportVOListData) {
                                OrgReportVOListData item = (OrgReportVOListData) view.getTag(R.id.tv_look_details);
                                try {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("$url", getScreenUrl());
                                    jsonObject.put("$element_id", "more_org_news");
                                    jsonObject.put("current_org_id", presenter.orgId);
                                    TrackHelper.setViewProperties(view, jsonObject);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // Same two-line title pattern as the partner list, with the total
                                // number of news items.
                                startActivity(MoreReportActivity.getIntent(this,
                                        presenter.orgId,
                                        String.format("%s\n共 %s 条新闻", presenter.orgName, item.totalCount),
                                        "others"));
                            }
                            break;
                        }
                        default:
                            break;

                    }
                }
                break;
            // The tag's text itself chooses the pay dialog type, 2 or 3, by exact string
            // comparison. A tag with any other text opens nothing, so the text set on the view
            // must match exactly.
            case R.id.tv_click: {
                if (view.getTag() instanceof String) {
                    String tag = (String) view.getTag();
                    if ("您可以使用鲸币购买来获得该机构\n“对外投资基金”的永久查看权限。".equals(tag)) {
                        PayDialogFragment.instance(presenter.orgName, presenter.orgId + "", 2)
                                .show(getSupportFragmentManager(), PayDialogFragment.class.getName());
                    } else if ("您可以使用鲸币购买来获得该机构\n“未公开投资”的永久查看权限。".equals(tag)) {
                        PayDialogFragment.instance(presenter.orgName, presenter.orgId + "", 3)
                                .show(getSupportFragmentManager(), PayDialogFragment.class.getName());
                    }
                }
                break;
            }
            case R.id.tv_right:

                // Builds the correction form input from presenter fields with category 1. The view
                // tag must be an Integer subtype id, because it is unboxed directly.
                CorrectErrorData data = new CorrectErrorData();
                data.setId(presenter.orgId);
                data.setName(presenter.orgName);
                data.setLogo(presenter.logoUrl);
                data.setCategoryId(1);
                data.setSubtypeId((Integer) view.getTag());

                startActivity(new Intent(mContext, CorrectEditActivity.class)
                        .putExtra("BASE_INFO", data));
                break;
            case R.id.tv_wechat:
                // Both share targets read the cached image at index 0 written by saveView; true
                // sends it to friends and false to the circle.
                loadBitmap(0, true);
                break;
            case R.id.tv_friend_hub:
                loadBitmap(0, false);
                break;
            case R.id.tv_save:
                showLoadDialog();
                // Saves the cached image to the gallery under a name ending with the org name; the
                // result comes back through saveBmpSuccess or saveBmpFail.
                ImageUtils.saveBmp2Gallery(ResourceUtils.getCacheOrgPicPath(0), "星图·个人版 " + presenter.orgName, this, this);
                break;
            case R.id.tv_copy:
                if (view.getTag() instanceof String) {
                    ShareManager.shareToCopy((String) view.getTag());
                    showSuccessToast("已复制到剪贴板");
                }
                break;
            case R.id.tv_copy_link:
                TopToastUtils.showMessage("暂不支持链接分享");
                break;
            case R.id.rl_error:
                reload();
                break;
            case R.id.btn_report_all: {
                // Opens the report list in a container fragment, keyed by org id with
                // "organization" as the origin.
                Bundle args = new Bundle();
                args.putInt("id", presenter.orgId);
                args.putString("from", "organization");
                String title = presenter.orgName + "相关报告";
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "more_institutional_report");
                startActivity(ContainerActivity.newInstance(mContext, title, ReportListFragment.class.getName(), args));
                break;
            }
            case R.id.tv_open:
                // The tag is the brief's view holder; flipping its expanded flag takes effect only
                // through the full rebind that follows.
                if (view.getTag() instanceof VCBriefHolder) {
                    VCBriefHolder holder = (VCBriefHolder) view.getTag();
                    holder.expanded = !holder.expanded;
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.rl_ranking:
                if (view.getTag() instanceof String) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("$url", getScreenUrl());
                        jsonObject.put("$element_id", "org_rank");
                        jsonObject.put("current_org_id", presenter.orgId);
                        TrackHelper.setViewProperties(view, jsonObject);
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    // The tag holds the ranking page URL, which opens in the in-app web view.
                    startActivity(WebViewActivity.getActivityIntent(OrgProfileActivity.this, (String) view.getTag()));   //跳转到榜单详情
                }
                break;
        }
        // Reached by every case that breaks out of the switch, so each handled click is reported
        // exactly once.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Page-level analytics properties, consisting only of the current org id.
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("current_org_id", presenter.orgId);
        return jsonObject;
    }

    /**
     * First result from the presenter. It marks data as loaded and stores orgName, which the
     * toolbar and most click handlers use, then feeds the adapter. Tabs are built only on the
     * first call, so a reload keeps the existing tabs instead of adding a second set.
     */
    @Override
    public void baseInfo(OrgDictData data) {
        checkCollect.setVisibility(View.VISIBLE);
        dataLoaded = true;
        setToolbarIconsTint(false);
        setTitle(data.nameAbbr);
        presenter.orgName = data.nameAbbr;
        updateCloseButton();
        StatusBarUtils.setStatusBarColor(OrgProfileActivity.this, Color.TRANSPARENT, false);
        adapter.setBaseData(data);
        if (!UserManager.getInstance().isGPLP()) {
            iv_approve.setVisibility(View.VISIBLE);
        } else {
            iv_approve.setVisibility(View.GONE);
        }
        // When tabs already exist the method returns here, which also skips re-measuring module
        // offsets.
        if (tabLayout.getTabCount() > 0) {
            return;
        }
        final List<String> list = adapter.getTabs();
        for (int i = 0; i < list.size(); i++) {
            final String name = list.get(i);
            TabLayout.Tab tab = tabLayout.newTab();
            View view = LayoutInflater.from(mContext).inflate(R.layout.tab_item_layout, null);
            ((AppCompatCheckedTextView) view.findViewById(R.id.tv_tab_name)).setText(name);
            tab.setCustomView(view);
            // Passing i == 0 selects the first tab and fires onTabSelected. moduleOffsets is still
            // null on the first load, so moveToPosition does nothing at that point.
            tabLayout.addTab(tab, i == 0);
        }
        // Measurement is posted so it runs after the adapter's new rows have been laid out and
        // have real heights.
        recyclerView.post(() -> {
            updateModuleHeightArray();
        });
    }

    @Override
    public void favoriteState(boolean state) {
        // The checked state and the label are updated together so they always match.
        checkCollect.setChecked(state);
        checkCollect.setText(state ? "已收藏" : "收藏");
    }

    @Override
    public void initView() {
        if (toolbarClose != null) {
            // The close button is visible only when the stack manager reports the screen count is
            // over its limit; otherwise it stays invisible but keeps its space.
            toolbarClose.setVisibility(ActivityStackManager.get().exceedsLimit
                    ? View.VISIBLE : View.INVISIBLE);
        }
        layoutManager = new WrapContentLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new OrgInfoAdapter(this, true, this, presenter.orgId);
        // Minimum row height equals the screen height minus the 44dp toolbar and the status bar,
        // so a single row fills the viewport. Example: a 2340 px screen at density 3 with a 72 px
        // status bar gives 2340 - 132 - 72 = 2136.
        adapter.setMinHolderHeight(AppUtils.getScreenHeight(this) - ResourceUtils.dp(44) - ResourceUtils.getStatusHeight());
        recyclerView.setAdapter(adapter);
        adapter.setErrorRetryListener(this);
        // The list does not scroll on its own; the outer NestedScrollView does all scrolling,
        // which is why offsets are compared with its scrollY.
        recyclerView.setNestedScrollingEnabled(false);

        // Fades the toolbar title in as the name row moves up: t = 1 - currentY / titleStartY,
        // clamped to 0..1. Example: titleStartY 400 and current Y 300 give alpha 0.25; Y 0 gives
        // full opacity.
        scroll_view_recycler.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            View firstRow = layoutManager.findViewByPosition(0);
            float alpha = 1.0f;
            View nameView;
            if (firstRow != null && (nameView = firstRow.findViewById(R.id.tv_name)) != null) {
                int[] location = new int[2];
                nameView.getLocationOnScreen(location);
                if (toolbarTitle != null && location[1] >= 0) {
                    // Records the starting position only once, so later scrolls measure progress
                    // from the original spot.
                    if (titleStartY == 0) {
                        titleStartY = location[1];
                    }
                    float t = 1f - (location[1] / titleStartY);
                    if (t <= 0) {
                        alpha = 0f;
                    } else if (t > 1.0f) {
                        alpha = 1f;
                    } else {
                        alpha = t;
                    }
                    toolbarTitle.setAlpha(alpha);
                    // Returning here skips the fallback below, which otherwise forces full
                    // opacity.
                    return;
                }
            }
            // Fallback when the name row is not laid out or has moved above the screen top: the
            // title is shown fully.
            if (toolbarTitle != null) toolbarTitle.setAlpha(1f);
        });
    }

    private void showSuccessToast(String message) {
        TopToastUtils.showMessage(message, "success");
    }

    @Override
    public void showEmptyPage(String message) {
        // The list's minimum height is set to the scroll container's height only when that height
        // is known (non-zero), so the empty state fills the page.
        scroll_view_recycler.measure(0, 0);
        if (scroll_view_recycler.getHeight() != 0) {
            recyclerView.setMinimumHeight(scroll_view_recycler.getHeight());
        }
        // Empty and error flags are set together so the adapter shows only the empty state.
        adapter.setEmpty(true, message);
        adapter.setError(false, message);
        adapter.notifyDataSetChanged();
        if (toolbar != null) {
            toolbar.setBackgroundColor(ResourceUtils.getColor(R.color.colorPrimary));
        }
    }

    @Override
    public void showErrorPage(String error) {
        // Shows the adapter's error row, whose retry reaches this activity through
        // setErrorRetryListener, and resets the icons to dark.
        adapter.setError(true, error);
        adapter.notifyDataSetChanged();
        setToolbarIconsTint(true);
    }

    @Override
    public void feedbackSuccess() {
        ToastUtils.showMessage("您的反馈已提交");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes any loading dialog still open when the screen comes back to the front.
        dismissLoadingDialog();
    }

    /**
     * Returns early while finishing or before any rows exist, and does nothing with two rows or
     * fewer. The first two rows form a single header block, and each later row becomes one module.
     */
    public void updateModuleHeightArray() {
        if (isFinishing()) {
            return;
        }
        if (layoutManager == null || layoutManager.getChildCount() == 0) return;
        if (layoutManager.getChildCount() > 2) {
            //根据manager拿到模块view 高度的累加值。
            int offth = ResourceUtils.getStatusHeight() + ResourceUtils.dp(80);
            // Example: row heights 300, 500, 800, 600, 400 and offth 312 give heightOffset 488 and
            // moduleOffsets {488, 1288, 1888}; heightOffset ends at 2288.
            heightOffset = layoutManager.getChildAt(0).getHeight() + layoutManager.getChildAt(1).getHeight() - offth;
            moduleOffsets = new int[layoutManager.getChildCount() - 2];
            for (int i = 0; i < moduleOffsets.length; i++) {
                moduleOffsets[i] = heightOffset;
                heightOffset += layoutManager.getChildAt(i + 2).getHeight();
            }
        }
    }

    /**
     * 设置Tab显示状态
     *
     * @param selectedTab 选中索引
     * @param isSelected  是否选中
     */
    private void setTabSelectedState(int selectedTab, boolean isSelected) {
        // Returns silently when the tab or its custom view is missing. Otherwise it toggles the
        // checked state, the bold typeface and the indicator together.
        TabLayout.Tab tab = tabLayout.getTabAt(selectedTab);
        if (tab == null) {
            return;
        }
        View customView = tab.getCustomView();
        if (customView == null) {
            return;
        }
        AppCompatCheckedTextView tvTabName = customView.findViewById(R.id.tv_tab_name);
        View tabIndicator = customView.findViewById(R.id.tab_indicator);
        tvTabName.setChecked(isSelected);
        Typeface boldTypeface = isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
        int indicatorVisibility = isSelected ? View.VISIBLE : View.GONE;
        tvTabName.setTypeface(boldTypeface);
        tabIndicator.setVisibility(indicatorVisibility);
    }

    /**
     * Scrolls the outer view to the start of the chosen module. The tab index must be smaller than
     * moduleOffsets.length.
     */
    public void moveToPosition(int selectedTab) {
        if (moduleOffsets != null) {
            int toY = moduleOffsets[selectedTab];
            if (0 == selectedTab) {
                // The first module gets 2dp extra so the position lands inside it, where the tab
                // strip is already visible.
                toY += ResourceUtils.dp(2);
            }
            scroll_view_recycler.scrollTo(0, toY);
        }
    }

    /**
     * 根据滚动距离选中对应模块的 Tab
     *
     * @param scrollY 滚动距离
     */
    private void syncTabWithScroll(int scrollY) {
        if (moduleOffsets == null) {
            return;
        }
        int selected = -1;
        for (int i = 0; i < moduleOffsets.length; i++) {
            if (scrollY < moduleOffsets[i]) {
                selected = i - 1;
                if (selected < 0) {
                    selected = 0;
                }
                break;
            }
            // Once scrollY has passed every offset, the last tab is selected inside the loop and
            // selected stays -1, so the code below is skipped.
            if (i == moduleOffsets.length - 1 && i != this.selectedTab) {
                this.tabSelectedByScroll = true;
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null) {
                    tab.select();
                }
                // Also moves the strip's indicator and scroll position to the tab, without
                // animation offset.
                tabLayout.setScrollPosition(i, 0, true);
                this.selectedTab = moduleOffsets.length - 1;
            }
        }
        // 已滚动过所有模块起点时不再处理
        if (selected == -1) {
            return;
        }
        // Acts only when the module changes, so continuous scrolling within one module does not
        // re-select the tab each frame.
        if (this.selectedTab != selected) {
            this.tabSelectedByScroll = true;
            TabLayout.Tab tab = tabLayout.getTabAt(selected);
            if (tab != null) {
                tab.select();
            }
            tabLayout.setScrollPosition(selected, 0, true);
            this.selectedTab = selected;
        }
    }

    /**
     * True while the toolbar is in its white, solid state; updateToolbarColor flips it only on
     * transitions.
     */
    private boolean isToolbarSolid;

    private void updateCloseButton() {
        // Same rule as initView: the close button shows only when the stack is over its limit.
        final boolean exceedsLimit = ActivityStackManager.get().exceedsLimit;
        ivClose.setVisibility(
                exceedsLimit ? View.VISIBLE : View.INVISIBLE
        );
    }

    /**
     * 切换返回和分享按钮的颜色
     *
     * @param dark 是否使用深色图标
     */
    private void setToolbarIconsTint(boolean dark) {
        Drawable backIcon = ContextCompat.getDrawable(mContext, R.drawable.icon_page_back);
        Drawable shareIcon = ContextCompat.getDrawable(mContext, R.drawable.icon_page_opration);
        if (backIcon == null || shareIcon == null) {
            return;
        }
        int color = dark ? ContextCompat.getColor(mContext, R.color.color_2E3242) : Color.WHITE;
        // On SDK 21 and above the drawables are mutated before tinting so the tint does not spread
        // to other users of the same cached drawable. Older versions switch to separate dark
        // resources and keep the untinted originals for light.
        if (Build.VERSION.SDK_INT > 20) {
            backIcon = backIcon.mutate();
            shareIcon = shareIcon.mutate();
            backIcon.setTint(color);
            shareIcon.setTint(color);
        } else if (dark) {
            backIcon = ContextCompat.getDrawable(mContext, R.drawable.back_dark);
            shareIcon = ContextCompat.getDrawable(mContext, R.drawable.icon_screen_shot);
        }
        ivBack.setImageDrawable(backIcon);
        ivShare.setImageDrawable(shareIcon);
    }

    /**
     * 重新加载
     */
    private void reload() {
        rlTabContainer.setVisibility(View.GONE);
        setToolbarIconsTint(true);
        removeFragment();
        scroll_view_recycler.fling(0);
        scroll_view_recycler.smoothScrollTo(0, 0);
        // Calling with 0 drops the toolbar back to its transparent state if it was solid.
        updateToolbarColor(0);
        dataLoaded = false;
        // The adapter shows its loading state and drops old rows before start refetches.
        adapter.setLoading(true);
        adapter.clear();
        presenter.start();
    }

    /**
     * Removes whatever fragment occupies the header container. commitAllowingStateLoss lets this
     * run even after the state has been saved, and any exception is only printed.
     */
    private void removeFragment() {
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.header_container);
            if (fragment != null) {
                transaction.remove(fragment);
            }
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showShareDialog() {
        // Opened by saveFinish once the list image exists, with this activity passed as the
        // receiver of the user's choice.
        ShareFragment.instance().show(getSupportFragmentManager(), this);
    }

    @Override
    public void loadBitmap(int throwTop, boolean isFriend) {
        if (isFinishing()) return;
        if (isFriend) {
            ShareManager.getInstance().shareToFriends(new ShareInfo("星图·个人版", "星图", ResourceUtils.getCacheOrgPicPath(throwTop), 1), this);
        } else {
            ShareManager.getInstance().shareToCircle(new ShareInfo("星图·个人版", "星图", ResourceUtils.getCacheOrgPicPath(throwTop), 1), this);
        }
    }

    @Override
    public void onWeChatFailure(String error) {
        // Shows the share error and closes the loading dialog; every share callback closes that
        // dialog.
        TopToastUtils.showMessage(error);
        dismissLoadingDialog();
    }

    @Override
    public void onWeChatSuccess(String savePath, String url) {
        dismissLoadingDialog();
    }

    @Override
    public void onWeChatSuccess() {
        dismissLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        // Clears the share manager's state before the base teardown, since this activity is passed
        // to it as a callback.
        ShareManager.getInstance().clear();
        super.onDestroy();
    }

    @Override
    public void saveBmpSuccess(String s) {
        dismissLoadingDialog();
        ToastUtils.showMessage(s);
    }

    @Override
    public void saveBmpFail(String message) {
        dismissLoadingDialog();
        showErrorInfo(message);
    }

    @Override
    public void saveFinish() {
        if (isFinishing()) {
            return;
        }
        dismissLoadingDialog();
        showShareDialog();
    }

    @Override
    public void saveError(String errorMsg) {
        if (isFinishing()) {
            return;
        }
        dismissLoadingDialog();
        TopToastUtils.showMessage(TextUtils.isEmpty(errorMsg) ? "分享失败" : errorMsg);
    }

    @Override
    public void setFavoriteState(boolean status) {
        ToastUtils.showMessage(status ? "收藏成功" : "取消收藏");
    }

    /**
     * 联系投资人
     */
    private void contactInvestor(InvestorList model) {
        if (model == null) return;
        // Contacting oneself goes to certifiedInvestor(2) instead of a chat request.
        if (UserManager.getInstance().isMe(model.uid)) {
            certifiedInvestor(2);
            return;
        }
        //判断体验包是否到期
        if (showBeOverdueDialog("welrorix://message/detail/tc_xmxq_rzgq")) {
            return;
        }
        if (certifiedInvestor(0)) {
            return;
        }
        // 创业者传 2，其他传 0
        int type = UserManager.getInstance().isStartUPValue() ? 2 : 0;
        showLoadingDialog();
        presenter.contactStatus(model.uid, model.name, type);
    }

    private void trackElement(View view, String elementId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("$url", getScreenUrl());
            jsonObject.put("$element_id", elementId);
            TrackHelper.setViewProperties(view, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
