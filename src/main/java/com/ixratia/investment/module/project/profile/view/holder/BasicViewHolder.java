/*
 * Shows a company's basic information card: a one-line introduction, five sections of the company
 * introduction, the full name and a business-info link. Each part appears only when it has
 * content. bind() either hides every content view behind an empty image for null data, or sets
 * each section's title, text and separator together from whether its string is empty. Edit hints
 * follow the "0" flags on the data. The header button reports errors through the "COM_BASIC"
 * feedback dictionary entry, or it can be turned into an edit button by editView(). All clicks go
 * to the one listener passed in.
 */
package com.ixratia.investment.module.project.profile.view.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CompanyProjectInfo;
import com.ixratia.investment.bean.CompanyProjectInfos;
import com.ixratia.investment.bean.FeedbackDict;
import com.ixratia.investment.utils.UserManager;

/**
 *
 * Company 基本信息(新)
 */
public class BasicViewHolder extends BaseLayoutViewHolder<CompanyProjectInfo> {
    @BindView(R.id.header_name)
    TextView headerName;
    @BindView(R.id.header_source)
    TextView headerSource;
    @BindView(R.id.header_report_errors)
    TextView headerReportErrors;
    @BindView(R.id.divider_block)
    View dividerBlock;
    /**
     * Views are grouped by number into sections of three: tvProjectInfoN is the section title,
     * ivProjectInfoTxtN is its text (a TextView despite the prefix), and ivProjectInfoTxtLineN is
     * its separator image. The three always share one visibility.
     */
    @BindView(R.id.tv_project_info_1)
    TextView tvProjectInfo1;
    @BindView(R.id.iv_project_info_txt_1)
    TextView ivProjectInfoTxt1;
    @BindView(R.id.tv_project_info_2)
    TextView tvProjectInfo2;
    @BindView(R.id.iv_project_info_txt_2)
    TextView ivProjectInfoTxt2;
    @BindView(R.id.tv_project_info_3)
    TextView tvProjectInfo3;
    @BindView(R.id.iv_project_info_txt_3)
    TextView ivProjectInfoTxt3;
    @BindView(R.id.tv_project_info_4)
    TextView tvProjectInfo4;
    @BindView(R.id.iv_project_info_txt_4)
    TextView ivProjectInfoTxt4;
    @BindView(R.id.tv_project_info_5)
    TextView tvProjectInfo5;
    @BindView(R.id.iv_project_info_txt_5)
    TextView ivProjectInfoTxt5;
    @BindView(R.id.tv_project_info_6)
    TextView tvProjectInfo6;
    @BindView(R.id.iv_project_info_txt_6)
    TextView ivProjectInfoTxt6;
    @BindView(R.id.tv_project_business)
    TextView tvProjectBusiness;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.iv_project_info_txt_line_1)
    ImageView ivProjectInfoTxtLine1;
    @BindView(R.id.iv_project_info_txt_line_2)
    ImageView ivProjectInfoTxtLine2;
    @BindView(R.id.iv_project_info_txt_line_3)
    ImageView ivProjectInfoTxtLine3;
    @BindView(R.id.iv_project_info_txt_line_4)
    ImageView ivProjectInfoTxtLine4;
    @BindView(R.id.iv_project_info_txt_line_5)
    ImageView ivProjectInfoTxtLine5;
    @BindView(R.id.iv_project_info_txt_line_6)
    ImageView ivProjectInfoTxtLine6;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.ll_project_business)
    LinearLayout llProjectBusiness;
     /**
      * Each hint is shown only when its flag on the data equals the string "0".
      */
     @BindView(R.id.tv_basic_modify_hint)
    TextView tvBasicModifyHint;
    @BindView(R.id.tv_header_modify_hint)
    TextView tvHeaderModifyHint;


    /**
     * Turns the header button into an edit action. The value is stored under a keyed tag, so it
     * does not clash with the plain tag that bind sets. Call it after bind, because bind resets
     * the button's visibility from the feedback dictionary.
     */
    public void editView() {
        headerReportErrors.setVisibility(View.VISIBLE);
        headerReportErrors.setText("编辑");
        headerReportErrors.setTag(R.id.header_report_errors,"INTRODUCE");
        headerReportErrors.setOnClickListener(itemClickListener);
    }

    /**
     * headerName is used right after super, so the view fields must already be bound when the base
     * constructor returns.
     */
    public BasicViewHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.item_company_basic_info, parent, itemClickListener);
        headerName.setText("基本信息");
    }

    @Override
    public void bind(CompanyProjectInfo data) {
        // Null data hides every content section and the button, leaving only the empty image. Each
        // view hidden here is set again on the non-null path, so a holder reused after an empty
        // bind displays correctly.
        if (data == null) {
            ivEmpty.setVisibility(View.VISIBLE);
            tvProjectInfo1.setVisibility(View.GONE);
            ivProjectInfoTxt1.setVisibility(View.GONE);
            ivProjectInfoTxtLine1.setVisibility(View.GONE);
            tvProjectInfo2.setVisibility(View.GONE);
            ivProjectInfoTxt2.setVisibility(View.GONE);
            ivProjectInfoTxtLine2.setVisibility(View.GONE);
            tvProjectInfo3.setVisibility(View.GONE);
            ivProjectInfoTxt3.setVisibility(View.GONE);
            ivProjectInfoTxtLine3.setVisibility(View.GONE);
            tvProjectInfo4.setVisibility(View.GONE);
            ivProjectInfoTxt4.setVisibility(View.GONE);
            ivProjectInfoTxtLine4.setVisibility(View.GONE);
            tvProjectInfo5.setVisibility(View.GONE);
            ivProjectInfoTxt5.setVisibility(View.GONE);
            ivProjectInfoTxtLine5.setVisibility(View.GONE);
            tvProjectInfo6.setVisibility(View.GONE);
            ivProjectInfoTxt6.setVisibility(View.GONE);
            ivProjectInfoTxtLine6.setVisibility(View.GONE);
            llProjectBusiness.setVisibility(View.GONE);
            tvProjectName.setVisibility(View.GONE);
            tvProjectBusiness.setVisibility(View.GONE);

            headerReportErrors.setVisibility(View.GONE);
            return;
        }
        // Any value other than "0", including null, hides the hint.
        if ("0".equals(data.editHeader)) {
            tvHeaderModifyHint.setVisibility(View.VISIBLE);
        } else {
            tvHeaderModifyHint.setVisibility(View.GONE);
        }

        if ("0".equals(data.editState)) {
            tvBasicModifyHint.setVisibility(View.VISIBLE);
        } else {
            tvBasicModifyHint.setVisibility(View.GONE);
        }

        ivEmpty.setVisibility(View.GONE);
        // The source line is left blank rather than showing the label with nothing after it.
        headerSource.setText(TextUtils.isEmpty(data.source) ? "" : "来源：" + data.source);
        FeedbackDict feedBackDict = UserManager.getInstance().getFeedBackDict("COM_BASIC");
        // The button shows only when a "COM_BASIC" entry exists and allows correction; the entry
        // is placed on the tag for the click listener.
        headerReportErrors.setVisibility(feedBackDict!=null&&feedBackDict.canCorrect ? View.VISIBLE : View.GONE);
        headerReportErrors.setTag(feedBackDict);
        headerReportErrors.setOnClickListener(itemClickListener);

        // Section 1 comes from intro rather than companyIntro, so it can appear even when
        // companyIntro is null.
        tvProjectInfo1.setVisibility(TextUtils.isEmpty(data.intro) ? View.GONE : View.VISIBLE);
        ivProjectInfoTxt1.setText(data.intro);
        ivProjectInfoTxt1.setVisibility(TextUtils.isEmpty(data.intro) ? View.GONE : View.VISIBLE);
        ivProjectInfoTxtLine1.setVisibility(TextUtils.isEmpty(data.intro) ? View.GONE : View.VISIBLE);

        // With no company introduction object, sections 2 to 6 are all hidden, because their texts
        // come only from its fields.
        if (data.companyIntro == null) {
            tvProjectInfo2.setVisibility(View.GONE);
            ivProjectInfoTxt2.setVisibility(View.GONE);
            ivProjectInfoTxtLine2.setVisibility(View.GONE);
            tvProjectInfo3.setVisibility(View.GONE);
            ivProjectInfoTxt3.setVisibility(View.GONE);
            ivProjectInfoTxtLine3.setVisibility(View.GONE);
            tvProjectInfo4.setVisibility(View.GONE);
            ivProjectInfoTxt4.setVisibility(View.GONE);
            ivProjectInfoTxtLine4.setVisibility(View.GONE);
            tvProjectInfo5.setVisibility(View.GONE);
            ivProjectInfoTxt5.setVisibility(View.GONE);
            ivProjectInfoTxtLine5.setVisibility(View.GONE);
            tvProjectInfo6.setVisibility(View.GONE);
            ivProjectInfoTxt6.setVisibility(View.GONE);
            ivProjectInfoTxtLine6.setVisibility(View.GONE);
        } else {
            // For sections 2 to 6, each field's emptiness decides its section. For example, an
            // empty businessModel hides section 4 while the other sections still appear.
            tvProjectInfo2.setVisibility(TextUtils.isEmpty(data.companyIntro.productAndService) ? View.GONE : View.VISIBLE);
            ivProjectInfoTxt2.setText(data.companyIntro.productAndService);
            ivProjectInfoTxt2.setVisibility(TextUtils.isEmpty(data.companyIntro.productAndService) ?
                View.GONE : View.VISIBLE);
            ivProjectInfoTxtLine2.setVisibility(TextUtils.isEmpty(data.companyIntro.productAndService)
                ? View.GONE : View.VISIBLE);

            tvProjectInfo3.setVisibility(TextUtils.isEmpty(data.companyIntro.marketAndCustomer) ? View.GONE :
                View.VISIBLE);
            ivProjectInfoTxt3.setText(data.companyIntro.marketAndCustomer);
            ivProjectInfoTxt3.setVisibility(TextUtils.isEmpty(data.companyIntro.marketAndCustomer) ?
                View.GONE : View.VISIBLE);
            ivProjectInfoTxtLine3.setVisibility(TextUtils.isEmpty(data.companyIntro.marketAndCustomer) ?
                View.GONE : View.VISIBLE);

            tvProjectInfo4.setVisibility(TextUtils.isEmpty(data.companyIntro.businessModel) ? View.GONE : View
                .VISIBLE);
            ivProjectInfoTxt4.setText(data.companyIntro.businessModel);
            ivProjectInfoTxt4.setVisibility(TextUtils.isEmpty(data.companyIntro.businessModel) ? View.GONE :
                View.VISIBLE);
            ivProjectInfoTxtLine4.setVisibility(TextUtils.isEmpty(data.companyIntro.businessModel) ? View
                .GONE : View.VISIBLE);

            tvProjectInfo5.setVisibility(TextUtils.isEmpty(data.companyIntro.operationData) ? View.GONE :
                View.VISIBLE);
            ivProjectInfoTxt5.setText(data.companyIntro.operationData);
            ivProjectInfoTxt5.setVisibility(TextUtils.isEmpty(data.companyIntro.operationData) ? View.GONE :
                View.VISIBLE);
            ivProjectInfoTxtLine5.setVisibility(TextUtils.isEmpty(data.companyIntro.operationData) ?
                View.GONE : View.VISIBLE);

            tvProjectInfo6.setVisibility(TextUtils.isEmpty(data.companyIntro.coreResource) ? View.GONE :
                View.VISIBLE);
            ivProjectInfoTxt6.setText(data.companyIntro.coreResource);
            ivProjectInfoTxt6.setVisibility(TextUtils.isEmpty(data.companyIntro.coreResource) ? View.GONE :
                View.VISIBLE);
            ivProjectInfoTxtLine6.setVisibility(TextUtils.isEmpty(data.companyIntro.coreResource) ? View
                .GONE : View.VISIBLE);
        }
        // The name row and the name text appear only when fullName is non-empty.
        llProjectBusiness.setVisibility(TextUtils.isEmpty(data.fullName)
            ? View.GONE : View.VISIBLE);
        tvProjectName.setText(TextUtils.isEmpty(data.fullName) ? "" : data.fullName);

        tvProjectName.setVisibility(TextUtils.isEmpty(data.fullName) ? View.GONE : View.VISIBLE);
        // The business link always gets the shared listener, but it is shown only when
        // haveBusinessInfo is true.
        tvProjectBusiness.setOnClickListener(itemClickListener);
        tvProjectBusiness.setVisibility(data.haveBusinessInfo ? View.VISIBLE : View.GONE);

    }
}
