/*
 * Shows chats from unfollowed users on a screen that reuses the chat-list layout, with its own
 * title, a visible back button and adapter.showUnfollow turned off. UnfollowPresenter loads the
 * list on refresh and calls back into add, delete, isLoading and onFailure. A chat that returns
 * RESULT_OK marks the presenter as changed and reloads the list. Leaving the screen then returns
 * RESULT_OK to the caller.
 */
package com.ixratia.investment.module.message.view;

import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.callback.ChatListCallback;
import com.ixratia.investment.module.message.UnfollowView;
import com.ixratia.investment.bean.ChatListInfo;
import com.ixratia.investment.module.message.unfollowedList.view.MessageAdapter;
import com.ixratia.investment.module.message.presenter.UnfollowPresenter;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.widget.AutoSwipeRefreshLayout;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.ixratia.investment.widget.dialog.LoadDialog;
import com.ixratia.investment.widget.dialog.MarkReadDialog;
import com.ixratia.investment.widget.swipemenu.SwipeMenuRecyclerView;
import com.baiiu.tsnackbar.Prompt;
import com.baiiu.tsnackbar.TSnackbar;

import java.util.List;

public class UnfollowActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, ChatListCallback, UnfollowView {
    /**
     * Request code for chats opened from this list; it is separate from the caller's
     * CHAT_REQUEST_CODE.
     */
    public static final int UNFOLLOW_REQUEST_CODE = 1002;
    private AutoSwipeRefreshLayout refreshLayout;
    private SwipeMenuRecyclerView recyclerView;
    private ImageView moreButton;
    private MessageAdapter adapter;
    private MarkReadDialog markReadDialog;
    private LoadDialog loadDialog;
    UnfollowPresenter presenter;
    private TextView titleView;
    private ImageView backButton;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_msg;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        presenter = new UnfollowPresenter(this);
        presenter.init();
    }

    @Override
    public void initListener() {
        moreButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    @Override
    public void initView() {
        refreshLayout = findViewById(R.id.msg_srl);
        recyclerView = findViewById(R.id.msg_list);
        titleView = findViewById(R.id.unfollow_title);
        backButton = findViewById(R.id.back);
        moreButton = findViewById(R.id.msg_more);
        markReadDialog = new MarkReadDialog(this, this);
        refreshLayout.setColorSchemeResources(R.color.colorPrimaryDark);
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new MessageAdapter(this, this);
        recyclerView.setAdapter(adapter);
        loadDialog = new LoadDialog(this);
        titleView.setText("未关注人私信");
        // Set before any data arrives, so every bound row sees showUnfollow turned off.
        adapter.showUnfollow = false;
        backButton.setVisibility(View.VISIBLE);
        // Shows the spinner at once and posts DelayedRefreshTask 500 ms later; unlike
        // MsgFragment.initView, no load is started directly here.
        refreshLayout.autoRefresh();
        refreshLayout.postDelayed(new DelayedRefreshTask(this), 500);
    }

    @Override
    public void add(List<ChatListInfo> data, boolean isRefresh) {
        adapter.add(data, isRefresh);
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
    public void onFailure(String error) {
        // Hides the load dialog through the presenter and shows a snackbar anchored on
        // refreshLayout; a null or empty error shows nothing.
        presenter.showLoadDialog(false);
        if (!TextUtils.isEmpty(error))
            TSnackbar.make(refreshLayout, error, Prompt.ERROR).show();
    }

    @Override
    public void clearRed() {
        // Only clears the adapter's red markers; no reload follows here.
        adapter.clearRedRound();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.swipeMenuLayout: {
                if (v.getTag() instanceof ChatListInfo) {
                    ChatListInfo data = (ChatListInfo) v.getTag();
                    // Zeroes the unread count before launching the chat and redraws the list after
                    // the launch call; the project name is passed as null when
                    // CollectionUtils.isNullString flags it.
                    data.unReadCount = 0;
                    startActivityForResult(ChatActivity.getIntent(this, data.uid, CollectionUtils.isNullString(data.chat_project_name) ? null : data.chat_project_name), UNFOLLOW_REQUEST_CODE);
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            case R.id.bt_delete: {
                //删除
                if (v.getTag() instanceof ChatListInfo) {
                    presenter.showLoadDialog(true);
                    ChatListInfo data = (ChatListInfo) v.getTag();
                    presenter.deleteChat(data);
                }
                break;
            }
            case R.id.back: {
                // RESULT_OK is returned only after presenter.change has run, but MsgFragment
                // resets its unread state on any return.
                if (presenter.getChangeStatus())
                    setResult(RESULT_OK);
                finish();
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
        // Dismisses the MarkReadDialog first, then asks the presenter to clear the unread marks.
        presenter.toClearRed();
    }

    @Override
    public void onRefresh() {
        presenter.unfollowed(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case UNFOLLOW_REQUEST_CODE: {
                // On RESULT_OK the presenter is marked as changed, the spinner is shown and the
                // list is reloaded with the refresh flag.
                if (resultCode == RESULT_OK) {
                    presenter.change();
                    refreshLayout.autoRefresh();
                    presenter.unfollowed(true);
                }
                break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Null when BaseActivity.onCreate finished the screen before initOnCreate.
        if (presenter != null)
            presenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                // Same result rule as the back button, applied before super handles the key.
                if (presenter.getChangeStatus())
                    setResult(RESULT_OK);
                break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
