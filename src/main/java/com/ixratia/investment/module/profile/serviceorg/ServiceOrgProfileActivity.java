/*
 * Shows a service organization's profile page for the organization id passed in the launching
 * intent. initOnCreate reads that id into ServiceOrgProfilePresenter and starts loading. The
 * presenter answers through baseInfo, showErrorPage or showEmptyPage, which fill
 * ServiceOrgProfileAdapter's list and place a header fragment in header_container. One scroll
 * listener on the NestedScrollView fades the toolbar title and, once the profile has loaded,
 * switches the toolbar between a transparent style and a white one. onClick is the single
 * dispatcher for toolbar buttons, adapter rows and share-sheet buttons. It tells them apart by
 * view id and tag, records a tracking event, then navigates, pays, shares or starts the contact
 * flow through a second presenter.
 */
package com.ixratia.investment.module.profile.serviceorg;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.bean.CorrectErrorData;
import com.ixratia.investment.bean.CurrentProject;
import com.ixratia.investment.bean.CurrentProjects;
import com.ixratia.investment.bean.ExternalInvestFundBean;
import com.ixratia.investment.bean.HistoryProject;
import com.ixratia.investment.bean.HistoryProjectInvestor;
import com.ixratia.investment.bean.HistoryProjects;
import com.ixratia.investment.bean.InternalInvestFundBean;
import com.ixratia.investment.bean.InvestorContactNumBean;
import com.ixratia.investment.bean.ReportItemBean;
import com.ixratia.investment.bean.ServiceOrgMember;
import com.ixratia.investment.bean.ServiceOrgMembers;
import com.ixratia.investment.bean.ServiceOrgNews;
import com.ixratia.investment.bean.ServiceOrgNewsInfo;
import com.ixratia.investment.bean.ServiceOrgProfile;
import com.ixratia.investment.c.WeChatCallback;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.common.view.dialog.TipDialog;
import com.ixratia.investment.module.correction.CorrectEditActivity;
import com.ixratia.investment.module.message.chatManager.view.InvestorContactPresenter;
import com.ixratia.investment.module.message.chatManager.view.InvestorContactView;
import com.ixratia.investment.module.org.view.OrgDetailActivity;
import com.ixratia.investment.module.pay.view.NeedPayDialogFragment;
import com.ixratia.investment.module.pay.view.PayDialogFragment;
import com.ixratia.investment.module.profile.activity.ReportListFragment;
import com.ixratia.investment.module.profile.base.BasePayActivity;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.ixratia.investment.module.profile.vc.view.MoreProjectsActivity;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.ActivityStackManager;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ImageUtils;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.utils.share.ShareManager;
import com.ixratia.investment.utils.share.model.ShareInfo;
import com.ixratia.investment.utils.status.LightStatusBarHelper;
import com.ixratia.investment.utils.status.StatusBarUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.ixratia.investment.widget.dialog.ShareFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the view for both the profile presenter and the contact presenter. It also receives
 * the WeChat share results and the results of both bitmap-save helpers, and supplies screen-level
 * tracking properties.
 */
public class ServiceOrgProfileActivity extends BasePayActivity implements ServiceOrgProfileView, View.OnClickListener, WeChatCallback,
        ViewUtils.SaveBmpCallback, ScreenAutoTracker, ImageUtils.BitmapSaveCallback, InvestorContactView {
    /**
     * Intent extra key written by getIntent and read in initOnCreate; a missing value reads as -1
     * and closes the page.
     */
    public static final String ORG_ID = "org_id";
    private ServiceOrgProfilePresenter presenter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.scroll_view_recycler)
    NestedScrollView scrollViewRecycler;
    /**
     * Built in initView but not registered there, because the scroll view keeps only one listener;
     * the listener set in initOnCreate forwards to it when it is non-null.
     */
    private NestedScrollView.OnScrollChangeListener titleFadeListener;
    //是否显示标题
    private boolean titleShown;
    @BindView(R.id.iv_back_to_top)
    ImageView ivBackToTop;
    @BindView(R.id.recyclerView_company_profile)
    RecyclerView recyclerViewCompanyProfile;
    private ServiceOrgProfileAdapter adapter;
    //标题距离顶部的初始位置
    private float titleTopOffset;
    private int[] titleLocation;
    private int statusBarOffset;
    private boolean headerDirty;
    /**
     * Kept so the title fade can look up the row at adapter position 0 and find the name view
     * inside it.
     */
    private LinearLayoutManager layoutManager;
    @BindView(R.id.iv_black_bg)
    ImageView ivBlackBg;
    @BindView(R.id.header_container)
    FrameLayout headerContainer;
    @BindView(R.id.iv_investment_season)
    ImageView ivInvestmentSeason;
    @BindView(R.id.iv_approve)
    ImageView ivApprove;
    /**
     * Used only on the chat path for startup users; its answer arrives in queryContactNumResp.
     */
    private InvestorContactPresenter chatPresenter;

    /**
     * Set when a chat button is tapped and read by requestContactStatus and queryContactNumResp,
     * so those must run after a tv_chat click has stored a member.
     */
    private ServiceOrgMember selectedMember;
    /**
     * False while the profile is loading or reloading; the scroll listener skips the toolbar
     * switch until baseInfo sets it to true.
     */
    private boolean profileLoaded = false;
    private int scrollY;
    /**
     * Reused for each correction request and cleared before it is refilled, so options from an
     * earlier tap do not carry over.
     */
    private List<String> optionsList = new ArrayList<>();

    /**
     * Switches the toolbar by scroll offset. Above ViewUtils.dp(40) it gets a white background,
     * dark icons, a light status bar, the organization name and the dark close icon. At or below
     * that offset it returns to transparent with white icons and no title. Each branch first
     * checks titleShown, so repeated offsets on the same side do nothing. For example, offsets 10,
     * 200, 300 and 5 against a threshold of 120 restyle only at 200 and at 5.
     */
    private void showBpApplyFailDialog(int offset) {
        if (offset > ViewUtils.dp(40)) {
            if (!titleShown) {
                titleShown = true;
                // presenter.name is filled in baseInfo; before the first load it may still be
                // empty.
                String nameShown = presenter.name;
                //顶部图标改为深色
                tintToolbarIcons(true);
                int color = ContextCompat.getColor(mContext, R.color.white);
                LightStatusBarHelper.setLightStatusBar(getWindow(), true);
                if (toolbar != null) {
                    toolbar.setBackgroundColor(color);
                }
                tvTitle.setText(nameShown);
                ivClose.setImageResource(R.drawable.icon_login_close);
            }
        } else {
            if (titleShown) {
                titleShown = false;
                tintToolbarIcons(false);
                int color = ContextCompat.getColor(mContext, R.color.transparent);
                LightStatusBarHelper.setLightStatusBar(getWindow(), false);
                if (toolbar != null) {
                    toolbar.setBackgroundColor(color);
                }
                ivClose.setImageResource(R.drawable.icon_close_white);
                tvTitle.setText("");
            }
        }
    }


    /**
     * Reload path used by the error-row and retry buttons. It drops the old header and scrolls
     * back to the top. Calling showBpApplyFailDialog(0) resets a white toolbar: if titleShown was
     * true the icons end up white, otherwise they stay dark from the first line. profileLoaded
     * goes false so scrolling cannot restyle during the load. The adapter is cleared into its
     * loading state before presenter.start runs again.
     */
    private void clickContactDirectly() {
        tintToolbarIcons(true);
        //移除顶部头部
        removeFragment();
        scrollViewRecycler.fling(0);
        scrollViewRecycler.smoothScrollTo(0, 0);
        showBpApplyFailDialog(0);
        profileLoaded = false;
        adapter.setLoading(true);
        adapter.clear();
        presenter.start();
    }

    /**
     * Shows the close icon only when ActivityStackManager reports exceedsLimit. INVISIBLE rather
     * than GONE keeps its place in the toolbar layout.
     */
    private void sendCompanyInfoIfVisible() {
        if (ActivityStackManager.get().exceedsLimit) {
            ivClose.setVisibility(View.VISIBLE);
        } else {
            ivClose.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Asks the presenter for the contact status of the member stored by the last chat tap, passing
     * entry tag 2 for startup users and 0 for everyone else. The loading dialog shown here is
     * closed through showLoadingDialog(false) or onResume.
     */
    private void requestContactStatus() {
        showLoadingDialog();
        int entryTag;
        if (UserManager.getInstance().isStartUPValue()) {
            entryTag = 2;
        } else {
            entryTag = 0;
        }
        // selectedMember must already be set; both callers reach here only after a tv_chat click
        // has stored one.
        presenter.contactStatus(selectedMember.getUid(), selectedMember.getName(), entryTag);
    }

    /**
     * Builds the launch intent; the id must be positive or initOnCreate finishes the page at once.
     * The ll_name case also uses it to open another organization in a new instance of this screen.
     */
    public static Intent getIntent(Context context, int id) {
        return new Intent(context, ServiceOrgProfileActivity.class).putExtra(ORG_ID, id);
    }

    /**
     * 移除顶部头部 Fragment
     */
    private void removeFragment() {
        try {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction trancation = fm.beginTransaction();
            Fragment frag = fm.findFragmentById(R.id.header_container);
            if (frag != null) {
                trancation.remove(frag);
            }
            trancation.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Presenter callback with the loaded profile. It re-enables the scroll toolbar switch, makes
     * the icons white over the header, and stores the name in the presenter for the title, share
     * and pay dialogs. It then hands the data to the adapter and swaps in a fresh header fragment
     * built from the same data.
     */
    @Override
    public void baseInfo(ServiceOrgProfile data) {
        profileLoaded = true;
        tintToolbarIcons(false);
        setTitle(data.getName());
        presenter.name = data.getName();
        adapter.setData(data);
        // The approve button is shown only to users who are not service-organization users;
        // tapping it goes to certifiedInvestor(4).
        if (!UserManager.getInstance().isServiceOrgValue()) {
            ivApprove.setVisibility(View.VISIBLE);
        } else {
            ivApprove.setVisibility(View.GONE);
        }
        sendCompanyInfoIfVisible();

        StatusBarUtils.setStatusBarColor(this, 0, false);
        try {
            removeFragment();
            //显示顶部头部
            Fragment fragment = ServiceOrgHeaderFragment.getInstance(data);
            // commitAllowingStateLoss() still shows the header if state has already been saved.
            // The catch then guards any other failure instead of crashing.
            getSupportFragmentManager().beginTransaction().replace(R.id.header_container, fragment).commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }


        adapter.setData(data);
    }

    /**
     * Lets the base class handle the event first, then stops if the page is closing; no event
     * codes are handled here.
     */
    @Override
    public void eventBusListener(CallResult event) {
        super.eventBusListener(event);
        if (isFinishing()) {
            return;
        }
        switch (event.code) {

        }
    }


    @Override
    public void feedbackSuccess() {
        // Success message shown after the presenter reports a submitted feedback.
        ToastUtils.showMessage("您的反馈已提交");
    }


    /**
     * Attached by the ScreenAutoTracker to this screen's view events, so they carry the
     * organization id the presenter holds.
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        properties.put("current_intermediary_id", presenter.agencyId);
        return properties;
    }

    /**
     * The order matters here. Presenters are created and attached before the intent id is read, so
     * the invalid-id exit and the load both find them ready. The toolbar is padded by the status
     * bar height because the status bar is made translucent over the content. Icons start dark for
     * the loading state.
     */
    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        StatusBarUtils.setTranslucentForImageView(this, null);
        if (toolbar != null) {
            toolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        }
        tintToolbarIcons(true);
        StatusBarUtils.setStatusBarColor(this, 0, true);
        presenter = new ServiceOrgProfilePresenter();
        presenter.attachView(this);
        chatPresenter = new InvestorContactPresenter();
        chatPresenter.attachView(this);

        presenter.agencyId = getIntent().getIntExtra(ORG_ID, -1);
        // Covers both a missing extra, read as -1, and a zero or negative id; finish followed by
        // return keeps the load from starting.
        if (presenter.agencyId <= 0) {
            //参数错误
            finish();
            return;
        }
        presenter.init();
        presenter.start();

        // The toolbar title starts fully transparent so the fade listener can raise it from 0 as
        // the name row scrolls up.
        if (toolbarTitle != null) {
            toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.color_2E3242));
            if (toolbarTitle.getAlpha() != 0f) {
                toolbarTitle.setAlpha(0);
            }
        }
        ivShare.setVisibility(View.VISIBLE);

        UserManager.getInstance().addTagMap();

        // NestedScrollView keeps only one OnScrollChangeListener, so this one also runs the title
        // fade that initView builds. While profileLoaded is false, the toolbar switch ignores
        // scrolling, so the toolbar does not flip during loading or error states.
        scrollViewRecycler.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX,
                oldScrollY) -> {
            if (titleFadeListener != null) {
                titleFadeListener.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
            }
            if (!profileLoaded) {
                return;
            }
            showBpApplyFailDialog(scrollY);

        });
    }

    /**
     * Sets up the list inside the outer NestedScrollView. Nested scrolling is turned off so the
     * outer view does the scrolling and fires the shared scroll listener. Each holder gets a
     * minimum height of the screen height minus 44 dp and the status bar height. For example, a
     * 2000 px screen with 132 px for 44 dp and a 60 px status bar gives 1808 px.
     */
    @Override
    public void initView() {
        //启动页面时，关闭按钮是否显示
        if (toolbarClose != null) {
            if (ActivityStackManager.get().exceedsLimit) {
                toolbarClose.setVisibility(View.VISIBLE);
            } else {
                toolbarClose.setVisibility(View.INVISIBLE);
            }
        }
        layoutManager = new WrapContentLinearLayoutManager(this);
        recyclerViewCompanyProfile.setLayoutManager(layoutManager);
        adapter = new ServiceOrgProfileAdapter(this, this);
        adapter.setMinHolderHeight(AppUtils.getScreenHeight(this) - ViewUtils.dp(44) - ViewUtils
                .getStatusHeight());
        recyclerViewCompanyProfile.setAdapter(adapter);
        // The activity itself is the retry listener, so the error page's rl_error and tv_retry
        // taps land in onClick and call clickContactDirectly.
        adapter.setErrorRetryListener(this);
        recyclerViewCompanyProfile.setNestedScrollingEnabled(false);

        // Fades the toolbar title from the screen y of tv_name in the first row. A negative y
        // means the name has scrolled above the screen top, so alpha is 1. Otherwise alpha is 1 -
        // y / titleTopOffset, clamped to 0..1. With an offset of 600, y = 450 gives 0.25, y = 600
        // gives 0 and y = 0 gives 1. When the first row or its name view is not laid out, the
        // title is shown fully.
        titleFadeListener = (NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX,
                oldScrollY) -> {
            View view = layoutManager.findViewByPosition(0);
            if (view != null) {
                view = view.findViewById(R.id.tv_name);
                if (view != null) {
                    int[] loc = new int[2];
                    view.getLocationOnScreen(loc);
                    if (toolbarTitle != null) {
                        float alpha;
                        if (loc[1] < 0) {
                            alpha = 1;
                        } else {
                            //获取初始位置
                            if (titleTopOffset == 0) {
                                titleTopOffset = loc[1];
                            }
                            alpha = 1f - loc[1] / titleTopOffset;
                            if (alpha <= 0) {
                                alpha = 0;
                            } else if (alpha > 1) {
                                alpha = 1;
                            }
                        }
                        toolbarTitle.setAlpha(alpha);
                        return;
                    }
                }
            }
            if (toolbarTitle != null) {
                toolbarTitle.setAlpha(1f);
            }
        };

    }


    /**
     * Shares the cached organization picture for the given tag to WeChat friends or to moments.
     * This activity is the share callback, so onWeChatSuccess or onWeChatFailure later closes the
     * loading dialog. The call is skipped while the page is closing.
     */
    @Override
    public void loadBitmap(final int tag, final boolean isWechat) {
        if (isFinishing()) {
            return;
        }
        if (isWechat) {
            ShareManager.getInstance()
                    .shareToFriends(new ShareInfo("鲸准·个人版", "鲸准", ViewUtils.getCacheOrgPicPath(tag),
                            1), this);
        } else {
            ShareManager.getInstance()
                    .shareToCircle(new ShareInfo("鲸准·个人版", "鲸准", ViewUtils.getCacheOrgPicPath(tag),
                            1), this);
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.iv_close, R.id.iv_approve})
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (AppUtils.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (isFinishing()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            // Views with id 1000 carry a HistoryProjectInvestor tag and open that investor's
            // organization page; other tags are ignored.
            case 1000:
                if (v.getTag() instanceof HistoryProjectInvestor) {
                    startActivity(OrgDetailActivity.instance(this,
                            String.valueOf(((HistoryProjectInvestor) v.getTag()).getOrgid())));
                }
                break;
            case R.id.ll_report_content:
                if (v.getTag() instanceof ServiceOrgNewsInfo) {
                    ServiceOrgNewsInfo servicenews = (ServiceOrgNewsInfo) v.getTag();
                    try {
                        JSONObject properties = new JSONObject();
                        properties.put("$url", getScreenUrl());
                        properties.put("$element_id", "service_news");
                        properties.put("current_intermediary_id", presenter.agencyId);
                        properties.put("news_id", servicenews.getRid());
                        TrackHelper.setViewProperties(v, properties);
                        TrackHelper.trackClick(properties);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    startActivity(WebViewActivity.getActivityIntent(this, servicenews.getLink()));
                }
                break;
            case R.id.iv_approve:
                certifiedInvestor(4);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                // Sharing waits for presenter.loaded so the captured image contains the loaded
                // profile.
                if (!presenter.loaded) {
                    break;
                }
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("$url", getScreenUrl());
                    properties.put("$element_id", "service_share");
                    properties.put("current_intermediary_id", presenter.agencyId);
                    TrackHelper.setViewProperties(v, properties);
                    TrackHelper.trackClick(properties);


                } catch (JSONException e) {
                    e.printStackTrace();
                }
                showLoadingDialog();
                // Renders the header container and the list into a cached image under tag 0. The
                // save callbacks below close the loading dialog, and saveFinish then opens the
                // share sheet.
                ViewUtils.saveView(this, 0, headerContainer, recyclerViewCompanyProfile);
                break;
            case R.id.iv_close:
                //退出
                ActivityStackManager.get().clearClose();
                break;
            case R.id.rl_error:
                clickContactDirectly();
                break;
            case R.id.tv_retry:
                clickContactDirectly();
                break;

            // The share-sheet buttons read the image cached under tag 0, the same tag passed to
            // ViewUtils.saveView when sharing starts.
            case R.id.tv_wechat:
                //微信好友
                loadBitmap(0, true);
                break;
            case R.id.tv_friend_hub:
                //朋友圈
                loadBitmap(0, false);
                break;
            case R.id.tv_save:
                //保存到本地
                shareLoad();
                // The activity is passed as both the context and the result callback;
                // saveBmpSuccess or saveBmpFail then closes the dialog that shareLoad opened.
                ImageUtils.saveBmp2Gallery(ViewUtils.getCacheOrgPicPath(0), "鲸准·个人版 " + presenter.name, this, ServiceOrgProfileActivity.this);
                break;
            case R.id.tv_copy:
            case R.id.tv_copy_weibo:
                //复制到剪贴板
                if (v.getTag() instanceof String) {
                    ShareManager.shareToCopy((String) v.getTag());
                    TopToastUtils.showMessage("已复制到剪贴板", "success");
                }
                break;
            case R.id.tv_copy_link:
                TopToastUtils.showMessage("暂不支持链接分享");
                break;

            // Contact flow for a team member. Tapping yourself goes only to certifiedInvestor(4).
            // For others, an overdue prompt or a true result from certifiedInvestor(0) stops the
            // flow. Startup users first get their contact quota checked through chatPresenter,
            // while everyone else goes straight to requestContactStatus.
            case R.id.tv_chat:
                if (v.getTag() instanceof ServiceOrgMember) {
                    selectedMember = (ServiceOrgMember) v.getTag();
                    //神策自定义事件
                    try {
                        JSONObject properties = new JSONObject();
                        // The tracking element id depends on whether the member is the current
                        // user, matching the branch taken below.
                        if (UserManager.getInstance().isMe(selectedMember.getUid()))
                            properties.put("$element_id", "settle");
                        else
                            properties.put("$element_id", "service_chat_consumer");
                        properties.put("current_service_id", presenter.agencyId);
                        properties.put("consumer_id", selectedMember.getUid());
                        properties.put("$url", getScreenUrl());
                        TrackHelper.setViewProperties(v, properties);
                        TrackHelper.trackClick(properties);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    //自己时不进行逾期判断
                    if (UserManager.getInstance().isMe(selectedMember.getUid())) {
                        certifiedInvestor(4);
                        break;
                    }
                    if (showBeOverdueDialog("welrorix://message/detail/tc_xmxq_rzgq")) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (certifiedInvestor(0)) {
                    } else if (UserManager.getInstance().isStartUPValue()) {
                        chatPresenter.queryContactNum(0, selectedMember.getUid());
                    } else {
                        requestContactStatus();
                    }
                }

                break;
            // The pay type is chosen by matching the tag text exactly, newline included: the first
            // prompt opens payment type 2 and the second type 3. Any other text does nothing.
            case R.id.tv_click:
                if (v.getTag() instanceof String) {
                    String text = (String) v.getTag();
                    if ("您可以使用鲸币购买来获得该机构\n“对外投资基金”的永久查看权限。".equals(text)) {
                        PayDialogFragment.instance(presenter.name, presenter.agencyId + "", 2).show(getSupportFragmentManager(), PayDialogFragment.class
                                .getName());
                    } else if ("您可以使用鲸币购买来获得该机构\n“未公开投资”的永久查看权限。".equals(text)) {
                        PayDialogFragment.instance(presenter.name, presenter.agencyId + "", 3).show(getSupportFragmentManager(), PayDialogFragment.class
                                .getName());
                    }
                }
                break;
            case R.id.tv_open:
                // Expanding or collapsing the intro flips the flag on the tagged holder and
                // rebinds the whole list so the new state is drawn.
                if (v.getTag() instanceof ServiceOrgBriefHolder) {
                    ((ServiceOrgBriefHolder) v.getTag()).expanded = !((ServiceOrgBriefHolder) v.getTag()).expanded;
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_web_url:
                //官网地址
                if (v.getTag() instanceof String) {
                    startActivity(WebViewActivity.getActivityIntent(this, (String) v.getTag()));
                }
                break;
            case R.id.tv_look_details:
                //查看更多
                if (v.getTag() instanceof Integer) {
                    // The Integer tag selects the section, and a second tag stored under
                    // R.id.tv_look_details carries that section's data, which is type-checked
                    // before navigating. The history and current project sections pass through
                    // certifiedInvestor(0) first; news and members do not.
                    switch ((int) v.getTag()) {

                        case ServiceOrgBasicViewHolder.HISTORY_PROJECTS_MORE:
                            //历史服务项目
                            if (v.getTag(R.id.tv_look_details) instanceof HistoryProjects) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("AGENCYID", presenter.agencyId);
                                try {
                                    JSONObject properties = new JSONObject();
                                    properties.put("$url", getScreenUrl());
                                    properties.put("$element_id", "more_investment_past");
                                    properties.put("current_intermediary_id", presenter.agencyId);
                                    TrackHelper.setViewProperties(v, properties);
                                    TrackHelper.trackClick(properties);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                if (certifiedInvestor(0)) {
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    return;
                                }
                                startActivity(ContainerActivity.newInstance(this, "历史服务项目", ServiceOrgMoreHistoryProjectsFragment.class
                                        .getName(), bundle));
                            }
                            break;

                        case ServiceOrgBasicViewHolder.CURRENT_PROJECTS_MORE:
                            //正在服务项目
                            if (v.getTag(R.id.tv_look_details) instanceof CurrentProjects) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("AGENCYID", presenter.agencyId);
                                try {
                                    JSONObject properties = new JSONObject();
                                    properties.put("$url", getScreenUrl());
                                    properties.put("$element_id", "more_investment_ing");
                                    properties.put("current_intermediary_id", presenter.agencyId);
                                    TrackHelper.setViewProperties(v, properties);
                                    TrackHelper.trackClick(properties);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                if (certifiedInvestor(0)) {
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    return;
                                }
                                startActivity(ContainerActivity.newInstance(this, "正在服务项目", ServiceOrgMoreCurrentProjectsFragment.class
                                        .getName(), bundle));
                            }
                            break;

                        case ServiceOrgBasicViewHolder.NEWS_MORE:
                            //机构新闻
                            if (v.getTag(R.id.tv_look_details) instanceof ServiceOrgNews) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("AGENCYID", presenter.agencyId);
                                try {
                                    JSONObject properties = new JSONObject();
                                    properties.put("$url", getScreenUrl());
                                    properties.put("$element_id", "more_service_news");
                                    properties.put("current_intermediary_id", presenter.agencyId);
                                    TrackHelper.setViewProperties(v, properties);
                                    TrackHelper.trackClick(properties);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                startActivity(ContainerActivity.newInstance(this, "机构新闻", ServiceOrgMoreNewsFragment.class
                                        .getName(), bundle));
                            }
                            break;
                        case ServiceOrgBasicViewHolder.MEMBERS_MORE:
                            //团队成员
                            if (v.getTag(R.id.tv_look_details) instanceof ServiceOrgMembers) {
                                try {
                                    JSONObject properties = new JSONObject();
                                    properties.put("$url", getScreenUrl());
                                    properties.put("$element_id", "more_service_members");
                                    properties.put("current_intermediary_id", presenter.agencyId);
                                    TrackHelper.setViewProperties(v, properties);
                                    TrackHelper.trackClick(properties);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // Unlike the other sections, members open a dedicated activity,
                                // which also receives the organization name and the presenter's
                                // type.
                                startActivity(ServiceOrgMoreMemberActivity.getIntent(this, presenter.agencyId, presenter.name, presenter.getType()));
                            }
                            break;
                        default:
                            break;
                    }
                }
                break;
            case R.id.rl_member:
                //团队成员
                if (v.getTag() instanceof ServiceOrgMember) {
                    ServiceOrgMember item = (ServiceOrgMember) v.getTag();
                    startActivity(UserProfileActivity.getIntent(this, item.getUid(), item.getPid()));
                }
                break;
            case R.id.rl_vc_project:
                //服务项目
                if (v.getTag() instanceof HistoryProject) {
                    HistoryProject project = (HistoryProject) v.getTag();
                    try {
                        JSONObject properties = new JSONObject();
                        properties.put("$url", getScreenUrl());
                        properties.put("$element_id", "investment_past");
                        properties.put("current_intermediary_id", presenter.agencyId);
                        properties.put("company_id", project.getCid());
                        TrackHelper.setViewProperties(v, properties);
                        TrackHelper.trackClick(properties);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    startActivity(CompanyProfileV2Activity.instance(this, project.getCid() + "", "others"));
                }
                break;
            case R.id.rl_content:
                if (v.getTag() instanceof CurrentProject) {
                    CurrentProject currentProject = (CurrentProject) v.getTag();
                    try {
                        JSONObject properties = new JSONObject();
                        properties.put("$url", getScreenUrl());
                        properties.put("$element_id", "investment_ing");
                        properties.put("company_id", currentProject.getCid());
                        properties.put("current_intermediary_id", presenter.agencyId);
                        TrackHelper.setViewProperties(v, properties);
                        TrackHelper.trackClick(properties);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    startActivity(CompanyProfileV2Activity.instance(this, currentProject.getCid() + "", "others"));
                }
                break;
            case R.id.rl_ranking:
                if (v.getTag() instanceof String) {
                    try {
                        JSONObject properties = new JSONObject();
                        properties.put("$url", getScreenUrl());
                        properties.put("$element_id", "org_rank");
                        properties.put("current_intermediary_id", presenter.agencyId);
                        TrackHelper.setViewProperties(v, properties);
                        TrackHelper.trackClick(properties);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    startActivity(WebViewActivity.getActivityIntent(this, (String) v.getTag()));
                }
                break;
            // Rows are tagged with either an internal or an external fund bean. A zero company or
            // organization id means there is nothing to open, and its break leaves the whole
            // switch. A non-zero external org id reopens this screen for that organization.
            case R.id.ll_name:
                //对内、外投资项目名称(跳转到公司、或者机构)
                if (v.getTag() instanceof InternalInvestFundBean) {
                    InternalInvestFundBean internalInvestFundBean = (InternalInvestFundBean) v.getTag();
                    if (internalInvestFundBean.ccid == 0) {
                        break;
                    } else {
                        try {
                            JSONObject properties = new JSONObject();
                            properties.put("$url", getScreenUrl());
                            properties.put("$element_id", "org_undisclosed_investment_company");
                            properties.put("current_intermediary_id", presenter.agencyId);
                            TrackHelper.setViewProperties(v, properties);
                            TrackHelper.trackClick(properties);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        startActivity(CompanyProfileV2Activity.instance(this, internalInvestFundBean.ccid + "", "others"));
                    }
                }
                if (v.getTag() instanceof ExternalInvestFundBean) {
                    ExternalInvestFundBean externalInvestFundBean = (ExternalInvestFundBean) v.getTag();
                    if (externalInvestFundBean.orgId == 0) {
                        break;
                    } else {
                        try {
                            JSONObject properties = new JSONObject();
                            properties.put("$url", getScreenUrl());
                            properties.put("$element_id", "org_out_investment_fund_org");
                            properties.put("current_intermediary_id", presenter.agencyId);
                            TrackHelper.setViewProperties(v, properties);
                            TrackHelper.trackClick(properties);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        startActivity(getIntent(this, externalInvestFundBean.orgId));
                    }
                }
                break;

            // The exit and refinancing rows open the same project list, differing only in the
            // MoreProjectsActivity type constant.
            case R.id.rl_quitRatio:
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("$url", getScreenUrl());
                    properties.put("$element_id", "org_exit");
                    properties.put("current_intermediary_id", presenter.agencyId);
                    TrackHelper.setViewProperties(v, properties);
                    TrackHelper.trackClick(properties);
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                startActivity(MoreProjectsActivity.getIntent(ServiceOrgProfileActivity.this, presenter.agencyId,
                        presenter.name, "others",
                        MoreProjectsActivity.TYPE_EXIT));
                break;

            case R.id.rl_refinanceRatio:
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("$url", getScreenUrl());
                    properties.put("$element_id", "org_refinancing");
                    properties.put("current_intermediary_id", presenter.agencyId);
                    TrackHelper.setViewProperties(v, properties);
                    TrackHelper.trackClick(properties);
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                startActivity(MoreProjectsActivity.getIntent(ServiceOrgProfileActivity.this, presenter.agencyId,
                        presenter.name, "others",
                        MoreProjectsActivity.TYPE_REFINANCING));
                break;
            case R.id.btn_report_all:
                //相关报告 点击更多
                Bundle bundle = new Bundle();
                bundle.putInt("id", presenter.agencyId);
                bundle.putString("from", "service");
                String title = presenter.name + "相关报告";//标题
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "more_institutional_report");
                startActivity(ContainerActivity.newInstance(mContext, title, ReportListFragment.class.getName(), bundle));
                break;
            case R.id.rl_report_root_view:
                // A row without a tag does nothing; otherwise the report's URL is appended to the
                // PDF viewer page address.
                ReportItemBean reportItemBean = (ReportItemBean) v.getTag();
                if (reportItemBean != null) {
                    TrackHelper.trackClick(getScreenUrl(),
                            "$element_id",
                            "institutional_report",
                            "institutional_report_id",
                            reportItemBean.getId());
                    startActivity(WebViewActivity.getActivityIntent(mContext, AppConstants.PDF_VIEWER_HTML_URL + reportItemBean.getUrl()));
                }
                break;

            // Opens the correction editor for this organization with category 2 and the subtype
            // from the tag. Subtype 1 offers the two project sections, 2 offers address and
            // members, and any other value offers only the introduction.
            case R.id.tv_right:
                CorrectErrorData errorData = new CorrectErrorData();
                errorData.setId(presenter.agencyId);
                errorData.setName(presenter.name);
                errorData.setLogo(presenter.logo);
                errorData.setCategoryId(2);
                int subTypeId = (int) v.getTag();
                errorData.setSubtypeId(subTypeId);
                optionsList.clear();
                if (1 == subTypeId) {
                    optionsList.addAll(Arrays.asList("正在服务项目", "历史服务项目"));
                } else if (2 == subTypeId) {
                    optionsList.addAll(Arrays.asList("联系地址", "机构成员"));
                } else {

                    optionsList.addAll(Arrays.asList("机构介绍"));
                }
                startActivity(new Intent(mContext, CorrectEditActivity.class).putExtra("BASE_INFO",
                        errorData).putExtra("allOptionsList", (Serializable) optionsList));
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Clears ShareManager's state and detaches the contact presenter before the base class tears
     * the activity down.
     */
    @Override
    protected void onDestroy() {
        ShareManager.getInstance().clear();
        chatPresenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Covers returning from a share target or another screen while a loading dialog from this
        // page is still up.
        super.onResume();
        //关闭可能存在的对话框
        dismissLoadingDialog();
    }

    /**
     * WeChat share results only close the loading dialog, and a failure also shows its message.
     */
    @Override
    public void onWeChatFailure(String msg) {
        dismissLoadingDialog();
        TopToastUtils.showMessage(msg);
    }

    @Override
    public void onWeChatSuccess() {
        dismissLoadingDialog();
    }

    @Override
    public void onWeChatSuccess(String tag, String openId) {

    }

    /**
     * The stack limit and title-size flag are set as side effects here, before the layout id is
     * returned.
     */
    @Override
    protected int provideLayoutId() {
        ActivityStackManager.get().limitEnabled = true;
        needChangeTitleSize = true;
        return R.layout.activity_service_org_profile;
    }

    @Override
    public void queryContactNumResp(InvestorContactNumBean bean, int contactType) {
        // Goes straight to the contact status check when the user has already bought or chatted,
        // or when no popup is due. Otherwise whitelisted service-organization users get the pay
        // dialog with the selected member, null-checked, and all other users get a tip dialog.
        if (bean.buyOrChatted || !bean.popupStatus) {
            requestContactStatus();
        } else {
            if (UserManager.getInstance().isServiceOrgValue() && UserManager.getInstance().isWhiteFa()) {
                NeedPayDialogFragment.instance(21,
                        0,
                        selectedMember != null ? selectedMember.getUid() : 0,
                        selectedMember == null ? null : selectedMember.getName(),
                        2, false).show(getSupportFragmentManager(), NeedPayDialogFragment.class.getName());
            } else {
                TipDialog dialog = TipDialog.getInstance(bean.getPopupExplain(),
                        bean.popupIdentity == 0 ?
                                Arrays.asList(new TipDialog.TipDialogOperation("了解极速融资", 1),
                                        new TipDialog.TipDialogOperation("下次再说", 0))
                                : Collections.singletonList(new TipDialog.TipDialogOperation("我知道了", 1)));
                // Button tags are the rows' positions in the list (TipDialog.createOptionView), so
                // 了解极速融资 is tag 0. The web page opens only for tag 0 while popupIdentity is 0,
                // and every button dismisses the dialog.
                dialog.show(getSupportFragmentManager(), new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        int tag = (int) v.getTag();
                        if (tag == 0 && bean.popupIdentity == 0) {
                            startActivity(WebViewActivity.getActivityIntent(ServiceOrgProfileActivity.this, AppConstants.ASSET_BASE_URL +
                                    "m/#/welrorixService/finance/public?channel=lianxitouziren"));
                        }
                        dialog.dismissDialog();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    /**
     * Results of saving the image to the gallery: both close the loading dialog, then show a
     * failure or success message.
     */
    @Override
    public void saveBmpFail(String msg) {
        dismissLoadingDialog();
        showErrorInfo(msg);
    }

    @Override
    public void saveBmpSuccess(String message) {
        dismissLoadingDialog();
        ToastUtils.showMessage(message);
    }

    /**
     * Results of rendering the page image for sharing; both return early if the page is closing,
     * so no dialog is shown on a finishing activity.
     */
    @Override
    public void saveError(String message) {
        if (isFinishing()) {
            return;
        }
        dismissLoadingDialog();
        TopToastUtils.showMessage(message);
    }

    @Override
    public void saveFinish() {
        if (isFinishing()) {
            return;
        }
        dismissLoadingDialog();
        showShareDialog();
    }

    /**
     * Shows the loading dialog for the gallery save, unless the presenter was never created
     * because initOnCreate exited early.
     */
    public void shareLoad() {
        if (presenter == null) {
            return;
        }
        showLoadingDialog();
    }

    /**
     * Fills the visible area with the empty state. The recycler's minimum height is set to the
     * scroll view's current height, but only when that height is non-zero, meaning it has been
     * laid out. The error flag is cleared so only the empty row shows.
     */
    @Override
    public void showEmptyPage(String msg) {
        scrollViewRecycler.measure(0, 0);
        if (scrollViewRecycler.getHeight() != 0) {
            recyclerViewCompanyProfile.setMinimumHeight(scrollViewRecycler.getHeight());
        }

        adapter.setEmpty(true, msg);
        adapter.setError(false, msg);
        adapter.notifyDataSetChanged();
        if (toolbar != null) {
            toolbar.setBackgroundColor(ViewUtils.getColor(R.color.colorPrimary));
        }
    }

    @Override
    public void showErrorInfo(String resultMsg) {
        TopToastUtils.showMessage(resultMsg);
    }

    @Override
    public void showErrorPage(String resultMsg) {
        adapter.setError(true, resultMsg);
        adapter.notifyDataSetChanged();
        tintToolbarIcons(true);
    }

    /**
     * Lets the presenter open and close the base class loading dialog with one flag.
     */
    @Override
    public void showLoadingDialog(boolean bool) {
        if (bool) {
            showLoadingDialog();
        } else {
            dismissLoadingDialog();
        }
    }

    /**
     * The activity is handed to the share sheet, and onClick handles the sheet's wechat, moments,
     * save and copy ids.
     */
    public void showShareDialog() {
        ShareFragment.instance().show(getSupportFragmentManager(), this);
    }

    @Override
    public void showSuccessInfo(String message) {
        TopToastUtils.showMessage(message, "success");
    }

    /**
     * Tints the back and share icons dark or white; if either drawable cannot be loaded, nothing
     * changes. On API 21 and above the drawables are mutated before tinting so the tint does not
     * change the shared resource state. Below that, setTint is unavailable, so dark mode swaps in
     * separate dark resources and light mode keeps the untinted ones.
     */
    private void tintToolbarIcons(boolean black) {
        Drawable drawableBack = ContextCompat.getDrawable(mContext, R.drawable.icon_page_back);
        Drawable drawableShare = ContextCompat.getDrawable(mContext, R.drawable.icon_page_opration);
        if (drawableBack == null || drawableShare == null) {
            return;
        }
        int color = Color.WHITE;
        if (black) {
            color = ContextCompat.getColor(mContext, R.color.color_2E3242);
        }
        if (Build.VERSION.SDK_INT > 20) {
            drawableBack = drawableBack.mutate();
            drawableShare = drawableShare.mutate();
            drawableBack.setTint(color);
            drawableShare.setTint(color);
        } else if (black) {
            drawableBack = ContextCompat.getDrawable(mContext, R.drawable.back_dark);
            drawableShare = ContextCompat.getDrawable(mContext, R.drawable.icon_screen_shot);
        }
        ivBack.setImageDrawable(drawableBack);
        ivShare.setImageDrawable(drawableShare);
    }


    /**
     * Screen identifier used as the $url property in this page's click tracking events.
     */
    @Override
    public String getScreenUrl() {
        return "welrorix://service";
    }
}
