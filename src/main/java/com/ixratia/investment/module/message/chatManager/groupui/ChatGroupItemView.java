/*
 * A row of the group chat list. The adapter calls bind with the message list and position, sets
 * layoutType and ccid, then calls setChatContent. The first setChatContent creates the
 * layout-specific ChatGroupItem from ChatItemFactory and fixes whether the row shows received or
 * sent messages. A time header appears only when a message is more than six hours newer than the
 * one before it. Layout type 20 is drawn as a notice line with clickable user names; other types
 * hand the body to the item, and sent messages show a progress or retry icon driven by the
 * activity's message-state stream. The context must be a ChatGroupActivity, since clicks, state
 * observing and detachView cast it.
 */
package com.ixratia.investment.module.message.chatManager.groupui;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.ChatGroupBean;
import com.ixratia.investment.bean.GroupUserInfo;
import com.ixratia.investment.config.imageloder.GlideImageLoader;
import com.ixratia.investment.chat.item.ChatItemFactory;
import com.ixratia.investment.module.message.chatManager.view.ChatGroupActivity;
import com.ixratia.investment.module.message.chatManager.view.GroupChatPresenter;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

/**
 * Description 聊天
 */
public class ChatGroupItemView extends LinearLayout {
    private View contentView;
    private ImageView failView;
    private ImageView avatarView;
    /**
     * Last bean given to setChatContent; the click listeners, retry and detachView read it.
     */
    public ChatGroupBean currentBean;
    private Context context;
    private TextView sendTimeView;
    /**
     * Created on the first setChatContent from layoutType and never replaced.
     */
    public ChatGroupItem contentItem;
    private RecyclerView.Adapter adapter;
    private List<ChatGroupBean> beans;
    private View sendProgress;
    /**
     * Index of currentBean in beans, used to find the previous message for the time header.
     */
    private int position;
    private TextView toastView;
    private TextView memberNameView;
    private View toastContainer;
    /**
     * Set once from the first bean, true for messages not sent by this user; later beans do not
     * change it.
     */
    private boolean isOther;
    private int layoutType;
    private int ccid;
    private GroupChatPresenter listener;
    /**
     * Guards initItem so the item is built only once per view.
     */
    private boolean initialized;
    private View singleMsgView;

    public ChatGroupItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    private void setAvatar(ChatGroupBean chatBean) {
        // Received rows only; sent rows get no avatar here.
        if (!isOther) return;
        if (chatBean.getUser() != null && avatarView != null) {
            String avatar = chatBean.getUser().getAvatar();
            GlideImageLoader.displayCircleImage(context, avatar, avatarView, R.mipmap.logo);
        }
    }

    private void setMessageTime(ChatGroupBean chatBean) {
        long updateDate = chatBean.getUpdateDate();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(updateDate));
        // Moves this message back six hours, so comparing with the previous message's time tests
        // for a gap of more than six hours. Example: previous at 10:00 and this at 15:00 gives
        // 09:00, not later, so the time is hidden; this at 17:00 gives 11:00, so it is shown. The
        // first row compares against 0.
        calendar.add(Calendar.HOUR_OF_DAY, -6);
        // 与上一条消息间隔超过6小时才显示时间
        long mills = calendar.getTime().getTime();
        long lastMills = 0;
        if (position > 0) {
            ChatGroupBean lastChatBean = beans.get(position - 1);
            lastMills = lastChatBean.getUpdateDate();
        }
        if (mills > lastMills) {// 显示时间
            String time;
            Calendar currentCalendar = Calendar.getInstance();
            int currentDay = currentCalendar.get(Calendar.DAY_OF_YEAR);
            int currentYear = currentCalendar.get(Calendar.YEAR);
            Calendar showCalendar = Calendar.getInstance();
            showCalendar.setTime(new Date(updateDate));
            int showDay = showCalendar.get(Calendar.DAY_OF_YEAR);
            int showYear = showCalendar.get(Calendar.YEAR);
            // Same day of the same year shows only hour and minute.
            if (showDay == currentDay && currentYear == showYear) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
                time = simpleDateFormat.format(showCalendar.getTime());
            } else if (Math.abs(currentDay - showDay) == 1 && (currentYear == showYear)) {
                time = "昨天";
            } else {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yy-MM-dd HH:mm", Locale.CHINA);
                time = simpleDateFormat.format(showCalendar.getTime());
            }
            if (sendTimeView.getVisibility() == GONE) {
                sendTimeView.setVisibility(VISIBLE);
            }
            sendTimeView.setText(time);

        } else {
            // 隐藏日期
            sendTimeView.setVisibility(GONE);
        }
    }

    private void setToastContent(ChatGroupBean chatBean) {
        toastView.setVisibility(VISIBLE);
        try {
            // Content is JSON with formatContent and a params array; a missing key or bad JSON
            // lands in the catch, which empties the text.
            JSONObject jsonObject = new JSONObject(chatBean.getContent());
            String formatContent = jsonObject.getString("formatContent");
            // This early return clears the text and hides toastContainer itself.
            if (TextUtils.isEmpty(formatContent)) {
                toastView.setText("");
                toastContainer.setVisibility(GONE);
                return;
            }
            Type type = new TypeToken<List<GroupUserInfo>>() {
            }.getType();
            String params = jsonObject.getJSONArray("params").toString();
            List<GroupUserInfo> list = JsonUtils.parseListJson(params, type);
            if (list != null && list.size() > 0) {
                // split drops trailing empty strings, so a text ending in %s loses its last empty
                // piece, and endsWithJump puts that last name back. Example: "%s joined %s" splits
                // to ["", " joined "]; with names of 3 and 4 characters the spans are [0,3) and
                // [11,15).
                String[] contentArray = formatContent.split("%s");
                int index = 0;
                int lastJumpIndex = 0;
                boolean endsWithJump = false;
                //以%s结尾时，最后一段文案后也有跳转
                if (formatContent.lastIndexOf("%s") == formatContent.length() - 2) {
                    endsWithJump = true;
                }
                List<SpanRange> spanRangeList = new ArrayList<>();
                StringBuilder newContent = new StringBuilder();
                for (int m = 0; m < contentArray.length; m++) {
                    //设置文案
                    newContent.append(contentArray[m]);
                    lastJumpIndex = lastJumpIndex + contentArray[m].length();
                    //设置跳转
                    if (m < list.size() && (m < contentArray.length - 1 || endsWithJump)) {
                        GroupUserInfo userInfo = list.get(m);
                        newContent.append(userInfo.getText());
                        index = lastJumpIndex + userInfo.getText().length();
                        // The user value must parse as an int. Otherwise the catch below clears
                        // the text.
                        spanRangeList.add(new SpanRange(lastJumpIndex, index, Integer.parseInt(userInfo.getValue())));
                        //                    切换起始索引
                        lastJumpIndex = index;
                    }
                }
                SpannableString spannableString = new SpannableString(newContent.toString());
                for (SpanRange spanRange : spanRangeList) {
                    // Each name range opens the profile of its user when clicked.
                    spannableString.setSpan(new Clickable(spanRange.userId), spanRange.start, spanRange.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // ClickableSpan only receives taps with a LinkMovementMethod set; long click is
                // turned off on the notice text.
                toastView.setMovementMethod(LinkMovementMethod.getInstance());
                toastView.setLongClickable(false);
                toastView.setText(spannableString);
            } else {
                // With no params, the format text is shown as is, placeholders included.
                toastView.setText(formatContent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            toastView.setText("");
        }
        // Hides the container on every path that reaches here, including after a parse failure.
        toastContainer.setVisibility(GONE);
    }

    /**
     * Must be called before setChatContent: setMessageTime reads beans and position, and retry
     * calls the presenter.
     */
    public void bind(RecyclerView.Adapter adapter, List<ChatGroupBean> chatGroupBeans, int position, GroupChatPresenter listener) {
        this.adapter = adapter;
        this.beans = chatGroupBeans;
        this.position = position;
        this.listener = listener;
    }

    /**
     * Cancels the state subscription registered for the current message; setChatContent must have
     * run first, since currentBean is read.
     */
    public void detachView() {
        ((ChatGroupActivity) context).unRegisterEvent(currentBean.getId());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Views are looked up by resource name rather than by R id.
        sendTimeView = findViewById(ViewUtils.getIdByName(context, "tv_sendtime"));
        toastView = findViewById(ViewUtils.getIdByName(context, "tv_chat_toast"));
        memberNameView = findViewById(ViewUtils.getIdByName(context, "tv_member_name"));
        avatarView = findViewById(ViewUtils.getIdByName(context, "iv_head"));
        failView = findViewById(ViewUtils.getIdByName(context, "iv_fail"));
        contentView = findViewById(ViewUtils.getIdByName(context, "rl_content"));
        singleMsgView = findViewById(ViewUtils.getIdByName(context, "ll_single_msg"));
        toastContainer = findViewById(ViewUtils.getIdByName(context, "rl_chat_msg_content"));
        sendProgress = findViewById(ViewUtils.getIdByName(context, "pb_send"));
        bindClickListeners();
    }

    /**
     * Needed before the first setChatContent, when initItem hands it to a file item.
     */
    public void setCcid(int ccid) {
        this.ccid = ccid;
    }

    public void setChatContent(ChatGroupBean chatBean) {
        // setLayoutType must already have been called, since initItem picks the item from
        // layoutType.
        if (!initialized) {
            initItem();
            isOther = !chatBean.isSent();
            initialized = true;
        }
        this.currentBean = chatBean;
        //设置时间
        setMessageTime(chatBean);

        // Notice rows stop after the notice text: no name, send state or avatar.
        if (layoutType == 20) {
            setToastContent(chatBean);
            return;
        } else {
            contentItem.setContent(chatBean);
            if (toastView != null) {
                toastView.setVisibility(GONE);
            }
        }
        //收到的消息显示昵称
        if (isOther && chatBean.getUser() != null) {
            memberNameView.setText(chatBean.getUser().getName());
        }
        //发送的消息更新发送状态
        if (!isOther) {
            // State 1 means sending, so progress shows and the result is awaited; state 3 means
            // failed and shows the retry icon; any other state hides both.
            if (currentBean.getMsgState() == 1) {
                sendProgress.setVisibility(VISIBLE);
                failView.setVisibility(GONE);
                observeMsgState(currentBean);
            } else {
                if (sendProgress != null) {
                    sendProgress.setVisibility(GONE);
                }
                if (failView != null) {
                    if (currentBean.getMsgState() == 3) {
                        failView.setVisibility(VISIBLE);
                        failView.setOnClickListener(failClickListener);
                    } else {
                        failView.setVisibility(GONE);
                    }
                }
            }
        }
        setAvatar(chatBean);
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    private OnClickListener failClickListener = new OnClickListener() {
        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {

            // Resends with the same content, type and id, then shows progress and subscribes again
            // for the result.
            if (v.getId() == R.id.iv_fail) {//消息发送失败，点击重试
                listener.sendChat(currentBean.getContent(), currentBean.getType(), currentBean.getId());
                // 显示消息发送进度条
                failView.setVisibility(GONE);
                sendProgress.setVisibility(VISIBLE);
                observeMsgState(currentBean);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    private void bindClickListeners() {
        if (avatarView != null) {
            avatarView.setOnClickListener(v -> {
                if (currentBean != null) {
                    // Opens the profile of the message sender.
                    Intent intent = UserProfileActivity.getIntent(context, currentBean.getFromUid(), "");
                    context.startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        this.setOnClickListener(v -> {
            ChatGroupActivity activity = (ChatGroupActivity) context;
            // Tapping the row closes the activity's bottom panel if it is open.
            if (activity.isBottomShow()) {
                activity.hideBottom();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void observeMsgState(ChatGroupBean chatBean) {
        ChatGroupActivity activity = (ChatGroupActivity) context;
        // Only code 1000 is handled, and only the result sent for this message's id. Any other
        // result leaves the progress indicator visible.
        Disposable disposable = activity.getMsgStateFlowable().subscribe(chatDetailResultBean -> {
            if (chatDetailResultBean.getCode() == 1000 && chatDetailResultBean.getId() == chatBean.getId()) {
                sendProgress.setVisibility(GONE);
                // The data "success" marks the message sent (state 2); any other value marks it
                // failed (state 3) and shows the retry icon.
                if (!"success".equals(chatDetailResultBean.getData().toString())) {
                    //消息发送失败，设置显示重发按钮
                    if (failView != null) {
                        failView.setVisibility(VISIBLE);
                        failView.setClickable(true);
                        failView.setOnClickListener(failClickListener);
                    }

                    chatBean.setMsgState(3);
                } else {
                    chatBean.setMsgState(2);
                }
            }
        });
        // Registered under the message id so detachView can cancel it.
        activity.registerObervable(chatBean.getId(), disposable);
    }

    private void initItem() {
        contentItem = ChatItemFactory.groupProduce(layoutType);
        // File items need the ccid before they inflate their views.
        if (contentItem instanceof ChatFileItem) {
            ((ChatFileItem) contentItem).setCcid(ccid);
        }
        // The item finds its views inside this row.
        contentItem.onFinishInflate(context, this);
    }

    /**
     * Character range [start, end) of one name in the notice text, and the user id it links to.
     */
    private class SpanRange {
        private int start;
        private int end;
        private int userId;

        public SpanRange(int start, int end, int userId) {
            this.start = start;
            this.end = end;
            this.userId = userId;
        }
    }

    class Clickable extends ClickableSpan {

        private int uid;

        public Clickable(int uid) {
            this.uid = uid;
        }

        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {
            context.startActivity(UserProfileActivity.getIntent(context, uid));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(context.getResources().getColor(R.color.color_377DCE));
            ds.setUnderlineText(false);
            ds.bgColor = 0;
        }
    }
}
