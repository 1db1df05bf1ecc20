/*
 * Fills one activity-message row from an ActivityMessageBean: the title with a fallback, a
 * relative time, the content, and whether the row and its look button respond to taps. The view
 * fields are filled by AssistantViewHolder_ViewBinding using the ids in the @BindView annotations.
 */
package com.ixratia.investment.module.message.chat;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ActivityMessageBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AssistantViewHolder extends BaseLayoutViewHolder<ActivityMessageBean> {

    @BindView(R.id.assistant_root_view)
    View assistantRootView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_red_dot)
    TextView tvRedDot;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.btn_look)
    Button btnLook;

    public AssistantViewHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.item_assistant_view_holder, parent, itemClickListener);
    }

    /**
     * Compares calendar day-of-year and year: the same day gives "HH:mm"; a day one apart in the
     * same year gives "昨天" in either direction, so day 65 against today's day 64 also gives it;
     * anything else, including the last day of last year seen on day 1, gives "yy-MM-dd HH:mm".
     */
    private String formatTime(long timeStamp) {
        Calendar today = Calendar.getInstance();
        int nowDay = today.get(Calendar.DAY_OF_YEAR);
        int nowYear = today.get(Calendar.YEAR);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(timeStamp));
        int timeDay = calendar.get(Calendar.DAY_OF_YEAR);
        int timeYear = calendar.get(Calendar.YEAR);
        if (timeDay == nowDay && nowYear == timeYear) {
            return new SimpleDateFormat("HH:mm", Locale.CHINA).format(calendar.getTime());
        } else if (Math.abs(nowDay - timeDay) == 1 && nowYear == timeYear) {
            return "昨天";
        } else {
            return new SimpleDateFormat("yy-MM-dd HH:mm", Locale.CHINA).format(calendar.getTime());
        }
    }

    @Override
    public void bind(ActivityMessageBean data) {
        // A null bean leaves the row showing whatever it held before.
        if (data == null) {
            return;
        }
        String title = data.getActName();
        // Both null and "" act names fall back to the fixed title.
        if (TextUtils.isEmpty(title)) {
            title = "活动提醒";
        }
        tvTitle.setText(title);
        tvTime.setText(formatTime(data.getTimeStamp()));
        tvDetail.setText(data.getContent());
        // Clicks are enabled only when an act URL exists; the bean is put in the tag of both the
        // row and the button, so the one shared listener can tell which item was tapped.
        if (TextUtils.isEmpty(data.getActUrl())) { //如果没有跳转链接 则整行不可点击
            assistantRootView.setEnabled(false);
            btnLook.setVisibility(View.GONE);
        } else {
            assistantRootView.setEnabled(true);
            btnLook.setVisibility(View.VISIBLE);
            btnLook.setTag(data); //设置标签
            btnLook.setOnClickListener(itemClickListener);//设置监听
            assistantRootView.setTag(data);
            assistantRootView.setOnClickListener(itemClickListener);
        }


    }

}
