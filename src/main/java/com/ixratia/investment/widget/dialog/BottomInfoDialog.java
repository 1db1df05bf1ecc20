/*
 * Bottom sheet that shows an optional description and then one of two action layouts, chosen by
 * Builder.needApply: a single apply button, or a read-progress line together with send-to-email
 * rows. Its settings travel in a Parcelable Builder stored in the fragment arguments. onCreate
 * reads the Builder back, and onCreateView copies its click listener and lays out the chosen mode.
 * Taps on action views go to a BottomClickListener, and the host can later update the progress
 * line through setProgressText and setProgressTextColor while the sheet stays open.
 */
package com.ixratia.investment.widget.dialog;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseDialogFragment;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@SuppressWarnings("ConstantConditions")
public class BottomInfoDialog extends BaseDialogFragment implements View.OnClickListener {

    private Builder builder;
    private BottomClickListener clickListener;
    /**
     * Set in onCreateView and null until then, which is why both progress setters check it first.
     */
    private TextView progressTextView;

    public static BottomInfoDialog instance(Builder builder) {
        BottomInfoDialog dialog = new BottomInfoDialog();
        Bundle data = new Bundle();
        data.putParcelable("builder", builder);
        dialog.setArguments(data);
        return dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Cancel skips the listener. For any other view, a missing listener returns early after
        // tracking, which leaves the sheet open.
        if (v.getId() != R.id.tv_cancel) {
            if (clickListener == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            clickListener.onBottomClick(v);
        }
        // Tapping the progress line keeps the sheet open so the host can refresh it through the
        // setters below. Every other tap that reaches here closes it.
        if (v.getId() != R.id.tv_dialog_read_bp) {
            dismissAllowingStateLoss();
        }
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
        if (builder == null) {
            return null;
        }

        // Copied from the Builder here rather than in onCreate. A Builder rebuilt from a Parcel
        // has no listener, because writeToParcel does not store it.
        clickListener = builder.clickListener;
        View view = inflater.inflate(R.layout.dialog_bottom_info, container, false);
        TextView descriptionTextView = ViewUtils.findById(view, R.id.tv_description);
        descriptionTextView.setVisibility(TextUtils.isEmpty(builder.description) ? View.GONE : View.VISIBLE);
        descriptionTextView.setText(builder.description);
        // Centers the description only when the view reports exactly one line; otherwise the
        // layout's own gravity stays.
        if (descriptionTextView.getLineCount() == 1) {
            descriptionTextView.setGravity(Gravity.CENTER);
        }

        progressTextView = ViewUtils.findById(view, R.id.tv_dialog_read_bp);
        View sendToEmailContainer = ViewUtils.findById(view, R.id.container_sendToEmail);
        View sendToEmailErrorContainer = ViewUtils.findById(view, R.id.container_sendToEmail_error_txt);
        TextView applyBPTextView = ViewUtils.findById(view, R.id.tv_apply_bp);
        View applyBPContainer = ViewUtils.findById(view, R.id.apply_bp_container);

        // Apply mode hides the progress and email views and wires only the apply button. Read mode
        // does the reverse, so only visible action views get this dialog as their click listener.
        if (builder.needApply) {
            progressTextView.setVisibility(View.GONE);
            sendToEmailContainer.setVisibility(View.GONE);
            sendToEmailErrorContainer.setVisibility(View.GONE);
            applyBPTextView.setVisibility(View.VISIBLE);
            applyBPContainer.setVisibility(View.VISIBLE);
            applyBPTextView.setText(builder.applyBPContent);
            applyBPTextView.setOnClickListener(this);
        } else {
            progressTextView.setVisibility(View.VISIBLE);
            progressTextView.setTextColor(builder.bpReadColor);
            progressTextView.setText(builder.readBPContent);
            sendToEmailContainer.setVisibility(View.VISIBLE);
            sendToEmailErrorContainer.setVisibility(View.VISIBLE);
            applyBPContainer.setVisibility(View.GONE);
            applyBPTextView.setVisibility(View.GONE);
            progressTextView.setOnClickListener(this);
            sendToEmailContainer.setOnClickListener(this);
            sendToEmailErrorContainer.setOnClickListener(this);
        }

        ViewUtils.findById(view, R.id.tv_cancel).setOnClickListener(this);
        return view;
    }

    public void setProgressText(String text) {
        if (progressTextView == null) {
            return;
        }
        progressTextView.setText(text);
    }

    /**
     * true switches to the highlight blue, and false goes back to the same default color the
     * Builder starts with.
     */
    public void setProgressTextColor(boolean show) {
        if (progressTextView == null) {
            return;
        }
        if (show) {
            progressTextView.setTextColor(ViewUtils.getColor(R.color.blue_0bb6f1));
        } else {
            progressTextView.setTextColor(ViewUtils.getColor(R.color.color_2E3242));
        }
    }

    /**
     * Receives every non-cancel tap. Callers tell the views apart by id, such as tv_dialog_read_bp
     * or tv_apply_bp.
     */
    public interface BottomClickListener {
        void onBottomClick(View view);
    }

//------------inner class--------------------------

    public static class Builder implements Parcelable {
        private String description = "";
        private String applyBPContent = "";
        public String readBPContent = "";

        /**
         * Resolved when the Builder is constructed. bpReadColor(int) overrides it, and it is shown
         * only in read mode.
         */
        private int bpReadColor = ViewUtils.getColor(R.color.color_2E3242);
        private BottomClickListener clickListener;
        /**
         * false by default, which selects read mode.
         */
        private boolean needApply;

        /**
         * Field order here must match the Parcel constructor exactly: description, needApply as
         * one byte (1 or 0), applyBPContent, readBPContent, bpReadColor. The listener is not
         * written.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(description);
            parcel.writeByte((byte) (needApply ? 1 : 0));
            parcel.writeString(applyBPContent);
            parcel.writeString(readBPContent);
            parcel.writeInt(bpReadColor);
        }

        protected Builder(Parcel in) {
            description = in.readString();
            needApply = in.readByte() != 0;
            applyBPContent = in.readString();
            readBPContent = in.readString();
            bpReadColor = in.readInt();
        }

        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel in) {
                return new Builder(in);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };

        public Builder() {

        }

//------------set--------------------------

        public Builder click(BottomClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public Builder bpReadColor(int bpReadColor) {
            this.bpReadColor = bpReadColor;
            return this;
        }

        public Builder needApply(boolean needApply) {
            this.needApply = needApply;
            return this;
        }

        public Builder applyBPContent(String applyBPContent) {
            this.applyBPContent = applyBPContent;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder readBPContent(String readBPContent) {
            this.readBPContent = readBPContent;
            return this;
        }

//------------Method--------------------------

        public BottomInfoDialog build() {
            // Wraps this Builder into a new dialog's arguments via instance().
            return BottomInfoDialog.instance(this);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

//------------Method--------------------------

    public void showDialog(FragmentManager manager) {
        // Same state-loss-tolerant add as the other dialogs, tagged with this class name.
        manager.beginTransaction().add(this, BottomInfoDialog.class.getName()).commitAllowingStateLoss();
    }
}
