/*
 * Supplies the cells of a scrolling table of organizations, with a fixed name column 0 and data
 * columns 1 to 7 filled from AllOrg fields. The table calls getContentColumn and getContentRows
 * for its size, then getTitleView and getTableCellView for each cell, passing convertView back in
 * for reuse. The public sortType and *Desc fields hold the sort state that getTitleView turns into
 * header arrows and colors. Cells go to the shared click listener tagged with their AllOrg, and
 * headers 1 to 6 tagged with their column index. showLine toggles divider images in the column-0
 * header and in every column-0 cell gathered in lineViews, so getTitleView(0, …) must have run
 * before it has any effect.
 */
package com.ixratia.investment.module.org.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.AllOrg;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.table.TableAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 机构列表表格适配器
 */
public class OrgProjectTableAdapter implements TableAdapter {
    private Context context;
    private View.OnClickListener clickListener;
    private List<String> titles;
    private List<AllOrg> dataList = new ArrayList<>();
    /**
     * Picks the header that shows an active arrow: values 1 to 6 match columns 1 to 6, and any
     * other value leaves every header gray.
     */
    public int sortType = 1;
    /**
     * Each *Desc flag is read only when sortType picks its column (hotScoreDesc 1, hotTrendDesc 2,
     * investDesc 3, quitDesc 4, quitRatioDesc 5, refinanceRatioDesc 6). True draws the down
     * triangle and false draws the up one.
     */
    public boolean hotScoreDesc = true;//热度
    public boolean hotTrendDesc = true;
    public boolean investDesc = true;//收录数量
    public boolean quitDesc = true;//退出数量
    public boolean quitRatioDesc = true;//退出比例
    public boolean refinanceRatioDesc = true;//二次投资比例
    public boolean orgTypeDesc = true;
    /**
     * Holds the iv_empty_right image of each column-0 cell bound so far, under keys 0, 1, 2 … in
     * the order the cells were first seen, so showLine can reach all of them.
     */
    private SparseArray<View> lineViews = new SparseArray<>();
    /**
     * Remembers the last showLine choice so that cells bound later start out matching it.
     */
    private boolean lineHidden;

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list do
     * not reach the table. A null list makes addAll throw.
     */
    public OrgProjectTableAdapter(Context context, List<String> titles, List<AllOrg> dataList, View.OnClickListener listener) {
        this.context = context;
        this.titles = titles;
        setDataList(dataList);
        this.clickListener = listener;
    }

    /**
     * Starts with an empty table. Rows arrive later through setDataList, addDataList or
     * addTopDataList.
     */
    public OrgProjectTableAdapter(Context context, List<String> titles, View.OnClickListener listener) {
        this.context = context;
        this.titles = titles;
        this.clickListener = listener;
    }

    /**
     * Replaces all rows while keeping the same backing list. The argument must not be null.
     */
    public void setDataList(List<AllOrg> dataList) {
        this.dataList.clear();
        this.dataList.addAll(dataList);
    }

    public void addDataList(List<AllOrg> dataList) {
        if (dataList == null) {
            return;
        }
        this.dataList.addAll(dataList);
    }

    /**
     * Puts the new rows ahead of the existing ones in their given order; for example [C] followed
     * by addTopDataList([A, B]) gives [A, B, C].
     */
    public void addTopDataList(List<AllOrg> dataList) {
        if (dataList == null) {
            return;
        }
        this.dataList.addAll(0, dataList);
    }

    /**
     * Drops only the collected divider views; the rows stay as they are.
     */
    public void clear() {
        lineViews.clear();
    }

    @Override
    public int getContentColumn() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public int getContentRows() {
        // Reports zero rows for an empty list, otherwise one more than the item count; for example
        // 10 organizations give 11.
        return dataList.size() == 0 ? 0 : dataList.size() + 1;
    }

    @Override
    public Object getItem(int row) {
        return dataList.get(row);
    }

    @Override
    public View getTableCellView(int row, int column, View convertView, ViewGroup parent) {
        // The row index is used directly as a position in dataList.
        AllOrg data = dataList.get(row);
        if (column == 0) {
            View itemView = null;
            if (convertView == null) {
                itemView = ResourceUtils.inflate(context, R.layout.view_industry_project_left);
            } else {
                itemView = convertView;
            }

            RelativeLayout companyRoot = (RelativeLayout) ResourceUtils.findById(itemView, R.id.company_name);
            LinearLayout llCompany = (LinearLayout) ResourceUtils.findById(itemView, R.id.ll_company);
            CompanyAvatar ivAvatar = (CompanyAvatar) ResourceUtils.findById(itemView, R.id.iv_avatar);
            TextView tvCompanyName = (TextView) ResourceUtils.findById(itemView, R.id.tv_company_name);
            TextView tvFunding = (TextView) ResourceUtils.findById(itemView, R.id.tv_funding);
            TextView tvEmpty = (TextView) ResourceUtils.findById(itemView, R.id.tv_empty);
            TextView tvBp = (TextView) ResourceUtils.findById(itemView, R.id.tv_bp);
            ImageView ivEmptyLine = (ImageView) ResourceUtils.findById(itemView, R.id.iv_empty_right);
            // Applies the remembered hidden state, because a cell that is new or reused may not
            // match the last showLine call.
            ivEmptyLine.setVisibility(lineHidden ? View.GONE : View.VISIBLE);
            // A reused convertView already holds its image in lineViews, so this check stops the
            // same view from being stored twice.
            if (lineViews.indexOfValue(ivEmptyLine) == -1) {
                lineViews.put(lineViews.size(), ivEmptyLine);
            }

            // The first argument is 1 when the organization has a logo and 0 when logo is null or
            // empty.
            ivAvatar.setAvatar(!TextUtils.isEmpty(data.logo) ? 1 : 0, data.logo, data.name, data.id, false);
            ivAvatar.setTextSize(9);
            tvCompanyName.setText(data.name);
            // The funding, empty and bp labels of the shared layout are always hidden in this
            // table.
            tvFunding.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.GONE);
            // The AllOrg tag lets the shared click listener tell which organization was tapped.
            companyRoot.setTag(data);
            companyRoot.setOnClickListener(clickListener);
            tvBp.setVisibility(View.GONE);
            return itemView;
        } else {
            View itemView = null;
            if (convertView == null) {
                itemView = ResourceUtils.inflate(context, R.layout.view_industry_project_right);
            } else {
                itemView = convertView;
            }
            TextView tvCompanyName = (TextView) ResourceUtils.findById(itemView, R.id.company_name);

            switch (column) {
                case 1:
                    tvCompanyName.setText("" + data.hot);
                    break;
                case 2:
                    // The color follows the sign of hotTrend, and positive values get a plus sign:
                    // 5 shows red "+5", -3 shows "-3" in the other color, and 0 shows gray "0".
                    tvCompanyName.setTextColor(ContextCompat.getColor(context, data.hotTrend > 0 ? R.color.color_FA6E6E :
                            data.hotTrend < 0 ? R.color.color_3ab7a8 : R.color.color_939AB8));
                    tvCompanyName.setText(data.hotTrend > 0 ? "+" + data.hotTrend : data.hotTrend + "");

                    // Rebuilds the text that was just set with a bold span covering its whole
                    // length, so the trend number always appears bold.
                    SpannableStringBuilder styleSpan = new SpannableStringBuilder(tvCompanyName.getText());//粗体
                    styleSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, tvCompanyName.getText().toString().length(),
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    tvCompanyName.setText(styleSpan);
                    break;
                case 3:
                    tvCompanyName.setText("" + data.projectCount);
                    break;
                case 4:
                    tvCompanyName.setText("" + data.quitCount);
                    break;
                case 5:
                    // Null or empty ratio strings show "-" in place of a blank cell, and columns 6
                    // and 7 follow the same rule.
                    if (TextUtils.isEmpty(data.quitRatio)) {
                        tvCompanyName.setText("-");
                    } else {
                        tvCompanyName.setText(data.quitRatio);
                    }
                    break;
                case 6:
                    if (TextUtils.isEmpty(data.refinanceRatio)) {
                        tvCompanyName.setText("-");
                    } else {
                        tvCompanyName.setText(data.refinanceRatio);
                    }
                    break;
                case 7:
                    if (TextUtils.isEmpty(data.orgType)) {
                        tvCompanyName.setText("-");
                    } else {
                        tvCompanyName.setText(data.orgType);
                    }
                    break;
            }
            tvCompanyName.setTag(data);
            tvCompanyName.setOnClickListener(clickListener);
            return itemView;
        }
    }

    @Override
    public View getTitleView(int column, ViewGroup parent) {
        if (column == 0) {
            // Every call inflates a new header and stores it in titleView, replacing the one
            // showLine would toggle. The header text is fixed, so titles.get(0) is never shown.
            titleView = ResourceUtils.inflate(context, R.layout.view_industry_project_title);
            TextView textView = titleView.findViewById(R.id.tv_title_text);
            textView.setText("机构名");
            return titleView;
        } else {
            View itemView = ResourceUtils.inflate(context, R.layout.view_industry_project_title_others);
            TextView tvTitleText = (TextView) ResourceUtils.findById(itemView, R.id.tv_title_text);
            tvTitleText.setText(titles.get(column));
            switch (column) {
                case 1:
                    // Outside column 1 the icon is the gray one. In column 1 hotScoreDesc false
                    // gives the up triangle and true gives the down one. Columns 2 to 6 repeat
                    // this pattern with their own sortType value and flag.
                    ResourceUtils.setCompoundDrawRight(tvTitleText,
                            sortType == 1 ? !hotScoreDesc ? R.drawable.icon_triangle_up : R.drawable.icon_triangle_down
                                    : R.drawable.icon_triangle_gray_sec);
                    tvTitleText.setTextColor(ContextCompat.getColor(context, sortType == 1 ? R.color.color_2E3242 : R.color.color_939AB8));
                    break;
                case 2:
                    ResourceUtils.setCompoundDrawRight(tvTitleText, sortType == 2 ? !hotTrendDesc ? R.drawable.icon_triangle_up : R.drawable.icon_triangle_down : R.drawable.icon_triangle_gray_sec);
                    tvTitleText.setTextColor(ContextCompat.getColor(context, sortType == 2 ? R.color.color_2E3242 : R.color.color_939AB8));
                    break;
                case 3:
                    ResourceUtils.setCompoundDrawRight(tvTitleText, sortType == 3 ? !investDesc ? R.drawable.icon_triangle_up : R.drawable.icon_triangle_down : R.drawable.icon_triangle_gray_sec);
                    tvTitleText.setTextColor(ContextCompat.getColor(context, sortType == 3 ? R.color.color_2E3242 : R.color.color_939AB8));
                    break;
                case 4:
                    ResourceUtils.setCompoundDrawRight(tvTitleText, sortType == 4 ? !quitDesc ? R.drawable.icon_triangle_up : R.drawable.icon_triangle_down : R.drawable.icon_triangle_gray_sec);
                    tvTitleText.setTextColor(ContextCompat.getColor(context, sortType == 4 ? R.color.color_2E3242 : R.color.color_939AB8));
                    break;
                case 5:
                    ResourceUtils.setCompoundDrawRight(tvTitleText, sortType == 5 ? !quitRatioDesc ? R.drawable.icon_triangle_up : R.drawable.icon_triangle_down : R.drawable.icon_triangle_gray_sec);
                    tvTitleText.setTextColor(ContextCompat.getColor(context, sortType == 5 ? R.color.color_2E3242 : R.color.color_939AB8));
                    break;
                case 6:
                    ResourceUtils.setCompoundDrawRight(tvTitleText, sortType == 6 ? !refinanceRatioDesc ? R.drawable.icon_triangle_up : R.drawable.icon_triangle_down : R.drawable.icon_triangle_gray_sec);
                    tvTitleText.setTextColor(ContextCompat.getColor(context, sortType == 6 ? R.color.color_2E3242 : R.color.color_939AB8));
                    break;
                case 7:
                    // Column 7 gets no arrow and stays gray, and it returns early so its header
                    // gets no tag and no click listener.
                    ResourceUtils.setCompoundDrawRight(tvTitleText, 0);
                    tvTitleText.setTextColor(ContextCompat.getColor(context, R.color.color_939AB8));
                    return itemView;
            }
            // The column index in the tag tells the click listener which header was tapped.
            tvTitleText.setTag(column);
            tvTitleText.setOnClickListener(clickListener);
            return itemView;
        }
    }

    @Override
    public void OnClickContentRowItem(int row, View tableView) {

    }

    private View titleView;

    /**
     * Returns before saving the hidden state if no column-0 header has been built yet, so a call
     * made that early changes nothing, including cells bound later.
     */
    public void showLine(boolean hidden) {
        if (titleView == null) {
            return;
        }
        lineHidden = hidden;
        ResourceUtils.findById(titleView, R.id.iv_empty).setVisibility(hidden ? View.GONE : View.VISIBLE);
        // Depends on lineViews keys running 0 to size-1 with no gaps, which the sequential put in
        // getTableCellView provides.
        for (int i = 0; i < lineViews.size(); i++) {
            lineViews.get(i).setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
    }
}
