/*
 * Binds one project entry into a selectable list row. It fills the name, brief and logo views, and
 * shows the check mark only when the entry's selected flag is set. It also stores the entry as the
 * row root's tag, so the click listener passed in at construction can read which entry was tapped.
 */
package com.welrorix.data.tags.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.MainEntrepreneurProjectBean;
import com.ixratia.investment.widget.CompanyAvatar;

public class ProjectSelectHolder extends BaseLayoutViewHolder<MainEntrepreneurProjectBean> {
    @BindView(R.id.project_set_item_root_view)
    RelativeLayout project_set_item_root_view;
    @BindView(R.id.ca_project_logo)
    CompanyAvatar ca_project_logo;
    @BindView(R.id.tv_project_name)
    TextView tv_project_name;
    @BindView(R.id.tv_project_intro)
    TextView tv_project_intro;
    @BindView(R.id.iv_select)
    ImageView iv_select;

    public ProjectSelectHolder(Context context, ViewGroup parent, View.OnClickListener l) {
        super(context, R.layout.item_entrepreneur_project_select, parent, l);
    }

    @Override
    public void bind(MainEntrepreneurProjectBean data) {
        if (data == null) return;
        // The tag and listener are set again on every bind so that a reused row reports the entry
        // it currently shows.
        project_set_item_root_view.setTag(data);
        project_set_item_root_view.setOnClickListener(itemClickListener);

        tv_project_name.setText(data.name);
        tv_project_intro.setText(data.brief);
        iv_select.setVisibility(data.selected ? View.VISIBLE : View.GONE);
        // The second argument is 1 when a logo string is present and 0 when it is null or empty;
        // the name and id are passed along with the logo.
        ca_project_logo.setAvatar(false,!TextUtils.isEmpty(data.logo)?1:0, data.logo, data.name, data.id, false, 0);
    }
}
