/*
 * Fills one organisation search row with an avatar, a name, an optional description, a strip of
 * type tags built as TextViews at runtime, and an investment count. A null bean hides the whole
 * row, and a non-null bean makes it visible again. The row and the tag strip both carry the bean
 * as their tag and report to the shared itemClickListener. keyword should be set before bind,
 * because the title is set plainly first and then rewritten through omitString and
 * formatSearchString.
 */
package com.ixratia.investment.module.searcher.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.OrgTableBean;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;

public class OrgHolder extends BaseLayoutViewHolder<OrgTableBean> {

    @BindView(R.id.iv_avatar)
    CompanyAvatar iv_avatar;
    @BindView(R.id.tv_title)
    TextView      tv_title;
    @BindView(R.id.tv_brief)
    TextView      tv_brief;
    @BindView(R.id.ll_org_type)
    LinearLayout  ll_org_type;
    @BindView(R.id.tv_count)
    TextView      tv_count;

    /**
     * The search term used to shorten and format the title; it stays null unless assigned.
     */
    public String keyword;

    public OrgHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.holder_search_org, parent, listener);
    }

    @Override
    public void bind(OrgTableBean item) {
        if (item == null) {
            // Only visibility changes here, so the previous content stays on the hidden row until
            // a later non-null bind shows it again.
            itemView.setVisibility(View.GONE);
            return;
        }

        itemView.setVisibility(View.VISIBLE);
        itemView.setOnClickListener(itemClickListener);
        itemView.setTag(item);
        ll_org_type.setOnClickListener(itemClickListener);
        ll_org_type.setTag(item);
        // A missing logo object passes a null image path, and the id is converted with
        // AppUtils.toInt.
        iv_avatar.setAvatar(1, item.logo == null ? null : item.logo.imagePath, item.name, AppUtils.toInt(item.id));
        tv_title.setText(item.name);
        tv_brief.setText(item.description);
        tv_brief.setVisibility(TextUtils.isEmpty(item.description) ? View.GONE : View.VISIBLE);
        // Tags from an earlier item are removed on every bind so recycled rows do not stack them.
        ll_org_type.removeAllViews();
        // Converts an 8dp gap after each tag, 4dp horizontal padding and 2dp vertical padding to
        // pixels once per bind.
        int marginPx = ViewUtils.dp(8);
        int linePx = ViewUtils.dp(4);
        int verticalPx = ViewUtils.dp(2);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // This single params object is shared by every tag, so each one, the last included, gets
        // the same 8dp end margin.
        layoutParams.setMargins(0, 0, marginPx, 0);
        if (item.org_type == null || item.org_type.length <= 0) {
            ll_org_type.setVisibility(View.GONE);
        } else {
            ll_org_type.setVisibility(View.VISIBLE);
            // Tags are added in array order; for example, {"A", "B"} produces two chips, A then B.
            for (String tag : item.org_type) {
                TextView textView = new TextView(context);
                textView.setText(tag);
                // TextView.setTextSize(float) takes scaled pixels, so this is 12sp.
                textView.setTextSize(12);
                textView.setTextColor(ContextCompat.getColor(context, R.color.color_939AB8));
                textView.setBackgroundResource(R.drawable.bg_f7f8fa_r_2);
                textView.setPadding(linePx, verticalPx, linePx, verticalPx);
                ll_org_type.addView(textView, layoutParams);
            }
        }
        // %s uses the count string as it is. A null count would print "null", but the next line
        // hides the view because TextUtils.isEmpty(null) is true.
        tv_count.setText(String.format("总投资数 %s", item.invest_ent_count));
        tv_count.setVisibility(TextUtils.isEmpty(item.invest_ent_count) ? View.GONE : View.VISIBLE);
        // This replaces the plain name set earlier with the shortened text and formats it against
        // keyword.
        String name = AppUtils.omitString(item.name, keyword);
        AppUtils.formatSearchString(tv_title, name, keyword);
    }
}
