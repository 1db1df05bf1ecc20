/*
 * Province map view that works in two coordinate spaces: the outlines' own coordinates, mapped
 * onto the padded view by fitMatrix, and the pan and zoom that MapTouchController applies on top.
 * Drawing applies the controller's transform first and fitMatrix second. A tap is taken through
 * inverseFitMatrix back into outline coordinates for hit testing. The fit is recomputed whenever
 * the map or the view size changes, and selected holds the province that gets the highlight
 * outline.
 */
package com.ixratia.investment.widget.chinamap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixratia.investment.widget.chinamap.model.ChinaMapProvinces;
import com.ixratia.investment.widget.chinamap.model.MapProvince;

/**
 * Draws the provinces of a ChinaMapProvinces, each filled with its own colour and scaled to fit the
 * view; the tapped province is outlined and its name reported to OnChoseProvince. Dragging and
 * zooming go through MapTouchController. Provinces without an outline are not drawn and cannot be
 * tapped.
 */
public class ChinaMapView extends View {

    public interface OnChoseProvince {
        void onChose(String provinceName);
    }

    private static final int STROKE_COLOR = Color.WHITE;
    private static final int SELECTED_STROKE_COLOR = 0xFF3662EC;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix fitMatrix = new Matrix();
    /**
     * Kept in step with fitMatrix by updateFitMatrix, so taps can be mapped back without inverting
     * the matrix on every touch.
     */
    private final Matrix inverseFitMatrix = new Matrix();
    private final MapTouchController touchController;
    private ChinaMapProvinces map;
    private MapProvince selected;
    private OnChoseProvince onChoseProvince;

    public ChinaMapView(Context context) {
        this(context, null);
    }

    public ChinaMapView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChinaMapView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(1f);
        // Taps recognised by the controller come back through onMapClick, and zoom is limited to
        // the range 1x to 3x.
        touchController = new MapTouchController(this, this::onMapClick);
        touchController.setScaleMax(3);
        touchController.setScaleMin(1);
    }

    /** Shows the given provinces; the previous selection is cleared. */
    public void setMap(ChinaMapProvinces map) {
        this.map = map;
        // The selection is cleared because it could refer to a province from the previous map.
        this.selected = null;
        updateFitMatrix();
        invalidate();
    }

    public ChinaMapProvinces getMap() {
        return map;
    }

    public void setOnChoseProvince(OnChoseProvince onChoseProvince) {
        this.onChoseProvince = onChoseProvince;
    }

    /** Name of the last tapped province, or null if none. */
    public String getSelectedProvinceName() {
        return selected == null ? null : selected.getName();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The fit depends on the view's padded size, so it must be recomputed after layout; before
        // then the width is 0 and the matrix stays identity.
        updateFitMatrix();
    }

    /** Scales the union of all outlines to fit the view, keeping the aspect ratio, centred. */
    private void updateFitMatrix() {
        fitMatrix.reset();
        RectF bounds = new RectF();
        // Marks whether bounds holds a real rectangle yet, so the first outline seeds it and later
        // outlines are unioned into it.
        boolean any = false;
        if (map != null) {
            RectF r = new RectF();
            for (MapProvince province : map.getProvinceList()) {
                Path path = province.getPath();
                if (path == null) {
                    continue;
                }
                path.computeBounds(r, true);
                if (any) {
                    bounds.union(r);
                } else {
                    bounds.set(r);
                    any = true;
                }
            }
        }
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        // With no outlines, a zero-size view, or an outline box of zero width or height, the
        // matrix stays identity and outlines are drawn at their raw coordinates.
        if (any && w > 0 && h > 0 && bounds.width() > 0 && bounds.height() > 0) {
            RectF dst = new RectF(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + h);
            // CENTER keeps the aspect ratio: bounds of 200x100 placed into a 400x400 area are
            // scaled by 2 to 400x200, leaving 100 free above and below.
            fitMatrix.setRectToRect(bounds, dst, Matrix.ScaleToFit.CENTER);
        }
        // Identity inverts to identity, so inverseFitMatrix stays usable even when no fit was set.
        fitMatrix.invert(inverseFitMatrix);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (map == null) {
            return;
        }
        canvas.save();
        // Pan and zoom are applied first and the fit second, so zooming acts on the already-fitted
        // map in view space.
        touchController.connect(canvas);
        canvas.concat(fitMatrix);
        for (MapProvince province : map.getProvinceList()) {
            Path path = province.getPath();
            if (path == null) {
                continue;
            }
            fillPaint.setColor(province.getColor());
            canvas.drawPath(path, fillPaint);
            // The selected province skips its white border here and receives the highlight stroke
            // after the loop.
            if (province != selected) {
                strokePaint.setColor(STROKE_COLOR);
                canvas.drawPath(path, strokePaint);
            }
        }
        // The highlight is drawn last so that fills and borders painted later in the list cannot
        // cover it.
        if (selected != null && selected.getPath() != null) {
            strokePaint.setColor(SELECTED_STROKE_COLOR);
            canvas.drawPath(selected.getPath(), strokePaint);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchController.onTouchEvent(event);
    }

    /** x, y are view coordinates with the drag/zoom already undone by MapTouchController. */
    private void onMapClick(float x, float y) {
        if (map == null) {
            return;
        }
        float[] point = {x, y};
        // Converts the tap into outline coordinates, the same space that the paths and their
        // bounds use.
        inverseFitMatrix.mapPoints(point);
        RectF r = new RectF();
        // A tap outside every outline finds no match; the current selection is kept and the
        // listener is not called.
        for (MapProvince province : map.getProvinceList()) {
            Path path = province.getPath();
            if (path == null) {
                continue;
            }
            path.computeBounds(r, true);
            Region region = new Region();
            // The clip region is the outline's bounds rounded outwards, so no edge pixel of the
            // path is cut off.
            region.setPath(path, new Region((int) Math.floor(r.left), (int) Math.floor(r.top),
                    (int) Math.ceil(r.right), (int) Math.ceil(r.bottom)));
            // The point is truncated to whole units for the region test, and the first province in
            // list order that contains it wins, so overlapping outlines resolve to the earlier
            // one.
            if (region.contains((int) point[0], (int) point[1])) {
                selected = province;
                invalidate();
                if (onChoseProvince != null) {
                    onChoseProvince.onChose(province.getName());
                }
                return;
            }
        }
    }
}
