/*
 * A full-screen popup lets the user pick order-status or order-type filters and reports them when
 * it closes. The constructor inflates the layout, wires click handlers and seeds the four fixed
 * status entries. setTypeBeanList fills the type list and builds one tag per entry. show chooses
 * which group is visible and places the window below the anchor. Clicks change the selection held
 * in statusFilter or typeFilter and then restyle every tag from that state. Every dismissal,
 * whatever its cause, passes both filters' strings to the listener given to show.
 */
package com.ixratia.investment.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.FilterBean;
import com.ixratia.investment.bean.OrderFilterListBean;
import com.ixratia.investment.bean.OrderFilterTypeBean;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class OrderFliterPopupWindow extends PopupWindow implements View.OnClickListener {

    /**
     * Space left below the anchor, set on each call to show.
     */
    private int                   popupHeight;
    private OrderFliterPopupWindow.OnFilterListener filterListener;
    /**
     * Selection state for the status tags; its positions 0–3 match the four status views in
     * updateStatusViews.
     */
    private OrderFilterListBean   statusFilter = new OrderFilterListBean();
    /**
     * Selection state for the type tags; child i of typeTags is built from entry i.
     */
    private OrderFilterListBean   typeFilter   = new OrderFilterListBean();
    private View rootView;
    TagsView   typeTags;
    TextView   statusAllView;
    TextView   statusFinishView;
    TextView   statusWaitView;
    TextView   statusCloseView;
    TextView   emptyView;
    LinearLayout statusLayout;

    public OrderFliterPopupWindow(Context context) {
        super(context);
        rootView = ViewUtils.inflate(context, R.layout.pop_order_filter);
        typeTags = rootView.findViewById(R.id.tags_type);
        statusAllView = rootView.findViewById(R.id.tv_status_all);
        statusFinishView = rootView.findViewById(R.id.tv_status_finish);
        statusWaitView = rootView.findViewById(R.id.tv_status_wait);
        statusCloseView = rootView.findViewById(R.id.tv_status_close);
        emptyView = rootView.findViewById(R.id.tv_empty);
        statusLayout = rootView.findViewById(R.id.ll_status);

        statusAllView.setOnClickListener(this);
        statusFinishView.setOnClickListener(this);
        statusWaitView.setOnClickListener(this);
        statusCloseView.setOnClickListener(this);
        emptyView.setOnClickListener(this);

        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(false);
        // A non-null background drawable is set alongside focusable; the popup's own width and
        // height fill the screen.
        setBackgroundDrawable(new ColorDrawable());
        // Dismiss when the touch is released above the content area
        rootView.setOnTouchListener((v, event) -> {
            if (rootView != null) {
                int contentBottom = rootView.findViewById(R.id.ll_content).getTop();
                int yDown         = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP && yDown < contentBottom) {
                    dismiss();
                }
            }
            return true;
        });
        initStatusData();
    }

    /**
     * Restyles all four status views from statusFilter, so the previously selected tag is
     * refreshed too.
     */
    private void updateStatusViews() {
        applyTagStyle(statusAllView, statusFilter.getViewSelectStatus(0));
        applyTagStyle(statusFinishView, statusFilter.getViewSelectStatus(1));
        applyTagStyle(statusWaitView, statusFilter.getViewSelectStatus(2));
        applyTagStyle(statusCloseView, statusFilter.getViewSelectStatus(3));
    }

    private void updateTypeViews() {
        for (int i = 0; i < typeFilter.size(); i++) {
            // Relies on buildTypeTags having added one child per typeFilter entry in the same
            // order; a mismatch would fail on getChildAt.
            TextView textView = typeTags.getChildAt(i).findViewById(R.id.tv_text);
            applyTagStyle(textView, typeFilter.getViewSelectStatus(i));
        }
    }

    @Override
    public void dismiss() {
        // Whether closed by a touch, tv_empty or another cause, the listener receives the current
        // filter strings after the window closes.
        super.dismiss();
        if (filterListener != null) {
            filterListener.getFilter(typeFilter.getFilterArray(), statusFilter.getFilterArray());
        }
    }


    /**
     * Only fills an empty list, so repeated calls never duplicate entries; the entry ids (0, 2, 1,
     * 4) differ from their list positions.
     */
    public void initStatusData() {
        if (statusFilter.size() == 0) {
            statusFilter.add(new FilterBean(0, "全部", true));
            statusFilter.add(new FilterBean(2, "交易成功"));
            statusFilter.add(new FilterBean(1, "待支付"));
            statusFilter.add(new FilterBean(4, "交易关闭"));
        }
    }


    @OnClick({R.id.tv_status_all, R.id.tv_status_wait, R.id.tv_status_finish, R.id.tv_status_close})
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Status views map to list positions, not ids: the finish view selects position 1 (id 2),
        // the wait view position 2 (id 1), the close view position 3 (id 4).
        switch (view.getId()) {
            case R.id.tv_status_all: {
                statusFilter.selectStatusAll();
                updateStatusViews();
                break;
            }
            case R.id.tv_status_finish: {
                changeStatus(1);
                break;
            }
            case R.id.tv_status_wait: {
                changeStatus(2);
                break;
            }
            case R.id.tv_status_close: {
                changeStatus(3);
                break;
            }
            case R.id.tv_empty: {
                dismiss();
                break;
            }
            default:
                break;
        }
        // Reports the click to the analytics helper after any of the cases, including the dismiss.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * A null or empty list is ignored and the existing tags stay; otherwise entries are appended,
     * so a second call adds to earlier ones and buildTypeTags redraws the whole list.
     */
    public void setTypeBeanList(List<OrderFilterTypeBean> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        List<FilterBean> listFilterBean = new ArrayList<>();
        for (OrderFilterTypeBean bean : list) {
            listFilterBean.add(new FilterBean(bean.num, bean.searchType));
        }
        typeFilter.addAll(listFilterBean);
        buildTypeTags();
    }

    /**
     * The listener and the visible tag group are set even when anchor is null, but nothing is
     * shown then.
     */
    public void show(View anchor, int screenHeight, OrderFliterPopupWindow.OnFilterListener filterListener, boolean typeOrder) {
        this.filterListener = filterListener;
        toggleStatusTabs(typeOrder);
        if (anchor == null) {
            return;
        }
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // E.g. a screen height of 1920 with the anchor at y 300 and 120 tall gives a 1500-high
        // popup placed at y 420.
        popupHeight = screenHeight - (location[1] + anchor.getMeasuredHeight());
        setHeight(popupHeight);
        showAtLocation(anchor, Gravity.TOP, 0, location[1] + anchor.getMeasuredHeight());
    }

    private void applyTagStyle(TextView textView, boolean selected) {
        int textColor = selected ? R.color.color_3E74CA
                : R.color.color_525975;
        int bg = selected ? R.drawable.bg_3e74ca_10_line_3e74ca_r_16
                : R.drawable.bg_f7f8fa_r_16;
        textView.setTextColor(ContextCompat.getColor(getContentView().getContext(), textColor));
        textView.setBackgroundResource(bg);
    }

    /**
     * viewStatus is a list position in statusFilter, not a FilterBean id.
     */
    private void changeStatus(int viewStatus) {
        statusFilter.changeViewStatus(viewStatus);
        updateStatusViews();
    }

    /**
     * typeOrder shows the status row and hides the type tags; false does the reverse.
     */
    private void toggleStatusTabs(boolean typeOrder) {
        statusLayout.setVisibility(typeOrder ? View.VISIBLE : View.GONE);
        typeTags.setVisibility(typeOrder ? View.GONE : View.VISIBLE);
    }

    /**
     * Rebuilds from scratch so repeated calls do not stack old tags.
     */
    private void buildTypeTags() {
        if (typeFilter.size() == 0 || typeTags == null) {
            return;
        }
        typeTags.removeAllViews();
        Context c     = typeTags.getContext();
        int screen = AppUtils.getScreenWidth(c);
        // Four tags share the width left after 56dp; if dp(56) gives 168 on a 1080-pixel screen,
        // each tag is 228 wide.
        int w = (screen - ViewUtils.dp(56)) / 4;
        int h      = ViewUtils.dp(32);
        int    index = 0;
        for (FilterBean filterBean : typeFilter.getList()) {
            View     item = ViewUtils.inflate(c, R.layout.view_order_type);
            TextView view = item.findViewById(R.id.tv_text);
            view.setText(filterBean.getName());
            // The list position stored here is what the click handler reads back.
            view.setTag(index);
            // The initial highlight comes from an id of 0, not from the selection state; later
            // clicks restyle through updateTypeViews.
            view.setTextColor(ContextCompat.getColor(c, filterBean.getId() == 0 ? R.color.color_3E74CA : R.color.color_525975));
            view.setBackgroundResource(filterBean.getId() == 0 ? R.drawable.bg_3e74ca_10_line_3e74ca_r_16 : R.drawable.bg_f7f8fa_r_16);
            view.setGravity(Gravity.CENTER);
            view.setMaxLines(1);
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setOnClickListener(v -> {
                if (v.getTag() instanceof Integer) {
                    int position = (int) v.getTag();
                    // Position 0 acts as the "all" tag; any other position is toggled through
                    // changeViewStatus.
                    if (position == 0) {
                        typeFilter.selectStatusAll();
                    } else {
                        typeFilter.changeViewStatus(position);
                    }
                    updateTypeViews();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // The fixed size goes on the inner TextView; the inflated item is added as is.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, h);
            view.setLayoutParams(params);
            typeTags.addView(item);
            index++;
        }
    }


    public interface OnFilterListener {
        /**
         * @param types  订单类型
         * @param status 订单状态
         */
        void getFilter(String types, String status);
    }
}
