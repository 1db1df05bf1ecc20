/*
 * Renders one company search result with a logo or avatar, the name with the search term
 * highlighted, and a brief. The holder inflates its own row layout. Each bind installs a fresh
 * click listener that opens the company profile for that entity's id.
 */
package com.ixratia.investment.module.discover.view.adapter.viewholder;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.module.discover.model.SearchEntity;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.widget.CompanyAvatar;

public class SearchResualtViewHolder extends BaseViewHolder<SearchEntity> {
    @BindView(R.id.iv_avatar)
    CompanyAvatar iv_avatar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_description)
    TextView tv_description;

    public SearchResualtViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.item_search_resualt, parent);
    }

    @Override
    public void bind(SearchEntity data) {
        // A null entity leaves the row exactly as it was last bound.
        if (data != null) {
            SpannableStringBuilder builder = new SpannableStringBuilder(data.name);
            // Only the first occurrence is colored: for the name "Acme Labs" and the key "Lab",
            // indexOf gives 5 and the span covers 5 up to 8.
            if (data.name.contains(data.searchKey)) {
                int index = data.name.indexOf(data.searchKey);
                int color = itemView.getContext().getResources().getColor(R.color.themecolor_36bef1);
                builder.setSpan(new ForegroundColorSpan(color), index, index + data.searchKey.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            // The first argument is 0 when the logo is empty and 1 otherwise; it is passed with
            // the logo, the name and a color derived from the company id.
            iv_avatar.setAvatar(TextUtils.isEmpty(data.logo) ? 0 : 1, data.logo, data.name, data.getRandomColor(data.cid));
            tv_name.setText(builder);
            tv_description.setText(data.brief);
            itemView.setOnClickListener(new OpenCompanyListener(this, data));
        }
    }

    /**
     * Holds the holder and entity of one bind, so a click opens the profile of the entity bound at
     * that time; it uses the holder's context to start the activity.
     */
    static class OpenCompanyListener implements View.OnClickListener {

        final SearchResualtViewHolder holder;
        final SearchEntity entity;

        OpenCompanyListener(SearchResualtViewHolder holder, SearchEntity entity) {
            this.holder = holder;
            this.entity = entity;
        }

        @Override
        public void onClick(View v) {
            holder.context.startActivity(CompanyProfileV2Activity.instance(holder.context, entity.cid));
        }
    }
}
