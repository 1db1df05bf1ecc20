/*
 * Backs a RecyclerView of notes followed by one shared footer row that shows a loading,
 * end-of-list or error state. Callers feed pages through addData, optionally clearing first, then
 * set noMore and call bindFooter. The footer holder is created once and reused, so bindFooter
 * changes whichever footer is on screen. Each note row is also given the previous and next notes'
 * formatted dates, so its holder can decide whether to draw a day header above it and a dashed
 * line below it.
 */
package com.ixratia.investment.module.me.investor.workbench.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.base.list.holder.FooterViewHolder;
import com.ixratia.investment.bean.NoteInfo;
import com.ixratia.investment.module.me.investor.workbench.holder.WorkNoteHolder;
import com.ixratia.investment.utils.DateUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 日记页adapter
 */
public class NoteAdapter extends BaseListAdapter {
    /**
     * Backing list, initialised here and only cleared or appended to, so it is never null.
     */
    private List<NoteInfo> noteList = new ArrayList<>();
    /**
     * Read by bindFooter, so callers must set it before calling bindFooter.
     */
    public boolean noMore;
    /**
     * Built lazily by getFooterHolder; createViewHolderInner hands out this same instance for the
     * footer type.
     */
    private FooterViewHolder footerHolder;
    private View.OnClickListener itemClickListener;

    public NoteAdapter(Context context, boolean rb, View.OnClickListener itemClickListener) {
        super(context, rb);
        this.itemClickListener = itemClickListener;
    }

    public void clear() {
        noteList.clear();
        notifyDataSetChanged();
    }

    /**
     * A null list with isClear true still empties the adapter and refreshes it, which removes the
     * footer too.
     */
    public void addData(List<NoteInfo> projectInfos, boolean isClear) {
        if (isClear) {
            noteList.clear();
        }
        if (projectInfos == null) {
            notifyDataSetChanged();
        } else {
            noteList.addAll(projectInfos);
            // Refreshes the whole list so the inserted notes and the footer row stay consistent.
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCountInner() {
        // The footer row exists only when there is at least one note. With 3 notes there are 4
        // rows and the footer sits at position 3; with 0 notes there are 0 rows and no footer.
        return noteList.size() == 0 ? 0 : noteList.size() + 1;
    }

    // -4: footer, 0: note item
    @Override
    protected int getItemViewTypeInner(int position) {
        // The position just past the last note is the footer, matching the +1 in
        // getItemCountInner.
        if (position == (noteList.size()))
            return -4;
        else
            return 0;
    }

    @Override
    protected BaseLayoutViewHolder createViewHolderInner(ViewGroup parent, int viewType) {
        switch (viewType) {
            case -4:
                // The cached holder is returned instead of a new one, so the footer state set
                // through bindFooter is what gets shown.
                return getFooterHolder();
            default:
                return new WorkNoteHolder(context, parent, itemClickListener);
        }
    }

    @Override
    protected void onBindViewHolderInner(BaseLayoutViewHolder holder, int position) {
        // The footer is skipped here because bindFooter drives its content.
        if (noteList == null || noteList.size() == 0 || holder instanceof FooterViewHolder) {
            return;
        }
        // The first note gets "" as its previous date. For the next date, position + 2 >= item
        // count is true only for the last note: with 3 notes the count is 4, and position 2 gives
        // 4 >= 4, so the last note gets "".
        holder.bind(noteList.get(position));
        // 绘制上方日期
        String lastTime = position - 1 < 0 ? "" : DateUtils.formatCompanyTimeNote(noteList.get(position - 1).createdAt);
        ((WorkNoteHolder) holder).showDayTime(lastTime, false, position);

        //绘制虚线
        String nextTime = position + 2 >= getItemCountInner() ? "" : DateUtils.formatCompanyTimeNote(noteList.get(position + 1).createdAt);
        ((WorkNoteHolder) holder).showLine(nextTime);
    }

    /**
     * Sets full-width, wrap-content layout params on the footer's root, since RecyclerView needs
     * its own LayoutParams type, and gives it a fixed background colour.
     */
    public FooterViewHolder getFooterHolder() {
        if (footerHolder == null) {
            footerHolder = new FooterViewHolder(context);
            FrameLayout rootView = footerHolder.getRootView();
            rootView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            rootView.setBackgroundColor(ViewUtils.getColor(R.color.color_f2f4f5));
        }
        return footerHolder;
    }

    // footer state: 2 on error, 0 (loading) while more pages remain, 1 (no more) at the end
    public void bindFooter(boolean error) {
        // An error overrides noMore, so a failed load shows the error state even on the last page.
        if (error) {
            getFooterHolder().bind(Integer.valueOf(2));
        } else {
            if (!noMore) {
                getFooterHolder().bind(Integer.valueOf(0));
            } else {
                getFooterHolder().bind(Integer.valueOf(1));
            }
        }
    }

}
