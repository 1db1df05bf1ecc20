/*
 * Renders one FriendUserBean as a person row: avatar with role tags, name, intro, fan count,
 * company and position, and a follow button. The constructor keeps the uid whose list is shown.
 * bind fills every bound view from the bean and sets the bean as the tag on both the row and the
 * follow button, so the shared click listener knows which person was tapped. Follow state comes
 * from UserStatusCache when the list belongs to the signed-in user, and from the bean's followEach
 * flag otherwise.
 */
package com.ixratia.investment.module.me.investor.workbench.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.FriendUserBean;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.UserStatusCache;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;

public class FriendUserHolder extends BaseLayoutViewHolder<FriendUserBean> {

    @BindView(R.id.iv_avatar)
    CompanyAvatar ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_company_position)
    TextView tvCompanyPos;
    @BindView(R.id.tv_fans_count)
    TextView tvFansCount;
    @BindView(R.id.iv_is_follow)
    ImageView ivFollow;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_brief)
    TextView tvBrief;
    @BindView(R.id.ll_follow)
    LinearLayout llFollow;
    @BindView(R.id.view_line)
    View view_line;

    private int type;
    /**
     * Uid of the list this row belongs to. A value of zero or less makes bind take the follow
     * state from the bean, not from the cache.
     */
    private int currentUid;

    public FriendUserHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener, int type, int currentUid) {
        super(context, R.layout.holder_friend_users, parent, itemClickListener);
        this.type = type;
        this.currentUid = currentUid;
        // Clicks on the row and on llFollow reach the same listener. That listener receives the
        // clicked view, whose tag set in bind carries the bean.
        itemView.setOnClickListener(itemClickListener);
    }

    @Override
    public void bind(final FriendUserBean friendUserBean) {
        // A null bean returns early, so the row keeps whatever the previous bind put there.
        if (friendUserBean == null) {
            return;
        }
        itemView.setTag(friendUserBean);
        //多身份
        ivAvatar.setAvatar(friendUserBean.avatar, null, buildInvestorTags(friendUserBean), R.drawable.default_logo_circular);
        ivAvatar.setVipIconSize(ViewUtils.dp(16));

        tvName.setText(friendUserBean.name);
        // An empty or null name hides the view so no blank line is left. The intro below is
        // handled the same way.
        tvName.setVisibility(TextUtils.isEmpty(friendUserBean.name) ? View.GONE : View.VISIBLE);

        tvBrief.setText(friendUserBean.intro);
        tvBrief.setVisibility(TextUtils.isEmpty(friendUserBean.intro) ? View.GONE : View.VISIBLE);
        // followCount is concatenated as it is, so a count of 12 shows as 粉丝数：12.
        tvFansCount.setText("粉丝数：" + friendUserBean.followCount);

        // The cached status is used only for the signed-in user's own list, looked up by
        // followedUid as a string. For example, currentUid 0 skips the cache and falls through to
        // followEach.
        if (currentUid > 0 && UserManager.getInstance().isMe(currentUid)) {
            // viewing own list: use the cached follow status
            boolean peopleFocusStatus = UserStatusCache.getInstance().getPeopleFocusStatus(String.valueOf(friendUserBean.followedUid));
            if(peopleFocusStatus){
                ivFollow.setImageDrawable(context.getDrawable(R.drawable.icon_white_board_focus));
                llFollow.setBackgroundResource(R.drawable.bg_b3c1d6_r_4);
                tvFollow.setText("已关注");
            }else {
                ivFollow.setImageDrawable(context.getDrawable(R.drawable.icon_white_board_not_focus));
                llFollow.setBackgroundResource(R.drawable.bg_3e74ca_r_4);
                tvFollow.setText("关注");
            }
        } else {
            // followEach equal to 1 shows the followed style, text 已关注. Any other value, including
            // 0, shows the follow style, text 关注.
            if (friendUserBean.followEach == 1) {
                ivFollow.setImageDrawable(context.getDrawable(R.drawable.icon_white_board_focus));
                llFollow.setBackgroundResource(R.drawable.bg_b3c1d6_r_4);
                tvFollow.setText("已关注");
            } else {
                ivFollow.setImageDrawable(context.getDrawable(R.drawable.icon_white_board_not_focus));
                llFollow.setBackgroundResource(R.drawable.bg_3e74ca_r_4);
                tvFollow.setText("关注");
            }
        }
        // The follow container carries the bean as its tag so the listener can act on that person.
        llFollow.setOnClickListener(itemClickListener);
        llFollow.setTag(friendUserBean);
        // Hidden on the signed-in user's own entry, so no one is offered a follow button for
        // themselves.
        llFollow.setVisibility(UserManager.getInstance().isMe(friendUserBean.followedUid) ? View.GONE : View.VISIBLE);
        //判断显示完整单位和职位
        boolean positionEmpty = TextUtils.isEmpty(friendUserBean.entityName) && TextUtils.isEmpty(friendUserBean.position);
        // The separator appears only when there is a name on one side and company or position text
        // on the other.
        view_line.setVisibility(!TextUtils.isEmpty(friendUserBean.name) && !positionEmpty ? View.VISIBLE : View.GONE);
        tvCompanyPos.setVisibility(positionEmpty ? View.GONE : View.VISIBLE);
        // Testing the visibility just set ties the text build to the same positionEmpty result.
        if (tvCompanyPos.getVisibility() == View.VISIBLE) {
            final StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(friendUserBean.entityName)) {
                sb.append(friendUserBean.entityName);
            }
            if (!TextUtils.isEmpty(friendUserBean.position)) {
                // The middle dot is added only between two parts. Entity A with position B gives
                // A·B; position B alone gives B.
                if (sb.length() > 0) sb.append("·");
                sb.append(friendUserBean.position);
            }
            tvCompanyPos.setText(sb.toString());
        }
        // Browsed rows dim the name and the company line to the same translucent black. Unbrowsed
        // rows give each its own color.
        tvName.setTextColor(friendUserBean.hasBrowsed?ViewUtils.getColor(R.color.black_alpha_30):ViewUtils.getColor(R.color.color_2E3242));
        tvCompanyPos.setTextColor(friendUserBean.hasBrowsed?ViewUtils.getColor(R.color.black_alpha_30):ViewUtils.getColor(R.color.color_525975));
    }

    /**
     * Builds the three role tags passed to the avatar, one slot per role, with an empty string
     * where the role does not apply. investorType 400 fills slot 0; 10, 20 or 50 fill slot 1;
     * enterpriser 2 fills slot 2. For example, investorType 20 with enterpriser 2 gives empty,
     * PERSONAL_INVESTOR, START_UP.
     */
    private String[] buildInvestorTags(final FriendUserBean friendUserBean) {
        String[] tags = new String[3];
        tags[0] = (friendUserBean.investorType == 400) ? "OTHER_SERVICE_ORG" : "";
        tags[1] = (friendUserBean.investorType == 10
                || friendUserBean.investorType == 20
                || friendUserBean.investorType == 50) ?
                "PERSONAL_INVESTOR" : "";
        tags[2] = (friendUserBean.enterpriser == 2) ? "START_UP" : "";
        return tags;
    }

}
