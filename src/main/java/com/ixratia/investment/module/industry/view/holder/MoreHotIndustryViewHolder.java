/*
 * Shows hot-industry tiles in a TagsView, one per HotIndustry entry with no count limit, plus a
 * footer line that can be turned into a summary. bind fills the tiles once, each showing the label
 * name, project count and rank change with a matching icon and colour, and hands taps to the
 * shared listener with the entry as the tag. disTvBottom hides the bottom text and rewrites tvMore
 * as a count line whose number highlightText recolours. setTitle replaces the heading when given
 * non-empty text. Later bind calls leave the tiles unchanged, while disTvBottom and setTitle can
 * be called any time after construction.
 */
package com.ixratia.investment.module.industry.view.holder;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.HotIndustry;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.TagsView;
import com.dd.ShadowLayout;

import java.util.List;

public class MoreHotIndustryViewHolder extends BaseLayoutViewHolder<List<HotIndustry>> {

    @BindView(R.id.tagsView)
    TagsView tagsView;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    @BindView(R.id.more_hot_tag)
    TextView tvMore;
    @BindView(R.id.tv_hot_text)
    TextView tv_hot_text;

    public MoreHotIndustryViewHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.view_hot_industry, parent, itemClickListener, false);
    }

    /**
     * 修改文字显示中间部分的颜色
     */
    private void highlightText(TextView textView, String tagName) {

        // A missing view or an empty tag leaves the text unchanged.
        if (textView == null || TextUtils.isEmpty(tagName)) {
            return;
        }
        if (context == null) {
            return;
        }
        // Rebuilding from the current text drops any earlier spans, so repeated calls leave only
        // the newest highlight.
        SpannableStringBuilder style = new SpannableStringBuilder(textView.getText().toString());

        // Offset 6 matches the format used by disTvBottom, where the number follows five
        // characters and a space; for size 12 the span covers characters 6 to 8, exclusive. Any
        // other text must be at least start plus the tagName length long, or setSpan throws.
        int start = 6;//从第几个字符开始
        //改变文本颜色
        style.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_2E3242)),
                start, start + tagName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置文本
        textView.setText(style);
    }

    public void disTvBottom(int size) {
        if (tvBottom != null) {
            tvBottom.setVisibility(View.GONE);
        }
        // The grey base colour sets off the darker span that highlightText puts on the number.
        tvMore.setTextColor(ContextCompat.getColor(context, R.color.color_B3C0CE));
        tvMore.setText(String.format("已为您筛选 %d 个热门领域", size));
        // This must follow setText, since highlightText reads the text already in tvMore.
        highlightText(tvMore, "" + size);
    }

    public void setTitle(String title) {
        // A null or empty title keeps the existing heading.
        if (tv_hot_text == null || TextUtils.isEmpty(title)) {
            return;
        }
        tv_hot_text.setText(title);
    }

    @Override
    public void bind(List<HotIndustry> hot) {
        if (null == hot || hot.size() == 0) {
            return;
        }
        // Existing tiles mean a previous bind ran, so new data is ignored.
        if (tagsView.getChildCount() != 0) {
            return;
        }
        // Screen width less 20dp, divided by 3, gives each tile's width; one params object carries
        // it for every tile.
        int width = (AppUtils.getScreenWidth(context) - ViewUtils.dp(20)) / 3;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT);

        // Unlike the org section, every entry gets a tile.
        for (HotIndustry data : hot) {
            View view = ViewUtils.inflate(context, R.layout.view_industry_number_black_line);

            ShadowLayout shadowLayout = (ShadowLayout) view.findViewById(R.id.shadowLayout);
            TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
            TextView tv_value = (TextView) view.findViewById(R.id.tv_value);
            TextView tv_hot = (TextView) view.findViewById(R.id.tv_hot);
            TextView tv_hot_value = (TextView) view.findViewById(R.id.tv_hot_value);

            tv_name.setText(data.labelName);
            tv_value.setText(String.format("共%d个项目", data.projectCount));
            tv_hot.setText("排名");
            // Zero shows "--" in grey with no icon, +4 shows "4" in red with the up icon, and -1
            // shows "1" in green with the down icon.
            tv_hot_value.setText(data.rankIncrement == 0 ? "--" : ("" + Math.abs(data.rankIncrement)));
            int type = data.rankIncrement > 0 ? R.drawable.icon_up_red : (data.rankIncrement < 0 ? R.drawable.icon_down_green : 0);
            ViewUtils.setCompoundDrawLeft(tv_hot_value, type);

            int color = data.rankIncrement == 0 ? R.color.color_B3C0CE :
                    (data.rankIncrement > 0 ? R.color.color_F7647F : R.color.color_47C055);
            tv_hot.setTextColor(ContextCompat.getColor(context, color));
            tv_hot_value.setTextColor(ContextCompat.getColor(context, color));

            shadowLayout.setLayoutParams(layoutParams);

            view.setOnClickListener(itemClickListener);
            view.setTag(data);
            tagsView.addView(view);
        }

        // tvMore gets the listener but no tag here.
        tvMore.setOnClickListener(itemClickListener);
    }

}
