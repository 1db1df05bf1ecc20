/*
 * Binds each album entry of the list to item_project_album_layout, showing its name and a project
 * count prefixed with "项目：".
 */
package com.ixratia.investment.module.project.profile.view.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.AlbumBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProjectAlbumAdapter extends BaseQuickAdapter<AlbumBean.ListBean, BaseViewHolder> {

    public ProjectAlbumAdapter(@Nullable List<AlbumBean.ListBean> data) {
        super(R.layout.item_project_album_layout, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, AlbumBean.ListBean item) {
        helper.setText(R.id.tv_project_album_title, item.getName());
        // The count is concatenated onto the label, so a count of 12 shows as "项目：12".
        helper.setText(R.id.tv_project_album_num, "项目：" + item.getProjectNum());

    }
}
