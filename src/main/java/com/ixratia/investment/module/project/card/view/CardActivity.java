/*
 * Shows the user's invitation cards as a vertically stacked pager with one CardFragment per card.
 * The cards are loaded through CardPresenter, which reports back through getList, showSuccessInfo
 * and showErrorInfo. initOnCreate sets up the pager and the presenter, and asks for data only when
 * a network is present. Every later outcome runs through showState, which toggles the error panel
 * and relabels the retry button. Drag callbacks from the pager fade the brief text on the current
 * and next card, and selecting a page marks that card read on the server and redraws it.
 */
package com.ixratia.investment.module.project.card.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConfig;
import com.ixratia.investment.base.SwipeBackActivity;
import com.ixratia.investment.bean.CardListInfo;
import com.ixratia.investment.module.project.card.CardListView;
import com.ixratia.investment.module.project.card.presenter.CardPresenter;
import com.ixratia.investment.module.project.card.view.adapter.CardAdapter;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.widget.dialog.LoadDialog;
import com.baiiu.tsnackbar.Prompt;
import com.baiiu.tsnackbar.TSnackbar;
import com.gu.library.OrientedViewPager;
import com.gu.library.transformer.VerticalStackTransformer;

import java.util.List;

public class CardActivity extends SwipeBackActivity implements ViewPager.OnPageChangeListener, CardListView, OrientedViewPager.OnScrollCallBack {

  @BindView(R.id.tv_retry)       TextView             tvRetry;
  @BindView(R.id.tv_error_no_net)TextView             tvErrorNoNet;
  @BindView(R.id.tv_error)       TextView             tvError;
  @BindView(R.id.rl_has_no_card)       LinearLayout        rlHasNoCard;
  @BindView(R.id.ll_error)       RelativeLayout       llError;
  @BindView(R.id.view_pager)     OrientedViewPager    viewPager;
  @BindView(R.id.tv_back_first)  TextView             tv_back_first;

  CardPresenter presenter;
  CardAdapter   adapter;
  LoadDialog loadDialog;

  public static final int STATE_LOADED = 0;
  public static final int STATE_NO_NET = 1;
  public static final int STATE_ERROR  = 2;
  public static final int STATE_EMPTY  = 3;

  /**
   * Builds the intent that opens this screen; it needs no extras.
   */
  public static Intent getItent(Context context) {
    return new Intent(context, CardActivity.class);
  }

  @Override
  protected int provideLayoutId() {
    return R.layout.activity_card;
  }

  @Override
  protected void initOnCreate(Bundle savedInstanceState) {
    com.baiiu.tsnackbar.LUtils.paddingContainer(this, toolbar);
    setTitle("邀请函");
    adapter = new CardAdapter(getSupportFragmentManager());
    viewPager.setOrientation(OrientedViewPager.Orientation.VERTICAL);
    // Keeps up to four pages on each side attached, so the neighbouring fragments that the drag
    // callbacks fade are normally still alive.
    viewPager.setOffscreenPageLimit(4);
    viewPager.setPageTransformer(true, new VerticalStackTransformer(getApplicationContext()));
    viewPager.setScrollCallBack(this);
    viewPager.setOnPageChangeListener(this);
    tv_back_first.setVisibility(View.INVISIBLE);
    tv_back_first.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    loadDialog = new LoadDialog(this);
    presenter = new CardPresenter();
    // The view is attached before the network check, so a later retry through tv_retry can call
    // start on the same presenter.
    presenter.attachView(this);
    if (!NetworkUtils.hasInternet()) {
      TSnackbar.make(viewPager, "似乎与互联网断开链接", Prompt.ERROR).show();
      showState(STATE_NO_NET);
      return;
    }
    // Hides the error panel while the first page loads under the dialog.
    showState(STATE_LOADED);
    loadDialog.show(true);
    presenter.start();
  }

  @Override
  protected void onDestroy() {
    // The adapter is emptied before the activity itself is torn down.
    if (adapter != null) {
      adapter.clear();
    }
    super.onDestroy();
  }

  @Override
  public void callBackMove(float dragRatio) {
    int currentItem = viewPager.getCurrentItem();
    // Acts only when there are at least two cards and the current index is inside the list. A
    // ratio below 1.0 fades the next card's brief; otherwise the current card's brief is faded. On
    // the first card, a ratio above 1.0 is ignored. For example, on card 2 a ratio of 0.95 gives
    // card 3's brief an alpha of 0.5 through CardFragment.setBriefAlpha.
    if (adapter.getCount() > 1 && adapter.getCount() > currentItem) {
      if (currentItem != 0 || !(dragRatio > 1.0f)) {
        setFragmentBriefAlpha(dragRatio < 1.0f ? currentItem + 1 : currentItem, dragRatio);
      }
    }
  }

  private void setFragmentBriefAlpha(int item, float alpha) {
    CardFragment fragment = (CardFragment) adapter.getFragment(item);
    if (fragment != null) {
      fragment.setBriefAlpha(alpha);
    }
  }

  @Override
  public void callBackUp(int distance) {
    // On release, the next card's brief gets 2.0, which setBriefAlpha maps to full opacity. The
    // current card's brief gets 0.9, which maps to 0 and hides it.
    int currentItem = viewPager.getCurrentItem();
    if (adapter.getCount() > currentItem) {
      CardFragment fragment = (CardFragment) adapter.getFragment(currentItem + 1);
      if (fragment != null) {
        fragment.setBriefAlpha(2.0f);
      }
      CardFragment current = (CardFragment) adapter.getFragment(currentItem);
      if (current != null) {
        current.setBriefAlpha(0.9f);
      }
    }
  }

  @Override
  public void getList(List<CardListInfo> list, boolean isRefresh) {
    loadDialog.dismiss();
    // A refresh replaces the whole list and picks the empty or loaded state from its size;
    // otherwise the new page is appended. The adapter is set on the pager only the first time, and
    // later refreshes reuse it.
    if (isRefresh) {
      if (list == null || list.size() == 0) {
        showState(STATE_EMPTY);
      } else {
        showState(STATE_LOADED);
      }
      adapter.setList(list);
      if(null==viewPager.getAdapter()) {
        viewPager.setAdapter(adapter);
      }
    } else {
      adapter.addList(list);
    }
  }

  @Override
  public void showSuccessInfo(String info) {
    loadDialog.dismiss();
  }

  @Override
  public void showErrorInfo(String error) {
    // Any error switches to the error panel, and a non-empty message is also shown as a snackbar.
    showState(STATE_ERROR);
    loadDialog.dismiss();
    if (!TextUtils.isEmpty(error)) {
      TSnackbar.make(viewPager, error, Prompt.ERROR).show();
    }
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

  @Override
  public void onPageSelected(int position) {
    tv_back_first.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
    CardListInfo info = adapter.getItemInfo(position);
    // isRead is set to 1 locally before the server call, so coming back to this page does not send
    // read again.
    if(null != info && 1 != info.isRead) {
      info.isRead = 1;
      presenter.read(info.id);
      //标记已读后刷新卡片,去掉new图标
      CardFragment fragment = (CardFragment) adapter.getFragment(position);
      if (fragment != null) {
        fragment.setView();
      }
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @OnClick({R.id.tv_retry, R.id.tv_back_first})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_retry:
        // The retry button has two roles, chosen by the label that showState sets. For every state
        // except STATE_EMPTY, it checks the network again and reloads. In the empty state, it
        // opens a web page built from AppConfig.baseUrl instead.
        if ("尝试刷新".equals(tvRetry.getText())) {
          if (!NetworkUtils.hasInternet()) {
            TSnackbar.make(viewPager, "似乎与互联网断开链接", Prompt.ERROR).show();
            showState(STATE_NO_NET);
            return;
          }
          loadDialog.show(true);
          presenter.start();
        }else{
          startActivity(WebViewActivity.getActivityIntent(this, AppConfig.baseUrl + "m/#/demos/1?type=column&ktm_source=YQH"));
        }
        break;
      case R.id.tv_back_first:
        adapter.reset();
        viewPager.setCurrentItem(0);
        break;
      default:
        break;
    }
  }

  /**
   * 切换加载完成、无网络、出错、无邀请函几种状态的显示
   */
  private void showState(int state) {
    // The error panel is hidden only for STATE_LOADED; for each other state, exactly one of its
    // three children shows.
    llError.setVisibility(state == STATE_LOADED ? View.GONE : View.VISIBLE);
    tvErrorNoNet.setVisibility(state == STATE_NO_NET ? View.VISIBLE : View.GONE);
    tvError.setVisibility(state == STATE_ERROR ? View.VISIBLE : View.GONE);
    rlHasNoCard.setVisibility(state == STATE_EMPTY ? View.VISIBLE : View.GONE);
    // 3 is STATE_EMPTY, the only state whose button text makes onClick open the web page.
    tvRetry.setText(3 == state ? "前往「路演日历」":"尝试刷新");
  }
}
