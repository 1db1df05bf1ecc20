/*
 * Chart marker that shows a bubble with the hovered point's date and value, plus an arrow and a
 * ringed dot at the point. The chart first calls refreshContent, which fills the text from the
 * list given to setData or from the entry itself and places the arrow. It then calls draw(Canvas,
 * x, y), which positions the bubble and paints the dot. fixedY pins the bubble to the top instead
 * of letting it follow the point.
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
import com.ixratia.investment.bean.HotChart;
import com.ixratia.investment.utils.ViewUtils;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class ChartHotLineChartMarkerView extends MarkerView {

  private TextView contentText;
  private ImageView arrowView;
  protected int circleColor = Color.rgb(90, 98, 109);
  protected Paint circlePaint;
  LinearLayout.LayoutParams arrowLayoutParams;
  /**
   * Indexed by entry x; when null or shorter than the chart's entries, the entry's own value is
   * shown instead.
   */
  List<HotChart> data;
  /**
   * When true the bubble is translated to y = 0, the top edge, rather than above the point; the
   * dot still follows the point.
   */
  public boolean fixedY;

  public ChartHotLineChartMarkerView(Context context, int layoutResource) {
    super(context, layoutResource);
    contentText = findViewById(R.id.tvContent);
    arrowView = findViewById(R.id.iv_feed_arrow);
    arrowLayoutParams = new LinearLayout.LayoutParams(ViewUtils.dp(11), ViewUtils.dp(6));
    arrowView.setLayoutParams(arrowLayoutParams);
  }

  private int getDataCount() {
    return data == null ? 0 : data.size();
  }

  public void setCircleColor(int color) {
    circleColor = color;
  }

  public void setData(List<HotChart> data) {
    this.data = data;
  }

  @Override public void draw(Canvas canvas, float x, float y) {
    MPPointF offset = getOffsetForDrawingAtPoint(x, y);
    int saveId = canvas.save();
    // translate to the correct position and draw
    canvas.translate(x + offset.x, fixedY ? 0 : (y + offset.y));
    draw(canvas);
    canvas.restoreToCount(saveId);
    // The dot is painted after the restore, so it sits at the untranslated point: a 13px white
    // disc under a 9px circleColor disc, leaving a white ring.
    if (circlePaint == null) {
      circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      circlePaint.setStyle(Paint.Style.FILL);
      circlePaint.setColor(Color.WHITE);
    }
    circlePaint.setColor(Color.WHITE);
    canvas.drawCircle(x, y, 13.0f, circlePaint);
    circlePaint.setColor(circleColor);
    canvas.drawCircle(x, y, 9.0f, circlePaint);
  }

  @Override public MPPointF getOffset() {
    // Centres the bubble horizontally over the point and lifts it by its full height, so its
    // bottom edge meets the point.
    return new MPPointF(-(getWidth() / 2), -getHeight());
  }

  @Override public void refreshContent(Entry e, Highlight highlight) {
    // The x value is truncated to a list index, e.g. x = 3.0 selects data.get(3); the fallback
    // prints the candle high or y with no decimals and thousands separators.
    int index = (int) (e.getX());
    if (data == null || data.size() == 0 || index >= data.size()) {
      if (e instanceof CandleEntry) {
        CandleEntry ce = (CandleEntry) e;
        contentText.setText("" + Utils.formatNumber(ce.getHigh(), 0, true));
      } else {
        contentText.setText("" + Utils.formatNumber(e.getY(), 0, true));
      }
    } else {
      HotChart chart = data.get(index);
      contentText.setText(chart.date + "\n热度值：" + chart.num);
    }
    // At the first point the arrow follows the highlight's draw x: with an 11dp-wide arrow, a left
    // margin of drawX minus 5dp minus 1px puts its middle near the point. The last point, and any
    // nonzero index when there is no data (count minus one is -1), keeps it at the right with a
    // 10dp gap; other points centre it.
    if (index == 0) {
      arrowLayoutParams.gravity = Gravity.START;
      arrowLayoutParams.setMargins((int) (highlight.getDrawX() - ViewUtils.dp(5)) - 1, ViewUtils.dp(-0.5f), 0, 0);
    } else if (index >= getDataCount() - 1) {
      arrowLayoutParams.gravity = Gravity.END;
      arrowLayoutParams.setMargins(0, ViewUtils.dp(-0.5f), ViewUtils.dp(10), 0);
    } else {
      arrowLayoutParams.gravity = Gravity.CENTER;
      arrowLayoutParams.setMargins(0, ViewUtils.dp(-0.5f), 0, 0);
    }
    // Called last so the base class measures and lays out the view with the new text and arrow
    // params.
    super.refreshContent(e, highlight);
  }
}
