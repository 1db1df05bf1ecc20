/*
 * Renders one live-room comment: author avatar, name, an optional organisation and position line,
 * the comment text with links intercepted, and a row of admin actions. bind reads room-wide state
 * from the RoomManager singleton to decide whether the admin row and the replay-clip button
 * appear. Every clickable view is tagged with the same CommentBean and gets the one
 * itemClickListener. A single listener therefore receives all taps and can read the comment back
 * from the clicked view's tag.
 */
package com.ixratia.investment.module.live.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CommentBean;
import com.ixratia.investment.live.room.RoomManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.TextViewUrlClickSpan;

public class LiveCommentListHolder extends BaseLayoutViewHolder<CommentBean> {
    /*头像*/
    @BindView(R.id.iv_avatar)
    CompanyAvatar ivAvatar;
    /**
     * Tap target for the whole comment; tagged with the current item on each bind.
     */
    @BindView(R.id.rl_comment)
    RelativeLayout rlContent;
    /*姓名*/
    @BindView(R.id.tv_name)
    TextView tvName;
    /*姓名和公司竖线*/
    @BindView(R.id.tv_name_line)
    TextView tvNameLine;
    /*公司*/
    @BindView(R.id.tv_orgname)
    TextView tvOrgName;
    /*职位*/
    @BindView(R.id.tv_position)
    TextView tvPosition;
    /*评论内容*/
    @BindView(R.id.tv_content)
    TextView tvComment;
    /*管理员操作按钮 上墙、删除栏*/
    @BindView(R.id.ll_operate)
    LinearLayout rlOperate;
    /*是否在墙上*/
    @BindView(R.id.tv_inwall)
    TextView tvInwall;
    /**
     * Admin delete action; it is only reachable while the admin row is visible.
     */
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_position)
    LinearLayout llPosition;
    //回放剪辑
    @BindView(R.id.tv_replay_clip)
    TextView tv_replay_clip;

    public LiveCommentListHolder(Context context, ViewGroup container, View.OnClickListener onClickListener) {
        super(context, R.layout.item_live_commment, container, onClickListener);
    }

    @Override
    public void bind(CommentBean item) {
        // A null item returns before anything is touched, so every view keeps what the previous
        // bind set.
        if (item == null) {
            return;
        }
        // Admin status comes from the shared room state, not from the comment, so all rows in the
        // list show or hide the admin row together.
        if (RoomManager.getInstance().isAdmin()) {
            rlOperate.setVisibility(View.VISIBLE);
            // An inwall value of 0 makes the button offer 上墙. Any other value offers 撤下 with the
            // other background.
            if (item.getInwall() == 0) {
                tvInwall.setText("上墙");
                tvInwall.setBackgroundResource(R.drawable.bg_3e74ca_r_4);
            } else {
                tvInwall.setText("撤下");
                tvInwall.setBackgroundResource(R.drawable.bg_bec3d6_r_4);
            }
        } else {
            rlOperate.setVisibility(View.GONE);
        }
        tvName.setText(item.getName());
        ivAvatar.setVipIconSize(ViewUtils.dp(12));
        // A null avatar is passed as an empty string. The name, the value
        // CompanyAvatar.setUserInvestor builds from investor type and enterpriser flag, and
        // default_logo_head go along with it.
        ivAvatar.setAvatar(item.getAvatar() == null ? "" : item.getAvatar(), item.getName(), CompanyAvatar.setUserInvestor(item.getInvestorType(), item.getEnterpriser()), R.drawable.default_logo_head);
        // The whole row hides only when both organisation and position are empty, and the
        // separator shows only when both are present. Example: organisation set and position empty
        // leaves the row and the organisation visible, with the separator and position gone.
        if (TextUtils.isEmpty(item.getEntityName()) && TextUtils.isEmpty(item.getPosition())) {
            llPosition.setVisibility(View.GONE);
        } else {
            llPosition.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(item.getEntityName()) || TextUtils.isEmpty(item.getPosition())) {
                tvNameLine.setVisibility(View.GONE);
            } else {
                tvNameLine.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(item.getEntityName())) {
                tvOrgName.setVisibility(View.GONE);
            } else {
                tvOrgName.setVisibility(View.VISIBLE);
                tvOrgName.setText(item.getEntityName());
            }
            if (TextUtils.isEmpty(item.getPosition())) {
                tvPosition.setVisibility(View.GONE);
            } else {
                tvPosition.setVisibility(View.VISIBLE);
                tvPosition.setText(item.getPosition());
            }
        }
        // Link interception runs only for non-empty text; an empty or null comment just clears the
        // view.
        if (!TextUtils.isEmpty(item.getTalkContent())) {
            tvComment.setText(item.getTalkContent());
            TextViewUrlClickSpan.interceptHyperLink(context, tvComment);
        } else {
            tvComment.setText("");
        }
        // The button needs both the room flag and a non-zero talk point. For example,
        // isShowReplayClip true with talkPoint 0 still hides it, and the flag false hides it
        // whatever the talk point.
        tv_replay_clip.setVisibility(RoomManager.getInstance().isShowReplayClip() ? (item.getTalkPoint() != 0 ? View.VISIBLE : View.GONE) : View.GONE);
        // Tags are reset on every bind, so a tap always carries the comment currently shown rather
        // than one from an earlier bind.
        rlContent.setTag(item);
        rlContent.setOnClickListener(itemClickListener);
        tvInwall.setTag(item);
        tvInwall.setOnClickListener(itemClickListener);
        tvDelete.setTag(item);
        tvDelete.setOnClickListener(itemClickListener);
        tv_replay_clip.setTag(item);
        tv_replay_clip.setOnClickListener(itemClickListener);
    }
}
