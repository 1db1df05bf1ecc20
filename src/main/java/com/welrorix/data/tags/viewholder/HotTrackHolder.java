/*
 * Binds one HotTrackTableBean ranking row in one of two modes, chosen by object_describe_api_name.
 * Mode 0 shows the track name, a news line and company tags. Mode 1 shows the industry tag,
 * receiver tags and a fluctuation block with rise, fall and flat counts. The first three adapter
 * positions show ranking drawables and later rows show a number. The row, the news line and each
 * tag share the base itemClickListener, and each carries its payload in the view tag.
 */
package com.welrorix.data.tags.viewholder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.HotTrackTableBean;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TextViewUtil;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.FlowLayout;

import java.util.List;

public class HotTrackHolder extends BaseLayoutViewHolder<HotTrackTableBean> {
    @BindView(R.id.li_tag_detail)
    LinearLayout li_tag_detail;
    @BindView(R.id.tv_detail_info)
    TextView tvDetailInfo;
    @BindView(R.id.tv_project_count)
    TextView tvProjectCount;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_news)
    TextView tvNews;
    @BindView(R.id.iv_logo)
    CompanyAvatar ivLogo;
    @BindView(R.id.iv_rank)
    TextView ivRank;
    @BindView(R.id.li_tags)
    FlowLayout mTags;
    @BindView(R.id.li_fluctuation)
    LinearLayout li_fluctuation;
    @BindView(R.id.tv_fluctuation)
    TextView tvFluctuation;
    @BindView(R.id.tv_rise)
    TextView tv_rise;
    @BindView(R.id.tv_fall)
    TextView tv_fall;
    @BindView(R.id.tv_flat)
    TextView tv_flat;

    public HotTrackHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.item_hot_track_holder, parent, listener);
    }

    /**
     * Kept across binds. A bean whose api name matches neither mode is laid out in the previous
     * bind's mode.
     */
    private int tabType;

    private void setChangeColor(TextView textView, String str) {
        if (TextUtils.isEmpty(str)) return;
        // Only the first character decides the colour. "-2.5" becomes 25B24F, while "+2.5" or
        // "2.5" becomes FA6E6E. Empty input leaves the colour unchanged.
        String differ_range = str.substring(0, 1);
        if ("-".equals(differ_range)) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_25B24F));
        } else {
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_FA6E6E));
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bind(HotTrackTableBean data) {
        if (data == null) {
            return;
        }
        if ("InsightIndustryTrack".equals(data.object_describe_api_name)) {
            tabType = 0;
        } else if ("InsightSecondaryMarketHot".equals(data.object_describe_api_name)) {
            tabType = 1;
        }
        // The mode is written back into the bean, so the click listener that gets the bean from
        // the row's tag can read loadType.
        data.loadType = tabType;
        li_tag_detail.setTag(data);
        li_tag_detail.setOnClickListener(itemClickListener);
        if (!TextUtils.isEmpty(data.comment1)) {
            tvDetailInfo.setVisibility(View.VISIBLE);
            tvDetailInfo.setText(data.comment1);
        } else {
            tvDetailInfo.setVisibility(View.GONE);
        }
        // For example, a cid_num of 12 shows as "(12)".
        tvProjectCount.setText("(" + data.cid_num + ")");
        // The name is set only when its list is non-empty. Otherwise the view keeps the text from
        // an earlier bind of this recycled holder.
        if (tabType == 0 && !AppUtils.isListEmpty(data.track_name)) {
            tvProjectName.setText(data.track_name.get(0).name);
        }
        if (tabType == 1 && !AppUtils.isListEmpty(data.industry_tag)) {
            tvProjectName.setText(data.industry_tag.get(0).name);
        }
        if (tabType == 0 && !AppUtils.isListEmpty(data.news_out_link)) {
            tvNews.setVisibility(View.VISIBLE);
            String newsLink = "相关新闻：" + data.news_out_link.get(0).title;
            TextViewUtil.StringChangeColor(tvNews, newsLink, context.getResources().getColor(R.color.color_939AB8), "相关新闻：");
            // The news view's tag is the link string, while the row's tag is the bean, so one
            // listener receives different payload types.
            tvNews.setTag(data.news_out_link.get(0).link);
            tvNews.setOnClickListener(itemClickListener);
        } else {
            tvNews.setVisibility(View.GONE);
        }

        ivRank.setVisibility(View.INVISIBLE);
        ivLogo.setVisibility(View.VISIBLE);
        // Adapter positions 0, 1 and 2 get ranking drawables. From position 3 on, the number is
        // shown instead and is one-based, so position 3 shows "4".
        if (getAdapterPosition() == 0) {
            ivLogo.setAvatar(R.drawable.icon_hot_track_ranking_1);
        } else if (getAdapterPosition() == 1) {
            ivLogo.setAvatar(R.drawable.icon_hot_track_ranking_2);
        } else if (getAdapterPosition() == 2) {
            ivLogo.setAvatar(R.drawable.icon_hot_track_ranking_3);
        } else {
            ivRank.setVisibility(View.VISIBLE);
            ivLogo.setVisibility(View.INVISIBLE);
            ivRank.setText(String.valueOf(getAdapterPosition() + 1));
        }
        if (tabType == 0 && !AppUtils.isListEmpty(data.cid_name)) {
            // Tags are cleared and rebuilt on each bind, and entries with empty names are skipped.
            mTags.removeAllViews();
            mTags.setVisibility(View.VISIBLE);
            for (int j = 0; j < data.cid_name.size(); j++) {
                if (!TextUtils.isEmpty(data.cid_name.get(j).name)) {
                    mTags.addView(createTagView(data.cid_name.get(j).name, data.cid_name.get(j)));
                }
            }
        } else {
            // This hides the tags for every row that is not mode 0, so the mode-1 block below has
            // to come after it to show them again.
            mTags.setVisibility(View.GONE);
        }
        if (tabType == 1 && !AppUtils.isListEmpty(data.last_receivers_app)) {
            mTags.removeAllViews();
            mTags.setVisibility(View.VISIBLE);
            List<HotTrackTableBean.LastReceivers> value = data.last_receivers_app;
            if (AppUtils.isListEmpty(value)) return;
            for (int j = 0; j < value.size(); j++) {
                if (!TextUtils.isEmpty(value.get(j).name)) {
                    mTags.addView(createTagView(value.get(j).name, value.get(j)));
                }
            }
        }
        // The fluctuation block appears only in mode 1 and is hidden otherwise.
        if (tabType == 1) {
            li_fluctuation.setVisibility(View.VISIBLE);
            // differ_range is shown with a percent sign and coloured by its leading sign.
            tvFluctuation.setText(TextViewUtil.getTextIsEmpty(data.differ_range) + "%");
            setChangeColor(tvFluctuation, data.differ_range);
            tv_rise.setText("涨:" + TextViewUtil.getTextIsEmpty(data.rose_company));
            tv_fall.setText("跌:" + TextViewUtil.getTextIsEmpty(data.fall_company));
            tv_flat.setText("平:" + TextViewUtil.getTextIsEmpty(data.flat_company));
        } else {
            li_fluctuation.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one clickable tag chip that shares the row's click listener and carries its entry as
     * the tag.
     */
    private TextView createTagView(String text, HotTrackTableBean.LastReceivers tag) {
        TextView textView = new TextView(context);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setText(text);
        // Every chip gets the same id, so the listener can recognise a tag click by id and read
        // the entry from the tag.
        textView.setId(R.id.tv_project_index);
        textView.setTextSize(12);
        // The padding is converted from dp, so chips keep the same size across screen densities.
        textView.setPadding(ViewUtils.dp(8), ViewUtils.dp(5), ViewUtils.dp(8), ViewUtils.dp(5));
        textView.setTextColor(Color.parseColor("#3E74CA"));
        textView.setBackgroundResource(R.drawable.bg_1a3e74ca_r_2);
        textView.setTag(tag);
        textView.setOnClickListener(itemClickListener);
        return textView;
    }
}
