/*
 * Chart marker for an MPAndroidChart chart. When a point is highlighted, refreshContent fills a
 * text view from the CurveDot at the entry's x index, or from the raw entry value when no dot
 * matches, and moves an arrow image. draw then renders the marker above the point and two filled
 * circles on the point itself. setData, setMoreWan, setCircleColor and the public channelType and
 * pinToTop fields are read on each refresh or draw.
 */
package com.ixratia.investment.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.CurveDot;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class CompanyBusinessLineChartMarkerView extends MarkerView {

    /**
     * Indexed by the entry's x value, so position i must hold the dot for x = i.
     */
    List<CurveDot> dots;
    LinearLayout.LayoutParams arrowParams;
    protected Paint markerPaint;
    public boolean pinToTop;
    protected int circleColor = Color.rgb(90, 98, 109);
    private boolean showWan;
    /**
     * At -1 no label is added. Values 1 and 2 pick fixed labels, and any other value picks a
     * third. Type 1 always prints the raw value with two decimals, whatever showWan is.
     */
    public int channelType = -1;

    public CompanyBusinessLineChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        contentView = findViewById(R.id.tvContent);
        arrowView = findViewById(R.id.iv_feed_arrow);
        // The params object is kept so refreshContent can move the arrow by editing it; the width
        // is 11 dp.
        arrowView.setLayoutParams(arrowParams = new LinearLayout.LayoutParams(ViewUtils.dp(11), LayoutParams.WRAP_CONTENT));
    }

    private TextView contentView;
    private ImageView arrowView;

    private int getDataCount() {
        return dots == null ? 0 : dots.size();
    }

    /**
     * The marker is translated to the point plus getOffset, or to the top edge when pinToTop.
     * After the canvas is restored, a white circle of radius 13 px and a circleColor circle of
     * radius 9 px are drawn at the point itself, leaving a 4 px white ring.
     */
    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        int saveId = canvas.save();
        // translate to the correct position and draw
        canvas.translate(posX + offset.x, pinToTop ? 0 : posY + offset.y);
        draw(canvas);
        canvas.restoreToCount(saveId);

        if (markerPaint == null) {
            markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            markerPaint.setStyle(Paint.Style.FILL);
            markerPaint.setColor(Color.WHITE);
        }
        markerPaint.setColor(Color.WHITE);
        canvas.drawCircle(posX, posY, 13, markerPaint);
        markerPaint.setColor(circleColor);
        canvas.drawCircle(posX, posY, 9, markerPaint);
    }

    @Override
    public MPPointF getOffset() {
        // Centres the marker horizontally and places its bottom edge on the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }


    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Truncates x to an index, so x = 2.7 reads dot 2.
        int xPosi = (int) e.getX();
        // With no matching dot, the text is the entry value with no decimals; candle entries use
        // their high.
        if (dots == null || dots.size() == 0 || xPosi >= dots.size()) {
            if (e instanceof CandleEntry) {
                CandleEntry ce = (CandleEntry) e;
                contentView.setText("" + Utils.formatNumber(ce.getHigh(), 0, true));
            } else {
                contentView.setText("" + Utils.formatNumber(e.getY(), 0, true));
            }
        } else {
            CurveDot dot = dots.get(xPosi);

            String yText = "";
            switch (channelType) {
                case -1:
                    break;
                case 1:
                    yText = "Android\u4e0b\u8f7d\u91cf\uff1a\n";
                    break;
                case 2:
                    yText = "\u516c\u4f17\u53f7\u9605\u8bfb\u91cf\uff1a\n";
                    break;
                default:
                    yText = "App Store\u6392\u540d\uff1a\n";
                    break;
            }

            if (channelType == 1) {
                contentView.setText(dot.yTime + "\n" + yText + AppUtils.floatFormat((float) dot.iVal, 2));
            } else if (showWan) {
                // Divides by 10000 before formatting, so 123456 becomes 12.3456 shown to two
                // decimals, followed by the suffix.
                contentView.setText(dot.yTime + "\n" + yText + AppUtils.floatFormat((float) dot.iVal / 10000, 2) + "万");
            } else {
                contentView.setText(dot.yTime + "\n" + yText + ((int) dot.iVal));
            }
        }
        // At the first point the arrow sits at the start, offset to the highlight's x. At the last
        // point or beyond, it sits at the end with a 10 dp right margin. Anywhere else it is
        // centred.
        if (xPosi == 0) {
            arrowParams.gravity = Gravity.START;
            arrowParams.setMargins((int) (highlight.getDrawX() - ViewUtils.dp(5)) - 1, ViewUtils.dp(-0.5f), 0, 0);
        } else if (xPosi >= getDataCount() - 1) {
            arrowParams.gravity = Gravity.END;
            arrowParams.setMargins(0, ViewUtils.dp(-0.5f), ViewUtils.dp(10), 0);
        } else {
            arrowParams.gravity = Gravity.CENTER;
            arrowParams.setMargins(0, ViewUtils.dp(-0.5f), 0, 0);
        }
        // The superclass measures and lays out the marker again, which applies the text and arrow
        // changes made above.
        super.refreshContent(e, highlight);
    }

    public void setData(List<CurveDot> dots) {
        this.dots = dots;
    }

    public void setMoreWan(boolean show) {
        this.showWan = show;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }
}
