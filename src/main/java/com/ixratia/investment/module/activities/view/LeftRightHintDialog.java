/*
 * Shows a full-screen hint dialog whose rich hint text sits above a left and a right button, with
 * no separate close button. getInstance stores the hint and both button labels in a Bundle, and
 * the overridden setArguments copies them straight into fields that onCreateView later puts on
 * screen. Both buttons report to the one listener given to show(manager, listener), each marking
 * itself through the view tag, and neither dismisses the dialog, so closing it is left to that
 * listener. show(manager, listener) applies the state guards and then calls show(manager, tag),
 * which removes the fragment before showing it.
 */
package com.ixratia.investment.module.activities.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class LeftRightHintDialog extends BaseDialogFragment {
    private TextView tv_left;
    private TextView tv_right;
    private TextView tv_hint_info;
    private SpannableStringBuilder hintText;
    private String leftText;
    private String rightText;
    private View.OnClickListener clickListener;

    /**
     * text may be any CharSequence or null; setArguments copies it into a SpannableStringBuilder.
     */
    public static LeftRightHintDialog getInstance(CharSequence text, String leftText, String rightText) {
        LeftRightHintDialog fragment = new LeftRightHintDialog();
        Bundle args = new Bundle();
        args.putCharSequence("hint", text);
        args.putString("left", leftText);
        args.putString("right", rightText);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.dialog_hint_activity, container, false);
        tv_left = contentView.findViewById(R.id.tv_left);
        tv_right = contentView.findViewById(R.id.tv_right);
        tv_hint_info = contentView.findViewById(R.id.tv_hint_info);
        tv_left.setText(leftText);
        tv_right.setText(rightText);
        tv_hint_info.setHighlightColor(Color.TRANSPARENT);
        // Makes ClickableSpans in the hint tappable; with a transparent highlight, no colored box
        // appears on the tapped span.
        tv_hint_info.setMovementMethod(LinkMovementMethod.getInstance());
        tv_hint_info.setLongClickable(false);
        tv_hint_info.setText(hintText);
        tv_left.setOnClickListener(view -> {
            // The tag "left" or "right" is written on each tap before the listener runs, so the
            // listener can branch on getTag.
            view.setTag("left");
            // clickListener comes only from show(manager, listener); without it a tap does nothing.
            if (clickListener != null) clickListener.onClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        tv_right.setOnClickListener(view -> {
            view.setTag("right");
            if (clickListener != null) clickListener.onClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        topAligned = false;
        fullScreen = true;
        // Touching outside the dialog does not cancel it.
        getDialog().setCanceledOnTouchOutside(false);
        return contentView;
    }

    @Override
    public void setArguments(@Nullable Bundle bundle) {
        super.setArguments(bundle);
        if (bundle != null) {
            // Reads the hint from the bundle twice; a null hint leaves hintText null, otherwise
            // the copy keeps any spans the caller attached.
            hintText = bundle.getCharSequence("hint") == null ? null : new SpannableStringBuilder(bundle.getCharSequence("hint"));
            leftText = bundle.getString("left");
            rightText = bundle.getString("right");
        }
        // Cleared on every call, whether or not a bundle is given.
        bottomStyle = false;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Any exception from removing or showing is caught and printed, so show never throws
            // to the caller.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void show(FragmentManager manager, View.OnClickListener onClickListener) {
        // Stored ahead of the guards, so a second call while the dialog is open replaces the
        // listener without showing the dialog again.
        clickListener = onClickListener;
        if (isShowing()) return;
        if (manager == null) return;
        if (isAdded() || isVisible() || isRemoving()) return;
        show(manager, LeftRightHintDialog.class.getName());
    }
}
