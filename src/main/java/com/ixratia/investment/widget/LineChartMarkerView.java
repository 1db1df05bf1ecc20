/*
 * Draws a chart marker that shows the value under a highlighted point, with a two-ring dot on the
 * point and a small arrow placed by the point's position in the series. The chart calls
 * refreshContent first. It fills the text from the list given to setData when the entry's x falls
 * inside that list, and from the entry's own value otherwise, then positions the arrow. draw then
 * paints the box and the dot. attentionMode chooses the text label, and pinToTop keeps the box at
 * the top of the canvas.
 */
package com.ixratia.investment.widget;

import com.github.mikephil.charting.highlight.Highlight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.InitAttention;
import com.ixratia.investment.utils.ViewUtils;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class LineChartMarkerView extends MarkerView {
    public boolean attentionMode;
    /**
     * When true, draw puts the box at canvas y 0 instead of above the point, but the dot still
     * goes on the point.
     */
    public boolean pinToTop;
    protected Paint circlePaint;
    protected int circleColor = Color.rgb(0x5A, 0x62, 0x6D);
    /**
     * Indexed by the entry's x value. When it is null or empty, refreshContent falls back to the
     * entry's own value.
     */
    List<InitAttention> attentions;
    private TextView contentText;
    private ImageView arrowView;
    LinearLayout.LayoutParams arrowLayoutParams;

    public LineChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        contentText = findViewById(R.id.tvContent);
        arrowView = findViewById(R.id.iv_feed_arrow);
        // The arrow is 11dp by 6dp. refreshContent changes only the gravity and margins of this
        // same object.
        arrowLayoutParams = new LinearLayout.LayoutParams(ViewUtils.dp(11), ViewUtils.dp(6));
        arrowView.setLayoutParams(arrowLayoutParams);
    }

    private int getDataCount() {
        return attentions == null ? 0 : attentions.size();
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        // The library helper clamps getOffset so the box stays inside the chart. Near the left
        // edge this puts the box's left side at x 0.
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        int saveId = canvas.save();
        canvas.translate(posX + offset.x, pinToTop ? 0 : posY + offset.y);
        draw(canvas);
        canvas.restoreToCount(saveId);

        if (circlePaint == null) {
            circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            circlePaint.setStyle(Paint.Style.FILL);
            circlePaint.setColor(Color.WHITE);
        }

        // The circles are drawn after restoreToCount, so they use chart coordinates. A white disc
        // of radius 13px is covered by a 9px disc in circleColor, which leaves a 4px white ring.
        circlePaint.setColor(Color.WHITE);
        canvas.drawCircle(posX, posY, 13f, circlePaint);
        circlePaint.setColor(circleColor);
        canvas.drawCircle(posX, posY, 9f, circlePaint);
    }

    @Override
    public MPPointF getOffset() {
        // Centres the box horizontally on the point and puts its bottom edge on the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The cast truncates x, so 3.7 reads index 3.
        int xIndex = (int) e.getX();
        if (attentions != null && attentions.size() != 0 && xIndex < attentions.size()) {
            InitAttention attention = attentions.get(xIndex);
            contentText.setText(String.format(attentionMode ? "%s\n关注度：%s" : "%s\n热度：%s", attention.date, attention.attentions));
        } else {
            if (e instanceof CandleEntry) {
                CandleEntry ce = (CandleEntry) e;
                // Formats the value with no decimals and with thousands grouping.
                contentText.setText("" + Utils.formatNumber(ce.getHigh(), 0, true));
            } else {
                contentText.setText("" + Utils.formatNumber(e.getY(), 0, true));
            }
        }
        // At the first point the clamped box starts at the left edge, so a margin places the 11dp
        // arrow under the point. With drawX 60px and dp(5) = 15px, the margin is 44px. Gravity and
        // margins must be set before super.refreshContent, which measures and lays out the marker.
        if (xIndex == 0) {
            arrowLayoutParams.gravity = Gravity.START;
            arrowLayoutParams.setMargins((int) (highlight.getDrawX() - ViewUtils.dp(5)) - 1, ViewUtils.dp(-0.5f), 0, 0);
        } else if (xIndex >= getDataCount() - 1) {
            arrowLayoutParams.gravity = Gravity.END;
            arrowLayoutParams.setMargins(0, ViewUtils.dp(-0.5f), ViewUtils.dp(10), 0);
        } else {
            arrowLayoutParams.gravity = Gravity.CENTER;
            arrowLayoutParams.setMargins(0, ViewUtils.dp(-0.5f), 0, 0);
        }
        super.refreshContent(e, highlight);
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public void setData(List<InitAttention> attentions) {
        this.attentions = attentions;
    }
}
