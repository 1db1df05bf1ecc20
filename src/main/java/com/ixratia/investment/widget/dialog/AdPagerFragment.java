/*
 * Shows a popup ad as a DialogFragment, using the PopupData supplied through instance(). onCreate
 * reads the data back from the arguments and logs a screen view. onCreateView finds the image and
 * close views, onViewCreated loads the picture with Glide, and onActivityCreated sizes the window
 * and the image. Tapping the image logs a click, routes to the popup's action and location, and
 * closes the popup. The Sensors lifecycle hooks forward visibility changes to fragment tracking.
 */
package com.ixratia.investment.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.PopupData;
import com.ixratia.investment.config.imageloder.RoundedCornersTransformation;
import com.ixratia.investment.link.UrlRouter;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.main.view.MainActivity;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.utils.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页弹层广告
 */
public class AdPagerFragment extends DialogFragment implements View.OnClickListener, ScreenAutoTracker {
    /**
     * Argument key under which the PopupData is stored and read back in onCreate.
     */
    public static final String DATA_KEY = "data";
    private View closeView;
    private ImageView adImage;
    private PopupData popupData;

    /**
     * Putting the data in the arguments lets it come back when the fragment is recreated, instead
     * of living only in a field.
     */
    public static AdPagerFragment instance(PopupData popupData) {
        AdPagerFragment fragment = new AdPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DATA_KEY, popupData);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds landing_url as "action/location", for example "web/home" when action is "web" and
     * location is "home". Returns an empty object when there is no data.
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        if (popupData != null) {
            String targetUrl = popupData.action + "/" + popupData.location;
            properties.put("landing_url", targetUrl);
        }
        return properties;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The width leaves a 27dp margin on each side. For example, on a 1080px-wide screen where
        // 27dp is 81px, the width is 1080 − 162 = 918.
        int width = ScreenUtils.getScreenWidth(getContext()) - ResourceUtils.dp(27) * 2;
        // Without a window, sizing stops here, and the image keeps the size from its layout.
        if (getDialog().getWindow() == null) {
            return;
        }
        getDialog().getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attrs = getDialog().getWindow().getAttributes();
        attrs.gravity = Gravity.CENTER;
        attrs.width = width;
        // The window height is the screen height minus 100dp, which leaves room around the image.
        attrs.height = ScreenUtils.getScreenHeight(getContext()) - ResourceUtils.dp(100);
        getDialog().getWindow().setAttributes(attrs);

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) adImage.getLayoutParams();
        params.width = width;
        // The image is 1.28 times as tall as it is wide, and adding 0.5 before the cast rounds to
        // the nearest pixel. For a width of 918: 918 × 1.28 = 1175.04, plus 0.5 is 1175.54, which
        // becomes 1175.
        params.height = (int) (width * 1.28 + 0.5);
        adImage.setLayoutParams(params);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            case R.id.imageView:
                // 若无有效跳转链接
                if (popupData == null) {
                    // Tracked before the early return, because the return skips the tracking call
                    // at the end of the method.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Failures while building the tracking properties are only printed, so routing
                // still happens.
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("$element_id", "popup");
                    properties.put("$url", getScreenUrl());
                    properties.put("landing_url", popupData.action + "/" + popupData.location);
                    TrackHelper.setViewProperties(v, properties);
                    TrackHelper.trackClick(properties);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Routes while the fragment is still attached, then closes the popup, so
                // getContext() is still valid.
                UrlRouter.routeBanner(getContext(), popupData.action, popupData.location);
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // popupData stays null when no arguments are present, and in that case no screen view is
        // logged.
        Bundle bundle = getArguments();
        if (bundle != null) {
            popupData = (PopupData) bundle.getSerializable(DATA_KEY);
        }

        if (popupData != null) {
            try {
                JSONObject properties = new JSONObject();
                properties.put("$url", getScreenUrl());
                properties.put("$title", "运营位弹窗");
                properties.put("landing_url", popupData.action + "/" + popupData.location);
                properties.put("$screen_name", AdPagerFragment.class.getCanonicalName());
                TrackHelper.trackViewScreen(getScreenUrl(), properties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Touches outside the window do not close the popup.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(STYLE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The views found here are used later by onViewCreated and onActivityCreated, which both
        // run after this method.
        View rootView = inflater.inflate(R.layout.dialog_ad_vp, container, false);
        adImage = ResourceUtils.findById(rootView, R.id.imageView);
        closeView = ResourceUtils.findById(rootView, R.id.iv_close);
        return rootView;
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The close listener is set before the window check, so close works even when the rest of
        // the setup is skipped.
        closeView.setOnClickListener(this);
        if (getDialog().getWindow() == null) {
            FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
            return;
        }
        // A transparent background lets the 3dp rounded corners of the image show.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(
                Glide.get(getContext()).getBitmapPool(), ResourceUtils.dp(3));
        RequestOptions requestOptions = new RequestOptions().transforms(roundedCornersTransformation);
        // popupData must be non-null here. With showNewVersion set, a bundled drawable is shown
        // and the image gets no click listener. Otherwise imgUrl is loaded with the ad_bg
        // placeholder, and the image becomes clickable.
        if (popupData.showNewVersion) {
            requestOptions.placeholder(R.drawable.new_version);
        } else {
            requestOptions.placeholder(R.drawable.ad_bg);
        }
        if (popupData.showNewVersion) {
            Glide.with(getContext()).load(R.drawable.new_version).apply(requestOptions).into(adImage);
        } else {
            Glide.with(getContext()).load(popupData.imgUrl).apply(requestOptions).into(adImage);
            adImage.setOnClickListener(this);
        }

        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * Does nothing when the activity is null or finishing. If a fragment is already registered
     * under the tag, that fragment is reused, and it is added only if it is not added yet. The
     * commit allows state loss, so it can run after the activity has saved its state.
     */
    public void showAllowStateLoss(MainActivity activity, String tag) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment mFragment = manager.findFragmentByTag(tag);
        if (mFragment == null) {
            mFragment = this;
        }
        if (!mFragment.isAdded()) {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(mFragment, tag);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * This URL serves both as the $url property and as the screen key in trackViewScreen.
     */
    @Override
    public String getScreenUrl() {
        return "welrorix://popup";
    }

    /**
     * This hook and the ones below only forward fragment visibility and lifecycle changes to
     * Sensors fragment tracking.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }


    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }
}
