/*
 * Runs a group chat screen: it loads the group's message history through GroupChatPresenter, shows
 * it in a RecyclerView through ChatGroupAdapter, and sends text, @-mention and media messages,
 * adding each to the list as a local bean before the presenter sends it. One bottom FrameLayout
 * holds either an emoji fragment or an addition fragment. The activity switches between that panel
 * and the soft keyboard by pinning the list's height, hiding one and showing the other, then
 * restoring the list's weight after a delay. Typing "@" opens a member picker for a result, and
 * the users picked there turn the next send into an @ message. Scrolls, touches on empty list
 * space and tab clicks close the panel and keyboard, and leaving the screen hands a selected last
 * message back to the caller.
 */
package com.ixratia.investment.module.message.chatManager.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.app.KrApplication;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.container.NoBarContainerActivity;
import com.ixratia.investment.bean.ChatEmoji;
import com.ixratia.investment.bean.ChatGroupBean;
import com.ixratia.investment.bean.GroupUserInfo;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.message.chatManager.adapter.ChatGroupAdapter;
import com.ixratia.investment.module.message.chatManager.fragment.ChatAdditionFragment;
import com.ixratia.investment.module.message.chatManager.fragment.EmojiFragment;
import com.ixratia.investment.module.message.chatManager.utils.EmojiClickListener;
import com.ixratia.investment.module.message.chatManager.utils.EmotionSpanHelper;
import com.ixratia.investment.module.message.group.view.GroupMemberFragment;
import com.ixratia.investment.module.message.messageSetting.GroupSettingActivity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.CommonUtils;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.result.ApiResult;
import com.ixratia.investment.utils.result.RxBus;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.ixratia.investment.utils.KeyboardUtils;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.orhanobut.logger.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the GroupChatView the presenter calls back into (listData, setGroupName,
 * showErrorInfo), as the click listener for the header and tab checkboxes, and as a screen for the
 * analytics auto-tracker through getScreenUrl.
 */
public class ChatGroupActivity extends BaseActivity implements View.OnClickListener, GroupChatView, ScreenAutoTracker {
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.iv_more)
  ImageView ivMore;

  @BindView(R.id.rv_list)
  RecyclerView mRecyclerView;
  @BindView(R.id.chat_swipe_refresh)
  SwipeRefreshLayout mRefreshLayout;
  @BindView(R.id.cb_emotion)
  CheckBox cbEmotion;
  @BindView(R.id.cb_addition)
  CheckBox cbAddition;
  @BindView(R.id.et_chat_edit)
  EditText etChatEdit;
  @BindView(R.id.fl_bottom_container)
  FrameLayout fl_bottom_container;
  /**
   * True until the first page reaches listData, and set again when a new message for this group
   * triggers a reload; while true, listData passes true to adapter.addList and scrolls to the last
   * item instead of offsetting to position data.size().
   */
  private boolean isFirstLoad;       //是否自动滚到底部

  /**
   * -1 when the intent has no "id" extra; used for loading, refreshing, the member picker and
   * settings, and to match incoming new-message events.
   */
  private int groupId;
  /**
   * Set once the member picker returns at least one user; the next send goes through sendAtMessage
   * as type 21, which clears it again.
   */
  private boolean isAtMessageMode;
  /**
   * Offset in the edit text where the last single "@" was typed; onActivityResult removes that
   * character before it appends the picked names.
   */
  private int atIndex;

  /**
   * Builds the launch intent; "id" and "NAME" are the extra keys that initOnCreate reads back.
   */
  public static Intent getIntent(Context context, int groupId, String groupName) {
    return new Intent(context, ChatGroupActivity.class)
            .putExtra("id", groupId)
            .putExtra("NAME", groupName);
  }


  /**
   * bottom container mode
   */
  private int currentTab = -1;
  /**
   * Loaded from preferences at start and overwritten whenever getKeyboardHeight measures a
   * positive value.
   */
  private int keyboardHeight;            // 键盘高度
  /**
   * True while the emoji or addition panel is open; hideBottomContainer clears it.
   */
  private boolean bottomPanelShown;
  /**
   * Makes the global layout listener scroll to the newest message only once per detected keyboard
   * opening.
   */
  private boolean autoScrolled;
  /**
   * Largest obscured height seen during the current keyboard opening; reset to 0 along with
   * autoScrolled.
   */
  private int maxKeyboardHeight = 0;
  /**
   * Captured once in initListener; a later frame whose bottom is higher than this counts as the
   * keyboard being up.
   */
  private int visibleBottom = 0;         // bottom height of visible display frame
  private PreferenceHelper preferences;
  private GroupChatPresenter presenter;
  private ChatGroupAdapter adapter;
  /**
   * Copy of the edit text kept by afterTextChanged and rewritten by the emoji and member-picker
   * paths; it is the text that sendAtMessage and the panel's send button use.
   */
  private String inputText;
  private WrapContentLinearLayoutManager layoutManager;
  /**
   * Users picked through "@" since the last @ message; serialized under "params" and cleared after
   * a successful send.
   */
  private List<GroupUserInfo> mentionedUsers = new ArrayList<>();
  /**
   * Values for currentTab; 0 and 1 also serve as the loop indices in showTabFragment.
   */
  private static class TabType {
    private static final int TAB_NONE = -1;
    private static final int TAB_EMOTION = 0;
    private static final int TAB_ADDITION = 1;
  }

  @Override
  protected void initOnCreate(Bundle savedInstanceState) {
    Intent intent = getIntent();
    groupId = intent.getIntExtra("id", -1);
    String name = intent.getStringExtra("NAME");
    if (TextUtils.isEmpty(name)) {
      name = "";
    }
    isFirstLoad = true;
    tvTitle.setText(name);
    mRefreshLayout.setRefreshing(true);
    presenter = new GroupChatPresenter(this);
    presenter.init();
    layoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    mRecyclerView.setLayoutManager(layoutManager);
    adapter = new ChatGroupAdapter(this.mContext, presenter);
    mRecyclerView.setAdapter(adapter);
    presenter.getMessageList(groupId);
    preferences = PreferenceHelper.get("EmotionKeyboard");
    keyboardHeight = preferences.getInt("soft_input_height", 0);
    // Without a stored height the fallback is 250 dp plus 2 pixels.
    keyboardHeight = keyboardHeight == 0 ? AppUtils.dp(250) + 2 : keyboardHeight;
    etChatEdit.setImeOptions(EditorInfo.IME_ACTION_SEND);
    initListener();
  }

  private void initListener() {
    ivBack.setOnClickListener(this);
    ivMore.setOnClickListener(this);
    cbEmotion.setOnClickListener(this);
    cbAddition.setOnClickListener(this);
    // Pull-to-refresh asks for another page of the same group; by then isFirstLoad is false, so
    // listData keeps the position instead of jumping to the bottom.
    mRefreshLayout.setOnRefreshListener(() -> presenter.getMessageList(groupId));
    //响应软键盘切换
    final View rootView = this.getWindow().getDecorView();
    Rect rect = new Rect();
    rootView.getWindowVisibleDisplayFrame(rect);
    // Baseline bottom of the visible frame, taken before any keyboard has appeared.
    visibleBottom = rect.bottom;
    rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
      Rect r = new Rect();
      rootView.getWindowVisibleDisplayFrame(r);
      // Obscured height is the full root height minus the visible frame height; for example, a
      // 2000 px root with a visible frame from 0 to 1200 gives 800.
      int heightDifference = rootView.getRootView().getHeight() - (r.bottom - r.top);
      // Counts as a keyboard opening only when the difference exceeds 50 dp, grows past the
      // previous maximum, and the visible bottom sits above its baseline; only the first such pass
      // scrolls to the newest message.
      if (heightDifference > ResourceUtils.dp(50) && heightDifference > maxKeyboardHeight && r.bottom < visibleBottom) {
        maxKeyboardHeight = heightDifference;
        if (!autoScrolled) {
          autoScrolled = true;
          mRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }
      } else if (autoScrolled) {
        maxKeyboardHeight = 0;
        autoScrolled = false;
      }
    });
    // Handles the IME send action and a hardware Enter; every handled case returns true so the
    // event is consumed.
    etChatEdit.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_SEND ||
              (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
        TrackHelper.trackClick(getScreenUrl(), "$element_id", "click_chat",
                "company_id", presenter.getCcid());
        // Fast repeated sends are dropped, but the click has already been tracked by then.
        if (AppUtils.isFastDoubleClick()) return true;
        String text = etChatEdit.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
          return true;
        }
        // In @ mode the body comes from inputText, not from the trimmed text checked above.
        if (isAtMessageMode) {
          sendAtMessage();
        } else {
          sendMessage(0, text);
        }
        etChatEdit.setText("");
        return true;
      }
      return false;
    });
    etChatEdit.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reacts only when exactly one character was inserted and it is "@", so a multi-character
        // paste that contains "@" does not open the picker.
        if (count == 1
                && "@".equals((String.valueOf(s.charAt(start))))) {
          atIndex = start;
          Bundle args = new Bundle();
          args.putInt("MEMBER_TYPE", 0);
          args.putInt("GROUP_ID", groupId);
          args.putString("GROUP_NAME", tvTitle.getText().toString());
          Intent intent = NoBarContainerActivity.newInstance(mContext, GroupMemberFragment.class.getName(), args);
          // Request code 1016 is matched in onActivityResult to read the chosen members.
          startActivityForResult(intent, 1016);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
        inputText = s.toString();
      }
    });

    // When the edit text gains focus while the panel is open and no keyboard is measured, the
    // panel is swapped for the keyboard: the list height is pinned, the panel fragment hidden, the
    // keyboard shown, both tabs cleared, and the list weight restored after 200 ms.
    etChatEdit.setOnFocusChangeListener((v, hasFocus) -> {
      if (hasFocus && bottomPanelShown && getKeyboardHeight() == 0) {
        bottomPanelShown = false;
        resetBottomLayout();
        hideBottomContainer(false);
        showKeyboard();
        uncheckTabs();
        restoreListLayout();
      }
    });
    // Same swap as the focus listener, for taps on an edit text that already has focus, where the
    // focus listener would not fire.
    etChatEdit.setOnClickListener(v -> {
      if (bottomPanelShown && getKeyboardHeight() == 0) {
        bottomPanelShown = false;
        resetBottomLayout();
        hideBottomContainer(false);
        showKeyboard();
        uncheckTabs();
        restoreListLayout();
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });
    // A finger lifted over empty list space, with no child under the point, closes the panel and
    // keyboard and consumes the event; touches on messages pass through.
    mRecyclerView.setOnTouchListener((v, event) -> {
      if (event.getAction() == MotionEvent.ACTION_UP) {
        View view = mRecyclerView.findChildViewUnder(event.getX(), event.getY());
        if (view == null) {
          hideBottom();
          return true;
        }
      }
      return false;
    });
    mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Any vertical scroll collapses the panel with animation and clears the tabs, and also
        // hides a measured keyboard.
        if (Math.abs(dy) > 0 && bottomPanelShown) {
          hideBottomContainer(true);
          uncheckTabs();
        }
        if (Math.abs(dy) > 0 && getKeyboardHeight() != 0) {
          KeyboardUtils.hideSoftKeyBroad(mContext, etChatEdit);
        }
      }
    });
  }

  /**
   * reset uncheck status of each tab
   */
  private void uncheckTabs() {
    cbAddition.setChecked(false);
    cbEmotion.setChecked(false);
  }

  /**
   * Wraps the mentioned users and the current inputText in a JSON object with "params" and
   * "content" keys, sends it as type 21, then leaves @ mode. If anything throws first, the mode
   * and the mentions stay as they were.
   */
  private void sendAtMessage() {
    Map params = null;
    String content = null;
    try {
      params = new HashMap();
      params.put("params", mentionedUsers);
      params.put("content", inputText);
      content = JsonUtils.toJson(params);
      sendMessage(21, content);
      isAtMessageMode = false;
      mentionedUsers.clear();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Sets the panel height to 0 in its layout params without calling setLayoutParams, so the change
   * applies on the next layout; the keyboard request is posted to run after the focus request has
   * been handled.
   */
  private void showKeyboard() {
    etChatEdit.requestFocus();
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) fl_bottom_container.getLayoutParams();
    params.height = 0;
    etChatEdit.post(() -> {
      InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
      if (imm != null) {
        imm.showSoftInput(etChatEdit, 0);
      }
    });
  }

  /**
   * Undoes resetBottomLayout after 200 ms: height 0 with weight 1 lets the list fill whatever
   * space the keyboard or panel leaves once that has settled.
   */
  private void restoreListLayout() {
    etChatEdit.postDelayed(() -> {
      LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mRefreshLayout.getLayoutParams();
      params.height = 0;
      params.weight = 1;
      mRefreshLayout.setLayoutParams(params);
    }, 200);
  }

  /**
   * Builds the local bean for an outgoing message. Its id is the presenter's last id plus one,
   * stored back so the next message gets the following id; for example, last id 41 gives 42. Type
   * 21 renders only the JSON "content" field with emoji spans, type 0 renders the raw text, and
   * other types get no span. The span size is 14 dp times 13/10, and every new bean gets message
   * state 1.
   */
  public ChatGroupBean createChat(int type, String message) {
    ChatGroupBean bean = new ChatGroupBean();
    long id = presenter.getLastId() + 1;
    presenter.setLastId(id);
    bean.setId(id);
    bean.setSent(true);
    bean.setType(type);
    if (type == 21) {
      try {
        JSONObject jsonObject = new JSONObject(message);
        String msg = jsonObject.getString("content");
        bean.setTextSpanString((EmotionSpanHelper.getEmotionContent(
                KrApplication.getBaseApplication(), ResourceUtils.dp(14)*13/10, msg)));
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else if (type == 0) {
      bean.setTextSpanString((EmotionSpanHelper.getEmotionContent(
              KrApplication.getBaseApplication(), ResourceUtils.dp(14)*13/10, message)));
    }
    bean.setUpdateDate(System.currentTimeMillis());
    bean.setContent(message);
    bean.setMsgState(1);
    return bean;
  }

  @Override
  public void eventBusListener(CallResult result) {
    super.eventBusListener(result);
    if (result.code == 1003) {
      //收到新消息
      Logger.d("activity接受到新消息");
      String groupIdStr = (String) result.values;
      int gid = TextUtils.isEmpty(groupIdStr) ? 0 : Integer.parseInt(groupIdStr);
      if (!TextUtils.isEmpty(groupIdStr) && gid == groupId && !isOnPause) {
        presenter.resetData();
        isFirstLoad = true;
        presenter.getMessageList(groupId);
      }
    }
  }

  /**
   * Exposes the RxBus stream of ApiResult events to code holding this activity.
   */
  public Flowable<ApiResult> getMsgStateFlowable() {
    return RxBus.getInstance().tObservable(ApiResult.class);
  }

  public GroupChatPresenter getPresenter() {
    return presenter;
  }

  /**
   * Any value other than 0 or 1, including -1 for no tab, maps to the addition fragment's tag.
   */
  public String getTag(int tabType) {
    switch (tabType) {
      case TabType.TAB_EMOTION:
        return EmojiFragment.TAG;
      case TabType.TAB_ADDITION:
        return ChatAdditionFragment.TAG;
    }
    return ChatAdditionFragment.TAG;
  }

  /**
   * Closes the panel with animation and clears the tabs if it is open, and hides the keyboard if
   * one is measured; both can happen in one call.
   */
  public void hideBottom() {
    if (bottomPanelShown) {
      hideBottomContainer(true);
      uncheckTabs();
    }

    if (getKeyboardHeight() != 0) {
      KeyboardUtils.hideSoftKeyBroad(mContext, etChatEdit);
    }
  }

  /**
   * True when the panel is open or a keyboard is measured; the measurement also saves any positive
   * height to preferences.
   */
  public boolean isBottomShow() {
    return bottomPanelShown || getKeyboardHeight() != 0;
  }

  @Override
  public void listData(List<ChatGroupBean> data) {
    mRefreshLayout.setRefreshing(false);
    if (isFirstLoad) {
      adapter.setCcid(presenter.getCcid());
      if (data.size()==0){
        mRefreshLayout.setEnabled(false);
        showErrorInfo("暂无数据");
        return;
      }
      layoutManager.scrollToPosition(data.size() - 1);
    } else {
      layoutManager.scrollToPositionWithOffset(data.size(), 100);

    }

    adapter.addList(data, isFirstLoad);
    if (isFirstLoad) {
      isFirstLoad = false;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (resultCode) {
      case RESULT_OK:
        if (requestCode == 1016) {
          Type listType = new TypeToken<List<GroupUserInfo>>() {
          }.getType();
          List<GroupUserInfo> list = JsonUtils.parseListJson(data.getStringExtra("MEMBERS"), listType);
          StringBuilder contentBuilder = null;
          if (list != null && list.size() > 0) {
            isAtMessageMode = true;
            //删除之前输入的@
            inputText = inputText.substring(0, atIndex) + inputText.substring(atIndex + 1);
            contentBuilder = new StringBuilder(inputText);
            for (GroupUserInfo groupUserInfo : list) {
              contentBuilder.append("@")
                      .append(groupUserInfo.getText())
                      .append(" ");
            }
            mentionedUsers.addAll(list);
            inputText = contentBuilder.toString();
          }
          // Runs even when no users were picked: the text is set again, the cursor goes to the
          // end, and the keyboard is requested after 200 ms.
          etChatEdit.setText(inputText);
          etChatEdit.setSelection(inputText.length());
          etChatEdit.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
              imm.showSoftInput(etChatEdit, 0);
            }
          }, 200);
        } else if (requestCode == 1017) {
          String type = data.getStringExtra("type");
          if ("disband".equals(type) || "quit".equals(type)) {
            finish();
          }
        }
        break;
    }
  }

  @Override
  public void onBackPressed() {
    finishWithResult();
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View v) {
    // Each tab checkbox toggles. A first click on a tab pins the list and hides the keyboard if it
    // is up, opens that tab's fragment and unchecks the other box. Clicking the emoji tab again
    // swaps back to the keyboard; clicking the addition tab again collapses the panel with
    // animation.
    switch (v.getId()) {
      case R.id.cb_emotion:
        TrackHelper.trackClick(getScreenUrl(), "$element_id", "click_smile", "company_id", presenter.getCcid());
        if (currentTab != TabType.TAB_EMOTION) {
          if (getKeyboardHeight() != 0) {
            resetBottomLayout();
            KeyboardUtils.hideSoftKeyBroad(mContext, etChatEdit);
          }
          setCurrentTab(TabType.TAB_EMOTION);
          restoreListLayout();
          bottomPanelShown = true;
          cbAddition.setChecked(false);
        } else {
          resetBottomLayout();
          hideBottomContainer(false);
          showKeyboard();
          restoreListLayout();
        }
        break;
      case R.id.cb_addition:
        if (currentTab != TabType.TAB_ADDITION) {
          if (getKeyboardHeight() != 0) {
            resetBottomLayout();
            KeyboardUtils.hideSoftKeyBroad(mContext, etChatEdit);
          }
          setCurrentTab(TabType.TAB_ADDITION);
          restoreListLayout();
          currentTab = TabType.TAB_ADDITION;
          bottomPanelShown = true;
          cbEmotion.setChecked(false);
        } else {
          hideBottomContainer(true);
        }
        break;
      case R.id.iv_back:
        finishWithResult();
        break;
      case R.id.iv_more:
        TrackHelper.trackClick(getScreenUrl(), "$element_id", "change_group", "company_id", presenter.getCcid());
        // Request code 1017 lets onActivityResult close this chat when the group was disbanded or
        // left.
        startActivityForResult(GroupSettingActivity.getIntent(mContext, groupId), 1017);
        break;
      default:
        break;
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    RxBus.getInstance().unSubscribe("chatGroup");
    if (subscriptions.size() > 0) {
      for (java.util.Map.Entry<Long, Disposable> entry : subscriptions.entrySet()) {
        entry.getValue().dispose();
      }
      subscriptions.clear();
    }
  }

  /**
   * Per-message Disposables keyed by chat id and mirrored in RxBus; unRegisterEvent removes single
   * entries.
   */
  HashMap<Long, Disposable> subscriptions = new HashMap<>();

  public void registerObervable(long chatId, Disposable disposable) {
    subscriptions.put(chatId, disposable);
    RxBus.getInstance().addSubscription(chatId, disposable);
  }

  /**
   * createChat must run first because it assigns the local id. The bean is shown at once and
   * scrolled into view, then content, type and that id go to the presenter.
   */
  public void sendMessage(int msgType, String message) {
    ChatGroupBean bean = createChat(msgType, message);
    adapter.addItem(bean);
    layoutManager.scrollToPosition(adapter.getItemCount() - 1);
    presenter.sendChat(message, msgType, bean.getId());
  }

  /**
   * Records the tab, shows its fragment, checks its box, and keeps the newest message in view when
   * the list has items.
   */
  public void setCurrentTab(int tabType) {
    currentTab = tabType;
    showTabFragment(tabType);
    if (tabType == TabType.TAB_EMOTION) {
      cbEmotion.setChecked(true);
    } else if (TabType.TAB_ADDITION == tabType) {
      cbAddition.setChecked(true);
    }
    if (adapter.getItemCount() > 0) {
      layoutManager.scrollToPosition(adapter.getItemCount() - 1);
    }

  }

  @Override
  public void setGroupName(String name) {
    if (!TextUtils.isEmpty(name)) {
      tvTitle.setText(name);
    }
  }

  @Override
  public void showErrorInfo(String message) {
    ToastUtils.showMessage(message);
    mRefreshLayout.setRefreshing(false);
  }

  /**
   * Counterpart of registerObervable; removes one entry from both the map and RxBus.
   */
  public void unRegisterEvent(long chatId) {
    subscriptions.remove(chatId);
    RxBus.getInstance().unSubscribe(chatId);
  }

  @Override
  protected int provideLayoutId() {
    return R.layout.activity_chat_group;
  }


  /**
   * 当前软键盘高度（扣除虚拟按键栏），大于0时记录并保存
   *
   * @return 软键盘高度
   */
  private int getKeyboardHeight() {
    Rect r = new Rect();
    this.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
    int screenHeight = this.getWindow().getDecorView().getRootView().getHeight();
    // Height below the visible frame; from API 20 the navigation bar height is subtracted, so with
    // no keyboard the result is 0 or less. For example, root 2000, bottom 1100 and bar 100 give
    // 800.
    int heightDifference = screenHeight - r.bottom;
    if (Build.VERSION.SDK_INT >= 20) {
      heightDifference -= CommonUtils.getSoftButtonsBarHeight(this);
    }
    if (heightDifference > 0) {
      keyboardHeight = heightDifference;
      // Every positive reading is written to preferences, where initOnCreate reads it on the next
      // start.
      preferences.put("soft_input_height", heightDifference).commit();
    }
    return heightDifference;
  }

  /**
   * Gives the panel at least 215 dp. It then adds the tab's fragment if the manager does not have
   * it yet, or shows it if it does, and hides the other tab's fragment in the same transaction. If
   * the panel was taller than 215 dp it animates down to 215 dp over 200 ms. Committing with state
   * loss avoids an exception when this runs after state is saved.
   */
  private void showTabFragment(int tabType) {
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) fl_bottom_container.getLayoutParams();
    if (params.height <= 0) {
      params.height = ResourceUtils.dp(215);
    }
    fl_bottom_container.setLayoutParams(params);
    FragmentManager fm = getSupportFragmentManager();
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    int oldHeight = params.height;
    String tag = getTag(tabType);
    Fragment tabFragment = fm.findFragmentByTag(tag);
    if (tabFragment == null) {
      tabFragment = createTabFragment(tabType);
      ft.add(R.id.fl_bottom_container, tabFragment, tag);
      for (int i = 0; i < 2; i++) {
        Fragment frag = fm.findFragmentByTag(getTag(i));
        if (i != tabType && frag != null) {
          ft.hide(frag);
        }
      }
    } else {
      // Hide other Fragments
      for (int i = 0; i < 2; i++) {
        Fragment frag = fm.findFragmentByTag(getTag(i));
        if (i != tabType && frag != null) {
          ft.hide(frag);
        }
      }
      ft.show(tabFragment);
    }
    ft.commitAllowingStateLoss();
    if (oldHeight > ResourceUtils.dp(215)) {
      animateBottomHeight(oldHeight, ResourceUtils.dp(215));
    }
  }

  /**
   * Instantiates the fragment by its TAG used as the class name and wires the emoji or media
   * callback; the addition fragment also gets "from" set to "group" and the company id. Other
   * types return null.
   */
  private Fragment createTabFragment(int type) {
    switch (type) {
      case TabType.TAB_EMOTION:
        EmojiFragment emojiFragment = (EmojiFragment) Fragment.instantiate(
                this.mContext,
                EmojiFragment.TAG);
        emojiFragment.setmEmojiItemCallback(this.emojiCallback);
        return emojiFragment;
      case TabType.TAB_ADDITION:
        Bundle arguments = new Bundle();
        arguments.putString("from", "group");
        arguments.putInt("CCID", presenter.getCcid());
        ChatAdditionFragment additionFragment = (ChatAdditionFragment) Fragment.instantiate(
                this.mContext,
                ChatAdditionFragment.TAG,
                arguments);
        additionFragment.setMediaUploadCallback(this.mediaCallback);
        return additionFragment;
    }
    return null;
  }

  /**
   * Walks the list from the newest item. If the newest is a sent message, it skips back over items
   * whose state is neither 0 nor 2 and takes the first with state 0 or 2; if the newest is not
   * sent, it is taken at once. When every item is skipped the newest is kept, and an empty list
   * finishes with no result.
   */
  private void finishWithResult() {
    List<ChatGroupBean> data = adapter.getList();
    ChatGroupBean message;
    if (data != null && data.size() > 0) {
      message = data.get(data.size() - 1);
      for (int i = data.size() - 1; i >= 0; i--) {
        ChatGroupBean temp = data.get(i);
        if (message.isSent() && temp.getMsgState() != 0
                && temp.getMsgState() != 2) {
          continue;
        } else {
          message = temp;
          break;
        }
      }
      Intent intent = new Intent();
      intent.putExtra("CHAT_MESSAGE", message);
      intent.putExtra("type", "group");
      setResult(RESULT_OK, intent);
    }
    finish();
  }

  /**
   * 收起底部容器，并将currentTab重置为未选中tab
   *
   * @param resetCurrentItem true 时以动画收起容器高度，否则直接隐藏当前fragment
   */
  private void hideBottomContainer(boolean resetCurrentItem) {
    // The animated path only shrinks the container and leaves fragments as they are; the other
    // path hides the fragment and leaves the height unchanged. Either way currentTab becomes -1,
    // so the next tab click opens a panel.
    if (resetCurrentItem) {
      ValueAnimator animator = ValueAnimator.ofInt(((RelativeLayout.LayoutParams)fl_bottom_container.getLayoutParams()).height,0);
      animator.setTarget(fl_bottom_container);
      animator.addUpdateListener(animation -> {
        RelativeLayout.LayoutParams lp= (RelativeLayout.LayoutParams) fl_bottom_container.getLayoutParams();
        lp.height= (int) animation.getAnimatedValue();
       fl_bottom_container.setLayoutParams(lp);
      });
      animator.setDuration(300);
      animator.setInterpolator(new DecelerateInterpolator(1.2f));
      animator.start();
    } else {
      hideCurrentFragment();
    }
    currentTab = -1;
    bottomPanelShown = false;
  }

  /**
   * 根据tab类型，选择对应的fragment，并进行隐藏
   */
  private void hideCurrentFragment() {
    FragmentManager fm = getSupportFragmentManager();
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    Fragment fragment = fm.findFragmentByTag(getTag(currentTab));
    ft.hide(fragment);
    ft.commitAllowingStateLoss();
  }

  /**
   * Resizes the panel by writing the animated value into its layout params on every frame.
   */
  private void animateBottomHeight(int from, int to) {
    ValueAnimator animator = ValueAnimator.ofInt(from, to);
    animator.setTarget(fl_bottom_container);
    animator.addUpdateListener(animation -> {
      int height = (int) animation.getAnimatedValue();
      RelativeLayout.LayoutParams animParmas = (RelativeLayout.LayoutParams) fl_bottom_container.getLayoutParams();
      animParmas.height = height;
      fl_bottom_container.setLayoutParams(animParmas);
    });
    animator.setDuration(200);
    animator.setInterpolator(new DecelerateInterpolator(1.2f));
    animator.start();
  }


  /**
   * fix the list to its current height
   */
  private void resetBottomLayout() {
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mRefreshLayout.getLayoutParams();
    params.height = mRefreshLayout.getHeight();
    params.weight = 0;
  }

  /**
   * Actions 1014 and 1015 both deliver a ready-built bean from the addition fragment, which is
   * added and sent as it is; other actions are ignored.
   */
  private ChatAdditionFragment.MediaUploadListener mediaCallback = (actionId, bean) ->
  {
    switch (actionId) {
      case 1014:
        addAndSendMessage(bean);
        break;
      case 1015:
        addAndSendMessage(bean);
        break;
      default:
        break;
    }
  };

  /**
   * Unlike sendMessage this skips createChat, so the bean keeps the id, type and content the
   * fragment gave it.
   */
  private void addAndSendMessage(ChatGroupBean chat) {
    adapter.addItem(chat);
    layoutManager.scrollToPosition(adapter.getItemCount() - 1);
    presenter.sendChat(chat.getContent(), chat.getType(), chat.getId());
  }

  EmojiClickListener emojiCallback = new EmojiClickListener() {

    @Override
    public void onItemClick(ChatEmoji emoji, int pos) {
      // Every 20th position except 0 is the delete key and is sent as a DEL key event; any other
      // position inserts the emoji's name at the cursor.
      if (pos != 0 && pos % 20 == 0) {
        etChatEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
      } else {
        String content = emoji.name;
        int index = etChatEdit.getSelectionStart();
        StringBuilder msg = new StringBuilder(etChatEdit.getText().toString());
        msg.insert(index, content);
        inputText = msg.toString();
        // The whole text is re-spanned so the inserted name shows as an emoji, and the cursor then
        // moves to just after the insert.
        etChatEdit.setText(EmotionSpanHelper.getEmotionContent(mContext, etChatEdit, inputText));
        // 光标
        etChatEdit.setSelection(index + content.length());
      }
    }

    @Override
    public void send(View v) {
      // Panel send button: it sends inputText rather than the edit text, shows an error when
      // inputText is empty, and clears both after sending.
      if (AppUtils.isFastDoubleClick()){
        return ;
      }
      if (TextUtils.isEmpty(inputText)) {
        showErrorInfo("发送内容不能为空");
      } else {
        if (isAtMessageMode) {
          sendAtMessage();
        } else {
          sendMessage(0, inputText);
        }
        etChatEdit.setText("");
        inputText = "";
      }
    }
  };

  @Override
  public String getScreenUrl() {
    // Screen identifier reported to the analytics auto-tracker and passed to every TrackHelper
    // click in this activity.
    return "exampleapp://message/detail/extreme";
  }

  @Override
  public JSONObject getTrackProperties() throws JSONException {
    return null;
  }
}
