/*
 * Renders the hot-project block of search results. On each bind it fills one LinearLayout with a
 * row per TrackHotProjectBean in MainProjectDataBean.hotProject, with a divider between
 * neighbouring rows. Each row is inflated from view_item_hot_project and shows a name, an optional
 * reason and an avatar. Clicks are handled on each name view rather than on the whole block: the
 * name carries its TrackHotProjectBean as tag and forwards the click to itemClickListener, so that
 * listener receives this bean type.
 */
package com.ixratia.investment.module.searcher.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.MainProjectDataBean;
import com.ixratia.investment.bean.TrackHotProjectBean;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;

/**
 * 搜索查询结果——热门项目项目板块holder
 */

public class HotProjectHolder extends BaseLayoutViewHolder<MainProjectDataBean> {

    @BindView(R.id.ll_content)
    LinearLayout contentLayout;

	public HotProjectHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
		super(context,R.layout.item_hot_project_holder,parent, listener);

	}

	/**
	 * Inflates a fresh row for each project; when reason is empty, the description keeps whatever
	 * the layout defines.
	 */
	private View createHotProjectView(TrackHotProjectBean hotProject) {
		View v = ViewUtils.inflate(context, R.layout.view_item_hot_project);
		TextView name = (TextView)v.findViewById(R.id.hot_name);
		TextView des = (TextView)v.findViewById(R.id.hot_des);
		CompanyAvatar avatar = (CompanyAvatar)v.findViewById(R.id.hot_avatar);
		name.setText(hotProject.name);
		if (!TextUtils.isEmpty(hotProject.reason)) {
			des.setText(hotProject.reason);
		}
		avatar.setRadius(6);
		avatar.setAvatar(false, 1, hotProject.logo == null ? null : hotProject.logo, hotProject.name, AppUtils.toInt(hotProject.id), false, 0, false);
		avatar.setTextSize(14);
		name.setTag(hotProject);
		name.setOnClickListener(itemClickListener);
		return v;
	}

	@Override
	public void bind(MainProjectDataBean data) {
		// A null data returns before the layout is cleared, so rows from an earlier bind remain.
		if (data == null) {
			return;
		}

		// Entries from an earlier bind of this recycled holder are removed first; they are
		// rebuilt only when the list has items.
		contentLayout.removeAllViews();
		if (!AppUtils.isListEmpty(data.hotProject)) {
			int size = data.hotProject.size();
			for (int i = 0; i < size; i++) {
				contentLayout.addView(createHotProjectView(data.hotProject.get(i)));
				// Dividers go only between rows: three projects give project, divider, project,
				// divider, project, which is five child views.
				if (i < size - 1) {
					contentLayout.addView(createDividerView());
				}
			}
		}

	}

	private View createDividerView() {
		return ViewUtils.inflate(context, R.layout.view_item_hot_project_line);
	}
}
