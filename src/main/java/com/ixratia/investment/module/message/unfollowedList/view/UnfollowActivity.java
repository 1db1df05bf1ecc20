/*
 * Shows the unfollowed chat list, with pull-to-refresh, swipe-to-delete, mark-all-read and a tap
 * that opens the chat. It implements UnfollowView for an UnfollowPresenter that it creates and
 * attaches in initOnCreate. Rows go to a MessageAdapter with its placeholder entry switched off.
 * The first load starts once the layout has been laid out. Whenever a chat returns RESULT_OK, the
 * presenter's changed flag is set, and leaving later by the back button or the back key passes
 * RESULT_OK on to the caller.
 */
package com.ixratia.investment.module.message.unfollowedList.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.SwipeBackActivity;
import com.ixratia.investment.bean.ChatListInfo;
import com.ixratia.investment.c.MarkListener;
import com.ixratia.investment.module.message.chat.view.ChatActivity;
import com.ixratia.investment.module.message.unfollowedList.UnfollowView;
import com.ixratia.investment.module.message.unfollowedList.presenter.UnfollowPresenter;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.ixratia.investment.widget.dialog.LoadDialog;
import com.ixratia.investment.widget.dialog.MarkReadDialog;
import com.ixratia.investment.widget.swipemenu.SwipeMenuRecyclerView;
import com.baiiu.tsnackbar.Prompt;
import com.baiiu.tsnackbar.TSnackbar;

import java.util.List;

public class UnfollowActivity extends SwipeBackActivity implements View.OnClickListener,
        MarkListener, UnfollowView {

  @BindView(R.id.back) View back;
  @BindView(R.id.unfollow_title) TextView mTitleTv;
  @BindView(R.id.msg_srl) SwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.msg_list) SwipeMenuRecyclerView mRecyclerView;
  @BindView(R.id.empty_ll) LinearLayout mEmptyLl;
  @BindView(R.id.textView) TextView mEmptyTxt;

  private MessageAdapter msgAdapter;
  private UnfollowPresenter presenter;
  private LoadDialog loadDialog;
  private MarkReadDialog markReadDialog;

  /**
   * Request code for ChatActivity launches, checked in onActivityResult.
   */
  public static final int REQUEST_CODE_CHAT = 1002;

  @Override
  public int provideLayoutId() {
    return R.layout.fragment_msg;
  }

  @Override
  protected void initOnCreate(Bundle savedInstanceState) {
    presenter = new UnfollowPresenter(this);
    // Creates the presenter's subscriptions, which deleteChat and toClearRed need before they can
    // run.
    presenter.attachView();
    back.setVisibility(View.VISIBLE);
    mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryDark);
    mSwipeRefreshLayout.setOnRefreshListener(presenter);
    mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    msgAdapter = new MessageAdapter(this, this);
    mRecyclerView.setAdapter(msgAdapter);
    markReadDialog = new MarkReadDialog(this, this);
    loadDialog = new LoadDialog(this);
    mTitleTv.setText("未关注人消息");
    mEmptyTxt.setText("暂无消息");
    // Turned off before any data arrives, so add never inserts the placeholder entry on this
    // screen.
    msgAdapter.showUnfollow = false;
    // Runs once, after the first layout: the listener removes itself, using
    // removeOnGlobalLayoutListener on API 16 and later and the older method before that, and then
    // starts the first refresh.
    mSwipeRefreshLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
          mSwipeRefreshLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
          mSwipeRefreshLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
        presenter.onRefresh();
      }
    });
  }

  @Override protected void onResume() {
    super.onResume();
  }

  /**
   * After adding, the empty view is shown only if the adapter still has no items; otherwise it
   * becomes INVISIBLE.
   */
  @Override public void showContent(List<ChatListInfo> data, boolean clear) {
    mEmptyLl.setVisibility(View.GONE);
    mRecyclerView.setVisibility(View.VISIBLE);
    msgAdapter.add(data, clear);
    mEmptyLl.setVisibility(msgAdapter.getItemCount() == 0 ? View.VISIBLE : View.INVISIBLE);
  }

  @Override public void showEmptyPage(String msg) {
    mEmptyLl.setVisibility(View.VISIBLE);
    mRecyclerView.setVisibility(View.GONE);
  }

  @Override
  public boolean isEmpty() {
    return msgAdapter.getItemCount() == 0;
  }

  @Override
  public void delete(ChatListInfo item) {
    msgAdapter.delete(item);
    mEmptyLl.setVisibility(msgAdapter.getItemCount() == 0 ? View.VISIBLE : View.INVISIBLE);
  }

  @Override
  public void delete(int position) {
    msgAdapter.delete(position);
    mEmptyLl.setVisibility(msgAdapter.getItemCount() == 0 ? View.VISIBLE : View.INVISIBLE);
  }

  @Override
  public void showLoadingIndicator(boolean show) {
    mSwipeRefreshLayout.setRefreshing(show);
  }

  @Override
  public void showLoadingDialog(boolean show) {
    if (show) {
      loadDialog.show(true);
    } else {
      loadDialog.dismiss();
    }
  }

  /**
   * Always closes the loading dialog; an empty message shows no snackbar, and an empty list falls
   * back to the empty page.
   */
  @Override
  public void showErrorInfo(String msg) {
    showLoadingDialog(false);
    if (!TextUtils.isEmpty(msg)) {
      TSnackbar.make(mSwipeRefreshLayout, msg, Prompt.ERROR).show();
    }
    if (isEmpty()) {
      showEmptyPage("暂无消息");
    }
  }

  @Override
  public void clearRed() {
    msgAdapter.clearRedRound();
  }

  /**
   * Only back and bt_delete are bound here; the other ids reach this method only through other
   * listeners, such as the holders the adapter gives this activity.
   */
  @OnClick({R.id.back, R.id.bt_delete}) @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.back:
        // Returns RESULT_OK only if a chat reported a change while this screen was open.
        if (presenter.getChangeStatus()) {
          setResult(RESULT_OK);
        }
        finish();
        break;
      case R.id.bt_delete:
        // The row's tag must hold its ChatListInfo; any other tag is ignored.
        if (v.getTag() instanceof ChatListInfo) {
          showLoadingDialog(true);
          ChatListInfo chatListInfo = (ChatListInfo) v.getTag();
          presenter.deleteChat(chatListInfo);
        }
        break;
      case R.id.msg_more:
        markReadDialog.show();
        break;
      case R.id.swipeMenuLayout:
        // Zeroes the unread count locally before opening the chat; a project name that
        // isNullString flags is passed as null.
        if (v.getTag() instanceof ChatListInfo) {
          ChatListInfo chatListInfo = (ChatListInfo) v.getTag();
          chatListInfo.unReadCount = 0;
          msgAdapter.notifyDataSetChanged();
          Intent i = ChatActivity.getIntent(this, chatListInfo.uid,
                  CollectionUtils.isNullString(chatListInfo.chat_project_name) ? null : chatListInfo.chat_project_name);
          startActivityForResult(i, REQUEST_CODE_CHAT);
        }
        break;
    }
  }

  /**
   * Called by MarkReadDialog, which was given this activity as its listener; the dialog is closed
   * before the request starts.
   */
  @Override public void mark() {
    markReadDialog.dismiss();
    presenter.toClearRed();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case REQUEST_CODE_CHAT:
        // A changed chat sets the flag used on the back path and reloads from page 1.
        if (resultCode == RESULT_OK) {
          presenter.change();
          presenter.onRefresh();
        }
        break;
      default:
    }
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    switch (keyCode) {
      case KeyEvent.KEYCODE_BACK:
        // Mirrors the back button, so a system back also reports the change; the event still goes
        // on to the default handling.
        if (presenter.getChangeStatus()) {
          setResult(RESULT_OK);
        }
        break;
      default:
    }
    return super.onKeyDown(keyCode, event);
  }
}
