/*
 * Shows a full-screen dialog fragment whose content area is stretched to at least the screen's
 * size and which closes only when its image is tapped. onCreateView inflates the layout and sizes
 * the content, and then configureDialog makes the dialog non-cancelable and wires the image click.
 * The show methods guard against adding the dialog twice.
 */
package com.ixratia.investment.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseDialogFragment;
import com.ixratia.investment.utils.AppUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class MainDialog extends BaseDialogFragment {

    private void configureDialog(View view) {
        // Back presses and outside taps are ignored, so tapping iv_img is the only way the user
        // can close it.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        view.findViewById(R.id.iv_img).setOnClickListener((v)->{
            dismissDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public static MainDialog instance() {
        return new MainDialog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bottomStyle = false;
        fullScreen = true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_main, container, false);
        ViewGroup content;
        content = (ViewGroup) view.findViewById(R.id.ll_content);
        // Zero padding plus a minimum of the screen's width and height makes the content fill the
        // screen; requestLayout and invalidate apply the new sizes.
        content.setPadding(0, 0, 0, 0);
        content.setMinimumWidth(AppUtils.getScreenWidth(getActivity()));
        content.setMinimumHeight(AppUtils.getScreenHeight(getActivity()));
        content.requestLayout();
        content.invalidate();
        configureDialog(view);
        return view;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes any earlier transaction of this fragment and then shows it; failures are
            // printed and swallowed.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void show(FragmentManager fragmentManager) {
        if (isShowing()) return;
        if (fragmentManager == null) return;
        if (isAdded() || isVisible() || isRemoving()) return;
        show(fragmentManager, MainDialog.class.getName());
    }
}
