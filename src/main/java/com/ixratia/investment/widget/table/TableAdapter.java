package com.ixratia.investment.widget.table;

import android.view.View;
import android.view.ViewGroup;

/**
 * Data of a table shown by VHTableView / VHOrgTableView: its size, the title view of each column,
 * the view of each cell (convertView may be reused) and row clicks.
 */
public interface TableAdapter {

    int getContentColumn();

    int getContentRows();

    Object getItem(int row);

    View getTitleView(int column, ViewGroup parent);

    View getTableCellView(int row, int column, View convertView, ViewGroup parent);

    void OnClickContentRowItem(int row, View view);
}
