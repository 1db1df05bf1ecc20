package com.ixratia.investment.module.me.investor;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BaseFragment;
import com.ixratia.investment.bean.ProfileData;
import com.ixratia.investment.module.message.model.UnreadData;
import com.ixratia.investment.config.event.EventMessage;
import com.ixratia.investment.config.imageloder.BlurTransformation;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.me.common.presenter.MeCommonPresenter;
import com.ixratia.investment.module.me.common.view.contract.MeView;
import com.ixratia.investment.module.me.investor.accountInfo.IAccountInfoActivity;
import com.ixratia.investment.module.me.investor.settings.SettingsActivity;
import com.ixratia.investment.module.me.investor.speedFinancing.BridgeWebviewActivity;
import com.ixratia.investment.utils.LocalUrlUtils;
import com.ixratia.investment.module.me.investor.workbench.WorkBenchActivity;
import com.ixratia.investment.module.message.chat.view.ChatActivity;
import com.ixratia.investment.module.project.tags.view.TagsManagerActivity;
import com.ixratia.investment.service.UnreadService;
import com.ixratia.investment.utils.ClickUtils;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.CompanyAvatar;
import com.orhanobut.logger.Logger;
import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvestorFragment extends BaseFragment implements View.OnClickListener, MeView.MeViewCallback {
    private static final int REQUEST_CODE = 1001;
    @BindView(R.id.mine_icon)
    CompanyAvatar mMineIcon;
    @BindView(R.id.mine_name)
    TextView mMineName;
    @BindView(R.id.mine_jobs)
    TextView mine_jobs;
    @BindView(R.id.zoomImageView)
    ImageView zoomImageView;
    @BindView(R.id.rl_header)
    RelativeLayout rl_header;

    @BindView(R.id.work_coll)
    TextView work_coll;
    @BindView(R.id.mine_system_message_red)
    View mMineMessageReadView;
    @BindView(R.id.mine_rongsecretary)
    TextView mine_rongsecretary;
    MeCommonPresenter presenter;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_investor;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && null != presenter) {
            ApiFactory.getMessageAPI().systemMessageM().map(ResponseHandler.extractResponse())
                    .compose(RxSchedulers.switchSchedulers()).subscribe(this::showUnreadData, InvestorFragment::logError);
        }
    }

    private void showUnreadData(UnreadData unreadData) {
        Logger.d(unreadData.toString());
        updateMessageRedDot(unreadData.count);
    }

    static void logError(Throwable e) {
        Logger.e(e.toString());
    }

    @Override
    protected void initView() {
        presenter = new MeCommonPresenter(this);
        presenter.init();
        resetFlags();
        EventBus.getDefault().register(this);
    }

    @Override
    public void displayAvatar() {
        ProfileData profileData = UserManager.getInstance().getProfileData();
        mMineIcon.setAvatar(true, 1, profileData.avatar,
                profileData.name,
                getResources().getColor(R.color.color_5A626D), false, 0);
        Glide.with(context)
                .load(profileData.avatar)
                .placeholder(R.drawable.investor_noavatar_bg)
                .transform(new BlurTransformation(context))
                .into(zoomImageView);
    }

    @Override
    public void displayName() {
        if (mMineName != null) {
            mMineName.setText(UserManager.getInstance().getProfileData() != null ? UserManager.getInstance().getProfileData().name : "");
        }
    }

    @Override
    public void customerServiceView() {
        if (TextUtils.isEmpty(PreferenceHelper.get().get("customer_service_rongSecretary", null))) {
            mine_rongsecretary.setVisibility(View.GONE);
        } else {
            mine_rongsecretary.setVisibility(View.VISIBLE);
        }
        // 审核中时展示提交审核的数据
        boolean b = UserManager.getInstance().getAuditStatusIng();
        setInvestor(
                b ? UserManager.getInstance().getAuditInvestorRole() : UserManager.getInstance().getInvestorRole(),
                b, b ? UserManager.getInstance().getAuditInvestorEntityName() : UserManager.getInstance()
                        .getInvestorEntityName(), UserManager.getInstance().getInvestorPosition());
    }

    public void setInvestor(int investorRole, boolean auditStatusIng, String entityName, String position) {
        switch (investorRole) {
            case 2:
                if (TextUtils.isEmpty(UserManager.getInstance().getBrief())) {
                    mine_jobs.setText("点击此处完善资料");
                } else {
                    mine_jobs.setText(UserManager.getInstance().getBrief().length() > 16 ? UserManager.getInstance()
                            .getBrief().substring(0, 16) + "..." : UserManager.getInstance().getBrief());
                }
                break;

            default:
                if (TextUtils.isEmpty(entityName) || TextUtils.isEmpty(position)) {
                    mine_jobs.setText("点击此处完善资料");
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(TextUtils.isEmpty(entityName) ? "" : entityName).append(" · ");
                    if (!TextUtils.isEmpty(position)) {
                        sb.append(position);
                    }
                    if (auditStatusIng) {
                        sb.append("（审核中）");
                    }
                    mine_jobs.setText(sb.toString());
                }
                break;
        }
    }

    @Override
    @OnClick({R.id.mine_icon, R.id.rl_header, R.id.work_delete, R.id.work_coll, R.id.work_waiting, R.id.work_meet,
            R.id.work_follow, R.id.work_investing, R.id.mine_name, R.id.mine_jobs, R.id.mine_bp, R.id.mine_follow,
            R.id.mine_system_message, R.id.mine_rongsecretary, R.id.mine_setting})
    public void onClick(View v) {
        if (!ClickUtils.isFastDoubleClick()) {
            switch (v.getId()) {
                case R.id.work_coll:
                    TrackHelper.trackClick("投资人_我的_收藏待处理");
                    startActivity(WorkBenchActivity.getIntent(getContext(), 0));
                    break;
                case R.id.work_meet:
                    TrackHelper.trackClick("投资人_我的_待约见");
                    startActivity(WorkBenchActivity.getIntent(getContext(), 1));
                    break;
                case R.id.work_waiting:
                    TrackHelper.trackClick("投资人_我的_待观察");
                    startActivity(WorkBenchActivity.getIntent(getContext(), 2));
                    break;
                case R.id.work_follow:
                    TrackHelper.trackClick("投资人_我的_跟进中");
                    startActivity(WorkBenchActivity.getIntent(getContext(), 3));
                    break;
                case R.id.work_investing:
                    TrackHelper.trackClick("投资人_我的_已投资");
                    startActivity(WorkBenchActivity.getIntent(getContext(), 4));
                    break;
                case R.id.work_delete:
                    TrackHelper.trackClick("投资人_我的_放弃");
                    startActivity(WorkBenchActivity.getIntent(getContext(), 5));
                    break;
                case R.id.mine_follow:
                    startActivity(TagsManagerActivity.getActivityIntent(getActivity(), TagsManagerActivity.class));
                    break;
                case R.id.mine_bp:
                    BridgeWebviewActivity.toHere(getActivity(), "极速融资",
                            LocalUrlUtils.getLocalUrl(LocalUrlUtils.LocalUrlType.bpInbox));
                    break;
                case R.id.mine_system_message:
                    updateMessageRedDot(0);
                    startActivityForResult(
                            new Intent(getActivity(), BridgeWebviewActivity.class)
                                    .putExtra("title", "系统消息")
                                    .putExtra("URL",
                                            LocalUrlUtils.getLocalUrl(LocalUrlUtils.LocalUrlType.messageCenter)),
                            REQUEST_CODE);
                    break;
                case R.id.mine_rongsecretary:
                    startActivity(ChatActivity.getIntent(getContext(),
                            PreferenceHelper.get().get("customer_service_rongSecretary", null)));
                    break;
                case R.id.mine_setting:
                    startActivity(SettingsActivity.instance(context));
                    break;
                case R.id.mine_icon:
                case R.id.rl_header:
                case R.id.mine_name:
                case R.id.mine_jobs:
                    startActivityForResult(IAccountInfoActivity.getActivityIntent(getActivity(), IAccountInfoActivity
                            .class), REQUEST_CODE);
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) { //刷新数据
            presenter.refreshUserInfo();
        }
        if (requestCode == REQUEST_CODE) {
            UnreadService.start();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventMessage event) {
        if (event == null || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        switch (event.type) {
            case 1008:
                updateMessageRedDot((Integer) event.data);
                break;
            case 1014:
                customerServiceView();
                break;
            case 1033:
                resetFlags();
                break;
        }
    }

    private void resetFlags() {
        if (work_coll != null) {
            work_coll.setText(String.format("收藏待处理(%s)", "" + UserManager.getFocusProjectsCount()));
        }
    }

    private void updateMessageRedDot(int count) {
        if (UserManager.getInstance().isInvestorEnd()) {
            if (count > 0) {
                mMineMessageReadView.setVisibility(View.VISIBLE);
            } else {
                mMineMessageReadView.setVisibility(View.GONE);
            }
            EventBus.getDefault().post(new EventMessage(1025, Boolean.valueOf(count > 0)));
        }
    }
}
