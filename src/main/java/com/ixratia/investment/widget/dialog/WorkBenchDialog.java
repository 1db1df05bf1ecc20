/*
 * Lets the user pick one work bench entry from a three-column grid, then either saves the choice
 * through the server or hands it straight to a caller. Settings travel in a Parcelable Builder
 * stored in the fragment arguments, so they come back when the fragment is recreated; the callback
 * is not stored there and is set separately. onCreateView picks the starting entry and the adapter
 * highlights it, and each tap on a row updates selectedInfo and the highlighted position. On
 * confirm, a move or add request runs on the io scheduler and its result is handled on the main
 * thread; when needHttp is false, the callback gets the choice directly and the dialog closes.
 */
package com.ixratia.investment.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BaseDialogFragment;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.bean.ChatInfo;
import com.ixratia.investment.bean.WorkBenchBroadCastInfo;
import com.ixratia.investment.bean.WorkbenchInfo;
import com.ixratia.investment.bean.WorkbenchProjectInfo;
import com.ixratia.investment.config.event.EventMessage;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.module.filter.adapter.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WorkBenchDialog extends BaseDialogFragment implements View.OnClickListener {

    @BindView(R.id.progressBar)
    MaterialProgressBar progressBar;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tv_header)
    TextView tvHeader;
    @BindView(R.id.tv_close)
    ImageView tvClose;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    /**
     * Read from the arguments in onCreate; when it is absent, onCreateView returns no view.
     */
    private Builder builder;
    private Unbinder unbinder;

    /**
     * The entry that confirm submits. It stays null when nothing could be preselected and no row
     * was tapped; requests then send an empty id, and callbacks get an empty name or 0.
     */
    private WorkbenchInfo selectedInfo;
    /**
     * Only set through setDialogInterface and not saved in the arguments, so a recreated dialog
     * has none until it is set again; every use checks it for null.
     */
    private WorkBenchCallback callback;

    /**
     * Stores the builder under the "builder" key that onCreate reads back.
     */
    public static WorkBenchDialog instance(Builder builder) {
        WorkBenchDialog dialg = new WorkBenchDialog();
        Bundle b = new Bundle();
        b.putParcelable("builder", builder);
        dialg.setArguments(b);
        return dialg;
    }

    public void setDialogInterface(WorkBenchCallback callback) {
        this.callback = callback;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.dialog_work_bench, container, false);
        unbinder = ButterKnife.bind(this, view);
        tvHeader.setText(builder.text);
        GridLayoutManager gm = new GridLayoutManager(getContext(), 3);
        recycler_view.setLayoutManager(gm);
        recycler_view.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.dp(15), true));
        if (builder.infos != null && builder.infos.size() > 0) {
            // workflowId is used as a list position. -1 means there is no current entry, and the
            // default becomes position 1 when needDefStatusMeet is set, else 0. For example,
            // workflowId -1 with needDefStatusMeet true selects infos.get(1), which needs at least
            // two entries. A position at or past the end of the list leaves selectedInfo null.
            if (builder.workflowId == -1) {
                if (builder.needDefStatusMeet) {
                    selectedInfo = builder.infos.get(1);
                } else {
                    selectedInfo = builder.infos.get(0);
                }
            } else if (builder.workflowId < builder.infos.size()) {
                selectedInfo = builder.infos.get(builder.workflowId);
            }
        }
        // The highlighted position is derived the same way as selectedInfo: a negative workflowId
        // gives 1 or 0 according to needDefStatusMeet, and any other value is used as it stands,
        // even when no row has that position.
        recycler_view.setAdapter(new WorkBenchAdapter(builder.infos, builder.workflowId < 0 ? builder.needDefStatusMeet ? 1 : 0 : builder.workflowId));
        return view;
    }


    public void showDialog(FragmentManager manager) {
        // Adds the fragment with its class name as tag; commitAllowingStateLoss lets this run
        // after the host has saved its state, but the addition can then be lost on restore.
        manager.beginTransaction().add(this, WorkBenchDialog.class.getName()).commitAllowingStateLoss();
    }

    /**
     * ButterKnife wires only confirm and close to this method; row taps arrive here because the
     * adapter builds each holder with this dialog as its click listener.
     */
    @OnClick({R.id.tv_confirm, R.id.tv_close})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_text:
                // Rows carry their entry as the plain tag and their position under the tv_text
                // key, set by bind and setPosition. After the selection changes, the whole list is
                // rebound so that only the new position shows the highlight.
                if (v.getTag() instanceof WorkbenchInfo) {
                    selectedInfo = (WorkbenchInfo) v.getTag();
                    if (v.getTag(R.id.tv_text) instanceof Integer) {
                        int position = (int) v.getTag(R.id.tv_text);
                        ((WorkBenchAdapter) recycler_view.getAdapter()).selectedPosition = position;
                        recycler_view.getAdapter().notifyDataSetChanged();
                    }
                }
                break;
            case R.id.tv_close:
                dismissAllowingStateLoss();
                break;
            case R.id.tv_confirm:
                if (builder.needHttp) {
                    // Swaps the confirm button for the progress bar while the request runs, so it
                    // cannot be pressed again until a result or an error brings it back.
                    showLoading(false);
                    Observable<ApiResponse<Object>> observable;

                    // There are three request shapes. Inside the work bench list, the project is
                    // moved using projectInfo's id. Elsewhere, a workflowId other than -1 with a
                    // positive projectId also moves the project. Otherwise the project is added by
                    // ccid and projectName. Missing values are sent as empty strings; for example
                    // ccid 0 sends "".
                    if (builder.inWorkBench) {
                        observable = ApiFactory.getCompanyAPI().workbenchProjectMove(builder.projectInfo == null ? "" : builder.projectInfo.id + "", selectedInfo == null ? "" : selectedInfo.id + "");
                    } else {
                        if(builder.workflowId != -1 && builder.projectId > 0){
                            observable = ApiFactory.getCompanyAPI().workbenchProjectMove(builder.projectId + "", selectedInfo == null ? "" : selectedInfo.id + "");
                        }else{
                            observable = ApiFactory.getCompanyAPI().workbenchProjectAdd(builder.ccid <= 0 ? "" : builder.ccid + "", "", "", builder.projectName, selectedInfo == null ? "" : selectedInfo.id + "");
                        }
                    }
                    // The request runs on the io scheduler and both outcomes are handled on the
                    // main thread, where the views are touched.
                    observable
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(r -> {
                                handleApiResponse(r);
                            }, s -> {
                                handleError(s);
                            });

                } else {
                    // Without a request, the name and id go straight to the callback and the
                    // dialog closes at once.
                    if (callback != null) {
                        callback.setWorkBenchText(selectedInfo == null ? "" : selectedInfo.name, selectedInfo == null ? 0 : selectedInfo.id);
                    }
                    dismissAllowingStateLoss();
                }

                break;
        }
    }

    private void handleApiResponse(ApiResponse response) {
        // The dialog may have been closed while the request ran, and the result is then dropped.
        if (getDialog() == null || !getDialog().isShowing()) {
            return;
        }
        // When CollectionUtils.isNotResponse flags the response, a message is shown only if the
        // response exists with a nonzero code. The confirm button comes back and the dialog stays
        // open for another try.
        if (CollectionUtils.isNotResponse(response)) {
            if (response != null && response.code != 0 && callback != null) {
                callback.showWorkBenchErrorTxt(response.msg);
            }
            showLoading(true);
            return;
        }
        // Both branches post the same event type with the chosen id and a ccid, then tell the
        // callback which entry the project moved to. Inside the work bench list this happens only
        // when projectInfo and selectedInfo are also set, and the ccid comes from projectInfo
        // instead of the builder.
        if (builder.inWorkBench) {
            if (callback != null && builder.projectInfo != null && selectedInfo != null) {
                EventBus.getDefault().post(new EventMessage(1042, new WorkBenchBroadCastInfo(selectedInfo.id, builder.projectInfo.ccid + "")));
                callback.changeWorkBench(builder.projectInfo, selectedInfo.id);
            }
        } else {
            if (callback != null) {
                EventBus.getDefault().post(new EventMessage(1042, new WorkBenchBroadCastInfo(selectedInfo == null ? 0 : selectedInfo.id, builder.ccid + "")));
                callback.changeWorkBench(builder.chatInfo, selectedInfo == null ? 0 : selectedInfo.id);
            }
        }
        if (callback != null) {
            callback.setWorkBenchText(selectedInfo == null ? "" : selectedInfo.name);
        }
        showLoading(true);
        dismissAllowingStateLoss();

        // Only adding (workflowId -1) is tracked, with the builder's source; the toast text
        // likewise differs between adding and changing the flow.
        if (builder.workflowId == -1) {
            TrackHelper.trackClick("加入工作台", builder.source);
        }
        ToastUtils.showMessage(builder.workflowId == -1 ? "加入工作台成功" : "调整工作流程成功");
    }

    /**
     * Brings the confirm button back and reports one of two messages, depending on whether
     * NetworkUtils sees a connection; the throwable itself is only logged.
     */
    private void handleError(Throwable throwable) {
        showLoading(true);
        if (callback != null) {
            callback.showWorkBenchErrorTxt(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
        }
        com.orhanobut.logger.Logger.d(throwable.toString());
    }

    /**
     * hide true shows the confirm button and hides the progress bar, and false does the reverse.
     * Views are touched only while the activity is alive, the fragment is added and the dialog is
     * showing, since a late result may arrive after any of these has ended.
     */
    private void showLoading(boolean hide) {
        if (getActivity() != null && !getActivity().isFinishing() && isAdded() && getDialog() != null && getDialog().isShowing()) {
            progressBar.setVisibility(hide ? View.GONE : View.VISIBLE);
            tv_confirm.setVisibility(hide ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView.
        unbinder.unbind();
    }


    /**
     * Copies the given list, so later changes to the builder's list do not alter the grid.
     * selectedPosition is the one highlighted row, and the dialog's onClick writes it directly.
     */
    class WorkBenchAdapter extends RecyclerView.Adapter<WorkBenchHolder> {
        List<WorkbenchInfo> items = new ArrayList<>();
        private int selectedPosition;

        public WorkBenchAdapter(List<WorkbenchInfo> list, int workflowId) {
            if (list != null) {
                items.addAll(list);
            }
            selectedPosition = workflowId;
        }

        @Override
        public WorkBenchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new WorkBenchHolder(getContext(), parent, WorkBenchDialog.this);
        }

        @Override
        public void onBindViewHolder(WorkBenchHolder holder, int position) {
            holder.bind(items.get(position));
            holder.clikced(position == selectedPosition);
            holder.setPosition(position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    class WorkBenchHolder extends BaseViewHolder<WorkbenchInfo> {

        @BindView(R.id.tv_text)
        TextView textView;

        @BindView(R.id.iv_select)
        ImageView iv_select;


        public WorkBenchHolder(Context context, ViewGroup root, View.OnClickListener clickListener) {
            super(context, R.layout.view_text, root, clickListener);
        }


        @Override
        public void bind(WorkbenchInfo entity) {
            textView.setText(entity.name);
            textView.setTag(entity);
            textView.setOnClickListener(clickListener);
        }

        /**
         * A selected row gets the blue background, white text and a visible check image; other
         * rows get the gray background, dark text and a hidden check.
         */
        public void clikced(boolean clicked) {
            textView.setBackgroundResource(clicked ? R.drawable.blue_5 : R.drawable.gray_5);
            textView.setTextColor(getResources().getColor(clicked ? R.color.white : R.color.black_5a626d));
            iv_select.setVisibility(clicked ? View.VISIBLE : View.GONE);
        }

        public void setPosition(int position) {
            // Stored under a key rather than as the plain tag so that it does not overwrite the
            // entry set in bind.
            textView.setTag(R.id.tv_text, position);
        }
    }


    /**
     * Holds every dialog setting and is parcelled into the fragment arguments; build() creates the
     * dialog with it.
     */
    public static class Builder implements Parcelable {
        private String text = "";
        /**
         * Used as a position in infos, not matched against entry ids; -1 means no current entry
         * and selects the add request unless inWorkBench is set.
         */
        private int workflowId;// 工作台id
        private int projectId;
        private List<WorkbenchInfo> infos;// 所有列表
        private boolean needHttp = true;// 是否需要请求接口
        private boolean needDefStatusMeet = false;// 是否需要default 工作台的会议排期
        private boolean inWorkBench;// 是否是在工作台列表
        private WorkbenchProjectInfo projectInfo;// 工作台信息
        private ChatInfo chatInfo;// chatInfo对象
        private String projectName;
        private int ccid;
        private String source;

        public Builder() {
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder projectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        /**
         * Non-positive values are ignored and the current value is kept, which starts at 0.
         */
        public Builder projectId(int projectId){
            if(projectId > 0){
                this.projectId = projectId;
            }
            return this;
        }

        public Builder chatInfo(ChatInfo chatInfo) {
            this.chatInfo = chatInfo;
            // ccid is taken from extra only when it parses as an integer other than -1; for
            // example "42" sets 42 and "abc" leaves the current value. projectId is copied from
            // extra whenever extra has a non-empty ccid.
            if (chatInfo != null && chatInfo.extra != null && !TextUtils.isEmpty(chatInfo.extra.ccid)) {
                int ccid = -1;
                try {
                    ccid = Integer.parseInt(chatInfo.extra.ccid);
                } catch (Exception e) {
                }
                if (ccid != -1) {
                    this.ccid = ccid;
                }
                this.projectId = chatInfo.extra.projectId;
            }
            return this;
        }

        /**
         * As with projectId, only positive values replace the current one.
         */
        public Builder ccid(int ccid) {
            if (ccid > 0) {
                this.ccid = ccid;
            }
            return this;
        }

        public Builder needDefStatusMeet(boolean needDefStatusMeet) {
            this.needDefStatusMeet = needDefStatusMeet;
            return this;
        }

        public Builder workflowId(int workflowId) {
            this.workflowId = workflowId;
            return this;
        }

        public Builder infos(List<WorkbenchInfo> infos) {
            this.infos = infos;
            return this;
        }

        public Builder inWorkBench(boolean inWorkBench) {
            this.inWorkBench = inWorkBench;
            return this;
        }

        public Builder projectInfo(WorkbenchProjectInfo projectInfo) {
            this.projectInfo = projectInfo;
            return this;
        }


        public Builder needHttp(boolean needHttp) {
            this.needHttp = needHttp;
            return this;
        }

        public Builder source(String source) {
            this.source = source;
            return this;
        }

        public WorkBenchDialog build() {
            return instance(this);
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Fields are read back in the order they are written here, so this method and the
            // Parcel constructor must change together. chatInfo is not kept: only the callback
            // reads it, and a restored dialog has no callback.
            dest.writeString(this.text);
            dest.writeTypedList(infos);
            dest.writeInt(this.workflowId);
            dest.writeInt(this.projectId);
            dest.writeByte(this.needHttp ? (byte) 1 : (byte) 0);
            dest.writeByte(this.needDefStatusMeet ? (byte) 1 : (byte) 0);
            dest.writeByte(this.inWorkBench ? (byte) 1 : (byte) 0);
            dest.writeSerializable(this.projectInfo);
            dest.writeString(this.projectName);
            dest.writeInt(this.ccid);
            dest.writeString(this.source);
        }

        protected Builder(Parcel in) {
            this.text = in.readString();
            // readTypedList fills an existing list, so one is created before reading.
            if (infos == null) {
                infos = new ArrayList<>();
            }
            in.readTypedList(infos, WorkbenchInfo.CREATOR);
            this.workflowId = in.readInt();
            this.projectId = in.readInt();
            this.needHttp = in.readByte() != 0;
            this.needDefStatusMeet = in.readByte() != 0;
            this.inWorkBench = in.readByte() != 0;
            this.projectInfo = (WorkbenchProjectInfo) in.readSerializable();
            this.projectName = in.readString();
            this.ccid = in.readInt();
            this.source = in.readString();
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


    /**
     * setWorkBenchText(text, id) is called when no request is made. setWorkBenchText(text) and
     * changeWorkBench are called after a successful request, and showWorkBenchErrorTxt after a
     * failed one.
     */
    public interface WorkBenchCallback {
        void setWorkBenchText(String text, int id);

        void setWorkBenchText(String text);

        void showWorkBenchErrorTxt(String text);

        void changeWorkBench(WorkbenchProjectInfo projectInfo, int workbenchId);

        void changeWorkBench(ChatInfo chatInfo, int workbenchId);
    }
}
