/*
 * Fills one row of a data-album list from a DataAlbumBean, showing the album name, project count
 * and optional intro, plus a preview of the album's first project. The view fields are looked up
 * by the matching _ViewBinding class. bind then sets text, visibility and click tags. Both the
 * whole row and the preview area carry the full bean as their tag and share the listener passed to
 * the constructor.
 */
package com.ixratia.investment.module.activities.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.DataAlbumBean;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.widget.CompanyAvatar;

public class DataAlbumListHolder extends BaseLayoutViewHolder<DataAlbumBean> {

    @BindView(R.id.tv_album_name) TextView tv_album_name;
    @BindView(R.id.tv_album_company_count) TextView tv_album_company_count;
    @BindView(R.id.tv_album_intro) TextView tv_album_intro;
    @BindView(R.id.rl_deputy_project) RelativeLayout rl_deputy_project;
    @BindView(R.id.tv_album_project_name) TextView tv_album_project_name;
    @BindView(R.id.tv_album_project_intro) TextView tv_album_project_intro;
    @BindView(R.id.ll_data_album) LinearLayout ll_data_album;
    @BindView(R.id.iv_avatar) CompanyAvatar ivAvatar;

    public DataAlbumListHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.item_data_album, parent, itemClickListener);
    }

    @Override
    public void bind(DataAlbumBean data) {
        if (data == null) {
            return;
        }
        tv_album_name.setText(data.name);
        // The count is shown in parentheses, e.g. a projectNum of 12 gives "(12)".
        tv_album_company_count.setText(String.format("(%d)", data.projectNum));
        tv_album_intro.setVisibility(TextUtils.isEmpty(data.intro) ? View.GONE : View.VISIBLE);
        tv_album_intro.setText(data.intro);
        // These stay at 0 and null when the album has no projects or its first entry is null, so
        // the avatar and preview texts below are still set, just to empty values.
        int itemCids = 0;
        String itemLogo = null;
        String itemName = null;
        String itemBrief = null;
        if (AppUtils.isListEmpty(data.projects)) {
            rl_deputy_project.setVisibility(View.GONE);
        } else {
            if (data.projects.get(0) != null) {
                itemLogo = data.projects.get(0).logo;
                itemName = data.projects.get(0).name;
                itemBrief = data.projects.get(0).brief;
                itemCids = data.projects.get(0).cid;
                rl_deputy_project.setVisibility(View.VISIBLE);
                rl_deputy_project.setTag(data);
                rl_deputy_project.setOnClickListener(itemClickListener);
            } else {
                rl_deputy_project.setVisibility(View.GONE);
            }
        }
        // The first argument is 1 when the first project has a logo URL and 0 otherwise, e.g. an
        // empty logo gives 0 while the project name is still passed.
        ivAvatar.setAvatar(!TextUtils.isEmpty(itemLogo) ? 1 : 0, itemLogo, itemName, itemCids, false);
        tv_album_project_name.setText(TextUtils.isEmpty(itemName) ? null : itemName);
        tv_album_project_intro.setText(TextUtils.isEmpty(itemBrief) ? null : itemBrief);
        ll_data_album.setTag(data);
        ll_data_album.setOnClickListener(itemClickListener);
    }

}
