/*
 * A dialog fragment that asks the user to accept the updated user service agreement and privacy
 * policy, with two ranges of its body text acting as links to web pages. Confirm reports
 * acceptance to the server, records it locally through UserManager and dismisses. Cancel dismisses
 * and finishes activities through ActivityStackManager. On dismissal, if UserManager still reports
 * the agreement as needing display, the host activity is finished, login data is cleared and the
 * main screen is restarted.
 */
package com.ixratia.investment.widget.dialog;

import com.orhanobut.logger.Logger;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseDialogFragment;
import com.ixratia.investment.module.main.view.MainActivity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ActivityStackManager;
import com.ixratia.investment.utils.ResourceUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 用户协议登陆弹窗
 */
public class UserAgreementLoginDialog extends BaseDialogFragment implements View.OnClickListener, DialogInterface.OnDismissListener {


    public static UserAgreementLoginDialog instance() {
        return new UserAgreementLoginDialog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the base class's fullScreen flag during onCreate, ahead of onCreateView.
        fullScreen = true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_user_agreement_login, container, false);
        initViews(view);
        return view;
    }

    /**
     * Hooks both buttons to onClick and fills the body text along with its links.
     */
    private void initViews(View view) {
        ResourceUtils.findById(view, R.id.tv_cancel).setOnClickListener(this);
        ResourceUtils.findById(view, R.id.tv_confirm).setOnClickListener(this);
        TextView tv_content = ResourceUtils.findById(view, R.id.tv_content);
        setAgreementText(tv_content);
    }

    /**
     * Tells the server through the settings API that the agreement was accepted; the request runs
     * on the io scheduler, a success is ignored and a failure is only logged, so the local flag
     * set in onClick does not wait on the reply.
     */
    public void setUserAgreementStatus() {
        ApiFactory.getSettingsAPI().agreementClick()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> {
            }, throwable -> {
                Logger.d(throwable.toString());
            });

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // If UserManager still says the agreement must be shown, the host activity is finished
        // unless it is already finishing, login data is cleared and the main screen is restarted.
        if (UserManager.getInstance().needShowUserAgreement()) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                getActivity().finish();
            }
            UserManager.getInstance().setUloginData(null);
            MainActivity.startMain(true);
        }
    }

    public void showDialog(FragmentManager manager) {
        manager.beginTransaction()
            .add(this, UserAgreementLoginDialog.class.getName())
            .commitAllowingStateLoss();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Confirm starts the server call and sets the local flag before dismissing, so the flag is
        // already in place when onDismiss checks needShowUserAgreement.
        if (view.getId() == R.id.tv_cancel) {
            dismissDialog();
            ActivityStackManager.get().finishActs(true);
        } else if (view.getId() == R.id.tv_confirm) {
            setUserAgreementStatus();//我的服务接口
            UserManager.getInstance().setShowUserAgreementStatus();//本地状态
            dismissDialog();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Appends the fixed message, then lays a click span and a colour span over each of two ranges:
     * one eight characters long opening the protocol page and one six characters long opening the
     * privacy page, both under ASSET_BASE_URL in WebViewActivity.
     */
    private void setAgreementText(TextView tv) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append("感谢您信任并使用星河的产品和服务。\n我们依据最新的法律要求，更新了《用户服务协议》及《隐私政策》，特向您推送本提示。请仔细阅读并充分理解相关条款。\n\n您点击“同意”，即表示您已阅读并同意更新后的《用户服务协议》及《隐私政策》，星河将尽全力保障您的合法权益为您提供更优质的产品和服务。");
        ClickableSpan protocolSpan = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                startActivity(WebViewActivity.getActivityIntent(getContext(), AppConstants.ASSET_BASE_URL + "m/#/help/protocol"));
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }


            // Draws the link in the paint's link colour with no underline or shadow.
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        };
        // Both ranges are measured back from the end of the text the TextView holds before setText
        // runs, not from the builder, so editing either the layout text or the appended message
        // shifts them.
        int protocolStart = tv.getText().toString().length() - 44;
        int protocolEnd = tv.getText().toString().length() - 36;
        spannableString.setSpan(protocolSpan, protocolStart, protocolEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan protocolColorSpan = new ForegroundColorSpan(Color.parseColor("#377DCE"));
        spannableString.setSpan(protocolColorSpan, protocolStart, protocolEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int privacyStart = tv.getText().toString().length() - 35;
        int privacyEnd = tv.getText().toString().length() - 29;

        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                startActivity(WebViewActivity.getActivityIntent(getContext(), AppConstants.ASSET_BASE_URL + "m/#/help/secret1"));
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }


            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        };
        spannableString.setSpan(privacySpan, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan privacyColorSpan = new ForegroundColorSpan(Color.parseColor("#377DCE"));
        spannableString.setSpan(privacyColorSpan, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what makes the click spans respond to taps.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setLongClickable(false);
        tv.setText(spannableString);
    }
}
