/*
 * Shows the profile of one LP, whose integer id comes from the launching intent, and handles every
 * tap on it. The presenter loads the data and reports back through baseInfo, showEmptyPage and
 * showErrorPage. The adapter draws the rows in a RecyclerView inside a NestedScrollView, and
 * scrolling that view fades the toolbar title in and out. Toolbar buttons and adapter rows all
 * report taps to the single onClick switch, which picks a branch by view id and reads its payload
 * from the view's tag. To share, the activity renders the list to a cached image with type 2 and
 * opens the share dialog once saveFinish arrives. The dialog's WeChat, moments and save options
 * then reuse that cached image, and the loading dialog shown at each step is closed in the
 * matching callback.
 */
package com.ixratia.investment.module.profile.serviceorg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.bean.CorrectErrorData;
import com.ixratia.investment.bean.CurrentProject;
import com.ixratia.investment.bean.HistoryProject;
import com.ixratia.investment.bean.IdentityInfoToH5;
import com.ixratia.investment.bean.LPInfo;
import com.ixratia.investment.bean.LPInvestVO;
import com.ixratia.investment.bean.ServiceOrgNewsInfo;
import com.ixratia.investment.c.WeChatCallback;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.correction.CorrectEditActivity;
import com.ixratia.investment.module.profile.vc.view.OrgProfileActivity;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.ActivityStackManager;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ImageUtils;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.utils.share.ShareManager;
import com.ixratia.investment.utils.share.model.ShareInfo;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.ixratia.investment.widget.dialog.ShareFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.json.JSONException;
import org.json.JSONObject;

public class LPProfileActivity extends BaseActivity implements LPDetailsView, View.OnClickListener,
    WeChatCallback, ViewUtils.SaveBmpCallback, ScreenAutoTracker, ImageUtils.BitmapSaveCallback {

  /**
   * Intent extra key for the LP id: getIntent writes it and initOnCreate reads it back, using -1
   * as the "missing" value.
   */
  public static final String EXTRA_LP_ID = "lp_id";
  private LPDetailPresenter presenter;

  private LPProfileAdapter adapter;

  @BindView(R.id.rv_profile)
  RecyclerView recyclerView;

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.share)
  ImageView shareIv;

  //投资季入口
  @BindView(R.id.iv_investment_season)
  ImageView ivInvestmentSeason;

  @BindView(R.id.scroll_view_recycler)
  NestedScrollView scrollViewRecycler;

  @BindView(R.id.iv_approve)
  ImageView iv_approve;

  /**
   * Screen Y of the name view the first time it is seen at or below the top of the screen; it is
   * the base for the title fade, and 0 means it has not been recorded yet.
   */
  private float initialNameY;

  /**
   * Sends a click event tagged with this screen's url and the given element id; if building the
   * JSON fails, the stack trace is printed and no event is sent.
   */
  private void trackElementClick(View view, String elementId) {
    try {
      JSONObject properties = new JSONObject();
      properties.put("$url", getScreenUrl());
      properties.put("$element_id", elementId);
      TrackHelper.setViewProperties(view, properties);
      TrackHelper.trackClick(properties);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * Reads two stored preferences: a flag that shows or hides the entrance (default hidden) and a
   * URL kept in the view's tag (default ""), which the iv_investment_season branch of onClick
   * opens only when the tag is a String.
   */
  private void updateInvestmentSeasonEntrance() {
    boolean show = PreferenceHelper.get().get("STARTER_FUNDRAISING_ENTRANCE", false);
    ivInvestmentSeason.setVisibility(show ? View.VISIBLE : View.GONE);
    ivInvestmentSeason.setTag(PreferenceHelper.get().get("FUNDRAISING_H5", ""));
  }

  public static Intent getIntent(Context context, int lpId) {
    return new Intent(context, LPProfileActivity.class).putExtra(LPProfileActivity.EXTRA_LP_ID, lpId);
  }

  /**
   * The full name is also stored on the presenter because later steps read it: the gallery save
   * title, the error-correction form and the identity info sent to H5; the approve icon is shown
   * only while the user has no identity.
   */
  @Override
  public void baseInfo(LPInfo info) {
    setTitle(info.fullName);
    presenter.fullName = info.fullName;
    adapter.setData(info);
    if (UserManager.getInstance().noIdentity()) {
      iv_approve.setVisibility(View.VISIBLE);
    } else {
      iv_approve.setVisibility(View.GONE);
    }
  }

  public void dismissLoadingDialog() {
    dismissLoadDialog();
  }

  /**
   * Skips the work while the activity is finishing; result code 1120 makes it re-read the stored
   * entrance flag and URL.
   */
  @Override
  public void eventBusListener(CallResult callResult) {
    super.eventBusListener(callResult);
    if (isFinishing()) {
      return;
    }

    if (callResult.code == 1120) {
      updateInvestmentSeasonEntrance();
    }
  }

  @Override
  public void feedbackSuccess() {
    ToastUtils.showMessage("您的反馈已提交");
  }

  @Override
  public JSONObject getTrackProperties() throws JSONException {
    JSONObject properties = new JSONObject();
    properties.put("current_lp_id", presenter.lpId);
    return properties;
  }

  /**
   * The presenter is attached before lpId is set; a missing id (-1) finishes the activity before
   * init/start, so nothing is loaded. The toolbar title starts fully transparent so that the
   * scroll listener can fade it in.
   */
  @Override
  protected void initOnCreate(Bundle savedInstanceState) {
    presenter = new LPDetailPresenter();
    presenter.attachView(this);
    presenter.lpId = getIntent().getIntExtra(LPProfileActivity.EXTRA_LP_ID, -1);
    if (presenter.lpId == -1) {
      finish();
      return;
    }
    presenter.init();
    presenter.start();

    if (toolbarTitle != null) {
      toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.color_2E3242));
      if (toolbarTitle.getAlpha() != 0f) {
        toolbarTitle.setAlpha(0f);
      }
    }
    shareIv.setVisibility(View.VISIBLE);
    UserManager.getInstance().addTagMap();
    updateInvestmentSeasonEntrance();
  }

  /**
   * Builds the list and wires the scroll-driven title fade; the close button is shown only when
   * the activity stack reports exceedsLimit.
   */
  @Override
  public void initView() {
    if (toolbarClose != null) {
      toolbarClose.setVisibility(ActivityStackManager.get().exceedsLimit ? View.VISIBLE : View.INVISIBLE);
    }
    WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(this);
    recyclerView.setLayoutManager(manager);
    adapter = new LPProfileAdapter(this, this);
    // Minimum row height is the screen height minus a 44dp toolbar and the status bar; for
    // example, 2000px minus 132px (44dp at density 3) minus 75px gives 1793px.
    adapter.setMinHolderHeight(AppUtils.getScreenHeight(this) - ViewUtils.dp(44) - ViewUtils.getStatusHeight());
    recyclerView.setAdapter(adapter);
    // The activity is both the adapter's click listener and its retry listener, so row taps and
    // tv_retry all arrive in onClick.
    adapter.setErrorRetryListener(this);
    // With nested scrolling off, only the outer NestedScrollView scrolls, so its listener sees
    // every scroll.
    recyclerView.setNestedScrollingEnabled(false);
    scrollViewRecycler.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY,
        oldScrollX, oldScrollY) -> {
      View view = manager.findViewByPosition(0);
      if (view != null) {
        View nameView = view.findViewById(R.id.tv_name);
        if (nameView != null) {
          int[] location = new int[2];
          nameView.getLocationOnScreen(location);
          if (toolbarTitle != null) {
            float y = location[1];
            float alpha = 1;
            if (y >= 0) {
              if (initialNameY == 0) {
                initialNameY = y;
              }
              // The title fades in as the name moves up: with initialNameY 300, y 150 gives alpha
              // 0.5 and y 300 gives 0. Once the name is above the screen (y negative), alpha stays
              // 1.
              alpha = 1 - y/(initialNameY);
              if (alpha <= 0) {
                alpha = 0;
              } else if (alpha > 1) {
                alpha = 1;
              }
            }
            toolbarTitle.setAlpha(alpha);
            return;
          }
        }
      }
      // If the first row is not laid out or has no name view, the title is shown fully.
      if (toolbarTitle != null) {
        toolbarTitle.setAlpha(1f);
      }
    });
  }

  /**
   * Shares the cached image of the given type with fixed title text; isWechat picks a WeChat chat
   * over moments, and results come back through the onWeChat callbacks.
   */
  @Override
  public void loadBitmap(int type, boolean isWechat) {
    if (isFinishing()) {
      return;
    }
    if (isWechat) {
      ShareManager.getInstance().shareToFriends(
          new ShareInfo("示例应用·个人版", "示例应用", ViewUtils.getCacheOrgPicPath(type),
              1), this);
    } else {
      ShareManager.getInstance().shareToCircle(
          new ShareInfo("示例应用·个人版", "示例应用", ViewUtils.getCacheOrgPicPath(type),
              1), this);
    }
  }

  /**
   * Taps from the listed toolbar views and from adapter rows whose ids are not in that list all
   * land here. Each branch checks the tag type before using it, and every tap is reported to the
   * analytics auto-tracker after the switch.
   */
  @OnClick({ R.id.toolbar_back, R.id.share, R.id.toolbar_close, R.id.iv_approve, R.id.iv_investment_season })
  @Override
  @SensorsDataInstrumented
  public void onClick(View v) {
    //打开详细投资信息
    switch (v.getId()) {
      case R.id.tv_open_all:
        if (v.getTag() instanceof LPInvestVO) {
          Bundle bundle = new Bundle();
          bundle.putInt("EXTRA_INT", presenter.lpId);
          startActivity(
              ContainerActivity.newInstance(this, "详细投资信息", LPDetailsInfoFragment.class.getName(), bundle));
        }
        break;
      case R.id.tv_open:
        if (v.getTag() instanceof ServiceOrgBriefHolder) {
          ((ServiceOrgBriefHolder) v.getTag()).expanded = !((ServiceOrgBriefHolder) v.getTag()).expanded;
          adapter.notifyDataSetChanged();
        }
        break;
      case R.id.tv_org_name:
        if (v.getTag() instanceof LPInvestVO) {
          int orgId = ((LPInvestVO) v.getTag()).orgId;
          // Only a positive org id opens the organisation profile; 0 or a negative id does
          // nothing.
          if (orgId > 0) {
            startActivity(OrgProfileActivity.getIntent(this, orgId, ""));
          }
        }
        break;
      case R.id.toolbar_back:
        finish();
        break;
      case R.id.tv_wechat:
        // shareLoad shows the loading dialog, which onWeChatSuccess, onWeChatFailure or onResume
        // closes.
        shareLoad();
        loadBitmap(2, true);
        break;
      case R.id.tv_friend_hub:
        shareLoad();
        loadBitmap(2, false);
        break;
      case R.id.tv_save:
        shareLoad();
        // The gallery save reports through saveBmpSuccess or saveBmpFail, and both close the
        // loading dialog.
        ImageUtils.saveBmp2Gallery(ViewUtils.getCacheOrgPicPath(2), "示例应用·个人版 " + presenter.fullName,
            this, this);
        break;
      case R.id.tv_copy:
      case R.id.tv_copy_weibo:
        if (v.getTag() instanceof String) {
          ShareManager.shareToCopy((String) v.getTag());
          ToastUtils.showMessage("已复制到剪贴板", "success");
        }
        break;
      case R.id.tv_copy_link:
        ToastUtils.showMessage("暂不支持链接分享");
        break;
      case R.id.tv_retry:
        presenter.start();
        break;
      case R.id.share:
        //没有获取到分享数据
        if (!presenter.loaded) {
          break;
        }
        try {
          JSONObject properties = new JSONObject();
          properties.put("$url", getScreenUrl());
          properties.put("$element_id", "service_share");
          properties.put("current_lp_id", presenter.lpId);
          TrackHelper.setViewProperties(v, properties);
          TrackHelper.trackClick(properties);
        } catch (JSONException e) {
          e.printStackTrace();
        }
        showLoadingDialog();
        // Renders the recycler view to the type 2 cached image; the result arrives in saveFinish
        // or saveError, which close the loading dialog.
        ViewUtils.saveView(recyclerView, this, 2);
        break;
      case R.id.toolbar_close:
        ActivityStackManager.get().clearClose();
        break;
      case R.id.rl_content:
        if (v.getTag() instanceof CurrentProject) {
          CurrentProject data = ((CurrentProject) v.getTag());
          try {
            JSONObject properties = new JSONObject();
            properties.put("$url", getScreenUrl());
            properties.put("$element_id", "investment_ing");
            properties.put("company_id", data.getCid());
            properties.put("current_intermediary_id", presenter.lpId);
            TrackHelper.setViewProperties(v, properties);
            TrackHelper.trackClick(properties);
          } catch (JSONException e) {
            e.printStackTrace();
          }
          startActivity(CompanyProfileV2Activity.instance(this, data.getCid() + "", "others"));
        }
        break;
      case R.id.rl_vc_project:{
        if (v.getTag() instanceof HistoryProject) {
           HistoryProject data = ((HistoryProject) v.getTag());
          try {
            JSONObject properties = new JSONObject();
            properties.put("$url", getScreenUrl());
            properties.put("$element_id", "investment_past");
            properties.put("current_intermediary_id", presenter.lpId);
            properties.put("company_id", data.getCid());
            TrackHelper.setViewProperties(v, properties);
            TrackHelper.trackClick(properties);
          } catch (JSONException e) {
            e.printStackTrace();
          }
          startActivity(CompanyProfileV2Activity.instance(this, data.getCid() + "", "others"));
        }
        break;
      }
      case R.id.ll_report_content:{
        //投资轨迹动态
        if (v.getTag() instanceof ServiceOrgNewsInfo) {
          ServiceOrgNewsInfo data = (ServiceOrgNewsInfo) v.getTag();
          try {
            JSONObject properties = new JSONObject();
            properties.put("$url", getScreenUrl());
            properties.put("$element_id", "service_news");
            properties.put("current_lp_id", presenter.lpId);
            properties.put("news_id", data.getRid());
            TrackHelper.setViewProperties(v, properties);
            TrackHelper.trackClick(properties);
          } catch (JSONException e) {
            e.printStackTrace();
          }
          startActivity(WebViewActivity.getActivityIntent(this, data.getLink()));
        }
        break;
      }
      case R.id.header_report_errors: {
        CorrectErrorData data = new CorrectErrorData();
        data.setId(presenter.lpId);
        data.setName(presenter.fullName);
        data.setLogo(presenter.logo);
        // Category 3 is fixed for LP corrections; the subtype id is read from the tapped header's
        // tag as an Integer.
        data.setCategoryId(3);
        data.setSubtypeId((Integer) v.getTag());
        startActivity(new Intent(mContext, CorrectEditActivity.class).putExtra("BASE_INFO", data));
        break;
      }

      case R.id.iv_approve:
        // Users whose identity is under audit, passed or rejected go to the identity middle page;
        // everyone else is tracked and sends their name (a null name becomes "") together with
        // this LP's name to H5 as an LP identity.
        if (UserManager.getInstance().audit() || UserManager.getInstance().verifyPass() || UserManager.getInstance().notThrough()) {
          startActivity(WebViewActivity.getActivityIntent(this, AppConstants.IDENTITY_MIDDLE_PAGE_URL));
        } else {
          trackElementClick(v, "settle_lp");
          String name = "";
          if (UserManager.getInstance().getName() != null) {
            name = UserManager.getInstance().getName();
          }
          sendIdentityToH5(this, new IdentityInfoToH5().setType(IdentityInfoToH5.INFO_TYPE_LP).setCompanyName(presenter.fullName).setName(name).setIdentity("LP"));
        }
        break;
      case R.id.iv_investment_season:
        //详情页添加的一个投资季入口
        if(v.getTag() instanceof String) {
          startActivity(WebViewActivity.getActivityIntent(this, (String) v.getTag()));
        }
        break;
      default:
        break;
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @Override
  protected void onDestroy() {
    // Clears the share manager, which holds this activity as a callback, before the base teardown.
    ShareManager.getInstance().clear();
    super.onDestroy();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Closes any loading dialog still showing when the user comes back to this screen, for example
    // after leaving it to share.
    dismissLoadingDialog();
  }

  @Override
  public void onWeChatFailure(String message) {
    dismissLoadingDialog();
    ToastUtils.showMessage(message);
  }

  @Override
  public void onWeChatSuccess() {
    dismissLoadingDialog();
  }

  /**
   * Left empty; only the two callbacks above close the loading dialog.
   */
  @Override
  public void onWeChatSuccess(String platform, String id) {

  }

  @Override
  protected int provideLayoutId() {
    // Besides giving the layout, this sets the stack-limit flag and the title-size flag as side
    // effects.
    ActivityStackManager.get().limitEnabled = true;
    needChangeTitleSize = true;
    return R.layout.activity_lp_profile;
  }

  @Override
  public void saveBmpFail(String message) {
    dismissLoadingDialog();
    showErrorInfo(message);
  }

  @Override
  public void saveBmpSuccess(String message) {
    dismissLoadingDialog();
    ToastUtils.showMessage(message);
  }

  /**
   * Failure callback for saveView; an empty message is replaced by a generic "share failed" text.
   */
  @Override
  public void saveError(String message) {
    if (isFinishing()) {
      return;
    }
    dismissLoadingDialog();
    ToastUtils.showMessage(TextUtils.isEmpty(message) ? "分享失败" : message);
  }

  /**
   * saveView finished writing the image, so the share dialog can now open; nothing happens if the
   * activity is finishing.
   */
  @Override
  public void saveFinish() {
    if (isFinishing()) {
      return;
    }
    dismissLoadingDialog();
    showShareDialog();
  }

  /**
   * Shows the loading dialog only when a presenter exists.
   */
  public void shareLoad() {
    if (presenter == null) {
      return;
    }
    showLoadingDialog();
  }

  @Override
  public void showEmptyPage(String msg) {
    // measure(0, 0) does not change getHeight, which returns the last laid-out height; when that
    // is non-zero it becomes the list's minimum height, so the empty state fills the viewport.
    scrollViewRecycler.measure(0, 0);
    if (scrollViewRecycler.getHeight() != 0) {
      recyclerView.setMinimumHeight(scrollViewRecycler.getHeight());
    }
    // Empty and error flags are set as opposites, so the adapter draws only one state page.
    adapter.setEmpty(true, msg);
    adapter.setError(false, msg);
    adapter.notifyDataSetChanged();
    if (toolbar != null) {
      toolbar.setBackgroundColor(ViewUtils.getColor(R.color.colorPrimary));
    }
  }

  @Override
  public void showErrorInfo(String message) {
    ToastUtils.showMessage(message);
  }

  @Override
  public void showErrorPage(String msg) {
    scrollViewRecycler.measure(0, 0);
    if (scrollViewRecycler.getHeight() != 0) {
      recyclerView.setMinimumHeight(scrollViewRecycler.getHeight());
    }
    // Mirrors showEmptyPage but turns on the error page, which holds the tv_retry button wired to
    // presenter.start.
    adapter.setError(true, msg);
    adapter.setEmpty(false, msg);
    adapter.notifyDataSetChanged();
    if (toolbar != null) {
      toolbar.setBackgroundColor(ViewUtils.getColor(R.color.colorPrimary));
    }
  }

  public void showLoadingDialog() {
    showLoadDialog();
  }

  public void showShareDialog() {
    ShareFragment.instance().show(getSupportFragmentManager(), this);
  }

  @Override
  public void showSuccessInfo(String message) {
    ToastUtils.showMessage(message, "success");
  }

  /**
   * Fixed screen url that every tracking call on this screen adds as "$url".
   */
  @Override
  public String getScreenUrl() {
    return "exampleapp://lp";
  }
}
