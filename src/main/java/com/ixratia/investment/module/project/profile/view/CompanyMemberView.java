/*
 * Shows the team member list: a fixed title, a vertical RecyclerView backed by
 * CompanyMemberAdapter, an always-visible error text and a bottom line. Data arrives through
 * setMemberData, which replaces the adapter's rows. Taps on an item's child views are routed by
 * view id to one of two optional callbacks set by the owner: the chat button goes to the chat
 * listener, and the row root goes to the root listener after the row is marked browsed. The owner
 * toggles the bottom line with showBottomLine.
 */
package com.ixratia.investment.module.project.profile.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.ListDividerDecoration;
import com.ixratia.investment.bean.ProjectCollectUserBean;
import com.ixratia.investment.module.project.adapter.CompanyMemberAdapter;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;

import java.util.List;

/**
 * 项目详情 - 团队信息
 */
public class CompanyMemberView extends RelativeLayout {

    private Context context;

    private CompanyMemberAdapter adapter;
    private RecyclerView rvMembers;
    private TextView titleText;
    private View lineBottomView;
    private TextView errorText;
    /**
     * Handed to the error text in initView; only the constructor that takes a listener sets it,
     * and it must do so before initView runs.
     */
    private View.OnClickListener clickListener;

    /**
     * Both callbacks are optional; taps are dropped while they are null.
     */
    private OnMemberChatClickListener chatClickListener;
    private OnMemberRootClickListener rootClickListener;

    public CompanyMemberView(Context context, View.OnClickListener clickListener) {
        super(context);
        this.context = context;
        this.clickListener = clickListener;
        initView(context, null);
    }

    public CompanyMemberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context, attrs);
    }

    public CompanyMemberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView(Context context, AttributeSet attrs) {
        inflate(context, R.layout.layout_company_info_list_container, this);

        rvMembers = findViewById(R.id.rc_list);
        titleText = findViewById(R.id.tv_title);
        errorText = findViewById(R.id.tv_error);
        errorText.setVisibility(VISIBLE);
        lineBottomView = findViewById(R.id.line_bottom_view);

        titleText.setText("团队信息");
        errorText.setOnClickListener(clickListener);

        // Starts with no data; rows appear once setMemberData supplies a list.
        adapter = new CompanyMemberAdapter(context, null);
        rvMembers.addItemDecoration(new ListDividerDecoration(context, LinearLayoutManager.VERTICAL,
            ViewUtils.dip2px(context, 0.25f), ViewUtils.getColor(R.color.black_alpha_10),
            ViewUtils.dip2px(context, 68f)));
        rvMembers.setLayoutManager(new WrapContentLinearLayoutManager(context,
            LinearLayoutManager.VERTICAL, false));
        rvMembers.setAdapter(adapter);
        // The lambda's adapter parameter shadows the field, so the body reaches the field through
        // this.adapter.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_chat) {
                // The chat tap is forwarded without checking that the row has an item.
                if (chatClickListener != null) {
                    chatClickListener.onChatClick(view);
                }
            } else if (view.getId() == R.id.members_item_root_view) {
                // When no root listener is set or the position has no item, the tap is ignored
                // entirely and the browsed flag stays as it was.
                if (rootClickListener != null && this.adapter != null
                    && this.adapter.getItem(position) != null) {
                    // mark the member as browsed once and refresh only that flag
                    if (!this.adapter.getItem(position).hasBrowsed) {
                        this.adapter.getItem(position).hasBrowsed = true;
                        CompanyMemberView.this.adapter.notifyItemChanged(position, "hasBrowsed");
                    }
                    rootClickListener.onMemberRootClick(view);
                }
            }
        });
    }

    /**
     * Replaces the current rows rather than appending to them.
     */
    public void setMemberData(List<ProjectCollectUserBean> collegeDomesticDataList) {
        adapter.setNewData(collegeDomesticDataList);
    }

    public void setOnMemberChatClickListener(OnMemberChatClickListener clickListener) {
        chatClickListener = clickListener;
    }

    public void setOnMemberRootClickListener(OnMemberRootClickListener clickListener) {
        rootClickListener = clickListener;
    }

    public void showBottomLine(boolean show) {
        lineBottomView.setVisibility(show ? VISIBLE : GONE);
    }

    public interface OnMemberChatClickListener {
        void onChatClick(View view);
    }

    public interface OnMemberRootClickListener {
        void onMemberRootClick(View view);
    }
}
