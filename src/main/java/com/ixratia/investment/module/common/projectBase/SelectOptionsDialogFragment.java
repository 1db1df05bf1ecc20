/*
 * Shows a titled, bottom-anchored list of options of type T, marks the ones a subclass reports as
 * selected, and hands the tapped option to a listener before closing. Subclasses supply the title,
 * the rows, each row's label and the selected test. Rows come from item_select_options and are
 * recycled through OptionViewHolder. The listener is taken from the host context in onAttach or
 * set with setOnSelectedItemListener. Lifecycle calls are forwarded to the Sensors Data helpers.
 */
package com.ixratia.investment.module.common.projectBase;

import com.orhanobut.logger.Logger;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.ixratia.investment.R;
import com.ixratia.investment.base.ObjectListAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public abstract class SelectOptionsDialogFragment<T> extends DialogFragment {
    protected static final String extraKey = "extra_string";
    private ListView listView;
    private ObjectListAdapter<T> adapter;

    /**
     * Applied once the dialog window exists: anchored at the bottom, full width, with height
     * wrapping the content.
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

    private OptionSelectedListener listener;

    /**
     * A host that does not implement OptionSelectedListener causes only a logged
     * ClassCastException, and listener keeps any value set before.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            this.listener = (OptionSelectedListener) context;
        } catch (Exception e) {
            Logger.e(e.toString());
        }
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }

    /**
     * setStyle has to come before super.onCreateDialog for the no-title BottomDialog theme to
     * apply.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_select_options, container, false);
        TextView titleTv = rootView.findViewById(R.id.tv_title);
        listView = (ListView) rootView.findViewById(R.id.listView);
        // getTitle is read only here, so a changed title shows only when the view is recreated.
        titleTv.setText(getTitle());
        // The option is passed on only when both it and listener are non-null, but the dialog
        // closes on any tap. The state-loss variant of dismiss avoids a throw if the host has
        // already saved its state.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Object item = parent.getAdapter().getItem(position);
            if (item != null) {
                if (listener != null) {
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
        // One adapter lives for the whole fragment instance. Each new view reloads the list from
        // provideList, so the options and their marks follow the subclass's current data.
        if (adapter == null) {
            adapter = new ObjectListAdapter<T>(null, getContext()) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    OptionViewHolder holder;
                    // A new row inflates the layout and stores its two views in a holder tag, and
                    // a recycled row reuses them. That is why both branches below set the colour
                    // and the icon's visibility; otherwise a row could keep the mark of the option
                    // it showed before.
                    if (convertView == null) {
                        holder = new OptionViewHolder();
                        convertView = LayoutInflater.from(context).inflate(R.layout.item_select_options, null);
                        holder.textView = convertView.findViewById(R.id.tv_content);
                        holder.checkIcon = convertView.findViewById(R.id.iv_select);
                        convertView.setTag(holder);
                    } else {
                        holder = (OptionViewHolder) convertView.getTag();
                    }
                    T item = items.get(position);
                    // Selected rows get color_3E74CA text and a visible check icon. The rest get
                    // color_525975 and a GONE icon, which takes no space.
                    if (selectIdentify(item)) {
                        holder.textView.setTextColor(ContextCompat.getColor(context, R.color.color_3E74CA));
                        holder.checkIcon.setVisibility(View.VISIBLE);
                    } else {
                        holder.textView.setTextColor(ContextCompat.getColor(context, R.color.color_525975));
                        holder.checkIcon.setVisibility(View.GONE);
                    }
                    holder.textView.setText(provideText(item));
                    return convertView;
                }
            };
        }
        adapter.setList(provideList());
        listView.setAdapter(adapter);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    public abstract String getTitle();

    public abstract List<T> provideList();

    public abstract String provideText(T item);

    public abstract boolean selectIdentify(T item);

    public void setOnSelectedItemListener(OptionSelectedListener listItemListener) {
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

    public interface OptionSelectedListener<T> {
        void onItemSelected(T item);
    }

    /**
     * Caches a row's label and check icon so that getView skips findViewById on recycled rows.
     */
    class OptionViewHolder {

        TextView textView;
        ImageView checkIcon;

    }
}
