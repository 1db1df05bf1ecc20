/*
 * Fills one list row with a fund company from a FundcompanyBean: avatar, name, phase, industry tag
 * and city. The name area is a link to the bean only when ccid is non-zero. Its click goes to the
 * shared item listener. Unlike the fund holders, it has no child views to rebuild, so bind only
 * sets text and tags.
 */
package com.ixratia.investment.module.profile.vc.view.holder;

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
import com.ixratia.investment.bean.FundcompanyBean;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.widget.CompanyAvatar;

public class FundcompanyViewHolder extends BaseLayoutViewHolder<FundcompanyBean> {

    @BindView(R.id.iv_avatar)
    CompanyAvatar ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phase)
    TextView tvPhase;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_name)
    LinearLayout llName;

    public FundcompanyViewHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.view_org_fund_company, parent, itemClickListener);
    }

    /**
     * The caller sets the background of the content container independently of bind, and it
     * persists across binds.
     */
    public void setBackGround(int backGround) {
        llContent.setBackgroundResource(backGround);
    }

    @Override
    public void bind(FundcompanyBean data) {
        // Null data leaves the row showing the previous item's values.
        if (data == null) {
            return;
        }
        // The avatar mode is 1 when a logo is present, else 0.
        boolean hasAvatarUrl = !TextUtils.isEmpty(data.logo);
        ivAvatar.setAvatar(hasAvatarUrl ? 1 : 0, data.logo, data.name, AppUtils.toInt(data.ccid), false);
        ivAvatar.setTextSize(9);
        tvName.setText(data.name);
        // A ccid of 0 shows the name in plain dark colour; any other id gets the link colour.
        tvName.setTextColor(ContextCompat.getColor(context, data.ccid == 0 ? R.color.color_2E3242 : R.color.color_5C90DD));
        // Rows with ccid 0 still get the listener but pass it a null tag.
        llName.setTag(data.ccid == 0 ? null : data);
        llName.setOnClickListener(itemClickListener);
        // Phase, industry and address are shown as given, with no "--" placeholder for empty
        // values.
        tvPhase.setText(data.phase);
        tvTag.setText(data.industry1);
        tvCity.setText(data.address1);
    }
}
