/*
 * Renders a chat message that shows a company card with a contact person, and turns taps on it
 * into dialing, copying a WeChat ID, reporting wrong information or opening the company profile.
 * onFinishInflate looks up the views by resource name and attaches one shared listener. setContent
 * then stores the ChatInfo and sets visibility from its Extra, so the listener always acts on the
 * message bound last. The report flow opens a FeedbackDialog whose buttons route back into that
 * same listener, and confirming there calls feedback, which posts the report and tells
 * chatActivity whether it succeeded.
 */
package com.ixratia.investment.module.message.chatManager.ui;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.bean.ChatInfo;
import com.ixratia.investment.bean.Extra;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.config.rx.ViewErrorSubscriber;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.dialog.KrDialog;
import com.ixratia.investment.widget.dialog.FeedbackDialog;

import org.greenrobot.eventbus.EventBus;

public class ChatMsgItemBusinessCard extends ChatMsgItemBase {
    private Context context;
    private TextView projectName;
    private TextView description;
    private LinearLayout contactContainer;
    private CompanyAvatar companyAvatar;
    private LinearLayout missContainer;
    private TextView contact;
    private TextView position;
    private ImageView copyWeixinButton;
    private ImageView callButton;
    private ImageView line;
    private LinearLayout feedbackContainer;
    private TextView feedbackText;
    /**
     * A new dialog is built on each tap of the feedback text. The bt_cancel and bt_confirm cases
     * dereference it, so they rely on that tap having happened first.
     */
    private FeedbackDialog feedbackDialog;
    /**
     * Set by setContent and null until then. The listener cases that read it assume a message has
     * already been bound.
     */
    private ChatInfo chatInfo;

    /**
     * One listener serves both the card's own views and the feedback dialog's buttons, and it
     * dispatches on the view id.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.bt_cancel:
                    feedbackDialog.dismiss();
                    break;
                case R.id.bt_confirm:
                    // Confirm is refused when no category is picked (selectedId 0) and the free
                    // text is empty. The dialog shows its error state and stays open.
                    if (feedbackDialog.selectedId == 0 && TextUtils.isEmpty(feedbackDialog.content)) {
                        feedbackDialog.etErrorViewshow();
                        return;
                    }
                    feedbackDialog.dismiss();
                    chatActivity.showLoadingDialog(true);
                    // The category id is sent as text, so a selectedId of 3 becomes "3".
                    feedback(feedbackDialog.selectedId + "", feedbackDialog.content, feedbackDialog.title);
                    break;
                case R.id.btn_call:
                    if (chatInfo.extra == null) return;
                    if (!TextUtils.isEmpty(chatInfo.extra.ccid)) {
                        // The company id goes to tracking as an int only when ccid parses as one.
                        // For example, "123" is sent as 123 and "abc" is sent as 0.
                        TrackHelper.trackClick("exampleapp://message.example/detail/assistant", "$element_id", "call_phone", "company_id", AppUtils.isInteger(chatInfo.extra.ccid) ? Integer.parseInt(chatInfo.extra.ccid) : 0);
                    }
                    Uri uri = Uri.parse("tel:" + chatInfo.extra.contactPhone);
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                    // NEW_TASK is needed because context is not guaranteed to be an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(intent);
                    } catch (Exception e) {
                        // no app available to handle the dial intent
                    }
                    break;
                case R.id.btn_copy_weixin:
                    Extra extra = chatInfo.extra;
                    if (extra == null) return;
                    if (!TextUtils.isEmpty(chatInfo.extra.ccid)) {
                        TrackHelper.trackClick("exampleapp://message.example/detail/assistant", "$element_id", "call_wechat", "company_id", AppUtils.isInteger(chatInfo.extra.ccid) ? Integer.parseInt(chatInfo.extra.ccid) : 0);
                    }
                    // A text WeChat ID wins over the QR picture. When both exist, only the ID is
                    // copied and the dialog below never appears.
                    if (!TextUtils.isEmpty(extra.contactWeixin)) {
                        AppUtils.toCopy(context, extra.contactWeixin);
                        TopToastUtils.showMessage("已复制到剪贴板", "success");
                        return;
                    }
                    if (!TextUtils.isEmpty(extra.contactWeixinPic)) {
                        // This branch is reached only when there is a QR picture and no text ID.
                        // The dialog explains how to scan the picture and offers a save action.
                        new KrDialog.KrDialogBuilder()
                                .content("我们仅找到了联系人的微信二维码图片，请您保存到本地后，打开微信扫一扫进行识别。（微信扫一扫，右上角相册，选择该二维码图片）")
                                .positiveText("保存到本地")
                                .positiveTextColor(ViewUtils.getColor(R.color.color_5C90DD))
                                .click((dialog, which) -> {
                                    // The picture is not saved here; saving is left to whichever
                                    // EventBus subscriber handles CallResult 1117 with this extra.
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        CallResult callResult = new CallResult(1117, chatInfo.extra);
                                        EventBus.getDefault().post(callResult);
                                    }
                                }).build(context).show();
                        return;
                    }
                    // With neither an ID nor a picture, the tap only records tracking. setContent
                    // hides the button in that case anyway.
                    break;
                case R.id.chat_feed_back_tv:
                    if (chatInfo.extra != null && !TextUtils.isEmpty(chatInfo.extra.ccid)) {
                        TrackHelper.trackClick("exampleapp://message.example/detail/assistant", "$element_id", "infomation_error",
                                "company_id", AppUtils.isInteger(chatInfo.extra.ccid) ? Integer.parseInt(chatInfo.extra.ccid) : 0);
                    }
                    // The dialog receives the presenter's category list and chatInfo.refer. It is
                    // handed this same listener, so its buttons land in the bt_cancel and
                    // bt_confirm cases above.
                    feedbackDialog = new FeedbackDialog(context, clickListener, chatPresenter.getCataLists(), chatInfo.refer);
                    feedbackDialog.show();
                    break;
                case R.id.ll_miss_container:
                    if (chatInfo.extra != null && !TextUtils.isEmpty(chatInfo.extra.ccid)) {
                        String companyId = chatInfo.extra.ccid;
                        TrackHelper.trackClick("exampleapp://message.example/detail/assistant", "$element_id", "click_company", "company_id", AppUtils.isInteger(companyId) ? Integer.parseInt(companyId) : 0);
                        // The profile opens only when a non-empty ccid exists, and it passes
                        // "message_list" as the source.
                        context.startActivity(CompanyProfileV2Activity.instance(context, companyId, "message_list"));
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * s carries the category id as a string. An empty title fails at once with feedback(false) and
     * makes no network call. Otherwise the request runs off the main thread, shows a loading
     * dialog around itself, and routes errors to ViewErrorSubscriber bound to chatActivity.
     */
    public void feedback(String s, String content, String title) {
        if (TextUtils.isEmpty(title)) {
            chatActivity.feedback(false);
            return;
        }
        ApiFactory.getMessageAPI().feedback(s, content, title)
                .map(ResponseHandler.filterResponse())
                .compose(RxSchedulers.<ApiResponse<Object>>switchSchedulers())
                .compose(RxSchedulers.<ApiResponse<Object>>showAndDismissLoadingDialog(chatActivity))
                .subscribe(new ViewErrorSubscriber<ApiResponse<Object>>(chatActivity) {
                    @Override
                    public void onNext(ApiResponse<Object> result) {
                        // This is the only path that reports success to the activity.
                        chatActivity.feedback(true);
                    }
                });
    }

    @Override
    public void onFinishInflate(Context context, View inflate) {
        this.context = context;
        // Views are resolved by string name through ViewUtils.getIdByName, while the listener
        // switches on R.id constants. These names must therefore resolve to those same ids, or the
        // clicks fall through to default.
        missContainer = inflate.findViewById(ViewUtils.getIdByName(context, "ll_miss_container"));
        companyAvatar = inflate.findViewById(ViewUtils.getIdByName(this.context, "iv_avatar"));
        projectName = inflate.findViewById(ViewUtils.getIdByName(this.context, "tv_miss_project_name"));
        description = inflate.findViewById(ViewUtils.getIdByName(this.context, "tv_description"));
        contactContainer = inflate.findViewById(ViewUtils.getIdByName(this.context, "ll_container_contact"));
        contact = inflate.findViewById(ViewUtils.getIdByName(this.context, "tv_contact"));
        position = inflate.findViewById(ViewUtils.getIdByName(this.context, "tv_position"));
        callButton = inflate.findViewById(ViewUtils.getIdByName(this.context, "btn_call"));
        copyWeixinButton = inflate.findViewById(ViewUtils.getIdByName(this.context, "btn_copy_weixin"));
        line = inflate.findViewById(ViewUtils.getIdByName(this.context, "iv_line"));
        feedbackContainer = (LinearLayout) inflate.findViewById(ViewUtils.getIdByName(this.context, "chat_feed_back_ll"));
        feedbackText = (TextView) inflate.findViewById(ViewUtils.getIdByName(this.context, "chat_feed_back_tv"));
        // bindListeners dereferences the fields, so it must run after every lookup above.
        bindListeners();
    }

    @Override
    public void setContent(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        Extra extra = chatInfo.extra;
        // Without an Extra, the message is still stored, but every view keeps whatever an earlier
        // binding left in it.
        if (extra == null) return;
        boolean haveLogo = !TextUtils.isEmpty(extra.logo);

        // The first argument is 1 when a logo URL exists and 0 otherwise, and ccid is converted
        // with AppUtils.toInt.
        companyAvatar.setAvatar(haveLogo ? 1 : 0, extra.logo, extra.name, AppUtils.toInt(extra.ccid));
        projectName.setText(extra.name);
        description.setText(extra.brief);
        //显示反馈
        if (chatInfo.extra.feedback == 0) {
            // The report row is shown only when extra.feedback is 0.
            feedbackContainer.setVisibility(View.VISIBLE);
        } else {
            feedbackContainer.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(extra.contactName)) {
            contact.setVisibility(View.GONE);
        } else {
            contact.setVisibility(View.VISIBLE);
            contact.setText(extra.contactName);
        }
        if (TextUtils.isEmpty(extra.contactTitle)) {
            // INVISIBLE keeps the empty title's space in the layout, while the separator line is
            // removed entirely with GONE.
            position.setVisibility(View.INVISIBLE);
            line.setVisibility(View.GONE);
        } else {
            position.setVisibility(View.VISIBLE);
            position.setText(extra.contactTitle);
            line.setVisibility(View.VISIBLE);
        }
        boolean isPhoneNull = TextUtils.isEmpty(extra.contactPhone);
        boolean isWeixinNull = TextUtils.isEmpty(extra.contactWeixin);
        boolean isWeixinPicNull = TextUtils.isEmpty(extra.contactWeixinPic);
        // The call button needs a phone number. The copy button needs either a WeChat ID or a QR
        // picture. For example, an empty phone with a WeChat ID of "abc" hides call and shows
        // copy.
        if (isPhoneNull && isWeixinNull && isWeixinPicNull) {
            callButton.setVisibility(View.GONE);
            copyWeixinButton.setVisibility(View.GONE);
        } else {
            if (isPhoneNull) {
                callButton.setVisibility(View.GONE);
            } else {
                callButton.setVisibility(View.VISIBLE);
                // These tags are set, but the listener reads chatInfo.extra rather than the tags.
                callButton.setTag(extra.contactPhone);
            }
            if (!isWeixinNull || !isWeixinPicNull) {
                copyWeixinButton.setVisibility(View.VISIBLE);
                copyWeixinButton.setTag(extra);
            } else {
                copyWeixinButton.setVisibility(View.GONE);
            }
        }
    }

    private void bindListeners() {
        callButton.setOnClickListener(clickListener);
        copyWeixinButton.setOnClickListener(clickListener);
        feedbackText.setOnClickListener(clickListener);
        missContainer.setOnClickListener(clickListener);
    }
}
