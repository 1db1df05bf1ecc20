/*
 * Shows a pay prompt whose message and confirm-button price depend on a pay type and flags passed
 * as fragment arguments through the static instance factories. onCreate copies the arguments into
 * fields, and onCreateView inflates the layout, binds views with ButterKnife and then calls
 * initView, which reads prices and the service-org flag from UserManager. Confirm posts a
 * CallResult on the default EventBus, with an op code chosen by pay type and an optional
 * PayContactBean payload, and then dismisses. Cancel only dismisses. onStart widens the window to
 * the display width, and show(FragmentManager) re-adds the dialog under its class name.
 */
package com.ixratia.investment.module.pay.view;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseDialogFragment;
import com.ixratia.investment.bean.PayContactBean;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.utils.UserManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;

public class NeedPayDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    /*联系*/
    public static final int TYPE_CONTACT = 1;
    public static final int TYPE_BP = 10;
    public static final int TYPE_CONTACT_PAY = 11;
    public static final int TYPE_USER_CONTACT = 21;
    public static final int TYPE_SERVICE_ORG = 31;

    /**
     * Bundle keys under which the factories store their arguments.
     */
    private static final String ARG_PAY_TYPE = "PAY_TYPE";
    private static final String ARG_CONSUME_TIME = "CONSUME_TIME";
    private static final String ARG_VALUE = "VALUE";

    private static final String ARG_CONTENT = "CONTENT";
    private static final String ARG_NEED_CHOICE = "NEED_CHOICE";
    private static final String ARG_IS_PROJECT_CONTACT = "isProjectContact";


    private static final String BP_TIP_MESSAGE =
            "今天您已经查看5个项目BP，继续查看需购买次数，购买后您将获得该项目BP永久查看权限。\n\n"
                    + "同时，项目BP会发送至您的邮箱，请及时查看！";
    private static final String FREE_LIMIT_MESSAGE = "您今天的免费次数已用完。";
    private static final String BUY_BP_PERMISSION_MESSAGE = "购买成功后您将获得该项目BP永久查看权限。";
    private static final String BUY_CONTACT_PERMISSION_MESSAGE = "购买成功后您将获得该项目联系方式永久查看权限。";
    private static final String FREE_LIMIT_MESSAGE_TEXT = "您今天的免费次数已用完。";
    private static final String FREE_LIMIT_MESSAGE_ALT = "您今天的免费次数已用完。";
    private static final String NO_CHAT_PERMISSION_MESSAGE =
        "您暂无权限主动发起聊天，如有需要，请购买以主动发起聊天，购买成功后可以申请交换微信/电话。";
    private static final String APPLY_CHAT_PAY_MESSAGE =
        "申请查看BP需购买聊天，购买成功后将进入聊天内向创业者申请查看BP。";

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_button)
    LinearLayout llButton;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.view_line_h)
    View viewLineH;

    Unbinder unbinder;

    private View rootView;
    private int payType;
    private int value;
    private String content;
    private int needChoice;
    private boolean isProjectContact;

    /**
     * Chooses the price and the message for the current payType. It must run after binding because
     * it writes to the bound views. Any type not matched here falls to the last branch, including
     * 0 from instance() or from missing arguments, and gets the BP price and BP_TIP_MESSAGE.
     */
    private void initView() {
        int buy = 0;
        if (payType == TYPE_CONTACT) {
            buy = UserManager.getInstance().getContactPayMoney();
            tvContent.setText(FREE_LIMIT_MESSAGE_TEXT);
        } else if (payType == TYPE_SERVICE_ORG){
            buy = UserManager.getInstance().getBPPayMoney();
            tvContent.setText(UserManager.getInstance().isServiceOrgValue() ? BUY_BP_PERMISSION_MESSAGE
                : FREE_LIMIT_MESSAGE_TEXT);
            tvCancel.setText("取消");
        } else if (payType == TYPE_CONTACT_PAY) {
            buy = UserManager.getInstance().getContactPayMoney();
            tvContent.setText(BUY_CONTACT_PERMISSION_MESSAGE);
            tvCancel.setText("取消");
        } else if (payType == TYPE_USER_CONTACT) {
            buy = UserManager.getInstance().getUserContactPayMoney();
            // A needChoice of 4 has its own service-org message. For example, TYPE_USER_CONTACT
            // with needChoice 4 and the service-org flag true shows APPLY_CHAT_PAY_MESSAGE. With
            // the flag false it shows the free-limit text.
            if (4 == needChoice) {
                tvContent.setText(UserManager.getInstance().isServiceOrgValue() ?APPLY_CHAT_PAY_MESSAGE : FREE_LIMIT_MESSAGE_TEXT);
            } else {
                tvContent.setText(UserManager.getInstance().isServiceOrgValue() ? (isProjectContact ?
                    BUY_CONTACT_PERMISSION_MESSAGE : NO_CHAT_PERMISSION_MESSAGE) : FREE_LIMIT_MESSAGE_TEXT);
            }
            tvCancel.setText("取消");
        } else if (payType == TYPE_BP) {
            buy = UserManager.getInstance().getBPPayMoney();
            tvContent.setText(BUY_BP_PERMISSION_MESSAGE);
            tvCancel.setText("取消");
        } else {
            buy = UserManager.getInstance().getBPPayMoney();
            tvContent.setText(BP_TIP_MESSAGE);
        }
        // A price of 0 leaves the confirm button with the text from the layout. A price of 30
        // gives "30鲸币查看".
        if(0!=buy){
            tvConfirm.setText(String.format("%d鲸币查看", buy));
        }
    }

    /**
     * Leaves ARG_IS_PROJECT_CONTACT unset, so onCreate reads false for it.
     */
    public static NeedPayDialogFragment instance(int consumeType , int consumeTime, int value,String content,int needChoice) {
        NeedPayDialogFragment fragment = new NeedPayDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_PAY_TYPE, consumeType);
        bundle.putInt(ARG_CONSUME_TIME, consumeTime);
        bundle.putInt(ARG_VALUE, value);
        bundle.putString(ARG_CONTENT, content);
        bundle.putInt(ARG_NEED_CHOICE, needChoice);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static NeedPayDialogFragment instance(int consumeType , int consumeTime, int value,String content,int needChoice,
        boolean isProjectContact) {
        NeedPayDialogFragment fragment = new NeedPayDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_PAY_TYPE, consumeType);
        bundle.putInt(ARG_CONSUME_TIME, consumeTime);
        bundle.putInt(ARG_VALUE, value);
        bundle.putString(ARG_CONTENT, content);
        bundle.putInt(ARG_NEED_CHOICE,needChoice);
        bundle.putBoolean(ARG_IS_PROJECT_CONTACT, isProjectContact);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Leaves value unset, so onCreate reads 0 and confirm posts no PayContactBean.
     */
    public static NeedPayDialogFragment instance(int consumeType, int consumeTime) {
        NeedPayDialogFragment fragment = new NeedPayDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_PAY_TYPE, consumeType);
        bundle.putInt(ARG_CONSUME_TIME, consumeTime);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static NeedPayDialogFragment instance(int consumeType) {
        NeedPayDialogFragment fragment = new NeedPayDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_PAY_TYPE, consumeType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Type 0 matches no TYPE_ constant, so initView shows the default BP tip and confirm uses op
     * code 1091.
     */
    public static NeedPayDialogFragment instance() {
        NeedPayDialogFragment fragment = new NeedPayDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_PAY_TYPE, 0);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @OnClick({ R.id.tv_cancel, R.id.tv_confirm })
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                getDialog().dismiss();
                break;
            // Op code is 1092 for TYPE_CONTACT and TYPE_CONTACT_PAY and 1116 for
            // TYPE_USER_CONTACT. Every other type gets 1091, including TYPE_BP, TYPE_SERVICE_ORG
            // and 0.
            case R.id.tv_confirm:
                //去支付
                int opCode = ((payType == TYPE_CONTACT || payType == TYPE_CONTACT_PAY) ? 1092
                    : ((payType == TYPE_USER_CONTACT) ? 1116
                    : 1091));
                CallResult callResult = new CallResult(opCode);
                // The payload is attached only for a nonzero value. Otherwise the event goes out
                // without a PayContactBean in values.
                if(value!=0){
                    callResult.values = new PayContactBean(value,content,needChoice);
                }
                // Subscribers receive the result before the dialog is dismissed.
                EventBus.getDefault().post(callResult);
                getDialog().dismiss();
                break;
        }
        // Runs for every click that reaches this method, after the switch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: 0, null and false.
        if (getArguments() != null) {
            payType = getArguments().getInt(ARG_PAY_TYPE);
            value = getArguments().getInt(ARG_VALUE);
            content = getArguments().getString(ARG_CONTENT);
            needChoice = getArguments().getInt(ARG_NEED_CHOICE);
            isProjectContact = getArguments().getBoolean(ARG_IS_PROJECT_CONTACT);
        }
        fullScreen = true;
        bottomStyle = false;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // The inflated view is kept across view recreation and reused. Binding and initView still
        // run on every call, so texts are set again each time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.dialog_need_pay, container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and click listeners. The binding throws IllegalStateException if
        // it is unbound a second time.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // If there is no activity, dm is not filled and the width passed to setLayout stays 0.
        DisplayMetrics dm = new DisplayMetrics();
        if (getActivity() != null) {
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        }
        if (getDialog().getWindow() != null) {
            // Width becomes the display width in pixels while the current height is kept.
            getDialog().getWindow().setLayout((dm.widthPixels), getDialog().getWindow().getAttributes().height);
        }
    }

    /**
     * If already added, the dialog is removed first and then added again under its class name.
     * Both commits tolerate a saved state instead of throwing, and each runs asynchronously as its
     * own transaction.
     */
    public void show(FragmentManager fragmentManager) {
        if (isAdded()) {
            fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
        }
        fragmentManager.beginTransaction().add(this, NeedPayDialogFragment.class.getName()).commitAllowingStateLoss();
    }
}
