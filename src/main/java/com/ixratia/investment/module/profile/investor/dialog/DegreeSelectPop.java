/*
 * Shows a bottom-anchored popup for picking one education entry from a CommonDict list cached as
 * JSON under "dict_edu" in the "json" preferences. The constructor reads and parses that cache and
 * inflates the content view. onViewCreated binds the views and builds DegreeSelectAdapter with the
 * current selection passed in. A pick through the adapter's item click, or through onClick for an
 * item_root_view carrying a CommonDict tag, stores the selection. It then calls the listener and
 * dismisses the popup.
 */
package com.ixratia.investment.module.profile.investor.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.CommonDict;
import com.ixratia.investment.module.profile.investor.view.adapter.DegreeSelectAdapter;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.PreferenceHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.reflect.Type;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class DegreeSelectPop extends BasePopupWindow implements View.OnClickListener {

    private Context context;

    @BindView(R.id.select_recyclerView)
    RecyclerView mRecyclerView;

    private List<CommonDict> degrees;
    private DegreeSelectAdapter degreeAdapter;
    /**
     * Starts as the caller's current choice, is passed to the adapter via updateSelectDict, and is
     * replaced on each pick.
     */
    private CommonDict selectedDegree;

    private OnDegreeSelectListener onDegreeSelectListener;

    public DegreeSelectPop(Context context, CommonDict selectedDegree) {
        super(context);
        this.context = context;
        this.selectedDegree = selectedDegree;

        String card_json = PreferenceHelper.get("json").get("dict_edu", "");
        // With no cached JSON the constructor returns before inflating or setting a content view,
        // and degrees stays null.
        if (TextUtils.isEmpty(card_json)) {
            return;
        }

        // The anonymous TypeToken subclass keeps the generic List<CommonDict> type, so the JSON
        // parser can build the list.
        Type type = new TypeToken<List<CommonDict>>() {
        }.getType();
        degrees = JsonUtils.parseJson(card_json, type);
        View view = createPopupById(R.layout.layout_common_select_pop);
        setContentView(view);
        setBackgroundColor(Color.parseColor("#33000000"));
        setOverlayStatusbarMode(268435456);
        setOverlayStatusbar(true);
    }

    private void setupRecyclerView() {
        // Covers both a null parse result and a skipped constructor; the list then stays empty.
        if (degrees == null) {
            return;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(layoutManager);
        degreeAdapter = new DegreeSelectAdapter(context, degrees);
        degreeAdapter.updateSelectDict(selectedDegree);
        mRecyclerView.setAdapter(degreeAdapter);
        degreeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes degrees directly, which matches because the adapter was
                // built from this same list.
                CommonDict selectBean = degrees.get(position);
                if (selectBean != null) {
                    selectedDegree = selectBean;
                    // Without a listener the pick is stored but the popup stays open.
                    if (onDegreeSelectListener != null) {
                        onDegreeSelectListener.OnSelectDone(selectBean);
                        dismiss();
                    }
                }
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        ButterKnife.bind(this, contentView);
        setupRecyclerView();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
    }

    @Override
    @OnClick
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Only item_root_view clicks with a CommonDict tag count as a pick; any other click on the
        // bound view is just tracked.
        if (view.getId() == R.id.item_root_view) {
            if (view.getTag() instanceof CommonDict) {
                CommonDict selectBean = (CommonDict)view.getTag();
                if (selectBean != null) {
                    selectedDegree = selectBean;
                    if (onDegreeSelectListener != null) {
                        onDegreeSelectListener.OnSelectDone(selectBean);
                        dismiss();
                    }
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public DegreeSelectPop setOnSelectDoneDismissListener(OnDegreeSelectListener onDegreeSelectListener) {
        this.onDegreeSelectListener = onDegreeSelectListener;
        return this;
    }

    public interface OnDegreeSelectListener {
        void OnSelectDone(CommonDict selectBean);
    }
}
