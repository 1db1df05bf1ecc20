/*
 * Supplies a TableAdapter with one row per IndustryCompany. Column 0 is a fixed left cell with
 * avatar, name, brief and a BP badge; the other columns show hot increment, hot trend, phase,
 * city, iOS rank, Android downloads and weekly WeChat reading. Each title's arrow and color come
 * from the public sortType and ascending flags, read at the moment getTitleView builds that title.
 * Cells carry their company as the view tag and titles carry their column index, so one shared
 * click listener can tell rows and columns apart. Left-cell divider images and title TextViews are
 * registered as they are created, so showLine and textViewPerformClick can reach them later.
 */
package com.ixratia.investment.module.project.tags.view;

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
import com.ixratia.investment.bean.IndustryCompany;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.table.TableAdapter;

import java.util.ArrayList;
import java.util.List;

public class IndustryProjectTableAdapter implements TableAdapter {

    private View.OnClickListener clickListener;
    private Context context;
    private View titleView;

    /**
     * setDataList and the add methods copy elements into this list and never keep the caller's
     * list object.
     */
    private List<IndustryCompany> companies = new ArrayList<>();
    private List<String> titles;
    private boolean lineHidden;
    /**
     * Column index currently sorted, 1 by default. Columns 1 to 3 also use their ascending flag:
     * true picks the down triangle and false picks the up one.
     */
    public int sortType = 1;
    public boolean column1Ascending = true;
    public boolean column2Ascending = true;
    public boolean column3Ascending = true;
    /**
     * Divider images of left cells, keyed 0, 1, 2 in the order they were first seen, so showLine
     * can walk them by index.
     */
    private SparseArray<View> emptyRightViews = new SparseArray<>();
    /**
     * Picks the selected or unselected area icon and color for the column 4 title.
     */
    private boolean hasCitys;
    /**
     * Title TextViews by column, replaced whenever getTitleView rebuilds that column.
     */
    private SparseArray<TextView> titleViews = new SparseArray<>();

    /**
     * companies must be non-null because it is copied through setDataList. The other constructors
     * start with an empty list.
     */
    public IndustryProjectTableAdapter(Context context, List<String> titles,
            List<IndustryCompany> companies, View.OnClickListener clickListener) {
        this.context = context;
        this.titles = titles;
        setDataList(companies);
        this.clickListener = clickListener;
    }

    public IndustryProjectTableAdapter(Context context, List<String> titles, View.OnClickListener clickListener) {
        this.context = context;
        this.titles = titles;
        this.clickListener = clickListener;
    }

    /**
     * Leaves the listener null. setOnClickListener can supply one, and it is attached to views as
     * they are bound or built.
     */
    public IndustryProjectTableAdapter(Context context, List<String> titles) {
        this.context = context;
        this.titles = titles;
    }

    public void addDataList(List<IndustryCompany> companies) {
        if (companies == null) {
            return;
        }
        this.companies.addAll(companies);
    }

    /**
     * Prepends the page and keeps its order; for example, [A,B] added before [C] gives [A,B,C].
     */
    public void addTopDataList(List<IndustryCompany> companies) {
        if (companies == null) {
            return;
        }
        this.companies.addAll(0, companies);
    }

    public void clear() {
        // Only forgets the registered divider images; the company data stays.
        emptyRightViews.clear();
    }

    @Override
    public int getContentColumn() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public int getContentRows() {
        // Empty data gives 0 rows; otherwise the count is one more than the number of companies,
        // so 20 companies report 21.
        return companies.size() == 0 ? 0 : companies.size() + 1;
    }

    @Override
    public Object getItem(int row) {
        return companies.get(row);
    }

    @Override
    public void OnClickContentRowItem(int row, View view) {
    }

    @Override
    public View getTableCellView(int row, int column, View convertView, ViewGroup parent) {
        final IndustryCompany company = companies.get(row);
        if (column == 0) {
            if (convertView == null) {
                convertView = ViewUtils.inflate(context, R.layout.view_industry_project_left);
            }

            RelativeLayout mTvName = (RelativeLayout) ViewUtils.findById(convertView, R.id.company_name);
            LinearLayout mLlCompany = (LinearLayout) ViewUtils.findById(convertView, R.id.ll_company);
            CompanyAvatar ivAvatar = (CompanyAvatar) ViewUtils.findById(convertView, R.id.iv_avatar);
            TextView tvCompanyName = (TextView) ViewUtils.findById(convertView, R.id.tv_company_name);
            TextView tvFunding = (TextView) ViewUtils.findById(convertView, R.id.tv_funding);
            TextView tvEmpty = (TextView) ViewUtils.findById(convertView, R.id.tv_empty);
            TextView tvBp = (TextView) ViewUtils.findById(convertView, R.id.tv_bp);
            ImageView ivEmptyRight = (ImageView) ViewUtils.findById(convertView, R.id.iv_empty_right);

            // New and recycled left cells follow the most recent showLine call.
            ivEmptyRight.setVisibility(lineHidden ? View.GONE : View.VISIBLE);

            // indexOfValue compares by identity, so a recycled view is registered only once and
            // the keys stay 0..n-1 without gaps.
            if (emptyRightViews.indexOfValue(ivEmptyRight) == -1) {
                emptyRightViews.put(emptyRightViews.size(), ivEmptyRight);
            }

            int type = TextUtils.isEmpty(company.logo) ? 0 : 1;
            ivAvatar.setAvatar(type, company.logo, company.name, AppUtils.toInt(company.ccid), false);
            ivAvatar.setTextSize(9f);
            tvCompanyName.setText(company.name);
            tvFunding.setText(company.brief);
            // The brief and the tv_empty view appear and disappear together.
            if (!TextUtils.isEmpty(company.brief)) {
                tvFunding.setVisibility(View.VISIBLE);
                tvEmpty.setVisibility(View.VISIBLE);
            } else {
                tvFunding.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.GONE);
            }
            // The company tag lets the shared listener identify the clicked row.
            mTvName.setTag(company);
            mTvName.setOnClickListener(clickListener);

            tvBp.setVisibility(company.haveBp ? View.VISIBLE : View.GONE);

            return convertView;
        } else {
            if (convertView == null) {
                convertView = ViewUtils.inflate(context, R.layout.view_industry_project_right);
            }

            TextView mTvText = (TextView) ViewUtils.findById(convertView, R.id.company_name);

            switch (column) {
                case 1:
                    mTvText.setText(company.hotIncrement + "");
                    break;
                case 2:
                    mTvText.setTextColor(ContextCompat.getColor(context,
                            company.hotTrend > 0 ? R.color.color_FA6E6E : company.hotTrend < 0 ? R.color.color_3ab7a8
                            : R.color.black_8A97A6));
                    float hot = company.hotTrend;
                    // Positive values get a leading plus, so 3.5 shows as +3.5, while -2.0 shows
                    // as -2.0 and 0.0 as 0.0. The whole text is then made bold.
                    mTvText.setText((hot > 0 ? "+" : "") + hot);
                    SpannableStringBuilder style = new SpannableStringBuilder(mTvText.getText());
                    style.setSpan(new StyleSpan(Typeface.BOLD), 0, mTvText.getText().toString().length(),
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    mTvText.setText(style);
                    break;
                case 3:
                    if (TextUtils.isEmpty(company.phase)) {
                        mTvText.setText("-");
                    } else {
                        mTvText.setText(company.phase);
                    }

                    break;
                case 4:
                    if (TextUtils.isEmpty(company.city)) {
                        mTvText.setText("-");
                    } else {
                        mTvText.setText(company.city);
                    }
                    break;
                case 5:
                    // An iosAlexa of -1 marks no rank; otherwise the category and the rank go on
                    // two lines.
                    if (company.iosAlexa == -1) {
                        mTvText.setText("-");
                    } else {
                        mTvText.setText(company.iosCate + "\n" + company.iosAlexa);
                    }
                    break;
                case 6:
                    // Counts above 10,000,000 are shown in units of 千万 and counts above 10,000 in
                    // units of 万, both with two decimals through AppUtils.floatFormat. For
                    // example, 25,000,000 becomes floatFormat(2.5, 2) plus 千万. Exactly 10,000,000
                    // is not above the first bound, so it becomes floatFormat(1000.0, 2) plus 万.
                    // Zero or a negative count shows "-".
                    if (company.andriodDownloads <= 0) {
                        mTvText.setText("-");
                    } else {
                        mTvText.setText(
                                company.andriodDownloads > 10000000 ? AppUtils
                                        .floatFormat(company.andriodDownloads / 10000000.0f, 2) + "千万" :
                                        company.andriodDownloads > 10000 ? AppUtils
                                                .floatFormat(company.andriodDownloads / 10000.f, 2) + "万" : "" + company.andriodDownloads);
                    }
                    break;
                case 7:
                    // Uses the same scaling as downloads: 56,000 readings become floatFormat(5.6,
                    // 2) plus 万, and 9,999 is shown as it is.
                    if (company.weChatWeeklyReading <= 0) {
                        mTvText.setText("-");
                    } else {
                        mTvText.setText(
                                company.weChatWeeklyReading > 10000000 ? AppUtils
                                        .floatFormat(company.weChatWeeklyReading / 10000000.0f, 2) + "千万" :
                                        company.weChatWeeklyReading > 10000 ? AppUtils
                                                .floatFormat(company.weChatWeeklyReading / 10000.0f, 2)
                                                + "万" : company.weChatWeeklyReading + "");
                    }
                    break;
            }
            // Every right-hand cell carries the company, so a click anywhere in the row resolves
            // to it.
            mTvText.setTag(company);
            mTvText.setOnClickListener(clickListener);
            return convertView;
        }
    }

    public void setDataList(List<IndustryCompany> companies) {
        // Replaces the contents rather than the list object, so the adapter keeps its own list.
        this.companies.clear();
        this.companies.addAll(companies);
    }

    @Override
    public View getTitleView(int column, ViewGroup parent) {
        if (column == 0) {
            // The latest column 0 title is kept so showLine can find its divider image.
            titleView = ViewUtils.inflate(context, R.layout.view_industry_project_title);
            return titleView;
        } else {
            View view = ViewUtils.inflate(context, R.layout.view_industry_project_title_others);
            TextView mTvText = (TextView) ViewUtils.findById(view, R.id.tv_title_text);
            // titles holds one entry per column, including column 0.
            mTvText.setText(titles.get(column));

            switch (column) {
                case 1:
                    // Example: with sortType 1 and column1Ascending true, column 1 shows the down
                    // triangle, while columns 2 and 3 show the gray one.
                    ViewUtils.setCompoundDrawRight(mTvText, sortType == 1 ? column1Ascending ?
                            R.drawable.icon_triangle_down : R.drawable.icon_triangle_up : R.drawable.icon_triangle_gray_sec);
                    mTvText.setTextColor(ContextCompat.getColor(context, sortType == column ? R.color.color_2E3242 :
                            R.color.color_939AB8));
                    break;
                case 2:
                    ViewUtils.setCompoundDrawRight(mTvText, sortType == 2 ? column2Ascending ?
                            R.drawable.icon_triangle_down : R.drawable.icon_triangle_up : R.drawable.icon_triangle_gray_sec);
                    mTvText.setTextColor(ContextCompat.getColor(context, sortType == column ? R.color.color_2E3242 :
                            R.color.color_939AB8));
                    break;
                case 3:
                    ViewUtils.setCompoundDrawRight(mTvText, sortType == 3 ? column3Ascending ?
                            R.drawable.icon_triangle_down : R.drawable.icon_triangle_up : R.drawable.icon_triangle_gray_sec);
                    mTvText.setTextColor(ContextCompat.getColor(context, sortType == column ? R.color.color_2E3242 :
                            R.color.color_939AB8));
                    break;
                case 4:
                    // Column 4 never shows a sort arrow; its icon and color only track hasCitys.
                    int drawableRes = hasCitys ? R.drawable.projects_area_select : R.drawable.projects_area_unselect;
                    ViewUtils.setCompoundDrawRight(mTvText, drawableRes);
                    mTvText.setTextColor(ContextCompat.getColor(context, hasCitys ? R.color.color_2E3242 :
                            R.color.color_939AB8));
                    break;
                case 5:
                    // Column 5 and columns 6 and up show only an active or inactive triangle, with
                    // no direction.
                    ViewUtils
                            .setCompoundDrawRight(mTvText, sortType == column ? R.drawable.icon_triangle_ios_blue :
                                    R.drawable.icon_triangle_ios_gray);
                    mTvText.setTextColor(
                            ContextCompat.getColor(context, sortType == column ? R.color.color_2E3242 :
                                    R.color.color_939AB8));
                    break;
                default:
                    ViewUtils
                            .setCompoundDrawRight(mTvText, sortType == column ? R.drawable.icon_triangle_blue :
                                    R.drawable.icon_triangle_gray);
                    mTvText.setTextColor(
                            ContextCompat.getColor(context, sortType == column ? R.color.color_2E3242 :
                                    R.color.color_939AB8));
                    break;
            }
            // The Integer column tag lets the shared listener tell which title was tapped.
            mTvText.setTag(column);
            mTvText.setOnClickListener(clickListener);
            titleViews.put(column, mTvText);
            return view;
        }
    }

    /**
     * Only affects cells and titles built or bound after this call; existing views keep the old
     * listener.
     */
    public void setOnClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Passing true hides the divider images and false shows them. Until getTitleView has built
     * column 0, nothing happens and lineHidden is not updated.
     */
    public void showLine(boolean show) {
        if (titleView == null) {
            return;
        }
        lineHidden = show;

        ImageView ivEmpty = (ImageView) ViewUtils.findById(titleView, R.id.iv_empty);
        ivEmpty.setVisibility(show ? View.GONE : View.VISIBLE);

        // Relies on the keys 0..size-1 assigned during registration in getTableCellView.
        for (int i = 0; i < emptyRightViews.size(); i++) {
            View view = emptyRightViews.get(i);
            view.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    public void setHasCitys(boolean hasCitys) {
        this.hasCitys = hasCitys;
    }

    /**
     * Fires the shared listener as if that column's title were tapped. It does nothing if that
     * title was never built.
     */
    public void textViewPerformClick(int column) {
        if (titleViews.indexOfKey(column) < 0) {
            return;
        }
        TextView textView = titleViews.get(column);
        if (textView == null) {
            return;
        }
        textView.performClick();
    }
}
