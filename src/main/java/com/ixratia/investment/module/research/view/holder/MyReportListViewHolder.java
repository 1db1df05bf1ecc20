/*
 * Binds one JTReportListData entry to a report_menu_item_normal row: title, publish time, page
 * count, one report-type label, and either a PDF marker or a delete icon. The row root and the
 * delete icon both get the item as their tag and the same itemClickListener, so one listener can
 * tell the two taps apart by view and read the report from the tag. The organization and industry
 * views in the layout are hidden on each bind of a non-null item.
 */
package com.ixratia.investment.module.research.view.holder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.JTReportListData;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.google.android.flexbox.FlexboxLayout;

public class MyReportListViewHolder extends BaseLayoutViewHolder<JTReportListData> {
    @BindView(R.id.ll_report_pdf)
    LinearLayout mPdfFlag;
    @BindView(R.id.iv_report_delete)
    ImageView mDelete;
    @BindView(R.id.iv_report_status)
    ImageView mLock;
    @BindView(R.id.cl_report_root)
    ConstraintLayout reportItemRoot;
    @BindView(R.id.tv_report_title)
    TextView tvReportTitle;
    @BindView(R.id.flex_report_label)
    FlexboxLayout flexReportLabelContainer;
    @BindView(R.id.tv_last_modify_time)
    TextView tvTime;
    @BindView(R.id.tv_report_industry_name)
    TextView tvIndustryName;
    @BindView(R.id.tv_report_organization)
    TextView tvOrg;
    @BindView(R.id.tv_report_page)
    TextView tvReportPage;
    @BindView(R.id.divide_report_organization)
    View divide_organization;
    @BindView(R.id.divide_page)
    View divide_page;
    @BindView(R.id.divide_industry_name)
    View divide_industry_name;
    @BindView(R.id.line_divider)
    View mDivideItem;
    public MyReportListViewHolder(Context context, ViewGroup parent, View.OnClickListener onClickListener) {
        super(context, R.layout.report_menu_item_normal, parent, onClickListener);
    }

    /**
     * Builds a fresh label view on each call with 12sp text, 8dp padding left and right, and a
     * fixed 20dp height with width wrapping the text. An 8dp left margin spaces it from whatever
     * sits before it in the FlexboxLayout.
     */
    private View createLabelView(String name) {
        TextView tv = new TextView(context);
        tv.setText(name);
        tv.setTextSize(12);
        tv.setTextColor(ContextCompat.getColor(context,R.color.color_939AB8));
        tv.setGravity(Gravity.CENTER);
        tv.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_f7f8fa_r_4));
        tv.setPadding(ViewUtils.dp(8), 0, ViewUtils.dp(8), 0);
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewUtils.dp(20));
        params.leftMargin = ViewUtils.dp(8);
        tv.setLayoutParams(params);
        return tv;
    }

    /**
     * Exactly one of the PDF marker and the delete icon is visible afterwards: true shows the
     * delete icon, false shows the PDF marker.
     */
    public void setDeleteStatus(boolean isShow) {
        if (isShow) {
            mPdfFlag.setVisibility(View.GONE);
            mDelete.setVisibility(View.VISIBLE);
        } else {
            mPdfFlag.setVisibility(View.VISIBLE);
            mDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public void bind(JTReportListData item) {
        // A null item returns before any view is touched, so the row keeps the content of its
        // previous binding.
        if (item == null) return;
        tvReportTitle.setText(item.name);
        divide_organization.setVisibility(View.GONE);
        tvOrg.setVisibility(View.GONE);
        tvIndustryName.setVisibility(View.GONE);
        divide_industry_name.setVisibility(View.GONE);
        // A publishTime of 0 clears the time text.
        if (0 != item.publishTime) {
            tvTime.setText(TimeUtils.formatOrgReprotTime(item.publishTime));
        } else {
            tvTime.setText("");
        }
        // Any negative page hides the page text and its divider. Zero or more is shown with 页
        // appended, so 12 reads "12页" and 0 reads "0页".
        if (item.page < 0) {
            tvReportPage.setVisibility(View.GONE);
            divide_page.setVisibility(View.GONE);
        } else {
            tvReportPage.setVisibility(View.VISIBLE);
            divide_page.setVisibility(View.VISIBLE);
            tvReportPage.setText(item.page + "页");
        }
        // deleteFlag is reapplied on every bind, so a recycled row never keeps the icon choice of
        // the report it showed before.
        setDeleteStatus(item.deleteFlag);
        //设置研报标签
        flexReportLabelContainer.removeAllViews();
        // The clear above removes the previous bind's label; without it a recycled row would gain
        // one more label per bind.
        flexReportLabelContainer.addView(createLabelView(item.reportType));
        // Only isUnlock equal to 1 hides the lock icon; every other value shows it.
        if (item.isUnlock == 1) {
            mLock.setVisibility(View.GONE);
        } else {
            mLock.setVisibility(View.VISIBLE);
        }
        // The tags are reset on each bind, so the listener reads the report now shown and not one
        // from an earlier binding of this recycled row.
        mDelete.setTag(item);
        mDelete.setOnClickListener(itemClickListener);
        reportItemRoot.setTag(item);
        reportItemRoot.setOnClickListener(itemClickListener);
        // The row at layout position 0 hides its divider line; every later row shows it.
        if(getLayoutPosition() == 0){
            mDivideItem.setVisibility(View.GONE);
        } else {
            mDivideItem.setVisibility(View.VISIBLE);
        }
    }

}
