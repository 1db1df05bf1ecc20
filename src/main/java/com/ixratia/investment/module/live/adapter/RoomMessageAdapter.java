/*
 * Shows RoomMessageBean rows with a layout the caller chooses; convert binds no data, so each row
 * shows its layout as inflated.
 */
package com.ixratia.investment.module.live.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixratia.investment.module.live.model.RoomMessageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RoomMessageAdapter extends BaseQuickAdapter<RoomMessageBean, BaseViewHolder> {

    /**
     * layoutResId is used for every row, and the data list may be null.
     */
    public RoomMessageAdapter(int layoutResId, @Nullable List<RoomMessageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RoomMessageBean bean) {
    }
}
