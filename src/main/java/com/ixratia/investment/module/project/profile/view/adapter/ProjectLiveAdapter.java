/*
 * Binds live and activity entries on a project detail page. convert picks the cover image by entry
 * type and loads it with Glide using one RequestOptions shared across rows. For "live" entries it
 * shows up to three viewer avatars and then calls bindLiveStatus. bindLiveStatus sets the title,
 * time and playing indicators by room status. Clicks on the order button go to the
 * BaseQuickAdapter child-click listener.
 */
package com.ixratia.investment.module.project.profile.view.adapter;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.LiveBean;
import com.ixratia.investment.utils.CenteredImageSpan;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.module.live.ui.holder.MyLiveListHolder;
import com.ixratia.investment.widget.datepicker.DateFormatUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * desc   : 项目详情 的live适配器
 */
public class ProjectLiveAdapter extends BaseQuickAdapter<LiveBean.DataBean, BaseViewHolder> {

    public ProjectLiveAdapter(@Nullable List<LiveBean.DataBean> data) {
        super(R.layout.holder_project_live_item, data);
    }

    /**
     * Built on the first bind and reused for every row, because the options do not depend on the
     * item.
     */
    private RequestOptions requestOptions;

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LiveBean.DataBean item) {
        if (item == null) {
            return;
        }
        String url;
        // Live entries show the poster URL and all other types show the head image URL.
        if ("live".equals(item.getLiveAndActivityType())) {
            url = item.getPosterUrl();
        } else {
            url = item.getHeadImgUrl();
        }
        ImageView imgHeader = helper.getView(R.id.img_item_live_header);
        // Stores the URL as a tag under img_url, so code reading the view can see which URL the
        // recycled view was last bound to.
        imgHeader.setTag(R.id.img_url, url);
        // 网络加载图片
        if (requestOptions == null) {
            // 4dp corners are converted to pixels with the context density. Images are cached in
            // memory and with DiskCacheStrategy.ALL on disk.
            requestOptions = new RequestOptions()
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new RoundedCorners(ViewUtils.dip2px(mContext, 4)))
                    .placeholder(R.drawable.icon_live_default_logo);
        }
        Glide.with(mContext)
                .load(url)
                .apply(requestOptions)
                .into(imgHeader);

        // Only live entries update the type badge, avatars and status views. Other types leave
        // those views as the layout or an earlier bind set them.
        if (!TextUtils.isEmpty(item.getLiveAndActivityType())) {
            if ("live".equals(item.getLiveAndActivityType())) {
                helper.setBackgroundRes(R.id.tv_item_live_activity_type, R.drawable.bg_main_color_r_2);
                helper.setText(R.id.tv_item_live_activity_type, "创投LIVE");
                // In BaseQuickAdapter, setGone(id, true) makes the view visible and false hides
                // it.
                helper.setGone(R.id.ll_item_playing, true);
                LinearLayout playing_ll = (LinearLayout) helper.getView(R.id.ll_item_playing);
                // Cleared on every bind because holders are recycled; otherwise avatars would pile
                // up.
                playing_ll.removeAllViews();
                if(item.getUsers() != null && item.getUsers().size() > 0){
                    int i = 0;
                    // These params are shared by the second and third avatars: 20dp square with a
                    // 2dp left margin. The first avatar keeps its inflated params and has no
                    // margin.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewUtils.dp(20), ViewUtils.dp(20));
                    params.leftMargin = ViewUtils.dp(2);
                    // 最多显示三个头像
                    for (LiveBean.DataBean.UsersBean ub : item.getUsers()) {
                        View view =ViewUtils.inflate(mContext, R.layout.holder_live_avatar_item);
                        CompanyAvatar img = view.findViewById(R.id.img_avatar_item);
                        img.setAvatar(ub.getAvatar(),true);
                        if (i == 0) {
                            playing_ll.addView(view);
                        } else {
                            playing_ll.addView(view, params);
                        }
                        // i becomes 1, 2, then 3, so the loop breaks right after the third avatar
                        // is added. A list of five users shows three avatars.
                        if (++i > 2) {
                            break;
                        }
                    }
                }

                bindLiveStatus(helper, item);
            }
        }
        helper.addOnClickListener(R.id.tv_item_live_order);
    }

    private void bindLiveStatus(BaseViewHolder helper, LiveBean.DataBean item) {
        // An empty status leaves all the status views untouched.
        if (TextUtils.isEmpty(item.getLiveRoomTypeEnum())) {
            return;
        }
        switch (item.getLiveRoomTypeEnum()) {
            case "ONLINE":
                helper.setGone(R.id.tv_item_playing_time, false);
                helper.setGone(R.id.ll_item_playing_type, true);
                // The prefix "直播数据" is four characters. When experience mode is on, the appended
                // "体验" takes indices 4 and 5, and the span at 4..6 draws the icon over them. A
                // theme "X" gives "直播数据体验 X".
                SpannableStringBuilder ss = new SpannableStringBuilder("直播数据");
                if (item.isExperienceStatus()) {
                    ss.append("体验 " + (!TextUtils.isEmpty(item.getLiveTheme()) ? item.getLiveTheme() : "-"));
                    Drawable mDrawable = ViewUtils.getResources().getDrawable(R.drawable.icon_experience_live_list);
                    mDrawable.setBounds(0, 0, mDrawable.getIntrinsicWidth(), mDrawable.getIntrinsicHeight());
                    CenteredImageSpan imageSpan = new CenteredImageSpan(mDrawable, DynamicDrawableSpan.ALIGN_BOTTOM);
                    ss.setSpan(imageSpan, 4, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    ss.append(!TextUtils.isEmpty(item.getLiveTheme()) ? item.getLiveTheme() : "-");
                }
                helper.setText(R.id.tv_item_playing_title, ss);
                break;
            case "SUBSCRIBED":// 预告
                helper.setGone(R.id.tv_item_playing_time, true);
                helper.setGone(R.id.ll_item_playing_type, false);
                if (item.isExperienceStatus()) {
                    SpannableString spannableString = new SpannableString("体验 " + (!TextUtils.isEmpty(item.getLiveTheme()) ? item.getLiveTheme() : "-"));
                    Drawable mDrawable = ViewUtils.getResources().getDrawable(R.drawable.icon_experience_live_list);
                    mDrawable.setBounds(0, 0, mDrawable.getIntrinsicWidth(), mDrawable.getIntrinsicHeight());
                    CenteredImageSpan imageSpan = new CenteredImageSpan(mDrawable, DynamicDrawableSpan.ALIGN_BOTTOM);
                    // Indices 0..2 cover the leading "体验", which the icon is drawn over.
                    spannableString.setSpan(imageSpan, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    helper.setText(R.id.tv_item_playing_title, spannableString);
                } else {
                    helper.setText(R.id.tv_item_playing_title, !TextUtils.isEmpty(item.getLiveTheme()) ? item.getLiveTheme() : "-");
                }

                // Upcoming rooms show the formatted scheduled start time followed by " 开播".
                helper.setText(R.id.tv_item_playing_time, formatStartTime(item.getPreStartTime()) + " 开播");
                break;
            case "CLOSED":// 结束
                helper.setGone(R.id.tv_item_playing_time, true);
                helper.setGone(R.id.ll_item_playing_type, false);
                if (item.isExperienceStatus()) {
                    SpannableString spannableString = new SpannableString("体验 " + (!TextUtils.isEmpty(item.getLiveTheme()) ? item.getLiveTheme() : "-"));
                    Drawable mDrawable = ViewUtils.getResources().getDrawable(R.drawable.icon_experience_live_list);
                    mDrawable.setBounds(0, 0, mDrawable.getIntrinsicWidth(), mDrawable.getIntrinsicHeight());
                    CenteredImageSpan imageSpan = new CenteredImageSpan(mDrawable, DynamicDrawableSpan.ALIGN_BOTTOM);
                    spannableString.setSpan(imageSpan, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    helper.setText(R.id.tv_item_playing_title, spannableString);
                } else {
                    helper.setText(R.id.tv_item_playing_title, !TextUtils.isEmpty(item.getLiveTheme()) ? item.getLiveTheme() : "-");
                }
                // Closed rooms show the actual start date as month/day, for example "03/15".
                helper.setText(R.id.tv_item_playing_time, DateFormatUtils.long2Str(item.getStartTime(), "MM/dd"));
                break;
            // Any other status leaves the views as they were.
            default:
        }
    }

    /**
     * Uses MyLiveListHolder's formatter so times here match the live list format.
     */
    private String formatStartTime(long time) {
        return MyLiveListHolder.formatLiveTime(time);
    }
}
