/*
 * Binds one opportunity-feed item into a list row. bind fills the header views (subscription
 * label, time, name, industry tag, brief, avatar, type label) and then hands the content area to
 * bindFeedText. bindFeedText either renders a signal's HTML description or builds a sentence from
 * the feed type and data fields. While the sentence is built, TextInfo records keep the start
 * offset, end offset and colour of each highlighted piece; once the sentence is copied into the
 * final SpannableStringBuilder, those records become TextClick spans. Row views report clicks to
 * the shared itemClickListener with a tag attached, and taps on spans go to TextClick, which sends
 * logged-out users to login before opening an organisation or company page.
 */
package com.ixratia.investment.module.chance.holder;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.FeedBasicData;
import com.ixratia.investment.bean.FeedInvestorList;
import com.ixratia.investment.bean.FeedItem;
import com.ixratia.investment.bean.FeedSignal;
import com.ixratia.investment.bean.FeedSignalData;
import com.ixratia.investment.bean.TextInfo;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.login.view.LoginActivity;
import com.ixratia.investment.module.org.view.OrgDetailActivity;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.KrTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Typed to FeedItem through ChanceBaseViewHolder. The context and itemClickListener used
 * throughout are not declared here, so they come from that base class.
 */
public class ChanceFeedHolder extends ChanceBaseViewHolder<FeedItem> {

    /**
     * Compared against investor.type in TextClick.onClick. An investor of this type starts no
     * activity when tapped; only the click tracking runs.
     */
    public static final String INVESTOR_TYPE = "INVESTOR";
    @BindView(R.id.iv_avatar)
    CompanyAvatar ivAvatar;
    @BindView(R.id.tv_name)
    TextView      tvName;
    @BindView(R.id.tv_time)
    TextView      tvTime;
    @BindView(R.id.tv_focus)
    TextView      tvFocus;
    @BindView(R.id.tv_type)
    TextView      tvType;
    @BindView(R.id.tv_tag)
    TextView      tvTag;
    @BindView(R.id.tv_brief)
    TextView      tvBrief;
    /**
     * Receives the composed content from bindFeedText. bind hides it afterwards when that content
     * is empty.
     */
    @BindView(R.id.tv_content)
    KrTextView    tvContent;
    /**
     * Second content line listing the investors of a financing item. It is made visible only in
     * the FINANCE branch, and only when at least one investor has a non-empty name.
     */
    @BindView(R.id.tv_investor_orgs)
    TextView      tvInvestorOrgs;
    /**
     * Shows the item's title (or the signal's title). Its tag carries the matching link for the
     * shared click listener.
     */
    @BindView(R.id.tv_link)
    TextView      tvLink;

    /**
     * Inflates holder_chance_feed_info through the base constructor. The listener passed here is
     * the one every tagged view in the row reports to.
     */
    public ChanceFeedHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
        super(context, R.layout.holder_chance_feed_info, parent, clickListener);
    }

    /**
     * Refreshes every view from item on each call. This matters because one holder can be bound
     * many times: every view that bind sets is set on each path, so nothing is left over from an
     * earlier item. A null item returns before anything is touched.
     */
    @Override
    public void bind(FeedItem item) {
        if (item == null) return;
        // The label and colour follow item.attention: "已订阅" in a light colour when set, "+ 订阅" in
        // a dark colour otherwise.
        if (item.attention) {
            tvFocus.setText("已订阅");
            tvFocus.setTextColor(context.getResources().getColor(R.color.color_B3C0CE));
        } else {
            tvFocus.setText("+ 订阅");
            tvFocus.setTextColor(context.getResources().getColor(R.color.color_2E3242));
        }
        tvTime.setText(item.dateStr);
        FeedBasicData data = item.data;
        // With no data, only the subscription label, its tag and the time are refreshed before returning.
        tvFocus.setTag(item);
        tvFocus.setOnClickListener(itemClickListener);
        if (data == null) return;
        tvName.setText(data.name);
        // The tag view is hidden when industry is empty, but its text and tag are still
        // overwritten. The tag holds the industry string itself, so the shared listener gets the
        // industry, not the item.
        tvTag.setVisibility(TextUtils.isEmpty(data.industry) ? View.GONE : View.VISIBLE);
        tvTag.setText(data.industry);
        tvTag.setTag(data.industry);
        tvTag.setOnClickListener(itemClickListener);
        // Shows "-" instead of an empty line when the brief is missing.
        tvBrief.setText(TextUtils.isEmpty(data.brief) ? "-" : data.brief);
        // The second argument is 1 when a logo URL exists and 0 otherwise. ccid is a string
        // converted with AppUtils.toInt before it reaches the avatar.
        ivAvatar.setAvatar(false, TextUtils.isEmpty(data.logo) ? 0 : 1, data.logo, data.name, AppUtils.toInt(data.ccid), false, 0);
        // When the item has no signal, an empty signal type is passed, so the label depends on
        // item.type alone.
        String feedText = AppUtils.getFeedText(item.type, data.signal != null ? data.signal.signalType : "");
        tvType.setText(feedText);
        String link = data.link;
        String title = data.title;
        // Falls back to the signal's own title when the item has none. The result becomes the
        // header link text in bindFeedText.
        if (TextUtils.isEmpty(title) && data.signal != null && data.signal.data != null) {
            title = data.signal.data.title;
        }
        // Falls back to signal.data.ref when the item has no link. It stays null when there is no
        // signal data; it is only stored as tvLink's tag.
        if (TextUtils.isEmpty(link)) {
            link = data.signal != null && data.signal.data != null ? data.signal.data.ref : null;
        }

        // This tag is the FeedBasicData, while itemView and tvFocus carry the whole FeedItem. The
        // listener therefore gets a different object depending on which view was tapped.
        tvContent.setTag(data);
        tvContent.setOnClickListener(itemClickListener);
        // Must run before the visibility check below. That check reads the text this call just
        // set; run in the other order, it would test the previous item's text.
        bindFeedText(tvContent, item.type, data, link, title);
        tvContent.setVisibility(TextUtils.isEmpty(tvContent.getText()) ? View.GONE : View.VISIBLE);
        // Set last, after every early return has been passed. An item with null data therefore
        // leaves itemView's tag and listener as they were from before.
        itemView.setTag(item);
        itemView.setOnClickListener(itemClickListener);
    }

    /**
     * @param textView
     * @param feedType         类型
     * @param data             内容
     * @param link             链接地址
     * @param headerLinkString 内容中的头，配置链接地址的标题
     */

    private void bindFeedText(TextView textView, String feedType, FeedBasicData data, String link, String headerLinkString) {
        // Non-greedy pattern capturing the text between a '>' and the next '<', that is, the text
        // content of an HTML element. It is used only for the HOT_COMPANY trend value.
        String pattern = ">(.*?)<";
        // Final content for textView. It receives either the HTML description or the composed
        // sentence, never both. When it receives the sentence, the spans are set on it here.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Hidden up front so that every path except a FINANCE item with named investors leaves the
        // investor row hidden.
        tvInvestorOrgs.setVisibility(View.GONE);

        // Any non-HOT_COMPANY item whose signal has a description shows that HTML as is and skips
        // all sentence building. FINANCE and the signal sentences below are therefore built only
        // when the description is empty or the signal is missing.
        if (!"HOT_COMPANY".equals(feedType) && data != null && data.signal != null && !TextUtils.isEmpty(data.signal.desc)) {
            builder.append(Html.fromHtml(data.signal.desc));
        } else if (!TextUtils.isEmpty(feedType)) {
            // Offsets in these TextInfo records index into sentenceBuilder, not builder. They are
            // applied after the sentence has been copied into builder.
            List<TextInfo> textInfoList = new ArrayList<>();
            StringBuilder sentenceBuilder = new StringBuilder();
            // Financing sentence. The phase picks the wording, and the amount or acquirer becomes
            // a highlighted span.
            if (feedType.equals("FINANCE") && data != null) {
                //融资
                if ("未融资".equals(data.phase)) {
                    data.phase = "";
                }
                if ("未披露".equals(data.amount)) {
                    data.amount = "";
                }
                // The unit is split out of the amount only when no unit was given. For example,
                // amount "3000万美元" becomes amount "3000万" with unit "美元". An amount with neither
                // currency gets an empty unit, so later appends add nothing.
                if (TextUtils.isEmpty(data.unit)) {
                    if (!TextUtils.isEmpty(data.amount) && data.amount.contains("人民币")) {
                        data.amount = data.amount.replace("人民币", "");
                        data.unit = "人民币";
                    } else if (!TextUtils.isEmpty(data.amount) && data.amount.contains("美元")) {
                        data.amount = data.amount.replace("美元", "");
                        data.unit = "美元";
                    } else {
                        data.unit = "";
                    }
                }
                // Acquisition: only the first investor is used, as the acquirer. With a
                // 4-character name and amount "5亿", "被 " puts the name span at 2..6. " 并购，并购金额"
                // brings the length to 14, and after the space the amount span is 15..17, followed
                // by " 人民币". Without investors the sentence stays empty.
                if ("并购".equals(data.phase)) {  //收购
                    FeedInvestorList investorList = null;
                    if (data.investorList != null && data.investorList.size() > 0) {
                        investorList = data.investorList.get(0);
                    }
                    if (investorList != null) {
                        TextInfo textInfo = new TextInfo();
                        //记录收购起始位置
                        sentenceBuilder.append("被 ");
                        textInfo.start = sentenceBuilder.toString().length();
                        sentenceBuilder.append(investorList.name);
                        //记录收购结束位置
                        textInfo.end = sentenceBuilder.toString().length();
                        textInfo.feedInvestorList = investorList;
                        // The acquirer span carries its FeedInvestorList, so tapping it opens that
                        // organisation or company. The amount span below has none, so a tap there
                        // only tracks.
                        textInfo.color = ContextCompat.getColor(context, R.color.main_color);
                        sentenceBuilder.append(" 并购，并购金额");
                        textInfoList.add(textInfo);
                        // A missing amount is written as "不详" with no highlight.
                        if (TextUtils.isEmpty(data.amount)) {
                            sentenceBuilder.append("不详");
                        } else {
                            //记录金额起始位置
                            TextInfo highlight = new TextInfo();
                            sentenceBuilder.append(" ");
                            highlight.start = sentenceBuilder.toString().length();
                            sentenceBuilder.append(data.amount);
                            //记录金额结束位置
                            highlight.end = sentenceBuilder.toString().length();
                            sentenceBuilder.append(" ");
                            sentenceBuilder.append(data.unit);
                            highlight.color = ContextCompat.getColor(context, R.color.color_FA6E6E);
                            textInfoList.add(highlight);
                        }
                    }
                } else if ("上市".equals(data.phase)) {
                    sentenceBuilder.append("宣布上市");
                } else if ("上市后".equals(data.phase)) {
                    //金额起始位置
                    sentenceBuilder.append("定增");
                    TextInfo textInfo = new TextInfo();
                    sentenceBuilder.append(" ");
                    textInfo.start = sentenceBuilder.toString().length();
                    sentenceBuilder.append(data.amount);
                    textInfo.end = sentenceBuilder.toString().length();
                    sentenceBuilder.append(" ");
                    sentenceBuilder.append(data.unit);
                    textInfo.color = ContextCompat.getColor(context, R.color.color_FA6E6E);
                    textInfoList.add(textInfo);
                } else if ("新三板".equals(data.phase) || "新四板".equals(data.phase)) {
                    sentenceBuilder.append("挂牌 ");
                    sentenceBuilder.append(data.phase);
                } else if ("战略投资".equals(data.phase)) {
                    // Strategic round: "完成 " puts the amount span at offset 3. The unit and "战略融资"
                    // follow the span without a space in between.
                    sentenceBuilder.append("完成 ");
                    TextInfo textInfo = new TextInfo();
                    textInfo.start = sentenceBuilder.toString().length();
                    sentenceBuilder.append(data.amount);
                    textInfo.end = sentenceBuilder.toString().length();
                    sentenceBuilder.append(" ");
                    sentenceBuilder.append(data.unit);
                    sentenceBuilder.append("战略融资");
                    textInfo.color = ContextCompat.getColor(context, R.color.color_FA6E6E);
                    textInfoList.add(textInfo);
                } else {
                    // Default round. For example, phase "A轮", amount "1000万" and unit "美元" give
                    // "完成 1000万 美元A轮融资" with the highlight at 3..8.
                    sentenceBuilder.append("完成 ");
                    TextInfo textInfo = new TextInfo();
                    // The amount and unit are left out when the amount is empty or the literal
                    // text "null". The record is still added, but its offsets are not assigned in
                    // this method.
                    if (!"null".equals(data.amount) && !TextUtils.isEmpty(data.amount)) {
                        textInfo.start = sentenceBuilder.toString().length();
                        sentenceBuilder.append(data.amount);
                        textInfo.end = sentenceBuilder.toString().length();
                        sentenceBuilder.append(" ");
                        sentenceBuilder.append(data.unit);
                    }
                    sentenceBuilder.append(data.phase);
                    sentenceBuilder.append("融资");
                    textInfo.color = ContextCompat.getColor(context, R.color.color_FA6E6E);
                    textInfoList.add(textInfo);
                }
                //投资方构建点击事件
                ArrayList<TextInfo> investorInfoList = new ArrayList<>();
                SpannableStringBuilder textBuilder = new SpannableStringBuilder();
                List<FeedInvestorList> investorList = data.investorList;
                int colorId = ContextCompat.getColor(context, R.color.main_color);
                // Skipped for acquisitions, which already show the acquirer inside the sentence,
                // and for listings.
                if (investorList != null && investorList.size() > 0 && !"并购".equals(data.phase) && !"上市".equals(data.phase)) {
                    textBuilder.append("投资方：");
                    // i counts every entry, including those skipped for an empty name. The comma
                    // test therefore compares against the full list size, not the number of shown
                    // names.
                    int i = 0;
                    for (FeedInvestorList list : data.investorList) {
                        i++;
                        if (TextUtils.isEmpty(list.name)) continue;
                        TextInfo textInfo = new TextInfo();
                        // With names A, B and C, A's span covers 4..6 including its trailing "，",
                        // B's covers 6..8, and C's covers 8..9 with no comma. A comma is part of
                        // its name's clickable span.
                        textInfo.start = textBuilder.toString().length();
                        textBuilder.append(list.name);
                        if (i != data.investorList.size()) {
                            textBuilder.append("，");
                        }
                        textInfo.end = textBuilder.toString().length();
                        textInfo.feedInvestorList = list;
                        textInfo.color = colorId;
                        investorInfoList.add(textInfo);
                    }
                }
                if (investorInfoList.size() > 0) {
                    tvInvestorOrgs.setVisibility(View.VISIBLE);
                    for (TextInfo textInfo : investorInfoList) {
                        // Each investor span opens that investor's page through TextClick. Spans
                        // are set only after all names are appended, and each records offsets
                        // measured at the time it was written.
                        textBuilder.setSpan(new TextClick(textInfo.feedInvestorList, textInfo.color), textInfo.start, textInfo.end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    tvInvestorOrgs.setText(textBuilder);
                    // Clickable spans need a movement method that delivers touch events to them.
                    // Without it, taps on investor names would do nothing.
                    tvInvestorOrgs.setMovementMethod(KrTextView.ClickableMovementMethod.getInstance());
                } else {
                    tvInvestorOrgs.setVisibility(View.GONE);
                }
            } else if ((feedType.equals("HOT_COMPANY") || feedType.equals("NEW_COMPANY") || feedType.equals("COMPANY_PROGRESS") || feedType
                    .equals("COMPANY_CHANGE") || feedType.equals("DATA_CHANGE") || feedType.equals("HOT_REPORT") || feedType.equals("RESEARCH_VIEW"))
                    && data != null && data.signal != null) {
                // HOT_COMPANY reaches here even when it has a description, because the first
                // branch excludes it. Its description is either mined for a trend value or shown
                // as HTML.
                if (feedType.equals("HOT_COMPANY")) {
                    String html;
                    html = data.signal.desc;
                    if (!TextUtils.isEmpty(html)) {
                        if (html.contains("近期热度趋势")) {
                            // "近期热度趋势 " is 6 characters plus a space, so adding 7 starts the cut
                            // right after the last occurrence of the phrase and its space.
                            String cutHtml = html.substring(html.lastIndexOf("近期热度趋势 ") + 7);
                            if (!TextUtils.isEmpty(cutHtml)) {
                                Pattern compile = Pattern.compile(pattern);
                                Matcher matcher = compile.matcher(cutHtml);
                                String temp = null;
                                // Keeps the first non-empty element text found after the phrase.
                                // For a fragment like "<b>+15%</b>", temp becomes "+15%".
                                while (matcher.find()) {
                                    temp = matcher.group(1);
                                    if (!TextUtils.isEmpty(temp)) {
                                        break;
                                    }
                                }
                                if (!TextUtils.isEmpty(temp)) {
                                    sentenceBuilder.append("近期热度趋势 ");
                                    TextInfo textInfo = new TextInfo();
                                    textInfo.start = sentenceBuilder.toString().length();
                                    sentenceBuilder.append(temp);
                                    textInfo.end = sentenceBuilder.toString().length();
                                    // The colour follows the sign: a value starting with "+" gets
                                    // the red highlight, and any other value gets the green one.
                                    textInfo.color = ContextCompat.getColor(context, temp.startsWith("+") ? R.color.color_FA6E6E : R.color.color_3ab7a8);
                                    textInfoList.add(textInfo);
                                }
                            }
                        } else {
                            // Without the trend phrase, the description is shown as HTML, exactly
                            // as in the first branch.
                            builder.append(Html.fromHtml(data.signal.desc));
                        }
                    }
                } else if (!TextUtils.isEmpty(data.signal.signalType)) {
                    // A signal sentence is built only when signal data exists and at least one of
                    // interval, rank_type, incr or rank is non-empty. Fields are appended as
                    // given, so a missing one simply contributes nothing to the text.
                    if (data.signal.data != null && (!TextUtils.isEmpty(data.signal.data.interval) || !TextUtils.isEmpty(data.signal.data.rank_type) || !TextUtils
                            .isEmpty(data.signal.data.incr) || !TextUtils.isEmpty(data.signal.data.rank))) {
                        //iOS
                        if ("IOS_DOWNLOAD_INCREASE".equals(data.signal.signalType)) {
                            // iOS rise. Interval "7", incr "20" and rank "35" give "近7天下载激增，" +
                            // rank_type + "平均排名 上升20 名，目前排名第35名", with only "上升20" highlighted in
                            // red.
                            sentenceBuilder.append("近");
                            sentenceBuilder.append(data.signal.data.interval);
                            sentenceBuilder.append("天下载激增，");
                            sentenceBuilder.append(data.signal.data.rank_type);
                            sentenceBuilder.append("平均排名 ");
                            TextInfo highlight = new TextInfo();
                            highlight.start = sentenceBuilder.toString().length();
                            sentenceBuilder.append("上升");
                            sentenceBuilder.append(data.signal.data.incr);
                            highlight.end = sentenceBuilder.toString().length();
                            highlight.color = ContextCompat.getColor(context, R.color.color_FA6E6E);
                            if (!TextUtils.isEmpty(data.signal.data.rank)) {
                                sentenceBuilder.append(" 名，目前排名第");
                                sentenceBuilder.append(data.signal.data.rank);
                                sentenceBuilder.append("名");
                            } else {
                                sentenceBuilder.append(" 名");
                            }
                            textInfoList.add(highlight);
                            //Android
                        } else if ("ANDROID_DOWNLOAD_INCREASE".equals(data.signal.signalType)) {
                            // Android rise: the highlight is "增加" plus incr. The current total
                            // appears only when rank is non-empty, and in this case rank holds
                            // that total rather than a position.
                            sentenceBuilder.append("近");
                            sentenceBuilder.append(data.signal.data.interval);
                            sentenceBuilder.append("天下载激增，Android下载量较上周 ");
                            TextInfo highlight = new TextInfo();
                            highlight.start = sentenceBuilder.toString().length();
                            sentenceBuilder.append("增加");
                            sentenceBuilder.append(data.signal.data.incr);
                            highlight.end = sentenceBuilder.toString().length();
                            highlight.color = ContextCompat.getColor(context, R.color.color_FA6E6E);
                            if (!TextUtils.isEmpty(data.signal.data.rank)) {
                                sentenceBuilder.append(" ，当前总下载量为");
                                sentenceBuilder.append(data.signal.data.rank);
                            }
                            textInfoList.add(highlight);
                            //iOS
                        } else if ("IOS_DOWNLOAD_DECREASE".equals(data.signal.signalType)) {
                            // Mirrors the iOS rise, with "衰减" and "下降" wording and the green
                            // highlight colour.
                            sentenceBuilder.append("近");
                            sentenceBuilder.append(data.signal.data.interval);
                            sentenceBuilder.append("天下载衰减，");
                            sentenceBuilder.append(data.signal.data.rank_type);
                            sentenceBuilder.append("平均排名 ");
                            TextInfo highlight = new TextInfo();
                            highlight.start = sentenceBuilder.toString().length();
                            sentenceBuilder.append("下降");
                            sentenceBuilder.append(data.signal.data.incr);
                            highlight.end = sentenceBuilder.toString().length();
                            highlight.color = ContextCompat.getColor(context, R.color.color_3ab7a8);
                            if (!TextUtils.isEmpty(data.signal.data.rank)) {
                                sentenceBuilder.append(" 名，目前排名第");
                                sentenceBuilder.append(data.signal.data.rank);
                                sentenceBuilder.append("名");
                            } else {
                                sentenceBuilder.append(" 名");
                            }
                            textInfoList.add(highlight);
                            //Android
                        } else if ("ANDROID_DOWNLOAD_DECREASE".equals(data.signal.signalType)) {
                            // Mirrors the Android rise, with "减少" wording and the green highlight
                            // colour.
                            sentenceBuilder.append("近");
                            sentenceBuilder.append(data.signal.data.interval);
                            sentenceBuilder.append("天下载衰减，Android下载量较上周 ");
                            TextInfo highlight = new TextInfo();
                            highlight.start = sentenceBuilder.toString().length();
                            sentenceBuilder.append("减少");
                            sentenceBuilder.append(data.signal.data.incr);
                            highlight.end = sentenceBuilder.toString().length();
                            highlight.color = ContextCompat.getColor(context, R.color.color_3ab7a8);
                            if (!TextUtils.isEmpty(data.signal.data.rank)) {
                                sentenceBuilder.append(" ，当前总下载量为");
                                sentenceBuilder.append(data.signal.data.rank);
                            }
                            textInfoList.add(highlight);
                            //微信
                        } else if ("WEIXIN_ACTIVE".equals(data.signal.signalType)) {
                            // WeChat activity rise. incr is the read-count increase, highlighted
                            // in red, and rank, when present, is the latest daily average.
                            sentenceBuilder.append("近");
                            sentenceBuilder.append(data.signal.data.interval);
                            sentenceBuilder.append("天微信号关注度提升，平均阅读量 ");
                            TextInfo highlight = new TextInfo();
                            highlight.start = sentenceBuilder.toString().length();
                            sentenceBuilder.append("增加");
                            sentenceBuilder.append(data.signal.data.incr);
                            highlight.end = sentenceBuilder.toString().length();
                            highlight.color = ContextCompat.getColor(context, R.color.color_FA6E6E);
                            if (!TextUtils.isEmpty(data.signal.data.rank)) {
                                sentenceBuilder.append(" ，最新日均阅读量为");
                                sentenceBuilder.append(data.signal.data.rank);
                            }
                            textInfoList.add(highlight);
                            //微信
                        } else if ("WEIXIN_DECREASE".equals(data.signal.signalType)) {
                            // WeChat decline: same layout as the rise, with "下降" and "减少" wording
                            // and the green colour.
                            sentenceBuilder.append("近");
                            sentenceBuilder.append(data.signal.data.interval);
                            sentenceBuilder.append("天微信号关注度下降，平均阅读量 ");
                            TextInfo highlight = new TextInfo();
                            highlight.start = sentenceBuilder.toString().length();
                            sentenceBuilder.append("减少");
                            sentenceBuilder.append(data.signal.data.incr);
                            highlight.end = sentenceBuilder.toString().length();
                            highlight.color = ContextCompat.getColor(context, R.color.color_3ab7a8);
                            if (!TextUtils.isEmpty(data.signal.data.rank)) {
                                sentenceBuilder.append(" ，最新日均阅读量为");
                                sentenceBuilder.append(data.signal.data.rank);
                            }
                            textInfoList.add(highlight);
                            //招聘归为一类
                        } else if ("RECRUIT_INCREASE".equals(data.signal.signalType)) {
                            //有些是没有招聘职位
                            if (TextUtils.isEmpty(data.signal.data.incr)) {
                                // Without an incr value, recruiting gets only the plain phrase and
                                // no span.
                                sentenceBuilder.append("近期招聘扩大");
                            } else {
                                // With incr, the count is highlighted in red between "新增招聘岗位 " and
                                // " 个".
                                sentenceBuilder.append("近期招聘扩大，新增招聘岗位 ");
                                TextInfo highlight = new TextInfo();
                                highlight.start = sentenceBuilder.toString().length();
                                sentenceBuilder.append(data.signal.data.incr);
                                highlight.end = sentenceBuilder.toString().length();
                                highlight.color = ContextCompat.getColor(context, R.color.color_FA6E6E);
                                sentenceBuilder.append(" 个");
                                textInfoList.add(highlight);
                            }
                        }
                    }
                }
            }
            // An empty sentenceBuilder leaves builder empty, so the content view is hidden by the
            // visibility check in bind.
            if (sentenceBuilder.length() != 0) {
                // Span offsets in textInfoList were measured in sentenceBuilder. They stay valid here
                // only because builder is still empty, so sentenceBuilder's text starts at index 0.
                // Appending anything to builder before this would shift every span.
                builder.append(sentenceBuilder.toString());
                // Every record becomes a TextClick, including amount and trend highlights whose
                // investor is null. Those are coloured, but tapping them only sends logged-out
                // users to login and otherwise just tracks the tap.
                if (textInfoList.size() != 0) {
                    for (TextInfo textInfo : textInfoList) {
                        builder.setSpan(new TextClick(textInfo.feedInvestorList, textInfo.color), textInfo.start, textInfo.end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                }
            }
        }
        // The header link row shows only when there is a title. A title with a null link still
        // shows, and the listener then receives a null tag.
        if (!TextUtils.isEmpty(headerLinkString)) {
            tvLink.setVisibility(View.VISIBLE);
            tvLink.setText(headerLinkString);
            tvLink.setTag(link);
            tvLink.setOnClickListener(itemClickListener);
        } else {
            tvLink.setVisibility(View.GONE);
        }
        // Set for every branch, so an empty builder clears the previous text. bind relies on that
        // to hide the view.
        textView.setText(builder);
        // The movement method is required for the TextClick spans in the sentence to receive taps.
        textView.setMovementMethod(KrTextView.ClickableMovementMethod.getInstance());
    }

    /**
     * 富文本链接
     */
    public class TextClick extends ClickableSpan {
        /**
         * Null for amount and trend highlights; set for acquirer and investor spans. onClick
         * checks for null before reading type or id.
         */
        FeedInvestorList investor;
        /**
         * Resolved colour value, not a resource id. Callers pass the result of
         * ContextCompat.getColor.
         */
        int              color;

        public TextClick(FeedInvestorList investor, int color) {
            this.investor = investor;
            this.color = color;
        }

        /**
         * The login check comes first, so even a span with no investor sends a logged-out user to
         * login. Every return path records the tap with SensorsDataAutoTrackHelper.
         */
        @Override
        @SensorsDataInstrumented
        public void onClick(View widget) {

            if (!UserManager.getInstance().isLogin()) {
                context.startActivity(BaseActivity.getActivityIntent(context, LoginActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                return;
            }
            if (investor == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                return;
            }
            // Fires only for logged-in users tapping a span that has an investor, before any
            // navigation.
            TrackHelper.trackClick("welrorix://chance/jssd", "$element_id", "rzsd_tzf");
            // ORGANIZATION opens the organisation page and COMPANY opens the company profile, both
            // keyed by the investor id as a string. Any other type starts nothing.
            if ("ORGANIZATION".equals(investor.type)) {
                // 投资机构
                context.startActivity(OrgDetailActivity.instance(context, String.valueOf(investor.id)));
            } else if (INVESTOR_TYPE.equals(investor.type)) {
                //投资人
            } else if ("COMPANY".equals(investor.type)) {
                context.startActivity(CompanyProfileV2Activity.instance(context, investor.id + "", "others"));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
        }

        /**
         * Draws the span in its own colour with no underline, replacing the default link look.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(color);
            ds.setUnderlineText(false);
        }
    }

    /**
     * 富文本链接
     */
    public class LinkTextClick extends ClickableSpan {
        /**
         * Target address opened in WebViewActivity; an empty value only records the tap.
         */
        String  url;
        int     color;
        /**
         * Holds its own Context, unlike TextClick, which uses the enclosing holder's context.
         */
        Context context;

        public LinkTextClick(String url, int color, Context context) {
            this.url = url;
            this.color = color;
            this.context = context;
        }

        /**
         * Same gating order as TextClick: login first, then the empty-URL check. The tap is
         * tracked on each of the three return paths.
         */
        @Override
        @SensorsDataInstrumented
        public void onClick(View widget) {

            if (!UserManager.getInstance().isLogin()) {
                context.startActivity(BaseActivity.getActivityIntent(context, LoginActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                return;
            }
            if (TextUtils.isEmpty(url)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                return;
            }
            // Reached only by a logged-in user with a non-empty url.
            context.startActivity(WebViewActivity.getActivityIntent(context, url));
            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
        }

        /**
         * Same drawing rules as TextClick: the given colour and no underline.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(color);
            ds.setUnderlineText(false);
        }
    }
}
