/*
 * Lets the user enter a project name for the shared SubmitUrl record, or pick a company from
 * suggestions fetched while they type. Each text change is debounced and filtered on the main
 * thread, which also toggles the clear button. The search then runs on an IO thread, and the
 * result is shown back on the main thread in SuggestAdapter. Picking a suggestion stores its name
 * and id and closes the activity with RESULT_OK. Confirming stores only the trimmed typed text.
 * SubmitUrl.instance() is the state shared with the other submit screens.
 */
package com.ixratia.investment.module.project.startup.submit.basic;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.ObjectListAdapter;
import com.ixratia.investment.bean.SuggestCompany;
import com.ixratia.investment.bean.SuggestCompanyData;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.common.projectBase.BaseSubmitFragment;
import com.ixratia.investment.module.project.startup.submit.SubmitUrl;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.orhanobut.logger.Logger;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SubmitCompanyNameFragment extends BaseSubmitFragment {

    @BindView(R.id.editText) EditText mEditText;
    @BindView(R.id.iv_close) View iv_close;
    @BindView(R.id.listView) ListView mListView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSoftInputAlwaysVisible();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_company_name;
    }

    @Override protected void onViewInflated() {
        setTitle("项目名称");
        // Prefill from the shared record and put the cursor at the end, so that typing appends to
        // any earlier name.
        mEditText.setText(SubmitUrl.instance().name);
        moveCursorToEnd(mEditText);
        iv_close.setOnClickListener(e -> clearEditText(e));
        // The adapter starts with a null list; showSuggestions fills it, and updateClearButton
        // empties it again when the field is cleared.
        suggestAdapter = new SuggestAdapter(null, getContext());
        mListView.setAdapter(suggestAdapter);
        mListView.setOnItemClickListener((parent, view, position, id) -> onSuggestionSelected(parent, view, position, id));
    }

    private SuggestAdapter suggestAdapter;

    private void clearEditText(View e) {
        mEditText.setText("");
    }

    /**
     * Reads the tapped row back from the list's own adapter. It copies the row's name and ccid
     * into SubmitUrl's name and cid, then ends the hosting activity with RESULT_OK so the caller
     * can re-read SubmitUrl. getContext() must be an Activity for the casts below to work.
     */
    final void onSuggestionSelected(AdapterView<?> parent, View view, int position, long id) {
        SubmitUrl.instance().name = ((SuggestAdapter) parent.getAdapter()).getItem(position).name;
        SubmitUrl.instance().cid = ((SuggestAdapter) parent.getAdapter()).getItem(position).ccid;
        ((Activity) getContext()).setResult(Activity.RESULT_OK);
        ((Activity) getContext()).finish();
    }

    /**
     * Builds the suggestion pipeline. bindUntilEvent(DESTROY) ends it with the fragment. The 150
     * ms debounce means typing "a" then "ab" within that window sends only "ab". switchMap drops
     * the search still running for the older text, so an older response cannot overwrite a newer
     * one. Errors reach logError, which only logs them.
     */
    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // query company suggestions while the name is being typed
        RxTextView.textChanges(mEditText)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(AndroidSchedulers.mainThread())
                .debounce(150L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(t1 -> updateClearButton(t1))
                .observeOn(Schedulers.io())
                .switchMap(t1 -> searchCompany(t1))
                .map(ResponseHandler.extractResponse())
                .compose(RxSchedulers.catchExceptionToNull())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(suggest -> showSuggestions(suggest), e -> logError(e));

    }

    /**
     * Runs as the pipeline's filter on the main thread, because it touches views. For empty text
     * it clears the list, hides the close button and returns false, so no search is made for "".
     * Any other length shows the button and lets the text through.
     */
    private Boolean updateClearButton(CharSequence t1) {
        boolean hasText = t1.length() > 0;
        if (!hasText && suggestAdapter != null) {
            suggestAdapter.setList(null);
        }
        iv_close.setVisibility(hasText ? View.VISIBLE : View.INVISIBLE);
        return hasText;
    }

    /**
     * Saves the keyword in the adapter before asking the company API, so the rows that come back
     * are highlighted against the same text that was searched.
     */
    private Observable<ApiResponse<SuggestCompany>> searchCompany(CharSequence t1) {
        String keyword = t1.toString();
        suggestAdapter.setKeyword(keyword);
        return ApiFactory.getCompanyAPI().suggestCompany(keyword);
    }

    /**
     * Replaces the whole list with the response's data.
     */
    private void showSuggestions(SuggestCompany suggest) {
        suggestAdapter.setList(suggest.data);
    }

    private static void logError(Throwable error) {
        Logger.e(error.toString());
    }

    /**
     * Uses the trimmed text, so "  abc " is saved as "abc". The name is written and the screen
     * closed only when validateNotEmpty returns false.
     */
    @Override public void clickConfirm(View v) {
        String input = mEditText.getText().toString().trim();
        boolean hasError = validateNotEmpty(input, mEditText);
        if (!hasError) {
            SubmitUrl.instance().name = input;
            finishWithOk();
        }
    }

    /**
     * Caches a row's child views in the row's tag, so a recycled row skips the findViewById calls.
     */
    static class SuggestViewHolder {
        CompanyAvatar avatar;
        TextView nameView;
        TextView briefView;
        TextView fullNameView;
        ImageView lineView;
    }

    /**
     * Holds SuggestCompanyData rows plus the last searched keyword, which getView highlights in
     * each name.
     */
    public static class SuggestAdapter extends ObjectListAdapter<SuggestCompanyData> {

        private String keyword;

        void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        SuggestAdapter(List<SuggestCompanyData> list, Context context) {
            super(list, context);
        }

        /**
         * Reuses the convertView when given one; otherwise it inflates item_automated_keyword and
         * attaches a new holder. It then binds the item at position into the holder's views.
         */
        @Override public View getView(int position, View view, ViewGroup parent) {
            final SuggestViewHolder holder;
            if (view == null) {
                view = LayoutInflater.from(this.context).inflate(R.layout.item_automated_keyword, null);
                holder = new SuggestViewHolder();
                holder.avatar = (CompanyAvatar) view.findViewById(R.id.iv_avatar);
                holder.nameView = (TextView) view.findViewById(R.id.tv_name);
                holder.briefView = (TextView) view.findViewById(R.id.tv_brief);
                holder.fullNameView = (TextView) view.findViewById(R.id.tv_company_name);
                holder.lineView = (ImageView) view.findViewById(R.id.img_line);
                view.setTag(holder);
            } else {
                holder = (SuggestViewHolder) view.getTag();
            }

            SuggestCompanyData data = items.get(position);
            String name = data.name;
            // highlight the typed keyword inside the company name
            int index = name.indexOf(keyword);
            // Only the first match is colored. For name "Acme Tech" and keyword "Tech", index is 5
            // and the span covers 5..9. With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at the span's
            // end would also take the color.
            if (index == -1) {
                holder.nameView.setText(name);
            } else {
                SpannableString span = new SpannableString(name);
                span.setSpan(new ForegroundColorSpan(ViewUtils.getColor(R.color.themecolor_36bef1)),
                        index, index + keyword.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.nameView.setText(span);
            }

            // Passes 0 as the first argument when the logo is empty and 1 otherwise. The color is
            // derived from the company cid.
            holder.avatar.setAvatar(TextUtils.isEmpty(data.logo) ? 0 : 1,
                    data.logo, data.name, CompanyAvatar.getRandomColor(data.cid), false, true);
            holder.briefView.setText(data.brief);
            // Shows a fixed fallback string after the label when fullName is empty.
            holder.fullNameView.setText("公司全称：" + (TextUtils.isEmpty(data.fullName) ? "暂无" : data.fullName));
            return view;
        }

    }
}
