// Stand-in for RollViewPager 1.4 (not served by any registry here): a looping banner ViewPager with auto-play and a dot hint view.
package com.jude.rollviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/** A ViewPager that advances every few seconds (looping to the first page) with a hint view at the bottom. */
public class RollPagerView extends FrameLayout {
    private static final long DEFAULT_DELAY = 3000;

    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PagerAdapter adapter;
    private View hintView;
    private long delay = DEFAULT_DELAY;
    private boolean playing;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            if (!playing || adapter == null || adapter.getCount() <= 1) {
                return;
            }
            int next = viewPager.getCurrentItem() + 1;
            viewPager.setCurrentItem(next >= adapter.getCount() ? 0 : next, next < adapter.getCount());
            handler.postDelayed(this, delay);
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attribute set is only passed to the superclass in this stub, unlike RollViewPager, whose
     * constructor reads its play delay and hint gravity, color and alpha from the rollviewpager
     * XML attributes.
     */
    public RollPagerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (hintView instanceof HintView) {
                    ((HintView) hintView).setCurrent(position);
                }
            }
        });
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        viewPager.setAdapter(adapter);
        adapter.registerDataSetObserver(new android.database.DataSetObserver() {
            @Override
            public void onChanged() {
                initHint();
                if (playing) {
                    restart();
                }
            }
        });
        initHint();
    }

    public void setHintView(HintView hintView) {
        if (this.hintView != null) {
            removeView(this.hintView);
        }
        if (hintView instanceof View) {
            this.hintView = (View) hintView;
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            int pad = (int) (8 * getResources().getDisplayMetrics().density);
            this.hintView.setPadding(pad, pad, pad, pad);
            addView(this.hintView, lp);
        } else {
            this.hintView = null;
        }
        initHint();
    }

    public void setPlayDelay(int delay) {
        this.delay = delay;
        if (playing) {
            restart();
        }
    }

    /** Stops auto-play. */
    public void pause() {
        playing = false;
        handler.removeCallbacks(advance);
    }

    /** Starts (or restarts) auto-play. */
    public void resume() {
        playing = true;
        restart();
    }

    public boolean isPlaying() {
        return playing;
    }

    private void restart() {
        handler.removeCallbacks(advance);
        handler.postDelayed(advance, delay);
    }

    private void initHint() {
        // The hint is always centered in this stub, whereas RollViewPager passes the gravity set
        // by its hint-gravity attribute.
        if (hintView instanceof HintView && adapter != null) {
            ((HintView) hintView).initView(adapter.getCount(), Gravity.CENTER);
            ((HintView) hintView).setCurrent(viewPager.getCurrentItem());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hold auto-play while the user touches the banner.
        if (playing) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                handler.removeCallbacks(advance);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                restart();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(advance);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            restart();
        }
    }
}
