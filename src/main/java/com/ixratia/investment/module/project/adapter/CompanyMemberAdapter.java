/*
 * Fills member rows from ProjectCollectUserBean: name, avatar, position, FA flag, chat and
 * communicate markers, and an intro that can collapse. The intro's line count is measured once per
 * layout position and kept in textLineCache, so later binds skip the measuring. The "more" row
 * expands an intro by setting introIsExpand on the bean, and the expanded state persists across
 * rebinds. Chat and root-view clicks are registered through BaseQuickAdapter's child-click
 * mechanism, and the view tags carry the userId or the bean for that handler. A "hasBrowsed"
 * payload recolours only the name.
 */
package com.ixratia.investment.module.project.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.ProjectCollectUserBean;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TextViewUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class CompanyMemberAdapter extends BaseQuickAdapter<ProjectCollectUserBean, BaseViewHolder> {
    private Context context;
    /**
     * Maps a layout position to the intro's measured line count. A missing key reads back as 0,
     * which is taken to mean "not measured yet".
     */
    private final SparseIntArray textLineCache = new SparseIntArray();

    public CompanyMemberAdapter(Context context, @Nullable List<ProjectCollectUserBean> data) {
        super(R.layout.item_company_members, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProjectCollectUserBean item) {
        if (item == null) return;

        TextView tv_name = helper.getView(R.id.tv_member_name);
        TextView tv_position = helper.getView(R.id.tv_member_position);
        CompanyAvatar iv_logo = helper.getView(R.id.iv_logo);
        TextView tv_description = helper.getView(R.id.tv_description);
        FrameLayout fl_description = helper.getView(R.id.fl_description);
        LinearLayout ll_more = helper.getView(R.id.ll_more);
        TextView tv_chat = helper.getView(R.id.tv_chat);
        View members_root_view = helper.getView(R.id.members_item_root_view);
        TextView tvCommunicate = helper.getView(R.id.tv_communicate);
        TextView tvFaFlag = helper.getView(R.id.tv_fa_flag);

        tv_name.setText(item.name);
        // Browsed members get the faded name colour; the payload path below makes the same choice.
        tv_name.setTextColor(ViewUtils.getColor(item.hasBrowsed ? R.color.black_alpha_30 : R.color.color_373737));
        iv_logo.setAvatar(item.avatar, null, iv_logo.getRolesByUserType(item.userType), R.drawable.default_logo_head);
        iv_logo.setVipIconSize(ViewUtils.dp(12));
        tv_position.setVisibility(TextUtils.isEmpty(item.position) ? View.GONE : View.VISIBLE);
        // The FA flag shows only when userType is 4 or 5.
        tvFaFlag.setVisibility(item.userType != 4 && item.userType != 5 ? View.GONE : View.VISIBLE);

        if (tv_position.getVisibility() == View.VISIBLE) {
            tv_position.setText(item.position);
        }
        fl_description.setVisibility(View.VISIBLE);

        // 我的的互动消息和tips不展示
        boolean isMe = UserManager.getInstance().isMe(item.userId);
        if (isMe) {
            tvCommunicate.setVisibility(View.GONE);
            tv_chat.setVisibility(View.GONE);
            members_root_view.setTag(item.userId);
        } else {
            tvCommunicate.setVisibility(item.isCommunicate ? View.VISIBLE : View.GONE);
        }

        // 注册用户显示「聊天」按钮
        if (item.userType != 0) {
            tv_chat.setVisibility(isMe ? View.GONE : View.VISIBLE);
            // 不在白名单内的服务机构不能联系FA
            if (UserManager.getInstance().isServiceOrgNotInWhiteFa()) {
                tv_chat.setVisibility(View.GONE);
            }
            tv_chat.setTag(item);
            members_root_view.setTag(item.userId);
            // These ids are routed to the adapter's child-click listener, which reads the bean or
            // userId from the tags set just above.
            helper.addOnClickListener(R.id.tv_chat);
            helper.addOnClickListener(R.id.members_item_root_view);
        } else {
            // Tags are cleared so a recycled view does not carry a previous member's id. This also
            // overrides the userId tag set for the current user when userType is 0.
            members_root_view.setTag(null);
            tv_chat.setTag(null);
            tv_chat.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.intro)) {
            tv_description.setText(item.intro);
            if (!item.introIsExpand) {
                // INVISIBLE keeps the view in layout while its line count is read, without showing
                // unclipped text.
                tv_description.setVisibility(View.INVISIBLE);
                int lines = textLineCache.get(helper.getLayoutPosition());
                if (lines == 0) {
                    // Lines are counted against the screen width minus 84dp, and the result is
                    // stored for this position.
                    lines = TextViewUtils.getTextViewLines(
                            tv_description, AppUtils.getScreenWidth(context) - ViewUtils.dp(84));
                    textLineCache.append(helper.getLayoutPosition(), lines);
                }
                // A collapsed intro shows 2 lines, and "more" appears only when the full text
                // needs 3 or more. For example, 2 lines hides "more" and 5 lines shows it.
                tv_description.setMaxLines(2);
                if (lines < 3) {
                    ll_more.setVisibility(View.GONE);
                } else {
                    ll_more.setVisibility(View.VISIBLE);
                }
            } else {
                // 9999 lifts the line limit for an expanded intro.
                tv_description.setMaxLines(9999);
                ll_more.setVisibility(View.GONE);
            }
            tv_description.setVisibility(View.VISIBLE);
        } else {
            tv_description.setVisibility(View.GONE);
        }

        // Expanding sets the flag on the bean, so a rebind of this row keeps the full text. The
        // listener is attached even when the intro is empty.
        ll_more.setOnClickListener(v -> {
            item.introIsExpand = true;
            tv_description.setMaxLines(9999);
            ll_more.setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Only a first payload equal to "hasBrowsed" takes the light path. Any other payload falls
        // back to a full bind, and the payloads are dropped.
        if (!payloads.isEmpty() && payloads.get(0).equals("hasBrowsed")) {
            holder.setTextColor(R.id.tv_member_name,
                    ViewUtils.getColor(mData.get(position).hasBrowsed ? R.color.black_alpha_30 : R.color.color_373737));
        } else {
            super.onBindViewHolder(holder, position);
        }
    }
}
