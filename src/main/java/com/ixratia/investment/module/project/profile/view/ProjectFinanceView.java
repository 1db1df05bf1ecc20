/*
 * Shows a project's financing card: the requested amount, the financing phase, six valuation and
 * income or profit figures, and a list of financing contacts. The four-argument constructor stores
 * the project data, the edit flag and the click listener before calling initView. initView
 * inflates the layout, binds the fields and sets visibility by whether the viewer owns the project
 * or holds the investor role. It then fills the titles and amounts through setViewTitleData and
 * setViewData. Each amount row is a LinearLayout whose currency, amount and unit children are
 * filled by fillAmountLayoutState. The other constructors leave the project data null, so only the
 * bare layout appears.
 */
package com.ixratia.investment.module.project.profile.view;

import static com.ixratia.investment.module.project.profile.view.ProjectProfileConstants.TYPE_INCOME_LAST_YEAR;
import static com.ixratia.investment.module.project.profile.view.ProjectProfileConstants.TYPE_INCOME_THIS_YEAR;
import static com.ixratia.investment.module.project.profile.view.ProjectProfileConstants.TYPE_PROFIT_LAST_YEAR;
import static com.ixratia.investment.module.project.profile.view.ProjectProfileConstants.TYPE_PROFIT_THIS_YEAR;
import static com.ixratia.investment.module.project.profile.view.ProjectProfileConstants.TYPE_TOTAL;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixratia.investment.R;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.BaseProjectInfoBean;
import com.ixratia.investment.bean.FinancingContactBean;
import com.ixratia.investment.bean.ValuationFinanceBean;
import com.ixratia.investment.bean.VftypeBean;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;

import java.util.List;

public class ProjectFinanceView extends FrameLayout {
    /**
     * Used to inflate contact items, and cast to BaseActivity when the view-financials link is
     * tapped.
     */
    private Context context;
    /**
     * Project data. It is null unless set by the four-argument constructor or upDateFinance, and
     * initView, setViewData and setViewTitleData return early while it is null.
     */
    private BaseProjectInfoBean baseInfo;
    /**
     * Shared by the edit link, the contact rows and the contact buttons. Each view passes itself
     * as the click argument, carrying the tags set in createContactItem.
     */
    private View.OnClickListener clickListener;
    /**
     * True when the current user owns the project. It shows the edit link, keeps the card visible
     * and grants access to the figures.
     */
    private boolean editable;

    @BindView(R.id.tv_rmb_title)
    TextView tv_rmb_title;
    @BindView(R.id.tv_need_amount_title)
    TextView tv_need_amount_title;
    @BindView(R.id.tv_amount_unit_title)
    TextView tv_amount_unit_title;
    @BindView(R.id.tv_finance_phase)
    TextView tv_finance_phase;
    @BindView(R.id.tv_view_finance)
    TextView tv_view_finance;
    @BindView(R.id.tv_finance_edit)
    TextView tv_finance_edit;
    @BindView(R.id.tv_finance_empty)
    TextView tv_finance_empty;
    @BindView(R.id.tv_finance_current_title)
    TextView tv_finance_current_title;
    @BindView(R.id.ll_amount_current)
    LinearLayout ll_amount_current;
    @BindView(R.id.tv_income_last_year_title)
    TextView tv_income_last_year_title;
    @BindView(R.id.ll_amount_income_last_year)
    LinearLayout ll_amount_income_last_year;
    @BindView(R.id.tv_income_this_year_title)
    TextView tv_income_this_year_title;
    @BindView(R.id.ll_amount_income_this_year)
    LinearLayout ll_amount_income_this_year;
    @BindView(R.id.tv_finance_total_title)
    TextView tv_finance_total_title;
    @BindView(R.id.ll_amount_total)
    LinearLayout ll_amount_total;
    @BindView(R.id.tv_profit_last_year_title)
    TextView tv_profit_last_year_title;
    @BindView(R.id.ll_amount_profit_last_year)
    LinearLayout ll_amount_profit_last_year;
    @BindView(R.id.tv_profit_this_year_title)
    TextView tv_profit_this_year_title;
    @BindView(R.id.ll_amount_profit_this_year)
    LinearLayout ll_amount_profit_this_year;
    @BindView(R.id.ll_finance_content_card)
    LinearLayout ll_finance_content_card;
    @BindView(R.id.ll_finance_contact)
    LinearLayout ll_finance_contact;
    @BindView(R.id.ll_finance_contact_list)
    LinearLayout ll_finance_contact_list;

    /**
     * The fields are assigned before initView because initView reads them. isMine becomes the
     * editable flag.
     */
    public ProjectFinanceView(Context context, boolean isMine, BaseProjectInfoBean info, View.OnClickListener listener) {
        super(context);
        this.context = context;
        baseInfo = info;
        editable = isMine;
        clickListener = listener;
        initView(context, null);
    }

    public ProjectFinanceView(Context context) {
        super(context);
        this.context = context;
        initView(context, null);
    }

    public ProjectFinanceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context, attrs);
    }

    public ProjectFinanceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView(Context context, AttributeSet attrs) {
        // Inflates into this view and then binds, so the bound fields exist before any branch
        // below reads them. Without project data, the freshly inflated layout stays as it is.
        inflate(context, R.layout.layout_project_financeing, this);
        ButterKnife.bind(this);
        if (baseInfo == null) return;

        // There are three cases. An empty amount hides the currency, amount and unit. Exactly "0"
        // keeps only the amount view, with a not-disclosed label. Any other value, for example
        // "500", shows currency, amount and unit together.
        if (TextUtils.isEmpty(baseInfo.getFundingAmount())) {
            tv_need_amount_title.setVisibility(GONE);
            tv_amount_unit_title.setVisibility(GONE);
            tv_rmb_title.setVisibility(GONE);
        } else if ("0".equals(baseInfo.getFundingAmount())) {
            tv_need_amount_title.setText("金额未披露");
            tv_amount_unit_title.setVisibility(GONE);
            tv_rmb_title.setVisibility(GONE);
        } else {
            tv_rmb_title.setText(baseInfo.getFundingAmountCurrency());
            tv_need_amount_title.setText(baseInfo.getFundingAmount());
            tv_amount_unit_title.setText(baseInfo.getFundingAmountUnit());
        }

        if (TextUtils.isEmpty(baseInfo.getFinancingPhase())) {
            tv_finance_phase.setVisibility(GONE);
        } else {
            tv_finance_phase.setVisibility(VISIBLE);
            tv_finance_phase.setText(baseInfo.getFinancingPhase());
        }
        // Computed once and reused by both the owner branch and the viewer branch below.
        boolean isEmpty = AppUtils.isListEmpty(baseInfo.getValuationFinances());

        // Owners always see the card and the edit link, plus the empty tip when no figures exist.
        if (editable) {
            tv_finance_edit.setVisibility(VISIBLE);
            tv_finance_edit.setOnClickListener(clickListener);
            ll_finance_content_card.setVisibility(VISIBLE);
            if (isEmpty) {
                tv_finance_empty.setVisibility(VISIBLE);
            }
        } else {
            tv_finance_empty.setVisibility(GONE);
            // A viewer without the investor role sees the card only if figures exist, with the
            // view-financials link in place of the edit link. Tapping that link records a click
            // event with the project id and calls certifiedInvestor(2) on the hosting activity,
            // which must be a BaseActivity.
            if (!UserManager.getInstance().hasInverstorRole()) {
                if (isEmpty) {
                    ll_finance_content_card.setVisibility(GONE);
                } else {
                    ll_finance_content_card.setVisibility(VISIBLE);
                    tv_finance_edit.setVisibility(GONE);
                    tv_view_finance.setVisibility(VISIBLE);
                }
                tv_view_finance.setOnClickListener(v -> {
                    TrackHelper.trackClick("exampleapp://company", "$element_id",
                            "view_financial_info", "current_company_id", baseInfo.getId());
                    ((BaseActivity) context).certifiedInvestor(2);
                });
            } else {
                // Investors see the card unless no figures exist; the links are left unchanged
                // here.
                if (isEmpty) {
                    ll_finance_content_card.setVisibility(GONE);
                }
            }
        }
        // Titles and amounts are filled only when the card ended up visible, so a hidden card
        // keeps its layout defaults.
        if (ll_finance_content_card.getVisibility() == VISIBLE) {
            setViewTitleData();
            setViewData();
        }

        // Contacts appear only for viewers other than the owner. Old rows are removed first, so
        // rebuilding does not duplicate them.
        if (!editable && !AppUtils.isListEmpty(baseInfo.getFinancingContacts())) {
            ll_finance_contact.setVisibility(VISIBLE);
            ll_finance_contact_list.removeAllViews();
            for (FinancingContactBean bean : baseInfo.getFinancingContacts()) {
                ll_finance_contact_list.addView(createContactItem(bean));
            }

        } else {
            ll_finance_contact.setVisibility(GONE);
        }
    }

    /**
     * Shows "-" in the row and hides currency and unit. It is used when the owner or an investor
     * has no figures.
     */
    private void setAllEmptyData(LinearLayout layout) {
        fillAmountLayoutState(null, layout, false, true);
    }

    /**
     * Masks the row with "****" and hides currency and unit. It is used for viewers who may not
     * see figures.
     */
    private void setNotInvestorData(LinearLayout layout) {
        fillAmountLayoutState(null, layout, true, false);
    }


    /**
     * 设置金额数据
     */
    public void setViewData() {
        if (baseInfo == null) return;
        List<ValuationFinanceBean> valuationFinances = baseInfo.getValuationFinances();
        //不是创业者自己，且不是投资人，无权限查看财务数据
        if (editable || UserManager.getInstance().hasInverstorRole()) {
            // With no figures, every row shows "-" and the loop is skipped.
            if (AppUtils.isListEmpty(valuationFinances)) {
                //数据为空
                setAllEmptyData(ll_amount_current);
                setAllEmptyData(ll_amount_total);
                setAllEmptyData(ll_amount_income_last_year);
                setAllEmptyData(ll_amount_profit_last_year);
                setAllEmptyData(ll_amount_income_this_year);
                setAllEmptyData(ll_amount_profit_this_year);
                return;
            }
            // Each bean fills the row for its type code: 1 is the current row, and the TYPE_
            // constants pick the other five. Unknown codes are skipped, a repeated code overwrites
            // the earlier one, and rows with no bean keep whatever they showed before.
            for (ValuationFinanceBean bean : valuationFinances) {
                switch (bean.getType()) {
                    //当前估值
                    case 1:
                        fillAmountLayout(bean, ll_amount_current);
                        break;
                    //融资总估值
                    case TYPE_TOTAL:
                        fillAmountLayout(bean, ll_amount_total);
                        break;
                    //去年收入
                    case TYPE_INCOME_LAST_YEAR:
                        fillAmountLayout(bean, ll_amount_income_last_year);
                        break;
                    //去年利润
                    case TYPE_PROFIT_LAST_YEAR:
                        fillAmountLayout(bean, ll_amount_profit_last_year);
                        break;
                    //今年收入
                    case TYPE_INCOME_THIS_YEAR:
                        fillAmountLayout(bean, ll_amount_income_this_year);
                        break;
                    //今年利润
                    case TYPE_PROFIT_THIS_YEAR:
                        fillAmountLayout(bean, ll_amount_profit_this_year);
                        break;
                }
            }
        } else {
            // A viewer who is neither the owner nor an investor gets all six rows masked.
            setNotInvestorData(ll_amount_current);
            setNotInvestorData(ll_amount_total);
            setNotInvestorData(ll_amount_income_last_year);
            setNotInvestorData(ll_amount_profit_last_year);
            setNotInvestorData(ll_amount_income_this_year);
            setNotInvestorData(ll_amount_profit_this_year);
        }
    }

    /**
     * 设置各金额项标题
     */
    public void setViewTitleData() {
        if (baseInfo == null) return;
        List<VftypeBean> vftypes = baseInfo.getVftypes();
        // Sets each row title from the description in baseInfo, using the same type codes as
        // setViewData. Unmatched codes change nothing.
        for (VftypeBean bean : vftypes) {
            switch (bean.type) {
                //当前估值
                case 1:
                    tv_finance_current_title.setText(bean.typeDesc);
                    break;
                //融资总估值
                case TYPE_TOTAL:
                    tv_finance_total_title.setText(bean.typeDesc);
                    break;
                //去年收入
                case TYPE_INCOME_LAST_YEAR:
                    tv_income_last_year_title.setText(bean.typeDesc);
                    break;
                //去年利润
                case TYPE_PROFIT_LAST_YEAR:
                    tv_profit_last_year_title.setText(bean.typeDesc);
                    break;
                //今年收入
                case TYPE_INCOME_THIS_YEAR:
                    tv_income_this_year_title.setText(bean.typeDesc);
                    break;
                //今年利润
                case TYPE_PROFIT_THIS_YEAR:
                    tv_profit_this_year_title.setText(bean.typeDesc);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Replaces the project data and refills only the amount rows. Titles, visibility, phase,
     * funding amount and contacts stay as initView left them. Passing null leaves the rows
     * unchanged.
     */
    public void upDateFinance(BaseProjectInfoBean baseProjectInfo) {
        baseInfo = baseProjectInfo;
        setViewData();
    }

    /**
     * Builds one contact row. Its tags carry the data the listeners need: the contact button holds
     * the whole bean, while the root layout and the returned view hold the user id.
     */
    private View createContactItem(FinancingContactBean bean) {
        View view = ViewUtils.inflate(context, R.layout.item_project_contact);
        CompanyAvatar logo = view.findViewById(R.id.ca_user_logo);
        TextView name = view.findViewById(R.id.tv_user_name);
        TextView department = view.findViewById(R.id.tv_user_position);
        TextView isFA = view.findViewById(R.id.tv_fa_flag);

        TextView contact = view.findViewById(R.id.tv_contact_user);
        LinearLayout button = view.findViewById(R.id.ll_buttons);
        RelativeLayout rootLayout = view.findViewById(R.id.rl_root_entrepreneur);
        rootLayout.setMinimumHeight(ViewUtils.dp(70));
        logo.setAvatar(bean.getAvatar(), bean.getName(), logo.getRolesByUserType(bean.getUserType()), R.drawable.default_logo_head);
        logo.setVipIconSize(ViewUtils.dp(12));
        name.setText(bean.getName());
        //已浏览过的
        if (bean.hasBrowsed) {
            name.setTextColor(ViewUtils.getColor(R.color.black_alpha_30));
        } else {
            name.setTextColor(ViewUtils.getColor(R.color.color_373737));
        }
        if (TextUtils.isEmpty(bean.getPosition())) {
            department.setVisibility(GONE);
        } else {
            department.setVisibility(VISIBLE);
            department.setText(bean.getPosition());
        }
        // The FA flag shows for user types 4 and 5 only.
        if (bean.getUserType() == 5 || bean.getUserType() == 4) {
            isFA.setVisibility(VISIBLE);
        } else {
            isFA.setVisibility(GONE);
        }
        contact.setTag(bean);

        rootLayout.setTag(bean.getUserId());
        //控制”联系他按钮“
        if (UserManager.getInstance().isServiceOrgNotInWhiteFa()) {
            button.setVisibility(GONE);
        } else {
            button.setVisibility(VISIBLE);
        }
        view.setTag(bean.getUserId());
        // Greys the name at once to mark it as browsed, then forwards the root layout, whose tag
        // is the user id, to the shared listener.
        rootLayout.setOnClickListener((View v) -> {
            name.setTextColor(ViewUtils.getColor(R.color.black_alpha_30));
            clickListener.onClick(v);
        });
        contact.setOnClickListener(clickListener);
        return view;
    }


    private void fillAmountLayout(ValuationFinanceBean bean, LinearLayout layout) {
        fillAmountLayoutState(bean, layout, false, false);

    }

    private void fillAmountLayoutState(ValuationFinanceBean bean, LinearLayout layout, boolean isEmptyData, boolean isNoDataInvestor) {
        // Lookups are scoped to the given row, so all six rows can share the same child ids.
        TextView rmb_current = layout.findViewById(R.id.tv_rmb);
        TextView tv_currnet = layout.findViewById(R.id.tv_need_amount);
        TextView tv_currnet_unit = layout.findViewById(R.id.tv_amount_unit);
        // isEmptyData takes priority over isNoDataInvestor. Both return before bean is read, so
        // bean may be null only on these paths.
        if (isEmptyData) {
            rmb_current.setVisibility(GONE);
            tv_currnet.setVisibility(VISIBLE);
            tv_currnet.setText("****");
            tv_currnet_unit.setVisibility(GONE);
            return;
        }
        if (isNoDataInvestor) {
            rmb_current.setVisibility(GONE);
            tv_currnet.setVisibility(VISIBLE);
            tv_currnet.setText("-");
            tv_currnet_unit.setVisibility(GONE);
            return;
        }
        // An empty amount shows "-", the same as a row with no data.
        if (TextUtils.isEmpty(bean.getAmount())) {
            rmb_current.setVisibility(GONE);
            tv_currnet.setVisibility(VISIBLE);
            tv_currnet.setText("-");
            tv_currnet_unit.setVisibility(GONE);
        } else {
            // 金额越长，字号越小
            int amountLen = bean.getAmount().length();
            if (0 < amountLen && amountLen <= 4) {
                tv_currnet.setTextSize(18);
            } else if (4 < amountLen && amountLen <= 6) {
                tv_currnet.setTextSize(16);
            } else {
                tv_currnet.setTextSize(14);
            }
            // All three views are made visible again, since an earlier call may have hidden them.
            rmb_current.setVisibility(VISIBLE);
            tv_currnet.setVisibility(VISIBLE);
            tv_currnet_unit.setVisibility(VISIBLE);
            tv_currnet.setText(bean.getAmount());
            rmb_current.setText(bean.getCurrency());
            tv_currnet_unit.setText(bean.getUnit());
        }

    }
}
