/*
 * Shows a project's highlight texts as a row of category tabs above one text area, and can cover
 * that content with a tappable mask instead. The four-argument constructor stores the project
 * data, edit mode and outer click listener before init runs, because init reads all three to
 * choose which buttons show and whether tabs are built. The XML constructors leave them null or
 * false, so those views build no tabs and show the error text. setupNavigator fills three parallel
 * lists (titles, contents, tracking ids) in one pass, and the tab click handler indexes all three
 * with the same position.
 */
package com.ixratia.investment.module.project.profile.view;

import com.orhanobut.logger.Logger;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.BaseProjectInfoBean;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.navigator.CustomCommonNavigator;
import com.ixratia.investment.widget.navigator.BadgeTitleAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.json.JSONObject;

/**
 * 项目亮点自定义view
 */
public class CompanyCoreView extends FrameLayout {

    /**
     * The mask click handler casts this to BaseActivity, so a view whose mask can be tapped must
     * be created with a BaseActivity context.
     */
    private Context context;

    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;

    @BindView(R.id.iv_mask)
    ImageView maskImg;// 核心数据的mask

    @BindView(R.id.ll_content)
    LinearLayout contentLayout;

    @BindView(R.id.tv_info_content)
    TextView tv_info_content;

    @BindView(R.id.tv_edit)
    TextView tv_edit;

    @BindView(R.id.tv_error)
    TextView tv_error;

    @BindView(R.id.tv_title)
    TextView titleText;

    @BindView(R.id.tv_core_tip)
    TextView coreTipTv;

    private BaseProjectInfoBean projectInfo;
    private View.OnClickListener clickListener;
    private boolean editable;

    /**
     * Hides the whole content area behind the mask image; nothing in this class makes the content
     * visible again.
     */
    public void setNeedMaskView() {
        maskImg.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
    }

    public void setTipGone() {
        coreTipTv.setVisibility(View.GONE);
    }

    public void setTipShow() {
        coreTipTv.setVisibility(View.VISIBLE);
    }


    public CompanyCoreView(Context context, BaseProjectInfoBean projectInfo, boolean editable, OnClickListener clickListener) {
        super(context);
        this.context = context;
        this.clickListener = clickListener;
        this.editable = editable;
        this.projectInfo = projectInfo;
        init(context, null);
    }

    public CompanyCoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context, attrs);
    }

    public CompanyCoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.layout_company_info_core, this);
        ButterKnife.bind(this);

        titleText.setText("项目亮点");

        // In edit mode the edit button replaces the error text; otherwise the error text shows and
        // the edit button is gone. Both forward taps to the same outer listener.
        tv_error.setVisibility(editable ? GONE : VISIBLE);

        tv_error.setOnClickListener(clickListener);
        tv_edit.setOnClickListener(clickListener);
        // The edit button carries tag 4 while tv_error keeps the default null tag, so the shared
        // listener can tell the two sources apart by tag.
        tv_edit.setTag(4);
        tv_edit.setVisibility(editable ? VISIBLE : GONE);

        maskImg.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracking properties are attached before the click is reported; a JSON failure is
                // only logged, and the certification call after this block still runs.
                try {
                    JSONObject object = new JSONObject();
                    object.put("$element_id", "identificate");
                    TrackHelper.setViewProperties(v, object);
                } catch (Exception e) {
                    Logger.e(e.toString());
                }
                ((BaseActivity) context).certifiedInvestor(2);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 只有存在至少一项内容时才展示分类导航
        if (projectInfo != null
                && (!TextUtils.isEmpty(projectInfo.getBusinessModel())
                || !TextUtils.isEmpty(projectInfo.getProductAndService())
                || !TextUtils.isEmpty(projectInfo.getMarketAndCustomer())
                || !TextUtils.isEmpty(projectInfo.getOperationData())
                || !TextUtils.isEmpty(projectInfo.getCoreResource()))) {
            // When not editable, this guard ensures setupNavigator adds at least one tab, so its
            // contents.get(0) has an entry; an editable view with all five fields empty builds no
            // tabs at all.
            setupNavigator();
        }
    }


    private void setupNavigator() {
        if (projectInfo == null) {
            return;
        }

        List<String> contents = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        List<String> trackIds = new ArrayList<>();

        // In edit mode every category is added even when empty, giving exactly five tabs;
        // otherwise only filled ones are. Example: not editable, with only market and core
        // resource filled, gives two tabs with track ids market and key_resource, and tapping the
        // second tracks key_resource.
        if (editable || !TextUtils.isEmpty(projectInfo.getProductAndService())) {
            titles.add("产品服务");
            contents.add(projectInfo.getProductAndService());
            trackIds.add("product_and_service");
        }

        if (editable || !TextUtils.isEmpty(projectInfo.getMarketAndCustomer())) {
            titles.add("市场规模");
            contents.add(projectInfo.getMarketAndCustomer());
            trackIds.add("market");
        }

        if (editable || !TextUtils.isEmpty(projectInfo.getBusinessModel())) {
            titles.add("商业模式");
            contents.add(projectInfo.getBusinessModel());
            trackIds.add("business_model");
        }

        if (editable || !TextUtils.isEmpty(projectInfo.getCoreResource())) {
            titles.add("核心资源");
            contents.add(projectInfo.getCoreResource());
            trackIds.add("key_resource");
        }

        if (editable || !TextUtils.isEmpty(projectInfo.getOperationData())) {
            titles.add("运营数据");
            contents.add(projectInfo.getOperationData());
            trackIds.add("company_data");
        }

        CustomCommonNavigator commonNavigator = new CustomCommonNavigator(context, 0);
        commonNavigator.setAdapter(new BadgeTitleAdapter.Builder()
                .setContext(context)
                .setTitleData(titles)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {

                        // The clicked view's tag is used as the tab position into trackIds and
                        // contents, which line up with titles because all three were filled
                        // together; null or empty content is shown as an empty string.
                        int index = (int) v.getTag();
                        TrackHelper.trackClick("sampleapp://company",
                                "$element_id", trackIds.get(index));
                        ViewUtils.setParagraphSpacing(context, tv_info_content, TextUtils.isEmpty(contents.get(index)) ? "" : contents.get(index), 10, 2);
                        // No pager is attached, so the indicator is moved by hand: page selected,
                        // then a scroll with zero offset, the same pair used for the first tab
                        // below.
                        magicIndicator.onPageSelected(index);
                        magicIndicator.onPageScrolled(index, 0, 0);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .build());
        commonNavigator.setAdjustMode(false);
        commonNavigator.setNeedIndicator(false);
        commonNavigator.setType(1);
        commonNavigator.setReselectWhenLayout(false);
        magicIndicator.setNavigator(commonNavigator);
        // Starts on the first tab and renders its content, matching what a tap on index 0 does.
        magicIndicator.onPageSelected(0);
        magicIndicator.onPageScrolled(0, 0, 0);
        ViewUtils.setParagraphSpacing(context, tv_info_content, TextUtils.isEmpty(contents.get(0)) ? "" : contents.get(0), 10, 2);
    }
}
