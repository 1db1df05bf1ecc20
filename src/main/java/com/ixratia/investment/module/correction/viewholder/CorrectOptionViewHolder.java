/*
 * Shows one selectable option as a checkbox whose checked state lives in a SparseBooleanArray
 * keyed by option index. The holder keeps the array instance passed to the constructor, so every
 * holder given that same array shares it. Each check or uncheck updates the bean and the array,
 * then reports how many options are selected.
 */
package com.ixratia.investment.module.correction.viewholder;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.OptionBean;
import com.ixratia.investment.module.correction.adapter.CorrectOptionAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CorrectOptionViewHolder extends BaseLayoutViewHolder<OptionBean> {

    @BindView(R.id.cb_option)
    CheckBox cbOption;
    private CorrectOptionAdapter.OptionChangeListener checkListener;
    private SparseBooleanArray selectedOptions;

    public CorrectOptionViewHolder(Context context, ViewGroup parent, CorrectOptionAdapter.OptionChangeListener listener
            , SparseBooleanArray sparseArray) {
        super(context, R.layout.correct_option_view_holder, parent);
        this.checkListener = listener;
        this.selectedOptions = sparseArray;
    }

    /**
     * The tag holds the bean from the latest bind, so the handler always updates the option
     * currently shown.
     */
    private CompoundButton.OnCheckedChangeListener changeListener = (buttonView, isChecked) -> {
        OptionBean option = (OptionBean) buttonView.getTag();
        option.setSelected(isChecked);
        if (isChecked) {
            selectedOptions.put(option.getIndex(), true);
        } else {
            // Removing the key instead of storing false keeps size() equal to the number of
            // checked options; checking indices 2 and 5 reports 2, and unchecking 5 then reports
            // 1.
            selectedOptions.delete(option.getIndex());
        }
        checkListener.onChange(selectedOptions.size());
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    };

    @Override
    public void bind(OptionBean data) {
        if (data != null) {
            cbOption.setText(data.getName());
            cbOption.setTag(data);
            // An index absent from the array reads as false, so unselected options show unchecked.
            // The tag is already updated above, so if a listener left from an earlier bind fires
            // here, it acts on this option with a value that already matches the array.
            cbOption.setChecked(selectedOptions.get(data.getIndex()));
            cbOption.setOnCheckedChangeListener(changeListener);
        }
    }

}
