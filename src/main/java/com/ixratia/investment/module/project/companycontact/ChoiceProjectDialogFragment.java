/*
 * Lets the user pick one company project before a chat or a group-member view is opened. The
 * fragment is dialog-styled. onCreate reads uid, choice type, chat uid, title and an optional
 * comma-separated CCID list from the arguments. onCreateView binds the views, and initView sets
 * the title and starts loadCompanyPrivileges. A single returned company is used at once; several
 * are listed, and the confirm button acts on the adapter's selection. The chosen company either
 * opens the group-member screen or goes through sendCompanyInfo, whose outcome is posted as a
 * CallResult on EventBus, and onDestroyView unsubscribes every request held in one
 * CompositeSubscription.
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
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.container.NoBarContainerActivity;
import com.ixratia.investment.bean.CompanyUserPrivilegeBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.module.message.group.view.GroupMemberFragment;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 项目选择
 */
@SensorsDataIgnoreTrackAppViewScreen
public class ChoiceProjectDialogFragment extends RxDialogFragment implements View.OnClickListener {

    /**
     * Backs recyclerView; created in initView, filled by loadCompanyPrivileges and asked for the
     * selected item when confirm is tapped.
     */
    private ChoiceProjectAdapter adapter;
    /**
     * Holds every pending request; cleared by detachView so that responses arriving after the view
     * is destroyed are no longer delivered.
     */
    private CompositeSubscription subscriptions;

    private static final String UID_KEY = "UID";
    private static final String CHOICE_TYPE_KEY = "choiceType";
    /**
     * Recipient that sendCompanyInfo uses instead of uid whenever a CCID list was passed in.
     */
    private int chatUid;

    /**
     * User whose company privileges are loaded, unless choiceType is 2.
     */
    private int uid;
    /**
     * Chooses the queried user, the title text, and whether a pick opens group members
     * (TYPE_GROUP_MEMBER) or is sent as company info.
     */
    private int choiceType;
    public static final int TYPE_GROUP_MEMBER = -99;        // 群成员获取项目跳转
    public static final int DEFAULT_VALUE = 12;
    /**
     * Keys are the CCID strings from the argument and values their 1-based position; when
     * non-empty, only companies whose CCID is a key are listed, and the chat goes to chatUid.
     */
    private HashMap<String, Integer> ccidOrder = new HashMap<>();   // 传入的 CCID 及其顺序

    @BindView(R.id.tv_title_text) TextView tvTitleText;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.ll_content) LinearLayout llContent;
    Unbinder unbinder;

    /**
     * Optional header text; when empty, initView picks one by choiceType.
     */
    private String title;

    /**
     * Cached so that a repeated onCreateView reuses the inflated layout.
     */
    private View rootView;

    /**
     * 获取用户的公司
     */
    private void loadCompanyPrivileges() {
        // choiceType 2 queries the signed-in user's own companies instead of uid's.
        int userId = uid;
        if (choiceType == 2) {
            userId = UserManager.getInstance().getUID();
        }
        addSubscription(ApiFactory.getCompanyAPI().companyUserPrivilege(userId)
                .map(ResponseHandler.throughResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    // The loading dialog is closed first on every response path.
                    dismissLoading();
                    // A non-zero code closes the dialog and posts CallResult 1114 carrying the
                    // server message.
                    if (response.code != 0) {
                        dismissAllowingStateLoss();
                        EventBus.getDefault().post(new CallResult(1114, response.msg));
                    } else if (response.data != null && response.data.size() != 0) {
                        // The one-company shortcut is decided on the full response, before any
                        // CCID filtering, and no list is shown.
                        if (response.data.size() == 1) {
                            if (choiceType == TYPE_GROUP_MEMBER) {
                                openGroupMembers(response.data.get(0).ccid, response.data.get(0).name);
                            } else {
                                sendCompanyInfo(response.data.get(0));
                            }
                        } else {
                            llContent.setVisibility(View.VISIBLE);
                            List<CompanyUserPrivilegeBean> companyList = new ArrayList<>();
                            // Example: CCID argument "101,205" and a response with CCIDs 101, 205
                            // and 309 lists 101 and 205 in response order; the loop stops once as
                            // many matches as keys are found.
                            if (ccidOrder.size() > 0) {
                                for (CompanyUserPrivilegeBean company : response.data) {
                                    String key = String.valueOf(company.ccid);
                                    if (ccidOrder.get(key) != null) {
                                        companyList.add(company);
                                        if (companyList.size() == ccidOrder.size()) {
                                            break;
                                        }
                                    }
                                }
                            } else {
                                companyList.addAll(response.data);
                            }
                            // More than four rows fix the list at 200dp so it scrolls; four or
                            // fewer keep the wrap-content height.
                            if (companyList.size() > 4) {
                                recyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResourceUtils.dp(200)));
                            }
                            adapter.setData(companyList);
                            llContent.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A null or empty list closes the dialog, shows a toast and posts
                        // CallResult 1114.
                        dismissAllowingStateLoss();
                        TopToastUtils.showMessage("请认领项目");
                        EventBus.getDefault().post(new CallResult(1114, "对方暂无项目"));
                    }
                }, error -> {
                    // Request or mapping errors post 1114 with a message chosen by whether the
                    // device has internet, then close the dialog.
                    Logger.e(error.toString());
                    EventBus.getDefault().post(new CallResult(1114,
                            !NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败"));
                    dismissLoading();
                    dismissAllowingStateLoss();
                }));
    }

    /**
     * Only a BaseActivity host has its loading dialog closed; other hosts are left untouched.
     */
    private void dismissLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismissLoadDialog();
        }
    }

    /**
     * 初始化view
     */
    private void initView() {
        // This fragment is the adapter's click listener, so row taps arrive in onClick.
        adapter = new ChoiceProjectAdapter(getContext(),false,this,false);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // A fresh subscription container exists before loadCompanyPrivileges adds its request.
        attachView();
        String titleStr;
        // A title argument wins; otherwise the text depends on whose projects are listed and why.
        if (!TextUtils.isEmpty(this.title)) {
            titleStr = this.title;
        } else {
            int choiceType = this.choiceType;
            if (choiceType == TYPE_GROUP_MEMBER) {
                titleStr = "对方有多个项目，请选择其中之一进行创建。";
            } else if (2 == choiceType) {
                titleStr = "您有多个项目，请选择其中之一方可发起聊天。";
            } else {
                titleStr = "对方有多个项目，请选择其中之一方可发起聊天。";
            }
        }
        tvTitleText.setText(titleStr);
        // Runs after binding, since the response callback writes to llContent and recyclerView.
        loadCompanyPrivileges();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog() may return null, so the window gravity is only set when a dialog exists.
        if (getDialog() != null) {
            getDialog().getWindow().getAttributes().gravity = Gravity.CENTER;
        }
    }

    @OnClick({R.id.ll_content, R.id.tv_confirm, R.id.tv_cancel})
    @Override
    public void onClick(View v) {
        // Clicks come from the three bound views and from list rows via the adapter.
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismissLoading();
                dismiss();
                break;
            case R.id.ll_content:
                // Row clicks carry their bean as the view tag; views without one do nothing here.
                if (v.getTag() instanceof CompanyUserPrivilegeBean) {
                    CompanyUserPrivilegeBean item = (CompanyUserPrivilegeBean) v.getTag();
                    adapter.selectItem(item);
                }
                break;
            case R.id.tv_confirm:
                // Rapid repeat taps are dropped so the send request is not fired twice.
                if (AppUtils.isFastDoubleClick()) return;

                CompanyUserPrivilegeBean company = adapter.getSelectedItem();
                if (company == null) {
                    TopToastUtils.showMessage("请选择项目");
                    return;
                }
                // Group-member mode opens the member list for the picked project and sends
                // nothing.
                if (choiceType == TYPE_GROUP_MEMBER) {
                    openGroupMembers(company.ccid, company.name);
                    return;
                }
                sendCompanyInfo(company);
                break;
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field keeps its default: uid and choiceType 0, no title and an
        // empty CCID map.
        if (getArguments() != null) {
            uid = getArguments().getInt(UID_KEY);
            choiceType = getArguments().getInt(CHOICE_TYPE_KEY);
            chatUid = getArguments().getInt("CHAT_UID");
            title = getArguments().getString("title");
            String ccids = getArguments().getString("CCID");
            // Cleared before refilling so stale keys never remain; "101,205" becomes {101→1,
            // 205→2}, and a repeated CCID keeps its last position.
            ccidOrder.clear();
            if (!TextUtils.isEmpty(ccids)) {
                String[] array = ccids.split(",");
                for (int i = 0; i < array.length; i++) {
                    ccidOrder.put(array[i], i+1);
                }
            }
        }
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog_alpha_style);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog_alpha_style);
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The layout is reused, but binding and initView run on every call, so each new view
        // reloads the companies.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.dialog_choice_project, container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Unsubscribes before the views are unbound so no response callback touches a nulled view.
        detachView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        // Every dismissal path also hides the host's loading dialog.
        dismissLoading();
        super.onDismiss(dialog);
    }

    /**
     * Sets only uid and choiceType; the title, CHAT_UID and CCID keys that onCreate reads are not
     * set here.
     */
    public static ChoiceProjectDialogFragment instance(int uid, int choiceType) {
        ChoiceProjectDialogFragment fragment = new ChoiceProjectDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(UID_KEY, uid);
        bundle.putInt(CHOICE_TYPE_KEY, choiceType);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void sendCompanyInfo(CompanyUserPrivilegeBean company) {
        // With a CCID list the company info goes to chatUid, otherwise to uid.
        int targetId = uid;
        if (ccidOrder.size() > 0) {
            targetId = chatUid;
        }
        // 沟通身份
        String mChatIdentity = null;
        // When isServiceOrgValue() is true the identity stays null; otherwise it is derived from
        // choiceType.
        if (!UserManager.getInstance().isServiceOrgValue()) {
            mChatIdentity = UserManager.getInstance().setChatIdentityByChoiceType(choiceType);
        }
        // Effectively final copy needed by the lambda below.
        int finalTargetId = targetId;
        addSubscription(ApiFactory.getMessageAPI().sendCompanyInfo(company.ccid, targetId, mChatIdentity)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(response -> {
                    if (response.code != 0) {
                        EventBus.getDefault().post(new CallResult(1114, response.msg));
                    } else {
                        // On success the recipient is stored on the bean before it is posted as
                        // CallResult 1113, so listeners see who received it.
                        company.personId = finalTargetId;
                        EventBus.getDefault().post(new CallResult(1113, company));
                    }
                    // Every outcome closes the loading dialog and the fragment.
                    dismissLoading();
                    dismissAllowingStateLoss();
                }, error -> {
                    EventBus.getDefault().post(new CallResult(1114,
                        !NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败"));
                    dismissLoading();
                    dismissAllowingStateLoss();
                }));
    }

    private void showLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadDialog();
        }
    }

    /**
     * Removes this instance first if it is already added, then adds it into the activity's content
     * container; commitAllowingStateLoss lets both commits run even after state has been saved.
     */
    public void show(FragmentManager manager) {
        if (isAdded()) {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
        }
        manager.beginTransaction().add(android.R.id.content, this, ChoiceProjectDialogFragment.class.getName()).commitAllowingStateLoss();
    }

    /**
     * 打开群成员列表
     */
    private void openGroupMembers(int ccid, String projectName) {
        Bundle bundle = new Bundle();
        bundle.putInt("MEMBER_TYPE", 3);
        bundle.putInt("GROUP_ID", ccid);
        bundle.putString("GROUP_NAME", projectName);
        // Member type 3 and the project's ccid as group id are handed to GroupMemberFragment
        // inside NoBarContainerActivity.
        startActivity(NoBarContainerActivity.newInstance(getContext(), GroupMemberFragment.class.getName(), bundle));
        dismissLoading();
        dismiss();
    }

    public void attachView() {
        subscriptions = new CompositeSubscription();
    }

    public void detachView() {
        if (subscriptions != null) {
            subscriptions.unsubscribe();
            subscriptions = null;
        }
    }

    /**
     * Lazily creates the container, so a request added after detachView is still tracked.
     */
    protected void addSubscription(Subscription subscription) {
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        subscriptions.add(subscription);
    }
}
