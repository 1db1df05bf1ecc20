/*
 * Fills one member row from an InvestorList: name, intro, avatar, optional position and a chat
 * button whose role depends on who is looking. The constructor records the button's original text,
 * background and colours. A bind that once switched it to the join style can therefore put it back
 * later. Both the button and the whole row carry the item as tag and share the base holder's click
 * listener.
 */
package com.ixratia.investment.module.profile.vc.view.holder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.InvestorList;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.CompanyAvatar;

public class InvestorHolder extends BaseLayoutViewHolder<InvestorList> {

    @BindView(R.id.rl_member)
    RelativeLayout rlMember;
    @BindView(R.id.iv_avatar)
    CompanyAvatar ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_brief)
    TextView tvBrief;
    @BindView(R.id.tv_chat)
    TextView tvChat;
    @BindView(R.id.tv_manager)
    TextView tvManager;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.iv_line)
    ImageView ivLine;
    @BindView(R.id.iv_name_line)
    ImageView ivNameLine;

    /** The chat button's text, background and colours as laid out. */
    private final CharSequence chatText;
    private final Drawable chatBackground;
    private final ColorStateList chatTextColors;


    /**
     * tvChat is read right after super, so the base constructor must already have bound the
     * annotated fields at that point.
     */
    public InvestorHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.view_project_member, parent, itemClickListener);
        chatText = tvChat.getText();
        chatBackground = tvChat.getBackground();
        chatTextColors = tvChat.getTextColors();
    }

    @Override
    public void bind(InvestorList list) {
        if (list == null) {
            return;
        }

        // The background is reset to white on every bind, so a recycled row never keeps a colour
        // it had before.
        itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        tvName.setText(list.name);
        tvBrief.setText(list.intro);
        // A null name reaches setAvatar as an empty string.
        ivAvatar.setAvatar(list.avatar, list.name == null ? "" : list.name, list.identityRoles,R.drawable.default_logo_circular);
        // The manager label is hidden for every item.
        tvManager.setVisibility(View.GONE);

        // A null or empty position hides both the position text and the divider in front of it.
        if (TextUtils.isEmpty(list.position)) {
            tvPosition.setVisibility(View.GONE);
            ivNameLine.setVisibility(View.GONE);
        } else {
            tvPosition.setVisibility(View.VISIBLE);
            ivNameLine.setVisibility(View.VISIBLE);
            tvPosition.setText(list.position);
        }

        // There are four cases: unregistered and the current user shows the join button;
        // registered and someone else shows the original chat button; registered and the current
        // user, or unregistered and someone else, hides it.
        if (!list.register && UserManager.getInstance().isMe(list.uid)) {
            //非入驻人，并且是本人
            tvChat.setVisibility(View.VISIBLE);
            tvChat.setText("立即入驻");
            tvChat.setBackgroundResource(R.drawable.bg_867ce7_to_7c61d6_r_15);
            tvChat.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else if (list.register && !UserManager.getInstance().isMe(list.uid)) {
            //是入驻人，并且不是本人
            tvChat.setVisibility(View.VISIBLE);
            // The saved original appearance is restored because this recycled view may have been
            // given the join style by an earlier bind.
            tvChat.setText(chatText);
            tvChat.setBackground(chatBackground);
            tvChat.setTextColor(chatTextColors);
        } else {
            // This also covers registered users looking at their own row.
            tvChat.setVisibility(View.GONE);
        }

        // The tag and listener are set even when the button is hidden, so the listener must tell
        // the chat view from the row view by the view it receives.
        tvChat.setTag(list);
        tvChat.setOnClickListener(itemClickListener);

        // The row carries the same item as the button, so both clicks can reach it through the
        // view's tag.
        itemView.setTag(list);
        itemView.setOnClickListener(itemClickListener);
    }


}
