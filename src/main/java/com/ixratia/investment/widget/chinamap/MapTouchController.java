/*
 * Turns touch gestures on a map view into a Matrix: one finger drags, two fingers pinch-zoom about
 * their midpoint, and a tap that moved less than 10 px is reported to the listener in unscaled map
 * coordinates. The view must pass its touch events to onTouchEvent and call connect while drawing
 * so the matrix applies to the canvas; each drag or zoom step invalidates the view. After each
 * step the map's mapped bounds are shifted so they keep covering the view centre. Zoom can be
 * limited with setScaleMax and setScaleMin.
 */
package com.ixratia.investment.widget.chinamap;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * 处理地图的缩放、手势等
 */

public class MapTouchController {
    private View view;
    /**
     * Ratio applied in the latest zoom step, not the total scale; getScale reads the total from
     * the matrix.
     */
    private float scaleFactor;
    private Matrix matrix;
    /**
     * Reused buffer for matrix.getValues, so getScale does not allocate.
     */
    private final float[] matrixValues;
    /* 最大放大倍数 */
    private int maxScale;
    /* 最小放大倍数 */
    private int minScale;
    /**
     * Finger distance at the last applied zoom step; it only moves once the distance has changed
     * by more than 10 px.
     */
    private float lastSpacing;
    private float currentSpacing;
    /**
     * Pinch centre captured when the second finger goes down and kept fixed for the rest of the
     * gesture.
     */
    private float midX;
    private float midY;
    private float lastX;
    private float lastY;
    private float deltaX;
    private float deltaY;
    /**
     * Position of the first finger down, used only for tap detection.
     */
    private float downX;
    private float downY;
    /**
     * One of MODE_NONE, MODE_DRAG and MODE_ZOOM; ACTION_MOVE only acts in drag or zoom mode.
     */
    private int mode;
    private static int MODE_NONE = 0;
    private static int MODE_DRAG = 1;
    private static int MODE_ZOOM = 2;
    private OnMapClickListener listener;

    public MapTouchController(View view, OnMapClickListener listener) {
        mode = MODE_NONE;
        this.view = view;
        this.mode = MODE_NONE;
        this.scaleFactor = 1;
        this.matrix = new Matrix();
        this.matrixValues = new float[9];
        this.listener = listener;
    }

    /**
     * 处理按下、抬起及点击
     */
    public boolean onTouchEvent(MotionEvent event) {
        // Masking strips the pointer index, so secondary-finger down and up events match the
        // POINTER cases.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                startDrag(event);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startZoom(event);
                break;
            case MotionEvent.ACTION_MOVE:
                handleMove(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting one of two fingers ends the gesture; the remaining finger does not drag
                // again until a new ACTION_DOWN.
                mode = MODE_NONE;
                break;
            case MotionEvent.ACTION_UP:
                mode = MODE_NONE;
                // 判断点击事件，准确的点击
                if (Math.abs(event.getX() - downX) < 10 && Math.abs(event.getY() - downY) < 10) {
                    if (listener != null) {
                        // 转换为地图坐标
                        RectF rectF = getMappedBounds();
                        // The matrix only holds a uniform scale and a translation, so subtracting
                        // the mapped top-left and dividing by the scale inverts it, e.g. scale 2
                        // with mapped left -100 turns a tap at x 300 into map x 200.
                        PointF clickPoint = new PointF((event.getX() - rectF.left) / getScale(), (event.getY() - rectF.top) / getScale());
                        listener.onClick(clickPoint.x, clickPoint.y );
                    }
                }
                break;
            default:
                break;

        }
        // Always consumes the event so the rest of the gesture keeps arriving here.
        return true;
    }

    private float calculateSpacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    private float calculateMidX(MotionEvent event) {
        float distX = event.getX(1) + event.getX(0);
        return distX / 2;
    }

    private float calculateMidY(MotionEvent event) {
        float distY = event.getY(1) + event.getY(0);
        return distY / 2;
    }

    // 开启放大
    private void startZoom(MotionEvent event) {
        // Only a second finger starts a zoom; a third finger going down is ignored.
        if (event.getPointerCount() == 2) {
            mode = MODE_ZOOM;
            lastSpacing = calculateSpacing(event);
            midX = calculateMidX(event);
            midY = calculateMidY(event);
        }
    }

    // 开始拖拽
    private void startDrag(MotionEvent event) {
        if (event.getPointerCount() == 1) {
            mode = MODE_DRAG;
            downX = event.getX();
            downY = event.getY();
            lastX = event.getX();
            lastY = event.getY();
        }
    }

    // 图片拖拽，放大
    private void handleMove(MotionEvent event) {
        if (mode == MODE_ZOOM) {
            currentSpacing = calculateSpacing(event);
            float diffSpacing = currentSpacing - lastSpacing;
            // Changes of 10 px or less are skipped without moving lastSpacing, so slow pinches
            // accumulate; lastSpacing != 0 avoids dividing by zero when both fingers start at one
            // point.
            if (Math.abs(diffSpacing) > 10 && lastSpacing != 0) {
                if (diffSpacing > 0) {
                    if (maxScale != 0) {
                        // Zooming in: below the cap the finger ratio is used; at or above it the
                        // factor returns the scale to maxScale, e.g. scale 3.2 with cap 3 gives
                        // 3/3.2. The cap is tested against the scale before this step, so one step
                        // can pass it and the next outward pinch pulls it back; a maxScale of 0
                        // means no cap.
                        if (getScale() < maxScale) {
                            scaleFactor = currentSpacing / lastSpacing;
                        } else {
                            scaleFactor = maxScale / getScale();
                        }
                    } else {
                        scaleFactor = currentSpacing / lastSpacing;
                    }
                } else {
                    // Zooming out mirrors this with minScale, where 0 means no floor.
                    if (minScale != 0) {
                        if (getScale() > minScale) {
                            scaleFactor = currentSpacing / lastSpacing;
                        } else {
                            scaleFactor = minScale / getScale();
                        }
                    } else {
                        scaleFactor = currentSpacing / lastSpacing;
                    }
                }

                matrix.postScale(scaleFactor, scaleFactor, midX, midY);

                RectF rectF = getMappedBounds();
                // After scaling, each mapped edge that has crossed the view centre is shifted back
                // onto it, so part of the map always covers the centre point.
                if (rectF.left >= view.getWidth() / 2) {
                    matrix.postTranslate(view.getWidth() / 2f - rectF.left, 0);
                }
                if (rectF.right <= view.getWidth() / 2) {
                    matrix.postTranslate(view.getWidth() / 2f - rectF.right, 0);
                }
                if (rectF.top >= view.getHeight() / 2) {
                    matrix.postTranslate(0, view.getHeight() / 2f - rectF.top);
                }
                if (rectF.bottom <= view.getHeight() / 2) {
                    matrix.postTranslate(0, view.getHeight() / 2f - rectF.bottom);
                }
                view.invalidate();
                lastSpacing = currentSpacing;
            }
        } else if (mode == MODE_DRAG) {
            deltaX = event.getX() - lastX;
            deltaY = event.getY() - lastY;
            RectF rectF = getMappedBounds();
            // The drag delta is trimmed so no edge passes the centre, e.g. width 1000 with the
            // left edge at 480 and deltaX 50 would reach 530, so deltaX becomes 20 and the edge
            // stops at 500.
            if (rectF.left + deltaX >= view.getWidth() / 2) {
                deltaX = view.getWidth() / 2f - rectF.left;
            }
            if (rectF.right + deltaX <= view.getWidth() / 2) {
                deltaX = view.getWidth() / 2f - rectF.right;
            }

            if (rectF.top + deltaY >= view.getHeight() / 2) {
                deltaY = view.getHeight() / 2f - rectF.top;
            }
            if (rectF.bottom + deltaY <= view.getHeight() / 2) {
                deltaY = view.getHeight() / 2f - rectF.bottom;
            }
            matrix.postTranslate(deltaX, deltaY);
            view.invalidate();

            // Recorded after applying, so each move translates only by the distance since the
            // previous event.
            lastX = event.getX();
            lastY = event.getY();
        }
    }

    /**
     * 将变换矩阵应用到画布
     */
    public void connect(Canvas canvas) {
        // Prepends the gesture matrix to the canvas; call it before drawing the map so all later
        // drawing is transformed.
        canvas.concat(matrix);
    }

    public final float getScale() {
        this.matrix.getValues(this.matrixValues);
        // MSCALE_X holds the total horizontal scale, because only uniform scales and translations
        // are posted; a zero entry is reported as 1.
        return this.matrixValues[Matrix.MSCALE_X] == 0.0f ? 1.0f : this.matrixValues[Matrix.MSCALE_X];
    }

    public interface OnMapClickListener {
        void onClick(float x, float y);
    }

    /**
     * 最大放大倍数
     */
    public void setScaleMax(int maxScale) {
        // Values of 1 or less become 1, so once set the cap is never 0, the unset value that means
        // no cap.
        if (maxScale <= 1) {
            this.maxScale = 1;
        } else {
            this.maxScale = maxScale;
        }
    }

    /**
     * 最小放大倍数
     */
    public void setScaleMin(int minScale) {
        // Non-positive values become 0, which handleMove treats as no floor.
        if (minScale <= 0) {
            this.minScale = 0;
        } else {
            this.minScale = minScale;
        }
    }

    /**
     * Treats the view's own bounds as the map's unscaled extent and returns them mapped through
     * the current matrix, as a new RectF on each call.
     */
    private RectF getMappedBounds() {
        RectF rect = new RectF();
        rect.set(0, 0, view.getWidth(), view.getHeight());
        matrix.mapRect(rect);
        return rect;
    }
}
