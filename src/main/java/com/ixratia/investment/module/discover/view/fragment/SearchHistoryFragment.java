/*
 * Shows past search keys as a list with a clear row at the end, and keeps the keys in preferences
 * between views. initView builds the adapter and loads the saved JSON array into the shared
 * history list. saveKey moves a key to the front or inserts it there, and onDestroyView writes the
 * list back as JSON. The clear row empties both the list and the stored value, and a tap on a key
 * passes its tag text to the hosting activity through SearchKeyCallback.
 */
package com.ixratia.investment.module.discover.view.fragment;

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
import com.ixratia.investment.module.discover.view.adapter.viewholder.SearchHistoryViewHolder;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.LogUtils;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史界面
 */
public class SearchHistoryFragment extends BaseFragment implements View.OnClickListener {

    public static final String TAG = SearchHistoryFragment.class.getName();

    @BindView(R.id.search_key) RecyclerView search_key;

    SearchHistoryAdapter adapter;

    SearchKeyCallback callback;

    /**
     * The fragment and the inner adapter share this list, and the adapter reads it directly. The
     * newest key comes first.
     */
    List<String> history = new ArrayList<>();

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
        String json = PreferenceHelper.get().get("history", "");
        // Parsed entries are appended to the field rather than replacing it. A missing or empty
        // stored value leaves the field unchanged.
        List<String> history = null;
        if (!CollectionUtils.isEmpty(json))
            history = JsonUtils.parseArray(json);
        if (history != null)
            this.history.addAll(history);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The cast fails when the activity does not implement SearchKeyCallback. The error is
            // only logged, and callback stays null.
            callback = (SearchKeyCallback) activity;
        } catch (Exception e) {
            LogUtils.e("activity is not SearchKeyCallback");
        }
    }

    @Override
    public void onDestroyView() {
        // Writing the list here stores the latest order, including keys added by saveKey.
        PreferenceHelper.get().put("history", JsonUtils.toJson(history)).commit();
        super.onDestroyView();
    }

    public void saveKey(String key) {
        // For example, history [a, b, c] with key c becomes [c, a, b], and a new key d then gives
        // [d, c, a, b]. A key already present is moved, not added a second time.
        for (int i = 0; i < history.size(); i++) {
            if (history.get(i).equals(key)) {
                history.remove(i);
                history.add(0, key);
                // adapter stays null until initView runs, so a key saved before then only changes
                // the list.
                if (adapter != null)
                    adapter.saveKey();
                return;
            }
        }
        history.add(0, key);
        if (adapter != null)
            adapter.saveKey();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_item_clear:
                adapter.clear();
                break;
            case R.id.search_item:
                callback.setEditText((String) v.getTag());
                break;
        }
    }

    private class SearchHistoryAdapter extends BaseRecyclerAdapter<String> {

        public SearchHistoryAdapter(Context context, View.OnClickListener listener) {
            super(context);
            this.clickListener = listener;
        }

        public void saveKey() {
            notifyDataSetChanged();
        }

        @Override
        public BaseViewHolder<String> onCreateViewHolder(ViewGroup parent, int viewType) {
            BaseViewHolder<String> holder = null;
            switch (viewType) {
                case 1:
                    holder = new SearchHistoryViewHolder(
                            ViewUtils.inflate(parent.getContext(), R.layout.item_search_history, parent), clickListener);
                    break;
                case 0:
                    holder = new ClearHistoryViewHolder(
                            ViewUtils.inflate(parent.getContext(), R.layout.item_search_history_clear, parent), clickListener);
                    break;
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(BaseLayoutViewHolder<String> holder, int position) {
            // The last position is the clear row, which has no history entry to bind.
            if (getItemViewType(position) != 0) {
                holder.bind(history.get(position));
            }
        }

        @Override
        public int getItemViewType(int position) {
            // The position equal to the history size is the extra clear row, of type 0. With 3
            // keys, positions 0 to 2 are type 1 and position 3 is type 0.
            return position == history.size() ? 0 : 1;
        }

        @Override
        public int getItemCount() {
            // An empty history shows no rows at all, not even the clear row. Otherwise one extra
            // row is added for it.
            return history == null || history.size() == 0 ? 0 : history.size() + 1;
        }

        @Override
        public void clear() {
            history.clear();
            notifyDataSetChanged();
            // Storing an empty string matches the empty default that initHistory checks, so no
            // keys are reloaded later.
            PreferenceHelper.get().put("history", "").commit();
        }
    }
}
