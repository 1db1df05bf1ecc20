/*
 * Draws one company row from a CompanyDataData item, and its status string decides most of the
 * row's look and behavior. Statuses CLAIMING, AUDITING and MY_MAINTAIN_PROJECT hide the permission
 * view and divider and make the phase label grey and not clickable. Every other status, including
 * null or an unknown value, gives a row with the pressed-state background and a visible permission
 * view. The shared click listener gets the item from view tags: the whole item on the row and
 * phase label, and only cid on the permission view.
 */
package com.ixratia.investment.module.project.startup.companyList.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.bean.CompanyDataData;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;

public class ProjectStartUpViewHolder extends BaseViewHolder<CompanyDataData> {
	@BindView(R.id.iv_avatar)
	CompanyAvatar iv_avatar;
	@BindView(R.id.tv_name)
	TextView tv_name;
	@BindView(R.id.tv_description)
	TextView tv_description;
	@BindView(R.id.tv_tag)
	TextView tv_tag;
	@BindView(R.id.tv_phase)
	TextView tv_phase;
	@BindView(R.id.tv_permission)
	TextView tv_permission;
	@BindView(R.id.tv_maintain)
	TextView tv_maintain;
	@BindView(R.id.view_line)
	View view_line;
	@BindView(R.id.ll_tag)
	LinearLayout ll_tag;

	public ProjectStartUpViewHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
		super(context, R.layout.holder_project_startup, parent, clickListener);
		// A fixed id on the row view lets the shared listener tell a row click from clicks on
		// child views.
		itemView.setId(R.id.holder_project_startup);
	}

	@Override
	public void bind(CompanyDataData data) {
		// A null item changes nothing, so a recycled view keeps whatever the previous item drew.
		if (data != null) {
			itemView.setTag(data);
			// The last argument is true only when the status is FINANCING.
			iv_avatar.setAvatar(1, data.logo, data.name, CompanyAvatar.getRandomColor(data.cid), "FINANCING".equals(data.status));
			tv_name.setText(data.name);
			tv_description.setText(data.brief);
			// An empty or null tags string hides the whole tag layout and not just its text.
			if (TextUtils.isEmpty(data.tags)) {
				ll_tag.setVisibility(View.GONE);
			} else {
				ll_tag.setVisibility(View.VISIBLE);
				tv_tag.setText(data.tags);
			}
			tv_phase.setText(getPhaseText(data.status));
			// Because holders are reused, each branch below sets every listener, tag, color and
			// visibility it touches, so nothing from an earlier item carries over.
			tv_maintain.setVisibility("MY_MAINTAIN_PROJECT".equals(data.status) ? View.VISIBLE : View.GONE);

			// 不能融资，不能对接详情
			if ("CLAIMING".equals(data.status) || "AUDITING".equals(data.status) || "MY_MAINTAIN_PROJECT".equals(data.status)) {
				tv_permission.setTag(null);
				tv_permission.setVisibility(View.GONE);
				view_line.setVisibility(View.GONE);
				tv_phase.setTextColor(ViewUtils.getColor(R.color.promptcolor_969fa9));
				tv_phase.setOnClickListener(null);
				tv_phase.setTag(null);
				// For MY_MAINTAIN_PROJECT the row stays clickable with normal text colors;
				// CLAIMING and AUDITING rows are greyed out and their row click is removed.
				if ("MY_MAINTAIN_PROJECT".equals(data.status)) {
					itemView.setOnClickListener(clickListener);
					tv_name.setTextColor(ViewUtils.getColor(R.color.titlecolor_222c38));
					tv_description.setTextColor(ViewUtils.getColor(R.color.black_5a626d));
					tv_tag.setTextColor(ViewUtils.getColor(R.color.color_464e58));
				} else {
					tv_name.setTextColor(ViewUtils.getColor(R.color.promptcolor_969fa9));
					tv_description.setTextColor(ViewUtils.getColor(R.color.promptcolor_969fa9));
					tv_tag.setTextColor(ViewUtils.getColor(R.color.promptcolor_969fa9));
					itemView.setOnClickListener(null);
				}
				itemView.setBackgroundResource(R.color.white);
			} else {
				itemView.setOnClickListener(clickListener);
				itemView.setBackgroundResource(R.drawable.selector_feeds_white);
				tv_name.setTextColor(ViewUtils.getColor(R.color.titlecolor_222c38));
				tv_description.setTextColor(ViewUtils.getColor(R.color.black_5a626d));
				tv_tag.setTextColor(ViewUtils.getColor(R.color.color_464e58));
				tv_phase.setTag(data);
				// Only INIT and FINANCING make the phase label a blue, clickable link;
				// FINANCE_AUDITING or any unknown status leaves it grey with its listener removed.
				if ("INIT".equals(data.status) || "FINANCING".equals(data.status)) {
					tv_phase.setTextColor(ViewUtils.getColor(R.color.color_6ba2fc));
					tv_phase.setOnClickListener(clickListener);
				} else {
					tv_phase.setOnClickListener(null);
					tv_phase.setTextColor(ViewUtils.getColor(R.color.promptcolor_969fa9));
				}
				// The permission view's tag is the company's cid and not the whole item, so the
				// listener must read it differently from the row's tag.
				tv_permission.setTag(data.cid);
				tv_permission.setVisibility(View.VISIBLE);
				view_line.setVisibility(View.VISIBLE);
				tv_permission.setOnClickListener(clickListener);
			}
		}
	}

	/**
	 * Maps each of the six known statuses to a fixed label and returns an empty string for any
	 * other value or null; for example, "INIT" gives the submit label, and "CLOSED" leaves the
	 * phase view blank.
	 */
	private static String getPhaseText(String status) {
		String phase = "";
		if ("FINANCING".equals(status)) {
			phase = "对接详情";
		} else if ("FINANCE_AUDITING".equals(status)) {
			phase = "融资信息审核中";
		} else if ("INIT".equals(status)) {
			phase = "提交融资";
		} else if ("CLAIMING".equals(status)) {
			phase = "认领审核中";
		} else if ("AUDITING".equals(status)) {
			phase = "项目审核中";
		} else if ("MY_MAINTAIN_PROJECT".equals(status)) {
			phase = "已有管理员，您可去PC端维护项目信息";
		}
		return phase;
	}
}
