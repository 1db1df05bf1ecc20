/*
 * Marker for two lines sharing one y axis. refreshContent picks the info keyed by the highlighted
 * x, formats both values and notes which line was touched. extensionDraw then puts dark dots on
 * the touched line and light dots on the other, deriving the other line's height from maxY.
 * setMaxY must be called before drawing.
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

public class DoubleLineMarkView extends BaseMarkerView{
    private TextView yearText;
    private TextView firstLabelText;
    private TextView firstValueText;
    private TextView secondLabelText;
    private TextView secondValueText;
    /**
     * Keyed by each info's time parsed as an integer, which must match the entries' x values. A
     * non-numeric time throws NumberFormatException in the constructor.
     */
    private SparseArray<DoubleLineInfo> infoMap;
    private float maxY;
    private int firstDarkColor;
    private int secondDarkColor;
    private int firstLightColor;
    private int secondLightColor;
    protected Paint circlePaint;
    private boolean highlightFirst;
    /**
     * The value 1 selects floatFormat's default formatting. Any other value, including the default
     * 0, formats with two decimals.
     */
    private int formatType;
    private int selectedIndex;

    /**
     * Draws an outer 6dp circle in the line's first color with a 3dp inner circle in its second
     * color. Dark marks the touched line and light marks the other.
     */
    private void drawDots(Canvas canvas, float posX, float posY, boolean isDark) {
        int firstDotColor = isDark ? firstDarkColor : firstLightColor;
        circlePaint.setColor(firstDotColor);
        canvas.drawCircle(posX, posY, ViewUtils.dp(6), circlePaint);
        int secondDotColor = isDark ? secondDarkColor : secondLightColor;
        circlePaint.setColor(secondDotColor);
        canvas.drawCircle(posX, posY, ViewUtils.dp(3), circlePaint);
    }

    public DoubleLineMarkView(Context context) {
        this(context, new ArrayList<>());
    }

    @Override
    public void extensionDraw(Canvas canvas, float posX, float posY) {
        DoubleLineInfo info = infoMap.get(selectedIndex);
        // Ratio of the two values' distances below maxY. Example: maxY 100, first 60 and second 80
        // give 40/20 = 2.
        float ratio = (maxY - info.firstLineTextContent) / (maxY - info.secLineTextContent);

        // Distances are measured from 30dp at the top. If the first line was touched, the second
        // dot sits at (posY-30dp)/ratio+30dp, so ratio 2 with posY 30dp+80px lands at 30dp+40px.
        // Otherwise posY is on the second line, and multiplying by the ratio maps back to the
        // first line.
        float secondCircleY = highlightFirst ? (posY - ViewUtils.dp(30)) / ratio + ViewUtils.dp(30) :
                              (posY - ViewUtils.dp(30)) * ratio + ViewUtils.dp(30);

        if (highlightFirst){
            drawDots(canvas, posX, posY, true);
            drawDots(canvas, posX, secondCircleY, false);
        }else{
            drawDots(canvas, posX, secondCircleY, true);
            drawDots(canvas, posX, posY, false);
        }
    }

    public DoubleLineMarkView(Context context, List<DoubleLineInfo> beans, int formatType) {
        this(context, beans);
        this.formatType = formatType;
    }

    public DoubleLineMarkView(Context context,  List<DoubleLineInfo> beans) {
        super(context, R.layout.view_chart_mark_layout);
        yearText = (TextView) findViewById(R.id.tv_year);
        firstValueText = (TextView) findViewById(R.id.tv_first_value);
        secondValueText = (TextView) findViewById(R.id.tv_second_value);
        firstLabelText = (TextView) findViewById(R.id.tv_first_label);
        secondLabelText = (TextView) findViewById(R.id.tv_second_label);
        View secondContainer = findViewById(R.id.ll_second_container);
        secondContainer.setVisibility(View.VISIBLE);

        infoMap = new SparseArray<>();
        for (DoubleLineInfo info : beans) {
            int index = Integer.parseInt(info.time);
            infoMap.put(index, info);
        }

        firstLightColor = ContextCompat.getColor(context, R.color.color_CEEDE9);
        secondLightColor = ContextCompat.getColor(context, R.color.color_3ab7a8);

        firstDarkColor = ContextCompat.getColor(context, R.color.color_CFDCF2);
        secondDarkColor = ContextCompat.getColor(context, R.color.color_3E74CA);

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);


        initTriangleConfig();
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        int index = (int) e.getX();
        // The year label shows the x value itself rather than the info's text, so it appears even
        // when no info exists for that x.
        yearText.setText(String.valueOf(index));
        DoubleLineInfo info = infoMap.get(index);
        selectedIndex = index;
        if (info != null) {
            // Exact float comparison with the touched entry's y. When both lines hold the same
            // value, the first line counts as touched.
            this.highlightFirst = info.firstLineTextContent == e.getY();
            firstLabelText.setText(info.firstLineText);
            secondLabelText.setText(info.secLineText);
            String first;
            String second;
            if (1 == formatType){
                first = AppUtils.floatFormat(info.firstLineTextContent) + info.firstLineTextContentUnit;
                second = AppUtils.floatFormat(info.secLineTextContent) + info.secLineTextContentUnit;
            }else{
                first = AppUtils.floatFormat(info.firstLineTextContent, 2) + info.firstLineTextContentUnit;
                second = AppUtils.floatFormat(info.secLineTextContent, 2) + info.secLineTextContentUnit;
            }


            firstValueText.setText(first);
            secondValueText.setText(second);
        }
        super.refreshContent(e, highlight);
    }

    public void setMaxY(float maxY) {
        this.maxY = maxY;
    }
}
