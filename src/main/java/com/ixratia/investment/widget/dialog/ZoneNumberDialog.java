/*
 * Lets the user pick a phone country or region code on a wheel and passes the chosen
 * ZoneNumberEntity to a listener. newInstance() stores the listener and the preselected number in
 * fields. onCreateView fills the wheel from ZoneNumberUtils.zoneNumberEntities() and scrolls it to
 * the matching entry. Each wheel selection updates selectedEntity, the OK button passes that value
 * to the listener, and both buttons dismiss the dialog. showDialog() adds the fragment through a
 * transaction rather than through show().
 */
package com.ixratia.investment.widget.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseDialogFragment;
import com.ixratia.investment.bean.ZoneNumberEntity;
import com.ixratia.investment.utils.ZoneNumberUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.wheel.TosAdapterView;
import com.ixratia.investment.widget.wheel.TosGallery;
import com.ixratia.investment.widget.wheel.WheelView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * =======================================
 *
 * <p> <span style="color: #333333;">国家和地区手机号选择弹窗 </span>
 *
 * <p>
 * =======================================
 */
public class ZoneNumberDialog extends BaseDialogFragment implements View.OnClickListener, TosAdapterView.OnItemSelectedListener {
    /**
     * Set by onItemSelected; it stays null until the wheel reports a selection.
     */
    ZoneNumberEntity selectedEntity;
    /**
     * Compared against String.valueOf(getNum()), so it must hold the digits alone, without a plus
     * sign, to match.
     */
    String selectedNumber;
    OnZoneSelectedListener listener;

    public interface OnZoneSelectedListener {
        void onItemClickListener(ZoneNumberEntity item);
    }

    private int getSelectedIndex() {
        // Returns the first position whose number, as a string, equals selectedNumber, or 0 when
        // none does or selectedNumber is null. For example, "1" matching the entry at position 4
        // gives 4.
        int index = 0;
        for (int i = 0, len = ZoneNumberUtils.zoneNumberEntities().size(); i < len; i++) {
            if (String.valueOf(ZoneNumberUtils.zoneNumberEntities().get(i).getNum()).equals(selectedNumber)) {
                index = i;
                break;
            }
        }
        return index;
    }

    public class ZoneNumberAdapter extends BaseAdapter {
        /**
         * The adapter keeps its own list, filled once at construction, so later changes to the
         * list from ZoneNumberUtils do not reach it.
         */
        List<ZoneNumberEntity> items = new ArrayList<>();

        public ZoneNumberAdapter() {
            items.addAll(ZoneNumberUtils.zoneNumberEntities());
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public ZoneNumberEntity getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView label;
            // New rows are plain TextViews that are full width and 25 dp high; recycled rows are
            // reused as they are.
            if (convertView == null) {
                convertView = new TextView(parent.getContext());
                convertView.setLayoutParams(new TosGallery.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dp(25)));
                label = ((TextView) convertView);
                label.setGravity(Gravity.CENTER);
                label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                label.setTextColor(Color.BLACK);
            } else {
                label = ((TextView) convertView);
            }
            if (position >= items.size()) {
                return label;
            }
            ZoneNumberEntity item = items.get(position);
            // The row text is getCountry_ch() followed by "(+", the number and ")"; for example, X
            // and 1 give "X(+1)".
            label.setText(item.getCountry_ch() + "(+" + item.getNum() + ")");
            // The resource color replaces the black default only while the fragment is added,
            // because getResources() needs an attached host.
            if (ZoneNumberDialog.this != null && ZoneNumberDialog.this.isAdded()) {
                label.setTextColor(getResources().getColor(R.color.t_c_black_505761));
            }
            return label;
        }
    }

    public static ZoneNumberDialog newInstance(OnZoneSelectedListener listener, String selectedNumber) {
        ZoneNumberDialog dialog = new ZoneNumberDialog();
        dialog.listener = listener;
        dialog.selectedNumber = selectedNumber;
        return dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only OK notifies the listener, passing selectedEntity as it is; cancel and OK both
        // dismiss, allowing state loss.
        if (v.getId() == R.id.ok && listener != null) {
            listener.onItemClickListener(selectedEntity);
        }
        dismissAllowingStateLoss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_zone_number, container, false);
        view.findViewById(R.id.cancel).setOnClickListener(this);
        view.findViewById(R.id.ok).setOnClickListener(this);
        WheelView numberView = ((WheelView) view.findViewById(R.id.number_view));
        numberView.setAdapter(new ZoneNumberAdapter());
        numberView.setOnItemSelectedListener(this);
        // Scrolls to the row from getSelectedIndex(), which is the first row when nothing matches.
        numberView.setSelection(getSelectedIndex());
        return view;
    }

    @Override
    public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
        selectedEntity = ((ZoneNumberEntity) parent.getAdapter().getItem(position));
    }

    @Override
    public void onNothingSelected(TosAdapterView<?> parent) {
    }

    public void showDialog(FragmentManager fragmentManager) {
        // Adds the fragment with a commit that tolerates saved state; fragmentManager must not be
        // null.
        fragmentManager.beginTransaction().add(this, ZoneNumberDialog.class.getName()).commitAllowingStateLoss();
    }
}
