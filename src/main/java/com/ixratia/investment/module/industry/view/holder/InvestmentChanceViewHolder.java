/*
 * Builds a vertical list of rows inside llContent, one inflated row per InvestmentChanceBean, and
 * wires a footer link. Each row shows an avatar, name, industry tag, brief, financing need, amount
 * and a BP marker. Taps on a row or its industry tag go to the one listener passed to the
 * constructor. Rows are built once: the first non-empty bind fills llContent, and later binds
 * return early.
 */
package com.ixratia.investment.module.industry.view.holder;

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
import com.ixratia.investment.bean.InvestmentChanceBean;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;

import java.util.List;

public class InvestmentChanceViewHolder extends BaseLayoutViewHolder<List<InvestmentChanceBean>> {

    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_text)
    TextView tvText;

    public InvestmentChanceViewHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.item_investment_chance, parent, itemClickListener, false);
    }

    @Override
    public void bind(List<InvestmentChanceBean> data) {
        // Null or empty input leaves the holder untouched, and tvMore stays without a listener or
        // tag.
        if (null == data || data.size() == 0) {
            return;
        }
        // A filled llContent means the rows already exist, so new data is not shown.
        if (llContent.getChildCount() != 0) {
            return;
        }
        int index = 0;
        int size = data.size();
        for (InvestmentChanceBean item : data) {
            View view = ViewUtils.inflate(context, R.layout.item_selection_innestment);
            CompanyAvatar iv_avatar = (CompanyAvatar) view.findViewById(R.id.iv_avatar);
            TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
            TextView tv_tag = (TextView) view.findViewById(R.id.tv_tag);
            TextView tv_brief = (TextView) view.findViewById(R.id.tv_brief);
            TextView tv_phase = (TextView) view.findViewById(R.id.tv_phase);
            TextView tv_money = (TextView) view.findViewById(R.id.tv_money);
            TextView tv_bp = (TextView) view.findViewById(R.id.tv_bp);
            ImageView iv_line = (ImageView) view.findViewById(R.id.iv_line);

            // index is raised before the check, so it equals size on the last row; with 3 items,
            // the third row hides its divider, and INVISIBLE keeps the line's space so row heights
            // stay equal.
            index++;
            if (index == size) {
                iv_line.setVisibility(View.INVISIBLE);
            }
            // Mode 1 is passed when a logo string exists and 0 otherwise; the name and the ccid
            // converted by AppUtils.toInt are passed in either mode.
            boolean hasLogo = !TextUtils.isEmpty(item.getLogo());
            iv_avatar.setAvatar(hasLogo ? 1 : 0, item.getLogo(), item.getName(), AppUtils.toInt(item.getCcid()), false);

            tv_name.setText(item.getName());
            tv_tag.setText(item.getIndustry());
            // The industry string, not the bean, is the tag, so a tap on the tag hands the
            // listener a String while a tap on the row hands it the bean.
            tv_tag.setTag(item.getIndustry());
            tv_tag.setVisibility(TextUtils.isEmpty(item.getIndustry()) ? View.GONE : View.VISIBLE);
            tv_tag.setOnClickListener(itemClickListener);
            tv_brief.setText(item.getBrief());
            // An empty need gives an empty label instead of the prefix alone.
            tv_phase.setText(TextUtils.isEmpty(item.getNeed()) ? "" : ("融资需求：" + item.getNeed()));
            tv_money.setText(item.getAmount());
            view.setOnClickListener(itemClickListener);
            view.setTag(item);
            tv_bp.setVisibility(item.getHasBP() ? View.VISIBLE : View.GONE);

            llContent.addView(view);
        }
        // tvMore is tagged with the first bean, which exists because the empty check above already
        // returned for empty lists.
        tvMore.setTag(data.get(0));
        tvMore.setOnClickListener(itemClickListener);
    }
}
