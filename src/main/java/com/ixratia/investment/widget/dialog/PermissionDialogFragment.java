/*
 * Shows a permission notice that can be closed only through its next button. That button stores
 * first_open as false synchronously, posts CallResult(6002) on the EventBus and closes the dialog.
 * Cancelling, outside taps and the back key are blocked. show(manager) skips showing when the
 * fragment is already shown, added, visible or being removed.
 */
package com.ixratia.investment.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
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
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.utils.PreferenceHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import org.greenrobot.eventbus.EventBus;

/**
 * desc:弹窗权限申请
 *
 */
@SensorsDataIgnoreTrackAppViewScreen
public class PermissionDialogFragment extends BaseDialogFragment implements DialogInterface.OnKeyListener {

    /**
     * Assigned by the view binding class and again directly in initViews.
     */
    @BindView(R.id.tv_next)
    TextView tvNext;

    private void initViews(View view) {
        tvNext = view.findViewById(R.id.tv_next);
        // The preference write is synchronous, so first_open is stored before the event is posted
        // and the dialog closes.
        tvNext.setOnClickListener(v -> {
            PreferenceHelper.get()
                    .put("first_open",false)
                    .commitSync();
            EventBus.getDefault().post(new CallResult(6002));
            dismissDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // When there is no dialog yet, only the click listener is set, and the cancel and key
        // settings are skipped.
        if (getDialog() == null) {
            return;
        }
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(this);
    }

    public static PermissionDialogFragment instance() {
        return new PermissionDialogFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() == null) {
            return;
        }
        // Clears the show, cancel and dismiss listeners on the dialog once the activity is
        // created.
        getDialog().setOnShowListener(null);
        getDialog().setOnCancelListener(null);
        getDialog().setOnDismissListener(null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Base class flags, set in onCreate before the view and dialog are built.
        this.fullScreen = true;
        bottomStyle = false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_pemission, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void show(FragmentManager manager) {
        if (isShowing()) {
            return;
        }
        if (manager == null) {
            return;
        }
        // The added, visible and removing checks stop a second show while an earlier transaction
        // is still in effect.
        if (isAdded() || isVisible() || isRemoving()) {
            return;
        }
        show(manager, PermissionDialogFragment.class.getName());
    }

    /**
     * Returning true for the back key consumes it, so back never closes the dialog; other keys are
     * passed on.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
