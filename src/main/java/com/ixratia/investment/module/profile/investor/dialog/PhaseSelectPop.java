/*
 * Shows a bottom-anchored popup for picking one funding-phase entry from a PhaseBean list cached
 * as JSON under "phase" in the "json" preferences. The constructor parses the cache and inflates
 * the shared select layout. onViewCreated binds the views, sets the title and builds
 * PhaseSelectAdapter with the current selection passed in. A pick through an adapter item click,
 * or through onClick for an item_root_view carrying a PhaseBean tag, stores the selection. It then
 * calls the listener and dismisses the popup.
 */
package com.ixratia.investment.module.profile.investor.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.PhaseBean;
import com.ixratia.investment.module.profile.investor.view.adapter.PhaseSelectAdapter;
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

public class PhaseSelectPop extends BasePopupWindow implements View.OnClickListener {

    private Context context;

    @BindView(R.id.select_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView tv_title;

    private List<PhaseBean> phases;
    private PhaseSelectAdapter phaseAdapter;
    /**
     * Starts as the caller's current phase, is passed to the adapter via updateSelectDict, and is
     * replaced on each pick.
     */
    private PhaseBean selectedPhase;

    private OnPhaseSelectListener onPhaseSelectListener;

    public PhaseSelectPop(Context context, PhaseBean selectedPhase) {
        super(context);
        this.context = context;
        this.selectedPhase = selectedPhase;

        String phase_json = PreferenceHelper.get("json").get("phase", "");
        // An empty or missing cache makes the constructor return before any content view is set,
        // leaving phases null.
        if (TextUtils.isEmpty(phase_json)) {
            return;
        }

        // The anonymous TypeToken subclass carries the generic List<PhaseBean> type into the JSON
        // parse.
        Type type = new TypeToken<List<PhaseBean>>() {
        }.getType();
        phases = JsonUtils.parseJson(phase_json, type);
        View view = createPopupById(R.layout.layout_common_select_pop);
        setContentView(view);
        setBackgroundColor(Color.parseColor("#33000000"));
        setOverlayStatusbarMode(268435456);
        setOverlayStatusbar(true);
    }

    private void setupRecyclerView() {
        // The title is set before the null check, so it appears even when there is no list to
        // show.
        tv_title.setText("请选择轮次");
        if (phases == null) {
            return;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(layoutManager);
        phaseAdapter = new PhaseSelectAdapter(context, phases);
        phaseAdapter.updateSelectDict(selectedPhase);
        mRecyclerView.setAdapter(phaseAdapter);
        phaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is used as an index into phases, the same list the adapter was
                // built from.
                PhaseBean selectBean = phases.get(position);
                if (selectBean != null) {
                    selectedPhase = selectBean;
                    // Without a listener the pick is stored but the popup stays open.
                    if (onPhaseSelectListener != null) {
                        onPhaseSelectListener.OnSelectDone(selectBean);
                        dismiss();
                    }
                }
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        // ButterKnife must bind first, because setupRecyclerView uses tv_title and mRecyclerView
        // right away.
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
        // Only item_root_view clicks with a PhaseBean tag count as a pick; other clicks on the
        // bound view only reach the tracking call.
        if (view.getId() == R.id.item_root_view) {
            if (view.getTag() instanceof PhaseBean) {
                PhaseBean selectBean = (PhaseBean) view.getTag();
                if (selectBean != null) {
                    selectedPhase = selectBean;
                    if (onPhaseSelectListener != null) {
                        onPhaseSelectListener.OnSelectDone(selectBean);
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
    public PhaseSelectPop setOnSelectDoneDismissListener(OnPhaseSelectListener onPhaseSelectListener) {
        this.onPhaseSelectListener = onPhaseSelectListener;
        return this;
    }

    public interface OnPhaseSelectListener {
        void OnSelectDone(PhaseBean selectBean);
    }
}
