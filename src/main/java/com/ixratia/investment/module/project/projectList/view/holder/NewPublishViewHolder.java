/*
 * Fills a list row for a company with its avatar, name with signs, publish time, industry and
 * advantage tags, and brief. It takes the same steps as FocusCompanyViewHolder but inflates
 * holder_new_publish, gives the row the holder_company id and has no "from" tags section. bind
 * likewise keeps the item in company and puts the holder in the row's tag for a shared click
 * listener.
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
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.NameTagsLinearViewGroup;
import com.ixratia.investment.widget.TagContentLinearLayout;

public class NewPublishViewHolder extends BaseViewHolder<CompanyDataData> {

    /**
     * Null until the first bind with a non-null item.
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

    public NewPublishViewHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.holder_new_publish, parent, listener);
    }

    @Override
    public void bind(CompanyDataData item) {
        if (item == null) {
            return;
        }
        // An id different from the focus row lets one onClick switch send the two row types to
        // different handlers.
        itemView.setId(R.id.holder_company);
        itemView.setTag(this);

        company = item;
        iv_avatar.setAvatar(1, company.logo, company.name, CompanyAvatar.getRandomColor(company.ccid), company.funding == 2);
        container_company_tags.setListSigns(company.isRead, company.name, company.signs, false);
        // The literal text "null" is shown as an empty time.
        tv_time.setText((!TextUtils.isEmpty(company.pubdate) && !company.pubdate.equals("null")) ? company.pubdate : "");
        // A null or empty industry hides the tag, and VISIBLE is set again otherwise because a
        // recycled row may have been hidden by an earlier item.
        if (TextUtils.isEmpty(company.industry1)) {
            container_tag.setVisibility(View.GONE);
        } else {
            container_tag.setVisibility(View.VISIBLE);
            container_tag.setText(company.isRead, company.industry1);
        }
        // Same hide-or-show rule as the industry tag, applied to the advantage text.
        if (TextUtils.isEmpty(company.advantage)) {
            container_hot.setVisibility(View.GONE);
        } else {
            container_hot.setVisibility(View.VISIBLE);
            container_hot.setText(company.isRead, company.advantage);
        }
        tv_description.setText(company.brief);
    }

}
