/*
 * Fills one dynamic-info list row from a JTRelatedTableData item: a coloured label chip, a
 * formatted time, a title whose marked entity ids become clickable names, and a summary that is
 * either plain linked text or a change record split into before and after parts with styled
 * segments. bind runs first and records each summary entity's id-to-name pair in a map that the
 * text builders read. Once the texts are set, bind measures each summary, caps it at three lines
 * and adds an arrow that toggles between collapsed and full height. The expand flags and measured
 * line counts are stored on the data item, so a recycled holder restores the same state.
 */
package com.ixratia.investment.module.org.view.holder;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ContentChangeBean;
import com.ixratia.investment.bean.JTInfoBean;
import com.ixratia.investment.bean.JTRelatedTableData;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.NoUnderlineSpan;
import com.ixratia.investment.utils.RegexUtils;
import com.ixratia.investment.utils.TextViewUtils;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each bound item resets every view that its data may or may not fill, because the same holder is
 * reused for different items.
 */
public class OrgDynamicHolder extends BaseLayoutViewHolder<JTRelatedTableData> {
    @BindView(R.id.view_line_top)
    View               topLine;
    @BindView(R.id.tv_title)
    TextView           tvTitle;
    @BindView(R.id.tv_description)
    TextView           tvSummary;
    @BindView(R.id.tv_description_after)
    TextView           tv_description_after;
    @BindView(R.id.tv_label)
    TextView           tvLabel;
    @BindView(R.id.tv_time)
    TextView           tvTime;
    @BindView(R.id.tv_check_detail)
    TextView           tvCheckDetail;
    @BindView(R.id.tv_share)
    TextView           tvShare;
    @BindView(R.id.view_line)
    View               viewLine;
    @BindView(R.id.org_description_expend)
    ImageView org_description_expend;
    @BindView(R.id.org_description_after_expend)
    ImageView org_description_after_expend;
    /**
     * Maps entity id to display name for buildLinkText. It is filled by bind and never cleared
     * here, so names from items bound earlier stay in the map.
     */
    private Map<String, String> entityNames = new HashMap<>();
    private int viewTag = 1;
    private String viewLabel;
    private static final int TYPE_1 = 1;
    private static final int TYPE_2 = 2;
    private static final int TYPE_3 = 3;
    private static final int TYPE_4 = 4;
    private static final int TYPE_5 = 5;

    /**
     * Passes the row layout item_dynamic_info to the base holder together with the parent and the
     * shared click listener.
     */
    public OrgDynamicHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.item_dynamic_info, parent, listener);
    }

    /**
     * Sets up one collapsible summary view; after chooses the after-change fields (linesAfter,
     * isExpendAfter) instead of lines and isExpend. A count of 0 means not yet measured.
     */
    private void bindExpandToggle(TextView textView, ImageView imageView, JTRelatedTableData jtRelatedTableData, boolean after) {
        if (after) {
            // The full line count is measured only once per item. The max-lines cap is raised to
            // 999 first, and the count is taken at the screen width less 46dp.
            if (jtRelatedTableData.linesAfter == 0) {
                textView.setMaxLines(999);
                jtRelatedTableData.linesAfter = TextViewUtils.getTextViewLines(textView, AppUtils.getScreenWidth(context) - ViewUtils.dp(46));
            }
            // The arrow appears only for four or more lines, since three lines always fit in the
            // collapsed state. For example, a 5-line text shows the arrow and switches between 3
            // and 5 lines.
            imageView.setVisibility(jtRelatedTableData.linesAfter >= 4 ? View.VISIBLE : View.GONE);
            imageView.setImageResource(jtRelatedTableData.isExpendAfter ? R.drawable.icon_policy_arrow_up : R.drawable.icon_policy_arrow_down);
            textView.setMaxLines(jtRelatedTableData.isExpendAfter ? jtRelatedTableData.linesAfter : 3);
            // The item is stored on the arrow so the click can flip the flag on that item; because
            // the state lives on the item, it survives recycling.
            imageView.setTag(jtRelatedTableData);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag check skips the toggle when the arrow carries no item. After
                    // flipping, the icon and line cap are redrawn from the new flag.
                    if (v.getTag() instanceof JTRelatedTableData) {
                        ((JTRelatedTableData) v.getTag()).isExpendAfter = !((JTRelatedTableData) v.getTag()).isExpendAfter;
                        imageView.setImageResource(jtRelatedTableData.isExpendAfter ? R.drawable.icon_policy_arrow_up : R.drawable.icon_policy_arrow_down);
                        textView.setMaxLines(jtRelatedTableData.isExpendAfter ? jtRelatedTableData.linesAfter : 3);
                    }
                    // The click is reported to the analytics helper whether or not a toggle
                    // happened.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            // The before-change or plain summary path; it works like the branch above but uses
            // lines and isExpend.
            if (jtRelatedTableData.lines == 0) {
                textView.setMaxLines(999);
                jtRelatedTableData.lines = TextViewUtils.getTextViewLines(textView, AppUtils.getScreenWidth(context) - ViewUtils.dp(46));
            }
            imageView.setVisibility(jtRelatedTableData.lines >= 4 ? View.VISIBLE : View.GONE);
            imageView.setImageResource(jtRelatedTableData.isExpend ? R.drawable.icon_policy_arrow_up : R.drawable.icon_policy_arrow_down);
            textView.setMaxLines(jtRelatedTableData.isExpend ? jtRelatedTableData.lines : 3);
            imageView.setTag(jtRelatedTableData);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getTag() instanceof JTRelatedTableData) {
                        ((JTRelatedTableData) v.getTag()).isExpend = !((JTRelatedTableData) v.getTag()).isExpend;
                        imageView.setImageResource(jtRelatedTableData.isExpend ? R.drawable.icon_policy_arrow_up : R.drawable.icon_policy_arrow_down);
                        textView.setMaxLines(jtRelatedTableData.isExpend ? jtRelatedTableData.lines : 3);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

    }

    /**
     * Builds the before-change text. Content that mentions content_before is parsed as JSON, a
     * fixed prefix is added, and each @---@-marked segment is struck through and greyed. With no
     * marked segments the prefixed text goes to buildLinkText, and content without the key is
     * linked as is.
     */
    private SpannableStringBuilder buildBeforeText(String content) {
        if (content.contains("content_before")) {
            ContentChangeBean contentChangeBean = JsonUtils.parseJson(content, ContentChangeBean.class);
            if (contentChangeBean != null) {
                String beforeText = "变更前：" + contentChangeBean.content_before;
                List<String> fontColors = RegexUtils.getSubUtil(beforeText, "@---@(.*?)@---@");
                // String.split drops trailing empty pieces, so subs can be shorter than the marked
                // list; the loop runs to the longer length and uses "" for a missing piece. For
                // example, "A@---@x@---@" splits to just ["A"].
                String[] subs = beforeText.split("@---@(.*?)@---@");
                if (fontColors.size() != 0) {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    int start;
                    int end = 0;
                    // Plain pieces and marked pieces alternate: subs[i] comes first, then marked
                    // entry i.
                    for (int i = 0; i < Math.max(subs.length, fontColors.size()); i++) {
                        String str = i < subs.length ? subs[i] : "";
                        spannableStringBuilder.append(str);
                        if (i < fontColors.size()) {
                            // end holds the builder length after the previous marked piece, so
                            // adding the current plain piece's length gives where the marked text
                            // starts. For example, after a 6-character piece with end 0, start is
                            // 6; appending "xy" makes end 8, and the span covers 6 to 8.
                            start = end + str.length();
                            spannableStringBuilder.append(fontColors.get(i));
                            end = spannableStringBuilder.toString().length();
                            spannableStringBuilder.setSpan(new StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_939AB8)),
                                    start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    return spannableStringBuilder;
                } else {
                    return buildLinkText(beforeText);
                }
            }
        } else {
            return buildLinkText(content);
        }

        // Reached when JSON parsing returns null; the raw content is then linked instead of the
        // prefixed text.
        return buildLinkText(content);
    }

    /**
     * Replaces each @###@-marked id in the text with its entity name, shown as a blue, clickable
     * span with no underline. Text with no markers comes back unchanged as a single unstyled
     * builder.
     */
    private SpannableStringBuilder buildLinkText(String summary) {
        List<String> linkList = RegexUtils.getSubUtil(summary, "@###@(.*?)@###@");
        if (linkList.size() == 0) {
            return new SpannableStringBuilder(summary);
        }
        // Uses the same split and interleave scheme as buildBeforeText, including the "" fallback
        // when trailing pieces are dropped.
        String[] subs = summary.split("@###@(.*?)@###@");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        int start;
        int end = 0;
        for (int i = 0; i < Math.max(subs.length, linkList.size()); i++) {
            String str = i < subs.length ? subs[i] : "";
            spannableStringBuilder.append(str);
            if (i < linkList.size()) {
                // An id whose name is not in entityNames is left out; bind fills the map
                // before building any text.
                String name = entityNames.get(linkList.get(i));
                if (name != null) {
                    // Unlike the change builders, start is taken straight from the builder length,
                    // which stays correct even when an earlier id was left out.
                    start = spannableStringBuilder.length();
                    spannableStringBuilder.append(name);
                    end = spannableStringBuilder.toString().length();
                    // The click span and the colour span are added together with the same bounds,
                    // so the whole name is both tappable and coloured.
                    spannableStringBuilder.setSpan(createClickSpan(linkList.get(i)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(new NoUnderlineSpan(), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_3E74CA)),
                            start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return spannableStringBuilder;
    }

    /**
     * Maps a type code to a label in two steps, first to an index and then to text. Only "5", "6"
     * and "4" have their own labels; an empty or any other code gets the default label.
     */
    private String getTypeName(String type) {
        if (TextUtils.isEmpty(type)) {
            return "新闻动态";
        }
        int i = -1;
        switch (type) {
            case "5":
                i = 0;
                break;
            case "6":
                i = 1;
                break;
            case "4":
                i = 2;
                break;
        }
        switch (i) {
            case 0:
                return "股东变更";
            case 1:
                return "高管变更";
            case 2:
                return "工商变更";
            default:
                return "新闻动态";
        }
    }

    /**
     * Returns the label text for a type code and, as a side effect, styles tvLabel. The text
     * colour is the same in every case, while the background depends on the code's group. An empty
     * code returns the default text on the default background.
     */
    private String applyLabel(String labelText) {
        if (TextUtils.isEmpty(labelText)) {
            tvLabel.setTextColor(ViewUtils.getColor(R.color.black_alpha_50));
            tvLabel.setBackground(ViewUtils.getDrawable(R.drawable.bg_policy_3e74ca_2));
            return "新闻动态";
        }
        String name;
        int backGround;
        // Several codes share one label, for example "12" through "16" and "30". Any code not
        // listed falls to the default label and background.
        switch (labelText) {
            case "3":
            case "4":
            case "5":
                name = "公司资料";
                backGround = R.drawable.bg_policy_e5f8ff_2;
                break;
            case "6":
                name = "研究报告";
                backGround = R.drawable.bg_policy_fff2db_2;
                break;
            case "12":
            case "13":
            case "14":
            case "15":
            case "16":
            case "30":
                name = "工商变更";
                backGround = R.drawable.bg_policy_def9d6_2;
                break;
            case "9":
            case "10":
            case "11":
            case "32":
                name = "股东变更";
                backGround = R.drawable.bg_policy_def9d6_2;
                break;
            case "7":
            case "8":
            case "31":
                name = "高管变更";
                backGround = R.drawable.bg_policy_def9d6_2;
                break;
            case "17":
                name = "融资事件";
                backGround = R.drawable.bg_policy_def9d6_2;
                break;
            case "18":
                name = "对外投资";
                backGround = R.drawable.bg_policy_f9f7d6_2;
                break;
            case "19":
                name = "经营异常";
                backGround = R.drawable.bg_policy_ffe5de_2;
                break;
            case "20":
                name = "失信人被执行";
                backGround = R.drawable.bg_policy_eaf6ff_2;
                break;
            case "21":
                name = "被执行人";
                backGround = R.drawable.bg_policy_eaf6ff_2;
                break;
            case "22":
                name = "终本案件";
                backGround = R.drawable.bg_policy_eaf6ff_2;
                break;
            case "23":
                name = "限制高消费";
                backGround = R.drawable.bg_policy_eaf6ff_2;
                break;
            case "24":
                name = "判决文书";
                backGround = R.drawable.bg_policy_eaf6ff_2;
                break;
            case "25":
                name = "法院公告";
                backGround = R.drawable.bg_policy_eaf6ff_2;
                break;
            case "26":
                name = "开庭公告";
                backGround = R.drawable.bg_policy_eaf6ff_2;
                break;
            case "27":
                name = "送达公告";
                backGround = R.drawable.bg_policy_eaf6ff_2;
                break;
            case "28":
                name = "立案信息";
                backGround = R.drawable.bg_policy_eaf6ff_2;
                break;
            case "29":
                name = "招投标";
                backGround = R.drawable.bg_policy_e9ebff_2;
                break;
            default:
                name = "新闻动态";
                backGround = R.drawable.bg_policy_3e74ca_2;
                break;
        }
        tvLabel.setTextColor(ViewUtils.getColor(R.color.black_alpha_50));
        tvLabel.setBackground(ViewUtils.getDrawable(backGround));
        return name;
    }

    /**
     * Stores a label string on the holder; bind does not read it.
     */
    public void setViewLabel(String viewLabel) {
        this.viewLabel = viewLabel;
    }

    /**
     * Replaces the default tag value of 1.
     */
    public void setViewTag(int tag) {
        viewTag = tag;
    }

    @Override
    public void bind(JTRelatedTableData next) {
        if (next == null) {
            return;
        }
        List<JTInfoBean> summary_entity = next.summary_entity;
        // Names must be in the map before the title and summary are built, since buildLinkText
        // looks every marked id up in it.
        if (summary_entity != null && summary_entity.size() > 0) {
            for (JTInfoBean bean : next.summary_entity) {
                entityNames.put(bean.id, bean.name);
            }
        }
        // Both buttons carry the item as their tag so the one shared listener can tell which row
        // was tapped.
        tvCheckDetail.setTag(next);
        tvCheckDetail.setOnClickListener(itemClickListener);
        tvShare.setTag(next);
        tvShare.setOnClickListener(itemClickListener);
        // The first row hides its top divider but keeps its space, because INVISIBLE still takes
        // part in layout.
        if (getLayoutPosition() == 0) {
            topLine.setVisibility(View.INVISIBLE);
        } else {
            topLine.setVisibility(View.VISIBLE);
        }
        viewLine.setVisibility(View.VISIBLE);
        tvLabel.setText(applyLabel(next.getTypeInfo()));
        long time = next.last_modified_at;
        // A time of 0 counts as no time; the text is cleared so a recycled row does not keep the
        // previous item's time.
        if (time != 0) {
            tvTime.setText(TimeUtils.formatObserTime(time));
        } else {
            tvTime.setText("");
        }
        tvTitle.setText(buildLinkText(next.title));
        // LinkMovementMethod is what makes a TextView deliver taps to the ClickableSpans built by
        // buildLinkText.
        tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
        if (!TextUtils.isEmpty(next.summary)) {
            // A summary holding content_before or content_after is a change record split across
            // two views; any other summary is plain linked text in the first view only. Each part
            // that is absent has its view and arrow hidden and its text cleared.
            if (next.summary.contains("content_before") || next.summary.contains("content_after")) {
                if (next.summary.contains("content_before")) {
                    tvSummary.setVisibility(View.VISIBLE);
                    tvSummary.setText(buildBeforeText(next.summary));
                } else {
                    tvSummary.setText("");
                    tvSummary.setVisibility(View.GONE);
                    org_description_expend.setVisibility(View.GONE);
                }
                if (next.summary.contains("content_after")) {
                    tv_description_after.setVisibility(View.VISIBLE);
                    tv_description_after.setText(buildAfterText(next.summary));
                } else {
                    tv_description_after.setText("");
                    tv_description_after.setVisibility(View.GONE);
                    org_description_after_expend.setVisibility(View.GONE);
                }
            } else {
                tvSummary.setVisibility(View.VISIBLE);
                tvSummary.setText(buildLinkText(next.summary));
                tv_description_after.setText("");
                tv_description_after.setVisibility(View.GONE);
                org_description_after_expend.setVisibility(View.GONE);

            }

            tvSummary.setMovementMethod(LinkMovementMethod.getInstance());
            tv_description_after.setMovementMethod(LinkMovementMethod.getInstance());

            // Only the after-change view is made non-long-clickable.
            tv_description_after.setLongClickable(false);

            // The toggles are bound after the texts are set, because a line count taken on the
            // first bind depends on the text in the view.
            bindExpandToggle(tvSummary, org_description_expend, next, false);
            bindExpandToggle(tv_description_after, org_description_after_expend, next, true);

        } else {
            // With no summary, both text views and both arrows are hidden, which clears anything
            // left from a previous item.
            tvSummary.setVisibility(View.GONE);
            tv_description_after.setVisibility(View.GONE);
            org_description_expend.setVisibility(View.GONE);
            org_description_after_expend.setVisibility(View.GONE);
        }

    }

    /**
     * Builds the after-change text the same way as buildBeforeText, but with @+++@ markers and red
     * colouring and no strikethrough. The plus signs are escaped because + is a quantifier in a
     * regular expression, and the split is only done once markers are found.
     */
    private SpannableStringBuilder buildAfterText(String content) {
        if (content.contains("content_after")) {
            ContentChangeBean contentChangeBean = JsonUtils.parseJson(content, ContentChangeBean.class);
            if (contentChangeBean != null) {
                String afterText = "变更后：" + contentChangeBean.content_after;
                List<String> fontColors = RegexUtils.getSubUtil(afterText, "@\\+\\+\\+@(.*?)@\\+\\+\\+@");
                if (fontColors.size() != 0) {
                    String[] subs = afterText.split("@\\+\\+\\+@(.*?)@\\+\\+\\+@");
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    int start;
                    int end = 0;
                    for (int i = 0; i < Math.max(subs.length, fontColors.size()); i++) {
                        String str = i < subs.length ? subs[i] : "";
                        spannableStringBuilder.append(str);
                        if (i < fontColors.size()) {
                            // Uses the same start arithmetic as in buildBeforeText: the previous
                            // end plus the length of the plain piece just appended.
                            start = end + str.length();
                            spannableStringBuilder.append(fontColors.get(i));
                            end = spannableStringBuilder.toString().length();
                            spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_FF4343)),
                                    start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    return spannableStringBuilder;
                } else {
                    return buildLinkText(afterText);
                }
            }
        } else {
            return buildLinkText(content);
        }

        // Reached when JSON parsing returns null; the raw content is then linked.
        return buildLinkText(content);


    }

    /**
     * Creates the span for one entity name. Its click passes the widget to the analytics helper
     * only and does nothing else.
     */
    private ClickableSpan createClickSpan(String id) {
        return new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        };
    }
}
