/*
 * Renders the company section of an all-results search page: a title with the total count, up to
 * five company rows, and an open-all link shown when more than five exist. Every bind inflates
 * each row afresh and fills in avatar, name, description, stock codes, legal representative,
 * registered capital, founding date and status. Rows and the open-all link pass clicks to the
 * shared itemClickListener, tagged with the company or with the whole page bean. Name and
 * description are finally rewritten through omitString and formatSearchString with keyword.
 */
package com.ixratia.investment.module.searcher.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CompanyPageData;
import com.ixratia.investment.bean.CompanyTableBean;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;

public class SearchAllCompanyHolder extends BaseLayoutViewHolder<CompanyPageData> {
    @BindView(R.id.tv_title_num)
    TextView tvTitleNum;

    @BindView(R.id.search_content)
    LinearLayout searchContent;

    @BindView(R.id.tv_open_all)
    TextView tvOpenAll;
    /**
     * Search keyword, set by the owner before bind and used for the name and description texts.
     */
    public String keyword;

    public SearchAllCompanyHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.holder_search_all, parent, listener);
    }

    @Override
    public void bind(CompanyPageData bean) {
        // Nothing on screen is changed when there is no company to show.
        if (bean == null
            || bean.data == null
            || bean.data.tableData == null
            || bean.data.tableData.size() == 0) {
            return;
        }
        tvTitleNum.setText(String.format("公司（%s）", bean.total));
        tvOpenAll.setTag(bean);
        // For example, a total of 12 shows the link and a total of 5 hides it, matching the
        // five-row cap below.
        tvOpenAll.setVisibility(bean.total > 5 ? View.VISIBLE : View.GONE);
        tvOpenAll.setOnClickListener(itemClickListener);
        // Rows from an earlier bind of this holder are removed before new ones are added.
        searchContent.removeAllViews();
        // Counts rows already added; with the check at the end of the loop it caps the list at
        // five rows.
        int i = 0;
        if (bean.data.tableData.size() > 0) {
            for (CompanyTableBean company : bean.data.tableData) {
                View view = ViewUtils.inflate(context, R.layout.holder_serach_company);
                CompanyAvatar ivAvatar = view.findViewById(R.id.iv_logo);
                TextView tvTitle = view.findViewById(R.id.tv_project_name);
                TextView tvBrief = view.findViewById(R.id.tv_project_describe);
                LinearLayout tvStock = view.findViewById(R.id.ll_stock);
                TextView tvPeople = view.findViewById(R.id.tv_people);
                TextView tvAmount = view.findViewById(R.id.tv_amount);
                TextView tvTime = view.findViewById(R.id.tv_time);
                TextView tv_state = view.findViewById(R.id.tv_state);

                // Row clicks go to the shared listener, which reads the company from the tag.
                view.setOnClickListener(itemClickListener);
                view.setTag(company);

                // A company without a logo object passes a null path to the avatar.
                String logoPath = company.logo != null ? company.logo.imagePath : null;
                ivAvatar.setAvatar(false, 1, logoPath, company.name, AppUtils.toInt(company.id), false, 0, false);
                ivAvatar.setTextSize(20);
                tvTitle.setText(company.name);
                tvBrief.setVisibility(TextUtils.isEmpty(company.short_description) ? View.GONE : View.VISIBLE);
                tvBrief.setText(company.short_description);

                //显示股票信息
                if (!TextUtils.isEmpty(company.security_code)) {
                    // Each comma-separated code becomes its own small grey label; for "A,B" two
                    // labels are added.
                    String[] stockInfoArray = company.security_code.split(",");
                    if (stockInfoArray != null && stockInfoArray.length > 0) {
                        tvStock.setVisibility(View.VISIBLE);
                        for (String stockInfo : stockInfoArray) {
                            TextView tv = new TextView(context);
                            tv.setText(stockInfo);
                            tv.setPadding(ViewUtils.dp(4), ViewUtils.dp(4), ViewUtils.dp(4), ViewUtils.dp(4));
                            tv.setTextColor(ContextCompat.getColor(context, R.color.color_939AB8));
                            tv.setTextSize(12);
                            tvStock.addView(tv);
                        }
                    }
                } else {
                    tvStock.setVisibility(View.GONE);
                }

                // A dash stands in for a missing legal representative, as it does for capital and
                // date below.
                tvPeople.setText(TextUtils.isEmpty(company.legal_represent_name) ? "-" : company.legal_represent_name);

                if (company.reg_capital != null) {
                    StringBuilder amountBuilder = new StringBuilder();
                    amountBuilder.append("CNY".equals(company.reg_capital.currency) ? "CNY" : "USD");
                    // CNY companies show value. Any other currency shows value_usd. Each is
                    // prefixed with the code of the currency shown, e.g. "CNY" followed by the
                    // formatted amount.
                    if ("CNY".equals(company.reg_capital.currency)) {
                        amountBuilder.append(AppUtils.formatMoney(company.reg_capital.value));
                    } else {
                        amountBuilder.append(AppUtils.formatMoney(company.reg_capital.value_usd));
                    }
                    tvAmount.setText(amountBuilder.toString());
                } else {
                    tvAmount.setText("-");
                }

                // An establish_date of 0 is treated as unknown and shown as a dash.
                long timeStamp = company.establish_date;
                if (timeStamp != 0) {
                    tvTime.setText(TimeUtils.parseTimeyyyyGMMGdd(timeStamp));
                } else {
                    tvTime.setText("-");
                }

                // 公司状态
                if (!TextUtils.isEmpty(company.reg_status)) {
                    tv_state.setVisibility(View.VISIBLE);
                    tv_state.setText(company.reg_status);
                    // 更换颜色
                    if ("在营（开业）".equals(company.reg_status)) {
                        tv_state.setTextColor(ContextCompat.getColor(context, R.color.color_26b683));
                        tv_state.setBackgroundResource(R.drawable.line_26b683_r_2);
                    } else {
                        tv_state.setTextColor(ContextCompat.getColor(context, R.color.color_DE2D15));
                        tv_state.setBackgroundResource(R.drawable.line_de2d15_r_2);
                    }
                } else {
                    tv_state.setVisibility(View.GONE);
                }


                // These calls run after the plain setText calls and rebuild both texts from the
                // omitString result and keyword, also for a hidden brief.
                AppUtils.formatSearchString(tvTitle, AppUtils.omitString(company.name, keyword), keyword);
                AppUtils.formatSearchString(tvBrief, AppUtils.omitString(company.short_description, keyword), keyword);

                searchContent.addView(view);

                // Trace: rows are added at i = 0 to 4, and the break after the fifth row, when i
                // is 4, stops the loop.
                if (i > 3) {
                    break;
                }

                i++;
            }
        }
    }
}
