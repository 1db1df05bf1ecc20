/*
 * Marker for a two-line chart that shows either a detail box or a small tip beside the touched
 * point and draws circles on the lines. refreshContent looks up the DoubleLineInfo at the entry's
 * x index, fills and measures the views, and records which line was hit. draw then places the box,
 * restores the canvas, and converts the other line's value into a screen y using both axis ranges.
 * It draws a two-ring circle on each line, or only on the first line in single-line mode.
 */
package com.ixratia.investment.widget;

import com.github.mikephil.charting.highlight.Highlight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.DoubleLineInfo;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;
import java.util.List;

public class DoubleLineChartMarkerView extends MarkerView {

    protected Paint circlePaint;
    TextView timeText;
    TextView firstLineLabel, secLineLabel;
    TextView firstLineContent, secLineContent;
    LinearLayout rootContent;
    LinearLayout exposureRoot;
    LinearLayout tipContent;
    //高亮的点对应的两数据中,展示的数据大小
    float firstLineValue;
    float secLineValue;
    List<DoubleLineInfo> infoList;
    //双折线图两组数据,用于计算两折线对应的正确的高度
    public float maxY, minY, maxSecY, minSecY;
    int markerMargin;
    private float chartBottom;
    int secOuterColor, secInnerColor, firstOuterColor, firstInnerColor;
    boolean isFirstLineHighlighted;
    DecimalFormat valueFormat;
    int chartId;
    /**
     * tipMode:展示悬停tip
     * singleLine:只有一条折线
     */
    private boolean tipMode;
    private boolean singleLine;

    /**
     * The tip mode chooses which set of views is looked up, and the other set stays null. draw and
     * refreshContent touch only the set that matches the mode.
     */
    public DoubleLineChartMarkerView(Context context, int layoutResource, float chartBottom, List<DoubleLineInfo> infoList, float maxYLabel, float minYLabel, float maxSecYLabel, float minSecYLabel, int chartId, boolean tipMode, boolean singleLine) {
        super(context, layoutResource);

        this.tipMode = tipMode;
        this.singleLine = singleLine;
        this.chartBottom = chartBottom;
        if (!tipMode) {
            timeText = (TextView) ViewUtils.findById(getRootView(), R.id.tv_time);
            firstLineLabel = (TextView) ViewUtils.findById(getRootView(), R.id.tv_first_text);
            secLineLabel = (TextView) ViewUtils.findById(getRootView(), R.id.tv_sec_text);
            firstLineContent = (TextView) ViewUtils.findById(getRootView(), R.id.tv_first_content);
            secLineContent = (TextView) ViewUtils.findById(getRootView(), R.id.tv_sec_content);
            rootContent = (LinearLayout) ViewUtils.findById(getRootView(), R.id.ll_root_content);
            exposureRoot = (LinearLayout) ViewUtils.findById(getRootView(), R.id.ll_exposure_root);
        } else {
            tipContent = (LinearLayout) ViewUtils.findById(getRootView(), R.id.ll_tip_content);
        }
        this.infoList = infoList;
        maxY = maxYLabel;
        minY = minYLabel;
        maxSecY = maxSecYLabel;
        minSecY = minSecYLabel;
        markerMargin = ViewUtils.dp(20);
        secOuterColor = Color.parseColor("#F5E6D5");
        secInnerColor = Color.parseColor("#FFA846");
        firstOuterColor = Color.parseColor("#CFDCF2");
        firstInnerColor = Color.parseColor("#3E74CA");
        valueFormat = new DecimalFormat("0");
        this.chartId = chartId;
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {

        getOffsetForDrawingAtPoint(posX, posY);

        int saveId = canvas.save();

        if (!tipMode) {
            // translate to the correct position and draw
            canvas.translate(posX > (AppUtils.getScreenWidth(getContext()) / 2 - ViewUtils.dp(16)) ? posX - rootContent.getMeasuredWidth() - ViewUtils.dp(10) : posX + ViewUtils.dp(10), chartBottom - rootContent.getMeasuredHeight() - ViewUtils.dp(10));
        } else {
            canvas.translate(posX - tipContent.getMeasuredWidth() - ViewUtils.dp(8), posY - tipContent.getMeasuredHeight() / 2);
        }
        draw(canvas);
        // Restoring here keeps the translation from moving the circles drawn below.
        canvas.restoreToCount(saveId);
        // When both values are 0, refreshContent would have marked the first line as hit, so the
        // second line is treated as the one touched.
        if (firstLineValue == 0 && secLineValue == 0 && !singleLine) {
            isFirstLineHighlighted = false;
        }
        //按另一组数据的刻度换算出另一条折线上的点的高度
        float y;
        if (isFirstLineHighlighted) {
            // With minY 0, maxY 100, minSecY 0, maxSecY 50, a first value of 25, a second value of
            // 40 and posY equal to the margin plus 100: the factor is 100/25 = 4, 40 maps to 20,
            // and y is 4 × 30 plus the margin.
            y = (posY - markerMargin) / (maxSecY - firstLineValue) * (maxSecY - ((secLineValue - minY) / (maxY - minY) * (maxSecY - minSecY) + minSecY)) + markerMargin;
        } else {
            y = (posY - markerMargin) / (maxY - secLineValue) * (maxY - ((firstLineValue - minSecY) / (maxSecY - minSecY) * (maxY - minY) + minY)) + markerMargin;
        }
        if (circlePaint == null) {
            circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            circlePaint.setStyle(Paint.Style.FILL);
            circlePaint.setColor(Color.WHITE);
        }
        circlePaint.setColor(firstOuterColor);
        // The first line's circles sit at the touched y if it was hit, otherwise at the computed
        // y. The second line takes the other y. Radii of 14 and 7 pixels give the outer ring and
        // the inner dot.
        canvas.drawCircle(posX, isFirstLineHighlighted ? posY : y, 14, circlePaint);
        circlePaint.setColor(firstInnerColor);
        canvas.drawCircle(posX, isFirstLineHighlighted ? posY : y, 7, circlePaint);
        if (!singleLine) {
            circlePaint.setColor(secOuterColor);
            canvas.drawCircle(posX, isFirstLineHighlighted ? y : posY, 14, circlePaint);
            circlePaint.setColor(secInnerColor);
            canvas.drawCircle(posX, isFirstLineHighlighted ? y : posY, 7, circlePaint);
        }

    }

    @Override
    public MPPointF getOffset() {
        // Centres the marker horizontally over the point and puts its bottom at the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The entry's x is used as the list index, so the entries must be numbered 0..n-1 in the
        // same order as infoList, or get throws.
        int index = (int) e.getX();
        DoubleLineInfo info = infoList.get(index);
        firstLineValue = infoList.get(index).firstLineTextContent;
        secLineValue = infoList.get(index).secLineTextContent;
        //通过Y值判断高亮的是哪条折线
        isFirstLineHighlighted = e.getY() == firstLineValue;

        if (!tipMode) {
            timeText.setText(info.time);
            firstLineLabel.setText(info.firstLineText);
            // Values are truncated to int before formatting, so 12.9 is shown from 12.
            firstLineContent.setText(AppUtils.formatNumForOneDecimal((int) info.firstLineTextContent));

            secLineLabel.setText(info.secLineText);
            secLineContent.setText(AppUtils.formatNumForOneDecimal((int) info.secLineTextContent));

            if (TextUtils.isEmpty(info.secLineText)) {
                // Hidden when there is no second-line text, shown otherwise.
                exposureRoot.setVisibility(GONE);
            } else {
                exposureRoot.setVisibility(VISIBLE);
            }

            // Measuring with unspecified specs sets the measured sizes that draw uses to offset
            // the box or tip.
            rootContent.measure(0, 0);
        } else {
            tipContent.measure(0, 0);
        }
        super.refreshContent(e, highlight);
    }

    public void setDecimalFormat(DecimalFormat decimalFormat) {
        this.valueFormat = decimalFormat;
    }
}
