/*
 * Binds cards in a mixed list of live streams and offline activities. convert picks the cover
 * image and type badge from the item's type and builds the stack of watcher avatars for streams.
 * It then hands off to bindLive, which lays out the row by room state (ONLINE, SUBSCRIBED or
 * CLOSED), or to bindActivity, which lays it out by signup state. The showHint flag is fixed at
 * construction and hides the watcher count and, for booked streams, the booking hint and button.
 * Every bind registers the order button as a child click for the screen to handle.
 */
package com.ixratia.investment.module.live.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.LiveBean;
import com.ixratia.investment.utils.CenteredImageSpan;
import com.ixratia.investment.utils.UserManager;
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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LiveAdapter extends BaseQuickAdapter<LiveBean.DataBean, BaseViewHolder> {

    /**
     * When true, the watcher count and booking controls are hidden; in the setGone calls of
     * bindLive, a true flag shows the view.
     */
    private boolean showHint;

    public LiveAdapter(@Nullable List<LiveBean.DataBean> data, boolean showHint) {
        super(R.layout.holder_live_item, data);
        this.showHint = showHint;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LiveBean.DataBean item) {
        if (item == null) {
            return;
        }
        String url;
        // Streams use the poster image as cover, and every other type, including an empty one,
        // uses the head image.
        if ("live".equals(item.getLiveAndActivityType())) {
            url = item.getPosterUrl();
        } else {
            url = item.getHeadImgUrl();
        }
        ImageView imgView = helper.getView(R.id.img_item_live_header);
        imgView.setTag(R.id.img_url, url);
        // Built once on the first bind and reused for every row after it.
        if (requestOptions == null) {
            requestOptions = new RequestOptions()
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new RoundedCorners(ViewUtils.dip2px(mContext, 4.0F)))
                    .placeholder(R.drawable.icon_live_default_logo);
        }
        Glide.with(mContext).load(url).apply(requestOptions).into(imgView);
        if (!TextUtils.isEmpty(item.getLiveAndActivityType())) {
            switch (item.getLiveAndActivityType()) {
                case "live":
                    helper.setBackgroundRes(R.id.tv_item_live_activity_type, R.drawable.bg_live_activity_type);
                    helper.setText(R.id.tv_item_live_activity_type, "创投Live");
                    // setGone shows the view when its flag is true, so streams hide the activity
                    // source and show the avatar strip.
                    helper.setGone(R.id.tv_item_activity_source, false);
                    helper.setGone(R.id.ll_item_playing, true);
                    LinearLayout llItemPlaying = helper.getView(R.id.ll_item_playing);
                    // Rows are recycled, so avatars added by an earlier bind must be cleared first
                    // or they would pile up.
                    llItemPlaying.removeAllViews();
                    if (item.getUsers() != null && item.getUsers().size() > 0) {
                        // Each avatar after the first is 24dp square and pulled 4dp left by the
                        // negative margin; the first is added without these params.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewUtils.dp(24), ViewUtils.dp(24));
                        params.leftMargin = -ViewUtils.dp(4);
                        int count = 0;
                        // at most three avatars, overlapping from the second one on
                        for (LiveBean.DataBean.UsersBean bean : item.getUsers()) {
                            View view = ViewUtils.inflate(mContext, R.layout.holder_live_avatar_item);
                            CompanyAvatar imageView = view.findViewById(R.id.img_avatar_item);
                            imageView.setAvatar(bean.getAvatar(), true);
                            if (count != 0) {
                                llItemPlaying.addView(view, params);
                            } else {
                                llItemPlaying.addView(view);
                            }
                            // count is raised after each add, so with five users it reaches 3
                            // after the third avatar and the loop stops.
                            if (++count > 2) {
                                break;
                            }
                        }
                    }
                    bindLive(helper, item);
                    break;
                case "activity":
                    helper.setBackgroundRes(R.id.tv_item_live_activity_type, R.drawable.bg_live_live_type);
                    helper.setText(R.id.tv_item_live_activity_type, "线下活动");
                    helper.setGone(R.id.tv_item_activity_source, true);
                    helper.setGone(R.id.ll_item_playing, false);
                    // An empty unit shows "-".
                    helper.setText(R.id.tv_item_activity_source, !TextUtils.isEmpty(item.getUnit()) ? item.getUnit() : "-");
                    bindActivity(helper, item);
                    break;
                default:
                    break;

            }
        }
        helper.addOnClickListener(R.id.tv_item_live_order);
    }

    /**
     * Lays out a stream card by getLiveRoomTypeEnum; an empty or unmatched state changes nothing.
     */
    private void bindLive(BaseViewHolder helper, LiveBean.DataBean item) {
        if (!TextUtils.isEmpty(item.getLiveRoomTypeEnum())) {
            switch (item.getLiveRoomTypeEnum()) {
                // Live now: hides the time, the booking hint and the button, and shows the playing
                // indicator plus, unless showHint is set, the watcher count.
                case "ONLINE":
                    helper.setGone(R.id.tv_item_live_avatar_hint, false);
                    helper.setGone(R.id.tv_item_playing_time, false);
                    helper.setGone(R.id.tv_item_playing_watcher, !showHint);
                    helper.setGone(R.id.tv_item_live_order, false);
                    helper.setGone(R.id.ll_item_playing_type, true);
                    // The four-character prefix is painted transparent below, so it takes up width
                    // in front of the theme without being seen.
                    SpannableStringBuilder builder = new SpannableStringBuilder("直播数据");
                    if (item.isExperienceStatus()) {
                        builder.append("体验 " + (!TextUtils.isEmpty(item.getLiveTheme()) ? item.getLiveTheme() : "-"));
                        Drawable d = ViewUtils.getResources().getDrawable(R.drawable.icon_experience_live_list);
                        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                        // Indexes 4 to 6 are the two characters appended right after the prefix,
                        // so the experience icon is drawn in their place, and the space after them
                        // stays as a gap before the theme.
                        builder.setSpan(new CenteredImageSpan(d, 0), 4, 6, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
                    } else {
                        builder.append(!TextUtils.isEmpty(item.getLiveTheme()) ? item.getLiveTheme() : "-");
                    }
                    builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.transparent)), 0, 4,
                            SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
                    helper.setText(R.id.tv_item_playing_title, builder);
                    helper.setText(R.id.tv_item_playing_watcher, formatViewCount(item.getTotalViewCount()) + " 人围观");
                    break;
                // Booked for later: shows the start time, and also the booking count and button
                // unless showHint is set.
                case "SUBSCRIBED":
                    helper.setGone(R.id.tv_item_live_avatar_hint, !showHint);
                    helper.setGone(R.id.tv_item_playing_time, true);
                    helper.setGone(R.id.tv_item_playing_watcher, false);
                    helper.setGone(R.id.tv_item_live_order, !showHint);
                    helper.setGone(R.id.ll_item_playing_type, false);
                    helper.setText(R.id.tv_item_live_avatar_hint, "已预约" + item.getPreCount() + "人");
                    if (item.isExperienceStatus()) {
                        SpannableString spannableString = new SpannableString("体验 " + (!TextUtils.isEmpty(item.getLiveTheme()) ? item.getLiveTheme() : "-"));
                        Drawable dk = ViewUtils.getResources().getDrawable(R.drawable.icon_experience_live_list);
                        dk.setBounds(0, 0, dk.getIntrinsicWidth(), dk.getIntrinsicHeight());
                        // There is no prefix here, so the icon covers indexes 0 to 2.
                        spannableString.setSpan(new CenteredImageSpan(dk, 0), 0, 2, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
                        helper.setText(R.id.tv_item_playing_title, spannableString);
                    } else {
                        helper.setText(R.id.tv_item_playing_title, !TextUtils.isEmpty(item.getLiveTheme()) ? item.getLiveTheme() : "-");
                    }
                    helper.setText(R.id.tv_item_playing_time, formatTime(item.getPreStartTime()) + " 开播");
                    // The owner's own room within an hour of its start, measured against the
                    // server time held in unreadData, gets the start button. For example, 30
                    // minutes ahead is 1800000 ms, under 3600000. A start time already past gives
                    // a negative difference and also qualifies. This check comes first, so it
                    // takes priority over the subscribed state.
                    if (UserManager.getInstance().isMe(item.getRoomOwnerUid()) && UserManager.getInstance().unreadData != null
                            && item.getPreStartTime() - UserManager.getInstance().unreadData.currentServerTimeMillis <= 3600000) {
                        helper.setText(R.id.tv_item_live_order, "马上开播");
                        setOrderStyle(helper, R.id.tv_item_live_order, R.drawable.bg_3e74ca_r_4, R.color.white);
                    } else if (item.isSubscribed()) {
                        setOrderStyle(helper, R.id.tv_item_live_order, R.drawable.bg_live_unorder, R.color.color_939AB8);
                        helper.setText(R.id.tv_item_live_order, "已预约");
                    } else {
                        setOrderStyle(helper, R.id.tv_item_live_order, R.drawable.bg_live_order, R.color.color_live_order);
                        helper.setText(R.id.tv_item_live_order, "立即预约");
                    }
                    break;
                // Ended: shows the start date as MM/dd and, unless showHint is set, the total view
                // count; the booking controls are hidden.
                case "CLOSED":
                    helper.setGone(R.id.tv_item_live_avatar_hint, false);
                    helper.setGone(R.id.tv_item_playing_time, true);
                    helper.setGone(R.id.tv_item_playing_watcher, !showHint);
                    helper.setGone(R.id.tv_item_live_order, false);
                    helper.setGone(R.id.ll_item_playing_type, false);
                    if (item.isExperienceStatus()) {
                        SpannableString spannableString = new SpannableString("体验 " + (!TextUtils.isEmpty(item.getLiveTheme()) ? item.getLiveTheme() : "-"));
                        Drawable dk = ViewUtils.getResources().getDrawable(R.drawable.icon_experience_live_list);
                        dk.setBounds(0, 0, dk.getIntrinsicWidth(), dk.getIntrinsicHeight());
                        spannableString.setSpan(new CenteredImageSpan(dk, 0), 0, 2, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
                        helper.setText(R.id.tv_item_playing_title, spannableString);
                    } else {
                        helper.setText(R.id.tv_item_playing_title, !TextUtils.isEmpty(item.getLiveTheme()) ? item.getLiveTheme() : "-");
                    }
                    helper.setText(R.id.tv_item_playing_time, DateFormatUtils.long2Str(item.getStartTime(), "MM/dd"));
                    helper.setText(R.id.tv_item_playing_watcher, formatViewCount(item.getTotalViewCount()) + " 人观看");
                    break;
            }
        }
    }

    /**
     * Activity cards hide the playing indicator, show the date line and the deadline hint, and
     * show the order button with a label chosen by signup state.
     */
    private void bindActivity(BaseViewHolder helper, LiveBean.DataBean item) {
        helper.setGone(R.id.tv_item_live_avatar_hint, true);
        helper.setGone(R.id.ll_item_playing_type, false);
        helper.setGone(R.id.tv_item_playing_time, true);
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd");
        // Zero counts as no deadline, so the deadline text is cleared.
        if (item.getApplyEnd() != 0) {
            helper.setText(R.id.tv_item_live_avatar_hint, "报名截至:" + sdf.format(new Date(item.getApplyEnd())));
        } else {
            helper.setText(R.id.tv_item_live_avatar_hint, "");
        }
        // The date range is written only when both ends are set; a one-day activity shows a single
        // MM/dd and a longer one shows start-end.
        if (item.getActStart() != 0 && item.getActEnd() != 0) {
            String start = DateFormatUtils.long2Str(item.getActStart(), "MM/dd");
            String end = DateFormatUtils.long2Str(item.getActEnd(), "MM/dd");
            if (start.equals(end)) {
                helper.setText(R.id.tv_item_playing_time, start);
            } else {
                helper.setText(R.id.tv_item_playing_time, start + "-" + end);
            }
        }
        // The grey style is applied first, so only APPLYING, which overrides it, shows the active
        // style; without this reset a recycled row could keep the active look.
        setOrderStyle(helper, R.id.tv_item_live_order, R.drawable.bg_live_unorder, R.color.color_939AB8);
        // Each case shows the order button and hides the watcher count; only the label differs,
        // and an unrecognised state gets the unknown-state label.
        switch (item.getAllActivityTypeEnum()) {
            case "APPLYING":
                helper.setGone(R.id.tv_item_live_order, true);
                helper.setGone(R.id.tv_item_playing_watcher, false);
                helper.setText(R.id.tv_item_live_order, "立即报名");
                setOrderStyle(helper, R.id.tv_item_live_order, R.drawable.bg_live_order, R.color.color_live_order);
                break;
            case "APPLYED":
                helper.setGone(R.id.tv_item_live_order, true);
                helper.setGone(R.id.tv_item_playing_watcher, false);
                helper.setText(R.id.tv_item_live_order, "已报名");
                break;
            case "APPLY_END":
                helper.setGone(R.id.tv_item_live_order, true);
                helper.setGone(R.id.tv_item_playing_watcher, false);
                helper.setText(R.id.tv_item_live_order, "报名已结束");
                break;
            case "ACTIVITY_END":
                helper.setGone(R.id.tv_item_live_order, true);
                helper.setGone(R.id.tv_item_playing_watcher, false);
                helper.setText(R.id.tv_item_live_order, "活动已结束");
                break;
            default:
                helper.setGone(R.id.tv_item_live_order, true);
                helper.setGone(R.id.tv_item_playing_watcher, false);
                helper.setText(R.id.tv_item_live_order, "未知状态");
                break;
        }
        // An empty name shows "-".
        if (!TextUtils.isEmpty(item.getActName())) {
            helper.setText(R.id.tv_item_playing_title, item.getActName());
        } else {
            helper.setText(R.id.tv_item_playing_title, "-");
        }
    }

    /**
     * Sets one view's background drawable and text color together, resolving the color resource to
     * a value first.
     */
    private void setOrderStyle(BaseViewHolder helper, @IdRes int viewId,
                               @DrawableRes int background, @ColorRes int color) {
        helper.setBackgroundRes(viewId, background);
        helper.setTextColor(viewId, ViewUtils.getColor(color));
    }

    /**
     * 处理time
     *
     * @param time 毫秒
     * @return 时间展示
     */
    private String formatTime(long time) {
        // Full calendar dates are compared, as on the "my live" rows: today shows "今天 HH:mm", the
        // next day "明天 HH:mm", and anything else "MM-dd HH:mm".
        return MyLiveListHolder.formatLiveTime(time);
    }

    /**
     * Exactly 100000 is not above the limit, so it shows "100.00k"; 99999 also shows "100.00k",
     * because 99.999 rounds up at two decimals.
     */
    private String formatViewCount(int count) {
        // Counts below 1000 are shown as they are. Counts above 100000 show "10w+"; the rest are
        // divided by 1000 with two decimals, so 1500 shows "1.50k".
        if (count < 1000) {
            return String.valueOf(count);
        } else if (count > 100000) {
            return "10w+";
        } else if (count >= 1000) {
            return String.format("%.2f", count / 1000d) + "k";
        } else {
            return String.format("%.2f", count / 10000d) + "w";
        }
    }

    /**
     * Glide options shared by all rows; null until convert first builds them.
     */
    private RequestOptions requestOptions;
}
