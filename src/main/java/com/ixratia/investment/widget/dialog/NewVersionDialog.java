/*
 * Shows an app update prompt as a dialog fragment built from an AppNewVersionEntity passed in its
 * arguments under the key "INFO". onCreateView inflates the layout and wires the views in
 * initViews. It then fills in the version name, the size and the list of update notes. For a
 * forced update it also hides the cancel button and blocks cancelling. A click on update starts a
 * download of the stored URL, and a click on cancel dismisses. The lifecycle overrides and
 * getScreenUrl feed page-view and click tracking, and a listener set through setOnDismissListener
 * runs once when the dialog goes away.
 */
package com.ixratia.investment.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.AppNewVersionEntity;
import com.ixratia.investment.bean.ContentItemBean;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewVersionDialog extends DialogFragment implements View.OnClickListener, ScreenAutoTracker {

    private TextView cancelView;
    private TextView updateView;
    private TextView versionNameView;
    private TextView sizeView;
    private RecyclerView recyclerView;
    private MessageAdapter adapter;
    /**
     * Called by onDismiss and then cleared, so it has to be set again for each showing.
     */
    private DialogInterface.OnDismissListener dismissListener;

    /**
     * Set from the entity in onCreateView; when it is null or empty, the update button only tracks
     * the click.
     */
    String downloadUrl;
    /**
     * When true, the update click leaves the dialog open after starting the download, so a forced
     * update cannot be skipped.
     */
    boolean forceUpdate;

    /**
     * Must run before onCreateView reads the arguments, because that code writes to cancelView,
     * sizeView and adapter.
     */
    private void initViews(View view) {
        cancelView = ViewUtils.findById(view,R.id.tv_cancel);
        updateView = ViewUtils.findById(view,R.id.tv_update);
        versionNameView = ViewUtils.findById(view,R.id.tv_version_name);
        sizeView = ViewUtils.findById(view,R.id.tv_size);
        recyclerView = ViewUtils.findById(view,R.id.rv_characters);
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new MessageAdapter(getContext());
        recyclerView.setAdapter(adapter);
        cancelView.setOnClickListener(this);
        updateView.setOnClickListener(this);
    }


    /**
     * Keeps the entity in the arguments, not in a field, so it is still there when the fragment is
     * re-created; the entity must be Serializable for putSerializable.
     */
    public static NewVersionDialog newInstance(AppNewVersionEntity info) {
        NewVersionDialog dialog = new NewVersionDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("INFO", info);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TrackHelper.trackViewScreen(getScreenUrl());
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Cancel dismisses only while the host activity is alive and not finishing, but the
        // "later_on" click is tracked either way.
        switch (v.getId()) {
            case R.id.tv_cancel:
                if (getActivity()!=null && !getActivity().isFinishing()) {
                    dismissAllowingStateLoss();
                }
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "later_on");
                break;
            case R.id.tv_update:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "upgrade_now");
                // The download starts only with a live activity and a non-empty URL; otherwise
                // only the "upgrade_now" click is recorded.
                if (getActivity() != null && !getActivity().isFinishing() && !TextUtils.isEmpty(downloadUrl)) {
                    AppUtils.downloadRecourse(getContext(), downloadUrl);
                    if (!forceUpdate) {
                        dismissAllowingStateLoss();
                    }
                }
                break;
            default:break;
        }
        // Reports every click to the auto-tracker, including ids that match neither case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Nullable
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // setStyle must come before super.onCreateDialog, which builds the Dialog from the theme
        // set here; outside taps never cancel, and back-key cancelling is decided later by
        // setCancelable in onCreateView.
        setStyle(STYLE_NO_TITLE, R.style.AlertDialogStyle);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_version_update_layout,container,false);
        initViews(view);
        // Without arguments or an entity, the inflated layout is returned with its default texts
        // and both buttons still wired.
        if (getArguments() == null) {
            return view;
        }
        AppNewVersionEntity info = (AppNewVersionEntity)getArguments().getSerializable("INFO");
        if (info == null) {
            return view;
        }
        // A forced update hides cancel and makes the dialog non-cancelable, so the back key cannot
        // close it either.
        cancelView.setVisibility(info.isForce() ? View.GONE : View.VISIBLE);
        forceUpdate = info.isForce();
        setCancelable(!info.isForce());
        downloadUrl = info.url;
        // For versionName "2.1.0" the label reads "V2.1.0".
        versionNameView.setText(String.format("V%s", info.versionName));
        // Hidden when appSize is null or empty; the text is still set, so a null size formats as
        // "null" but is never shown.
        sizeView.setVisibility(TextUtils.isEmpty(info.appSize) ? View.GONE : View.VISIBLE);
        sizeView.setText(String
                .format("版本大小：%s", info.appSize));
        // Each note keeps its position as its index, e.g. notes ["A","B"] become (0,"A") and
        // (1,"B"); a null list leaves the adapter untouched.
        List<ContentItemBean> messages = new ArrayList<>();
        if (info.updateMsg != null) {
            for (int i = 0; i < info.updateMsg.size(); i++) {
                String content = info.updateMsg.get(i);
                messages.add(new ContentItemBean(i,content));
            }
            adapter.addData(messages);
        }
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
            dismissListener = null;
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
    }

    /**
     * Constant screen key used by every tracking call in this dialog.
     */
    @Override
    public String getScreenUrl() {
        return "welrorix://new_version";
    }

    /**
     * No extra properties are sent with the screen view.
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

    /**
     * This and the following lifecycle overrides call super first, then report the same event to
     * the fragment tracker.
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
