/*
 * Shows a popup that slides up from the bottom with two four-column grids of InvestorNavBean
 * tracks. The first grid holds the user's own tracks, which can be tapped, dragged into a new
 * order, or removed in edit mode. The second holds further tracks, and tapping one adds it to the
 * own grid. Both lists are loaded from UserManager when the view is created. Each move between
 * them edits the lists here and then notifies the adapters. The editMode flag decides what a tap
 * in the own grid does, and refreshEditState and setEditMode keep the header texts and item icons
 * in line with it.
 */
package com.ixratia.investment.module.main.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.InvestorNavBean;
import com.ixratia.investment.module.filter.adapter.DragCallback;
import com.ixratia.investment.module.filter.adapter.SpacingItemDecoration;
import com.ixratia.investment.module.main.adapter.HomeTrackAdapter;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class HomeTrackPop extends BasePopupWindow {

    @BindView(R.id.toolbar_back)
    ImageView closeIv;
    @BindView(R.id.toolbar_title)
    TextView titleTv;
    @BindView(R.id.my_track_tip)
    TextView myTrackTipTv;
    @BindView(R.id.my_track_edit)
    TextView myTrackEdit;
    @BindView(R.id.rv_my_track_list)
    RecyclerView myTrackRv;
    @BindView(R.id.rv_more_track_list)
    RecyclerView moreTrackRv;
    private Context context;
    private HomeTrackAdapter myTrackAdapter;
    private HomeTrackAdapter moreTrackAdapter;
    /**
     * Loaded in onViewCreated and null before that, so the click handlers and setEditMode assume
     * the view has already been created.
     */
    private List<InvestorNavBean> myTrackBeans;
    private List<InvestorNavBean> moreTrackBeans;

    public void setCallBack(OnTrackDataClickListener callBack) {
        this.callBack = callBack;
    }

    /**
     * Receives the tapped own-grid bean when edit mode is off. It may stay null, and then a tap
     * only closes the popup.
     */
    private OnTrackDataClickListener callBack;


    /**
     * Starts false. A long press on an editable item sets it, and the edit text toggles it. While
     * it is true, a tap in the own grid moves the item out instead of reporting it.
     */
    private boolean editMode;
    private String url;

    /**
     * Builds the content from layout_home_track over a translucent black background and lets the
     * popup draw over the status bar.
     */
    public HomeTrackPop(Context context) {
        super(context);
        this.context = context;
        setContentView(createPopupById(R.layout.layout_home_track));
        setBackgroundColor(Color.parseColor("#33000000"));
        setOverlayStatusbarMode(268435456);
        setOverlayStatusbar(true);
    }

    /**
     * Clears newTab on every bean in UserManager's more list before closing. Nothing is reset when
     * isListEmpty reports that list empty.
     */
    @Override
    public void dismiss() {
        if (!AppUtils.isListEmpty(UserManager.getInstance().getMoreNavBeans())) {
            Stream.of(UserManager.getInstance().getMoreNavBeans()).forEach(new Consumer<InvestorNavBean>() {
                @Override
                public void accept(InvestorNavBean bean) {
                    bean.newTab = false;
                }
            });
        }
        super.dismiss();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View contentView) {
        super.onViewCreated(contentView);
        ButterKnife.bind(this, contentView);

        titleTv.setText("赛道");

        // Both grids start from UserManager's lists. The second adapter argument is false for the
        // own grid and true for the more grid.
        myTrackBeans = UserManager.getInstance().getCurrentNavBeans();
        moreTrackBeans = UserManager.getInstance().getMoreNavBeans();
        myTrackAdapter = new HomeTrackAdapter(myTrackBeans, false);
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        myTrackRv.setLayoutManager(manager);
        myTrackRv.setNestedScrollingEnabled(false);
        myTrackRv.addItemDecoration(new SpacingItemDecoration(4, ViewUtils.dp(10), false));
        myTrackRv.setHasFixedSize(true);
        myTrackRv.setAdapter(myTrackAdapter);
        // Dragging is wired only to the own grid, and DragCallback receives the same list
        // reference as its adapter.
        DragCallback dragCallback = new DragCallback(myTrackAdapter, myTrackBeans);
        ItemTouchHelper touchHelper = new ItemTouchHelper(dragCallback);
        touchHelper.attachToRecyclerView(myTrackRv);

        myTrackAdapter.setOnItemClickListener(new HomeTrackAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Outside edit mode a tap reports the bean and then closes the popup. The callback
                // runs before dismiss resets the newTab flags.
                if (!editMode) {
                    if(callBack!=null){
                        callBack.onClickTrackData(myTrackBeans.get(position));
                    }
                    dismiss();
                } else {
                    // In edit mode a tap moves an editable bean to the end of the more list. For
                    // example, with own list [A, B, C], tapping position 1 leaves [A, C] and
                    // appends B. Beans whose canEdit is false ignore the tap.
                    InvestorNavBean navBean = myTrackBeans.get(position);
                    if (!navBean.canEdit()) {
                        return;
                    }
                    moreTrackBeans.add(navBean);
                    // The bean is removed by index only after it has been read and appended, so
                    // position still points at it.
                    myTrackBeans.remove(position);
                    myTrackAdapter.notifyDataSetChanged();
                    moreTrackAdapter.notifyDataSetChanged();
                    // Only the more list is written back to UserManager here.
                    UserManager.getInstance().setMoreNavBeans(moreTrackBeans);
                }

            }

            @Override
            public void onItemLongClick(int position, BaseViewHolder viewHolder) {
                if (!myTrackBeans.get(position).canEdit()) {
                    return;
                }
                editMode = true;
                refreshEditState();
                setEditMode(true);
                touchHelper.startDrag(viewHolder);
            }
        });


        moreTrackAdapter = new HomeTrackAdapter(moreTrackBeans, true);
        moreTrackRv.setLayoutManager(new GridLayoutManager(context, 4));
        moreTrackRv.setNestedScrollingEnabled(false);
        moreTrackRv.addItemDecoration(new SpacingItemDecoration(4, ViewUtils.dp(10), false));
        moreTrackRv.setHasFixedSize(true);
        moreTrackRv.setAdapter(moreTrackAdapter);
        moreTrackAdapter.setOnItemClickListener(new HomeTrackAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A tap moves this bean to the end of the own list with newTab cleared. The more
                // grid is told about the single removal at position, while the own grid redraws
                // fully.
                InvestorNavBean investorNavBean = moreTrackBeans.get(position);
                investorNavBean.newTab = false;
                myTrackBeans.add(investorNavBean);
                moreTrackBeans.remove(position);
                moreTrackAdapter.notifyItemRemoved(position);
                myTrackAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongClick(int position, BaseViewHolder viewHolder) {

            }
        });

        closeIv.setOnClickListener(view -> dismiss());
        // Texts are refreshed before the edit icons are shown or hidden.
        myTrackEdit.setOnClickListener(view -> {
            editMode = !editMode;
            refreshEditState();
            setEditMode(editMode);
        });
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * When the own list is empty, both texts keep whatever they showed before.
     */
    private void refreshEditState() {
        if (!AppUtils.isListEmpty(myTrackBeans)) {
            myTrackEdit.setText(editMode ? "完成" : "编辑");
            myTrackTipTv.setText(editMode ? "拖拽可改变顺序" : "点击进入赛道");
        }
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
    }

    /**
     * Sets the adapter's edit flag, then shows or hides iv_edit directly on each child view
     * already on screen. Child i is paired with bean i. Beans that cannot be edited, and children
     * without iv_edit, are left unchanged.
     */
    private void setEditMode(boolean editMode) {
        myTrackAdapter.setEdit(editMode);
        int childCount = myTrackRv.getChildCount();
        for (int i = 0; i < childCount; i++) {
            InvestorNavBean bean = myTrackBeans.get(i);
            if(!bean.canEdit()){
                continue;
            }
            View childAt = myTrackRv.getChildAt(i);
            ImageView editIv = childAt.findViewById(R.id.iv_edit);
            if (editIv != null){
                editIv.setVisibility(editMode ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Implemented by the popup's owner to learn which of the own tracks was tapped.
     */
    public interface OnTrackDataClickListener{
        void onClickTrackData(InvestorNavBean item);
    }
}
