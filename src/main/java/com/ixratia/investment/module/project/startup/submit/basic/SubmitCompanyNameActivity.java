/*
 * Searches company names as the user types and lets them pick one. Text changes are debounced;
 * empty text clears the list and hides the clear button, and each remaining query replaces the
 * previous request. Results fill the adapter borrowed from SubmitCompanyNameFragment. Choosing a
 * suggestion writes its name into SubmitUrl and finishes with RESULT_OK.
 */
package com.ixratia.investment.module.project.startup.submit.basic;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.SuggestCompany;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.project.startup.submit.SubmitUrl;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.module.project.startup.submit.basic.SubmitCompanyNameFragment.SuggestAdapter;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Deprecated
public class SubmitCompanyNameActivity  extends BaseActivity {
    @BindView(R.id.editText) EditText mEditText;
    @BindView(R.id.iv_close) View iv_close;
    @BindView(R.id.listView) ListView mListView;
    private SuggestAdapter suggestAdapter;


    @Override
    protected int provideLayoutId() {
        return R.layout.activity_company_name;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // Shows the keyboard and fills in the saved name before focusing, so the cursor lands
        // after the existing text.
        configureSoftInput();
        mEditText.setText(SubmitUrl.instance().name);
        focusEditText(mEditText);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearEditText(v);
            }
        });
        suggestAdapter = new SuggestAdapter(null, this);
        mListView.setAdapter(suggestAdapter);
        mListView.setOnItemClickListener((adapterView, view, i, l) -> onSuggestionClick(adapterView, view, i, l));
        // Waits 150 ms after the last keystroke. switchMap discards an older query's response once
        // a newer one starts, so the list shows only the latest keyword. Failures pass through
        // catchExceptionToNull, and any error that still reaches subscribe is only logged.
        RxTextView.textChanges(mEditText)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(AndroidSchedulers.mainThread())
                .debounce(150, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(render -> updateClearButton(render))
                .observeOn(Schedulers.io())
                .switchMap(search -> searchCompany(search))
                .map(ResponseHandler.<SuggestCompany>extractResponse())
                .compose(RxSchedulers.<SuggestCompany>catchExceptionToNull())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> showSuggestions(result), error -> logError(error));

    }


    private void clearEditText(View v) {
        mEditText.setText("");
    }

    final void onSuggestionClick(AdapterView parent, View view, int position, long id) {
        // The tapped row's name becomes SubmitUrl.name, where a caller that gets RESULT_OK can
        // read it.
        SubmitUrl.instance().name = ((SubmitCompanyNameFragment.SuggestAdapter)parent.getAdapter()).getItem(position).name;
        setResult(RESULT_OK);
        finish();
    }

    private Boolean updateClearButton(CharSequence search) {
        // Example: deleting the last character gives length 0, so the list is cleared, the button
        // becomes INVISIBLE (it keeps its space), and returning false stops the query.
        boolean hasText = search.length() > 0;
        if (!hasText && suggestAdapter != null) {
            suggestAdapter.setList(null);
        }
        iv_close.setVisibility(hasText ? View.VISIBLE : View.INVISIBLE);
        return hasText;
    }

    private Observable<ApiResponse<SuggestCompany>> searchCompany(CharSequence search) {
        String keyword = search.toString();
        // Sets the adapter's keyword before requesting; this runs on the io scheduler chosen
        // upstream.
        suggestAdapter.setKeyword(keyword);
        return ApiFactory.getCompanyAPI().suggestCompany(keyword);
    }

    private void showSuggestions(SuggestCompany result) {
        suggestAdapter.setList(result.data);
    }

    private static void logError(Throwable error) {
        com.orhanobut.logger.Logger.e(error.toString());
    }

    protected void configureSoftInput() {
        try {
            // An error while setting the input mode is logged and then ignored.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        } catch (Exception e) {
            com.orhanobut.logger.Logger.e(e.toString());
        }
    }

    /**
     * 将EditText设置为焦点，并将光标移动到末尾
     */
    protected void focusEditText(EditText editText) {
        editText.requestFocus();
        // The selection uses the trimmed length, so "abc  " places the cursor at 3, before the
        // trailing spaces.
        if (editText.getText() != null)
            editText.setSelection(editText.getText().toString().trim().length());
    }
}
