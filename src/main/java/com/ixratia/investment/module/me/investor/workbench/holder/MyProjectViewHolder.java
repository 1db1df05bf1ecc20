/*
 * Renders one entry of the user's project list. bind casts the item to MyProjectsBean, fills in
 * the company name and avatar, sizes the row from the mode given at construction, and wires the
 * clicks. Tapping the body, the edit label or the update label records a click under a different
 * element id, and all three open the company profile for the same companyId. The BP label instead
 * carries the bean as a tag and hands its tap to the shared item listener. Two flags on the bean
 * decide whether the update and edit rows are shown.
 */
package com.ixratia.investment.module.me.investor.workbench.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.MyProjectsBean;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * des:我的项目列表 holder
 **/
public class MyProjectViewHolder extends BaseLayoutViewHolder<Object> {
    @BindView(R.id.iv_avatar)
    CompanyAvatar ivAvatar;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.ll_update_project)
    LinearLayout llUpdateProject;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.tv_bp)
    TextView tvBp;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    /**
     * Fixed at construction and read on every bind: mode 1 gives a full-width row, and any other
     * value gives a 204 dp wide one.
     */
    private int mode;//1:整行宽度  其他:固定宽度

    public MyProjectViewHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener, int mode) {
        super(context, R.layout.holder_tab_my_project, parent, itemClickListener,false);
        this.mode = mode;
    }

    @Override
    public void bind(Object object) {
        // A null item returns before any view is touched, so the row keeps whatever an earlier
        // bind set on it.
        if(object == null){
            return;
        }
        // Any non-null item must be a MyProjectsBean, or this cast throws ClassCastException.
        MyProjectsBean value = (MyProjectsBean) object;
        tvProjectName.setText(value.companyName);
        ivAvatar.setAvatar(1, value.companyLogo, value.companyName, AppUtils.toInt(value.companyId));

        LinearLayout.LayoutParams params;
        if(mode == 1){
            params  =  new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }else{
            // This is the fixed-width case; in both branches the height still wraps its content.
            params  =  new LinearLayout.LayoutParams(ResourceUtils.dp(204), ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        llContent.setLayoutParams(params);
        // each view gets its own params: a parent measuring with a shared one passes its height down to ll_content
        llParent.setLayoutParams(new LinearLayout.LayoutParams(params));

        llContent.setOnClickListener(v -> {
            TrackHelper.trackClick("exampleapp://mine", "$element_id", "body");
            context.startActivity(CompanyProfileV2Activity.instance(context, String.valueOf(value.companyId)));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        tvEdit.setOnClickListener(v -> {
            TrackHelper.trackClick("exampleapp://mine", "$element_id", "my_claim_edit");
            context.startActivity(CompanyProfileV2Activity.instance(context, String.valueOf(value.companyId)));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The bean is stored under the tv_bp id as key, so the shared listener can read it back
        // with getTag(R.id.tv_bp) while the plain tag stays free.
        tvBp.setTag(R.id.tv_bp, value);
        tvBp.setOnClickListener(itemClickListener);

        tvUpdate.setOnClickListener(v -> {
            //更新项目
            TrackHelper.trackClick("exampleapp://mine", "$element_id", "my_claim_update");
            context.startActivity(CompanyProfileV2Activity.instance(context, String.valueOf(value.companyId)));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Both visibilities are set on every bind, true or false, so a reused row never keeps the
        // previous item's state.
        llUpdateProject.setVisibility(value.displayStatus?View.VISIBLE:View.GONE);
        llEdit.setVisibility(value.updateStatus?View.VISIBLE:View.GONE);
    }
}
