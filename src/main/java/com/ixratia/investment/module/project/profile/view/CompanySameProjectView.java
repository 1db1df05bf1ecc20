/*
 * Shows a list of similar projects under a fixed title, with an always-visible error text and a
 * bottom line. Rows are held by CompanySameProjectAdapter: setSameProject replaces them,
 * addSameProject appends more, and removeData trims everything from a position to the end.
 * ButterKnife binds the title, error text and line, while the RecyclerView is found by id because
 * it carries no binding annotation.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.ListDividerDecoration;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.module.project.adapter.CompanySameProjectAdapter;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;

import java.util.List;

/**
 * 项目详情 - 类似项目
 */
public class CompanySameProjectView extends RelativeLayout {

  private Context context;

  private CompanySameProjectAdapter adapter;
  private RecyclerView rvList;
  @BindView(R.id.tv_title)
  TextView titleText;
  @BindView(R.id.tv_error)
  TextView tv_error;
  @BindView(R.id.line_bottom_view)
  View lineBottomView;

  /**
   * Passed to the error text in initView, so the constructor taking it assigns it before calling
   * initView; the XML constructors leave it null.
   */
  private View.OnClickListener clickListener;

  public CompanySameProjectView(Context context, View.OnClickListener clickListener) {
    super(context);
    this.context = context;
    this.clickListener = clickListener;
    initView(context, null);
  }

  public CompanySameProjectView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    initView(context, attrs);
  }

  public CompanySameProjectView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
    initView(context, attrs);
  }

  public CompanySameProjectView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    this.context = context;
    initView(context, attrs);
  }

  @SuppressLint("ClickableViewAccessibility")
  private void initView(Context context, AttributeSet attrs) {
    inflate(context, R.layout.layout_company_info_list_container, this);
    ButterKnife.bind(this);
    titleText.setText("类似项目");
    tv_error.setVisibility(VISIBLE);
    tv_error.setOnClickListener(clickListener);

    // Looked up by id after ButterKnife.bind, since the binding class does not set rvList.
    rvList = findViewById(R.id.rc_list);
    rvList.addItemDecoration(new ListDividerDecoration(context, LinearLayoutManager.VERTICAL,
        ViewUtils.dip2px(context, 0.25f), ViewUtils.getColor(R.color.black_alpha_10),
        ViewUtils.dip2px(context, 68f)));
    adapter = new CompanySameProjectAdapter(context, null);
    rvList.setLayoutManager(new WrapContentLinearLayoutManager(context,
        LinearLayoutManager.VERTICAL, false));
    rvList.setAdapter(adapter);
  }

  /**
   * Appends to the existing rows instead of replacing them.
   */
  public void addSameProject(List<JTTableData> collectionInfo) {
    adapter.addData(collectionInfo);
  }

  /**
   * Removes rows from startPosition to the end and notifies that range; for example, with 5 rows
   * and startPosition 2, count is 3 and rows 2 to 4 go. Nothing happens when startPosition is at
   * or past the row count.
   */
  public void removeData(int startPosition) {
    if (adapter.getData().size() > startPosition) {
      int count = adapter.getData().size() - startPosition;
      adapter.getData().subList(startPosition, adapter.getData().size()).clear();
      adapter.notifyItemRangeRemoved(startPosition, count);
    }
  }

  public void setSameProject(List<JTTableData> collectionInfo) {
    adapter.setNewData(collectionInfo);
  }

  public void showBottomLine(boolean show) {
    lineBottomView.setVisibility(show ? VISIBLE : GONE);
  }
}
