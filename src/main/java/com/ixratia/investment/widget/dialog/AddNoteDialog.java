/*
 * A dialog for adding or editing a note, configured by a Parcelable Builder passed in the
 * arguments. onCreate reads the Builder, and onCreateView binds the views, fills the title and
 * text, and enables confirm only while the text is not empty. Confirm sends the edit or add
 * request off the main thread and shows progress meanwhile. On success it posts events 1034, 1038
 * and 1040 on EventBus and closes; on failure it posts 1037 with a message. Close marks the dialog
 * as cancelled, and onDestroyView unbinds the views and reports that flag to the DismissCallback.
 */
package com.ixratia.investment.widget.dialog;

import com.orhanobut.logger.Logger;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BaseDialogFragment;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 添加/编辑Note Dialog
 */

public class AddNoteDialog extends BaseDialogFragment implements View.OnClickListener {
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.progressBar)
    MaterialProgressBar progressBar;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.et_add)
    EditText etAdd;
    /**
     * Read in onCreate. If it is null, onCreateView returns no view.
     */
    private Builder builder;
    private Unbinder unbinder;
    /**
     * Set to true only by the close button. Dismissing after a successful confirm, or any other
     * dismissal, reports false.
     */
    private boolean cancelled = false;
    private DismissCallback callback;

    public static AddNoteDialog instance(Builder builder) {
        AddNoteDialog fragment = new AddNoteDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("builder", builder);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * 点击事件，可能会触发网络请求
     */
    @OnClick({R.id.tv_close, R.id.tv_confirm})
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close:
                cancelled = true;
                dismissAllowingStateLoss();

                break;
            case R.id.tv_confirm:
                // Shows the progress bar and hides confirm, so it cannot be tapped again while the
                // request runs.
                toggleLoading(false);
                String noteString = etAdd.getText().toString();

                // editMode chooses editNote; otherwise workbenchProjectNoteAdd is used. Both send
                // noteId as a string together with the text read at tap time.
                Observable<? extends ApiResponse> adapter = builder.editMode ?
                        ApiFactory.getCompanyAPI().editNote(builder.noteId + "", noteString)
                        : // 编辑
                        ApiFactory.getCompanyAPI().workbenchProjectNoteAdd(builder.noteId + "", noteString);

                // The request runs on the IO scheduler and the result is handled on the main
                // thread. The handler acts only while the dialog is still showing, so a reply that
                // arrives after dismissal is dropped.
                adapter.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(baseItemApiResponse -> {

                    if (getDialog() != null && getDialog().isShowing()) {
                        // If CollectionUtils.isNotResponse flags the reply, a non-zero code posts
                        // 1037 with the server message. The dialog then stays open and confirm
                        // comes back.
                        if (CollectionUtils.isNotResponse(baseItemApiResponse)) {
                            if (baseItemApiResponse != null && (baseItemApiResponse.code != 0)) {
                                EventBus.getDefault().post(new CallResult(1037, baseItemApiResponse.msg));
                            }
                            toggleLoading(true);
                            return;
                        }
                        // On success, three events are posted in order: 1034 with flowId, 1038
                        // with a message that depends on the mode, and 1040 with the saved text.
                        // The dialog then closes.
                        EventBus.getDefault().post(new CallResult(1034, builder.flowId));
                        EventBus.getDefault().post(new CallResult(1038, builder.editMode ? "编辑成功" : "添加成功"));
                        EventBus.getDefault().post(new CallResult(1040, noteString));
                        toggleLoading(true);
                        dismissAllowingStateLoss();
                    }
                }, throwable -> {
                    // An error always restores confirm; toggleLoading ignores the call if the
                    // dialog is already gone. The 1037 message depends on whether the device has
                    // internet.
                    toggleLoading(true);
                    EventBus.getDefault().post(new CallResult(1037, NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接"));
                    Logger.d(throwable.toString());
                });

                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the arguments exist, which holds when the dialog is created through instance()
        // or Builder.build().
        builder = getArguments().getParcelable("builder");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (builder == null) {
            return null;
        }
        View rootView = inflater.inflate(R.layout.dialog_add_note, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // Confirm is enabled and blue only while the field has text, and grey and disabled when it
        // is empty.
        etAdd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    tvConfirm.setTextColor(ContextCompat.getColor(getContext(), R.color.color_cccccc));
                    tvConfirm.setEnabled(false);
                } else {
                    tvConfirm.setTextColor(ContextCompat.getColor(getContext(), R.color.color_5C90DD));
                    tvConfirm.setEnabled(true);
                }
            }
        });

        tvText.setText(builder.editMode ? "编辑NOTE" : "新NOTE");
        // The watcher is added before setText, so this prefill already puts confirm in the right
        // state. Text is only prefilled in edit mode when noteText is not empty.
        etAdd.setText(builder.editMode && !TextUtils.isEmpty(builder.noteText) ? builder.noteText : "");

        // Puts the cursor after any prefilled text.
        if (!TextUtils.isEmpty(etAdd.getText())) {
            etAdd.setSelection(etAdd.getText().length());
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are unbound before the callback runs, so the callback must not touch this
        // dialog's views.
        unbinder.unbind();
        if (callback != null) {
            callback.dismiss(cancelled);
        }
    }

    public void setCallBackInterface(DismissCallback callBackInterface) {
        this.callback = callBackInterface;
    }

    /**
     * The dialog is added under its class name, and the commit allows state loss.
     */
    public void showDialog(FragmentManager fm) {
        fm.
                beginTransaction()
                .add(this, AddNoteDialog.class.getName())
                .commitAllowingStateLoss();
    }

    private void toggleLoading(boolean hide) {
        // Skipped when the activity has finished, the fragment is detached or the dialog is not
        // showing. It is also skipped once unbinding has cleared the views.
        if (activityFinished() || !this.isAdded() ||  getDialog() == null || !getDialog().isShowing()) {
            return;
        }
        if (progressBar == null) {
            return;
        }

        progressBar.setVisibility(hide ? View.GONE : View.VISIBLE);
        tvConfirm.setVisibility(hide ? View.VISIBLE : View.GONE);
    }

    public interface DismissCallback {
        /**
         * 回调，视图销毁时调用
         *
         * @param cancelled 操作是否取消，true表示取消操作
         */
        void dismiss(boolean cancelled);
    }


    //================================================复杂入参 Builder================================================//

    public static class Builder implements Parcelable {
        /**
         * Sent as the note id, in string form, by both the edit and add requests.
         */
        private int noteId;
        private boolean editMode;
        private String noteText;
        /**
         * Only echoed back in the 1034 success event.
         */
        private int flowId;

        /**
         * Same as calling instance(this).
         */
        public AddNoteDialog build() {
            return instance(this);
        }

        public Builder id(int id) {
            this.noteId = id;
            return this;
        }

        public Builder workFlowId(int id) {
            this.flowId = id;
            return this;
        }

        public Builder noteString(String noteText) {
            this.noteText = noteText;
            return this;
        }

        public Builder isEdit(boolean bol) {
            this.editMode = bol;
            return this;
        }

        public Builder(){}

        public Builder (Parcel in) {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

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
    }

}
