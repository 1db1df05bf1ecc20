/*
 * Renders one package row in the collected-projects list in one of two modes. In browse mode it
 * shows an arrow; in edit mode it shows delete and edit icons. Callers set editStatus and last
 * before bind, because bind reads both to choose visibility and the divider. The content area and
 * the delete icon each carry the PackageBean as their tag for the stored listener.
 */
package com.ixratia.investment.module.collect.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.PackageBean;

public class CollectProjectViewHolder extends BaseLayoutViewHolder<PackageBean> {

    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_project_num)
    TextView tvProjectNum;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.project_set_root_view)
    View root_view;
    @BindView(R.id.line_divider)
    View divider;

    /**
     * True for the final row; bind then hides the divider.
     */
    private boolean last;
    /**
     * Selects edit mode in bind; it persists across recycling until it is set again.
     */
    private boolean editStatus;
    private View.OnClickListener clickListener;

    public CollectProjectViewHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
        super(context, R.layout.item_project_set_holder, parent, clickListener);
        this.clickListener = clickListener;
    }

    /**
     * Takes effect only at the next bind, since bind alone reads the flag.
     */
    public void setEditStatus(boolean editStatus) {
        this.editStatus = editStatus;
    }

    public void setLast(boolean last){
        this.last = last;
    }

    @Override
    public void bind(PackageBean bean) {
        if (bean == null) {
            return;
        }
        tvProjectName.getPaint().setFakeBoldText(true); // 设置加粗
        tvProjectName.setText(bean.getPackageName());
        // The count is wrapped in parentheses; for example, 5 items shows "(5)".
        tvProjectNum.setText("(" + bean.getItemCount() + ")");
        // The root view is disabled in edit mode and enabled otherwise.
        root_view.setEnabled(!editStatus);
        divider.setVisibility(last? View.GONE : View.VISIBLE);
        llContent.setTag(bean);
        llContent.setOnClickListener(clickListener);
        // Each branch sets all three icons, so a recycled row never keeps icons from the other
        // mode.
        if (editStatus) {
            ivRight.setVisibility(View.GONE);
            ivDelete.setVisibility(View.VISIBLE);
            ivEdit.setVisibility(View.VISIBLE);
            ivDelete.setTag(bean);
            // The tag lets the listener tell which package's delete icon was tapped.
            ivDelete.setOnClickListener(clickListener);
        } else {
            ivRight.setVisibility(View.VISIBLE);
            ivDelete.setVisibility(View.GONE);
            ivEdit.setVisibility(View.GONE);
        }
    }
}
