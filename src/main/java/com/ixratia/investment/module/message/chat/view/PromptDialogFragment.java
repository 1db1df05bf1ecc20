/*
 * Shows a non-cancelable chat prompt dialog just above a screen point given at creation. instance
 * stores the point in the arguments, and onCreate reads it back. onCreateView waits for the first
 * layout pass, when the dialog's height is known, and then moves the window up by that height from
 * the point. A click on the send-contact view goes to the listener set with setOnClickListener,
 * and the close image dismisses the dialog. Lifecycle and click callbacks also report to Sensors
 * Analytics tracking helpers.
 */
package com.ixratia.investment.module.message.chat.view;

import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ixratia.investment.R;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * <p>
 * 消息的弹窗
 */
public class PromptDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Argument keys for the anchor point that onCreate reads.
     */
    public static final String KEY_LOCATION_X = "locationX";
    public static final String KEY_LOCATION_Y = "locationY";
    public static final String KEY_LOCATION_Y_SECONDARY = "locationY";

    /**
     * Anchor coordinates in pixels. They stay 0 when no arguments were set.
     */
    private int locationX;
    private int locationY;

    private View.OnClickListener clickListener;

    /**
     * location needs at least two entries, x at index 0 and y at index 1. A shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static PromptDialogFragment instance(int[] location) {
        PromptDialogFragment dialogFragment = new PromptDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_LOCATION_X, location[0]);
        bundle.putInt(KEY_LOCATION_Y, location[1]);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Send-contact clicks are passed on without dismissing, so the listener decides whether
        // the dialog closes. With no listener set, the click is only tracked.
        switch (view.getId()) {
            case R.id.chat_send_contact:
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                break;
            case R.id.imageView:
                dismiss();
                break;
        }
        // Every click is reported, including clicks on unhandled IDs, after the switch has acted.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AlertDialogStyle_Prompt);
        // Back presses and outside touches do not close the dialog. That leaves the close image,
        // or a dismiss from the listener.
        setCancelable(false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            locationX = bundle.getInt(KEY_LOCATION_X, 0);
            locationY = bundle.getInt(KEY_LOCATION_Y, 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.dialog_chat_highlight, container, false);
        // Turns off window animations so the dialog appears in place at once.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setWindowAnimations(R.style.dialog_fragment_no_animation);
        }
        root.findViewById(R.id.imageView).setOnClickListener(this);
        root.findViewById(R.id.chat_send_contact).setOnClickListener(this);

        // The window position depends on the root's measured height, which is only known after
        // layout. Placement is therefore deferred to the first global layout callback.
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //此处可取到dialog的view，进行测高，根据位置设置弹窗的位置
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // Removes the listener straight away, so the window is placed once and not on
                    // every later layout pass. The older method name is used below API 16.
                    root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    root.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                WindowManager.LayoutParams wl = getDialog().getWindow().getAttributes();
                // Full width and pinned to the top-left, so x and y act as offsets from the
                // top-left of the area the window is placed in.
                wl.width = WindowManager.LayoutParams.MATCH_PARENT;
                wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
                wl.gravity = Gravity.TOP | Gravity.START;
                wl.x = locationX;
                // Example: locationY 900 and a measured height of 240 give y 660, so the dialog
                // ends at the anchor's y.
                wl.y = locationY - root.getMeasuredHeight();
                getDialog().getWindow().setAttributes(wl);
            }
        });
        return root;
    }

    /**
     * Listener for the send-contact view only. The close image is handled inside this class.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each of these overrides keeps the superclass behaviour and then tells the Sensors
        // tracking helper about the lifecycle change.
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
