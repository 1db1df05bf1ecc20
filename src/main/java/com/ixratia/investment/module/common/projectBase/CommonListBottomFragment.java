/*
 * Base dialog fragment that shows a full-width list anchored to the bottom of the screen, with a
 * cancel button, and reports the tapped item to a listener. Subclasses supply the items through
 * provideList and each row's label through provideText. onViewCreated feeds both into a lazily
 * built adapter that draws every row as a centered TextView. The listener is taken from the host
 * context in onAttach when the host implements OnItemSelectedListener, and
 * setOnSelectedItemListener can set one directly. A row tap or cancel dismisses the dialog,
 * allowing state loss.
 */
package com.ixratia.investment.module.common.projectBase;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.ObjectListAdapter;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

public abstract class CommonListBottomFragment<T> extends DialogFragment {

    /**
     * Can stay null when nothing implements or sets the listener; item taps then only dismiss the
     * dialog.
     */
    private OnItemSelectedListener<T> listener;
    private ListView listView;
    private ObjectListAdapter<T> adapter;

    protected static final String extraString = "extra_string";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast checks only the interface, not T. A host that is not a listener throws
        // ClassCastException, which is logged and keeps any listener set earlier. A host that is a
        // listener replaces a listener set before attach.
        try {
            listener = (OnItemSelectedListener<T>) context;
        } catch (Exception e) {
            com.orhanobut.logger.Logger.e(e.toString());
        }
    }

    public void setOnSelectedItemListener(OnItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style must be set before super builds the dialog so that the BottomDialog theme
        // applies to it.
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.dialog_common_list, container, false);
        listView = (ListView) inflate.findViewById(R.id.listView);
        inflate.findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
        listView.setOnItemClickListener(this::onItemClick);

        return inflate;
    }

    final void onCancelClick(View view) {
        // dismissAllowingStateLoss avoids the exception a plain dismiss would throw once the host
        // has saved its state.
        dismissAllowingStateLoss();
    }

    final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item comes from the adapter, so it matches the row shown. A null item is not
        // reported, but the dialog still closes.
        T item = (T) parent.getAdapter().getItem(position);
        if (item != null && listener != null) {
            listener.onItemSelected(item);
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is built once per fragment instance and reused across view recreation, but
        // provideList is called again every time the view is created.
        if (adapter == null) {
            adapter = new ObjectListAdapter<T>(null, getContext()) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    // Each row gets a new TextView and convertView is ignored; the 15dp top and
                    // bottom padding sets the row height around the 20sp text.
                    TextView textView = new TextView(parent.getContext());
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

    }

    public abstract List<T> provideList();

    public abstract String provideText(T t);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Window attributes are changed only after the dialog exists. BOTTOM gravity with
        // MATCH_PARENT width and WRAP_CONTENT height makes the list span the screen's bottom edge
        // at its natural height.
        if (getDialog().getWindow() != null) {
            WindowManager.LayoutParams params = getDialog().getWindow()
                    .getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            getDialog().getWindow().setAttributes(params);
        }
    }

    public interface OnItemSelectedListener<T> {
        void onItemSelected(T item);
    }

}
