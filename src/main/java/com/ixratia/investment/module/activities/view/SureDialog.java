/*
 * Shows a full-screen confirmation dialog with a title, rich hint text, a confirm button and a
 * close icon. getInstance puts the title and hint into a Bundle that the overridden setArguments
 * unpacks at once, while the confirm label comes only from setSureText and must be set before the
 * view is built. One listener given to show(manager, listener) receives taps from both the close
 * icon and the confirm button, and callers tell them apart by view id. Only the close icon
 * dismisses the dialog itself.
 */
package com.ixratia.investment.module.activities.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class SureDialog extends BaseDialogFragment {
    private String titleText;
    private SpannableStringBuilder hintText;
    private String sureText;
    /**
     * Called by both the close icon and the confirm button; while it is null, the confirm button
     * does nothing.
     */
    private View.OnClickListener clickListener;

    /**
     * text may be any CharSequence or null; setArguments copies it into a SpannableStringBuilder.
     */
    public static SureDialog getInstance(String title, CharSequence text) {
        SureDialog fragment = new SureDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putCharSequence("text", text);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.dialog_activity_sure, container, false);
        TextView tv_title = contentView.findViewById(R.id.tv_title);
        TextView tv_hint_info = contentView.findViewById(R.id.tv_hint_info);
        TextView tv_sure = contentView.findViewById(R.id.tv_sure);
        ImageView iv_close = contentView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(v -> {
            // Dismisses before calling the listener, so the listener sees the close icon's id
            // after the dialog is already being dismissed.
            dismissDialog();
            if (clickListener != null) clickListener.onClick(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tv_hint_info.setHighlightColor(Color.TRANSPARENT);
        // Needed for ClickableSpans in hintText to react to taps; the transparent highlight leaves
        // no colored box on the tapped span.
        tv_hint_info.setMovementMethod(LinkMovementMethod.getInstance());
        tv_hint_info.setLongClickable(false);
        tv_hint_info.setText(hintText);
        tv_title.setText(titleText);
        // sureText is null unless setSureText ran before this view was built, which leaves the
        // button label empty; it is not kept in the arguments.
        tv_sure.setText(sureText);
        // The sure button calls the current listener and does not dismiss.
        tv_sure.setOnClickListener(v -> {
            if (clickListener != null) clickListener.onClick(v);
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
            titleText = bundle.getString("title");
            CharSequence text = bundle.getCharSequence("text");
            // A null text stays null; otherwise the copy keeps the caller's spans, which the
            // registration form's clickable links need.
            hintText = text == null ? null : new SpannableStringBuilder(text);
        }
        bottomStyle = false;
    }

    public void setSureText(String sureText) {
        // Only affects a view built after this call; a dialog already on screen keeps its label.
        this.sureText = sureText;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Exceptions from the removal or from super.show are caught and printed, so a failed
            // show leaves no dialog and does not crash.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void show(FragmentManager manager, View.OnClickListener onClickListener) {
        // Replaced even when a guard below returns early, so the newest listener handles later
        // taps.
        clickListener = onClickListener;
        if (isShowing()) return;
        if (manager == null) return;
        if (isAdded() || isVisible() || isRemoving()) return;
        show(manager, SureDialog.class.getName());
    }
}
