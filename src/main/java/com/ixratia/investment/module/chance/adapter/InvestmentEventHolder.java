/*
 * Binds one investment event into a list row: avatar, name, brief, a financing summary line, an
 * optional news link, up to three short tags, clickable investor organisation names and one view
 * per investor person. bind drives the whole pass and hands work to bindFinanceContent (which uses
 * formatFund and currencyName), createTagView and createInvestorView. The row and the news link
 * report taps to itemClickListener through their tags. Organisation names navigate through spans,
 * and investor views open user profiles. The annotated view fields must be filled by the view
 * binding before bind runs.
 */
package com.ixratia.investment.module.chance.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.InvestmentEventBean;
import com.ixratia.investment.bean.InvestorOrg;
import com.ixratia.investment.bean.InvestorUserBean;
import com.ixratia.investment.bean.JTFundBean;
import com.ixratia.investment.module.org.view.OrgDetailActivity;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.utils.TextViewUtil;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.FlowLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class InvestmentEventHolder extends BaseLayoutViewHolder<InvestmentEventBean> {
    public static final String TYPE_INVESTOR = "INVESTOR";
    @BindView(R.id.iv_avatar)
    CompanyAvatar  ivAvatar;
    @BindView(R.id.tv_name)
    TextView       tvName;
    @BindView(R.id.tv_brief)
    TextView       tvBrief;
    @BindView(R.id.tv_content)
    TextView       tvContent;
    @BindView(R.id.tv_time)
    TextView       tvTime;
    @BindView(R.id.tv_link)
    TextView       tvLink;
    @BindView(R.id.fl_tags)
    FlowLayout     mTags;

    @BindView(R.id.tv_invest_org)
    TextView tv_invest_org;

    @BindView(R.id.ll_project_user)
    LinearLayout investorLayout;
    /**
     * Fixed per holder; decides whether each investor view shows its contact view.
     */
    private        boolean        showContact;

    public InvestmentEventHolder(Context context, ViewGroup parent, View.OnClickListener listener, boolean showContact) {
        super(context, R.layout.holder_investment_event, parent, listener);
        this.showContact = showContact;
    }

    /**
     * 创建标签
     */
    private TextView createTagView(String tag) {
        // Builds a wrap-content chip with 11sp text, 6dp side padding and 2dp top and bottom
        // padding on the bg_f1f1f1_r_2 drawable; a new view is made for every tag on every bind.
        TextView tagTextView = new TextView(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        tagTextView.setLayoutParams(params);
        tagTextView.setText(tag);
        tagTextView.setTextSize(11);
        tagTextView.setPadding(ResourceUtils.dp(6), ResourceUtils.dp(2), ResourceUtils.dp(6), ResourceUtils.dp(2));
        tagTextView.setTextColor(Color.parseColor("#99000000"));
        tagTextView.setBackgroundResource(R.drawable.bg_f1f1f1_r_2);
        return tagTextView;
    }

    private String currencyName(JTFundBean bean) {
        // A null amount gives an empty label. Currency "CNY" gives the renminbi label, and every
        // other value, null included, gives the US dollar label.
        if (null == bean) {
            return "";
        }
        String currency = bean.currency;
        return "CNY".equals(currency) ? "人民币" : "美元";
    }

    @Override
    public void bind(final InvestmentEventBean data) {
        if (data == null) {
            return;
        }
        // The event is stored as the row's tag so that itemClickListener can read which event was
        // tapped.
        itemView.setTag(data);
        itemView.setOnClickListener(itemClickListener);
        ivAvatar.setRadius(10);
        ivAvatar.setAvatar(false, 1,
                data.getLogo() != null ? data.getLogo() : null, data.getName(),
                AppUtils.toInt(data.getProjectId()), false, 0, false);
        ivAvatar.setTextSize(20);

        // An empty name is set to "" explicitly, so a name from an earlier binding of this holder
        // does not stay on screen.
        if (!TextUtils.isEmpty(data.getName())) {
            tvName.setText(data.getName());
        } else {
            tvName.setText("");
        }

        bindFinanceContent(data);

        // The link shows only when the news has both a link and a title. Its tag is the link
        // string, not the event, so itemClickListener receives a String from this view.
        if (data.getRelatedNews() != null && !TextUtils.isEmpty(data.getRelatedNews().getLink()) && !TextUtils.isEmpty(data.getRelatedNews().getTitle())) {
            tvLink.setVisibility(View.VISIBLE);
            tvLink.setOnClickListener(itemClickListener);
            tvLink.setTag(data.getRelatedNews().getLink());
        } else {
            tvLink.setVisibility(View.GONE);
        }
        tvTime.setText(data.getFinanceDate());
        tvBrief.setText(data.getShortDescription());
        tvBrief.setVisibility(TextUtils.isEmpty(data.getShortDescription()) ? View.GONE : View.VISIBLE);

        // Old chips are removed first; otherwise each rebind would stack tags from earlier events.
        mTags.removeAllViews();
        if (data.getTags() != null && data.getTags().size() > 0) {
            mTags.setVisibility(View.VISIBLE);
            for (int i = 0; i < data.getTags().size(); i++) {
                // Only names shorter than 7 characters become chips, and at most 3 of them.
                // Example: tags AI, ArtificialIntel, SaaS, B2B, Cloud give chips AI, SaaS and B2B.
                // The long name is skipped without ending the loop, and Cloud triggers the break.
                if (data.getTags().get(i).name.length() < 7 && mTags.getChildCount() < 3) {
                    TextView tag = createTagView(data.getTags().get(i).name);
                    mTags.addView(tag);
                } else if (mTags.getChildCount() > 2) {
                    break;
                }
            }
            // Hides the row when every tag was too long.
            if (mTags.getChildCount() == 0) {
                mTags.setVisibility(View.GONE);
            }

        } else {
            mTags.setVisibility(View.GONE);
        }

        //投资方
        if (!AppUtils.isListEmpty(data.getInvestorOrgs())) {
            tv_invest_org.setVisibility(View.VISIBLE);
            List<InvestorOrg> investorOrgs = data.getInvestorOrgs();
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            stringBuilder.append("投资方：");
            // lastNamed is the index of the last organisation with a non-empty name, so no
            // separator follows the final visible name. Example: names A, B and an empty one give
            // lastNamed 1 and the text 投资方：A〡B.
            int lastNamed = investorOrgs.size() - 1;
            while (lastNamed >= 0 && TextUtils.isEmpty(investorOrgs.get(lastNamed).name)) {
                lastNamed--;
            }
            for (int i = 0; i < investorOrgs.size(); i++) {
                final InvestorOrg investorOrg = investorOrgs.get(i);
                if (TextUtils.isEmpty(investorOrg.name)) {
                    continue;
                }
                // 名称从追加前的末尾开始，避免同名或前缀相同时定位到之前的文本
                int start = stringBuilder.length();
                stringBuilder.append(investorOrg.name);
                // The separator appended next occupies [end, end + 1), the range that gets the
                // gray color.
                int end = start + investorOrg.name.length();
                if (i < lastNamed) {
                    stringBuilder.append("〡");
                    // The gray is applied only after organisations whose type is not 1; a type-1
                    // organisation's separator keeps the view's text color.
                    if (investorOrg.type != 1)
                        stringBuilder.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.color_d8d8d8)), end, end + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                // Each pass overwrites the tag, so after the loop it holds the last named
                // organisation.
                tv_invest_org.setTag(investorOrg);

                // Type 1 never navigates. Any other type navigates only when context is a
                // BaseActivity whose needLogin() returns false and the id is not 0. Type 3 opens
                // the company profile, type 2 opens the organisation page, and other types do
                // nothing.
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(@NonNull View widget) {

                        if (investorOrg.type == 1) {
                            // Every exit, early returns included, reports the tap to the analytics
                            // helper, so each tap is recorded whether or not it navigates.
                            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                            return;
                        }

                        if (context instanceof BaseActivity && !((BaseActivity) context).needLogin()) {
                            if (investorOrg.id == 0) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                                return;
                            }
                            if (investorOrg.type == 3) {
                                context.startActivity(CompanyProfileV2Activity.instance(context, String.valueOf(investorOrg.id)));
                            } else if (investorOrg.type == 2) {
                                context.startActivity(OrgDetailActivity.instance(context, String.valueOf(investorOrg.id)));
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        // Type-1 names keep the default link color set by super; all names lose
                        // the underline.
                        if (investorOrg.type != 1) {
                            ds.setColor(ResourceUtils.getColor(R.color.color_6E7fb8));
                        }
                        ds.setUnderlineText(false);
                    }
                };
                stringBuilder.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // LinkMovementMethod is what lets the spans receive taps; long-click is turned off on
            // this view.
            tv_invest_org.setMovementMethod(LinkMovementMethod.getInstance());
            tv_invest_org.setLongClickable(false);
            tv_invest_org.setText(stringBuilder, TextView.BufferType.SPANNABLE);

        } else {
            tv_invest_org.setVisibility(View.GONE);
        }


        // When the list is empty the layout is only hidden; old child views stay until the next
        // non-empty bind clears them.
        if (AppUtils.isListEmpty(data.getInvestorUsers())) {
            investorLayout.setVisibility(View.GONE);
        } else {
            investorLayout.setVisibility(View.VISIBLE);
            // Cleared before adding, so investor views from earlier bindings are not duplicated.
            investorLayout.removeAllViews();
            for (InvestorUserBean investorUserBean : data.getInvestorUsers()) {
                View investorUserView = createInvestorView(investorUserBean);
                investorLayout.addView(investorUserView);
            }
        }
    }

    private View createInvestorView(InvestorUserBean investorUserBean) {
        View view = ResourceUtils.inflate(context, R.layout.layout_investevent_user);
        TextView tvName = view.findViewById(R.id.tv_project_user_name);
        CompanyAvatar ivPic = view.findViewById(R.id.iv_project_user);
        TextView tvPosition = view.findViewById(R.id.tv_project_user_position);
        TextView tvContact = view.findViewById(R.id.tv_contact);
        // A null avatar URL is passed as an empty string; the name goes through String.valueOf,
        // which turns null into the text "null".
        ivPic.setAvatar(investorUserBean.getAvatar() == null ? "" : investorUserBean.getAvatar(),
                String.valueOf(investorUserBean.getName()), ivPic.getRolesByUserType(investorUserBean.getUserType()), R.drawable.default_logo_head);
        ivPic.setVipIconSize(ResourceUtils.dp(12));
        ivPic.setTextSize(16);
        tvName.setText(investorUserBean.getName());
        tvPosition.setText(investorUserBean.getPosition());
        if (showContact) {
            tvContact.setVisibility(View.VISIBLE);
        } else {
            tvContact.setVisibility(View.GONE);
        }
        // Beyond analytics, a tap does nothing unless context is a BaseActivity whose needLogin()
        // returns false and the user id is non-empty. In that case the tap is tracked with the id
        // as an integer and the profile opens.
        view.setOnClickListener(v -> {
            if (context instanceof BaseActivity) {
                BaseActivity activity = (BaseActivity) context;
                if (activity.needLogin()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (!TextUtils.isEmpty(investorUserBean.getId())) {
                    TrackHelper.trackClick("welrorix://deals",
                            "$element_id", "investor_click",
                            "consumer_id", AppUtils.toInt(investorUserBean.getId())
                    );
                    context.startActivity(UserProfileActivity.getIntent(context, investorUserBean.getId()));
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return view;
    }

    private void bindFinanceContent(InvestmentEventBean investmentEventBean) {
        // With no financing phase, the summary line is hidden and no amount is formatted.
        if (TextUtils.isEmpty(investmentEventBean.getFinancePhase())) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            String financePhase = investmentEventBean.getFinancePhase();
            // money is empty only when the amount object is null, because formatFund otherwise
            // returns at least the unknown-amount text. Every non-empty result ends in a space
            // that separates it from the currency label.
            String money = formatFund(investmentEventBean.getFinanceAmount());
            String currency = currencyName(investmentEventBean.getFinanceAmount());
            String content;
            // The phase picks the sentence. 新三板, 新四板 and 上市 show listing text without an amount,
            // 上市后 shows a placement amount, 并购 names the acquirer, and all other phases show a
            // completed amount. Example: original 1.2亿, currency CNY and phase B轮 give 完成 1.2亿
            // 人民币B轮融资, with money passed as the part to color.
            switch (investmentEventBean.getFinancePhase()) {
                case "新四板":
                case "新三板":
                    tvContent.setText("挂牌" + financePhase);
                    break;
                case "上市":
                    tvContent.setText("挂牌上市");
                    break;
                case "上市后":
                    content = "定增 " + money + currency;
                    TextViewUtil.StringChangeColor(tvContent, content, context.getResources().getColor(R.color.color_FF8F1F), money);
                    break;
                case "并购":
                    String infoName = "";
                    // The acquirer is the first organisation's name, or empty when the list is
                    // empty or that name is null.
                    if (!AppUtils.isListEmpty(investmentEventBean.getInvestorOrgs())
                            && investmentEventBean.getInvestorOrgs().get(0).name != null) {
                        infoName = investmentEventBean.getInvestorOrgs().get(0).name;
                    }
                    if (!TextUtils.isEmpty(money)) {
                        content = "被" + infoName + "并购，并购金额";
                        TextViewUtil.StringChangeColor(tvContent, content, context.getResources().getColor(R.color.color_FF8F1F), infoName);
                        // Here money and currency are appended after the sentence, each in its own
                        // color, rather than being part of content.
                        TextViewUtil.textAppend(null, tvContent, money, "#FF8F1F", false);
                        TextViewUtil.textAppend(null, tvContent, currency, "#525975", false);
                    } else {
                        content = "被" + infoName + "并购，并购金额不详";
                        TextViewUtil.StringChangeColor(tvContent, content, context.getResources().getColor(R.color.color_FF8F1F), infoName);
                    }
                    break;
                case "战略投资":
                    content = "完成 " + money + currency + investmentEventBean.getFinancePhase();
                    TextViewUtil.StringChangeColor(tvContent, content, context.getResources().getColor(R.color.color_FF8F1F), money);
                    break;
                default:
                    content = "完成 " + money + currency + investmentEventBean.getFinancePhase() + "融资";
                    TextViewUtil.StringChangeColor(tvContent, content, context.getResources().getColor(R.color.color_FF8F1F), money);
                    break;
            }


        }
    }

    /**
     * 格式化融资金额
     */
    private String formatFund(JTFundBean financeAmount) {
        if (null == financeAmount) {
            return "";
        }
        // A non-empty original text takes precedence over the numeric fields.
        if (!TextUtils.isEmpty(financeAmount.original)) {
            return financeAmount.original + " ";
        }
        String financeMoney;
        // CNY amounts format value; any other currency formats getValueUsd().
        if ("CNY".equals(financeAmount.currency)) {
            financeMoney = AppUtils.formatMoney(financeAmount.value, true);
        } else {
            financeMoney = AppUtils.formatMoney(financeAmount.getValueUsd(), true);
        }
        // An empty formatted result becomes the unknown-amount text, and every result here carries
        // a trailing space.
        if (TextUtils.isEmpty(financeMoney)) {
            return "不详 ";
        } else {
            return financeMoney + " ";
        }
    }
}
