/*
 * Renders one financing-event card in a feed list from a HotTrackTableBean. bind fills the avatar,
 * name, source link, date, industry tag and brief, and then builds two parts from the bean: a
 * financing sentence, through updateFinanceContent, and a row of clickable investor tags. The tags
 * go into a FlowLayout that is emptied on every bind. The amount and currency text comes from
 * formatAmount and getCurrencyUnit. Every clickable view shares the one itemClickListener passed
 * in by the owner, and each carries a view tag (the bean, a link string, or an investor bean) so
 * that listener can tell the clicks apart.
 */
package com.ixratia.investment.module.chance.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.HotTrackTableBean;
import com.ixratia.investment.bean.JTFundBean;
import com.ixratia.investment.bean.JTInfoBean;
import com.ixratia.investment.utils.TextViewUtil;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.FlowLayout;

import java.util.List;

public class ChanceFeedNewHolder extends ChanceBaseViewHolder<HotTrackTableBean>{

    @BindView(R.id.iv_avatar)
    CompanyAvatar ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_brief)
    TextView tvBrief;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_focus)
    TextView tvFocus;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_link)
    TextView tvLink;
    @BindView(R.id.li_tags)
    FlowLayout mTags;//tag（投资方）
    public final static String INVESTOR_TYPE = "INVESTOR";

    public ChanceFeedNewHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        // The layout must provide every id bound in ChanceFeedNewHolder_ViewBinding, including
        // li_tags for the FlowLayout.
        super(context, R.layout.holder_chance_feed_info_new, parent, itemClickListener);
    }

    @Override
    public void bind(HotTrackTableBean data) {
        // A null bean leaves the recycled views showing whatever the previous item set.
        if (data == null) {
            return;
        }
        //公司头像，公司名称
        itemView.setTag(data);
        // The whole item, the industry tag and the investor tags all report to the same listener.
        // The listener must use the view or its tag to tell them apart.
        itemView.setOnClickListener(itemClickListener);
        // companyName first holds the logo image path, so that icon can be derived from it. It is
        // then reused for the first brand name.
        String companyName = "";
        String icon = "";
        if (data.logo != null) {
            companyName = data.logo.imagePath;
        }
        if (TextUtils.isEmpty(companyName)) {
            icon = "";
        } else {
            icon = companyName;
        }
        companyName = !AppUtils.isListEmpty(data.brand_name) ? data.brand_name.get(0).name : "";
        // The second argument is 1 when an image path exists and 0 otherwise. The name is passed
        // along with the path.
        ivAvatar.setAvatar(false, !TextUtils.isEmpty(icon) ? 1 : 0, icon, companyName, 0, false, 0);
        if (!AppUtils.isListEmpty(data.brand_name)) {
            tvName.setText(data.brand_name.get(0).name);
        } else {
            tvName.setText("");
        }

        // The link is shown only when the first source has both a link and a title. The view tag
        // is the link string, not the bean.
        if (!AppUtils.isListEmpty(data.source) && !TextUtils.isEmpty(data.source.get(0).link) && !TextUtils.isEmpty(data.source.get(0).title)) {
            tvLink.setVisibility(View.VISIBLE);
            tvLink.setOnClickListener(itemClickListener);
            tvLink.setTag(data.source.get(0).link);
            tvLink.setText(data.source.get(0).title);
        } else {
            tvLink.setVisibility(View.GONE);
        }
        tvTime.setText(TimeUtils.formatCompanyTimeNote(data.finance_date, false));
        tvTag.setText(data.industry_v2);
        tvTag.setVisibility(TextUtils.isEmpty(data.industry_v2) ? View.GONE : View.VISIBLE);
        // The industry tag carries the whole bean, the same object set on itemView.
        tvTag.setTag(data);
        tvTag.setOnClickListener(itemClickListener);
        tvBrief.setText(data.short_description);//brief
        tvBrief.setVisibility(TextUtils.isEmpty(data.short_description) ? View.GONE : View.VISIBLE);
        // The financing sentence is set after the other texts. It can hide tvContent entirely when
        // there is no phase label.
        updateFinanceContent(data);

        //tag标签
        mTags.removeAllViews();
        if (!AppUtils.isListEmpty(data.investor)) {//投资方
            // The header label uses a fresh JTInfoBean instead of an investor. Passing true means
            // it gets no trailing separator.
            mTags.addView(createInvestorTag("投资方：", new JTInfoBean(), true));
            List<JTInfoBean> items = data.investor;
            for (int i = 0; i < items.size(); i++) {
                if (!TextUtils.isEmpty(items.get(i).name)) {
                    // Investors with empty names are skipped. Only the item at the final list
                    // index is passed true, so with investors A, B and C, A and B get a separator
                    // appended and C does not.
                    mTags.addView(createInvestorTag(items.get(i).name, items.get(i),i == items.size() - 1));
                }
            }
        }

    }

    /**
     * Builds one 12sp wrap-content TextView for the investor row. The text is grey when the bean
     * has no id and blue when it does. The view tag is the bean, so a click listener can reach the
     * investor.
     */
    private TextView createInvestorTag(String name, JTInfoBean bean, boolean isOrgType) {
        TextView tag = new TextView(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tag.setLayoutParams(params);
        tag.setText(name);
        // All investor tags share this single id. The individual investor is identified only
        // through the view tag.
        tag.setId(R.id.tv_recent_invest_project);
        tag.setTextSize(12);
        tag.setPadding(0, 0, ViewUtils.dp(4), ViewUtils.dp(8));
        tag.setTag(bean);
        tag.setTextColor(Color.parseColor(TextUtils.isEmpty(bean.id) ? "#525975" : "#3E74CA"));

        // Non-final entries get a space plus a light grey glyph appended as a visual separator.
        if (!isOrgType) {
            TextViewUtil.textAppend(null, tag, " \u3021", "#DFDFDF", false);
        }
        tag.setOnClickListener(itemClickListener);
        return tag;
    }

    /**
     * Chooses a sentence template from the phase label that AppUtils.investmentPhase returns for
     * finance_phase. The amount text comes from formatAmount and the currency word from
     * getCurrencyUnit.
     */
    private void updateFinanceContent(HotTrackTableBean data) {
        // The empty check also keeps a null label out of the string switch below, which would
        // throw on null.
        if (TextUtils.isEmpty(AppUtils.investmentPhase(data.finance_phase))) {
            tvContent.setVisibility(View.GONE);
            return;
        } else {
            tvContent.setVisibility(View.VISIBLE);
        }

        String finance_phase = AppUtils.investmentPhase(data.finance_phase);
        // When finance_amount is null, both value and money are empty strings. The templates then
        // read without any amount.
        String value = formatAmount(data.finance_amount);
        String money = getCurrencyUnit(data.finance_amount);

        // The string switch matches the label exactly, so any label not listed falls through to
        // the default financing template.
        switch (AppUtils.investmentPhase(data.finance_phase)) {
            case "定增":
                String content = "定增" + value + money;
                TextViewUtil.StringChangeColor(tvContent, content, context.getResources().getColor(R.color.color_FA6E6E), value);
                break;
            case "上市后":
                content = "定增" + value + money;
                TextViewUtil.StringChangeColor(tvContent, content, context.getResources().getColor(R.color.color_FA6E6E), value);
                break;
            case "战略投资":
                content = "完成" + value + money + AppUtils.investmentPhase(data.finance_phase);
                TextViewUtil.StringChangeColor(tvContent, content, context.getResources().getColor(R.color.color_FA6E6E), value);
                break;
            // Acquisition text uses the first investor's name as the acquirer, or an empty string
            // when there are no investors.
            case "并购":
                String investor = "";
                if (!AppUtils.isListEmpty(data.investor)) {
                    investor = data.investor.get(0).name;
                }
                // formatAmount returns an empty string only for a null amount. Otherwise it
                // returns at least "不详 ", so the "amount unknown" branch is taken only when
                // finance_amount is null.
                if (!TextUtils.isEmpty(value)) {
                    content = "被" + investor + "并购，并购金额";
                    TextViewUtil.StringChangeColor(tvContent, content, context.getResources().getColor(R.color.color_3E74CA), investor);
                    TextViewUtil.textAppend(null, tvContent, value, "#FA6E6E", false);
                    TextViewUtil.textAppend(null, tvContent, money, "#525975", false);
                } else {
                    content = "被" + investor + "并购，并购金额不详";
                    TextViewUtil.StringChangeColor(tvContent, content, context.getResources().getColor(R.color.color_3E74CA), investor);
                }
                break;
            // Both board labels produce "挂牌" followed by the label itself, in plain text with no
            // colouring.
            case "新三板":
            case "新四板":
                content = "挂牌" + finance_phase;
                tvContent.setText(content);
                break;
            case "上市":
                content = "挂牌上市";
                tvContent.setText(content);
                break;
            default:
                // Worked example: with original "数千万", currency "CNY" and label "A轮", the text
                // becomes "完成数千万 人民币A轮融资".
                content = "完成" + value + money + AppUtils.investmentPhase(data.finance_phase) + "融资";
                TextViewUtil.StringChangeColor(tvContent, content, context.getResources().getColor(R.color.color_FA6E6E), value);
                break;
        }
    }

    /**
     * Builds the sentence from record_type instead of the phase switch. equity_investment gives
     * the financing template, merge gives the acquisition template, and list gives a listing line,
     * but only when finance_phase is non-null. Any other type hides tvContent.
     */
    private void updateRecordContent(HotTrackTableBean info) {
        String content = "";
        tvContent.setVisibility(View.VISIBLE);
        if ("equity_investment".equals(info.record_type)) {
            // 事件名称是融资
            String money = getCurrencyUnit(info.finance_amount);
            String value = formatAmount(info.finance_amount);
            content = "完成" + value + money + AppUtils.investmentPhase(info.finance_phase) + "融资";
            TextViewUtil.StringChangeColor(tvContent, content, context.getResources().getColor(R.color.color_FA6E6E), value);
        } else if ("merge".equals(info.record_type)) {
            // 事件名称是并购
            String investor = "****";
            if (!AppUtils.isListEmpty(info.investor)) {
                investor = info.investor.get(0).name;
            }
            String amount = formatAmount(info.finance_amount);
            String money = getCurrencyUnit(info.finance_amount);
            // As in updateFinanceContent, amount is empty only when finance_amount is null.
            if (!TextUtils.isEmpty(amount)) {
                content = "被" + investor + "并购，并购金额";
                TextViewUtil.StringChangeColor(tvContent, content, context.getResources().getColor(R.color.color_3E74CA), investor);
                TextViewUtil.textAppend(null, tvContent, amount, "#FA6E6E", false);
                TextViewUtil.textAppend(null, tvContent, money, "#525975", false);
            } else {
                content = "被" + investor + "并购，并购金额不详";
                TextViewUtil.StringChangeColor(tvContent, content, context.getResources().getColor(R.color.color_3E74CA), investor);
            }
        } else if ("list".equals(info.record_type) && info.finance_phase != null) {
            // 事件名称是上市
            content = "挂牌" + AppUtils.investmentPhase(info.finance_phase);
            tvContent.setText(content);
        } else {
            tvContent.setVisibility(View.GONE);
        }
    }

    /**
     * 获取币种单位
     *
     * @param ent 融资金额
     * @return 美元 或 人民币
     */
    private String getCurrencyUnit(JTFundBean ent) {
        if (ent == null)
            return "";
        // Any currency other than exactly "CNY", including a null currency, gives "美元".
        return "CNY".equals(ent.currency) ? "人民币" : "美元";
    }

    /**
     * 格式化金额
     */
    private String formatAmount(JTFundBean ent) {
        if (ent == null)
            return "";
        // Formats the CNY figure from num and every other currency from value_usd.
        String value = "CNY".equals(ent.currency) ? AppUtils.formatMoney(ent.num, true) : AppUtils.formatMoney(ent.value_usd, true);
        // A non-empty original text replaces the formatted figure. For example, original "数亿"
        // yields "数亿 ".
        if (!TextUtils.isEmpty(ent.original)) {
            value = ent.original + " ";
        } else {
            // The result always ends in a space, so the currency word that follows stays
            // separated. An empty formatted figure becomes "不详 ".
            value = TextUtils.isEmpty(value) ? "不详 " : value + " ";
        }
        return value;
    }


}
