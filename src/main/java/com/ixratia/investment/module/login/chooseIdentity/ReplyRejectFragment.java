/*
 * Shows the rejection page for an investor application with the refusal message held by
 * UserManager, and offers reapplying, switching identity or logging out. Reapply opens the
 * application web page. Switch pops the back stack if a fragment tagged with
 * ChooseIdentityActivity's class name is found, and otherwise replaces this page with
 * ChooseIdentityFragment. Switch account clears login data, opens login and finishes the host.
 */
package com.ixratia.investment.module.login.chooseIdentity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConfig;
import com.ixratia.investment.base.BaseFragment;
import com.ixratia.investment.module.login.view.LoginActivity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.UserManager;

/**
 * 投资者申请未通过页面
 */

public class ReplyRejectFragment extends BaseFragment {

    @BindView(R.id.container)
    View container;
    @BindView(R.id.textView2)
    TextView refuseMsgView;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_reply_reject;
    }

    @Override
    protected void initView() {
        com.baiiu.tsnackbar.LUtils.paddingContainer(context, container);
        // A null or empty refusal message is shown as empty text.
        refuseMsgView.setText(TextUtils.isEmpty(UserManager.getInstance().getInvestorRefuseMsg()) ? "" : UserManager.getInstance().getInvestorRefuseMsg());
    }

    @OnClick({R.id.tv_switch_account, R.id.tv_switch_startup, R.id.tv_re_reply})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_re_reply:
                //重新申请
                startActivity(WebViewActivity.getActivityIntent(context, AppConfig.INVESTOR_APPLY_URL));
                break;
            // The chooser is reached by popping the back stack when a fragment with the activity's
            // class name as tag exists, otherwise by replacing this page in the content container.
            case R.id.tv_switch_startup:
                //切换身份
                if (null != getFragmentManager().findFragmentByTag(ChooseIdentityActivity.class.getName()))
                    getFragmentManager().popBackStack();//有首页则退回到首页
                else
                    getFragmentManager().beginTransaction()
                            .replace(android.R.id.content, new ChooseIdentityFragment(), ChooseIdentityFragment.class.getName())
                            .commitAllowingStateLoss();
                break;
            case R.id.tv_switch_account:
                // Login data is cleared before login starts, and the host is finished so back does
                // not return to this page.
                UserManager.getInstance().setUloginData(null);
                startActivity(LoginActivity.getActivityIntent(context, LoginActivity.class));
                getActivity().finish();
                break;
        }
    }
}
