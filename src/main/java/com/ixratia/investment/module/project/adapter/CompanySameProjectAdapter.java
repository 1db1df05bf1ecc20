/*
 * Fills a list of similar projects from JTTableData: an avatar from the logo or name, the project
 * name, a brief and the first industry tag. The root view carries the project cid as its tag. A
 * click opens CompanyProfileV2Activity when the cid is non-empty, or shows a top toast asking the
 * user to contact support.
 */
package com.ixratia.investment.module.project.adapter;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class CompanySameProjectAdapter extends BaseQuickAdapter<JTTableData, BaseViewHolder> {
    private Context context;

    public CompanySameProjectAdapter(Context context, @Nullable List<JTTableData> data) {
        super(R.layout.item_company_info_same_project, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, JTTableData item) {
        if (item == null) return;

        CompanyAvatar iv_logo = (CompanyAvatar) helper.getView(R.id.iv_logo);
        TextView tv_project_name = (TextView) helper.getView(R.id.tv_project_name);
        TextView tv_tag = (TextView) helper.getView(R.id.tv_tag);
        TextView tv_project_describe = (TextView) helper.getView(R.id.tv_project_describe);
        RelativeLayout project_root_view = (RelativeLayout) helper.getView(R.id.project_item_root_view);

        // An empty path is passed when the row has no logo.
        String logo = item.logo != null ? item.logo.imagePath : "";
        String shortName = item.getSameProjectName();
        // The numeric id comes from the first cid entry, or "0" when the list is null or empty,
        // and AppUtils.toInt converts it.
        int projectOrgId = AppUtils.toInt(item.cid != null && item.cid.size() > 0 ? item.cid.get(0).id : "0");
        iv_logo.setAvatar(false, 1, logo, shortName, projectOrgId, false, 0, false);
        iv_logo.setTextSize(18);
        tv_project_name.setText(item.getSameProjectName());
        tv_project_describe.setText(item.brief);
        // Only the first industry tag is shown; with none, the tag view is hidden.
        if (!AppUtils.isListEmpty(item.industry_tag)) {
            tv_tag.setText(item.industry_tag.get(0).name);
            tv_tag.setVisibility(View.VISIBLE);
        } else {
            tv_tag.setVisibility(View.GONE);
        }

        // The listener reads the cid back from the tag. A tag that is not a String skips
        // navigation and only tracks the click.
        project_root_view.setTag(item.getSameProjectCid());
        project_root_view.setOnClickListener(v -> {
            if (v.getTag() instanceof String) {
                String cid = (String) v.getTag();
                // With an empty cid the toast is shown and the click is tracked before returning,
                // so each path tracks exactly once.
                if (TextUtils.isEmpty(cid)) {
                    TopToastUtils.showMessage("没有查到相关信息，请联系客服。");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                mContext.startActivity(CompanyProfileV2Activity.instance(mContext, cid));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
