/*
 * Renders one favorited organization row as a rounded avatar plus the name. The row's layout
 * carries the bean as its tag, so the inherited click listener can tell which organization was
 * tapped.
 */
package com.ixratia.investment.module.collect.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.FavoriteOrgBean;
import com.ixratia.investment.widget.CompanyAvatar;

public class CollectOrgViewHolder extends BaseLayoutViewHolder<FavoriteOrgBean> {

  @BindView(R.id.iv_avatar)
  CompanyAvatar ivAvatar;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.rl_layout)
  RelativeLayout rlLayout;
  public CollectOrgViewHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
    super(context, R.layout.holder_collect_org, parent, clickListener);
  }

  @Override
  public void bind(FavoriteOrgBean orgBean) {
    // A null item leaves the recycled row showing whatever it last displayed.
    if (orgBean == null){
      return;
    }
    ivAvatar.setRadius(2);
    // The first argument is 1 when a logo URL is present and 0 when it is empty or null; the name
    // and id are passed as well.
    ivAvatar.setAvatar(!TextUtils.isEmpty(orgBean.logo) ? 1 : 0,orgBean.logo,orgBean.name,orgBean.id,false);
    tvTitle.setText(orgBean.name);
    // The tag lets the inherited itemClickListener read back the FavoriteOrgBean from the clicked
    // view.
    rlLayout.setTag(orgBean);
    rlLayout.setOnClickListener(itemClickListener);

  }
}
