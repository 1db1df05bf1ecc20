/*
 * Shows a vertical card with a title, at most three item rows and a more link, all supplied by an
 * ItemAdapter. Construction inflates the layout into this view and then binds the title and more
 * views. setAdapter stores the adapter and rebuilds the rows through notifyItemChanged, which
 * needs an adapter to be set before it runs. Taps on more are passed to the adapter's onMore.
 */
package com.ixratia.investment.widget;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.internal.ViewBinders;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.utils.ViewUtils;

/**
 * 需求: 展示一部分, 剩下的隐藏
 */
public class DiscoverItemContainer extends LinearLayout implements View.OnClickListener {
    private static final int MAX_VISIBLE_ITEMS = 3;

    @BindView(R.id.title) TextView title;
    @BindView(R.id.more) TextView more;

    ItemAdapter adapter;

    public DiscoverItemContainer(Context context) {
        this(context, null);
    }

    public DiscoverItemContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscoverItemContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation comes before binding so that the title and more views exist when they are
        // looked up.
        initView();
        ButterKnife.bind(this, this);
        ViewBinders.bind(this, this);
    }

    private void initView() {
        ViewUtils.inflate(getContext(), R.layout.view_discover_container, this, true);
        setBackgroundColor(getContext().getResources().getColor(R.color.white));
        setOrientation(LinearLayout.VERTICAL);
        // The LayoutTransition animates the rows as notifyItemChanged removes and adds them.
        setLayoutTransition(new LayoutTransition());
    }

    public void setAdapter(ItemAdapter adapter) {
        this.adapter = adapter;
        notifyItemChanged();
    }

    public void notifyItemChanged() {
        final int count = adapter.getItemCount();
        // More shows only when the item count exceeds the limit. For example, 5 items show more
        // and three rows, while 3 or 2 items hide it and show 3 or 2 rows.
        more.setVisibility(count > MAX_VISIBLE_ITEMS ? VISIBLE : GONE);
        title.setText(adapter.getTitle());
        BaseViewHolder holder;
        // Child 0 is the title row; the items of an earlier call are removed before new ones go in.
        removeViews(1, getChildCount() - 1);
        for (int i = 0, size = Math.min(count, MAX_VISIBLE_ITEMS); i < size; i++) {
            holder = adapter.onCreateView(this);
            if (holder != null) {
                holder.bind(adapter.getEntity(i));
            }
            // Row i goes in at index i + 1 so the rows follow the title in adapter order.
            addView(holder.itemView, i + 1);
        }
    }

    @OnClick(R.id.more)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.more:
                adapter.onMore(v);
                break;
        }
    }

    /**
     * Supplies the title, the item count, row holders and entities by position, and handles the
     * more tap. getEntity is only asked for positions below min(count, 3).
     */
    public static abstract class ItemAdapter<T, VH extends BaseViewHolder<T>> {

        public abstract VH onCreateView(ViewGroup parent);

        public abstract T getEntity(int position);

        public abstract void onMore(View v);

        public abstract int getItemCount();

        public abstract String getTitle();
    }
}
