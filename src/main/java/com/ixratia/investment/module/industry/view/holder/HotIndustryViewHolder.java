/*
 * Shows hot industries as fixed-width cards in a TagsView, with a "more" text below that can show
 * a highlighted count. bind builds the cards only the first time it has data, and attaches the
 * shared click listener to each card and to the more text. disTvBottom and setTitle change the
 * footer and header text on request from the holder's owner.
 */
package com.ixratia.investment.module.industry.view.holder;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

public class HotIndustryViewHolder extends BaseLayoutViewHolder<List<HotIndustry>> {

    @BindView(R.id.tagsView)
    TagsView  tagsView;
    @BindView(R.id.tv_bottom)
    TextView  tvBottom;
    @BindView(R.id.more_hot_tag)
    TextView  tvMore;
    @BindView(R.id.tv_hot_text)
    TextView tv_hot_text;

    public HotIndustryViewHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.view_hot_industry, parent, itemClickListener, false);
    }

    /**
     * Colours the characters from index 6 up to 6 plus the length of hightText, so the highlighted
     * text must start at index 6 of the view's text. The text set in disTvBottom puts the count
     * there, after a five-character phrase and a space.
     */
    private void highlightText(TextView textView, String hightText) {
        if (textView == null || TextUtils.isEmpty(hightText)) return;
        if (context == null) return;
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(textView.getText().toString());
        spannableBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_88C3FF)), 6, hightText.length() + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableBuilder);
    }

    /**
     * Hides tvBottom and fills tvMore; for a count of 12, "12" sits at index 6 and highlightText
     * colours those two characters color_88C3FF.
     */
    public void disTvBottom(int count) {
        if (tvBottom != null) {
            tvBottom.setVisibility(View.GONE);
        }
        // %s writes the int as its decimal digits, the same text as count + "" below, so the span
        // length matches the digits.
        tvMore.setText(String.format("已为您筛选 %s 个热门领域", count));
        highlightText(tvMore, count + "");
    }

    public void setTitle(String title){
        if(tv_hot_text != null && !TextUtils.isEmpty(title)){
            tv_hot_text.setText(title);
        }
    }

    @Override
    public void bind(List<HotIndustry> data) {
        if (data == null || data.size() == 0) return;
        // Cards are built only once: if the TagsView already has children, later binds return here
        // and the old cards and their tags stay.
        if (tagsView.getChildCount() != 0) {
            return;
        }
        // Screen width minus ViewUtils.dp(20), split in three: a 1080-pixel screen with dp(20)
        // returning 60 gives 340 per card. The height of -1 is MATCH_PARENT.
        int itemWidth = (AppUtils.getScreenWidth(context) - ViewUtils.dp(20)) / 3;
        // One LayoutParams instance is shared by all cards.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, -1);
        for (HotIndustry hotIndustry : data) {
            View view = ViewUtils.inflate(context, R.layout.view_industry_number);
            ShadowLayout shadowLayout = view.findViewById(R.id.shadowLayout);
            TextView tv_name = view.findViewById(R.id.tv_name);
            TextView tv_value = view.findViewById(R.id.tv_value);
            TextView tv_hot = view.findViewById(R.id.tv_hot);
            TextView tv_hot_value = view.findViewById(R.id.tv_hot_value);
            tv_name.setText(hotIndustry.labelName);
            tv_value.setText(String.format("共%s个项目", hotIndustry.projectCount));
            tv_hot.setText("排名");
            // Only the size of the rank change is shown, and its sign comes from icon and colour:
            // 3 shows "3" in red with the up icon, -3 shows "3" in green with the down icon, and 0
            // shows "--" in grey with drawable id 0.
            tv_hot_value.setText(hotIndustry.rankIncrement == 0 ? "--" : "" + Math.abs(hotIndustry.rankIncrement));
            int colorId;
            int drawableId;
            if (hotIndustry.rankIncrement > 0) {
                colorId = R.color.color_F7647F;
                drawableId = R.drawable.icon_up_red;
            } else if (hotIndustry.rankIncrement < 0) {
                colorId = R.color.color_47C055;
                drawableId = R.drawable.icon_down_green;
            } else {
                colorId = R.color.color_B3C0CE;
                drawableId = 0;
            }
            ViewUtils.setCompoundDrawLeft(tv_hot_value, drawableId);
            tv_hot.setTextColor(ContextCompat.getColor(context, colorId));
            tv_hot_value.setTextColor(ContextCompat.getColor(context, colorId));
            shadowLayout.setLayoutParams(params);
            // The tag lets the shared listener read which industry card was tapped.
            view.setTag(hotIndustry);
            view.setOnClickListener(itemClickListener);
            tagsView.addView(view);
        }
        // The more text gets the same listener as the cards.
        tvMore.setOnClickListener(itemClickListener);
    }

}
