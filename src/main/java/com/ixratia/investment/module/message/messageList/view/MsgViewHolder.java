/*
 * Fills one row of the message list from a ChatListInfo. A row is either a chat (typeChat) or the
 * single summary row for messages from people not followed (typeUnfollowed). Chat rows pick the
 * text for the name line, and whether the secondary label and its separator show, from the
 * startupEnd flag and sixinType. After either branch, the row and its delete button get the data
 * as their tag and share one click listener, so the listener tells them apart by view and reads
 * the item from the tag.
 */
package com.ixratia.investment.module.message.messageList.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.bean.ChatListInfo;
import com.ixratia.investment.utils.DateUtils;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.CompanyAvatar;

public class MsgViewHolder extends BaseViewHolder<ChatListInfo> {

    @BindView(R.id.msg_header_img)
    CompanyAvatar mLogo;
    @BindView(R.id.msg_name)
    TextView mNameTv;
    @BindView(R.id.msg_content)
    TextView mContent;
    @BindView(R.id.msg_number)
    TextView mNumber;
    @BindView(R.id.msg_time)
    TextView mTimeTv;
    @BindView(R.id.bt_delete)
    Button mDeleteBtn;
    @BindView(R.id.msg_entity_line)
    View mLineImg;
    @BindView(R.id.msg_entity_name)
    TextView mEntityNameTv;

    /**
     * Holds the msgType of the last bound item, so code holding the holder can tell which kind of
     * row it shows.
     */
    public int lastMsgType;
    public static final int typeChat = 0;
    public static final int typeUnfollowed = 1;

    /**
     * Read once when the holder is built, so every later bind on this holder uses that value even
     * if the user manager's state changes.
     */
    boolean startupEnd = UserManager.getInstance().isStartupEnd();

    public MsgViewHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.menu_item_message_personal, parent, listener);
    }

    @Override
    public void bind(ChatListInfo chatList) {
        lastMsgType = chatList.msgType;
        // A msgType other than the two constants matches no case, so the text and visibility views
        // keep what an earlier bind left; only the tags and listener below are refreshed.
        switch (chatList.msgType){
            case typeChat:
                if(startupEnd){
                    mNameTv.setText(chatList.name);
                    switch (chatList.sixinType){
                        case 1:
                            mEntityNameTv.setVisibility(View.VISIBLE);
                            mLineImg.setVisibility(View.VISIBLE);
                            mEntityNameTv.setText(chatList.identity);
                            break;
                        case 2:
                            mEntityNameTv.setVisibility(View.VISIBLE);
                            // An empty entityName hides the separator, but the label view itself
                            // stays visible with empty text.
                            if(TextUtils.isEmpty(chatList.entityName)){
                                mLineImg.setVisibility(View.GONE);
                            }else{
                                mLineImg.setVisibility(View.VISIBLE);
                            }
                            mEntityNameTv.setText(chatList.entityName);
                            break;
                        default:
                            mEntityNameTv.setVisibility(View.GONE);
                            mLineImg.setVisibility(View.GONE);
                            break;
                    }
                }else{
                    switch (chatList.sixinType){
                        case -1:
                            mNameTv.setText(chatList.name);
                            mLineImg.setVisibility(View.GONE);
                            mEntityNameTv.setVisibility(View.GONE);
                            break;
                        case 0:
                            // With no identity the row shows only the name; otherwise identity
                            // takes the name line and name moves to the secondary label.
                            if(CollectionUtils.isNullString(chatList.identity)){
                                mNameTv.setText(chatList.name);
                                mLineImg.setVisibility(View.GONE);
                                mEntityNameTv.setVisibility(View.GONE);
                            }else{
                                mNameTv.setText(chatList.identity);
                                mEntityNameTv.setText(chatList.name);
                                mLineImg.setVisibility(View.VISIBLE);
                                mEntityNameTv.setVisibility(View.VISIBLE);
                            }
                            // Writes back into the bound data object in this branch only, whether
                            // identity is empty or not.
                            chatList.chat_project_name = chatList.identity;
                            break;
                        default:
                            mNameTv.setText(chatList.name);
                            mEntityNameTv.setVisibility(View.VISIBLE);
                            mLineImg.setVisibility(View.VISIBLE);
                            mEntityNameTv.setText(chatList.identity);
                            break;
                    }
                }
                mLogo.setAvatar(true, 0, chatList.avatar, chatList.identity, CompanyAvatar.getRandomColor(chatList.identity), false, 0);
                // INVISIBLE rather than GONE keeps the badge's space, so the content does not
                // shift when the count drops to zero; the text is set either way.
                mNumber.setVisibility(chatList.unReadCount == 0 ? View.INVISIBLE : View.VISIBLE);
                mNumber.setText("" + chatList.unReadCount);
                mContent.setText(chatList.content);
                mTimeTv.setVisibility(View.VISIBLE);
                mTimeTv.setText(DateUtils.formatMessageTime(chatList.timeStamp));
                break;
            case typeUnfollowed:
                mLineImg.setVisibility(View.GONE);
                mEntityNameTv.setVisibility(View.GONE);
                mLogo.setAvatar(true, 0, null, null, 0, true, R.mipmap.letter_icon_notconcerned);
                mNameTv.setText("未关注人消息");
                mNumber.setVisibility(View.INVISIBLE);
                // Here unReadCount appears inside the content text instead of in the badge; for
                // example, a count of 3 becomes the digit 3 followed by the fixed suffix.
                mContent.setText(chatList.unReadCount + "条待处理消息");
                mTimeTv.setVisibility(View.GONE);
                break;
        }

        mDeleteBtn.setTag(chatList);
        mDeleteBtn.setOnClickListener(clickListener);
        itemView.setOnClickListener(clickListener);
        itemView.setTag(chatList);
    }

}
