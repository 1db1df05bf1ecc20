/*
 * Shows a titled three-column grid of AddressBean items the user picks from, with an arrow that
 * switches between the first nine items and the full list. Callers store the list, title,
 * single-select flag and callback, then call setLayoutType, which builds the adapter and click
 * handling from them; setChooseAreaDataList needs that adapter to exist. The selection list is
 * handed to MultiSelectAddressAdapter at setup, and every tap rewrites it and reports it through
 * FilterViewCallback along with the layout type. Item 0 is exclusive and comes back whenever the
 * last other pick is removed.
 */
package com.ixratia.investment.module.filter.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.AddressBean;
import com.ixratia.investment.filter.view.FilterViewCallback;
import com.ixratia.investment.module.filter.adapter.GridSpacingItemDecoration;
import com.ixratia.investment.module.filter.adapter.MultiSelectAddressAdapter;
import com.ixratia.investment.utils.ArrowRotationUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class AddressSelectLayout extends FrameLayout implements View.OnClickListener {
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.rcv_content)
    RecyclerView   mRecyclerView;
    @BindView(R.id.tv_title)
    TextView       mTitleText;
    @BindView(R.id.tv_info)
    TextView       mInfoText;
    @BindView(R.id.iv_arrow)
    ImageView      mArrowIv;

    /**
     * Kept for building the grid layout manager and converting the 10dp spacing in
     * setupRecyclerView.
     */
    private Context                   mContext;
    /**
     * Read when the adapter is built and again on every tap, where a row position indexes it
     * directly.
     */
    private List<AddressBean>         mAreaList;
    /**
     * True while the grid shows every item; starts collapsed.
     */
    private boolean                   mArrowOpen          = false;
    private boolean                   mSingleSelect;
    /**
     * May stay null; every use below is guarded.
     */
    private FilterViewCallback        mFilterDataCallback = null;
    /**
     * The same list object goes to the adapter constructor, and tapping edits it in place.
     */
    private List<AddressBean>         mSelectedList       = new ArrayList<>();
    private MultiSelectAddressAdapter mAdapter;
    private String                    mTitle;
    /**
     * Stays -1 until setLayoutType; it is passed with every selection callback.
     */
    private int                       mLayoutType         = -1;

    public AddressSelectLayout(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public AddressSelectLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AddressSelectLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Sets the arrow to its collapsed rotation without touching adapter data; returns early when
     * already collapsed, so repeated calls don't rotate the arrow again.
     */
    public void initCloseArrow() {
        if (!mArrowOpen) {
            return;
        }
        mArrowOpen = false;
        updateArrow(true);

    }

    /**
     * Mirror of initCloseArrow: sets only the flag and rotation, leaving the shown items
     * unchanged.
     */
    public void initOpenArrow() {
        if (mArrowOpen) {
            return;
        }
        mArrowOpen = true;
        updateArrow(false);
    }

    /**
     * Reached through the binding's debounced arrow listener. The flag flips first, then the arrow
     * rotates and the adapter gets the full list when opening or the first nine items when
     * closing. The analytics call runs for any view passed in.
     */
    @Override
    @OnClick(R.id.iv_arrow)
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.iv_arrow) {
            mArrowOpen = !mArrowOpen;
            if (mArrowOpen) {
                updateArrow(false);
                refreshAdapterData(true);
            } else {
                updateArrow(true);
                refreshAdapterData(false);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Only stores the list; it takes effect when setLayoutType builds the adapter, so call this
     * first.
     */
    public void setAreaList(List<AddressBean> areaList) {
        mAreaList = areaList;
    }

    /**
     * Needs setLayoutType to have run, because mAdapter is used without a null check. Copies the
     * given items into mSelectedList, hands the caller's list to the adapter, and leaves
     * mArrowOpen unchanged.
     */
    public void setChooseAreaDataList(List<AddressBean> list, boolean canShowMore) {
        refreshAdapterData(canShowMore);
        mSelectedList.clear();
        mSelectedList.addAll(list);
        mAdapter.setChooseDataList(list);
    }

    public void setGetFilterDataCallBack(FilterViewCallback callBack) {
        mFilterDataCallback = callBack;
    }

    /**
     * Builds the grid, so the list and title must already be set.
     */
    public void setLayoutType(int layoutType) {
        mLayoutType = layoutType;
        setupRecyclerView();
    }

    public void setSingle(boolean single) {
        this.mSingleSelect = single;
    }

    /**
     * Changes the text at once when the views are bound; a null title shows empty here, while
     * setupRecyclerView substitutes a fixed default.
     */
    public void setTitle(String title) {
        mTitle = title;
        if (mTitleText != null) {
            mTitleText.setText(title == null ? "" : title);
        }
    }

    private void initView(Context context) {
        mContext = context;
        // Inflating with attachToRoot true returns this layout, so ButterKnife binds it through
        // AddressSelectLayout_ViewBinding and fills the @BindView fields before any setter runs.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.layout_multi_select, this, true));
    }

    private void updateArrow(boolean open) {
        ArrowRotationUtils.rotateArrow(mArrowIv, open);
    }

    // Collapsed state shows only the first nine items.
    private void refreshAdapterData(boolean canShowMore) {
        // Does nothing until both adapter and list exist. When collapsed with fewer than nine
        // items, the adapter keeps the data it already holds; with exactly nine, subList(0, 9) is
        // the whole list. Example: 14 items show rows 0–8 collapsed and 0–13 expanded.
        if (mAdapter != null && mAreaList != null) {
            if (canShowMore) {
                mAdapter.setNewData(mAreaList);
            } else {
                if (mAreaList.size() >= 9) {
                    mAdapter.setNewData(mAreaList.subList(0, 9));
                }
            }
        }
    }

    /**
     * The arrow is shown only for more than nine items; a null or empty list leaves its visibility
     * as inflated. The adapter starts on the full list and is then trimmed by
     * refreshAdapterData(false).
     */
    private void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(ViewUtils.dip2px(mContext, 10.0F)));
        rl_title.setVisibility(VISIBLE);
        mTitleText.setText(mTitle == null ? "地区" : mTitle);
        if (mAreaList != null && !mAreaList.isEmpty()) {
            if (mAreaList.size() > 9) {
                mArrowIv.setVisibility(VISIBLE);
            } else {
                mArrowIv.setVisibility(GONE);
            }
        }
        mAdapter = new MultiSelectAddressAdapter(mAreaList, mSelectedList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The index matches because the adapter shows either the whole list or a prefix of
                // it.
                AddressBean bean = mAreaList.get(position);
                // The first item excludes every other selection.
                if (position == 0) {
                    mSelectedList.clear();
                    mSelectedList.add(bean);
                    if (mFilterDataCallback != null) {
                        mFilterDataCallback.trackClick(bean.label);
                    }
                } else {
                    // Picking any other item drops the exclusive item 0 first. Example: [item0],
                    // tap item 3 gives [item3]; tapping item 3 again empties the list, so item 0
                    // is put back.
                    if (mSelectedList.contains(mAreaList.get(0))) {
                        mSelectedList.clear();
                    }
                    if (mSelectedList.contains(bean)) {
                        mSelectedList.remove(bean);
                        if (mSelectedList.size() == 0) {
                            mSelectedList.add(mAreaList.get(0));
                        }
                    } else {
                        // Clicks are tracked only when an item is added, never when it is removed.
                        if (mFilterDataCallback != null) {
                            mFilterDataCallback.trackClick(bean.label);
                        }
                        // Single mode replaces the previous pick; deselecting still goes through
                        // the branch above.
                        if (mSingleSelect) {
                            mSelectedList.clear();
                        }
                        mSelectedList.add(bean);
                    }
                }
                // Adapter and callback get the updated list after every tap, even when it did not
                // change, such as tapping item 0 while it is already the only pick.
                mAdapter.setChooseDataList(mSelectedList);
                if (mFilterDataCallback != null) {
                    mFilterDataCallback.getFilterDataCallBack(mSelectedList, mLayoutType);
                }
            }

        });
        refreshAdapterData(false);
    }
}
