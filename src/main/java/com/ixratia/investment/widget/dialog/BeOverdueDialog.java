/*
 * Shows a full-screen dialog telling the user their identity has expired. Its confirm button opens
 * the investor identity application page in WebViewActivity, and its cancel button just closes it.
 * Callers chain setContentText and setUrl on the instance from instance() before showDialog,
 * because setupView reads both when the view is first inflated. The url value is only a tracking
 * key for the screen-view and click events; it is never the page that gets opened.
 */
package com.ixratia.investment.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.BaseDialogFragment;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BeOverdueDialog extends BaseDialogFragment implements View.OnClickListener {
    private String contentText;
    private int type;


    public static BeOverdueDialog instance() {
        return new BeOverdueDialog();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Confirm does nothing but record the click when the host is not a BaseActivity or is
        // already finishing, so nothing is launched from a dying activity. trackViewOnClick is
        // repeated before each early return so every path still reports the click.
        if (v.getId() == R.id.tv_confirm) {
            if (!(getActivity() instanceof BaseActivity)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (getActivity().isFinishing()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            dismissDialog();
            if(!TextUtils.isEmpty(url)){
                TrackHelper.trackClick(url,"$element_id","immediately");
            }
            // Opens the fixed AppConstants identity URL, not this.url.
            getContext().startActivity(WebViewActivity.getActivityIntent(getContext(), AppConstants.INVESTOR_IDENTITY_APPLY_URL));
        } else if (v.getId() == R.id.tv_cancel) {
            if(!TextUtils.isEmpty(url)){
                TrackHelper.trackClick(url,"$element_id","later");
            }
            dismissDialog();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen = true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_be_overdue, container, false);
        setupView(view);
        return view;
    }

    public BeOverdueDialog setContentText(String contentText) {
        this.contentText = contentText;
        return this;
    }

    public BeOverdueDialog setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * Default tracking key. setUrl keeps it when handed null or an empty string, so url stays
     * non-empty unless this default is changed.
     */
    private String url = "welrorix://message/detail/tc_sy_rzgq";
    public BeOverdueDialog setUrl(String url){
        if(TextUtils.isEmpty(url)){
            return this;
        }
        this.url = url;
        return this;
    }

    private void setupView(View view) {
        ViewUtils.findById(view, R.id.tv_confirm).setOnClickListener(this);
        ViewUtils.findById(view, R.id.tv_cancel).setOnClickListener(this);
        TextView tvText = ViewUtils.findById(view, R.id.tv_text);
        // Null or empty content falls back to the built-in expired-identity message.
        if (TextUtils.isEmpty(contentText)) {
            contentText = "身份已过期，请重新认证";
        }
        tvText.setText(contentText);
        if (!TextUtils.isEmpty(url)) {
            TrackHelper.trackViewScreen(url);
        }
    }

    /**
     * commitAllowingStateLoss lets the dialog be added even after the host has saved its state, at
     * the cost of the add being dropped if that state is later restored.
     */
    public void showDialog(FragmentManager manager) {
        manager.beginTransaction().add(this, BeOverdueDialog.class.getName()).commitAllowingStateLoss();
    }
}
