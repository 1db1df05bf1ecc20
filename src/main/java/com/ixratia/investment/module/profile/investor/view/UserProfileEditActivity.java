/*
 * Shows an investor's profile-completion screen: a percentage ring, a horizontal strip of
 * pending-item tips, and a stack of editable profile sections. initOnCreate draws the stored
 * completion percentage, builds the nine section views, attaches an InvestorBasePresenter to this
 * activity and starts it. The presenter answers through the UserBaseInfoView methods, and
 * userBaseInfo fills each section and adds the ones allowed for the user's identity to
 * ll_view_edit_root. EventBus results either call presenter.start() again or redraw only the
 * percentage. Tip taps and the toolbar back button both go through onClick, which opens the
 * matching edit screen or finishes.
 */
package com.ixratia.investment.module.profile.investor.view;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.InvestorData;
import com.ixratia.investment.bean.UserCompleteTipData;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.me.investor.accountInfo.AccountBaseInfoActivity;
import com.ixratia.investment.module.profile.view.UserBaseInfoView;
import com.ixratia.investment.module.profile.investor.InvestorBasePresenter;
import com.ixratia.investment.module.profile.investor.view.adapter.UserCompleteTipAdapter;
import com.ixratia.investment.module.profile.investor.view.userEditModuleView.AwardHistoryEditView;
import com.ixratia.investment.module.profile.investor.view.userEditModuleView.ContactInformationEditView;
import com.ixratia.investment.module.profile.investor.view.userEditModuleView.ContactPreferenceEditView;
import com.ixratia.investment.module.profile.investor.view.userEditModuleView.EducationHistoryEditView;
import com.ixratia.investment.module.profile.investor.view.userEditModuleView.InvestHistoryEditView;
import com.ixratia.investment.module.profile.investor.view.userEditModuleView.InvestPreferenceEditView;
import com.ixratia.investment.module.profile.investor.view.userEditModuleView.PersonalIntroduceEditView;
import com.ixratia.investment.module.profile.investor.view.userEditModuleView.UserInformationEditView;
import com.ixratia.investment.module.profile.investor.view.userEditModuleView.WorkHistoryEditView;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.service.AppIntentService;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.status.StatusBarUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CircleProgressView;
import com.ixratia.investment.widget.MediumBoldTextView;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.welrorix.data.tags.activity.IndustryEditActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the presenter's view, as the click listener for the tip strip and the back button, and
 * as the screen-tracking source whose getScreenUrl names every click event it records.
 */
public class UserProfileEditActivity extends BaseActivity implements UserBaseInfoView, View.OnClickListener, ScreenAutoTracker {

    public static final String COMPLETE_SCORE = "COMPLETE_SCORE";
    @BindView(R.id.circle_progress_view)
    CircleProgressView circle_progress_view;
    @BindView(R.id.rl_load_status)
    RelativeLayout rl_load_status;
    @BindView(R.id.tv_complete_percent)
    TextView tv_complete_percent;
    @BindView(R.id.tv_edit_num)
    TextView tv_edit_num;
    @BindView(R.id.tv_optimize_intro)
    MediumBoldTextView tv_optimize_intro;
    @BindView(R.id.tv_percent_unit)
    TextView tv_percent_unit;
    @BindView(R.id.rv_complete)
    RecyclerView rv_complete;
    @BindView(R.id.ll_view_edit_root)
    LinearLayout ll_view_edit_root;

    /**
     * Replaced by a new adapter on every showCompleteTips call, so it only holds the latest tip
     * list.
     */
    private UserCompleteTipAdapter tipAdapter;
    private InvestorBasePresenter presenter;
    /**
     * The nine section views are created once in initView and reused; userBaseInfo refills them
     * and re-adds them to ll_view_edit_root each time data arrives.
     */
    private UserInformationEditView userInformationEditView;
    private PersonalIntroduceEditView personalIntroduceEditView;
    private ContactInformationEditView contactInformationEditView;
    private InvestPreferenceEditView investPreferenceEditView;
    private ContactPreferenceEditView contactPreferenceEditView;
    private WorkHistoryEditView workHistoryEditView;
    private InvestHistoryEditView investHistoryEditView;
    private EducationHistoryEditView educationHistoryEditView;
    private AwardHistoryEditView awardHistoryEditView;
    /**
     * Last value passed to userBaseInfo, possibly null; onClick reads it for tip id 5 and skips
     * that navigation while it is null.
     */
    private InvestorData investorData;

    /**
     * Completion score from UserManager, shown as text and as ring progress; a value of exactly
     * 100 makes userBaseInfo hide the tip strip.
     */
    private int completePercent;

    /**
     * Builds a fresh horizontal layout manager and adapter on each call instead of reusing
     * tipAdapter, so calling it again after a reload replaces the strip rather than appending to
     * it.
     */
    private void showCompleteTips(InvestorData investorData) {
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false);
        rv_complete.setLayoutManager(layoutManager);
        tipAdapter = new UserCompleteTipAdapter(this, false, this);
        tipAdapter.setShowFooter(false);
        tipAdapter.setLoadingGravity(Gravity.CENTER_HORIZONTAL);
        rv_complete.setAdapter(tipAdapter);
        rv_complete.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The tip list comes from AppUtils.generateTipList(investorData) and its size drives the
        // pending counter, so an empty list shows the same finished heading as a score of 100.
        List<UserCompleteTipData> userCompleteTip = AppUtils.generateTipList(investorData);
        tipAdapter.addList(userCompleteTip);
        showPendingCount(userCompleteTip.size());
    }

    /**
     * Writes to bound views, so it must run after binding; initOnCreate and the 6023 event both
     * call it after updating completePercent.
     */
    private void refreshPercentView() {
        tv_complete_percent.setText(String.valueOf(completePercent));
        // The font is loaded from assets on each call and applied to both the number and its unit
        // label so the two match.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "din_alternate_bold.ttf");
        tv_complete_percent.setTypeface(typeface);
        tv_percent_unit.setTypeface(typeface);
        circle_progress_view.setProgress(completePercent);
        circle_progress_view.animate();
    }

    public static Intent getIntent(Context context) {
        return new Intent(context, UserProfileEditActivity.class);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_user_profile_edit_layout;
    }

    /**
     * Runs on the main thread because it touches views; the base class handles the event first,
     * then the code picks this screen's reaction.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventBusListener(CallResult callResult) {
        super.eventBusListener(callResult);
        switch (callResult.code) {
            // Codes 1014 and 1054 start AppIntentService with the profile-complete action and call
            // presenter.start() again, the same call that ends initOnCreate. WriteAwardFragment
            // posts 1014 after a successful save or delete, so closing that form triggers this.
            case 1014:
            case 1054:
                AppIntentService.start("com.ixratia.investment.service.action.profile.complete");
                presenter.start();
                break;
            // Code 6023 only rereads the score from UserManager and redraws the ring and number;
            // sections and tips are left as they are.
            case 6023:
                completePercent = UserManager.getInstance().getProfileComplete();
                refreshPercentView();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#F5F5F5"), true);
        // Gives the loading overlay a 44dp top offset; only the second value is a size, the others
        // are passed as -1.
        ViewUtils.setMargins(rl_load_status, -1,
                ViewUtils.dp(44), -1, -1);
        // The presenter is attached, and initView runs, before start(), because userBaseInfo calls
        // setters on the section views and would hit null fields if they did not exist yet.
        presenter = new InvestorBasePresenter();
        presenter.attachView(this);
        completePercent = UserManager.getInstance().getProfileComplete();
        // Caps the score at 100, e.g. a stored 120 becomes 100, so the exact-100 check in
        // userBaseInfo can still match.
        completePercent = Math.min(completePercent, 100);
        refreshPercentView();
        initView();
        initListener();
        presenter.start();
    }

    private void initListener() {

    }

    /**
     * Passes this activity as each section's context; the sections are not put into the layout
     * here but in addVisibleModules.
     */
    @Override
    public void initView() {
        userInformationEditView = new UserInformationEditView(this);
        personalIntroduceEditView = new PersonalIntroduceEditView(this);
        contactInformationEditView = new ContactInformationEditView(this);
        investPreferenceEditView = new InvestPreferenceEditView(this);
        contactPreferenceEditView = new ContactPreferenceEditView(this);
        workHistoryEditView = new WorkHistoryEditView(this);
        investHistoryEditView = new InvestHistoryEditView(this);
        educationHistoryEditView = new EducationHistoryEditView(this);
        awardHistoryEditView = new AwardHistoryEditView(this);
    }

    @Override
    public void showEmptyPage(String message) {

    }

    /**
     * Hides the loading overlay before showing the message at the top; userBaseInfo also calls
     * this when the data is null.
     */
    @Override
    public void showErrorInfo(String message) {
        rl_load_status.setVisibility(View.GONE);
        TopToastUtils.showMessage(message);
    }

    @Override
    public void showErrorPage(String message) {

    }

    @Override
    public void showSuccessInfo(String successMsg) {
        dismissLoadDialog();
    }

    @Override
    public void userBaseInfo(InvestorData investorData) {
        // Stored even when null, so a null response also removes the data onClick needs for tip id
        // 5.
        this.investorData = investorData;
        rl_load_status.setVisibility(View.GONE);
        // The overlay is hidden in every case first; for null data the method stops after the
        // message, leaving sections and tips as they were.
        if (investorData == null) {
            showErrorInfo("暂无数据");
            return;
        }
        // At exactly 100 the counter and tip strip are hidden and the heading is shifted by 19dp,
        // the same layout showPendingCount uses for zero pending items.
        if (completePercent == 100) {
            tv_optimize_intro.setText("恭喜你完成优化！");
            ViewUtils.setMargins(tv_optimize_intro, ViewUtils.dp(19),
                    0, 0, 0, -1, -1);
            tv_edit_num.setVisibility(View.GONE);
            rv_complete.setVisibility(View.GONE);
        } else {
            showCompleteTips(investorData);
        }
        // Each section receives either the whole InvestorData or only the field it shows.
        userInformationEditView.setUserInformation(investorData);
        personalIntroduceEditView.setPersonalIntroduce(investorData);
        contactInformationEditView.setContactInformation(investorData);
        investPreferenceEditView.setInvestPreference(investorData.investPreference);
        contactPreferenceEditView.setContactPreference(investorData.enterFocus);
        workHistoryEditView.setWorkHistory(investorData.personResumes);
        investHistoryEditView.setInvestHistory(investorData.investHistories);
        educationHistoryEditView.setEducationHistory(investorData.educationResumes);
        awardHistoryEditView.setAwardHistory(investorData.userAwardVos);
        // The argument order here is the order in which the sections appear on screen.
        addVisibleModules(
                ll_view_edit_root, userInformationEditView, personalIntroduceEditView, contactInformationEditView,
                investPreferenceEditView, contactPreferenceEditView,
                workHistoryEditView, investHistoryEditView,
                educationHistoryEditView, awardHistoryEditView);
    }

    /**
     * The binding class wires only toolbar_back to this method; tip taps reach it because this
     * activity is passed as the listener when UserCompleteTipAdapter is created.
     */
    @OnClick(R.id.toolbar_back)
    @Override
    @SensorsDataInstrumented
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.optimize_root_view:
                // The tapped tip's UserCompleteTipData is read from the view tag; a missing tag or
                // one of another type does nothing.
                if (view.getTag() != null && view.getTag() instanceof UserCompleteTipData) {
                    switch (((UserCompleteTipData) view.getTag()).id) {
                        // Tip ids 1 to 7 each log a click with their own element id and then open
                        // the matching edit screen; any other id is ignored.
                        case 1:
                            TrackHelper.trackClick(getScreenUrl(), "$element_id", "complete_ll_header");
                            startActivity(getActivityIntent(this, AccountBaseInfoActivity.class));
                            break;
                        case 2:
                            TrackHelper.trackClick(getScreenUrl(), "$element_id", "complete_introduce");
                            startActivity(WriteInfoActivity.getIntent(this, WriteInfoActivity.TYPE_INTRODUCTION, null));
                            break;
                        case 3:
                            TrackHelper.trackClick(getScreenUrl(), "$element_id", "complete_contact");
                            WriteContactFragment.startActivity(this);
                            break;
                        case 4:
                            TrackHelper.trackClick(getScreenUrl(), "$element_id", "complete_investment_prefer");
                            startActivity(WebViewActivity.getActivityIntent(this, AppConstants.INVESTOR_PREFERENCE_URL));
                            break;
                        case 5:
                            TrackHelper.trackClick(getScreenUrl(), "$element_id", "complete_communication_prefer");
                            // Needs enterFocus from loaded data, so before the first userBaseInfo
                            // call this tip only logs the click.
                            if (investorData != null) {
                                startActivity(IndustryEditActivity.getIntent(this,
                                        investorData.enterFocus, IndustryEditActivity.FROM_EDIT));
                            }
                            break;
                        case 6:
                            TrackHelper.trackClick(getScreenUrl(), "$element_id", "complete_work_record");
                            WritePersonResumesFragment.startActivity(this);
                            break;
                        case 7:
                            TrackHelper.trackClick(getScreenUrl(), "$element_id", "complete_education");
                            WriteEducationResumesFragment.startActivity(this);
                            break;
                        default:
                            break;
                    }
                }
                break;
            case R.id.toolbar_back:
                finish();
                break;
            default:
                break;
        }
        // Runs after every branch, including back and ignored ids, so each click is reported
        // exactly once here.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Zero pending items gives the finished heading, its margin and a hidden strip; otherwise the
     * count goes into tv_edit_num beside the pending-items text and the strip is made visible
     * again in case it was hidden.
     */
    private void showPendingCount(int pendingCount) {
        if (pendingCount == 0) {
            tv_optimize_intro.setText("恭喜你完成优化！");
            ViewUtils.setMargins(tv_optimize_intro, ViewUtils.dp(19),
                    0, 0, 0, -1, -1);
            tv_edit_num.setVisibility(View.GONE);
            rv_complete.setVisibility(View.GONE);
        } else {
            tv_edit_num.setText(String.valueOf(pendingCount));
            tv_edit_num.setVisibility(View.VISIBLE);
            rv_complete.setVisibility(View.VISIBLE);
            tv_optimize_intro.setText("个待优化项");
        }
    }

    /**
     * 添加可见的模块
     * add visible modules into the infoEditLayout
     *
     * @param linearLayout  : infoEditLayout
     * @param moduleViewArr : every module view that will be shown
     */
    private void addVisibleModules(LinearLayout linearLayout, View... moduleViewArr) {
        // When the layout or the list is null or empty nothing changes, not even the old children.
        if (linearLayout == null || moduleViewArr == null || moduleViewArr.length <= 0) {
            return;
        }
        // Clearing first lets userBaseInfo run again after a reload without adding the same
        // section twice.
        linearLayout.removeAllViews();
        for (View view : moduleViewArr) {
            if (view == null) {
                continue;
            }
            /*
             * 仅为投资人身份的用户，不显示“沟通偏好”模块
             */
            if (UserManager.getInstance().isOnlyInverstor()
                    && view instanceof ContactPreferenceEditView) {
                continue;
            }
            /*
             * 仅为创业者，或同时为创业者和服务机构的用户，不显示“投资偏好”以及“投资历程”模块
             */
            if (UserManager.getInstance().isOnlyStartUp()
                    || UserManager.getInstance().isStartUPValue()
                    && UserManager.getInstance().isServiceOrgValue()) {
                if (view instanceof InvestPreferenceEditView || view instanceof InvestHistoryEditView) {
                    continue;
                }
            }
            /*
             * 身份全为空或仅为服务机构时，
             * 不显示“投资偏好”
             * 不显示”沟通偏好“
             * 不显示”投资历程“
             */
            if (UserManager.getInstance().noIdentity() || UserManager.getInstance().isOnlyServiceOrg()) {
                if (view instanceof InvestPreferenceEditView
                        || view instanceof ContactPreferenceEditView || view instanceof InvestHistoryEditView) {
                    continue;
                }
            }
            linearLayout.addView(view);
        }

    }

    /**
     * Used as the page id in every TrackHelper.trackClick call in onClick.
     */
    @Override
    public String getScreenUrl() {
        return "welrorix://mine/myhome";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }
}
