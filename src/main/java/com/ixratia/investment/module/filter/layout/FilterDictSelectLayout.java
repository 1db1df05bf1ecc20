/*
 * Shows a titled three-column grid of FilterDataBean.FilterDict items the user picks from. Callers
 * store the list, title, single-select flag and callback, then call setLayoutType, which builds
 * FilterDictAdapter and its click handling; setChooseDataList needs that adapter. The arrow is
 * hidden at setup and this class has no method that shows it, so the full list appears mainly
 * through setChooseDataList(list, true). Each tap rewrites the public selection list shared with
 * the adapter and reports it with the layout type; item 0 is exclusive and returns when nothing
 * else is picked.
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
import com.ixratia.investment.bean.FilterDataBean;
import com.ixratia.investment.filter.view.FilterViewCallback;
import com.ixratia.investment.module.filter.adapter.FilterDictAdapter;
import com.ixratia.investment.module.filter.adapter.GridSpacingItemDecoration;
import com.ixratia.investment.utils.ArrowRotationUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class FilterDictSelectLayout extends FrameLayout implements View.OnClickListener {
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

    private Context                    mContext;
    /**
     * Read at setup and on every tap, where the row position indexes it.
     */
    private List<FilterDataBean.FilterDict>    mDataList;
    /**
     * Public for reading the selection; the same object goes to FilterDictAdapter.
     */
    public  List<FilterDataBean.FilterDict> mSelectedList = new ArrayList<>();
    private FilterDictAdapter          mAdapter;
    private boolean                    mArrowOpen          = false;
    private boolean                    mSingleSelect;
    private FilterViewCallback         mFilterDataCallback = null;
    private String                     mTitle;
    /**
     * Stays -1 until setLayoutType and is passed with every callback.
     */
    private int                        mLayoutType         = -1;

    public FilterDictSelectLayout(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public FilterDictSelectLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FilterDictSelectLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        // attachToRoot true returns this layout, so ButterKnife fills the bound fields through
        // FilterDictSelectLayout_ViewBinding.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.layout_multi_select, this, true));
    }

    private void updateArrow(boolean open) {
        ArrowRotationUtils.rotateArrow(mArrowIv, open);
    }

    @Override
    @OnClick(R.id.iv_arrow)
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Flips the flag, then rotates the arrow and loads all items or the first nine; analytics
        // tracks any view passed in.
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
     * Throws if setLayoutType has not run, since mAdapter is then null. Copies the items into
     * mSelectedList, gives the adapter the caller's list, and leaves mArrowOpen unchanged.
     */
    public void setChooseDataList(List<FilterDataBean.FilterDict> list, boolean canShowMore) {
        refreshAdapterData(canShowMore);
        mSelectedList.clear();
        mSelectedList.addAll(list);
        mAdapter.setChooseDataList(list);
    }

    /**
     * Stored only; the adapter is built from it in setLayoutType.
     */
    public void setDataList(List<FilterDataBean.FilterDict> dataList) {
        mDataList = dataList;
    }

    public void setGetFilterDataCallBack(FilterViewCallback callBack) {
        mFilterDataCallback = callBack;
    }

    public void setLayoutType(int layoutType) {
        // List and title must be set before this, as setupRecyclerView reads both.
        mLayoutType = layoutType;
        setupRecyclerView();
    }

    public void setSingle(boolean single) {
        this.mSingleSelect = single;
    }

    public void setTitle(String title) {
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
        // Hidden regardless of list size.
        mArrowIv.setVisibility(GONE);
        mAdapter = new FilterDictAdapter(mDataList, mSelectedList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Row positions match list indexes because the adapter shows the whole list or a
            // prefix of it.
            FilterDataBean.FilterDict filterDict = mDataList.get(position);
            // The first item excludes every other selection.
            if (position == 0) {
                mSelectedList.clear();
                mSelectedList.add(filterDict);
                if (mFilterDataCallback != null) {
                    mFilterDataCallback.trackClick(filterDict.label);
                }
            } else {
                // Example: [item0], tap item 4 gives [item4]; tapping item 4 again empties it and
                // item 0 is restored.
                if (mSelectedList.contains(mDataList.get(0))) {
                    mSelectedList.clear();
                }
                if (mSelectedList.contains(filterDict)) {
                    mSelectedList.remove(filterDict);
                    if (mSelectedList.size() == 0) {
                        mSelectedList.add(mDataList.get(0));
                    }
                } else {
                    // Only additions are tracked, by the item's label.
                    if (mFilterDataCallback != null) {
                        mFilterDataCallback.trackClick(filterDict.label);
                    }
                    // In single mode the new pick replaces the old one.
                    if (mSingleSelect) {
                        mSelectedList.clear();
                    }
                    mSelectedList.add(filterDict);
                }
            }
            // Sent after every tap, even when the selection is unchanged.
            mAdapter.setChooseDataList(mSelectedList);
            if (mFilterDataCallback != null) {
                mFilterDataCallback.getFilterDataCallBack(mSelectedList, mLayoutType);
            }
        });
        refreshAdapterData(false);
    }

    // Collapsed state shows only the first nine items.
    private void refreshAdapterData(boolean canShowMore) {
        // No-op until adapter and list exist. Collapsed with fewer than nine items, the adapter
        // keeps its current data; with exactly nine, subList(0, 9) is the whole list.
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
