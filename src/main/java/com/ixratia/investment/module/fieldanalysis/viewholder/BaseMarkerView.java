/*
 * Draws chart markers pinned to the chart's top edge at the highlighted x, with an optional
 * downward triangle beneath the box and a subclass hook drawn afterwards. Subclasses call
 * initTriangleConfig from their constructor to turn the triangle on.
 */
package com.ixratia.investment.module.fieldanalysis.viewholder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.content.ContextCompat;

import com.ixratia.investment.R;
import com.ixratia.investment.utils.ViewUtils;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.utils.MPPointF;

public abstract class BaseMarkerView extends MarkerView {
    private Context context;
    private Path trianglePath;
    private Paint trianglePaint;

    public BaseMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        this.context = context;
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);

        // The y translation is zero, so the box always sits at the chart's top edge rather than
        // above the touched point. Restoring to this save count leaves the triangle and the hook
        // to draw untransformed.
        int saveId = canvas.save();
        // translate to the correct position and draw
        canvas.translate(posX + offset.x, 0);

        draw(canvas);

        canvas.restoreToCount(saveId);


        // Null until initTriangleConfig runs, so markers that never call it draw no triangle.
        if (trianglePath != null) {
            canvas.save();
            // Shifting left by half the 10dp width centres the triangle on posX. With the default
            // offset, the y translation equals the box height, which puts the triangle just below
            // the box.
            canvas.translate(posX - ViewUtils.dp(5), Math.abs(offset.getY()));
            //   draw triangle
            canvas.drawPath(trianglePath, trianglePaint);
            canvas.restore();
        }


        // Runs after every restore, so subclasses draw in chart coordinates with posX and posY
        // unchanged.
        extensionDraw(canvas, posX, posY);


    }


    @Override
    public MPPointF getOffset() {
        return new MPPointF(-getWidth() / 2f, -getHeight());
    }

    public void initTriangleConfig() {
        trianglePaint = new Paint();
        trianglePaint.setAntiAlias(true);
        trianglePaint.setStyle(Paint.Style.FILL);
        trianglePaint.setColor(ContextCompat.getColor(context, R.color.color_707377));


        // Path from (0,0) to (10dp,0) to (5dp,3dp): a triangle 10dp wide pointing 3dp downward,
        // with its apex at x 5dp.
        trianglePath = new Path();
        trianglePath.lineTo(0, 0);
        trianglePath.lineTo(ViewUtils.dp(10), 0);
        trianglePath.lineTo(ViewUtils.dp(5), ViewUtils.dp(3));
        trianglePath.close();
    }

    public void extensionDraw(Canvas canvas, float posX, float posY) {
    }
}
