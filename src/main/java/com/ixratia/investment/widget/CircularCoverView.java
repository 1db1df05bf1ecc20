/*
 * Paints coverColor into each corner outside a quarter circle of that corner's radius, so when
 * laid over other content the content looks rounded. Each onDraw builds two full-size bitmaps, one
 * of quarter-circle wedges and one of corner squares. It composites them in an offscreen layer
 * with SRC_OUT, so only the part of each square outside its quarter circle remains. Radii and
 * colour come from XML attributes or the setters.
 */
package com.ixratia.investment.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import com.ixratia.investment.R;

public class CircularCoverView extends View {

    /**
     * Corner radii in pixels; the default of 30 applies when the attribute is absent.
     */
    private int topLeftRadius = 30;

    private int bottomLeftRadius = 30;

    private int topRightRadius = 30;

    private int bottomRightRadius = 30;

    private int coverColor = 0xffeaeaea;

    public CircularCoverView(Context context) {
        this(context, null);
    }

    public CircularCoverView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularCoverView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircularCoverView);
        topLeftRadius = typedArray.getDimensionPixelSize(R.styleable.CircularCoverView_topLeftRadius, topLeftRadius);
        bottomLeftRadius = typedArray.getDimensionPixelSize(R.styleable.CircularCoverView_bottomLeftRadius, bottomLeftRadius);
        topRightRadius = typedArray.getDimensionPixelSize(R.styleable.CircularCoverView_topRightRadius, topRightRadius);
        bottomRightRadius = typedArray.getDimensionPixelSize(R.styleable.CircularCoverView_bottomRightRadius, bottomRightRadius);
        coverColor = typedArray.getColor(R.styleable.CircularCoverView_coverColor, coverColor);
        typedArray.recycle();
    }

    private Bitmap createSquareCorners(int width, int height) {
        Bitmap square =  Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        //创建画布
        Canvas c = new Canvas(square);

        //创建画笔
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(coverColor);

        // Each square is radius by radius at its corner, e.g. radius 30 gives (0,0)-(30,30) at top
        // left. The bitmap is sized from the arguments but the rects use getWidth() and
        // getHeight(); onDraw passes those same values.
        RectF topLeft = new RectF(0, 0, topLeftRadius, topLeftRadius);
        c.drawRect(topLeft, paint);
        RectF bottomLeft = new RectF(0, getHeight() - bottomLeftRadius, bottomLeftRadius, getHeight());
        c.drawRect(bottomLeft, paint);
        RectF topRight = new RectF(getWidth() - topRightRadius, 0, getWidth(), topRightRadius);
        c.drawRect(topRight, paint);
        RectF bottomRight = new RectF(getWidth() - bottomRightRadius, getHeight() - bottomRightRadius, getWidth(), getHeight());
        c.drawRect(bottomRight, paint);
        return square;
    }

    private Bitmap createRoundedCorners(int width, int height) {
        Bitmap square =  Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        //创建画布
        Canvas c = new Canvas(square);

        //创建画笔
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Only this colour's alpha matters: the wedges act as the destination mask under SRC_OUT
        // and never show in the result.
        paint.setColor(0xffffcc44);

        // The oval is twice the radius, so each wedge is a quarter circle centred on the inner
        // corner of its square. Start angles 180, 90, 270 and 0 with 90-degree sweeps give
        // top-left, bottom-left, top-right and bottom-right, measured clockwise from 3 o'clock.
        RectF topLeft = new RectF(0, 0, topLeftRadius * 2, topLeftRadius * 2);
        c.drawArc(topLeft, 180f, 90f, true, paint);
        RectF bottomLeft = new RectF(0, getHeight() - bottomLeftRadius * 2, bottomLeftRadius * 2, getHeight());
        c.drawArc(bottomLeft, 90f, 90f, true, paint);

        RectF topRight = new RectF(getWidth() - topRightRadius * 2, 0, getWidth(), topRightRadius * 2);
        c.drawArc(topRight, 270f, 90f, true, paint);
        RectF bottomRight = new RectF(getWidth() - bottomRightRadius * 2,  getHeight() - bottomRightRadius * 2, getWidth(), getHeight());
        c.drawArc(bottomRight, 0f, 90f, true, paint);
        return square;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The separate layer makes SRC_OUT combine only the two bitmaps, not what was already
        // drawn below. Bitmap.createBitmap throws for zero width or height, so the view must have
        // a size when drawn.
        Paint xfermodePaint = new Paint();
        xfermodePaint.setFilterBitmap(false);
        xfermodePaint.setStyle(Paint.Style.FILL);
        //离屏缓存
        int sc = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        //绘制圆角（目标图像）
        canvas.drawBitmap(createRoundedCorners(getWidth(), getHeight()), 0, 0, xfermodePaint);
        // 设置Xfermode模式
        xfermodePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        //绘制方角（源图像）
        canvas.drawBitmap(createSquareCorners(getWidth(), getHeight()), 0, 0, xfermodePaint);
        // SRC_OUT keeps source pixels only where the destination is transparent. A 30px corner
        // therefore keeps just the area farther than 30px from (30,30). The mode is cleared before
        // restoreToCount composites the layer onto the view.
        xfermodePaint.setXfermode(null);
        canvas.restoreToCount(sc);
    }

    /**
     * Only stores the colour; it appears on the next onDraw.
     */
    public void setCoverColor(@ColorInt int coverColor) {
        this.coverColor = coverColor;
    }

    /**
     * Arguments come in the order top-left, top-right, bottom-left, bottom-right, unlike the field
     * declarations. Values are pixels and show on the next draw.
     */
    public void setRadians(int topLeftRadius, int topRightRadius, int bottomLeftRadius, int bottomRightRadius) {
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
        this.bottomRightRadius = bottomRightRadius;
    }
}
