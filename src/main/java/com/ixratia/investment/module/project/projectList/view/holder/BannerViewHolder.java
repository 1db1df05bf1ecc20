/*
 * Shows a swipeable banner of images from a list of RoundPicsData inside a RollPagerView. bind
 * creates the inner adapter and dot indicator on first use, then replaces the adapter's list on
 * every call. Auto-rolling resumes when there is more than one picture and pauses otherwise. Each
 * page inflates an image view, loads the picture's URL with Glide and sends taps to the holder's
 * item click listener, with the picture data in the view tag.
 */
package com.ixratia.investment.module.project.projectList.view.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.RoundPicsData;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;

import java.util.ArrayList;
import java.util.List;

public class BannerViewHolder extends BaseLayoutViewHolder<List<RoundPicsData>> {

    @BindView(R.id.rollPagerView)
    RollPagerView rollPagerView;
    @BindView(R.id.banner_projects)
    FrameLayout bannerProjects;
    @BindView(R.id.iv_close)
    View ivClose;
    private BannerAdapter adapter;

    public BannerViewHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.holder_banner, parent, itemClickListener, false);
    }

    @Override
    public void bind(List<RoundPicsData> list) {
        // A null or empty list returns before touching the adapter, so the pictures from the
        // previous bind stay shown.
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        // The adapter and hint view are created once per holder and reused on every later bind.
        if (adapter == null) {
            adapter = new BannerAdapter(context);
            rollPagerView.setAdapter(adapter);
            rollPagerView.setHintView(new ColorPointHintView(context, ContextCompat.getColor(context, R.color.white), ContextCompat.getColor(context, R.color.white_30)));
        }
        adapter.setList(list);
        // 轮播图片
        if (adapter.getCount() > 1){
            rollPagerView.resume();
        } else {
            rollPagerView.pause();
        }
    }

    private class BannerAdapter extends StaticPagerAdapter {
        private Context context;
        /**
         * The adapter's own list: setList clears and refills it, so the caller's list object is
         * not kept.
         */
        private List<RoundPicsData> list = new ArrayList<>();

        @Override
        public int getCount() {
            return list.size();
        }

        public List<RoundPicsData> getmList() {
            return list;
        }

        public void setList(List<RoundPicsData> data) {
            list.clear();
            if(data == null ||data.size() == 0){
             return;
            }
            list.addAll(data);
            notifyDataSetChanged();
        }

        BannerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public View getView(ViewGroup container, int position) {
            return ResourceUtils.inflate(context, R.layout.view_banner_img);
        }

        @Override
        public void onBind(View view, int position) {
            if (view == null) {
                return;
            }
            ImageView imageView = view.findViewById(R.id.iv_img);
            final RoundPicsData picData = list.get(position);
            imageView.setOnClickListener(itemClickListener);
            // The picture is stored under the iv_img id key, so the shared click listener can read
            // which banner was tapped from the clicked view.
            imageView.setTag(R.id.iv_img, picData);


            // Centre-cropped and loaded at high priority, with a placeholder drawable shown until
            // the bitmap arrives.
            RequestOptions requestOptions = new RequestOptions().centerCrop()
                    .priority(Priority.HIGH)
                    .placeholder(R.drawable.bg_project_column);
            Glide.with(context).asBitmap()
                    .load(picData.imgUrl)
                    .apply(requestOptions)
                    .into(imageView);

        }
    }
}
