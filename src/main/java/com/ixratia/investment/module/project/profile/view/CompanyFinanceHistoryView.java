/*
 * Shows a titled vertical list of financing-history rows with an always-visible error text and an
 * optional bottom divider. Callers replace, append or truncate rows, and every change goes through
 * the adapter, which holds the backing list.
 */
package com.ixratia.investment.module.project.profile.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.module.project.adapter.CompanyFinanceAdapter;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;

import java.util.List;

/**
 * 融资历史自定义view
 */
public class CompanyFinanceHistoryView extends RelativeLayout {

    private Context context;

    private View.OnClickListener clickListener;

    private RecyclerView recyclerView;
    private CompanyFinanceAdapter adapter;

    private TextView titleText;
    private TextView errorText;
    private View bottomLine;

    /**
     * Only this constructor receives a click listener; the XML constructors leave it null, so
     * tapping the error text does nothing in those views.
     */
    public CompanyFinanceHistoryView(Context context, OnClickListener clickListener) {
        super(context);
        this.context = context;
        this.clickListener = clickListener;
        init(context, null);
    }

    public CompanyFinanceHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context, attrs);
    }

    public CompanyFinanceHistoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.layout_company_info_list_container, this);

        recyclerView = findViewById(R.id.rc_list);
        titleText = findViewById(R.id.tv_title);
        errorText = findViewById(R.id.tv_error);
        bottomLine = findViewById(R.id.line_bottom_view);

        errorText.setVisibility(View.VISIBLE);

        titleText.setText("融资历史");
        recyclerView.setPadding(ViewUtils.dp(16), ViewUtils.dp(14), ViewUtils.dp(16), 0);
        // The adapter starts without a list; rows arrive later through setFinanceHistoryData or
        // addFinanceHistoryData.
        adapter = new CompanyFinanceAdapter(context, null);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        errorText.setOnClickListener(clickListener);
    }


    public void addFinanceHistoryData(List<JTTableData> list) {
        adapter.addData(list);
    }

    /**
     * Keeps only the first k rows. With 5 rows and k = 2, rows 2 to 4 are cleared through a
     * subList view of the adapter's own list, leaving 2. When k is at least the row count, nothing
     * changes. A full refresh follows so the list redraws.
     */
    public void removeData(int k) {
        if (adapter.getData().size() > k) {
            adapter.notifyItemMoved(k, adapter.getData().size());
            adapter.getData().subList(k, adapter.getData().size()).clear();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces all rows, unlike addFinanceHistoryData, which appends.
     */
    public void setFinanceHistoryData(List<JTTableData> list) {
        adapter.setNewData(list);
    }

    public void showBottomLine(boolean show) {
        bottomLine.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
