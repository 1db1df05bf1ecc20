/*
 * Shows one NoteInfo as a row with its day heading, time and text, plus a label and delete icon
 * that toggle with an edit state. bind fills the content and stores the formatted day. showDayTime
 * then uses that day and the neighbouring day passed by the caller to decide between a full day
 * heading and a joining line. It also decides which clicks are active. All clicks go to the one
 * listener given at construction.
 */
package com.ixratia.investment.module.situation.view;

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

public class InvestmentFinancingHolder extends BaseLayoutViewHolder<NoteInfo> {
    @BindView(R.id.tv_time_day)
    TextView tvTimeDay;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.iv_note_top_line)
    ImageView iv_note_top_line;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.rl_note_content)
    RelativeLayout rl_note_content;

    /**
     * The formatted day of the last bound note. It is set in bind and compared in showDayTime.
     */
    private String currentDay;

    public InvestmentFinancingHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.holder_work_note, parent, itemClickListener);
        itemView.setOnClickListener(itemClickListener);
    }

    /**
     * Must follow bind for the same note, because a non-empty day is compared against currentDay.
     * For example, if both days format to the same text, the heading is hidden and the top line
     * shown. An empty day always shows the heading.
     */
    public void showDayTime(String day, boolean showDelete, int pos) {
        tvDelete.setText(showDelete ? "完成" : "编辑");
        // Only the row at position 0 shows the edit or done label.
        tvDelete.setVisibility(pos == 0 ? View.VISIBLE : View.GONE);
        iv_delete.setVisibility(showDelete ? View.VISIBLE : View.GONE);
        // The content area passes clicks to the listener only while delete mode is on, and its tag
        // holds the note.
        rl_note_content.setOnClickListener(showDelete ? itemClickListener : null);
        if (TextUtils.isEmpty(day)) {
            ll_time.setVisibility(View.VISIBLE);
            iv_note_top_line.setVisibility(View.GONE);
        } else {
            ll_time.setVisibility(currentDay.equals(day) ? View.GONE : View.VISIBLE);
            iv_note_top_line.setVisibility(currentDay.equals(day) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void bind(NoteInfo data) {
        if (null == data) {
            return;
        }

        rl_note_content.setTag(data);
        // The content click is cleared here, so it stays off unless showDayTime then turns delete
        // mode on.
        rl_note_content.setOnClickListener(null);
        currentDay = TimeUtils.formatCompanyTimeNote(data.createdAt, false);
        tvTimeDay.setText(currentDay);
        tvTime.setText(TimeUtils.parseTimeHHmm(data.createdAt));
        tvText.setText(data.note);

        tvDelete.setOnClickListener(itemClickListener);
        // The tag lets the shared listener know which note's delete icon was tapped.
        iv_delete.setTag(data);
        iv_delete.setOnClickListener(itemClickListener);
    }
}
