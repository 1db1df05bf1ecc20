/*
 * Inflates a company-info layout into this RelativeLayout and fills it from a JTValueBean: name,
 * website, address, capital and legal representative, plus an overview block. Empty values show a
 * dash. When editable and not a placement, a missing name or overview shows a tip instead.
 * setCompanyInfo must run first. It stores the bean used by the website click, the editable flag
 * read by updatePartData, and the tip view that setGoneDesTip hides. Long overviews are clamped to
 * four lines, with more/shrink toggles.
 */
package com.ixratia.investment.module.project.profile.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.JTValueBean;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TextViewUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CompanyInfoView extends RelativeLayout {

    private Context context;
    private TextView fullNameTv;
    private TextView websiteTv;
    private TextView addressTv;
    private TextView capitalTv;
    private TextView legalPersonTv;
    private LinearLayout contentLayout;
    /**
     * Null until setCompanyInfo runs, and while it is null a website click opens nothing.
     */
    private JTValueBean companyInfo;
    private TextView emptyNameTipTv;
    /**
     * Non-null only while the overview tip built by setCompanyInfo is on screen.
     */
    private TextView emptyTipTv;
    /**
     * Stays false until setCompanyInfo is given a non-null bean, and updatePartData reuses it.
     */
    private boolean editable;

    public CompanyInfoView(Context context) {
        super(context);
        this.context = context;
        initView(context, null);
    }

    public CompanyInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context, attrs);
    }

    public CompanyInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context, attrs);
    }

    public CompanyInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView(Context context, AttributeSet attrs) {
        // Attaching to this view lets the findViewById calls below reach the inflated children.
        inflate(context, R.layout.layout_company_info, this);

        fullNameTv = (TextView) findViewById(R.id.tv_full_name);
        websiteTv = (TextView) findViewById(R.id.tv_website);
        addressTv = (TextView) findViewById(R.id.tv_address);
        capitalTv = (TextView) findViewById(R.id.tv_capital);
        legalPersonTv = (TextView) findViewById(R.id.tv_legal_person);
        emptyNameTipTv = (TextView) findViewById(R.id.tv_empty_name_tip);
        contentLayout = (LinearLayout) findViewById(R.id.ll_company_info_content);

        // Opens homepage_url in a web page. The click is tracked even when no bean has been set.
        websiteTv.setOnClickListener(v -> {
            if (companyInfo != null) {
                context.startActivity(WebViewActivity.getActivityIntent(getContext(), companyInfo.homepage_url));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setCompanyInfo(JTValueBean info, boolean editable, boolean isPlacement) {
        // Stored before the null check, so a null bean disables the website click but leaves the
        // old texts shown.
        companyInfo = info;
        if (info == null) return;
        this.editable = editable;
        // For example, empty full_name with editable true and isPlacement false shows the tip and
        // hides the name. Every other combination shows the name, or a dash.
        if (TextUtils.isEmpty(info.full_name) && editable && !isPlacement) {
            emptyNameTipTv.setVisibility(VISIBLE);
            fullNameTv.setVisibility(GONE);
        } else {
            emptyNameTipTv.setVisibility(GONE);
            fullNameTv.setVisibility(VISIBLE);
            setTextOrDash(fullNameTv, info.full_name);
        }
        setTextOrDash(websiteTv, info.homepage_url);
        setTextOrDash(addressTv, info.office_address);
        setTextOrDash(capitalTv, info.getFundValue(info.reg_capital));
        setTextOrDash(legalPersonTv, info.legal_represent_name);

        // Clears the previous overview or tip so that repeated calls do not stack views. Resetting
        // emptyTipTv keeps setGoneDesTip from acting on a removed view.
        contentLayout.removeAllViews();
        emptyTipTv = null;
        if (TextUtils.isEmpty(info.project_overview) && editable && !isPlacement) {
            View view = ViewUtils.inflate(getContext(), R.layout.view_company_info_tip);
            emptyTipTv = view.findViewById(R.id.tv_empty_tip);
            emptyTipTv.setText("如需为项目开启融资状态，请完善公司简介");
            contentLayout.addView(view);
        } else {
            contentLayout.addView(createOverviewView(info.project_overview));
        }
    }

    /**
     * Acts only while the tip is present. The hidden tip view stays in the layout, and a dash
     * overview is appended after it.
     */
    public void setGoneDesTip() {
        if (emptyTipTv != null) {
            emptyTipTv.setVisibility(GONE);
            contentLayout.addView(createOverviewView(""));

        }

    }

    /**
     * Always shows the name field with a dash, whatever the stored data holds.
     */
    public void setGoneFullNameTip() {
        emptyNameTipTv.setVisibility(GONE);
        fullNameTv.setVisibility(VISIBLE);
        setTextOrDash(fullNameTv,"");
    }


    /**
     * Refreshes only the name, capital and legal representative. Unlike setCompanyInfo, it ignores
     * placement and uses the editable flag from the last setCompanyInfo call.
     */
    public void updatePartData(JTValueBean companyBean) {
        if (TextUtils.isEmpty(companyBean.full_name) && editable) {
            emptyNameTipTv.setVisibility(VISIBLE);
            fullNameTv.setVisibility(GONE);
        } else {
            emptyNameTipTv.setVisibility(GONE);
            fullNameTv.setVisibility(VISIBLE);
            setTextOrDash(fullNameTv, companyBean.full_name);
        }
        setTextOrDash(capitalTv, companyBean.getFundValue(companyBean.reg_capital));
        setTextOrDash(legalPersonTv, companyBean.legal_represent_name);

    }

    /**
     * A null TextView is skipped. Null or empty text becomes "-".
     */
    private void setTextOrDash(TextView tv, String text) {
        if (tv == null) return;
        if (TextUtils.isEmpty(text)) {
            tv.setText("-");
        } else {
            tv.setText(text);
        }
    }

    /**
     * Builds a fresh view on each call, and the caller adds it to contentLayout.
     */
    private View createOverviewView(String value) {
        View view = ViewUtils.inflate(getContext(), R.layout.view_project_info_txt);
        LinearLayout ll_more = view.findViewById(R.id.ll_more);
        LinearLayout ll_shrink = view.findViewById(R.id.ll_shrink);
        TextView tv_info = view.findViewById(R.id.tv_info);

        if (TextUtils.isEmpty(value)) {
            tv_info.setText("-");
            // With no text, no toggle listeners are set.
            ll_more.setVisibility(GONE);
        } else {
            tv_info.setText(value);
            // INVISIBLE rather than GONE while the lines are counted. The text is shown again once
            // its max lines are decided.
            tv_info.setVisibility(INVISIBLE);
            // The available width is the screen width less ViewUtils.dp(32). TextViewUtils uses it
            // to count the wrapped lines.
            int screenWidth = AppUtils.getScreenWidth(getContext()) - ViewUtils.dp(32);
            int lines = TextViewUtils.getTextViewLines(tv_info, screenWidth);
            // Collapse to four lines with a "more" toggle when the text is long
            if (lines < 5) {
                // For example, 4 lines shows no toggle, while 5 lines clamps to 4 and shows
                // "more".
                ll_more.setVisibility(GONE);
            } else {
                tv_info.setMaxLines(4);
                ll_more.setVisibility(VISIBLE);
            }
            tv_info.setVisibility(VISIBLE);
            // "More" lifts the limit to 9999 lines and swaps in "shrink". "Shrink" restores 4
            // lines and brings "more" back.
            ll_more.setOnClickListener(v -> {
                tv_info.setMaxLines(9999);
                ll_shrink.setVisibility(VISIBLE);
                ll_more.setVisibility(GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            ll_shrink.setOnClickListener(v -> {
                tv_info.setMaxLines(4);
                ll_shrink.setVisibility(GONE);
                ll_more.setVisibility(VISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        return view;
    }
}
