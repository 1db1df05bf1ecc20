/*
 * Shows a home-screen promotional popup: a cover image built from a HomePopupBean, plus a close
 * icon. instance() stores the bean in the fragment arguments; onCreate reads it back and either
 * records a screen view or dismisses at once when it is absent. onCreateView caches the two views,
 * onViewCreated loads the image and wires the clicks, and onActivityCreated then sizes the window
 * and the image. Tapping the image records a click and routes its URL, while closing asks a
 * MainActivity host to continue its dialog sequence. The remaining lifecycle overrides forward
 * state changes to the analytics fragment tracker.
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
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.HomePopupBean;
import com.ixratia.investment.config.imageloder.RoundedCornersTransformation;
import com.ixratia.investment.link.UrlRouter;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.main.view.MainActivity;
import com.ixratia.investment.utils.ScreenUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description: 首页运营位弹窗
 */
public class HomePopFragment extends DialogFragment implements View.OnClickListener, ScreenAutoTracker {


    /**
     * Argument key under which instance() stores the serialized bean and onCreate reads it back.
     */
    public static final String ARG_DATA = "data";
    /**
     * Read from the arguments in onCreate; when it is null the popup dismisses itself there.
     */
    private HomePopupBean popupBean;
    private ImageView imageView;
    private View closeView;

    /**
     * Because the bean lives in the fragment arguments, it is restored along with the fragment
     * when the fragment is recreated.
     */
    public static HomePopFragment instance(HomePopupBean bean) {
        HomePopFragment fragment = new HomePopFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_DATA, bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        if (popupBean != null) {
            properties.put("landing_url", popupBean.url);
        }
        return properties;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The width is the screen width minus a 27dp margin on each side; for example, a 1080px
        // screen at density 3 gives 1080 - 2 * 81 = 918px.
        int size = ScreenUtils.getScreenWidth(getContext()) - ViewUtils.dp(27) * 2;
        // Without a window, both the window sizing and the image sizing are skipped.
        if (getDialog().getWindow() == null) return;
        getDialog().getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = size;
        params.height = ScreenUtils.getScreenHeight(getContext()) - ViewUtils.dp(100);
        getDialog().getWindow().setAttributes(params);
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
        marginParams.width = size;
        // The image keeps a 1.28 height-to-width ratio, and adding 0.5 before the cast rounds to
        // the nearest pixel: 918 * 1.28 = 1175.04, which becomes 1175.
        marginParams.height = (int) (params.width * 1.28 + 0.5);
        imageView.setLayoutParams(marginParams);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageView:
                // Without a bean there is nothing to route, so only the click is reported.
                if (popupBean == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                /*
                    埋点，运营位弹窗
                 */
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("$element_id", "popup");
                    properties.put("$url", getScreenUrl());
                    properties.put("landing_url", popupBean.url);
                    TrackHelper.setViewProperties(v, properties);
                    TrackHelper.trackClick(properties);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(popupBean.url) && !popupBean.url.startsWith("krtou") && !popupBean.url.startsWith("http://") && !popupBean.url.startsWith("https://")) {
                    popupBean.url = "https://" + popupBean.url;
                }
                // The normalized URL goes to UrlRouter together with the host activity, and the
                // popup dismisses right after.
                UrlRouter.webUrlFormat(popupBean.url, getActivity());
                dismissAllowingStateLoss();
                break;
            case R.id.iv_close:
                // Only the close path asks a MainActivity host to show its next dialog in
                // sequence; tapping the image does not.
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).showSequenceDialog();
                }
                dismissAllowingStateLoss();
                break;
            default:
                break;

        }
        // Reached by every click except the early return for a missing bean, which reports the
        // click itself.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (null != arguments) {
            popupBean = (HomePopupBean) arguments.getSerializable(ARG_DATA);
        }
        // With a bean, a screen view is recorded under the fixed popup URL; without one, the popup
        // dismisses itself at once.
        if (popupBean != null) {
            try {
                JSONObject properties = new JSONObject();
                properties.put("$url", getScreenUrl());
                properties.put("$title", "运营位弹窗");
                properties.put("landing_url", popupBean.url);
                TrackHelper.trackViewScreen(getScreenUrl(), properties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The dialog has no title bar, and a touch outside it does not cancel it, so it closes
        // through the close icon or the image tap.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        View view = inflater.inflate(R.layout.dialog_ad_vp, container, false);
        // Both views are kept in fields because onViewCreated and onActivityCreated, which run
        // after this method, need them.
        imageView = ViewUtils.findById(view, R.id.imageView);
        closeView = ViewUtils.findById(view, R.id.iv_close);
        return view;
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The close listener is set before the window check, so the close icon works even when the
        // image setup below is skipped.
        closeView.setOnClickListener(this);
        if (getDialog().getWindow() == null) {
            FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
            return;
        }
        // The transparent window background lets the 3dp rounded corners of the cover image show,
        // and R.drawable.ad_bg stands in while the image loads.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(Glide.get(getContext()).getBitmapPool(), ViewUtils.dp(3));
        RequestOptions options = new RequestOptions().transforms(transformation);
        options.placeholder(R.drawable.ad_bg);
        Glide.with(getContext())
                .load(popupBean.coverPicture)
                .apply(options)
                .into(imageView);
        imageView.setOnClickListener(this);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * 以允许状态丢失的方式添加弹窗，已添加时不重复添加
     *
     * @param activity 宿主页面
     * @param tag      标记
     */
    public void showAllowStateLoss(MainActivity activity, String tag) {
        // Does nothing for a null or finishing activity.
        if (activity == null || activity.isFinishing()) return;
        FragmentManager manager = activity.getSupportFragmentManager();
        // A fragment already registered under the tag is reused in place of this one, and it is
        // added only if not yet added, so repeated calls with the same tag show one popup.
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = this;
        }
        if (!fragment.isAdded()) {
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            fragmentTransaction.add(fragment, tag);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public String getScreenUrl() {
        // A fixed screen URL, used by the screen-view event in onCreate and the click properties
        // in onClick.
        return "exampleapp://popup";
    }

    /**
     * This override and the three that follow call the superclass first, then pass the visibility
     * or lifecycle change to the analytics fragment tracker.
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
