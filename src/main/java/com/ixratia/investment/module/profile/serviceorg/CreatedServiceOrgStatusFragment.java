/*
 * Shows the review result of the current user's service-organization application. When the view is
 * created, resetVisibilityFlags requests the status from the profile API. On the main thread it
 * either shows the error panel plus a top toast, or passes the data to showAuditStatus, which
 * reveals the auditing, approved or rejected layout. Retry shows the loading panel and repeats the
 * request. Tapping the approved organization card opens its profile page, using the bean stored as
 * the card's tag.
 */
package com.ixratia.investment.module.profile.serviceorg;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BaseBindingFragment;
import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.bean.AiCheckSerOrgBean;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.CompanyAvatar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CreatedServiceOrgStatusFragment extends BaseBindingFragment implements MessageView, View.OnClickListener {

  @BindView(R.id.iv_img)
  ImageView ivImg;
  @BindView(R.id.tv_title_text)
  TextView tvTitleText;
  @BindView(R.id.iv_avatar)
  CompanyAvatar ivAvatar;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.iv_line)
  ImageView ivLine;
  @BindView(R.id.tv_org_type)
  TextView tvOrgType;
  @BindView(R.id.ll_name)
  LinearLayout llName;
  @BindView(R.id.tv_description)
  TextView tvDescription;
  @BindView(R.id.rl_service_org)
  RelativeLayout rlServiceOrg;
  @BindView(R.id.tv_org_name)
  TextView tvOrgName;
  @BindView(R.id.iv_middle_dot)
  ImageView ivMiddleDot;
  @BindView(R.id.iv_left_dot)
  ImageView ivLeftDot;
  @BindView(R.id.iv_right_dot)
  ImageView ivRightDot;
  @BindView(R.id.rl_auditing)
  RelativeLayout rlAuditing;
  @BindView(R.id.tv_bottom_text)
  TextView tvBottomText;
  @BindView(R.id.fl_loading)
  RelativeLayout flLoading;
  @BindView(R.id.tv_error_no_net)
  TextView tvErrorNoNet;
  @BindView(R.id.tv_error)
  TextView tvError;
  @BindView(R.id.tv_retry)
  TextView tvRetry;
  @BindView(R.id.tv_retry_container)
  FrameLayout tvRetryContainer;
  @BindView(R.id.ll_error)
  LinearLayout llError;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The request starts only once views exist, because every callback writes to bound views.
    resetVisibilityFlags();
  }

  /**
   * Network work runs on Schedulers.io and results come back on the Android main thread; the
   * subscription is added to the presenter. A null response and a thrown error both get a message
   * picked by NetworkUtils.hasInternet, while a non-zero code uses the server's msg.
   */
  private void resetVisibilityFlags() {
    presenter.addSubscription(ApiFactory.getProfileAPI()
        .aiCheckSerOrg()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> {
          if (response == null) {
            // The literal chosen when there is no connection must match the one showErrorView
            // compares against, or the dedicated no-network text will not appear.
            String msg = !NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败";
            showErrorView(msg);
            showErrorInfo(msg);
            return;
          }
          if (response.code != 0) {
            // 非正常返回，用toast展示异常信息
            showErrorView(response.msg);
            showErrorInfo(response.msg);
            return;
          }
          // Only a non-null response with code 0 reaches here.
          showAuditStatus(response.data);
        }, throwable -> {
          String msg = !NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败";
          showErrorView(msg);
          showErrorInfo(msg);
        }));
  }

  @Override
  public int provideLayoutId() {
    return R.layout.fragment_created_org_status;
  }

  @OnClick({R.id.tv_retry, R.id.rl_service_org})
  @Override
  @SensorsDataInstrumented
  public void onClick(View v) {
    Intent intent;
    switch (v.getId()) {
      // Retry calls showLoading first, which also hides the error panel, then repeats the same
      // request.
      case R.id.tv_retry:
        showLoading();
        resetVisibilityFlags();
        break;
      case R.id.rl_service_org:
        // The tag is set only in the approved branch of showAuditStatus, so in any other state the
        // instanceof check fails and the tap does nothing.
        Object tag = v.getTag();
        if (tag instanceof AiCheckSerOrgBean) {
          AiCheckSerOrgBean ai = (AiCheckSerOrgBean) tag;
          intent = ServiceOrgProfileActivity.getIntent(getContext(), ai.serviceOrgId);
          startActivity(intent);
        }
        break;
    }
    // Tracking runs after either branch, including when no activity was started.
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @Override public void showErrorInfo(String info) {
    TopToastUtils.showMessage(info);
  }

  @Override public void showSuccessInfo(String info) {
    TopToastUtils.showMessage(info, "success");
  }

  private void showLoading() {
    llError.setVisibility(View.GONE);
    flLoading.setVisibility(View.VISIBLE);
  }

  private void hideLoading() {
    llError.setVisibility(View.GONE);
    flLoading.setVisibility(View.GONE);
  }

  /**
   * An exact string comparison picks the error text. The no-network message shows the separate
   * tvErrorNoNet view, and any other message, including the server's msg, is written into tvError.
   */
  private void showErrorView(String info) {
    llError.setVisibility(View.VISIBLE);
    flLoading.setVisibility(View.GONE);
    if ("似乎与互联网断开链接".equals(info)) {
      tvErrorNoNet.setVisibility(View.VISIBLE);
      tvError.setVisibility(View.GONE);
    } else {
      tvErrorNoNet.setVisibility(View.GONE);
      tvError.setVisibility(View.VISIBLE);
      tvError.setText(info);
    }
  }

  /**
   * Every section is hidden first so a repeated call, such as after retry, does not leave an
   * earlier state's views showing; the switch then reveals one state. auditStatus 1 shows the
   * auditing panel with the name, 2 the approved card, and any other value falls to the rejected
   * layout.
   */
  private void showAuditStatus(AiCheckSerOrgBean aiCheckSerOrgBean) {
    hideLoading();
    ivImg.setVisibility(View.GONE);
    tvTitleText.setVisibility(View.GONE);
    rlAuditing.setVisibility(View.GONE);
    rlServiceOrg.setVisibility(View.GONE);
    tvBottomText.setVisibility(View.GONE);
    switch (aiCheckSerOrgBean.auditStatus) {
      case 1:
        rlAuditing.setVisibility(View.VISIBLE);
        tvBottomText.setVisibility(View.VISIBLE);
        tvOrgName.setText(aiCheckSerOrgBean.name);
        break;
      case 2:
        // 添加通过后把标志位清空
        String key = "MY_SERVICE_ORG_PASS" + UserManager.getInstance().getUserId();
        // The per-user key reads as true when absent. It is written false with a synchronous
        // commit only while still true, so later approved loads skip the write.
        if (PreferenceHelper.get().get(key, true)) {
          PreferenceHelper.get().put(key, false).commitSync();
        }
        ivImg.setVisibility(View.VISIBLE);
        tvTitleText.setVisibility(View.VISIBLE);
        rlServiceOrg.setVisibility(View.VISIBLE);
        // The tag carries the bean to onClick, which reads serviceOrgId from it to open the
        // profile.
        rlServiceOrg.setTag(aiCheckSerOrgBean);
        ivImg.setImageResource(R.drawable.icon_pay_success);
        tvTitleText.setText("您创建的服务机构已经通过审核！");
        ivAvatar.setAvatar(1, aiCheckSerOrgBean.logo, aiCheckSerOrgBean.name, AppUtils.toInt(
            aiCheckSerOrgBean.serviceOrgId));
        tvName.setText(aiCheckSerOrgBean.name);
        // An empty intro hides the description; a non-empty one is set as its text.
        if (TextUtils.isEmpty(aiCheckSerOrgBean.intro)) {
          tvDescription.setVisibility(View.GONE);
        } else {
          tvDescription.setText(aiCheckSerOrgBean.intro);
        }
        tvOrgType.setText(UserManager.getServiceOrgTypeText(aiCheckSerOrgBean.type));
        break;
      default:
        ivImg.setVisibility(View.VISIBLE);
        tvTitleText.setVisibility(View.VISIBLE);
        // Replacing an empty or null name with "" keeps name.length() below from failing on null;
        // the coloured span is then empty.
        if (TextUtils.isEmpty(aiCheckSerOrgBean.name)) aiCheckSerOrgBean.name = "";
        ivImg.setImageResource(R.drawable.icon_pay_fail);
        tvTitleText.setText(String.format("抱歉，您近期提交的服务机构\n%s创建申请被驳回，若有疑问可以联系客服" +
            "support_desk01", aiCheckSerOrgBean.name));

        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(tvTitleText.getText().toString());
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(),
            R.color.color_a584ff));
        // The colour span starts at the fixed offset 14 and runs for the name's length: with a
        // 4-character name it covers characters 14 to 17. The offset does not follow the format
        // text, so editing the text before %s shifts which characters get coloured.
        spanBuilder.setSpan(foregroundColorSpan, 14, 14 + aiCheckSerOrgBean.name.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTitleText.setText(spanBuilder);

        break;
    }
  }
}
