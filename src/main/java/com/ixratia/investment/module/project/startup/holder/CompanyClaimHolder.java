/*
 * Row for one company that can be claimed. bind shows the logo, name and brief from a
 * CheckStateData. It then gives the claim button the list's click listener and puts the item on
 * the button's tag, so the listener can tell which company was tapped.
 */
package com.ixratia.investment.module.project.startup.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CheckStateData;
import com.ixratia.investment.widget.CompanyAvatar;

public class CompanyClaimHolder extends BaseLayoutViewHolder<CheckStateData> {

    @BindView(R.id.iv_avatar)
    CompanyAvatar iv_avatar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_description)
    TextView tv_description;
    @BindView(R.id.tv_claim)
    TextView tv_claim;

    public CompanyClaimHolder(Context context, ViewGroup parent, View.OnClickListener onClickListener) {
        super(context, R.layout.holder_company_claim, parent, onClickListener, false);
    }

    @Override
    public void bind(CheckStateData data) {
        // A null item returns before any view is touched, so the row keeps whatever it showed
        // before.
        if (data == null) {
            return;
        }
        iv_avatar.setAvatar(data.logo, data.name, true, true);
        tv_name.setText(data.name);
        tv_description.setText(data.brief);
        // The listener reads the company from this tag. The tag is replaced on every bind, so a
        // recycled row always reports its current item.
        tv_claim.setTag(data);
        tv_claim.setOnClickListener(itemClickListener);
    }
}
