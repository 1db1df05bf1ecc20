/*
 * Renders one live session in a list: a title with an optional inline badge, a rounded cover
 * loaded by Glide, up to five overlapping participant avatars, and a status tag. The tag's
 * colours, time text and reservation count depend on the live type. formatLiveTime is static and
 * reads only the clock and its argument, turning a start time into a today, tomorrow or date
 * label. The Glide options are built on the first bind and reused afterwards. Taps on the row and
 * on the content area both go to the listener passed in.
 */
package com.ixratia.investment.module.live.ui.holder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.LiveBean;
import com.ixratia.investment.config.imageloder.CornerTransform;
import com.ixratia.investment.utils.CenteredImageSpan;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.datepicker.DateFormatUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class MyLiveListHolder extends BaseLayoutViewHolder<LiveBean.DataBean> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.ll_item_avatar)
    LinearLayout llAvatar;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    /**
     * Created on the first bind and reused by later binds on this holder, since the corner
     * transform and placeholder do not depend on the item.
     */
    private RequestOptions requestOptions;
    private final String pageSource;

    /**
     * The listener goes to the base class and is also set on itemView directly, so a tap anywhere
     * on the row reaches it, not only on rlContent.
     */
    public MyLiveListHolder(Context context, ViewGroup container, View.OnClickListener itemClickListener, String pageSource) {
        super(context, R.layout.holder_my_live_item, container, itemClickListener);
        itemView.setOnClickListener(itemClickListener);
        this.pageSource = pageSource;
    }

    /**
     * Compares calendar-day strings, not elapsed time: the time's yyyy-MM-dd is matched against
     * today's date and against the date 24 hours from now. Example: at 23:30, a time at 00:10 the
     * next day gives 明天 00:10, and a time two days ahead gives MM-dd HH:mm.
     */
    public static String formatLiveTime(long time) {
        // 当前天
        long now = System.currentTimeMillis();
        String nowDay = DateFormatUtils.long2Str(now, "yyyy-MM-dd");
        String nextDay = DateFormatUtils.long2Str(now + 24L * 60 * 60 * 1000, "yyyy-MM-dd");
        String dayTime = DateFormatUtils.long2Str(time, "yyyy-MM-dd");
        if (nowDay.equals(dayTime)) {
            return "今天 " + DateFormatUtils.long2Str(time, "HH:mm");
        } else if (nextDay.equals(dayTime)) {
            return "明天 " + DateFormatUtils.long2Str(time, "HH:mm");
        } else {
            return DateFormatUtils.long2Str(time, "MM-dd HH:mm");
        }
    }

    @Override
    public void bind(LiveBean.DataBean item) {
        if (item == null) {
            return;
        }
        rlContent.setTag(item);
        rlContent.setOnClickListener(itemClickListener);
        if (!TextUtils.isEmpty(item.getLiveTheme())) {
            // Only types 1 to 3 with experience status get the badge; types 4 and 5 show the plain
            // theme even when the status is set.
            if ((item.getType() == 1 || item.getType() == 2 || item.getType() == 3) && item.isExperienceStatus()) {
                SpannableString spannableString = new SpannableString("体验 " + item.getLiveTheme());
                Drawable drawable = context.getResources().getDrawable(R.drawable.icon_experience_live_list);
                // A drawable with empty bounds draws nothing, so it is sized to its intrinsic
                // width and height before the span uses it.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                CenteredImageSpan span = new CenteredImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM);
                // The range 0 to 2 covers exactly the two characters of 体验, so the icon takes
                // their place and the following space stays as a gap before the theme.
                spannableString.setSpan(span, 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                tvTitle.setText(spannableString);
            } else {
                tvTitle.setText(item.getLiveTheme());
            }
        } else {
            tvTitle.setText("");
        }
        if (requestOptions == null) {
            CornerTransform transformation = new CornerTransform(context, ViewUtils.dip2px(context, 4.0F));
            // All four corners are rounded with the 4dp radius.
            transformation.setNeedCorner(true, true, true, true);
            requestOptions = new RequestOptions().transform(transformation).placeholder(R.drawable.icon_live_default_logo);
        }
        // The load runs on every bind, so the new poster replaces whatever Glide last put into
        // iv_cover, with the placeholder shown until it arrives.
        Glide.with(context).load(item.getPosterUrl()).apply(requestOptions).into(iv_cover);
        // The avatar row is rebuilt from scratch on each bind, so avatars from an earlier item
        // never remain.
        llAvatar.removeAllViews();
        if (item.getUsers() != null && item.getUsers().size() > 0) {
            // One shared params object (24dp square, -4dp left margin) makes each avatar after the
            // first overlap its left neighbour.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewUtils.dp(24), ViewUtils.dp(24));
            params.leftMargin = -ViewUtils.dp(4);
            int num = 0;
            for (LiveBean.DataBean.UsersBean usersBean : item.getUsers()) {
                View view = ViewUtils.inflate(context, R.layout.holder_live_avatar_item);
                CompanyAvatar avatar = view.findViewById(R.id.img_avatar_item);
                avatar.setAvatar(usersBean.getAvatar(), true);
                // The first avatar is added without these params, so it gets no negative margin.
                if (num != 0) {
                    llAvatar.addView(view, params);
                } else {
                    llAvatar.addView(view);
                }
                // num reaches 5 after the fifth avatar is added, so num > 4 breaks. With 8 users,
                // only the first 5 in list order are shown.
                num++;
                // 最多显示 5 个头像
                if (num > 4) {
                    break;
                }
            }
        }
        // The text stays 未知状态 for any type outside 1 to 5. In that case no colours, time or count
        // visibility are touched, so those keep the values from the previous bind.
        String stateText = "未知状态";
        switch (item.getType()) {
            // Cases 1 to 3 clear any tint left by types 4 and 5 before setting their own
            // background drawable, since a tint list would otherwise recolour it.
            case 1:
                // 待参加 （未开播)
                tv_state.setBackgroundTintList(null);
                tv_state.setBackground(ViewUtils.getDrawable(R.drawable.bg_1a3e74ca_r_4));
                tv_state.setTextColor(context.getResources().getColor(R.color.color_3E74CA));
                tv_time.setVisibility(View.VISIBLE);
                // A preStartTime of 0 is treated as unset, so the time text is emptied instead of
                // formatting that value.
                if (item.getPreStartTime() != 0) {
                    tv_time.setText(formatLiveTime(item.getPreStartTime()) + "开播");
                } else {
                    tv_time.setText("");
                }
                tvOrderNum.setVisibility(View.VISIBLE);
                // For example, a preCount of 12 shows 已预约12人.
                tvOrderNum.setText("已预约" + item.getPreCount() + "人");
                stateText = "待参加";
                break;
            case 2:
                // 直播中
                tv_time.setVisibility(View.GONE);
                tv_state.setBackgroundTintList(null);
                tv_state.setBackground(ViewUtils.getDrawable(R.drawable.bg_1a26b683_r_4));
                tv_state.setTextColor(context.getResources().getColor(R.color.color_26b683));
                tvOrderNum.setVisibility(View.GONE);
                stateText = "直播中";
                break;
            case 3:
                // 直播结束
                tv_time.setVisibility(View.VISIBLE);
                tvOrderNum.setVisibility(View.GONE);
                tv_state.setTextColor(context.getResources().getColor(R.color.color_939AB8));
                tv_state.setBackgroundTintList(null);
                tv_state.setBackground(ViewUtils.getDrawable(R.drawable.bg_f7f8fa_r_4));
                // Ended lives show only the month and day of startTime, not preStartTime.
                tv_time.setText(DateFormatUtils.long2Str(item.getStartTime(), "MM-dd"));
                stateText = "直播已结束";
                break;
            // Cases 4 and 5 keep whatever background drawable the view already has and recolour it
            // through a tint list instead of replacing it.
            case 4:
                // 待审核
                tv_time.setVisibility(View.GONE);
                tvOrderNum.setVisibility(View.GONE);
                tv_state.setTextColor(context.getResources().getColor(R.color.color_F08C01));
                tv_state.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FCF3E6")));
                stateText = "待审核";
                break;
            case 5:
                // 审核驳回
                tv_time.setVisibility(View.GONE);
                tvOrderNum.setVisibility(View.GONE);
                tv_state.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FEF0F0")));
                tv_state.setTextColor(context.getResources().getColor(R.color.color_FA6E6E));
                stateText = "审核驳回";
                break;
        }
        // The state text is written once after the switch; each branch only chooses which text it
        // is.
        tv_state.setText(stateText);
    }
}
