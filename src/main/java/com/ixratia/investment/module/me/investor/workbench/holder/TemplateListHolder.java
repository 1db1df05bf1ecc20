/*
 * Shows one invoice template row with a title, an invoice title and a type label; taps on the row
 * or on its content area go to one listener.
 */
package com.ixratia.investment.module.me.investor.workbench.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.TemplateListBean;

/**
 * des:模板列表holder
 **/
public class TemplateListHolder extends BaseLayoutViewHolder<TemplateListBean> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;

    public TemplateListHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.holder_template_list, parent, itemClickListener);
        // The whole row gets the listener here, once and without a tag; bind later attaches the
        // bean to rlContent, so taps on that area carry the item.
        itemView.setOnClickListener(itemClickListener);
    }

    @Override
    public void bind(TemplateListBean object) {
        if (object == null) {
            return;
        }
        rlContent.setTag(object);
        rlContent.setOnClickListener(itemClickListener);

        TemplateListBean value = object;
        tvTitle.setText(String.valueOf(value.templateName));
        tvContent.setText(String.valueOf(value.invoiceTitle));
        // Type 3 selects the first label, and every other value, including 0, falls to the second.
        tvType.setText(value.invoiceType == 3 ? "专票" : "普票");
    }
}
