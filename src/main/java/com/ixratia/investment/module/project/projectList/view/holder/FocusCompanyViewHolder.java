/*
 * Fills one list row from a CompanyDataData with the company's avatar, name with signs, publish
 * time, industry and advantage tags, and brief, plus a strip of "from" tags built as TextViews at
 * bind time. bind stores the item in the public company field and puts this holder in the row
 * view's tag, so the click listener handed to the base class can get back to the bound company.
 * Optional parts are set to GONE when their source is empty, so the row shrinks instead of leaving
 * blank space.
 */
package com.ixratia.investment.module.project.projectList.view.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.bean.CompanyDataData;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.NameTagsLinearViewGroup;
import com.ixratia.investment.widget.TagContentLinearLayout;
import com.ixratia.investment.widget.TagsView;

import java.util.List;

public class FocusCompanyViewHolder extends BaseViewHolder<CompanyDataData> {

    /**
     * Last item bound; it stays null until the first bind with a non-null item, and a null item
     * leaves the previous value in place.
     */
    public CompanyDataData company;

    @BindView(R.id.iv_avatar)
    CompanyAvatar iv_avatar;
    @BindView(R.id.container_company_tags)
    NameTagsLinearViewGroup container_company_tags;//名字、标签
    @BindView(R.id.tv_time)
    TextView tv_time;//时间
    @BindView(R.id.tv_description)
    TextView tv_description;//简介
    @BindView(R.id.container_tag)
    TagContentLinearLayout container_tag;//行业
    @BindView(R.id.container_hot)
    TagContentLinearLayout container_hot;//优势标签
    @BindView(R.id.tags_from)
    TagsView tags_from;
    @BindView(R.id.tv_from)
    View tv_from;
    @BindView(R.id.divider_line)
    View divider_line;

    public FocusCompanyViewHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.holder_my_focus, parent, listener);
    }

    @Override
    public void bind(CompanyDataData item) {
        // A null item returns before anything is touched, so the row keeps whatever it showed
        // before.
        if (item == null) {
            return;
        }
        // The fixed id lets a shared click listener tell this row type apart through v.getId(),
        // and the tag hands it this holder.
        itemView.setId(R.id.holder_company_focus);
        itemView.setTag(this);

        company = item;
        // The last argument is true only when funding equals 2; the avatar color comes from the
        // ccid.
        iv_avatar.setAvatar(1, company.logo, company.name, CompanyAvatar.getRandomColor(company.ccid), company.funding == 2);
        container_company_tags.setListSigns(company.isRead, company.name, company.signs, false);
        // The literal text "null" is treated like an empty value, so tv_time is cleared instead of
        // showing that word.
        tv_time.setText((!TextUtils.isEmpty(company.pubdate) && !company.pubdate.equals("null")) ? company.pubdate : "");
        if (TextUtils.isEmpty(company.industry1)) {
            container_tag.setVisibility(View.GONE);
        } else {
            // VISIBLE is set again because a recycled row may have been hidden by an earlier item
            // with no industry.
            container_tag.setVisibility(View.VISIBLE);
            container_tag.setText(company.isRead, company.industry1);
        }
        if (TextUtils.isEmpty(company.advantage)) {
            container_hot.setVisibility(View.GONE);
        } else {
            container_hot.setVisibility(View.VISIBLE);
            container_hot.setText(company.isRead, company.advantage);
        }
        tv_description.setText(company.brief);

        // Rows are recycled, so the chips from the previous bind must be removed first or they
        // would pile up.
        tags_from.removeAllViews();
        List<String> fromTags = company.fromTags;
        // The label and divider follow the tags, so all three views show or hide together.
        if (CollectionUtils.isEmpty(fromTags)) {
            tags_from.setVisibility(View.GONE);
            tv_from.setVisibility(View.GONE);
            divider_line.setVisibility(View.GONE);
        } else {
            tags_from.setVisibility(View.VISIBLE);
            tv_from.setVisibility(View.VISIBLE);
            divider_line.setVisibility(View.VISIBLE);
            for (String from : fromTags) {
                // Each chip is a plain 9sp TextView with a fixed color and background, and one is
                // added per list entry, duplicates included.
                TextView textView = new TextView(context);
                textView.setText(from);
                textView.setTextSize(9);
                textView.setTextColor(ViewUtils.getColor(R.color.promptcolor_969fa9));
                textView.setBackgroundResource(R.drawable.rect_from_tags);
                tags_from.addView(textView);
            }
        }
    }
}
