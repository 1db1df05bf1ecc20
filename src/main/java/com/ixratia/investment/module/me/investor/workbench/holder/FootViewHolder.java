/*
 * Footer row holding only an arrow image. bind ignores its data, and the adapter shows or hides
 * the arrow through setImageVisibility. It uses the raw base type and a constructor that takes no
 * click listener.
 */
package com.ixratia.investment.module.me.investor.workbench.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;

public class FootViewHolder extends BaseLayoutViewHolder {

    @BindView(R.id.animator_img_arrow)
    ImageView animator_img_back;

    public FootViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.animator_foot, parent);
    }

    @Override
    public void bind(Object dataObj) {

    }

    /**
     * Expects View.VISIBLE, View.INVISIBLE or View.GONE and passes it straight to the image.
     */
    public void setImageVisibility(int v){
        animator_img_back.setVisibility(v);
    }

}
