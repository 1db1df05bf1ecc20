/*
 * Renders a general theme row from a ThemeItem. bind first clears tags that a previous item may
 * have left on this reused holder. Content types 4 and 5 then get a company header; every other
 * type gets a title-and-theme header. bind also builds the time line, the abstract with its source
 * link, and the related-entity chips. Most clickable parts keep their payload in a view tag and
 * forward taps to the shared item listener. The abstract instead toggles its own expansion, and
 * the link label opens a web page.
 */
package com.ixratia.investment.module.discover.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ReleationEntityInfo;
import com.ixratia.investment.bean.ThemeCompany;
import com.ixratia.investment.bean.ThemeIcon;
import com.ixratia.investment.bean.ThemeInfo;
import com.ixratia.investment.bean.ThemeItem;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.KrTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ThemeIndexViewHolder extends BaseLayoutViewHolder<ThemeItem> {

    @BindView(R.id.iv_avatar)
    CompanyAvatar ivAvatar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_brief)
    TextView tvBrief;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.view_relevant)
    LinearLayout viewRelevant;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_focus)
    TextView tvFocus;
    @BindView(R.id.ll_relevant)
    LinearLayout llRelevant;
    @BindView(R.id.iv_line)
    ImageView ivLine;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;

    /**
     * Only goneAvatar sets this flag and nothing in this class clears it, so once true it stays
     * true for every later item this holder shows.
     */
    boolean avatarHidden;

    public ThemeIndexViewHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.holder_subscribe_theme, parent, listener);
    }

    /**
     * Uses the first related entity whose entityType is 3: the focus button is shown when its
     * follow is 0 and hidden otherwise. A null or empty list, or a list with no such entity, hides
     * the button.
     */
    private void bindFollowState(List<ReleationEntityInfo> relationExitis) {
        if (relationExitis != null && relationExitis.size() > 0) {
            for (ReleationEntityInfo entioty : relationExitis) {
                if (entioty.entityType == 3) {
                    tvFocus.setTag(entioty);
                    tvFocus.setOnClickListener(itemClickListener);
                    tvFocus.setVisibility(entioty.follow == 0 ? View.VISIBLE : View.GONE);
                    return;
                }
            }
        }
        tvFocus.setVisibility(View.GONE);
    }

    public void goneAvatar() {
        // Does nothing while the avatar field is null, for example after unbind.
        if (ivAvatar == null) return;
        ivAvatar.setVisibility(View.GONE);
        avatarHidden = true;
    }

    @Override
    public void bind(ThemeItem entity) {
        if (entity == null) return;
        // bindSourceLink sets the final text below. The line limit follows the item's own showAll
        // flag, so an expanded item stays expanded when it scrolls back into view.
        tvContent.setText(entity.contentAbstract);
        tvContent.setMaxLines(entity.showAll ? Integer.MAX_VALUE : 3);
        tvContent.setTag(entity);
        // Tapping the content toggles between the collapsed and the full text
        tvContent.setOnClickListener(view -> {
            // The item is read back from the view tag, so the toggle always acts on the item most
            // recently bound to this row. Example: a collapsed row with 3 content lines and 2
            // title lines becomes unlimited for both.
            ThemeItem themeItem = view.getTag() instanceof ThemeItem ? (ThemeItem) view.getTag() : null;
            if (themeItem == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            themeItem.showAll = !themeItem.showAll;
            tvContent.setMaxLines(themeItem.showAll ? Integer.MAX_VALUE : 3);
            tvTitle.setMaxLines(themeItem.showAll ? Integer.MAX_VALUE : 2);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        bindSourceLink(entity.contentAbstract, entity.link);

        StringBuilder sb = new StringBuilder();
        sb.append(TimeUtils.formatObserTime(entity.publishTime));

        ThemeInfo themeInfo = entity.theme;
        ThemeIcon themeIcon = null;
        if (themeInfo != null) themeIcon = themeInfo.icon;

        // These tags and the time listener are reset because a recycled holder may still carry
        // another item's values; only the branch that fits this item sets them again.
        tvTitle.setOnClickListener(itemClickListener);
        ivAvatar.setOnClickListener(itemClickListener);
        tvTitle.setTag(null);
        ivAvatar.setTag(null);
        tvTime.setTag(null);
        tvTime.setOnClickListener(null);
        // Types 4 and 5 show the company header, add the web site to the time line, and tag the
        // focus button with the whole item.
        switch (entity.contentType) {
            case 5:
                bindCompany(entity.company);
                if (!TextUtils.isEmpty(entity.webSite)) {
                    sb.append("  |  ");
                    sb.append(entity.webSite);
                }
                tvFocus.setTag(entity);
                tvFocus.setOnClickListener(itemClickListener);
                break;
            case 4:
                bindCompany(entity.company);
                tvFocus.setTag(entity);
                tvFocus.setOnClickListener(itemClickListener);
                if (!TextUtils.isEmpty(entity.webSite)) {
                    sb.append("  |  ");
                    sb.append(entity.webSite);
                }
                break;
            default:
                bindFollowState(entity.releationEntityList);
                tvTitle.setText(entity.title);
                tvTitle.setTag(entity.link);
                tvTitle.setVisibility(View.VISIBLE);
                tvBrief.setVisibility(View.GONE);
                tvTag.setVisibility(View.GONE);
                if (themeIcon != null) {
                    ivAvatar.setAvatar(themeIcon.logoPic, false);
                    // Example: with the avatar visible and a theme named X, the time line becomes
                    // the time, a separator and X, and tapping it passes the ThemeInfo; when the
                    // avatar is hidden, the line is the time only.
                    if (!avatarHidden) {
                        sb.append("  |  ");
                        sb.append(entity.theme.name);
                        tvTime.setTag(entity.theme);
                    }
                    ivAvatar.setTag(entity.theme);
                } else {
                    // A reused row may still show the previous item's logo.
                    ivAvatar.setAvatar(null, false);
                }
                break;
        }
        // A ThemeInfo tag is left on the time view only by the default branch with a theme icon
        // and a visible avatar, so only those rows get a clickable time line.
        if (tvTime.getTag() instanceof ThemeInfo) tvTime.setOnClickListener(itemClickListener);
        tvTime.setText(sb.toString());

        tvShare.setTag(entity);
        tvShare.setOnClickListener(itemClickListener);
        renderRelevant(entity.releationEntityList);
        // When the avatar is hidden, the content padding is set to 30dp on each side, 20dp on top
        // and 0 at the bottom.
        if (avatarHidden) rlContent.setPadding(ResourceUtils.dp(30), ResourceUtils.dp(20), ResourceUtils.dp(30), 0);
    }

    /**
     * Rebuilds the chip row from scratch. Entities with entityType 1 use the F08C01 colors and all
     * others use the 3E74CA colors. Every chip gets a 10dp top margin, but only the last one gets
     * a 10dp right margin: with three entities, chip three has 10dp and chips one and two have 0.
     */
    private void renderRelevant(List<ReleationEntityInfo> relationExirts) {
        if (relationExirts != null && relationExirts.size() > 0) {
            viewRelevant.setVisibility(View.VISIBLE);
            viewRelevant.removeAllViews();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            int index = 0;
            int count = relationExirts.size();
            for (ReleationEntityInfo entities : relationExirts) {
                index = index + 1;
                TextView releationView = (TextView) ResourceUtils.inflate(context, R.layout.holder_releation);
                if (entities.entityType != 1) {
                    releationView.setTextColor(ContextCompat.getColor(context, R.color.color_3E74CA));
                    releationView.setBackgroundResource(R.color.color_3E74CA_10);
                } else {
                    releationView.setTextColor(ContextCompat.getColor(context, R.color.color_F08C01));
                    releationView.setBackgroundResource(R.color.color_F08C01_10);
                }
                releationView.setTextSize(12);
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, ResourceUtils.dp(10), count == index ? ResourceUtils.dp(10) : 0, 0);
                releationView.setText(entities.name);
                releationView.setTag(entities);
                releationView.setOnClickListener(itemClickListener);
                viewRelevant.addView(releationView, params);
            }
        } else {
            viewRelevant.setVisibility(View.GONE);
        }
    }

    /**
     * Avatar, name, industry tag and brief each appear only when their text is non-empty, and the
     * focus button is hidden when follow is 1. A null company hides the tag, brief and focus views
     * and leaves the title and avatar unchanged.
     */
    private void bindCompany(ThemeCompany company) {
        if (company != null) {
            ivAvatar.setTag(company);
            ivAvatar.setAvatar(company.logo, company.name, company.ccid, true);
            tvTitle.setText(company.name);
            tvTitle.setVisibility(TextUtils.isEmpty(company.name) ? View.GONE : View.VISIBLE);
            tvTitle.setTag(company);
            tvTag.setText(company.industry);
            tvTag.setVisibility(TextUtils.isEmpty(company.industry) ? View.GONE : View.VISIBLE);
            tvTag.setTag(company.industry);
            // The industry tag only reports the click to the analytics helper and takes no other
            // action.
            tvTag.setOnClickListener(v -> SensorsDataAutoTrackHelper.trackViewOnClick(v));
            tvBrief.setText(company.brief);
            tvBrief.setVisibility(TextUtils.isEmpty(company.brief) ? View.GONE : View.VISIBLE);
            tvFocus.setVisibility(company.follow == 1 ? View.GONE : View.VISIBLE);
        } else {
            tvTag.setVisibility(View.GONE);
            tvBrief.setVisibility(View.GONE);
            tvFocus.setVisibility(View.GONE);
        }
    }

    /**
     * Example: a 10-character abstract plus a link gives the text, a space at index 10, and a span
     * over the 4-character label at indices 11 to 15. An empty abstract hides the share button,
     * and with no link as well the content view is hidden too.
     */
    private void bindSourceLink(String contentAbstract, String link) {

        SpannableStringBuilder builder = new SpannableStringBuilder();

        if (!TextUtils.isEmpty(contentAbstract)) {
            builder.append(contentAbstract);
        }

        if (builder.length() > 0) {
            builder.append(" ");
        }
        tvShare.setVisibility(builder.length() == 0 ? View.GONE : View.VISIBLE);

        if (!TextUtils.isEmpty(link)) {
            int start = builder.length();
            builder.append("原文链接");
            int end = builder.length();
            ClickableSpan span = new LinkTextClick(link, ContextCompat.getColor(context, R.color.color_377DCE), context);
            builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvContent.setVisibility(builder.length() == 0 ? View.GONE : View.VISIBLE);
        tvContent.setText(builder);
        // This movement method lets taps reach the ClickableSpan inside the text.
        tvContent.setMovementMethod(KrTextView.ClickableMovementMethod.getInstance());
    }

    public class LinkTextClick extends ClickableSpan {
        String url;
        int linkColor;
        Context context;

        public LinkTextClick(String url, int linkColor, Context context) {
            this.url = url;
            this.linkColor = linkColor;
            this.context = context;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(linkColor);
            ds.setUnderlineText(false);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // The context is cast to BaseActivity. The click stops when needLogin returns true or
            // when the url is empty, and every path reports the click to the analytics helper.
            if (((BaseActivity) context).needLogin()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (TextUtils.isEmpty(url)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            context.startActivity(WebViewActivity.getActivityIntent(context, url));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
