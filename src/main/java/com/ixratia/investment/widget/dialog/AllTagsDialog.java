/*
 * Shows a list of string tags in a bottom-anchored dialog that fills the screen below a given
 * vertical offset, and reports the tag the user taps through a FilterCallback. getInstance stores
 * the tags as a JSON string, plus the offset, in the fragment arguments. onCreate decodes them,
 * onCreateView lays out each tag as a TextView in a FlexboxLayout, and onActivityCreated sizes and
 * places the window. Tag taps, shade taps and every dismissal go to the one callback set with
 * setFilterCallback. Lifecycle and visibility changes are also forwarded to an analytics tracking
 * helper.
 */
package com.ixratia.investment.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ixratia.investment.R;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.dialog.adapter.FilterCallback;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class AllTagsDialog extends DialogFragment {

    private static final String EXTRA_TAG_KEY = "ALLTAG";
    private static final String EXTRA_Y_KEY = "extY";
    /**
     * Read from the arguments in onCreate; the window height is the screen height minus this
     * value, so this much of the top of the screen stays outside the dialog.
     */
    private int topOffset;
    /**
     * Null when the JSON argument is missing or empty, in which case setupViews adds no tag views.
     */
    private List<String> tags;
    private FlexboxLayout tagContainer;
    private View bottomShade;
    private FilterCallback<String> filterCallback;

    public AllTagsDialog() {
    }

    /**
     * The values go into the arguments Bundle, which the framework keeps across fragment
     * recreation; json is expected to be a JSON array of strings.
     */
    public static AllTagsDialog getInstance(String json, int topOffset) {
        AllTagsDialog tagsDialog = new AllTagsDialog();
        Bundle args = new Bundle();
        args.putInt(EXTRA_Y_KEY, topOffset);
        args.putString(EXTRA_TAG_KEY, json);
        tagsDialog.setArguments(args);
        return tagsDialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = getDialog().getWindow();
        // Returning early leaves the window at the theme's default size and position.
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Example: a screen height of 1920 with topOffset 300 gives a window 1620 tall, pinned to
        // the bottom by the gravity set below.
        lp.height = AppUtils.getScreenHeight(getActivity()) - topOffset;
        // No dimming, so the content above the dialog stays fully visible.
        lp.dimAmount = 0.f;

        lp.windowAnimations = R.style.popupwindow_anim_style;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            topOffset = args.getInt(EXTRA_Y_KEY);
            String json = args.getString(EXTRA_TAG_KEY);
            // A missing or empty string is not parsed and leaves tags null.
            if (!TextUtils.isEmpty(json)) {
                tags = JsonUtils.parseListJson(json, new TypeToken<List<String>>() {
                }.getType());
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style must be set before super builds the Dialog, because the theme is read at that
        // moment.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_all_tags_layout, container, false);
        tagContainer = (FlexboxLayout) ViewUtils.findById(rootView, R.id.flex_container);
        bottomShade = ViewUtils.findById(rootView, R.id.bottom_shade);
        // Relies on onCreate having already filled tags; the fragment lifecycle runs onCreate
        // before onCreateView.
        setupViews();
        return rootView;
    }

    private void setupViews() {
        // 将所有tag通过代码的方式添加到Flexbox里
        if (tags != null) {
            for (String tag : tags) {
                tagContainer.addView(createTagView(tag));
            }
        }
        // 点击剩余区域退出弹框
        bottomShade.setOnClickListener(v -> {
            // Closes the dialog and tells the callback with a null dialog argument.
            dismiss();
            if (filterCallback != null) {
                filterCallback.onDismiss(null);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs for any dismissal, not only a tap on the shade, and passes the real dialog to the
        // callback.
        super.onDismiss(dialog);
        if (filterCallback != null) {
            filterCallback.onDismiss(dialog);
        }
    }

    public void setFilterCallback(FilterCallback<String> filterCallback) {
        this.filterCallback = filterCallback;
    }

    public void showDialog(FragmentManager manager) {
        // Committing while allowing state loss avoids an exception after the host has saved its
        // state, but the transaction can then be lost on restore; the class name is used as the
        // fragment tag.
        manager.beginTransaction().add(this, AllTagsDialog.class.getName()).commitAllowingStateLoss();
    }

    private TextView createTagView(String tag) {
        TextView tagView = new TextView(getActivity());
        tagView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tagView.setText(tag);
        tagView.setTextSize(13);
        tagView.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_939AB8));
        int padding = ViewUtils.dp(8);
        // Horizontal padding is twice the vertical padding.
        tagView.setPadding(padding * 2, padding, padding * 2, padding);
        tagView.setBackgroundResource(R.drawable.bg_selector_feeds_transparent);
        tagView.setOnClickListener(v -> {
            if (filterCallback != null) {
                // Tags carry no index here, so the position is always -1; the dialog stays open
                // after a selection.
                filterCallback.filterSelected(tag, -1);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return tagView;
    }

    /**
     * This and the following overrides call super and then forward the lifecycle or visibility
     * change to the analytics tracking helper.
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
}
