/*
 * Renders one field entry in a slide menu list: a bold title, the hot increment and the rank
 * percent. The percent's colour follows its leading sign, and the row background follows the
 * selected flag. The holder is built with a null click listener.
 */
package com.welrorix.data.tags.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.SecondFieldData;

public class SlideDomainViewHolder extends BaseLayoutViewHolder<SecondFieldData> {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_hot_value)
    TextView tvHotValue;

    @BindView(R.id.tv_hot_change_percent)
    TextView tvHotChangePercent;

    @BindView(R.id.ll_item_layout)
    LinearLayout llItemLayout;

    public SlideDomainViewHolder(Context context, ViewGroup parent){

        super(context, R.layout.item_field_slide_menu_list,parent,null,false);
    }

    @Override
    public void bind(SecondFieldData data) {
        if (data == null) return;
        // Fake bold is applied to each text view's paint, so the text is drawn with synthetic
        // bolding on every bind.
        tvTitle.getPaint().setFakeBoldText(true);
        tvHotValue.getPaint().setFakeBoldText(true);
        tvHotChangePercent.getPaint().setFakeBoldText(true);
        tvTitle.setText(data.getLabelName());
        tvHotValue.setText(String.valueOf(data.getHotIncrement()));
        String rankPercent = data.getRankPercent();
        tvHotChangePercent.setText(rankPercent);
        int percentTextColor = 0;
        // A null or empty percent is shown as 0 in the neutral colour. For example, null gives the
        // text 0, +3% gets the color_F9607D shade, -3% gets the color_47C055 shade, and 3% with no
        // sign gets the neutral color_2E3242.
        if (TextUtils.isEmpty(rankPercent)) {
            percentTextColor = ContextCompat.getColor(context, R.color.color_2E3242);
            tvHotChangePercent.setText("0");
            tvHotChangePercent.setTextColor(percentTextColor);
        } else {
            //是否以 + 或 - 开头
            if (rankPercent.startsWith("+") || rankPercent.startsWith("-")){
                percentTextColor = rankPercent.startsWith("+")?
                        ContextCompat.getColor(context,R.color.color_F9607D):
                        ContextCompat.getColor(context,R.color.color_47C055);
            }else {
                percentTextColor = ContextCompat.getColor(context, R.color.color_2E3242);
            }
            tvHotChangePercent.setTextColor(percentTextColor);
        }
        // Both branches set the background on every bind, so a reused row never keeps a previous
        // entry's selected colour.
        if (data.isSelected()) {
            int color = ContextCompat.getColor(context, R.color.color_F5F5FA);
            llItemLayout.setBackgroundColor(color);
        }else {
            Drawable background = ContextCompat.getDrawable(context, R.drawable.bg_selector_feeds_white);
            llItemLayout.setBackground(background);
        }
    }
}
