/*
 * Shows a bottom-anchored, full-width dialog that lists items of type T, each drawn as a centred
 * line of text, and reports the tapped item to a listener. Subclasses supply the rows through
 * provideList and each row's label through provideText. The listener comes either from the host
 * context in onAttach or from setOnSelectedItemListener. Tapping a row or the cancel view closes
 * the dialog. Lifecycle callbacks are also forwarded to the Sensors Data tracking helpers.
 */
package com.ixratia.investment.module.common.projectBase;

import com.orhanobut.logger.Logger;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.ixratia.investment.R;
import com.ixratia.investment.base.ObjectListAdapter;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public abstract class BaseListDialogFragment<T> extends DialogFragment {
    protected static final String extraKey = "extra_string";
    private ListView listView;
    private ObjectListAdapter<T> adapter;

    /**
     * Runs once the dialog exists, so its window can be laid out: anchored at the bottom, full
     * width, with height fitted to the content. A dialog without a window keeps its default
     * layout.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (null != getDialog().getWindow()) {
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getDialog().getWindow().setAttributes(params);
        }
    }

    private ListItemListener listener;

    /**
     * The host context is cast to ListItemListener. If the host does not implement it, the cast
     * fails before the assignment, so the error is only logged and listener keeps any value it
     * already had, such as one given earlier through setOnSelectedItemListener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            this.listener = (ListItemListener) context;
        } catch (Exception e) {
            Logger.e(e.toString());
        }
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }

    /**
     * The style must be set before super builds the dialog, or the no-title BottomDialog theme
     * would not reach it.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_common_list, container, false);
        listView = (ListView) rootView.findViewById(R.id.listView);
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The callback is skipped when the item or the listener is null, but the dialog closes
        // either way. dismissAllowingStateLoss avoids the exception a plain dismiss throws after
        // the host has saved its state.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Object item = parent.getAdapter().getItem(position);
            if(item != null) {
                if(listener != null) {
                    this.listener.onItemSelected((T) item);
                }
            }
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        });
        return rootView;
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is built once per fragment instance and reused if the view is recreated,
        // while its list is reloaded from provideList every time.
        if (adapter == null) {
            adapter = new ObjectListAdapter<T>(null, getContext()) {

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    Context context = parent.getContext();
                    TextView textView = new TextView(context);
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextSize(20);
                    textView.setTextColor(Color.BLACK);
                    textView.setPadding(0, ViewUtils.dp(15), 0, ViewUtils.dp(15));
                    T item = items.get(position);
                    textView.setText(provideText(item));
                    return textView;
                }
            };
        }
        adapter.setList(provideList());
        listView.setAdapter(adapter);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    public abstract List<T> provideList();
    public abstract String provideText(T item);

    /**
     * This can replace a listener set in onAttach. A later onAttach with a host that implements
     * ListItemListener overwrites it in turn.
     */
    public void setOnSelectedItemListener(ListItemListener listItemListener) {
        this.listener = listItemListener;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    public interface ListItemListener<T> {
        void onItemSelected(T item);
    }
}
