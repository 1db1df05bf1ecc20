/*
 * Shows a centered, full-width notice that the user's project information is incomplete, using the
 * shared general dialog layout. The public singleButton and message fields are read once in
 * initData during onCreateView, so they must be set before the view is created. In single-button
 * mode the only button closes the dialog. Otherwise confirm closes it, records a click event and
 * opens CompanyProfileV2Activity for the ccid from the arguments. The fragment implements
 * ScreenAutoTracker and forwards its lifecycle callbacks to the Sensors Data FragmentTrackHelper
 * for automatic page tracking.
 */
package com.ixratia.investment.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ixratia.investment.R;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.tracking.TrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataTrackViewOnClick;

import org.json.JSONException;
import org.json.JSONObject;

// 完善项目提示框
public class CompleteDialogFragment extends DialogFragment implements View.OnClickListener, ScreenAutoTracker {
    /**
     * Arguments key, written by instance and read in initData.
     */
    private static final String CCID_KEY = "ccid";
    private TextView tvMessage;
    private Button btnCancel, btnConfirm;
    private TextView tvTitle;
    public boolean singleButton;// 只有一个按钮。 仅展示内容
    /**
     * A null or empty message falls back to the built-in default text.
     */
    public String message;
    public View viewLine;
    /**
     * Empty until initData replaces it with the argument, which is null if instance was given
     * null.
     */
    private String ccid = "";

    /**
     * Needs the arguments bundle from instance, since it is read here directly. The title is
     * hidden in both modes, and the cancel button and divider are hidden together when
     * singleButton is set.
     */
    private void initData() {
        btnCancel.setText("取消");
        btnCancel.setVisibility(singleButton ? View.GONE : View.VISIBLE);
        viewLine.setVisibility(singleButton ? View.GONE : View.VISIBLE);
        btnConfirm.setText(singleButton ? "知道了" : "去完善");
        tvMessage.setText(TextUtils.isEmpty(message) ? "您的项目信息尚不完善，不能进行融资申请，请您完善您项目信息后，再进行申请。" : message);
        tvMessage.setGravity(Gravity.LEFT);
        Bundle bundle = getArguments();
        ccid = bundle.getString(CCID_KEY);
        tvTitle.setVisibility(View.GONE);
        btnCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }

    public static CompleteDialogFragment instance(String ccid) {
        CompleteDialogFragment fragment = new CompleteDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CCID_KEY, ccid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Centered, full width and wrapping its height; this is set here because the dialog window
        // exists only after onCreateDialog.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                this.dismiss();
                break;
            // Dismiss runs first in both modes; single-button mode stops there, and only the
            // two-button mode tracks the tap and starts the profile screen with ccid.
            case R.id.tv_confirm:
                this.dismiss();
                if (singleButton) {//只显示对话框
                    break;
                }
                // Custom click event with element id com_edit_pop and this screen's URL.
                trackElementClick(v, "com_edit_pop");
                // 点击“去完善”跳转到项目资料页面
                getActivity().startActivity(CompanyProfileV2Activity.instance(getContext(), ccid, null));
                break;

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @NonNull @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style must be set before super.onCreateDialog builds the dialog.
        setStyle(STYLE_NO_TITLE, R.style.AlertDialogStyle);
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_general_layout, container, false);
        // The inflated root gets a transparent background.
        view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        tvMessage = (TextView) view.findViewById(R.id.tv_message);
        btnCancel = (Button) view.findViewById(R.id.tv_cancel);
        btnConfirm = (Button) view.findViewById(R.id.tv_confirm);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        viewLine = view.findViewById(R.id.view_line);
        initData();
        return view;
    }

    public void showDialog(FragmentManager fragmentManager) {
        // Added under this class name as its tag, with a commit that is allowed after the host
        // saved its state.
        fragmentManager.beginTransaction().add(this, CompleteDialogFragment.class.getName()).commitAllowingStateLoss();
    }

    @Override
    public String getScreenUrl() {
        return "welrorix://mine/my_com";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // Null supplies no extra page properties.
        return null;
    }

    /**
     * This override and the four after it only call super and then report the change to
     * FragmentTrackHelper.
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

    /**
     * Puts $url and $element_id into a JSON object, attaches it to the view and reports the click;
     * a JSONException is printed and the event is skipped.
     */
    @SensorsDataTrackViewOnClick
    private void trackElementClick(View view, String event_id) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("$url", getScreenUrl());
            properties.put("$element_id", event_id);
            TrackHelper.setViewProperties(view, properties);
            TrackHelper.trackClick(properties);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }
}
