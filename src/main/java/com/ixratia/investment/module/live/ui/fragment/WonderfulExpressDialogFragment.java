/*
 * Shows a list of SendMessageUserVo entries in a dialog whose styling, position and size follow
 * the orientation string, either "portrait" or "landscape"; any other value applies none of the
 * branches. onCreateDialog sets base-class flags, and onActivityCreated sets the window gravity,
 * turns off dimming and makes the background transparent. initDialogView styles the views and
 * fills the adapter, and onResume sizes the window. Tapping an item child sends its position and
 * that entry's momentPoint to the OnSelectTickListener and closes the dialog.
 */
package com.ixratia.investment.module.live.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.framework.common.view.dialog.BaseDialogFragment;
import com.ixratia.investment.module.live.model.AgoraMessage;
import com.ixratia.investment.module.live.model.SendMessageUserVo;
import com.ixratia.investment.module.live.ui.adapter.WonderfulExpressAdapter;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class WonderfulExpressDialogFragment extends BaseDialogFragment {

    @BindView(R.id.wonderful_express_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_wonderful_express_root)
    LinearLayout ll_wonderful_express_root;
    @BindView(R.id.tv_wonderful_express_title)
    TextView tv_wonderful_express_title;
    @BindView(R.id.iv_wonderful_express_close)
    ImageView iv_wonderful_express_close;
    @BindView(R.id.wonderful_express_top_view)
    View wonderful_express_top_view;
    private WonderfulExpressAdapter adapter;
    private List<AgoraMessage> messages = new ArrayList<>();
    private List<SendMessageUserVo> users;
    /**
     * Compared against "portrait" and "landscape" at each lifecycle step; a null value matches
     * neither.
     */
    private String orientation;
    private OnSelectTickListener tickListener;

    /**
     * Only stores the arguments, which onCreateDialog, onActivityCreated, initDialogView and
     * onResume read later.
     */
    public WonderfulExpressDialogFragment(List<SendMessageUserVo> users, String orientation) {
        this.users = users;
        this.orientation = orientation;
    }

    /**
     * Used when the framework re-creates the fragment; users and orientation stay null, so no
     * orientation branch runs and initData adds nothing.
     */
    public WonderfulExpressDialogFragment() {
    }

    public static WonderfulExpressDialogFragment getInstance(List<SendMessageUserVo> users, String orientation) {
        return new WonderfulExpressDialogFragment(users, orientation);
    }

    @Override
    protected void initDialogView() {
        // Portrait pulls the root up by a negative 15 dp top margin and shows the close button and
        // top view; landscape removes the margins and hides both.
        if ("portrait".equals(orientation)) {
            ll_wonderful_express_root.setBackground(ViewUtils.getDrawable(R.drawable.bg_ffffff_tl_16_tr_16));
            ViewUtils.setMargins(ll_wonderful_express_root, 0, ViewUtils.dp(-15), 0, 0, -1, -1);
            tv_wonderful_express_title.setTextColor(ViewUtils.getColor(R.color.color_2E3242));
            tv_wonderful_express_title.setTextSize(18f);
            iv_wonderful_express_close.setVisibility(View.VISIBLE);
            wonderful_express_top_view.setVisibility(View.VISIBLE);
        } else if ("landscape".equals(orientation)) {
            ll_wonderful_express_root.setBackground(ViewUtils.getDrawable(R.drawable.bg_mask_0a_60a_000000));
            ViewUtils.setMargins(ll_wonderful_express_root, 0, 0, 0, 0, -1, -1);
            tv_wonderful_express_title.setTextColor(ViewUtils.getColor(R.color.white));
            tv_wonderful_express_title.setTextSize(16f);
            iv_wonderful_express_close.setVisibility(View.GONE);
            wonderful_express_top_view.setVisibility(View.GONE);
        }
        // The adapter is built with users here and then filled again by initData.
        adapter = new WonderfulExpressAdapter(context, users, orientation);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(adapter);
        iv_wonderful_express_close.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The tick listener must be set before any item child is tapped, because it is called
        // without a null check; the position indexes users directly.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            tickListener.onSelectTick(position, users.get(position).momentPoint);
            dismiss();
        });
        initData();
    }

    private void initData() {
        // Nothing is shown when the adapter is not built yet or users is null, and an empty list
        // clears any data the adapter already holds.
        if (adapter == null || users == null) {
            return;
        }
        if (users.isEmpty()) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            return;
        }
        adapter.setNewData(users);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Window attributes are changed before super runs, and only while the host activity is
        // alive and a dialog window exists.
        if (!activityFinished() && getDialog() != null && getDialog().getWindow() != null) {
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            if ("landscape".equals(orientation)) {
                params.gravity = Gravity.RIGHT;
            } else if ("portrait".equals(orientation)) {
                params.gravity = Gravity.BOTTOM;
            }
            getDialog().getWindow().setAttributes(params);
            getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Base-class flags are set before super.onCreateDialog builds the dialog; rightSide is set
        // only in landscape.
        skipWindowLayout = true;
        if ("landscape".equals(orientation)) {
            rightSide = true;
        }
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sizing is skipped when the host activity has finished.
        if (activityFinished()) {
            return;
        }
        // Landscape takes two fifths of the screen width at full height, so a 2400 px wide screen
        // gives 960 px. Portrait takes the full width and three fifths of the height, so a 2000 px
        // high screen gives 1200 px.
        if ("landscape".equals(orientation)) {
            getDialog().getWindow().setLayout(AppUtils.getScreenWidth(getActivity())
                    * 2 / 5, AppUtils.getScreenHeight(getActivity()));
        } else if ("portrait".equals(orientation)) {
            getDialog().getWindow().setLayout(AppUtils.getScreenWidth(getActivity()),
                    AppUtils.getScreenHeight(getActivity()) * 3 / 5);
        }
    }

    public void setOnSelectTickListener(OnSelectTickListener onSelectTickListener) {
        this.tickListener = onSelectTickListener;
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_wonderful_express;
    }

    @Override
    public RxPresenter providePresenter() {
        return null;
    }

    /**
     * Receives the tapped position and the momentPoint of the entry at that position.
     */
    public interface OnSelectTickListener {
        void onSelectTick(int position, float tick);
    }
}
