/*
 * Shows a full-screen dialog fragment that the user cannot cancel, with a message, a close icon
 * and a button that opens a web page. instance() stores the text in a static field and creates the
 * fragment, and initViews() reads that field when onCreateView builds the view. The ll_invest row
 * is visible only when UserManager's isOnlyStartUp() returns true. Callers normally use
 * show(FragmentManager), which refuses to add a second copy; the two-argument show first removes
 * any pending copy of this fragment.
 */
package com.ixratia.investment.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseDialogFragment;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.UserManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ChatUnbackDialog extends BaseDialogFragment {

    /**
     * Static, so every instance shows the text from the most recent instance() call, read at the
     * moment the view is built.
     */
    private static String message;

    private void initViews(View view) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Back presses and outside taps are both ignored, so only the close icon and the
            // tv_invest button call dismissDialog().
            getDialog().setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
        }
        TextView tv = view.findViewById(R.id.tv_unback_msg);
        tv.setText(message);
        view.findViewById(R.id.iv_close).setOnClickListener((v) -> {
            dismissDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        view.findViewById(R.id.tv_invest).setOnClickListener(v -> {
            // The page address is AppConstants.ASSET_BASE_URL followed by a fixed path and query;
            // the activity is started before the dialog is dismissed.
            startActivity(WebViewActivity.getActivityIntent(getContext(), AppConstants.ASSET_BASE_URL + "m/#/exampleService/finance/public?channel=pinfan"));
            dismissDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        view.findViewById(R.id.ll_invest).setVisibility(
                UserManager.getInstance().isOnlyStartUp()? View.VISIBLE : View.GONE);
    }

    public static ChatUnbackDialog instance(String describe) {
        message = describe;
        return new ChatUnbackDialog();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() != null) {
            getDialog().setOnShowListener(null);
            getDialog().setOnCancelListener(null);
            getDialog().setOnDismissListener(null);
        }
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
        View view = inflater.inflate(R.layout.dialog_chat_unback, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes this fragment in its own transaction before showing it; an exception from
            // either step is printed and swallowed, so a failed show leaves no dialog and does not
            // crash.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void show(FragmentManager fragmentManager) {
        // Returns quietly when isShowing() is true, when the manager is null, or when the fragment
        // is already added, visible or being removed; otherwise it shows with the class name as
        // tag.
        if (isShowing()) return;
        if (fragmentManager == null) return;
        if (isAdded() || isVisible() || isRemoving()) return;
        show(fragmentManager, ChatUnbackDialog.class.getName());
    }
}
