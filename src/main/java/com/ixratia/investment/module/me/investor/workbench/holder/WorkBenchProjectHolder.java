/*
 * Displays one workbench project row: name, avatar, relative update time and the last note, with
 * an arrow beside the name only for items linked to a company. Taps on the row, the note area and
 * the more button all go to the listener passed in. The note area and the more button carry the
 * item bean as their tag, so the listener can tell which row was hit. setOnLongClickListener
 * attaches a long-press listener to the project area, whose tags hold this holder and the ccid.
 */
package com.ixratia.investment.module.me.investor.workbench.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.WorkbenchProjectInfo;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.widget.CompanyAvatar;

/**
 * des:工作台--项目列表
 **/
public class WorkBenchProjectHolder extends BaseLayoutViewHolder<WorkbenchProjectInfo> {
    @BindView(R.id.iv_avatar)
    CompanyAvatar ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.tv_note_right)
    TextView tvNoteRight;
    @BindView(R.id.ll_note)
    RelativeLayout llNote;
    @BindView(R.id.iv_line)
    ImageView ivLine;
    @BindView(R.id.ll_work_project)
    LinearLayout llWorkProject;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    /** Long-press popup read by WorkBenchFragment; nothing in this copy builds it, so it stays null. */
    public PopupWindow popupWindow;

    public WorkBenchProjectHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.holder_work_project, parent, itemClickListener);
        itemView.setOnClickListener(itemClickListener);
    }

    public void setOnLongClickListener(View.OnLongClickListener longClickListener) {
        llWorkProject.setOnLongClickListener(longClickListener);
    }

    /** Arrow direction of the long-press popup (only called when popupWindow is set). */
    public void setPopImg(boolean below) {
    }

    @Override
    public void bind(WorkbenchProjectInfo object) {
        if(object == null){
            return;
        }
        WorkbenchProjectInfo value = object;
        // The plain tag holds ccid and the keyed tag holds this holder, so a listener on this view
        // can read both without looking up the list's data.
        llWorkProject.setTag(value.ccid);
        llWorkProject.setTag(R.id.ll_work_project, this);
        tvName.setText(value.projectName);
        // Mode 1 is used when a logo string is present and 0 otherwise, so an empty logo selects
        // the other avatar mode.
        ivAvatar.setAvatar(!TextUtils.isEmpty(value.logo) ? 1 : 0, value.logo, value.projectName, AppUtils.toInt(value.ccid), false);
        ivAvatar.setTextSize(9f);
        tvTime.setText(TimeUtils.formatTimeOfMsg(value.updatedAt));
        tvNote.setText("“" + value.lastNote);
        // The note and its closing mark are shown or hidden on the same check, so an empty note
        // leaves neither of them visible.
        tvNote.setVisibility(TextUtils.isEmpty(value.lastNote) ? View.GONE : View.VISIBLE);
        tvNoteRight.setVisibility(TextUtils.isEmpty(value.lastNote) ? View.GONE : View.VISIBLE);
        // Only a positive ccid gets the arrow; passing 0 removes a drawable that a reused row may
        // still show.
        if (value.ccid > 0) {
            ResourceUtils.setCompoundDrawRight(tvName, R.drawable.icon_black_arrow);
        } else {
            ResourceUtils.setCompoundDrawRight(tvName, 0);
        }
        //备忘录
        llNote.setTag(value);
        llNote.setOnClickListener(itemClickListener);
        iv_more.setTag(value);
        iv_more.setOnClickListener(itemClickListener);
    }
}
