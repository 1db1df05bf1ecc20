/*
 * Shows one nearby-activity row with its image, title, date, city and a colored status tag. The
 * click listener passed in is attached to the whole row. bind stores the entity as the row view's
 * tag, and that view is what the listener receives.
 */
package com.ixratia.investment.module.discover.view.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.config.imageloder.ImageLoader;
import com.ixratia.investment.module.discover.model.NearActivityEntity;

public class NearActivityViewHolder extends BaseViewHolder<NearActivityEntity> {
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_date)
    TextView tv_date;

    public NearActivityViewHolder(View view, View.OnClickListener listener) {
        super(view);
        view.setOnClickListener(listener);
    }

    @Override
    public void bind(NearActivityEntity data) {
        ImageLoader.instance().displayImage(itemView.getContext(), data.activityImg, imageView);
        title.setText(data.activityName);
        tv_date.setText(data.activityTime);
        tv_address.setText(data.activityCity);
        setStatus(data.activityStatus);
        itemView.setTag(data);
    }

    /**
     * The tag text is always the raw status. The background changes only for three known status
     * strings, so any other value keeps whatever background the recycled view last had.
     */
    private void setStatus(String status) {
        tv_tag.setText(status);
        switch (status) {
            case "\u62a5\u540d\u4e2d":
                tv_tag.setBackgroundResource(R.drawable.rectangle_activity_bm);
                break;
            case "\u6d3b\u52a8\u4e2d":
                tv_tag.setBackgroundResource(R.drawable.rectangle_activitying);
                break;
            case "\u5df2\u7ed3\u675f":
                tv_tag.setBackgroundResource(R.drawable.rectangle_activityed);
                break;
        }
    }
}
