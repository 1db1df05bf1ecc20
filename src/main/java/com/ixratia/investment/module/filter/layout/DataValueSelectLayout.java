/*
 * Shows a titled three-column grid of InvestorFilterDataBean.DataValue items the user picks from;
 * the arrow that switches between the first nine items and the full list is hidden at setup and
 * can be shown through setArrowIvVisible. Callers store the list, title, single-select flag and
 * callback, then call setLayoutType, which builds DataValueAdapter and its click handling. Each
 * tap rewrites the public selection list shared with the adapter and reports it through
 * FilterViewCallback with the layout type. Item 0 is exclusive and returns whenever the last other
 * pick is removed.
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
import com.ixratia.investment.bean.InvestorFilterDataBean;
import com.ixratia.investment.filter.view.FilterViewCallback;
import com.ixratia.investment.module.filter.adapter.DataValueAdapter;
import com.ixratia.investment.module.filter.adapter.GridSpacingItemDecoration;
import com.ixratia.investment.utils.ArrowRotationUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class DataValueSelectLayout extends FrameLayout implements View.OnClickListener {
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
     * Kept for the grid layout manager and the dp conversion in setupRecyclerView.
     */
    private Context                   mContext;
    /**
     * Read when the adapter is built and on every tap, where the row position indexes it.
     */
    private List<InvestorFilterDataBean.DataValue>    mDataList;
    /**
     * Public so callers can read the current selection; the same object is given to
     * DataValueAdapter at setup.
     */
    public  List<InvestorFilterDataBean.DataValue> mSelectedList = new ArrayList<>();
    private DataValueAdapter          mAdapter;
    /**
     * True while every item is shown; starts collapsed.
     */
    private boolean                   mArrowOpen          = false;
    private boolean                   mSingleSelect;
    private FilterViewCallback        mFilterDataCallback = null;
    private String                    mTitle;
    /**
     * Stays -1 until setLayoutType and is passed with each selection callback.
     */
    private int                       mLayoutType         = -1;

    public DataValueSelectLayout(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public DataValueSelectLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DataValueSelectLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        // Inflating with attachToRoot true returns this layout, so ButterKnife fills the @BindView
        // fields through DataValueSelectLayout_ViewBinding.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.layout_multi_select, this, true));
    }

    private void updateArrow(boolean open) {
        ArrowRotationUtils.rotateArrow(mArrowIv, open);
    }

    @Override
    @OnClick(R.id.iv_arrow)
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The flag flips first, then the arrow rotates and the adapter gets the full list when
        // opening or nine items when closing; the analytics call runs for any view.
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

    public void setArrowIvVisible(boolean visible) {
        // Returns quietly if called before binding or after unbind cleared the field.
        if (mArrowIv == null) {
            return;
        }
        mArrowIv.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Needs setLayoutType first, since mAdapter is used without a null check. Copies the items
     * into mSelectedList, gives the adapter the caller's list, and leaves mArrowOpen as it is.
     */
    public void setChooseDataList(List<InvestorFilterDataBean.DataValue> list, boolean canShowMore) {
        refreshAdapterData(canShowMore);
        mSelectedList.clear();
        mSelectedList.addAll(list);
        mAdapter.setChooseDataList(list);
    }

    /**
     * Only stores the list; it takes effect when setLayoutType builds the adapter.
     */
    public void setDataList(List<InvestorFilterDataBean.DataValue> dataList) {
        mDataList = dataList;
    }

    public void setGetFilterDataCallBack(FilterViewCallback callBack) {
        mFilterDataCallback = callBack;
    }

    public void setLayoutType(int layoutType) {
        // The list and title must already be set, because setupRecyclerView reads them.
        mLayoutType = layoutType;
        setupRecyclerView();
    }

    public void setSingle(boolean single) {
        this.mSingleSelect = single;
    }

    public void setTitle(String title) {
        // A null title shows as empty, both here and in setupRecyclerView.
        mTitle = title;
        if (mTitleText != null) {
            mTitleText.setText(title == null ? "" : title);
        }
    }

    private void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(ViewUtils.dip2px(mContext, 10.0F)));
        mRecyclerView.setHasFixedSize(true);
        rl_title.setVisibility(VISIBLE);
        mTitleText.setText(mTitle == null ? "" : mTitle);
        // The arrow starts hidden whatever the list size, so only setArrowIvVisible brings it
        // back.
        mArrowIv.setVisibility(GONE);
        mAdapter = new DataValueAdapter(mDataList, mSelectedList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The index matches because the adapter shows either the whole list or its first nine.
            InvestorFilterDataBean.DataValue dataValue = mDataList.get(position);
            // The first item excludes every other selection.
            if (position == 0) {
                mSelectedList.clear();
                mSelectedList.add(dataValue);
                if (mFilterDataCallback != null) {
                    mFilterDataCallback.trackClick(dataValue.toolWeightKey);
                }
            } else {
                // Example: [item0], tap item 2 gives [item2]; tap item 2 again and the empty list
                // gets item 0 back.
                if (mSelectedList.contains(mDataList.get(0))) {
                    mSelectedList.clear();
                }
                if (mSelectedList.contains(dataValue)) {
                    mSelectedList.remove(dataValue);
                    if (mSelectedList.size() == 0) {
                        mSelectedList.add(mDataList.get(0));
                    }
                } else {
                    // Tracked only when an item is added, with its toolWeightKey rather than a
                    // label.
                    if (mFilterDataCallback != null) {
                        mFilterDataCallback.trackClick(dataValue.toolWeightKey);
                    }
                    // Single mode swaps the previous pick for the new one.
                    if (mSingleSelect) {
                        mSelectedList.clear();
                    }
                    mSelectedList.add(dataValue);
                }
            }
            // Sent after every tap, even when the selection did not change.
            mAdapter.setChooseDataList(mSelectedList);
            if (mFilterDataCallback != null) {
                mFilterDataCallback.getFilterDataCallBack(mSelectedList, mLayoutType);
            }
        });
        refreshAdapterData(false);
    }

    // Collapsed state shows only the first nine items.
    private void refreshAdapterData(boolean canShowMore) {
        // No-op until both adapter and list exist. Collapsed with fewer than nine items, the
        // adapter keeps what it already shows; with exactly nine, subList(0, 9) is the whole list.
        if (mAdapter != null && mDataList != null) {
            if (canShowMore) {
                mAdapter.setNewData(mDataList);
            } else {
                if (mDataList.size() >= 9) {
                    mAdapter.setNewData(mDataList.subList(0, 9));
                }
            }
        }
    }
}
