/*
 * Shows a bottom sheet with four org-type choices and a cancel button. Tapping a type posts a
 * CallResult with 1103 and a code from 1 to 4 on the default EventBus. Every button then closes
 * the sheet. The dialog style is set in onCreateDialog, the layout and listeners are set up in
 * onCreateView, and the window is pinned to the bottom at full width in onActivityCreated, after
 * the dialog exists. The remaining lifecycle overrides call super and then report to the analytics
 * helpers.
 */
package com.ixratia.investment.module.profile.serviceorg;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ixratia.investment.R;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;

public class ServiceOrgTypeSelectedDialog extends DialogFragment implements View.OnClickListener {

    /**
     * The dialog takes no arguments, so a bare instance is enough.
     */
    public static ServiceOrgTypeSelectedDialog instance() {
        return new ServiceOrgTypeSelectedDialog();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //界面出现设置一下dialog的位置
        Window window = getDialog().getWindow();
        // The window's attributes are changed as a copy and only take effect when they are written
        // back below.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Bottom gravity with full width and content height makes it fill the screen's width as a
        // sheet at the bottom.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Each type view maps to a fixed code; for example, tv_park posts code 3.
        switch (v.getId()) {
            case R.id.tv_fa:
                EventBus.getDefault().post(new CallResult(1103, 1));
                break;
            case R.id.tv_incubator:
                EventBus.getDefault().post(new CallResult(1103, 2));
                break;
            case R.id.tv_park:
                EventBus.getDefault().post(new CallResult(1103, 3));
                break;
            case R.id.tv_others:
                EventBus.getDefault().post(new CallResult(1103, 4));
                break;
            // Cancel posts nothing and only falls through to the dismiss below.
            case R.id.tv_cancel:
                break;
        }
        // dismissAllowingStateLoss still closes the sheet if the host's state has already been
        // saved, where a plain dismiss would throw.
        dismissAllowingStateLoss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style must be set before super builds the dialog, or the new dialog would not use
        // it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The same fragment listens to all five buttons, and onClick tells them apart by id.
        View view = inflater.inflate(R.layout.dialog_type_selected_service_org, container, false);
        View btnFa = ViewUtils.findById(view, R.id.tv_fa);
        btnFa.setOnClickListener(this);
        View btnIncubator = ViewUtils.findById(view, R.id.tv_incubator);
        btnIncubator.setOnClickListener(this);
        View btnGarden = ViewUtils.findById(view, R.id.tv_park);
        btnGarden.setOnClickListener(this);
        View btnOthers = ViewUtils.findById(view, R.id.tv_others);
        btnOthers.setOnClickListener(this);
        View tvCancel = ViewUtils.findById(view, R.id.tv_cancel);
        tvCancel.setOnClickListener(this);
        return view;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each analytics hook runs after super, so it sees the state the lifecycle change has
        // already applied.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
