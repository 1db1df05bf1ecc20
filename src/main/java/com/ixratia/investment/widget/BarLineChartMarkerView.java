/*
 * Chart marker that shows a popup for the highlighted entry, with a date, one money value and one
 * whole-number value from a DoubleLineInfo list indexed by the entry's x. refreshContent fills the
 * text views and resets the arrow's layout before the base class lays the marker out. draw then
 * paints a vertical guide line at the point and draws the popup centered above it, or at the top
 * when pinToTop is set.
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
import com.ixratia.investment.bean.DoubleLineInfo;
import com.ixratia.investment.utils.ViewUtils;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;
import java.util.List;

public class BarLineChartMarkerView extends MarkerView {

    TextView timeText;
    TextView firstTextView;
    TextView secTextView;
    TextView firstContentView;
    TextView secContentView;
    ImageView arrowView;
    LinearLayout rootContent;
    List<DoubleLineInfo> dataList;
    DecimalFormat decimalFormat;
    /**
     * When true, the popup is drawn at y = 0 instead of above the highlighted point.
     */
    public boolean pinToTop;
    protected Paint linePaint;
    boolean isLoaded;
    LinearLayout.LayoutParams arrowLayoutParams;

    public BarLineChartMarkerView(Context context, int layoutResource, List<DoubleLineInfo> dataList) {
        super(context, layoutResource);
        timeText = (TextView) ViewUtils.findById(getRootView(), R.id.tv_time);
        firstTextView = (TextView) ViewUtils.findById(getRootView(), R.id.tv_first_text);
        secTextView = (TextView) ViewUtils.findById(getRootView(), R.id.tv_sec_text);
        firstContentView = (TextView) ViewUtils.findById(getRootView(), R.id.tv_first_content);
        secContentView = (TextView) ViewUtils.findById(getRootView(), R.id.tv_sec_content);
        arrowView = (ImageView) ViewUtils.findById(getRootView(), R.id.iv_feed_arrow);
        rootContent = (LinearLayout)ViewUtils.findById(getRootView(),R.id.ll_root_content);
        // One shared params object with an 11dp width, reapplied to the arrow on every refresh.
        arrowLayoutParams = new LinearLayout.LayoutParams(ViewUtils.dp(11),LinearLayout.LayoutParams.WRAP_CONTENT);
        this.dataList = dataList;
        decimalFormat = new DecimalFormat("0.00");
    }


    @Override
    public void draw(Canvas canvas, float posx, float posy) {
        // Paint is created lazily on the first draw and reused afterwards.
        if (null == linePaint) {
            linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setColor(Color.parseColor("#8A97A6"));
        }
        // Guide line runs from the top of the canvas to 15dp above its bottom at the highlight's
        // x.
        canvas.drawLine(posx, 0, posx, canvas.getHeight() - ViewUtils.dp(15), linePaint);
        final MPPointF offset = getOffsetForDrawingAtPoint(posx, posy);
        // Save and restoreToCount keep the translation from leaking into later chart drawing.
        int saveId = canvas.save();
        // translate to the correct position and draw
        canvas.translate(posx + offset.x, pinToTop ? 0 : posy + offset.y);
        // Draws the marker view itself into the translated canvas.
        draw(canvas);
        canvas.restoreToCount(saveId);
    }

    @Override
    public MPPointF getOffset() {
        // Centers the popup horizontally over the point and puts its bottom edge on it: a 200×80
        // view gives (−100, −80).
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The entry's x is used directly as a list index, so entries must be numbered 0 to size −
        // 1.
        int index = (int) e.getX();
        DoubleLineInfo data = dataList.get(index);
        timeText.setText(data.time);
        firstTextView.setText(data.firstLineText);
        // Two decimals with a yuan sign: 1234.5 becomes "￥1234.50" followed by the unit.
        firstContentView.setText("￥"+decimalFormat.format(data.firstLineTextContent) + data.firstLineTextContentUnit);
        secTextView.setText(data.secLineText);
        // Cast to int truncates, so 12.9 shows as "12" plus the unit.
        secContentView.setText( (int)data.secLineTextContent+ data.secLineTextContentUnit);
        // Measures the content with unspecified size so it reflects the new text.
        rootContent.measure(0,0);  //刷新视图
        arrowLayoutParams.gravity = Gravity.CENTER;
        arrowLayoutParams.setMargins(0,-1,0,0);
        arrowView.setLayoutParams(arrowLayoutParams);
        super.refreshContent(e, highlight);
    }
}
