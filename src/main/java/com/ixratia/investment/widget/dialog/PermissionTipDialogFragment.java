/*
 * Shows a full-screen permission tip dialog that cannot be cancelled, with a message and confirm,
 * cancel and optional middle buttons. The showPermission overloads store the message and
 * listeners, and initViews reads them when the view is inflated, so they must be set before the
 * dialog is displayed. With no confirm listener, confirm leaves the RTC and RTM channels, clears
 * the room RTC token, stores a preference flag and opens the system app-details settings page.
 * Each button runs its listener (if any), then dismisses, then reports the click to analytics.
 */
package com.ixratia.investment.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseDialogFragment;
import com.ixratia.investment.live.room.RoomManager;
import com.ixratia.investment.live.room.RtcManager;
import com.ixratia.investment.live.room.RtmManager;
import com.ixratia.investment.utils.PreferenceHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

@SensorsDataIgnoreTrackAppViewScreen
public class PermissionTipDialogFragment extends BaseDialogFragment implements DialogInterface.OnKeyListener {

    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_middle)
    TextView tvMiddle;
    @BindView(R.id.tv_permission)
    TextView tvPermission;

    /**
     * These are read only in initViews and the click lambdas, so the message and middle-button
     * visibility must be set before the view is created to take effect.
     */
    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;
    private View.OnClickListener middleListener;
    private String message;

    /**
     * Clears the confirm and cancel listeners so a reused instance falls back to its defaults
     * unless new ones are passed on the next showPermission call.
     */
    @Override
    public void dismissDialog() {
        cancelListener = null;
        confirmListener = null;
        super.dismissDialog();
    }

    /**
     * 创建实例
     */
    public static PermissionTipDialogFragment instance() {
        return new PermissionTipDialogFragment();
    }

    /**
     * Removes any show, cancel and dismiss listeners from the dialog after the base class has
     * finished setting it up.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() == null) return;
        getDialog().setOnShowListener(null);
        getDialog().setOnCancelListener(null);
        getDialog().setOnDismissListener(null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * 初始化
     */
    private void initViews(View view) {
        tvNext = view.findViewById(R.id.tv_next);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvMiddle = view.findViewById(R.id.tv_middle);
        tvPermission = view.findViewById(R.id.tv_permission);

        // The settings path runs only when confirmListener is null. Any exception inside it is
        // swallowed, and the dialog is dismissed in both branches.
        tvNext.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onClick(v);
            } else {
                try {
                    // 离开频道后跳转到应用详情设置页
                    RtcManager.instance().leaveChannel();
                    RoomManager.getInstance().setRoomRtcToken(null);
                    RtmManager.instance().leaveChannel();
                    // The flag is stored as true before the settings page is launched.
                    PreferenceHelper.get().put("record_audio_to_exit", true).commitSync();
                    Intent intent = new Intent();
                    // NEW_TASK lets the settings page open as its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // If the fragment is detached, getActivity returns null and the resulting
                    // exception is caught below, so the settings page simply does not open.
                    Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                } catch (Exception ignore) {
                }
            }
            dismissDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvCancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onClick(v);
            dismissDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvMiddle.setOnClickListener(v -> {
            if (middleListener != null) middleListener.onClick(v);
            dismissDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The middle button is shown only if setMiddleOnClickListener was called before the view
        // was inflated.
        tvMiddle.setVisibility(middleListener == null ? View.GONE : View.VISIBLE);
        // A null or empty message shows as empty text.
        tvPermission.setText(TextUtils.isEmpty(message) ? "" : message);
        if (getDialog() == null) return;
        // The dialog cannot be dismissed by an outside tap, and back presses are consumed by
        // onKey. Only the three buttons close it.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.fullScreen = true;
        this.bottomStyle = false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_pemission_tip, container, false);
        initViews(view);
        return view;
    }

    public PermissionTipDialogFragment setMiddleOnClickListener(View.OnClickListener middleListener) {
        this.middleListener = middleListener;
        return this;
    }

    /**
     * Removes any pending fragment for this instance first. Exceptions are caught, including the
     * state-loss error DialogFragment.show can throw after the activity has saved its state, so a
     * failed show only logs.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 显示对话框
     */
    public void showPermission(FragmentManager manager, String message) {
        // The message is stored only if the dialog is not already showing. With a null manager the
        // message is kept but nothing is shown.
        if (isShowing()) return;
        this.message = message;
        if (null == manager) return;
        // These checks stop the same instance from being added to a FragmentManager twice.
        if (!this.isAdded() && !this.isVisible() && !this.isRemoving()) {
            show(manager, PermissionTipDialogFragment.class.getName());
        }
    }


    /**
     * 显示对话框
     */
    public void show(FragmentManager manager) {
        // Shows the dialog with whatever message and listeners are already stored.
        if (isShowing()) return;
        if (null == manager) return;
        if (!this.isAdded() && !this.isVisible() && !this.isRemoving()) {
            show(manager, PermissionTipDialogFragment.class.getName());
        }
    }

    /**
     * 显示对话框
     */
    public void showPermission(FragmentManager manager, String message, View.OnClickListener cancelListener, View.OnClickListener confirmListener) {
        // Null listeners are allowed. A null confirm listener selects the default settings path,
        // and a null cancel listener just dismisses.
        if (isShowing()) return;
        this.message = message;
        this.cancelListener = cancelListener;
        this.confirmListener = confirmListener;
        if (null == manager) return;
        if (!this.isAdded() && !this.isVisible() && !this.isRemoving()) {
            show(manager, PermissionTipDialogFragment.class.getName());
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returns true for both the down and up events of the back key, so back never closes the
        // dialog. All other keys get default handling.
        return keyCode == KeyEvent.KEYCODE_BACK; // 拦截Back键
    }
}
