/*
 * Supplies cells and column headers for a table of OpenmarketBean rows. A left column shows rank
 * and name, and each further column shows one bean field. Rows come from setDataList, addDataList
 * or addTopDataList and are read by index when the table asks for a cell. Header taps and cell
 * taps all go to one listener, told apart by the view tag: an Integer column for headers and the
 * row's bean for cells. Changes to sort direction and the selected column show in the header
 * arrows only when getTitleView next builds the headers.
 */
package com.ixratia.investment.module.industry.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.OpenmarketBean;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.table.TableAdapter;

import java.util.ArrayList;
import java.util.List;

public class OpenMarketTableAdapter implements TableAdapter {

    private Context context;
    private List<OpenmarketBean> rows = new ArrayList<>();
    private List<String> columnTitles;
    private SparseArray<Boolean> descFlags;
    /**
     * Column whose header is drawn as selected; column 0 is the left title, so the default marks
     * the first data column.
     */
    public int selectedColumn = 1;
    private View.OnClickListener clickListener;
    private View titleLeftView;
    private SparseArray<TextView> titleTextViews = new SparseArray<>();
    private SparseArray<View> lineViews = new SparseArray<>();

    public OpenMarketTableAdapter(Context context, List<String> columnTitles, View.OnClickListener listener) {
        this.context = context;
        this.columnTitles = columnTitles;
        this.clickListener = listener;
        initDescFlags();
    }

    private void initDescFlags() {
        descFlags = new SparseArray<>();
        // Columns 0 to 7 start descending; getDescBoolean also reports true for any column never
        // stored.
        for (int i = 0; i < 8; i++) {
            descFlags.put(i, true);
        }
    }

    public void addDataList(List<OpenmarketBean> data) {
        if (data == null) return;
        rows.addAll(data);
    }

    public void addTopDataList(List<OpenmarketBean> data) {
        if (data == null) return;
        // Prepending shifts every existing row down, and column 0 shows rank row + 1, so ranks
        // renumber on the next redraw.
        rows.addAll(0, data);
    }

    public void clear() {
        lineViews.clear();
    }

    @Override
    public int getContentColumn() {
        return columnTitles == null ? 0 : columnTitles.size();
    }

    @Override
    public int getContentRows() {
        return rows.size() == 0 ? 0 : rows.size() + 1;
    }

    public boolean getDescBoolean(int column) {
        return descFlags.get(column, true);
    }

    @Override
    public Object getItem(int row) {
        return rows.get(row);
    }

    @Override
    public View getTableCellView(int row, int column, View view, ViewGroup parent) {
        OpenmarketBean item = rows.get(row);
        // Data columns start at 1, so right is the field index: column 1 shows netProfit and
        // column 7 shows totalCapital. A missing or empty value shows as -.
        int right = column - 1;
        if (column == 0) {
            // 数据 左
            if (view == null) {
                // A non-null view passed in is reused rather than inflated again.
                view = ViewUtils.inflate(context, R.layout.view_market_project_left);
            }
            TextView tvNo = ViewUtils.findById(view, R.id.tv_no);
            TextView tvName = ViewUtils.findById(view, R.id.tv_name);
            tvNo.setText(String.valueOf(row + 1));
            tvName.setText(item.name);
            view.setTag(item);
            view.setOnClickListener(clickListener);
        } else {
            // 数据 右
            if (view == null) {
                view = ViewUtils.inflate(context, R.layout.view_market_project_right);

            }
            TextView tvContent = ViewUtils.findById(view, R.id.company_name);
            switch (right) {
                case 0:
                    tvContent.setText((!TextUtils.isEmpty(item.netProfit)) ? item.netProfit : "-");
                    break;
                case 1:
                    tvContent.setText((!TextUtils.isEmpty(item.businessIncome)) ? item.businessIncome : "-");
                    break;
                case 2:
                    tvContent.setText((!TextUtils.isEmpty(item.perShareNetAsset)) ? item.perShareNetAsset : "-");
                    break;
                case 3:
                    tvContent.setText((!TextUtils.isEmpty(item.stockMarketVal)) ? item.stockMarketVal : "-");
                    break;
                case 4:
                    tvContent.setText((!TextUtils.isEmpty(item.stockPrice)) ? item.stockPrice : "-");
                    break;
                case 5:
                    tvContent.setText(TextUtils.isEmpty(item.priceFluctuation) ? "-" : item.priceFluctuation);
                    // The colour depends on the shown text. A lone - keeps the current colour and
                    // 0.00% gets color_B3C0CE. A leading minus gets color_47C055. Anything else
                    // gets color_F7647F and a leading + if it lacks one, so 1.25% is shown as
                    // +1.25%.
                    if ("-".equals(tvContent.getText())) {
                        break;
                    } else if ("0.00%".equals(tvContent.getText())) {
                        tvContent.setTextColor(ContextCompat.getColor(context, R.color.color_B3C0CE));
                    } else if (tvContent.getText().toString().startsWith("-")) {
                        tvContent.setTextColor(ContextCompat.getColor(context, R.color.color_47C055));
                    } else {
                        tvContent.setTextColor(ContextCompat.getColor(context, R.color.color_F7647F));
                        if (!tvContent.getText().toString().startsWith("+")) {
                            tvContent.setText("+" + item.priceFluctuation);
                        }
                    }
                    break;
                case 6:
                    tvContent.setText((!TextUtils.isEmpty(item.totalCapital)) ? item.totalCapital : "-");
                    break;
                default:

                    break;
            }
            // Tagging the cell with its bean lets the shared click listener know which row was
            // tapped.
            tvContent.setTag(item);
            tvContent.setOnClickListener(clickListener);
        }
        return view;
    }

    @Override
    public void OnClickContentRowItem(int row, View view) {

    }

    @Override
    public View getTitleView(int column, ViewGroup parent) {
        View view = null;
        if (column == 0) {
            view = ViewUtils.inflate(context, R.layout.view_market_overt_left_title);
            // Kept so showLine can reach the left header's iv_empty image; until column 0's header
            // is built, showLine does nothing.
            titleLeftView = view;
            return view;
        }

        view = ViewUtils.inflate(context, R.layout.view_market_title_others);
        TextView tvTitle = ViewUtils.findById(view, R.id.tv_title_text);
        // columnTitles is indexed by table column, so entry 0 belongs to the left column and is
        // not read here.
        tvTitle.setText(columnTitles.get(column));
        updateTitleStyle(tvTitle, selectedColumn == column, descFlags.get(column));
        tvTitle.setTag(column);
        tvTitle.setOnClickListener(clickListener);
        // Registered so textViewPerformClick can trigger this header later.
        titleTextViews.put(column, tvTitle);
        return view;
    }

    /**
     * Stores a direction without moving the selection; setDescBoolean also makes the column
     * selected.
     */
    public void putDescBoolean(int column, boolean desc) {
        descFlags.put(column, desc);
    }

    public void setDataList(List<OpenmarketBean> data) {
        rows.clear();
        rows.addAll(data);
    }

    public void setDescBoolean(int column, boolean desc) {
        descFlags.put(column, desc);
        selectedColumn = column;
    }

    public void showLine(boolean isShow) {
        if (titleLeftView == null) return;
        ImageView ivEmpty = ViewUtils.findById(titleLeftView, R.id.iv_empty);
        // true hides the left header's image and the stored line views; false shows them.
        ivEmpty.setVisibility(isShow ? View.GONE : View.VISIBLE);
        for (int i = 0; i < lineViews.size(); i++) {
            lineViews.get(i).setVisibility(isShow ? View.GONE : View.VISIBLE);
        }
    }

    public void textViewPerformClick(int column) {
        if (titleTextViews.indexOfKey(column) < 0) return;
        TextView textView = titleTextViews.get(column);
        if (textView == null) return;
        // Fires the shared listener just as a header tap would, with the Integer column as tag;
        // columns whose header was never built are ignored.
        textView.performClick();
    }

    private void updateTitleStyle(TextView textView, boolean isSelected, boolean isDesc) {
        // Unselected headers get icon_triangle_gray_sec and color_B3C0CE. The selected header gets
        // color_3e74ca with icon_triangle_down when descending and icon_triangle_up otherwise.
        int drawableRes = R.drawable.icon_triangle_gray_sec;
        if (isSelected) {
            drawableRes = isDesc ? R.drawable.icon_triangle_down : R.drawable.icon_triangle_up;
        }
        ViewUtils.setCompoundDrawRight(textView, drawableRes);
        textView.setTextColor(ContextCompat.getColor(context, (isSelected ? R.color.color_3e74ca : R.color.color_B3C0CE)));
    }
}
