/*
 * A full-screen dialog fragment sends a feedback text for one workbench project to the server. A
 * Builder carries the project into the fragment's arguments, and onCreate reads it back.
 * onCreateView only inflates and binds the layout when that builder is present. A tap on the
 * confirm area starts one request on the io scheduler and swaps in the progress bar. On the main
 * thread the result either reports an error text or hands the project info to the FeedBackListener
 * and dismisses. onDestroyView cancels any pending request before the views are unbound.
 */
package com.ixratia.investment.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BaseDialogFragment;
import com.ixratia.investment.bean.WorkbenchProjectInfo;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.CollectionUtils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WorkFeedBackDialog extends BaseDialogFragment implements View.OnClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.et_add)
    EditText et_add;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.iv_line)
    ImageView ivLine;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.progressBar)
    MaterialProgressBar progressBar;
    @BindView(R.id.rl_confirm)
    RelativeLayout rl_confirm;

    /**
     * Read from the arguments in onCreate; when it is null, onCreateView returns no view.
     */
    private Builder builder;
    private FeedBackListener feedBackListener;
    private Unbinder unbinder;
    /**
     * Held so that repeat confirm taps are ignored while a request runs, and so onDestroyView can
     * cancel it.
     */
    private Subscription feedbackSubscription;

    /**
     * Returns this so the call can be chained after build().
     */
    public WorkFeedBackDialog setFeedBackInterface(FeedBackListener feedBackListener) {
        this.feedBackListener = feedBackListener;
        return this;
    }

    public static WorkFeedBackDialog instance(Builder builder) {
        WorkFeedBackDialog dialog = new WorkFeedBackDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("builder", builder);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        builder = getArguments().getParcelable("builder");
        fullScreen = true;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no builder there is nothing to send, so no layout is inflated and no views are
        // bound.
        if (builder == null) {
            return null;
        }
        View view = inflater.inflate(R.layout.dialog_work_feed_back, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    public void showDialog(FragmentManager manager) {
        // commitAllowingStateLoss lets the dialog be added even after the host has saved its
        // state; the transaction may then be lost if that state is restored.
        manager.beginTransaction().add(this, WorkFeedBackDialog.class.getName()).commitAllowingStateLoss();
    }

    @OnClick({R.id.tv_close, R.id.rl_confirm})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close:
                dismissAllowingStateLoss();
                break;
            case R.id.rl_confirm:
                // A subscription that is still active means a request is in flight, so a second
                // tap does nothing.
                if (feedbackSubscription != null && !feedbackSubscription.isUnsubscribed()) {
                    break;
                }
                // Passing false shows the progress bar and hides the confirm text; passing true
                // swaps them back.
                setLoadingState(false);
                // The id is turned into a string, so 42 becomes "42". An empty edit field sends
                // "".
                feedbackSubscription = ApiFactory.getCompanyAPI()
                        .workbenchFeedback(builder.projectId + "", TextUtils.isEmpty(et_add.getText()) ? "" : et_add.getText().toString())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            // Once the dialog is no longer showing, the response is dropped: no
                            // listener call, no view change and no dismiss.
                            if (getDialog() != null && getDialog().isShowing()) {
                                if (CollectionUtils.isNotResponse(response)) {
                                    // An error text is passed on only for a non-null response with
                                    // a nonzero code. The confirm text comes back in every case of
                                    // this branch.
                                    if (response != null && response.code != 0) {
                                        if (feedBackListener != null) {
                                            feedBackListener.showWorkBenchErrorTxt(response.msg);
                                        }
                                    }
                                    setLoadingState(true);
                                } else {
                                    if (feedBackListener != null) {
                                        // The listener gets the builder's projectInfo, which stays
                                        // null if the builder was set up with id() alone.
                                        feedBackListener.feedback(builder.projectInfo);
                                    }
                                    setLoadingState(true);
                                    dismissAllowingStateLoss();
                                }
                            }
                        }, this::handleError);
                break;
        }
    }



    /**
     * Restores the confirm text and gives the listener one of two messages, chosen by whether
     * NetworkUtils.hasInternet() reports a connection.
     */
    private void handleError(Throwable e) {
        setLoadingState(true);
        if (this.feedBackListener != null) {
            this.feedBackListener.showWorkBenchErrorTxt(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
        }
        com.orhanobut.logger.Logger.d(e.toString());
    }

    // Swaps the confirm text and the progress bar while the dialog is on screen
    private void setLoadingState(boolean isLoading) {
        // Skips view changes once the activity is finishing, the fragment is detached or the
        // dialog is hidden; a late response or error then leaves the views untouched.
        if (getActivity() == null || getActivity().isFinishing() || !isAdded() || getDialog() == null || !getDialog().isShowing()) {
            return;
        }
        progressBar.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        tv_confirm.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling first keeps the request's callbacks from running after unbind has nulled the
        // bound views.
        if (feedbackSubscription != null) {
            feedbackSubscription.unsubscribe();
        }
        unbinder.unbind();
    }

    /**
     * info() sets both fields, taking the id from the project, so an info with id 7 gives
     * projectId 7. id() sets only the id and leaves projectInfo null.
     */
    public static class Builder implements Parcelable {
        private WorkbenchProjectInfo projectInfo;
        private int projectId;

        public Builder() {
        }

        public Builder(Parcel in) {
        }

        public Builder info(WorkbenchProjectInfo info) {
            this.projectInfo = info;
            // info must not be null, because its id is read here.
            this.projectId = info.id;
            return this;
        }

        public Builder id(int projectId) {
            this.projectId = projectId;
            return this;
        }

        public WorkFeedBackDialog build() {
            return WorkFeedBackDialog.instance(this);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }


        /**
         * Parcelable requires this CREATOR so that a Builder can be recreated from a Parcel.
         */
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

    /**
     * feedback runs after a successful submit. showWorkBenchErrorTxt gets either the server's
     * message or a network error text.
     */
    public interface FeedBackListener {
        void feedback(WorkbenchProjectInfo projectInfo);

        void showWorkBenchErrorTxt(String eorrString);
    }
}
