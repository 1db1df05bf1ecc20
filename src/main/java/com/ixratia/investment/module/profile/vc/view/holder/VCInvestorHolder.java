/*
 * Builds an institution-member card. bind sets the header to a label with the total count and
 * shows the show-all control only for counts above three. If the container is still empty, it adds
 * one row per non-null member, each built by createMemberView. Every clickable view (rows, chat
 * buttons, show-all and report-errors) shares the one itemClickListener given to the constructor
 * and carries its data in its tag. Member rows are added only while llContent has no children, so
 * a reused holder keeps its first rows while the header text and count are refreshed.
 */
package com.ixratia.investment.module.profile.vc.view.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.FeedbackDict;
import com.ixratia.investment.bean.InvestorList;
import com.ixratia.investment.bean.InvestorListData;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;

public class VCInvestorHolder extends BaseLayoutViewHolder<InvestorListData> {

    /**
     * Filled by VCInvestorHolder_ViewBinding from the ids in holder_investor_had, so each id must
     * exist in that layout.
     */
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_open_all)
    TextView tvOpenAll;
    @BindView(R.id.header_name)
    TextView headerName;
    @BindView(R.id.header_report_errors)
    TextView headerReportErrors;

    public VCInvestorHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.holder_investor_had, parent, itemClickListener);
    }

    /**
     * Inflates a fresh row each call, so no visibility needs resetting. A null member returns the
     * bare row with no text, tag or listener. With isLast the divider becomes INVISIBLE, which
     * keeps its space in the layout.
     */
    private View createMemberView(InvestorList member, boolean isLast) {
        View memberView = ViewUtils.inflate(context, R.layout.view_project_member);
        if (member == null) {
            return memberView;
        }
        TextView tvName = (TextView) ViewUtils.findById(memberView, R.id.tv_name), tvPosition = (TextView) ViewUtils.findById(memberView, R.id.tv_position), tvManager = (TextView) ViewUtils.findById(memberView, R.id.tv_manager),
                tvChat = (TextView) ViewUtils.findById(memberView, R.id.tv_chat), tvBrief = (TextView) ViewUtils.findById(memberView, R.id.tv_brief);
        CompanyAvatar avatar = (CompanyAvatar) ViewUtils.findById(memberView, R.id.iv_avatar);
        ImageView line = (ImageView) ViewUtils.findById(memberView, R.id.iv_line), nameLine = (ImageView) ViewUtils.findById(memberView, R.id.iv_name_line);
        tvName.setText(member.name);
        tvBrief.setText(member.intro);
        // A null name is passed as an empty string so the avatar always gets non-null text.
        avatar.setAvatar(member.avatar, member.name == null ? "" : member.name, member.identityRoles, R.drawable.default_logo_circular);
        tvManager.setVisibility(View.GONE);
        line.setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);
        // An empty or null position hides both the position text and the separator next to the
        // name, so no separator is left with nothing after it.
        if (TextUtils.isEmpty(member.position)) {
            tvPosition.setVisibility(View.GONE);
            nameLine.setVisibility(View.GONE);
        } else {
            tvPosition.setVisibility(View.VISIBLE);
            nameLine.setVisibility(View.VISIBLE);
            tvPosition.setText(member.position);
        }
        // There are three cases. For the signed-in user who has not registered, the button is
        // restyled as a join button. For a registered member who is someone else, it keeps the
        // layout's own text and style. Every other case hides it.
        if (!member.register && UserManager.getInstance().isMe(member.uid)) {
            // 注册入住
            tvChat.setVisibility(View.VISIBLE);
            tvChat.setText("立即入驻");
            // 登录用户本人没有注册，可以入驻；
            tvChat.setBackgroundResource(R.drawable.bg_867ce7_to_7c61d6_r_15);
            tvChat.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else if (member.register && !UserManager.getInstance().isMe(member.uid)) {
            // 注册用户，非本人，可以联系
            tvChat.setVisibility(View.VISIBLE);
        } else {
            // 未注册用户，非本人，不可联系，或其他情况
            tvChat.setVisibility(View.GONE);
        }
        // The tag is set even when the button is hidden, so the shared listener can read the
        // member from either the button or the row.
        tvChat.setTag(member);
        tvChat.setOnClickListener(itemClickListener);
        memberView.setTag(member);
        memberView.setOnClickListener(itemClickListener);
        return memberView;
    }

    @Override
    public void bind(InvestorListData item) {
        // A null item or member list returns early and leaves any earlier views as they were.
        if (item == null || item.data == null) {
            return;
        }
        headerName.setText("机构成员  (" + item.totalCount + ")");
        tvOpenAll.setOnClickListener(itemClickListener);
        // The Boolean tag is reset to false on every bind, before the listener can read it.
        tvOpenAll.setTag(false);
        // Uses the reported totalCount, not the list size: a totalCount of 4 shows the control, 3
        // hides it.
        tvOpenAll.setVisibility(item.totalCount > 3 ? View.VISIBLE : View.GONE);
        if (llContent.getChildCount() == 0) {
            // The first pass counts non-null members so the last-row flag ignores nulls. With data
            // [A, null, B], size is 2, so A gets index 1 (not last) and B gets index 2 (last).
            int index = 1, size = 0;
            for (InvestorList m : item.data) {
                if (m != null) {
                    size++;
                }
            }
            for (InvestorList member : item.data) {
                if (member == null) {
                    continue;
                }
                // index counts only non-null members and is compared with the non-null member
                // count to decide which row is last.
                View v = createMemberView(member, index == size);
                llContent.addView(v);
                index++;
            }
            // Report-errors is shown only when an ORG_INVESTOR entry exists and allows correction.
            // The tag may be null. This is set only on the first fill.
            FeedbackDict feedBackDict = UserManager.getInstance().getFeedBackDict("ORG_INVESTOR");
            headerReportErrors.setVisibility(feedBackDict == null || !feedBackDict.canCorrect ? View.GONE : View.VISIBLE);
            headerReportErrors.setTag(feedBackDict);
            headerReportErrors.setOnClickListener(itemClickListener);
        }
    }
}
