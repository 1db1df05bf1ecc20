/*
 * Shows one selectable project row. The check box takes the bean's name and selected flag. The row
 * view gets the bean as its tag plus the shared click listener, which ChoiceProjectDialogFragment
 * uses to find the tapped company.
 */
package com.ixratia.investment.module.project.companycontact;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CompanyUserPrivilegeBean;

/**
 * 选择的项目列表holder
 */
public class ChoiceProjectHolder extends BaseLayoutViewHolder<CompanyUserPrivilegeBean> {

    @BindView(R.id.checkbox_item)
    CheckBox checkboxItem;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    private final boolean compactMode;          // 为 true 时隐藏分割线，并按是否有 BP 设置文字颜色

    public ChoiceProjectHolder(Context context, ViewGroup viewGroup, View.OnClickListener itemClickListener,boolean compactMode) {
        super(context, R.layout.holder_choice_project, viewGroup, itemClickListener);
        this.compactMode = compactMode;
    }

    @Override
    public void bind(CompanyUserPrivilegeBean bean) {
        checkboxItem.setChecked(bean.selected);
        checkboxItem.setText(bean.name);
        itemView.setOnClickListener(itemClickListener);
        // The tag lets the click listener recover the bean without a position lookup.
        itemView.setTag(bean);
        // Divider and text colour are changed only in compact mode; otherwise the layout's own
        // values stay.
        if (compactMode) {
            getView(R.id.vv_line).setVisibility(View.GONE);
            if(bean.haveBp){
                checkboxItem.setTextColor(context.getResources().getColor(R.color.color_2E3242));
            }else{
                checkboxItem.setTextColor(context.getResources().getColor(R.color.black_alpha_40));
            }
        }
        // Leaves the check box with no touch listener, so touches get its default handling.
        checkboxItem.setOnTouchListener(null);
    }

}
