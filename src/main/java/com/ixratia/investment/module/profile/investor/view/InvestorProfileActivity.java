/*
 * Shows one investor's profile page. The investor id arrives in the launching intent and is stored
 * on an InvestorProfilePresenter, which gets this activity as its InvestorProfileView. The
 * presenter's callbacks (baseInfo, investments, the empty/error pages and the prompts) feed an
 * InvestorAdapter shown in the RecyclerView. A single click handler serves the two toolbar buttons
 * and the row views the adapter builds, routing by view id and by the object stored in each view's
 * tag to other profile screens. The adapter is only created in initView, so every callback that
 * touches it relies on initView having run first.
 */
package com.ixratia.investment.module.profile.investor.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.InvestorBasic;
import com.ixratia.investment.bean.InvestorData;
import com.ixratia.investment.bean.InvestorInvestmentData;
import com.ixratia.investment.bean.InvestorOrg;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.profile.ProfileBaseActivity;
import com.ixratia.investment.module.profile.investor.InvestorProfileView;
import com.ixratia.investment.module.profile.investor.presenter.InvestorProfilePresenter;
import com.ixratia.investment.module.profile.investor.view.adapter.InvestorAdapter;
import com.ixratia.investment.module.profile.investor.view.holder.InvestorBriefHolder;
import com.ixratia.investment.module.profile.vc.view.VCProfileActivity;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.utils.ActivityStackManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.baiiu.tsnackbar.Prompt;
import com.baiiu.tsnackbar.LUtils;
import com.baiiu.tsnackbar.TSnackbar;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class InvestorProfileActivity extends ProfileBaseActivity implements View.OnClickListener, InvestorProfileView {

    public static final String EXTRA_INVESTOR_ID = "investor_id";
    public static final String EXTRA_SOURCE = "source";

    /**
     * Builds the launch intent: the id (parameter named vcId) goes under EXTRA_INVESTOR_ID and the
     * source string is passed on for tracking.
     */
    public static Intent getIntent(Context context, int vcId, String source) {
        return new Intent(context, InvestorProfileActivity.class).putExtra(EXTRA_INVESTOR_ID, vcId).putExtra(EXTRA_SOURCE, source);
    }


    @BindView(R.id.rv_profile)
    RecyclerView rvProfile;
    @BindView(R.id.loading)
    MaterialProgressBar loading;

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_close)
    ImageView toolbarClose;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Created in initView; its title field is also passed to the full project list screen.
     */
    InvestorAdapter adapter;

    /**
     * Holds investorId, which this activity and the adapter both read after it is set in
     * initOnCreate.
     */
    InvestorProfilePresenter presenter;

    /**
     * Sets limitEnabled on the ActivityStackManager and the inherited needChangeTitleSize flag as
     * a side effect of supplying the layout, which is the shared activity_vc_profile layout.
     */
    @Override
    protected int provideLayoutId() {
        ActivityStackManager.get().limitEnabled = true;
        needChangeTitleSize = true;
        return R.layout.activity_vc_profile;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {

        // Draws under the status bar; initView later pads the toolbar to match.
        LUtils.translucentToStatusBar(this);

        presenter = new InvestorProfilePresenter();
        presenter.attachView(this);

        // A missing extra yields -1, so any negative id closes the screen before tracking or
        // loading starts.
        presenter.investorId = getIntent().getIntExtra(EXTRA_INVESTOR_ID, -1);
        if (presenter.investorId < 0) {
            finish();
            return;
        }

        if (presenter.investorId == -1) {
            finish();
            return;
        }

        String source = getIntent().getStringExtra(EXTRA_SOURCE);
        // The page view is tracked with the id as a string and the source as received, which is
        // null if the extra was absent.
        TrackHelper.profilePage("investor_profile", presenter.investorId+"", source);
        presenter.init();
        // start is also what the retry button calls, so it must be safe to call again after an
        // error.
        presenter.start();
    }

    @Override
    @OnClick({R.id.toolbar_close, R.id.toolbar_back})
    public void onClick(View view) {
        // Toolbar ids are bound through the generated binding; the other ids come from row views,
        // because the adapter receives this activity as its click listener, and their tags carry
        // the row data.
        switch (view.getId()) {
            case R.id.toolbar_close:
                ActivityStackManager.get().clearClose();
                break;
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.tv_open:
                // Expanding the brief sets showAll on the holder, lifts the line limit of its text
                // and notifies the adapter so the row is measured again.
                if (view.getTag() instanceof InvestorBriefHolder) {
                    ((InvestorBriefHolder) view.getTag()).showAll = true;
                    ((TextView) ((InvestorBriefHolder) view.getTag()).itemView.findViewById(R.id.tv_content)).setMaxLines(99999);
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_retry:
                presenter.start();
                break;
            case R.id.tv_open_all:
                // adapter.title holds the shortened name and, once investments have arrived, a
                // second line with the project count.
                startActivity(InvestorMoreProjectsActivity.getIntent(this, presenter.investorId, adapter.title, "investor_profile"));
                break;
            case R.id.search_info_rl:
                if (view.getTag() instanceof InvestorOrg) {
                    startActivity(VCProfileActivity.getIntent(this, ((InvestorOrg) view.getTag()).id, "investor_profile"));
                }
                break;
            case R.id.tv_vc:
                if (view.getTag() instanceof InvestorBasic) {
                    InvestorBasic investorBasic = (InvestorBasic) view.getTag();
                    // An orgId of 0 means no organisation; only the two org types below open a
                    // screen, and any other type is ignored.
                    if (investorBasic.orgId != 0) {
                        if ("COMPANY_INVEST_DEPT".equals(investorBasic.orgTypeEnum)) {
                            startActivity(CompanyProfileV2Activity.instance(this, investorBasic.orgId + "", "ventureCompany_list"));
                        } else if ("ORG_INVESTOR".equals(investorBasic.orgTypeEnum)) {
                            startActivity(VCProfileActivity.getIntent(this, investorBasic.orgId, "investor_profile"));
                        }
                    }
                }
                break;
            case R.id.rl_vc_project:
                // The tag holds the company id as an Integer, passed on as a string.
                if (view.getTag() instanceof Integer) {
                    startActivity(CompanyProfileV2Activity.instance(this, ((Integer) view.getTag()) + "", "investor_profile"));
                }
                break;
        }
    }

    @Override
    public void initView() {

        // 透明标题栏
        if (null != toolbar) {
            LUtils.paddingContainer(this, toolbar);
            toolbar.setBackgroundColor(Color.TRANSPARENT);
            if (null != toolbarTitle) {
                toolbarTitle.setTextColor(Color.TRANSPARENT);
            }
        }
        // 内嵌
        if (null != toolbarClose) {
            toolbarClose.setVisibility(ActivityStackManager.get().exceedsLimit ? View.VISIBLE : View.INVISIBLE);
        }

        layoutManager = new WrapContentLinearLayoutManager(this);
        rvProfile.setLayoutManager(layoutManager);
        // false turns off footer load-more; this activity serves as both the row click listener
        // and the retry listener.
        adapter = new InvestorAdapter(this, false, this, presenter.investorId);
        rvProfile.setAdapter(adapter);
        adapter.setErrorRetryListener(this);

        bindListWithHeader(rvProfile, adapter);

    }


    @Override
    public void baseInfo(InvestorData data) {
        if (null != data) {
            setTitle((null != data.basic ? data.basic.name : ""));
        }
        adapter.setBaseData(data, null);
        loading.setVisibility(View.GONE);
    }

    @Override
    public void investments(InvestorInvestmentData data) {
        // Passing null base data keeps the sections already set by baseInfo, because setBaseData
        // only adds entries.
        adapter.setBaseData(null, data);
    }

    @Override
    public void showEmptyPage(String msg) {
        // Empty and error states are set as opposites; the toolbar turns solid since there is no
        // header behind it.
        adapter.setEmpty(true, msg);
        adapter.setError(false, msg);
        adapter.notifyDataSetChanged();
        loading.setVisibility(View.GONE);
        if (null != toolbar) {
            toolbar.setBackgroundColor(ViewUtils.getColor(R.color.colorPrimary));
        }
    }

    @Override
    public void showErrorPage(String msg) {
        // Same as the empty page with the flags reversed.
        adapter.setError(true, msg);
        adapter.setEmpty(false, msg);
        adapter.notifyDataSetChanged();
        loading.setVisibility(View.GONE);
        if (null != toolbar) {
            toolbar.setBackgroundColor(ViewUtils.getColor(R.color.colorPrimary));
        }
    }

    @Override
    public void showSuccessInfo(String msg) {
        // Blank messages show no snackbar.
        if (!TextUtils.isEmpty(msg)) {
            TSnackbar.make(rvProfile, msg, Prompt.SUCCESS).show();
        }

    }

    @Override
    public void showErrorInfo(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            TSnackbar.make(rvProfile, msg, Prompt.ERROR).show();
        }
    }
}
