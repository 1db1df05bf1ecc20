/*
 * Renders the business-registration card of a company profile: a header with an "all" link, the
 * company full name, a legal representative, capital and date row, and three entry buttons.
 * initView sets the fixed header text and icon. setData stores the project and company
 * identifiers, reads the business info from the project bean and configures each part. Every entry
 * opens ProjectBusinessActivity with the same stored values plus an index: 0 from the header and
 * base-info entry, 1 from shareholders and 2 from change records. The listener passed to the
 * two-argument constructor goes on the header's error view; views built through the attribute
 * constructors keep it null.
 */
package com.ixratia.investment.module.project.profile.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseView;
import com.ixratia.investment.binding.LayoutCompanyInfoBusinessBinding;
import com.ixratia.investment.bean.BaseProjectInfoBean;
import com.ixratia.investment.bean.CompanyBusinessBean;
import com.ixratia.investment.module.project.profile.view.activity.ProjectBusinessActivity;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 公司信息  工商信息
 */
public class CompanyBusinessView extends BaseView<LayoutCompanyInfoBusinessBinding> {
    /**
     * Null unless the two-argument constructor was used.
     */
    private View.OnClickListener moreClickListener;
    private Context context;
    private BaseProjectInfoBean projectInfo;
    private CompanyBusinessBean companyBean;
    /**
     * The click listeners read this and the other stored fields when clicked, so a later setData
     * call changes what earlier listeners pass on.
     */
    private String companyKey;
    private String companyTitle;
    private String companySource;
    private boolean isInvestor;

    public CompanyBusinessView(Context context, View.OnClickListener listener) {
        super(context);
        this.context = context;
        moreClickListener = listener;
    }

    public CompanyBusinessView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public CompanyBusinessView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    public void initView() {
        binding.layoutTitle.tvTitle.setText("工商信息");
        binding.layoutTitle.tvEdit.setText("全部");
        binding.layoutTitle.tvEdit.setVisibility(VISIBLE);
        binding.layoutTitle.tvError.setVisibility(VISIBLE);
        // Puts the "more" arrow on the right side of the "全部" link.
        ViewUtils.setCompoundDrawRight(binding.layoutTitle.tvEdit, R.drawable.icon_project_title_more);
    }

    public void setData(final BaseProjectInfoBean projectData, String title, String companyId, String
            trackSource, final boolean isInvestor) {
        this.projectInfo = projectData;
        this.companyTitle = title;
        this.companyKey = companyId;
        this.companySource = trackSource;
        this.isInvestor = isInvestor;
        // The identifiers are stored even for null data, but nothing on screen is updated then.
        if (projectData == null) {
            return;
        }
        companyBean = projectData.getBusinessInfo();
        binding.layoutTitle.tvEdit.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ProjectBusinessActivity.startThis(context, projectInfo, companyTitle, companyKey, companySource,
                        isInvestor, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Attached before the business-info check, so the header's error view responds even when
        // no business info exists.
        binding.layoutTitle.tvError.setOnClickListener(moreClickListener);

        // Without business info the body keeps whatever state it already had.
        if (companyBean == null) {
            return;
        }
        // The full company name is shown only when the current user has the investor role or
        // isInvestor is true.
        if (!UserManager.getInstance().hasInverstorRole() && !isInvestor) {
            binding.llCompanyName.setVisibility(GONE);
        } else {
            binding.llCompanyName.setVisibility(VISIBLE);
            binding.tvCompanyName.setText(companyBean.fullName);
        }

        // The row is hidden only when all three values are empty; otherwise each missing value
        // shows "-". For example, with only capital present the row reads "-", the capital, "-".
        if (TextUtils.isEmpty(companyBean.legalRepresentName) && TextUtils.isEmpty(companyBean.getRegCapital()) &&
                TextUtils.isEmpty(companyBean.establishDate)) {
            binding.llOtherInfo.setVisibility(GONE);
        } else {
            binding.llOtherInfo.setVisibility(VISIBLE);
            if (TextUtils.isEmpty(companyBean.legalRepresentName)) {
                binding.tvLegalName.setText("-");
            } else {
                binding.tvLegalName.setText(companyBean.legalRepresentName);
            }

            if (TextUtils.isEmpty(companyBean.getRegCapital())) {
                binding.tvRegisteredCapital.setText("-");
            } else {
                binding.tvRegisteredCapital.setText(companyBean.getRegCapital());
            }

            if (TextUtils.isEmpty(companyBean.establishDate)) {
                binding.tvCreateDate.setText("-");
            } else {
                binding.tvCreateDate.setText(companyBean.establishDate);
            }
        }

        // The no-records branch only greys out the text and icon; only the other branch attaches a
        // listener.
        if (!companyBean.haveBusinessRecord) {
            binding.tvChange.setTextColor(ViewUtils.getColor(R.color.color_000000_30));
            ViewUtils.setCompoundDrawTop(binding.tvChange, R.drawable.icon_company_change_disabled);
        } else {
            binding.tvChange.setTextColor(ViewUtils.getColor(R.color.color_000000_85));
            ViewUtils.setCompoundDrawTop(binding.tvChange, R.drawable.icon_company_change_avaliable);
            binding.tvChange.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ProjectBusinessActivity.startThis(context, projectInfo, companyTitle, companyKey, companySource,
                            isInvestor, 2);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        if (!companyBean.haveShareholderData) {
            binding.tvShareholder.setTextColor(ViewUtils.getColor(R.color.color_000000_30));
            ViewUtils.setCompoundDrawTop(binding.tvShareholder, R.drawable.icon_company_shareholder_disabled);
        } else {
            binding.tvShareholder.setTextColor(ViewUtils.getColor(R.color.color_000000_85));
            ViewUtils.setCompoundDrawTop(binding.tvShareholder, R.drawable.icon_company_shareholder_avaliable);
            binding.tvShareholder.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ProjectBusinessActivity.startThis(context, projectInfo, companyTitle, companyKey, companySource,
                            isInvestor, 1);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // Whether base info counts as empty depends on isInvestor. In that case the entry is
        // disabled, and Android does not deliver clicks to a disabled view.
        if (companyBean.businessInfoIsEmpty(isInvestor)) {
            binding.tvBaseInfo.setTextColor(ViewUtils.getColor(R.color.color_000000_30));
            ViewUtils.setCompoundDrawTop(binding.tvBaseInfo, R.drawable.icon_company_base_disabled);
            binding.tvBaseInfo.setEnabled(false);
        } else {
            binding.tvBaseInfo.setEnabled(true);
            binding.tvBaseInfo.setTextColor(ViewUtils.getColor(R.color.color_000000_85));
            ViewUtils.setCompoundDrawTop(binding.tvBaseInfo, R.drawable.icon_company_base_avaliable);
        }
        // Attached in both cases; the enabled state above decides whether it can fire.
        binding.tvBaseInfo.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ProjectBusinessActivity.startThis(context, projectInfo, companyTitle, companyKey, companySource,
                        isInvestor, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
