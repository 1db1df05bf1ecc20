/*
 * Chart marker for a bubble chart showing, for the highlighted entry, its date, a funding-round
 * name with that round's percentage of the total, and a count. The entry's x selects the
 * InvestEveryPhaseNumData record. The highlight's data set index chooses which round field to use,
 * and the count comes from the entry's y.
 */
package com.ixratia.investment.widget;

import com.github.mikephil.charting.highlight.Highlight;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.InvestEveryPhaseNumData;
import com.ixratia.investment.utils.ViewUtils;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 气泡图 marker view
 */
public class BubbleChartMarkerView extends MarkerView {

    TextView timeText;
    TextView firstTextView;
    TextView secTextView;
    TextView firstContentView;
    TextView secContentView;
    ImageView arrowView;
    List<InvestEveryPhaseNumData> dataList;
    DecimalFormat decimalFormat;
    public boolean pinToTop;
    LinearLayout.LayoutParams arrowLayoutParams;

    public BubbleChartMarkerView(Context context, int layoutResource, List<InvestEveryPhaseNumData> dataList) {
        super(context, layoutResource);
        timeText = (TextView) ViewUtils.findById(getRootView(), R.id.tv_time);
        firstTextView = (TextView) ViewUtils.findById(getRootView(), R.id.tv_first_text);
        secTextView = (TextView) ViewUtils.findById(getRootView(), R.id.tv_sec_text);
        firstContentView = (TextView) ViewUtils.findById(getRootView(), R.id.tv_first_content);
        secContentView = (TextView) ViewUtils.findById(getRootView(), R.id.tv_sec_content);
        arrowView = (ImageView) ViewUtils.findById(getRootView(), R.id.iv_feed_arrow);
        arrowLayoutParams = new LinearLayout.LayoutParams(ViewUtils.dp(11),LinearLayout.LayoutParams.WRAP_CONTENT);
        this.dataList = dataList;
        decimalFormat = new DecimalFormat("0.00");
    }

    @Override
    public MPPointF getOffset() {
        // Centers the popup over the point with its bottom edge on it, e.g. (−100, −80) for a
        // 200×80 view.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Entry x doubles as the list index, so x values must lie between 0 and size − 1.
        int index = (int) e.getX();
        InvestEveryPhaseNumData data = dataList.get(index);
        // Data sets 1–5 map to rounds A through E-and-later; any other index, including 0, falls
        // to the seed/angel default.
        int lineType = highlight.getDataSetIndex();
        String phaseText = null;
        String pValue = null;
        switch (lineType){
            case 1:
                phaseText = "A轮";
                // Round count divided by totleCount, times 100, printed with two decimals and a
                // "%" sign.
                pValue = decimalFormat.format(data.phaseA/data.totleCount*100.0F)+"%";
                break;
            case 2:
                phaseText = "B轮";
                pValue = decimalFormat.format(data.phaseB/data.totleCount*100.0F)+"%";
                break;
            case 3:
                phaseText = "C轮";
                pValue = decimalFormat.format(data.phaseC/data.totleCount*100.0F)+"%";
                break;
            case 4:
                phaseText = "D轮";
                pValue = decimalFormat.format(data.phaseD/data.totleCount*100.0F)+"%";
                break;
            case 5:
                phaseText = "E轮及以后";
                pValue = decimalFormat.format(data.phaseE/data.totleCount*100.0F)+"%";
                break;

            default:
                phaseText = "种子/天使";
                pValue = decimalFormat.format(data.phaseAngel/data.totleCount*100.0F)+"%";
                break;
        }
        timeText.setText(String.valueOf(data.statDate));
        firstTextView.setText(phaseText);
        firstContentView.setText(pValue);
        secTextView.setText("数量");
        // The bubble's y value, truncated to an int, is shown as the quantity.
        secContentView.setText(String.valueOf((int)e.getY()));
        // The base class is called last, after the texts are set.
        super.refreshContent(e, highlight);
    }
}
