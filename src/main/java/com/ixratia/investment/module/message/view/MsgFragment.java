/*
 * Shows the chat list as a fragment. MsgPresenter fetches conversations and calls back into add,
 * delete, isLoading and fail, which pass the results to MessageAdapter and the swipe-refresh
 * layout. initData must build the presenter before initView, because initView already asks it for
 * the followed list. Tapping a row opens either UnfollowActivity or ChatActivity under
 * CHAT_REQUEST_CODE, and any return from them triggers presenter.resetRed. NavigationEvent posts
 * on EventBus either reload the list or update the unfollowed-message count that the adapter
 * shows.
 */
package com.ixratia.investment.module.message.view;

import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseFragment;
import com.ixratia.investment.callback.ChatListCallback;
import com.ixratia.investment.config.event.NavigationEvent;
import com.ixratia.investment.bean.ChatListInfo;
import com.ixratia.investment.module.message.unfollowedList.view.MessageAdapter;
import com.ixratia.investment.module.message.MsgView;
import com.ixratia.investment.module.message.presenter.MsgPresenter;
import com.ixratia.investment.service.UnreadService;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ClickUtils;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.widget.AutoSwipeRefreshLayout;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.ixratia.investment.widget.dialog.LoadDialog;
import com.ixratia.investment.widget.dialog.MarkReadDialog;
import com.ixratia.investment.widget.swipemenu.SwipeMenuRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MsgFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, ChatListCallback, MsgView {
    /**
     * Shared by both screens a row can open, so onActivityResult cannot tell them apart and
     * handles both returns the same way.
     */
    public static final int CHAT_REQUEST_CODE = 1003;
    public AutoSwipeRefreshLayout refreshLayout;
    public SwipeMenuRecyclerView recyclerView;
    private ImageView moreButton;
    private MessageAdapter adapter;
    private MarkReadDialog markReadDialog;
    private LoadDialog loadDialog;
    private MsgPresenter presenter;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_msg;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Must come first: initView, called below, uses the presenter to start the first load, so
        // swapping these steps would hit a null presenter.
        presenter = new MsgPresenter(this, context);
        presenter.init();
        EventBus.getDefault().register(this);
        initView(rootView);
        initListener();
    }

    @Override
    public void initListener() {
        moreButton.setOnClickListener(this);
    }

    @Override
    public void initView(View view) {
        refreshLayout = view.findViewById(R.id.msg_srl);
        recyclerView = view.findViewById(R.id.msg_list);
        moreButton = view.findViewById(R.id.msg_more);
        markReadDialog = new MarkReadDialog(getContext(), this);
        refreshLayout.setColorSchemeResources(R.color.colorPrimaryDark);
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new MessageAdapter(getContext(), this);
        recyclerView.setAdapter(adapter);
        loadDialog = new LoadDialog(getContext());
        // Loads the followed list with the refresh flag set and shows the spinner; the adapter is
        // attached just above because the presenter's results land in add.
        presenter.followed(true);
        refreshLayout.autoRefresh();
    }

    @Override
    public void add(List<ChatListInfo> data, boolean isRefresh) {
        // Every list delivery, refresh or not, restarts UnreadService.
        UnreadService.start();
        adapter.add(data, isRefresh);
        // The unfollowed count is read from UserManager, not from the delivered data, so it is
        // applied again after every add.
        adapter.setUnfollowNumber(UserManager.getInstance().getUnFollowMsgNumber());
    }

    @Override
    public void clear() {
        adapter.clear();
    }

    @Override
    public void delete(ChatListInfo chatListInfo) {
        adapter.delete(chatListInfo);
    }

    @Override
    public void delete(int position) {
        adapter.delete(position);
    }

    @Override
    public void isLoading(boolean isLoading) {
        refreshLayout.setRefreshing(isLoading);
    }

    @Override
    public void loadDialogShow(boolean isShow) {
        if (isShow) {
            loadDialog.show(isShow);
        } else {
            loadDialog.dismiss();
        }
    }

    @Override
    public void clearRedRound() {
        // Clears the red markers in the adapter at once, then lets the presenter reset its unread
        // state.
        adapter.clearRedRound();
        presenter.resetRed();
    }

    /**
     * The full reload path: it restarts the followed load, shows the spinner and restarts
     * UnreadService, the same steps that initView and add perform.
     */
    @Override
    public void resetRed() {
        presenter.followed(true);
        refreshLayout.autoRefresh();
        UnreadService.start();
    }

    @Override
    public void fail(String msg) {
        // Hides the load dialog through the presenter, then shows the message 500 ms later by
        // posting FailToastRunnable on refreshLayout; a null or empty message shows nothing.
        presenter.showLoadDialog(false);
        if (!TextUtils.isEmpty(msg))
            refreshLayout.postDelayed(new FailToastRunnable(this, msg), 500);
    }

    @Override
    public void onClick(View v) {
        // Drops repeated taps, so a row or delete button cannot open two screens or send two
        // deletes.
        if (ClickUtils.isFastDoubleClick()) return;
        switch (v.getId()) {
            case R.id.swipeMenuLayout: {
                if (v.getTag() instanceof ChatListInfo) {
                    ChatListInfo data = (ChatListInfo) v.getTag();
                    // Rows with msgType 1 open UnfollowActivity instead of a single chat.
                    if (1 == data.msgType) {
                        startActivityForResult(UnfollowActivity.getActivityIntent(getContext(), UnfollowActivity.class), CHAT_REQUEST_CODE);
                    } else {
                        // Zeroes the unread count locally before opening the chat, so the badge
                        // clears without waiting for a reload; the project name is sent as null
                        // when CollectionUtils.isNullString flags it.
                        data.unReadCount = 0;
                        adapter.notifyDataSetChanged();
                        startActivityForResult(ChatActivity.getIntent(getContext(), data.uid, CollectionUtils.isNullString(data.chat_project_name) ? null : data.chat_project_name), CHAT_REQUEST_CODE);
                    }
                }
                break;
            }
            case R.id.bt_delete: {
                //删除
                if (v.getTag() instanceof ChatListInfo) {
                    // The load dialog is shown before the delete request, and fail hides it again
                    // on error.
                    presenter.showLoadDialog(true);
                    ChatListInfo data = (ChatListInfo) v.getTag();
                    presenter.deleteChat(data);
                }
                break;
            }

            case R.id.msg_more:
                markReadDialog.show();
                break;
        }
    }

    @Override
    public void mark() {
        markReadDialog.dismiss();
        presenter.toClearRed();
    }

    @Override
    public void onRefresh() {
        presenter.followed(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        // Runs whatever the result code is, so a return from either screen resets the unread
        // state.
        switch (requestCode) {
            case CHAT_REQUEST_CODE: {
                presenter.resetRed();
                break;
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }


    @Override
    public void onDestroyView() {
        // A new view gets a new presenter in initData, which loads the list again.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * EventBus delivers this on the main thread. Type 1003 reloads the followed list and swallows
     * any exception. Types 1004 and 1005 only update the unfollowed count, with a null check
     * because adapter is null until initView has run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(NavigationEvent event) {
        if (event != null) {
            switch (event.type) {
                case 1003: {
                    try {
                        presenter.followed(true);
                    } catch (Exception e) {
                    }
                    break;
                }
                case 1004:
                case 1005: {
                    if (adapter != null)
                        adapter.setUnfollowNumber(UserManager.getInstance().getUnFollowMsgNumber());
                    break;
                }
            }
        }
    }

}
