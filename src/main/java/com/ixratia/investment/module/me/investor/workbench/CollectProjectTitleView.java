/*
 * A title bar for the follow list that holds a MagicIndicator tab strip plus search and edit
 * icons. Every constructor inflates the same layout into this view, binds the three views, and
 * sets click listeners. Each listener records a tracking click and then starts the search or edit
 * activity. The tab strip is exposed through getMagicIndicator so callers can set it up.
 */
package com.ixratia.investment.module.me.investor.workbench;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.PackageBean;
import com.ixratia.investment.module.profile.investor.view.EditCollectActivity;
import com.ixratia.investment.module.profile.investor.view.SearchCollectActivity;
import com.ixratia.investment.tracking.TrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 关注列表Title
 */
public class CollectProjectTitleView extends FrameLayout {
    @BindView(R.id.tab)
    MagicIndicator magicIndicator;//tab
    @BindView(R.id.tv_collection_search)
    ImageView tv_collection_search;//搜索
    @BindView(R.id.collection_edit)
    ImageView collection_edit;//编辑
    /**
     * This is the context the icons use to start activities, so it must be able to launch them.
     */
    private Context context;
    /**
     * Set only by the two-argument constructor; the other constructors leave it null.
     */
    private List<PackageBean> packages;

    public CollectProjectTitleView(Context context, List<PackageBean> packages) {
        super(context);
        this.context = context;
        this.packages = packages;
        initView(context, null);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView(Context context, AttributeSet attrs) {

        // Binding must follow the inflate, because the required lookups look for the views in this
        // view's newly added children.
        FrameLayout.inflate(context, R.layout.layout_collect_project_title, this);
        ButterKnife.bind(this);
        tv_collection_search.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                TrackHelper.SimpleTrackClick("welrorix://mine", "collection_search_project");
                context.startActivity(new Intent(getContext(), SearchCollectActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        collection_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                TrackHelper.SimpleTrackClick("welrorix://mine", "collection_label_edit");
                context.startActivity(new Intent(getContext(), EditCollectActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public CollectProjectTitleView(Context context) {
        super(context);
        this.context = context;
        initView(context, null);
    }

    public CollectProjectTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context, attrs);
    }

    public CollectProjectTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context, attrs);
    }

    /**
     * Returns null once the binding has been unbound.
     */
    public MagicIndicator getMagicIndicator() {
        return magicIndicator;
    }
}
