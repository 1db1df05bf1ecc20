/*
 * Confirms a QR-code login for a token. startActivity puts the token into the arguments and opens
 * this fragment in ContainerActivity; onViewInflated reads it back and closes the host when it is
 * empty. The login button sends the token to qrcodeLogin. A zero response code closes the host,
 * while any other code or a failed request shows a top toast.
 */
package com.ixratia.investment.module.login.view;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BaseBindingFragment;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.trello.rxlifecycle.android.FragmentEvent;

public class ScanLoginFragment extends BaseBindingFragment {

    /**
     * Argument key shared by startActivity and onViewInflated.
     */
    public static final String TOKEN_KEY = "token";

    @BindView(R.id.iv_back) ImageView ivBack;
    @BindView(R.id.tv_exit) TextView tvExit;
    @BindView(R.id.iv_text) ImageView ivText;
    @BindView(R.id.iv_computer) ImageView ivComputer;
    @BindView(R.id.tv_computer_text) TextView tvComputerText;
    @BindView(R.id.tv_login) TextView tvLogin;

    private String token;

    @Override
    protected void onViewInflated() {
        if (getArguments() != null) {
            token = getArguments().getString(TOKEN_KEY);
        }
        // Without a token there is nothing to confirm, so the host activity is closed.
        if (TextUtils.isEmpty(token)) {
            getActivity().finish();
        }
    }

    private void loginByQrCode(final String token) {
        // The request runs through RxSchedulers.switchSchedulers and is bound to
        // FragmentEvent.DESTROY, so a reply that comes after the fragment is destroyed is not
        // delivered. A nonzero code shows the server's message. Errors show a disconnected-network
        // message when NetworkUtils.hasInternet() is false and a generic request-failure message
        // otherwise.
        ApiFactory.getChanceAPI().qrcodeLogin(token)
                .compose(RxSchedulers.switchSchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(response -> {
                    if (response.code != 0) {
                        showErrorMsg(response.msg);
                        return;
                    }
                    if (activityFinished()) {
                        return;
                    }
                    getActivity().finish();
                }, e -> {
                    if (activityFinished()) {
                        return;
                    }
                    showErrorMsg(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                });
    }

    private void showErrorMsg(final String errorMsg) {
        TopToastUtils.showMessage(errorMsg);
    }

    public static void startActivity(final Context context, final String token) {
        final Bundle bundle = new Bundle();
        bundle.putString(TOKEN_KEY, token);
        context.startActivity(ContainerActivity.newInstance(context, "", ScanLoginFragment.class.getName(),
                bundle));
    }

    @OnClick({R.id.iv_back, R.id.tv_exit, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back and exit both close the host without logging in.
            case R.id.tv_exit:
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.tv_login:
                loginByQrCode(token);
                break;
            default:
                break;
        }
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_scan_login;
    }


}
