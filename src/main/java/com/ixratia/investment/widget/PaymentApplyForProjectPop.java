/*
 * Bottom-sheet popup that lists the user's projects eligible for a paid service, lets one be
 * chosen, and then spends a product on it. Setting the content view runs onViewCreated, which
 * keeps the list hidden while loadHighlightProjects fetches the projects and marks the preselected
 * one; adapter rows call back into onClick to move the selection. The confirm button hands the
 * chosen project to the caller's listener. It then checks per-type preconditions (handleLightWord,
 * handleRefresh) before consumeProduct posts the request. showConsumeResult posts EventBus events
 * and opens a result dialog whose buttons close, finish or navigate depending on which activity
 * hosts the popup, while all requests share one CompositeSubscription that detachView clears.
 */
package com.ixratia.investment.widget;
import com.ixratia.investment.utils.ToastUtils;

import com.annimon.stream.Stream;
import com.orhanobut.logger.Logger;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.HighlightProjectBean;
import com.ixratia.investment.bean.ServiceStatusData;
import com.ixratia.investment.binding.ProjectApplyBinding;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.module.live.ui.view.MaxCountLinearLayoutManager;
import com.ixratia.investment.module.pay.adapter.PaymentProjectAdapter;
import com.ixratia.investment.module.pay.view.MyToolBoxActivity;
import com.ixratia.investment.module.pay.view.PaymentSuccessActivity;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.module.project.profile.view.activity.EditProjectLightActivity;
import com.ixratia.investment.utils.ActivityStackManager;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * 类描述：选择划线项目
 */
public class PaymentApplyForProjectPop extends BasePopupWindow implements View.OnClickListener {
    /**
     * Host screen; the Fragment constructor takes it from getActivity(). Loading dialogs, finish()
     * and navigation cast it to BaseActivity or MyToolBoxActivity, or test its class, so much of
     * the popup's behaviour depends on which activity it is.
     */
    private Context context;
    private String title;
    /**
     * Service kind compared against "PAY_LIGHT", "PAY_PROJECT_REFRESH" and "PAY_TOP"; any other
     * value gets no consume step on confirm and no result dialog.
     */
    private String type;
    /**
     * Product spent by consumeProduct; the value -1 makes confirm only call confirmListener and
     * dismiss.
     */
    private int productId;
    private String confirmText;
    private String cancelText;
    /**
     * Current choice; once the list loads it points at the matching list item, and it is the
     * project that confirm acts on.
     */
    private HighlightProjectBean selectedProject;
    /**
     * Set only after a successful non-empty load; confirm uses its size to treat a lone project as
     * chosen.
     */
    private List<HighlightProjectBean> highlightProjects;
    private PaymentProjectAdapter adapter;
    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;
    /**
     * Holds the list request and every consume request; null after detachView until
     * addSubscription recreates it.
     */
    private CompositeSubscription subscriptions;
    ProjectApplyBinding binding;
    private Fragment fragment;
    /**
     * Project id to preselect when the list arrives, checked alongside selectedProject's id; the
     * Builder leaves it 0 if unset.
     */
    private int selectCid;

    public PaymentApplyForProjectPop(Context context, String title, String type,
                                      int productId, String confirmText,
                                      String cancelText, View.OnClickListener confirmListener,
                                      View.OnClickListener cancelListener, HighlightProjectBean selectedProject, int selectCid) {
        super(context);

        this.context = context;
        this.title = title;
        this.type = type;
        this.productId = productId;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.selectedProject = selectedProject;
        this.selectCid = selectCid;

        // Fields are assigned before setContentView because creating the content view runs
        // onViewCreated, which reads type, context, title and the button texts.
        setContentView(R.layout.layout_payment_apply_for_project);
        setBackgroundColor(Color.parseColor("#33000000"));
        setOverlayStatusbarMode(268435456);
        setOverlayStatusbar(true);
        // Anchors the sheet to the bottom edge, matching the slide-in and slide-out animations
        // below.
        setPopupGravity(Gravity.BOTTOM);
    }

    public PaymentApplyForProjectPop(Fragment fragment, String title, String type, int productId,
                                      String confirmText,
                                      String cancelText, View.OnClickListener confirmListener,
                                      View.OnClickListener cancelListener, HighlightProjectBean selectedProject, int selectCid) {
        super(fragment);

        this.fragment = fragment;
        // Context comes from the fragment's activity, so the fragment must be attached here. The
        // rest mirrors the Context constructor, including assigning fields before setContentView.
        this.context = fragment.getActivity();
        this.title = title;
        this.type = type;
        this.productId = productId;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.selectedProject = selectedProject;
        this.selectCid = selectCid;

        setContentView(R.layout.layout_payment_apply_for_project);
        setBackgroundColor(Color.parseColor("#33000000"));
        setOverlayStatusbarMode(268435456);
        setOverlayStatusbar(true);
        setPopupGravity(Gravity.BOTTOM);
    }

    /**
     * Starts a fresh subscription container; called from onViewCreated before the list request is
     * added.
     */
    public void attachView() {
        subscriptions = new CompositeSubscription();
    }

    /**
     * 消费项目的产品，成功后展示服务状态
     *
     * @param ccid      项目 ID
     * @param productId 产品 ID
     * @param type      支付类型
     */
    public void consumeProduct(final int ccid, final int productId, final String type) {
        // The request body keys are ccid and productid; at every call site ccid is a project id
        // (selectedProject.id or bean.id).
        JSONObject object = new JSONObject();
        object.put("ccid", ccid);
        object.put("productid", productId);

        Subscription subscription = ApiFactory.getPayAPI().consumeProduct(object)
                .compose(RxSchedulers.<ApiResponse<ServiceStatusData>>switchSchedulers())
                .map(ResponseHandler.<ApiResponse<ServiceStatusData>>filterResponse())
                .subscribe(new Action1<ApiResponse<ServiceStatusData>>() {
                    @Override
                    public void call(ApiResponse<ServiceStatusData> response) {
                        // Hides the dialog that each call site opened with showLoading, before
                        // either branch runs.
                        hideLoading();
                        // A response reaching here with a non-zero code shows the server message
                        // and skips showConsumeResult, so no change events are posted.
                        if (response.code != 0) {
                            TopToastUtils.showMessage(response.msg);
                            return;
                        }

                        PaymentApplyForProjectPop.this.showConsumeResult(response.data, type);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        hideLoading();
                        // Failures are reported by connectivity: offline gets the disconnected
                        // message, otherwise a generic request-failed message.
                        TopToastUtils.showMessage(!NetworkUtils.hasInternet()
                                ? "似乎与互联网断开链接"
                                : "网络请求失败");
                    }
                });

        // Tracked so that detachView, also run from onDestroy, can unsubscribe an outstanding
        // request.
        addSubscription(subscription);
    }

    /**
     * Creates the container lazily, so requests added before attachView or after detachView are
     * still tracked.
     */
    protected void addSubscription(Subscription subscription) {
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        subscriptions.add(subscription);
    }


    @Override
    protected Animation onCreateShowAnimation() {
        // Slides the sheet up from the bottom when it is shown.
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    /**
     * Unsubscribes every tracked request and drops the container. An RxJava CompositeSubscription
     * that has been unsubscribed also unsubscribes anything added later, so the next
     * addSubscription builds a new one instead.
     */
    public void detachView() {
        if (subscriptions != null) {
            subscriptions.unsubscribe();
            subscriptions = null;
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Adapter rows report clicks here, since the adapter was constructed with this listener,
        // and carry their project in the view tag.
        if (v.getId() == R.id.rl_project_highlight_root) {
            // 用户点击了项目“一句话亮点”区域的根 View
            if (v.getTag() instanceof HighlightProjectBean) {
                HighlightProjectBean projectBean = (HighlightProjectBean) v.getTag();
                // Tapping the already selected row does nothing; otherwise the adapter moves the
                // selection mark and selectedProject follows it.
                if (projectBean != null && !projectBean.selected) {
                    adapter.selectItemData(projectBean);
                    selectedProject = projectBean;
                }
            }
        }
        // Analytics tracking runs for every click, whatever the view.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public void onDestroy() {
        // Cancels outstanding requests before the base class tears the popup down.
        detachView();
        super.onDestroy();
    }


    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        // Binding, subscriptions and adapter are prepared first because setupContent and
        // loadHighlightProjects use them.
        binding = ProjectApplyBinding.bind(contentView);
        attachView();
        // Content stays hidden until the list loads; only a non-empty success makes it visible,
        // and every other outcome dismisses the popup.
        binding.getRoot().setVisibility(View.GONE);
        adapter = new PaymentProjectAdapter(context, type, this);
        MaxCountLinearLayoutManager layoutManager = new MaxCountLinearLayoutManager(context);
        layoutManager.setMaxCount(5);
        binding.projectList.setLayoutManager(layoutManager);
        binding.projectList.setAdapter(adapter);

        setupContent();

        // The loading dialog shown here is hidden in every callback of loadHighlightProjects.
        showLoading();
        loadHighlightProjects();
    }

    /**
     * Used by the light-mark result dialog's cancel button. Inside the toolbox only the popup
     * closes; elsewhere the host activity is finished, which requires the context to be a
     * BaseActivity.
     */
    private void closeOrFinish() {
        // 在《会员工具箱》页面中
        if (isInToolBoxActivity()) {
            dismiss();
        } else {
            ((BaseActivity) context).finish();
        }
    }

    /**
     * Used by the refresh and top result dialogs. From the payment success screen it finishes that
     * screen and opens the toolbox with argument 1; inside the toolbox it switches to tab 1; on
     * any other host it does nothing.
     */
    private void goToToolBox() {
        // 在支付结果页面中
        if (isInPaymentSuccessActivity()) {
            ((BaseActivity) context).finish();
            MyToolBoxActivity.startThis(getContext(), 1);
        } else if (isInToolBoxActivity()) {
            ((MyToolBoxActivity) context).setCurrentTab(1);
        }
    }

    private boolean isInPaymentSuccessActivity() {
        return context instanceof PaymentSuccessActivity;
    }

    private boolean isInToolBoxActivity() {
        return context instanceof MyToolBoxActivity;
    }

    /**
     * Inspects the second activity reported by ActivityStackManager and matches it by simple class
     * name; a null activity counts as no match.
     */
    private boolean isCompanyProfileOnTop() {
        return ActivityStackManager.get().getSecondActivity() != null
                && "CompanyProfileV2Activity".equals(ActivityStackManager.get().getSecondActivity().getClass().getSimpleName());
    }

    /**
     * Same check as isCompanyProfileOnTop, matching the simple name MainActivity.
     */
    private boolean isMainActivityOnTop() {
        return ActivityStackManager.get().getSecondActivity() != null
                && "MainActivity".equals(ActivityStackManager.get().getSecondActivity().getClass().getSimpleName());
    }

    /**
     * The refresh service is consumed only for a project with isFinancing set. Otherwise a prompt
     * offers to open that project's profile by bean.id so financing can be switched on, and
     * nothing is consumed.
     */
    private void handleRefresh(HighlightProjectBean bean) {
        // 当用户开启融资状态的时候，才允许刷新
        if (bean.isFinancing) {
            showLoading();
            consumeProduct(bean.id, productId, type);
        } else {
            final BasePopupWindow pop = new PaymentRelatedPop.Builder()
                    .setContext(context)
                    .setTitle("温馨提示")
                    .setTopContent("您的项目还没有开启融资，需要先去项目详情页中开启项目融资状态后再使用。")
                    .setTopContentGravity(Gravity.LEFT)
                    .setBottomContent("*如有疑问，请微信添加helper_example进行咨询")
                    .setCancelText("下次再说")
                    .setConfirmText("去开启")
                    .setConfirmOnClickListener(v -> {
                        getContext().startActivity(
                                CompanyProfileV2Activity.instance(getContext(), String.valueOf(bean.id))
                        );
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    })
                    .build();

            if (!pop.isShowing()) {
                pop.showPopupWindow();
            }
        }
    }

    /**
     * With no light word, the editor for the project opens. With one, lightWordStatus decides: 1
     * (rejected) shows a prompt leading to the editor, 2 (pending) shows a notice, and 0
     * (approved) consumes the product. Any other status does nothing.
     */
    private void handleLightWord(HighlightProjectBean bean) {
        if (TextUtils.isEmpty(bean.lightWord)) {
            context.startActivity(EditProjectLightActivity.getIntent(context, String.valueOf(bean.id)));
        } else {
            // 1 未通过
            if (bean.lightWordStatus == 1) {
                final BasePopupWindow pop = new PaymentRelatedPop.Builder()
                        .setContext(context)
                        .setTitle("温馨提示")
                        .setTopContent("您的项目 “" + bean.name
                                + "” 的一句话亮点存在违规信息，亮点标记服务暂不可开通。请修改后再开通亮点标记。")
                        .setTopContentGravity(Gravity.LEFT)
                        .setCancelText("取消")
                        .setConfirmText("去修改")
                        .setConfirmOnClickListener(v -> {
                            context.startActivity(EditProjectLightActivity.getIntent(context, String.valueOf(bean.id)));
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        })
                        .build();

                if (!pop.isShowing()) {
                    pop.showPopupWindow();
                }
            }
            // 2 已提交未审核
            if (bean.lightWordStatus == 2) {
                final BasePopupWindow pop = new PaymentRelatedPop.Builder()
                        .setContext(context)
                        .setTitle("温馨提示")
                        .setTopContent("您的项目一句话亮点已提交，正在审核。审核期间暂不能开通亮点标记服务，审核通过后方可开通，请等待。")
                        .setTopContentGravity(Gravity.LEFT)
                        .setConfirmText("确定")
                        .build();

                if (!pop.isShowing()) {
                    pop.showPopupWindow();
                }
            }
            // 0 通过
            if (bean.lightWordStatus == 0) {
                showLoading();
                consumeProduct(bean.id, productId, type);
            }
        }
    }

    /**
     * Loading dialog calls are skipped when the host is not a BaseActivity, as in showLoading.
     */
    private void hideLoading() {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).dismissLoadDialog();
        }
    }

    /**
     * Posts change events so other screens can update. Event 6034 is always sent. A toolbox host
     * then gets 6033 with 1 and 2 plus 6036; otherwise 6031 is sent only when the second activity
     * is the profile of this same project.
     */
    private void notifyProjectChanged(int ccid) {
        EventBus.getDefault().post(new CallResult(6034));

        // 当用户在《会员工具箱》页面中
        if (isInToolBoxActivity()) {
            EventBus.getDefault().post(new CallResult(6033, 1));
            EventBus.getDefault().post(new CallResult(6033, 2));
            EventBus.getDefault().post(new CallResult(6036));
        } else if (isCompanyProfileOnTop() &&
                // 用户在项目详情页面
                ((CompanyProfileV2Activity) ActivityStackManager.get().getSecondActivity()).getCid() == ccid) {
            EventBus.getDefault().post(new CallResult(6031));
        }
    }

    /**
     * Reached only for a code-0 response, and a null payload stops here before any events. Events
     * are posted first; then type and data.isContinue (renewal versus first purchase) choose the
     * dialog text and buttons. An unknown type posts the events but shows no dialog.
     */
    private void showConsumeResult(ServiceStatusData data, String type) {
        if (data == null) {
            return;
        }

        notifyProjectChanged(data.ccid);

        if ("PAY_LIGHT".equals(type)) {
            // The light mark shows its service period to the minute; cancel goes through
            // closeOrFinish and confirm through navigateAfterConsume.
            BasePopupWindow pop;

            if (data.isContinue) {
                pop = new PaymentRelatedPop.Builder()
                        .setContext(context)
                        .setTitle("温馨提示")
                        .setTopContent("您的项目 “" + data.cname
                                + "” 正在使用亮点标记服务。本次开通已续期，续期时间：\n"
                                + TimeUtils.parseTimeYYYYMMddHHmm(data.serviceStart) + "-"
                                + TimeUtils.parseTimeYYYYMMddHHmm(data.serviceEnd))
                        .setTopContentGravity(Gravity.LEFT)
                        .setCancelText("取消")
                        .setConfirmText("查看结果")
                        .setCancelOnClickListener(view -> {
                            closeOrFinish();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        })
                        .setConfirmOnClickListener(v -> {
                            navigateAfterConsume(data);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        })
                        .build();
            } else {
                pop = new PaymentRelatedPop.Builder()
                        .setContext(context)
                        .setTitle("温馨提示")
                        .setTopContent("您的项目 “" + data.cname
                                + "” 已开通亮点标记。服务期：\n"
                                + TimeUtils.parseTimeYYYYMMddHHmm(data.serviceStart) + "-"
                                + TimeUtils.parseTimeYYYYMMddHHmm(data.serviceEnd))
                        .setTopContentGravity(Gravity.LEFT)
                        .setCancelText("取消")
                        .setConfirmText("查看结果")
                        .setCancelOnClickListener(view -> {
                            closeOrFinish();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        })
                        .setConfirmOnClickListener(v -> {
                            navigateAfterConsume(data);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        })
                        .build();
            }

            if (!pop.isShowing()) {
                pop.showPopupWindow();
            }
        } else if ("PAY_PROJECT_REFRESH".equals(type)) {
            // Refresh and top show only the start date, and their single button goes through
            // goToToolBox.
            BasePopupWindow pop;
            // 续期
            if (data.isContinue) {
                pop = new PaymentRelatedPop.Builder()
                        .setContext(context)
                        .setTitle("温馨提示")
                        .setTopContent("您的项目 「" + data.cname
                                + "」 正在刷新中，本次项目刷新服务将于"
                                + TimeUtils.parseTimeYYYYMMDD(data.serviceStart) + "生效。")
                        .setTopContentGravity(Gravity.LEFT)
                        .setConfirmText("知道了")
                        .setConfirmOnClickListener(view -> {
                            goToToolBox();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        })
                        .build();
            } else {
                // 第一次
                pop = new PaymentRelatedPop.Builder()
                        .setContext(context)
                        .setTitle("温馨提示")
                        .setTopContent("您的项目 「" + data.cname + "」 将于"
                                + TimeUtils.parseTimeYYYYMMDD(data.serviceStart)
                                + "开始刷新曝光，敬请关注~")
                        .setTopContentGravity(Gravity.LEFT)
                        .setConfirmText("知道了")
                        .setConfirmOnClickListener(view -> {
                            goToToolBox();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        })
                        .build();
            }

            if (!pop.isShowing()) {
                pop.showPopupWindow();
            }
        } else if ("PAY_TOP".equals(type)) {
            // Same shape as the refresh branch, with search-top wording.
            BasePopupWindow pop;
            if (data.isContinue) {
                pop = new PaymentRelatedPop.Builder()
                        .setContext(context)
                        .setTitle("温馨提示")
                        .setTopContent("您的项目 「" + data.cname
                                + "」 正在搜索置顶中，本次搜索置顶服务将于"
                                + TimeUtils.parseTimeYYYYMMDD(data.serviceStart) + "生效。")
                        .setTopContentGravity(Gravity.LEFT)
                        .setConfirmText("知道了")
                        .setConfirmOnClickListener(view -> {
                            goToToolBox();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        })
                        .build();
            } else {
                pop = new PaymentRelatedPop.Builder()
                        .setContext(context)
                        .setTitle("温馨提示")
                        .setTopContent("您的项目 「" + data.cname + "」 将于"
                                + TimeUtils.parseTimeYYYYMMDD(data.serviceStart)
                                + "开始搜索置顶，敬请关注~")
                        .setTopContentGravity(Gravity.LEFT)
                        .setConfirmText("知道了")
                        .setConfirmOnClickListener(view -> {
                            goToToolBox();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        })
                        .build();
            }

            if (!pop.isShowing()) {
                pop.showPopupWindow();
            }
        }
    }

    private void showLoading() {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showLoadDialog();
        }
    }

    /**
     * A toolbox host closes the popup and opens the project's profile. Elsewhere the host is
     * finished, and a profile opens first only if the second activity is the home screen or
     * another project's profile. Example: the second activity is the profile with cid 12 and
     * data.ccid is 12, so no page opens and finishing returns to that profile.
     */
    private void navigateAfterConsume(ServiceStatusData data) {
        // 在《会员工具箱》页面中
        if (isInToolBoxActivity()) {
            dismiss();
            context.startActivity(CompanyProfileV2Activity.instance(context, String.valueOf(data.ccid)));
        } else {
            // 从首页，或从另一个项目的详情页触发时，跳转到对应的项目详情页
            if (isMainActivityOnTop()
                    || (isCompanyProfileOnTop()
                    && ((CompanyProfileV2Activity) ActivityStackManager.get().getSecondActivity()).getCid() != data.ccid)) {
                context.startActivity(CompanyProfileV2Activity.instance(context, String.valueOf(data.ccid)));
            }

            ((BaseActivity) context).finish();
        }
    }

    /**
     * Title, cancel and confirm are each shown and wired only when their text is non-empty; with
     * an empty confirmText the user has no way to confirm.
     */
    private void setupContent() {
        if (!TextUtils.isEmpty(title)) {
            binding.title.setText(title);
            binding.title.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(cancelText)) {
            binding.cancel.setText(cancelText);
            binding.cancel.setVisibility(View.VISIBLE);
            // Cancel runs the caller's listener, if any, and then always dismisses.
            binding.cancel.setOnClickListener(view -> {
                if (cancelListener != null) {
                    cancelListener.onClick(view);
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

        if (!TextUtils.isEmpty(confirmText)) {
            binding.confirm.setText(confirmText);
            binding.confirm.setVisibility(View.VISIBLE);
            binding.confirm.setOnClickListener(view -> {
                // 如果项目列表只有一个，则不需要用户选择默认可选
                if (highlightProjects != null && highlightProjects.size() == 1) {
                    selectedProject = highlightProjects.get(0);
                }

                // With no choice the popup stays open and nothing is consumed.
                if (selectedProject == null) {
                    TopToastUtils.showMessage("请至少选择一个项目");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                // 如果确定按钮的点击事件被设置
                if (confirmListener != null) {
                    // 将被选择的项目对象，回传给接口实现
                    view.setTag(selectedProject);
                    // The caller sees the project before any precondition check or request is
                    // made.
                    confirmListener.onClick(view);

                    // 产品 ID 为 -1 时只回调并关闭
                    if (productId == -1) {
                        dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }

                    // 一句话亮点
                    if ("PAY_LIGHT".equals(type)) {
                        handleLightWord(selectedProject);
                    } else if ("PAY_PROJECT_REFRESH".equals(type)) {
                        handleRefresh(selectedProject);
                    } else if ("PAY_TOP".equals(type)) {
                        // Search top has no precondition and is consumed directly.
                        showLoading();
                        consumeProduct(selectedProject.id, productId, type);
                    }
                }
                // Dismisses after dispatch whether or not a request was started. This is also
                // reached when no confirmListener is set, in which case confirm only closes the
                // popup.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    /**
     * Fetches the user's projects, marks the preselected ones, and fills the adapter or closes the
     * popup.
     */
    private void loadHighlightProjects() {
        addSubscription(
                ApiFactory.getCompanyAPI()
                        .lightWordProject()

                        .map(response -> {
                            // Runs on each response before the result callbacks. Items whose id
                            // equals selectedProject's id or selectCid get selected = true and
                            // become selectedProject, so the choice is the list's own object.
                            // Example: with selectCid 42 and ids 7 and 42, item 42 is marked and
                            // chosen; if both ids match different items, both are marked and the
                            // later one is chosen.
                            if (response != null && !AppUtils.isListEmpty(response.data)) {
                                Stream.of(response.data).forEach(data -> {
                                    if ((selectedProject != null && selectedProject.id == data.id) || selectCid == data.id) {
                                        selectedProject = data;
                                        data.selected = true;
                                    }
                                });
                            }
                            return response;
                        })
                        .map(ResponseHandler.throughResponse())
                        .compose(RxSchedulers.switchSchedulers())
                        .subscribe(
                                response -> {
                                    hideLoading();
                                    // A null response or a non-zero code is handled like a network
                                    // failure: toast, then dismiss.
                                    if (response != null && response.code == 0) {
                                        // A success with no projects closes the popup with a
                                        // notice.
                                        if (AppUtils.isListEmpty(response.data)) {
                                            TopToastUtils.showMessage("暂无可选项目");
                                            dismiss();
                                            hideLoading();
                                        } else {
                                            highlightProjects = response.data;
                                            // 项目列表只有一个时，默认选择
                                            if (response.data
                                                    .size() == 1) {
                                                response.data
                                                        .get(0).selected = true;
                                                selectedProject = response.data
                                                        .get(0);
                                            }

                                            // Only this path makes the content visible.
                                            adapter.addList(response.data);
                                            binding.getRoot().setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        TopToastUtils.showMessage(!NetworkUtils.hasInternet()
                                                ? "似乎与互联网断开链接"
                                                : "网络请求失败");
                                        dismiss();
                                        hideLoading();
                                    }
                                }, throwable -> {
                                    // Errors are logged, reported by connectivity, and close the
                                    // popup.
                                    Logger.e(throwable.toString());
                                    TopToastUtils.showMessage(!NetworkUtils.hasInternet()
                                            ? "似乎与互联网断开链接"
                                            : "网络请求失败");
                                    dismiss();
                                    hideLoading();
                                }
                        )
        );
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Slides the sheet back down when it is dismissed.
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss();
    }

    /**
     * Collects the constructor arguments: build uses the Context and buildOnFragment the Fragment.
     * Unset ints stay 0, so productId 0 is sent unless setProductId is called, and -1 must be set
     * explicitly for callback-only mode.
     */
    public static class Builder {
        private Context context;
        private Fragment fragment;
        private String title;
        private String confirmText;
        private String cancelText;
        private View.OnClickListener confirmListener;
        private View.OnClickListener cancelListener;
        private HighlightProjectBean selectedProject;
        private String type;
        private int productId;
        private int selectCid;

        public PaymentApplyForProjectPop build() {
            return new PaymentApplyForProjectPop(context, title, type, productId,
                    confirmText, cancelText,
                    confirmListener, cancelListener, selectedProject, selectCid);
        }
        public PaymentApplyForProjectPop buildOnFragment() {
            return new PaymentApplyForProjectPop(fragment, title, type, productId,
                    confirmText, cancelText,
                    confirmListener, cancelListener, selectedProject, selectCid);
        }

        public Builder setCancelOnClickListener(View.OnClickListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public Builder setCancelText(String text) {
            this.cancelText = text;
            return this;
        }

        public Builder setConfirmOnClickListener(View.OnClickListener listener) {
            this.confirmListener = listener;
            return this;
        }

        public Builder setConfirmText(String text) {
            this.confirmText = text;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }
        public Builder setFragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        public Builder setProductId(int productId) {
            this.productId = productId;
            return this;
        }

        /**
         * Project id to preselect, matched against each loaded item's id.
         */
        public Builder setSelectCid(int cid) {
            this.selectCid = cid;
            return this;
        }

        /**
         * Initial selection, matched by id against the loaded list and replaced by the matching
         * item.
         */
        public Builder setSelectProjectBean(HighlightProjectBean projectBean) {
            this.selectedProject = projectBean;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }
    }
}
