/*
 * Shows and edits the settings of one chat group: logo, name, member count, a preview grid of
 * members, mute and pin switches, and buttons to appoint or transfer the owner, quit or dissolve.
 * The group id comes in through the intent. Each onResume asks GroupPresenter for the group
 * detail, and the answer comes back through the GroupDetailView callbacks setData, success and
 * showErrorInfo. setData rebuilds functionFlags from the role's function values, and that bit set
 * decides which rows are editable and which buttons and member-grid tiles appear. Member actions
 * open GroupMemberFragment in a container activity, and a quit or dissolve that succeeds closes
 * this screen with a result.
 */
package com.ixratia.investment.module.message.messageSetting;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.container.NoBarContainerActivity;
import com.ixratia.investment.bean.ChatMemberInfo;
import com.ixratia.investment.bean.ContentItem;
import com.ixratia.investment.bean.GroupDetailBean;
import com.ixratia.investment.bean.RoleFunctionBean;
import com.ixratia.investment.config.imageloder.GlideImageLoader;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.message.group.view.GroupMemberFragment;
import com.ixratia.investment.module.message.messageSetting.view.GroupDetailView;
import com.ixratia.investment.module.message.messageSetting.presenter.GroupPresenter;
import com.ixratia.investment.module.message.messageSetting.presenter.MemberInfoAdapter;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.widget.SwitchButton;
import com.ixratia.investment.widget.dialog.MessageDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupSettingActivity extends BaseActivity implements View.OnClickListener, GroupDetailView, ScreenAutoTracker {
    @BindView(R.id.iv_back) ImageView ivBack;
    @BindView(R.id.iv_logo) ImageView ivLogo;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_count) TextView tvCount;
    @BindView(R.id.rv_members) RecyclerView rvMembers;
    @BindView(R.id.rl_members) RelativeLayout rlMembers;
    @BindView(R.id.sw_avoid_disturb) SwitchButton swAvoidDisturb;
    @BindView(R.id.sw_set_top) SwitchButton swSetTop;
    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.btn_appoint_mater) Button btnAppointMater;
    @BindView(R.id.btn_update_master) Button btnUpdateMaster;
    @BindView(R.id.btn_quit) Button btnQuit;
    @BindView(R.id.btn_dissolve) Button btnDissolve;
    @BindView(R.id.ll_name) LinearLayout llName;
    private GroupPresenter presenter;
    private int groupId;
    private MemberInfoAdapter memberAdapter;
    // bit set of the functions allowed for the current role
    private int functionFlags = 0;
    private GroupDetailBean groupDetail;

    /**
     * Builds the launch intent. The group id goes under the "id" extra, which initOnCreate reads
     * back with -1 as the missing value.
     */
    public static Intent getIntent(Context context, int groupId) {
        return new Intent(context, GroupSettingActivity.class).putExtra("id", groupId);
    }


    /**
     * Each control here routes to onClick, which dispatches on the view id. The two switches are
     * wired separately through bindSwitchListeners, and only once data has loaded.
     */
    private void initListener() {
        ivBack.setOnClickListener(this);
        rlMembers.setOnClickListener(this);
        btnAppointMater.setOnClickListener(this);
        btnUpdateMaster.setOnClickListener(this);
        btnQuit.setOnClickListener(this);
        btnDissolve.setOnClickListener(this);
        llName.setOnClickListener(this);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_group_setting;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {

        presenter = new GroupPresenter(this);
        // Eight columns per row, matching the eight-item cap that refreshMemberList applies to the
        // preview.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 8, RecyclerView.VERTICAL, false);
        rvMembers.setLayoutManager(gridLayoutManager);
        // The activity is passed in as the adapter's listener. onClick handles views with id
        // root_member_view and reads their ChatMemberInfo from the view tag.
        memberAdapter = new MemberInfoAdapter(mContext, this);
        rvMembers.setAdapter(memberAdapter);
        initListener();
        // A missing extra leaves groupId at -1, and onResume then never requests the detail.
        groupId = getIntent().getIntExtra("id", -1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code used when the name row opens ModifyItemActivity, and on
        // RESULT_OK the new name is taken from the "NAME" extra. groupDetail is updated too, so a
        // later edit starts from the new name. It is non-null here because the name row only
        // launches once detail has loaded.
        if (101 == requestCode) {
            if (resultCode == RESULT_OK) {
                String name = data.getStringExtra("NAME");
                tvName.setText(name);
                groupDetail.setGroupName(name);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // A rapid second tap is ignored for navigation but is still reported to the auto-tracker.
        // Every path through this method ends with trackViewOnClick.
        if (isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        switch (view.getId()) {
            case R.id.btn_appoint_mater:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "designated_owner");
                // Action codes passed as MEMBER_TYPE follow the tracking labels: 4 designated
                // owner, 5 move owner, 6 view members, 1 add member, 2 delete member.
                openMemberList(4);
                break;
            case R.id.btn_dissolve:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "dissolution");
                MessageDialog.createDialog(this)
                        .setConfirmOnClickListener((view1) -> {
                            showLoadDialog();
                            presenter.disbandGroup(groupId);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
                        })
                        .setCnfirmBtnNeedCancel(true)
                        .setNeedConfirm(true)
                        .setConfirmButtonColor(R.color.color_3E74CA)
                        .setTitle("确定要解散？")
                        .show();
                break;
            case R.id.btn_quit:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "exit");
                MessageDialog.createDialog(this)
                        .setConfirmOnClickListener((view1) -> {
                            showLoadDialog();
                            presenter.quitGroup(groupId);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
                        })
                        .setCnfirmBtnNeedCancel(true)
                        .setNeedConfirm(true)
                        .setConfirmButtonColor(R.color.color_3E74CA)
                        .setTitle("确定要退出？")
                        .show();
                break;
            case R.id.btn_update_master:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "move_owner");
                openMemberList(5);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_name:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "modify_name");
                if (null != groupDetail) {
                    // Does nothing until the first setData has stored groupDetail, since the
                    // current name is needed to prefill the editor.
                    startActivityForResult(ModifyItemActivity.getInstance(mContext, groupId, groupDetail
                            .getGroupName()), 101);

                }
                break;
            case R.id.rl_members:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "view_members");
                openMemberList(6);
                break;
            // Preview tiles: type 1 is the add tile and type 2 the remove tile, both appended by
            // refreshMemberList. Any other type is a real member and opens that user's profile.
            case R.id.root_member_view:
                Object o = view.getTag();
                if (null != o) {
                    ChatMemberInfo memberInfo = (ChatMemberInfo) o;

                    if (memberInfo.getType() == 1) {
                        TrackHelper.trackClick(getScreenUrl(), "$element_id", "add_member");
                        openMemberList(1);
                    } else if (memberInfo.getType() == 2) {
                        TrackHelper.trackClick(getScreenUrl(), "$element_id", "del_member");
                        openMemberList(2);
                    } else {
                        startActivity(UserProfileActivity.getIntent(this, memberInfo.getUid(), ""));
                    }
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made in the name editor or the member screens show
        // up on return.
        if (-1 != groupId) {
            presenter.getGroupDetail(groupId);
        }
    }

    @Override
    public void setData(GroupDetailBean data) {
        // Flags are rebuilt from the first role entry only, OR-ing each function value into one
        // bit set, so values 2 and 64 give 66. If the role list is empty, the flags from the
        // previous load are kept.
        if (data.getRolefunc().size() > 0) {
            functionFlags = 0;
            RoleFunctionBean roleFunctionBean = data.getRolefunc().get(0);
            if (roleFunctionBean.getFunctions().size() > 0) {
                for (ContentItem item : roleFunctionBean.getFunctions()) {
                    functionFlags |= item.getValue();
                }
            }
        }
        groupDetail = data;

        String groupLogo = data.getGroupLogo();
        if (TextUtils.isEmpty(groupLogo)) {
            ivLogo.setImageResource(R.drawable.default_logo_circular);
        } else {
            GlideImageLoader.displayImage(mContext, groupLogo, ivLogo);
        }
        // Must run after functionFlags is rebuilt, because the add and remove tiles depend on bits
        // 2 and 4.
        refreshMemberList(data);
        tvTitle.setText(data.getGroupName());
        tvName.setText(data.getGroupName());
        swAvoidDisturb.setOnCheckedChangeListener(null);
        swSetTop.setOnCheckedChangeListener(null);
        swAvoidDisturb.setChecked(data.isDisturb());
        swSetTop.setChecked(data.isTop());
        tvCount.setText(String.valueOf(data.getTotalUserCount()));

        // Bit 64 enables renaming, 16 shows the appoint-owner button, 32 the transfer-owner
        // button, 128 dissolve and 256 quit, each tested against functionFlags through AppUtils.
        llName.setEnabled(AppUtils.isContain(64, functionFlags));
        btnAppointMater.setVisibility(AppUtils.getVisibleState(16, functionFlags));
        btnUpdateMaster.setVisibility(AppUtils.getVisibleState(32, functionFlags));

        btnDissolve.setVisibility(AppUtils.getVisibleState(128, functionFlags));
        btnQuit.setVisibility(AppUtils.getVisibleState(256, functionFlags));
        // Listeners are detached before and attached after the setChecked calls above, so applying
        // the server state does not send toggle requests.
        bindSwitchListeners();
    }

    @Override
    public void showErrorInfo(String errorMessage, String type) {
        // A failed toggle is undone by flipping the switch back. The listener is detached so the
        // revert does not send another request, and the type string says which switch failed.
        if ("top".equals(type)) {
            //恢复
            swSetTop.setOnCheckedChangeListener(null);
            swSetTop.setChecked(!swSetTop.isChecked());
            swSetTop.setOnCheckedChangeListener(checkedListener);
        }
        if ("disturb".equals(type)) {
            //恢复
            swAvoidDisturb.setOnCheckedChangeListener(null);
            swAvoidDisturb.setChecked(!swAvoidDisturb.isChecked());
            swAvoidDisturb.setOnCheckedChangeListener(checkedListener);
        }
        // The loading dialog is closed before the early returns below, so it never stays up after
        // a failure.
        dismissLoadDialog();
        // The message is not shown while the screen is paused or when it is empty.
        if (isOnPause) {
            return;
        }
        if (TextUtils.isEmpty(errorMessage)) {
            return;
        }
        TopToastUtils.showMessage(errorMessage);
    }

    @Override
    public void success(String type) {
        dismissLoadDialog();
        // Only quit and disband leave the screen: a CallResult with code 1243 is posted on
        // EventBus, and the type is returned to the caller under "type". Other successes, such as
        // a switch change, just close the loading dialog.
        if ("quit".equals(type) || "disband".equals(type)) {
            EventBus.getDefault().post(new CallResult(1243));
            Intent intent = new Intent();
            intent.putExtra("type", type);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Builds the grid contents: at most eight top users, then an add tile if bit 2 is set and a
     * remove tile if bit 4 is set, keeping the total at eight by dropping members from the end.
     * With ten top users and both bits, eight are taken. Index 7 is dropped for the add tile, then
     * index 6 for the remove tile, leaving six members, add, remove.
     */
    private void refreshMemberList(GroupDetailBean detail) {
        boolean addCount = false;

        List<ChatMemberInfo> members = new ArrayList<>();
        for (ChatMemberInfo info : detail.getTopUserList()) {
            if (members.size() < 8) {
                members.add(info);
            }
        }

        if (AppUtils.isContain(2, functionFlags)) {
            ChatMemberInfo memberInfo = new ChatMemberInfo();
            memberInfo.setType(1);
            if (members.size() == 8) {
                members.remove(members.size() - 1);
            }
            members.add(memberInfo);
            addCount = true;
        }

        if (AppUtils.isContain(4, functionFlags)) {
            ChatMemberInfo memberInfo = new ChatMemberInfo();
            memberInfo.setType(2);
            if (members.size() == 8) {
                // When the add tile is present it is last, so the member just before it is removed
                // instead.
                int index = addCount ? members.size() - 2 : members.size() - 1;
                members.remove(index);
            }
            members.add(memberInfo);
        }

        memberAdapter.addList(members, true);
    }

    private void bindSwitchListeners() {
        swAvoidDisturb.setOnCheckedChangeListener(checkedListener);
        swSetTop.setOnCheckedChangeListener(checkedListener);
    }


    /**
     * Shared by both switches. It fires only for user toggles, because setData and showErrorInfo
     * detach it while setting state. Each toggle shows the loading dialog and sends a request
     * carrying only the group id, and the answer arrives through success or showErrorInfo.
     */
    private CompoundButton.OnCheckedChangeListener checkedListener = (view, isChecked) -> {

        switch (view.getId()) {
            case R.id.sw_avoid_disturb:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", isChecked ? "whole_swtich_tag_on" : "whole_swtich_tag_off", "tag", "消息免打扰");
                showLoadDialog();
                presenter.setDisturb(groupId);
                break;
            case R.id.sw_set_top:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", isChecked ? "whole_swtich_tag_on" : "whole_swtich_tag_off", "tag", "置顶聊天天");
                showLoadDialog();
                presenter.setTop(groupId);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    };

    /**
     * Opens GroupMemberFragment inside NoBarContainerActivity with the action code and group id in
     * the bundle. It is started without a result, so changes appear through the reload in
     * onResume.
     */
    private void openMemberList(int action) {
        Bundle bundle = new Bundle();
        bundle.putInt("MEMBER_TYPE", action);
        bundle.putInt("GROUP_ID", groupId);
        startActivity(NoBarContainerActivity.newInstance(mContext, GroupMemberFragment.class.getName(), bundle));
    }

    /**
     * Page identifier passed to each TrackHelper.trackClick call on this screen.
     */
    @Override
    public String getScreenUrl() {
        return "welrorix://message/detail/extreme/set";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }
}
