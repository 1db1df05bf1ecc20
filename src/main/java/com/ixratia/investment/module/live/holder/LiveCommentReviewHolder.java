/*
 * Row holder for a live-session comment under review: it shows the commenter's avatar, name,
 * organisation and position, a relative time, the text and a featured-state label. The label
 * forwards taps to the adapter's listener, while a tap elsewhere on the row opens the commenter's
 * profile. Both taps are reported to Sensors analytics. Role tags for the avatar are derived from
 * investorType and enterpriser by buildRoleTags.
 */
package com.ixratia.investment.module.live.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CommentBean;
import com.ixratia.investment.module.live.adapter.LiveCommentReviewAdapter;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.TextViewUrlClickSpan;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class LiveCommentReviewHolder extends BaseLayoutViewHolder<CommentBean> {

    @BindView(R.id.iv_review_avatar)
    CompanyAvatar ivAvatar;
    @BindView(R.id.tv_review_name)
    TextView tvName;
    @BindView(R.id.tv_review_position)
    TextView tvPosition;
    @BindView(R.id.tv_review_time)
    TextView tvTime;
    @BindView(R.id.tv_review_content)
    TextView tvContent;
    @BindView(R.id.tv_review_selected)
    TextView tvSelected;

    private LiveCommentReviewAdapter.CommentItemClickListener listener;

    public LiveCommentReviewHolder(Context mContext,
                                   ViewGroup container,
                                   LiveCommentReviewAdapter.CommentItemClickListener chooseListener,
                                   List<CommentBean> commentList) {
        super(mContext, R.layout.item_comment_review, container, null);
        this.listener = chooseListener;

    }

    /**
     * data must be non-null: unlike the invite holders, there is no null check before the getters
     * are called.
     */
    @Override
    public void bind(CommentBean data) {
        // An empty name clears the view.
        tvName.setText(TextUtils.isEmpty(data.getName()) ? "" : data.getName());
        ivAvatar.setAvatar(data.getAvatar() == null ? "" : data.getAvatar(), String.valueOf(data.getName())
                , buildRoleTags(data.getInvestorType(), data.getEnterpriser()), R.drawable.default_logo_head);
        // The vip icon size is set again on every bind, in dp converted to pixels.
        ivAvatar.setVipIconSize(ResourceUtils.dp(12));
        // The separator is added only when position is non-empty; e.g. entity "" and position
        // "CEO" gives " · CEO", and entity "A" with no position gives "A".
        tvPosition.setText((TextUtils.isEmpty(data.getEntityName()) ? "" : data.getEntityName()) +
                (TextUtils.isEmpty(data.getPosition()) ? "" : " · " + data.getPosition()));
        tvTime.setText(formatTime(data.getCreateTime()));
        // Link handling runs only when there is content; otherwise the view is cleared so a
        // recycled row keeps no old text.
        if (!TextUtils.isEmpty(data.getTalkContent())) {
            tvContent.setText(data.getTalkContent());
            TextViewUrlClickSpan.interceptHyperLink(context, tvContent);
        } else {
            tvContent.setText("");
        }
        //显示精选状态
        if (data.getSelected() == 1) {
            // Only selected == 1 counts as featured; any other value takes the else branch with
            // the other label and background.
            tvSelected.setText("精选评论");
            tvSelected.setBackgroundResource(R.drawable.bg_b3c1d6_r_4);
        } else {
            tvSelected.setText("设为精选");
            tvSelected.setBackgroundResource(R.drawable.bg_3e74ca_r_4);
        }
        // Because this label has its own click listener, a tap on it is consumed there and does
        // not also open the profile.
        tvSelected.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClickListener(data, getLayoutPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        itemView.setOnClickListener(v -> {
            //跳转个人主页
            context.startActivity(UserProfileActivity.getIntent(context, data.getUid()));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    /**
     * createTime is compared with System.currentTimeMillis, so it must be epoch milliseconds.
     * Under one minute gives "刚刚"; otherwise whole minutes are shown with no hour or day step,
     * e.g. 150000 ms gives 2 and two days gives 2880. A future time gives a negative gap and also
     * shows "刚刚".
     */
    private String formatTime(long createTime) {
        final long currentTimeMillis = System.currentTimeMillis();
        final long diffTime = currentTimeMillis - createTime;
        if (diffTime < 60 * 1000) return "刚刚";
        return (diffTime / 60 / 1000) + "分钟前";
    }

    private String[] buildRoleTags(int investorType, int enterpriser) {
        // investorType above 100 gives the service-org tag, 1 to 99 the personal-investor tag, and
        // exactly 100 or 0 and below neither; enterpriser 2 adds the start-up tag. The array
        // always has three slots, empty where a role is absent, e.g. (5, 2) gives {"",
        // "PERSONAL_INVESTOR", "START_UP"}.
        String roleTag1 = investorType > 100 ?
                "OTHER_SERVICE_ORG" : "", roleTag2 = investorType > 0 && investorType < 100 ?
                "PERSONAL_INVESTOR" : "", roleTag3 = enterpriser == 2 ?
                "START_UP" : "";
        return new String[]{roleTag1, roleTag2, roleTag3};
    }
}
