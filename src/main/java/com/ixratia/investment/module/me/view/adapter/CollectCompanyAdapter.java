/*
 * Shows collected companies as a RecyclerView list of time-group headers, company rows and one
 * footer row. All three row types come from one list of CollectCompanySortData, and each entry's
 * fields decide its type. addData appends pages: it removes the old trailing footer, drops a
 * repeated group header, and adds a fresh empty footer entry. Only one footer holder exists, and
 * it is shared between onCreateViewHolder and footerViewHolder.
 */
package com.ixratia.investment.module.me.view.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.base.list.holder.FooterViewHolder;
import com.ixratia.investment.bean.CollectCompanySortData;
import com.ixratia.investment.module.project.projectList.view.holder.CompanyViewHolder;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

public class CollectCompanyAdapter extends RecyclerView.Adapter<BaseLayoutViewHolder> {
    /**
     * View types chosen per entry in getItemViewType.
     */
    private static final int TYPE_GROUP = 0;
    private static final int TYPE_COMPANY = 1;
    private static final int TYPE_FOOTER = 2;
    private List<CollectCompanySortData> sortDataList;
    /**
     * The same footer holder is returned for every footer view request, so at most one footer view
     * exists.
     */
    private FooterViewHolder footerHolder;
    private Context context;
    public CollectCompanyAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseLayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseLayoutViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_GROUP:
                viewHolder = new GroupViewHolder(ViewUtils.inflate(parent.getContext(), R.layout
                        .item_collect_company_group, parent));
                break;
            case TYPE_COMPANY:
                viewHolder = new CompanyViewHolder(parent.getContext(), parent, null, false);
                break;
            case TYPE_FOOTER:
                // A footer made earlier by footerViewHolder is reused here instead of building
                // another.
                if (footerHolder == null) {
                    footerHolder = new FooterViewHolder(parent.getContext(),parent);
                }
                viewHolder = footerHolder;
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseLayoutViewHolder holder, int position) {
        // Footer entries carry no data, so they get no bind call.
        switch (getItemViewType(position)) {
            case TYPE_GROUP:
                String group_time = getSortData(position).groupStr;
                holder.bind(group_time);
                break;
            case TYPE_COMPANY:
                holder.bind(getSortData(position).info);
                break;
        }
    }

    private CollectCompanySortData getSortData(int position) {
        return sortDataList.get(position);
    }

    @Override
    public int getItemCount() {
        return sortDataList == null ? 0 : sortDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An entry with info is a company; with no info but a non-empty groupStr it is a header;
        // otherwise it is the footer, so an empty CollectCompanySortData is always a footer.
        if (sortDataList.get(position).info != null) {
            return TYPE_COMPANY;
        } else if (!TextUtils.isEmpty(sortDataList.get(position).groupStr)) {
            return TYPE_GROUP;
        }
        return TYPE_FOOTER;
    }

    public FooterViewHolder footerViewHolder() {
        if (footerHolder == null) {
            footerHolder = new FooterViewHolder(context);
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            footerHolder.getRootView().setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        }
        return footerHolder;
    }

    public void clearData() {
        // The next addData will adopt its argument list directly as the new backing list.
        this.sortDataList = null;
    }

    public void addData(List<CollectCompanySortData> companyList) {
        // The first page's list is used as-is, so the footer added below goes into the caller's
        // list too.
        if (this.sortDataList == null) {
            this.sortDataList = companyList;
        } else {
            //先去掉footer数据
            CollectCompanySortData footerData = this.sortDataList.get(this.sortDataList.size()-1);
            if (TextUtils.isEmpty(footerData.groupStr) && footerData.info == null) {
                this.sortDataList.remove(footerData);
            }
            //再判断最后一组和新数据第一组是不是时间相同
            CollectCompanySortData lastGroup = this.sortDataList.get(this.sortDataList.size()-1);
            CollectCompanySortData newGroup = companyList.get(0);
            // Example: old [header A, company 1, footer] plus new [header A, company 2] gives
            // [header A, company 1, company 2, footer], because the repeated header is dropped.
            if (newGroup.groupStr.equals(lastGroup.groupStr)) {
                companyList.remove(newGroup);
            }
            this.sortDataList.addAll(companyList);
        }
        //最后添加一个footer的数据
        CollectCompanySortData footerData = new CollectCompanySortData();
        this.sortDataList.add(footerData);
        notifyDataSetChanged();
    }

    public static class GroupViewHolder extends BaseViewHolder <String> {

        @BindView(R.id.group_time) TextView group_time;

        public GroupViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(String data) {
            group_time.setText(data);
        }
    }
}
