/*
 * Marker for a chart with two lines on separate left and right axes. refreshContent looks up the
 * info for the highlighted x and fills the popup. extensionDraw then draws a vertical guide line
 * and a dot at the second line's height, computed from both axis maxima. setLeftMax and
 * setRightMax must be set before drawing, because the dot position divides by them.
 */
package com.ixratia.investment.module.fieldanalysis.viewholder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.DoubleLineInfo;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

public class CombineChartMarkerView extends BaseMarkerView {
    private TextView yearText;
    private TextView firstLabelText;
    private TextView firstValueText;
    private TextView secondLabelText;
    private TextView secondValueText;
    /**
     * Keyed by list position, so entry x values must be 0-based indexes into the list given to the
     * constructor.
     */
    private SparseArray<DoubleLineInfo> infoMap;
    private DoubleLineInfo selectedInfo;
    private Paint linePaint;
    private Paint circlePaint;
    private int firstColor;
    private int secondColor;
    private float leftMax;
    private float rightMax;

    public CombineChartMarkerView(Context context) {
        this(context, new ArrayList<>());
    }

    @Override
    public void extensionDraw(Canvas canvas, float posX, float posY) {
        // The guide line runs from 52dp down to the point, and only when the point lies below that
        // height.
        if (posY > ViewUtils.dp(52f)) {
            canvas.drawLine(posX, ViewUtils.dp(52f), posX, posY, linePaint);
        }
        if (selectedInfo != null) {
            // Each factor is the fraction of its axis lying between the value and the top. Their
            // quotient rescales the first line's distance from the 25dp top into the second line's
            // distance. Example: leftMax 100 with first 50 gives 0.5, and rightMax 200 with second
            // 150 gives 0.25. The ratio is then 0.5, so posY 25dp+200 maps to 25dp+100.
            float ratio = (1 - selectedInfo.secLineTextContent / rightMax)
                    / (1 - selectedInfo.firstLineTextContent / leftMax);
            float secondPosY = (posY - ViewUtils.dp(25)) * ratio + ViewUtils.dp(25);

            circlePaint.setColor(firstColor);
            canvas.drawCircle(posX, secondPosY, ViewUtils.dp(6f), circlePaint);
            circlePaint.setColor(secondColor);
            canvas.drawCircle(posX, secondPosY, ViewUtils.dp(3f), circlePaint);
        }
    }

    public CombineChartMarkerView(Context context, List<DoubleLineInfo > beans) {
        super(context, R.layout.view_chart_mark_layout);
        yearText = (TextView) findViewById(R.id.tv_year);
        firstValueText = (TextView) findViewById(R.id.tv_first_value);
        secondValueText = (TextView) findViewById(R.id.tv_second_value);
        firstLabelText = (TextView) findViewById(R.id.tv_first_label);
        secondLabelText = (TextView) findViewById(R.id.tv_second_label);
        View secondContainer = findViewById(R.id.ll_second_container);
        // The second label and value row is made visible because this marker always fills both
        // rows.
        secondContainer.setVisibility(View.VISIBLE);
        infoMap = new SparseArray<>();
        for (int ix = 0; ix < beans.size(); ix++) {
            infoMap.put(ix, beans.get(ix));
        }
        linePaint = new Paint();
        linePaint.setStrokeWidth(ViewUtils.dp(1));
        linePaint.setAntiAlias(true);
        linePaint.setColor(ContextCompat.getColor(context, R.color.color_939AB8));
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        firstColor = ContextCompat.getColor(context, R.color.color_CEEDE9);
        secondColor = ContextCompat.getColor(context, R.color.color_3AB7A8);

        initTriangleConfig();

    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        int index = (int) e.getX();
        DoubleLineInfo info = infoMap.get(index);
        // Stored even when null, so extensionDraw skips the dot for positions that have no info.
        selectedInfo = info;
        if (info != null) {
            yearText.setText(info.time);
            firstLabelText.setText(info.firstLineText);
            String first = AppUtils.transformAmount(info.firstLineTextContent);
            firstValueText.setText(first);
            secondLabelText.setText(info.secLineText);
            // The second value is truncated to a whole number before its unit is appended. For
            // example, 12.8 with unit % shows 12%.
            String second = ((int)info.secLineTextContent) + info.secLineTextContentUnit;
            secondValueText.setText(second);
        }
        super.refreshContent(e, highlight);
    }

    public void setLeftMax(float leftMax) {
        this.leftMax = leftMax;
    }

    public void setRightMax(float rightMax) {
        this.rightMax = rightMax;
    }
}
