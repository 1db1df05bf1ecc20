/*
 * Shows a user's profile page: it reads a user or investor id from the launching intent, asks
 * InvestorProfilePresenter to load data, and rebuilds a vertical container of sections whenever
 * baseInfo delivers InvestorData. baseInfo clears llContentRoot, then appends the header card,
 * favourites, work and education sections in that order. peopleWantToKnowReq later adds its list
 * below them. The fields firstSection, hasContent and headerBinding are shared by these builders
 * and decide top dividers, padding and which card later updates touch. InvestorContactPresenter
 * answers contact-count checks for the chat and BP buttons. Follow state, sharing and event-bus
 * refreshes feed back through the two presenters into the same views.
 */
package com.ixratia.investment.module.profile.investor.view;

import com.annimon.stream.Stream;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseListBean;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.bean.CommonTag;
import com.ixratia.investment.bean.CommunicateUidBean;
import com.ixratia.investment.bean.CompanyUserPrivilegeBean;
import com.ixratia.investment.bean.EducationResumesBean;
import com.ixratia.investment.bean.FavoriteComBean;
import com.ixratia.investment.bean.FocusStatusBean;
import com.ixratia.investment.bean.InvestorBasic;
import com.ixratia.investment.bean.InvestorContactNumBean;
import com.ixratia.investment.bean.InvestorData;
import com.ixratia.investment.bean.InvestorOrg;
import com.ixratia.investment.bean.InvestorRecommendListData;
import com.ixratia.investment.bean.MainEntrepreneurInvestorListData;
import com.ixratia.investment.bean.PeopleWantToKnowData;
import com.ixratia.investment.bean.PersonResumesBean;
import com.ixratia.investment.bean.TagInfo;
import com.ixratia.investment.bean.UserAwardVosBean;
import com.ixratia.investment.bean.UserInfoBean;
import com.ixratia.investment.binding.ActivityUserProfileBinding;
import com.ixratia.investment.binding.EmptyTextLayoutBinding;
import com.ixratia.investment.binding.ProfileHeaderCardBinding;
import com.ixratia.investment.binding.TextTagBinding;
import com.ixratia.investment.binding.UserProfileCompanyBinding;
import com.ixratia.investment.binding.ViewItemTitleBinding;
import com.ixratia.investment.c.WeChatCallback;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.live.room.RoomManager;
import com.ixratia.investment.live.room.RtmManager;
import com.ixratia.investment.module.common.view.dialog.TipDialog;
import com.ixratia.investment.module.main.view.MainActivity;
import com.ixratia.investment.module.me.investor.workbench.MyFriendActivity;
import com.ixratia.investment.module.message.chatManager.view.InvestorContactPresenter;
import com.ixratia.investment.module.message.chatManager.view.InvestorContactView;
import com.ixratia.investment.module.message.chatManager.view.PicturePreviewActivity;
import com.ixratia.investment.module.org.view.OrgDetailActivity;
import com.ixratia.investment.module.pay.view.NeedPayDialogFragment;
import com.ixratia.investment.module.profile.base.BasePayActivity;
import com.ixratia.investment.module.profile.serviceorg.ServiceOrgProfileActivity;
import com.ixratia.investment.module.profile.view.InvestorProfileView;
import com.ixratia.investment.module.profile.investor.InvestorProfilePresenter;
import com.ixratia.investment.module.project.companycontact.ChoiceBpProjectDialogFragment;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.module.project.tags.view.NewTagInfoActivity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.ActivityStackManager;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ImageUtils;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.TextViewUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.UserStatusCache;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.utils.share.ShareManager;
import com.ixratia.investment.utils.share.model.ShareInfo;
import com.ixratia.investment.widget.PreferenceStagePop;
import com.ixratia.investment.widget.dialog.GeneralDialog;
import com.ixratia.investment.widget.dialog.GuideInvestorDialog;
import com.ixratia.investment.widget.dialog.PersonalBottomDialog;
import com.ixratia.investment.widget.pop.CommonMessagePop;
import com.lzf.easyfloat.EasyFloat;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户主页
 */
public class UserProfileActivity extends BasePayActivity<ActivityUserProfileBinding> implements InvestorProfileView, View.OnClickListener, WeChatCallback, ViewUtils.SaveBmpCallback, ScreenAutoTracker, InvestorContactView {

    /**
     * Int extra that initOnCreate reads into presenter.userId; missing means 0. The fans-list
     * launch in onClick also reuses this key.
     */
    public static final String UID_EXTRA = "user_uid";
    /**
     * Int extra read into presenter.investorId; a positive value alone is enough to keep the page
     * open when no uid is given.
     */
    public static final String PID_EXTRA = "user_pid";
    public static final String SOURCE_EXTRA = "source";
    /**
     * String form of the user id. When it is non-empty it overrides UID_EXTRA through
     * Integer.parseInt, so a non-numeric value throws NumberFormatException in initOnCreate.
     */
    public static final String UID_STRING_EXTRA = "user_uid_string";

    /**
     * Loads the profile and handles follow, contact-status and BP-privilege requests. It is
     * created, attached and given the ids in initOnCreate, and its getBasicInfo and baseLoaded are
     * read by the share and follow code.
     */
    private InvestorProfilePresenter presenter;
    /**
     * Runs queryContactNum for the contact and send-BP buttons; its answer arrives in
     * queryContactNumResp. It is detached in onDestroy.
     */
    private InvestorContactPresenter contactPresenter;

    /**
     * Binding of the header card. baseInfo sets it to null so bindBasicInfo inflates a fresh card
     * after the container is cleared. updateFollowButton and the fan-count updaters dereference
     * it, so they assume bindBasicInfo ran with a non-null basic.
     */
    private ProfileHeaderCardBinding headerBinding;

    /**
     * True until the first section header is added. Each builder passes !firstSection as
     * hasTopLine, so only the first header below the card is drawn without a top line. baseInfo
     * resets it to true.
     */
    private boolean firstSection = true;
    /**
     * Last InvestorData handed to baseInfo. queryContactNumResp copies the name, avatar, uid, org
     * and position from it into the investor summary it passes on.
     */
    private InvestorData investorData;
    /**
     * Set to true in bindBasicInfo when the header card has something to show. It decides whether
     * the text card is visible and is passed to createSectionHeader to pick the tighter header
     * padding.
     */
    private boolean hasContent = false;

    /**
     * Each overload puts only the extras it takes. initOnCreate finishes the page when neither uid
     * nor pid ends up positive, so passing uid 0 here opens and closes at once.
     */
    public static Intent getIntent(Context context, int uid) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra(UID_EXTRA, uid);
        return intent;
    }

    /**
     * Like the uid-only overload, plus a source string under SOURCE_EXTRA.
     */
    public static Intent getIntent(Context context, int uid, String source) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra(UID_EXTRA, uid);
        intent.putExtra(SOURCE_EXTRA, source);
        return intent;
    }

    /**
     * Opens by investor id only, so userId stays 0 and initOnCreate still loads because investorId
     * is positive.
     */
    public static Intent getIntentPID(Context context, int pid, String source) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra(PID_EXTRA, pid);
        intent.putExtra(SOURCE_EXTRA, source);
        return intent;
    }

    /**
     * Supplies both ids; initOnCreate copies both onto the presenter.
     */
    public static Intent getIntent(Context context, int uid, int pid) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra(UID_EXTRA, uid);
        intent.putExtra(PID_EXTRA, pid);
        return intent;
    }

    /**
     * The string is parsed with Integer.parseInt in initOnCreate, so it must be a decimal integer
     * or the page crashes on create.
     */
    public static Intent getIntent(Context context, String uid) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra(UID_STRING_EXTRA, uid);
        return intent;
    }

    /**
     * Set when event 1014 arrives while the own profile is not in front; onResume clears it and
     * reloads once, so repeated events collapse into a single reload.
     */
    private boolean pendingRefresh;

    /**
     * Shows the full-screen loading layout and restarts the presenter load; baseInfo hides the
     * layout again when the new data has been bound.
     */
    private void clickContactDirectly() {
        viewBinding.flLoading.loadingLayout.setVisibility(View.VISIBLE);
        presenter.start();
    }

    /**
     * Reloads the profile in response to event-bus results. Code 1014 reloads at once unless the
     * page is paused on the user's own profile, in which case it defers through pendingRefresh.
     * Code 1054 reloads unconditionally. Code 1112 reloads only while resumed and is otherwise
     * dropped. Any other code is ignored here after super handles it.
     */
    @Override
    public void eventBusListener(CallResult event) {
        super.eventBusListener(event);
        // The base class has already handled the event; past this point only the views are
        // touched, so a finishing activity stops here.
        if (isFinishing()) {
            return;
        }
        switch (event.code) {
            case 1014:
                // The presenter null check guards events that arrive before initOnCreate created
                // it. Without it, isMe could not be called and the code falls through to an
                // immediate reload.
                if (!resumed && presenter != null && presenter.isMe()) {
                    pendingRefresh = true;
                } else {
                    clickContactDirectly();
                }
                break;
            case 1054:
                clickContactDirectly();
                break;
            case 1112:
                if (resumed) {
                    clickContactDirectly();
                }
                break;
            default:
                break;
        }
    }


    // 分享回调监听
    @Override
    public void onWeChatSuccess(String shareType, String code) {

    }

    /**
     * Share finished: closes the loading dialog that shareLoad opened.
     */
    @Override
    public void onWeChatSuccess() {
        dismissLoadingDialog();
    }

    /**
     * Share failed: closes the loading dialog and shows the failure text as a toast.
     */
    @Override
    public void onWeChatFailure(String msg) {
        dismissLoadingDialog();
        ToastUtils.showMessage(msg);
    }


    /**
     * Receives the answer to contactPresenter.queryContactNum. popupType echoes the first argument
     * of that call: 0 from the contact button, 1 from the send-BP button. If the pair has already
     * paid or chatted, or no popup is required, the action goes ahead. Otherwise a whitelisted FA
     * service-org user gets the pay dialog and everyone else gets a tip dialog.
     */
    @Override
    public void queryContactNumResp(InvestorContactNumBean data, int popupType) {
        if (data.buyOrChatted || !data.popupStatus) {
            if (popupType == 0) {
                sendCompanyInfoIfVisible();
            } else if (popupType == 1) {
                // A user with no identity gets guide dialog type 9 instead of the project picker.
                if (UserManager.getInstance().noIdentity()) {
                    GuideInvestorDialog.instance().setType(9).showDialog(getSupportFragmentManager());
                } else {
                    // Builds a summary of the viewed user for getUserProjectList. If baseInfo has
                    // not delivered data yet, the fields keep their defaults.
                    MainEntrepreneurInvestorListData viewedInvestor = new MainEntrepreneurInvestorListData();
                    if (investorData != null && investorData.basic != null) {
                        viewedInvestor.avatar = investorData.basic.avatar;
                        viewedInvestor.name = investorData.basic.name;
                        viewedInvestor.id = investorData.basic.uid;
                        viewedInvestor.orgName = investorData.basic.orgName;
                        viewedInvestor.position = investorData.basic.position;
                    }
                    getUserProjectList(viewedInvestor);
                }
            }
            // The action went ahead, so no payment or tip dialog is shown.
            return;
        }
        if (UserManager.getInstance().isServiceOrgValue() && UserManager.getInstance().isWhiteFa()) {
            NeedPayDialogFragment.instance(21, 0, presenter.userId, presenter.name,
                    2, false).show(getSupportFragmentManager(), NeedPayDialogFragment.class.getName());
            return;
        }
        // popupIdentity 0 gives a two-button tip (operations numbered 1 and 0); any other value
        // gives one acknowledge button numbered 1.
        List<TipDialog.TipDialogOperation> dialogOperationList = data.popupIdentity == 0
                ? Arrays.asList(new TipDialog.TipDialogOperation("了解极速融资", 1),
                        new TipDialog.TipDialogOperation("下次再说", 0))
                : Collections.singletonList(new TipDialog.TipDialogOperation("我知道了", 1));
        TipDialog tipDialog = TipDialog.getInstance(data.getPopupExplain(), dialogOperationList);
        tipDialog.show(getSupportFragmentManager(), new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // The web page opens only when the clicked view's tag is 0 and popupIdentity is 0.
                // Every click dismisses the dialog.
                if ((int) v.getTag() == 0) {
                    if (data.popupIdentity == 0) {
                        startActivity(WebViewActivity.getActivityIntent(UserProfileActivity.this, AppConstants.ASSET_BASE_URL + "m/#/welrorixService/finance/public?channel=lianxitouziren"));
                    }
                }
                tipDialog.dismissDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Picks the company-info flag for contactStatus: 2 when the current user is a startup and the
     * viewed identity is an investor, 3 when the current user is an investor and the viewed
     * identity is a startup, else 0. The loading dialog is shown before the request starts.
     */
    private void sendCompanyInfoIfVisible() {
        showLoadingDialog();
        int sendCompanyInfo = 0;
        if(UserManager.getInstance().isStartUPValue() && UserManager.getInstance().isInverstorIdentity(presenter.identity) ){
            sendCompanyInfo = 2;
        }else if(UserManager.getInstance().isInvestorRole() && UserManager.getInstance().isStartUpIdentity(presenter.identity)){
            sendCompanyInfo = 3;
        }
        presenter.contactStatus(presenter.userId, presenter.name, sendCompanyInfo);
    }

    /**
     * contactPresenter is created before initOnCreate's early finish check, so it is non-null here
     * even when the page closed for missing ids.
     */
    @Override
    protected void onDestroy() {
        contactPresenter.detachView();
        super.onDestroy();
    }

    /**
     * Both presenters are attached before the extras are read, because the ids are stored directly
     * on the presenter. The page closes when neither id is positive; otherwise init and then start
     * run, and the load ends in baseInfo.
     */
    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        presenter = new InvestorProfilePresenter();
        presenter.attachView(this);
        contactPresenter = new InvestorContactPresenter();
        contactPresenter.attachView(this);
        // Missing extras read as 0.
        presenter.userId = getIntent().getIntExtra(UID_EXTRA, 0);
        presenter.investorId = getIntent().getIntExtra(PID_EXTRA, 0);
        String userId = getIntent().getStringExtra(UID_STRING_EXTRA);
        // The string id wins over the int id. For example, UID_EXTRA 5 and UID_STRING_EXTRA "42"
        // give userId 42.
        if (!TextUtils.isEmpty(userId)) {
            presenter.userId = Integer.parseInt(userId);
        }
        // With only a pid, userId stays 0 and loading goes on. With neither id, the page finishes
        // before init or start runs.
        if (presenter.userId <= 0 && presenter.investorId <= 0) {
            finish();
            return;
        }
        presenter.init();
        presenter.start();
        // 只存了userId
        AppUtils.insertBrowsedUid(String.valueOf(presenter.userId));

        // 使用空的 VmPolicy，分享本地图片文件时不做 URI 暴露检查
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    /**
     * After the base setup, turns on the stack manager's limit switch and the inherited
     * needChangeTitleSize flag.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStackManager.get().limitEnabled = true;
        needChangeTitleSize = true;
    }

    /**
     * On the user's own profile the report and share icons are INVISIBLE, so they keep their space
     * in the toolbar. Header alpha starts at 0, so the compact toolbar header is hidden until the
     * page is scrolled.
     */
    @Override
    public void initView() {
        viewBinding.ivReport.setVisibility(UserManager.getInstance().isMe(presenter.userId) ? View.INVISIBLE : View.VISIBLE);
        viewBinding.ivShare.setVisibility(!UserManager.getInstance().isMe(presenter.userId) ? View.VISIBLE : View.INVISIBLE);
        viewBinding.toolbarBack.setOnClickListener(this);
        viewBinding.ivReport.setOnClickListener(this);
        viewBinding.ivShare.setOnClickListener(this);
        viewBinding.rlError.error.setOnClickListener(this);
        setHeaderAlpha(0);
    }

    /**
     * Fades the toolbar avatar, title and follow pill together. The pill is also set to GONE at
     * exactly 0 so it takes no taps while transparent, and back to VISIBLE for any non-zero alpha.
     * An INVISIBLE pill (own profile) matches neither branch and stays INVISIBLE.
     */
    private void setHeaderAlpha(float alpha) {
        viewBinding.userCompanyAvatar.setAlpha(alpha);
        viewBinding.toolbarTitle.setAlpha(alpha);
        viewBinding.llFocus.getRoot().setAlpha(alpha);
        if (alpha == 0 && viewBinding.llFocus.getRoot().getVisibility() == View.VISIBLE) {
            viewBinding.llFocus.getRoot().setVisibility(View.GONE);
        } else if (alpha != 0 && viewBinding.llFocus.getRoot().getVisibility() == View.GONE) {
            viewBinding.llFocus.getRoot().setVisibility(View.VISIBLE);
        }
    }


    /**
     * 投资端基本信息、投资人偏好等
     */
    @Override
    public void baseInfo(InvestorData data) {
        investorData = data;
        // Reset before the builders run; the header card does not clear it, so the first section
        // header below the card is drawn without a top line.
        firstSection = true;
        headerBinding = null;
        viewBinding.llContentRoot.removeAllViews();
        // 基本信息部分
        bindBasicInfo(data);

        // 底部固定按钮部分
        bindActionButtons(data);

        // 收藏的项目
        addFavoriteSection(data.favoriteCom, UserManager.getInstance().isMe(data.attachUid), data.favoriteComCount);

        // 工作经历
        addWorkSection(data.personResumes, UserManager.getInstance().isMe(data.attachUid));

        // 教育经历
        addEducationSection(data.educationResumes, UserManager.getInstance().isMe(data.attachUid));

        viewBinding.flLoading.loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Hides the view when content is null or empty. The text goes through String.valueOf, so a
     * null content sets "null" on a view that is GONE.
     */
    public static void setTextViewContent(TextView header, String content) {
        if (header == null) {
            return;
        }
        header.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        header.setText(String.valueOf(content));
    }


    /**
     * 工作经历
     */
    private void addWorkSection(List<PersonResumesBean> personResumesList, boolean isMe) {
        if (!AppUtils.isListEmpty(personResumesList) || isMe) {
            View headerWork = createSectionHeader(isMe ? "我的工作经历" : "TA的工作经历", isMe, !firstSection, hasContent, false);
            viewBinding.llContentRoot.addView(headerWork);
            if (firstSection) {
                firstSection = false;
            }
            if (AppUtils.isListEmpty(personResumesList) && isMe) {
                EmptyTextLayoutBinding binding = EmptyTextLayoutBinding.inflate(getLayoutInflater());
                binding.emptyText.setText("完善工作履历，获得更多曝光~");
                viewBinding.llContentRoot.addView(binding.getRoot());
                return;
            }

            // Each row shows a left/current chip coloured by leave and carries its bean as the
            // root tag so the click listener can read it back.
            for (PersonResumesBean personResumesBean : personResumesList) {
                UserProfileCompanyBinding companyBinding = UserProfileCompanyBinding.inflate(getLayoutInflater());
                companyBinding.avatar.setAvatar(false, 1, personResumesBean.logo, personResumesBean.orgName, personResumesBean.id, false, 0);
                companyBinding.bgText.setText(personResumesBean.leave ? "已离职" : "在职");
                companyBinding.bgText.setBackgroundResource(personResumesBean.leave ? R.drawable.bg_000000_a8_r_4 : R.drawable.bg_1a3662ec_r_4);
                companyBinding.bgText.setTextColor(personResumesBean.leave ? 0x99000000 : 0xff3662ec);
                companyBinding.bgText.setVisibility(View.VISIBLE);
                companyBinding.profileNameText.setText(personResumesBean.orgName);
                companyBinding.getRoot().setTag(personResumesBean);
                // Opens the entity by entityType: 1 opens the org page, 2 the company page, 3 the
                // service-org page. Other types only record the click.
                companyBinding.getRoot().setOnClickListener(view -> {
                    if (view.getTag() instanceof PersonResumesBean) {
                        PersonResumesBean resumesBean = (PersonResumesBean) view.getTag();
                        switch (resumesBean.entityType) {
                            case 1:
                                startActivity(OrgDetailActivity.instance(UserProfileActivity.this, String.valueOf(resumesBean.entityId)));
                                break;
                            case 2:
                                startActivity(CompanyProfileV2Activity.instance(UserProfileActivity.this, String.valueOf(resumesBean.entityId), "others"));
                                break;
                            case 3:
                                startActivity(ServiceOrgProfileActivity.getIntent(UserProfileActivity.this, resumesBean.entityId));
                                break;
                            default:
                        }

                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                // Builds "position  |  start-end". For example, position "VP", start "2019" and an
                // empty end give "VP  |  2019-现在". The span greys indices 2 to 7, which is the
                // separator. With no position, linkIndex stays 0 and no span is applied.
                StringBuilder sb = new StringBuilder();
                if (!TextUtils.isEmpty(personResumesBean.position)) {
                    sb.append(personResumesBean.position);
                }
                int index = sb.length();
                int linkIndex = 0;
                // The time part is added only when startTime is non-empty; an endTime on its own
                // is not shown.
                boolean needLink = !TextUtils.isEmpty(personResumesBean.startTime);
                if (needLink) {
                    if (index != 0) {
                        sb.append("  |  ");
                        linkIndex = sb.length();
                    }
                    sb.append(personResumesBean.startTime);
                    if (sb.length() != 0) {
                        sb.append("-");
                    }
                    sb.append(TextUtils.isEmpty(personResumesBean.endTime) ? "现在" : personResumesBean.endTime);
                }
                // When both position and time are empty, contentText keeps whatever the layout
                // gave it.
                if (sb.length() != 0) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(sb.toString());
                    if (linkIndex != 0) {
                        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(
                                UserProfileActivity.this, R.color.black_alpha_8)), index, linkIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    companyBinding.contentText.setText(builder);
                }
                viewBinding.llContentRoot.addView(companyBinding.getRoot());
            }
        }
    }



    /**
     * Same visibility and placeholder rules as the work section, keyed on "我的教育经历". The rows get
     * no click listener of their own.
     */
    private void addEducationSection(List<EducationResumesBean> educationResumesList, boolean isMe) {
        if (!AppUtils.isListEmpty(educationResumesList) || isMe) {
            View headerEducation = createSectionHeader(isMe ? "我的教育经历" : "TA的教育经历", isMe, !firstSection, hasContent, false);
            viewBinding.llContentRoot.addView(headerEducation);
            if (firstSection) {
                firstSection = false;
            }

            if (AppUtils.isListEmpty(educationResumesList) && isMe) {
                EmptyTextLayoutBinding binding = EmptyTextLayoutBinding.inflate(getLayoutInflater());
                binding.emptyText.setText("添加教育经历，获校友投资人推荐~");
                viewBinding.llContentRoot.addView(binding.getRoot());
                return;
            }

            for (EducationResumesBean educationResumesBean : educationResumesList) {
                UserProfileCompanyBinding schoolBinding = UserProfileCompanyBinding.inflate(getLayoutInflater());
                schoolBinding.avatar.setAvatar(false, 1, educationResumesBean.logo, educationResumesBean.name, educationResumesBean.collegeId, false, 0);
                schoolBinding.profileNameText.setText(educationResumesBean.name);
                // The first line joins major and degree with a middle dot only when both are
                // present, for example "Law·LLB". If the result is empty, the line is GONE.
                StringBuilder sb = new StringBuilder();
                if (!TextUtils.isEmpty(educationResumesBean.major)) {
                    sb.append(educationResumesBean.major);
                }
                if (!TextUtils.isEmpty(educationResumesBean.degree)) {
                    if (sb.length() > 0) {
                        sb.append("·");
                    }
                    sb.append(educationResumesBean.degree);
                }
                if (sb.length() > 0) {
                    schoolBinding.contentText.setText(sb.toString());
                } else {
                    schoolBinding.contentText.setVisibility(View.GONE);
                }
                // The builder is cleared and reused for "start-end". For example, start "2015"
                // with an empty end gives "2015". When the result is empty the line is INVISIBLE,
                // so the row keeps its height.
                sb.setLength(0);
                if (!TextUtils.isEmpty(educationResumesBean.startTime)) {
                    sb.append(educationResumesBean.startTime);
                }
                if (!TextUtils.isEmpty(educationResumesBean.endTime)) {
                    if (sb.length() > 0) {
                        sb.append("-");
                    }
                    sb.append(educationResumesBean.endTime);
                }
                if (sb.length() > 0) {
                    schoolBinding.secContentText.setText(sb.toString());
                    schoolBinding.secContentText.setVisibility(View.VISIBLE);
                } else {
                    schoolBinding.secContentText.setVisibility(View.INVISIBLE);
                }
                viewBinding.llContentRoot.addView(schoolBinding.getRoot());
            }
        }
    }

    /**
     * 底部固定按钮部分
     */
    private void bindActionButtons(InvestorData data) {
        startUpHandled = UserManager.getInstance().isStartUpIdentity(data.identity);
        viewBinding.llBottomBtns.setVisibility(data.identity == 100 && !UserManager.getInstance().isMe(data.attachUid) ? View.GONE : UserManager.getInstance().isMe(data.attachUid) && data.identity != 100 ? View.GONE : UserManager.getInstance().isOnlyStartUp() && data.identity == 2 ? View.GONE : data.identity == 0 ? View.GONE : View.VISIBLE);
        // A service-org user not on the FA whitelist never sees the buttons, whatever the checks
        // above decided.
        if (UserManager.getInstance().isServiceOrgNotInWhiteFa()) {
            viewBinding.llBottomBtns.setVisibility(View.GONE);
        }
        // Listeners and labels are skipped when the bar is hidden.
        if (viewBinding.llBottomBtns.getVisibility() == View.GONE) {
            return;
        }
        viewBinding.tvContact.setOnClickListener(this);
        viewBinding.tvSendBp.setOnClickListener(this);
        // A user with no identity sees only the contact button, labelled for joining. A startup
        // (not a service org) viewing an investor or service role gets "发BP". An investor viewing
        // a startup role gets "要BP". Anyone else sees only the contact button. onClick compares
        // the label to "发BP", so the two texts must stay exactly as written.
        if (UserManager.getInstance().noIdentity()) {
            viewBinding.tvSendBp.setVisibility(View.GONE);
            if (UserManager.getInstance().isMe(data.attachUid)) {
                viewBinding.tvContact.setText("立即入驻");
            } else {
                viewBinding.tvContact.setText("立即入驻即可沟通");
            }
            viewBinding.tvContact.setBackgroundResource(R.drawable.bg_filter_btn_reset_full);
        } else if (UserManager.getInstance().isStartUPValue() && !UserManager.getInstance().isServiceOrgValue() && data.basic != null && (UserManager.getInstance().hasInvestorIdentityRole(data.basic.identityRoles) || UserManager.getInstance().hasServiceIdentityRole(data.basic.identityRoles))) {
            viewBinding.tvSendBp.setText("发BP");
        } else if (UserManager.getInstance().isInvestorRole() && data.basic != null && UserManager.getInstance().hasStartUpIdentityRole(data.basic.identityRoles)) {
            viewBinding.tvSendBp.setText("要BP");
        } else {
            viewBinding.tvSendBp.setVisibility(View.GONE);
            viewBinding.tvContact.setBackgroundResource(R.drawable.bg_filter_btn_reset_full);
        }
    }

    /**
     * 基本信息部分
     */
    private void bindBasicInfo(InvestorData data) {
        InvestorBasic basic = data.basic;
        if (basic == null) {
            return;
        }
        // Fills the compact toolbar header: avatar, name and follow pill. The pill is INVISIBLE on
        // the user's own profile.
        viewBinding.userCompanyAvatar.setAvatar(basic.avatar, basic.name, basic.identityRoles, 0);
        viewBinding.userCompanyAvatar.setVipIconSize(ViewUtils.dp(10));
        viewBinding.toolbarTitle.setText(basic.name);
        viewBinding.llFocus.getRoot().setVisibility(UserManager.getInstance().isMe(basic.uid) ? View.INVISIBLE : View.VISIBLE);
        viewBinding.llFocus.getRoot().setOnClickListener(this);

        // headerBinding was nulled in baseInfo, so the card is inflated once per load and becomes
        // the container's first child.
        if (headerBinding == null) {
            headerBinding = ProfileHeaderCardBinding.inflate(getLayoutInflater());
            viewBinding.llContentRoot.addView(headerBinding.getRoot());
        }
        // The user's own profile gets a 50dp right margin on the info block; others get none.
        if (UserManager.getInstance().isMe(data.attachUid)) {
            ViewUtils.setMargins(headerBinding.info, 0, ViewUtils.dp(2), ViewUtils.dp(50), 0);
        } else {
            ViewUtils.setMargins(headerBinding.info, 0, ViewUtils.dp(2), 0, 0);
        }
        // 头像
        headerBinding.avatar.setAvatar(basic.avatar, basic.name, basic.identityRoles, 0);
        // The avatar opens a full preview only when an avatar URL exists. The click is recorded
        // either way.
        headerBinding.avatar.setOnClickListener(view -> {
            if (TextUtils.isEmpty(basic.avatar)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            startActivity(PicturePreviewActivity.getIntent(UserProfileActivity.this, basic.avatar, false, true));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        headerBinding.avatar.setVipIconSize(ViewUtils.dp(16));
        // 头像右边的名称
        headerBinding.name.setText(basic.name);
        headerBinding.name.setVisibility(TextUtils.isEmpty(basic.name) ? View.GONE : View.VISIBLE);
        // 头像下面的“已沟通”
        CommunicateUidBean communicateUidBean = KrOrm.INSTANCE.getQueryByValue(CommunicateUidBean.class, "userId", presenter.userId);
        if (!UserManager.getInstance().isMe(presenter.userId)) {
            headerBinding.communicated.setVisibility(communicateUidBean == null ? View.GONE : View.VISIBLE);
        }
        // Loads the bold numeric font from assets and applies it to the fan and visitor counts.
        Typeface fangzheng = Typeface.createFromAsset(getAssets(), "din_alternate_bold.ttf");
        headerBinding.fansNum.setTypeface(fangzheng);
        headerBinding.fansNum.setOnClickListener(this);
        headerBinding.fansText.setOnClickListener(this);
        headerBinding.visitorNum.setTypeface(fangzheng);
        //设置粉丝数量
        headerBinding.fansNum.setText(MessageFormat.format("{0}", basic.fansNum));
        headerBinding.fansNum.setTag(R.id.tv_fans_count, basic.fansNum);
        headerBinding.visitorNum.setText(AppUtils.formatNumForOneDecimal(basic.viewCount));
        headerBinding.edit.setVisibility(UserManager.getInstance().isMe(data.attachUid) ? View.VISIBLE : View.GONE);
        // This tag makes onClick's tv_edit case open the profile editor.
        headerBinding.edit.setTag("我的编辑");
        headerBinding.edit.setOnClickListener(this);

        // Derives three role flags from the role strings: startup, one of four investor kinds, or
        // one of four service kinds. A user can match several.
        String[] identityRoles = basic.identityRoles;
        if (identityRoles != null && identityRoles.length > 0) {
            boolean isUser = Stream.of(identityRoles)
                    .filter(role -> "START_UP".equals(role))
                    .findFirst()
                    .isPresent();
            boolean isInvestor = Stream.of(basic.identityRoles)
                    .filter(role -> "PERSONAL_INVESTOR".equals(role) || "ORG_INVESTOR".equals(role)
                            || "COMPANY_INVEST_DEPT".equals(role) || "LP".equals(role))
                    .findFirst()
                    .isPresent();
            boolean isService = Stream.of(basic.identityRoles).filter(role -> "FA".equals(role) || "OTHER_SERVICE_ORG".equals(role) ||
                    "PARK_INCUBATOR".equals(role) || "SERVICE_ORG".equals(role)).findFirst().isPresent();
            // A startup shows company name, position and comId. Anyone else shows org name,
            // position and orgId. The id is kept under the tv_company_name key, and the focus row
            // is hidden when name and position are both empty.
            if (isUser) {
                setTextViewContent(headerBinding.companyName, basic.comName);
                setTextViewContent(headerBinding.position, basic.comPosition);
                headerBinding.companyName.setTag(R.id.tv_company_name, basic.comId);
                headerBinding.focus.setVisibility(TextUtils.isEmpty(basic.comName) && TextUtils.isEmpty(basic.comPosition) ? View.GONE : View.VISIBLE);
            } else {
                setTextViewContent(headerBinding.companyName, basic.orgName);
                setTextViewContent(headerBinding.position, basic.position);
                headerBinding.companyName.setTag(R.id.tv_company_name, basic.orgId);
                headerBinding.focus.setVisibility(TextUtils.isEmpty(basic.orgName) && TextUtils.isEmpty(basic.position) ? View.GONE : View.VISIBLE);
            }
            // The plain tag holds orgTypeEnum. The listener acts only when that tag is a String,
            // so with a null orgTypeEnum a tap is only recorded.
            headerBinding.companyName.setTag(basic.orgTypeEnum);
            headerBinding.companyName.setOnClickListener(v -> {
                if (v.getTag() instanceof String) {
                    String type = (String) v.getTag();
                    int id = (int) v.getTag(R.id.tv_company_name);
                    // Investor is checked before startup and startup before service, so a user
                    // with several roles opens the first match. An id of 0 shows a toast instead
                    // of opening a page.
                    if (isInvestor) {
                        if (id == 0) {
                            ToastUtils.showMessage("机构ID不能为空");
                        } else {
                            startActivity(OrgDetailActivity.instance(this, String.valueOf(id)));
                        }
                    } else if (isUser) {
                        if (id == 0) {
                            ToastUtils.showMessage("项目ID不能为空");
                        } else {
                            startActivity(CompanyProfileV2Activity.instance(this, String.valueOf(id)));
                        }
                    } else if (isService) {
                        if (id == 0) {
                            ToastUtils.showMessage("机构ID不能为空");
                        } else {
                            startActivity(ServiceOrgProfileActivity.getIntent(this, id));
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

        }
        // With two or more roles this block overrides the one above. The first line shows company
        // data, the second shows org data, and the first listener is replaced. For example,
        // [START_UP, ORG_INVESTOR] opens the company page from the first line and the org page
        // from the second; [START_UP, FA] opens the service-org page from the second line.
        if (identityRoles != null && identityRoles.length > 1) {
            boolean isInvestor = Stream.of(identityRoles)
                    .filter(role -> "PERSONAL_INVESTOR".equals(role) || "ORG_INVESTOR".equals(role)
                            || "COMPANY_INVEST_DEPT".equals(role) || "LP".equals(role))
                    .findFirst()
                    .isPresent();
            setTextViewContent(headerBinding.companyName, basic.comName);
            headerBinding.companyName.setTag(basic.comId);
            setTextViewContent(headerBinding.position, basic.comPosition);
            headerBinding.focus.setVisibility(TextUtils.isEmpty(basic.comName) && TextUtils.isEmpty(basic.comPosition) ? View.GONE : View.VISIBLE);

            setTextViewContent(headerBinding.secCompanyName, basic.orgName);
            headerBinding.secCompanyName.setTag(basic.orgId);
            setTextViewContent(headerBinding.secPosition, basic.position);
            headerBinding.secUserTitle.setVisibility( TextUtils.isEmpty(basic.orgName) && TextUtils.isEmpty(basic.position) ? View.GONE : View.VISIBLE);
            headerBinding.companyName.setOnClickListener(v -> {
                if (v.getTag() instanceof Integer) {
                    int id = (int) v.getTag();
                    if (id == 0) {
                        ToastUtils.showMessage("项目ID不能为空");
                    } else {
                        startActivity(CompanyProfileV2Activity.instance(this, String.valueOf(id)));
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            headerBinding.secCompanyName.setOnClickListener(v -> {
                if (v.getTag() instanceof Integer) {
                    int id = (int) v.getTag();
                    if (id == 0) {
                        ToastUtils.showMessage("机构ID不能为空");
                    } else {
                        if (isInvestor) {
                            startActivity(OrgDetailActivity.instance(this, String.valueOf(id)));
                        } else {
                            startActivity(ServiceOrgProfileActivity.getIntent(this,id));
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

        }
        // The header follow button is hidden on the user's own profile. updateFollowButton paints
        // both this button and the toolbar pill.
        headerBinding.followButton.getRoot().setVisibility(UserManager.getInstance().isMe(basic.uid) ? View.GONE : View.VISIBLE);
        headerBinding.followButton.getRoot().setOnClickListener(this);
        updateFollowButton(basic.followed);

        // The user's own profile always counts as having content, so the card shows the fill-in
        // prompts below.
        if(UserManager.getInstance().isMe(data.attachUid)){
            hasContent = true;
        }

        // 简介
        if (TextUtils.isEmpty(UserManager.getInstance().isMe(presenter.userId) ? basic.myIntro : basic.intro)) {
            if (UserManager.getInstance().isMe(data.attachUid)) {
                headerBinding.briefContent.setText("完善自我介绍，让更多人看到优秀的你~");
                headerBinding.briefContent.setTextColor(ContextCompat.getColor(UserProfileActivity.this, R.color.black_alpha_30));
                headerBinding.briefContent.setVisibility(View.VISIBLE);
                headerBinding.briefTitle.setVisibility(View.VISIBLE);
            } else {
                headerBinding.briefContent.setVisibility(View.GONE);
                headerBinding.briefTitle.setVisibility(View.GONE);
            }
        } else {

            hasContent = true;

            headerBinding.briefContent.setText(UserManager.getInstance().isMe(presenter.userId) ? basic.myIntro : basic.intro);
            headerBinding.briefContent.setTag(UserManager.getInstance().isMe(presenter.userId) ? basic.myIntro : basic.intro);
            // Lines are measured at screen width minus 60dp. Five or more lines collapse to four
            // with a "more" link. For example, 7 lines show 4 plus the link; 4 lines show all and
            // hide the link.
            headerBinding.briefContent.setVisibility(View.INVISIBLE);
            if (TextViewUtils.getTextViewLines(headerBinding.briefContent, AppUtils.getScreenWidth(UserProfileActivity.this) - ViewUtils.dp(60)) < 5) {
                headerBinding.briefMore.setVisibility(View.GONE);
            } else {
                headerBinding.briefContent.setMaxLines(4);
                headerBinding.briefMore.setVisibility(View.VISIBLE);
            }
            headerBinding.briefContent.setVisibility(View.VISIBLE);
            // Expands to 9999 lines, which is effectively unlimited, and removes the link.
            headerBinding.briefMore.setOnClickListener(view -> {
                headerBinding.briefContent.setMaxLines(9999);
                headerBinding.briefMore.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            headerBinding.briefContent.setVisibility(View.VISIBLE);
            headerBinding.briefTitle.setVisibility(View.VISIBLE);
        }


        // 关注的领域
        if (data.investPreference != null && !AppUtils.isListEmpty(data.investPreference.getNewFocusIndustry())) {

            hasContent = true;

            headerBinding.focusTags.removeAllViews();
            for (TagInfo bean : data.investPreference.getNewFocusIndustry()) {
                TextTagBinding tagBinding = TextTagBinding.inflate(getLayoutInflater());
                tagBinding.tagText.setText(bean.tagName);
                tagBinding.tagText.setOnClickListener(v -> {
                    TrackHelper.trackClick(getScreenUrl(), "$element_id",
                            "personal_tag_click", "click_tag_id", bean.tagId);
                    startActivity(NewTagInfoActivity.getIntent(UserProfileActivity.this, bean.tagName, bean.tagId));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                headerBinding.focusTags.addView(tagBinding.getRoot());

            }


            // "More" appears when the tags need more than two rows and have not yet been expanded.
            // After the tap sets max rows to MAX_VALUE, later layouts keep it hidden.
            headerBinding.focusTags.setOnLayoutChangedListener(rows -> {
                if (rows > 2) {
                    if (headerBinding.focusTags.getMaxRows() != Integer.MAX_VALUE) {
                        headerBinding.focusMore.setVisibility(View.VISIBLE);
                    }
                } else {
                    headerBinding.focusMore.setVisibility(View.GONE);
                }
            });
            headerBinding.focusMore.setOnClickListener(v -> {
                headerBinding.focusTags.setMaxRows(Integer.MAX_VALUE);
                headerBinding.focusMore.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            headerBinding.focusTagsContent.setVisibility(View.VISIBLE);
            headerBinding.focusTagsTitle.setVisibility(View.VISIBLE);
        } else {
            // On the user's own profile, a user with an investor role keeps the section visible
            // even with no tags; everyone else has it hidden.
            if (UserManager.getInstance().isMe(data.attachUid) && UserManager.getInstance().hasInverstorRole()) {
                headerBinding.focusTagsContent.setVisibility(View.VISIBLE);
                headerBinding.focusTagsTitle.setVisibility(View.VISIBLE);
                headerBinding.investmentPreferenceTags.setVisibility(View.GONE);
            } else {
                headerBinding.focusTagsContent.setVisibility(View.GONE);

                headerBinding.focusTagsTitle.setVisibility(View.GONE);
            }
        }


        // 投资偏好
        if (!AppUtils.isListEmpty(data.enterFocus)) {

            hasContent = true;

            headerBinding.investmentPreferenceTags.removeAllViews();
            for (CommonTag item : data.enterFocus) {
                TextTagBinding tagBinding = TextTagBinding.inflate(getLayoutInflater());
                tagBinding.tagText.setText(String.valueOf(item.tagName));
                tagBinding.tagText.setOnClickListener(v -> {
                    startActivity(NewTagInfoActivity.getIntent(UserProfileActivity.this, item.tagName, item.tagId));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                headerBinding.investmentPreferenceTags.addView(tagBinding.getRoot());

            }
            headerBinding.investmentPreferenceTags.setOnLayoutChangedListener(rows -> {
                if (rows > 2) {
                    if (headerBinding.investmentPreferenceTags.getMaxRows() != Integer.MAX_VALUE) {
                        headerBinding.investmentPreferenceMore.setVisibility(View.VISIBLE);
                    }
                } else {
                    headerBinding.investmentPreferenceMore.setVisibility(View.GONE);
                }
            });
            headerBinding.investmentPreferenceMore.setOnClickListener(v -> {
                headerBinding.investmentPreferenceTags.setMaxRows(Integer.MAX_VALUE);
                headerBinding.investmentPreferenceMore.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            headerBinding.investmentPreferenceContent.setVisibility(View.VISIBLE);
            headerBinding.investmentPreferenceTitle.setVisibility(View.VISIBLE);
        } else {
            if (UserManager.getInstance().isMe(data.attachUid) && UserManager.getInstance().isStartUPValue()) {
                headerBinding.investmentPreferenceContent.setVisibility(View.VISIBLE);
                headerBinding.investmentPreferenceTitle.setVisibility(View.VISIBLE);
                headerBinding.investmentPreferenceMore.setVisibility(View.GONE);
                headerBinding.investmentPreferenceTags.setVisibility(View.GONE);
                headerBinding.investmentPreferenceEmptyText.setVisibility(View.VISIBLE);
            } else {
                headerBinding.investmentPreferenceContent.setVisibility(View.GONE);

                headerBinding.investmentPreferenceTitle.setVisibility(View.GONE);
            }
        }

        // 投资轮次

        boolean isInvestor = false;
        if(identityRoles != null) {
            isInvestor = Stream.of(identityRoles)
                    .filter(role -> "PERSONAL_INVESTOR".equals(role) || "ORG_INVESTOR".equals(role)
                            || "COMPANY_INVEST_DEPT".equals(role) || "LP".equals(role))
                    .findFirst()
                    .isPresent();
        }
        // Joins phases with a full-width comma, for example ["A","B"] becomes "A，B". The title
        // opens the phase explanation popup. An investor viewing their own empty profile sees a
        // grey prompt instead.
        if (data.investPreference != null && !AppUtils.isListEmpty(data.investPreference.getMergePhase())) {
            if(isInvestor){
                StringBuilder sb = new StringBuilder();
                List<String> mergePhase = data.investPreference.getMergePhase();
                for (int i = 0; i < mergePhase.size(); i++) {
                    sb.append(mergePhase.get(i));
                    if (i < mergePhase.size() - 1) {
                        sb.append("，");
                    }
                }
                headerBinding.preferenceContent.setText(sb);
                headerBinding.preferenceTitle.setOnClickListener(view -> {
                    new PreferenceStagePop(UserProfileActivity.this).showPopupWindow();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                headerBinding.preference.setVisibility(View.VISIBLE);
            }
        } else if (presenter.isMe() && isInvestor) {
            headerBinding.preferenceContent.setTextColor(ContextCompat.getColor(UserProfileActivity.this, R.color.black_alpha_30));
            headerBinding.preferenceContent.setText("完善投资偏好轮次");
            headerBinding.preference.setVisibility(View.VISIBLE);
        }

        // 所在地
        if (!TextUtils.isEmpty(basic.areaBelong)) {
            hasContent = true;
            headerBinding.addressContent.setText(basic.areaBelong);
            headerBinding.address.setVisibility(View.VISIBLE);
        } else if (UserManager.getInstance().isMe(data.attachUid)) {
            headerBinding.addressContent.setTextColor(ContextCompat.getColor(UserProfileActivity.this, R.color.black_alpha_30));

            headerBinding.addressContent.setText("完善所在地信息");
            headerBinding.address.setVisibility(View.VISIBLE);
        } else {
            headerBinding.address.setVisibility(View.GONE);
        }


        // With no content the text card is GONE and the base info gets 16dp vertical padding
        // instead.
        headerBinding.userProfileHeaderTextCard.setVisibility(hasContent ? View.VISIBLE : View.GONE);
        if (!hasContent) {
            headerBinding.baseInfo.setPadding(0, ViewUtils.dp(16), 0, ViewUtils.dp(16));
        }

        //添加页面滑动监听
        viewBinding.nsvContentRoot.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (scrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int headerCardHeight = headerBinding.bgCard.getHeight();
            if (scrollY <= headerCardHeight) {
                float alpha = (float) scrollY / (float) headerCardHeight;
                setHeaderAlpha(alpha);
            } else {
                setHeaderAlpha(1);
            }
        });
    }

    /**
     * Answers presenter.companyUserPrivilege from the "要BP" button. An empty list does nothing.
     * With one project, its data is passed to setData before haveBp is checked. With several, a
     * picker opens and only a chosen project that has a BP is passed on. Either way, startLookBp
     * runs with the viewed user as both applicant and entrepreneur uid.
     */
    @Override
    public void companyUserPrivilegeReq(List<CompanyUserPrivilegeBean> companyUserPrivilegeBeans) {
        if (AppUtils.isListEmpty(companyUserPrivilegeBeans)) {
            return;
        }
        if (companyUserPrivilegeBeans.size() == 1) {
            setData(companyUserPrivilegeBeans.get(0).bp, String.valueOf(companyUserPrivilegeBeans.get(0).ccid),
                    companyUserPrivilegeBeans.get(0).comUserRelation, companyUserPrivilegeBeans.get(0).contact,
                    companyUserPrivilegeBeans.get(0).extra, companyUserPrivilegeBeans.get(0).name,
                    companyUserPrivilegeBeans.get(0).getContactBefore);
            if (!companyUserPrivilegeBeans.get(0).haveBp) {
                ToastUtils.showMessage("对不起，项目没有BP");
            } else {
                setBpApplyUid(presenter.userId);
                setEnterpriserUid(presenter.userId);
                startLookBp();
            }
        } else {
            ChoiceBpProjectDialogFragment fragment = ChoiceBpProjectDialogFragment.instance(
                    null, 2, companyUserPrivilegeBeans);
            fragment.setOnWantBpConfirmListener(companyUserPrivilegeBean -> {
                if (!companyUserPrivilegeBean.haveBp) {
                    ToastUtils.showMessage("对不起，项目没有BP");
                } else {
                    setData(companyUserPrivilegeBean.bp, String.valueOf(companyUserPrivilegeBean.ccid),
                            companyUserPrivilegeBean.comUserRelation, companyUserPrivilegeBean.contact,
                            companyUserPrivilegeBean.extra, companyUserPrivilegeBean.name,
                            companyUserPrivilegeBean.getContactBefore);
                    setBpApplyUid(presenter.userId);
                    setEnterpriserUid(presenter.userId);
                    startLookBp();
                }
            });
            fragment.show(getSupportFragmentManager(), ChoiceBpProjectDialogFragment.class.getName());
        }
    }



    /**
     * Appended after whatever sections baseInfo built, so it depends on baseInfo having run first.
     * "More" shows when total exceeds 5, and the title must contain "可能想认识" for onClick's tv_more
     * case to match it.
     */
    @Override
    public void peopleWantToKnowReq(BaseListBean<PeopleWantToKnowData> data) {
        if (data == null || AppUtils.isListEmpty(data.list)) {
            return;
        }
        // 你可能想认识
        View headerInvestor = createSectionHeader("你也可能想认识", false, !firstSection, hasContent, data.total > 5);
        viewBinding.llContentRoot.addView(headerInvestor);
        if (firstSection) {
            firstSection = false;
        }
        for (PeopleWantToKnowData personResumesBean : data.list) {
            UserProfileCompanyBinding investorBinding = UserProfileCompanyBinding.inflate(getLayoutInflater());
            // Avatar roles are derived from the person's userType.
            investorBinding.avatar.setAvatar(true,
                    personResumesBean.avatar, personResumesBean.name, investorBinding.avatar.getRolesByUserType(personResumesBean.userType), 0);
            investorBinding.avatar.setVipIconSize(ViewUtils.dp(14));
            investorBinding.profileNameText.setText(personResumesBean.name);
            investorBinding.communicatedText.setVisibility(personResumesBean.isCommunicate ? View.VISIBLE : View.GONE);
            if (TextUtils.isEmpty(personResumesBean.reason)) {
                investorBinding.bgText.setVisibility(View.GONE);
            } else {
                investorBinding.bgText.setText(personResumesBean.reason);
                investorBinding.bgText.setVisibility(View.VISIBLE);
            }
            // The content line is "entityName-position", with the dash only when both exist. When
            // both are empty it is INVISIBLE.
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(personResumesBean.entityName)) {
                sb.append(personResumesBean.entityName);
            }
            if (!TextUtils.isEmpty(personResumesBean.position)) {
                if (sb.length() > 0)
                    sb.append("-");
                sb.append(personResumesBean.position);
            }
            investorBinding.contentText.setText(String.valueOf(sb.toString()));
            investorBinding.contentText.setVisibility(sb.length() == 0 ? View.INVISIBLE : View.VISIBLE);
            investorBinding.getRoot().setTag(personResumesBean);
            // Tapping records both ids and opens another instance of this page for that person. It
            // also marks the bean as browsed and greys the texts right away, matching the colours
            // applied below from hasBrowsed.
            investorBinding.getRoot().setOnClickListener(view -> {
                if (view.getTag() instanceof PeopleWantToKnowData) {
                    PeopleWantToKnowData bean = (PeopleWantToKnowData) view.getTag();
                    TrackHelper.trackClick(getScreenUrl(), "$element_id",
                            "discover_personal_click", "current_person_id", UserManager.getInstance().getUserId(), "ckick_discover_person_id", bean.userId);
                    startActivity(UserProfileActivity.getIntent(UserProfileActivity.this, bean.userId));
                    ((PeopleWantToKnowData) view.getTag()).hasBrowsed = true;
                    investorBinding.profileNameText.setTextColor(ViewUtils.getColor(R.color.black_alpha_30));
                    investorBinding.contentText.setTextColor(ViewUtils.getColor(R.color.black_alpha_30));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            viewBinding.llContentRoot.addView(investorBinding.getRoot());
            investorBinding.profileNameText.setTextColor(personResumesBean.hasBrowsed ? ViewUtils.getColor(R.color.black_alpha_30) :
                    ViewUtils.getColor(R.color.black_alpha_85));
            investorBinding.contentText.setTextColor(personResumesBean.hasBrowsed ? ViewUtils.getColor(R.color.black_alpha_30) :
                    ViewUtils.getColor(R.color.black_alpha_55));
        }
    }


    /**
     * Called when the view snapshot started by the share icon has been saved. It opens the bottom
     * dialog in share mode 1 unless the page is closing.
     */
    @Override
    public void saveFinish() {
        if (isFinishing()) {
            return;
        }
        dismissLoadingDialog();

        showShareDialog(1);
    }

    /**
     * Uses a generic failure text when errorMsg is null or empty.
     */
    @Override
    public void saveError(String errorMsg) {
        if (isFinishing()) {
            return;
        }
        dismissLoadingDialog();
        String showText = "分享失败";
        if (!TextUtils.isEmpty(errorMsg)) {
            showText = errorMsg;
        }
        ToastUtils.showMessage(showText);
    }

    /**
     * 分享载入
     */
    public void shareLoad() {
        if (presenter == null) {
            return;
        }
        showLoadingDialog();
    }

    /**
     * Builds share info from the cached picture for shareType. toFriends picks the chat share;
     * otherwise the moments share is used. Results return through the share callbacks above.
     */
    @Override
    public void loadBitmap(int shareType, boolean toFriends) {
        if (isFinishing()) {
            return;
        }

        if (toFriends) {
            ShareInfo shareInfo = new ShareInfo("Acme·个人版", "Acme",
                    ViewUtils.getCacheOrgPicPath(shareType), 1);
            //好友分享
            ShareManager.getInstance().shareToFriends(shareInfo, UserProfileActivity.this);
        } else {
            ShareInfo shareInfo = new ShareInfo("Acme·个人版", "Acme",
                    ViewUtils.getCacheOrgPicPath(shareType), 1);
            //朋友圈分享
            ShareManager.getInstance().shareToCircle(shareInfo, UserProfileActivity.this);
        }
    }

    /**
     * Mode 1 comes from saveFinish and mode 2 from the report icon; only mode 2 shows the current
     * shield state. Both callers check presenter.baseLoaded first, and getBasicInfo is read
     * without a null check. Position 100 shares to friends, 101 to moments, and any other position
     * saves picture 3 to the gallery.
     */
    private void showShareDialog(int shareMode) {
        InvestorBasic investorBasic = presenter.getBasicInfo();
        UserInfoBean info = new UserInfoBean(presenter.userId, investorBasic.name, presenter.orgName, investorBasic.avatar
                , investorBasic.position, presenter.registered);
        info.setOrgName(investorBasic.orgName);
        PersonalBottomDialog.DialogCallback callback = new PersonalBottomDialog.DialogCallback() {
            @Override
            public void clickCallBack(Dialog dialog, int position) {
                dialog.dismiss();
                if (100 == position) {
                    shareLoad();
                    loadBitmap(3, true);
                } else if (101 == position) {
                    shareLoad();
                    loadBitmap(3, false);
                } else {
                    shareLoad();
                    String showPicPath = ViewUtils.getCacheOrgPicPath(3);
                    String showUserText = "Acme·个人版 " + UserProfileActivity.this.presenter.name;
                    ImageUtils.saveBmp2Gallery(showPicPath, showUserText, mContext, bmpCallback);
                }
            }

            // Writes the new shield state back onto the presenter's basic info, so reopening mode
            // 2 shows it.
            @Override
            public void shieldState(boolean isScreen) {
                presenter.getBasicInfo().beScreen = isScreen;
            }
        };

        PersonalBottomDialog personalBottomDialog = new PersonalBottomDialog(mContext, info, callback, shareMode);
        if (shareMode == 2) {
            personalBottomDialog.setShield(investorBasic.beScreen);
        }
        personalBottomDialog.show();
    }

    /**
     * 保存卡片结果
     */
    ImageUtils.BitmapSaveCallback bmpCallback = new ImageUtils.BitmapSaveCallback() {
        @Override
        public void saveBmpSuccess(String msg) {
            dismissLoadingDialog();
            ToastUtils.showMessage(msg);
        }

        @Override
        public void saveBmpFail(String msg) {
            dismissLoadingDialog();
            showErrorInfo(msg);
        }
    };


    /**
     * Dispatches on the view id. Each break leaves only the switch, so the click tracking call at
     * the end runs for every view.
     */
    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                onBackPressed();
                break;
            // Error and retry views restart the presenter load.
            case R.id.rl_error:
            case R.id.tv_retry:
                presenter.start();
                break;
            // Opens the matching editor from the row's bean tag; rows whose tag is none of these
            // three types do nothing.
            case R.id.ll_content:
                if (v.getTag() instanceof PersonResumesBean) {
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "resume_edit");
                    PersonResumesBean bean = (PersonResumesBean) v.getTag();
                    WritePersonResumesFragment.startActivity(this, bean.endTime, bean.entityId, bean.entityType, bean.fakeId,
                            bean.id, true, bean.logo, bean.orgName, bean.position, bean.startTime);
                } else if (v.getTag() instanceof EducationResumesBean) {
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "education_edit");
                    WriteEducationResumesFragment.startActivity(this, (EducationResumesBean) v.getTag(), true);
                } else if (v.getTag() instanceof UserAwardVosBean) {
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "prize_edit");
                    UserAwardVosBean bean = (UserAwardVosBean) v.getTag();
                    WriteAwardFragment.startActivity(this, bean.id, true, bean.award, bean.source, bean.awardTime);
                }
                break;
            // The tag strings must equal the section titles passed to createSectionHeader. The
            // favourites header has no edit button, so it never reaches here.
            case R.id.tv_edit:
                if (v.getTag() instanceof String) {
                    String editText = (String) v.getTag();
                    switch (editText) {
                        case "我的工作经历":
                        case "我的教育经历":
                        case "我的编辑":
                            startActivity(UserProfileEditActivity.getIntent(UserProfileActivity.this));
                            break;
                        default:
                            break;
                    }
                }
                break;
            case R.id.tv_copy_link:
                ToastUtils.showMessage("暂不支持链接分享");
                break;
            case R.id.search_info_rl:
                if (v.getTag() instanceof InvestorOrg) {
                    startActivity(OrgDetailActivity.instance(UserProfileActivity.this, String.valueOf(((InvestorOrg) v.getTag()).id)));

                }
                break;
            // Matches on the header title text: a favourites title opens the full favourites list
            // for this user, and the "may know" title opens the investor list.
            case R.id.tv_more:
                if (v.getTag() instanceof String) {
                    String type = (String) v.getTag();
                    if (type.contains("的收藏")) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("ID", presenter.userId);
                        startActivity(ContainerActivity.newInstance(mContext, (presenter.isMe() ? "我的收藏" : "TA的收藏"), MoreFavoriteProjectFragment.class.getName(), bundle));

                    } else if (type.contains("可能想认识")) {
                        TrackHelper.trackClick(getScreenUrl(), "$element_id",
                                "personal_page_recommendation_more");
                        startActivity(MoreInvestorActivity.newInstance(UserProfileActivity.this,presenter.userId));
                    }
                }
                break;
            case R.id.toolbar_close:
                ActivityStackManager.get().clearClose();
                break;
            // Ignored until the base profile has loaded. saveView renders the container as picture
            // type 3, then saveFinish or saveError follows.
            case R.id.iv_share:
                if (!presenter.baseLoaded) {
                    break;
                }
                showLoadingDialog();
                ViewUtils.saveView(viewBinding.llContentRoot, UserProfileActivity.this, 3);
                break;
            case R.id.iv_report:
                if (!presenter.baseLoaded) {
                    break;
                }
                showShareDialog(2);
                break;
            // An orgId of 0 is ignored. Otherwise orgTypeEnum picks the company page or the org
            // page, and any other type does nothing.
            case R.id.tv_vc:
                if (v.getTag() instanceof InvestorBasic) {
                    InvestorBasic bean = (InvestorBasic) v.getTag();
                    if (bean.orgId == 0) {
                        break;
                    }
                    if ("COMPANY_INVEST_DEPT".equals(bean.orgTypeEnum)) {
                        // 公司
                        startActivity(CompanyProfileV2Activity.instance(UserProfileActivity.this, String.valueOf(bean.orgId), "ventureCompany_list"));
                    } else if ("ORG_INVESTOR".equals(bean.orgTypeEnum)) {
                        // 机构
                        startActivity(OrgDetailActivity.instance(UserProfileActivity.this, String.valueOf(bean.orgId)));
                    }
                }
                break;
            case R.id.rl_vc_project:
                if (v.getTag() instanceof Integer) {
                    startActivity(CompanyProfileV2Activity.instance(UserProfileActivity.this, String.valueOf((int) v.getTag()), "ventureCompany_list"));
                }
                break;
            // The checks run in order: the expiry dialog, then for users with no identity a
            // certification gate, then the contact request. If the viewed user is a startup and
            // certifiedInvestor(3) returns false, certifiedInvestor(0) is still tried. A startup
            // contacting an investor goes through queryContactNum(0); everyone else goes straight
            // to sendCompanyInfoIfVisible.
            case R.id.tv_contact:
                TrackHelper.trackClick(getScreenUrl(), "$element_id",
                        "profile_chat");
                if (showBeOverdueDialog("welrorix://message/detail/tc_yhxq_rzgq")) {
                    break;
                }
                if (UserManager.getInstance().noIdentity()) {
                    if (UserManager.getInstance().isStartUpIdentity(presenter.identity) && certifiedInvestor(3)) {
                        break;
                    } else {
                        if (certifiedInvestor(0)) {
                            break;
                        }
                    }
                }

                if (UserManager.getInstance().isStartUPValue() && UserManager.getInstance().isInverstorIdentity(presenter.identity)) {
                    contactPresenter.queryContactNum(0, presenter.userId);
                } else {
                    sendCompanyInfoIfVisible();
                }
                break;
            // The label set in bindActionButtons chooses the flow. "发BP" runs queryContactNum(1),
            // which leads to queryContactNumResp with popupType 1. Any other label requests the
            // privileges, which lead to companyUserPrivilegeReq.
            case R.id.tv_send_bp: {
                if ("发BP".equals(viewBinding.tvSendBp.getText())) {
                    TrackHelper.trackClick(getScreenUrl(), "$element_id",
                            "personal_send_bp");
                    contactPresenter.queryContactNum(1, presenter.userId);
                } else {
                    TrackHelper.trackClick(getScreenUrl(), "$element_id",
                            "personal_get_bp");
                    presenter.companyUserPrivilege(presenter.userId);
                }
            }
            break;
            // Opens the friend list on tab 0 for the viewed user.
            case R.id.tv_fans_num:
            case R.id.tv_fans_text: {
                //粉丝列表
                Intent intent = new Intent(this, MyFriendActivity.class);
                intent.putExtra(UID_EXTRA, presenter.userId);
                intent.putExtra("current_tab", 0);
                startActivity(intent);

                break;
            }
            // Unfollowing asks for confirmation first; following runs at once. The mode argument
            // is 1 to unfollow and 0 to follow, and setFollowView closes the load dialog
            // afterwards.
            case R.id.ll_focus:
                TrackHelper.trackClick(getScreenUrl(), "$element_id",
                        "personal_page_follow");
                CommonMessagePop commonMessagePop;
                if (presenter.getBasicInfo() != null && presenter.getBasicInfo().followed) {
                    commonMessagePop = new CommonMessagePop.Builder().setContext(this)
                            .setTitle("确认不再关注？")
                            .setContentTextVisibility(View.GONE)
                            .setConfirmText("确定")
                            .setCancelText("取消")
                            .setConfirmOnClickListener(confirmView -> {
                                showLoadDialog();
                                TrackHelper.trackClick(getScreenUrl(), "$element_id",
                                        "personal_no_longer_follow");
                                presenter.follow(1, null);
                                SensorsDataAutoTrackHelper.trackViewOnClick(confirmView);
                            }).build();
                    commonMessagePop.showPopupWindow();

                } else {
                    showLoadDialog();
                    presenter.follow(0, null);

                }
                break;
            // Ignored when entityId is 0 or less; otherwise it uses the same entityType routing as
            // the work rows.
            case R.id.iv_education :
                if (v.getTag() instanceof PersonResumesBean) {
                    PersonResumesBean bean = (PersonResumesBean) v.getTag();
                    if (bean.entityId <= 0) {
                        break;
                    }
                    // 跳转工作经历主体
                    switch (bean.entityType){
                        case 1:
                            startActivity(OrgDetailActivity.instance(UserProfileActivity.this, String.valueOf(bean.entityId)));
                            break;
                        case 2:
                            // 公司
                            startActivity(CompanyProfileV2Activity.instance(UserProfileActivity.this, String.valueOf(bean.entityId), "others"));
                            break;
                        case 3:
                            startActivity(ServiceOrgProfileActivity.getIntent(UserProfileActivity.this, bean.entityId));
                            break;
                        default:
                    }
                }

                break;
            default:
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void feedbackSuccess() {
        ToastUtils.showMessage("您的反馈已提交");
    }

    /**
     * Each resume closes any leftover loading dialog, for example after returning from a share. It
     * also runs the reload deferred by event 1014.
     */
    @Override
    protected void onResume() {
        super.onResume();
        dismissLoadingDialog();
        if (pendingRefresh) {
            pendingRefresh = false;
            clickContactDirectly();
        }
    }

    /**
     * The fan count on the user's own profile is updated for any follow event. The follower count
     * and button change only when the event's userCode matches the viewed user, and the button
     * reads its state from the shared status cache.
     */
    @Override
    protected void focusStatusChange(FocusStatusBean event) {
        super.focusStatusChange(event);
        updateFanCountForMe(event.focus);
        if (String.valueOf(presenter.attachUid).equals(event.userCode)) {
            updateFollowerCount(event.focus);
            updateFollowButton(UserStatusCache.getInstance().getPeopleFocusStatus(event.userCode));
        }
    }

    /**
     * Keeps the header button and the toolbar pill in the same followed or unfollowed style.
     */
    private void updateFollowButton(boolean followed) {
        headerBinding.followButton.followText.setText(followed ? "已关注" : "关注");
        ViewUtils.setCompoundDrawLeft(headerBinding.followButton.followText, followed ? 0 : R.drawable.icon_tianjia_16);
        headerBinding.followButton.getRoot().setBackgroundResource(followed ? R.drawable.bg_followed : R.drawable.bg_focus_white_btn);
        headerBinding.followButton.followText.setTextColor(ContextCompat.getColor(this, followed ? R.color.black_alpha_55 : R.color.color_3662ec));
        viewBinding.llFocus.tvFocus.setText(!followed ? "关注" : "已关注");
        ViewUtils.setCompoundDrawLeft(viewBinding.llFocus.tvFocus, !followed ? R.drawable.icon_tianjia_16 : 0);
        viewBinding.llFocus.getRoot().setBackgroundResource(followed ? R.drawable.bg_focus_black_btn : R.drawable.bg_filter_btn_reset_full);
        viewBinding.llFocus.tvFocus.setTextColor(ContextCompat.getColor(this, !followed ? R.color.color_3662ec : R.color.black_alpha_55));
    }

    /**
     * 他人主页：关注状态变化时更新粉丝数
     */
    private void updateFollowerCount(boolean followed) {
        if (UserManager.getInstance().isMe(presenter.attachUid)) {
            return;
        }
        if (headerBinding.fansNum.getTag(R.id.tv_fans_count) instanceof Integer) {
            int count = (int) headerBinding.fansNum.getTag(R.id.tv_fans_count);
            if (followed) {
                count++;
            } else if (count > 0) {
                count--;
            }
            headerBinding.fansNum.setTag(R.id.tv_fans_count, count);
            Typeface typeface = Typeface.createFromAsset(getAssets(), "din_alternate_bold.ttf");
            headerBinding.fansNum.setTypeface(typeface);
            headerBinding.fansNum.setText(String.valueOf(count));
        }
    }

    /**
     * 自己的主页：关注状态变化时更新数量
     */
    private void updateFanCountForMe(boolean followed) {
        if (!UserManager.getInstance().isMe(presenter.attachUid)) {
            return;
        }
        if (headerBinding.fansNum.getTag(R.id.tv_fans_num) instanceof Integer) {
            int count = (int) headerBinding.fansNum.getTag(R.id.tv_fans_num);
            if (followed) {
                count++;
            } else if (count > 0) {
                count--;
            }
            headerBinding.fansNum.setTag(R.id.tv_fans_num, count);
            Typeface typeface = Typeface.createFromAsset(getAssets(), "din_alternate_bold.ttf");
            headerBinding.fansNum.setTypeface(typeface);
            headerBinding.fansNum.setText(String.valueOf(count));
        }
    }

    /**
     * A floating window is dismissed only when the second activity on the stack is
     * RoomLiveActivity, matched by simple class name. Back handling then continues as usual.
     */
    @Override
    public void onBackPressed() {
        if (EasyFloat.isShow()) { //有悬浮框
            if (ActivityStackManager.get().getSecondActivity() != null && "RoomLiveActivity".equals(ActivityStackManager.get().getSecondActivity().getClass().getSimpleName())) {
                EasyFloat.dismiss();
            }
        }
        super.onBackPressed();
    }

    /**
     * Sends the back key through onBackPressed so the floating-window check also runs for hardware
     * back.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Maps the view's boolean onto the base show and dismiss calls.
     */
    @Override
    public void showLoadingDialog(boolean active) {
        if (active) {
            showLoadingDialog();
        } else {
            dismissLoadingDialog();
        }
    }

    /**
     * Shows a one-button dialog whose message is okBtn; the button dismisses it and records the
     * click.
     */
    @Override
    public void showHintDialog(String title, String content, String cancelBtn, String okBtn) {
        GeneralDialog.Builder builder = new GeneralDialog.Builder(UserProfileActivity.this);
        builder.setPositiveButtonColor(ContextCompat.getColor(mContext, R.color.color_2E3242));
        builder.setMessage(okBtn);
        builder.setPositiveButton("我知道了", (dialog, which) -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        });
        builder.create().show();
    }

    /**
     * Hides the error view and gives the toolbar the primary colour.
     */
    @Override
    public void showEmptyPage(String message) {
        viewBinding.rlError.error.setVisibility(View.GONE);
        if (toolbar != null) {
            toolbar.setBackgroundColor(ViewUtils.getColor(R.color.colorPrimary));
        }
    }

    /**
     * Hides the full-screen loading layout and turns the toolbar white.
     */
    @Override
    public void showErrorPage(String message) {
        viewBinding.flLoading.loadingLayout.setVisibility(View.GONE);
        if (toolbar != null) {
            toolbar.setBackgroundColor(ViewUtils.getColor(R.color.white));
        }
    }

    @Override
    public void showLoadingIndicator(boolean active) {
        showLoadingDialog(active);
    }

    /**
     * Analytics screen id: one value for the user's own profile and another for anyone else's.
     */
    @Override
    public String getScreenUrl() {
        if(UserManager.getInstance().isMe(presenter.userId)){
            return "welrorix://mine/myhome";
        }
        return "welrorix://personal_page";
    }

    /**
     * consumer_id is added only for someone else's profile with a positive userId; otherwise the
     * object is empty.
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        // 个人主页
        if (presenter != null && "welrorix://personal_page".equals(getScreenUrl())
                && presenter.userId > 0) {
            properties.put("consumer_id", presenter.userId);
        }
        return properties;
    }

    /**
     * Called after a follow request. It closes the load dialog and does nothing more outside a
     * live room. For a follow (type 0), it checks whether the viewed user is in the room. If so,
     * it sends them a follow message and posts a channel notice; an error shows its message as a
     * toast.
     */
    @Override
    public void setFollowView(int type, InvestorRecommendListData data) {
        dismissLoadDialog();
        if (!UserManager.getInstance().inRoom()) {
            return;
        }
        if (type == 0 && UserManager.getInstance().inRoom()) {//关注事件
            ApiFactory.getRoomAPI()
                    .checkUserOnLine(RoomManager.getInstance().getRoomId(), String.valueOf(presenter.attachUid))
                    .compose(RxSchedulers.switchSchedulers())
                    .map(ResponseHandler.filterResponse())
                    .subscribe(roomData -> {
                        if (roomData.data.onlineStat) {//该用户在线
                            RoomManager.getInstance().sendMsgToFollower("follow", String.valueOf(presenter.attachUid), UserManager.getInstance().getUserName() + " 关注了你");
                            RtmManager.instance().sendChannelMessage(15, UserManager.getInstance().getUserName() + " 通过直播间认识了新朋友");
                        }
                    }, throwable -> {
                        ToastUtils.showMessage(throwable.getMessage());
                    });
        }
    }


    /**
     * 各分区的标题栏
     */
    private View createSectionHeader(String title, boolean showEdit, boolean hasTopLine, boolean hasContent, boolean showMore) {
        ViewItemTitleBinding headerBinding = ViewItemTitleBinding.inflate(getLayoutInflater());
        headerBinding.topLine.setVisibility(hasTopLine ? View.VISIBLE : View.GONE);
        headerBinding.edit.setVisibility(showEdit ? View.VISIBLE : View.GONE);
        headerBinding.more.setVisibility(showMore ? View.VISIBLE : View.GONE);
        headerBinding.edit.setTag(title);
        headerBinding.edit.setOnClickListener(this);
        headerBinding.more.setTag(title);
        headerBinding.more.setOnClickListener(this);
        headerBinding.titleContent.setText(title);

        if(!hasTopLine&&hasContent){
            headerBinding.titleContent.setPadding(0, ViewUtils.dp(11), 0, ViewUtils.dp(11));
            if(showEdit){
                headerBinding.edit.setPadding(0, ViewUtils.dp(11), 0, ViewUtils.dp(12));
            }
            if(showMore){
                headerBinding.more.setPadding(0, ViewUtils.dp(11), ViewUtils.dp(16), ViewUtils.dp(12));
            }

        }

        return headerBinding.getRoot();
    }
    /**
     * 收藏信息部分
     */
    private void addFavoriteSection(List<FavoriteComBean> favoriteComBeans, boolean isMe, int favoriteComCount) {
        if (!AppUtils.isListEmpty(favoriteComBeans) || isMe) {
            View headerFavorite = createSectionHeader(isMe ? "我的收藏" : "TA的收藏", false, !firstSection, hasContent, favoriteComCount > 3);
            viewBinding.llContentRoot.addView(headerFavorite);
            if (firstSection) {
                firstSection = false;
            }

            if (AppUtils.isListEmpty(favoriteComBeans) && isMe) {
                EmptyTextLayoutBinding binding = EmptyTextLayoutBinding.inflate(getLayoutInflater());
                binding.emptyText.setText("暂无收藏项目，去发现更多好项目~");
                binding.emptyLayout.setOnClickListener(v -> {
                    MainActivity.startMain();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                viewBinding.llContentRoot.addView(binding.getRoot());
                return;
            }

            for (FavoriteComBean favoriteCom : favoriteComBeans) {
                UserProfileCompanyBinding companyBinding = UserProfileCompanyBinding.inflate(getLayoutInflater());
                companyBinding.avatar.setAvatar(favoriteCom.logo, favoriteCom.cname);
                companyBinding.profileNameText.setText(favoriteCom.cname);
                companyBinding.contentText.setText(String.valueOf(favoriteCom.brief));

                companyBinding.contentText.setVisibility(TextUtils.isEmpty(favoriteCom.brief) ? View.INVISIBLE : View.VISIBLE);
                if (TextUtils.isEmpty(favoriteCom.projectHighlights)) {
                    companyBinding.highlightsText.setVisibility(View.GONE);
                } else {
                    companyBinding.highlightsText.setVisibility(View.VISIBLE);
                    companyBinding.highlightsText.setText(favoriteCom.projectHighlights);
                }
                companyBinding.getRoot().setTag(favoriteCom);
                // Records the viewer and company ids, then opens the company page from the bean
                // stored in the row tag.
                companyBinding.getRoot().setOnClickListener(view -> {
                    if (view.getTag() instanceof FavoriteComBean) {
                        FavoriteComBean bean = (FavoriteComBean) view.getTag();
                        TrackHelper.trackClick(getScreenUrl(), "$element_id",
                                "personal_collect_project_click", "current_person_id",
                                UserManager.getInstance().getUserId(), "click_company_id", String.valueOf(bean.cid));
                        startActivity(CompanyProfileV2Activity.instance(this, String.valueOf(bean.cid)));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                viewBinding.llContentRoot.addView(companyBinding.getRoot());

            }

        }
    }

}
