/*
 * Renders one package as a checkbox row: the checkbox shows the package name and its select flag,
 * and the item count sits beside it. Taps on the checkbox go to the stored listener with the
 * PackageBean as the tag.
 */
package com.ixratia.investment.module.collect.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.PackageBean;

public class OptionProjectViewHolder extends BaseLayoutViewHolder<PackageBean> {

    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.cb_package_name)
    AppCompatCheckBox cbPackageName;

    private View.OnClickListener clickListener;

    public OptionProjectViewHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
        super(context, R.layout.item_project_check_holder, parent, clickListener);
        this.clickListener = clickListener;
    }

    @Override
    public void bind(PackageBean bean) {
        if (bean == null) {
            return;
        }
        // The checked state is re-read from the bean on each bind, so a tap that leaves the bean
        // unchanged is undone the next time the row binds.
        cbPackageName.setChecked(bean.isSelect());
        cbPackageName.setText(bean.getPackageName());
        // The tag lets the shared listener find which package's checkbox was tapped.
        cbPackageName.setTag(bean);
        cbPackageName.setOnClickListener(clickListener);
        // For example, 12 items shows "(12)".
        tvCount.setText("(" + bean.getItemCount() + ")");
    }
}
