/*
 * Shows an organization's profile as one scrolling list and routes its clicks. The screen is
 * started through getIntent with an org id and a source tag; initOnCreate creates a
 * VCProfilePresenter, attaches this view, stores the id on it and starts loading. The
 * VCProfileView callbacks baseInfo, investments and members each hand their part to the VCAdapter,
 * which merges the parts into list rows, while the empty, error and tip callbacks switch the list
 * to a state page or show a snackbar. One onClick method serves both toolbar buttons and the list,
 * telling views apart by id and reading each target from the view's tag.
 */
package com.ixratia.investment.module.profile.vc.view;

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
import com.ixratia.investment.bean.OrgBaseData;
import com.ixratia.investment.bean.OrgInvestmentData;
import com.ixratia.investment.bean.OrgMemberData;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.profile.ProfileBaseActivity;
import com.ixratia.investment.module.profile.investor.view.InvestorProfileActivity;
import com.ixratia.investment.module.profile.vc.VCProfileView;
import com.ixratia.investment.module.profile.vc.presenter.VCProfilePresenter;
import com.ixratia.investment.module.profile.vc.view.adapter.VCAdapter;
import com.ixratia.investment.module.profile.vc.view.holder.VCBriefHolder;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.ActivityStackManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.utils.share.ShareManager;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.baiiu.tsnackbar.Prompt;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class VCProfileActivity extends ProfileBaseActivity implements View.OnClickListener, VCProfileView {

    /**
     * Intent extra keys; getIntent writes them and initOnCreate reads them back.
     */
    public static final String EXTRA_ORG_ID = "org_id";
    public static final String EXTRA_SOURCE = "source";

    @BindView(R.id.rv_profile) RecyclerView rvProfile;
    @BindView(R.id.loading) MaterialProgressBar loading;
    @BindView(R.id.toolbar_back) ImageView toolbarBack;
    @BindView(R.id.toolbar_close) ImageView toolbarClose;
    @BindView(R.id.toolbar_title) TextView toolbarTitle;
    @BindView(R.id.toolbar) Toolbar toolbar;

    VCProfilePresenter presenter;
    VCAdapter adapter;

    /**
     * orgId should not be -1, since initOnCreate treats -1 as a missing id and closes the screen.
     */
    public static Intent getIntent(Context context, int orgId, String source) {
        return new Intent(context, VCProfileActivity.class).putExtra(EXTRA_ORG_ID, orgId).putExtra(EXTRA_SOURCE, source);
    }

    @Override
    protected int provideLayoutId() {
        ActivityStackManager.get().limitEnabled = true;
        needChangeTitleSize = true;
        return R.layout.activity_vc_profile;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        com.baiiu.tsnackbar.LUtils.translucentToStatusBar(this);
        presenter = new VCProfilePresenter();
        // The view is attached before orgId is set and before init and start are called, so the
        // presenter has this activity when loading begins.
        presenter.attachView(this);
        presenter.orgId = getIntent().getIntExtra(EXTRA_ORG_ID, -1);
        // getIntExtra falls back to -1 when the extra is absent, so a launch without an id closes
        // the screen with no tracking and no loading.
        if (presenter.orgId == -1) {
            finish();
        } else {
            final String source = getIntent().getStringExtra(EXTRA_SOURCE);
            // The id is turned into a string for the tracking call; source is null if the intent
            // carried none.
            TrackHelper.profilePage("org_profile", presenter.orgId + "", source);
            presenter.init();
            presenter.start();
        }
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_close})
    @Override
    public void onClick(View view) {
        // Only the two toolbar ids are bound through @OnClick; the other ids can arrive because
        // this activity is also passed to the adapter as its click listener and error-retry
        // listener.
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_close:
                ActivityStackManager.get().clearClose();
                break;
            case R.id.tv_open:
                // Tags are checked by type, so a view with a missing or different tag is ignored.
                // Expanding marks the brief holder, lifts its line limit on the content text, then
                // redraws the list.
                if (view.getTag() instanceof VCBriefHolder) {
                    ((VCBriefHolder) view.getTag()).expanded = true;
                    ((TextView) ((VCBriefHolder) view.getTag()).itemView.findViewById(R.id.tv_content)).setMaxLines(9999);
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_retry:
                presenter.start();
                break;
            case R.id.tv_open_all:
                // The Boolean tag picks the target list: true opens the invested projects, false
                // opens the investors, each titled with the title the adapter built in
                // setBaseData.
                if (view.getTag() instanceof Boolean) {
                    if ((Boolean) view.getTag()) {
                        startActivity(MoreProjectsActivity.getIntent(VCProfileActivity.this, presenter.orgId, adapter.projectsTitle, "org_profile", MoreProjectsActivity.TYPE_INVESTMENT));

                    } else {
                        startActivity(MoreInvestorActivity.getIntent(VCProfileActivity.this, presenter.orgId, adapter.investorsTitle, presenter.orgName, "org_profile"));
                    }
                }
                break;
            case R.id.tv_web_url:
                if (view.getTag() instanceof String) {
                    startActivity(WebViewActivity.getActivityIntent(VCProfileActivity.this, (String) view.getTag()));
                }
                break;
            case R.id.tv_copy:
                if (view.getTag() instanceof String) {
                    ShareManager.getInstance().shareToCopy((String) view.getTag());
                    // Copies the tag text, then confirms with a success snackbar anchored to the
                    // list.
                    com.baiiu.tsnackbar.TSnackbar.make(rvProfile, "已复制到剪贴板", Prompt.SUCCESS).show();
                }
                break;
            case R.id.rl_vc_project:
                if (view.getTag() instanceof Integer) {
                    // On project rows the Integer tag is the company id, passed on as a string.
                    startActivity(CompanyProfileV2Activity.instance(VCProfileActivity.this,
                            ((int) view.getTag()) + "", "org_profile"));
                }
                break;
            case R.id.rl_vc_member:
                if (view.getTag() instanceof Integer) {
                    // On member rows the Integer tag is the investor id, passed on as an int.
                    startActivity(InvestorProfileActivity.getIntent(VCProfileActivity.this,
                            ((int) view.getTag()), "org_profile"));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initView() {
        // Starts with a transparent toolbar and title; showEmptyPage and showErrorPage later give
        // the toolbar the primary colour.
        if (toolbar != null) {
            com.baiiu.tsnackbar.LUtils.paddingContainer(this, toolbar);
            toolbar.setBackgroundColor(Color.TRANSPARENT);
            if (toolbarTitle != null) {
                toolbarTitle.setTextColor(Color.TRANSPARENT);
            }
        }

        if (toolbarClose != null) {
            // INVISIBLE rather than GONE keeps the close button's space in the toolbar while it is
            // hidden.
            toolbarClose.setVisibility(ActivityStackManager.get().exceedsLimit ? View.VISIBLE : View.INVISIBLE);
        }
        layoutManager = new WrapContentLinearLayoutManager(VCProfileActivity.this);
        rvProfile.setLayoutManager(layoutManager);
        // Reads presenter.orgId, so this must run after initOnCreate has created the presenter and
        // stored the id.
        adapter = new VCAdapter(VCProfileActivity.this, false, VCProfileActivity.this, presenter.orgId);
        rvProfile.setAdapter(adapter);
        adapter.setErrorRetryListener(VCProfileActivity.this);
        bindListWithHeader(rvProfile, adapter);
    }

    @Override
    public void baseInfo(OrgBaseData baseData) {
        // Only base data hides the progress bar; investments and members just merge into the
        // adapter, and the null arguments here leave parts stored by earlier calls in place.
        setTitle(baseData.nameAbbr);
        adapter.setBaseData(baseData, null, null);
        loading.setVisibility(View.GONE);
    }

    @Override
    public void investments(OrgInvestmentData investmentData) {
        adapter.setBaseData(null, investmentData, null);
    }


    @Override
    public void members(OrgMemberData memberData) {
        adapter.setBaseData(null, null, memberData);
    }

    @Override
    public void showEmptyPage(String message) {
        // Empty and error flags are set opposite each other so only one state page shows; the next
        // data arrival clears both in the adapter's refreshItems.
        adapter.setEmpty(true, message);
        adapter.setError(false, message);
        adapter.notifyDataSetChanged();
        loading.setVisibility(View.GONE);
        if (toolbar != null) {
            // Swaps the transparent toolbar set in initView for the primary colour while the state
            // page is shown.
            toolbar.setBackgroundColor(ViewUtils.getColor(R.color.colorPrimary));
        }
    }

    @Override
    public void showErrorPage(String message) {
        // Mirror of showEmptyPage with the flags reversed.
        adapter.setError(true, message);
        adapter.setEmpty(false, message);
        adapter.notifyDataSetChanged();
        loading.setVisibility(View.GONE);
        if (toolbar != null) {
            toolbar.setBackgroundColor(ViewUtils.getColor(R.color.colorPrimary));
        }
    }

    @Override
    public void showSuccessInfo(String tip) {
        // Null and empty tips both show nothing, since TextUtils.isEmpty covers both.
        if (!TextUtils.isEmpty(tip)) {
            com.baiiu.tsnackbar.TSnackbar.make(rvProfile, tip, Prompt.SUCCESS).show();
        }
    }

    @Override
    public void showErrorInfo(String tip) {
        if (!TextUtils.isEmpty(tip)) {
            com.baiiu.tsnackbar.TSnackbar.make(rvProfile, tip, Prompt.ERROR).show();
        }
    }
}
