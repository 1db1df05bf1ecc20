/*
 * Shows a ranked list of StockBillboardBean rows from a CompanyItem payload under a title that is
 * fixed by the up flag given at construction. Each row shows an avatar, name, brief, stock price
 * and trend text, followed by an inset divider. The row carries its bean as its tag, and the
 * "more" text carries the up flag, so one shared click listener can tell rows and boards apart.
 */
package com.ixratia.investment.module.situation.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CompanyItem;
import com.ixratia.investment.bean.StockBillboardBean;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.widget.CompanyAvatar;

import java.util.List;

public class NEEQUpDownHolder extends BaseLayoutViewHolder<CompanyItem> {
    @BindView(R.id.tv_title_more)
    TextView tvTitleMore;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;

    /**
     * Chosen at construction, it sets the title text, the "more" tag and the trend colour for
     * every row.
     */
    private boolean up;

    public NEEQUpDownHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener, boolean up) {
        super(context, R.layout.item_neeq_up_projects, parent, itemClickListener);
        this.up = up;
    }

    @Override
    public void bind(CompanyItem item) {
        // A null item or payload, a non-List payload (its ClassCastException is caught) and an
        // empty list all leave the earlier content in place.
        if (item == null || item.object == null) return;
        List<StockBillboardBean> data;
        try {
            data = (List) item.object;
        } catch (Exception e) {
            return;
        }
        if (data.size() == 0) return;

        tvTitleText.setText(up ? "涨幅榜" : "跌幅榜");
        tvTitleMore.setTag(up);
        tvTitleMore.setOnClickListener(itemClickListener);

        // Title, "more" and rows all refresh on every bind. A recycled holder drops its old rows
        // first.
        llContent.removeAllViews();
        // One LayoutParams instance is reused for every divider: one pixel tall, full width, inset
        // 15dp on the left.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        layoutParams.setMargins(ResourceUtils.dp(15), 0, 0, 0);
        for (StockBillboardBean bean : data) {
            View view = ResourceUtils.inflate(context, R.layout.view_neeq_project);
            CompanyAvatar ivAvatar = view.findViewById(R.id.iv_avatar);
            TextView tvName = view.findViewById(R.id.tv_name);
            TextView tvBrief = view.findViewById(R.id.tv_brief);
            TextView tvNum = view.findViewById(R.id.tv_num);
            TextView tvPercentage = view.findViewById(R.id.tv_percentage);
            // The first argument is 1 when the bean has a non-empty logo and 0 otherwise.
            ivAvatar.setAvatar(!TextUtils.isEmpty(bean.getLogo()) ? 1:0, bean.getLogo(), bean.getName(), bean.getCcid(), false);
            ivAvatar.setTextSize(9f);
            tvName.setText(bean.getName());
            tvBrief.setText(bean.getBrief());
            tvNum.setText(String.valueOf(bean.getStockPrice()));
            // A missing trend shows "-" instead of an empty cell.
            tvPercentage.setText(TextUtils.isEmpty(bean.getTrend()) ? "-" : bean.getTrend());
            // The colour follows the board's up flag, not the sign of the trend text.
            tvPercentage.setTextColor(ContextCompat.getColor(context, up ? R.color.color_F7647F : R.color.color_47C055));
            view.setTag(bean);
            view.setOnClickListener(itemClickListener);
            llContent.addView(view);

            // A divider follows every row, including the last, so n beans add 2n children to
            // llContent.
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(layoutParams);
            imageView.setBackgroundColor(ContextCompat.getColor(context,R.color.color_e7e7e7));
            llContent.addView(imageView);
        }
    }
}
