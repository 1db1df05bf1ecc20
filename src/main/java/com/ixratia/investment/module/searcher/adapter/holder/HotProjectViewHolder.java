/*
 * Binds one hot-search company bean into a row. The bean is stored as the row's tag so the shared
 * click listener can tell which company was tapped. The highlights line collapses when empty, and
 * the avatar, name and brief are filled from the bean. The view fields must be assigned by the
 * matching binding class before bind runs, because bind dereferences every one of them.
 */
package com.ixratia.investment.module.searcher.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.HotSearchCompanyBean;
import com.ixratia.investment.widget.CompanyAvatar;

public class HotProjectViewHolder extends BaseLayoutViewHolder<HotSearchCompanyBean> {

    @BindView(R.id.iv_logo)
    CompanyAvatar           ivLogo;
    @BindView(R.id.tv_name)
    TextView                tvName;
    @BindView(R.id.tv_project_highlights)
    TextView                tv_project_highlights;
    @BindView(R.id.tv_brief)
    TextView                tvBrief;

    public HotProjectViewHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.hot_project_view_holder, parent, listener);
    }

    @Override
    public void bind(HotSearchCompanyBean item) {
        // A null item returns without touching any view, so a recycled row keeps showing the
        // previous company's content.
        if (item == null) {
            return;
        }
        // The listener receives only the view, so the tag is how it finds the bean for this row.
        itemView.setTag(item);
        itemView.setOnClickListener(itemClickListener);
        // Both branches set visibility because a recycled row may arrive with the highlights view
        // hidden by an earlier item.
        if (TextUtils.isEmpty(item.projectHighlights)) {
            tv_project_highlights.setVisibility(View.GONE);
        } else {
            tv_project_highlights.setVisibility(View.VISIBLE);
            tv_project_highlights.setText(item.projectHighlights);
        }
        // The second argument is 1 when a logo string is present and 0 otherwise; for example, a
        // null logo passes 0.
        ivLogo.setAvatar(false, !TextUtils.isEmpty(item.logo) ? 1 : 0, item.logo, item.name, item.cid, false, 0);
        tvName.setText(item.name);
        tvBrief.setText(item.brief);
    }

}
