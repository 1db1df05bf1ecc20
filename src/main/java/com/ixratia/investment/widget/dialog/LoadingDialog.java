/*
 * Shows a loading dialog fragment that back presses cannot cancel; its card has a default
 * background, or an alternate one once setTransparentBg(true) has been called. The two setters
 * only store flags. The outside-tap setting and the background are applied when the view is
 * created, and the dim behind a transparent dialog is removed in onStart, so both setters must be
 * called before the dialog is shown. onActivityCreated also sets the host activity's fullscreen
 * flag to match a landscape request. The show methods use the same guarded remove-then-show steps
 * as the other fragment dialogs.
 */
package com.ixratia.investment.widget.dialog;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

/**
 * 一个加载数据时的loading
 *
 */
@SensorsDataIgnoreTrackAppViewScreen
public class LoadingDialog extends BaseDialogFragment {

    /**
     * Assigned in onCreateView before initView() uses it.
     */
    private RelativeLayout container;
    private boolean canceledOnTouchOutside;
    private boolean transparentBg;

    private void initView() {
        if (getDialog() == null) {
            return;
        }
        // A back press never cancels; an outside tap cancels only if
        // setCanceledOnTouchOutside(true) was called first.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(canceledOnTouchOutside);
        //进来默认是白色背景，如果外面设置为透明背景就换为透明背景
        container.setBackgroundResource(transparentBg? R.drawable.bg_1a000000_16 : R.drawable.bg_ffffff_r_4);
    }

    public static LoadingDialog instance() {
        return new LoadingDialog();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() == null) {
            return;
        }
        getDialog().setOnShowListener(null);
        getDialog().setOnCancelListener(null);
        getDialog().setOnDismissListener(null);
        // A landscape request turns on the activity window's fullscreen flag and any other
        // orientation clears it, so showing this dialog can change the host's fullscreen state.
        if (activityFinished()) return;
        if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            return;
        }
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen = true;
        bottomStyle = false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_loading, container, false);
        this.container = view.findViewById(R.id.rl_loading_container);
        initView();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Setting dimAmount to 0 removes the darkening behind the window, so only the alternate
        // background shows.
        if(transparentBg){
            //去掉背景阴影
            if(getDialog() == null){
                return;
            }
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.dimAmount = 0.0f;
            window.setAttributes(windowParams);
        }
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    /**
     * 设置为透明背景
     */
    public void setTransparentBg(boolean transparentBg) {
        this.transparentBg = transparentBg;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes any earlier transaction of this fragment first; exceptions are printed and
            // dropped.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void show(FragmentManager fragmentManager) {
        // Does nothing when the dialog is already showing, added, visible or being removed, or
        // when the manager is null.
        if (isShowing()) return;
        if (fragmentManager == null) return;
        if (isAdded() || isVisible() || isRemoving()) return;
        show(fragmentManager, LoadingDialog.class.getName());
    }
}
