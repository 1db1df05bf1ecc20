/*
 * Shows the startup-company list in a refreshing list screen with a toolbar, and serves as one
 * click listener for the adapter's rows, the invitation icon and the bottom pop fragment. onClick
 * switches on the clicked view's id and reads its data from the view's tag: a CompanyDataData for
 * row and phase views, a String cid for the permission view. The plus button opens a choice dialog
 * for logged-in users and otherwise goes straight to finance. A main-thread EventBus subscriber
 * sets the red dot badge from events whose code is 1029.
 */
package com.ixratia.investment.module.project.startup.companyList;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.container.NoBarContainerActivity;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.CompanyDataData;
import com.ixratia.investment.company.presenter.StartUpListPresenter;
import com.ixratia.investment.config.event.EventMessage;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.me.startup.blackListBP.BPDebarActivity;
import com.ixratia.investment.module.message.chat.view.ChatActivity;
import com.ixratia.investment.module.project.card.view.CardActivity;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.module.project.startup.companyList.adapter.ProjectStartUpAdapter;
import com.ixratia.investment.module.project.startup.submit.SubmitUrl;
import com.ixratia.investment.module.project.startup.submit.basic.BasicInfoActivity;
import com.ixratia.investment.module.project.startup.submit.claim.FinanceRequireFragment;
import com.ixratia.investment.utils.ClickUtils;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.bottomNavigation.MainTabBadgeView;
import com.ixratia.investment.widget.dialog.ChoiceDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProjectStartUpListFragment extends BaseListFragment<List<CompanyDataData>, CompanyDataData,
        StartUpListPresenter> implements View.OnClickListener, ChoiceDialog.FinanceChoiceListener {
    @BindView(R.id.toolbar)
    View toolbar;
    @BindView(R.id.tv_red_dot)
    MainTabBadgeView tv_red_dot;
    @BindView(R.id.iv_invitation)
    View iv_invitation;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_list_refresh_toolbar;
    }

    @Override
    public StartUpListPresenter providePresenter() {
        return new StartUpListPresenter();
    }

    @Override
    protected void onSetupViews() {
        com.baiiu.tsnackbar.LUtils.paddingContainer(getContext(), toolbar);
        mRecyclerView.setBackgroundColor(ViewUtils.getColor(R.color.color_f2f4f5));
        // Runs last in onSetupViews, so a subclass overriding setupScrollListener can change the
        // flag it sets.
        setupScrollListener();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The invitation icon is wired by hand, not through @OnClick, so its clicks pass through
        // onClick and its double-click guard.
        iv_invitation.setOnClickListener(this);
    }

    protected void setupScrollListener() {
        // Sets the base class flag unNeedLoadMore to true.
        unNeedLoadMore = true;
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<CompanyDataData> createAdapter() {
        // This fragment is passed as the adapter's click listener, which is how row and button
        // clicks reach onClick.
        return new ProjectStartUpAdapter(getContext(), this);
    }

    @OnClick(R.id.menu_plus)
    public void click() {
        if (UserManager.getInstance().isLogin()) {
            // ChoiceDialog gets this fragment as its FinanceChoiceListener, so a choice there can
            // call back into finance.
            new ChoiceDialog(getContext(), this).show();
        } else {
            finance();
        }
    }

    @Override
    public void finance() {
        // SubmitUrl is cleared before BasicInfoActivity starts, so the form does not open with
        // state left from an earlier submission.
        SubmitUrl.instance().clear();
        TrackHelper.trackClick("create_blank");
        startActivity(new Intent(getContext(), BasicInfoActivity.class));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_wanted_finance:
                // Reached from the pop fragment's button, which dismisses the pop before
                // forwarding the click here.
                click();
                TrackHelper.trackClick("funds_blank");
                break;
            case R.id.tv_contact_secretary:
                startActivity(ChatActivity.getIntent(getContext(),
                        PreferenceHelper.get().get("customer_service_rongSecretary", null)));
                break;
            case R.id.tv_phase:
                CompanyDataData company = null;
                // The instanceof check means a phase view with no company in its tag does nothing.
                if (v.getTag() instanceof CompanyDataData) {
                    company = (CompanyDataData) v.getTag();
                }
                if (company != null) {
                    // The constant is compared first, so a null status falls to the else branch
                    // and opens the finance requirement form.
                    if ("FINANCING".equals(company.status)) {
                        TrackHelper.trackClick("search_edittext_activated");
                        EventBus.getDefault().post(new EventMessage(1030, "msg_startup"));
                    } else {
                        SubmitUrl.instance().clear();
                        Bundle bundle = new Bundle();
                        // The form gets the company's cid under the key rcid.
                        bundle.putString("rcid", company.cid);
                        startActivity(NoBarContainerActivity.newInstance(getContext(),
                                FinanceRequireFragment.class.getName(), bundle));
                        TrackHelper.trackClick("funds_company");
                    }
                }
                break;
            case R.id.holder_project_startup:
                CompanyDataData companyData = (CompanyDataData) v.getTag();
                // The profile opens by ccid with the source name ventureCompany_list.
                startActivity(CompanyProfileV2Activity.hideBottomContainer(getContext(), companyData.ccid,
                        "ventureCompany_list"));
                break;
            case R.id.tv_permission:
                // The permission view carries the company cid as a String tag, not the company
                // object.
                String cid = (String) v.getTag();
                startActivity(BPDebarActivity.instance(getContext(), cid));
                TrackHelper.trackClick("set_authority");
                break;
            case R.id.iv_showPop:
                showStartFirstUp();
                break;
            case R.id.iv_invitation: //邀请函
                // A second tap within ClickUtils' double-click window is ignored, so only one
                // CardActivity opens.
                if (!ClickUtils.isFastDoubleClick()) {
                    startActivity(CardActivity.getItent(getContext()));
                    TrackHelper.trackClick("邀请函icon");
                }
                break;
        }
    }


    /**
     * 检测Pop窗是否尚未添加。
     */
    boolean isStartFirstUpMissing() {
        // Looks the pop up by its class name, the same tag showStartFirstUp adds it with, so the
        // two must stay in step.
        Fragment pop = getFragmentManager().findFragmentByTag(StartFirstUpFragment.class.getName());
        return pop == null;
    }

    void showStartFirstUp() {
        // Stops a second pop being stacked when iv_showPop is tapped while one is already shown.
        if (!isStartFirstUpMissing()) {
            return;
        }
        StartFirstUpFragment fragment = new StartFirstUpFragment();
        // The pop forwards its button clicks back to this fragment's onClick.
        fragment.setOnClickListener(this);
        getFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.bottom_in, R.anim.bottom_out, R.anim.bottom_in, R.anim.bottom_out)
                .add(android.R.id.content, fragment, StartFirstUpFragment.class.getName())
                .commit();
    }

    void doNothing() {
    }

    public void start() {
        // start may be called before the presenter exists, and then it does nothing.
        if (presenter == null) {
            return;
        }
        presenter.start();
        SubmitUrl.instance().clear();
    }

    public void showInvitationPop() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRedDot(EventMessage msg) {
        if (msg != null && msg.code == 1029) {
            // The event data is unboxed to an int, so senders of code 1029 must put an Integer
            // there.
            int stat = (int) msg.data;
            tv_red_dot.setBadgeCount(stat);
        }
    }
}
