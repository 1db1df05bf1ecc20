/*
 * Shows a bottom sheet of share actions whose set of buttons is configured before display and
 * applied once the view is built. A show overload stores the listener and visibility flags in
 * fields. Unless the manager is null or the dialog is already present, it then calls show(manager,
 * tag), which removes any earlier instance before calling the base show. onCreateView inflates the
 * layout, binds views through ButterKnife, applies the stored flags in setupViews and routes each
 * share button to onClick. onClick reports a numeric code to the ShareCallback, forwards the view
 * to the click listener and then dismisses, which drops the listener.
 */
package com.ixratia.investment.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 底部分享弹框
 */
public class ShareFragment extends BaseDialogFragment implements View.OnClickListener {

    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.tv_friend_hub)
    TextView tvFriendHub;
    @BindView(R.id.tv_generate_poster)
    TextView tv_generate_poster;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_copy_link)
    TextView tvCopyLink;
    @BindView(R.id.tv_warehouse)
    TextView tv_warehouse;
    @BindView(R.id.iv_line_center)
    View ivLineCenter;
    @BindView(R.id.tv_shield)
    TextView tvShield;
    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.ll_others_btn)
    LinearLayout llOthersBtn;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.ll_root_view)
    LinearLayout llRootView;
    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields are non-null only
     * between those two points.
     */
    Unbinder unbinder;
    /**
     * Per-show listener that receives every click reaching onClick, including cancel and copy
     * link; it is cleared on dismiss.
     */
    View.OnClickListener clickListener;
    /**
     * Read only when the view is built in setupViews, so a change after onCreateView has no effect
     * until the view is created again.
     */
    boolean showSaveButton = true;
    private boolean hideCopyLink;
    private boolean showPosterButton;
    private ShareCallback shareCallback;
    /**
     * 为 1 时显示仓库按钮，其他值隐藏
     */
    private int warehouseMode;

    public static ShareFragment instance() {
        return new ShareFragment();
    }

    /**
     * Runs once per inflation, before the share buttons get their listener. The divider and the
     * extra button row are always hidden, and only cancel is wired here. setCopyLinkVisible runs
     * after setSaveButtonVisible and rewrites the copy-link visibility, so the later call alone
     * decides that button.
     */
    private void setupViews(View view) {
        ivLineCenter.setVisibility(View.GONE);
        llOthersBtn.setVisibility(View.GONE);
        tvCancel.setOnClickListener(this);
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        setSaveButtonVisible(showSaveButton);
        setCopyLinkVisible(hideCopyLink);
        setPosterButtonVisible(showPosterButton);
        setWarehouseVisible(warehouseMode);
    }

    private void setPosterButtonVisible(boolean showPosterButton) {
        tv_generate_poster.setVisibility(showPosterButton ? View.VISIBLE : View.GONE);
    }

    private void setSaveButtonVisible(boolean showSaveButton) {
        tvSave.setVisibility(showSaveButton ? View.VISIBLE : View.GONE);
        // Save and copy link are made mutually exclusive here, but setupViews overwrites the
        // copy-link result right after.
        tvCopyLink.setVisibility(showSaveButton ? View.GONE : View.VISIBLE);
    }

    private void setWarehouseVisible(int warehouseMode) {
        tv_warehouse.setVisibility(warehouseMode == 1 ? View.VISIBLE : View.GONE);
    }

    public void setShareCallback(ShareCallback shareCallback) {
        this.shareCallback = shareCallback;
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
        // Cleared after the base dismiss, so the next show must supply a listener again; onClick
        // calls the listener before dismissing for this reason.
        clickListener = null;
    }

    /**
     * Recomputes both buttons from the fields: save follows showSaveButton, and copy link shows
     * only when save is hidden and hideCopyLink is false. Example: showSaveButton=false with
     * hideCopyLink=true leaves both GONE, while showSaveButton=false with hideCopyLink=false shows
     * only copy link.
     */
    private void setCopyLinkVisible(boolean hideCopyLink) {
        tvSave.setVisibility(showSaveButton ? View.VISIBLE : View.GONE);
        tvCopyLink.setVisibility(hideCopyLink || showSaveButton ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (shareCallback != null) {
            switch (view.getId()) {
                case R.id.tv_wechat:
                    shareCallback.clickCallBack(100);
                    break;
                case R.id.tv_friend_hub:
                    shareCallback.clickCallBack(101);
                    break;
                case R.id.tv_save:
                    shareCallback.clickCallBack(102);
                    break;
                case R.id.tv_generate_poster:
                    shareCallback.clickCallBack(104);
                    break;
                case R.id.tv_warehouse:
                    shareCallback.clickCallBack(105);
                    break;
                default:
                    break;
            }
        }
        if (clickListener != null) {
            clickListener.onClick(view);
        }
        dismissDialog();
        // Recorded after dismissal, for every click including cancel.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen = false;
        bottomStyle = true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment adds the returned view to its window
        // itself.
        View root = inflater.inflate(R.layout.dialog_bottom_share_layout, container, false);
        unbinder = ButterKnife.bind(this, root);
        setupViews(root);
        // Registers this fragment on the six share buttons, hidden ones included; cancel was
        // already wired in setupViews.
        bindClickListeners(this);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the binding throws if unbind is called a second time.
        unbinder.unbind();
    }

    @Override
    public void show(FragmentManager supportFragmentManager, String tag) {
        try {
            // Removes this fragment in a separate transaction first so the base show can add it
            // again. Any exception from either step is printed, and the dialog does not appear.
            supportFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(supportFragmentManager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reuses whatever listener and flags the fields hold; after a dismiss the listener is null.
     */
    public void showDialog(FragmentManager manager) {
        show(manager, ShareFragment.class.getName());
    }

    public void show(FragmentManager manager, View.OnClickListener listener) {
        show(manager, listener, true);
    }

    /**
     * Fields are written before the guards, so a call while already showing still swaps the
     * listener, though the visibility flags apply only at the next onCreateView. Flags this
     * overload does not take (hideCopyLink, showPosterButton, warehouseMode) keep their earlier
     * values.
     */
    public void show(FragmentManager manager, View.OnClickListener listener, boolean showSave) {
        clickListener = listener;
        showSaveButton = showSave;
        if (isShowing()) {
            return;
        }
        if (manager == null) {
            return;
        }
        if (!isAdded() && !isVisible() && !isRemoving()) {
            show(manager, ShareFragment.class.getName());
        }
    }

    private void bindClickListeners(View.OnClickListener listener) {
        tvWechat.setOnClickListener(listener);
        tvFriendHub.setOnClickListener(listener);
        tvSave.setOnClickListener(listener);
        tv_generate_poster.setOnClickListener(listener);
        tvCopyLink.setOnClickListener(listener);
        tv_warehouse.setOnClickListener(listener);
    }

    /**
     * Same as the three-argument form but also sets warehouseMode; hideCopyLink and
     * showPosterButton keep their earlier values.
     */
    public void show(FragmentManager manager, View.OnClickListener listener, boolean showSave, int warehouse) {
        clickListener = listener;
        showSaveButton = showSave;
        warehouseMode = warehouse;
        if (isShowing()) {
            return;
        }
        if (manager == null) {
            return;
        }
        if (!isAdded() && !isVisible() && !isRemoving()) {
            show(manager, ShareFragment.class.getName());
        }
    }

    /**
     * Sets hideCopyLink as well; warehouseMode and showPosterButton are left as before.
     */
    public void show(FragmentManager manager, View.OnClickListener listener, boolean showSave, boolean hideCopyLink) {
        clickListener = listener;
        showSaveButton = showSave;
        this.hideCopyLink = hideCopyLink;
        if (isShowing()) {
            return;
        }
        if (manager == null) {
            return;
        }
        if (!isAdded() && !isVisible() && !isRemoving()) {
            show(manager, ShareFragment.class.getName());
        }
    }

    /**
     * Sets every flag except warehouseMode, which keeps its earlier value.
     */
    public void show(FragmentManager manager, View.OnClickListener listener, boolean showSave, boolean hideCopyLink,
                     boolean showPosterButton) {
        clickListener = listener;
        showSaveButton = showSave;
        this.hideCopyLink = hideCopyLink;
        this.showPosterButton = showPosterButton;
        if (isShowing()) {
            return;
        }
        if (manager == null) {
            return;
        }
        if (!isAdded() && !isVisible() && !isRemoving()) {
            show(manager, ShareFragment.class.getName());
        }
    }

    /**
     * Receives from onClick the code of the share button that was pressed.
     */
    public interface ShareCallback {
        void clickCallBack(int type);
    }
}
