/*
 * Provides the child view shown after a project-refresh purchase, with the same two links as the
 * highlight view: the project list opened in a ContainerActivity titled "我的项目", and a web page at
 * CUSTOMIZED_BP_URL plus "financetools_s".
 */
package com.ixratia.investment.module.pay.view;

import android.content.Context;
import android.util.AttributeSet;

import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseView;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.binding.ViewPaymentSuccessProjectRefreshBinding;
import com.ixratia.investment.module.project.startup.view.ProjectStartUpListFragment;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PaymentSuccessProjectRefreshView extends
        BaseView<ViewPaymentSuccessProjectRefreshBinding> {

    public PaymentSuccessProjectRefreshView(Context context) {
        super(context);
    }

    public PaymentSuccessProjectRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaymentSuccessProjectRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    public void initView() {
        // Opens the project list fragment inside the generic container activity, then reports the
        // click to Sensors analytics.
        binding.completeProject.setOnClickListener(v -> {
            getContext().startActivity(ContainerActivity.newInstance(getContext(), "我的项目",
                    ProjectStartUpListFragment.class.getName()));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Builds the web page URL from the shared base constant and a fixed suffix before
        // reporting the click.
        binding.knowBpService.setOnClickListener(v -> {
            getContext().startActivity(WebViewActivity.getActivityIntent(getContext(), AppConstants.CUSTOMIZED_BP_URL + "financetools_s"));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
