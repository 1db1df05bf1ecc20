/*
 * Shows a bottom popup for editing one finance amount with a currency choice and a unit choice,
 * then hands the edited VftypeBean back through the caller's click listener. The constructor
 * stores the bean and listener and inflates the layout. onViewCreated binds the views and, when a
 * bean was given, calls bindData to prefill the controls and wire the buttons. Saving builds a new
 * ValuationFinanceBean from the text and radio states and stores it on the shared vftypeBean. That
 * bean is then put on the save view's tag before the listener is called, so the caller reads the
 * result with getTag.
 */
package com.ixratia.investment.module.project.profile.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.ValuationFinanceBean;
import com.ixratia.investment.bean.VftypeBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import razerdp.basepopup.BasePopupWindow;

public class EditFinancePop extends BasePopupWindow {

    private Context context;
    private VftypeBean vftypeBean;
    private String typeDesc;
    private View.OnClickListener clickListener;

    @BindView(R.id.toolbar_title)
    TextView tv_title;
    @BindView(R.id.toolbar_back)
    TextView toolbar_back;
    @BindView(R.id.toolbar_save)
    TextView toolbar_save;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.rb_currency_cny)
    RadioButton rb_currency_cny;
    @BindView(R.id.rb_currency_usd)
    RadioButton rb_currency_usd;
    @BindView(R.id.rb_unit_w)
    RadioButton rb_unit_w;
    @BindView(R.id.rb_unit_y)
    RadioButton rb_unit_y;

    public EditFinancePop(Context context, VftypeBean vftypeBean, View.OnClickListener clickListener) {
        super(context);
        this.context = context;
        this.vftypeBean = vftypeBean;
        this.clickListener = clickListener;
        // typeDesc is copied once here, so later changes to the bean's typeDesc don't reach the
        // title.
        if (vftypeBean != null) typeDesc = vftypeBean.typeDesc;
        View view = createPopupById(R.layout.layout_project_edit_finance);
        setContentView(view);
        setBackgroundColor(Color.parseColor("#33000000"));
        setOverlayStatusbarMode(268435456);
        setOverlayStatusbar(true);
        setPopupGravity(Gravity.BOTTOM);
        setKeyboardAdaptive(true);
        setAutoShowKeyboard(et_input, true);
    }

    /**
     * Needs the views bound and vftypeBean non-null, which is why it is only called from
     * onViewCreated after ButterKnife.bind and the null check.
     */
    private void bindData() {
        tv_title.setText(TextUtils.isEmpty(typeDesc) ? "" : typeDesc);
        ValuationFinanceBean financeBean = vftypeBean.financeBean;
        if (financeBean != null) {
            // Key 1 selects CNY and any other value selects USD; the save handler writes back 1 or
            // 2 the same way, so the key round-trips.
            if (financeBean.getCurrencyKey() == 1) {
                rb_currency_cny.setChecked(true);
            } else {
                rb_currency_usd.setChecked(true);
            }
            if (vftypeBean.financeBean.getUnitKey() == 1) {
                rb_unit_w.setChecked(true);
            } else {
                rb_unit_y.setChecked(true);
            }
            // getAmount must be non-null whenever financeBean exists, since its length puts the
            // cursor at the end of the prefilled text.
            et_input.setText(vftypeBean.financeBean.getAmount());
            et_input.setSelection(vftypeBean.financeBean.getAmount().length());
        } else {
            // With no saved finance the defaults are CNY and the first unit, which save as keys 1
            // and 1.
            rb_currency_cny.setChecked(true);
            rb_unit_w.setChecked(true);
        }
        toolbar_back.setOnClickListener(view -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        toolbar_save.setOnClickListener(view -> {
            // Without a listener nothing is saved: the bean keeps its old financeBean and the
            // popup just closes.
            if (clickListener != null) {
                String inputStr = et_input.getText().toString();
                // Input that is only a sign or a decimal point is stored as an empty amount, e.g.
                // "-." becomes "".
                if ("-".equals(inputStr) || "-.".equals(inputStr) || ".".equals(inputStr)) {
                    inputStr = "";
                }
                vftypeBean.financeBean = new ValuationFinanceBean(inputStr,
                        rb_currency_cny.isChecked() ? 1 : 2, rb_unit_w.isChecked() ? 1 : 2,
                        vftypeBean.type);
                // The listener gets the updated bean through the clicked view's tag.
                view.setTag(vftypeBean);
                clickListener.onClick(view);
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        et_input.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                //限制小数点后保留两位
                String numberStr = s.toString();

                // Digits after the point are counted as length - 1 - index; for "12.345" that is 6
                // - 1 - 2 = 3, so the text is cut to substring(0, 5) = "12.34".
                if (numberStr.contains(".")) {
                    int diff = numberStr.length() - 1 - numberStr.indexOf(".");
                    if (diff > 2) {
                        numberStr = numberStr.substring(0, numberStr.indexOf(".") + 2 + 1);
                        // replace fires afterTextChanged again, but the shortened text has exactly
                        // two decimals, so the second pass changes nothing and does not loop.
                        s.replace(0, s.length(), numberStr.trim());
                    }
                }
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view) {
        super.onViewCreated(view);
        ButterKnife.bind(this, view);
        // With no bean the views stay blank and no button or text listeners are set.
        if (vftypeBean == null) {
            return;
        }
        bindData();
    }
}
