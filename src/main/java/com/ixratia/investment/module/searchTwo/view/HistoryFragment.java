/*
 * Shows the current user's recent search terms, read from the local database, and hot search words
 * fetched from the server, each as a row of tag views in a flow layout. initView wires the clear
 * control to delete the user's history rows on an io thread and then hide the history section on
 * the main thread, and it requests hot words once. buildHisWords is public and nothing in this
 * fragment calls it, so the history section fills only when another class invokes it. Tapping any
 * tag records a tracking event and hands the trimmed text to the hosting SearchActivityTwo, so the
 * host must be that activity.
 */
package com.ixratia.investment.module.searchTwo.view;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BaseFragment;
import com.ixratia.investment.bean.SearchHistory;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.searchTwo.SearchActivityTwo;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.FlowLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HistoryFragment extends BaseFragment {

    @BindView(R.id.container_history) View container_history;
    @BindView(R.id.tags_history) FlowLayout tags_history;
    @BindView(R.id.tags_hot) FlowLayout tags_hot;
    @BindView(R.id.tv_hot) TextView tv_hot;
    @BindView(R.id.tv_clear) View tv_clear;

    public static HistoryFragment instance() {
        return new HistoryFragment();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_search_history_two;
    }

    @Override
    protected void initView() {
        // The chain lives until DESTROY. observeOn(io) moves the delete off the UI thread, and
        // observeOn(mainThread) brings the hiding back, since views may only be touched there. An
        // error from the delete ends the subscription, so later clicks on the clear control do
        // nothing.
        RxView.clicks(tv_clear)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(Schedulers.io())//在io线程执行删除
                .doOnNext(v -> deleteHistory(v))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> hideHistory(v), e -> logError(e));
        // Hot words load once per initView, whether or not any history exists.
        getHotWord();
    }

    /**
     * Removes every SearchHistory row whose uid column equals the current user id, so other users'
     * rows stay. The Void parameter only matches the item type of the click stream.
     */
    private static void deleteHistory(Void v) {
        //在io线程里执行删除数据库操作
        KrOrm.INSTANCE.deleteWhere(SearchHistory.class, "uid", new String[]{UserManager.getInstance().getUserId()});
    }

    /**
     * Hides both the outer container and the flow layout, the same pair showHistory hides for an
     * empty list.
     */
    private void hideHistory(Void v) {
        container_history.setVisibility(View.GONE);
        tags_history.setVisibility(View.GONE);
    }

    static void logError(Throwable e) {
        com.orhanobut.logger.Logger.e(e.toString());
    }

    /**
     * 1. 查询数据库,返回集合
     * 2. 展示控件
     */
    public void buildHisWords() {
        if (!isAdded()) return;//fragment还没add到activity里面时不查询数据库
        // just(null) emits one trigger item, and map swaps it for the query result on the thread
        // chosen by RxSchedulers.switchSchedulers.
        Observable.just(null)
                .map(o -> queryHistory(o))
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(list -> showHistory(list), e -> onHistoryError(e));
    }


    /**
     * Returns at most 15 rows for the current user, newest time first, because limit(0, 15) means
     * offset 0 and count 15. The list is raw, so showHistory casts each element to SearchHistory.
     */
    private static ArrayList queryHistory(Object o) {
        return KrOrm.INSTANCE.liteOrm().query(new QueryBuilder(SearchHistory.class)
                .whereEquals("uid", UserManager.getInstance().getUserId())
                .appendOrderDescBy("time")
                .distinct(true)
                .limit(0, 15));
    }

    private void showHistory(ArrayList list) {
        // Old tags are cleared first so that repeated calls do not stack duplicates.
        tags_history.removeAllViews();
        if (CollectionUtils.isEmpty(list)) {
            container_history.setVisibility(View.GONE);
            tags_history.setVisibility(View.GONE);
        } else {
            container_history.setVisibility(View.VISIBLE);
            tags_history.setVisibility(View.VISIBLE);
            for (Object o : list) {
                SearchHistory history = (SearchHistory) o;
                TextView tv = new TextView(context);
                tv.setText(history.tag);
                tv.setTextColor(ViewUtils.getColor(R.color.black_5a626d));
                tv.setTextSize(14);
                tv.setBackgroundDrawable(ViewUtils.getDrawable(context, R.drawable.rect_radius_f5f5f5));
                tv.setPadding(ViewUtils.dp(16), ViewUtils.dp(5), ViewUtils.dp(16), ViewUtils.dp(5));
                // The plain view tag holds the history text. onTagClick reads it to tell a history
                // tag from a hot-word tag.
                tv.setTag(history.tag);
                bindClick(tv);
                tags_history.addView(tv);
            }
        }
    }

    /**
     * If the query fails, the error is logged and the whole history section is hidden rather than
     * left half-built.
     */
    void onHistoryError(Throwable e) {
        com.orhanobut.logger.Logger.e(e.toString());
        container_history.setVisibility(View.GONE);
        tags_history.setVisibility(View.GONE);
    }

    /**
     * Shared by history and hot-word tags, so both kinds go through the same onTagClick.
     */
    private void bindClick(TextView tv) {
        tv.setOnClickListener(v -> {
            onTagClick(tv, v);
        });
    }

    /**
     * Hot-word tags keep their text under key R.id.tv_name and are checked first, and history tags
     * keep it as the plain tag. The search text itself comes from the TextView and is trimmed, so
     * " fund " becomes "fund". The casts throw ClassCastException if the context is not a
     * SearchActivityTwo.
     */
    private void onTagClick(TextView tv, View v) {
        if (v.getTag(R.id.tv_name) instanceof String) {
            TrackHelper.searchHotWords((String) v.getTag(R.id.tv_name));
        } else if (v.getTag() instanceof String) {
            TrackHelper.searchWords((String) v.getTag());
        }
        ((SearchActivityTwo) context).toSearchOne(tv.getText().toString().trim());
        ((SearchActivityTwo) context).def_list();
        ((SearchActivityTwo) context).saveWord(tv.getText().toString().trim());
    }

    /**
     * Bound to DESTROY_VIEW rather than DESTROY, so a response that arrives after the view is gone
     * is dropped. Errors are swallowed and leave the hot section as it was laid out.
     */
    public void getHotWord() {
        ApiFactory.getCompanyAPI().searchHotWords()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(response -> showHotWords(response), e -> ignoreError(e));

    }

    private static void ignoreError(Throwable e) {
    }

    private void showHotWords(ApiResponse response) {
        // A null response, null data or an empty array hides the label and the tags. Any other
        // data type makes the String[] cast throw. Old tags are removed only in the non-empty
        // branch.
        if (response == null || response.data == null || ((String[]) response.data).length <= 0) {
            tags_hot.setVisibility(View.GONE);
            tv_hot.setVisibility(View.GONE);
        } else {
            tags_hot.removeAllViews();
            tv_hot.setVisibility(View.VISIBLE);
            tags_hot.setVisibility(View.VISIBLE);
            for (String s : (String[]) response.data) {
                TextView tv = new TextView(context);
                tv.setText(s);
                tv.setTextColor(ViewUtils.getColor(R.color.black_5a626d));
                tv.setTextSize(14);
                tv.setBackgroundDrawable(ViewUtils.getDrawable(context, R.drawable.rect_radius_f5f5f5));
                tv.setPadding(ViewUtils.dp(16), ViewUtils.dp(5), ViewUtils.dp(16), ViewUtils.dp(5));
                // The id and the keyed tag mark this view as a hot word for onTagClick and its
                // tracking call.
                tv.setId(R.id.tv_name);
                tv.setTag(R.id.tv_name, s);
                bindClick(tv);
                tags_hot.addView(tv);
            }
        }

    }

}
