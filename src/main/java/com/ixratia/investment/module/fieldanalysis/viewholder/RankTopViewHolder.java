/*
 * Shows one ranking section: a title, a vertical list of ranked entries and a button for the full
 * list, with every click going to one listener from the caller. bind picks the ranking kind from
 * the bean's type and builds a new list adapter for it. It also tags the title with the ranking
 * kind and the button with the whole bean, so the shared listener can tell which section and which
 * control was clicked.
 */
package com.ixratia.investment.module.fieldanalysis.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.AnalysisCombineBean;
import com.ixratia.investment.module.fieldanalysis.RankEnum;
import com.ixratia.investment.module.fieldanalysis.adapter.RankListAdapter;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;

public class RankTopViewHolder extends BaseLayoutViewHolder<AnalysisCombineBean> {

    @BindView(R.id.tv_rank_title)
    TextView tvTitle;
    @BindView(R.id.btn_all_list)
    Button btnAllList;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Shared by the title, the button and each adapter built in bind.
     */
    private View.OnClickListener clickListener;

    public RankTopViewHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
        super(context, R.layout.rank_top_view_holder, parent);
        this.clickListener = clickListener;
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);

        rvList.setLayoutManager(linearLayoutManager);
        rvList.setHasFixedSize(true);
        // With nested scrolling off, the list moves with its parent instead of scrolling by
        // itself.
        rvList.setNestedScrollingEnabled(false);
    }

    /**
     * 排行类型
     * TYPE_FINANCING_AMOUNT：融资金额排行
     * TYPE_FINANCING_SPEED：融资速度排行
     * TYPE_QUIT_COMPANY：退出企业排行
     */
    @Override
    public void bind(AnalysisCombineBean data) {
        RankListAdapter rankListAdapter;
        // Only types 0, 1 and 3 are handled; any other value, 2 included, returns before the views
        // are touched and leaves whatever an earlier bind showed.
        int type = data.getType();
        switch (type) {
            case 0://融资金额排行
                tvTitle.setTag(RankEnum.TYPE_FINANCING_AMOUNT);
                tvTitle.setText("融资金额排行");
                rankListAdapter = new RankListAdapter(context, RankEnum.TYPE_FINANCING_AMOUNT, clickListener);
                break;
            case 1://融资速度排行
                tvTitle.setTag(RankEnum.TYPE_FINANCING_SPEED);
                tvTitle.setText("融资速度排行");
                rankListAdapter = new RankListAdapter(context, RankEnum.TYPE_FINANCING_SPEED, clickListener);
                break;
            case 3: //退出企业排行
                tvTitle.setTag(RankEnum.TYPE_QUIT_COMPANY);
                tvTitle.setText("退出企业排行");
                rankListAdapter = new RankListAdapter(context, RankEnum.TYPE_QUIT_COMPANY, clickListener);
                break;
            default:
                return;
        }
        tvTitle.setOnClickListener(clickListener);
        rankListAdapter.setLoading(false);
        rankListAdapter.setShowFooter(false);
        rvList.setAdapter(rankListAdapter);

        // A new adapter is created on each bind, so the list holds only this bean's entries.
        rankListAdapter.addList(data.getFormBeans(), true);
        rankListAdapter.notifyDataSetChanged();

        // The button carries the whole bean as its tag so the listener can read which section it
        // belongs to.
        btnAllList.setTag(data);
        btnAllList.setOnClickListener(clickListener);
    }
}
