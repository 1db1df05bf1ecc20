/*
 * Lists the members of an organisation with pull-to-refresh and scroll-triggered paging, and lets
 * the user open a member's profile or start a private message. ServiceOrgMembersPresenter loads
 * pages and reports back through investments, showEmptyPage and showErrorPage.
 * InvestorContactPresenter answers contact-count queries through queryContactNumResp. The
 * private-message path runs its checks in order: own account, overdue dialog, certification, then
 * a contact-count query for start-up users or a direct contact-status request for others.
 * initOnCreate creates both presenters and closes the activity unless the intent holds a positive
 * organisation id.
 */
package com.ixratia.investment.module.profile.serviceorg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.bean.FeedbackDict;
import com.ixratia.investment.bean.InvestorContactNumBean;
import com.ixratia.investment.bean.ServiceOrgMember;
import com.ixratia.investment.bean.ServiceOrgMembers;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.common.view.dialog.TipDialog;
import com.ixratia.investment.module.message.chatManager.view.InvestorContactPresenter;
import com.ixratia.investment.module.message.chatManager.view.InvestorContactView;
import com.ixratia.investment.module.pay.view.NeedPayDialogFragment;
import com.ixratia.investment.module.profile.activity.ReportListFragment;
import com.ixratia.investment.module.profile.base.BasePayActivity;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 机构成员列表页
 */
public class ServiceOrgMoreMemberActivity extends BasePayActivity implements ServiceOrgMembersView,
        View.OnClickListener, ScreenAutoTracker, InvestorContactView {

    /**
     * Intent extras written by getIntent below; the id must be positive for the page to load.
     */
    public static final String AGENCY_ID_KEY = "AGENCYID";
    public static final String ORG_NAME_KEY = "ORGNAME";
    /**
     * Its value is handed to the members presenter as searchText.
     */
    public static final String TYPE_KEY = "TYPE";

    @BindView(R.id.iv_filter)
    ImageView iv_filter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    ServiceOrgMembersAdapter adapter;
    WrapContentLinearLayoutManager layoutManager;

    /**
     * Loads member pages, and its orgId field also goes into every tracking event on this screen.
     */
    ServiceOrgMembersPresenter membersPresenter;

    @BindView(R.id.toolbar_feedback_dark)
    TextView toolbar_feedback_dark;
    /**
     * The member whose chat button was tapped last; requestContactStatus needs it set and reads
     * its uid and name.
     */
    private ServiceOrgMember currentMember;
    private InvestorContactPresenter contactNumPresenter;


    /**
     * The auth level is 2 for start-up users and 0 otherwise. For example, a start-up user reaches
     * here from queryContactNumResp and sends 2, while another user comes straight from the chat
     * click and sends 0.
     */
    private void requestContactStatus() {
        showLoadingDialog();
        int auth = 0;
        if (UserManager.getInstance().isStartUPValue()) {
            auth = 2;
        }
        membersPresenter.contactStatus(currentMember.getUid(), currentMember.getName(), auth);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_project_profile;
    }

    @Override
    protected void onDestroy() {
        contactNumPresenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);

        // Both presenters are attached before the id check, so onDestroy can still detach
        // contactNumPresenter when the activity closes early.
        membersPresenter = new ServiceOrgMembersPresenter();
        membersPresenter.attachView(this);

        contactNumPresenter = new InvestorContactPresenter();
        contactNumPresenter.attachView(this);

        // -1 is the fallback when the extra is missing, and it fails the check below.
        membersPresenter.orgId = getIntent().getIntExtra(AGENCY_ID_KEY, -1);
        membersPresenter.searchText = getIntent().getStringExtra(TYPE_KEY);
        if (membersPresenter.orgId <= 0) {
            finish();
            return;
        }
        setTitle("机构成员");
        toolbarTitle.setVisibility(View.VISIBLE);
        toolbarTitle.setText("机构成员");
        initView();
        // First page load; initView has already turned the refresh spinner on.
        membersPresenter.start();

        FeedbackDict feedbackDict = UserManager.getInstance().getFeedBackDict("PAGE_ORG_MOREINVESTOR");
        // The feedback button shows only when a feedback entry exists for this page and allows
        // correction; otherwise it is INVISIBLE rather than GONE, keeping its toolbar space.
        toolbar_feedback_dark.setVisibility(feedbackDict != null && feedbackDict.canCorrect ? View.VISIBLE : View.INVISIBLE);
        // The feedback entry rides on the view's tag, so a click handler can read it back.
        toolbar_feedback_dark.setTag(feedbackDict);

        trackScreen();
    }

    private void trackScreen() {
        try {
            JSONObject object = new JSONObject();
            object.put("$screen_name", ReportListFragment.class.getCanonicalName());
            if (membersPresenter.orgId > 0) {
                object.put("current_intermediary_id", membersPresenter.orgId);
            }
            // Any exception while building or sending the screen event is logged and ignored.
            SensorsDataAPI.sharedInstance().trackViewScreen(getScreenUrl(), object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        iv_filter.setVisibility(View.GONE);
        layoutManager = new WrapContentLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ServiceOrgMembersAdapter(this, this);
        recyclerView.setAdapter(adapter);
        adapter.setErrorRetryListener(this);

        // Posted to the view's queue instead of set directly, so the spinner turns on once the
        // view processes the message.
        swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(true));
        // Pull-to-refresh calls start, the same call that makes the first load.
        swipeRefreshLayout.setOnRefreshListener(() -> membersPresenter.start());

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Acquire the last visible position
                final int lastVisibleItem = layoutManager.findLastVisibleItemPosition() + 1;
                // Adding 1 turns the position into a count. For example, with 20 items the last
                // one sits at position 19, giving 20, which matches getItemCount and goes on to
                // load more; any other value means the list end is not yet in view.
                if (lastVisibleItem != adapter.getItemCount()) {
                    return;
                }
                // No further page is requested while a refresh is running.
                if (swipeRefreshLayout.isRefreshing()) {
                    adapter.notifyItemRemoved(adapter.getItemCount());
                    return;
                }
                // isSelected acts as a guard: the first scroll to the end sets it and schedules
                // one page load after 1000 ms. Further scroll events in that second are ignored
                // until the delayed task clears the flag.
                if (!membersPresenter.isSelected) {
                    membersPresenter.isSelected = true;
                    recyclerView.postDelayed(() -> {
                        membersPresenter.getData(false);
                        membersPresenter.isSelected = false;
                    }, 1000);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }
        });
    }

    @SensorsDataInstrumented
    @Override
    @OnClick({2131298962, 2131298969})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.rl_member:
                // Member rows carry their ServiceOrgMember as the view tag; other tags are
                // ignored.
                if (view.getTag() instanceof ServiceOrgMember) {
                    //用户详情页
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "user_details",
                            "current_intermediary_id", membersPresenter.orgId);

                    ServiceOrgMember serviceOrgMember = (ServiceOrgMember) view.getTag();
                    // Opens the profile using the member's uid and pid.
                    startActivity(UserProfileActivity.getIntent(this, serviceOrgMember.getUid(), serviceOrgMember.getPid()));
                }
                break;
            case R.id.tv_chat:
                // Chat buttons carry the same ServiceOrgMember tag, which becomes currentMember
                // for the later steps.
                if (view.getTag() instanceof ServiceOrgMember) {
                    //私信
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "private_letter",
                            "current_intermediary_id", membersPresenter.orgId);

                    currentMember = (ServiceOrgMember) view.getTag();
                    // Tapping chat on one's own entry calls certifiedInvestor(4) and stops there.
                    if (UserManager.getInstance().isMe(currentMember.getUid())) {
                        certifiedInvestor(4);
                        break;
                    }

                    // This branch returns instead of breaking, so it calls the auto-tracking hook
                    // itself, because the final call below is skipped.
                    if (showBeOverdueDialog("welrorix://message/detail/tc_xmxq_rzgq")) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }

                    // When certifiedInvestor(0) returns true, the flow stops here.
                    if (certifiedInvestor(0)) {
                        break;
                    }
                    // Start-up users first query their contact count, and queryContactNumResp then
                    // decides between a dialog and requestContactStatus.
                    if (UserManager.getInstance().isStartUPValue()) {
                        contactNumPresenter.queryContactNum(0, currentMember.getUid());
                        break;
                    }
                    // Other users go straight to the contact-status request with auth 0.
                    requestContactStatus();
                }
                break;
            case R.id.tv_retry:
                // The retry button, wired through setErrorRetryListener in initView, reloads
                // through start.
                membersPresenter.start();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void investments(ServiceOrgMembers serviceOrgSelect, boolean isRefresh) {
        swipeRefreshLayout.setRefreshing(false);
        // The footer gets 0 while more pages remain and 1 once the last page has arrived. For
        // example, page 2 of 5 gives 0 and page 5 of 5 gives 1.
        adapter.bindFooter(serviceOrgSelect.totalPages > serviceOrgSelect.page ? 0 : 1);
        // A refresh replaces the list and scrolls to the top; any other page is appended at the
        // end.
        if (isRefresh) {
            recyclerView.scrollToPosition(0);
            adapter.setList(serviceOrgSelect.getData());
        } else {
            adapter.addToLast(serviceOrgSelect.getData());
        }
    }


    @Override
    public void showEmptyPage(String msg) {
        swipeRefreshLayout.setRefreshing(false);
        // Empty and error states exclude each other: turning one on turns the other off before the
        // redraw.
        adapter.setEmpty(true, msg);
        adapter.setError(false, msg);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorInfo(String msg) {
        swipeRefreshLayout.setRefreshing(false);
        // Errors shown this way keep the current list and only stop the spinner and show a toast.
        ToastUtils.showMessage(msg);
    }

    @Override
    public void showErrorPage(String msg) {
        swipeRefreshLayout.setRefreshing(false);
        // Mirror of showEmptyPage: error on, empty off, then a full redraw.
        adapter.setError(true, msg);
        adapter.setEmpty(false, msg);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadingDialog(boolean state) {
        if (state) {
            showLoadingDialog();
        } else {
            dismissLoadingDialog();
        }
    }

    @Override
    public void showSuccessInfo(String msg) {
        ToastUtils.showMessage(msg, "success");
    }

    @Override
    public String getScreenUrl() {
        return "welrorix://service/more_service_members";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

    @Override
    public void queryContactNumResp(InvestorContactNumBean bean, int type) {
        // A dialog appears only when the user has neither bought nor chatted and the response asks
        // for a popup; otherwise the contact-status request goes ahead.
        if (!bean.buyOrChatted && bean.popupStatus) {
            // Whitelisted service-organisation users get the payment dialog instead of the tip
            // dialog; a null currentMember sends type id 0 and no name.
            if (UserManager.getInstance().isServiceOrgValue() && UserManager.getInstance().isWhiteFa()) {
                int typeId = currentMember == null ? 0 : currentMember.getUid();
                String name = currentMember == null ? null : currentMember.getName();
                NeedPayDialogFragment.instance(21, 0, typeId, name, 2, false)
                        .show(getSupportFragmentManager(), NeedPayDialogFragment.class.getName());
                return;
            }
            List<TipDialog.TipDialogOperation> tipDialogOperations;
            // popupIdentity 0 offers two buttons with operation values 1 and 0; any other value
            // offers a single button with value 1.
            if (bean.popupIdentity == 0) {
                tipDialogOperations = Arrays.asList(new TipDialog.TipDialogOperation("了解极速融资", 1),
                        new TipDialog.TipDialogOperation("下次再说", 0));
            } else {
                tipDialogOperations = Collections.singletonList(new TipDialog.TipDialogOperation("我知道了", 1));
            }
            TipDialog tipDialog = TipDialog.getInstance(bean.getPopupExplain(), tipDialogOperations);
            tipDialog.show(getSupportFragmentManager(), new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // The tapped view's tag is cast to int; only a 0 tag while popupIdentity is 0
                    // opens the web page, and every tap closes the dialog.
                    if ((int)view.getTag() == 0 && bean.popupIdentity == 0) {
                        startActivity(WebViewActivity.getActivityIntent(ServiceOrgMoreMemberActivity.this,
                                AppConstants.ASSET_BASE_URL + "m/#/welrorixService/finance/public?channel=lianxitouziren"));
                    }
                    tipDialog.dismissDialog();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        } else {
            requestContactStatus();
        }
    }

    /**
     * Builds the launch intent; the agency id must be positive, and type becomes the presenter's
     * searchText.
     */
    public static Intent getIntent(Context context, int agencyId, String name, String type) {
        return new Intent(context, ServiceOrgMoreMemberActivity.class)
                .putExtra(AGENCY_ID_KEY, agencyId).putExtra(ORG_NAME_KEY, name).putExtra(TYPE_KEY, type);
    }
}
