/*
 * Renders the ownership-structure card for a company profile from a CompanyShareHoldingStructure.
 * bind either hides every section behind the empty image, or fills three sections in turn: a
 * shareholder table capped at a header plus three rows, the largest-shareholder investment line,
 * and a branch line. All clickable views share itemClickListener and carry the whole structure as
 * their tag. Rows already in llProjectStockRight stop a rebuild, so a card is filled once per
 * holder.
 */
package com.ixratia.investment.module.project.profile.view.holder;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.bean.CompanyShareHoldingStructure;
import com.ixratia.investment.bean.CompanyShareholders;
import com.ixratia.investment.utils.ViewUtils;

public class StockViewHolder extends BaseViewHolder<CompanyShareHoldingStructure> {

    @BindView(R.id.header_source)
    TextView headerSource;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.divider_block)
    View dividerBlock;

    @BindView(R.id.header_name)
    TextView headerName;
    @BindView(R.id.header_report_errors)
    TextView headerReportErrors;
    //股权架构
    @BindView(R.id.tv_project_stock_right)
    TextView tvProjectStockRight;
    @BindView(R.id.iv_project_stock_right_line)
    ImageView ivProjectStockRightLine;
    @BindView(R.id.ll_project_stock_right)
    LinearLayout llProjectStockRight;
    @BindView(R.id.iv_project_stock_right_bottom_line)
    ImageView ivProjectStockRightBottomLine;
    //最大股东投资
    @BindView(R.id.tv_project_investment)
    TextView tvProjectInvestment;
    @BindView(R.id.ll_project_investment)
    LinearLayout llProjectInvestment;
    @BindView(R.id.iv_project_investment_line)
    ImageView ivProjectInvestmentLine;
    //分支机构
    @BindView(R.id.tv_project_branch)
    TextView tvProjectBranch;
    @BindView(R.id.ll_project_branch)
    LinearLayout llProjectBranch;

    public StockViewHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        // Sets the fixed section title once at construction.
        super(context, R.layout.item_company_stock_right, parent, listener);
        headerName.setText("股权架构");
    }

    @Override
    public void bind(CompanyShareHoldingStructure data) {
        // A null structure, or a null shareholder list, counts as empty: only the empty image
        // stays visible. This branch runs before the built-content check, so it also applies after
        // rows were added. This is the only place bind changes the bottom line's visibility.
        if (data == null || data.shareholders == null) {
            ivEmpty.setVisibility(View.VISIBLE);
            headerReportErrors.setVisibility(View.GONE);
            tvProjectStockRight.setVisibility(View.GONE);
            ivProjectStockRightLine.setVisibility(View.GONE);
            llProjectStockRight.setVisibility(View.GONE);
            ivProjectStockRightBottomLine.setVisibility(View.GONE);
            tvProjectInvestment.setVisibility(View.GONE);
            llProjectInvestment.setVisibility(View.GONE);
            ivProjectInvestmentLine.setVisibility(View.GONE);
            tvProjectBranch.setVisibility(View.GONE);
            llProjectBranch.setVisibility(View.GONE);
            headerReportErrors.setVisibility(View.GONE);
            return;
        }
        // Table rows are the "already built" marker. With an empty shareholder list no rows are
        // added, so every bind re-runs the header and section setup.
        if (llProjectStockRight.getChildCount() > 0) {
            return;
        }
        ivEmpty.setVisibility(View.GONE);
        headerSource.setText(TextUtils.isEmpty(data.source) ? "" : "来源：" + data.source);
        // Unlike the open-market card, correctability comes from the structure itself, and the tag
        // is the whole structure.
        headerReportErrors.setVisibility(data.canCorrect ? View.VISIBLE : View.GONE);
        headerReportErrors.setTag(data);
        headerReportErrors.setOnClickListener(itemClickListener);
        //设置股权结构条目
        boolean shareholders = data.shareholders != null && data.shareholders.size() != 0;
        tvProjectStockRight.setTag(data);
        tvProjectStockRight.setOnClickListener(itemClickListener);
        tvProjectStockRight.setVisibility(shareholders ? View.VISIBLE : View.GONE);

        ivProjectStockRightLine.setVisibility(shareholders ? View.VISIBLE : View.GONE);
        llProjectStockRight.setVisibility(shareholders ? View.VISIBLE : View.GONE);
        //循环添加内容，最多4行（含表头）
        if (shareholders) {
            // Runs min(size + 1, 4) times: row 0 is the bold header and rows 1 to 3 are
            // shareholders. With 5 shareholders it adds the header plus the first 3. With 1
            // shareholder it adds the header plus that one.
            for (int i = 0; i < data.shareholders.size() + 1 && i <= 3; i++) {
                View view = ViewUtils.inflate(context, R.layout.view_stock_txt);
                TextView tvName = view.findViewById(R.id.tv_name);
                TextView tvMoney = view.findViewById(R.id.tv_money);
                TextView tvCount = view.findViewById(R.id.tv_count);
                if (i == 0) {
                    tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvMoney.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvCount.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvName.setText("股东");
                    tvMoney.setText("注册资本");
                    tvCount.setText("股权比例");
                } else {
                    // Row index is offset by one because row 0 is the header.
                    CompanyShareholders shareholder = data.shareholders.get(i - 1);
                    tvName.setText(shareholder.name);
                    tvMoney.setText(shareholder.regCapital);
                    tvCount.setText(shareholder.ratio);
                }
                llProjectStockRight.addView(view);
            }
        }
        //设置最大股东投资
        boolean isInvestment = data.investment != null && !TextUtils.isEmpty(data.investment.company);
        llProjectInvestment.setTag(data);
        llProjectInvestment.setOnClickListener(itemClickListener);
        llProjectInvestment.setVisibility(isInvestment ? View.VISIBLE : View.GONE);
        ivProjectInvestmentLine.setVisibility(isInvestment ? View.VISIBLE : View.GONE);
        tvProjectInvestment.setText(isInvestment ? data.investment.company : "");
        //分支机构
        boolean branch = data.branch != null && !TextUtils.isEmpty(data.branch.name);
        llProjectBranch.setTag(data);
        llProjectBranch.setOnClickListener(itemClickListener);
        llProjectBranch.setVisibility(branch ? View.VISIBLE : View.GONE);
        tvProjectBranch.setText(branch ? data.branch.name : "");
    }
}
