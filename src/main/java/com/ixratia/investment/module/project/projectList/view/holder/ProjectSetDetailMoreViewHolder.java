/*
 * A footer row that offers to load more projects in a set detail list. bind wires the tap to the
 * adapter's listener, and setText switches the row between its "load more" and "all loaded"
 * states.
 */
package com.ixratia.investment.module.project.projectList.view.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CompanyItem;

/**
 * 项目详情中点击加载更多的holder 如果还有更多，文本显示加载更多，且设置点击监听
 * 全部数据完成加载后，文本显示全部内容加载完毕，移除点击监听并隐藏
 */
public class ProjectSetDetailMoreViewHolder extends BaseLayoutViewHolder<CompanyItem> {

    @BindView(R.id.tv_more_click)
    TextView   tvMoreClick;
    @BindView(R.id.ll_more)
    LinearLayout llMore;

    public ProjectSetDetailMoreViewHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.holder_pro_set_click_more, parent, itemClickListener);
    }

    /**
     * true gives the "load more" text, a click listener and a visible label. false gives the "all
     * content loaded" text, removes the listener and hides the label.
     */
    public void setText(boolean canContinue) {
        tvMoreClick.setText(canContinue ? "加载更多" : "全部内容加载完毕");
        tvMoreClick.setOnClickListener(canContinue ? itemClickListener : null);
        tvMoreClick.setVisibility(canContinue ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bind(CompanyItem object) {
        if (object == null || object.object == null) {
            return;
        }
        // Attaches the listener whenever there is a payload, so setText(false) must come after
        // bind to keep a finished footer unclickable.
        tvMoreClick.setOnClickListener(itemClickListener);
    }
}
