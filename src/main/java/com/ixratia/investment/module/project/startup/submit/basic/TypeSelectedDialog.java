/*
 * Bottom-anchored, full-width dialog offering six choices: web, app, web plus app, WeChat, idea
 * and cancel. Every tap, cancel included, goes to the host activity's click listener, and then the
 * dialog closes.
 */
package com.ixratia.investment.module.project.startup.submit.basic;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.ixratia.investment.R;

public class TypeSelectedDialog extends DialogFragment implements View.OnClickListener {
    private View.OnClickListener listener;

    public static TypeSelectedDialog instance() {
        return new TypeSelectedDialog();
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement View.OnClickListener. Any other context makes this cast
        // throw ClassCastException while the dialog attaches.
        listener = (View.OnClickListener) context;
    }

    @NonNull
    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style has to be set before super.onCreateDialog builds the dialog, or it would not
        // apply to it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_type_selected, container, false);
        ButterKnife.findById(view, R.id.tv_web).setOnClickListener(this);
        ButterKnife.findById(view, R.id.tv_app).setOnClickListener(this);
        ButterKnife.findById(view, R.id.tv_web_app).setOnClickListener(this);
        ButterKnife.findById(view, R.id.tv_weixin).setOnClickListener(this);
        ButterKnife.findById(view, R.id.tv_idea).setOnClickListener(this);
        ButterKnife.findById(view, R.id.tv_cancel).setOnClickListener(this);
        return view;
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Window attributes are changed here because the dialog exists by now. The layout then
        // sits at the bottom, spans the screen width and wraps its content height.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        //在底部
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
    }

    @Override public void onClick(View v) {
        if (listener != null) listener.onClick(v);
        // The listener runs first, so it can still read the tapped view's id.
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws after the host's
        // state is saved.
        dismissAllowingStateLoss();
    }

}
