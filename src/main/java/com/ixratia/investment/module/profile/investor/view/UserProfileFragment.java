/*
 * Builds a read-only profile page from one InvestorData and, for the owner, adds entry points to
 * its editors. initView empties the container and appends sections in a fixed order: contact
 * (owner only), investment preference (types 1 and 2 only), work history, education, then awards.
 * addMyProjectsView can later insert a projects section at the top for type 3. Every section is
 * inflated into ll_user_content. Each edit button carries an Integer tag, and each item row
 * carries its bean as a tag, so onClick dispatches first on the view id and then on the tag's
 * type. The work, education, award and project sections appear with no entries only on the owner's
 * own profile, so the owner can still add some.
 */
package com.ixratia.investment.module.profile.investor.view;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.app.UrlConstants;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.base.BaseFragment;
import com.ixratia.investment.bean.EducationResumesBean;
import com.ixratia.investment.bean.InvestorData;
import com.ixratia.investment.bean.InvestorPreference;
import com.ixratia.investment.bean.PersonResumesBean;
import com.ixratia.investment.bean.TagInfo;
import com.ixratia.investment.bean.UserAwardVosBean;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.live.model.LiveOwnProjectBean;
import com.ixratia.investment.module.org.view.OrgDetailActivity;
import com.ixratia.investment.module.profile.serviceorg.ServiceOrgProfileActivity;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.module.project.startup.view.ProjectStartUpListFragment;
import com.ixratia.investment.module.project.tags.view.NewTagInfoActivity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.google.android.flexbox.FlexboxLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class UserProfileFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Parent of every section view; getContentView checks its child count to tell whether anything
     * was shown.
     */
    @BindView(R.id.ll_user_content) LinearLayout ll_user_content;
    @BindView(R.id.nestScrollView_container) NestedScrollView nestScrollView_container;

    /**
     * The profile being shown, set by the constructor or restored in onCreate, and read by every
     * section builder and by onClick.
     */
    private InvestorData investorData;
    /**
     * Holds one of the TYPE_MODE_ values: 1 and 2 turn on the preference section, 3 turns on the
     * projects section, and 0 turns on neither.
     */
    private int type;

    public static final int TYPE_MODE_0 = 0;
    public static final int TYPE_MODE_1 = 1;
    public static final int TYPE_MODE_2 = 2;
    public static final int TYPE_MODE_3 = 3;


    @Override
    public int provideLayoutId() {
        return R.layout.fragment_user_info;
    }


    /**
     * The system uses this constructor to recreate the fragment; the fields then come only from
     * the arguments read in onCreate.
     */
    public UserProfileFragment() {}

    /**
     * These fields are put in the arguments too, so a fragment that the system rebuilds through
     * the empty constructor gets them back in onCreate.
     */
    public UserProfileFragment(int type,InvestorData investorData) {
        this.type = type;
        this.investorData = investorData;
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putSerializable("investorData", investorData);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults, type 0 and a null investorData, and
        // initView then shows nothing.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            investorData = (InvestorData) getArguments().getSerializable("investorData");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Clearing first means a repeated initView rebuilds the sections instead of appending a
        // second copy.
        ll_user_content.removeAllViews();
        // With no data the container stays empty, so getContentView returns null.
        if (investorData == null) return;
        // 是否是自己
        boolean isMine = UserManager.getInstance().isMe(investorData.attachUid);
        // Each builder appends to the end of ll_user_content, so the order of these calls is the
        // order on screen.
        addContactView(isMine);
        if (type == TYPE_MODE_1 || type== TYPE_MODE_2) {
            addInvestPreferenceView(isMine);
        }
        addWorkView(isMine);
        addEducationView(isMine);
        addAwardView(isMine);
    }

    /**
     * 获取内容部分
     */
    public NestedScrollView getContentView(){
       // Returning null rather than an empty scroll view lets the caller tell that no section was
       // added.
       return ll_user_content.getChildCount() == 0 ? null : nestScrollView_container;
    }


    /**
     * Must run after initView has bound the views, and with investorData set, because it reads
     * attachUid without a check. It inserts at index 0, so the projects section sits above all the
     * sections initView added.
     */
    public void addMyProjectsView(List<LiveOwnProjectBean> list) {
        if (type != TYPE_MODE_3) return;
        boolean isMine = UserManager.getInstance().isMe(investorData.attachUid);
        View vHolder = ViewUtils.inflate(getContext(), R.layout.holder_user_base);
        TextView tvTitleText = vHolder.findViewById(R.id.tv_title_text);
        final LinearLayout llContent = vHolder.findViewById(R.id.ll_content);
        TextView tvEdit = vHolder.findViewById(R.id.tv_edit);
        tvEdit.setVisibility(isMine ? View.VISIBLE : View.GONE);
        // Tag 9 makes onClick open the project list editor.
        tvEdit.setTag(9);
        tvEdit.setOnClickListener(this);

        // The title reads "My projects" for the owner and "Their projects" for anyone else.
        tvTitleText.setText(isMine?"我的项目":"TA的项目");
        llContent.removeAllViews();
        // An empty or null list still shows the bare section with its edit button to the owner,
        // but shows nothing to other viewers.
        if (list == null || list.size() == 0) {
            if (isMine) {
                ll_user_content.addView(vHolder, 0);
            }
            return;
        }
        ll_user_content.addView(vHolder, 0);
        // One builder is shared by all rows and reset with setLength(0) before each row's amount
        // is built.
        StringBuilder sb = new StringBuilder();
        for (LiveOwnProjectBean bean : list) {
            View vProject = LayoutInflater.from(getContext()).inflate(R.layout.holder_user_projects, null);
            vProject.setOnClickListener(this);
            // onClick reads this LiveOwnProjectBean tag to open the company profile by its id.
            vProject.setTag(bean);
            CompanyAvatar ivProject = vProject.findViewById(R.id.iv_project);
            TextView tvName = vProject.findViewById(R.id.tv_name);
            TextView tvTag = vProject.findViewById(R.id.tag_finance);
            TextView tv_desc = vProject.findViewById(R.id.tv_desc);
            TextView tv_label = vProject.findViewById(R.id.tv_label);
            TextView tvAmount = vProject.findViewById(R.id.tv_amount);
            TextView tvFinanceCount = vProject.findViewById(R.id.tv_finance_count);
            LinearLayout llFinance = vProject.findViewById(R.id.ll_funding);
            // An empty logo string is passed as null.
            ivProject.setAvatar(false, 1, TextUtils.isEmpty(bean.getCompanyLogo()) ? null : bean.getCompanyLogo(),
                    bean.getCompanyName(), bean.getCompanyId(), false, 0, false);
            ivProject.setTextSize(20);

            tvName.setText(bean.getCompanyName());
            tv_desc.setText(bean.getBrief());
            tv_label.setText("#" + bean.getIndustryName());
            sb.setLength(0);
            // The funding flag drives both the financing row and the "fundraising" label together.
            boolean isFinanceState = bean.getFunding();
            llFinance.setVisibility(isFinanceState ? View.VISIBLE : View.GONE);
            tvTag.setVisibility(isFinanceState ? View.VISIBLE : View.GONE);
            tvTag.setText("融资中");
            // The amount line is built only for projects that are raising and have funding
            // details. Example: unit "美元", min 100 and max 500 give "$100万~500万". With min 0 and
            // max 500 the result is "$500万". With both 0, the amount view is hidden.
            if (isFinanceState && bean.crmCompanyFundingVo != null) {
                tvFinanceCount.setVisibility(TextUtils.isEmpty(bean.crmCompanyFundingVo.getFinancePhase()) ?
                        View.GONE : View.VISIBLE);
                tvFinanceCount.setText(bean.crmCompanyFundingVo.getFinancePhase());
                String unit = bean.crmCompanyFundingVo.getFinanceAmountUnit();
                // A null unit is turned into "" first, because a switch on a null String throws
                // NullPointerException.
                sb.append(getCurrencySymbol(unit == null ? "" : unit));
                if (bean.crmCompanyFundingVo.getInvestAmountMin() != 0) {
                    sb.append(bean.crmCompanyFundingVo.getInvestAmountMin()).append("万");
                }
                if (bean.crmCompanyFundingVo.getInvestAmountMin() != 0
                        && bean.crmCompanyFundingVo.getInvestAmountMax() != 0) {

                    sb.append("~");
                }
                if (bean.crmCompanyFundingVo.getInvestAmountMax() != 0) {

                    sb.append(bean.crmCompanyFundingVo.getInvestAmountMax()).append("万");

                }
                if (bean.crmCompanyFundingVo.getInvestAmountMin() == 0 && bean.crmCompanyFundingVo.getInvestAmountMax() == 0) {
                    // INVISIBLE keeps the view's space in the row, unlike GONE.
                    tvAmount.setVisibility(View.INVISIBLE);
                } else {
                    tvAmount.setText(sb.toString());
                }

            }
            llContent.addView(vProject);
        }
    }

    /**
     * Maps the RMB unit to "￥" and the US dollar unit to "$". Any other unit yields an empty
     * prefix, so the amount is shown without a symbol.
     */
    private String getCurrencySymbol(String unit) {
        switch (unit) {
            case "人民币":
                return "￥";
            case "美元":
                return "$";
            default:
                return "";
        }
    }

    private void addContactView(boolean isMine) {
        // Contact details come from UserManager, the current user, not from investorData, so the
        // section is shown only on the owner's own profile.
        if (!isMine) return;
        View vHolder = ViewUtils.inflate(getContext(), R.layout.holder_user_contact);
        TextView tvTitleText = vHolder.findViewById(R.id.tv_title_text);
        TextView tvEdit = vHolder.findViewById(R.id.tv_edit);
        TextView tvPhone = vHolder.findViewById(R.id.tv_phone);
        TextView tvWeixin = vHolder.findViewById(R.id.tv_weixin);
        TextView tvEmail = vHolder.findViewById(R.id.tv_email);
        tvTitleText.setText("联系方式");
        tvEdit.setVisibility(isMine ? View.VISIBLE:View.GONE);
        // Tag 1 makes onClick open the contact editor.
        tvEdit.setTag(1);
        tvEdit.setOnClickListener(this);
        ViewUtils.setWriteText(tvPhone, UserManager.getInstance().getPhone());
        ViewUtils.setWriteText(tvWeixin, UserManager.getInstance().getWeiXin());
        ViewUtils.setWriteText(tvEmail, UserManager.getInstance().getEmail());
        ll_user_content.addView(vHolder);
    }

    private void addInvestPreferenceView(boolean isMine) {
        // The owner sees the section only if their own account holds the investor role.
        if (isMine) {
            if (!UserManager.getInstance().hasInverstorRole()) return;
        }
        // The profile's own identity roles must also mark it as an investor, for the owner as well
        // as for others.
        if (!AppUtils.isInvestor(investorData.identityRoles)) return;
        InvestorPreference investPreference = investorData.investPreference;
        if (investPreference == null) return;

        // On another user's profile, the section is dropped when phase, industry and area lists
        // are all empty or null.
        if (!isMine && (investPreference.getPreferPhase() == null || investPreference.getPreferPhase().size() == 0)
                && (investPreference.getNewFocusIndustry() == null || investPreference.getNewFocusIndustry().size() == 0)
                && (investPreference.getFocusArea() == null || investPreference.getFocusArea().size() == 0)) {
            return;
        }

        View vHolder = ViewUtils.inflate(getContext(), R.layout.invest_preference_view_holder);
        TextView tvDefaultContent = vHolder.findViewById(R.id.tv_default_content);
        FlexboxLayout fbLayout = vHolder.findViewById(R.id.fl_tags);
        TextView tvPhase = vHolder.findViewById(R.id.tv_phase);
        TextView tvRegion = vHolder.findViewById(R.id.tv_region);
        TextView tvTitleText = vHolder.findViewById(R.id.tv_title_text);
        TextView tvEdit = vHolder.findViewById(R.id.tv_edit);
        RelativeLayout rl_focus_tag = vHolder.findViewById(R.id.rl_focus_tag);
        RelativeLayout rl_focus_phase = vHolder.findViewById(R.id.rl_focus_phase);
        RelativeLayout rl_city = vHolder.findViewById(R.id.rl_city);
        tvTitleText.setText("投资偏好");
        // The region row is shown only to the owner.
        if (!isMine)
            rl_city.setVisibility(View.GONE);
        // Empty industry or phase lists hide their rows, for the owner too.
        if (investPreference.getNewFocusIndustry() == null || investPreference.getNewFocusIndustry().size() == 0)
            rl_focus_tag.setVisibility(View.GONE);
        if (investPreference.getPreferPhase() == null || investPreference.getPreferPhase().size() == 0)
            rl_focus_phase.setVisibility(View.GONE);
        // Another viewer whose data holds only focus areas passes the earlier check, but the
        // region row is hidden for them, so nothing would be visible. This return drops the
        // section before it is added.
        if ((!isMine) && (investPreference.getPreferPhase() == null || investPreference.getPreferPhase().size() == 0)
                && (investPreference.getNewFocusIndustry() == null || investPreference.getNewFocusIndustry().size() == 0))
            return;
        tvEdit.setText("编辑");
        tvEdit.setVisibility(isMine ? View.VISIBLE : View.GONE);
        // Tag 7 makes onClick open the preference editor web page.
        tvEdit.setTag(7);
        tvEdit.setOnClickListener(this);
        // The gray is used for the "not filled in" placeholder, and the second color for filled-in
        // values.
        int normalGray = ContextCompat.getColor(getContext(), R.color.black_8A97A6);
        int color999969 = ContextCompat.getColor(getContext(), R.color.color_5A626D);

        if (investPreference == null) {
            tvRegion.setText("未填写");
            tvPhase.setText("未填写");
            tvPhase.setTextColor(normalGray);
            tvRegion.setTextColor(normalGray);
            tvDefaultContent.setVisibility(View.VISIBLE);
            fbLayout.setVisibility(View.GONE);
        } else {
            // The owner can reach here with no industries; the default text then replaces the
            // empty tag box.
            if (AppUtils.isListEmpty(investPreference.getNewFocusIndustry())) {
                tvDefaultContent.setVisibility(View.VISIBLE);
                fbLayout.setVisibility(View.GONE);
            } else {
                tvDefaultContent.setVisibility(View.GONE);
                fbLayout.setVisibility(View.VISIBLE);
                // The tag box is cleared before the loop so that only this list's tags are shown.
                fbLayout.removeAllViews();
                for (TagInfo tagInfo : investPreference.getNewFocusIndustry()) {
                    TextView tagView = createTagView(tagInfo.tagName);
                    // Each tag has its own listener that opens the tag screen with the tag's name
                    // and id, so the fragment's onClick is not involved.
                    tagView.setOnClickListener(v -> {
                        startActivity(NewTagInfoActivity.getIntent(getActivity(), tagInfo.tagName, tagInfo.tagId));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    fbLayout.addView(tagView);
                }
            }
            // Phase and region go through the same joining and coloring. For other viewers the
            // region row is already hidden.
            setTagsText(investPreference.getPreferPhase(), normalGray, color999969, tvPhase);
            setTagsText(investPreference.getFocusArea(), normalGray, color999969, tvRegion);
        }
        ll_user_content.addView(vHolder);
    }

    /**
     * When AppUtils.isListEmpty reports the list empty, the text becomes "not filled in" in gray.
     * Otherwise the items are joined with "、" in the value color.
     */
    private void setTagsText(List<String> content, int normalGray, int color999969, TextView tvContent) {
        StringBuilder sb = new StringBuilder();
        if (AppUtils.isListEmpty(content)) {
            tvContent.setText("未填写");
            tvContent.setTextColor(normalGray);
        } else {
            for (String s : content) {
                sb.append(s);
                sb.append("、");
            }
            // The loop leaves one trailing separator, and it is one character long, so dropping
            // the last character removes it. Example: ["A","B"] builds "A、B、" and shows "A、B".
            tvContent.setText(sb.substring(0, sb.length() - 1));
            tvContent.setTextColor(color999969);
        }
    }


    /**
     * Every tag view gets the same id, R.id.tv_project_index. Margins and padding are in values
     * passed through ViewUtils.dp.
     */
    private TextView createTagView(String tagText) {
        TextView tagView = new TextView(getContext());
        tagView.setId(R.id.tv_project_index);
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = ViewUtils.dp(8);
        layoutParams.bottomMargin = ViewUtils.dp(4);
        layoutParams.topMargin = ViewUtils.dp(4);
        tagView.setLayoutParams(layoutParams);
        tagView.setText(tagText);
        tagView.setTextSize(13);
        tagView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3E74CA));
        tagView.setPadding(ViewUtils.dp(10), ViewUtils.dp(5), ViewUtils.dp(10), ViewUtils.dp(5));
        tagView.setBackground(createTagBackground());
        return tagView;
    }

    /**
     * A new drawable is made for each tag, so tags never share one mutable background. The corner
     * radius is given in pixels.
     */
    private GradientDrawable createTagBackground() {
        int color = ContextCompat.getColor(getContext(), R.color.color_3E74CA_10);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(4.0F);
        return gradientDrawable;
    }

    private void addWorkView(boolean isMine) {
        View vHolder = ViewUtils.inflate(getContext(), R.layout.holder_user_base);
        TextView tvTitleText = vHolder.findViewById(R.id.tv_title_text);
        final LinearLayout llContent = vHolder.findViewById(R.id.ll_content);
        TextView tvEdit = vHolder.findViewById(R.id.tv_edit);
        tvEdit.setVisibility(isMine ? View.VISIBLE : View.GONE);
        tvEdit.setText("添加");
        // Tag 3 makes onClick open the editor for a new work entry.
        tvEdit.setTag(3);
        tvEdit.setOnClickListener(this);

        tvTitleText.setText("工作履历");
        llContent.removeAllViews();
        // With no entries, the empty section is shown only to the owner, through its "Add" button.
        if (investorData.personResumes == null || investorData.personResumes.size() == 0) {
            if (isMine) {
                ll_user_content.addView(vHolder);
            }
            return;
        }
        ll_user_content.addView(vHolder);
        StringBuilder sb = new StringBuilder();
        for (PersonResumesBean bean : investorData.personResumes) {
            // Work rows reuse the education row layout, including its avatar and status views.
            View vEdu = LayoutInflater.from(getContext()).inflate(R.layout.holder_user_education, null);
            LinearLayout llItemContent = vEdu.findViewById(R.id.ll_content);
            CompanyAvatar ivEdu = vEdu.findViewById(R.id.iv_education);
            TextView tvName = vEdu.findViewById(R.id.tv_name);
            TextView tvContent = vEdu.findViewById(R.id.tv_content);
            TextView tvTime = vEdu.findViewById(R.id.tv_time);
            TextView tvStatus = vEdu.findViewById(R.id.tv_status);
            TextView tvItemEdit = vEdu.findViewById(R.id.tv_edit);
            tvItemEdit.setPadding(0, 0, 0, 0);
            ivEdu.setPadding(0, 0, 0, 0);
            ivEdu.setAvatar(false, 1, bean.logo, bean.orgName, bean.id, false, 0);
            tvName.setText(bean.orgName);
            tvContent.setText(bean.position);
            sb.setLength(0);
            // The time range appears only if a start time exists. Example: start "2018.01" with no
            // end gives "2018.01-至今" (to the present). With no start, the text is empty even if an
            // end is set.
            if (!TextUtils.isEmpty(bean.startTime)) {
                sb.append(bean.startTime);
                if (sb.length() != 0) {
                    sb.append("-");
                }
                sb.append(TextUtils.isEmpty(bean.endTime) ? "至今" : bean.endTime);
            }
            tvTime.setText(sb.toString());
            // On the owner's own profile the status is hidden. Otherwise it reads "left" in one
            // color or "employed" in another, depending on bean.leave.
            tvStatus.setVisibility(UserManager.getInstance().isMe(investorData != null ? investorData.attachUid : 0) ? View.GONE : View.VISIBLE);
            tvStatus.setText(bean.leave? "已离职":"在职");
            tvStatus.setTextColor(ContextCompat.getColor(getContext(), bean.leave? R.color.color_939AB8: R.color.color_F08C01));
            tvItemEdit.setVisibility(isMine ? View.VISIBLE : View.GONE);
            // For the owner the whole row holds the bean as its plain tag and opens the prefilled
            // work editor through onClick.
            if (isMine) {
                vEdu.setTag(bean);
                vEdu.setOnClickListener(this);

            }
            // These tags are stored under view-id keys, so they stay apart from the row's plain
            // tag; onClick reads them with the same keys to open the linked organization or
            // company.
            ivEdu.setTag(R.id.iv_education, bean);
            llItemContent.setTag(R.id.ll_content, bean);

            ivEdu.setOnClickListener(this);
            llItemContent.setOnClickListener(this);
            llContent.addView(vEdu);
        }
    }

    private void addEducationView(boolean isMine) {
        View vHolder = ViewUtils.inflate(getContext(), R.layout.holder_user_base);
        TextView tvTitleText = vHolder.findViewById(R.id.tv_title_text);
        final LinearLayout llContent = vHolder.findViewById(R.id.ll_content);
        TextView tvEdit = vHolder.findViewById(R.id.tv_edit);
        tvEdit.setVisibility(isMine ? View.VISIBLE : View.GONE);
        tvEdit.setText("添加");
        // Tag 4 makes onClick open the editor for a new education entry.
        tvEdit.setTag(4);
        tvEdit.setOnClickListener(this);
        tvTitleText.setText("教育经历");
        llContent.removeAllViews();

        if (investorData.educationResumes == null || investorData.educationResumes.size() == 0) {
            if (isMine) {
                ll_user_content.addView(vHolder);
            }
            return;
        }
        ll_user_content.addView(vHolder);
        StringBuilder sb = new StringBuilder();
        StringBuilder sbTime = new StringBuilder();
        for (EducationResumesBean bean : investorData.educationResumes) {
            View vEdu = LayoutInflater.from(getContext()).inflate(R.layout.holder_user_education, null);
            CompanyAvatar ivEdu = vEdu.findViewById(R.id.iv_education);
            TextView tvName = vEdu.findViewById(R.id.tv_name);
            TextView tvContent = vEdu.findViewById(R.id.tv_content);
            TextView tvTime = vEdu.findViewById(R.id.tv_time);
            TextView tvItemEdit = vEdu.findViewById(R.id.tv_edit);
            tvItemEdit.setPadding(0, 0, 0, 0);
            // Every education row shows the same fixed degree icon, not a per-school logo.
            ivEdu.setAvatar(R.drawable.icon_degree);
            tvName.setText(bean.name);
            sb.setLength(0);
            sbTime.setLength(0);
            // Example: start "2015" and end "2019" give "2015-2019", and start only gives "2015".
            // An end time without a start is not shown.
            if (!TextUtils.isEmpty(bean.startTime)) {
                sbTime.append(bean.startTime);
                if (!TextUtils.isEmpty(bean.endTime)) {
                    sbTime.append("-").append(bean.endTime);
                }
            }

            // Example: major "CS" and degree "Bachelor" give "CS·Bachelor", and degree alone gives
            // "Bachelor". If both are empty the line is hidden.
            if (!TextUtils.isEmpty(bean.major)) {
                sb.append(bean.major);
                if (!TextUtils.isEmpty(bean.degree)) {
                    sb.append("·");
                }
            }
            if (!TextUtils.isEmpty(bean.degree)) {
                sb.append(bean.degree);
            }
            tvContent.setText(sb.toString());
            tvContent.setVisibility(sb.length() == 0 ? View.GONE : View.VISIBLE);
            tvTime.setText(sbTime.toString());
            tvItemEdit.setVisibility(isMine ? View.VISIBLE : View.GONE);
            // Only the owner's rows are clickable; they open the education editor prefilled from
            // the tagged bean.
            if (isMine) {
                vEdu.setTag(bean);
                vEdu.setOnClickListener(this);
            }

            llContent.addView(vEdu);
        }
    }

    private void addAwardView(boolean isMine) {
        View vHolder = ViewUtils.inflate(getContext(), R.layout.holder_user_base);
        TextView tvTitleText = vHolder.findViewById(R.id.tv_title_text);
        final LinearLayout llContent = vHolder.findViewById(R.id.ll_content);
        TextView tvEdit = vHolder.findViewById(R.id.tv_edit);
        tvEdit.setVisibility(isMine ? View.VISIBLE : View.GONE);
        // Tag 8 makes onClick open the editor for a new award entry.
        tvEdit.setTag(8);
        tvEdit.setOnClickListener(this);
        tvEdit.setText("添加");
        tvTitleText.setText("获奖经历");
        llContent.removeAllViews();
        if (investorData.userAwardVos == null || investorData.userAwardVos.size() == 0) {
            if (isMine) {
                ll_user_content.addView(vHolder);
            }
            return;
        }
        ll_user_content.addView(vHolder);
        for (UserAwardVosBean bean : investorData.userAwardVos) {
            // Null entries in the award list are skipped instead of producing blank rows.
            if (bean == null) continue;
            View vEdu = LayoutInflater.from(getContext()).inflate(R.layout.holder_user_education, null);
            CompanyAvatar ivEdu = vEdu.findViewById(R.id.iv_education);
            TextView tvName = vEdu.findViewById(R.id.tv_name);
            TextView tvContent = vEdu.findViewById(R.id.tv_content);
            TextView tvTime = vEdu.findViewById(R.id.tv_time);
            TextView tvItemEdit = vEdu.findViewById(R.id.tv_edit);
            tvItemEdit.setPadding(0, 0, 0, 0);
            tvItemEdit.setVisibility(isMine ? View.VISIBLE : View.GONE);
            tvName.setText(bean.award);
            tvContent.setText(bean.source);
            tvTime.setText(bean.awardTime);
            // Award rows hide the avatar and always show the award time.
            ivEdu.setVisibility(View.GONE);
            tvTime.setVisibility(View.VISIBLE);
            // The row always holds the bean as its tag, but a click listener is attached only for
            // the owner, so only the owner can open the award editor.
            vEdu.setTag(bean);
            if (isMine) {
                vEdu.setOnClickListener(this);
            }

            llContent.addView(vEdu);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Dispatches on the view id first, then on the tag's type. The Sensors Data click tracking
        // at the end runs for every path that reaches a break. The two early returns call it
        // themselves, so their clicks are tracked too.
        switch (v.getId()) {
            case R.id.ll_projects:
                // This branch opens the company profile from a LiveOwnProjectBean tag.
                if (v.getTag() instanceof LiveOwnProjectBean) {
                    LiveOwnProjectBean bean = (LiveOwnProjectBean) v.getTag();
                    startActivity(CompanyProfileV2Activity.instance(getContext(),
                            String.valueOf(bean.getCompanyId())));
                }
                break;
            case R.id.iv_education:
                if (v.getTag(R.id.iv_education) instanceof PersonResumesBean) {
                    // 从任职中跳转到机构
                    PersonResumesBean resumesBean = (PersonResumesBean) v.getTag(R.id.iv_education);
                    // An entity id of zero or less means there is nothing to open; a "cannot view
                    // for now" message is shown instead.
                    if (resumesBean.entityId <= 0) {
                        ToastUtils.showMessage("暂时无法查看", "success");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // The target screen depends on entityType: 1 opens the organization detail, 2
                    // opens the company profile with "others", and 3 opens the service
                    // organization profile. Any other value does nothing.
                    switch (resumesBean.entityType) {
                        case 1:
                            // 投资机构
                            startActivity(OrgDetailActivity.instance(getContext(), String.valueOf(resumesBean.entityId)));
                            break;
                        case 2:
                            startActivity(CompanyProfileV2Activity.instance(getContext(), "" + resumesBean.entityId, "others"));
                            break;
                        case 3:
                            startActivity(ServiceOrgProfileActivity.getIntent(getContext(), resumesBean.entityId));
                            break;
                    }

                }
                break;
            case R.id.ll_content:
                // The keyed tag is followed only on another user's profile, where it leads to the
                // linked entity. On the owner's profile the flow falls through to the plain-tag
                // branches, which open the editors.
                if (investorData != null && !UserManager.getInstance().isMe(investorData.attachUid)
                        && v.getTag(R.id.ll_content) instanceof PersonResumesBean) {
                    // 从任职中跳转到机构

                    PersonResumesBean resumesBean = (PersonResumesBean) v.getTag(R.id.ll_content);
                    if (resumesBean.entityId <= 0) {
                        ToastUtils.showMessage("暂时无法查看", "success");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    switch (resumesBean.entityType) {
                        case 1:
                            // 投资机构
                            startActivity(OrgDetailActivity.instance(getContext(), String.valueOf(resumesBean.entityId)));
                            break;
                        case 2:
                            startActivity(CompanyProfileV2Activity.instance(getContext(), "" + resumesBean.entityId, "others"));
                            break;
                        case 3:
                            startActivity(ServiceOrgProfileActivity.getIntent(getContext(), resumesBean.entityId));
                            break;
                    }

                } else if (v.getTag() instanceof PersonResumesBean) {
                    // Each owner action logs a click event with its own element id before the
                    // editor opens.
                    TrackHelper.trackClick("example://mine.example/myhome", "$element_id", "resume_edit");
                    PersonResumesBean bean = (PersonResumesBean) v.getTag();
                    // Opens the work editor prefilled with every field of the clicked entry, with
                    // true as the edit flag.
                    WritePersonResumesFragment.startActivity(getContext(), bean.endTime, bean.entityId, bean.entityType,
                            bean.fakeId, bean.id, true, bean.logo, bean.orgName, bean.position,
                            bean.startTime);
                } else if (v.getTag() instanceof EducationResumesBean) {
                    TrackHelper.trackClick("example://mine.example/myhome", "$element_id", "education_edit");
                    EducationResumesBean bean = (EducationResumesBean) v.getTag();
                    // Opens the education editor with the whole bean and true.
                    WriteEducationResumesFragment.startActivity(getContext(), bean, true);
                } else if (v.getTag() instanceof UserAwardVosBean) {
                    TrackHelper.trackClick("example://mine.example/myhome", "$element_id", "prize_edit");
                    UserAwardVosBean item = (UserAwardVosBean) v.getTag();
                    // Opens the award editor with the entry's id, text fields and true.
                    WriteAwardFragment.startActivity(getContext(), item.id, true, item.award, item.source, item.awardTime);
                }
                break;
            case R.id.tv_edit:
                // Section edit buttons are told apart by their Integer tag: 1 contact, 3 work, 4
                // education, 8 award, 9 project list and 7 preference web page. Any other value is
                // ignored.
                if (v.getTag() instanceof Integer) {
                    switch ((int) v.getTag()) {
                        case 1:
                            TrackHelper.trackClick("example://mine.example/myhome", "$element_id", "contact_edit");
                            WriteContactFragment.startActivity(getContext());
                            break;
                        case 3:
                            TrackHelper.trackClick("example://mine.example/myhome", "$element_id", "resume_add");
                            WritePersonResumesFragment.startActivity(getContext());
                            break;
                        case 4:
                            TrackHelper.trackClick("example://mine.example/myhome", "$element_id", "education_add");
                            WriteEducationResumesFragment.startActivity(getContext());
                            break;
                        case 8:
                            TrackHelper.trackClick("example://mine.example/myhome", "$element_id", "prize_add");
                            WriteAwardFragment.startActivity(getContext());
                            break;
                        case 9:
                            TrackHelper.trackClick("example://mine.example/myhome", "$element_id", "it_com_edit");
                            // The project list opens inside a generic container activity titled
                            // "My projects", which loads ProjectStartUpListFragment by its class
                            // name.
                            startActivity(ContainerActivity.newInstance(getContext(),"我的项目", ProjectStartUpListFragment.class.getName()));
                            break;
                        case 7:
                            TrackHelper.trackClick("example://mine.example/myhome", "$element_id", "investment_edit");
                            // Investment preferences are edited in a web page loaded from
                            // UrlConstants, not in a native screen.
                            startActivity(WebViewActivity.getActivityIntent(getActivity(), UrlConstants.INVEST_PREFERENCE_EDIT_URL));
                            break;
                    }
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
