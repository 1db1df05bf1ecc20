/*
 * Renders one news search result. It shows an abstract that opens the article's link on tap, an
 * avatar, a title, a time line with an optional theme name, and a row of chips for related
 * entities. The abstract handles its own clicks. The avatar, title, time and chips all report to
 * the shared itemClickListener, each carrying a different tag that the listener must inspect. The
 * public keyword goes to formatSearchString for the title and abstract, so it should be assigned
 * before bind.
 */
package com.ixratia.investment.module.searcher.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ReleationEntityInfo;
import com.ixratia.investment.bean.SearchNewsInfo;
import com.ixratia.investment.tracking.InsightTracker;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 资讯
 */
public class NewsViewHolder extends BaseLayoutViewHolder<SearchNewsInfo> {

    @BindView(R.id.iv_avatar)
    CompanyAvatar      ivAvatar;
    @BindView(R.id.tv_title)
    TextView           tvTitle;
    @BindView(R.id.tv_tag)
    TextView           tvTag;
    @BindView(R.id.ll_title)
    LinearLayout       llTitle;
    @BindView(R.id.tv_brief)
    TextView           tvBrief;
    @BindView(R.id.tv_content)
    TextView           tvContent;
    @BindView(R.id.tv_time)
    TextView           tvTime;
    @BindView(R.id.view_relevant)
    LinearLayout       viewRelevant;
    @BindView(R.id.tv_share)
    TextView           tvShare;
    @BindView(R.id.tv_focus)
    TextView           tvFocus;
    @BindView(R.id.ll_relevant)
    LinearLayout       llRelevant;
    @BindView(R.id.iv_line)
    ImageView          ivLine;
    @BindView(R.id.rl_content)
    RelativeLayout     rlContent;

    /**
     * The search term used when formatting the title and abstract; it stays null unless assigned.
     */
    public String keyword;
    public NewsViewHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.holder_subscribe_theme, parent, listener);
    }

    @Override
    public void bind(SearchNewsInfo info) {
        if (info == null) {
            return;
        }

        // When the abstract is empty the view is only hidden, so a click listener set by an
        // earlier bind stays attached to it.
        if (!TextUtils.isEmpty(info.contentAbstract)) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setEllipsize(TextUtils.TruncateAt.END);
            tvContent.setText(info.contentAbstract);
            // The listener reads the news from this tag at click time rather than capturing info,
            // so a tap always acts on the bean bound most recently.
            tvContent.setTag(info);
            tvContent.setOnClickListener(v -> {
                // Rapid repeat taps are dropped. trackViewOnClick is still called on every exit
                // path, so each tap reaches the analytics helper exactly once.
                if (AppUtils.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                Object object = v.getTag();
                SearchNewsInfo news = null;
                if (object instanceof SearchNewsInfo) {
                    news = (SearchNewsInfo) object;
                }
                if (news == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The id is sent as a string; an id of 42 is recorded as "42".
                InsightTracker.getInstance().trackEnterNews(String.valueOf(news.id));
                // Opens the article's link in the app's web view screen, using the holder's
                // context.
                context.startActivity(WebViewActivity.getActivityIntent(context, news.link));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            tvContent.setVisibility(View.GONE);
        }
        // This runs even when the abstract is empty and its view hidden.
        AppUtils.formatSearchString(tvContent, info.contentAbstract, keyword);

        StringBuilder builder = new StringBuilder();
        // The time line starts with the formatted report time and gains "  |  " plus the theme
        // name below, giving "<time>  |  <theme>" when a theme exists.
        builder.append(TimeUtils.formatObserTime(info.reportAt));
        // The avatar and the time text both carry themeId, so either gives the listener the same
        // theme id.
        ivAvatar.setTag(info.themeId);
        ivAvatar.setAvatar(info.logo, false);
        ivAvatar.setOnClickListener(itemClickListener);

        tvTitle.setText(info.title);
        // The plain tag holds the link, and the tag keyed by R.id.tv_title holds the news id. The
        // listener must read the right key to get each one.
        tvTitle.setTag(info.link);
        tvTitle.setTag(R.id.tv_title, info.id);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setOnClickListener(itemClickListener);
        AppUtils.formatSearchString(tvTitle, info.title, keyword);
        // These views are hidden on every bind because this list never shows them.
        tvBrief.setVisibility(View.GONE);
        tvTag.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(info.themeName)) {
            builder.append("  |  ").append(info.themeName);
        }
        tvTime.setTag(info.themeId);
        tvTime.setOnClickListener(itemClickListener);
        tvTime.setText(builder.toString());
        tvShare.setVisibility(View.GONE);
        tvFocus.setVisibility(View.GONE);
        bindRelevantEntities(info.entityList);
    }

    /**
     * 关联模块
     */
    private void bindRelevantEntities(List<ReleationEntityInfo> entityList) {
        // A null or empty list returns before removeAllViews, so old chips stay inside the now
        // hidden container.
        if (entityList == null || entityList.size() <= 0) {
            viewRelevant.setVisibility(View.GONE);
            return;
        }
        viewRelevant.setVisibility(View.VISIBLE);
        // Clears chips left by an earlier item so a recycled row does not accumulate them.
        viewRelevant.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // count is a 1-based position compared with size to find the last chip.
        int count = 0, size = entityList.size();
        for (ReleationEntityInfo info : entityList) {
            count++;
            final TextView textView = ViewUtils.inflate(context, R.layout.holder_releation);
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_3E74CA));
            textView.setBackgroundResource(R.drawable.bg_3e74ca_a10_r_2);
            // Each chip gets its own copy of the params so that setting one chip's margins leaves
            // the others unchanged.
            LinearLayout.LayoutParams chipParams = new LinearLayout.LayoutParams(params);
            // Every chip gets a 10dp top margin, and only the last chip gets a 10dp end margin.
            // With three entities, chips one and two get end margin 0 and chip three gets 10dp.
            chipParams.setMargins(0, ViewUtils.dp(10), size != count ? 0 : ViewUtils.dp(10), 0);
            textView.setText(info.name);
            // The chip carries its entity bean so the shared listener can tell which entity was
            // tapped.
            textView.setTag(info);
            textView.setOnClickListener(itemClickListener);
            viewRelevant.addView(textView, chipParams);
        }
    }
}
