/*
 * Shows a company's album entries in a two-column grid. Each constructor stores the context,
 * inflates the container layout, binds rvAlbum through ButterKnife and then builds the adapter, so
 * the adapter exists before any public method runs. Callers fill the grid with setData, either
 * replacing or appending. setClean2Data trims the shown list to its first two entries, and
 * setFirstMoreData appends entries from index 2 onward. Tapping an entry opens a web page for that
 * album id.
 */
package com.ixratia.investment.module.project.profile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.bean.AlbumBean;
import com.ixratia.investment.module.project.profile.view.adapter.ProjectAlbumAdapter;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class CompanyAlbumView extends LinearLayout {

    @BindView(R.id.rc_list)
    RecyclerView rvAlbum;

    private Context context;
    private ProjectAlbumAdapter adapter;

    public CompanyAlbumView(Context context) {
        super(context);
        this.context = context;
        initLayout(context, null);
    }

    public CompanyAlbumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initLayout(context, attrs);
    }

    public CompanyAlbumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initLayout(context, attrs);
    }

    public CompanyAlbumView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initLayout(context, attrs);
    }

    private void initLayout(Context context, AttributeSet attrs) {
        inflate(context, R.layout.layout_company_info_list_container, this);
        ButterKnife.bind(this);
        initRecyclerView();
    }

    /**
     * Returns 0 only while the adapter has not been created yet.
     */
    public int getDataSize() {
        return adapter != null ? adapter.getData().size() : 0;
    }

    public void setClean2Data() {
        // Lists of two or fewer entries stay as they are; for example, five entries become the
        // first two.
        if (adapter.getData().size() > 2) {
            adapter.setNewData(adapter.getData().subList(0, 2));
        }
    }

    /**
     * @param isClear true 替换现有数据, false 追加
     */
    public void setData(List<AlbumBean.ListBean> list, boolean isClear) {
        if (isClear) {
            adapter.setNewData(list);
        }else {
            adapter.addData(list);
        }
    }
    public void setFirstMoreData(List<AlbumBean.ListBean> list) {
        // The list needs at least two entries, or subList throws IndexOutOfBoundsException. With
        // five entries, indices 2 to 4 are appended.
        adapter.addData(list.subList(2, list.size()));
    }

    private void initRecyclerView() {
        // 8dp padding on the left and right and 16dp at the bottom, with none at the top.
        rvAlbum.setPadding(ViewUtils.dp(8),
                0, ViewUtils.dp(8),
                ViewUtils.dp(16));
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        rvAlbum.setLayoutManager(layoutManager);
        adapter = new ProjectAlbumAdapter(new ArrayList<>());
        rvAlbum.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            AlbumBean.ListBean item = (AlbumBean.ListBean) adapter.getItem(position);
            if (context != null) {
                // The page address is ALBUM_DETAIL_URL with the item id appended directly.
                context.startActivity(WebViewActivity.getActivityIntent(getContext(), AppConstants.ALBUM_DETAIL_URL +
                        item.getId()));
            }
        });
    }
}
