/*
 * Fills a scrollable column with a company's registration profile: a basic-info block with an
 * embedded equity-chart web page, a shareholder list and a registration-change list. Each block is
 * kept in sectionViews under the keys 0, 1 and 2, and its insert position in ll_content comes from
 * those keys and how many blocks already exist. setData must run before setJTResultDataDetail,
 * because the latter hands orgId to the presenter and asks it for the other data. member and
 * change are the view callbacks that build the shareholder and change blocks. Every correction
 * link leads to openCorrectEdit, which packs ccId, companyName or the last detail into a
 * CorrectErrorData for the correction editor.
 */
package com.ixratia.investment.module.project.profile.view.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.app.UrlConstants;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.base.mvp.BaseMVPFragment;
import com.ixratia.investment.bean.CorrectErrorData;
import com.ixratia.investment.bean.JTResultDataDetail;
import com.ixratia.investment.bean.JTResultDataReference;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.bean.JTValueBean;
import com.ixratia.investment.feature.project.contract.ProjectCompanyView;
import com.ixratia.investment.feature.project.contract.impl.ProjectCompanyPresenter;
import com.ixratia.investment.module.correction.CorrectEditActivity;
import com.ixratia.investment.module.org.view.MoreOrgDetailFragment;
import com.ixratia.investment.module.project.profile.view.activity.ShareStructureActivity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.TextViewUtil;
import com.ixratia.investment.utils.CommonUtils;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProjectCompanyFragment extends BaseMVPFragment<ProjectCompanyPresenter> implements ProjectCompanyView, View.OnClickListener {
    public static final int SECTION_BASIC_INFO = 0;
    public static final int SECTION_STOCK_RIGHT = 1;
    public static final int SECTION_SHAREHOLDER = 2;

    @BindView(R.id.nsv)
    NestedScrollView nsv;

    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    /**
     * Section containers by key: 0 is basic info, 1 is shareholders (filled by member) and 2 is
     * changes (filled by change). An entry means the section is already in ll_content, so later
     * calls reuse it instead of inflating a new one. Cleared in onDestroyView.
     */
    Map<Integer, View> sectionViews = new HashMap<>();

    /**
     * Line count of the most recent change row's after text. That row's after pre-draw listener
     * writes it and its before listener reads it. The field is shared by every row, so each row
     * relies on its after listener running before its before listener.
     */
    private int afterLineCount;
    private TextView businessCorrection;
    /**
     * Option titles handed to the correction editor. The list is cleared and refilled on every
     * openCorrectEdit call, so entries never accumulate.
     */
    private List<String> correctOptions = new ArrayList<>();

    /**
     * Legal id stored by setData. It is passed to the presenter and to both see-more pages as
     * ORG_ID.
     */
    private String orgId; //校正需要
    private String ccId;
    private String companyName; //中文名称
    /**
     * Last non-null detail shown. openCorrectEdit reads its names, logo and short description.
     */
    private JTValueBean from;


    /**
     * Shows the basic-info section for detail. A null detail only adds an empty-state view and
     * returns, so no chart loads and the presenter is not asked for more data. Otherwise the
     * section is inflated once per view lifetime and reused on later calls, with every field and
     * listener rebound each time.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void setJTResultDataDetail(final JTValueBean detail) {
        //工商信息为空显示空界面
        if (detail == null) {
            //只显示无数据
            View inflate = ViewUtils.inflate(getContext(), R.layout.layout_empty);
            TextView tvEmpty = inflate.findViewById(R.id.tv_empty);
            tvEmpty.setText("暂无数据");
            // -1 is MATCH_PARENT for the width. The height copies the scroll view's current
            // height, which is 0 if it has not been laid out yet.
            ll_content.addView(inflate, new LinearLayout.LayoutParams(-1, nsv.getHeight()));
            return;
        }
        this.from = detail;
        View sectionView = sectionViews.get(SECTION_BASIC_INFO);
        if (sectionView == null) {
            sectionView = ViewUtils.inflate(getContext(), R.layout.view_project_company_basic_info);
            // Index 0 places basic info above any shareholder or change section that was added
            // before it.
            ll_content.addView(sectionView, SECTION_BASIC_INFO);
            sectionViews.put(SECTION_BASIC_INFO, sectionView);
        }

        //工商信息
        TextView tvFullName = sectionView.findViewById(R.id.tv_full_name);
        TextView tvCreateTime = sectionView.findViewById(R.id.tv_create_time);
        TextView tvWebsite = sectionView.findViewById(R.id.tv_website);
        TextView tvCapital = sectionView.findViewById(R.id.tv_capital);
        TextView tvValuation = sectionView.findViewById(R.id.tv_valuation);
        TextView tvLegalPerson = sectionView.findViewById(R.id.tv_legal_person);
        TextView tvStatus = sectionView.findViewById(R.id.tv_status);
        TextView tvIndustry = sectionView.findViewById(R.id.tv_industry);
        TextView tvAddress = sectionView.findViewById(R.id.tv_address);
        businessCorrection = sectionView.findViewById(R.id.tv_business_correction);

        setTextOrDash(tvFullName, detail.full_name);
        setTextOrDash(tvCreateTime, TimeUtils.parseTimeyyyyGMMGdd(detail.found_date));
        setTextOrDash(tvWebsite, detail.homepage_url);
        setTextOrDash(tvCapital, detail.getFundValue(detail.reg_capital));
        setTextOrDash(tvValuation, detail.credit_number);
        setTextOrDash(tvLegalPerson, detail.legal_represent_name);
        setTextOrDash(tvStatus, detail.reg_status);
        setTextOrDash(tvAddress, detail.reg_location);
        // An empty industry hides the row instead of showing a dash.
        if (TextUtils.isEmpty(detail.getStandard1())) {
            tvIndustry.setVisibility(View.GONE);
        } else {
            setTextOrDash(tvIndustry, detail.getStandard1());
        }

        tvWebsite.setOnClickListener(v -> {
            startActivity(WebViewActivity.getActivityIntent(getContext(), detail.homepage_url));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        businessCorrection.setOnClickListener(v -> {
            openCorrectEdit("工商信息");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        sectionView.findViewById(R.id.tv_equity_correct).setOnClickListener(v -> {
            openCorrectEdit("股权穿透图");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        WebView webView = sectionView.findViewById(R.id.bridge_webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);// 设置支持javascript脚本
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//缓存
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setTextZoom(100);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true); //支持缩放
        webView.setInitialScale(70);//设置初始缩放
        // Consuming MOVE events stops the web view from scrolling, so drags go to the enclosing
        // NestedScrollView. Taps and all other events return false and reach the web view
        // normally.
        webView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                return true;     //禁止滑动了，暂时解决webview与nestedScrollView滑动冲突问题
            }

            return false;
        });
        // Chart URL: the base constant, then the company id, then the URI-encoded name. The same
        // string is reused when the more icon opens the chart full screen.
        String loadUrl = UrlConstants.EQUITY_CHART_URL + detail.id + "&name=" + Uri.encode(detail.name);
        webView.loadUrl(loadUrl);
        SensorsDataAutoTrackHelper.loadUrl2(webView, loadUrl);
        sectionView.findViewById(R.id.iv_more).setOnClickListener(v -> {
            startActivity(
                    ShareStructureActivity.getActivityIntent(getContext(), "股权穿透图", loadUrl));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After each page load, the chart is scrolled 200 px down inside its frame.
                webView.setScrollY(200);
            }
        });
        // orgId is set only by setData, so setData must be called first or the presenter receives
        // null.
        presenter.setLegalId(orgId);
        presenter.getOthersData();
    }

    /**
     * Stores the legal id both in this fragment and directly on the presenter. Throws
     * NullPointerException if detail or detail.value is null.
     */
    public void setData(JTResultDataDetail detail) {
        String legalId = orgId = detail.value.legal_id;
        presenter.legalId = legalId;
    }

    /**
     * Builds a standalone equity-chart section with the same URL scheme as the basic-info chart
     * but fewer web settings. Its more icon opens the URL in the generic web activity instead of
     * the share-structure screen.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void stockRight(JTResultDataDetail from) {
        //股权穿透图
        View sectionView = ViewUtils.inflate(getContext(), R.layout.view_project_company_stockright);
        WebView webView = sectionView.findViewById(R.id.bridge_webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);// 设置支持javascript脚本
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//缓存
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setTextZoom(100);
        String loadUrl = UrlConstants.EQUITY_CHART_URL + from.value.id + "&name=" + Uri.encode(from.value.name);
        webView.loadUrl(loadUrl);
        SensorsDataAutoTrackHelper.loadUrl2(webView, loadUrl);
        sectionView.findViewById(R.id.iv_more).setOnClickListener(v -> {
            startActivity(WebViewActivity.getActivityIntent(getContext(), loadUrl));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        sectionView.findViewById(R.id.tv_equity_correct).setOnClickListener(v -> {
            openCorrectEdit("股权穿透图");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    /**
     * Builds or extends the change section (key 2) with a title, one row per entry and a footer
     * notice. Returns without changes on null data or an empty table.
     */
    @Override
    public void change(JTResultDataReference data) {
        if (null == data) {
            return;
        }
        if (null == data.data) {
            return;
        }
        if (null == data.data.tableData || data.data.tableData.size() == 0) {
            return;
        }
        //工商变更
        LinearLayout llChange = (LinearLayout) sectionViews.get(2);
        if(llChange==null){
            llChange = new LinearLayout(getContext());
            llChange.setOrientation(LinearLayout.VERTICAL);
            // Inserts at position 2 only when two sections are already tracked, for example basic
            // info and shareholders. With fewer it is appended. A later member or basic-info
            // insert at a lower index then pushes it down, so the order stays 0, 1, 2.
            if(sectionViews.size()>=2){
                ll_content.addView(llChange,2);
            }else {
                ll_content.addView(llChange);
            }
            sectionViews.put(2, llChange);
        }
        // The see-more link shows only when the server total exceeds 5: a total of 6 shows it, a
        // total of 5 hides it.
        llChange.addView(createTitleView("工商变更", data.total > 5, true, view -> {
            Bundle bundle =new Bundle();
            bundle.putString("ORG_ID",orgId);
            bundle.putString("TYPE","工商变更");
            startActivity(ContainerActivity.newInstance(getContext(), "工商变更", MoreOrgDetailFragment.class.getName(),bundle));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }));

        List<JTTableData> tableData = data.data.tableData;
        //末尾追加一条标记数据，用于显示底部提示
        tableData.add(new JTTableData(-1));
        for (int i = 0; i < tableData.size(); i++) {
            JTTableData datum = data.data.tableData.get(i);
            View changeView = null;
            if(datum.change_date==-1){
                changeView = ViewUtils.inflate(getContext(), R.layout.view_company_change_bottom);
                TextView tvTitle = changeView.findViewById(R.id.tv_title);
                tvTitle.setText(Html.fromHtml("知识产权/招投标/经营风险/公司资料/同业分析等更多模块，请访问pc端产品查看<font color=#3E74CA> https://portal.example </font>如有任何问题，请"));
                // Appends two tappable phrases. The first starts the customer-service flow; the
                // second only records the click.
                TextViewUtil.textAppend(v->{
                    CommonUtils.startService();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                },tvTitle,"联系客服","#3E74CA",true);
                TextViewUtil.textAppend(v->{
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                },tvTitle,"咨询","#101010",false);
            }else {
                changeView = ViewUtils.inflate(getContext(), R.layout.view_company_change);
                TextView tvTime = changeView.findViewById(R.id.tv_time);
                TextView tvTitle = changeView.findViewById(R.id.tv_title);
                TextView after = changeView.findViewById(R.id.tv_after);
                TextView before = changeView.findViewById(R.id.tv_before);
                ImageView expandView = changeView.findViewById(R.id.org_description_after_expend);
                TextView tv_sort = changeView.findViewById(R.id.tv_sort);
                changeView.setPadding(ViewUtils.dp(16), 0, ViewUtils.dp(16), 0);
                tvTime.setText(TimeUtils.parseTimeyyyyGMMGdd(datum.change_date));
                tvTitle.setText(datum.change_item_type);
                // Rows are numbered from 1 in list order.
                tv_sort.setText(String.valueOf(i + 1));
                after.setText(Html.fromHtml(TextViewUtil.replaceAfter(datum.change_after)));
                before.setText(Html.fromHtml(TextViewUtil.replaceBefore(datum.change_before)));
                //待view创建后根据行数更新折叠状态
                after.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        after.getViewTreeObserver().removeOnPreDrawListener(this);
                        //当view创建（绘制）完成后，这里就可以拿到最终的显示行数了，用于根据行数来确定折叠状态
                        afterLineCount = after.getLineCount();
                        //如果超过3行，则显示展开按钮
                        updateExpandButton(afterLineCount, expandView, after, before);
                        // Returning false cancels this draw pass, so the next pass reflects any
                        // change to the expand button.
                        return false;
                    }
                });
                before.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        before.getViewTreeObserver().removeOnPreDrawListener(this);
                        //当view创建（绘制）完成后，这里就可以拿到最终的显示行数了，用于根据行数来确定折叠状态
                        if (afterLineCount < 4) {
                            int herdelineCount = before.getLineCount();
                            //如果超过3行，则显示展开按钮
                            updateExpandButton(herdelineCount, expandView, after, before);
                        }
                        return false;
                    }
                });
            }
            llChange.addView(changeView);
        }
    }

    /**
     * Builds or extends the shareholder section (key 1) with a title and one row per entry.
     * Returns without changes on null data or an empty table.
     */
    @Override
    public void member(JTResultDataReference data) {
        if (null == data) {
            return;
        }
        if (null == data.data) {
            return;
        }
        if (null == data.data.tableData || data.data.tableData.size() == 0) {
            return;
        }
        //主要股东
        LinearLayout llMembers = (LinearLayout) sectionViews.get(1);
        if(llMembers==null){
            llMembers = new LinearLayout(getContext());
            llMembers.setOrientation(LinearLayout.VERTICAL);

            // Inserts at position 1 when any section is tracked: after basic info, or ahead of a
            // change section that arrived first. Otherwise it is appended.
            if(sectionViews.size()>=1){
                ll_content.addView(llMembers,1);
            }else {
                ll_content.addView(llMembers);
            }
            sectionViews.put(1, llMembers);

        }
        llMembers.addView(createTitleView("主要股东", data.total > 5, true, view -> {
            Bundle bundle =new Bundle();
            bundle.putString("ORG_ID",orgId);
            bundle.putString("TYPE","主要股东");
            startActivity(ContainerActivity.newInstance(getContext(), "主要股东", MoreOrgDetailFragment.class.getName(),bundle));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }));
        for (int i = 0; i < data.data.tableData.size(); i++) {
            JTTableData datum = data.data.tableData.get(i);
            View memberView = ViewUtils.inflate(getContext(), R.layout.item_main_shareholder);
            LinearLayout membersItemRootView = ViewUtils.findById(memberView, R.id.members_item_root_view);
            TextView tvMemberName = ViewUtils.findById(memberView, R.id.tv_member_name);
            TextView tvAmount = ViewUtils.findById(memberView, R.id.tv_amount);
            CompanyAvatar ivLogo = ViewUtils.findById(memberView, R.id.iv_logo);
            TextView tvMemberDescribe = ViewUtils.findById(memberView, R.id.tv_member_describe);
            tvMemberName.setText(datum.name);
            if (datum.capital != null) {
                String result = "";
                // CNY amounts format capital.num and other currencies format capital.value. Both
                // are shown with the ¥ prefix, and an empty formatted result shows a dash.
                if ("CNY".equals(datum.capital.currency)) {
                    result = AppUtils.formatMoney(datum.capital.num);
                } else {
                    result = AppUtils.formatMoney(datum.capital.value);

                }
                tvAmount.setText(TextUtils.isEmpty(result) ? "-" : "¥ " + result);
            } else {
                tvAmount.setText("-");
            }
            if (!TextUtils.isEmpty(datum.ratio)) {
                tvMemberDescribe.setText(datum.ratio + "%");
            } else {
                tvMemberDescribe.setText("-");
            }
            // The avatar is drawn from the name text; String.valueOf turns a null name into the
            // text "null".
            ivLogo.setAvatar(true, "", String.valueOf(datum.name), null, R.drawable.default_logo_head);
            ivLogo.setTextSize(16);
            // Tapping a row only records the click.
            membersItemRootView.setOnClickListener(v -> {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            llMembers.addView(memberView);
        }
    }

    @Override
    public void addCompanyInfoView(JTResultDataReference resultBean) {

    }

    @Override
    public void showSuccessInfo(String message) {

    }

    @Override
    public void showErrorInfo(String message) {

    }

    /**
     * Returns a new ProjectCompanyPresenter on every call.
     */
    @Override
    protected ProjectCompanyPresenter resetFlags() {
        return new ProjectCompanyPresenter();
    }

    protected void initData() {

    }

    /**
     * Null and empty values both render as a dash.
     */
    private void setTextOrDash(TextView view, String value) {
        if (TextUtils.isEmpty(value)) {
            view.setText("-");
        } else {
            view.setText(value);
        }
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_project_basic_info;
    }

    /**
     * No view ids are handled here; every click is only tracked.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Inflates a section header. top controls the divider line; releation controls the see-more
     * link, which is wired to onClickListener. The correction link is made visible only for four
     * listed titles, but its click handler is attached for every title and passes that title to
     * openCorrectEdit.
     */
    private View createTitleView(String title, boolean releation, boolean top,
                                 View.OnClickListener onClickListener) {
        View titleView = ViewUtils.inflate(getContext(), R.layout.view_project_title_txt);
        ImageView topLine = titleView.findViewById(R.id.iv_top_line);
        TextView tvError = titleView.findViewById(R.id.tv_error);
        topLine.setVisibility(top ? View.VISIBLE : View.GONE);
        TextView tvTitle = titleView.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        TextView tvMore = titleView.findViewById(R.id.tv_more);
        tvMore.setVisibility(releation ? View.VISIBLE : View.GONE);
        tvMore.setOnClickListener(onClickListener);
        if (title.equals("工商信息") || title.equals("股权穿透") || title.equals("主要股东") || title.equals("工商变更")) {
            tvError.setVisibility(View.VISIBLE);
        }
        tvError.setOnClickListener(v -> {
            openCorrectEdit(title);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return titleView;
    }

    /**
     * Maps the title to an index that is used only to set subtype 1 for the four known titles. Any
     * other title, such as the shorter equity title listed in createTitleView, leaves the index at
     * -1 and the subtype unset.
     */
    private void openCorrectEdit(String title) {
        CorrectErrorData data = new CorrectErrorData();
        int correctViewIndex = -1;
        switch (title) {
            case "工商信息":
                correctViewIndex = 0;
                break;
            case "股权穿透图":
                correctViewIndex = 1;
                break;
            case "主要股东":
                correctViewIndex = 2;
                break;
            case "工商变更":
                correctViewIndex = 3;
                break;
            default:
                break;
        }
        if (correctViewIndex == 0 || correctViewIndex == 1||correctViewIndex==2||correctViewIndex==3) {
            data.setSubtypeId(1);
        }
        try {
            // The category is always 0. The id is taken from ccId when it is set; a non-numeric
            // ccId throws NumberFormatException, which the catch logs, and the editor is not
            // opened.
            data.setCategoryId(0);
            if (!TextUtils.isEmpty(ccId)) {
                data.setId(Integer.parseInt(ccId));
            }
            String name = "该项目";
            if (from != null) {
                //优先用传入的公司名，其次用简称，再用全称兜底
                if (TextUtils.isEmpty(companyName)) {
                    if (TextUtils.isEmpty(from.name)) {
                        if(!TextUtils.isEmpty(from.full_name)){
                            name = from.full_name;
                        }
                    }else {
                        name = from.name;
                    }
                } else {
                    name = companyName;
                }
                data.setName(name);
            } else {
                data.setName("该项目");
            }

            // A null detail or a null logo gives a null logo path; a null detail gives an empty
            // brief.
            data.setLogo(from == null || from.logo == null ? null : from.logo.imagePath);
            data.setBrief(from != null ? from.short_description : "");

            correctOptions.clear();
            correctOptions.addAll(Arrays.asList("工商信息", "股权穿透图", "主要股东", "工商变更"));
            Intent intent = new Intent(getContext(), CorrectEditActivity.class).putExtra("BASE_INFO", data).putExtra(
                    "allOptionsList", (Serializable) correctOptions);
            startActivity(intent);
        } catch (Exception e) {
            Log.e("exc", e.getMessage());
        }
    }

    /**
     * Builds one key/value row from view_project_info_txt.
     */
    private View createInfoView(String key, String value) {
        View infoView = ViewUtils.inflate(getContext(), R.layout.view_project_info_txt);
        TextView tvKey = infoView.findViewById(R.id.tv_title);
        tvKey.setText(key);
        TextView tvValue = infoView.findViewById(R.id.tv_info);
        tvValue.setText(value);
        return infoView;
    }

    /**
     * Shows the expand toggle only for 4 or more lines. On a tap, if either text has 40 max lines,
     * both collapse to 4 and the down arrow is shown; otherwise both expand to 40 with the up
     * arrow. Calling this again for the same row replaces the toggle's listener.
     */
    private void updateExpandButton(int lineCount, ImageView expandView, TextView after, TextView before) {
        if (lineCount >= 4) {
            expandView.setVisibility(View.VISIBLE);
            expandView.setOnClickListener(v -> {
                if (before.getMaxLines() == 40 || after.getMaxLines() == 40) {
                    before.setMaxLines(4);
                    after.setMaxLines(4);
                    expandView.setImageDrawable(getActivity().getDrawable(R.drawable.icon_business_triangle_down));
                } else {
                    before.setMaxLines(40);
                    after.setMaxLines(40);
                    expandView.setImageDrawable(getActivity().getDrawable(R.drawable.icon_business_triangle_up));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            expandView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        // The cached sections belong to the destroyed view hierarchy. Clearing them makes the next
        // view inflate and add fresh sections.
        sectionViews.clear();
        super.onDestroyView();
    }

    /**
     * Read by openCorrectEdit, which parses it as an int when it is non-empty.
     */
    public void setCcId(String ccId) {
        this.ccId = ccId;
    }

    /**
     * When non-empty, openCorrectEdit uses this name ahead of the detail's own names.
     */
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
