package com.ixratia.investment.module.message.view;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps AddQuickActivity's presenter on the text being typed and shows its length against the
 * 50-character limit, e.g. "12/50".
 */
class AddQuickTextWatcher implements TextWatcher {

    private final AddQuickActivity activity;

    AddQuickTextWatcher(AddQuickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.presenter.setSaveString(s.toString());
        activity.numberView.setText(s.length() + "/50");
    }
}
