/*
 * Shows a centred dialog with a tip message above a vertical stack of option buttons, one per
 * TipDialogOperation. getInstance packs the text and the operation list into a Bundle, and the
 * overridden setArguments copies them straight back into fields that onCreateView later uses to
 * fill the layout. The listener passed to show(manager, listener) is stored first and then
 * attached to every option view as it is built. Each option view carries its list index as a tag,
 * so that one shared listener can work out which option was pressed. onActivityCreated then sizes
 * the window to 300dp wide with wrapped height.
 */
package com.ixratia.investment.module.common.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseDialogFragment;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ResourceUtils;

import java.io.Serializable;
import java.util.List;

/**
 * <p/>
 * 描述: 可自定义item的提示框
 */
public class TipDialog extends BaseDialogFragment {

    /**
     * Message text taken from the "tipStr" argument; null is shown as an empty string.
     */
    private String tipText;
    /**
     * Options taken from the "operations" argument. When this is null or empty, the container
     * keeps whatever children the layout itself declares.
     */
    private List<TipDialogOperation> operations;
    private TextView tipContent;
    private LinearLayout operationContainer;
    /**
     * One listener shared by all option views. createOptionView reads it when it builds each view,
     * so it has to be set before onCreateView runs. Options built while it is null get no click
     * handler.
     */
    private View.OnClickListener clickListener;

    /**
     * Builds one full-width, centred, 16sp option with 14dp vertical padding. The position sets
     * both the spacing and the tag: position 0 has no top margin, and positions 1, 2 and so on
     * each get 8dp above them.
     */
    private TextView createOptionView(String optionStr, int background, int textColor, int position) {
        TextView optionView = new TextView(getActivity());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (position > 0) {
            lp.topMargin = ResourceUtils.dp(8);
        }
        optionView.setLayoutParams(lp);
        optionView.setText(optionStr);
        optionView.setTextSize(16);
        // textColor is a color resource id, resolved here, not an ARGB value.
        optionView.setTextColor(ResourceUtils.getColor(textColor));
        optionView.setGravity(Gravity.CENTER);
        optionView.setBackgroundResource(background);
        optionView.setPadding(0, ResourceUtils.dp(14), 0, ResourceUtils.dp(14));
        // Stored as an Integer index into operations, so a shared listener can map a clicked view
        // back to its option.
        optionView.setTag(position);
        optionView.setOnClickListener(clickListener);
        return optionView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog or its window may not exist yet, so the size is applied only when both are
        // present.
        if (getDialog() != null && getDialog().getWindow() != null) {
            WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = ResourceUtils.dp(300);
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            getDialog().getWindow().setAttributes(lp);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_tip, container, false);
        tipContent = view.findViewById(R.id.tv_tip_content);
        tipContent.setText(tipText == null ? "" : tipText);

        operationContainer = view.findViewById(R.id.ll_operation);
        if (!AppUtils.isListEmpty(operations)) {
            // The layout's own children are cleared only when real options exist to replace them.
            operationContainer.removeAllViews();
            for (int i = 0; i < operations.size(); i++) {
                operationContainer.addView(createOptionView(operations.get(i).operationTitle, operations.get(i).operationBackground, operations.get(i).textColor, i));
            }
        }

        topAligned = false;
        fullScreen = true;
        return view;
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        // Overridden so the fields are filled the moment arguments are attached, before any view
        // is created.
        super.setArguments(args);
        if (args != null) {
            tipText = args.getString("tipStr");
            operations = (List<TipDialogOperation>) args.getSerializable("operations");
        }

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // The fragment is removed in a state-loss-tolerant transaction before it is shown. Any
            // exception is printed and swallowed, so a failed show leaves the dialog hidden
            // instead of crashing.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 此页面特有的显示方式，因为需要将点击事件传入
     */
    public void show(FragmentManager manager, View.OnClickListener listener) {
        // Stored before the early returns, so it is in place before show() leads to onCreateView.
        this.clickListener = listener;
        if (isShowing()) {
            return;
        }
        if (manager == null) {
            return;
        }
        // The dialog is only added when it is not already added, visible or being removed, so it
        // is never added twice.
        if (!isAdded() && !isVisible() && !isRemoving()) {
            show(manager, TipDialog.class.getName());
        }
    }

    public static TipDialog getInstance(String tip, List<TipDialogOperation> operationList) {
        TipDialog fragment = new TipDialog();
        Bundle bundle = new Bundle();
        bundle.putCharSequence("tipStr", tip);
        // The cast requires a Serializable list implementation such as ArrayList; any other list
        // type throws ClassCastException here.
        bundle.putSerializable("operations", (Serializable) operationList);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * One option's title, background drawable id and text color id. It is Serializable so that the
     * whole list can travel inside the fragment's Bundle.
     */
    public static class TipDialogOperation implements Serializable {
        private String operationTitle;
        private int operationBackground;//对应的操作条目背景色
        private int textColor; //文字颜色
        private int theme;  //主题

        /**
         * 初始化默认的item样式
         */
        public TipDialogOperation(String operationTitle, int theme) {
            this.operationTitle = operationTitle;
            this.theme = theme;
            // Theme 1 picks the first drawable and white text; every other theme value picks the
            // second drawable and the dark text color.
            operationBackground = theme == 1 ? R.drawable.bg_3e74ca_r_4 : R.drawable.bg_ffffff_s_1_r_4;
            textColor = theme == 1 ? R.color.white : R.color.color_2E3242;
        }

        /**
         * Takes explicit drawable and color resource ids; theme is left at 0 here.
         */
        public TipDialogOperation(String operationTitle, int background, int textColor) {
            this.operationTitle = operationTitle;
            this.operationBackground = background;
            this.textColor = textColor;
        }

        public int getOperationBackground() {
            return operationBackground;
        }

        public String getOperationTitle() {
            return operationTitle;
        }

        public int getTextColor() {
            return textColor;
        }

        public void setOperationBackground(int operationBackground) {
            this.operationBackground = operationBackground;
        }

        public void setOperationTitle(String operationTitle) {
            this.operationTitle = operationTitle;
        }

        public void setTextColor(int textColor) {
            this.textColor = textColor;
        }
    }
}
