/*
 * Renders the news section of the combined search results: a header label and count, an open-all
 * link when the total passes five, and up to five news rows, each inflated from a row layout. Each
 * row shows an optional abstract that opens the article in a web view on tap, a title, a line with
 * report time and theme name, and a strip of related-entity chips built by bindEntityTags. Titles,
 * times, avatars and chips carry ids or objects as view tags and route taps to the listener given
 * to the constructor; only the abstract handles its own tap. keyword must be set before bind().
 */
package com.ixratia.investment.module.searcher.adapter.holder;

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
import com.ixratia.investment.tracking.InsightTracker;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ReleationEntityInfo;
import com.ixratia.investment.bean.SearchNewsData;
import com.ixratia.investment.bean.SearchNewsInfo;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class SearchAllNewsHolder extends BaseLayoutViewHolder<SearchNewsData> {
    /**
     * Search term passed to formatSearchString for each title and abstract; it is read at bind
     * time.
     */
    public String             keyword;
    @BindView(R.id.tv_title_num)
    TextView                  tvTitleNum;
    @BindView(R.id.search_content)
    LinearLayout              searchContent;
    @BindView(R.id.tv_open_all)
    TextView                  tvOpenAll;
    @BindView(R.id.tv_title_label)
    TextView                  tv_title_label;

    public SearchAllNewsHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.holder_search_all, parent, listener);
    }

    @Override
    public void bind(SearchNewsData data) {
        if (data == null) {
            return;
        }
        tv_title_label.setText("新闻");
        tvTitleNum.setText(String.format("(%d)", data.totalCount));
        tvOpenAll.setTag(data);
        tvOpenAll.setVisibility(data.totalCount > 5 ? View.VISIBLE : View.GONE);
        tvOpenAll.setOnClickListener(this.itemClickListener);
        // Removing old rows first keeps a recycled holder from showing a previous result. This
        // happens before the empty-list return, so empty data leaves no rows.
        searchContent.removeAllViews();
        if (data.data == null || data.data.size() <= 0) {
            return;
        }
        int size = 0;
        for (SearchNewsInfo info : data.data) {
            View holder = ResourceUtils.inflate(context, R.layout.holder_subscribe_theme);
            CompanyAvatar ivAvatar = holder.findViewById(R.id.iv_avatar);
            TextView tvTitle = holder.findViewById(R.id.tv_title);
            TextView tvTag = holder.findViewById(R.id.tv_tag);
            LinearLayout layoutTitle = holder.findViewById(R.id.ll_title);
            TextView tvBrief = holder.findViewById(R.id.tv_brief);
            TextView tvContent = holder.findViewById(R.id.tv_content);
            TextView tvTime = holder.findViewById(R.id.tv_time);
            LinearLayout viewRelevant = holder.findViewById(R.id.view_relevant);
            TextView tvShare = holder.findViewById(R.id.tv_share);
            TextView tvFocus = holder.findViewById(R.id.tv_focus);
            LinearLayout llRelevant = holder.findViewById(R.id.ll_relevant);
            ImageView ivLine = holder.findViewById(R.id.iv_line);

            if (!TextUtils.isEmpty(info.contentAbstract)) {
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setEllipsize(TextUtils.TruncateAt.END);
                tvContent.setText(info.contentAbstract);
                tvContent.setTag(info);
                // The listener reads the item back from the view tag instead of capturing info.
                // Every exit path reports the click through SensorsDataAutoTrackHelper.
                tvContent.setOnClickListener(view -> {
                    // When AppUtils.isFastDoubleClick returns true, the tap is recorded and
                    // nothing else happens.
                    if (AppUtils.isFastDoubleClick()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    SearchNewsInfo searchNewsInfo = null;
                    if (view.getTag() instanceof SearchNewsInfo) {
                        searchNewsInfo = (SearchNewsInfo) view.getTag();
                    }
                    if (searchNewsInfo == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    // Logs the theme id for this click, records the news id as a string, then
                    // opens the article link in WebViewActivity.
                    TrackHelper.trackClick("exampleapp://search_list/synthesize", "$element_id", "news", "theme_id", searchNewsInfo.themeId);
                    InsightTracker.getInstance().trackEnterNews(String.valueOf(searchNewsInfo.id));
                    context.startActivity(WebViewActivity.getActivityIntent(context, searchNewsInfo.link));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            } else {
                tvContent.setVisibility(View.GONE);
            }
            // Runs even when the abstract is empty and its view is hidden.
            AppUtils.formatSearchString(tvContent, info.contentAbstract, keyword);

            StringBuilder themeTime = new StringBuilder();

            // The meta text starts with the formatted report time. A non-empty theme name is
            // appended below after a spaced bar, giving "<time>  |  <theme>".
            themeTime.append(TimeUtils.formatObserTime(info.reportAt));

            ivAvatar.setTag(info.themeId);
            ivAvatar.setAvatar(info.logo, false);
            ivAvatar.setOnClickListener(this.itemClickListener);

            tvTitle.setText(info.title);
            tvTitle.setTag(info.link);
            // The title holds three tags: the link as the plain tag, and the theme id and news id
            // under the avatar and title id keys, so one view exposes all three to the shared
            // listener.
            tvTitle.setTag(R.id.iv_avatar, info.themeId);
            tvTitle.setTag(R.id.tv_title, info.id);
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setOnClickListener(this.itemClickListener);
            AppUtils.formatSearchString(tvTitle, info.title, keyword);


            tvBrief.setVisibility(View.GONE);
            tvTag.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(info.themeName)) {
                themeTime.append("  |  ").append(info.themeName);
            }
            tvTime.setTag(info.themeId);
            tvTime.setOnClickListener(this.itemClickListener);
            tvTime.setText(themeTime.toString());

            tvShare.setVisibility(View.GONE);

            tvFocus.setVisibility(View.GONE);

            bindEntityTags(viewRelevant, info.entityList, info.themeId);
            searchContent.addView(holder);
            // After the fifth row, size reaches 5 and the loop stops, which matches the five-item
            // limit behind the open-all check.
            if (++size > 4) {
                break;
            }
        }
    }

    /**
     * 实体集合
     */
    private void bindEntityTags(LinearLayout container, List<ReleationEntityInfo> entityList, int themeId) {
        // A null or empty list hides the strip. Otherwise, old chips are removed and one chip per
        // entity is added, with the text color and background set here.
        if (null != entityList && entityList.size() > 0) {
            container.setVisibility(View.VISIBLE);
            container.removeAllViews();
            // One params object is edited for each chip and a copy is passed to addView, so each
            // chip keeps its own margins instead of all sharing the last values.
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int size = entityList.size();
            int i = 0;
            for (ReleationEntityInfo entity : entityList) {
                i++;
                TextView entityView = (TextView) ResourceUtils.inflate(context, R.layout.holder_releation);
                entityView.setTextColor(ContextCompat.getColor(context, R.color.color_3E74CA));
                entityView.setBackgroundResource(R.drawable.bg_3e74ca_a10_r_2);
                // Every chip gets a 10dp top margin, and only the last one gets a 10dp right
                // margin. With three entities, i is 1 and 2 for a right margin of 0, then 3 equals
                // size and gets 10dp.
                p.setMargins(0, ResourceUtils.dp(10), size != i ? 0 : ResourceUtils.dp(10), 0);
                entityView.setText(entity.name);
                entityView.setTag(entity);
                // Stores the theme id under the avatar id key, the same key the title uses, so
                // chips and titles expose it the same way.
                entityView.setTag(R.id.iv_avatar, themeId);
                entityView.setOnClickListener(this.itemClickListener);
                container.addView(entityView, new LinearLayout.LayoutParams(p));
            }
        } else {
            container.setVisibility(View.GONE);
        }
    }
}
