/*
 * Shows a bottom-anchored popup that lists PackageBean items through CollectSelectAdapter. It
 * hands the same list back to a listener when the user confirms. The constructor inflates the
 * content view. onViewCreated binds the views with ButterKnife and then builds the list. The
 * cancel and confirm taps both end in dismiss(), with confirm first passing the list to the
 * optional OnSelectDoneListener.
 */
package com.ixratia.investment.module.profile.investor.dialog;

import android.content.Context;
import android.graphics.Color;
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
import com.ixratia.investment.bean.PackageBean;
import com.ixratia.investment.module.profile.investor.view.adapter.CollectSelectAdapter;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class CollectSelectPop extends BasePopupWindow implements View.OnClickListener {

    private Context context;

    @BindView(R.id.select_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    /**
     * The same list reference goes to the adapter and back to the listener on confirm, so any
     * change made to its elements while the popup is open reaches the listener.
     */
    private List<PackageBean> packages;
    private CollectSelectAdapter selectAdapter;

    private OnSelectDoneListener onSelectDoneListener;

    public CollectSelectPop(Context context, List<PackageBean> packages) {
        super(context);
        this.context = context;
        this.packages = packages;
        View view = createPopupById(R.layout.layout_collect_select_pop);
        setContentView(view);
        // ARGB colour with alpha 0x33, so the area behind the popup is dimmed lightly.
        setBackgroundColor(Color.parseColor("#33000000"));
        setOverlayStatusbarMode(268435456);
        setOverlayStatusbar(true);
        // Caps the popup at 334 dp, converted to pixels, so a long list scrolls inside the popup.
        setMaxHeight(ViewUtils.dp(334));
    }

    private void setupRecyclerView() {
        // A null list leaves the RecyclerView without a layout manager or adapter, so it shows
        // nothing.
        if (packages == null) {
            return;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(layoutManager);
        selectAdapter = new CollectSelectAdapter(context, packages);
        mRecyclerView.setAdapter(selectAdapter);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        // Binding must come before setupRecyclerView, because mRecyclerView is still null until
        // ButterKnife fills it.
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
    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            // The listener is optional; the popup is dismissed whether or not one is set.
            case R.id.tv_confirm:
                if (onSelectDoneListener != null) {
                    onSelectDoneListener.OnSelectDone(packages);
                }
                dismiss();
                break;
        }
        // The tracking call runs for every click routed here, after the popup is already
        // dismissing.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public CollectSelectPop setOnSelectDoneDismissListener(OnSelectDoneListener onSelectDoneListener) {
        this.onSelectDoneListener = onSelectDoneListener;
        return this;
    }

    public interface OnSelectDoneListener {
        void OnSelectDone(List<PackageBean> selectBean);
    }
}
