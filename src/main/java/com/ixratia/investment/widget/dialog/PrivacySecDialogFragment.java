/*
 * Shows a full-screen privacy prompt that cannot be cancelled, with two choices. Agreeing
 * dismisses it and opens PrivacyFirstDialogFragment; exiting finishes the host activity. The back
 * key is consumed in onKey and touches outside are ignored, so only the two buttons close it.
 * show(FragmentManager) guards against showing twice, then calls the overridden show(manager,
 * tag), which first removes any earlier transaction of this instance.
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
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

@SensorsDataIgnoreTrackAppViewScreen
public class PrivacySecDialogFragment extends BaseDialogFragment implements DialogInterface.OnKeyListener {

    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.tv_agree)
    TextView tvAgree;

    /**
     * Looks up both buttons directly in the inflated view and wires their clicks. The dialog flags
     * are applied only when getDialog() is already non-null at the time the view is inflated.
     */
    private void initViews(View view) {
        tvExit = view.findViewById(R.id.tv_exit);
        tvAgree = view.findViewById(R.id.tv_agree);
        // Dismisses this dialog before showing the next one. getActivity() must still be attached
        // when the button is tapped.
        tvAgree.setOnClickListener(v -> {
            dismissDialog();
            PrivacyFirstDialogFragment
                    .instance()
                    .show(getActivity().getSupportFragmentManager());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvExit.setOnClickListener(v -> {
            getActivity().finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        if (getDialog() == null) {
            return;
        }
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        // Routes key events to onKey, which consumes the back key.
        getDialog().setOnKeyListener(this);
    }

    public static PrivacySecDialogFragment instance() {
        return new PrivacySecDialogFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() == null) {
            return;
        }
        // Runs after super, so once these are cleared the fragment gets no show, cancel or dismiss
        // callbacks through the dialog's listeners.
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
        // These base-class flags are set in onCreate, so they are in place before the view and
        // dialog are created.
        fullScreen = true;
        bottomStyle = false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_privacy_sec, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removing this fragment first lets an instance that was added earlier be shown again.
            // Any exception is only printed, and the dialog then does not appear.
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
        // Shows only when the fragment is not added, not visible and not being removed, using the
        // class name as tag.
        if (!isAdded() && !isVisible() && !isRemoving()) {
            show(manager, PrivacySecDialogFragment.class.getName());
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true consumes the back key so it cannot close the dialog; any other key falls
        // through to default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return false;
        }
    }
}
