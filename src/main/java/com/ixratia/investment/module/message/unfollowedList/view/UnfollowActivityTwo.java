/*
 * Shows a swipe-to-refresh list of chat entries driven by UnfollowPresenterTwo. The activity
 * creates and attaches the presenter, wires up the adapter and the refresh listener, and starts
 * the first load once the layout has been measured. The presenter calls back through the contract
 * methods to replace or append rows, update the footer, and switch the adapter into empty or error
 * mode, while the activity shows snackbars for its messages. Tapping a row opens ChatActivity for
 * a result, and a RESULT_OK return reloads the list through presenter.start(). The presenter is
 * detached in onDestroy, ending the pairing made in initOnCreate.
 */
package com.ixratia.investment.module.message.unfollowedList.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.SwipeBackActivity;
import com.ixratia.investment.bean.ChatListInfo;
import com.ixratia.investment.c.MarkListener;
import com.ixratia.investment.module.message.chat.view.ChatActivity;
import com.ixratia.investment.module.message.unfollowedList.UnFollowedListContract;
import com.ixratia.investment.module.message.unfollowedList.presenter.UnfollowPresenterTwo;
import com.ixratia.investment.utils.RecyclerViewUtils;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.widget.dialog.LoadDialog;
import com.ixratia.investment.widget.dialog.MarkReadDialog;
import com.ixratia.investment.widget.swipemenu.SwipeMenuRecyclerView;
import com.baiiu.tsnackbar.Prompt;
import com.baiiu.tsnackbar.TSnackbar;

import java.util.List;

/**
 * 未关注列表
 */
public class UnfollowActivityTwo extends SwipeBackActivity implements View.OnClickListener, MarkListener,
        UnFollowedListContract.UnfollowedListView {

    /**
     * Request code that ties a ChatActivity result back to onActivityResult, where a successful
     * result reloads the list.
     */
    public static final int CHAT_REQUEST_CODE = 1002;
    private UnfollowPresenterTwo presenter;
    private MessageAdapter adapter;
    @BindView(R.id.recyclerView_swipe_unfollowed)
    SwipeMenuRecyclerView mSwipeMenuRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Opened by the msg_more click and closed by mark(); this activity is passed in as its
     * MarkListener.
     */
    private MarkReadDialog markReadDialog;
    private LoadDialog loadDialog;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // The presenter has to exist before setOnRefreshListener(presenter) below, because swipe
        // refreshes go straight to it.
        presenter = new UnfollowPresenterTwo();
        presenter.attachView(this);
        RecyclerViewUtils.initRecyclerView(this, mSwipeRefreshLayout, mSwipeMenuRecyclerView);
        adapter = new MessageAdapter(this, this);
        adapter.showUnfollow = false;
        mSwipeMenuRecyclerView.setAdapter(adapter);
        markReadDialog = new MarkReadDialog(this, this);
        loadDialog = new LoadDialog(this);
        mSwipeRefreshLayout.setOnRefreshListener(presenter);
        // The first load waits for the first global layout, so the refresh indicator is driven on
        // a measured view; the listener removes itself so later layouts do not reload.
        mSwipeRefreshLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The removal method was renamed in API 16; the old spelling is still called on
                // earlier versions.
                if (Build.VERSION.SDK_INT >= 16) {
                    mSwipeRefreshLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                } else {
                    mSwipeRefreshLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                // Runs only once, after the first layout pass.
                presenter.start();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Breaks the view link made by attachView in initOnCreate.
        presenter.detachView();
    }


    /**
     * Thin forwards to the adapter; isFooterBound is passed through unchanged.
     */
    public void add(List<ChatListInfo> ts, boolean isFooterBound) {
        adapter.add(ts, isFooterBound);
    }

    public void clear() {
        adapter.clear();
    }

    public void delete(ChatListInfo t) {
        adapter.delete(t);
    }

    public void delete(int t) {
        adapter.delete(t);
    }

    /**
     * Same effect as showLoadingIndicator: toggles the pull-to-refresh spinner.
     */
    public void isLoading(boolean b) {
        mSwipeRefreshLayout.setRefreshing(b);
    }

    /**
     * true shows the blocking load dialog; false dismisses it.
     */
    public void loadDialogShow(boolean b) {
        if (b)
            loadDialog.show(b);
        else
            loadDialog.dismiss();
    }

    /**
     * Null or empty messages are dropped, so no blank snackbar appears.
     */
    public void onFailure(String msg) {
        if (!TextUtils.isEmpty(msg))
            TSnackbar.make(mSwipeRefreshLayout, msg, Prompt.ERROR).show();
    }

    public void clearRed() {
        adapter.clearRedRound();
    }

    @Override
    public void onVisibleCountLessThanTotalCount() {

    }

    @Override
    public void onVisibleCountEqualsTotalCount() {

    }

    /**
     * Routes clicks from the back button, the rows and the more button; each row carries its
     * ChatListInfo in the view tag.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_delete: {
                if (v.getTag() instanceof ChatListInfo) {
                    ChatListInfo chatListInfo = (ChatListInfo) v.getTag();
                }
                break;
            }
            case R.id.swipeMenuLayout:

                // The instanceof check skips views that lack a ChatListInfo tag.
                if (v.getTag() instanceof ChatListInfo) {
                    ChatListInfo info = (ChatListInfo) v.getTag();
                    String chat_project_name = null;
                    // The unread count is zeroed locally before the chat opens, and
                    // notifyDataSetChanged below redraws the rows with the new count.
                    info.unReadCount = 0;
                    // The project name is forwarded only when CollectionUtils.isNullString reports
                    // it as present; otherwise ChatActivity.getIntent receives null.
                    if (!CollectionUtils.isNullString(info.chat_project_name)) {
                        chat_project_name = info.chat_project_name;
                    }
                    startActivityForResult(ChatActivity.getIntent(this, info.uid, chat_project_name), CHAT_REQUEST_CODE);
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.msg_more:
                markReadDialog.show();
                break;
        }
    }

    @Override
    public void mark() {
        markReadDialog.dismiss();

    }

    /**
     * Only RESULT_OK under CHAT_REQUEST_CODE reloads the list; every result still reaches the
     * superclass afterwards.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case CHAT_REQUEST_CODE: {
                if (resultCode == RESULT_OK) {

                    presenter.start();
                }
                break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * isRefresh true replaces the whole list, as on a refresh; false appends the data as the next page.
     * The footer is rebound from the returned data in both cases.
     */
    @Override
    public void showContent(List<ChatListInfo> data, boolean isRefresh) {
        if (isRefresh) {
            adapter.setList(data);
        } else {
            adapter.addToLast(data);
        }
        adapter.bindFooter(data);
    }

    /**
     * loading is a footer state code that is handed to the adapter unchanged.
     */
    @Override
    public void showFooter(int loading) {
        adapter.bindFooter(loading);
    }

    @Override
    public void showSuccessInfo(String msg) {
        TSnackbar.make(mSwipeRefreshLayout, msg, Prompt.SUCCESS).show();
    }

    @Override
    public void showErrorInfo(String errorMsg) {
        TSnackbar.make(mSwipeRefreshLayout, errorMsg, Prompt.ERROR).show();
    }

    /**
     * The empty and error flags are set as opposites, so only one state page shows; nothing
     * happens when the message is empty or the adapter has not been created yet.
     */
    @Override
    public void showEmptyPage(String msg) {
        if (adapter != null && !TextUtils.isEmpty(msg)) {
            adapter.setEmpty(true, msg);
            adapter.setError(false, msg);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Mirror of showEmptyPage with the two flags swapped.
     */
    @Override
    public void showErrorPage(String msg) {
        if (adapter != null && !TextUtils.isEmpty(msg)) {
            adapter.setEmpty(false, msg);
            adapter.setError(true, msg);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoadingIndicator(boolean active) {
        mSwipeRefreshLayout.setRefreshing(active);
    }
}
