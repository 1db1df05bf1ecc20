/*
 * Dialog that lets the user pick one of their company projects. In want-BP mode it hands the pick
 * to a listener; in send-BP mode it opens a send dialog. Arguments read in onCreate supply the
 * other user, the mode, an optional preloaded project list and an optional comma-separated ccid
 * filter. onCreateView binds the views, and initView shows the preloaded list or fetches one, with
 * showProjectList applying the filter. Network calls go into a CompositeSubscription that
 * detachView unsubscribes when the view is destroyed.
 */
package com.ixratia.investment.module.project.companycontact;
import com.ixratia.investment.utils.ToastUtils;

import com.orhanobut.logger.Logger;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.CompanyUserPrivilegeBean;
import com.ixratia.investment.bean.MainEntrepreneurInvestorListData;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.live.room.RoomManager;
import com.ixratia.investment.live.room.RtmManager;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.ixratia.investment.widget.dialog.SendBpDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

@SensorsDataIgnoreTrackAppViewScreen
public class ChoiceBpProjectDialogFragment extends RxDialogFragment implements View.OnClickListener {
    public static final int TYPE_SEND_BP = 1;
    public static final int TYPE_WANT_BP = 2;
    Unbinder binding;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_second_title)
    TextView tv_second_title;
    private static final String UID_ARG_KEY = "UID";
    private static final String CHOICE_TYPE_ARG_KEY = "choiceType";
    private CompositeSubscription subscriptions;
    private View rootView;
    private ChoiceProjectAdapter adapter;
    private int choiceType;
    private int chatUid;
    private MainEntrepreneurInvestorListData user;
    private List<CompanyUserPrivilegeBean> privilegeList;
    private WantBpClickListener wantBpListener;
    /**
     * Maps each ccid from the CCID argument to its 1-based position; an empty map means no filter.
     */
    private HashMap<String, Integer> ccidIndex = new HashMap<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept and reused if onCreateView runs again, but the views are bound
        // on every call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.dialog_choice_bp_project, container, false);
        }
        binding = ButterKnife.bind(this, rootView);
        initView();

        return rootView;
    }


    /**
     * Fetches the projects for user.id. A nonzero code or an empty list posts a CallResult with
     * code 1114 and leaves the dialog open. A request error posts the same code with a
     * connectivity-dependent message and also dismisses the dialog.
     */
    private void loadUserPrivileges() {
        addSubscription(ApiFactory.getCompanyAPI()
                .userProjectPrivilege(user.id, 1)
                .map(ResponseHandler.<ApiResponse<List<CompanyUserPrivilegeBean>>>throughResponse())
                .compose(RxSchedulers.<ApiResponse<List<CompanyUserPrivilegeBean>>>switchSchedulers())
                .subscribe(response -> {
                    dismissLoading();
                    if (response.code != 0) {
                        EventBus.getDefault().post(new CallResult(1114, response.msg));
                    } else if (response.data == null || response.data.size() == 0) {
                        EventBus.getDefault().post(new CallResult(1114, response.msg));
                    } else {
                        showProjectList(response.data);
                    }
                }, throwable -> {
                    Logger.e(throwable.toString());
                    EventBus.getDefault().post(new CallResult(1114, !NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败"));
                    dismissLoading();
                    dismiss();
                }));
    }


    private void dismissLoading() {
        // The loading UI belongs to the host activity, so nothing happens when the host is not a
        // BaseActivity.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismissLoadDialog();
        }
    }

    /**
     * attachView must run before loadUserPrivileges so the request joins a fresh subscription set.
     * A preloaded non-empty list skips the request entirely.
     */
    private void initView() {
        if (choiceType == TYPE_WANT_BP) tv_second_title.setText("请选择您要获取BP的项目");
        adapter = new ChoiceProjectAdapter(getContext(), false, this, true);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        attachView();

        if (!AppUtils.isListEmpty(privilegeList)) {
            showProjectList(privilegeList);
        } else {
            loadUserPrivileges();
        }
    }

    /**
     * Stores the user, mode and list under the keys onCreate reads. CHAT_UID and CCID are not set
     * here, so chatUid becomes 0 and no ccid filter applies. The list must be Serializable at
     * runtime for the cast to succeed.
     */
    public static ChoiceBpProjectDialogFragment instance(MainEntrepreneurInvestorListData user, int choiceType, List<CompanyUserPrivilegeBean> privilegeList) {
        ChoiceBpProjectDialogFragment dialogFragment = new ChoiceBpProjectDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("userData", user);
        args.putInt("choiceType", choiceType);
        args.putSerializable("dataList", (Serializable) privilegeList);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    private void showLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadDialog();
        }
    }

    public void attachView() {
        subscriptions = new CompositeSubscription();
    }

    /**
     * Unsubscribes every pending request and drops the set. addSubscription recreates a set if a
     * request starts afterwards.
     */
    public void detachView() {
        if (subscriptions != null) {
            subscriptions.unsubscribe();
            subscriptions = null;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() != null) {
            getDialog().getWindow().getAttributes().gravity = Gravity.CENTER;
        }
    }

    /**
     * Confirm, cancel and ll_content clicks all arrive here. An ll_content click acts only when
     * the view's tag holds a CompanyUserPrivilegeBean.
     */
    @OnClick({R.id.tv_confirm, R.id.ll_content, R.id.tv_cancel})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismissLoading();
                dismiss();
                break;
            case R.id.tv_confirm:
                // Ignores rapid repeat taps so that one confirm leads to one follow-up.
                if (AppUtils.isFastDoubleClick()) return;
                CompanyUserPrivilegeBean selectData = adapter.getSelectedData();
                if (null == selectData) {
                    TopToastUtils.showMessage("请至少选择一个项目");
                } else {
                    // In want-BP mode, the listener is called and the dialog closed only when a
                    // listener is set and no user was passed; otherwise the click does nothing.
                    if (choiceType == TYPE_WANT_BP) {
                        if (wantBpListener != null && user == null) {
                            wantBpListener.wantBpClick(selectData);
                            dismiss();
                        }
                    } else {
                        // Send-BP mode hands the selection and the user to SendBpDialog, shown on
                        // the parent fragment manager, before this dialog closes.
                        SendBpDialog.instance(selectData, user).show(getParentFragmentManager());
                        dismiss();
                    }
                }
                break;
            case R.id.ll_content:
                if (v.getTag() instanceof CompanyUserPrivilegeBean) {
                    CompanyUserPrivilegeBean data = (CompanyUserPrivilegeBean) v.getTag();
                    // Only projects that have a BP can be selected; the others get a toast whose
                    // text depends on the mode.
                    if (data.haveBp) {
                        adapter.selectItemData(data);
                    } else {
                        if (choiceType == TYPE_WANT_BP) {
                            TopToastUtils.showMessage("该项目暂无bp");
                        } else {
                            TopToastUtils.showMessage("该项目暂无bp，请先到个人主页完善BP");
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the arguments written by instance, plus CHAT_UID and CCID. Absent ints read as 0
        // and an absent string as null.
        if (getArguments() != null) {
            user = (MainEntrepreneurInvestorListData) getArguments().getSerializable("userData");
            choiceType = getArguments().getInt(CHOICE_TYPE_ARG_KEY);
            chatUid = getArguments().getInt("CHAT_UID");
            privilegeList = (List<CompanyUserPrivilegeBean>) getArguments().getSerializable("dataList");
            String ccid = getArguments().getString("CCID");
            ccidIndex.clear();
            // Example: CCID "12,34" gives {"12"=1, "34"=2}. A repeated id keeps its last position,
            // so the map size counts distinct ids.
            if (!TextUtils.isEmpty(ccid)) {
                String[] split = ccid.split(",");
                for (int i = 0; i < split.length; i++) {
                    ccidIndex.put(split[i], i + 1);
                }
            }
        }
        // The style is set here and again in onCreateDialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog_alpha_style);

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog_alpha_style);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Pending requests are cancelled before unbinding so that their callbacks no longer run
        // against this view.
        detachView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
        binding.unbind();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Hides the activity's loading dialog on every dismissal path.
        dismissLoading();
        super.onDismiss(dialog);
    }

    /**
     * Sends the chosen project's BP to user. On success inside a room with the card-user flag set,
     * it acts only when the response message equals one fixed text. It then posts a channel
     * message of type 16 and clears that flag, so the room notice goes out once.
     */
    public void sendBp(CompanyUserPrivilegeBean data) {
        addSubscription(ApiFactory.getMessageAPI().sendCardBP(data.ccid, String.valueOf(user.id), null)
                .map(ResponseHandler.throughResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    dismissLoading();
                    getDialog().dismiss();
                    if (response.code == 0) {
                        TopToastUtils.showMessage(response.msg, "success");
                        if (UserManager.getInstance().inRoom() && RoomManager.getInstance().getCardUserInRoom()) {
                            if (!TextUtils.isEmpty(response.msg) && response.msg.equals("已将BP发送至对方邮箱")) {
                                RtmManager.instance().sendChannelMessage(16, UserManager.getInstance().getUserName() + " 通过直播间投递了BP");
                                RoomManager.getInstance().setCardUserInRoom(false);
                            }
                        }
                    } else {
                        TopToastUtils.showMessage(response.msg);
                    }
                }, throwable -> {
                    dismissLoading();
                    Logger.e(throwable.toString());
                }));
    }

    /**
     * Posts the company info first and chains into sendBp only on code 0. The third argument is
     * null for service-org users and "entrepreneur" otherwise. This request is not added to
     * subscriptions, so detachView does not cancel it.
     */
    public void sendCompanyInfo(CompanyUserPrivilegeBean data) {
        ApiFactory.getMessageAPI().
                sendCompanyInfo(data.ccid, user.id, UserManager.getInstance().isServiceOrgValue() ? null : "entrepreneur")
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(baseBean -> {
                    if (baseBean.code == 0) {
                        sendBp(data);
                    } else {
                        TopToastUtils.showMessage(baseBean.msg);
                        dismissLoading();
                    }
                }, throwable -> {
                    Logger.e("sendCompanyInfo Error" + throwable.getMessage());
                    dismissLoading();
                });
    }

    public void setOnWantBpConfirmListener(WantBpClickListener wantBpListener) {
        this.wantBpListener = wantBpListener;
    }

    public interface WantBpClickListener {
        void wantBpClick(CompanyUserPrivilegeBean data);
    }

    /**
     * Adds the fragment to the activity's content container, removing it first if it is already
     * added so it is not added twice. Both commits allow state loss, so they can run after the
     * activity has saved its state.
     */
    public void show(FragmentManager fragmentManager) {
        if (isAdded()) {
            fragmentManager.beginTransaction()
                    .remove(this)
                    .commitAllowingStateLoss();
        }
        fragmentManager.beginTransaction()
                .add(android.R.id.content, this, ChoiceBpProjectDialogFragment.class.getName())
                .commitAllowingStateLoss();
    }

    // Shows only the projects whose ccid was passed in, or all of them when none were
    private void showProjectList(List<CompanyUserPrivilegeBean> data) {
        // With a filter, keeps the projects whose ccid is in ccidIndex, in the order of data, and
        // stops once every filter id has been found. The stored positions do not affect the order.
        List<CompanyUserPrivilegeBean> arrayList = new ArrayList<>();
        if (ccidIndex.size() > 0) {
            for (CompanyUserPrivilegeBean bean : data) {
                String s = String.valueOf(bean.ccid);
                if (ccidIndex.get(s) != null) {
                    arrayList.add(bean);
                    if (arrayList.size() == ccidIndex.size()) {
                        break;
                    }
                }
            }
        } else {
            arrayList.addAll(data);
        }
        // More than four rows fix the list height at 200dp; shorter lists keep the layout's own
        // height.
        if (arrayList.size() > 4) {
            recyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResourceUtils.dp(200)));
        }
        adapter.setDataList(arrayList);
        llContent.setVisibility(View.VISIBLE);
    }

    /**
     * Creates the set on demand, so requests started before attachView or after detachView are
     * still tracked.
     */
    protected void addSubscription(Subscription s) {
        if (this.subscriptions == null) {
            this.subscriptions = new CompositeSubscription();
        }
        this.subscriptions.add(s);
    }
}
