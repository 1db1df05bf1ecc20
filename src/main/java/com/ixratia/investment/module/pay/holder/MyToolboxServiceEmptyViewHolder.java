/*
 * Shows a static block of five tiles when the tool-box list is empty. Each tile logs a tracking
 * click and then opens a detail link, a web page or an activity. All wiring happens once in the
 * constructor, so bind has nothing to update and ignores its String data. The showMoreInvestor
 * flag chosen at construction decides where the finance tile leads.
 */
package com.ixratia.investment.module.pay.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.link.UrlRouter;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.investor.view.MoreInvestorListActivity;
import com.ixratia.investment.module.pay.view.SearchTopIntroduceActivity;
import com.ixratia.investment.module.web.view.WebViewActivity;

public class MyToolboxServiceEmptyViewHolder extends BaseLayoutViewHolder<String> {

    @BindView(R.id.rl_project_refresh)
    RelativeLayout rl_project_refresh;

    @BindView(R.id.rl_project_light)
    RelativeLayout rl_project_light;

    @BindView(R.id.rl_project_top)
    RelativeLayout rl_project_top;

    @BindView(R.id.rl_project_finance)
    RelativeLayout rl_project_finance;

    @BindView(R.id.rl_project_bp)
    RelativeLayout rl_project_bp;

    @BindView(R.id.tv_more_investor)
    TextView tv_more_investor;

    /**
     * Read inside the finance tile's click handler and set only in the constructor.
     */
    private boolean showMoreInvestor;

    /**
     * The listeners are attached right after super, which has to have bound the tile fields
     * already, or they would still be null here.
     */
    public MyToolboxServiceEmptyViewHolder(Context context, ViewGroup parent,boolean showMoreInvestor) {
        super(context, R.layout.holder_toolbox_empty, parent);
        this.showMoreInvestor = showMoreInvestor;
        // Each tile logs its click under the same page key with its own event name, and only then
        // navigates.
        rl_project_refresh.setOnClickListener(v -> {
            TrackHelper.SimpleTrackClick("welrorix://my_financing_tools","project_refresh");
            UrlRouter.webUrlFormat("krtou://refreshDetail",context);
        });

        rl_project_light.setOnClickListener(v -> {
            TrackHelper.SimpleTrackClick("welrorix://my_financing_tools","salient_point");
            UrlRouter.webUrlFormat("krtou://highlightDetail",context);
        });

        rl_project_top.setOnClickListener(v -> {
            TrackHelper.SimpleTrackClick("welrorix://my_financing_tools","search_top");
            context.startActivity(SearchTopIntroduceActivity.getIntent(context,"PAY_TOP"));
        });

        // The BP tile appends a fixed suffix directly to CUSTOMIZED_BP_URL, so that constant has
        // to end where the suffix can follow.
        rl_project_bp.setOnClickListener(v -> {
            TrackHelper.SimpleTrackClick("welrorix://my_financing_tools","BP_customise");
            context.startActivity(WebViewActivity.getActivityIntent(context, AppConstants.CUSTOMIZED_BP_URL+"financetools"));
        });

        rl_project_finance.setOnClickListener(v -> {
            TrackHelper.SimpleTrackClick("welrorix://my_financing_tools","jsrz");
            // With the flag true the finance tile opens the native investor list, and with it
            // false it opens FINANCE_MORE_INVESTORS_URL in a web view.
            if(this.showMoreInvestor)
            {
                context.startActivity(MoreInvestorListActivity.getIntent(context));
            }
            else
            {
                context.startActivity(WebViewActivity.getActivityIntent(context, AppConstants.FINANCE_MORE_INVESTORS_URL));
            }
        });
        // setTextSize with a single float argument uses scaled pixels, so the size is 12sp.
        tv_more_investor.setTextSize(12);
    }

    @Override
    public void bind(String data) {

    }

}
