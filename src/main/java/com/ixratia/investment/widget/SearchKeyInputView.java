/*
 * Gives a search bar whose text field reports typed keys to a SearchEditListener. Each edit
 * cancels any pending search message and, if text remains, schedules a new one SEARCH_DELAY_MS
 * later, so a burst of edits less than 500 ms apart yields one searchStart call; emptying the
 * field calls clearKey instead. Pressing Enter hides the keyboard and posts the search straight
 * away, while the IME search action calls save with the current text. The clear button empties the
 * field, and cancel calls cancel.
 */
package com.ixratia.investment.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.c.SearchEditListener;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SearchKeyInputView extends LinearLayout implements View.OnClickListener, TextWatcher,
        View.OnKeyListener {

    /**
     * Debounce window: a search is delivered only after this many milliseconds pass with no
     * further edit.
     */
    private static final int SEARCH_DELAY_MS = 500;// ms

    @BindView(R.id.input)
    EditText et_input;
    @BindView(R.id.clear)
    View clear;

    /**
     * Handler on the constructing thread's Looper. The message carries no data, so handleMessage
     * reads the field and the callback when it is delivered, not when the edit was made.
     */
    Handler searchHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (null != callback) {
                callback.searchStart(et_input.getText().toString());
            }
        }
    };

    SearchEditListener callback;

    /**
     * What code for the one message type; the removeMessages calls in afterTextChanged and onKey
     * depend on every search message using it.
     */
    private static final int MSG_SEARCH = 0;

    public SearchKeyInputView(Context context) {
        this(context, null);
    }

    public SearchKeyInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchKeyInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The children must be in place before ButterKnife.bind, which looks up input, clear and
        // cancel and throws if any is missing. initView uses et_input, so it has to run after
        // bind.
        ViewUtils.inflate(getContext(), R.layout.view_search_key_input, this, true);
        ButterKnife.bind(this, this);
        initView();
    }

    private void initView() {
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.HORIZONTAL);
        setPadding(ViewUtils.dp(15), ViewUtils.dp(10), ViewUtils.dp(15), ViewUtils.dp(10));
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_F7F7F7));
        setGravity(Gravity.CENTER_VERTICAL);
        // Registering this as the TextWatcher is what drives the debounce in afterTextChanged.
        et_input.addTextChangedListener(this);
        et_input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        et_input.setInputType(InputType.TYPE_CLASS_TEXT);
        et_input.setOnKeyListener(this);
        // Returning false leaves the action to the editor's default handling. This listener only
        // calls save and schedules no search message.
        et_input.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                if (callback != null) {
                    callback.save(et_input.getText().toString());
                }
            }
            return false;
        });

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Runs after every change, including setText and the clear button. Example: typing a, b, c 100
     * ms apart removes the pending message twice, so searchStart("abc") arrives once, 500 ms after
     * the last key. Empty text hides the clear button and calls clearKey at once, with no delay.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        searchHandler.removeMessages(MSG_SEARCH);
        if (null != editable && editable.length() > 0) {
            clear.setVisibility(VISIBLE);
            searchHandler.sendEmptyMessageDelayed(MSG_SEARCH, SEARCH_DELAY_MS);
        } else {
            clear.setVisibility(INVISIBLE);
            if (callback != null) {
                callback.clearKey();
            }
        }
    }

    public EditText getEditText() {
        return et_input;
    }

    public String getText() {
        return et_input.getText().toString();
    }

    @Override
    @OnClick({R.id.clear, R.id.cancel})
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The ids come from the @OnClick list. Any other id matches no case but is still tracked
        // below.
        switch (v.getId()) {

            case R.id.clear: {
                clear.setVisibility(INVISIBLE);
                // Clearing the Editable runs afterTextChanged, which also calls clearKey, so the
                // listener learns of the clear through that path.
                et_input.getText().clear();
                break;
            }
            case R.id.cancel:
                if (null != callback) {
                    callback.cancel();
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Acts only on key down so one Enter press gives one search. Pending debounced messages
        // are removed first, so the search posted here replaces the one due 500 ms later rather
        // than adding a second. Returning false leaves the key to the EditText.
        if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            ViewUtils.closeInPut(this);
            searchHandler.removeMessages(MSG_SEARCH);
            searchHandler.sendEmptyMessage(MSG_SEARCH);
        }
        return false;
    }

    public void setHint(String hint) {
        // A null or empty hint is ignored, leaving the current hint in place.
        if (TextUtils.isEmpty(hint)) {
            return;
        }
        et_input.setHint(hint);
    }

    public void setSearchKeyCallback(SearchEditListener callback) {
        this.callback = callback;
    }

    public void setText(String text) {
        this.et_input.setText(text);
        // Puts the cursor at the end of the new text. setText also runs afterTextChanged, so
        // non-empty text schedules a search.
        this.et_input.setSelection(text.length());
    }
}
