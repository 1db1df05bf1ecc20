/*
 * Runs a one-to-one chat screen: a RecyclerView of ChatInfo messages filled by a ChatPresenter
 * through the ChatView callbacks, an input box, a bottom panel that swaps emoji, attachment and
 * quick-reply fragments with the soft keyboard, and a header for exchanging phone, weixin and BP.
 * initOnCreate creates the presenter before initView builds the adapter around it, and initView
 * reads the intent extras and hands them to the presenter. initListener then wires clicks to
 * onClick, and a one-shot global layout listener triggers the first refreshList. bottomPanelOpen,
 * currentTab and the list's layout weight are shared state. The click, focus, scroll and touch
 * handlers read and write that state to keep only one of panel or keyboard open. EventBus codes
 * and permission results feed back into the same refresh and header methods.
 */
package com.ixratia.investment.module.message.chat.view;

import android.Manifest;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.UrlConstants;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.ChatData;
import com.ixratia.investment.bean.ChatEmoji;
import com.ixratia.investment.bean.ChatInfo;
import com.ixratia.investment.bean.ContactBean;
import com.ixratia.investment.bean.Extra;
import com.ixratia.investment.bean.RyData;
import com.ixratia.investment.bean.UsercardData;
import com.ixratia.investment.c.WeChatCallback;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.config.rx.ViewErrorAction;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.live.room.RoomManager;
import com.ixratia.investment.live.room.RtmManager;
import com.ixratia.investment.module.message.chat.ChatView;
import com.ixratia.investment.module.message.chat.assistant.ChatPresenter;
import com.ixratia.investment.module.message.chatManager.adapter.ChatAdapter;
import com.ixratia.investment.module.message.chatManager.fragment.AutoReplyFragment;
import com.ixratia.investment.module.message.chatManager.fragment.ChatAdditionFragment;
import com.ixratia.investment.module.message.chatManager.fragment.EmojiFragment;
import com.ixratia.investment.module.message.chatManager.utils.EmojiClickListener;
import com.ixratia.investment.module.message.chatManager.utils.EmotionSpanHelper;
import com.ixratia.investment.module.message.messageSetting.MessageDetailSetActivity;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.ImageSaveUtils;
import com.ixratia.investment.utils.KeyboardUtils;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.StorageUtils;
import com.ixratia.investment.utils.share.ShareManager;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.ixratia.investment.widget.dialog.ChatUnbackDialog;
import com.ixratia.investment.widget.dialog.GeneralDialog;
import com.ixratia.investment.widget.dialog.KrDialog;
import com.ixratia.investment.widget.dialog.MessageDialog;
import com.ixratia.investment.widget.dialog.PermissionTipDialogFragment;
import com.ixratia.investment.utils.KeyboardUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataTrackViewOnClick;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

import com.orhanobut.logger.Logger;

/**
 * @des 单聊界面
 */
public class ChatActivity extends BaseActivity implements ChatView, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, ScreenAutoTracker {


    /**
     * Set to this activity in initOnCreate. It is used for the input method service, hiding the
     * keyboard, the clipboard, the notification check and as the class loader source when
     * fragments are instantiated.
     */
    private Context appContext;//上下文

    /**
     * Intent extra keys written by the static getIntent builders and IntentBuilder and read back
     * in initView and onNewIntent; writers and readers must use the same strings or the extra
     * silently arrives as null.
     */
    public static final String UID_KEY = "uid";
    public static final String PROJECT_NAME_KEY = "projectName";
    public static final String COMPANY_ID_KEY = "company_id";
    public static final String R_COMPANY_ID_KEY = "r_company_id";
    public static final String CHAT_IDENTITY_KEY = "chatIdentity";
    public static final String CHOICE_TYPE_KEY = "choiceType";
    public static final String STATS_REFER_KEY = "statsRefer";
    /**
     * Contact-exchange kinds passed to presenter.swapContact. resetBtnState and updateHeaderState
     * switch on the same values to decide which header button to re-enable.
     */
    public static final String PHONE_TYPE = "PHONE";
    public static final String WEIXIN_TYPE = "WEIXIN";
    public static final String BP_TYPE = "BP";
    public static final String SERVICE_ORG_TYPE="serviceOrg";//机构--待跟进消息
    public static final String ENTREPRENEUR_TYPE="entrepreneur";//创业者--待跟进消息
    public static final String KEY_SEND_CONTACT = "key_send_contact";
    public static final String TYPE_KEY = "type";
    public static final String INVESTOR_TYPE = "investor";
    /**
     * Confirm dialog built in initView with this activity as its click listener, so its confirm
     * button lands in onClick under dialog_message_confirm. agreeSuccess also reuses it for the
     * calendar prompt after setting buttonTag to a ChatInfo.
     */
    private MessageDialog bpDialog;//BP确认提示
    private MessageDialog simpleDialog;
    /**
     * Its buttonTag is set to the peer uid in initView and onNewIntent. The String-tag branch of
     * onClick reads this dialog's fill-in text and uploads it only when the tag still equals the
     * presenter's uid.
     */
    private MessageDialog wechatDialog;//填写微信弹窗
    /**
     * Handled by the Boolean-tag branch of onClick. While it is showing, Back in onKeyDown
     * dismisses it and proceeds with contactApply without a weixin.
     */
    private MessageDialog wechatAddDialog;//添加微信弹窗
    @BindView(R.id.et_chat_edit)
    EditText etChatEdit;
    @BindView(R.id.cb_addition)
    CheckBox cb_addition;
    @BindView(R.id.cb_emotion)
    CheckBox cb_emotion;
    @BindView(R.id.chat_more)
    ImageView chat_more;//聊天设置
    @BindView(R.id.btn_swap_phone)
    Button btnSwapPhone;//交换联系方式
    @BindView(R.id.btn_swap_weixin)
    Button btnSwapWeixin;//交换微信
    @BindView(R.id.btn_bp)
    Button btnBp;//发送Bp
    @BindView(R.id.ll_contact_weixin)
    LinearLayout llContactWeixin;//交换后微信号整体
    @BindView(R.id.ll_contact_phone)
    LinearLayout llContactPhone;//交换后电话号码
    /**
     * Its visibility decides the height of contact_container in toggleBpNotice and
     * animateContactContainer; getContactSuccess makes it visible once a phone or weixin is known.
     */
    @BindView(R.id.cv_personal_info)
    View cv_personal_info;//交换后电话和微信块
    @BindView(R.id.contact_divider)
    View contactDivider;//交换和未交换的分割线
    /**
     * Its height is driven directly through LayoutParams by animateContactContainer and
     * toggleBpNotice rather than by the layout XML.
     */
    @BindView(R.id.contact_container)
    View contact_container;//分割和未分割容器
    @BindView(R.id.btn_personal)
    Button btnPersonal;//进入投资人详情
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;//电话号码
    @BindView(R.id.tv_contact_weixin)
    TextView tvContactWeixin;//微信号
    @BindView(R.id.ll_addition)
    LinearLayout ll_addition;//底部功能按钮区
    /**
     * Host for the three tab fragments. Its LayoutParams height is the panel height: showTab sets
     * it and the animated hideBottomPanel runs it down to 0.
     */
    @BindView(R.id.fl_bottom_container)
    View fl_bottom_container;//底部面板容器

    /**
     * Created in initOnCreate before initView, because the ChatAdapter is constructed with it and
     * initView passes intent data to it.
     */
    private ChatPresenter presenter;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    /**
     * Its height switches between a fixed pixel value (shrinkChatList) and weight 1
     * (expandChatList), so the list does not jump while the panel and keyboard trade places.
     */
    @BindView(R.id.chat_srl)
    SwipeRefreshLayout mRefreshLayout;//下拉刷新
    @BindView(R.id.chat_list)
    RecyclerView mRecyclerView;//消息列表
    private ChatAdapter adapter;//适配器
    private WrapContentLinearLayoutManager layoutManager;
    @BindView(R.id.iv_line)
    ImageView iv_line;
    @BindView(R.id.iv_tag_others)
    ImageView ivTagOthers;//选项位置的身份标签
    @BindView(R.id.iv_tag_startup)
    ImageView ivTagStartup;//创业者的身份标签
    @BindView(R.id.toolbar_title_up)
    TextView toolbarTitleUp;
    @BindView(R.id.iv_auto_reply)
    ImageView ivAutoReply;//快捷发送按钮
    @BindView(R.id.rl_reply_notice)
    RelativeLayout rlReplyNotice;
    @BindView(R.id.toolbar_back)
    ImageView ivBack;
    private InputMethodManager inputMethodManager;//输入法管理器
    /**
     * Mirror of the edit box text, kept by afterTextChanged and by emoji insertion. The emoji
     * panel's send button sends this value rather than reading the field.
     */
    private String inputText;//输入框内容
    private KrDialog alreadyApplyDialog;//告知弹窗
    @BindView(R.id.rl_bp_is_reading)
    RelativeLayout rl_bp_is_reading;//BP对方已读
    @BindView(R.id.iv_bp_notice_close)
    ImageView iv_bp_notice_close;//BP对方已读关闭按钮
    /**
     * True while one of the fragment panels is showing. onClick sets it when a tab is opened;
     * hideBottomPanel and the edit box's focus and click handlers clear it.
     */
    private boolean bottomPanelOpen = false;
    /**
     * One of the TabType values. Clicking the button of the tab already shown closes the panel
     * (addition, quick reply) or swaps it for the keyboard (emoji).
     */
    private int currentTab = TabType.tabNone;
    /**
     * Value of the "from" extra; when it is "MessageList", the Back key returns the last message
     * to the caller through finishWithLastMessage.
     */
    private String from;
    /**
     * Loaded from the "EmotionKeyboard" preferences in initOnCreate, with a default of dp(250)+2
     * when nothing is stored. getSoftKeyboardHeight overwrites it and the stored value whenever it
     * measures a positive height.
     */
    private int softInputHeight;//记录软件盘的高度
    private PreferenceHelper emotionPrefs;//SharedPreferences的封装
    /**
     * Set only by the confirm buttons of the phone-limit and phone-close dialogs before
     * swapConnectionRequest("PHONE"). updateHeaderState then changes btnSwapPhone only for such a
     * confirmed request and clears the flag.
     */
    private boolean phoneSwapPending = false;
    /**
     * Last ContactBean from getContactSuccess; null until that callback arrives. Tap-to-dial,
     * tap-to-copy and the BP motion check in setView depend on it.
     */
    private ContactBean contact;
    /**
     * Peer id from the intent, with a leading "user/" removed, so "user/123" becomes "123".
     */
    private String uid;
    /**
     * Makes the online check and room broadcast in setView run at most once per activity instance.
     */
    private boolean firstLoad=true;//首次加载布局
    private int scratchCounter =0;
    /**
     * Parsed from the extras in initView. getTrackProperties reports each id only when it is
     * positive, so a missing or non-numeric extra (left at 0) is omitted.
     */
    public  int companyId;
    public  int marketTaskId;//任务id
    public  int collectionId;//当前卡片id
    /**
     * The "type" extra. "daisy" and "assistant" hide the top contact area, bottom tools and
     * settings button, skip the contact fetch and change getScreenUrl.
     */
    private String chatType;//数据类型


    /**
     * Reports a click with the given element id and this screen's address. The peer id is added as
     * a number only when presenter.getUid() parses as an integer: "1024" adds 1024, "abc" adds
     * nothing. A JSONException is only printed, so the click goes unreported.
     */
    @SensorsDataTrackViewOnClick
    public void sensorV4common(View view, String resource){
        try {
            JSONObject properties = new JSONObject();
            String url= "welrorix://message/detail";
            properties.put("$element_id", resource);
            if (AppUtils.isInteger(presenter.getUid())) {
                properties.put("current_consumer_id2", Integer.parseInt(presenter.getUid()));
            }
            properties.put("$url",url);
            TrackHelper.setViewProperties(view,properties);
            TrackHelper.trackClick(properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }




    /**
     * Auto-hide for the BP read notice, posted 10 s after toggleBpNotice shows it. Running it
     * calls toggleBpNotice again, which now sees the notice visible, hides it and sets the
     * container back to 84dp.
     */
    private Runnable hideBpNoticeRunnable=new Runnable() {
        @Override
        public void run() {
            toggleBpNotice();
            ResourceUtils.removeCallbacks(hideBpNoticeRunnable);
        }
    };

    /**
     * 启动对应的页面
     *
     * @param context    上下文对象
     * @param uid        个人id
     * @param companyId  公司id
     * @param marketTaskId  任务Id
     * @param collectionId  卡片id
     */
    public static Intent getIntent(Context context, String uid, String companyId,int marketTaskId,int collectionId,int choiceType) {
        // FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing chat instance. When that
        // instance receives the intent, onNewIntent re-reads uid, company and project. The task
        // and collection ids go under literal keys that initView reads with a default of 0.
        return new Intent(context, ChatActivity.class)
                .putExtra(UID_KEY, uid)
                .putExtra(COMPANY_ID_KEY, companyId)
                .putExtra("market_task_id",marketTaskId)
                .putExtra("current_collection_id",collectionId)
                .putExtra(CHOICE_TYPE_KEY, choiceType)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
    /**
     * Same as getIntent but also carries project name, rCompanyId, statsRefer and a "source" flag
     * of either "message_page" or "company_detail_page".
     */
    public static Intent getIntentTwoId(Context context, String uid, String companyId,
                                        String rCompanyId, String projectName,
                                        boolean fromMessagePage, String statsRefer,int marketTaskId,
                                        int collectionId,int choiceType) {
        return new Intent(context, ChatActivity.class)
                .putExtra(PROJECT_NAME_KEY, projectName)
                .putExtra(UID_KEY, uid)
                .putExtra(COMPANY_ID_KEY, companyId)
                .putExtra(R_COMPANY_ID_KEY, rCompanyId)
                .putExtra(STATS_REFER_KEY, statsRefer)
                .putExtra("source", fromMessagePage ? "message_page" : "company_detail_page")
                .putExtra("market_task_id",marketTaskId)
                .putExtra("current_collection_id",collectionId)
                .putExtra(CHOICE_TYPE_KEY, choiceType)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    /**
     * Must run after initView, because the keyboard listener and the layout callback use
     * layoutManager and adapter, which initView creates. Every button here routes to onClick.
     */
    private void initListener() {
        //点击事件
        chat_more.setOnClickListener(this);
        cb_emotion.setOnClickListener(this);
        cb_addition.setOnClickListener(this);
        btnSwapPhone.setOnClickListener(this);
        btnBp.setOnClickListener(this);
        btnPersonal.setOnClickListener(this);
        btnSwapWeixin.setOnClickListener(this);
        tvContactWeixin.setOnClickListener(this);
        tvContactPhone.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        ivAutoReply.setOnClickListener(this);
        rlReplyNotice.setOnClickListener(this);
        iv_bp_notice_close.setOnClickListener(this);

        //监听键盘弹起
        KeyboardUtils.setListener(this, new KeyboardUtils.KeyboardListener() {
            @Override
            public void keyBoardShow(int height) {
                // Posted so that the scroll to the newest item happens after the list has been
                // resized for the keyboard.
                mRecyclerView.post(() -> layoutManager.scrollToPosition(adapter.getItemCount() - 1));
            }
            @Override
            public void keyBoardHide(int height) {
            }
        });
        //布局完成后刷新消息列表
        mRefreshLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    mRefreshLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    mRefreshLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                refreshList();
            }
        });
        //键盘监听
        //点击键盘上的发送按钮
        etChatEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Handles the IME send action, or Enter on keyboards that deliver a KeyEvent; the
            // event is null for plain IME actions. Returning true consumes the key so no newline
            // is inserted. A fast second press is consumed without sending. Text is trimmed, so "
            // " counts as empty and only shows a toast.
            if (actionId == EditorInfo.IME_ACTION_SEND ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                if (AppUtils.isFastDoubleClick()){
                    return true;
                }

                String msg = etChatEdit.getText().toString().trim();
                if (TextUtils.isEmpty(msg)) {
                    TopToastUtils.showMessage("发送内容不能为空");
                } else {
                    presenter.sendChat(null, msg);
                    etChatEdit.setText("");
                }
                return true;
            }
            return false;
        });

        // Only afterTextChanged is used, to keep inputText equal to the field for the emoji
        // panel's send button.
        etChatEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                inputText = s.toString();
            }
        });

        // When the field gains focus while a panel is open and the keyboard is closed, the panel
        // is swapped for the keyboard. The list is pinned at its pixel height first, the panel
        // fragment is hidden without animation, the keyboard is requested, the checkboxes are
        // cleared, and 200 ms later the list gets its weight back.
        etChatEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (rlReplyNotice.getVisibility() == View.VISIBLE) {
                rlReplyNotice.setVisibility(View.GONE);
            }
            if (hasFocus && bottomPanelOpen && getSoftKeyboardHeight() == 0) {
                bottomPanelOpen = false;
                shrinkChatList();
                hideBottomPanel(false);
                showSoftKeyboard();
                uncheckBottomTabs();
                expandChatList();
            }
        });

        // Repeats the focus logic for taps on a field that already has focus, since such a tap
        // raises no focus change. The click is still reported to analytics.
        etChatEdit.setOnClickListener(v -> {
            if (rlReplyNotice.getVisibility() == View.VISIBLE) {
                rlReplyNotice.setVisibility(View.GONE);
            }
            if (bottomPanelOpen && getSoftKeyboardHeight() == 0) {
                bottomPanelOpen = false;
                shrinkChatList();
                hideBottomPanel(false);
                showSoftKeyboard();
                uncheckBottomTabs();
                expandChatList();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // An ACTION_UP over empty list space (no child under the finger) closes the panel and
        // keyboard and consumes the event. Touches over a message return false, so the
        // RecyclerView and item views still handle them.
        mRecyclerView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                View child = mRecyclerView.findChildViewUnder(event.getX(), event.getY());
                if (child == null) {
                    hideBottom();
                    return true;
                }
            }
            return false;

        });
        // Any vertical scroll closes an open panel with animation and hides a visible keyboard.
        // This runs alongside the paging scroll listener added in initView.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (Math.abs(dy) > 0) {
                    if (bottomPanelOpen) {
                        hideBottomPanel(true);
                        uncheckBottomTabs();
                    }
                }

                if (Math.abs(dy) > 0 && getSoftKeyboardHeight() != 0) {
                    KeyboardUtils.hideSoftKeyBroad(appContext, etChatEdit);
                }
            }
        });
    }

    // 隐藏底部面板
    public void hideBottom() {
        // Closes whichever of panel or keyboard is open; it can also be called from outside this
        // activity.
        if (bottomPanelOpen) {
            hideBottomPanel(true);
            uncheckBottomTabs();
        }
        if (getSoftKeyboardHeight() != 0) {
            KeyboardUtils.hideSoftKeyBroad(appContext, etChatEdit);
        }
    }


    //移除最后的时间消息
    private void removeTrailingTimeItem() {
        // Drops the last list item when it is a type-30 entry and presenter.showTips is false.
        // Both add methods call it before appending, so such an entry does not stay above newer
        // messages.
        if (adapter.getLastInfo() != null
                && adapter.getLastInfo().type == 30
                && !presenter.showTips) {
            adapter.removeItem(adapter.getItemCount() - 1);
        }
    }

    // 取消所有底部按钮选中状态
    private void uncheckBottomTabs() {
        cb_addition.setChecked(false);
        cb_emotion.setChecked(false);
    }

    // 切换BP已读提示显示/隐藏
    private void toggleBpNotice() {
        // Flips the BP read notice. Showing it sets the container to 158dp when cv_personal_info
        // is visible and 118dp otherwise, and restarts the 10 s auto-hide by removing any pending
        // runnable before posting. Hiding it sets 84dp and cancels the runnable.
        boolean isPersonalInfoVisible = cv_personal_info.getVisibility() != View.GONE;
        int targetHeight = isPersonalInfoVisible ? ResourceUtils.dp(158) : ResourceUtils.dp(118);
        if (rl_bp_is_reading.getVisibility() == View.VISIBLE) {
            rl_bp_is_reading.setVisibility(View.GONE);
            ResourceUtils.removeCallbacks(hideBpNoticeRunnable);
            targetHeight = ResourceUtils.dp(84);
        } else {
            rl_bp_is_reading.setVisibility(View.VISIBLE);
            ResourceUtils.removeCallbacks(hideBpNoticeRunnable);
            ResourceUtils.postDelayed(hideBpNoticeRunnable, 5000*2);
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contact_container.getLayoutParams();
        params.height = targetHeight;
        contact_container.setLayoutParams(params);
    }

    // 显示软键盘
    private void showSoftKeyboard() {
        // Focus is requested first; showSoftInput is posted so that it runs after the focus change
        // has been processed.
        etChatEdit.requestFocus();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fl_bottom_container.getLayoutParams();
        params.height = 0;
        etChatEdit.post(() -> inputMethodManager.showSoftInput(etChatEdit, 0));
    }

    // 联系容器动画
    private void animateContactContainer() {
        // Grows contact_container from 0 to 84dp (124 - 40) when cv_personal_info is gone, or to
        // 124dp otherwise, over 300 ms with a decelerating curve, writing the height into
        // LayoutParams each frame.
        int contactHeightDp = 124;
        int expandedHeight = ResourceUtils.dp(contactHeightDp);
        int collapsedHeight = ResourceUtils.dp(contactHeightDp - 40);
        final ValueAnimator animator = ValueAnimator.ofInt(0,
                cv_personal_info.getVisibility() == View.GONE ? collapsedHeight : expandedHeight);
        animator.setTarget(contact_container);
        animator.addUpdateListener(animation -> {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contact_container.getLayoutParams();
            params.height = (int) animation.getAnimatedValue();
            contact_container.setLayoutParams(params);
        });
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator(1.2f));
        animator.start();
    }

    // 展开聊天列表
    private void expandChatList() {
        // After 200 ms, gives the list height 0 and weight 1 so it fills whatever space remains
        // once the panel or keyboard has settled; setLayoutParams applies both this and any
        // earlier in-place change from shrinkChatList.
        etChatEdit.postDelayed(() -> {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mRefreshLayout.getLayoutParams();
            params.height = 0;
            params.weight = 1;
            mRefreshLayout.setLayoutParams(params);
        }, 200);
    }


    @Override
    public void add(List<ChatInfo> data, boolean isNew) {
        removeTrailingTimeItem();
        adapter.add(data, isNew);
        if (isNew) {
            if (data != null && data.size() < 3) {
                AppUtils.insertCommunicatedUid(uid);
                EventBus.getDefault().post(new CallResult(6020));
            }
            if (adapter.getItemCount() > 0) {
                if (presenter.showTips) {
                    adapter.add(new ChatInfo(30, adapter.getLastInfo().timeStamp));
                }
                mRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
            }
        } else {
            mRecyclerView.scrollBy(0, ResourceUtils.dp(-40));
        }
    }

    @Override
    public void agreeSuccess(ChatInfo chatInfo) {
        showLoadingDialog(false);
        if (chatInfo != null) {
            if (chatInfo.extra == null) {
                chatInfo.extra = new Extra();
            }
            if (chatInfo.type != 3){
                chatInfo.type = 1;
                chatInfo.extra.process = 0;
            }else {
                chatInfo.extra.process = 1;
            }

            KrOrm.INSTANCE.updata(chatInfo);
            TopToastUtils.showMessage(chatInfo.type != 3 ? "已通知投资人" : "已告知对方", "success");
            refreshList();
            if (chatInfo.type == 3) {
                //提示添加日历约见事件
                mRefreshLayout.postDelayed(() -> {
                    if (isFinishing()) {
                        return;
                    }
                    bpDialog.buttonTag = chatInfo;
                    bpDialog.show("是否在系统日历中添加约见事件？");
                }, 2 * 1000);
            }
        }
    }

    @Override
    public void bebackMsg(ChatInfo chatInfo) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void clear() {
        adapter.clear();
    }

    /**
     * 创业者申请方式通过
     */
    @Override
    public void contactApplyAgree(ChatInfo chatInfo) {
        // Only a type-4 message with extra data is marked process 1, saved and redrawn. Every
        // path, including invalid input, ends with refreshList.
        if (chatInfo == null || chatInfo.extra == null || chatInfo.type != 4) {
            refreshList();
            return;
        }
        chatInfo.extra.process = 1;
        KrOrm.INSTANCE.updata(chatInfo);
        adapter.notifyDataSetChanged();

        refreshList();
    }

    /**
     * 创业者申请方式拒绝
     */
    @Override
    public void contactApplyReject(ChatInfo chatInfo) {
        // Marks a valid type-4 message as process 2, saves it and confirms with a toast; invalid
        // input only closes the loader.
        showLoadingDialog(false);
        if (chatInfo == null || chatInfo.extra == null || chatInfo.type != 4) {
            return;
        }
        chatInfo.extra.process = 2;
        KrOrm.INSTANCE.updata(chatInfo);
        adapter.notifyDataSetChanged();
        TopToastUtils.showMessage("已告知对方", "success");
    }

    @Override
    public void delete(ChatInfo info) {
        adapter.delete(info);
    }

    /**
     * Image data handed over by event 1117, kept across the asynchronous storage-permission
     * request and read by permissionSuccess with code 2.
     */
    private Extra extra;

    @Override
    public void eventBusListener(CallResult result) {
        super.eventBusListener(result);
        if (result == null) return;

        switch (result.code) {
            case 1002:
                try {
                    String id= (String) result.values;
                        if (!TextUtils.isEmpty(id)){
                            if (id.equals(presenter.getUid())){
                                adapter.setRead();
                                presenter.clearMsgListUesrRedDot();//清除消息列表的红点
                            }
                        }
                } catch (Exception e) {
                }
                break;
            case 1003:
            case 1255:
                try {
                    Logger.d("activity接受到新消息");
                    String id = (String) result.values;
                    if (!TextUtils.isEmpty(id)) {//同一个人
                        if (id.equals(presenter.getUid())) {
                            //将消息更新到列表上
                            refreshList();
                        }
                    }
                } catch (Exception e) {
                }
                break;
            case 1012:
                if (presenter.getUid().equals(result.values)) {
                    refreshList();
                }
                break;
            case 1013:
                if (result.values instanceof RyData) {
                    RyData info = (RyData) result.values;
                    if (!TextUtils.isEmpty(info.uID)) {
                        if (info.uID.equals(presenter.getUid())) {
                            refreshList();
                        }
                    }
                }
                break;
            case 1117://下载图片
                extra = (Extra) result.values;
                requestPermission(2, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
                break;
            case 1130:
                presenter.sendEventBusBp(-6);
                break;
            case 1129:
                presenter.getContactDetail(presenter.getUid());
                break;
            case 6041:
                toggleBpNotice();
                break;
            default:
                break;
        }
    }






    @Override
    public void feedback(boolean isSuccess) {
        showLoadingDialog(false);
        if (isSuccess) {
            presenter.getChat(0, true);
        }
    }

    @Override
    public void finishView() {
        showLoadingDialog(false);
        ResourceUtils.closeInPut(etChatEdit);
        setResult(RESULT_OK);
        finish();
    }


    /**
     * Returns "" while no presenter exists, i.e. before initOnCreate has run.
     */
    public String getChatUid() {
        if (presenter == null) {
            return "";
        }
        return presenter.uid;
    }


    /**
     * Fills the contact header. Each swap button is disabled when its value is known or the
     * exchange was already used. A "motion" extra of "phone" or "weixin" triggers that exchange
     * automatically when still allowed. With motion "bp", a missing BP is auto-requested once,
     * returning before the animation, or "no BP" is shown once. Unless chatType is "daisy", the
     * container then animates and the list scrolls to the end after 500 ms if it holds more than
     * one item.
     */
    @Override
    public void getContactSuccess(ContactBean contactBean) {
        contact=contactBean;
        if (contactBean != null) {
            if ((!TextUtils.isEmpty(contact.phone) || !TextUtils.isEmpty(contact.weixin))
                    && cv_personal_info.getVisibility() == View.GONE) {
                cv_personal_info.setVisibility(View.VISIBLE);
                contactDivider.setVisibility(View.VISIBLE);
            }
            String motion = getIntent().getStringExtra("motion");
            iv_line.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(contactBean.phone)) {
                tvContactPhone.setVisibility(View.VISIBLE);
                tvContactPhone.setText(contactBean.phone);
                btnSwapPhone.setEnabled(false);
                llContactPhone.setVisibility(View.VISIBLE);
            } else {
                llContactPhone.setVisibility(View.GONE);
                tvContactPhone.setVisibility(View.GONE);
                iv_line.setVisibility(View.GONE);
                // Without a visible number, the button stays off once the exchange has been done;
                // otherwise it is on, and motion "phone" fires the swap immediately and disables
                // it.
                if (contactBean.hasExchangePhone) {//查看过手机号..
                    btnSwapPhone.setEnabled(false);
                } else {
                    btnSwapPhone.setEnabled(true);
                    if ("phone".equals(motion)) {
                        presenter.swapContact(PHONE_TYPE);
                        btnSwapPhone.setEnabled(false);
                    }
                }
            }
            //微信号
            if (!TextUtils.isEmpty(contactBean.weixin)) {
                tvContactWeixin.setVisibility(View.VISIBLE);
                tvContactWeixin.setText(contactBean.weixin);
                btnSwapWeixin.setEnabled(false);
                llContactWeixin.setVisibility(View.VISIBLE);
            } else {
                if (contactBean.hasExchangeWeixin) {//查看过微信...
                    btnSwapWeixin.setEnabled(false);
                } else {
                    btnSwapWeixin.setEnabled(true);
                    if ("weixin".equals(motion)) {
                        presenter.swapContact(WEIXIN_TYPE);
                        btnSwapWeixin.setEnabled(false);
                    }
                }
                tvContactWeixin.setVisibility(View.INVISIBLE);
                llContactWeixin.setVisibility(View.GONE);
                iv_line.setVisibility(View.GONE);
            }
            //BP
            if (contactBean.bp) {
                presenter.sendEventBusBp(-3);
                btnBp.setEnabled(false);
            } else {
                btnBp.setEnabled(true);
            }
            // setView contains the same motion "bp" check, so whichever of the two callbacks
            // arrives with both contact and chat data performs it. hasShownBpPrompt, which
            // updateHeaderState also sets, stops it from repeating.
            if (presenter.getChatData() != null) {
                if ("bp".equals(motion)) {
                    if (presenter.getChatData().hasBp && !contactBean.bp) {
                        if (!hasShownBpPrompt) {
                            presenter.sendBp();
                            btnBp.setEnabled(false);
                            return;
                        }
                    }
                    if (!presenter.getChatData().hasBp && !hasShownBpPrompt) {
                        hasShownBpPrompt = true;
                        showErrorInfo("项目没有BP");
                    }
                }
            }


        }
        if (!"daisy".equals(chatType)) {
            animateContactContainer();
            mRecyclerView.postDelayed(() -> {
                if (adapter.getItemCount() > 1) {
                    mRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
                }
            }, 500);
        }
    }


    /**
     * 获取底部面板对应Fragment的tag
     *
     * @param position 0:表情 1:添加 2:自动回复
     * @return 对应Fragment的tag
     */
    public String getTag(int position) {
        String tag = "";
        switch (position) {
            // 表情
            case TabType.tabEmotion:
                tag = EmojiFragment.TAG;
                break;
            // 添加
            case TabType.tabAddition:
                tag = ChatAdditionFragment.TAG;
                break;
            // 自动回复
            case TabType.tabAutoReply:
                tag = AutoReplyFragment.class.getName();
                break;
            default:
                tag = ChatAdditionFragment.TAG;
                break;
        }
        return tag;
    }

    @Override
    public String getScreenUrl() {
        if ("assistant".equals(chatType)) {
            return "welrorix://message/detail/activity";
        }
        if ("daisy".equals(chatType)) {
            return "welrorix://message/detail/daisy";
        }
        return "welrorix://message/detail";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        if (companyId > 0) {
            properties.put("current_company_id", companyId);
        }
        if (marketTaskId > 0) {
            properties.put("market_task_id", marketTaskId);
        }
        if (collectionId > 0) {
            properties.put("current_collection_id", collectionId);
        }
        if (AppUtils.isInteger(presenter.getUid())) {
            properties.put("current_consumer_id2", Integer.parseInt(presenter.getUid()));
        }
        return properties;
    }


    /**
     * 是否隐藏小助手
     *
     * @param hide 为true时隐藏设置按钮、底部功能区和联系方式区
     */
    @Override
    public void hideSecretary(boolean hide) {
        if (hide) {
            chat_more.setVisibility(View.GONE);
            ll_addition.setVisibility(View.GONE);
            contact_container.setVisibility(View.GONE);
        } else {
            chat_more.setVisibility(View.VISIBLE);
            ll_addition.setVisibility(View.VISIBLE);
            contact_container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        appContext = this;
        presenter=new ChatPresenter(this);
        presenter.attachView();
        //设置统计来源
        presenter.setStatsRefer(getIntent().getStringExtra(STATS_REFER_KEY));
        //表情键盘切换
        emotionPrefs = PreferenceHelper.get("EmotionKeyboard");
        //输入法管理器
        inputMethodManager = (InputMethodManager) appContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        softInputHeight = emotionPrefs.getInt("soft_input_height", 0);
        softInputHeight = softInputHeight == 0 ? AppUtils.dp(250) + 2 : softInputHeight;
        initView();
        initListener();
        checkNotificationPermission();
    }

    @Override
    public void initView() {
        llBottom.setVisibility(View.GONE);//设置联系方式交互状态的布局
        //下拉刷新
        mRefreshLayout.setColorSchemeResources(R.color.black);
        mRefreshLayout.setOnRefreshListener(this);
        // 设置 LayoutManager
        layoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new ChatAdapter(this, presenter);
        // 设置适配器
        mRecyclerView.setAdapter(adapter);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 获取第一个可见项的位置
                LinearLayoutManager lm = ((LinearLayoutManager) mRecyclerView.getLayoutManager());
                if(lm==null){
                    return;
                }
                int firstVisibleItemPosition = lm.findFirstVisibleItemPosition();
                // Scroll-based paging loads an older page with adapter.getLastId() when the first
                // visible item is position 0, the presenter reports more messages and the list
                // holds more than 9 items. A list of 9 or fewer never pages this way, only through
                // pull-to-refresh.
                if (presenter.hasMessages == true && firstVisibleItemPosition == 0 && adapter.getItemCount() > 9) {
                    mRefreshLayout.setRefreshing(true);
                    presenter.getChat(adapter.getLastId(), false);
                }
            }
        });
        //普通弹窗
        bpDialog = new MessageDialog(this, "确定拒绝查看BP?", true, this);
        simpleDialog = new MessageDialog(this);
        wechatDialog = new MessageDialog(this, "请填写微信", null, "确定", true, this);
        wechatAddDialog = new MessageDialog(this, "请填写微信", null, "确定", true, this);
        wechatDialog.weChatVisible = true;
        wechatAddDialog.weChatVisible=true;
        wechatAddDialog.cancelString="暂不添加";
        String projectName = getIntent().getStringExtra(PROJECT_NAME_KEY);
        uid = getIntent().getStringExtra(UID_KEY);
        String companyId = getIntent().getStringExtra(COMPANY_ID_KEY);
        String rCompanyId = getIntent().getStringExtra(R_COMPANY_ID_KEY);
        from = getIntent().getStringExtra("from");
        String chatIdentity = getIntent().getStringExtra(CHAT_IDENTITY_KEY);
        //投资人选择进入聊天页的来源
        int choiceType = getIntent().getIntExtra(CHOICE_TYPE_KEY, -1);
        if (!UserManager.getInstance().isServiceOrgValue()){
            presenter.setChatIdentityByChoiceType(choiceType);
        }
            //公司id
            if (AppUtils.isInteger(companyId)) {
                this.companyId = Integer.parseInt(companyId);
            }
        marketTaskId=getIntent().getIntExtra("market_task_id",0);
        collectionId=getIntent().getIntExtra("current_collection_id",0);
        boolean showNotice = getIntent().getBooleanExtra("show_notice", false);
        if (showNotice){
            rlReplyNotice.setVisibility(View.VISIBLE);
        }else {
            rlReplyNotice.setVisibility(View.GONE);
        }
        chatType=getIntent().getStringExtra(TYPE_KEY);
        // String.valueOf turns a null uid into "null", so this check cannot throw; only a real
        // "user/" prefix is removed.
        if (String.valueOf(uid).contains("user/")){
            uid  =uid.replace("user/","");
        }
        //判断角色--是不是投资人
        if (UserManager.getInstance().isInvestorValue() || UserManager.getInstance().isInvesExcellentValue()) {
            //是
            ivAutoReply.setVisibility(View.VISIBLE);
        }
        // The "daisy" and "assistant" chats skip the contact fetch and hide the top and bottom
        // tools; every other chat requests contact details for the stripped uid.
        if ("daisy".equals(chatType)||"assistant".equals(chatType)){
            ll_top.setVisibility(View.GONE);
            ll_addition.setVisibility(View.GONE);
            chat_more.setVisibility(View.GONE);
        }else {
            presenter.getContactDetail(uid);
            ll_addition.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(uid)) {
            finish();
            return;
        }
        // A non-numeric uid stays 0 here, and only the numeric form is checked against the current
        // user, whose own chat is closed.
        int id = 0;
        try {
            id = Integer.parseInt(uid);
        } catch (Exception e) {
        }

        if (UserManager.getInstance().isMe(id)) {
            finish();
            return;
        }
        // Company name and project name are both taken from the projectName extra.
        presenter.setCompanyName(projectName);
        presenter.setProjectName(projectName);
        presenter.setUid(uid);
        if (!TextUtils.isEmpty(companyId)) {
            presenter.setCompanyId(companyId);
        }
        if (!TextUtils.isEmpty(chatIdentity)) {
            presenter.setChatIdentity(chatIdentity);
        }
        presenter.setRcid(rCompanyId);

        // Tags the weixin dialog with the peer uid so the String branch in onClick can check that
        // the dialog belongs to this chat.
        wechatDialog.buttonTag = uid;

        // Puts a send key on the keyboard for the editor action listener, and allows wrapping up
        // to 5 lines instead of horizontal scrolling.
        etChatEdit.setImeOptions(EditorInfo.IME_ACTION_SEND);//键盘显示发送按钮
        etChatEdit.setHorizontallyScrolling(false);//自动换行
        etChatEdit.setMaxLines(5);
    }

    /**
     * True when either the fragment panel or the keyboard occupies the bottom.
     */
    public boolean isBottomShow() {

        return bottomPanelOpen || getSoftKeyboardHeight() != 0;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;

        if (requestCode == 1019) {
            if (null != data) {
                if (data.getBooleanExtra("FLAG", false)) {
                    EventBus.getDefault().post(new CallResult(1242));
                }
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (AppUtils.isFastDoubleClick()){
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            // The button is disabled at once so that repeated taps cannot send duplicate requests;
            // resetBtnState and updateHeaderState are the paths that re-enable it.
            case R.id.btn_swap_phone:
                presenter.swapContact(PHONE_TYPE);//交换电话号码
                sensorV4common(v,"change_phone");
                btnSwapPhone.setEnabled(false);
                break;
            // On the entrepreneur side the button requests a BP and needs the user's email;
            // without one, a hint dialog is shown and the button stays disabled. Otherwise the
            // project's BP is sent.
            case R.id.btn_bp:
                if (presenter.entrepreneur()) {
                    sensorV4common(v,"want_BP");
                    if (TextUtils.isEmpty(UserManager.getInstance().getEmail())) {
                        showHintDialog("Usermailisnull", null, "swapType", "请先设置常用邮箱");
                        btnBp.setEnabled(false);
                        break;
                    }
                    presenter.swapContact(BP_TYPE);
                } else {
                    presenter.sendBp();
                    sensorV4common(v,"send_BP");
                }
                btnBp.setEnabled(false);
                break;
            case R.id.btn_swap_weixin:
                sensorV4common(v,"change_wechat");
                presenter.swapContact(WEIXIN_TYPE);
                btnSwapWeixin.setEnabled(false);
                break;
            case R.id.btn_personal:
                TrackHelper.trackClick(getScreenUrl(),"$element_id","change_user");
                // Opens the profile only for a numeric peer id; anything else returns without
                // navigating.
                if (TextUtils.isEmpty(presenter.getUid()) || !AppUtils.isInteger(presenter.getUid())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                startActivity(UserProfileActivity.getIntent(this, Integer.parseInt(presenter.getUid()), ""));
                break;
            // A view tagged with UsercardData opens the group detail page only when the card has a
            // groupId and groupIdType is 2.
            case R.id.chat_entre_ll:
                if (v.getTag() instanceof UsercardData)
                {
                    UsercardData usercardData = (UsercardData) v.getTag();
                    if (!TextUtils.isEmpty(usercardData.groupId) && usercardData.groupIdType == 2)
                    {
                        startActivity(WebViewActivity.getActivityIntent(ChatActivity.this,
                                UrlConstants.GROUP_DETAIL_URL + usercardData.groupId));
                    }
                }
                break;
            // Opened for result with request 1019 so that onActivityResult can react to the
            // settings screen.
            case R.id.chat_more: //小助手的三个点点
                sensorV4common(v,"message_detail_setting");
                startActivityForResult(MessageDetailSetActivity.getIntent(this, presenter.getAnotherUserInfo()), 1019);
                break;
            // ACTION_DIAL only fills in the dialer; when no app can handle it, the exception is
            // swallowed and nothing happens.
            case R.id.tv_contact_phone:
                if (contact != null) {
                    if (!TextUtils.isEmpty(contact.phone)) {
                        Uri uri = Uri.parse("tel:" + contact.phone);
                        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            appContext.startActivity(intent);
                        } catch (Exception e) {
                        }
                    }
                }
                break;
            case R.id.tv_contact_weixin:
                if (contact != null) {
                    //复制微信号
                    if (!TextUtils.isEmpty(contact.weixin)) {
                        AppUtils.toCopy(appContext, contact.weixin);
                        TopToastUtils.showMessage("已复制到剪贴板", "success");
                    }
                }
                break;
            // The tag on the confirm view picks the flow. A ChatInfo rejects the request, or
            // rejects the meeting unless it was already agreed (process 1). A String is the weixin
            // dialog for this uid, and a Boolean is the add-weixin dialog. A weixin must be 1 to
            // 30 characters: 31 shows "too long".
            case R.id.dialog_message_confirm://拒绝/填写微信弹窗的确认
                bpDialog.dismiss();
                Object object = v.getTag();
                if (object instanceof ChatInfo) {
                    ChatInfo info = (ChatInfo) object;
                    //加载框
                    showLoadingDialog(true);
                    //是否是会议
                    if (info.type != 3) {
                        presenter.toReject(info);
                    } else {
                        if (info.extra != null) {
                            if (info.extra.process == 1) {
                                //已同意过见面
                                showLoadingDialog(false);
                                break;
                            }
                        }
                        presenter.toRejectMeeting(info);
                    }
                } else if (object instanceof String) {
                    String phone = object.toString();
                    String weixin = wechatDialog.getFillinTxt(); //微信
                    if (TextUtils.isEmpty(weixin)) {
                        showErrorInfo("请填写微信");
                        break;
                    }
                    if (weixin.length()>30){
                        showErrorInfo("微信过长");
                        break;
                    }
                    if (!TextUtils.isEmpty(weixin)) {
                        if (phone.equals(presenter.getUid())) {
                            //加载框
                            showLoadingDialog(true);
                            //上传用户微信信息
                            presenter.upUserInfo(weixin);
                        }
                    }
                }else if (object instanceof Boolean){
                    String weixin = wechatAddDialog.getFillinTxt(); //微信
                    if (TextUtils.isEmpty(weixin)) {
                        showErrorInfo("请填写微信");
                        break;
                    }
                    if (weixin.length()>30){
                        showErrorInfo("微信过长");
                        break;
                    }
                    // Marks this upload as the weixin-first step, so showSuccessInfo continues
                    // with contactApply instead of the auto-reply.
                    presenter.isWeixinFrist(true);
                    wechatAddDialog.dismiss();
                    //加载框
                    showLoadingDialog(true);
                    //上传用户微信信息
                    presenter.upUserInfo(weixin);
                }
                break;
            // Records in the "meeting" preferences that the send type has been chosen. An investor
            // sends a contact application; any other user sends a text built from their own name,
            // role, organisation, position, phone and weixin.
            case R.id.dialog_chat_confirm://申请通知投资人电话微信信息
                PreferenceHelper.get("meeting").put("send_type_not_first", true).commit();
                showLoadingDialog(true);
                if (UserManager.getInstance().isInvestorRole()) {
                    presenter.contactApply();
                } else {
                    String message = presenter.getContactString(UserManager.getInstance().getName(),
                            UserManager.getInstance().isPeopleInvestorRole(),
                            UserManager.getInstance().getInvestorEntityName(),
                            UserManager.getInstance().getInvestorPosition(),
                            UserManager.getInstance().getPhone(),
                            UserManager.getInstance().getWeiXin());
                    presenter.sendChat(null, message);
                }
                break;
            // A second tap on the open attachment tab closes it with animation. Otherwise a
            // visible keyboard is hidden with the list pinned, the fragment is shown, the list's
            // weight is restored 200 ms later and the emoji box is unchecked.
            case R.id.cb_addition:
                if (rlReplyNotice.getVisibility() == View.VISIBLE) {
                    rlReplyNotice.setVisibility(View.GONE);
                }
                if (currentTab == TabType.tabAddition){
                    hideBottomPanel(true);
                    break;
                }
                if (getSoftKeyboardHeight() != 0) {
                    shrinkChatList();
                    KeyboardUtils.hideSoftKeyBroad(appContext, etChatEdit);
                }
                sensorV4common(v,"add");
                setCurrentTab(TabType.tabAddition);
                expandChatList();
                currentTab = TabType.tabAddition;
                bottomPanelOpen = true;
                cb_emotion.setChecked(false);
                break;

            // A second tap on the open emoji tab swaps the panel for the keyboard instead of
            // closing it; otherwise it opens like the attachment tab.
            case R.id.cb_emotion:
                if (rlReplyNotice.getVisibility() == View.VISIBLE) {
                    rlReplyNotice.setVisibility(View.GONE);
                }
                if (currentTab == TabType.tabEmotion){
                    shrinkChatList();
                    hideBottomPanel(false);
                    showSoftKeyboard();
                    expandChatList();
                    break;
                }
                if (getSoftKeyboardHeight() != 0) {
                    shrinkChatList();
                    KeyboardUtils.hideSoftKeyBroad(appContext, etChatEdit);
                }
                sensorV4common(v,"emoji");
                setCurrentTab(TabType.tabEmotion);
                expandChatList();
                currentTab = TabType.tabEmotion;
                bottomPanelOpen = true;
                cb_addition.setChecked(false);
                break;
            // Same open and close behaviour as the attachment tab; this tab has no checkbox, so
            // both boxes are cleared.
            case R.id.iv_auto_reply:
                if (rlReplyNotice.getVisibility() == View.VISIBLE) {
                    rlReplyNotice.setVisibility(View.GONE);
                }
                TrackHelper.trackClick(getScreenUrl(),"$element_id","change_quick");
                if (currentTab ==TabType.tabAutoReply){
                    hideBottomPanel(true);
                    break;
                }
                if (getSoftKeyboardHeight() != 0) {
                    shrinkChatList();
                    KeyboardUtils.hideSoftKeyBroad(appContext, etChatEdit);
                }
                setCurrentTab(TabType.tabAutoReply);
                expandChatList();
                currentTab = TabType.tabAutoReply;
                bottomPanelOpen = true;
                cb_addition.setChecked(false);
                cb_emotion.setChecked(false);
                break;
            case R.id.rl_reply_notice:
                rlReplyNotice.setVisibility(View.GONE);
                break;
            // The toolbar back button always returns the last message, whatever the "from" extra
            // says.
            case R.id.toolbar_back:
                finishWithLastMessage();
                break;
            // Removing the callback after the toggle also cancels a timer the toggle may have just
            // posted when the notice was hidden.
            case R.id.iv_bp_notice_close:
                toggleBpNotice();
                ResourceUtils.removeCallbacks(hideBpNoticeRunnable);
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Walks back from the newest item and returns the first message that is not both sent and
     * isSending. For example, when the last item is sent and still sending, the one before it is
     * used. An empty list yields a null extra. The result is tagged "singleChat".
     */
    private void finishWithLastMessage() {
        List<ChatInfo> adapterLists = adapter.getList();
        int lastIndex = adapterLists.size()-1;
        ChatInfo lastValidMessage = null;

        // 从最后一条消息开始检查
        for (int i = lastIndex; i >= 0; i--) {
            ChatInfo currentMsg = adapterLists.get(i);
            if (!currentMsg.sent || !currentMsg.isSending) {
                lastValidMessage = currentMsg;
                break;
            }
        }

        Intent intent = new Intent();
        intent.putExtra("CHAT_MESSAGE", lastValidMessage);
        intent.putExtra(TYPE_KEY, "singleChat");
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (null != presenter) {
            presenter.clearCallBack();
            presenter.detachView();
        }
        ResourceUtils.removeCallbacks(hideBpNoticeRunnable);
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (wechatAddDialog != null && wechatAddDialog.isShowing()){
                wechatAddDialog.dismiss();
                showLoadingDialog(true);
                presenter.contactApply();
                return true;
            }
            if ("MessageList".equals(from)) {
                finishWithLastMessage();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        uid = intent.getStringExtra(UID_KEY);
        String companyId = intent.getStringExtra(COMPANY_ID_KEY);
        String projectName = intent.getStringExtra(PROJECT_NAME_KEY);
        // As in initView, String.valueOf keeps a null uid from throwing here.
        if (String.valueOf(uid).contains("user/")){
            uid=uid.replace("user/","");
        }
        presenter.setCompanyName(projectName);
        presenter.setProjectName(projectName);
        presenter.setUid(uid);
        presenter.reSetFirst();
        if (!TextUtils.isEmpty(companyId)) {
            presenter.setCompanyId(companyId);
        }
        wechatDialog.buttonTag = uid;
        //判断角色--是不是投资人
        if (UserManager.getInstance().isInvestorRole()) {
            //是
            ivAutoReply.setVisibility(View.VISIBLE);
        } else {
            //不是
            ivAutoReply.setVisibility(View.GONE);
        }
        refreshList();
    }


    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finishView();
                SensorsDataAutoTrackHelper.trackMenuItem(this, item);
                return true;
            default:
                boolean result = super.onOptionsItemSelected(item);
                SensorsDataAutoTrackHelper.trackMenuItem(this, item);
                return result;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        ResourceUtils.closeInPut(etChatEdit);
    }

    @Override
    public void onRefresh() {
        presenter.getChat(adapter.getLastId(), false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UserManager.getInstance().setChatUid(presenter.getUid());

        if (bottomPanelOpen && getSoftKeyboardHeight() == 0) {  // 键盘高度为0表示已关闭
            etChatEdit.clearFocus();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        UserManager.getInstance().setChatUid("");
    }

    @Override
    public void permissionFail(int code) {
        if (code == 2) {//保存图片
            PermissionTipDialogFragment.instance().showPermission(getSupportFragmentManager(), "存储空间");
        } else if (code == 4) {//增加日历
            presenter.chatInfo = null;
            PermissionTipDialogFragment.instance().showPermission(getSupportFragmentManager(), "日历");
        }
    }

    @Override
    public void permissionSuccess(int code) {
        if (code == 2) {
            if (extra != null) {
                File directory = StorageUtils.getPublicDirectory("chuangtou");
                ImageSaveUtils.saveImageAndGetPathObservable(directory, this, extra.contactWeixinPic, extra.name)
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aBoolean -> {
                            TopToastUtils.showMessage(String.format(getString(R.string.picture_has_save_to), directory.getAbsolutePath()));
                        }, throwable -> {
                            showErrorInfo("该图片出现问题，请联系人工客服");
                        });
            }
        } else if (code == 4) {
            ChatInfo chatInfo = presenter.chatInfo;
        }
    }

    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Saves the edited message, redraws at once, then reloads the newest messages.
     */
    public void refreshChatList(ChatInfo info) {
        KrOrm.INSTANCE.updata(info);
        adapter.notifyDataSetChanged();
        refreshList();
    }

    @Override
    public void refreshList() {
        presenter.getChat(adapter.getFirstId(), true);
    }

    @Override
    public void refreshPosition() {
        showLoadingDialog(false);
        if (adapter.getList() != null) {
            if (adapter.getList().size() == 1) {
                AppUtils.insertCommunicatedUid(uid);
                EventBus.getDefault().post(new CallResult(6020));
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void rejectSuccess(ChatInfo chatInfo) {
        showLoadingDialog(false);
        if (chatInfo != null) {
            if (chatInfo.extra == null) {
                chatInfo.extra = new Extra();
            }
            if (chatInfo.type != 3){
                chatInfo.type = 1;
                chatInfo.extra.process = -4;
            }else {
                chatInfo.extra.process = 2;
            }

            KrOrm.INSTANCE.updata(chatInfo);
            adapter.notifyDataSetChanged();
            TopToastUtils.showMessage(chatInfo.type != 3 ? "已通知投资人" : "已告知对方", "success");
        }
    }

    @Override
    public void resetBtnState(String type) {
        switch (type) {
            case BP_TYPE:
                if (!presenter.entrepreneur()){
                    return;
                }
                btnBp.setEnabled(true);
                break;
            case PHONE_TYPE:
                btnSwapPhone.setEnabled(true);
                break;
            case WEIXIN_TYPE:
                btnSwapWeixin.setEnabled(true);
                break;
            default:
                break;
        }
    }

    /**
     * 发送消息
     *
     * @param ryMsgType 消息类型
     * @param msg 消息内容
     */
    public void sendMessage(String ryMsgType, String msg) {
        presenter.sendChat(ryMsgType, msg);
    }

    /**
     * Shows the tab's fragment, checks the matching box (the quick-reply tab has none) and keeps
     * the newest message in view above the panel.
     */
    public void setCurrentTab(int tab) {
        this.currentTab = tab;
        showTab(this.currentTab);
        if (currentTab == TabType.tabEmotion){
            cb_emotion.setChecked(true);
        }else if (TabType.tabAddition == currentTab){
            cb_addition.setChecked(true);
        }

        if (adapter.getItemCount() > 0) {
            mRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    @Override
    public void setText(String col) {
        etChatEdit.setText(col);
        if (!TextUtils.isEmpty(col)) {
            mRecyclerView.postDelayed(() -> {
                if (isFinishing()) {
                    return;
                }
                etChatEdit.requestFocus();
                try {
                    if (!TextUtils.isEmpty(col)) {
                        etChatEdit.setSelection(col.length());
                    }
                } catch (Exception e) {
                    Logger.d(e.toString());
                }
                ResourceUtils.showKeyboard(etChatEdit);
            }, 100);
        }
    }

    /**
     * 设置表头
     *
     * @param title 标题
     * @param content 未使用
     */
    public void setTitleString(String title, String content) {
        // adapter may still be null when this runs early, so only the title is set then.
        this.toolbarTitleUp.setText(title);
        if (null != adapter) adapter.setPersonName(title);
    }


    @Override
    public void setView(ChatData data) {
        if (null == data) {
            return;
        }
        if (presenter.sendSixinSwitch) {
            llBottom.setVisibility(View.VISIBLE);
        } else {
            llBottom.setVisibility(View.GONE);
        }
        setTitleString(data.name, null);
        //设置当前聊天对方的userId
        UserManager.getInstance().setChatUserName(data.name);
        UserManager.getInstance().setChatUserId(presenter.uid);
        UserManager.getInstance().setChatIsDaisy("daisy".equals(chatType));
        if (data.hasBp) {
            btnBp.setVisibility(View.VISIBLE);
            String content = data.entrepreneur ? "要BP" : "发送BP";
            btnBp.setText(content);
        } else {
            btnBp.setVisibility(View.GONE);
        }
        if (contact != null && "bp".equals(getIntent().getStringExtra("motion"))) {
            if (data.hasBp && !contact.bp) {
                if (!hasShownBpPrompt) {
                    presenter.sendBp();
                    btnBp.setEnabled(false);
                    return;
                }
            }
            if (!data.hasBp && !hasShownBpPrompt) {
                hasShownBpPrompt = true;
                showErrorInfo("项目没有BP");
            }
        }
        // The presenter's flag makes the identity icons and room check run once; it is set before
        // they run.
        if (presenter.getShowPromptMsgStatus()) {
            return;
        }
        presenter.setShowPromptMsgStats(true);

        //加载身份显示的icon 消息标签
        if (!"daisy".equals(chatType)&&!"assistant".equals(chatType)) {
            ResourceUtils.setStartUpIdentityIcon(ivTagStartup, data.identityRoles);
            ResourceUtils.setOthersIdentityIcon(ivTagOthers, data.identityRoles);
        }

        if (!UserManager.getInstance().inRoom()) {
            return;
        }
        // 检测usercard是否在线
        if (firstLoad) {
            firstLoad = false;
            ApiFactory.getRoomAPI().checkUserOnLine(RoomManager.getInstance().getRoomId(), presenter.uid)
                    .compose(RxSchedulers.switchSchedulers())
                    .map(ResponseHandler.filterResponse())
                    .subscribe(cardRep -> {
                        dismissLoadDialog();
                        if (UserManager.getInstance().inRoom() && cardRep.data.onlineStat) {
                            //rm事件 广播usercard开始聊天
                            String[] investorRoles = null;
                            // The lambda captures data, so the roles are read from the same
                            // ChatData that started the check; missing or empty roles pass null to
                            // getUserInvestor.
                            if (data != null) {
                                String[] identityRoles = data.identityRoles;
                                if (identityRoles != null && identityRoles.length > 0) {
                                    investorRoles = AppUtils.getNewRoles(identityRoles);
                                }
                            }
                            String content = AppUtils.getUserInvestor(investorRoles);
                            RtmManager.instance().sendChannelMessage(18, UserManager.getInstance().getUserName() + " 正在和" + content + "沟通");
                        }
                    }, throwable -> {
                        showErrorInfo(RxPresenter.getErrorMsg(throwable));
                    });
        }
    }

    /**
     * Decodes the bundled image and shares it. Only the one-argument success callback reports the
     * relay for chatInfo.refer, then sets readType to 0, redraws and loads an older page. Relay
     * errors are ignored. A share failure closes the loader and shows the error, and an unreadable
     * asset is only printed.
     */
    public void share(ChatInfo chatInfo) {
        showLoadingDialog(true);
        Bitmap bitmap;
        try (InputStream in = getAssets().open("36kr.png")) {
            bitmap = BitmapFactory.decodeStream(in);
            ShareManager.getInstance().shareBitmap(bitmap, new WeChatCallback() {
                @Override
                public void onWeChatSuccess() {
                    Logger.d("分享成功onWeChatSuccess");
                    ApiFactory.getMessageAPI().relay(chatInfo.refer)
                            .compose(bindUntilEvent(ActivityEvent.DESTROY))
                            .map(ResponseHandler.extractResponse())
                            .compose(RxSchedulers.switchSchedulers())
                            .compose(RxSchedulers.showAndDismissLoadingDialog(ChatActivity.this))
                            .subscribe(empty -> {
                                chatInfo.extra.readType = 0;
                                adapter.notifyDataSetChanged();
                                presenter.getChat(adapter.getLastId(), false);
                            }, new ViewErrorAction(ChatActivity.this) {
                                @Override
                                public void onError(Throwable throwable) {
                                }
                            });

                }

                @Override
                public void onWeChatSuccess(String badAppId, String openId) {
                    Logger.d("分享成功onWeChatSuccess" + badAppId + openId);

                }

                @Override
                public void onWeChatFailure(String errInfo) {
                    Logger.d("分享失败onWeChatFailure");
                    showLoadingDialog(false);
                    TopToastUtils.showMessage(errInfo);

                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    /**
     * Rebuilds the options menu when the card icon should appear; false changes nothing.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void showBusinessCardIcon(boolean show) {
        if (show) {
            invalidateOptionsMenu();
        }
    }

    /**
     * 打开名片信息页
     */
    @Override
    public void showBusinessCardPage() {
        if (AppUtils.isFastDoubleClick()) return;
        Bundle bundle = new Bundle();
        bundle.putString(UID_KEY, presenter.getUid());
        String className = BusinessCardFragment.class.getName();
        startActivity(ContainerActivity.newInstance(this, "名片信息", className, bundle));
    }


    /**
     * 已发送过查看联系方式请求的提示
     */
    @Override
    public void showAlreadyApplyDialog() {
        if (alreadyApplyDialog == null) {
            alreadyApplyDialog = new KrDialog.KrDialogBuilder()
                    .title("请求已发送")
                    .content("您已发送过查看联系方式的请求，请耐心等待对方的反馈。若对方长时间未回复，您可以尝试给对方发送私信。")
                    .singleText("知道了")
                    .singleTextColor(ResourceUtils.getColor(R.color.color_5C90DD))
                    .singleShow()
                    .build(this);
        }
        alreadyApplyDialog.show();
    }

    @Override
    public void showErrorInfo(String msg) {
        showLoadingDialog(false);
        TopToastUtils.showMessage(msg);
    }

    @Override
    public void showHintDialog(String type, String errorMsg, String from, String message) {
        if ("CHATNUMLIMIT".equals(type)){
            ChatUnbackDialog.instance(message).show(getSupportFragmentManager());
            adapter.removeItem(adapter.getItemCount() - 1);
            return;
        }
        GeneralDialog.Builder builder = new GeneralDialog.Builder(this);
        if ("PhoneLimit".equals(type)){
            builder.setMessage(getResources().getString(R.string.phone_limit_hint));
            builder.setPositiveButton("确定", (dialog, which) -> {
                phoneSwapPending = true;
                presenter.swapConnectionRequest("PHONE");
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }).setNegativeButton("取消", (dialog, which) -> {
                dialog.dismiss();
                btnSwapPhone.setEnabled(true);
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            });
            builder.create().show();

        }else {
            builder.setPositiveButtonColor(ContextCompat.getColor(appContext,R.color.color_2E3242));
            builder.setMessage(message);
            builder.setPositiveButton("我知道了", (dialog, which) -> {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            });
            GeneralDialog dialog = builder.create();
            dialog.show();
        }
        if ("chatType".equals(from)&&"ChatDisturb".equals(type)) {
            adapter.removeItem(adapter.getItemCount() - 1);
        }
    }

    @Override
    public void showLoadingDialog(boolean isShow) {
        if (isFinishing()) {
            return;
        }

        if (isShow) {
            showLoadDialog();
        } else if (isShowingLoadDialog()) {
            dismissLoadDialog();
        }
    }

    @Override
    public void showLoadingIndicator(boolean refresh) {
        showLoadingDialog(false);
        mRefreshLayout.setRefreshing(refresh);
    }

    @Override
    public void showPhoneCloseDialog(String msg, boolean isSwap) {
        GeneralDialog.Builder builder = new GeneralDialog.Builder(this);
        builder.setMessage(msg);
        builder.setPositiveButton("继续", (dialog, which) -> {
            if (isSwap) {
                phoneSwapPending = true;
            }
            presenter.swapConnectionRequest("PHONE");
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        }).setNegativeButton("取消", (dialog, which) -> {
            dialog.dismiss();
            btnSwapPhone.setEnabled(true);
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        });
        builder.create().show();
    }


    @Override
    public void showSuccessInfo(String msg) {
        wechatDialog.dismiss();
        wechatAddDialog.dismiss();
        showLoadingDialog(false);
        TopToastUtils.showMessage(msg, "success");
        //如果添加微信
        if (presenter.isWeixinFrist()){
            presenter.isWeixinFrist(false);
            showLoadingDialog(true);
            presenter.contactApply();
            return;
        }
        //自动回复联系方式
        switch (presenter.autoSetType()) {
            case 1:
                presenter.autoReplyPhoneAndWeiXin();
                break;
            case 2:
                presenter.autoReplyWeiXin();
                break;
            default:
                break;
        }
    }

    @Override
    public void singleInfo(ChatInfo info) {
        if (info == null)return;
        adapter.singleInfo(info);
    }

    @Override
    public void swapRequestSuccess(String msg) {
        //启动发送成功 pay  toast
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showMessage("请求成功！");
        } else {
            ToastUtils.showMessage(msg);
        }
    }

    /**
     * Set by any header update and by the "no BP" prompt; once true, neither getContactSuccess nor
     * setView auto-sends a BP for motion "bp".
     */
    private boolean hasShownBpPrompt = false;

    @Override
    public void updateHeaderState(String type, boolean isSuccess) {
        hasShownBpPrompt = true;
        if (PHONE_TYPE.equals(type)) {
            if (phoneSwapPending) {
                btnSwapPhone.setEnabled(!isSuccess);
                phoneSwapPending = false;
            }
        } else if (BP_TYPE.equals(type)) {
            btnBp.setEnabled(!isSuccess);
            if (!UserManager.getInstance().inRoom()) {
                return;
            }
            ApiFactory.getRoomAPI().checkUserOnLine(RoomManager.getInstance().getRoomId(), presenter.uid)
                    .compose(RxSchedulers.switchSchedulers())
                    .map(ResponseHandler.filterResponse())
                    .subscribe(cardRep -> {
                        if (UserManager.getInstance().inRoom() && cardRep.data.onlineStat) {
                            if (!TextUtils.isEmpty(cardRep.msg)) {
                                if (cardRep.msg.equals("已将BP发送至对方邮箱")) {
                                    //往房间发送消息，保存BP的动作
                                    RtmManager.instance().sendChannelMessage(16, UserManager.getInstance().getUserName() + " 通过直播间投递了BP");
                                }
                            }
                        }
                    }, throwable -> {
                        showErrorInfo(RxPresenter.getErrorMsg(throwable));
                    });
        }

    }


    /**
     * Shows the prompt only when notifications are off for the app; "enable" opens the system
     * settings.
     */
    private void checkNotificationPermission() {
        if (!NotificationManagerCompat.from(appContext).areNotificationsEnabled()) {
            // 用户未开启通知权限，弹出对话框
            GeneralDialog dialog = new GeneralDialog.Builder(appContext)
                    .setMessage("未及时看到消息？打开推送权限，第一时间接收新消息。")
                    .setPositiveButton("去开启", (dialog1, which) -> {
                        openNotificationSettings();
                        dialog1.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog1, which);
                    })
                    .setNegativeButton("稍后再开启", (dialog12, which) -> {
                        dialog12.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog12, which);
                    })
                    .create();
            dialog.show();
        }
    }

    /**
     * 跳转到通知设置页面
     */
    private void openNotificationSettings() {
        // Android O and later open the app's notification settings by package. Lollipop to N use
        // the older "app_package" and "app_uid" extras, and older versions the app details page.
        // Any failure falls back to the app details page for this package.
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // 适配不同Android版本
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Android 8.0+
                intent.setAction(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, getPackageName());
                intent.putExtra(android.provider.Settings.EXTRA_CHANNEL_ID, getApplicationInfo().uid);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Android 5.0+
                intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.putExtra("app_package", getPackageName());
                intent.putExtra("app_uid", getApplicationInfo().uid);
            } else {
                // Android 5.0以下
                intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", appContext.getPackageName(), null));
            }

            startActivity(intent);
        } catch (Exception e) {
            // 如果以上方法都失败，尝试打开应用设置页面
            e.printStackTrace();
            Intent intent = new Intent();
            intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        }
    }

    @Override
    public void delete(int position) {
        adapter.delete(position);
    }

    /**
     * Returns the current keyboard height, 0 when hidden, which callers treat as closed. A
     * positive measurement replaces softInputHeight and is saved under "soft_input_height", so the
     * next launch starts with it.
     */
    private int getSoftKeyboardHeight() {
        int h = AppUtils.getSoftKeyBroadHeight(this);
        if (h > 0) {
            softInputHeight = h;
            emotionPrefs.put("soft_input_height", h).commit();
        }
        return h;
    }

    /**
     * Creates the fragment for a tab and wires its callback here, so a fragment found later by tag
     * keeps the callback set at creation. Quick-reply messages are sent as plain text; any other
     * tab value returns null.
     */
    private Fragment createTabFragment(int tab) {
        switch (tab) {
            // 表情
            case TabType.tabEmotion:
                EmojiFragment emojiFragment = (EmojiFragment) getSupportFragmentManager().getFragmentFactory().instantiate(appContext.getClassLoader(), EmojiFragment.class.getName());
                emojiFragment.setmEmojiItemCallback(emojiItemCallback);
                return emojiFragment;
            // 添加
            case TabType.tabAddition:
                ChatAdditionFragment additionFragment = (ChatAdditionFragment) Fragment.instantiate(appContext, ChatAdditionFragment.class.getName());
                additionFragment.setMediaUploadCallback(mediaUploadCallback);
                return additionFragment;
            // 自动回复
            case TabType.tabAutoReply:
                AutoReplyFragment autoReplyFragment = (AutoReplyFragment) getSupportFragmentManager().getFragmentFactory().instantiate(appContext.getClassLoader(), AutoReplyFragment.class.getName());
                autoReplyFragment.setMessageCallBack(msg -> sendMessage(null, msg)); // 传递消息回调
                return autoReplyFragment;
            default:
                return null;
        }
    }

    /**
     * Sets the panel height: 300dp for quick reply, 122dp for attachments, 215dp for emoji. A
     * missing fragment is created and added under its tag, and an existing one is shown; the other
     * two tabs' fragments are hidden in the same transaction. commitAllowingStateLoss avoids an
     * exception when this runs after state has been saved.
     */
    private void showTab(int tab) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fl_bottom_container.getLayoutParams();
        if (params.height!=ResourceUtils.dp(215)) {
            params.height = ResourceUtils.dp(215);
        }
        if (tab == TabType.tabAutoReply) {
            // 自动回复时固定高度
            params.height = ResourceUtils.dp(300);
        } else if (tab == TabType.tabAddition) {
            // 添加附件时较小高度
            params.height = ResourceUtils.dp(122);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        String tag = getTag(tab);
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = createTabFragment(tab);
            transaction.add(R.id.fl_bottom_container, fragment, tag);
            for (int i = 0; i < 3; i++) {
                Fragment hideFragment = fragmentManager.findFragmentByTag(getTag(i));
                if (i != tab) {
                    if (null != hideFragment) {
                        transaction.hide(hideFragment);
                    }
                }
            }
        } else {
            for (int i = 0; i < 3; i++) {
                Fragment hideFragment = fragmentManager.findFragmentByTag(getTag(i));
                if (i != tab) {
                    if (null != hideFragment) {
                        transaction.hide(hideFragment);
                    }
                }
            }
            transaction.show(fragment);
        }

        transaction.commitAllowingStateLoss();

    }

    /**
     * Uses currentTab to find the fragment, so it must run before currentTab is reset;
     * hideBottomPanel calls it first for that reason.
     */
    private void hideCurrentTabFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        String tag = getTag(currentTab);
        transaction.hide(fragmentManager.findFragmentByTag(tag));
        transaction.commitAllowingStateLoss();

    }

    /**
     * The animated path shrinks the container to 0 over 300 ms and leaves the fragment in place.
     * The direct path hides the current fragment without touching the height, since the keyboard
     * takes that space next. Both end with no tab selected and the panel marked closed.
     */
    private void hideBottomPanel(boolean withAnimation) {
        if (withAnimation) {
            // 使用属性动画直接动画化 fl_bottom_container 的高度
            int currentHeight = ((LinearLayout.LayoutParams) fl_bottom_container.getLayoutParams()).height;
            ValueAnimator animator = ValueAnimator.ofInt(currentHeight, 0);
            animator.setTarget(fl_bottom_container);
            animator.addUpdateListener(animation -> {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fl_bottom_container.getLayoutParams();
                params.height = (int) animation.getAnimatedValue();
                fl_bottom_container.setLayoutParams(params);
            });
            animator.setDuration(300);
            animator.setInterpolator(new DecelerateInterpolator(1.2f));
            animator.start();
        } else {
            hideCurrentTabFragment();
        }
        currentTab = TabType.tabNone;
        bottomPanelOpen = false;
    }



    /**
     * Only type 1014 is handled, sending the uploaded item's content as a picture message; any
     * other type is ignored.
     */
    ChatAdditionFragment.MediaUploadListener mediaUploadCallback = (type, bean) -> {
        // 发送图片
        if (1014 == type) {
            sendMessage("CONTENT_PICTURE", bean.getContent());
        }
    };

    /**
     * Every 20th position (20, 40, and so on, but not 0) acts as a delete key and sends a DEL key
     * event. Any other item inserts the emoji name at the cursor and rebuilds the spans for the
     * whole text. For example, with the cursor at 3 and a key of length 4, the cursor ends at 7.
     */
    EmojiClickListener emojiItemCallback = new EmojiClickListener() {
        @Override
        public void onItemClick(ChatEmoji emotionName, int currentPosition) {
            if (currentPosition != 0 && currentPosition % 20 == 0) {
                etChatEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            } else {
                String key = emotionName.name;
                int index = etChatEdit.getSelectionStart();
                StringBuilder builder = new StringBuilder(etChatEdit.getText().toString());
                builder.insert(index, key);
                inputText = builder.toString();
                etChatEdit.setText(EmotionSpanHelper.getEmotionContent(appContext, etChatEdit, inputText));
                etChatEdit.setSelection(index + key.length());
            }
        }

        @Override
        public void send(View view) {
            if (AppUtils.isFastDoubleClick()){
                return;
            }
            if (TextUtils.isEmpty(inputText)) {
                TopToastUtils.showMessage("发送内容不能为空");
            } else {
                sendMessage(null, inputText);
                etChatEdit.setText("");
                inputText = "";
            }
        }
    };

    /**
     * Edits the list's params in place to its current pixel height with weight 0, so the list
     * keeps its size while panel and keyboard change; expandChatList later applies weight 1 with
     * setLayoutParams.
     */
    private void shrinkChatList() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mRefreshLayout.getLayoutParams();
        params.height = mRefreshLayout.getHeight();
        params.weight = 0;
    }



    /**
     * Tab ids 0 to 2 double as the loop indices in showTab; tabNone (-1) means no panel is
     * selected.
     */
    private static class TabType {
        // 表情键盘
        private static final int tabEmotion = 0;
        // 添加附件
        private static final int tabAddition = 1;
        // 自动回复
        private static final int tabAutoReply = 2;
        // 没有点击
        private static final int tabNone = -1;
    }


    /**
     * Delegates to the four-argument form with no company id or project name.
     */
    public static Intent getIntent(Context baseActivity, String uid) {
        return getIntent(baseActivity,uid,null,null);
    }
    /**
     * Carries only uid and the "type" extra that becomes chatType, e.g. "daisy" or "assistant".
     */
    public static Intent getIntent(Context baseActivity, String uid,String type) {
        return new Intent(baseActivity, ChatActivity.class)
                .putExtra(UID_KEY, uid)
                .putExtra(TYPE_KEY,type)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }


    @Override
    public void add(ChatInfo chatInfo) {
        removeTrailingTimeItem();
        adapter.add(chatInfo);
        if (adapter.getItemCount() > 0) {
            mRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    /**
     * 启动对应的页面
     *
     * @param context    上下文对象
     * @param uid        个人id
     * @param ccid       公司id
     * @param projectName 项目名称
     */
    public static Intent getIntent(Context context, String uid, String ccid, String projectName) {
        // Carries project name, uid and company id with FLAG_ACTIVITY_CLEAR_TOP.
        return new Intent(context, ChatActivity.class)
                .putExtra(PROJECT_NAME_KEY, projectName)
                .putExtra(UID_KEY, uid)
                .putExtra(COMPANY_ID_KEY, ccid)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
    @Override
    public void add(UsercardData card) {
        if (card == null || TextUtils.isEmpty(card.name)) {
            return;
        }
        if (!TextUtils.isEmpty(presenter.companyId)) {
            return;
        }
        presenter.companyId = card.ccid;
    }



    /**
     * Only non-empty values are written, so initView reads null for anything left unset;
     * "show_notice" and "source" are always written. Unlike the static getIntent methods, no
     * FLAG_ACTIVITY_CLEAR_TOP is added.
     */
    public static class IntentBuilder {
        private Context context;
        private String uid;
        private String from;
        private String projectName;
        private String chatIdentity;
        private String motion;
        private String ccid;
        private boolean sourceIsMessagePage;
        private boolean showNotice;

        public IntentBuilder(Context context, String uid) {
            this.context = context;
            this.uid = uid;
        }

        public Intent build() {
            Intent intent = new Intent(context, ChatActivity.class)
                    .putExtra(UID_KEY, uid);
            if (!TextUtils.isEmpty(ccid)) {
                intent.putExtra(COMPANY_ID_KEY, ccid);
            }
            if (!TextUtils.isEmpty(from)) {
                intent.putExtra("from", from);
            }
            if (!TextUtils.isEmpty(motion)) {
                intent.putExtra("motion", motion);
            }
            if (!TextUtils.isEmpty(projectName)) {
                intent.putExtra(PROJECT_NAME_KEY, projectName);
            }
            if (!TextUtils.isEmpty(chatIdentity)) {
                intent.putExtra(CHAT_IDENTITY_KEY, chatIdentity);
            }
            intent.putExtra("show_notice", showNotice);
            intent.putExtra("source", sourceIsMessagePage ? "message_page" : "company_detail_page");
            return intent;
        }

        public String getCcid() {
            return ccid;
        }

        public IntentBuilder setCcid(String ccid) {
            this.ccid = ccid;
            return this;
        }

        public IntentBuilder setChatIdentity(String chatIdentity) {
            this.chatIdentity = chatIdentity;
            return this;
        }

        public IntentBuilder setFrom(String from) {
            this.from = from;
            return this;
        }

        public IntentBuilder setMotion(String motion) {
            this.motion = motion;
            return this;
        }

        public IntentBuilder setProjectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        /**
         * Becomes the "show_notice" extra, which makes initView show rlReplyNotice on open.
         */
        public IntentBuilder setShowRelyNotice(boolean show) {
            this.showNotice = show;
            return this;
        }

        public IntentBuilder setSourceDiff(boolean fromMessagePage) {
            this.sourceIsMessagePage = fromMessagePage;
            return this;
        }
    }
    /**
     * 启动对应的页面
     *
     * @param context    上下文对象
     * @param uid        个人id
     * @param ccid       公司id
     * @param projectName 项目名称
     * @param sourceFromMessagePage 是否从消息页进入
     */
    public static Intent getIntent(Context context, String uid, String ccid, String projectName,boolean sourceFromMessagePage) {
        // Also records whether the chat was opened from the message page, as the "source" extra.
        return new Intent(context, ChatActivity.class)
                .putExtra(PROJECT_NAME_KEY, projectName)
                .putExtra(UID_KEY, uid)
                .putExtra(COMPANY_ID_KEY, ccid)
                .putExtra("source", sourceFromMessagePage ? "message_page" : "company_detail_page")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }


    /**
     * Same as the previous form plus statsRefer, which initOnCreate passes to the presenter.
     */
    public static Intent getIntent(Context context, String uid, String ccid, String projectName, boolean sourceFromMessagePage, String statsRefer) {
        return new Intent(context, ChatActivity.class)
                .putExtra(PROJECT_NAME_KEY, projectName)
                .putExtra(UID_KEY, uid)
                .putExtra(COMPANY_ID_KEY, ccid)
                .putExtra(STATS_REFER_KEY, statsRefer)
                .putExtra("source", sourceFromMessagePage ? "message_page" : "company_detail_page")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    // 底部面板高度动画
    private void animateBottomContainer(int fromHeight, int toHeight) {
        ValueAnimator animator = ValueAnimator.ofInt(fromHeight, toHeight);
        animator.setTarget(fl_bottom_container);
        animator.addUpdateListener(animation -> {
            int height = (int) animation.getAnimatedValue();
            ((LinearLayout.LayoutParams) fl_bottom_container.getLayoutParams()).height = height;
            fl_bottom_container.requestLayout();
        });
        animator.setDuration(200);
        animator.setInterpolator(new DecelerateInterpolator(1.2f));
        animator.start();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_chat;
    }

}
