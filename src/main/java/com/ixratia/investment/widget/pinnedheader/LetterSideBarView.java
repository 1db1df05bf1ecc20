/*
 * Draws a column of letters in equal-height cells and turns touches into letter picks: the cell
 * under the finger is found from its y, highlighted through the shared touched index, and reported
 * to the listener while the finger moves and once more on release.
 */
package com.ixratia.investment.widget.pinnedheader;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical index of letters; touching or sliding over it reports the letter under the finger,
 * and the release is reported with stop = true.
 */
public class LetterSideBarView extends View {

    public interface OnSideBarTouchListener {
        void onTouch(String letter, boolean stop);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> mLetters = new ArrayList<>();
    private OnSideBarTouchListener listener;
    /**
     * Index of the highlighted letter; -1 while no touch is in progress, which matches no row in
     * onDraw.
     */
    private int touched = -1;

    public LetterSideBarView(Context context) {
        this(context, null);
    }

    public LetterSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setmLetters(List<String> letters) {
        mLetters = letters == null ? new ArrayList<>() : letters;
        invalidate();
    }

    public void setOnSideBarTouchListener(OnSideBarTouchListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mLetters.isEmpty()) {
            return;
        }
        float cell = getHeight() / (float) mLetters.size();
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < mLetters.size(); i++) {
            paint.setColor(i == touched ? Color.parseColor("#4285F4") : Color.parseColor("#666666"));
            float cy = cell * i + cell / 2f;
            // Shifting the baseline by half of ascent plus descent centres each glyph vertically
            // on its cell's middle, cy.
            canvas.drawText(mLetters.get(i), getWidth() / 2f, cy - (fm.ascent + fm.descent) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mLetters.isEmpty()) {
            return false;
        }
        // Example: height 260 px and 26 letters, y = 55 gives 55 / 260 × 26 = 5.5, truncated to 5.
        // The clamp keeps a finger above the top or below the bottom on the first or last letter.
        int index = (int) (event.getY() / getHeight() * mLetters.size());
        index = Math.max(0, Math.min(mLetters.size() - 1, index));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The listener hears about a letter only when it changes, not for every move event
                // inside the same cell.
                if (index != touched) {
                    touched = index;
                    if (listener != null) {
                        listener.onTouch(mLetters.get(index), false);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touched = -1;
                if (listener != null) {
                    // The release reports the letter under the final position with stop = true and
                    // clears the highlight.
                    listener.onTouch(mLetters.get(index), true);
                }
                invalidate();
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
