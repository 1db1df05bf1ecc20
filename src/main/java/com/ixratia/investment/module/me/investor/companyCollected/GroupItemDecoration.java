/*
 * getItemOffsets and onDraw both ask needsLine, so the space reserved below a row and the line
 * painted into it always match. A row qualifies only when it and the entry right after it both
 * carry info, which also leaves the last row of the list without a line.
 */
package com.ixratia.investment.module.me.investor.companyCollected;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.bean.CollectCompanySortData;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

/**
 * Separates the collected companies inside a group with a thin line. Group rows (groupStr, no
 * info) and the row just before a group get no line.
 */
public class GroupItemDecoration extends RecyclerView.ItemDecoration {
    private List<CollectCompanySortData> list;
    private final Paint paint = new Paint();
    /**
     * At least one pixel, because 0.5dp can round to zero on low-density screens and the line
     * would vanish.
     */
    private final int lineHeight = Math.max(1, ViewUtils.dp(0.5f));

    public GroupItemDecoration(List<CollectCompanySortData> list) {
        this.list = list;
        paint.setColor(Color.parseColor("#E5E5E5"));
    }

    /**
     * Replacing the list does not redraw anything here; the new list takes effect on the next
     * layout and draw pass.
     */
    public void setList(List<CollectCompanySortData> list) {
        this.list = list;
    }

    private boolean needsLine(int position) {
        // Also covers RecyclerView.NO_POSITION (-1), which rows being removed or not yet bound can
        // report.
        if (list == null || position < 0 || position >= list.size()) return false;
        CollectCompanySortData data = list.get(position);
        if (data == null || data.info == null) return false;
        int next = position + 1;
        return next < list.size() && list.get(next) != null && list.get(next).info != null;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (needsLine(parent.getChildAdapterPosition(view))) {
            outRect.bottom = lineHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (needsLine(parent.getChildAdapterPosition(child))) {
                // Drawn from the child's bottom edge, inside the space reserved by outRect.bottom
                // in getItemOffsets.
                int top = child.getBottom();
                c.drawRect(left, top, right, top + lineHeight, paint);
            }
        }
    }
}
