/*
 * Shows the approved investor page, applies LUtils.paddingContainer to its container, and offers
 * entering the main screen or logging out. Next starts MainActivity without finishing the host;
 * switch account clears login data, opens login and finishes the host.
 */
package com.ixratia.investment.module.login.chooseIdentity;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseFragment;
import com.ixratia.investment.module.login.view.LoginActivity;
import com.ixratia.investment.module.main.view.MainActivity;
import com.ixratia.investment.utils.UserManager;

/**
 * 投资者申请通过页面
 */

public class VerifyOKFragment extends BaseFragment {
    @BindView(R.id.container)
    View container;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_verify_ok;
    }

    @Override
    protected void initView() {
        com.baiiu.tsnackbar.LUtils.paddingContainer(context, container);
    }

    @OnClick({R.id.tv_next, R.id.tv_switch_account})
    public void click(View view) {
        switch (view.getId()) {
            // Unlike the switch-account branch, the host activity is not finished here and stays
            // behind MainActivity.
            case R.id.tv_next://进入后 直接进入首页
                startActivity(MainActivity.getActivityIntent(context, MainActivity.class));
                break;
            case R.id.tv_switch_account:
                UserManager.getInstance().setUloginData(null);
                startActivity(LoginActivity.getActivityIntent(context, LoginActivity.class));
                getActivity().finish();
                break;
        }
    }
}
