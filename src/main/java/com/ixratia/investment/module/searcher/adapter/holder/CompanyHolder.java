/*
 * Renders one organisation row in a search result list from a CompanyTableBean: avatar, name,
 * short description, listed security codes, legal representative, registered capital,
 * establishment date and registration status. bind first makes the whole row clickable and stores
 * the bean as the row's tag, so the click listener handed to the base holder can tell which bean
 * was tapped. Most fields have a fallback of "-" or a hidden view. The public keyword must be
 * assigned before bind, because the last two steps of bind read it for the name and description.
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
import com.ixratia.investment.bean.CompanyTableBean;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;

/**
 * 查询结果--机构holder
 */
public class CompanyHolder extends BaseLayoutViewHolder<CompanyTableBean> {

	@BindView(R.id.iv_logo)
	CompanyAvatar ivLogo;
	@BindView(R.id.tv_project_name)
	TextView      tvProjectName;
	@BindView(R.id.tv_project_describe)
	TextView      tvProjectDescribe;
	@BindView(R.id.ll_stock)
	LinearLayout  llStock;
	@BindView(R.id.tv_people)
	TextView      tv_people;
	@BindView(R.id.tv_amount)
	TextView      tv_amount;
	@BindView(R.id.tv_time)
	TextView      tv_time;
	@BindView(R.id.tv_state)
	TextView      tv_state;

	/**
	 * Search term used only at the end of bind; it is read at that moment, so it must be set
	 * before each bind, and null is handed to AppUtils as is.
	 */
	public String keyword;

	/**
	 * Inflates holder_serach_company through the base holder; the listener becomes the
	 * itemClickListener attached to the row in bind.
	 */
	public CompanyHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
		super(context, R.layout.holder_serach_company, parent, listener);
	}

	@Override
	public void bind(CompanyTableBean bean) {
		// Listener and tag are set before the null check, so a null bean still leaves a clickable
		// row whose tag is null, replacing any bean from an earlier bind.
		itemView.setOnClickListener(itemClickListener);
		itemView.setTag(bean);

		if (bean == null) { return; }

		// The avatar gets the logo's imagePath when a logo exists and null otherwise, together
		// with the name and the id converted by AppUtils.toInt; the other arguments are fixed for
		// this row type.
		ivLogo.setAvatar(false, 1, bean.logo != null ? bean.logo.imagePath : null, bean.name, AppUtils.toInt(bean.id),
				false, 0, false);
		ivLogo.setTextSize(20);
		tvProjectName.setText(bean.name);
		// Hidden when the description is null or empty; the text is still set either way.
		tvProjectDescribe.setVisibility(TextUtils.isEmpty(bean.short_description) ? View.GONE : View.VISIBLE);
		tvProjectDescribe.setText(bean.short_description);

		// Old code views are cleared on every bind before new ones are added, so a recycled row
		// does not pile them up; a value "A1,B2" yields two padded 12sp TextViews, "A1" then "B2".
		llStock.removeAllViews();
		if (!TextUtils.isEmpty(bean.security_code)) {
			String[] codes = bean.security_code.split(",");
			if (codes != null && codes.length > 0) {
				llStock.setVisibility(View.VISIBLE);
				for (String code : codes) {
					TextView textView = new TextView(context);
					textView.setText(code);
					textView.setPadding(ViewUtils.dp(4), ViewUtils.dp(4), ViewUtils.dp(4), ViewUtils.dp(4));
					textView.setTextColor(ContextCompat.getColor(context, R.color.color_939AB8));
					textView.setTextSize(12);
					llStock.addView(textView);
				}
			}
		} else {
			llStock.setVisibility(View.GONE);
		}

		tv_people.setText(TextUtils.isEmpty(bean.legal_represent_name) ? "-" : bean.legal_represent_name);
		// A null reg_capital shows "-"; otherwise the label and the formatted amount are joined
		// with no space between them, e.g. currency "CNY" gives "CNY" followed by
		// formatMoney(value).
		if (null == bean.reg_capital) {
			tv_amount.setText("-");
		} else {
			StringBuilder capital = new StringBuilder();
			// The code of the currency shown comes first. Only "CNY" formats value; any other
			// currency, including null, formats value_usd, labelled "USD".
			capital.append("CNY".equals(bean.reg_capital.currency) ? "CNY" : "USD");
			if ("CNY".equals(bean.reg_capital.currency)) {
				capital.append(AppUtils.formatMoney(bean.reg_capital.value));
			} else {
				capital.append(AppUtils.formatMoney(bean.reg_capital.value_usd));
			}
			tv_amount.setText(capital.toString());
		}

		// An establish_date of 0 is treated as unknown and shows "-"; any other value goes to
		// TimeUtils for formatting.
		tv_time.setText(bean.establish_date != 0 ? TimeUtils.parseTimeyyyyGMMGdd(bean.establish_date) : "-");
		if (TextUtils.isEmpty(bean.reg_status)) {
			tv_state.setVisibility(View.GONE);
		} else {
			tv_state.setVisibility(View.VISIBLE);
			tv_state.setText(bean.reg_status);
			// Only this exact status string gets the color_26b683 text and line_26b683_r_2
			// outline; every other non-empty status gets the color_DE2D15 and line_de2d15_r_2
			// pair.
			if ("在营（开业）".equals(bean.reg_status)) {
				tv_state.setTextColor(ContextCompat.getColor(context, R.color.color_26b683));
				tv_state.setBackgroundResource(R.drawable.line_26b683_r_2);
			} else {
				tv_state.setTextColor(ContextCompat.getColor(context, R.color.color_DE2D15));
				tv_state.setBackgroundResource(R.drawable.line_de2d15_r_2);
			}
		}

		// These run after the plain name and description were set, so anything formatSearchString
		// sets on the two TextViews takes effect over that text; each text first goes through
		// omitString with the keyword.
		AppUtils.formatSearchString(tvProjectName, AppUtils.omitString(bean.name,keyword), keyword);
		AppUtils.formatSearchString(tvProjectDescribe, AppUtils.omitString(bean.short_description,keyword), keyword);
	}

}
