/*
 * Bottom dialog with six option views (tv_web, tv_app, tv_web_app, tv_weixin, tv_idea, tv_cancel)
 * that forwards each tap to the host and then closes. onAttach casts the host context to
 * View.OnClickListener, so the host activity must implement it or attaching throws
 * ClassCastException. onClick passes on the tapped view, so the host tells the options apart by
 * view id, cancel included. onCreateDialog sets the style, onCreateView wires the six views to
 * this fragment, and onActivityCreated pins the window to the bottom at full width. The remaining
 * overrides call super and then report to the analytics helper.
 */
package com.ixratia.investment.module.project.startup.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ixratia.investment.R;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class TypeSelectedDialog extends DialogFragment implements View.OnClickListener {

    /**
     * The host context as a listener, set in onAttach.
     */
    private View.OnClickListener clickListener;

    public static TypeSelectedDialog instance() {
        return new TypeSelectedDialog();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the dialog and its window exist. Changed attributes take effect only through
        // setAttributes.
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement View.OnClickListener.
        clickListener = (View.OnClickListener) context;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The host is called first, with the tapped view, and the dialog closes after it; cancel
        // is forwarded the same way.
        if (clickListener != null) {
            clickListener.onClick(view);
        }

        // Allows state loss so dismissing after the host has saved its state does not throw.
        dismissAllowingStateLoss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style must be set before super builds the dialog so the BottomDialog theme applies
        // to it.
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_type_selected, container, false);
        ViewUtils.findById(view, R.id.tv_web).setOnClickListener(this);
        ViewUtils.findById(view, R.id.tv_app).setOnClickListener(this);
        ViewUtils.findById(view, R.id.tv_web_app).setOnClickListener(this);
        ViewUtils.findById(view, R.id.tv_weixin).setOnClickListener(this);
        ViewUtils.findById(view, R.id.tv_idea).setOnClickListener(this);
        ViewUtils.findById(view, R.id.tv_cancel).setOnClickListener(this);
        return view;
    }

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
