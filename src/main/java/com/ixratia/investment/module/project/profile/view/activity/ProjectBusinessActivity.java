/*
 * Shows a company's registration details in three sections: a basic block filled at once from the
 * serialized project bean in the launching Intent, and shareholder and change-history sections
 * filled when member() and change() are called with data. startThis packs the extras that
 * initOnCreate reads back. The presenter is attached, given the legal id and asked for data during
 * creation, and it is detached in onDestroy. Each section's error link opens the correction editor
 * through openCorrectEdit, and a section whose total exceeds five shows a link to a full-list
 * screen. Change rows measure their text before drawing to decide whether to show an expand
 * toggle.
 */
package com.ixratia.investment.module.project.profile.view.activity;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.bean.BaseProjectInfoBean;
import com.ixratia.investment.bean.CompanyBusinessBean;
import com.ixratia.investment.bean.CorrectErrorData;
import com.ixratia.investment.bean.JTResultDataReference;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.bean.ShareHolderDataReference;
import com.ixratia.investment.bean.ShareHolderListData;
import com.ixratia.investment.binding.ProjectBusinessInfoBinding;
import com.ixratia.investment.binding.ProjectCompanyBasicInfoBinding;
import com.ixratia.investment.feature.api2.contract.ShareHolderView;
import com.ixratia.investment.company.detail.CompanyRelatedPresenter;
import com.ixratia.investment.module.correction.CorrectEditActivity;
import com.ixratia.investment.module.org.view.MoreOrgDetailFragment;
import com.ixratia.investment.module.org.view.MoreShareHolderFragment;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.TextViewUtil;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ScreenUtils;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;

import java.util.ArrayList;

/**
 * 工商信息
 */
public class ProjectBusinessActivity extends BaseActivity<ProjectBusinessInfoBinding> implements ShareHolderView {

    /**
     * Intent extra key for the serialized BaseProjectInfoBean; startThis writes it and
     * initOnCreate reads it back.
     */
    public static final String COMPANY_INFO_KEY = "company_info";

    /**
     * Sent to the presenter and passed as ORG_ID to both full-list screens.
     */
    private String legalId;
    private CompanyRelatedPresenter presenter;
    /**
     * Taken from projectInfo; stays null when no bean was passed, and then the basic block is
     * never filled.
     */
    private CompanyBusinessBean businessInfo;
    private BaseProjectInfoBean projectInfo;
    private String cid;
    /**
     * Chooses the correction option list, and is passed to businessInfoIsEmpty and to the
     * full-name visibility check.
     */
    private boolean isMyProject;

    /**
     * The extra keys must match those read in initOnCreate; a position of 2 makes the screen
     * scroll to the change section once it is filled.
     */
    public static void startThis(Context context, BaseProjectInfoBean baseProjectInfoBean, String legalId, String cid, String projectName, boolean isMyProject, int position) {
        Intent intent = new Intent(context, ProjectBusinessActivity.class);
        intent.putExtra(COMPANY_INFO_KEY, baseProjectInfoBean);
        intent.putExtra("legalId",legalId);
        intent.putExtra("cid",cid);
        intent.putExtra("name",projectName);
        intent.putExtra("isMyProject",isMyProject);
        intent.putExtra("position",position);
        context.startActivity(intent);
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        viewBinding.layoutTitle.titleContent.setText("工商信息");
        // getSerializableExtra returns null when the extra is absent, so every later use of
        // projectInfo and businessInfo is guarded.
        projectInfo = ((BaseProjectInfoBean) getIntent().getSerializableExtra(COMPANY_INFO_KEY));
        if (projectInfo != null) {
            businessInfo = projectInfo.getBusinessInfo();
        }
        legalId = getIntent().getStringExtra("legalId");
        cid = getIntent().getStringExtra("cid");
        name = getIntent().getStringExtra("name");
        isMyProject = getIntent().getBooleanExtra("isMyProject",false);
        // A missing position defaults to 0, which never triggers the scroll.
        position = getIntent().getIntExtra("position",0);

        // The view is attached and the legal id set before getOthersData, so the request is made
        // with the id already in place.
        presenter = new CompanyRelatedPresenter();
        presenter.attachView(this);
        presenter.setLegalId(legalId);
        presenter.getOthersData();

        // When businessInfo is null, llBasic keeps its layout visibility and setBaseInfo is
        // skipped, because setBaseInfo reads businessInfo without a null check.
        if (null != businessInfo){
            if (businessInfo.businessInfoIsEmpty(isMyProject)) {
                viewBinding.llBasic.setVisibility(View.GONE);
            } else {
                viewBinding.llBasic.setVisibility(View.VISIBLE);
                setBaseInfo();
            }
        }
        viewBinding.layoutTitle.tvBack.setOnClickListener(v -> finish());
    }

    /**
     * Fills the shareholder section; null or empty table data returns without touching the
     * section, so it keeps its layout visibility.
     */
    @Override
    public void member(ShareHolderDataReference bean) {
        if (null != bean &&
                null != bean.data &&
                null != bean.data.tableData &&
                0!= bean.data.tableData.size()) {
            viewBinding.llShareholderParent.setVisibility(View.VISIBLE);
            viewBinding.layoutShareholderTitle.tvTitle.setText("主要股东");
            viewBinding.layoutShareholderTitle.tvError.setVisibility(View.VISIBLE);
            // total is compared, not the row count; for example total 5 hides the "all" link and
            // total 6 shows it.
            if (bean.total > 5) {
                viewBinding.layoutShareholderTitle.tvEdit.setVisibility(View.VISIBLE);
                viewBinding.layoutShareholderTitle.tvEdit.setText("全部");
                ViewUtils.setCompoundDrawRight(viewBinding.layoutShareholderTitle.tvEdit,R.drawable.icon_project_title_more);
                // Opens a container screen that hosts MoreShareHolderFragment, with the legal id
                // as ORG_ID.
                viewBinding.layoutShareholderTitle.tvEdit.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("ORG_ID", legalId);
                    bundle.putString("TYPE", "主要股东");
                    startActivity(ContainerActivity.newInstance(this, "主要股东", MoreShareHolderFragment.class.getName(), bundle));
                });
            }else {
                viewBinding.layoutShareholderTitle.tvEdit.setVisibility(View.GONE);
            }
            viewBinding.layoutShareholderTitle.tvError.setOnClickListener(v->{
                openCorrectEdit();
            });
            for (int i = 0; i < bean.data.tableData.size(); i++) {
                ShareHolderListData.ShareHolderBean holderBean = bean.data.tableData.get(i);
                View shareHolderView = ViewUtils.inflate(this, R.layout.item_main_shareholder);
                LinearLayout root_view = ViewUtils.findById(shareHolderView, R.id.members_item_root_view);
                TextView tree_level = ViewUtils.findById(shareHolderView, R.id.tv_member_name);
                tree_level.setText(holderBean.name);
                TextView tv_amount = ViewUtils.findById(shareHolderView, R.id.tv_amount);
                CompanyAvatar companyAvatar = ViewUtils.findById(shareHolderView, R.id.iv_logo);
                TextView tv_ratio = ViewUtils.findById(shareHolderView, R.id.tv_member_describe);

                // For CNY the num field is formatted, otherwise value is; the "¥ " prefix is added
                // whichever field is used, and an empty formatted result shows "-".
                if (null != holderBean.capital) {
                    String cur = holderBean.capital.currency;
                    String amount;
                    if("CNY".equals(cur)){
                        amount = AppUtils.formatMoney(holderBean.capital.num);
                    }else{
                        amount = AppUtils.formatMoney(holderBean.capital.value);
                    }
                    tv_amount.setText(TextUtils.isEmpty(amount) ? "-" : "¥ " + amount);
                }else{
                    tv_amount.setText("-");
                }
                if (TextUtils.isEmpty(holderBean.ratio)) {
                    tv_ratio.setText("-");
                }else{
                    // The ratio is shown as given plus a percent sign, e.g. "30" becomes "30%".
                    tv_ratio.setText(holderBean.ratio + "%");
                }
                // String.valueOf turns a null name into the text "null" for the avatar.
                companyAvatar.setAvatar(true, "", String.valueOf(holderBean.name), null, R.drawable.default_logo_head);
                companyAvatar.setTextSize(16);
                // Rows are appended in table order below whatever llShareholder already holds.
                viewBinding.llShareholder.addView(shareHolderView);
            }
        }
    }
    /**
     * Written by each row's "after" pre-draw listener. It holds the count from whichever "after"
     * listener ran last.
     */
    int lineCount;
    /**
     * Fills the change-history section.
     */
    @Override
    public void change(JTResultDataReference bean) {
        // The loading overlay is hidden before the empty check, so it disappears even when there
        // is no data.
        viewBinding.flLoading.loadingLayout.setVisibility(View.GONE);
        if (null == bean || null == bean.data || null == bean.data.tableData || 0 == bean.data.tableData.size()) {
            return;
        }
        viewBinding.llChangeParent.setVisibility(View.VISIBLE);
        viewBinding.layoutChangeTitle.tvTitle.setText("工商变更");
        viewBinding.layoutChangeTitle.tvError.setVisibility(View.VISIBLE);
        if (bean.total > 5) {
            viewBinding.layoutChangeTitle.tvEdit.setVisibility(View.VISIBLE);
            viewBinding.layoutChangeTitle.tvEdit.setText("全部");
            ViewUtils.setCompoundDrawRight(viewBinding.layoutChangeTitle.tvEdit,R.drawable.icon_project_title_more);

            viewBinding.layoutChangeTitle.tvEdit.setOnClickListener((view)-> {
                Bundle bundle = new Bundle();
                bundle.putString("ORG_ID", legalId);
                bundle.putString("TYPE", "工商变更");
                startActivity(ContainerActivity.newInstance(this, "工商变更", MoreOrgDetailFragment.class.getName(), bundle));
            });
        }else {
            viewBinding.layoutChangeTitle.tvEdit.setVisibility(View.GONE);
        }

        viewBinding.layoutChangeTitle.tvError.setOnClickListener(v->{
            openCorrectEdit();
        });
        // Each row shows its position counted from 1, e.g. the first entry gets "1".
        for (int index = 0; index < bean.data.tableData.size(); index++) {

            JTTableData jtTableData = bean.data.tableData.get(index);
            View child = ViewUtils.inflate(this,R.layout.view_company_change);
            TextView tv_ti_time = ((TextView) child.findViewById(R.id.tv_time));
            TextView tv_title = ((TextView) child.findViewById(R.id.tv_title));
            TextView tv_after = ((TextView) child.findViewById(R.id.tv_after));
            TextView tv_before = ((TextView) child.findViewById(R.id.tv_before));
            ImageView mImageView = ((ImageView) child.findViewById(R.id.org_description_after_expend));
            TextView tv_sort = ((TextView) child.findViewById(R.id.tv_sort));
            child.setPadding(ViewUtils.dp(16),0,ViewUtils.dp(16),0);

            tv_ti_time.setText(TimeUtils.parseTimeyyyyGMMGdd(jtTableData.change_date));
            tv_title.setText(jtTableData.change_item_type);
            tv_sort.setText(String.valueOf(index+1));
            // The after text goes through TextViewUtil.replaceAfter and is rendered as HTML; when
            // it is empty no listener is added and the toggle keeps its layout visibility.
            String after_description = TextViewUtil.replaceAfter(jtTableData.change_after);
            if (!TextUtils.isEmpty(after_description)) {
                tv_after.setText(Html.fromHtml(after_description));
                // A line count exists only after layout, so it is read in a pre-draw listener that
                // removes itself on its first call; returning false cancels that one drawing pass.
                tv_after.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {

                        tv_after.getViewTreeObserver().removeOnPreDrawListener(this);
                        lineCount = tv_after.getLineCount();
                        // For example, an after text of 5 lines shows the toggle and one of 3
                        // lines hides it, though the before listener may still show it.
                        bindExpandToggle(lineCount, mImageView, tv_after, tv_before);
                        return false;
                    }
                });
            }
            String beforeDescription = TextViewUtil.replaceBefore(jtTableData.change_before);
            if (!TextUtils.isEmpty(beforeDescription)) {
                tv_before.setText(Html.fromHtml(beforeDescription));
                tv_before.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        tv_before.getViewTreeObserver().removeOnPreDrawListener(this);
                        // The "before" text only sets the toggle when the "after" text had fewer
                        // than 4 lines. Otherwise the "after" listener has already shown it.
                        if (tv_after.getLineCount() < 4) {
                            // For example, an after text of 2 lines and a before text of 6 lines
                            // show the toggle, decided by the before text.
                            int beforeCount = tv_before.getLineCount();
                            bindExpandToggle(beforeCount, mImageView, tv_after, tv_before);
                        }
                        return false;
                    }
                });
            }
            viewBinding.llChange.addView(child);
        }
        // Only position 2 from startThis scrolls the screen here.
        if(position == 2){
            // scroll the change section into view once it has been laid out
            viewBinding.llChangeParent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The section's top y on screen is compared with the screen height; e.g. with
                    // a 2000 px screen, y = 2300 and 250 dp = 750 px, the scroll is 1050 px.
                    int loc[] = new int[2];
                    viewBinding.llChangeParent.getLocationOnScreen(loc);
                    int y = loc[1];
                    int screenHeight = ScreenUtils.getScreenHeight(ProjectBusinessActivity.this);
                    if(screenHeight <= y){
                        viewBinding.scrollView.smoothScrollBy(0, y - screenHeight + ViewUtils.dp(250));
                    }

                    // Removed after its first run, so the scroll check happens once even if
                    // nothing needed scrolling.
                    viewBinding.llChangeParent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }

    }

    /**
     * Inflates a new basic-info layout into llBasic on each call and hides each row whose field is
     * empty; businessInfo must be non-null.
     */
    public void setBaseInfo(){
        viewBinding.layoutBaseTitle.tvTitle.setText("基本信息");
        viewBinding.layoutBaseTitle.tvError.setVisibility(View.VISIBLE);
        ProjectCompanyBasicInfoBinding basicBinding = ProjectCompanyBasicInfoBinding.inflate(getLayoutInflater());
        viewBinding.llBasic.addView(basicBinding.getRoot());
        // The full-name row is hidden only when the user lacks the investor role and the project
        // is not theirs; an investor viewing another project still sees it if fullName is set.
        if(!UserManager.getInstance().hasInverstorRole() && !isMyProject) {
            basicBinding.fullNameLayout.setVisibility(View.GONE);
        }else{
            basicBinding.fullNameLayout.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(businessInfo.fullName)) {
                basicBinding.fullNameLayout.setVisibility(View.GONE);
            }else{
                setTextView(basicBinding.fullName, businessInfo.fullName);
                // regStatus fills the valuation view only within the shown full-name branch.
                if(TextUtils.isEmpty(businessInfo.regStatus)){
                    basicBinding.valuation.setVisibility(View.GONE);
                }else{
                    setTextView(basicBinding.valuation, businessInfo.regStatus);
                }
            }
        }
        if (TextUtils.isEmpty(businessInfo.establishDate)) {
            basicBinding.createLayout.setVisibility(View.GONE);
        }else{
            setTextView(basicBinding.createTime, businessInfo.establishDate);
        }
        if (TextUtils.isEmpty(businessInfo.homePageUrl)) {
            basicBinding.websiteLayout.setVisibility(View.GONE);
        }else{
            setTextView(basicBinding.website, businessInfo.homePageUrl);
        }
        if (TextUtils.isEmpty(businessInfo.getRegCapital())) {
            basicBinding.capitalLayout.setVisibility(View.GONE);
        }else{
            setTextView(basicBinding.capital, businessInfo.getRegCapital());
        }
        // The credit number is written to the status view inside valuationLayout.
        if (TextUtils.isEmpty(businessInfo.creditNumber)) {
            basicBinding.valuationLayout.setVisibility(View.GONE);
        }else{
            setTextView(basicBinding.status, businessInfo.creditNumber);
        }
        if (TextUtils.isEmpty(businessInfo.legalRepresentName)) {
            basicBinding.legalLayout.setVisibility(View.GONE);
        }else{
            setTextView(basicBinding.legalPerson, businessInfo.legalRepresentName);
        }
        if (TextUtils.isEmpty(businessInfo.regLocation)) {
            basicBinding.addressLayout.setVisibility(View.GONE);
        }else{
            setTextView(basicBinding.address, businessInfo.regLocation);
        }

        if (TextUtils.isEmpty(businessInfo.getIndustry())) {
            basicBinding.industryLayout.setVisibility(View.GONE);
        }else{
            setTextView(basicBinding.industry, businessInfo.getIndustry());
        }

        // The website click opens WebViewActivity with homePageUrl; the listener is set even when
        // the row is hidden.
        basicBinding.website.setOnClickListener(v->{
            startActivity(WebViewActivity.getActivityIntent(this,businessInfo.homePageUrl));
        });
        viewBinding.layoutBaseTitle.tvError.setOnClickListener(v->{
            openCorrectEdit();
        });
    }

    /**
     * Detaches the view that initOnCreate attached to the presenter.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(null != presenter){
            presenter.detachView();
        }
    }

    @Override
    public void showSuccessInfo(String successInfo) {

    }

    @Override
    public void showErrorInfo(String message) {
        // Presenter errors appear as a top toast.
        TopToastUtils.showMessage(message);
    }

    /**
     * Fallback name for the correction editor when the project bean has none.
     */
    private String name;
    /**
     * Read in initOnCreate; only 2 triggers the scroll in change().
     */
    private int position;

    /**
     * Does nothing without projectInfo; otherwise builds the correction data and opens
     * CorrectEditActivity.
     */
    private void openCorrectEdit()
    {
        if (projectInfo == null)
        {
            return;
        }
        CorrectErrorData baseInfo = new CorrectErrorData();
        baseInfo.setSubtypeId(0);
        try
        {
            baseInfo.setCategoryId(0);
            // A null or non-numeric cid makes parseInt throw NumberFormatException; it is caught
            // and logged, and the editor does not open.
            baseInfo.setId(Integer.parseInt(cid));
            // Uses the bean's name when present, otherwise the name extra; presenter is always set
            // by initOnCreate here.
            baseInfo.setName((presenter != null && projectInfo.getName() != null) ? projectInfo.getName() : name);
            // A null logo or brief is sent as an empty string.
            baseInfo.setLogo(projectInfo.getLogo() != null ? projectInfo.getLogo() : "");
            baseInfo.setBrief(projectInfo.getBrief() != null ? projectInfo.getBrief() : "");

            ArrayList v1AllOptionsList = new ArrayList<>();
            // The option list comes from CompanyProfileV2Activity and depends on whether the
            // project is the user's own; it is sent as allOptionsList.
            if (isMyProject)
            {
                v1AllOptionsList.addAll(CompanyProfileV2Activity.MEMBER_OPTIONS);
            } else
            {
                v1AllOptionsList.addAll(CompanyProfileV2Activity.NON_MEMBER_OPTIONS);
            }
            startActivity(new Intent(this, CorrectEditActivity.class).putExtra("BASE_INFO", baseInfo).putExtra("allOptionsList", v1AllOptionsList));

        } catch (Exception e)
        {
            Log.e("exc",e.getMessage());
        }
    }

    private void setTextView(TextView tv, String content) {
        tv.setText(content);
    }

    /**
     * 绑定收起展开状态按钮事件
     */
    private void bindExpandToggle(int count, ImageView mImageView, TextView tv_after, TextView tv_before) {
        // 固定高度是四行显示根据实际行数修改布局
        if (count >= 4) {
            mImageView.setVisibility(View.VISIBLE);
            mImageView.setOnClickListener((view) -> {
                // State is read from maxLines: if either text is at 40 lines both collapse to 4
                // with a down arrow, otherwise both expand to 40 with an up arrow.
                if (tv_before.getMaxLines() == 40 || tv_after.getMaxLines() == 40) {
                    tv_before.setMaxLines(4);
                    tv_after.setMaxLines(4);
                    mImageView.setImageDrawable(this.getDrawable(R.drawable.icon_business_triangle_down));
                } else {
                    tv_before.setMaxLines(40);
                    tv_after.setMaxLines(40);
                    mImageView.setImageDrawable(this.getDrawable(R.drawable.icon_business_triangle_up));
                }
            });
        } else {
            mImageView.setVisibility(View.GONE);
        }

    }

}
