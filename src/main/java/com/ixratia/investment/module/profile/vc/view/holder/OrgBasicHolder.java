/*
 * Builds one section of an organization profile screen by appending child views to a single
 * LinearLayout, and the type given to the constructor picks the section. bind sends the data to
 * one of four fill methods: ranking, basic info, investment info or organization data. Each fill
 * method inflates layouts through ResourceUtils and fills them from OrgDictData. Clicks on rows,
 * "view all" links, purchase prompts and chart tabs all go to the shared itemClickListener, which
 * reads the clicked bean or a request code from the view tags. The investment-preference block
 * uses a RadioGroup to switch between a horizontal bar chart (industry or phase) and a combined
 * bar and line chart (amounts), and a separate line chart plots the hotness trend.
 */
package com.ixratia.investment.module.profile.vc.view.holder;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CooperateVOList;
import com.ixratia.investment.bean.CooperateVOListData;
import com.ixratia.investment.bean.ExternalInvestFundBean;
import com.ixratia.investment.bean.Funds;
import com.ixratia.investment.bean.HotChart;
import com.ixratia.investment.bean.InternalInvestFundBean;
import com.ixratia.investment.bean.InvestCompanyVOList;
import com.ixratia.investment.bean.InvestIndustryVOList;
import com.ixratia.investment.bean.InvestPhaseVOList;
import com.ixratia.investment.bean.InvestmentRecordList;
import com.ixratia.investment.bean.InvestorList;
import com.ixratia.investment.bean.ManageFundBean;
import com.ixratia.investment.bean.OrgDictData;
import com.ixratia.investment.bean.OrgInvestChartVOList;
import com.ixratia.investment.bean.OrgReportVOList;
import com.ixratia.investment.bean.OrgReportVOListData;
import com.ixratia.investment.module.profile.vc.view.OrgProfileActivity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.ChartHotLineChartMarkerView;
import com.ixratia.investment.widget.CompanyAvatar;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

//机构基本信息控件填充
public class OrgBasicHolder extends BaseLayoutViewHolder<OrgDictData> {

    /**
     * Request codes stored as the tag of each "view all" link, so the shared click listener can
     * tell which full list to open. The team and managed-fund links also carry the whole
     * OrgDictData as a second tag, the cooperate and news links carry their own list wrapper, and
     * the fund and project links carry null.
     */
    public static final int LOOK_MORE_TEAM = 12;
    public static final int LOOK_MORE_MANAGE_FUNDS = 13;
    public static final int LOOK_MORE_EXTERNAL_FUNDS = 21;
    public static final int LOOK_MORE_INTERNAL_FUNDS = 22;
    public static final int LOOK_MORE_INVESTED_PROJECTS = 23;
    public static final int LOOK_MORE_COOPERATE = 32;
    public static final int LOOK_MORE_NEWS = 33;
    /**
     * Container bound by ButterKnife that every fill method appends to. Its child count is also
     * the marker for whether this holder has already been filled.
     */
    @BindView(R.id.ll_basic)
    LinearLayout llBasic;


    /**
     * Expand state of the intro text, flipped by the toggle under the intro. It lives on the
     * holder and is not reset when introView builds a new view, so it keeps whatever value the
     * last toggle left.
     */
    private boolean expanded = false;
    /**
     * Chooses the section bind fills: 1 ranking, 2 basic info, 3 investment info, 4 organization
     * data. Any other value leaves the container empty.
     */
    private int type;

    /**
     * The base class inflates holder_project_basic, keeps the context and the click listener used
     * by every child view, and the section type stays fixed for the life of the holder.
     */
    public OrgBasicHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener, int type) {
        super(context, R.layout.holder_project_basic, parent, itemClickListener);
        this.type = type;
    }

    @Override
    public void bind(OrgDictData data) {
        // A null model leaves the container as it is, so views from an earlier bind stay on
        // screen.
        if (data == null) {
            return;
        }

        switch (type) {
            case 1:
                fillRanking(llBasic, data);
                break;
            case 2:
                fillBasicInfo(llBasic, data);
                break;
            case 3:
                fillInvestInfo(llBasic, data);
                break;
            case 4:
                fillOrgData(llBasic, data);
                break;
            default:
        }

    }

    /**
     * Basic-info section, built in this order: a white top gap, a title whose right link carries
     * tag 0, the intro when present, up to three team members, the managed funds, and a closing
     * grey strip.
     */
    private void fillBasicInfo(LinearLayout llBasic, OrgDictData data) {
        // Returns as soon as the container has children, so rebinding this holder with new data
        // does not refresh the section. Only fillInvestInfo rebuilds on every bind.
        if (llBasic.getChildCount() > 0) {
            return;
        }
        llBasic.addView(coloredPaddingView(15, R.color.white));
        // The tag 0 tells the click listener that the correction link belongs to this section.
        // fillInvestInfo passes 1 and fillOrgData passes 2.
        llBasic.addView(titleView(0, "基本信息", "纠错"));
        if (!TextUtils.isEmpty(data.intro)) {
            llBasic.addView(basicTextView("机构介绍"));
            llBasic.addView(introView(data));
        }

        //团队成员
        if (data.investorList != null && data.investorList.totalCount != 0) {
            // The team block needs both a nonzero server total and a non-empty loaded list. A
            // nonzero total with a null or empty list adds nothing, not even the label.
            List<InvestorList> investorLists = data.investorList.data;
            if (investorLists != null && investorLists.size() > 0) {
                llBasic.addView(basicTextView("团队成员"));
                // index counts only the members actually rendered, starting at 1, so null entries
                // are skipped without using up one of the three slots. The second argument hides
                // the divider under the last row. For example, with 2 members the second row has
                // no divider, and with 5 members the third row loses it and the loop breaks before
                // the fourth.
                int index = 1;
                int size = data.investorList.data.size();
                for (InvestorList one : data.investorList.data) {
                    if (one == null) {
                        continue;
                    }
                    if (index > 3) {
                        break;
                    }
                    llBasic.addView(memberView(one, index == size || index == 3));
                    index++;
                }
                // The "view all" link depends on the server total, not on how many rows were
                // drawn. With 2 loaded members and a total of 8, two rows appear and the link is
                // still shown.
                if (data.investorList.totalCount > 3) {
                    llBasic.addView(dividerView());
                    llBasic.addView(lookMoreView(LOOK_MORE_TEAM, data));
                }
            }
        }
        //管理基金
        if (data.manageFunds != null) {
            List<ManageFundBean> funds = data.manageFunds.data;
            // Every loaded fund is rendered under the header, with no cap in this method. The link
            // below appears only when the server total is above five.
            if (funds != null && funds.size() != 0 && data.manageFunds.totalCount != 0) {
                llBasic.addView(basicTextView("管理基金"));
                llBasic.addView(manageFundHeaderView());
                int index = 0;
                for (ManageFundBean one : data.manageFunds.data) {

                    // The zero-based index drives alternating row colours: even rows are grey, odd
                    // rows white.
                    llBasic.addView(manageFundView(index, one));
                    index++;
                }

                if (data.manageFunds.totalCount > 5) {
                    llBasic.addView(coloredPaddingView(15, R.color.white));
                    llBasic.addView(dividerView());
                    llBasic.addView(lookMoreView(LOOK_MORE_MANAGE_FUNDS, data));
                }
            }
        }

        // A 10dp strip in the page background colour separates this section from whatever follows.
        llBasic.addView(coloredPaddingView(10, R.color.color_f3f4f7));
    }

    /**
     * Placeholder used when a section's total is nonzero but its loaded list is null or empty.
     */
    private View emptyDataView() {
        return ResourceUtils.inflate(context, R.layout.holder_empty_data);
    }

    private View manageFundHeaderView() {
        return ResourceUtils.inflate(context, R.layout.holder_org_manage_fund);
    }

    /**
     * Ranking block showing two ratio values. A missing value shows a grey dash and its row gets
     * no click listener. A present value is blue and its row becomes clickable.
     */
    private void fillRanking(LinearLayout llBasic, OrgDictData data) {
        if (llBasic.getChildCount() > 0) {
            return;
        }
        View rankingView = ResourceUtils.inflate(context, R.layout.holder_vc_ranking);
        TextView tvRanking = ResourceUtils.findById(rankingView, R.id.tv_ranking);
        TextView tvQuitRatio = ResourceUtils.findById(rankingView, R.id.tv_quitRatio);
        TextView tvRefinanceRatio = ResourceUtils.findById(rankingView, R.id.tv_refinanceRatio);
        TextView tvQuitRatioTitle = ResourceUtils.findById(rankingView, R.id.tv_quitRatio_title);
        TextView tvRefinanceRatioTitle = ResourceUtils.findById(rankingView, R.id.tv_refinanceRatio_title);
        RelativeLayout rlQuitRatio = ResourceUtils.findById(rankingView, R.id.rl_quitRatio);
        RelativeLayout rlRefinanceRatio = ResourceUtils.findById(rankingView, R.id.rl_refinanceRatio);

        tvRanking.setTextColor(ContextCompat.getColor(context, R.color.color_5C90DD));
        // A literal "-" and an empty or null string count as missing. TextUtils.isEmpty returns
        // true for null.
        if ("-".equals(data.quitRatio) || TextUtils.isEmpty(data.quitRatio)) {
            tvQuitRatio.setTextColor(ContextCompat.getColor(context, R.color.color_cccccc));
            tvQuitRatio.setText("-");
        } else {
            tvQuitRatio.setTextColor(ContextCompat.getColor(context, R.color.color_5C90DD));
            tvQuitRatio.setText(data.quitRatio);
            rlQuitRatio.setOnClickListener(itemClickListener);
        }
        if ("-".equals(data.refinanceRatio) || TextUtils.isEmpty(data.refinanceRatio)) {
            tvRefinanceRatio.setTextColor(ContextCompat.getColor(context, R.color.color_cccccc));
            tvRefinanceRatio.setText("-");
        } else {
            tvRefinanceRatio.setTextColor(ContextCompat.getColor(context, R.color.color_5C90DD));
            tvRefinanceRatio.setText(data.refinanceRatio);
            rlRefinanceRatio.setOnClickListener(itemClickListener);
        }
        // Both title labels are clickable whether or not their values exist, so the listener can
        // react to the title alone.
        tvQuitRatioTitle.setOnClickListener(itemClickListener);
        tvRefinanceRatioTitle.setOnClickListener(itemClickListener);

        llBasic.addView(rankingView);
        llBasic.addView(paddingView(10));
    }

    private View spacerView() {
        return paddingView(15);
    }

    /**
     * Investment-info section. Unlike the other fill methods, it clears and rebuilds its views on
     * every bind.
     */
    private void fillInvestInfo(LinearLayout llBasic, OrgDictData data) {
        if (llBasic.getChildCount() > 0) {
            // Clearing means the charts, their radio group and their listeners are created again
            // on each bind, so nothing from the previous chart state carries over.
            llBasic.removeAllViews();
        }
        llBasic.addView(coloredPaddingView(15, R.color.white));
        llBasic.addView(titleView(1, "投资信息", "纠错"));
        // The external-fund block appears when the flag is set or the total is nonzero. It has
        // three outcomes: a null wrapper shows a purchase prompt, an empty list shows the empty
        // placeholder, and otherwise a header, the rows and, above five, a "view all" link.
        if (data.hasExternalFund || (data.externalInvestFunds != null &&
                data.externalInvestFunds.totalCount != 0)) {
            llBasic.addView(basicTextView("对外投资基金"));
            // A null wrapper can only reach this point through the hasExternalFund flag, and that
            // combination is shown as content that must be bought.
            if (data.externalInvestFunds == null) {
                llBasic.addView(externalNeedPayView());
            } else {
                if (data.externalInvestFunds.data == null || data.externalInvestFunds.data.size() == 0) {
                    llBasic.addView(emptyDataView());
                } else {
                    View faHeaderView = ResourceUtils.inflate(context, R.layout.holder_org_external_invest_funds);
                    llBasic.addView(faHeaderView);

                    if (data.externalInvestFunds.data != null && data.externalInvestFunds.data.size() > 0) {
                        int index = 0;
                        for (ExternalInvestFundBean one : data.externalInvestFunds.data) {
                            llBasic.addView(externalFundView(index, one));
                            index++;
                        }
                    }


                    if (data.externalInvestFunds.totalCount > 5) {
                        llBasic.addView(coloredPaddingView(15, R.color.white));
                        llBasic.addView(dividerView());
                        // The one-argument overload stores null as the second tag, so the listener
                        // gets only the request code for this link.
                        llBasic.addView(lookMoreView(LOOK_MORE_EXTERNAL_FUNDS));
                    }
                }
            }

        }

        // Same three-way layout as the external block, but the purchase prompt is built inline
        // from the same view_org_need_pay layout.
        if (data.hasInternalFunds || (data.internalInvestFunds != null &&
                data.internalInvestFunds.totalCount != 0)) {
            llBasic.addView(basicTextView("未公开投资"));
            if (data.internalInvestFunds == null) {
                View payView = ResourceUtils.inflate(context, R.layout.view_org_need_pay);
                TextView tvText = ResourceUtils.findById(payView, R.id.tv_text);
                TextView tvClick = ResourceUtils.findById(payView, R.id.tv_click);
                tvText.setText("您可以使用鲸币购买来获得该机构\n“未公开投资”的永久查看权限。");
                // The tag repeats the prompt text, so the shared listener can tell which section's
                // purchase button was tapped.
                tvClick.setTag("您可以使用鲸币购买来获得该机构\n“未公开投资”的永久查看权限。");
                tvClick.setOnClickListener(itemClickListener);
                llBasic.addView(payView);
            } else {
                if (data.internalInvestFunds.data == null || data.internalInvestFunds.data.size() == 0) {
                    llBasic.addView(emptyDataView());
                } else {

                    View faHeaderView = ResourceUtils.inflate(context, R.layout.holder_org_internal_invest_fund);
                    llBasic.addView(faHeaderView);

                    if (data.internalInvestFunds.data != null && data.internalInvestFunds.data.size() > 0) {
                        int index = 0;
                        for (InternalInvestFundBean one : data.internalInvestFunds.data) {
                            llBasic.addView(internalFundView(index, one));
                            index++;
                        }
                    }
                    if (data.internalInvestFunds.totalCount > 5) {
                        llBasic.addView(coloredPaddingView(15, R.color.white));
                        llBasic.addView(dividerView());
                        llBasic.addView(lookMoreView(LOOK_MORE_INTERNAL_FUNDS));
                    }
                }
            }
        }


        // Invested projects have no column header. Every loaded project is rendered, and the link
        // is added when the server total is above five.
        if (data.investCompanyVOList != null && data.investCompanyVOList.totalCount != 0) {
            llBasic.addView(coloredPaddingView(10, R.color.white));
            llBasic.addView(basicTextView("已投项目"));
            if (data.investCompanyVOList.data != null && data.investCompanyVOList.data.size() > 0) {
                for (InvestCompanyVOList one : data.investCompanyVOList.data) {
                    llBasic.addView(investedProjectView(one));
                }
            }
            if (data.investCompanyVOList.totalCount > 5) {
                llBasic.addView(dividerView());
                llBasic.addView(lookMoreView(LOOK_MORE_INVESTED_PROJECTS));
            }

        }


        // 投资偏好
        llBasic.addView(basicTextView("投资偏好"));
        // The preference block is always added, even when all three chart lists are empty;
        // investView then shows its empty image.
        llBasic.addView(investView(data));

        llBasic.addView(paddingView(10));
    }

    /**
     * Organization-data section: a hotness trend chart, cooperating organizations and news. Like
     * the basic section, it returns early when the container is already filled.
     */
    private void fillOrgData(LinearLayout llBasic, OrgDictData data) {
        if (llBasic.getChildCount() > 0) {
            return;
        }
        llBasic.addView(coloredPaddingView(15, R.color.white));
        llBasic.addView(titleView(2, "机构数据", "纠错"));
        // Only a non-empty list reaches hotTrendView, so the chart setup always has at least one
        // point to index.
        if (data.investHotVOList != null && data.investHotVOList.size() != 0) {
            llBasic.addView(basicTextView("热度趋势"));
            llBasic.addView(hotTrendView(data.investHotVOList));
        }
        //合作机构
        if (data.cooperateVOList == null || data.cooperateVOList.totalCount == 0) {
        } else {
            // The cooperate block has a column header inflated from view_org_cooperate. Its link
            // appears above five and carries the list wrapper as its second tag.
            llBasic.addView(basicTextView("合作机构"));
            View coHeadView = ResourceUtils.inflate(context, R.layout.view_org_cooperate);
            llBasic.addView(coHeadView);
            if (data.cooperateVOList.data != null && data.cooperateVOList.data.size() > 0) {
                for (CooperateVOList one : data.cooperateVOList.data) {
                    llBasic.addView(cooperateView(one));
                }
            }
            CooperateVOListData cooperateVOListData = data.cooperateVOList;
            if (cooperateVOListData.totalCount > 5) {
                llBasic.addView(lookMoreView(LOOK_MORE_COOPERATE, cooperateVOListData));
            }
        }
        //机构新闻
        if (data.orgReportVOList == null || data.orgReportVOList.totalCount == 0) {
        } else {
            // News has no header and uses a lower threshold than the other lists: the link appears
            // when the total is above three.
            llBasic.addView(basicTextView("机构新闻"));
            if (data.orgReportVOList.data != null && data.orgReportVOList.data.size() > 0) {
                for (OrgReportVOList one : data.orgReportVOList.data) {
                    llBasic.addView(newsView(one));
                }
            }

            OrgReportVOListData newsOld = data.orgReportVOList;
            if (newsOld.totalCount > 3) {
                llBasic.addView(lookMoreView(LOOK_MORE_NEWS, newsOld));
            }
        }

    }

    /**
     * Purchase prompt for the external-fund block. As in the internal block, the message is set
     * both as the text and as the tag of the click target.
     */
    private View externalNeedPayView() {
        View payView = ResourceUtils.inflate(context, R.layout.view_org_need_pay);
        TextView tvText = ResourceUtils.findById(payView, R.id.tv_text);
        TextView tvClick = ResourceUtils.findById(payView, R.id.tv_click);
        tvText.setText("您可以使用鲸币购买来获得该机构\n“对外投资基金”的永久查看权限。");
        tvClick.setTag("您可以使用鲸币购买来获得该机构\n“对外投资基金”的永久查看权限。");
        tvClick.setOnClickListener(itemClickListener);
        return payView;
    }


    /**
     * One managed-fund row with the fund name, a count and a "查看" link. Both clickable views share
     * the item listener, and the tags decide what the listener receives.
     */
    private View manageFundView(int index, ManageFundBean manageFundBean) {
        View manageFundView = ResourceUtils.inflate(context, R.layout.view_org_manage_fund);
        TextView tvName = ResourceUtils.findById(manageFundView, R.id.tv_name);
        TextView tv_look = ResourceUtils.findById(manageFundView, R.id.tv_look);
        TextView tvNum = ResourceUtils.findById(manageFundView, R.id.tv_num);
        RelativeLayout rlManageFund = ResourceUtils.findById(manageFundView, R.id.rl_manage_fund);
        rlManageFund.setBackgroundResource(index % 2 == 0 ? R.color.color_f3f4f7 : R.color.white);
        tvName.setText(manageFundBean.name);
        // A zero count shows "--" in dark text. The count is blue only when both num and fundId
        // are nonzero. For example, num 4 with fundId 0 shows "4" in dark text with a null tag.
        tvNum.setText(manageFundBean.num == 0 ? "--" : String.valueOf(manageFundBean.num));
        tvNum.setTextColor(ContextCompat.getColor(context, manageFundBean.num != 0 && manageFundBean.fundId != 0 ? R.color.color_5C90DD : R.color.color_2E3242));

        // The count keeps its click listener even when its tag is null, so the listener has to
        // handle a null tag from this view. The "查看" link always carries the bean.
        tvNum.setTag(manageFundBean.num != 0 && manageFundBean.fundId != 0 ? manageFundBean : null);
        tvNum.setOnClickListener(itemClickListener);
        tv_look.setText("查看");
        tv_look.setTextColor(ContextCompat.getColor(context, R.color.color_5C90DD));
        tv_look.setTag(manageFundBean);
        tv_look.setOnClickListener(itemClickListener);

        return manageFundView;
    }

    /**
     * Intro text clamped to five lines, with a toggle that is shown only when the text is long
     * enough. That decision waits for the first layout pass, when the view's width is known.
     */
    private View introView(OrgDictData data) {
        View briefView = ResourceUtils.inflate(context, R.layout.holder_brief);
        TextView tvContent = ResourceUtils.findById(briefView, R.id.tv_content);
        TextView tvOpen = ResourceUtils.findById(briefView, R.id.tv_open);
        ImageView imgLine = ResourceUtils.findById(briefView, R.id.iv_line);


        // The layout listener is registered before the text is set, so the first pass it sees
        // already measures the final text.
        ViewTreeObserver vto = tvContent.getViewTreeObserver();

        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so it runs once. Later layouts, such as after
                // expanding, do not switch the toggle's visibility again.
                tvContent.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                int height = tvContent.getHeight();
                // the text is cut off when its single-line width exceeds five lines' width
                double maxHeight = tvContent.getWidth() * 5;
                // Measures the whole text as one unbroken line and compares that width with five
                // times the view width. For example, a 300px-wide view and text measuring 1600px
                // gives 1600 ≥ 1500, so the toggle and its line are shown.
                float blockWidth = tvContent.getPaint().measureText(tvContent.getText().toString());
                if (blockWidth >= maxHeight) {
                    tvOpen.setVisibility(View.VISIBLE);
                } else {
                    tvOpen.setVisibility(View.GONE);
                }
                imgLine.setVisibility(blockWidth >= maxHeight ? View.VISIBLE : View.GONE);
                // A moment after the visibility change, asks the hosting activity to recompute its
                // module heights, but only when the context is an OrgProfileActivity.
                imgLine.postDelayed(() -> {
                    if (context instanceof OrgProfileActivity) {
                        ((OrgProfileActivity) context).updateModuleHeightArray();
                    }
                }, 1);


            }
        };
        vto.removeOnGlobalLayoutListener(onGlobalLayoutListener);
        vto.addOnGlobalLayoutListener(onGlobalLayoutListener);

        tvContent.setText(data.intro);
        // Starts clamped to five lines with the toggle hidden. The layout listener above decides
        // whether to reveal the toggle.
        tvContent.setMaxLines(5);
        tvOpen.setVisibility(View.GONE);
        tvOpen.setText("展开");
        // Flips the holder-wide flag. 9999 lines works as no clamp, and the label switches between
        // "收起" and "展开". The click is then reported to the SensorsData analytics helper.
        tvOpen.setOnClickListener(v -> {
            expanded = !expanded;
            tvContent.setMaxLines(expanded ? 9999 : 5);
            tvOpen.setText(expanded ? "收起" : "展开");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return briefView;
    }

    /**
     * Investment-preference block with three tabs, a horizontal bar chart for the industry and
     * phase tabs, and a combined chart for the amount tab. The initial tab is chosen from which
     * lists hold usable data.
     */
    private View investView(OrgDictData data) {
        View investView = ResourceUtils.inflate(context, R.layout.view_org_invest);
        RadioButton rbLeft = investView.findViewById(R.id.rb_left);
        RadioButton rbMiddle = investView.findViewById(R.id.rb_middle);
        RadioButton rbRight = investView.findViewById(R.id.rb_right);
        RadioGroup radioGroup = investView.findViewById(R.id.radio_group);
        HorizontalBarChart chart = investView.findViewById(R.id.chart_horizontal_bar);
        CombinedChart mChart = investView.findViewById(R.id.chart_combined);
        ImageView ivEmpty = investView.findViewById(R.id.iv_chart_empty);
        LinearLayout llText = investView.findViewById(R.id.ll_text);
        TextView tvBottomText = investView.findViewById(R.id.tv_org_bottom_text);
        LinearLayout llCombined = investView.findViewById(R.id.ll_combined);
        // On Android, setting even a null click listener marks the view clickable. Taps on empty
        // parts of the block are therefore consumed here and not passed to its parents.
        investView.setOnClickListener(null);
        // Tab buttons forward plain clicks to the shared listener. The chart swap itself happens
        // through the group's checked-change listener below.
        rbLeft.setOnClickListener(itemClickListener);
        rbMiddle.setOnClickListener(itemClickListener);
        rbRight.setOnClickListener(itemClickListener);
        // ChartModeListener is built with this holder, the data and the same views that
        // onChartModeChanged accepts.
        radioGroup.setOnCheckedChangeListener(new ChartModeListener(this, data, chart, mChart, ivEmpty, tvBottomText, llText, llCombined));


        investView.setPadding(0, 0, 0, ResourceUtils.dp(20));

        // The horizontal chart's fixed styling is applied once here. The bind methods change only
        // its height, axis range, labels and data.
        setupHorizontalChart(chart);
        // Local mode codes. DEFAULT_MODE means no list was found with usable data.
        final int DEFAULT_MODE = 0;
        final int TYPE_CHART_INDUSTRY = 100;
        final int TYPE_CHART_PHASE = 101;
        final int TYPE_CHART_AMOUNT = 102;
        // When all three lists are null or empty, only the empty image and the tabs are shown.
        // Choosing a tab later calls a binder, and each binder handles an empty list itself.
        if ((data.investIndustryVOList == null || data.investIndustryVOList.size() == 0) &&
                (data.investPhaseVOList == null || data.investPhaseVOList.size() == 0) &&
                (data.orgInvestChartVOList == null || data.orgInvestChartVOList.size() == 0)) {
            ivEmpty.setVisibility(View.VISIBLE);
            radioGroup.setVisibility(View.VISIBLE);
            chart.setVisibility(View.GONE);
            llText.setVisibility(View.GONE);
            return investView;
        }
        radioGroup.setVisibility(View.VISIBLE);
        chart.setVisibility(View.VISIBLE);
        // Priority for the initial tab: industry if any entry has a nonzero value, otherwise phase
        // if any entry is nonzero, otherwise amount if any entry has amount or total text.
        int chartMode = DEFAULT_MODE;
        //默认显示行业分布
        if (data.investIndustryVOList != null && data.investIndustryVOList.size() != 0) {
            for (InvestIndustryVOList one : data.investIndustryVOList) {
                if (one.value != 0) {
                    chartMode = TYPE_CHART_INDUSTRY;
                    break;
                }
            }
        }
        //投资轮次
        if (data.investPhaseVOList != null && data.investPhaseVOList.size() != 0) {
            // Walks backwards so that removing zero-value entries does not skip the next element.
            // This changes data.investPhaseVOList in place, so dropped phases stay gone when the
            // tab is switched later. For example, values [3,0,5] become [3,5].
            for (int i = data.investPhaseVOList.size() - 1; i > -1; i--) {
                InvestPhaseVOList one = data.investPhaseVOList.get(i);
                if (one.value != 0) {
                    if (chartMode == DEFAULT_MODE) {
                        chartMode = TYPE_CHART_PHASE;
                    }
                } else {
                    data.investPhaseVOList.remove(one);
                }

            }
        }
        // The amount list is checked only when neither earlier list settled the mode, and a single
        // entry with text in either field is enough.
        if (data.orgInvestChartVOList != null && data.orgInvestChartVOList.size() != 0) {
            if (chartMode == DEFAULT_MODE) {
                for (OrgInvestChartVOList one : data.orgInvestChartVOList) {
                    if (!TextUtils.isEmpty(one.amount) || !TextUtils.isEmpty(one.total)) {
                        chartMode = TYPE_CHART_AMOUNT;
                        break;
                    }
                }
            }
        }
        // Checking a RadioButton inside a RadioGroup notifies the group's checked-change listener
        // registered above. The explicit bind in the next switch then runs regardless.
        switch (chartMode) {
            case TYPE_CHART_AMOUNT:
                rbRight.setChecked(true);
                break;
            case TYPE_CHART_PHASE:
                rbMiddle.setChecked(true);
                break;
            case TYPE_CHART_INDUSTRY:
                rbLeft.setChecked(true);
                break;
            // With DEFAULT_MODE no tab is checked, but the next switch still draws the industry
            // chart. For example, non-empty industry and phase lists that are all zero, with blank
            // amounts, end up as an industry chart of zero-height bars.
            default:
                break;
        }
        switch (chartMode) {
            case TYPE_CHART_AMOUNT:
                bindAmountChart(data.orgInvestChartVOList, chart, mChart, ivEmpty, tvBottomText, llText, llCombined);
                break;
            case TYPE_CHART_PHASE:
                bindPhaseChart(data.investPhaseVOList, chart, mChart, ivEmpty, tvBottomText, llText, llCombined);
                break;
            default:
                bindIndustryChart(data.investIndustryVOList, chart, mChart, ivEmpty, tvBottomText, llText, llCombined);
                break;
        }

        return investView;
    }

    /**
     * Tab-change callback. It rebinds the chart that matches the checked button id, and reports
     * the change through SensorsDataAutoTrackHelper on every path, including null data.
     */
    @SensorsDataInstrumented
    public void onChartModeChanged(final OrgDictData data, final HorizontalBarChart chart, final CombinedChart combinedChart, final ImageView ivEmpty, final TextView tvBottomText, final LinearLayout llText, final LinearLayout llCombined, final RadioGroup radioGroup, final int checkId) {
        if (data == null) {
            SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkId);
            return;
        }
        // An id that matches none of the three buttons rebinds nothing but is still reported.
        if (checkId == R.id.rb_left) {
            bindIndustryChart(data.investIndustryVOList, chart, combinedChart, ivEmpty, tvBottomText, llText, llCombined);
        } else if (checkId == R.id.rb_middle) {
            bindPhaseChart(data.investPhaseVOList, chart, combinedChart, ivEmpty, tvBottomText, llText, llCombined);
        } else if (checkId == R.id.rb_right) {
            bindAmountChart(data.orgInvestChartVOList, chart, combinedChart, ivEmpty, tvBottomText, llText, llCombined);
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkId);
    }

    /**
     * Fixed look for the horizontal bar chart: no touch, legend, description, grid or right axis,
     * and a left value axis that starts at zero with its labels hidden.
     */
    private void setupHorizontalChart(HorizontalBarChart chart) {
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);
        chart.getDescription().setEnabled(false);
        chart.setPinchZoom(false);
        chart.getLegend().setEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setTouchEnabled(false);

        XAxis xl = chart.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setDrawAxisLine(false);
        xl.setDrawGridLines(false);
        xl.setTextSize(14f);
        // Bars sit at x = 0..n-1, and the binders set the maximum to n-0.5. Each bar therefore
        // gets a full one-unit slot, and the first bar is not clipped at the edge.
        xl.setAxisMinimum(-.5f);

        AxisBase yl = chart.getAxisLeft();
        yl.setDrawLabels(false);
        yl.setDrawAxisLine(false);
        yl.setDrawGridLines(false);
        yl.setAxisMinimum(0f);

        AxisBase yr = chart.getAxisRight();
        yr.setEnabled(false);
        chart.setFitBars(true);
        chart.setExtraLeftOffset(15f);
        chart.setExtraRightOffset(15f);
    }

    /**
     * Shows the horizontal chart and hides the combined chart and both amount-only layouts. It
     * then sizes and labels the chart for the industry list, or shows the empty image when the
     * list is null or empty.
     */
    private void bindIndustryChart(final List<InvestIndustryVOList> industryVOLists, final HorizontalBarChart chart, final CombinedChart combinedChart, ImageView ivEmpty, TextView tvBottomText, LinearLayout llText, LinearLayout llCombined) {
        chart.setVisibility(View.VISIBLE);
        combinedChart.setVisibility(View.GONE);
        llText.setVisibility(View.GONE);
        llCombined.setVisibility(View.GONE);
        tvBottomText.setText("* 该机构已投项目在一级行业的分布");
        tvBottomText.setPadding(0, 0, 0, 0);
        tvBottomText.setVisibility(View.VISIBLE);
        if (industryVOLists == null || industryVOLists.size() == 0) {
            ivEmpty.setVisibility(View.VISIBLE);
            chart.setVisibility(View.GONE);
            tvBottomText.setVisibility(View.GONE);
            return;
        }
        ivEmpty.setVisibility(View.GONE);
        // The height is 30dp per row plus one extra row. For example, 4 industries give 150dp. The
        // negative margins pull the chart up 5dp and let it overlap the block below by 10dp.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, ResourceUtils.dp(30) * (industryVOLists.size() + 1));
        layoutParams.setMargins(0, -ResourceUtils.dp(5), 0, -ResourceUtils.dp(10));
        chart.setLayoutParams(layoutParams);


        // With 4 items the axis runs from -0.5 to 3.5, one slot per bar.
        chart.getXAxis().setAxisMaximum(industryVOLists.size() - 0.5f);
        chart.getXAxis().setLabelCount(industryVOLists.size(), false);
        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Positions outside the list get a blank label, which also covers the half-unit
                // padding at both ends.
                if (value < 0 || value >= industryVOLists.size()) {
                    return "";
                }
                // A label position of exactly 0.5, which lies between the first two bars, is left
                // blank.
                if (value == 0.5f) {
                    return "";
                }
                // bars are drawn bottom-up, so labels are read in reverse order
                return "" + industryVOLists.get(industryVOLists.size() - (int) value - 1).name;
            }
        });
        // Entries are added in reverse, so x = 0 holds the last list item. For [A,B,C], x = 2
        // holds A, and the formatter maps value 2 to index 3-2-1 = 0, which is also A.
        setupIndustryBarData(industryVOLists, chart);
    }

    /**
     * One bar per industry with its value cast to float, coloured with the industry colour and
     * plotted against the left axis.
     */
    private void setupIndustryBarData(final List<InvestIndustryVOList> industryVOLists, final HorizontalBarChart chart) {
        ArrayList<BarEntry> yVals = new ArrayList<>();
        for (int i = 0; i < industryVOLists.size(); i++) {
            yVals.add(new BarEntry(i, (float) industryVOLists.get(industryVOLists.size() - i - 1).value));
        }
        DataSet<BarEntry> set;
        set = new BarDataSet(yVals, "");

        set.setAxisDependency(YAxis.AxisDependency.LEFT);

        set.setColor(ContextCompat.getColor(context, R.color.color_7DCEFF));

        ArrayList dataSets = new ArrayList<>();
        dataSets.add(set);
        BarData data = new BarData(dataSets);
        data.setValueTextSize(14f);
        // Each bar fills 0.66 of its one-unit slot.
        data.setBarWidth(0.66f);

        data.setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                // Value labels are truncated to whole numbers, so 2.9 shows as "2".
                return "" + (int) value;
            }
        });
        chart.setData(data);

    }

    /**
     * Same structure as the industry binder, using the phase caption. Its list may already be
     * pruned of zero-value phases by investView.
     */
    private void bindPhaseChart(final List<InvestPhaseVOList> investPhaseVOListList, final HorizontalBarChart chart, final CombinedChart combinedChart, ImageView ivEmpty, TextView tvBottomText, LinearLayout llText, LinearLayout llCombined) {
        chart.setVisibility(View.VISIBLE);
        combinedChart.setVisibility(View.GONE);
        llCombined.setVisibility(View.GONE);
        llText.setVisibility(View.GONE);

        tvBottomText.setText("* 该机构所投项目在各投资轮次分布情况");
        tvBottomText.setPadding(0, 0, 0, 0);
        tvBottomText.setVisibility(View.VISIBLE);
        if (investPhaseVOListList == null || investPhaseVOListList.size() == 0) {
            chart.setVisibility(View.GONE);
            ivEmpty.setVisibility(View.VISIBLE);
            tvBottomText.setVisibility(View.GONE);
            return;
        } else {
            ivEmpty.setVisibility(View.GONE);
        }
        // Same sizing rule: 30dp per phase plus one extra row, with the same negative margins.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, ResourceUtils.dp(30) * (investPhaseVOListList.size() + 1));
        layoutParams.setMargins(0, -ResourceUtils.dp(5), 0, -ResourceUtils.dp(10));
        chart.setLayoutParams(layoutParams);


        chart.getXAxis().setAxisMaximum(investPhaseVOListList.size() - 0.5f);
        chart.getXAxis().setLabelCount(investPhaseVOListList.size(), false);
        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                if (value < 0 || value >= investPhaseVOListList.size()) {
                    return "";
                }
                if (value == 0.5f) {
                    return "";
                }
                return "" + investPhaseVOListList.get(investPhaseVOListList.size() - (int) value - 1).name;
            }
        });
        setupPhaseBarData(investPhaseVOListList, chart);

    }

    /**
     * Builds reversed phase bars like the industry version, but with the phase colour and 0.7-wide
     * bars.
     */
    private void setupPhaseBarData(final List<InvestPhaseVOList> investPhaseVOListList, final HorizontalBarChart chart) {
        ArrayList<BarEntry> yVals = new ArrayList<>();
        for (int i = 0; i < investPhaseVOListList.size(); i++) {
            yVals.add(new BarEntry(i, (float) investPhaseVOListList.get(investPhaseVOListList.size() - i - 1).value));
        }
        DataSet<BarEntry> set;
        set = new BarDataSet(yVals, "");

        set.setAxisDependency(YAxis.AxisDependency.LEFT);

        set.setColor(ContextCompat.getColor(context, R.color.color_BBABFF));

        ArrayList dataSets = new ArrayList<>();
        dataSets.add(set);

        BarData data = new BarData(dataSets);
        data.setValueTextSize(14f);
        data.setBarWidth(0.7f);

        data.setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                return "" + (int) value;
            }
        });
        chart.setData(data);
    }

    /**
     * Amount tab: bars for the amount per entry on the left axis, a line for the total on the
     * right axis, and x labels taken from each entry's date.
     */
    private void bindAmountChart(final List<OrgInvestChartVOList> investChartVOListList, final HorizontalBarChart chart, final CombinedChart mChart, ImageView ivEmpty, TextView tvBottomText, LinearLayout llText, LinearLayout llCombined) {
        chart.setVisibility(View.GONE);
        mChart.setVisibility(View.VISIBLE);

        // On an empty list the amount layouts llText and llCombined are not touched here, so they
        // stay hidden if a bar binder ran before.
        if (investChartVOListList == null || investChartVOListList.size() == 0) {
            ivEmpty.setVisibility(View.VISIBLE);
            mChart.setVisibility(View.GONE);
            tvBottomText.setVisibility(View.GONE);
            return;
        } else {
            ivEmpty.setVisibility(View.GONE);
            llText.setVisibility(View.VISIBLE);
            llCombined.setVisibility(View.VISIBLE);
        }

        tvBottomText.setText("* 该机构过去四个季度投资数量和投资总额的走势");
        // Only this mode adds 15dp above the caption. The bar binders reset the padding to zero.
        tvBottomText.setPadding(0, ResourceUtils.dp(15), 0, 0);
        tvBottomText.setVisibility(View.VISIBLE);

        mChart.animateX(0);
        mChart.setDrawGridBackground(false);
        mChart.getDescription().setEnabled(false);
        mChart.setTouchEnabled(false);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(false);
        mChart.setPinchZoom(false);
        mChart.getLegend().setEnabled(false);
        mChart.setNoDataText("");

        XAxis xl = mChart.getXAxis();
        xl.setGranularity(1f);
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setDrawAxisLine(false);
        xl.setDrawGridLines(false);
        xl.setTextSize(10f);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.removeAllLimitLines();
        leftAxis.setAxisMinimum(0f);
        leftAxis.setYOffset(-5);
        leftAxis.setAxisLineWidth(1);
        leftAxis.setAxisLineColor(ContextCompat.getColor(context, android.R.color.transparent));
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawZeroLine(false);

        leftAxis.setGridLineWidth(1);
        leftAxis.setZeroLineColor(android.R.color.transparent);
        leftAxis.setGridColor(ContextCompat.getColor(context, R.color.color_e7e7e7));
        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.color_B3C0CE));
        leftAxis.setTextSize(10f);
        // Both value axes are forced to exactly one label per entry, spread evenly from zero to
        // the top. For example, 4 entries give 4 labels on each side.
        leftAxis.setLabelCount(investChartVOListList.size(), true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Adds 10 percent of the range as headroom above the tallest value.
        leftAxis.setSpaceTop(10);

        leftAxis.setDrawLimitLinesBehindData(true);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.removeAllLimitLines();
        rightAxis.setAxisMinimum(0f);
        rightAxis.setYOffset(-5);
        rightAxis.setAxisLineWidth(1);
        rightAxis.setAxisLineColor(ContextCompat.getColor(context, android.R.color.transparent));
        rightAxis.enableGridDashedLine(10f, 10f, 0f);
        rightAxis.setDrawZeroLine(false);

        rightAxis.setDrawGridLines(false);
        rightAxis.setZeroLineColor(android.R.color.transparent);
        rightAxis.setGridColor(ContextCompat.getColor(context, R.color.color_e7e7e7));
        rightAxis.setTextColor(ContextCompat.getColor(context, R.color.color_B3C0CE));
        rightAxis.setTextSize(10f);
        rightAxis.setLabelCount(investChartVOListList.size(), true);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        rightAxis.setSpaceTop(10);
        rightAxis.setDrawLimitLinesBehindData(true);

        rightAxis.setEnabled(true);
        // The x label is the date of the entry at the truncated position. Positions outside the
        // list are blank.
        mChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                if (value < 0 || value >= investChartVOListList.size()) {
                    return "";
                }
                return investChartVOListList.get((int) value).date;
            }
        });


        mChart.setBackgroundColor(Color.WHITE);
        mChart.setDrawBarShadow(false);
        mChart.setHighlightFullBarEnabled(false);

        // Bars are drawn first and the line on top, whatever order the data is added in below.
        mChart.setDrawOrder(new CombinedChart.DrawOrder[]{CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE});

        CombinedData data = new CombinedData();

        data.setData(buildTotalLineData(investChartVOListList));
        data.setData(buildAmountBarData(investChartVOListList));

        // The range is widened half a unit on each side so the end bars are not cut off. For
        // example, 4 entries give xMax 3 and a range of -0.5 to 3.5.
        xl.setAxisMinimum(-0.5f);
        xl.setAxisMaximum(data.getXMax() + 0.5f);

        mChart.setData(data);
        // Forces a redraw because the chart may already have been drawn with data from another
        // tab.
        mChart.invalidate();


    }

    /**
     * Parses each amount string and divides it by 10000, so "250000" becomes 25.0. A null or
     * unparseable amount throws inside the try and is plotted as 0.
     */
    private BarData buildAmountBarData(List<OrgInvestChartVOList> investChartVOListList) {

        ArrayList<BarEntry> entries = new ArrayList<>();

        for (int index = 0; index < investChartVOListList.size(); index++) {
            float amount;
            try {
                amount = Float.parseFloat(investChartVOListList.get(index).amount) / 10000;

            } catch (Exception e) {
                amount = 0;
            }
            entries.add(new BarEntry(index, amount));
        }

        BarDataSet set = new BarDataSet(entries, "");
        set.setColor(ContextCompat.getColor(context, R.color.color_FFB30A));
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setDrawValues(false);
        BarData d = new BarData(set);
        d.setBarWidth(0.3f);

        return d;


    }

    /**
     * Parses each total as an int. Text that is not a whole number, such as "12.5", or a null
     * value falls back to 0.
     */
    private LineData buildTotalLineData(List<OrgInvestChartVOList> investChartVOListList) {
        LineData d = new LineData();

        ArrayList<Entry> entries = new ArrayList<>();

        for (int index = 0; index < investChartVOListList.size(); index++) {
            int total;
            try {
                total = Integer.parseInt(investChartVOListList.get(index).total);
            } catch (Exception e) {
                total = 0;
            }
            entries.add(new Entry(index, total));
        }

        LineDataSet set = new LineDataSet(entries, "");
        // A 10-unit dash with a zero gap draws an unbroken line through the dash API.
        set.enableDashedLine(10f, 0f, 0f);
        set.enableDashedHighlightLine(10f, 0f, 0f);
        set.setColor(ContextCompat.getColor(context, R.color.color_5C90DD));
        set.setLineWidth(2f);
        set.setDrawCircleHole(false);
        set.setValueTextSize(9f);
        set.setDrawFilled(false);
        set.setFormLineWidth(1f);
        set.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set.setFormSize(15.f);
        // This later call overrides the earlier false, so each point shows a blue hole of radius 3
        // inside a white circle of radius 4.
        set.setDrawCircleHole(true);
        set.setCircleHoleColor(ContextCompat.getColor(context, R.color.color_5C90DD));
        set.setCircleHoleRadius(3);
        set.setDrawCircles(true);
        set.setCircleColor(Color.WHITE);
        set.setCircleRadius(4f);
        set.setDrawValues(false);
        // Totals are plotted against the right axis, separate from the amounts on the left.
        set.setAxisDependency(YAxis.AxisDependency.RIGHT);
        d.addDataSet(set);

        return d;
    }


    /**
     * External-fund row with an alternating background and the organization's avatar and name. The
     * fund names are stacked in a column, with "--" shown when there are none.
     */
    private View externalFundView(int index, ExternalInvestFundBean externalInvestFund) {

        View externalFundView = ResourceUtils.inflate(context, R.layout.view_org_external_invest_funds);

        CompanyAvatar ivAvatar = ResourceUtils.findById(externalFundView, R.id.iv_avatar);
        TextView tvName = ResourceUtils.findById(externalFundView, R.id.tv_name);
        LinearLayout llOutFund = ResourceUtils.findById(externalFundView, R.id.ll_out_fund);
        LinearLayout llName = ResourceUtils.findById(externalFundView, R.id.ll_name);
        LinearLayout llContext = ResourceUtils.findById(externalFundView, R.id.ll_content);


        llContext.setBackgroundResource(index % 2 == 0 ? R.color.color_f3f4f7 : R.color.white);
        // The first argument is 0 when the logo is empty and 1 otherwise. The organization id is
        // converted with AppUtils.toInt.
        ivAvatar.setAvatar(TextUtils.isEmpty(externalInvestFund.logo) ? 0 : 1, externalInvestFund.logo, externalInvestFund.orgName, AppUtils.toInt(externalInvestFund.orgId), false);
        ivAvatar.setTextSize(9f);

        tvName.setText(externalInvestFund.orgName);
        // A zero orgId makes the name dark with a null tag. The click listener is still attached,
        // so the listener receives a null tag for such rows.
        tvName.setTextColor(ContextCompat.getColor(context, externalInvestFund.orgId == 0 ? R.color.color_2E3242 : R.color.color_5C90DD));
        llName.setTag(externalInvestFund.orgId == 0 ? null : externalInvestFund);
        llName.setOnClickListener(itemClickListener);
        // Clears any children the inflated layout came with before the fund names are added.
        llOutFund.removeAllViews();
        // One wrap-content LayoutParams object is shared by every fund text view in this row.
        LinearLayout.LayoutParams fundLp = new LinearLayout.LayoutParams(-2, -2);
        if (externalInvestFund.funds != null && externalInvestFund.funds.size() > 0) {

            for (Funds one : externalInvestFund.funds) {
                TextView fundTv = (TextView) ResourceUtils.inflate(context, R.layout.view_org_text);
                fundTv.setText(one.fundName);
                fundTv.setLayoutParams(fundLp);
                llOutFund.addView(fundTv);
            }
        } else {
            TextView fundTv = (TextView) ResourceUtils.inflate(context, R.layout.view_org_text);
            fundTv.setText("--");
            fundTv.setLayoutParams(fundLp);
            llOutFund.addView(fundTv);
        }


        return externalFundView;
    }

    /**
     * Internal-fund row built like the external row, but keyed on ccid instead of orgId, and with
     * an extra legal-person column that shows "--" when empty.
     */
    private View internalFundView(int index, InternalInvestFundBean internalInvestFund) {
        View internalFundView = ResourceUtils.inflate(context, R.layout.view_org_internal_invest_funds);
        CompanyAvatar ivAvatar = ResourceUtils.findById(internalFundView, R.id.iv_avatar);
        TextView tvName = ResourceUtils.findById(internalFundView, R.id.tv_name);
        TextView tvLegalPerson = ResourceUtils.findById(internalFundView, R.id.tv_legal_person);
        LinearLayout llOutFund = ResourceUtils.findById(internalFundView, R.id.ll_out_fund);
        LinearLayout llName = ResourceUtils.findById(internalFundView, R.id.ll_name);
        LinearLayout llContext = ResourceUtils.findById(internalFundView, R.id.ll_content);


        llContext.setBackgroundResource(index % 2 == 0 ? R.color.color_f3f4f7 : R.color.white);
        ivAvatar.setAvatar(TextUtils.isEmpty(internalInvestFund.logo) ? 0 : 1, internalInvestFund.logo, internalInvestFund.name, AppUtils.toInt(internalInvestFund.ccid), false);
        ivAvatar.setTextSize(9f);
        // A zero ccid gives a null tag and a dark name. A nonzero ccid passes the whole bean to
        // the listener and colours the name blue.
        llName.setTag(internalInvestFund.ccid == 0 ? null : internalInvestFund);
        llName.setOnClickListener(itemClickListener);
        tvName.setText(internalInvestFund.name);
        tvName.setTextColor(ContextCompat.getColor(context, internalInvestFund.ccid == 0 ? R.color.color_2E3242 : R.color.color_5C90DD));
        tvLegalPerson.setText(TextUtils.isEmpty(internalInvestFund.legalPerson) ? "--" : internalInvestFund.legalPerson);
        llOutFund.removeAllViews();
        LinearLayout.LayoutParams fundLp = new LinearLayout.LayoutParams(-2, -2);
        if (internalInvestFund.funds != null && internalInvestFund.funds.size() > 0) {


            for (Funds one : internalInvestFund.funds) {
                TextView fundTv = (TextView) ResourceUtils.inflate(context, R.layout.view_org_text);
                fundTv.setText(one.fundName);
                fundTv.setLayoutParams(fundLp);
                llOutFund.addView(fundTv);
            }
        } else {
            TextView fundTv = (TextView) ResourceUtils.inflate(context, R.layout.view_org_text);
            fundTv.setText("--");
            fundTv.setLayoutParams(fundLp);
            llOutFund.addView(fundTv);
        }

        return internalFundView;

    }

    /**
     * Invested-project row. Its tag is the project id, not the bean, and each investment record
     * adds a timeline row under it.
     */
    private View investedProjectView(InvestCompanyVOList one) {
        // Inflating with a null parent means the root layout attributes from the XML are not
        // applied, so llBasic gives the row default LinearLayout parameters when it is added.
        View settledView = LayoutInflater.from(context).inflate(R.layout.item_org_project_info, null);
        CompanyAvatar civAvatar = settledView.findViewById(R.id.iv_avatar);
        TextView tvBp = settledView.findViewById(R.id.tv_bp);
        TextView tvCompanyName = settledView.findViewById(R.id.tv_company_name);
        TextView tvDescription = settledView.findViewById(R.id.tv_description);
        LinearLayout llTimeRound = settledView.findViewById(R.id.ll_time_round);

        settledView.setOnClickListener(itemClickListener);
        settledView.setTag(one.id);
        civAvatar.setAvatar(TextUtils.isEmpty(one.logo) ? 0 : 1,
                one.logo, one.name, AppUtils.toInt(one.id), false);


        tvCompanyName.setText(one.name);

        tvDescription.setVisibility(TextUtils.isEmpty(one.brief) ? View.GONE : View.VISIBLE);
        tvDescription.setText(one.brief);
        tvBp.setVisibility(one.hasBP ? View.VISIBLE : View.GONE);


        if (one.investmentRecordList == null || one.investmentRecordList.size() == 0) {

        } else {
            for (int index = 0; index < one.investmentRecordList.size(); index++) {
                InvestmentRecordList record = one.investmentRecordList.get(index);
                // Null records are skipped, but they still count toward the list size and indexes
                // used to trim the connecting line.
                if (record == null) {
                    continue;
                }
                final View timeLineView = LayoutInflater.from(context).inflate(R.layout.view_time_line, null);
                TextView tvLine = timeLineView.findViewById(R.id.tv_line);
                TextView tvTime = timeLineView.findViewById(R.id.tv_time);
                TextView tvRound = timeLineView.findViewById(R.id.tv_round);
                tvTime.setText(record.investDate);
                tvRound.setText(record.phase);
                llTimeRound.addView(timeLineView, new LinearLayout.LayoutParams(-1, -2));
                // the connecting line is trimmed at the first and last dot
                RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(1, ResourceUtils.dp(30));
                rlp.setMargins(ResourceUtils.dp(5.5f), 0, 0, 0);
                if (one.investmentRecordList.size() == 1) {
                    rlp.addRule(RelativeLayout.ALIGN_TOP, R.id.contacted_dot);
                    rlp.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.contacted_dot);
                    rlp.height = ResourceUtils.dp(25);
                } else if (index == 0) {
                    rlp.addRule(RelativeLayout.ALIGN_TOP, R.id.contacted_dot);
                    rlp.height = ResourceUtils.dp(25);
                } else if (one.investmentRecordList.size() - 1 == index) {
                    rlp.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.contacted_dot);
                }
                tvLine.setLayoutParams(rlp);


            }
        }

        return settledView;
    }


    private View paddingView(int size) {
        return coloredPaddingView(size, R.color.color_f3f4f7);
    }

    /**
     * Hotness-trend block. Axes, marker and label formatter are set up first, then the data is
     * loaded. The left-axis formatter and maximum are set inside updateHotLineData.
     */
    private View hotTrendView(List<HotChart> hotChartList) {
        View trendView = ResourceUtils.inflate(context, R.layout.view_company_attention);
        LineChart lineChart = trendView.findViewById(R.id.chart);
        trendView.setPadding(0, 0, 0, ResourceUtils.dp(20));


        lineChart.setVisibility(View.VISIBLE);
        setupHotLineChart(hotChartList, lineChart);
        updateHotLineData(hotChartList, lineChart);
        return trendView;
    }

    private void setupHotLineChart(List<HotChart> hotChartList, LineChart mChart) {

        float maxCount = 0;
        for (HotChart hotChart : hotChartList) {
            if (hotChart.num > maxCount) {
                maxCount = hotChart.num;
            }
        }

        mChart.animateX(0);
        mChart.setDrawGridBackground(false);
        mChart.getDescription().setEnabled(false);
        // Unlike the investment charts, this chart accepts touch, so tapping highlights a point
        // and shows the marker below.
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(false);
        mChart.setPinchZoom(false);
        mChart.getLegend().setEnabled(false);
        mChart.setNoDataText("");

        ChartHotLineChartMarkerView markerView = new ChartHotLineChartMarkerView(context, R.layout.view_custom_marker);
        markerView.fixedY = true;
        markerView.setChartView(mChart); // For bounds control
        mChart.setMarker(markerView); // Set the marker to the chart
        // The marker gets the same list the entries are built from, so entry index i matches list
        // item i.
        markerView.setData(hotChartList);

        XAxis xl = mChart.getXAxis();
        // A 15-unit dash followed by a 9900-unit gap shows only the first short segment of each
        // vertical grid line.
        xl.enableGridDashedLine(15f, 9900f, 0f);
        xl.setGridLineWidth(1);

        xl.setGridColor(context.getResources().getColor(R.color.black_8A97A6));
        xl.disableAxisLineDashedLine();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setDrawGridLines(true);
        xl.setAxisLineWidth(1);
        xl.setAxisLineColor(context.getResources().getColor(android.R.color.transparent));

        // Forces exactly one x label per point, so labels line up with the entry indexes used by
        // the formatter below.
        xl.setLabelCount(hotChartList.size(), true);
        xl.setTextColor(context.getResources().getColor(R.color.color_222C38));
        xl.setTextSize(10f);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.removeAllLimitLines();
        leftAxis.setAxisMinimum(0f);
        leftAxis.setYOffset(-5);
        leftAxis.setAxisLineWidth(1);
        leftAxis.setAxisLineColor(context.getResources().getColor(android.R.color.transparent));
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawZeroLine(false);

        leftAxis.setGridLineWidth(1);
        leftAxis.setZeroLineColor(android.R.color.transparent);
        leftAxis.setGridColor(context.getResources().getColor(R.color.color_e7e7e7));
        leftAxis.setTextColor(context.getResources().getColor(R.color.color_969FA9));
        leftAxis.setTextSize(10f);
        // Asks for up to six left-axis labels without forcing them to be evenly spread.
        leftAxis.setLabelCount(6, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(10);

        leftAxis.setDrawLimitLinesBehindData(true);


        mChart.getAxisRight().setEnabled(false);


        mChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                if (value < 0 || value >= hotChartList.size()) {
                    return "";
                }
                return hotChartList.get((int) value).date;
            }
        });

    }


    /**
     * Turns each num into an entry at its list index, finds the largest value, and sets the
     * left-axis maximum from it before attaching or updating the dataset.
     */
    private void updateHotLineData(List<HotChart> hotChartList, LineChart mChart) {
        ArrayList<Entry> values = new ArrayList<>();
        float maxCount = 0;
        float minCount = 0;
        for (int i = 0; i < hotChartList.size(); i++) {
            values.add(new Entry(i, hotChartList.get(i).num));
            if (minCount > hotChartList.get(i).num || i == 0) {
                minCount = hotChartList.get(i).num;
            }
            // The empty branch keeps the current maximum. Otherwise the maximum takes this value,
            // so after the loop it holds the largest num, or 0 when every value is 0 or less.
            if (maxCount > hotChartList.get(i).num) {

            } else {
                maxCount = hotChartList.get(i).num;
            }
        }

        // The two-decimal axis formatter is installed only when the maximum is nonzero. All-zero
        // data keeps the chart's default labels.
        if (maxCount != 0) {
            mChart.getAxisLeft().setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    return "" + AppUtils.floatFormat(value, 2);
                }
            });
        }

        // leave headroom above the highest point, at least up to 10
        maxCount = maxCount * 3 / 2;
        // Examples: a maximum of 8 becomes 12, a maximum of 4 becomes 6 and is raised to 10, and
        // all-zero data gets a ceiling of 10.
        maxCount = maxCount < 10 ? 10 : maxCount;
        mChart.getAxisLeft().setAxisMaximum(maxCount);

        LineDataSet set1;

        // When the chart already holds data, only the first dataset's values are replaced and both
        // the data and the chart are told about the change. Otherwise a new styled dataset is
        // created.
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            set1 = new LineDataSet(values, "");
            // A zero gap after each 10-unit dash draws a solid purple line.
            set1.enableDashedLine(10f, 0, 0);
            set1.enableDashedHighlightLine(10f, 0, 0);
            set1.setColor(ContextCompat.getColor(context, R.color.color_8E86FF));
            set1.setLineWidth(2f);
            set1.setDrawCircleHole(false);
            set1.setValueTextSize(9f);
            set1.setDrawFilled(false);
            set1.setFormLineWidth(1f);
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set1.setFormSize(15.f);
            // This later call takes effect over the earlier false, so points show a white hole of
            // radius 2 inside a purple circle of radius 4.
            set1.setDrawCircleHole(true);
            set1.setCircleHoleColor(Color.WHITE);
            set1.setCircleHoleRadius(2);
            set1.setDrawCircles(true);
            set1.setCircleColor(ContextCompat.getColor(context, R.color.color_8E86FF));
            set1.setCircleRadius(4f);
            set1.setDrawValues(false);
            set1.setHighlightLineWidth(1f);
            set1.setDrawHorizontalHighlightIndicator(false);
            set1.setHighLightColor(ContextCompat.getColor(context, R.color.black_8A97A6));
            set1.setFillColor(ContextCompat.getColor(context, R.color.color_gray_E7F0F4_a35));

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the datasets
            LineData data = new LineData(dataSets);
            mChart.setData(data);

        }
    }

    /**
     * Cooperating-organization row showing an avatar, the name and a count, with the whole bean as
     * the tag of its clickable area.
     */
    private View cooperateView(CooperateVOList c) {
        View cooperateView = ResourceUtils.inflate(context, R.layout.item_org_cooperate);
        CompanyAvatar ivAvatar = ResourceUtils.findById(cooperateView, R.id.iv_avatar);
        RelativeLayout rlVcProject = ResourceUtils.findById(cooperateView, R.id.rl_vc_project);
        TextView tvCompanyName = ResourceUtils.findById(cooperateView, R.id.tv_company_name);
        TextView tvCooperateNum = ResourceUtils.findById(cooperateView, R.id.tv_cooperate_num);

        ivAvatar.setAvatar(TextUtils.isEmpty(c.logo) ? 0 : 1,
                c.logo, c.name, AppUtils.toInt(c.id), false);
        tvCompanyName.setText(c.name);
        tvCooperateNum.setText("" + c.num);
        rlVcProject.setOnClickListener(itemClickListener);
        rlVcProject.setTag(c);

        return cooperateView;
    }

    /**
     * News row. The source line joins the website and the formatted time with " · ", and leaves
     * out whichever is missing.
     */
    private View newsView(OrgReportVOList data) {

        View reportView = ResourceUtils.inflate(context, R.layout.holder_inner_report);

        TextView tvContent = ResourceUtils.findById(reportView, R.id.tv_content);
        TextView tvTime = ResourceUtils.findById(reportView, R.id.tv_time);
        TextView tvFrom = ResourceUtils.findById(reportView, R.id.tv_from);

        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(data.website)) {
            builder.append(data.website);
        }
        // A zero timestamp counts as absent. With no website and a nonzero timestamp, only the
        // formatted time is shown, with no separator.
        if (data.ts != 0) {
            if (builder.length() != 0) {
                builder.append(" · ");
            }
            builder.append(TimeUtils.formatTimeOfMsg(data.ts));
        }
        tvFrom.setText(builder.toString());
        tvContent.setText(data.title);
        // The type description goes into the tvTime view, and an empty string is used when it is
        // missing.
        tvTime.setText(TextUtils.isEmpty(data.typeDesc) ? "" : data.typeDesc);

        reportView.setTag(data);
        reportView.setOnClickListener(itemClickListener);

        return reportView;
    }

    /**
     * Team-member row. A null investor returns the raw inflated layout with no tag or listener.
     */
    private View memberView(InvestorList investor, boolean lastBottom) {
        View vpm = ResourceUtils.inflate(context, R.layout.view_project_member);
        if (investor == null) {
            return vpm;
        }
        TextView tvName = ResourceUtils.findById(vpm, R.id.tv_name);
        TextView tvPosition = ResourceUtils.findById(vpm, R.id.tv_position);
        TextView tvManager = ResourceUtils.findById(vpm, R.id.tv_manager);
        TextView tvChat = ResourceUtils.findById(vpm, R.id.tv_chat);
        TextView tvBrief = ResourceUtils.findById(vpm, R.id.tv_brief);
        CompanyAvatar ivAvatar = ResourceUtils.findById(vpm, R.id.iv_avatar);
        ImageView imgBottomLine = ResourceUtils.findById(vpm, R.id.iv_line);
        ImageView rightLine = ResourceUtils.findById(vpm, R.id.iv_name_line);

        tvName.setText(investor.name);
        tvBrief.setText(investor.intro);
        // String.valueOf turns a null name into the text "null" before it reaches the avatar.
        ivAvatar.setAvatar(investor.avatar,
                String.valueOf(investor.name),
                investor.identityRoles,
                R.drawable.default_logo_circular);
        ivAvatar.setVipIconSize(ResourceUtils.dp(16));
        tvManager.setVisibility(View.GONE);
        // INVISIBLE hides the divider but keeps its space, so the last row keeps the same height
        // as the others.
        imgBottomLine.setVisibility(lastBottom ? View.INVISIBLE : View.VISIBLE);
        if (TextUtils.isEmpty(investor.position)) {
            tvPosition.setVisibility(View.GONE);
            rightLine.setVisibility(View.GONE);
        } else {
            tvPosition.setVisibility(View.VISIBLE);
            rightLine.setVisibility(View.VISIBLE);
            tvPosition.setText(investor.position);
        }

        // Three cases: an unregistered member who is the current user gets a styled "立即入驻" button;
        // a registered member who is someone else gets the button with its layout text; every
        // other case hides it. The tag and listener are set in all three cases.
        if (!investor.register && UserManager.getInstance().isMe(investor.uid)) {
            tvChat.setVisibility(View.VISIBLE);
            tvChat.setText("立即入驻");
            tvChat.setBackgroundResource(R.drawable.bg_867ce7_to_7c61d6_r_15);
            tvChat.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else if (investor.register && !UserManager.getInstance().isMe(investor.uid)) {
            tvChat.setVisibility(View.VISIBLE);
        } else {
            tvChat.setVisibility(View.GONE);
        }
        tvChat.setTag(investor);
        tvChat.setOnClickListener(itemClickListener);

        vpm.setTag(investor);
        vpm.setOnClickListener(itemClickListener);

        return vpm;
    }

    /**
     * Section title. titles[0] is the heading, [1] the right link, [2] the center link and [3] the
     * left label. The tag goes only on the right and center links, and views without a matching
     * title keep their layout defaults.
     */
    private View titleView(Object tag, String... titles) {
        View title = ResourceUtils.inflate(context, R.layout.view_project_title);
        TextView tvTitle = ResourceUtils.findById(title, R.id.tv_title);
        TextView tvLeft = ResourceUtils.findById(title, R.id.tv_left);
        TextView tvCenter = ResourceUtils.findById(title, R.id.tv_center);
        TextView tvRight = ResourceUtils.findById(title, R.id.tv_right);

        if (titles == null || titles.length == 0) return title;

        tvTitle.setText(titles[0]);
        int length = titles.length;
        if (length > 1) {
            tvRight.setText(titles[1]);
            tvRight.setTag(tag);
            tvRight.setOnClickListener(itemClickListener);
        }
        if (length > 2) {
            tvCenter.setText(titles[2]);
            tvCenter.setTag(tag);
            tvCenter.setOnClickListener(itemClickListener);
            // An empty center title hides that link. The left label follows the same rule for
            // titles[3].
            tvCenter.setVisibility(TextUtils.isEmpty(titles[2]) ? View.GONE : View.VISIBLE);
        }
        if (length > 3) {
            tvLeft.setText(titles[3]);
            tvLeft.setVisibility(TextUtils.isEmpty(titles[3]) ? View.GONE : View.VISIBLE);
        }

        return title;
    }

    private View basicTextView(String left) {
        return basicTextView(left, "");
    }

    private View basicTextView(String left, String value) {
        return basicTextView(left, value, 0);
    }

    /**
     * Label row. color is a colour resource id, applied only when positive. The value view is
     * hidden when the value is empty, so the one-argument overload shows only the label.
     */
    private View basicTextView(String left, String value, int color) {
        View view = ResourceUtils.inflate(context, R.layout.view_project_basic_text);
        TextView tvLeft = ResourceUtils.findById(view, R.id.tv_basic_text_title);
        TextView tvRight = ResourceUtils.findById(view, R.id.tv_basic_text_content);

        if (color > 0) {
            tvRight.setTextColor(ContextCompat.getColor(context, color));
        }
        tvLeft.setText(left);
        tvRight.setText(value);
        tvRight.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);

        return view;
    }

    private View dividerView() {
        return ResourceUtils.inflate(context, R.layout.view_d8d8d8_line);
    }

    /**
     * Full-width spacer whose height is given in dp, with zero or less becoming 10dp. A colour of
     * 0 keeps the layout's own background.
     */
    private View coloredPaddingView(int height, int color) {
        View headView = ResourceUtils.inflate(context, R.layout.view_padding);
        headView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ResourceUtils.dp(height <= 0 ? 10 : height)));
        if (color > 0) {
            headView.setBackgroundColor(ContextCompat.getColor(context, color));
        }
        return headView;
    }

    private View lookMoreView(int requestCode) {
        return lookMoreView(requestCode, null);
    }

    /**
     * "查看全部" link holding two tags. The plain tag stores the request code as an Integer, and the
     * tag keyed by tv_look_details stores the extra object, which may be null.
     */
    private View lookMoreView(int requestCode, Object object) {
        View view = ResourceUtils.inflate(context, R.layout.view_look_details);
        view.setPadding(0, 0, 0, 0);
        TextView tvLookDetails = ResourceUtils.findById(view, R.id.tv_look_details);
        tvLookDetails.setText("查看全部");
        tvLookDetails.setTag(requestCode);
        tvLookDetails.setTag(R.id.tv_look_details, object);
        tvLookDetails.setOnClickListener(itemClickListener);
        return view;
    }

}
