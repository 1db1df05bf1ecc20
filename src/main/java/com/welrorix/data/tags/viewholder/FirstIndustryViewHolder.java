/*
 * Runs a horizontal DiscreteScrollView of SecondFieldData in which one item is held as selected.
 * Selection changes either by tapping an item or by a scroll that settles on one. Both paths clear
 * the old item's flag, set the new one, redraw the positions between old and new, and notify the
 * IndustrySelectListener set through setObservable. bind stores the list on the first call and
 * afterwards only scrolls when the flagged item moves. The click lambda, the scroll listener and
 * bind all share selectedItem, items and the adapter.
 */
package com.welrorix.data.tags.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.SecondFieldData;
import com.ixratia.investment.widget.discretescrollview.DiscreteScrollView;
import com.ixratia.investment.widget.discretescrollview.transform.ScaleTransformer;
import com.welrorix.data.tags.IndustrySelectListener;
import com.welrorix.data.tags.adapter.DomainAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class FirstIndustryViewHolder extends BaseLayoutViewHolder<List<SecondFieldData>> {

    @BindView(R.id.rv_industry)
    DiscreteScrollView rvIndustry;

    // region private data
    private DomainAdapter adapter;
    /**
     * This is the list that onScrollEnd indexes by position. It is set only by bind.
     */
    private List<SecondFieldData> items;

    /**
     * Holds the old selection's position, which the click path reads before scheduling its redraw.
     */
    private int selectedPosition;
    /**
     * The item currently flagged as selected. Comparisons against it use the label name, not
     * object identity.
     */
    private SecondFieldData selectedItem;
    // endregion

    private IndustrySelectListener observable;

    public FirstIndustryViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.first_industry_view_holder, parent);

        // Every path through this listener ends in trackViewOnClick, including the early returns.
        View.OnClickListener clickListener = view -> {
            if (R.id.domain_root_view == view.getId()) {
                BaseActivity activity = (BaseActivity) this.context;
                // When the activity reports that login is needed, the tap is only tracked and the
                // selection stays as it is.
                if (activity.needLogin()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                SecondFieldData tag = (SecondFieldData) view.getTag();
                // Tapping the label that is already selected does nothing except track the tap.
                if (selectedItem != null && selectedItem.getLabelName().equals(tag.getLabelName())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (tag != null) {
                    // With no earlier selection, the previous position counts as 0, so the redraw
                    // range starts at the first item.
                    selectedPosition = 0;
                    if (selectedItem != null) {
                        selectedPosition = selectedItem.getPosition();
                        selectedItem.setSelected(false);
                    }
                    tag.setSelected(true);
                    selectedItem = tag;
                    // Selection flags change at once, while the scroll and redraw run 100 ms
                    // later. The runnable keeps this tap's item and previous position, so a second
                    // tap inside that window does not change what it acts on.
                    final int previousPosition = selectedPosition;
                    rvIndustry.postDelayed(() -> {
                        rvIndustry.smoothScrollToPosition(tag.getPosition());
                        int pos = tag.getPosition();
                        int startIndex = (pos <= previousPosition) ? pos : previousPosition;
                        // The range covers both ends. For example, previous 5 and tapped 2 give
                        // start 2 and count 4, which redraws positions 2 to 5.
                        int totalChanged = Math.abs(pos - previousPosition) + 1;
                        adapter.notifyItemRangeChanged(startIndex, totalChanged);

                        // The listener is read when the runnable runs, so one set or cleared
                        // during the delay takes effect.
                        IndustrySelectListener listener = observable;
                        if (listener != null) {
                            listener.onIndustrySelected(tag);
                        }
                    }, 100);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        };
        adapter = new DomainAdapter(context, clickListener);
        rvIndustry.setAdapter(adapter);
        rvIndustry.setSlideOnFling(true);
        rvIndustry.setSlideOnFlingThreshold(600);
        rvIndustry.setItemTransformer(new ScaleTransformer.ScaleTransformerBuilder().setMinScale(0.95f).setMaxScale(1.15f).build());
        // Turning off change animations keeps the redraws from notifyItemRangeChanged free of the
        // cross-fade RecyclerView otherwise plays.
        if (rvIndustry.getItemAnimator() != null) {
            ((SimpleItemAnimator) rvIndustry.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        DiscreteScrollView.ScrollListener listener = new DiscreteScrollView.ScrollListener<RecyclerView.ViewHolder>() {
            @Override
            public void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable RecyclerView.ViewHolder currentHolder, @Nullable RecyclerView.ViewHolder newCurrent) {
            }

            @Override
            public void onScrollStart(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            }

            @Override
            public void onScrollEnd(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
                // The settled position is looked up in items, the list bind stored.
                SecondFieldData secondFieldData = items.get(position);
                // A tap's smooth scroll also ends here. Because selectedItem already has that
                // label, the method returns, so the tap is not tracked or reported twice.
                if (selectedItem != null && secondFieldData.getLabelName().equals(selectedItem.getLabelName())) {
                    return;
                }
                TrackHelper.activeTrackClick("welrorix://ranking/lytp", "first_industry_tag");
                int pos = 0;
                if (selectedItem != null) {
                    pos = selectedItem.getPosition();
                    selectedItem.setSelected(false);
                }
                secondFieldData.setSelected(true);
                selectedItem = secondFieldData;
                int startIndex = (pos < selectedItem.getPosition()) ? pos : selectedItem.getPosition();
                // Same inclusive range as the click path, but run at once. For example, old 1 and
                // new 4 give start 1 and count 3, so four items (1 to 4) are redrawn.
                int count = Math.abs(pos - selectedItem.getPosition());
                adapter.notifyItemRangeChanged(startIndex, count + 1);
                if (observable != null) {
                    observable.onIndustrySelected(secondFieldData);
                }
            }
        };
        rvIndustry.addScrollStateChangeListener(listener);
    }

    /**
     * Both selection paths check for null, so passing null stops the notifications.
     */
    public void setObservable(IndustrySelectListener listener) {
        this.observable = listener;
    }

    @Override
    public void bind(List<SecondFieldData> data) {
        if (data == null || data.size() <= 0) {
            return;
        }
        // -1 means no item is flagged. The loop stops at the first flagged item.
        int position = -1; //默认不选中
        for (SecondFieldData secondFieldData : data) {
            if (secondFieldData.isSelected()) {
                // The flagged item is taken only when nothing is held yet, so later binds keep the
                // held selection object.
                if (selectedItem == null) {
                    selectedItem = secondFieldData;
                }
                position = secondFieldData.getPosition();
                break;
            }
        }
        if (items == null) {
            items = data;
            adapter.refreshData(data);
            // A flagged item at index 0 is not scrolled to. Otherwise the scroll is posted 200 ms
            // later, after refreshData has received the list.
            if (position > 0) {
                rvIndustry.postDelayed(() -> rvIndustry.smoothScrollToPosition(selectedItem.getPosition()), 200);
            }
        } else {
            // Later binds scroll only when an item is flagged and its position differs from the
            // held selection.
            if (position < 0 || selectedItem.getPosition() == position) {
                return;
            }
            rvIndustry.smoothScrollToPosition(position);
            items = data;
            adapter.refreshData(data);

        }
    }
}
