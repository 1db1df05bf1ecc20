/*
 * Shows one startup item with an image loaded through ImageLoader, a title and a date. The
 * caller's click listener is set on the whole row. bind stores the entity as the row view's tag,
 * and that view is what the listener receives.
 */
package com.ixratia.investment.module.discover.view.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.config.imageloder.ImageLoader;
import com.ixratia.investment.module.discover.model.StartupStartEntity;

public class StartUpViewHolder extends BaseViewHolder<StartupStartEntity> {
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.time)
    TextView time;

    public StartUpViewHolder(View view, View.OnClickListener listener) {
        super(view);
        view.setOnClickListener(listener);
    }

    @Override
    public void bind(StartupStartEntity data) {
        ImageLoader.instance().displayImage(itemView.getContext(), data.imgUrl, imageView);
        title.setText(data.title);
        time.setText(data.date);
        itemView.setTag(data);
    }
}
