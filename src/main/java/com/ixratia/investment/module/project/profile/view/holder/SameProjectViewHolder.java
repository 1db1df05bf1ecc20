/*
 * Fills one list row for a company in the same project category from a JTTableData item: avatar,
 * name, brief, tag text, BP badge and financing figures. The constructor inflates the row layout
 * through the base holder, and bind then writes each view. Tapping the row opens the company
 * profile for the cid stored in the root view's tag, or shows a top toast when that cid is empty.
 */
package com.ixratia.investment.module.project.profile.view.holder;
import com.ixratia.investment.utils.ToastUtils;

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
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 查看同类项目公司 详情Holder
 */
public class SameProjectViewHolder extends BaseLayoutViewHolder<JTTableData> {

    @BindView(R.id.project_item_root_view)
    LinearLayout project_item_root_view;
    @BindView(R.id.iv_logo)
    CompanyAvatar ivLogo;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_detail_info)
    TextView tvDetailInfo;
    @BindView(R.id.tv_project_describe)
    TextView tvProjectDescribe;
    @BindView(R.id.tv_need_amount)
    TextView tvNeedAmount;
    @BindView(R.id.tv_bp_identify)
    TextView tvBpIdentify;
    @BindView(R.id.tv_bp)
    TextView tv_bp;//有无BP标识
    @BindView(R.id.tv_need_phase)
    TextView tvNeedPhase;//轮次
    @BindView(R.id.tv_rmb)
    TextView tv_rmb;
    @BindView(R.id.tv_project_highlights)
    TextView tv_project_highlights;//项目亮点
    @BindView(R.id.iv_line)
    ImageView iv_line;
    @BindView(R.id.tv_financing)
    TextView tv_financing;
    @BindView(R.id.tv_amount_unit)
    TextView tv_amount_unit;

    public SameProjectViewHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.item_project_list_set_holder, parent, itemClickListener);
    }

    @Override
    public void bind(JTTableData item) {
        if (item == null) {
            return;
        }
        // The logo path falls back to an empty string when there is no logo object. The numeric id
        // comes from the first cid entry, or from "0" when the list is null or empty, and is
        // converted by AppUtils.toInt.
        ivLogo.setAvatar(false, 1,
                item.logo != null ? item.logo.imagePath : "",
                item.getSameProjectName(),
                AppUtils.toInt(item.cid != null && item.cid.size() > 0 ? item.cid.get(0).id : "0"),
                false, 0, false);
        ivLogo.setTextSize(20);
        tvProjectName.setText(item.getSameProjectName());
        tvProjectDescribe.setText(item.brief);
        // The builder holds only the tag name and is reset right after use, so tvDetailInfo shows
        // exactly item.getTagName().
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(item.getTagName());
        tvDetailInfo.setText(stringBuilder.toString());
        stringBuilder.setLength(0);

//        项目亮点不展示
        iv_line.setVisibility(View.GONE);
        tv_project_highlights.setVisibility(View.GONE);
        // The cid is kept as the root view's tag, so the click listener reads it from the clicked
        // view rather than from the bound item.
        project_item_root_view.setTag(item.getSameProjectCid());
        project_item_root_view.setOnClickListener(view -> {
            // A tag that is not a String skips navigation and the toast, but the click is still
            // tracked below.
            if (view.getTag() instanceof String) {
                String cid = (String) view.getTag();
                /** 没有查到相关信息,提示联系客服 */
                if (TextUtils.isEmpty(cid)) {
                    TopToastUtils.showMessage("没有查到相关信息，请联系客服。");
                } else {
                    context.startActivity(CompanyProfileV2Activity.instance(context, cid));
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        tvBpIdentify.setVisibility(View.GONE);
        // Only the exact string "1" shows the BP badge; null or any other value hides it, and the
        // other BP view is always hidden.
        if ("1".equals(item.has_bp)) {
            tv_bp.setVisibility(View.VISIBLE);
        } else {
            tv_bp.setVisibility(View.GONE);
        }
        // The phase, amount, currency and unit views are handed with the context to
        // AppUtils.setProjectFinanceAmount, which fills them from the item.
        AppUtils.setProjectFinanceAmount(item, tv_financing, tv_rmb, tvNeedPhase, tvNeedAmount, tv_amount_unit, context);
    }
}
