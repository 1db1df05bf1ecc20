package com.ixratia.investment.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class MsgGuideDialogFragment extends BaseDialogFragment {


    @BindView(R.id.tv_i_know)
    TextView tvIKnow;

    @BindView(R.id.rl_msg_guide)
    RelativeLayout rlMsgGuide;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the base class display flags before any view is created.
        fullScreen = true;
        bottomStyle = false;
    }
    private void initView() {
        // Called from onCreateView, after the fragment's dialog exists.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.dialog_msg_set_guide, container, false);
        // Looks up the view by hand and attaches the click handler that dismisses the dialog and
        // records the click.
        tvIKnow = inflate.findViewById(R.id.tv_i_know);
        tvIKnow.setOnClickListener(v -> {
            dismissDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        initView();
        return inflate;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Clears any show, cancel and dismiss listeners set on the dialog up to this point.
        getDialog().setOnShowListener(null);
        getDialog().setOnCancelListener(null);
        getDialog().setOnDismissListener(null);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removing the fragment first means a stale transaction holding this instance does not
            // block the new show; any exception is printed rather than thrown.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e){
          e.printStackTrace();
        }

    }

    public static MsgGuideDialogFragment instance() {
        return new MsgGuideDialogFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.0f;//设置灰度，这就相当于dialog 的背景蒙层的透明度，1为全灰，0为全透明
        window.setAttributes(params);
    }
    /**
     * The tag is always the class name, so every show through this method uses the same tag.
     */
    public void show(FragmentManager manager) {
        if (isShowing()){
            return;
        }
        if (manager==null){
            return;
        }
        if (!isAdded() && !isVisible() && !isRemoving()) {
            show(manager, MsgGuideDialogFragment.class.getName());
        }
    }
}
