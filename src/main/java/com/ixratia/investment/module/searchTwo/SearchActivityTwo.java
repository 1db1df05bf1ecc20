/*
 * Runs a search screen with three panes in one container: a history fragment, a result fragment
 * and a suggestion ListView. Typing feeds a debounced Rx stream that fetches suggestions and shows
 * the list. A picked suggestion, a tapped suggestion keyword or the keyboard's search key goes
 * through toSearchOne, which shows the result fragment with that word; the word is then stored in
 * history off the main thread. switchFragment adds both fragments on first use and picks the
 * visible pane, and it does nothing until initOnCreate has created both fragments.
 */
package com.ixratia.investment.module.searchTwo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.mvp.LoadingView;
import com.ixratia.investment.bean.SearchHistory;
import com.ixratia.investment.bean.SuggestKeyWord;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.searcher.adapter.SuggestWordsAdapter;
import com.ixratia.investment.module.searchTwo.view.HistoryFragment;
import com.ixratia.investment.module.searcher.view.ResultFragment;
import com.ixratia.investment.utils.ClickUtils;
import com.ixratia.investment.utils.UserManager;
import com.baiiu.tsnackbar.Prompt;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * description : 搜索模块二
 */

public class SearchActivityTwo extends BaseActivity implements View.OnClickListener, TextView.OnEditorActionListener,
		LoadingView {

	/**
	 * Name passed to showFragment to show the suggestion list instead of either fragment; no
	 * fragment is registered under it.
	 */
	public static final String RECOMMEND_FRAGMENT_TAG = "Recommend_Fragment";
	@BindView(R.id.iv_clear)
	View iv_close;
	@BindView(R.id.editText)
	EditText mEditText;
	@BindView(R.id.listView)
	ListView mListView;
	@BindView(R.id.pb_load)
	MaterialProgressBar pb_load;

	private HistoryFragment historyFragment;
	private ResultFragment resultFragment;

	private SuggestWordsAdapter suggestAdapter;

	public static Intent newInstance(Context context) {
		return new Intent(context, SearchActivityTwo.class);
	}

	@Override
	protected int provideLayoutId() {
		return R.layout.activity_search_two;
	}

	@Override
	protected void initOnCreate(Bundle savedInstanceState) {
		com.baiiu.tsnackbar.LUtils.paddingContainer(this, findViewById(R.id.container));

		mEditText.setOnEditorActionListener(this);
		//设置搜索、输入事件
		setupSearch();

		//查找历史搜索和搜索结果fragment
		historyFragment =
				(HistoryFragment) getSupportFragmentManager().findFragmentByTag(HistoryFragment.class.getName());
		// A fragment the manager restored under its class-name tag is reused, and a new one is
		// created only when none exists, so switchFragment does not add a second copy.
		if (historyFragment == null) {
			historyFragment = HistoryFragment.instance();
		}

		resultFragment = (ResultFragment) getSupportFragmentManager().findFragmentByTag(ResultFragment.class.getName());
		if (resultFragment == null) {
			resultFragment = ResultFragment.instance();
		}
		// Starting on the history pane also adds both fragments to the container for the first
		// time.
		showFragment(HistoryFragment.class.getName());

	}


	/**
	 * Wires the suggestion list and a text-change pipeline that lives until DESTROY. Changes are
	 * debounced by 150 ms, so only the last text of a typing burst goes on. shouldSearch runs on
	 * the main thread because it touches views. switchMap drops a pending request when newer text
	 * arrives, so a slow reply for old text cannot overwrite newer suggestions.
	 */
	private void setupSearch() {
		//adapter
		suggestAdapter = new SuggestWordsAdapter(null, this, this);
		mListView.setAdapter(suggestAdapter);

		//点击事件
		mListView.setOnItemClickListener(this::onSuggestionClick);

		//点击事件
		mEditText.setOnTouchListener(this::onSearchEditTouch);

		//输入
		RxTextView.textChanges(mEditText)
				.compose(bindUntilEvent(ActivityEvent.DESTROY))
				//节流,
				.debounce(150, TimeUnit.MILLISECONDS)
				//主线程
				.observeOn(AndroidSchedulers.mainThread())
				//是否显示
				.filter(this::shouldSearch)
				//切换到子线程
				.observeOn(Schedulers.io())
				//切换数据源
				.switchMap(SearchActivityTwo::requestSuggestions)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::showSuggestionList,
						this::onSuggestionError);
	}


	final void onSuggestionClick(AdapterView parent, View view, int position, long id) {
		// The reset happens before the null check, so a click on an item with no name still puts
		// selectPosition back to 0.
		resultFragment.selectPosition = 0;
		SuggestKeyWord selectedWord = ((SuggestWordsAdapter) parent.getAdapter()).getItem(position);
		if (selectedWord == null || TextUtils.isEmpty(selectedWord.name)) {
			return;
		}
		// Setting the text in toSearchOne also emits into the text-change stream, where
		// shouldSearch compares it with resultFragment's keyword to decide whether to fetch
		// suggestions again.
		toSearchOne(selectedWord.name);
		resultFragment.selectPosition = 0;
		resultFragment.setSelectPosition();
		saveWord(selectedWord.name);
		TrackHelper.searchWords(selectedWord.name);
	}

	private boolean onSearchEditTouch(View v, MotionEvent event) {//Editext-ontouch
		//光标设置
		mEditText.setCursorVisible(true);
		// Suggestions are fetched on finger lift and only when the box already holds text, so
		// tapping back into a finished search brings its suggestions up again.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			TrackHelper.trackClick("search_edittext_activated");
			//联想
			String keyword = mEditText.getText().toString().trim();
			if (!TextUtils.isEmpty(keyword)) {
				ApiFactory.getCompanyAPI()
						.suggestKeyWord(keyword)//请求联想词
						.subscribeOn(Schedulers.io())//子线程
						.map(ResponseHandler.extractResponse())//忽略根节点
						.compose(RxSchedulers.catchExceptionToNull())//忽略根错
						.observeOn(AndroidSchedulers.mainThread())//主线程
						.compose(bindUntilEvent(ActivityEvent.DESTROY))
						.subscribe(this::showSuggestions,
								this::onSuggestionFailure);
			}
		}
		// Returning false lets the EditText still handle the touch itself, for cursor placement
		// and the keyboard.
		return false;
	}

	//搜索联想
	private void showSuggestions(List suggestKeyWords) {
		showLoadingIndicator(false);
		// A null list leaves the current pane and list as they are; only the loading indicator is
		// cleared.
		if (suggestKeyWords != null) {
			//adapter添加 搜索联想
			suggestAdapter.setList(suggestKeyWords);
			//切换fragment
			showFragment(RECOMMEND_FRAGMENT_TAG);
		}
	}

	private void onSuggestionFailure(Throwable throwable) {
		com.orhanobut.logger.Logger.e(throwable.toString());
		showLoadingIndicator(false);
	}

	//检查搜索条件
	final Boolean shouldSearch(CharSequence text) {
		// Length is checked before trimming, so text made only of spaces counts as a value and
		// shows the clear button.
		boolean hasValue = text.length() > 0;
		//用于显示输入框的清除按钮
		iv_close.setVisibility(hasValue ? View.VISIBLE : View.INVISIBLE);
		//如果当前关键词为空，重置历史搜索缓存
		if (!hasValue) {
			showFragment(HistoryFragment.class.getName());
		}
		if (hasValue) {
			suggestAdapter.setKeyWord(text.toString());
		}
		//1.seqence大于0则进行搜索 2.resultFragment在显示中不为null 3.当前输入关键字不为当前显示关键字
		boolean shouldSearch;
		// The request is skipped when the trimmed text equals the keyword of the visible result
		// fragment, as after toSearchOne has put the chosen word into the box.
		if (hasValue && resultFragment != null && resultFragment.isVisible() && text
				.toString()
				.trim()
				.equals(resultFragment.getKeyWord())) {
			shouldSearch = false;
		} else {
			//显示or隐藏加载框&清除bt
			if (hasValue) {
				showLoadingIndicator(true);
			} else {
				// Empty text hides both the progress bar and the clear button, overriding the
				// INVISIBLE set above; it still returns true, so switchMap receives the empty text
				// and drops any pending request.
				hideLoading();
			}
			shouldSearch = true;
		}
		return shouldSearch;
	}

	//请求联想
	private static Observable<List<SuggestKeyWord>> requestSuggestions(CharSequence query) {
		String apiQuery = query.toString();
		// Empty text asks for nothing, but still drops the request for the older text.
		if (apiQuery.length() == 0) {
			return Observable.empty();
		}
		// A failed request gives null here, so the text-change stream goes on.
		return ApiFactory.getCompanyAPI()
				.suggestKeyWord(apiQuery)
				.map(ResponseHandler.extractResponse())
				.compose(RxSchedulers.catchExceptionToNull());
	}

	//显示搜索联想
	private void showSuggestionList(List suggestKeyWords) {
		// Same handling as showSuggestions, here for replies coming from the text-change stream.
		showLoadingIndicator(false);
		if (suggestKeyWords != null) {
			//添加
			suggestAdapter.setList(suggestKeyWords);
			//切换fragment
			showFragment(RECOMMEND_FRAGMENT_TAG);
		}
	}

	/**
	 * An error reaching this handler ends the text-change subscription, so suggestions no longer
	 * follow typing for the rest of the activity's life.
	 */
	private void onSuggestionError(Throwable throwable) {
		com.orhanobut.logger.Logger.e(throwable.toString());
		showLoadingIndicator(false);
	}

	@OnClick({R.id.tv_cancel, R.id.iv_clear})
	public void click(View view) {
		switch (view.getId()) {
			case R.id.tv_cancel:
				finish();
				break;
			case R.id.iv_clear:
				// Clearing the text passes through the text stream, which shows the history pane
				// and hides the clear button once the debounce has elapsed.
				mEditText.setText("");
				mEditText.setCursorVisible(true);
				KeyboardUtil.showKeyboard(mEditText);
				break;
		}
	}

	//搜索
	public void toSearchOne(String keyword) {
		// Empty keywords are ignored. The result pane is switched before the text is set, so the
		// fragment already holds the keyword when the text-change stream compares against it.
		if (!TextUtils.isEmpty(keyword)) {
			switchFragment(ResultFragment.class.getName(), keyword);
			mEditText.setText(keyword);
			mEditText.setSelection(keyword.length());
			// Clearing focus and hiding the cursor and keyboard leave the box idle until the touch
			// listener makes the cursor visible again.
			mEditText.clearFocus();
			mEditText.setCursorVisible(false);
			KeyboardUtil.hideKeyboard(mEditText);
		}
	}


	private void showFragment(String name) {
		switchFragment(name, null);
	}

	private void switchFragment(String name, String keyWord) {
		// Requests made before both fragments exist, or before the views are bound, are dropped.
		if (historyFragment == null || mListView == null || resultFragment == null) {
			return;
		}

		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		//添加历史搜索fragment
		if (!historyFragment.isAdded()) {
			transaction.add(R.id.fl_container, historyFragment, HistoryFragment.class.getName());
		}
		//添加搜索结果fragment
		if (!resultFragment.isAdded()) {
			transaction.add(R.id.fl_container, resultFragment, ResultFragment.class.getName());
		}

		//listview
		if (RECOMMEND_FRAGMENT_TAG.equals(name)) {
			// The suggestion pane hides both fragments and shows the ListView over the container.
			transaction.hide(historyFragment).hide(resultFragment);
			mListView.setVisibility(View.VISIBLE);
		} else {
			mListView.setVisibility(View.INVISIBLE);
			//历史搜索fragment显示
			if (HistoryFragment.class.getName().equals(name)) {
				// Going back to history clears the result keyword, so a later search for the same
				// word is not skipped by shouldSearch.
				transaction.show(historyFragment).hide(resultFragment);
				//keyword
				resultFragment.setKeyWord("");
				//历史搜索
				historyFragment.buildHisWords();
			}
			//显示搜素结果
			if (ResultFragment.class.getName().equals(name)) {
				transaction.show(resultFragment).hide(historyFragment);
				//记录关键词
				resultFragment.setKeyWord(keyWord);
				//刷新列表
				resultFragment.refreshList();
			}
		}
		// commitAllowingStateLoss lets the switch go through even after state was saved, at the
		// price of the change being lost if the activity is restored.
		transaction.commitAllowingStateLoss();
	}

	@Override
	public void showErrorInfo(String error) {
		if (!TextUtils.isEmpty(error)) {
			com.baiiu.tsnackbar.TSnackbar.make(this, error, Prompt.ERROR).show();
		}
	}

	@Override
	public void showSuccessInfo(String info) {
		if (!TextUtils.isEmpty(info)) {
			com.baiiu.tsnackbar.TSnackbar.make(this, info, Prompt.SUCCESS).show();
		}
	}

	/**
	 * 隐藏加载框&bt
	 */
	private void hideLoading() {
		pb_load.setVisibility(View.GONE);
		iv_close.setVisibility(View.GONE);
	}

	/**
	 * 显示or隐藏加载框&bt
	 */
	public void showLoadingIndicator(boolean isLoading) {
		// The progress bar and the clear button take turns: loading shows the bar and hides the
		// button, otherwise the reverse.
		pb_load.setVisibility(isLoading ? View.VISIBLE : View.GONE);
		iv_close.setVisibility(isLoading ? View.GONE : View.VISIBLE);
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_keyword:
				// Suggestion item views carry the SuggestKeyWord as their plain tag and a
				// search-type string under the tv_keyword key; views with any other tag are
				// ignored.
				if (!(v.getTag() instanceof SuggestKeyWord)) {
					return;
				}
				SuggestKeyWord clickWord = (SuggestKeyWord) v.getTag();
				String searchType = (String) v.getTag(R.id.tv_keyword);
				// The search type is turned into the result fragment's selected position before
				// searching, and setSelectPosition applies it after toSearchOne has shown the
				// fragment.
				resultFragment.selectPosition = ClickUtils.formatSearchType(searchType);
				if (clickWord != null) {
					toSearchOne(clickWord.name);
					resultFragment.setSelectPosition();
					saveWord(clickWord.name);
				}
				break;
			default:
				break;
		}
	}


	public void saveWord(final String name) {
		if (!TextUtils.isEmpty(name)) {
			// The save runs on an IO thread and the subscription has no handlers, so nothing comes
			// back to the UI.
			Observable.just(null)
					.map(o -> saveHistory(name, o))
					.subscribeOn(Schedulers.io())
					.subscribe();
		}
	}

	private static Object saveHistory(String name, Object o) {
		// Each save builds a record from the word and the current user's id.
		SearchHistory searchHistory = new SearchHistory(name, UserManager.getInstance().getUserId());
		KrOrm.INSTANCE.save(searchHistory);
		return o;
	}


	/**
	 * Puts the result fragment back on position 0 and applies it; does nothing before the fragment
	 * exists.
	 */
	public void def_list() {
		if (resultFragment != null) {
			resultFragment.selectPosition = 0;
			resultFragment.setSelectPosition();
		}
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Both the keyboard's search action and a hardware Enter key start a search; any other
		// action returns false so the editor handles it.
		if (actionId == EditorInfo.IME_ACTION_SEARCH
				|| (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
			String key = mEditText.getText().toString().trim();
			// Blank input is consumed so nothing else handles the key, but no search starts.
			if (TextUtils.isEmpty(key)) {
				return true;
			}
			TrackHelper.searchWords(key);
			toSearchOne(key);
			resultFragment.selectPosition = 0;
			resultFragment.setSelectPosition();
			saveWord(key);
			return true;
		}
		return false;
	}
}
