/*
 * Renders the "项目" block of a combined search result. bind fills a shared header (count label, an
 * open-all control and a top divider), then inflates one row per project into searchContent,
 * replacing any rows an earlier bind left there. Each row is tagged with its JTTableData, while
 * the open-all control is tagged with the whole result, and all of them share one click listener.
 * Rows flagged as top get a tinted card, up to three short tags and a pay-type badge; other rows
 * get a plain white layout. keyword must be set before bind, because the name and description
 * highlighting both read it.
 */
package com.ixratia.investment.module.searcher.adapter.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.JTLogoBean;
import com.ixratia.investment.bean.JTResultDataReference;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.FlowLayout;

/**
 * 项目
 */
public class SearchAllProjectsHolder extends BaseLayoutViewHolder<JTResultDataReference> {
    /**
     * Search term used to shorten and highlight the project name and description; the caller sets
     * it, and it is read only during bind.
     */
    public String keyword;
    @BindView(R.id.tv_title_num)
    TextView tvTitleNum;
    @BindView(R.id.search_content)
    LinearLayout searchContent;
    @BindView(R.id.tv_open_all)
    TextView tvOpenAll;
    @BindView(R.id.tv_title_label)
    TextView tv_title_label;
    @BindView(R.id.iv_top_line)
    ImageView iv_top_line;

    /**
     * Inflates the holder_search_all header layout; the listener is kept by the base class and
     * later attached to the open-all control and to every row.
     */
    public SearchAllProjectsHolder(Context context, ViewGroup parentView, View.OnClickListener itemClickListener) {
        super(context, R.layout.holder_search_all, parentView, itemClickListener);
    }

    /**
     * Builds one tag chip: wrap-content size, 11sp text, 6dp by 2dp padding, and translucent black
     * text on a rounded background. Each call returns a new view, so no chip is shared between
     * rows.
     */
    private TextView createTagView(String t) {
        TextView textView;
        textView = new TextView(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams);
        textView.setText(t);
        textView.setTextSize(11);
        textView.setPadding(ViewUtils.dp(6), ViewUtils.dp(2), ViewUtils.dp(6), ViewUtils.dp(2));
        textView.setTextColor(Color.parseColor("#99000000"));
        textView.setBackgroundResource(R.drawable.bg_000000_a4_r_2);

        return textView;
    }

    @Override
    public void bind(JTResultDataReference data) {

        // Returns without touching any view when there is nothing to list, so a recycled holder
        // keeps the header and rows from its last bind in that case.
        if (null == data || null == data.data || null == data.data.tableData || data.data.tableData.size() == 0) {
            return;
        }

        tv_title_label.setText("项目");

        // Shows the total on the server, e.g. "(23)", which can be larger than the number of rows
        // listed below.
        tvTitleNum.setText(String.format("(%d)", data.total));
        tvOpenAll.setTag(data);
        // The open-all control appears only when there are more results than rows: a total of 23
        // with 5 rows shows it, and a total of 5 with 5 rows hides it.
        tvOpenAll.setVisibility(data.total > data.data.tableData.size() ? View.VISIBLE : View.GONE);
        tvOpenAll.setOnClickListener(itemClickListener);
        // Clears the rows from an earlier bind; without this, a recycled holder would stack the
        // new rows under the old ones.
        searchContent.removeAllViews();
        iv_top_line.setVisibility(View.VISIBLE);

        // Counts the rows added, so the last row can drop its bottom divider.
        int count = 0;
        if (data.data.tableData.size() > 0) {
            for (JTTableData d : data.data.tableData) {
                // Each project gets a freshly inflated row, so no view state carries over between
                // projects or between binds.
                View itemView = ViewUtils.inflate(context, R.layout.item_project_list_set_holder_new);

                CompanyAvatar iv_logo = itemView.findViewById(R.id.iv_logo);
                TextView name = itemView.findViewById(R.id.tv_project_name);
                TextView desc = itemView.findViewById(R.id.tv_project_describe);
                TextView amount = itemView.findViewById(R.id.tv_need_amount);
                TextView bp = itemView.findViewById(R.id.tv_bp);
                TextView phase = itemView.findViewById(R.id.tv_need_phase);
                TextView rmb = itemView.findViewById(R.id.tv_rmb);
                TextView tv_amount_unit = itemView.findViewById(R.id.tv_amount_unit);
                TextView financing_type_tv = itemView.findViewById(R.id.tv_financing);
                LinearLayout ll_financing = itemView.findViewById(R.id.ll_financing);
                View line = itemView.findViewById(R.id.line_divider);
                FlowLayout flowTags = itemView.findViewById(R.id.fl_tags);
                TextView tvTopFlag = itemView.findViewById(R.id.tv_top_flag);
                RelativeLayout rl_project_content = itemView.findViewById(R.id.rl_content);
                TextView tv_project_highlights = itemView.findViewById(R.id.tv_project_highlights);

                line.setVisibility(View.VISIBLE);
                // The row tag is the project itself, unlike the open-all control, whose tag is the
                // whole result.
                itemView.setOnClickListener(itemClickListener);
                itemView.setTag(d);
                JTLogoBean s = d.logo;
                // The logo path is passed as null when the project has no logo bean; the name and
                // the id converted to an int are passed as well.
                iv_logo.setAvatar(false, 1, s != null ? s.imagePath : null, d.name, AppUtils.toInt(d.id), false, 0, false);
                iv_logo.setTextSize(20);
                name.setText(d.name);
                desc.setText(d.short_description);

                // The highlight line shows only when pay_light_word has text; null and empty both
                // hide it.
                if (TextUtils.isEmpty(d.pay_light_word)) {
                    tv_project_highlights.setVisibility(View.GONE);
                } else {
                    tv_project_highlights.setVisibility(View.VISIBLE);
                    tv_project_highlights.setText(d.pay_light_word);
                }

                // Top-flagged rows get a tinted card with 8dp side margins and padding, tags and a
                // badge. Plain rows use 16dp margins and no side padding.
                if (d.isTop()) {
                    if (d.tags_v3 != null && d.tags_v3.size() > 0) {
                        flowTags.removeAllViews();
                        flowTags.setVisibility(View.VISIBLE);
                        for (int i = 0; i < d.tags_v3.size(); i++) {
                            // A tag is added only if its name has fewer than 7 characters and
                            // fewer than 3 chips exist; longer names are skipped. Example: tag
                            // names of length 3, 9, 4, 5 and 2 give chips for the 1st, 3rd and
                            // 4th. The 5th then falls to the else branch with 3 chips present, and
                            // the loop stops.
                            if (d.tags_v3.get(i).name.length() < 7 && flowTags.getChildCount() < 3) {
                                flowTags.addView(createTagView(d.tags_v3.get(i).name));
                            } else {
                                if (flowTags.getChildCount() > 2) {
                                    break;
                                }
                            }
                        }
                    } else {
                        flowTags.setVisibility(View.GONE);
                    }

                    rl_project_content.setBackgroundResource(R.drawable.bg_eaf4ff_r_8);
                    line.setVisibility(View.INVISIBLE);                                                      // 顶置时不显示分隔线
                    tvTopFlag.setVisibility(View.VISIBLE);
                    // This view belongs to the holder, not the row. It is hidden here; each bind
                    // shows it again before the rows are built.
                    iv_top_line.setVisibility(View.GONE);                                                    // 第一个也不显示
                    // The badge text is the project's payType.
                    tvTopFlag.setText(d.payType);
                    rl_project_content.setPadding(ViewUtils.dp(8), ViewUtils.dp(14), ViewUtils.dp(8), ViewUtils.dp(14));
                    ViewUtils.setMargins(rl_project_content, ViewUtils.dp(8), 0, ViewUtils.dp(8), 0);
                } else {
                    ViewUtils.setMargins(rl_project_content, ViewUtils.dp(16), 0, ViewUtils.dp(16), 0);
                    rl_project_content.setBackgroundResource(R.color.white);
                    rl_project_content.setPadding(0, ViewUtils.dp(14), 0, ViewUtils.dp(14));
                    flowTags.setVisibility(View.GONE);
                    line.setVisibility(View.VISIBLE);
                    tvTopFlag.setVisibility(View.GONE);
                }

                // The business-plan marker shows only when has_bp is exactly the string "1"; null
                // or any other value hides it.
                bp.setVisibility("1".equals(d.has_bp) ? View.VISIBLE : View.GONE);

                // AppUtils fills the funding views (amount, unit, phase and financing type) from
                // the project.
                AppUtils.setProjectAmount(d, financing_type_tv, rmb, ll_financing, phase, amount, tv_amount_unit, true, context);

                // Replaces the plain name and description set above with keyword-formatted text,
                // so these calls must come after those setText calls.
                AppUtils.formatSearchString(name, AppUtils.omitString(d.name, keyword), keyword);
                AppUtils.formatSearchString(desc, AppUtils.omitString(d.short_description, keyword), keyword);
                searchContent.addView(itemView);
                count++;
                // count reaches the list size only on the final project, so only the last row
                // hides its divider; the break then ends a loop that has no items left.
                if (count >= data.data.tableData.size()) {
                    line.setVisibility(View.INVISIBLE);                                                          // 不显示下方的分隔线
                    break;
                }
            }
        }
    }
}
