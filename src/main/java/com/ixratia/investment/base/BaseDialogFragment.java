/*
 * Base dialog fragment whose theme and window placement come from three public flags. It also
 * forwards lifecycle and visibility events to the Sensors Data analytics helper. The flags are
 * read in onCreateDialog and onActivityCreated, so they must be set before the dialog is shown.
 */
package com.ixratia.investment.base;

import com.orhanobut.logger.Logger;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.ixratia.investment.R;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BaseDialogFragment extends DialogFragment {

    /**
     * Takes precedence over fullScreen when both are true.
     */
    public boolean topAligned;
    public boolean fullScreen;
    /**
     * True selects the BottomDialog style and false the transparent dialog style. Defaults to
     * true.
     */
    public boolean bottomStyle = true;

    public boolean activityFinished() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return true;
        }
        return false;
    }

    /**
     * dismissAllowingStateLoss avoids the state-loss exception after onSaveInstanceState. Any
     * other exception is logged and swallowed, so dismissing never throws to the caller.
     */
    public void dismissDialog() {
        try {
            dismissAllowingStateLoss();
        } catch (Exception e) {
            Logger.i(e.toString());
        }
    }

    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() != null && getDialog().getWindow() != null) {
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            // topAligned gives TOP. Otherwise fullScreen gives CENTER, and neither gives BOTTOM.
            // For example, topAligned false with fullScreen true yields CENTER.
            params.gravity = topAligned ? Gravity.TOP : (fullScreen ? Gravity.CENTER : Gravity.BOTTOM);
            // Width always fills the screen and height wraps the content, whatever the flags say.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getDialog().getWindow().setAttributes(params);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style has to be set before super.onCreateDialog builds the dialog, or it would not
        // apply to that dialog.
        setStyle(STYLE_NO_TITLE, bottomStyle ? R.style.BottomDialog : R.style.dialog_transparent_style);
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * Each of these overrides calls super first and then reports the same event to the analytics
     * helper.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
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
