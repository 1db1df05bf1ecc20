package com.ixratia.investment.module.me.startup;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.ixratia.investment.module.me.common.presenter.MeCommonPresenter;
import com.ixratia.investment.module.me.common.view.contract.MeView;
import com.ixratia.investment.module.me.investor.settings.SettingsActivity;
import com.ixratia.investment.module.me.investor.speedFinancing.BridgeWebviewActivity;
import com.ixratia.investment.utils.LocalUrlUtils;
import com.ixratia.investment.module.me.startup.accountInfo.SAccountInfoActivity;
import com.ixratia.investment.module.me.startup.autoReply.AutoReplySettingActivity;
import com.ixratia.investment.module.me.startup.blackListBP.BPDebarActivity;
import com.ixratia.investment.module.message.chat.view.ChatActivity;
import com.ixratia.investment.utils.ClickUtils;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.CompanyAvatar;
import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The "me" tab for startup users: avatar, blurred background, name, description, and a
 * system-message unread badge.
 */
public class StartupFragment extends BaseFragment implements View.OnClickListener, MeView.ProfileView {
    private static final int REQUEST_CODE = 1001;
    @BindView(R.id.mine_icon)
    CompanyAvatar mMineIcon;
    @BindView(R.id.mine_name)
    TextView mMineName;
    @BindView(R.id.mine_jobs)
    TextView mMineDesc;
    MeCommonPresenter presenter;
    @BindView(R.id.zoomImageView)
    ImageView zoomImageView;
    @BindView(R.id.mine_system_message_red)
    View mine_system_message_red;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_startup;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The unread count is fetched each time the tab becomes visible, but only after initView
        // has created the presenter; earlier visibility changes are ignored.
        if (isVisibleToUser && presenter != null) {
            // 系统消息未读数
            ApiFactory.getMessageAPI().systemMessageM()
                    .map(ResponseHandler.extractResponse())
                    .compose(RxSchedulers.switchSchedulers())
                    .subscribe(this::onUnreadData, StartupFragment::logError);

        }
    }

    private void onUnreadData(UnreadData unreadData) {
        com.orhanobut.logger.Logger.d(unreadData.toString());
        updateSystemMessageBadge(unreadData.count);
    }

    private static void logError(Throwable throwable) {
        com.orhanobut.logger.Logger.e(throwable.toString());
    }

    @Override
    protected void initView() {
        // EventBus is registered here and unregistered in onDestroy, so events arrive for the
        // whole life of the fragment after initView.
        presenter = new MeCommonPresenter(this);
        presenter.init();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void displayAvatar() {
        ProfileData data = UserManager.getInstance().getProfileData();
        // Without profile data, the avatar and the blurred background are left as they are. The
        // background loads the same avatar URL with a placeholder.
        if (data != null) {
            mMineIcon.setAvatar(true, 1, data.avatar, data.name, getResources().getColor(R.color.color_5A626D), false, 0);


//         背景模糊处理
            Glide.with(context).load(data.avatar).placeholder(R.drawable.startup_noavatar_bg)
                    .transform(new BlurTransformation(context))
                    .into(zoomImageView);

        }
    }

    @Override
    public void displayName() {
        if (UserManager.getInstance().getProfileData() != null) {
            mMineName.setText(UserManager.getInstance().getProfileData().name);
        }
    }

    @Override
    public void customerServiceView() {
    }

    @OnClick({R.id.mine_bp_shield, R.id.mine_setting, R.id.mine_system_message, R.id.mine_rongsecretary, R.id.mine_icon
            , R.id.rl_header, R.id.mine_name, R.id.mine_jobs, R.id.mine_info_auto_reply_ll})
    @Override
    public void onClick(View v) {
        // A rapid second tap is dropped, so one tap never opens two screens.
        if (ClickUtils.isFastDoubleClick()) return;
        switch (v.getId()) {
            // Clearing the badge also posts event 1025 with false, but only once the startup state
            // allows it.
            case R.id.mine_system_message: {
                //系统消息
                updateSystemMessageBadge(0);
                // REQUEST_CODE lets a RESULT_OK return refresh the profile.
                startActivityForResult(new Intent(getActivity(), BridgeWebviewActivity.class).putExtra("title", "系统消息").putExtra("URL", LocalUrlUtils.getLocalUrl(LocalUrlUtils.LocalUrlType.messageCenter)), REQUEST_CODE);
                break;
            }

            // The chat target comes from the "customer_service_rongSecretary" preference and is
            // null when that preference was never stored.
            case R.id.mine_rongsecretary: {
                //投资小秘书
                startActivity(ChatActivity.getIntent(getContext(), PreferenceHelper.get().get("customer_service_rongSecretary", null)));
                break;
            }

            case R.id.mine_setting: {
                //设置
                startActivity(SettingsActivity.instance(context));

                break;
            }
            // The four header views open the same account screen.
            case R.id.mine_icon:
            case R.id.rl_header:
            case R.id.mine_name:
            case R.id.mine_jobs: {
                //头像，昵称，title
                startActivityForResult(SAccountInfoActivity.getActivityIntent(getActivity(), SAccountInfoActivity.class), REQUEST_CODE);
                break;
            }
            case R.id.mine_info_auto_reply_ll: {
                //自动回复
                startActivity(AutoReplySettingActivity.getActivityIntent(getActivity(), AutoReplySettingActivity.class));
                break;
            }
            case R.id.mine_bp_shield: {
                //bp 屏蔽
                startActivity(BPDebarActivity.getActivityIntent(getActivity(), BPDebarActivity.class));
                break;
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked, so any RESULT_OK result refreshes user info.
        if (resultCode == Activity.RESULT_OK) {
            presenter.refreshUserInfo();//刷新用户信息
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void displayDesc() {
        ProfileData profile = UserManager.getInstance().getProfileData();
        if (profile == null) {
            return;
        }
        mMineDesc.setVisibility(View.VISIBLE);
        if (CollectionUtils.isEmpty(profile.name)) {
            mMineDesc.setText("点击此处完善资料");
        } else {
            // The description needs both companyName and positionDetail. Position 101 with company
            // A and detail CEO gives "A · 创始人 · CEO", 102 inserts "联合创始人", and any other position
            // gives "A · CEO".
            if (!TextUtils.isEmpty(profile.companyName) && !TextUtils.isEmpty(profile.positionDetail)) {
                StringBuilder sb = new StringBuilder(profile.companyName);
                if (profile.position == 101) {
                    sb.append(" · ");
                    sb.append("创始人");
                } else if (profile.position == 102) {
                    sb.append(" · ");
                    sb.append("联合创始人");
                }
                sb = sb.append(" · ").append(profile.positionDetail);
                mMineDesc.setText(sb);
            } else {
                mMineDesc.setText("");
                mMineDesc.setVisibility(View.GONE);
            }
            // Any named profile has its compound drawables cleared, whichever branch ran.
            mMineDesc.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventMessage event) {
        // Events are dropped while the activity is absent or finishing.
        if (event != null && getActivity() != null && !getActivity().isFinishing()) {
            switch (event.code) {
                case 1008:// 系统消息未读数
                    // Event 1008 must carry an Integer as data, or this cast fails.
                    updateSystemMessageBadge((int) event.data);
                    break;
            }
        }
    }

    /**
     * 修改系统消息红点，同时发送事件通知
     *
     * @param unreadCount 未读数
     */
    private void updateSystemMessageBadge(int unreadCount) {
        // The badge and event 1025 change only when isStartupEnd is true; otherwise both are
        // skipped.
        if (UserManager.getInstance().isStartupEnd()) {
            if (unreadCount > 0) {
                mine_system_message_red.setVisibility(View.VISIBLE);
            } else {
                mine_system_message_red.setVisibility(View.GONE);
            }
            // Posts whether any unread messages exist, as event 1025, so other screens can mirror
            // the badge.
            EventBus.getDefault().post(new EventMessage(1025, unreadCount > 0));
        }
    }
}
