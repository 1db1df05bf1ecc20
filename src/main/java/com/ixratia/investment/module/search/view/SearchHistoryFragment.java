/*
 * Keeps past search keys in memory, newest first, and shows them in a RecyclerView whose extra
 * last row clears them all. On view creation the keys are read from the "history" preference as a
 * JSON string array and reversed. On view destruction they are reversed back to oldest-first and
 * written out. Row clicks go to the host activity through SearchKeyCallback, while the activity
 * calls saveKey to put a key at the front.
 */
package com.ixratia.investment.module.search.view;

import android.app.Activity;
import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseFragment;
import com.ixratia.investment.base.BaseRecyclerAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.callback.SearchKeyCallback;
import com.ixratia.investment.module.search.view.adapter.viewholder.ClearHistoryViewHolder;
import com.ixratia.investment.module.search.view.adapter.viewholder.SearchHistoryViewHolder;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchHistoryFragment extends BaseFragment implements View.OnClickListener {
    /**
     * The class name doubles as tag so the activity can both find and instantiate this fragment
     * from it.
     */
    public static final String HISTORY_TAG = SearchHistoryFragment.class.getName();
    @BindView(R.id.search_key)
    RecyclerView search_key;
    @BindView(R.id.tv_search)
    View tv_search;
    SearchHistoryAdapter adapter;
    /**
     * The inner adapter reads this list directly instead of its own data; index 0 is the newest
     * key.
     */
    List<String> history = new ArrayList<>();

    SearchKeyCallback keyCallback;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_search_history;
    }

    @Override
    protected void initView() {
        adapter = new SearchHistoryAdapter(getActivity(), this);
        search_key.setLayoutManager(new LinearLayoutManager(getActivity()));
        search_key.setAdapter(adapter);
        initHistory();
    }

    public void initHistory() {
        // When the stored string is empty nothing is parsed and local stays null.
        String store = PreferenceHelper.get().get("history", "");
        List<String> local = null;
        if (!CollectionUtils.isEmpty(store)) {
            local = JsonUtils.parseStringArray(store);
        }
        if (local != null) {
            // stored oldest first, shown newest first
            Collections.reverse(local);
            history.addAll(local);
        }
        // The clear-all view shows only when at least one key was loaded.
        tv_search.setVisibility(local == null || local.size() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // If the activity does not implement SearchKeyCallback, the cast failure is only
            // logged and keyCallback stays null.
            keyCallback = (SearchKeyCallback) activity;
        } catch (Exception e) {
            com.orhanobut.logger.Logger.e("activity is not SearchKeyCallback");
        }
    }

    @Override
    public void onDestroyView() {
        // Reversing restores oldest-first order for storage; it also reorders the in-memory list
        // itself.
        if (history.size() > 0) {
            Collections.reverse(history);
        }
        PreferenceHelper.get().put("history", JsonUtils.toJson(history)).commit();
        super.onDestroyView();
    }

    public void saveKey(String key) {
        // Removing first keeps each key once: saving "a" into [b, a, c] gives [a, b, c].
        history.remove(key);
        history.add(0, key);
        // Before initView builds the adapter, the key is still added to the list but no refresh or
        // view update happens.
        if (adapter != null) {
            adapter.saveKey();
            tv_search.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Key rows carry their key as the view tag, which goes to the input through the callback.
        switch (v.getId()) {
            case R.id.search_item:
                keyCallback.setEditText((String) v.getTag());
                break;
            case R.id.search_item_clear:
                adapter.clear();
                tv_search.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Counts and binds from the fragment's history list, adding one trailing clear row.
     */
    private class SearchHistoryAdapter extends BaseRecyclerAdapter<String> {

        public SearchHistoryAdapter(Context context, View.OnClickListener clickListener) {
            super(context);
            this.clickListener = clickListener;
        }

        public void saveKey() {
            notifyDataSetChanged();
        }

        @Override
        public BaseViewHolder<String> onCreateViewHolder(ViewGroup parent, int viewType) {
            BaseViewHolder<String> result = null;
            switch (viewType) {
                case 0:
                    result = new ClearHistoryViewHolder(ViewUtils.inflate(
                            parent.getContext(),R.layout.item_search_history_clear, parent), clickListener);
                    break;
                case 1:
                    result = new SearchHistoryViewHolder(ViewUtils.inflate(
                            parent.getContext(),R.layout.item_search_history, parent), clickListener);
                    break;
            }
            return result;
        }

        @Override
        public void onBindViewHolder(BaseLayoutViewHolder<String> holder, int position) {
            // The clear row has nothing to bind.
            if (getItemViewType(position) != 0) {
                holder.bind(history.get(position));
            }
        }

        // the last row is the "clear history" item
        @Override
        public int getItemViewType(int position) {
            // With 3 keys, positions 0 to 2 are key rows (type 1) and position 3 is the clear row
            // (type 0).
            return position == history.size() ? 0 : 1;
        }

        @Override
        public int getItemCount() {
            // An empty list shows no rows at all, not even the clear row.
            return history == null || history.size() == 0 ? 0 : history.size() + 1;
        }

        @Override
        public void clear() {
            // Empties memory, refreshes, and overwrites the stored value at once rather than
            // waiting for onDestroyView.
            history.clear();
            notifyDataSetChanged();
            PreferenceHelper.get().put("history", "").commit();
        }
    }
}
