/*
 * Shows a full-screen dialog with a join button and a close button, both wired to this fragment's
 * onClick when the view is inflated. Joining dismisses the dialog and calls
 * CommonUtils.startService, but only when the host is a BaseActivity that is not finishing.
 * Closing only dismisses. Callers create it with instance() and display it with showDialog.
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
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.BaseDialogFragment;
import com.ixratia.investment.utils.CommonUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SVIPDialog extends BaseDialogFragment implements View.OnClickListener {


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set right after super.onCreate, so the base fragment's fullScreen flag is already true
        // by the time onCreateView builds the layout.
        fullScreen = true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_svip, container, false);
        bindListeners(view);
        return view;
    }

    private void bindListeners(View view) {
        ViewUtils.findById(view, R.id.bt_join_investor).setOnClickListener(this);
        ViewUtils.findById(view, R.id.iv_close).setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Every path records the click exactly once: the finishing-host branch records it and
        // returns early, and all other paths reach the call at the end. If the host is not a
        // BaseActivity, the join button only records the click.
        if (v.getId() == R.id.bt_join_investor) {
            if (getActivity() instanceof BaseActivity) {
                if (((BaseActivity) getActivity()).isFinishing()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                dismissDialog();
                CommonUtils.startService();
            }
        } else if (v.getId() == R.id.iv_close) {
            dismissDialog();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static SVIPDialog instance() {
        return new SVIPDialog();
    }

    public void showDialog(FragmentManager fragmentManager) {
        // The class name is used as the fragment tag. commitAllowingStateLoss lets the add go
        // through even after the host has saved its state, so the dialog may then be missing after
        // a state restore.
        fragmentManager.beginTransaction().add(this, SVIPDialog.class.getName()).commitAllowingStateLoss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

}
