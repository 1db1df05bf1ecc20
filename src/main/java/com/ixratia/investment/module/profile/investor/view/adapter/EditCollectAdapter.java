/*
 * Lists PackageBean entries, each with its name and count, plus a delete icon and an edit icon.
 * Taps on these icons go to the adapter's child-click listener instead of being handled here.
 */
package com.ixratia.investment.module.profile.investor.view.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.PackageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EditCollectAdapter extends BaseQuickAdapter<PackageBean, BaseViewHolder> {

    public EditCollectAdapter(@Nullable List<PackageBean> data) {
        super(R.layout.item_edit_collect, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PackageBean item) {
        if (item == null) {
            return;
        }

        helper.setText(R.id.tv_name, item.getPackageName());
        helper.setText(R.id.tv_count, "(" + item.getItemCount() + ")");

        // Registered ids are reported to BaseQuickAdapter's item-child click listener with the
        // tapped view's id. The owner tells delete from edit by comparing that id.
        helper.addOnClickListener(R.id.iv_delete);
        helper.addOnClickListener(R.id.iv_edit);

    }
}
