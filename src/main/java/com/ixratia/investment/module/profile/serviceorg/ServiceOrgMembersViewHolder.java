/*
 * Shows the members section of a profile list. bind configures the error-report header, sets the
 * title with the member count, and adds at most three member rows to llContent. Each row is built
 * by createMemberView from view_project_member. Each row and its action button carry their
 * ServiceOrgMember as tag and share the itemClickListener given to the constructor, as does the
 * open-all link.
 */
package com.ixratia.investment.module.profile.serviceorg;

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
import com.ixratia.investment.bean.ServiceOrgMember;
import com.ixratia.investment.bean.ServiceOrgMembers;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;

import java.util.List;

public class ServiceOrgMembersViewHolder extends BaseLayoutViewHolder<ServiceOrgMembers> {
    @BindView(R.id.header_report_errors)
    TextView headerReportErrors;
    @BindView(R.id.header_name)
    TextView headerName;
    @BindView(R.id.divider_block)
    View dividerBlock;
    @BindView(R.id.header_source)
    TextView headerSource;
    @BindView(R.id.view_line_h)
    View viewLineH;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_open_all)
    TextView tvOpenAll;

    public ServiceOrgMembersViewHolder(Context context, ViewGroup viewGroup, View.OnClickListener onClickListener) {
        super(context, R.layout.holder_investor_had, viewGroup, onClickListener);
        headerName.setText("机构成员");
    }

    /**
     * Builds one member row; lastItem makes the connector line INVISIBLE, so the row keeps its
     * size. A null member yields the bare inflated layout with no tag or listener.
     */
    private View createMemberView(ServiceOrgMember item, boolean lastItem) {
        View mView = ViewUtils.inflate(context, R.layout.view_project_member);
        if (item == null) return mView;

        TextView tvName = ViewUtils.findById(mView, R.id.tv_name);
        TextView tvPosition = ViewUtils.findById(mView, R.id.tv_position);
        TextView tvManager = ViewUtils.findById(mView, R.id.tv_manager);
        TextView tvChat = ViewUtils.findById(mView, R.id.tv_chat);
        TextView tvBrief = ViewUtils.findById(mView, R.id.tv_brief);
        CompanyAvatar ivAvatar = ViewUtils.findById(mView, R.id.iv_avatar);
        ImageView ivLine = ViewUtils.findById(mView, R.id.iv_line);
        ImageView ivLineName = ViewUtils.findById(mView, R.id.iv_name_line);

        tvName.setText(item.name);
        tvBrief.setText(item.intro);
        ivAvatar.setAvatar(item.logo, String.valueOf(item.name),item.identityRoles,R.drawable.default_logo_circular);
        // The manager badge is hidden for every member in this section.
        tvManager.setVisibility(View.GONE);
        ivLine.setVisibility(lastItem ? View.INVISIBLE : View.VISIBLE);
        // Without position text, both the position and its separator line are hidden.
        if (TextUtils.isEmpty(item.pidView)) {
            tvPosition.setVisibility(View.GONE);
            ivLineName.setVisibility(View.GONE);
        } else {
            //职位
            tvPosition.setVisibility(View.VISIBLE);
            ivLineName.setVisibility(View.VISIBLE);
            tvPosition.setText(item.pidView);
        }

        // Three cases for the action button. An unregistered member who is the current user sees
        // it as 立即入驻 with its own background and white text. A registered member who is someone
        // else sees it with the layout's default text and style. Every other case hides it.
        if (!item.register && UserManager.getInstance().isMe(item.uid)) {
            tvChat.setVisibility(View.VISIBLE);
            tvChat.setText("立即入驻");
            tvChat.setBackgroundResource(R.drawable.bg_867ce7_to_7c61d6_r_15);
            tvChat.setTextColor(ContextCompat.getColor(context,R.color.white));
        }else if(item.register && !UserManager.getInstance().isMe(item.uid)){
            tvChat.setVisibility(View.VISIBLE);
        }else{
            tvChat.setVisibility(View.GONE);
        }

        // Tag and listener are set even when the button is hidden.
        tvChat.setTag(item);
        tvChat.setOnClickListener(itemClickListener);

        mView.setTag(item);
        mView.setOnClickListener(itemClickListener);
        return mView;
    }

    @Override
    public void bind(final ServiceOrgMembers item) {

        // 纠错
        FeedbackDict feedbackDict = UserManager.getInstance().getFeedBackDict("AGENCY_MEMBER");
        // Same fallback as the history section, but keyed by AGENCY_MEMBER.
        if (feedbackDict == null && correctMc != null) {
            feedbackDict = new FeedbackDict();
            feedbackDict.canCorrect = correctMc.canCorrect;
            feedbackDict.subType = correctMc.mc;
        }
        headerReportErrors.setVisibility(feedbackDict != null && feedbackDict.canCorrect ? View.VISIBLE : View.GONE);
        headerReportErrors.setTag(feedbackDict);
        headerReportErrors.setOnClickListener(itemClickListener);

        // The report button is configured before this check, so it is set correctly even when item
        // is null.
        if (item == null) return;

        headerName.setText(String.format("机构成员(%s)", item.totalCount));
        // Open-all appears when totalCount is above 3, matching the three-row cap below; for
        // example, 4 members shows it.
        tvOpenAll.setVisibility(item.totalCount > 3 ? View.VISIBLE : View.GONE);

        List<ServiceOrgMember> data = item.getData();
        if (data == null || data.size() == 0) return;
        // Rows are built only on the first bind that has data. Once llContent has children, later
        // binds keep the existing rows and skip the open-all tag update.
        if(llContent.getChildCount() != 0) return;

        llContent.removeAllViews();

        // index numbers added rows from 1, and the loop stops after three. A row counts as last
        // when it is the third or when index equals the list size: with 2 members the second row
        // hides its line, and with 5 the third does.
        int index = 1;
        int size = data.size();
        for (ServiceOrgMember member : data) {
            if(member == null) continue;
            if(index > 3) break;
            View view = createMemberView(member, (index == size || index == 3));
            llContent.addView(view);
            index++;
        }

        // Tagged with the first list entry, which may be null, since null members were only
        // skipped when building rows.
        tvOpenAll.setTag(data.get(0));
        tvOpenAll.setOnClickListener(itemClickListener);
    }
}
