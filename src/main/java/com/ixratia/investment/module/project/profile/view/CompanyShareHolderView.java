/*
 * Shows a vertical, divided list of shareholder rows by wrapping a RecyclerView backed by
 * CompanyShareHolderAdapter. Every constructor inflates the same layout and wires up the list
 * through initView, so the adapter exists before any data method can be called. Callers then
 * replace the rows with setShareHolder, append with addShareHolder, or cut the tail with
 * removeData.
 */
package com.ixratia.investment.module.project.profile.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.ListDividerDecoration;
import com.ixratia.investment.bean.CompanyShareHolderTableData;
import com.ixratia.investment.module.project.adapter.CompanyShareHolderAdapter;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;

import java.util.List;

public class CompanyShareHolderView extends RelativeLayout {
    private Context context;
    private CompanyShareHolderAdapter adapter;
    private RecyclerView recyclerView;

    public CompanyShareHolderView(Context context) {
        super(context);
        this.context = context;
        initView(context, null);
    }

    public CompanyShareHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context, attrs);
    }

    public CompanyShareHolderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context, attrs);
    }

    public CompanyShareHolderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView(context, attrs);
    }


    @SuppressLint("ClickableViewAccessibility")
    private void initView(Context context, AttributeSet attrs) {

        // inflate attaches layout_company_info_list_container as children of this view, so rc_list
        // can be found just below.
        RelativeLayout.inflate(context, R.layout.layout_company_info_list_container, this);
        recyclerView = findViewById(R.id.rc_list);
        // The divider is 0.25dp thick with 16dp insets at both ends, all converted to pixels for
        // this context.
        recyclerView.addItemDecoration(new ListDividerDecoration(context, RecyclerView.VERTICAL,
                ViewUtils.dip2px(context, 0.25f),
                ViewUtils.getColor(R.color.black_alpha_10),
                ViewUtils.dip2px(context, 16f),
                ViewUtils.dip2px(context, 16f)));
        // Starts with null data; rows arrive later through the public methods.
        adapter = new CompanyShareHolderAdapter(context, null);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    public void addShareHolder(List<CompanyShareHolderTableData> data) {
        adapter.addData(data);
    }

    /**
     * Removes every row from position to the end, not a single row. Example: with 10 rows and
     * position 4, count is 6 and rows 4 to 9 go. When position is at or past the size, nothing
     * changes.
     */
    public void removeData(int position) {
        if (adapter.getData().size() > position) {
            int count = adapter.getData().size() - position;
            // Clearing the subList view removes those entries from the adapter's own list, and the
            // range notification then redraws only the affected rows.
            adapter.getData().subList(position, adapter.getData().size()).clear();
            adapter.notifyItemRangeRemoved(position, count);
        }
    }

    public void setShareHolder(List<CompanyShareHolderTableData> data) {
        adapter.setNewData(data);
    }
}
