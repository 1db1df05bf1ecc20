/*
 * Binds one album entry into a tile with its title, a "项目：" project count and one of three mask
 * backgrounds chosen by position. The bean is set as the tile's tag, so the shared click listener
 * can read which album was tapped.
 */
package com.ixratia.investment.module.chance.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.AlbumBean;
import com.ixratia.investment.widget.MediumBoldTextView;

public class AlbumChildViewHolder extends BaseLayoutViewHolder<AlbumBean.ListBean> {

    @BindView(R.id.tv_album_child_title)
    MediumBoldTextView tvTitle;

    @BindView(R.id.tv_album_child_num)
    TextView tvNum;

    @BindView(R.id.ll_item_album)
    LinearLayout llItem;


    /**
     * Backgrounds cycle by adapter position mod 3. For example, position 4 gives 4 % 3 = 1, which
     * is the second mask.
     */
    int[] maskIcons = {R.drawable.icon_album_mask_one, R.drawable.icon_album_mask_two, R.drawable.icon_album_mask_three};

    private View.OnClickListener listener;

    public AlbumChildViewHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.item_album_child, parent, listener);
        this.listener = listener;
    }

    @Override
    public void bind(AlbumBean.ListBean bean) {
        // On a null bean, a recycled tile keeps showing its previous content.
        if(bean == null) {

            return;
        }
        llItem.setBackgroundResource(maskIcons[getAdapterPosition()%3]);
        llItem.setTag(bean);
        llItem.setOnClickListener(listener);

        tvTitle.setText(bean.getName());
        tvNum.setText("项目："+bean.getProjectNum());
    }
}
