/*
 * Shows a full-screen hint dialog with rich hint text, two choice rows and a confirm button.
 * getInstance packs the hint and both labels into a Bundle, and the overridden setArguments
 * unpacks them into fields at once, so onCreateView can read them directly. A caller passes one
 * click listener to show(manager, listener), and both choice rows forward their taps to it, each
 * marking itself through the view tag. The listener form of show checks the fragment's state and
 * then calls the tag form, which first removes this fragment from the manager and then shows it.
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

public class ItemChoiceDialog extends BaseDialogFragment {
    private TextView tv_item_1;
    private TextView tv_item_2;
    private TextView tv_hint_info;
    private SpannableStringBuilder hintText;
    private String item1Text;
    private String item2Text;
    /**
     * Set only by show(manager, listener); while it is null, taps on the choice rows are only
     * tracked.
     */
    private View.OnClickListener itemClickListener;

    /**
     * text may be any CharSequence or null; setArguments copies it into a SpannableStringBuilder.
     */
    public static ItemChoiceDialog getInstance(CharSequence text, String item1Text, String item2Text) {
        ItemChoiceDialog fragment = new ItemChoiceDialog();
        Bundle args = new Bundle();
        args.putCharSequence("hint", text);
        args.putString("item1", item1Text);
        args.putString("item2", item2Text);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.dialog_hint1_activity, container, false);
        tv_item_1 = contentView.findViewById(R.id.tv_item_1);
        tv_item_2 = contentView.findViewById(R.id.tv_item_2);
        TextView nextTv = contentView.findViewById(R.id.tv_ok);
        // The confirm button only dismisses and never reaches itemClickListener.
        nextTv.setOnClickListener(view -> {
            dismissDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        tv_hint_info = contentView.findViewById(R.id.tv_hint_info);
        tv_item_1.setText(item1Text);
        tv_item_2.setText(item2Text);
        tv_hint_info.setHighlightColor(Color.TRANSPARENT);
        // LinkMovementMethod lets ClickableSpans inside hintText receive taps; the transparent
        // highlight hides the pressed-span background, and long press is turned off on the hint.
        tv_hint_info.setMovementMethod(LinkMovementMethod.getInstance());
        tv_hint_info.setLongClickable(false);
        tv_hint_info.setText(hintText);
        tv_item_1.setOnClickListener(view -> {
            // The tag "item1" or "item2" is how a single listener knows which row was tapped; a
            // row does not dismiss the dialog, so the listener must do that if needed.
            view.setTag("item1");
            if (itemClickListener != null) itemClickListener.onClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        tv_item_2.setOnClickListener(view -> {
            view.setTag("item2");
            if (itemClickListener != null) itemClickListener.onClick(view);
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
            CharSequence hint = bundle.getCharSequence("hint");
            // Copies the hint into a new SpannableStringBuilder, keeping its spans; a null hint
            // stays null and the TextView then shows empty text.
            hintText = hint == null ? null : new SpannableStringBuilder(hint);
            item1Text = bundle.getString("item1");
            item2Text = bundle.getString("item2");
        }
        // bottomStyle is cleared even when the bundle is null.
        bottomStyle = false;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // The removal is committed with state loss allowed before super.show; any exception
            // from either step is caught and printed, so a failed show leaves the dialog hidden
            // instead of throwing.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void show(FragmentManager manager, View.OnClickListener onClickListener) {
        // The listener is stored before the guards, so calling this while the dialog is already up
        // still swaps in the new listener for later taps.
        itemClickListener = onClickListener;
        if (isShowing()) return;
        if (manager == null) return;
        // Skips showing if the fragment is already added, visible or being removed, so repeated
        // calls do not add it twice; the class name serves as the tag.
        if (isAdded() || isVisible() || isRemoving()) return;
        show(manager, ItemChoiceDialog.class.getName());
    }
}
