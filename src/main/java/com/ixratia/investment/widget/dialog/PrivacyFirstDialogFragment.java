/*
 * Shows a first-run privacy agreement dialog that cannot be cancelled or closed with back. Two
 * links open the user agreement and privacy pages in WebViewActivity. Agree records acceptance
 * through UserManager, dismisses, and posts a CallResult with code 6001 on the default EventBus.
 * Exit dismisses and opens PrivacySecDialogFragment on the same activity. Views are looked up in
 * initViews during onCreateView, and show(FragmentManager) stops the instance from being added
 * twice.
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
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseDialogFragment;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.UserManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import org.greenrobot.eventbus.EventBus;

@SensorsDataIgnoreTrackAppViewScreen
public class PrivacyFirstDialogFragment extends BaseDialogFragment implements DialogInterface.OnKeyListener {

    @BindView(R.id.tv_entire_agreement)
    TextView tvEntireAgreement;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.tv_entire_agreement_privacy)
    TextView tvEntireAgreementPrivacy;

    /**
     * 创建实例
     */
    public static PrivacyFirstDialogFragment instance() {
        return new PrivacyFirstDialogFragment();
    }

    /**
     * Removes any show, cancel and dismiss listeners from the dialog once the base class has set
     * it up.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() == null) return;
        getDialog().setOnShowListener(null);
        getDialog().setOnCancelListener(null);
        getDialog().setOnDismissListener(null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * 初始化
     */
    private void initViews(View view) {
        tvEntireAgreement = view.findViewById(R.id.tv_entire_agreement);
        tvExit = view.findViewById(R.id.tv_exit);
        tvAgree = view.findViewById(R.id.tv_agree);
        tvEntireAgreementPrivacy = view.findViewById(R.id.tv_entire_agreement_privacy);

        // If the host activity is finished, the click is only tracked and no page is opened.
        tvEntireAgreement.setOnClickListener(v -> {
            if (activityFinished()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The page address is ASSET_BASE_URL followed by a hash route.
            startActivity(WebViewActivity.getActivityIntent(getContext(), AppConstants.ASSET_BASE_URL + "m/#/help/protocol"));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        tvEntireAgreementPrivacy.setOnClickListener(v -> {
            if (activityFinished()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            startActivity(WebViewActivity.getActivityIntent(getContext(), AppConstants.ASSET_BASE_URL + "m/#/help/secret1"));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvAgree.setOnClickListener(v -> {
            // Acceptance is stored first, then the dialog is dismissed, then the event is posted.
            UserManager.getInstance().setShowUserAgreementStatus();
            dismissDialog();
            EventBus.getDefault().post(new CallResult(6001));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvExit.setOnClickListener(v -> {
            // The dialog is dismissed before the finished check, so exit always closes it. The
            // second dialog opens only if the activity is still alive.
            dismissDialog();
            if (activityFinished()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            PrivacySecDialogFragment.instance().show(getActivity().getSupportFragmentManager());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        if (getDialog() == null) return;
        // Neither an outside tap nor back closes the dialog. Only agree or exit does.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.fullScreen = true;
        this.bottomStyle = false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_privacy_first, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes any pending fragment for this instance and catches show failures, such as
            // state loss after the activity has saved its state.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示对话框
     */
    public void show(FragmentManager manager) {
        if (isShowing()) return;
        if (null == manager) return;
        // These checks stop the same instance from being added to a FragmentManager twice.
        if (!this.isAdded() && !this.isVisible() && !this.isRemoving()) {
            show(manager, PrivacyFirstDialogFragment.class.getName());
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Consumes both the down and up events of the back key. Other keys keep default handling.
        return keyCode == KeyEvent.KEYCODE_BACK; // 拦截Back键
    }
}
