/*
 * Shows one note in a workbench list. bind fills in the note's date, time and text from a NoteInfo
 * and wires the delete controls. showDayTime then switches the row between edit and normal mode
 * and hides the date header when the note falls on the same day as the given time. bind must run
 * before showDayTime, because showDayTime compares against the day string that bind stores. Clicks
 * go to the listener passed to the constructor; the NoteInfo is set as the tag on the delete icon
 * and the content area.
 */
package com.ixratia.investment.module.me.investor.workbench.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.NoteInfo;
import com.ixratia.investment.utils.TimeUtils;

public class WorkNoteHolder extends BaseLayoutViewHolder<NoteInfo> {

    /**
     * Formatted day of the bound note, kept so showDayTime can compare it with another note's day.
     */
    private String dayTime;


    @BindView(R.id.tv_time_day) TextView tvTimeDay;
    @BindView(R.id.tv_time) TextView tvTime;
    @BindView(R.id.tv_text) TextView tvText;
    @BindView(R.id.tv_delete) TextView tvDelete;
    @BindView(R.id.ll_time) LinearLayout ll_time;
    @BindView(R.id.iv_note_top_line) ImageView iv_note_top_line;
    @BindView(R.id.iv_delete) ImageView iv_delete;
    @BindView(R.id.rl_note_content) RelativeLayout rl_note_content;

    public WorkNoteHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.holder_work_note, parent, listener);
        itemView.setOnClickListener(listener);
    }

    /**
     * 是否要展示时间
     * @param time
     * @param removble
     */
    public void showDayTime(String time, boolean removble, int position) {
        // Only the first row shows the edit/done text, so the toggle appears once at the top of
        // the list. In removable mode, content clicks reach the listener; otherwise that listener
        // is removed.
        tvDelete.setText(removble?"完成":"编辑");
        tvDelete.setVisibility(position==0?View.VISIBLE:View.GONE);
        iv_delete.setVisibility(removble?View.VISIBLE:View.GONE);
        rl_note_content.setOnClickListener(removble?itemClickListener:null);
        // An empty time gives nothing to compare, so the date header is shown and the top line
        // hidden. Equal days hide the header and show the line instead, so two notes from the same
        // day show the date only once.
        if(TextUtils.isEmpty(time)){
            ll_time.setVisibility(View.VISIBLE);
            iv_note_top_line.setVisibility(View.GONE);
        }else {
            ll_time.setVisibility(dayTime.equals(time)? View.GONE:View.VISIBLE);
            iv_note_top_line.setVisibility(dayTime.equals(time)? View.VISIBLE:View.GONE);
        }

    }

    /** Dashed line to the next note's day; this layout has no such view, so nothing is drawn. */
    public void showLine(String nextTime) {
    }

    @Override
    public void bind(NoteInfo data) {
        if (data == null) {
            return;
        }

        rl_note_content.setTag(data);
        // Cleared here because a recycled view may still hold the listener from an earlier
        // removable state; showDayTime sets it again when needed.
        rl_note_content.setOnClickListener(null);
        dayTime = TimeUtils.formatCompanyTimeNote(data.createdAt, false);

        tvTimeDay.setText(dayTime);
        tvTime.setText(TimeUtils.parseTimeHHmm(data.createdAt));
        tvText.setText(data.note);

        //点击事件
        tvDelete.setOnClickListener(itemClickListener);
        iv_delete.setTag(data);
        iv_delete.setOnClickListener(itemClickListener);

    }
}
