/*
 * Shows the members of a group chat in a list with a letter side bar. Depending on the memberType
 * argument, the user can pick people to remind, add or delete assistant members, or appoint or
 * transfer the manager. The fragment implements GroupMemberView and passes all work to
 * listPresenter, a GroupMemberPresenter built from memberType and groupId. The checked members
 * live in that presenter, and the fragment mirrors them as a strip of overlapping avatars that
 * must stay in the same order. Search text, side-bar touches and button clicks all go through the
 * presenter, and the callbacks below update the views and dismiss the load dialogs started before
 * each request.
 */
package com.ixratia.investment.module.message.group.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.GroupMemberInfo;
import com.ixratia.investment.bean.GroupUserInfo;
import com.ixratia.investment.group.member.GroupMemberView;
import com.ixratia.investment.group.member.impl.GroupMemberPresenter;
import com.ixratia.investment.module.message.chatManager.view.ChatGroupActivity;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.pinnedheader.LetterSideBarView;
import com.ixratia.investment.widget.pinnedheader.PinnedHeaderDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupMemberFragment extends BaseListFragment<List<GroupMemberInfo>, GroupMemberInfo, GroupMemberPresenter>
        implements GroupMemberView, View.OnClickListener, ScreenAutoTracker {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_more_function)
    TextView tvMoreFunction;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_e5)
    ImageView ivE5;
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    @BindView(R.id.ll_select_member)
    LinearLayout llSelectMember;
    @BindView(R.id.rl_select_group_member)
    RelativeLayout rlSelectGroupMember;
    @BindView(R.id.ll_select_member_avatar)
    LinearLayout llSelectMemberAvatar;
    @BindView(R.id.letter_sideBarView)
    LetterSideBarView letterSideBarView;

    /**
     * Read from MEMBER_TYPE in onPrepare. It drives the title, the adapter, the presenter and the
     * tracked screen path, with values 0 to 6 handled in updateTitleByType.
     */
    private int memberType;
    private int requestCode;
    private int groupId;
    private String groupName;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_group_member_list;
    }

    @Override
    protected void onPrepare() {
        // createAdapter and providePresenter both read these fields. Without arguments they stay
        // at 0 or null, which selects type 0 for group 0.
        if (getArguments() != null) {
            memberType = getArguments().getInt("MEMBER_TYPE");
            groupId = getArguments().getInt("GROUP_ID");
            groupName = getArguments().getString("GROUP_NAME");
            requestCode = getArguments().getInt("ragmentRequestCode");
        }
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<GroupMemberInfo> createAdapter() {
        return new GroupMemberAdapter(getContext(), this, this, memberType);
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before any view work, so this list never asks for a further page.
        unNeedLoadMore = true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initDataWithViews(Bundle savedInstanceState) {
        super.initDataWithViews(savedInstanceState);
        adapter.feed = true;
        // The fragment itself is the retry listener, so the error row's retry button arrives in
        // onClick as tv_retry.
        adapter.setErrorRetryListener(this);
        mRecyclerView.addItemDecoration(new PinnedHeaderDecoration());
        updateTitleByType();
        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-empty text filters the list by the lowercased query, and an empty box
                // restores the full list. Because of this, tv_cancel, which empties the text, also
                // resets the filter.
                if (editable.length() > 0) {
                    listPresenter.getSearchData(editable.toString().toLowerCase());
                } else {
                    listPresenter.getAllGroupData();
                }
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any drag or fling hides the keyboard so it does not cover the list.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    ViewUtils.closeInPut(edSearch);
                }
            }
        });
        letterSideBarView.setOnSideBarTouchListener((letter, stop) -> {
            // Empty letters from the side bar are ignored.
            if (TextUtils.isEmpty(letter)) {
                return;
            }
            //该字母首字母在list中的位置
            int position = listPresenter.getPinYinFirstPosition(letter);
            // Only positions inside the shown list are scrolled to, so a negative or out-of-range
            // result does nothing. An offset of 0 puts the target row at the top.
            if (position >= 0 && position < adapter.getListSize()) {
                //滚动到指定位置
                layoutManager.scrollToPositionWithOffset(position, 0);
            }

        });
        // Pull-to-refresh is off. Reloads happen through listPresenter.onRefresh after an action, or
        // through retry.
        mRefreshLayout.setEnabled(false);
        //给需要神策统计的页面添加属性
        TrackHelper.trackViewScreen(getScreenUrl());
    }

    @Override
    public GroupMemberPresenter providePresenter() {
        // Built from memberType and groupId, which onPrepare has already read from the arguments.
        return new GroupMemberPresenter(memberType, groupId);
    }

    /**
     * Empties the avatar strip and the presenter's checked set together, so the two stay in step.
     */
    private void clearSelectedViews() {
        llSelectMemberAvatar.removeAllViews();
        listPresenter.clearCheckedViewInfos();
    }

    /**
     * Shows the not-found message when the list has no rows and returns whether it did;
     * showContent does not use the result.
     */
    private boolean showEmptyIfNeeded() {
        if (adapter.getListSize() == 0) {
            adapter.setEmpty(true, "抱歉，没有找到您要的内容");
            adapter.notifyDataSetChanged();
            return true;
        }
        return false;
    }

    private void updateConfirmBackground() {
        // The confirm button is highlighted only while at least one member is checked.
        tvConfirm.setBackgroundResource(listPresenter.getCheckedViewSize() > 0 ? R.drawable.bg_6e78e9_r_4 : R.drawable.bg_e5e5e5_r_4);
    }

    private void updateTitleByType() {
        // Only types 0, 5 and 6 hide the selection bar here. In type 0 the more button can bring
        // it back.
        switch (memberType) {//更新标题
            case 0://更多功能，选择提醒的人
                toolbarTitle.setText("选择提醒的人");
                tvMoreFunction.setText("多选");
                rlSelectGroupMember.setVisibility(View.GONE);
                break;
            case 1://添加助手成员
            case 3:
                toolbarTitle.setText("添加助手成员");
                break;
            case 2://删除助手成员
                toolbarTitle.setText("删除助手成员");
                break;
            case 4://指定管理员
                toolbarTitle.setText("指定管理员");
                break;
            case 5://转移管理员
                toolbarTitle.setText("转移管理员");
                rlSelectGroupMember.setVisibility(View.GONE);
                break;
            case 6://查看全部助手成员
                toolbarTitle.setText("全部助手成员");
                rlSelectGroupMember.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void addCheckedView(GroupMemberInfo groupUserInfo) {
        // A member that is already checked is skipped, so the strip never shows the same avatar
        // twice.
        if (listPresenter.getCheckedViewPosition(groupUserInfo) != -1) {
            return;
        }
        listPresenter.addCheckedView(groupUserInfo);
        updateConfirmBackground();
        CompanyAvatar avatar = ViewUtils.inflate(getContext(), R.layout.view_avatar);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewUtils.dp(24), ViewUtils.dp(24));
        // Each avatar after the first overlaps the previous one through a negative 10dp left
        // margin. Each one is 24dp square.
        if (listPresenter.getCheckedViewSize() > 1) {
            layoutParams.setMargins(ViewUtils.dp(-10), 0, 0, 0);
        }
        avatar.setLayoutParams(layoutParams);
        avatar.setAvatar(groupUserInfo.avatar, true);
        llSelectMemberAvatar.addView(avatar);
    }

    @Override
    public void delCheckedView(GroupMemberInfo groupUserInfo) {
        int position = listPresenter.getCheckedViewPosition(groupUserInfo);
        if (position == -1) {
            return;
        }
        // The avatar is removed at the presenter's index before the presenter drops the member,
        // because that index is what links the two lists.
        llSelectMemberAvatar.removeViewAt(position);
        listPresenter.delCheckedView(groupUserInfo);
        updateConfirmBackground();
        // Margins are reset so the new first avatar has no overlap. For example, removing the
        // first of three avatars gives the old second one a margin of 0 and keeps -10dp on the
        // third.
        if (llSelectMemberAvatar.getChildCount() > 0) {
            for (int i = 0; i < llSelectMemberAvatar.getChildCount(); i++) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llSelectMemberAvatar.getChildAt(i).getLayoutParams();
                layoutParams.setMargins(i == 0 ? 0 : ViewUtils.dp(-10), 0, 0, 0);
            }
        }
    }

    @Override
    public void delGroupMember() {
        // Called when the add or delete finishes. It clears the selection, shows the loading row
        // and reloads the list through the presenter.
        dismissLoadDialog();
        ToastUtils.showMessage(memberType == 1 ? "添加成功" : "删除成功");
        clearSelectedViews();
        adapter.setLoading();
        listPresenter.onRefresh();
    }

    @Override
    public void changeGroupManager(GroupMemberInfo groupMemberInfo) {
        if (groupMemberInfo == null) {
            return;
        }
        // The dialog shown here is dismissed by the no-argument overload below, which also closes
        // the screen.
        showLoadDialog();
        listPresenter.changeGroupManager(this, groupMemberInfo);
    }

    @Override
    public void changeGroupManager() {
        // Does nothing if the activity is already finishing, so no toast or finish call runs on a
        // closing screen.
        if (activityFinished()) {
            return;
        }
        ToastUtils.showMessage("助手新管理员设置成功");
        dismissLoadDialog();
        getActivity().finish();
    }

    @Override
    public void changeMoreSelect(List<GroupMemberInfo> select) {
        // Replaces the adapter rows with the list the presenter passes in for multi-select mode.
        adapter.setList(select);
    }

    @Override
    @OnClick({R.id.toolbar_back, R.id.tv_cancel, R.id.tv_confirm, R.id.tv_more_function})
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                getActivity().finish();
                break;
            case R.id.tv_confirm:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "click_sure");
                // Confirm with nothing checked does nothing. Otherwise a load dialog is shown and
                // the checked members go to the presenter, with this fragment as the callback
                // target.
                if (listPresenter.getCheckedViewSize() == 0) {
                    break;
                }
                showLoadDialog();
                listPresenter.handleData(this);
                break;
            case R.id.tv_cancel:
                edSearch.setText("");
                break;
            case R.id.tv_more_function:
                // Multi-select is only offered once members have loaded. It swaps the more button
                // for the selection bar.
                if (listPresenter.getGroupMemberSize() == 0) {
                    break;
                }
                tvMoreFunction.setVisibility(View.GONE);
                rlSelectGroupMember.setVisibility(View.VISIBLE);
                listPresenter.changeMoreSelectView(this);
                break;
            // A delete click is acted on only when the view's tag is a GroupMemberInfo; any other
            // tag is ignored.
            case R.id.tv_delete:
                if (!(v.getTag() instanceof GroupMemberInfo)) {
                    break;
                }
                showLoadDialog();
                GroupMemberInfo item = (GroupMemberInfo) v.getTag();
                listPresenter.removeGroupManager(this, item);
                break;
            // Retry shows the loading state and restarts the whole load through
            // listPresenter.start.
            case R.id.tv_retry:
                showLoadingIndicator(true);
                adapter.setLoading();
                listPresenter.start();
                break;
            default:
                break;
        }
        // Analytics run for every click, including branches that break early.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void showContent(List<GroupMemberInfo> list, boolean clean) {
        // clean is forced to true whatever the caller passed.
        super.showContent(list, true);
        //设置字母侧边栏的高度
        letterSideBarView.getLayoutParams().height = listPresenter.getPinYinFirstList().size() * ViewUtils.sp(14);
        letterSideBarView.setmLetters(listPresenter.getPinYinFirstList());
        letterSideBarView.postInvalidate();
        showLoadingIndicator(false);
        showEmptyIfNeeded();
    }

    @Override
    public void atGroupMember(boolean isAll, List<GroupUserInfo> members) {
        if (memberType == 6) {//查看全部助手成员，跳转到用户个人主页
            // In view-all mode, the first member passed in opens that user's profile, but only
            // when its value parses as an integer. The screen stays open either way.
            if (members != null && members.size() > 0) {
                GroupUserInfo currentItem = members.get(0);
                if (AppUtils.isInteger(currentItem.getValue())) {
                    startActivity(UserProfileActivity.getIntent(getContext(), Integer.parseInt(currentItem.getValue())));
                }
            }
            return;
        }
        if (activityFinished()) {
            return;
        }
        // Choosing everyone replaces the list with a single entry whose value is "-1".
        if (isAll) {
            members = new ArrayList<>();
            members.add(new GroupUserInfo("-1", "所有人"));
        }
        Intent intent = new Intent();
        // The chosen members go back to the calling activity as JSON under MEMBERS, with
        // RESULT_OK.
        intent.putExtra("MEMBERS", JsonUtils.toJson(members));
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void setGroupManager() {
        dismissLoadDialog();
        ToastUtils.showMessage("助手新管理员设置成功");
        // Like delGroupMember, this reloads the whole list and clears the selection after the
        // change.
        adapter.setLoading();
        clearSelectedViews();
        listPresenter.onRefresh();
    }

    @Override
    public void cancelGroupManager(GroupMemberInfo memberInfo) {
        dismissLoadDialog();
        ToastUtils.showMessage("移除成功");
        // Updates the row locally instead of reloading: the delete control is hidden, userRole
        // becomes 4, and the whole adapter redraws.
        memberInfo.showDeleteGroupManager = false;
        memberInfo.userRole = 4;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void createGroup(String groupId) {
        if (activityFinished()) {
            return;
        }
        dismissLoadDialog();
        // Only a numeric group id opens the new chat and closes this screen. Any other id just
        // dismisses the dialog.
        if (AppUtils.isInteger(groupId)) {
            String group;
            if (!TextUtils.isEmpty(groupName)) {
                // The chat title adds groupName after a fixed prefix when a name was passed in the
                // arguments.
                group = "极速融资服务-" + groupName;
            } else {
                group = "极速融资服务";
            }
            startActivity(ChatGroupActivity.getIntent(getContext(), Integer.parseInt(groupId), group));
            getActivity().finish();
        }
    }

    @Override
    public String getScreenUrl() {
        // Types 3 and 6 have no screen path and return null.
        if (memberType == 0) {//更多功能，选择提醒的人
            return "exampleapp://message/detail/extreme/choose_reminder";
        } else if (2 == memberType){//删除助手成员
            return "exampleapp://message/detail/extreme/delete";
        } else if (1 == memberType){//添加助手成员
            return "exampleapp://message/detail/extreme/add";
        } else if (4 == memberType){//指定管理员
            return "exampleapp://message/detail/extreme/designated_owner";
        } else if (5 == memberType){//转移管理员
            return "exampleapp://message/detail/extreme/change_owner";
        }
        return null;
    }
}
