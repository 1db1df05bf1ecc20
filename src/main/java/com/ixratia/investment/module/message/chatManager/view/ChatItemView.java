/*
 * Renders one chat message row. After inflation it looks up its child views by name, and each bind
 * call stores the list, position and presenter that setChatContent later reads. setChatContent
 * creates the type-specific content renderer once, then fills in send status, the content, a
 * notice or tip when the layout type calls for one, a time header, and the avatar and margins by
 * message direction. The time header compares the message with the previous entry in the shared
 * list, so position and list must match the adapter's data. Clicks on the row, avatar and failure
 * icon hide the activity's bottom panel, open a profile or resend the message.
 */
package com.ixratia.investment.module.message.chatManager.view;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.bean.ChatInfo;
import com.ixratia.investment.bean.Extra;
import com.ixratia.investment.chat.item.ChatItemFactory;
import com.ixratia.investment.config.imageloder.GlideImageLoader;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.module.message.chat.assistant.ChatPresenter;
import com.ixratia.investment.module.message.chat.view.ChatActivity;
import com.ixratia.investment.module.message.chatManager.ui.ChatMsgItemBase;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.utils.UserManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ChatItemView extends LinearLayout {

    private ImageView avatarView;
    private TextView nameView;
    private TextView sendTimeView;
    private TextView stateView;
    private TextView toastView;
    private ImageView failView;
    private MaterialProgressBar sendProgress;
    private ChatPresenter chatPresenter;
    private View contentView;
    /**
     * Created on the first setChatContent from layoutType and kept for later calls; the failure
     * listener reaches the presenter through it.
     */
    public ChatMsgItemBase contentRenderer;
    private Context context;
    /**
     * Set once the renderer exists, so createContentRenderer runs at most once per view.
     */
    private boolean initialized;
    private View singleMsgView;
    private View chatMsgContentView;  //气泡层
    /**
     * Set by setLayoutType. Values 20 and 30 add notice handling and 21 changes the
     * received-message layout. The value at the first setChatContent also selects the renderer.
     */
    private int layoutType = 0;
    private RecyclerView.Adapter adapter;
    private ChatInfo chatInfo;

    private String talkerType;
    private int position;
    private List<ChatInfo> chatList;
    private boolean notSending = false;

    /**
     * Pixel values converted from dp once per instance, used for the bubble margins of received
     * messages.
     */
    private final int topMargin = ResourceUtils.dp(20);
    private final int rightMargin = ResourceUtils.dp(60);
    private final int leftMargin = ResourceUtils.dp(31);

    public ChatItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * 头像
     */
    private void setAvatar(ChatInfo chatInfo) {
        // Sent messages show the current user's avatar. Received ones show the chat partner's, or
        // an empty url when there is no presenter or it has no chat data, which leaves the
        // placeholder drawable.
        String headUrl = chatInfo.sent ? UserManager.getInstance().getAvatar() :
                chatPresenter != null && chatPresenter.getChatData() != null ? chatPresenter.getChatData().avatar : "";
        if (avatarView != null) {
            GlideImageLoader.displayCircleImage(context, headUrl, avatarView, R.drawable.default_logo_circular);
        }
    }

    /**
     * 时间
     */
    private void setMessageTime(ChatInfo chatInfo) {
        // A header is shown only when this message is more than six hours after the previous one:
        // sixHours is the timestamp moved back six hours and compared with the previous item's
        // timestamp. A previous message at 10:00 and this one at 15:00 give 09:00, which is not
        // later than 10:00, so the header is hidden. At 17:00 it gives 11:00 and the header shows.
        String sendTime;
        long lastTime = 0;
        long timeStamp = chatInfo.timeStamp;

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(timeStamp));
        calendar.add(Calendar.HOUR_OF_DAY, -6);
        long sixHours = calendar.getTime().getTime();

        // The first item has no predecessor, so lastTime stays 0 and the header is shown.
        if (position > 0) {
            lastTime = chatList.get(position - 1).timeStamp;
        }
        if (sixHours > lastTime) { //超出6小时显示时间
            // 截取消息发送时间的date
            Calendar nowDate = Calendar.getInstance();
            Calendar msgDate = Calendar.getInstance();
            int todayTime = nowDate.get(Calendar.DATE);
            int todayYear = nowDate.get(Calendar.YEAR);

            msgDate.setTime(new Date(timeStamp));
            int chatTime = msgDate.get(Calendar.DATE);
            int chatYear = msgDate.get(Calendar.YEAR);

            // Today is matched by day, month and year together. Another date in this year gets
            // month and day, and an older one the full date, all in the device's default time
            // zone.
            if (chatTime == todayTime && todayYear == chatYear
                    && nowDate.get(Calendar.MONTH) == msgDate.get(Calendar.MONTH)) { //今天的信息只显示时间

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
                int diff = Math.abs(todayTime - chatTime);
                String retime = diff == 1 ? "昨天" : "";
                sendTime = retime + simpleDateFormat.format(msgDate.getTime());

            } else if (todayYear == chatYear) {

                SimpleDateFormat fmt = new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA);
                sendTime = fmt.format(msgDate.getTime());

            } else {

                SimpleDateFormat fmt = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);
                sendTime = fmt.format(msgDate.getTime());

            }

            if (sendTimeView.getVisibility() == GONE) {
                sendTimeView.setVisibility(VISIBLE);
            }

            sendTimeView.setText(sendTime);
        } else {
            sendTimeView.setVisibility(GONE);
        }
    }

    /**
     * toast
     */
    private void setToastContent(ChatInfo chatInfo) {
        // Notice rows hide the bubble and show only the notice text.
        toastView.setVisibility(VISIBLE);
        chatMsgContentView.setVisibility(GONE);
        // A recalled message replaces its content with a fixed notice, worded by whether the
        // current user sent it.
        if (chatInfo.beBack) {
            toastView.setText(chatInfo.sent ? "您撤回了一条私信" : "对方撤回了一条私信");
        } else {
            toastView.setText(chatInfo.content);
        }
    }

    /**
     * Overload that supplies the talker type and leaves chatPresenter as it was; renderer creation
     * reads talkerType, so this must run before the first setChatContent.
     */
    public void bind(RecyclerView.Adapter adapter, List<ChatInfo> chatList, int position, String talkerType) {
        this.adapter = adapter;
        this.chatList = chatList;
        this.position = position;
        this.talkerType = talkerType;
    }

    protected void onFinishInflate() {
        super.onFinishInflate();

        // Child ids are resolved by name at runtime, so a layout without one of these names leaves
        // that field null.
        sendTimeView = findViewById(ResourceUtils.getIdByName(context, "tv_sendtime"));
        toastView = findViewById(ResourceUtils.getIdByName(context, "tv_chat_toast"));
        avatarView = findViewById(ResourceUtils.getIdByName(context, "iv_head"));
        stateView = findViewById(ResourceUtils.getIdByName(context, "tv_state"));
        failView = findViewById(ResourceUtils.getIdByName(context, "iv_fail"));
        contentView = findViewById(ResourceUtils.getIdByName(context, "rl_content"));
        singleMsgView = findViewById(ResourceUtils.getIdByName(context, "ll_single_msg"));
        chatMsgContentView = findViewById(ResourceUtils.getIdByName(context, "rl_chat_msg_content"));
        sendProgress = findViewById(ResourceUtils.getIdByName(context, "pb_send"));

        if (avatarView!= null) {
            // Opens the profile for the presenter's uid parsed as an int, so chatPresenter must
            // have been set through the presenter overload of bind and its uid must be numeric.
            avatarView.setOnClickListener(v -> {
                Intent it = UserProfileActivity.getIntent(context,Integer.parseInt(chatPresenter.getUid()),"");
                context.startActivity(it);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        // Tapping anywhere on the row collapses the activity's bottom panel if it is open; the
        // cast requires the hosting context to be a ChatActivity.
        setOnClickListener(v -> {
            ChatActivity activity = (ChatActivity) context;
            if (activity.isBottomShow()) {
                activity.hideBottom();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    public void setChatContent(ChatInfo chatInfo) {
        // Renderer creation reads layoutType, talkerType and chatPresenter, so setLayoutType and
        // bind must come before the first call.
        if (!initialized) {
            createContentRenderer();
            notSending = !chatInfo.isSending;
            initialized = true;
        }

        this.chatInfo = chatInfo;


                //extra 为空时查表
                if (this.chatInfo.extra == null) {
                    // The Extra found by the message id is written back onto the message, so later
                    // binds of the same object skip the query.
                    this.chatInfo.extra = KrOrm.INSTANCE.getQueryByValue(Extra.class, "id", this.chatInfo.id);
                }

        //针对消息发送的状态，控制失败图片点击和成功view的显示
        if (this.chatInfo.sendFailure) {
            // Failure takes precedence over sending. The icon is made clickable with
            // failClickListener so tapping it resends.
            failView.setVisibility(VISIBLE);
            sendProgress.setVisibility(GONE);
            stateView.setVisibility(GONE);
            failView.setClickable(true);
            failView.setOnClickListener(failClickListener);
        } else if (this.chatInfo.isSending) {
            sendProgress.setVisibility(VISIBLE);
            stateView.setVisibility(GONE);
            failView.setVisibility(GONE);
        } else {
            // Delivered state: progress and failure icon are hidden and the read label is shown.
            if (sendProgress != null) {
                sendProgress.setVisibility(GONE);
            }

            if (failView != null) {
                failView.setVisibility(GONE);
            }

            if (stateView != null) {
                if (stateView.getVisibility() == GONE) {
                    stateView.setVisibility(VISIBLE);
                }
                //默认蓝色
                int readTextColor = ContextCompat.getColor(context, R.color.color_3E74CA);
                //对方是否已读
                if (this.chatInfo.talkerRead) { //读取成功展示灰色
                    readTextColor = ContextCompat.getColor(context, R.color.color_939AB8);
                }
                stateView.setTextColor(readTextColor);

                if (this.chatInfo.talkerRead) {
                }
            }
        }

        // Content is filled before the layout-specific handling, so a notice row still has its
        // renderer updated even though its bubble is then hidden.
        contentRenderer.setContent(this.chatInfo);
        // Type 30 shows the fixed tip and 20 a notice taken from the message; every other type
        // hides the notice view.
        if (layoutType == 30) {
            showFinanceTip();
        } else if (layoutType == 20) { //判断item是toast情况
            setToastContent(this.chatInfo);
        } else {
            if (null != toastView) {
                toastView.setVisibility(GONE);
            }
        }

        setMessageTime(this.chatInfo); //是否显示时间间隔

        //判断是不是自己的消息 改变布局
        if (!this.chatInfo.sent) {
            // For type 21 the avatar is hidden and the bubble gets equal left and right margins.
            // The method then returns early, so no avatar is loaded.
            if (layoutType == 21) {
                avatarView.setVisibility(GONE);
                LayoutParams layoutParams = (LayoutParams) chatMsgContentView.getLayoutParams();
                layoutParams.setMargins(leftMargin, topMargin, leftMargin, 0);
                chatMsgContentView.setLayoutParams(layoutParams);
                return;
            } else {
                // Other received rows show the avatar and keep a gap on the right; sent rows keep
                // the margins from the layout.
                avatarView.setVisibility(VISIBLE);
                LayoutParams layoutParams = (LayoutParams) chatMsgContentView.getLayoutParams();
                layoutParams.setMargins(0, topMargin, rightMargin, 0);
                chatMsgContentView.setLayoutParams(layoutParams);
            }
        }
        setAvatar(this.chatInfo);  //头像

    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    //补取失败图标并设置点击
    private void ensureFailView(ChatInfo info) {
        // Looks the icon up again only when onFinishInflate found none, and wires the resend
        // listener only if the icon is now present.
        if (null == failView) {
            failView = findViewById(ResourceUtils.getIdByName(context, "iv_fail"));
            if (null == failView) {
                return;
            }

            failView.setClickable(true);
            failView.setOnClickListener(failClickListener);
        }
    }

    private View.OnClickListener failClickListener = new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Type 13 is resent with the "CONTENT_PICTURE" argument and all others with null. The
            // icon then switches to the progress bar at once, before any result of the resend.
            if (v.getId() == R.id.iv_fail) {
                if (ChatItemView.this.chatInfo.type == 13) {
                    contentRenderer.chatPresenter.reSendChat(ChatItemView.this.chatInfo, "CONTENT_PICTURE");
                } else {
                    contentRenderer.chatPresenter.reSendChat(ChatItemView.this.chatInfo, null);
                }

                failView.setVisibility(GONE);
                sendProgress.setVisibility(VISIBLE);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Overload that also supplies the presenter used for the avatar, the profile click and the
     * renderer; it leaves talkerType as it was.
     */
    public void bind(RecyclerView.Adapter adapter, List<ChatInfo> chatList, int position, ChatPresenter chatPresenter) {
        this.adapter = adapter;
        this.chatList = chatList;
        this.position = position;
        this.chatPresenter = chatPresenter;
    }

    /**
     * Margins, colour, size and padding are set again on every call, since the same notice view
     * also serves type 20 rows.
     */
    private void showFinanceTip() {
        ((LinearLayout.LayoutParams) toastView.getLayoutParams()).setMargins(ResourceUtils.dp(40),
                ResourceUtils.dp(20), ResourceUtils.dp(40),
                ResourceUtils.dp(20));
        toastView.setVisibility(VISIBLE);
        String tip = "多尝试主动寻找其他投资人进行沟通或了解极速融资服务，会增加融资成功概率。点击了解极速融资";
        // The spans cover characters 36 to 43, the last eight of the 44-character text. Editing
        // the text needs new indices.
        SpannableString ss = new SpannableString(tip);
        ClickableSpan click = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                getContext().startActivity(WebViewActivity.getActivityIntent(getContext(), AppConstants.ASSET_BASE_URL + "m/#/welrorixService/finance/public?channel=duihua"));
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        };
        ss.setSpan(click, 36, 44, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_3E74CA)), 36, 44, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new UnderlineSpan(), 36, 44, 0);

        toastView.setText(ss);
        // LinkMovementMethod is what lets the click span receive taps; without it the underlined
        // text would not respond.
        toastView.setMovementMethod(LinkMovementMethod.getInstance());
        toastView.setLongClickable(false); //取消长按复制
        toastView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_939AB8));
        toastView.setTextSize(14);
        int padding = ResourceUtils.dp(15);
        toastView.setPadding(padding, padding, padding, padding);
        chatMsgContentView.setVisibility(GONE);

    }

    //创建不同的消息
    private void createContentRenderer() {
        // The renderer class comes from layoutType. It is given the presenter only if one is bound
        // by now, then the activity context, and finally attaches its views to this item.
        if ("group".equals(talkerType)) {
            contentRenderer = ChatItemFactory.produce(layoutType);
        } else {
            contentRenderer = ChatItemFactory.produce(layoutType);
        }

        if (null != chatPresenter) {
            contentRenderer.setChatPresenter(chatPresenter);
        }
        contentRenderer.setActivity(context);
        contentRenderer.onFinishInflate(context, this);
    }

}
