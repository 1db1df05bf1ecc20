/*
 * Groups the payment feature's shared constants with the view and presenter interfaces that
 * screens and presenters implement. Presenters are bound to their views through MvpPresenter's
 * type argument: ContactPayPresenter drives an AgreementView and PayPresenter drives a
 * PayFullView. The view types are built by composition, so AgreementView gets its result callbacks
 * from PayResultView and PayFullView gets its callbacks from WhaleCoinPayView. The constants are
 * plain strings and integers used as format templates, channel and status values, and keys.
 */
package com.ixratia.investment.pay;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpPresenter;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.OrderFilterTypeBean;
import com.ixratia.investment.bean.ServiceBuyInfo;
import com.ixratia.investment.bean.ServiceStatusData;
import com.ixratia.investment.bean.UserOrderHistoryBean;
import com.ixratia.investment.bean.WhaleCoinPayData;

import java.math.BigDecimal;
import java.util.List;

public class PayContract {

  /**
   * Format template with two %s slots filled in order, uid first and then name, e.g.
   * String.format(inviteUrl, 12, name); os is fixed to ANDROID and the prefix is read from
   * AppConstants.ASSET_BASE_URL when the class loads.
   */
  public static final String inviteUrl = AppConstants.ASSET_BASE_URL + "m/#/inviteUser?recommendUid=%s&recommendName=%s&os=ANDROID";

  /**
   * Takes exactly one format argument, at its start.
   */
  public static final String inviteShareText = "%s给您送来一份福利，认证云帆用户，即可领取100鲸币奖励！";
  public static final String giftTitle = "云帆好礼放送：100鲸币等你来领！";

  public static final String payChannelAlipay = "ALIPAY";

  public static final String agreeText = "我同意";
  public static final String userAgreementText = "用户协议";
  public static final String agreementClauseText = "中的条款";
  public static final String agreeAgreementKey = "agree_agreement";

  public static final String statusSuccess = "success";
  public static final String statusCancel = "cancel";
  public static final String statusFail = "fail";

  /**
   * codeUnknown is -1, below every other code here; the name of each other code spells its own
   * value, so a changed value must keep its name in step.
   */
  public static final int codeUnknown = -1;
  public static final int codeSix = 6;
  public static final int codeSixtyEight = 68;
  public static final int codeTwoHundredEight = 208;
  public static final int codeThreeEightyEight = 388;
  public static final int codeSixNinetyEight = 698;
  public static final int codeNineNinetyEight = 998;

  public static final String ccidKey = "ccid";
  public static final String contentKey = "content";

  /**
   * Declares nothing itself; an implementor must supply MvpView, MessageView and every
   * WhaleCoinPayView callback.
   */
  public interface PayFullView extends MvpView, MessageView, WhaleCoinPayView{

  }

  public interface ContactPayPresenter extends MvpPresenter<AgreementView> {

    void processArguments(Intent intent);

    void iAgree();

    /**
     * The only method here that returns a result directly; the others are void and must report
     * back through the bound AgreementView.
     */
    boolean canRecharge();

    /**
     * The amount is a BigDecimal, the same type PaymentApi.recharge sends as its jingMoney field.
     */
    void recharge(String payTypeEnum, BigDecimal jingMoney, String channelType);

    void payBp(String ccid);

    void payContact(String ccid);

    void payInternalFund(String orgId);

    void payExternalFund(String orgId);

    void buyUserContact(int uid);
  }

  public interface PayPresenter extends MvpPresenter<PayFullView> {

    void processArguments(Intent intent);

    void userCanCharge();

    void recharge(String payTypeEnum, BigDecimal jingMoney, String channelType, ServiceBuyInfo serviceBuyInfo);

    void getPayServiceStatus(String orderNo);

    void buyUseWhaleCoin(String payEnum, ServiceBuyInfo serviceBuyInfo);
  }

  /**
   * Unlike the other views in this contract, it extends no base interface.
   */
  public interface OrderListView {

    void countView(List<UserOrderHistoryBean> dataList);
    void countViewError();
    void orderSearchs(List<OrderFilterTypeBean> typeBeanList);
    void loadUrl(String key, String url);
  }

  public interface AgreementView extends MvpView, MessageView, PayResultView {
    void iAgree(boolean isAgree);
  }

  /**
   * payError(String) and rechargeSuccess(JSONObject) have the same signatures in WhaleCoinPayView,
   * so a class implementing both needs only one method for each.
   */
  public interface PayResultView {
    void payError(String errorMsg);
    void payBpSuccess();
    void payContactSuccess();
    void buyUserContactSuccess(int totalCoin);
    void payInternalFund();
    void payExternalFund();
    void rechargeSuccess(JSONObject orderJsonObject);
  }

  public interface WhaleCoinPayView{
    void buyUseWhaleCoinSuccess(WhaleCoinPayData data);
    void showError(String message);
    void payError(String coin);
    void showErrorPop(String message);
    void userCanChargeReq();
    void rechargeSuccess(JSONObject orderJsonObject);

    void getPayServiceStatusReq(ServiceStatusData data);
  }
}
