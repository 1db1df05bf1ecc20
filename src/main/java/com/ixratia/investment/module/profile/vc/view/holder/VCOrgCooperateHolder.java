/*
 * Fills the partner-organisation section of the profile container. bind first sets the header to
 * the title plus the total count. On the first data it then adds a fixed section header, one row
 * per non-null partner showing avatar, name and cooperation count, and an "open all" footer when
 * there are more than five. The rows, the feedback header and the footer pass their data through
 * view tags to the shared click listener. Rows are built only while the container is still empty.
 */
package com.ixratia.investment.module.profile.vc.view.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CooperateVOList;
import com.ixratia.investment.bean.CooperateVOListData;
import com.ixratia.investment.bean.FeedbackDict;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.CompanyAvatar;

public class VCOrgCooperateHolder extends BaseLayoutViewHolder<CooperateVOListData> {
    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.header_report_errors)
    TextView headerReportErrors;
    @BindView(R.id.header_name)
    TextView header_name;

    public VCOrgCooperateHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.holder_profile_container, parent, listener);
        header_name.setText("合作机构");
    }

    @Override
    public void bind(CooperateVOListData bean) {
        // With no data, the empty image is shown and the feedback button hidden; this branch does
        // not remove views already in the container.
        if (bean == null || bean.data == null || bean.data.size() == 0) {
            ivEmpty.setVisibility(View.VISIBLE);
            headerReportErrors.setVisibility(View.GONE);
            return;
        }
        // The count is refreshed on every non-empty bind, before the early return, so it follows
        // totalCount even when rows are reused. For example, totalCount 12 shows the title
        // followed by "  (12)".
        header_name.setText(String.format("合作机构  (%s)", bean.totalCount));
        if (ll_container.getChildCount() > 0) return;
        // The feedback button is shown only when the ORG_COOPERATES dictionary entry exists and
        // allows correction; the entry is the button's tag.
        FeedbackDict mFeedbackDict = UserManager.getInstance().getFeedBackDict("ORG_COOPERATES");
        headerReportErrors.setVisibility(mFeedbackDict != null && mFeedbackDict.canCorrect ? View.VISIBLE : View.GONE);
        headerReportErrors.setTag(mFeedbackDict);
        headerReportErrors.setOnClickListener(itemClickListener);
        ll_container.setPadding(0, 0, 0, 0);
        ivEmpty.setVisibility(View.GONE);
        // This section header is added before the loop, so it is counted by the child-count check
        // on later binds as well.
        View rootView = ResourceUtils.inflate(context, R.layout.view_org_cooperate);
        ll_container.addView(rootView, -1, -2);
        for (int i = 0, size = bean.data.size(); i < size; i++) {
            final CooperateVOList cooperateVOList = bean.data.get(i);
            if (cooperateVOList == null) continue;
            View view = ResourceUtils.inflate(context, R.layout.item_org_cooperate);
            CompanyAvatar iv_avatar = ResourceUtils.findById(view, R.id.iv_avatar);
            RelativeLayout rl_vc_project = ResourceUtils.findById(view, R.id.rl_vc_project);
            TextView tv_company_name = ResourceUtils.findById(view, R.id.tv_company_name);
            TextView tv_cooperate_num = ResourceUtils.findById(view, R.id.tv_cooperate_num);

            // The avatar mode is 1 when a logo string is present and 0 otherwise. The name and the
            // id converted by AppUtils.toInt are also handed to CompanyAvatar.
            iv_avatar.setAvatar(!TextUtils.isEmpty(cooperateVOList.logo) ? 1 : 0, cooperateVOList.logo, cooperateVOList.name, AppUtils.toInt(cooperateVOList.id),false);
            tv_company_name.setText(cooperateVOList.name);
            // Concatenating with "" turns num into a String, so setText uses its text overload.
            tv_cooperate_num.setText(cooperateVOList.num + "");
            rl_vc_project.setOnClickListener(itemClickListener);
            rl_vc_project.setTag(cooperateVOList);

            ll_container.addView(view, -1, -2);
        }
        // The threshold here is 5. The plain tag 6 is the section code, and the keyed tag carries
        // the whole bean for the listener.
        if (bean.totalCount > 5) {
            View moreView = ResourceUtils.inflate(context, R.layout.view_has_more);
            TextView tvOpenAll = (TextView) moreView.findViewById(R.id.tv_open_all);
            tvOpenAll.setOnClickListener(itemClickListener);
            tvOpenAll.setTag(R.id.tv_open_all, bean);
            // section code read by the click listener
            tvOpenAll.setTag(6);
            ll_container.addView(moreView, -1, -2);
        }
    }
}
