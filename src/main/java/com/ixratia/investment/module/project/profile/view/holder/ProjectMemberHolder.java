/*
 * Binds one project member row: avatar, name, position, an FA tag, contact buttons and a
 * collapsible intro. The bean goes into view tags: always on the row, and on the chat button and
 * root layout when chat applies. The chat button posts a CallResult on the EventBus, and the row
 * itself forwards to the given item click listener. Intro line counts are measured once per
 * distinct text and cached per holder, while the expanded state lives on the bean, so it survives
 * rebinding.
 */
package com.ixratia.investment.module.project.profile.view.holder;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ProjectCollectUserBean;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TextViewUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;

public class ProjectMemberHolder extends BaseLayoutViewHolder<ProjectCollectUserBean> {

    @BindView(R.id.fl_description)
    FrameLayout fl_description;
    @BindView(R.id.ll_more)
    LinearLayout ll_more;
    @BindView(R.id.members_item_root_view)
    RelativeLayout members_item_root_view;
    @BindView(R.id.iv_logo)
    CompanyAvatar ivAvatar;
    @BindView(R.id.tv_member_name)
    TextView tvName;
    @BindView(R.id.tv_member_position)
    TextView tvCompanyPos;
    @BindView(R.id.tv_communicate)
    TextView tv_communicate;
    @BindView(R.id.tv_chat)
    TextView tv_chat;
    @BindView(R.id.tv_description)
    TextView tv_description;
    @BindView(R.id.tv_fa_flag)
    TextView tv_fa_flag;

    /**
     * Cached intro line counts, keyed by the hash of the intro text. A value of 0 means the intro
     * has not been measured yet.
     */
    private final SparseIntArray lineCounts = new SparseIntArray();

    public ProjectMemberHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.item_company_members, parent, itemClickListener);
        // The row's click goes to the same listener given to the super constructor; bind sets the
        // bean as the row tag.
        this.itemView.setOnClickListener(itemClickListener);
    }

    @Override
    public void bind(final ProjectCollectUserBean bean) {
        if (bean == null) {
            return;
        }
        // A horizontal padding of 16 dp on each side is what the intro measurement below subtracts
        // as 32 dp from the screen width.
        members_item_root_view.setPadding(ViewUtils.dp(16), ViewUtils.dp(14), ViewUtils.dp(16), ViewUtils.dp(14));
        this.itemView.setTag(bean);
        ivAvatar.setAvatar(bean.avatar, null, ivAvatar.getRolesByUserType(bean.userType), R.drawable.default_logo_head);
        ivAvatar.setVipIconSize(ViewUtils.dp(12));
        tvName.setText(bean.name);
        tvName.setVisibility(TextUtils.isEmpty(bean.name) ? View.GONE : View.VISIBLE);
        // The FA flag shows only for userType 4 or 5.
        tv_fa_flag.setVisibility(bean.userType == 4 || bean.userType == 5 ? View.VISIBLE : View.GONE);
        // On the signed-in user's own row both contact buttons are hidden, and only the root keeps
        // the bean as tag.
        if (UserManager.getInstance().isMe(bean.userId)) {
            tv_communicate.setVisibility(View.GONE);
            tv_chat.setVisibility(View.GONE);
            members_item_root_view.setTag(bean);
        } else {
            tv_communicate.setVisibility(bean.isCommunicate ? View.VISIBLE : View.GONE);
            // userType 0 gets no chat button and both tags are cleared, so the root row carries
            // null there.
            if (bean.userType != 0) {
                tv_chat.setVisibility(View.VISIBLE);
                // The chat button is first made visible and then hidden again when UserManager
                // reports isServiceOrgNotInWhiteFa; its tag and listener are still set.
                if (UserManager.getInstance().isServiceOrgNotInWhiteFa()) {
                    tv_chat.setVisibility(View.GONE);
                }
                tv_chat.setTag(bean);
                members_item_root_view.setTag(bean);
                tv_chat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // The click is tracked with TrackHelper before the event is posted; the
                        // event carries the bean captured by this bind.
                        TrackHelper.trackClick("sampleapp://company", "$element_id", "member_contact");
                        EventBus.getDefault().post(new CallResult(1272, bean));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                members_item_root_view.setTag(null);
                tv_chat.setTag(null);
                tv_chat.setVisibility(View.GONE);
            }
        }
        tvCompanyPos.setVisibility(TextUtils.isEmpty(bean.position) ? View.GONE : View.VISIBLE);
        // Text is set only when the view is visible; a hidden position view keeps whatever text it
        // had.
        if (tvCompanyPos.getVisibility() == View.VISIBLE) {
            tvCompanyPos.setText(bean.position);
        }
        tvName.setTextColor(bean.hasBrowsed ? ViewUtils.getColor(R.color.black_alpha_30) : ViewUtils.getColor(R.color.black_alpha_85));
        tv_description.setTextColor(bean.hasBrowsed ? ViewUtils.getColor(R.color.black_alpha_30) : ViewUtils.getColor(R.color.color_525975));
        if (!TextUtils.isEmpty(bean.intro)) {
            tv_description.setText(bean.intro);
            fl_description.setVisibility(View.VISIBLE);
            // For a collapsed intro, the text view is made INVISIBLE rather than GONE while its
            // line count is looked up, and it is shown again after the branch.
            if (!bean.introIsExpand) {
                tv_description.setVisibility(View.INVISIBLE);
                int count = lineCounts.get(bean.intro.hashCode());
                // Example: an intro measured at 5 lines is capped at 2 and shows the more link,
                // while one measured at 2 lines gets no link. A cached 0 counts as unmeasured, so
                // it is measured again.
                if (count == 0) {
                    // Measures the full text at the row's content width. The result is cached so
                    // later binds of the same intro skip the measurement.
                    count = TextViewUtils.getTextViewLines(tv_description, AppUtils.getScreenWidth(context) - ViewUtils.dp(32));
                    lineCounts.put(bean.intro.hashCode(), count);
                }
                tv_description.setMaxLines(2);
                if (count < 3) {
                    ll_more.setVisibility(View.GONE);
                } else {
                    ll_more.setVisibility(View.VISIBLE);
                }
            } else {
                // An expanded intro gets a 9999-line limit, which acts as no limit, and no more
                // link.
                tv_description.setMaxLines(9999);
                ll_more.setVisibility(View.GONE);
            }

            tv_description.setVisibility(View.VISIBLE);
        } else {
            tv_description.setVisibility(View.GONE);
            fl_description.setVisibility(View.GONE);
        }
        // Expanding writes introIsExpand to the bean, so later binds of the same bean take the
        // expanded branch; the listener is set on every bind, even when the link is hidden.
        ll_more.setOnClickListener(view -> {
            bean.introIsExpand = true;
            tv_description.setMaxLines(9999);
            ll_more.setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
