/*
 * Shows a dialog anchored to the bottom of the screen that lists users who can be invited to a
 * live room, lets the user tick several of them and sends the chosen ids to the presenter.
 * providePresenter builds the presenter from roomId. initDialogView wires the list,
 * swipe-to-refresh and the scroll loader, then calls presenter.start(). Results come back through
 * the MutualFocusView callbacks, where getMutualFocusDataResult replaces or appends rows and
 * advances page. Selection is held both as isSelect on each row and as string ids in selectedIds,
 * which confirm sends; submit closes the dialog only on success.
 */
package com.ixratia.investment.module.live.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.InviteUsersList;
import com.ixratia.investment.framework.common.view.dialog.BaseDialogFragment;
import com.ixratia.investment.live.view.MutualFocusView;
import com.ixratia.investment.module.live.adapter.LiveInviteUserAdapter;
import com.ixratia.investment.module.live.presenter.MutualFocusPresenter;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CustomSwipeRefreshLayout;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc : 邀请用户
 * </pre>
 */
public class LiveInviteUserDialogFragment extends BaseDialogFragment<MutualFocusPresenter> implements MutualFocusView, View.OnClickListener, LiveInviteUserAdapter.LiveInviteUserItemClickListener {

    @BindView(R.id.toolbar_title_up)
    TextView tvTitle;
    @BindView(R.id.tv_confirm_invite)
    TextView tv_confirm_invite;
    @BindView(R.id.hand_up_top_view)
    View hand_up_top_view;
    @BindView(R.id.rv_header)
    RecyclerView rvUsers;
    @BindView(R.id.swipe_refresh)
    CustomSwipeRefreshLayout swipeRefresh;

    private LiveInviteUserAdapter adapter;
    /**
     * Backing list given to the adapter when it is built; rows are then changed through
     * adapter.setList and addToLast.
     */
    private List<InviteUsersList> users = new ArrayList<>();
    /**
     * Next page the scroll loader requests; set back to 1 on refresh and set by each result to the
     * loaded page plus one.
     */
    private int page = 1;
    private String title;
    private String roomId;
    /**
     * Followed uids of ticked rows as decimal strings, in tick order; this is the list the confirm
     * button sends.
     */
    private List<String> selectedIds = new ArrayList<>();


    /**
     * Used when the framework re-creates the fragment; title and roomId then stay null.
     */
    public LiveInviteUserDialogFragment() {
    }

    /**
     * Private, so instances carrying a room come from startSelectUser.
     */
    private LiveInviteUserDialogFragment(String title,String roomId) {
        this.title = title;
        this.roomId = roomId;
    }

    /**
     * 刷新列表
     */
    private void refreshList(){
        // Paging restarts at page 1; the refreshing flag set below also makes the scroll listener
        // skip loading more until a result or error clears it.
        page = 1;
        presenter.refreshData();
        swipeRefresh.setRefreshing(true);
    }

    public static LiveInviteUserDialogFragment startSelectUser(String title,String roomId) {
        return new LiveInviteUserDialogFragment(title,roomId);
    }

    @Override
    public void getMutualFocusDataResult(boolean isNeedClear, List<InviteUsersList> list, int currentPage) {
        swipeRefresh.setRefreshing(false);
        // Re-enables confirm, which showEmptyPage may have disabled.
        tv_confirm_invite.setEnabled(true);
        // A page of 20 or more rows may have more after it, so the footer is bound with 0; a
        // shorter or empty page only turns the footer background white.
        if (!AppUtils.isListEmpty(list) && list.size() >= 20) {
            adapter.bindFooter(0);
        }else {
            adapter.getFooterHolder().getRootView().setBackgroundColor(ViewUtils.getColor(R.color.white));
        }

        // For example a result for page 3 sets page to 4, which the next scroll-to-end request
        // uses.
        page = currentPage + 1;
        // A clearing result jumps to the top and replaces the rows; otherwise the new rows are
        // appended to the existing ones.
        if (isNeedClear) {
            rvUsers.scrollToPosition(0);
            adapter.setList(list);
        } else {
            adapter.addToLast(list);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the framework through the empty constructor: the room was only in a
        // field and is gone, so the dialog closes instead of inviting to no room.
        if (savedInstanceState != null && roomId == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // With no dialog window there is nothing to style; super still runs.
        if (activityFinished() || getDialog() == null || getDialog().getWindow() == null) {
            super.onActivityCreated(savedInstanceState);
            return;
        }
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(lp);
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * The area above the sheet closes it. Confirm sends only when at least one user is ticked, and
     * shows a loading indicator that submit later clears.
     */
    @OnClick({R.id.hand_up_top_view,R.id.tv_confirm_invite})
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.hand_up_top_view:
                dismiss();
                break;
            case R.id.tv_confirm_invite:
                if (selectedIds.size() > 0){
                    showLoading();
                    presenter.invitedOther(selectedIds);
                }else {
                    ToastUtils.showMessage("请选择要邀请的人");
                }
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onItemClickListener(InviteUsersList data,int position) {
        // Rows with uid 0 cannot be ticked and are left unchanged.
        if (data.getFollowedUid() == 0)
            return;
        // Ticking appends the uid as a string; unticking removes the matching string from
        // selectedIds and clears the row flag.
        if (!data.isSelect){
            selectedIds.add(data.getFollowedUid() + "");
            data.isSelect = true;
        }else {
            for (int i = 0; i < selectedIds.size(); i++) {
                if (String.valueOf(data.getFollowedUid()).equals(selectedIds.get(i))){
                    selectedIds.remove(i);
                }
            }
            data.isSelect = false;
        }
        // Passes the row as the change payload for that single position.
        adapter.notifyItemChanged(position,data);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (activityFinished()) {
            return;
        }
        // Full screen width and three fifths of the height, e.g. a 2000 px tall screen gives 2000
        // * 3 / 5 = 1200 px; it is set here because the dialog window exists by onResume.
        getDialog().getWindow().setLayout(AppUtils.getScreenWidth(getActivity()), AppUtils.getScreenHeight(getActivity()) * 3 / 5);
    }

    @Override
    public void showEmptyPage(String messageStr) {
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
        // Sets both the error and empty states with the message and whitens the empty area;
        // confirm is greyed out and disabled until the next data result enables it again.
        adapter.setError(true, messageStr);
        adapter.setEmpty(true, R.drawable.icon_list_empty, messageStr);
        adapter.emptyColorId = R.color.white;
        adapter.notifyDataSetChanged();
        tv_confirm_invite.setTextColor(ViewUtils.getColor(R.color.color_C2C7DD));
        tv_confirm_invite.setEnabled(false);
    }

    @Override
    public void showErrorInfo(String messages) {
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
        // Only a toast; the list and the confirm button keep their current state.
        ToastUtils.showMessage(messages);
    }

    @Override
    public void showErrorPage(String messageStr) {
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
        // Switches the empty state off and the error state on, so the error view shows instead of
        // the empty one.
        adapter.setEmpty(false, R.drawable.icon_list_empty, messageStr);
        adapter.setError(true, messageStr);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showSuccessInfo(String messages) {
        ToastUtils.showMessage(messages,"success",Toast.LENGTH_SHORT);
    }

    @Override
    public void submit(boolean isSuccess, String message) {
        // The loading shown by onClick is cleared in both outcomes; on failure the dialog stays
        // open with the selection intact, and the message is shown either way.
        dismissLoading();
        if (isSuccess){
            dismiss();
        }
        ToastUtils.showMessage(message);
    }

    @Override
    protected void initDialogView() {
        setBottomTouchDismiss(true);
        // attachView runs before presenter.start so that results can reach this view.
        presenter.attachView(this);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity());
        rvUsers.setLayoutManager(layoutManager);
        // This fragment is the adapter's row click listener, so taps arrive in
        // onItemClickListener.
        adapter = new LiveInviteUserAdapter(getActivity(), this, users);
        rvUsers.setAdapter(adapter);
        adapter.setErrorRetryListener(this);
        presenter.start();
        swipeRefresh.setOnRefreshListener(() -> refreshList());
        // 滑动到底部时加载下一页
        rvUsers.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Acts only when the last adapter position is visible.
                if ((layoutManager.findLastVisibleItemPosition() + 1) == adapter.getItemCount()) {
                    if (swipeRefresh.isRefreshing()) {
                        //去掉 上拉加载更多模式
                        adapter.notifyItemRemoved(adapter.getItemCount());
                    } else {
                        // presenter.isLoading stops several delayed requests from queuing while
                        // the list keeps scrolling; after 1000 ms the current page is requested
                        // and the flag is cleared as soon as the call is issued.
                        if (!presenter.isLoading) {
                            presenter.isLoading = true;
                            recyclerView.postDelayed(() -> {
                                presenter.getUserData(false, page);
                                presenter.isLoading = false;
                            }, 1000L);
                        }
                    }
                }
            }
        });
    }

    @Override
    public MutualFocusPresenter providePresenter() {
        // The presenter is tied to the room given to startSelectUser; roomId is null for a
        // re-created fragment.
        return new MutualFocusPresenter(roomId);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_live_invite_user;
    }
}
