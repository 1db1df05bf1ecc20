/*
 * Renders the public-market stock card for a company profile into a shared container layout, using
 * a Stock bean and the user's role. bind picks one of four paths: no data, a non-investor user, an
 * investor with no stock content, or an investor with content. The last path inflates a stock
 * layout, fills the basic quote rows and one row per share holder, and adds it to ll_container.
 * All clickable views share itemClickListener and carry their payload in the view tag. A non-empty
 * ll_container marks the card as already built, so later binds with data leave it untouched.
 */
package com.ixratia.investment.module.project.profile.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.bean.FeedbackDict;
import com.ixratia.investment.bean.Stock;
import com.ixratia.investment.bean.StockBasic;
import com.ixratia.investment.bean.StockHolders;
import com.ixratia.investment.bean.StockShareHolder;
import com.ixratia.investment.utils.CommonUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.utils.UserManager;

public class StockViewHolder extends BaseViewHolder<Stock> {

    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.header_source)
    TextView headerSource;
    /**
     * Receives either the empty-state view or the built stock view; its child count is the
     * "already built" check in bind.
     */
    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    @BindView(R.id.header_report_errors)
    TextView headerReportErrors;

    public StockViewHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        // Sets the fixed section title on the header once, so bind never has to touch it.
        super(context, R.layout.holder_profile_container, parent, listener);
        ((TextView) ViewUtils.findById(itemView, R.id.header_name)).setText("公开市场信息");
    }

    /**
     * Used only for users without the investor role; the "invest" link carries the Stock as its
     * tag, so the shared click listener gets the full bean.
     */
    private void addEmptyView(Stock data) {
        View emptyView = ViewUtils.inflate(context, R.layout.view_company_empty_data);
        TextView tv_empty_invest = emptyView.findViewById(R.id.tv_empty_invest);
        tv_empty_invest.setTag(data);
        tv_empty_invest.setOnClickListener(itemClickListener);
        ll_container.addView(emptyView);
    }

    @Override
    public void bind(Stock data) {
        // Null data shows only the empty image and skips the built-content check, so this branch
        // also runs after content was built.
        if (data == null) {
            ivEmpty.setVisibility(View.VISIBLE);
            ll_container.setVisibility(View.GONE);
            headerReportErrors.setVisibility(View.GONE);
            return;
        }
        // Both the empty-state view and the stock view count as children, so a card built by
        // either path is never rebuilt.
        if (ll_container.getChildCount() > 0) {
            return;
        }
        // Non-investors get the empty-state prompt inside the container rather than stock data,
        // and the report-errors header stays hidden.
        if (!UserManager.getInstance().isInvestorRole()) {
            addEmptyView(data);
            ll_container.setVisibility(View.VISIBLE);
            headerReportErrors.setVisibility(View.GONE);
            ivEmpty.setVisibility(View.GONE);
            return;
        }
        StockBasic basic = data.basic;
        // This is the empty case for an investor: there is no basic quote, no share holder block
        // and no profile link. The source label and report-errors button are still set up so the
        // user can flag the missing data.
        if (basic == null && data.shareHolder == null && TextUtils.isEmpty(data.basicLink)) {
            ivEmpty.setVisibility(View.VISIBLE);
            ll_container.setVisibility(View.GONE);
            headerSource.setText(TextUtils.isEmpty(data.source) ? "" : "来源：" + data.source);
            FeedbackDict feedBackDict = UserManager.getInstance().getFeedBackDict("COM_OPENMARKET");
            // The button shows only when a feedback entry exists for the open-market key and
            // allows correction; its tag is that entry, which may be null.
            headerReportErrors.setVisibility(feedBackDict != null && feedBackDict.canCorrect ? View.VISIBLE : View.GONE);
            headerReportErrors.setTag(feedBackDict);
            headerReportErrors.setOnClickListener(itemClickListener);
            return;
        }
        headerSource.setText(TextUtils.isEmpty(data.source) ? "" : "来源：" + data.source);
        FeedbackDict feedBackDict = UserManager.getInstance().getFeedBackDict("COM_OPENMARKET");
        headerReportErrors.setVisibility(feedBackDict != null && feedBackDict.canCorrect ? View.VISIBLE : View.GONE);
        headerReportErrors.setTag(feedBackDict);
        headerReportErrors.setOnClickListener(itemClickListener);
        ll_container.setVisibility(View.VISIBLE);
        ivEmpty.setVisibility(View.GONE);
        ll_container.removeAllViews();
        View view = ViewUtils.inflate(context, R.layout.view_stock);
        TextView tv_code_text = (TextView) view.findViewById(R.id.tv_code_text);
        TextView tv_code_value = (TextView) view.findViewById(R.id.tv_code_value);
        LinearLayout ll_code = (LinearLayout) view.findViewById(R.id.ll_code);
        TextView tv_date_value = (TextView) view.findViewById(R.id.tv_date_value);
        LinearLayout ll_date = (LinearLayout) view.findViewById(R.id.ll_date);
        TextView tv_marketVal_value = (TextView) view.findViewById(R.id.tv_marketVal_value);
        LinearLayout ll_marketVal = (LinearLayout) view.findViewById(R.id.ll_marketVal);
        TextView tv_price_value = (TextView) view.findViewById(R.id.tv_price_value);
        LinearLayout ll_price = (LinearLayout) view.findViewById(R.id.ll_price);
        TextView tv_earningRatio_value = (TextView) view.findViewById(R.id.tv_earningRatio_value);
        LinearLayout ll_earningRatio = (LinearLayout) view.findViewById(R.id.ll_earningRatio);
        TextView tv_title_value = (TextView) view.findViewById(R.id.tv_title_value);
        LinearLayout ll_share_content = (LinearLayout) view.findViewById(R.id.ll_share_content);
        LinearLayout ll_stock_share = (LinearLayout) view.findViewById(R.id.ll_stock_share);
        TextView tv_stock_profile = (TextView) view.findViewById(R.id.tv_stock_profile);
        LinearLayout ll_stock_basic = (LinearLayout) view.findViewById(R.id.ll_stock_basic);
        //股票基本信息
        if (basic == null) {
            ll_stock_basic.setVisibility(View.GONE);
        } else {
            ll_stock_basic.setVisibility(View.VISIBLE);
            // The label embeds the stock type in its format string, and the code value is shown
            // separately beside it.
            tv_code_text.setText(String.format("股票代码（%s）", basic.stockType));
            tv_code_value.setText(basic.stockCode);
            tv_date_value.setText(basic.boardDate);
            // A "-" value drops the currency prefix. With currency "USD", price "12.5" gives
            // "USD12.5", while price "-" gives just "-". Market value is also passed through
            // CommonUtils.numberFormatLong.
            tv_marketVal_value.setText(("-".equals(basic.marketVal) ? "" : basic.currency) + CommonUtils.numberFormatLong(basic.marketVal));
            tv_price_value.setText(("-".equals(basic.price) ? "" : basic.currency) + basic.price);
            tv_earningRatio_value.setText(basic.earningRatio);
            // Each row is hidden when its raw field is empty, even though its text was set above.
            ll_code.setVisibility(TextUtils.isEmpty(basic.stockCode) ? View.GONE : View.VISIBLE);
            ll_date.setVisibility(TextUtils.isEmpty(basic.boardDate) ? View.GONE : View.VISIBLE);
            ll_marketVal.setVisibility(TextUtils.isEmpty(basic.marketVal) ? View.GONE : View.VISIBLE);
            ll_price.setVisibility(TextUtils.isEmpty(basic.price) ? View.GONE : View.VISIBLE);
            ll_earningRatio.setVisibility(TextUtils.isEmpty(basic.earningRatio) ? View.GONE : View.VISIBLE);
        }
        //股权详情
        StockShareHolder shareHolder = data.shareHolder;
        // A null holders list hides the section. An empty list still shows it, with the
        // announcement date title and no rows.
        if (shareHolder == null || shareHolder.holders == null) {
            ll_stock_share.setVisibility(View.GONE);
        } else {
            tv_title_value.setText(String.format("公告日期：%s", shareHolder.reportDate));
            ll_stock_share.setVisibility(View.VISIBLE);
            // Rows go into ll_share_content of the freshly inflated view, so they never pile up
            // across binds.
            for (StockHolders stockHolders : shareHolder.holders) {
                View share_info = ViewUtils.inflate(context, R.layout.view_stock_share_info);
                TextView tv_name = (TextView) ViewUtils.findById(share_info, R.id.tv_name);
                TextView tv_shareNum = (TextView) ViewUtils.findById(share_info, R.id.tv_shareNum);
                TextView tv_rate = (TextView) ViewUtils.findById(share_info, R.id.tv_rate);
                tv_name.setText(stockHolders.holderName);
                tv_shareNum.setText(CommonUtils.numberFormatLong(stockHolders.shareNum));
                tv_rate.setText(stockHolders.rate);
                ll_share_content.addView(share_info);
            }
        }
        //股票简介链接
        tv_stock_profile.setVisibility(TextUtils.isEmpty(data.basicLink) ? View.GONE : View.VISIBLE);
        tv_stock_profile.setOnClickListener(itemClickListener);
        tv_stock_profile.setTag(data.basicLink);

        // Added with full width and wrapped height, matching the container's width.
        ll_container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
