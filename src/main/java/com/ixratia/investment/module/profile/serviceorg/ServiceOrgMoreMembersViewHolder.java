/*
 * Renders one service-org member row: name, avatar, optional position, a chat button in one of
 * three states, and an intro that may be split into a before part and an after part. The
 * constructor captures the chat button's text, background and colors as laid out, so bind can
 * restore them after the same holder showed the styled variant for another member. The row and the
 * chat button share one click listener and both carry the member as tag. The listener can
 * therefore tell them apart by view and read the member from either.
 */
package com.ixratia.investment.module.profile.serviceorg;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ServiceOrgMember;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.CompanyAvatar;

import java.util.HashMap;
import java.util.Map;

public class ServiceOrgMoreMembersViewHolder extends BaseLayoutViewHolder<ServiceOrgMember> {

    @BindView(R.id.iv_avatar)
    CompanyAvatar ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_name_line)
    ImageView ivNameLine;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_manager)
    TextView tvManager;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.tv_chat)
    TextView tvChat;
    @BindView(R.id.tv_description)
    TextView tvSummary;
    @BindView(R.id.tv_description_after)
    TextView tv_description_after;
    @BindView(R.id.ll_more)
    LinearLayout ll_more;
    @BindView(R.id.fl_description)
    FrameLayout fl_description;
    @BindView(R.id.fl_description_after)
    FrameLayout fl_description_after;
    @BindView(R.id.iv_line)
    ImageView ivLine;
    @BindView(R.id.rl_member)
    RelativeLayout rlMember;

    /**
     * The same map instance is handed to every intro formatting call, across all binds of this
     * holder.
     */
    private Map<String, String> replacements = new HashMap<>();

    /**
     * The chat button's text, background and colors as laid out.
     */
    private final CharSequence chatText;
    private final Drawable chatBackground;
    private final ColorStateList chatTextColors;

    /**
     * The chat button is read right after super returns, so its field must already be bound by
     * then.
     */
    public ServiceOrgMoreMembersViewHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.view_project_member, parent, itemClickListener);
        chatText = tvChat.getText();
        chatBackground = tvChat.getBackground();
        chatTextColors = tvChat.getTextColors();
    }

    /**
     * INVISIBLE rather than GONE keeps the divider's space on the last row. The call does nothing
     * if the divider was never bound.
     */
    public void setLastLine(boolean isLastItem) {
        if (ivLine == null) return;
        ivLine.setVisibility(isLastItem ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void bind(ServiceOrgMember item) {
        // A null item leaves whatever the recycled row showed before.
        if (item == null) return;
        // The background is reset on every bind because rows are reused.
        itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        tvName.setText(item.name);
        fl_description.setVisibility(View.VISIBLE);
        fl_description_after.setVisibility(View.VISIBLE);

        // A null name reaches the avatar as an empty string, not as the text "null".
        ivAvatar.setAvatar(item.logo, item.name == null ? "" : item.name, item.identityRoles, R.drawable.default_logo_circular);

        tvManager.setVisibility(View.GONE);
        // A null or empty pidView hides both the position text and its separator line.
        if (TextUtils.isEmpty(item.pidView)) {
            tvPosition.setVisibility(View.GONE);
            ivNameLine.setVisibility(View.GONE);
        } else {
            tvPosition.setVisibility(View.VISIBLE);
            ivNameLine.setVisibility(View.VISIBLE);
            tvPosition.setText(item.pidView);
        }

        // Not registered and the current user gets a fixed label on a filled background.
        // Registered and someone else gets the laid-out chat button restored. Any other
        // combination hides the button; for example, a registered member viewing their own row
        // sees none.
        if (!item.register && UserManager.getInstance().isMe(item.uid)) {
            tvChat.setVisibility(View.VISIBLE);
            tvChat.setText("立即入驻");
            tvChat.setBackgroundResource(R.drawable.bg_867ce7_to_7c61d6_r_15);
            tvChat.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else if (item.register && !UserManager.getInstance().isMe(item.uid)) {
            tvChat.setVisibility(View.VISIBLE);
            tvChat.setText(chatText);
            tvChat.setBackground(chatBackground);
            tvChat.setTextColor(chatTextColors);
        } else {
            tvChat.setVisibility(View.GONE);
        }

        // The tag and listener are set even when the chat button is hidden.
        tvChat.setTag(item);
        tvChat.setOnClickListener(itemClickListener);
        itemView.setTag(item);
        itemView.setOnClickListener(itemClickListener);
        // Without an intro, both text parts and the more-control are hidden.
        if (TextUtils.isEmpty(item.intro)) {
            tvSummary.setVisibility(View.GONE);
            tv_description_after.setVisibility(View.GONE);
            ll_more.setVisibility(View.GONE);
        } else {
            // With neither marker, the whole intro is formatted into the first view and the second
            // view is emptied.
            if (!item.intro.contains("content_before") && !item.intro.contains("content_after")) {
                tvSummary.setVisibility(View.VISIBLE);
                tvSummary.setText(AppUtils.formatTitle(context, item.intro, replacements));
                tv_description_after.setText("");
                tv_description_after.setVisibility(View.GONE);
            } else {
                // Each marker fills its own view independently. For example, an intro with only
                // content_after hides the first view and the more-control, and fills the second
                // view.
                if (item.intro.contains("content_before")) {
                    tvSummary.setVisibility(View.VISIBLE);
                    tvSummary.setText(AppUtils.formatContentBefore(context, item.intro, replacements));
                } else {
                    tvSummary.setText("");
                    tvSummary.setVisibility(View.GONE);
                    ll_more.setVisibility(View.GONE);
                }
                if (item.intro.contains("content_after")) {
                    tv_description_after.setVisibility(View.VISIBLE);
                    tv_description_after.setText(AppUtils.formatContentAfter(context, item.intro, replacements));
                } else {
                    tv_description_after.setText("");
                    tv_description_after.setVisibility(View.GONE);
                }
            }
            // LinkMovementMethod makes links inside the formatted spans tappable. Turning off
            // long-click keeps a press from starting selection instead.
            tvSummary.setMovementMethod(LinkMovementMethod.getInstance());
            tvSummary.setLongClickable(false);
            tv_description_after.setMovementMethod(LinkMovementMethod.getInstance());
            tv_description_after.setLongClickable(false);
            // Both views share ll_more. The final flag marks which of the two views each call
            // measures.
            AppUtils.setTextLines(context, tvSummary, ll_more, item, false);
            AppUtils.setTextLines(context, tv_description_after, ll_more, item, true);
        }
    }
}
