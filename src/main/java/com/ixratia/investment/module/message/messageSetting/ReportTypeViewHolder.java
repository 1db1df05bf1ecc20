/*
 * Renders one report reason as a checkbox row: the checkbox shows the bean's label and is checked
 * when the bean is selected.
 */
package com.ixratia.investment.module.message.messageSetting;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ReportReasonBean;

public class ReportTypeViewHolder extends BaseLayoutViewHolder<ReportReasonBean> {

	@BindView(R.id.check_type_box)
	AppCompatCheckBox checkTypeBox;

	public ReportTypeViewHolder(Context mContext, ViewGroup parent) {
		super(mContext, R.layout.item_check_viewholder, parent);
	}

	@Override
	public void bind(ReportReasonBean bean) {
		// A null bean leaves the checkbox with whatever text and checked state it already had.
		if (bean == null)
			return;
		checkTypeBox.setText(bean.label);
		checkTypeBox.setChecked(bean.isSelected);
	}
}
