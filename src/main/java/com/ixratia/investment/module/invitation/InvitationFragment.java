/*
 * Shows a centred, untitled dialog holding one rounded image whose URL comes from the
 * InvitationData stored in the fragment arguments. instance() puts the data in the arguments,
 * onCreate reads it back, and onViewCreated loads the image and wires its click. onActivityCreated
 * then sizes the window and the image to the screen. showAllowStateLoss adds the dialog at most
 * once under its class-name tag. The lifecycle overrides report pause, resume, visibility and
 * clicks to the analytics tracker.
 */
package com.ixratia.investment.module.invitation;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.InvitationData;
import com.ixratia.investment.config.imageloder.RoundedCornersTransformation;
import com.ixratia.investment.module.main.view.MainActivity;
import com.ixratia.investment.utils.ScreenUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class InvitationFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Bundle key shared by instance(), which writes the data, and onCreate, which reads it.
     */
    public static final String ARG_DATA = "data";
    private ImageView imageView;

    /**
     * Passing the data through arguments rather than a field lets it survive the fragment being
     * recreated by the framework.
     */
    public static InvitationFragment instance(InvitationData data) {
        InvitationFragment alert = new InvitationFragment();
        Bundle args = new Bundle();
        args.putParcelable(InvitationFragment.ARG_DATA, data);
        alert.setArguments(args);
        return alert;
    }

    /**
     * Stays null when there are no arguments or no parcelable under ARG_DATA; the image load and
     * the image click both check for that.
     */
    private InvitationData invitationData;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Window and image width is the screen width minus twice ViewUtils.dp(27); e.g. if dp(27)
        // returned 81 on a 1080-pixel screen, the width would be 1080 - 162 = 918.
        int screenWidth = ScreenUtils.getScreenWidth(getContext()) - ViewUtils.dp(27) * 2;
        getDialog().getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams windowParams = getDialog().getWindow().getAttributes();
        windowParams.gravity = Gravity.CENTER;
        windowParams.width = screenWidth;
        windowParams.height = ScreenUtils.getScreenHeight(getContext()) - ViewUtils.dp(100);
        getDialog().getWindow().setAttributes(windowParams);
        // imageView is set in onCreateView, which runs before this callback, so it is non-null
        // here. The cast requires the image's parent to give it margin layout params.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
        layoutParams.width = screenWidth;
        // Keeps a 1.28 height-to-width ratio, rounded to the nearest pixel: 918 * 1.28 = 1175.04,
        // plus 0.5 gives 1175.54, which truncates to 1175.
        layoutParams.height = (int) (screenWidth * 1.28 + 0.5);
        imageView.setLayoutParams(layoutParams);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Each path reports the click to the tracker exactly once, either on the early return or
        // at the end.
        switch (v.getId()) {
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            case R.id.imageView:
                // With no invitation data, tapping the image does nothing except the tracking
                // call.
                if (invitationData == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                dismissAllowingStateLoss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            invitationData = bundle.getParcelable(ARG_DATA);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the title bar and stops taps outside the dialog from dismissing it; only
        // touch-outside dismissal is changed here.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the close button's listener is set here; the image's listener is set in
        // onViewCreated, after its load starts.
        View view = inflater.inflate(R.layout.dialog_ad_vp, container, false);
        imageView = view.findViewById(R.id.imageView);
        View closeView = view.findViewById(R.id.iv_close);
        closeView.setOnClickListener(this);
        return view;
    }

    @SensorsDataInstrumented
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A transparent window background leaves only the layout and the rounded image visible.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Rounds the image corners by ViewUtils.dp(3), reusing bitmaps from Glide's shared pool.
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(
                Glide.get(getContext()).getBitmapPool(), ViewUtils.dp(3));
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.img_no_data)
                .transform(transformation);
        // A missing data object or image URL loads an empty string instead of passing null to
        // Glide.
        Glide.with(getContext()).load(invitationData == null || invitationData.alertImg == null ? "" : invitationData.alertImg).apply(requestOptions).into(imageView);
        imageView.setOnClickListener(this);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * Returns without adding when the activity is null or finishing, when a fragment with this tag
     * is already added, or when this instance is already added. commitAllowingStateLoss avoids an
     * exception after state is saved, at the cost that the add may be lost if the activity is
     * restored.
     */
    public void showAllowStateLoss(MainActivity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag(InvitationFragment.class.getName());
        if (fragment != null && fragment.isAdded()) {
            return;
        }
        if (!this.isAdded()) {
            FragmentTransaction transaction = manager.beginTransaction();
            // Uses the same class-name tag that the check above looks up, so only one such dialog
            // is shown per activity.
            transaction.add(this, InvitationFragment.class.getName());
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        // This and the following overrides call super first, then forward the lifecycle change to
        // the analytics helper.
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }


}
