/*
 * Fills one live-helper system message row from SystemMessageList: a formatted date, the category
 * as title, the extra's title as type, and the content. For act types 5 and 6 the content is split
 * into a body and a separate live-time line. Tapping the row layout tags it with the message,
 * forwards it to the shared click listener, and then reports the click to the analytics helper.
 * Every text falls back to "-" when its source is null or empty.
 */
package com.ixratia.investment.module.message.chatManager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.SystemMessageExtra;
import com.ixratia.investment.bean.SystemMessageList;
import com.ixratia.investment.widget.datepicker.DateFormatUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * @des: 直播助手
 */
public class LiveHelperViewHolder extends BaseLayoutViewHolder<SystemMessageList> {
    @BindView(R.id.tv_live_helper_date)
    TextView tvDate;

    @BindView(R.id.tv_live_helper_content)
    TextView tvContent;

    @BindView(R.id.tv_live_helper_time)
    TextView tvTime;

    @BindView(R.id.tv_live_helper_title)
    TextView tvTitle;

    @BindView(R.id.tv_live_helper_type)
    TextView tvType;

    @BindView(R.id.ll_live_helper)
    LinearLayout llLiveItem;

    public LiveHelperViewHolder(Context context, ViewGroup viewGroup, View.OnClickListener clickListener) {
        super(context, R.layout.item_live_helper_layout, viewGroup, clickListener);
    }

    @Override
    public void bind(SystemMessageList data) {
        if (data == null) return;
        // The listener is rebuilt on every bind so the tag always holds the message bound at the
        // moment.
        llLiveItem.setOnClickListener(view -> {
            if (itemClickListener != null) {
                view.setTag(data);
                itemClickListener.onClick(view);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // createdAt is shown as month and day with hours and minutes.
        tvDate.setText(DateFormatUtils.long2Str(data.createdAt, "MM月dd日 HH:mm"));
        if (!TextUtils.isEmpty(data.category))
            tvTitle.setText(data.category);
        else tvTitle.setText("-");
        SystemMessageExtra extra = data.extra;
        // When extra is null, the type shows the placeholder, the time line is hidden and the
        // content is shown whole. The title line above is set as well.
        if (extra != null) {
            if (!TextUtils.isEmpty(extra.title))
                tvType.setText(data.extra.title);
            else tvType.setText("-");
            // For act types 5 and 6, content is split at the marker "直播时间" (live time). split
            // removes the marker, so it is put back in front of the time text. For example, "Topic
            // X直播时间：10:00" shows "Topic X" as content and "直播时间：10:00" as time.
            if (data.extra.actType == 5 || data.extra.actType == 6) {
                tvTime.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(data.content)) {
                    // split treats its argument as a regex and drops trailing empty strings, so
                    // content ending in the marker yields a one-element array. With several
                    // markers, only the text between the first and the second reaches the time
                    // line.
                    String[] array = data.content.split("直播时间");

                    tvContent.setText(array[0]);
                    if (array.length > 1) {
                        // array[1] can be empty when two markers sit side by side, for example
                        // "a直播时间直播时间b".
                        if (!TextUtils.isEmpty(array[1])) {
                            tvTime.setText("直播时间" + array[1]);
                        } else {
                            tvTime.setText("直播时间：-");
                        }
                    } else {
                        tvTime.setText("直播时间：-");
                    }
                } else {
                    tvContent.setText("-");
                    tvTime.setText("直播时间：-");
                }
            } else {
                // Other act types hide the time line and show the content whole.
                tvTime.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(data.content))
                    tvContent.setText(data.content);
                else tvContent.setText("-");
            }
        } else {
            tvType.setText("-");
            tvTime.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(data.content))
                tvContent.setText(data.content);
            else tvContent.setText("-");
        }
    }
}
