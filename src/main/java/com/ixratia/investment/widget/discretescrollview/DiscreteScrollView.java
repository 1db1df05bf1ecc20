package com.ixratia.investment.widget.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.widget.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal carousel: a RecyclerView that snaps one item to the centre, transforms items by
 * their distance from the centre (setItemTransformer) and reports scroll start, progress and end
 * with the centred item's holder and adapter position.
 */
public class DiscreteScrollView extends RecyclerView {

    public interface ScrollListener<T extends ViewHolder> {
        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentPosition, int newPosition,
                      @Nullable T currentHolder, @Nullable T newCurrent);
    }

    private final LinearLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final List<ScrollListener<ViewHolder>> scrollListeners = new ArrayList<>();
    private DiscreteScrollItemTransformer itemTransformer;
    private boolean slideOnFling;
    private int slideOnFlingThreshold = 2100;
    private int currentPosition = NO_POSITION;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context, HORIZONTAL, false);
        setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(this);
        setOverScrollMode(OVER_SCROLL_NEVER);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_DRAGGING || newState == SCROLL_STATE_SETTLING) {
                    if (newState == SCROLL_STATE_DRAGGING) {
                        ViewHolder holder = centerHolder();
                        if (holder != null) {
                            for (ScrollListener<ViewHolder> l : new ArrayList<>(scrollListeners)) {
                                l.onScrollStart(holder, holder.getAdapterPosition());
                            }
                        }
                    }
                } else if (newState == SCROLL_STATE_IDLE) {
                    ViewHolder holder = centerHolder();
                    if (holder != null) {
                        currentPosition = holder.getAdapterPosition();
                        for (ScrollListener<ViewHolder> l : new ArrayList<>(scrollListeners)) {
                            l.onScrollEnd(holder, currentPosition);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                applyTransformation();
                if (scrollListeners.isEmpty()) {
                    return;
                }
                ViewHolder current = currentPosition == NO_POSITION ? null : findViewHolderForAdapterPosition(currentPosition);
                ViewHolder center = centerHolder();
                int newPosition = center == null ? NO_POSITION : center.getAdapterPosition();
                float progress = dx == 0 ? 0 : Math.signum(dx);
                for (ScrollListener<ViewHolder> l : new ArrayList<>(scrollListeners)) {
                    l.onScroll(progress, currentPosition, newPosition, current, center);
                }
            }
        });
        addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> applyTransformation());
    }

    @SuppressWarnings("unchecked")
    public void addScrollStateChangeListener(ScrollListener<?> listener) {
        scrollListeners.add((ScrollListener<ViewHolder>) listener);
    }

    public void removeScrollStateChangeListener(ScrollListener<?> listener) {
        scrollListeners.remove(listener);
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        itemTransformer = transformer;
        applyTransformation();
    }

    public void setSlideOnFling(boolean slideOnFling) {
        this.slideOnFling = slideOnFling;
    }

    public void setSlideOnFlingThreshold(int threshold) {
        slideOnFlingThreshold = threshold;
    }

    public int getCurrentItem() {
        return currentPosition;
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Without slide-on-fling a fling moves by one item only (the snap helper's default);
        // below the threshold it is treated the same way.
        if (!slideOnFling || Math.abs(velocityX) < slideOnFlingThreshold) {
            velocityX = (int) Math.signum(velocityX) * Math.min(Math.abs(velocityX), slideOnFlingThreshold);
        } else {
            // The snap helper, as fling listener, would take the fling and move one item; without
            // it the list slides on, and the helper snaps the nearest item when it stops.
            setOnFlingListener(null);
            boolean flung = super.fling(velocityX, velocityY);
            setOnFlingListener(snapHelper);
            return flung;
        }
        return super.fling(velocityX, velocityY);
    }

    @Override
    public void scrollToPosition(int position) {
        currentPosition = position;
        super.scrollToPosition(position);
        post(() -> {
            View view = layoutManager.findViewByPosition(position);
            if (view != null) {
                int[] distance = snapHelper.calculateDistanceToFinalSnap(layoutManager, view);
                if (distance != null) {
                    scrollBy(distance[0], distance[1]);
                }
            }
            applyTransformation();
        });
    }

    private ViewHolder centerHolder() {
        View view = snapHelper.findSnapView(layoutManager);
        return view == null ? null : getChildViewHolder(view);
    }

    private void applyTransformation() {
        if (itemTransformer == null) {
            return;
        }
        float center = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCenter = (child.getLeft() + child.getRight()) / 2f;
            float width = Math.max(1, child.getWidth());
            itemTransformer.transformItem(child, (childCenter - center) / width);
        }
    }
}
