/*
 * Holds one favorited-company row built from layout holder_new_publish and fills it from a
 * CompanyDataData: avatar, name with signs, publish date, industry tag, advantage tag and brief.
 * bind sets the item view's id and tags it with the holder itself, so a shared click listener can
 * get back from the clicked view to the holder and its company.
 */
package com.ixratia.investment.module.me.investor.companyCollected;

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

/**
 * Desc: 收藏的创投公司
 */
class CollectViewHolder extends BaseViewHolder<CompanyDataData> {
  @BindView(R.id.container_company_tags)
  NameTagsLinearViewGroup container_company_tags;
  @BindView(R.id.iv_avatar)
  CompanyAvatar iv_avatar;
  @BindView(R.id.tv_time)
  TextView tv_time;
  @BindView(R.id.tv_description)
  TextView tv_description;

  /**
   * Set by bind and read through the item view's tag by click handlers.
   */
  public CompanyDataData company;
  @BindView(R.id.container_tag)
  TagContentLinearLayout container_tag;
  @BindView(R.id.container_hot)
  TagContentLinearLayout container_hot;

  public CollectViewHolder(Context context, ViewGroup itemView, View.OnClickListener l) {
    super(context, R.layout.holder_new_publish, itemView, l);
  }

  @Override
  public void bind(CompanyDataData companyDataData) {
    // A null company leaves the row showing whatever it last displayed.
    if (companyDataData != null) {
      itemView.setId(R.id.holder_company);
      itemView.setTag(this);
      this.company = companyDataData;
      iv_avatar.setAvatar(1, companyDataData.logo, companyDataData.name, CompanyAvatar.getRandomColor(companyDataData.ccid), companyDataData.funding == 2);
      container_company_tags.setListSigns(companyDataData.isRead, companyDataData.name, companyDataData.signs, false);
      if (TextUtils.isEmpty(companyDataData.pubdate)) {
        // INVISIBLE keeps the time's space in the layout, unlike the tags below, which use GONE
        // and collapse.
        tv_time.setVisibility(View.INVISIBLE);
      } else {
        tv_time.setVisibility(View.VISIBLE);
        tv_time.setText(companyDataData.pubdate);
      }
      // Visibility is set in both branches because a recycled holder may have been hidden for an
      // earlier company.
      if (TextUtils.isEmpty(companyDataData.industry1)) {
        container_tag.setVisibility(View.GONE);
      } else {
        container_tag.setVisibility(View.VISIBLE);
        container_tag.setText(companyDataData.isRead, companyDataData.industry1);
      }

      if (TextUtils.isEmpty(companyDataData.advantage)) {
        container_hot.setVisibility(View.GONE);
      } else {
        container_hot.setVisibility(View.VISIBLE);
        container_hot.setText(companyDataData.isRead, companyDataData.advantage);
      }

      tv_description.setText(companyDataData.brief);
    }
  }
}
