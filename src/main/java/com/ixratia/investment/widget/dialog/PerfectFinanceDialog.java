/*
 * Shows a result dialog after a create or claim request, driven by a Builder whose type and ccid
 * travel in the arguments as a Parcelable. A type of 1 selects the claim wording and screen key,
 * and any other value selects the create ones. The go-on button opens FinanceFragment in
 * ContainerActivity when ccid is non-zero, then posts a CallResult on the EventBus. Cancel tracks
 * the click and, for type 1, posts the same claim event. Every click ends with
 * dismissAllowingStateLoss, and onDismiss calls the DismissListener once.
 */
package com.ixratia.investment.widget.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseDialogFragment;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.project.finance.FinanceFragment;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PerfectFinanceDialog extends BaseDialogFragment implements View.OnClickListener, ScreenAutoTracker {

    /**
     * Called by onDismiss and then cleared.
     */
    private DismissListener dismissListener;
    /**
     * Read from the arguments in onCreate; setResultText, getScreenUrl and onClick all dereference
     * it, so they depend on onCreate having run first.
     */
    private Builder builder;

    /**
     * Type 1 gives the claim wording (3 working days); any other type, including the default 0,
     * gives the create wording (1-3 working days).
     */
    private void setResultText(TextView resultView) {
        String result = "";
        switch (builder.type) {
            case 1:
                result = "您提交的认领申请，将在3个工作日内完成，请耐心等待";
                break;
            default:
                result = "创建成功，我们将在1-3个工作日内通知您的审核结果";
                break;
        }
        resultView.setText(result);
    }

    /**
     * The Builder travels in the arguments, so it is restored when the fragment is re-created.
     */
    public static PerfectFinanceDialog instance(Builder builder) {
        PerfectFinanceDialog dialog = new PerfectFinanceDialog();
        Bundle args = new Bundle();
        args.putParcelable("builder", builder);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Posts the bare integer 1058 after dismissing, which is a different event object from the
     * CallResult(1058) posted in onClick.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        EventBus.getDefault().post(1058);
    }

    /**
     * For example, type 1 gives the claim_com/result key, and type 0 gives the create_com/result
     * key.
     */
    @Override
    public String getScreenUrl() {
        String url;
        switch (builder.type) {
            case 1:
                url = "welrorix://claim_com/result";
                break;
            default:
                url = "welrorix://create_com/result";
                break;
        }
        return url;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            // Tracking errors are caught and printed, so a JSON failure never stops the navigation
            // below.
            case R.id.tv_perfect:
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("$element_id", "go_finance");
                    properties.put("$url", getScreenUrl());
                    TrackHelper.setViewProperties(v, properties);
                    TrackHelper.trackClick(properties);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // ccid is put in a Bundle and read back with a default of 0; the finance screen
                // opens only for a non-zero ccid, e.g. ccid 0 skips it but still posts the event
                // below.
                Bundle args = new Bundle();
                args.putInt("ccid", builder.ccid);
                if (args.getInt("ccid", 0) != 0) {
                    startActivity(ContainerActivity.newInstance(getContext(), "财务信息", FinanceFragment.class.getName(), args));
                }
                // A claim posts CallResult(1109, ccid) and finishes the host activity; a create
                // posts CallResult(1058).
                if (builder.type == 1) {
                    EventBus.getDefault().post(new CallResult(1109, builder.ccid));
                    getActivity().finish();
                } else {
                    EventBus.getDefault().post(new CallResult(1058));
                }
                break;
            case R.id.tv_dialog_cancel:
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("$element_id", "quit_finance");
                    properties.put("$url", getScreenUrl());
                    TrackHelper.setViewProperties(v, properties);
                    TrackHelper.trackClick(properties);
                    // Posted inside the try, so an exception from tracking skips this event.
                    if (builder.type == 1) {
                        EventBus.getDefault().post(new CallResult(1109, builder.ccid));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        // Runs for every click id, including ids that match neither case.
        dismissAllowingStateLoss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        builder = getArguments().getParcelable("builder");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without a Builder no view is inflated, and null is returned.
        if (builder == null) {
            return null;
        }

        View view = inflater.inflate(R.layout.dialog_perfect_finance, container, false);
        View goPerfectFinanceView = ViewUtils.findById(view, R.id.tv_perfect);
        goPerfectFinanceView.setOnClickListener(this);
        TextView cancelView = ViewUtils.findById(view, R.id.tv_dialog_cancel);
        cancelView.setOnClickListener(this);
        TextView resultView = ViewUtils.findById(view, R.id.tv_sec_text);
        setResultText(resultView);
        // The screen view is tracked with an empty property object each time the view is created.
        JSONObject properties = new JSONObject();
        TrackHelper.trackViewScreen(getScreenUrl(), properties);
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.dialogDismiss();
        }
        dismissListener = null;
    }

    /**
     * Returns this, so the call can be chained after instance or build.
     */
    public PerfectFinanceDialog setDismissFragmentListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    /**
     * Adds the fragment through a transaction tagged with the class name; commitAllowingStateLoss
     * lets the commit go through even after the host's state is saved.
     */
    public void showDialog(FragmentManager childFragmentManager) {
        childFragmentManager.beginTransaction()
                .add(this, PerfectFinanceDialog.class.getName())
                .commitAllowingStateLoss();
    }

    public interface DismissListener {
        void dialogDismiss();
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

    /**
     * Holds only type and ccid, both 0 by default; build() passes this Builder to instance to
     * create a new dialog.
     */
    public static class Builder implements Parcelable {

        private int type;

        private int ccid;

        public Builder() {

        }

        public PerfectFinanceDialog build() {
            return instance(this);
        }

        public Builder setCcid(int ccid) {
            this.ccid = ccid;
            return this;
        }


        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes type then ccid; the Parcel constructor must read them back in the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(type);
            dest.writeInt(ccid);
        }

        protected Builder(Parcel in) {
            type = in.readInt();
            ccid = in.readInt();
        }

        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel source) {
                return new Builder(source);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };
    }
}
