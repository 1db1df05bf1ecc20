/*
 * Provides the child view shown after a highlight purchase, with two links: one opens the project
 * list in a ContainerActivity titled "我的项目", the other opens a web page at CUSTOMIZED_BP_URL with
 * "financetools_s" appended.
 */
package com.ixratia.investment.module.pay.view;

import android.content.Context;
import android.util.AttributeSet;

import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseView;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.binding.ViewPaymentSuccessHighLightBinding;
import com.ixratia.investment.module.project.startup.view.ProjectStartUpListFragment;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PaymentSuccessHighLightView extends BaseView<ViewPaymentSuccessHighLightBinding> {

    int viewIndex;

    public PaymentSuccessHighLightView(Context context) {
        super(context);
    }

    public PaymentSuccessHighLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaymentSuccessHighLightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    public void initView() {
        // Starts the target screen from the view's own context, then reports the click to Sensors
        // analytics.
        binding.tvCompleteProject.setOnClickListener(v -> {
            getContext().startActivity(ContainerActivity.newInstance(getContext(), "我的项目",
                    ProjectStartUpListFragment.class.getName()));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The page URL is the shared base constant plus a fixed suffix, the same one used by the
        // refresh and top views.
        binding.tvKnowBpService.setOnClickListener(v -> {
            getContext().startActivity(WebViewActivity.getActivityIntent(getContext(),
                    AppConstants.CUSTOMIZED_BP_URL + "financetools_s"));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
