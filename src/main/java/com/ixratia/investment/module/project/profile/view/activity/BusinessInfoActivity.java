/*
 * Shows a company's business-registration details in a scrolling list, for a company given either
 * by an integer id or by a name string in the launching intent. On create, the activity builds a
 * BusinessInfoPresenter, attaches itself as the view, copies the extras into it, and then calls
 * init and start. If both keys are missing, it finishes at once. The presenter reports back
 * through baseInfo, showEmptyPage and showErrorPage, which fill or flag the CompanyProfileAdapter
 * and hide the spinner. A scroll listener fades the toolbar title and toggles a back-to-top
 * button. The screen URL and company id are supplied for analytics tracking.
 */
package com.ixratia.investment.module.project.profile.view.activity;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.BusinessInfo;
import com.ixratia.investment.feature.api2.contract.BusinessInfoView;
import com.ixratia.investment.company.detail.BusinessInfoPresenter;
import com.ixratia.investment.module.project.profile.view.adapter.CompanyProfileAdapter;
import com.ixratia.investment.module.project.profile.view.holder.HideOnScrollListener;
import com.ixratia.investment.utils.ActivityStackManager;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the view callback, the click listener for toolbar, back-to-top and retry views, and
 * the analytics screen tracker.
 */
public class BusinessInfoActivity extends BaseActivity implements BusinessInfoView, View.OnClickListener, ScreenAutoTracker {
    BusinessInfoPresenter presenter;
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_SOURCE = "source";

    /**
     * Launches by numeric id only, so the name extra is absent and legalId reads as null.
     */
    public static Intent getIntent(Context context, int id, String source) {
        return new Intent(context, BusinessInfoActivity.class)
                .putExtra(EXTRA_ID, id)
                .putExtra(EXTRA_SOURCE, source);
    }

    /**
     * Launches by name only, so the id extra is absent and companyId falls back to -1.
     */
    public static Intent getIntent(Context context, String name, String source) {
        return new Intent(context, BusinessInfoActivity.class)
                .putExtra(EXTRA_NAME, name)
                .putExtra(EXTRA_SOURCE, source);
    }

    @BindView(R.id.rv_profile)
    RecyclerView recyclerView;
    @BindView(R.id.loading)
    MaterialProgressBar loading;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back_to_top)
    ImageView iv_back_to_top;
    CompanyProfileAdapter adapter;
    /**
     * Screen y of the first item's name view at the first scroll where it is on screen and
     * nonzero; it is the baseline for the title fade.
     */
    private float toolbarTitleStartY;

    @Override
    protected int provideLayoutId() {
        // Sets the base-class flag before returning the layout, so the flag is in place before the
        // base class uses the layout id.
        needChangeTitleSize = true;
        return R.layout.activity_gs_info;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        presenter = new BusinessInfoPresenter();
        presenter.attachView(this);
        presenter.companyId = getIntent().getIntExtra(EXTRA_ID, -1);
        presenter.legalId = getIntent().getStringExtra(EXTRA_NAME);
        // Needs either a positive id or a non-empty name. With neither, the presenter is never
        // started, because start would have nothing to query.
        if (presenter.companyId <= 0 && TextUtils.isEmpty(presenter.legalId)) {
            finish();
            return;
        }
        setTitle("工商信息");
        // Plays the fade-out and then hides the button, so it starts hidden until the scroll
        // listener calls onShow.
        iv_back_to_top.startAnimation(AnimationUtils.loadAnimation(this, R.anim.alpha_1_to_0));
        iv_back_to_top.setVisibility(View.GONE);
        presenter.init();
        presenter.start();
        // toolbarTitle belongs to the base class and may be absent from this layout, hence the
        // null check.
        if (toolbarTitle != null) {
            toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.color_2E3242));
            toolbarTitle.setAlpha(1);
        }
    }

    @Override
    public void initView() {
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CompanyProfileAdapter(this, false, this);
        recyclerView.setAdapter(adapter);
        adapter.setErrorRetryListener(this);
        recyclerView.addOnScrollListener(new HideOnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only item 0 carries the name view. Once it scrolls out of the layout,
                // findViewByPosition returns null and the title falls through to full opacity
                // below.
                View view = layoutManager.findViewByPosition(0);
                if (view != null) {
                    View name = view.findViewById(R.id.tv_name);
                    if (name != null) {
                        int[] location = new int[2];
                        name.getLocationOnScreen(location);
                        if (toolbarTitle != null) {
                            float alpha;
                            // A negative y means the name has moved above the screen top, so the
                            // title is shown fully.
                            if (location[1] >= 0) {
                                if (toolbarTitleStartY == 0) {
                                    toolbarTitleStartY = location[1];
                                }

                                // The ratio of current to starting y gives the fade. For example,
                                // with a start of 400 and a current of 100, y = 1 - 0.25 = 0.75. A
                                // current of 500 gives a negative value, which is clamped to 0.
                                float y = 1 - location[1] / toolbarTitleStartY;
                                alpha = y <= 0 ? 0f : y > 1 ? 1f : y;

                            } else {
                                alpha = 1f;
                            }

                            toolbarTitle.setAlpha(alpha);
                        }
                        // Returning here skips the fallback that forces full opacity.
                        return;
                    }
                }
                if (toolbarTitle != null) {
                    toolbarTitle.setAlpha(1);
                }
            }

            @Override
            public void onHide() {
                iv_back_to_top.startAnimation(AnimationUtils.loadAnimation(BusinessInfoActivity.this, R.anim.alpha_1_to_0));
                iv_back_to_top.setVisibility(View.GONE);
            }

            @Override
            public void onShow() {
                iv_back_to_top.setVisibility(View.VISIBLE);
                iv_back_to_top.startAnimation(AnimationUtils.loadAnimation(BusinessInfoActivity.this, R.anim.alpha_0_to_1));
            }
        });

    }

    /**
     * Sets empty and clears error so that only one placeholder state is active. Because the flags
     * change what the adapter shows, the full notify is needed.
     */
    @Override
    public void showEmptyPage(String text) {
        adapter.setEmpty(true, text);
        adapter.setError(false, text);
        adapter.notifyDataSetChanged();
        loading.setVisibility(View.GONE);
    }

    @Override
    public void showErrorPage(String text) {
        // This mirrors showEmptyPage with the flags swapped.
        adapter.setError(true, text);
        adapter.setEmpty(false, text);
        adapter.notifyDataSetChanged();
        loading.setVisibility(View.GONE);

    }

    @Override
    public void baseInfo(BusinessInfo baseInfo) {
        // The spinner is hidden only after the data is handed over, so it stays up until the first
        // result arrives.
        adapter.setBaseData(baseInfo);
        loading.setVisibility(View.GONE);
    }

    @Override
    public void showErrorInfo(String error) {
        TopToastUtils.showMessage(error);
    }

    @Override
    public void showSuccessInfo(String message) {
        TopToastUtils.showMessage(message, "success");
    }

    @OnClick({R.id.toolbar_back,
            R.id.toolbar_close,
            R.id.iv_back_to_top
    })
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // tv_retry is not in the @OnClick list. This case is reached through the adapter, to which
        // the activity was passed as the error-retry listener.
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_close:
                ActivityStackManager.get().clearClose();
                break;
            case R.id.tv_retry:
                presenter.start();
                break;
            case R.id.iv_back_to_top:
                // Hides the button immediately instead of waiting for the scroll listener to call
                // onHide.
                iv_back_to_top.setVisibility(View.GONE);
                recyclerView.scrollToPosition(0);
                break;
        }
        // Runs after the switch for every click, including ids that match no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public String getScreenUrl() {
        return "welrorix://biz_reg";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        // When the screen was opened by name, this records -1.
        properties.put("current_company_id", presenter.companyId);
        return properties;
    }
}
