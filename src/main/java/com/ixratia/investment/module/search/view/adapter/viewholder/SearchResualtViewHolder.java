/*
 * Fills one search-result row with a company's avatar, name with the search key highlighted, and
 * brief text. Tapping the row first passes the search key to the callback if one is set. It then
 * starts the company profile screen for the entity's ccid and records that ccid in the read list.
 */
package com.ixratia.investment.module.search.view.adapter.viewholder;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.bean.SearchEntity;
import com.ixratia.investment.callback.SearchKeyCallback;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.utils.ReadedListUtils;
import com.ixratia.investment.widget.CompanyAvatar;

public class SearchResualtViewHolder extends BaseViewHolder<SearchEntity> {

    @BindView(R.id.iv_avatar)
    CompanyAvatar iv_avatar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_description)
    TextView tv_description;

    public SearchKeyCallback callback;


    public SearchResualtViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.item_search_resualt, parent);
    }

    @Override
    public void bind(SearchEntity item) {
        if (item != null) {
            SpannableStringBuilder style = new SpannableStringBuilder(item.name);
            // Only the first occurrence is coloured; for name "Alpha Beta" and key "Beta", indexOf
            // gives 6 and the span covers characters 6 to 10.
            if (item.name.contains(item.searchKey)) {
                int searchIndex = item.name.indexOf(item.searchKey);
                int co = itemView.getContext().getResources().getColor(R.color.themecolor_36bef1);
                style.setSpan(new ForegroundColorSpan(co), searchIndex, searchIndex + item.searchKey.length(),
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            // The first argument is 0 when there is no logo and 1 otherwise; the colour comes from
            // CompanyAvatar.getRandomColor applied to the company id.
            iv_avatar.setAvatar(TextUtils.isEmpty(item.logo) ? 0 : 1, item.logo,
                    item.name, CompanyAvatar.getRandomColor(item.ccid));

            tv_name.setText(style);
            tv_description.setText(item.brief);

            // The listener is replaced on every bind, so a recycled row opens the company it
            // currently shows rather than an earlier one.
            itemView.setOnClickListener(v -> openCompanyProfile(item, v));
        }
    }

    private void openCompanyProfile(SearchEntity item, View view) {
        if (callback != null) {
            callback.save(item.searchKey);
        }
        context.startActivity(CompanyProfileV2Activity.instance(context, item.ccid, "search_list"));
        ReadedListUtils.saveToReadedList("readedList",item.ccid);
    }
}
