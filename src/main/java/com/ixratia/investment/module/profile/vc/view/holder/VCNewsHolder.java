/*
 * Builds a news section inside the shared profile container layout. The constructor fixes the
 * header title, and bind fills the container with one inflated row per non-null entry, plus an
 * optional "open all" footer. Each row, the feedback header and the footer carry their data as
 * view tags and share the click listener passed in. The container is filled only once: later binds
 * that carry data leave the existing rows alone, while a bind with no data clears them and shows
 * the empty image.
 */
package com.ixratia.investment.module.profile.vc.view.holder;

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
import com.ixratia.investment.bean.FeedbackDict;
import com.ixratia.investment.bean.OrgReportVOList;
import com.ixratia.investment.bean.OrgReportVOListData;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.utils.UserManager;

public class VCNewsHolder extends BaseLayoutViewHolder<OrgReportVOListData> {
    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.header_report_errors)
    TextView headerReportErrors;

    /**
     * The header view is looked up directly instead of through a bound field, and its title is set
     * only here; bind never changes it.
     */
    public VCNewsHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.holder_profile_container, parent, listener);
        TextView header_name = ResourceUtils.findById(itemView, R.id.header_name);
        header_name.setText("机构新闻");
    }

    @Override
    public void bind(OrgReportVOListData bean) {
        // A null bean, a null list and an empty list all count as no data. The rows are removed
        // here so that a later non-empty bind passes the child-count check and rebuilds them.
        if (bean == null || bean.data == null || bean.data.size() == 0) {
            ll_container.removeAllViews();
            ivEmpty.setVisibility(View.VISIBLE);
            headerReportErrors.setVisibility(View.GONE);
            return;
        }
        // Existing rows mean the section was already built, so returning here keeps the first
        // data's rows even if this bean differs.
        if (ll_container.getChildCount() > 0) return;
        // The feedback button is shown only when the ORG_NEWS dictionary entry exists and allows
        // correction. The entry itself becomes the button's tag for the click handler.
        FeedbackDict mFeedbackDict = UserManager.getInstance().getFeedBackDict("ORG_NEWS");
        headerReportErrors.setVisibility(mFeedbackDict != null && mFeedbackDict.canCorrect ? View.VISIBLE : View.GONE);
        headerReportErrors.setTag(mFeedbackDict);
        headerReportErrors.setOnClickListener(itemClickListener);
        ll_container.setPadding(0, 0, 0, 0);
        ivEmpty.setVisibility(View.GONE);
        for (int i = 0, size = bean.data.size(); i < size; i++) {
            final OrgReportVOList orgReportVOList = bean.data.get(i);
            if (orgReportVOList == null) continue;
            View rootView = ResourceUtils.inflate(context, R.layout.holder_inner_report);
            TextView tv_content = ResourceUtils.findById(rootView, R.id.tv_content);
            TextView tv_time = ResourceUtils.findById(rootView, R.id.tv_time);
            TextView tv_from = ResourceUtils.findById(rootView, R.id.tv_from);
            StringBuilder info = new StringBuilder();
            if (!TextUtils.isEmpty(orgReportVOList.website)) {
                info.append(orgReportVOList.website);
            }
            // The source line adds the separator only when both parts exist. Website "A" with a
            // nonzero ts gives "A · " followed by the formatted time; an empty website gives only
            // the time; ts 0 gives only the website.
            if (orgReportVOList.ts != 0) {
                if (info.length() != 0) {
                    info.append(" · ");
                }
                info.append(TimeUtils.formatTimeOfMsg(orgReportVOList.ts));
            }
            tv_from.setText(info.toString());
            tv_content.setText(orgReportVOList.title);
            tv_time.setText(TextUtils.isEmpty(orgReportVOList.typeDesc) ? "" : orgReportVOList.typeDesc);
            rootView.setTag(orgReportVOList);
            rootView.setOnClickListener(itemClickListener);
            // -1 and -2 are the MATCH_PARENT width and WRAP_CONTENT height values.
            ll_container.addView(rootView, -1, -2);
        }
        // The footer depends on the server total, not on the rows added. For example, totalCount 4
        // adds it and 3 does not. The plain tag is a section code, and the keyed tag carries the
        // whole bean for the listener.
        if (bean.totalCount > 3) {
            View moreView = ResourceUtils.inflate(context, R.layout.view_has_more);

            TextView tvOpenAll = (TextView) moreView.findViewById(R.id.tv_open_all);
            tvOpenAll.setOnClickListener(itemClickListener);
            // section code read by the click listener
            tvOpenAll.setTag(8);
            tvOpenAll.setTag(R.id.tv_open_all, bean);
            ll_container.addView(moreView, -1, -2);
        }
    }
}
