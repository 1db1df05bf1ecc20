/*
 * Screen that sells and applies a search "top" (pinning) service for a user's project.
 * initOnCreate attaches a SearchTopPresenter and asks it for the price packages and the initial
 * project. The presenter answers through the ProjectBuyView callbacks (servicePriceListResp,
 * getProjectData, checkCanBuyStatus), which fill the shared fields for price, project, tags, dates
 * and remaining uses. The buy button checks those fields in order. For immediate start it asks the
 * server first, then hands everything to ConfirmPaymentActivity. An intro video plays inline and
 * keeps its position across pause and resume.
 */
package com.ixratia.investment.module.pay.view;
import com.ixratia.investment.utils.ToastUtils;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.MediaController;

import androidx.core.widget.NestedScrollView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.CommonTag;
import com.ixratia.investment.bean.HighlightProjectBean;
import com.ixratia.investment.bean.HotCommonTag;
import com.ixratia.investment.bean.SearchTopSelectTagResp;
import com.ixratia.investment.bean.ServiceBuyInfo;
import com.ixratia.investment.bean.ServiceCanBuyStatus;
import com.ixratia.investment.bean.ServicePriceBean;
import com.ixratia.investment.bean.ServiceProductBean;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.binding.ServiceDesBinding;
import com.ixratia.investment.binding.SearchTopIntroduceBinding;
import com.ixratia.investment.pay.ProjectBuyView;
import com.ixratia.investment.pay.presenter.SearchTopPresenter;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.AppConstants;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.utils.status.StatusBarUtils;
import com.ixratia.investment.widget.PaymentApplyForProjectPop;
import com.ixratia.investment.widget.datepicker.DateFormatUtils;
import com.ixratia.investment.widget.pop.CommonMessagePop;
import com.gyf.immersionbar.ImmersionBar;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarDateUtils;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

public class SearchTopIntroduceActivity extends BaseActivity<SearchTopIntroduceBinding> implements View.OnClickListener, ScreenAutoTracker, ProjectBuyView {

  /**
   * Intent extra keys shared by both getIntent overloads and initOnCreate.
   */
  private static final String EXTRA_SERVICE_TYPE = "SERVICE_TYPE";
  private static final String EXTRA_CID = "cid";

  private String serviceType;

  /**
   * 选中的项目
   */
  private HighlightProjectBean selectedProject;

  /**
   * True when the presenter reports the project as not changeable; the project row then ignores
   * taps and loses its arrow icon.
   */
  private boolean projectFixed;

  /**
   * 日期选中
   */
  private Calendar selectedDate;
  /**
   * Dates offered by the date picker, supplied with the project data and replaced whenever a new
   * project is loaded.
   */
  private List<String> dateList;

  /**
   * Uses left of an already bought service, from the price response; decremented on result code
   * 6036.
   */
  private int remainingTimes;

  private boolean canUseService;

  /**
   * Price packages from the server; the first one is selected by default.
   */
  private List<ServicePriceBean> priceList;

  private ServicePriceBean selectedPrice;

  /**
   * 项目领域标签
   */
  private List<CommonTag> projectTags;
  /**
   * 热门赛道标签
   */
  private List<HotCommonTag> hotTags;

  /**
   * 用户选择的赛道Tag
   */
  private List<HotCommonTag> selectedHotTags = new ArrayList<>();

  /**
   * 视频地址
   */
  private String mediaUrl;

  /**
   * Created anew on each playVideo call; the scroll listener hides it while the page scrolls.
   */
  private MediaController mediaController;

  /**
   * 播放位置（用于判断上次是否播放，并恢复播放进度）
   */
  private int playbackPosition;

  /**
   * Passed on to the project picker and the toolbox screen; 0 when the intent carried no cid.
   */
  private int cid;

  private SearchTopPresenter presenter;

  public static Intent getIntent(Context context, String serviceType, int cid) {
    Intent intent = new Intent(context, SearchTopIntroduceActivity.class);
    intent.putExtra(EXTRA_SERVICE_TYPE, serviceType);
    intent.putExtra(EXTRA_CID, cid);
    return intent;
  }

  /**
   * Variant without cid, so initOnCreate reads the default 0 for it.
   */
  public static Intent getIntent(Context context, String serviceType) {
    Intent intent = new Intent(context, SearchTopIntroduceActivity.class);
    intent.putExtra(EXTRA_SERVICE_TYPE, serviceType);
    return intent;
  }

  @Override
  protected void initOnCreate(Bundle savedInstanceState) {
    // The view is attached before any request, so presenter callbacks have a target.
    presenter = new SearchTopPresenter();
    presenter.attachView(this);
    serviceType = getIntent().getStringExtra(EXTRA_SERVICE_TYPE);
    this.cid = getIntent().getIntExtra(EXTRA_CID, 0);
    setupViews();
    // The loading dialog is dismissed by servicePriceListResp or showErrorInfo.
    showLoadDialog();
    presenter.getServicePriceByType(serviceType);
    presenter.initProjectData();
    bindListeners();
    addTagViews();
  }

  /**
   * Lays out content below the transparent status bar and fades the toolbar in as the page
   * scrolls.
   */
  private void setupViews() {
    //设置状态栏透明
    StatusBarUtils.transparentAndCoverStatusBar(this);
    ImmersionBar.with(this).statusBarDarkFont(true).init();
    // A placeholder view takes the status bar height; the content's top padding adds 44dp more for
    // the toolbar.
    viewBinding.statusBar.setLayoutParams(
        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResourceUtils.getStatusHeight()));
    viewBinding.llContent.setPadding(ResourceUtils.dp(16),
        ResourceUtils.getStatusHeight() + ResourceUtils.dp(44), ResourceUtils.dp(16), 0);
    viewBinding.toolbarTitle.setAlpha(0);
    viewBinding.tvBackground.setAlpha(0);
    int scrollThreshold = ResourceUtils.dp(300);
    viewBinding.parentScrollView.setOnScrollChangeListener(
        new NestedScrollView.OnScrollChangeListener() {
          @Override
          public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // Alpha grows with scroll, e.g. at half the 300dp threshold both views are at 0.5;
            // past it they stay opaque and the floating bar is hidden.
            if (scrollY <= scrollThreshold) {
              float alpha = (float) scrollY / scrollThreshold;
              viewBinding.toolbarTitle.setAlpha(alpha);
              viewBinding.tvBackground.setAlpha(alpha);
            } else {
              viewBinding.toolbarTitle.setAlpha(1);
              viewBinding.tvBackground.setAlpha(1);
              if (viewBinding.llScroll.getVisibility() == View.VISIBLE) {
                viewBinding.llScroll.setVisibility(View.GONE);
              }
            }
            if (mediaController != null && mediaController.isShowing()) {
              mediaController.hide();
            }
          }
        });
    //等视频封面绘制完成后，将视频容器高度设为封面高度
    viewBinding.ivVideoShadow.post(new Runnable() {
      @Override
      public void run() {
        int height = viewBinding.ivVideoShadow.getHeight();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewBinding.rlVideoParent.getLayoutParams();
        layoutParams.height = height;
        viewBinding.rlVideoParent.setLayoutParams(layoutParams);
      }
    });
  }

  /**
   * Wires every click and check listener; called after the views are set up in initOnCreate.
   */
  private void bindListeners() {
    viewBinding.toolbarClose.setOnClickListener(this);
    viewBinding.tvToBuy.setOnClickListener(this);
    viewBinding.llToUse.setOnClickListener(this);
    viewBinding.llScrollToUse.setOnClickListener(this);
    viewBinding.tvTop.setOnClickListener(this);
    // The three thumbnails swap the large introduction image.
    viewBinding.vPic1.setOnClickListener(v -> {
      viewBinding.ivIntroduce.setImageResource(R.drawable.img_search_top_1);
    });
    viewBinding.vPic2.setOnClickListener(v -> {
      viewBinding.ivIntroduce.setImageResource(R.drawable.img_search_top_2);
    });
    viewBinding.vPic3.setOnClickListener(v -> {
      viewBinding.ivIntroduce.setImageResource(R.drawable.img_search_top_3);
    });
    viewBinding.llProject.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        //项目不可更改时点击无反应
        if (projectFixed) {
          return;
        }
        //项目列表
        BasePopupWindow basePopupWindow = new PaymentApplyForProjectPop.Builder().setContext(SearchTopIntroduceActivity.this)
            .setTitle("选择项目")
            .setType("PAY_TOP")
            .setProductId(-1)
            .setCancelText("取消")
            .setConfirmText("确定")
            .setSelectProjectBean(selectedProject)
            .setSelectCid(cid)
            .setConfirmOnClickListener(v1 -> {
              // Only a confirm view tagged with a project triggers a reload; the tag request
              // answers through getProjectData.
              if (v1.getTag() instanceof HighlightProjectBean) {
                HighlightProjectBean projectBean = (HighlightProjectBean) v1.getTag();
                showLoadDialog();
                presenter.getProjectTagData(projectBean, false);
              }
            })
            .build();
        if (!basePopupWindow.isShowing()) {
          basePopupWindow.showPopupWindow();
        }
      }
    });
    //立即生效勾选事件
    viewBinding.rbNow.setOnCheckedChangeListener(
        new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Checked means immediate 24 hour pinning, so any chosen date is cleared and the date
            // row hidden; unchecked means booking one day on a picked date.
            if (isChecked) {
              viewBinding.tvSelectTime.setText("24小时");
              viewBinding.rlSelectDate.setVisibility(View.GONE);
              viewBinding.layoutLine.getRoot().setVisibility(View.GONE);
              selectedDate = null;
              viewBinding.tvSelectDate.setText("");
            } else {
              viewBinding.tvSelectTime.setText("置顶一天");
              viewBinding.rlSelectDate.setVisibility(View.VISIBLE);
              viewBinding.layoutLine.getRoot().setVisibility(View.VISIBLE);
            }
          }
        });
    //赛道选择监听
    viewBinding.tvTrack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        TrackHelper.SimpleTrackClick(getScreenUrl(), "change_search_top_industry_click");
        SearchTopProjectTagPop pop = new SearchTopProjectTagPop(SearchTopIntroduceActivity.this, projectTags, hotTags, selectedHotTags);
        pop.setCallBack(new SearchTopProjectTagPop.TagSelectListener() {
          @Override
          public void onClickTagData(List<HotCommonTag> tagData) {
            //更新已选赛道
            if (selectedHotTags == null) {
              selectedHotTags = new ArrayList<>();
            }
            selectedHotTags.clear();
            selectedHotTags.addAll(tagData);
            updateTagText();
          }
        });
        pop.showPopupWindow();
      }
    });
    //日期选择
    viewBinding.tvSelectDate.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showDatePicker();
      }
    });
    viewBinding.ivVideoShadow.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        TrackHelper.SimpleTrackClick(getScreenUrl(), "play_video");
        // The progress stays visible until the first frame renders or playback fails.
        viewBinding.loadingProgress.setVisibility(View.VISIBLE);
        viewBinding.ivVideoShadow.setVisibility(View.GONE);
        playVideo();
      }
    });
  }

  /**
   * Joins project tag names, then chosen hot tag names, each followed by a full-width comma, and
   * cuts the last comma: tags "A" and "B" give "A，B". With no tags the text is left as it was.
   */
  private void updateTagText() {
    StringBuilder builder = new StringBuilder();
    if (!AppUtils.isListEmpty(projectTags)) {
      Stream.of(projectTags).forEach(new Consumer<CommonTag>() {
        @Override
        public void accept(CommonTag o) {
          builder.append(o.tagName);
          builder.append("，");
        }
      });
    }
    if (!AppUtils.isListEmpty(selectedHotTags)) {
      Stream.of(selectedHotTags).forEach(new Consumer<HotCommonTag>() {
        @Override
        public void accept(HotCommonTag o) {
          builder.append(o.tagName);
          builder.append("，");
        }
      });
    }
    String str = builder.toString();
    if (!TextUtils.isEmpty(str)) {
      str = str.substring(0, str.length() - 1);
      viewBinding.tvTrack.setText(str);
    }
  }

  @Override
  public void onClick(View v) {
    // Guards against repeated taps, e.g. starting two payments.
    if (isFastDoubleClick()) {
      return;
    }
    switch (v.getId()) {
      case R.id.toolbar_close: {
        finish();
        break;
      }
      case R.id.tv_top: {
        //滚动到底部
        viewBinding.parentScrollView.post(new Runnable() {
          @Override
          public void run() {
            viewBinding.parentScrollView.fullScroll(View.FOCUS_DOWN);
          }
        });
        viewBinding.llScroll.setVisibility(View.GONE);
        break;
      }
      case R.id.ll_to_use:
      case R.id.ll_scroll_to_use: {
        //去使用
        TrackHelper.SimpleTrackClick(getScreenUrl(), "to_use");//点击去使用
        // Opens the toolbox screen with the first argument 0 and the current cid.
        MyToolBoxActivity.startThis(this, 0, cid);
        break;
      }
      case R.id.tv_to_buy: {
        //去购买
        if (selectedPrice != null) {
          TrackHelper.trackClick(getScreenUrl(), "$element_id", "to_purchase", "current_set_name", "" + (selectedPrice.getPayTypeEnumName() + "-" + selectedPrice.getDay() + "天"));//点击购买
        }
        if (selectedPrice == null) {
          TopToastUtils.showMessage("请选择服务类型");
          return;
        }
        if (selectedProject == null) {
          TopToastUtils.showMessage("请选择项目");
          return;
        }
        // A booked start needs a date; immediate start does not.
        if (((SearchTopIntroduceBinding) viewBinding).rbBook.isChecked() && selectedDate == null) {
          TopToastUtils.showMessage("请选择置顶日期");
          return;
        }
        // At least one project tag or chosen hot tag is required.
        if (AppUtils.isListEmpty(selectedHotTags) && AppUtils.isListEmpty(projectTags)) {
          TopToastUtils.showMessage("请选择置顶赛道");
          return;
        }
        // Immediate start is checked against existing pinned dates first; the reply arrives in
        // checkCanBuyStatus, which then starts payment.
        if (((SearchTopIntroduceBinding) viewBinding).rbNow.isChecked()) {
          //查看能否置顶
          showLoadDialog();
          presenter.checkBuyDate(selectedProject.id);
          return;
        }
        startConfirmPayment();
        break;
      }
      default:
        break;
    }
  }

  /**
   * Builds the purchase payload: the "PAY_TOP" type, the project id, the upload-formatted date or
   * null for immediate start, and the tag ids. Callers must have checked that selectedPrice and
   * selectedProject are set.
   */
  private void startConfirmPayment() {
    ServiceBuyInfo buyInfo = new ServiceBuyInfo(
        "PAY_TOP",
        selectedProject.id,
        selectedDate == null ? null : CalendarDateUtils.formatUploadDate(selectedDate),
        collectTagIds()
    );
    Intent intent = ConfirmPaymentActivity.getIntent(this, serviceType, selectedPrice.getName(), selectedPrice.getDay(), selectedPrice.getPrice(), buyInfo);
    startActivity(intent);
  }

  @Override
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void eventBusListener(CallResult resultCode) {
    if (resultCode == null || isFinishing()) {
      return;
    }
    // Code 6032 closes the screen; code 6036 uses up one remaining use.
    switch (resultCode.code) {
      case 6032: {
        finish();
        break;
      }
      case 6036: {
        //次数-1
        remainingTimes = remainingTimes - 1;
        canUseService = 0 >= remainingTimes ? false : true;
        refreshButtons();
        break;
      }
      default:
        break;
    }
  }

  /**
   * 刷新按钮状态
   */
  private void refreshButtons() {
    LinearLayout.LayoutParams paramsLeft = (LinearLayout.LayoutParams) viewBinding.flDynamicArea.getLayoutParams();
    LinearLayout.LayoutParams paramsRight = (LinearLayout.LayoutParams) viewBinding.tvToBuy.getLayoutParams();
    if (canUseService || remainingTimes > 0) {
      //显示使用按钮
      viewBinding.llToUse.setVisibility(View.VISIBLE);
      viewBinding.llPrice.setVisibility(View.GONE);
      paramsLeft.weight = 1;
      paramsRight.weight = 1;
      viewBinding.tvSurplusNum.setText(String.format("（剩余%d次）", remainingTimes));
      viewBinding.llToUse.setBackground(ResourceUtils.getDrawable(R.drawable.bg_filter_btn_reset));
      viewBinding.tvToBuy.setBackground(ResourceUtils.getDrawable(R.drawable.bg_filter_btn_confirm));
      viewBinding.llScrollToUse.setVisibility(View.VISIBLE);
      viewBinding.tvScrollSurplusNum.setText(String.format("（剩余%d次）", remainingTimes));
      viewBinding.tvTop.setBackground(ResourceUtils.getDrawable(R.drawable.bg_filter_btn_confirm));
    } else {
      //不显示使用按钮
      viewBinding.llToUse.setVisibility(View.GONE);
      viewBinding.llPrice.setVisibility(View.VISIBLE);
      paramsLeft.weight = 1;
      // The buy button gets weight 1.3 against 1 when no use button is shown.
      paramsRight.weight = 1.3f;
      viewBinding.flDynamicArea.setBackgroundColor(ResourceUtils.getColor(R.color.transparent));
      viewBinding.tvToBuy.setBackground(ResourceUtils.getDrawable(R.drawable.bg_main_color_r_22));
      viewBinding.llScrollToUse.setVisibility(View.GONE);
      viewBinding.tvTop.setBackground(ResourceUtils.getDrawable(R.drawable.bg_main_color_r_22));
    }
    // Layout params are reassigned so the changed weights take effect.
    viewBinding.flDynamicArea.setLayoutParams(paramsLeft);
    viewBinding.tvToBuy.setLayoutParams(paramsRight);
  }

  @Override
  public void servicePriceListResp(ServiceProductBean bean) {
    dismissLoadDialog();
    // The video address arrives with the price data, so the video cannot play before this
    // response.
    mediaUrl = bean.mediaUrl;
    priceList = bean.product;
    if (!AppUtils.isListEmpty(priceList)) {
      //默认展示第一个套餐
      priceList.get(0).setSelect(true);
      selectedPrice = priceList.get(0);
      viewBinding.tvPrice.setText(selectedPrice.getPrice());
      viewBinding.tvDay.setText(selectedPrice.getDay());
      viewBinding.tvDayPrice.setText(selectedPrice.getIntro());
      viewBinding.tvMoney.setText(selectedPrice.getPrice());
      if (TextUtils.isEmpty(selectedPrice.getDiscount())) {
        viewBinding.tvMoneyDiscount.setVisibility(View.GONE);
      } else {
        viewBinding.tvMoneyDiscount.setVisibility(View.VISIBLE);
        viewBinding.tvMoneyDiscount.setText(selectedPrice.getDiscount());
      }
    }
    remainingTimes = bean.canUse;
    // Any non-zero count from the server enables the use button.
    canUseService = remainingTimes == 0 ? false : true;
    refreshButtons();
  }

  @Override
  public void showErrorInfo(String error) {
    dismissLoadDialog();
    TopToastUtils.showMessage(error);
  }

  @Override
  public void showLoadingDialog(boolean show) {
    // Lets the presenter show or hide the shared loading dialog.
    if (show) showLoadDialog();
    else dismissLoadDialog();
  }

  @Override
  public void getProjectData(HighlightProjectBean projectBean, boolean hideDateTag, SearchTopSelectTagResp selectTagResp, List<String> dateList) {
    dismissLoadDialog();
    // A null project leaves the current selection, tags and dates untouched.
    if (projectBean != null) {
      // hideDateTag locks the project against changes.
      this.projectFixed = hideDateTag;
      this.selectedProject = projectBean;
      updateProjectInfo();
      hotTags = selectTagResp.hotTag;
      projectTags = selectTagResp.project;
      updateTagText();
      this.dateList = dateList;
    }
  }

  private void updateProjectInfo() {
    // Redraws the project row; it returns early when no project is selected.
    if (selectedProject == null) {
      return;
    }
    viewBinding.ivLogo.setRadius(6);
    viewBinding.ivLogo.setAvatar(false, 1,
        selectedProject.logo == null ? null : selectedProject.logo,
        selectedProject.name, AppUtils.toInt(selectedProject.id),
        false, 0, false);
    viewBinding.ivLogo.setTextSize(14);
    viewBinding.tvProject.setText(selectedProject.name);
    ResourceUtils.setCompoundDrawRight(viewBinding.tvProject, projectFixed ? 0 : R.drawable.mine_list_icon_arrow);
    // A date chosen for the old project is dropped, because dates come with each project.
    selectedDate = null;
    viewBinding.tvSelectDate.setText("");
  }

  /**
   * Adds one description row per rule text, clearing old rows first so a second call does not
   * duplicate them.
   */
  private void addTagViews() {
    viewBinding.llServiceDes.removeAllViews();
    for (String des : AppConstants.TOP_RULES) {
      ServiceDesBinding desBinding = ServiceDesBinding.inflate(getLayoutInflater());
      desBinding.tvDesContent.setText(des);
      viewBinding.llServiceDes.addView(desBinding.getRoot());
    }
  }

  private void showDatePicker() {
    // The popup gets the allowed dates and the current choice; its callback stores the new date
    // and shows it in view format.
    SelectServiceDatePop pop = new SelectServiceDatePop(this, dateList, selectedDate);
    pop.setCallBack(new SelectServiceDatePop.ClickCallback() {
      @Override
      public void onClickData(Calendar calendar) {
        selectedDate = calendar;
        //更新ui
        viewBinding.tvSelectDate.setText(CalendarDateUtils.formatViewDate(selectedDate));
      }
    });
    pop.showPopupWindow();
  }

  @Override
  public void checkCanBuyStatus(ServiceCanBuyStatus status) {
    dismissLoadDialog();
    // With no status only the loading dialog is closed and no payment starts.
    if (status == null) {
      return;
    }
    if (status.canBuy) {
      startConfirmPayment();
    } else {
      // On a date conflict the user sees the adjusted start and end times and proceeds to payment
      // only by confirming.
      new CommonMessagePop.Builder().setContext(this)
          .setContent("您选择的立即生效时间与原有置顶日期冲突，因此此次购买的服务生效时间将调整至"
              + DateFormatUtils.long2Str(status.canBuyDate, "yyyy-MM-dd HH:mm:ss")
              + "至" + DateFormatUtils.long2Str(status.canBuyEndDate, "yyyy-MM-dd HH:mm:ss"))
          .setConfirmText("知道了")
          .setTitle("温馨提示")
          .setConfirmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              startConfirmPayment();
            }
          }).build().showPopupWindow();
    }
  }

  /**
   * Ids sent with the purchase: only project tags whose source is "App_FirstLevel", then all
   * chosen hot tags. Duplicates are kept, and the list is empty if neither applies.
   */
  private List<String> collectTagIds() {
    List<String> ids = new ArrayList<>();
    if (!AppUtils.isListEmpty(projectTags)) {
      Stream.of(projectTags)
          .filter(item -> "App_FirstLevel".equals(item.getTagSource()))
          .forEach(new Consumer<CommonTag>() {
            @Override
            public void accept(CommonTag commonTag) {
              ids.add(commonTag.tagId);
            }
          });
    }
    if (!AppUtils.isListEmpty(selectedHotTags)) {
      Stream.of(selectedHotTags).forEach(new Consumer<HotCommonTag>() {
        @Override
        public void accept(HotCommonTag hotCommonTag) {
          ids.add(hotCommonTag.tagId);
        }
      });
    }
    return ids;
  }

  /**
   * 获得跟踪页面的URL
   *
   * @return 配置的跟踪页面URL
   */
  @Override
  public String getScreenUrl() {
    // Fixed page identifier, also passed to every click tracking call on this screen.
    return "exampleapp://tools.example/search_top";
  }

  /**
   * 获得跟踪页面的参数
   *
   * @return 配置的跟踪页面参数
   * @throws JSONException json对象生成异常
   */
  @Override
  public JSONObject getTrackProperties() throws JSONException {
    // No extra page properties are reported.
    return null;
  }

  /**
   * 页面销毁方法
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Detaches the view so the presenter holds no reference to the finished screen, and suspends
    // the video view.
    if (presenter != null)
      presenter.detachView();
    if (viewBinding != null)
      viewBinding.ivVideo.suspend();
  }

  @Override
  protected void onPause() {
    super.onPause();
    // The position is saved only if the video was playing. A paused video keeps whatever value
    // was saved earlier, and a finished video has its position reset on completion.
    if (viewBinding.ivVideo.isPlaying()) {
      playbackPosition = viewBinding.ivVideo.getCurrentPosition();
      viewBinding.ivVideo.pause();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    //播放过且播放到半路时才恢复播放
    if (playbackPosition != 0) {
      // The progress is hidden again by the info listener once rendering starts.
      viewBinding.loadingProgress.setVisibility(View.VISIBLE);
      viewBinding.ivVideo.seekTo(playbackPosition);
      viewBinding.ivVideo.start();
    }
  }

  private void playVideo() {
    // Without an address the cover and play state are restored and nothing is loaded.
    if (TextUtils.isEmpty(mediaUrl)) {
      TopToastUtils.showMessage("视频地址获取失败");
      viewBinding.loadingProgress.setVisibility(View.GONE);
      viewBinding.ivVideoShadow.setVisibility(View.VISIBLE);
      return;
    }
    Uri uri = Uri.parse(mediaUrl);
    //设置视频控制器
    mediaController = new MediaController(this);
    //设置控制器的透明度
    mediaController.setAlpha(0.3f);
    viewBinding.ivVideo.setMediaController(mediaController);
    viewBinding.ivVideo.setVideoURI(uri);
    //视频播放失败监听
    viewBinding.ivVideo.setOnErrorListener(new MediaPlayer.OnErrorListener() {
      @Override
      public boolean onError(MediaPlayer mp, int what, int extra) {
        TopToastUtils.showMessage("播放出错,请重试");
        viewBinding.loadingProgress.setVisibility(View.GONE);
        viewBinding.ivVideoShadow.setVisibility(View.VISIBLE);
        return true;
      }
    });
    //播放视频加载监听
    viewBinding.ivVideo.setOnInfoListener(new MediaPlayer.OnInfoListener() {
      @Override
      public boolean onInfo(MediaPlayer mp, int what, int extra) {
        switch (what) {
          //开始播放
          case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
            viewBinding.loadingProgress.setVisibility(View.GONE);
            break;
        }
        return true;
      }
    });
    viewBinding.ivVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
      @Override
      public void onPrepared(MediaPlayer mp) {
        // Playback starts as soon as the source is prepared.
        viewBinding.ivVideo.start();
      }
    });
    //播放完成
    viewBinding.ivVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
      @Override
      public void onCompletion(MediaPlayer mp) {
        // Reset so onResume does not restart a finished video.
        playbackPosition = 0;
        viewBinding.ivVideoShadow.setVisibility(View.VISIBLE);
      }
    });
  }
}
