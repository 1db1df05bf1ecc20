/*
 * getItemOffsets reserves headerHeight above each group-start row, and onDraw paints the label
 * band into that space. Both apply the same conditions: datas is not empty, the row has a
 * SectionBean tag with isGroupStart set, and a label exists. The label is the time of the adapter
 * item at that position when the adapter is a BaseRefreshLoadMoreAdapter and the item is a
 * UserOrderHistoryBean. datas only decides whether anything is reserved or drawn; the text always
 * comes from the adapter item.
 */
package com.ixratia.investment.module.me.investor.workbench.holder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.SectionBean;
import com.ixratia.investment.bean.UserOrderHistoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a time label above the first row of each group in the order history. The adapter marks a
 * group's first row with a SectionBean (isGroupStart) under the R.id.tv_order_id tag; the label
 * is the row's time.
 */
public class SectionDecoration extends RecyclerView.ItemDecoration {

    private final int headerHeight;
    private final int textLeft;
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<?> datas = new ArrayList<>();

    /**
     * @param headerHeightDp height of one label row in dp
     */
    public SectionDecoration(int headerHeightDp, Context context) {
        // Converts dp to pixels; for example, 30dp at density 3 gives 90px, and the cast drops any
        // fraction.
        headerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, headerHeightDp,
                context.getResources().getDisplayMetrics());
        // A fixed 16dp inset of the text from the left padding edge.
        textLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        backgroundPaint.setColor(Color.parseColor("#F5F5F5"));
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, context.getResources().getDisplayMetrics()));
    }

    /**
     * The group labels, one per group in list order. Nothing is drawn while the list is empty.
     */
    public void setDatas(List<?> datas) {
        // Null becomes an empty list, so the isEmpty checks in both callbacks never dereference
        // null.
        this.datas = datas == null ? new ArrayList<>() : datas;
    }

    private boolean isGroupStart(View child) {
        // Rows without this tag, or with isGroupStart false, never get a header.
        Object tag = child.getTag(R.id.tv_order_id);
        return tag instanceof SectionBean && ((SectionBean) tag).isGroupStart;
    }

    private String label(RecyclerView parent, View child) {
        int position = parent.getChildAdapterPosition(child);
        // Gives no label for rows without an adapter position, or when the adapter is not a
        // BaseRefreshLoadMoreAdapter.
        if (position != RecyclerView.NO_POSITION && parent.getAdapter() instanceof BaseRefreshLoadMoreAdapter) {
            List<?> items = ((BaseRefreshLoadMoreAdapter<?>) parent.getAdapter()).getList();
            // Positions at or past the end of the item list, and items of any other type, get no
            // label.
            if (items != null && position < items.size() && items.get(position) instanceof UserOrderHistoryBean) {
                return ((UserOrderHistoryBean) items.get(position)).time;
            }
        }
        return null;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A row without a label gets no offset, so an empty band is never reserved.
        if (!datas.isEmpty() && isGroupStart(view) && label(parent, view) != null) {
            outRect.top = headerHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (datas.isEmpty()) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            String text = isGroupStart(child) ? label(parent, child) : null;
            if (text == null) {
                continue;
            }
            // The band ends at the child's top and starts headerHeight above it, in the space
            // reserved by getItemOffsets.
            int bottom = child.getTop();
            int top = bottom - headerHeight;
            c.drawRect(left, top, right, bottom, backgroundPaint);
            // Centers the text vertically in the band, with metrics.top negative and
            // metrics.bottom positive. For example, headerHeight 90, top -40 and bottom 10 give
            // (90 - 10 + 40) / 2 = 60px below the band's top.
            float baseline = top + (headerHeight - metrics.bottom - metrics.top) / 2f;
            c.drawText(text, left + textLeft, baseline, textPaint);
        }
    }
}
