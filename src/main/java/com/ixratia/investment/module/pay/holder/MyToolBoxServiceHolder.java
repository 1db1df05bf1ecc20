/*
 * Renders one purchased tool-box service row from a MyToolBoxBean. The row has an icon chosen by
 * the product enum, the product name, and a status badge driven by isActive. It also has an action
 * button, usage lines and a countdown, whose visibility depends on the serviceType fixed at
 * construction. The countdown starts when its view is attached to a window, and when it ends a
 * CallResult is posted on the default EventBus. The bean goes on the action button's tag, and taps
 * go to the shared click listener.
 */
package com.ixratia.investment.module.pay.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.MyToolBoxBean;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.utils.ViewUtils;

import org.greenrobot.eventbus.EventBus;

public class MyToolBoxServiceHolder extends BaseLayoutViewHolder<MyToolBoxBean> {

    @BindView(R.id.iv_logo)
    ImageView ivAvatar;
    @BindView(R.id.tv_service_name)
    TextView tv_service_name;
    @BindView(R.id.tv_use_project)
    TextView tv_use_project;
    @BindView(R.id.tv_service_status)
    TextView tv_service_status;
    @BindView(R.id.tv_use_date)
    TextView tv_use_date;
    @BindView(R.id.tv_operate)
    TextView tv_operate;
    @BindView(R.id.ll_countdownView)
    LinearLayout ll_countdownView;
    @BindView(R.id.countdownView)
    CountdownView countdownView;
    /**
     * Selects the branch in bind: 1, 2 and 3 each have their own rules, and any other value hides
     * the action, the countdown and the project line.
     */
    private int serviceType;
    /**
     * Kept between binds so the listener added for the previous bean can be removed when the list
     * reuses this holder.
     */
    private View.OnAttachStateChangeListener countdownAttachListener;

    public MyToolBoxServiceHolder(Context context, ViewGroup parent, View.OnClickListener listener, int serviceType) {
        super(context, R.layout.item_toolbox_service, parent, listener);
        this.serviceType = serviceType;
    }

    /**
     * An enum value not listed here leaves the previous image in place, because there is no
     * default case.
     */
    private void setProjectIcon(String enumData, ImageView ivAvatar)
    {
        switch (enumData)
        {
            case "PAY_PROJECT_REFRESH":
                ivAvatar.setImageResource(R.drawable.icon_project_refresh);
                break;
            case "PAY_LIGHT":
                ivAvatar.setImageResource(R.drawable.icon_project_light);
                break;
            case "PAY_TOP":
                ivAvatar.setImageResource(R.drawable.icon_project_top);
                break;
        }
    }

    @Override
    public void bind(final MyToolBoxBean data) {
        if (null == data) {
            return;
        }
        setProjectIcon(data.getPayProductEnum(), ivAvatar);
        tv_service_name.setText(data.getProductName());
        // The badge depends only on isActive and is applied before the serviceType branch, so it
        // is the same for every service type.
        setStatusView(data.getIsActive(), tv_service_status);
        switch (serviceType)
        {
            // Type 1 always shows the action button and the expiry date, and hides the project
            // line and the countdown.
            case 1:
                tv_operate.setVisibility(View.VISIBLE);
                tv_operate.setText("立即使用");
                ll_countdownView.setVisibility(View.GONE);
                tv_use_project.setVisibility(View.GONE);
                tv_use_date.setVisibility(View.VISIBLE);
                tv_use_date.setText(data.getServiceExpDate());
                break;
            case 2:
                 // For type 2, isActive 1 always shows the action. isActive 2 shows it only when
                 // the product name is non-empty and lacks the fixed keyword. A name containing
                 // that keyword, or an empty name, hides the button, and so does any other
                 // isActive.
                 if (data.getIsActive() == 1) //可使用
                 {
                     tv_operate.setVisibility(View.VISIBLE);
                     tv_operate.setText("查看效果");
                 }
                 else if(data.getIsActive() == 2)
                 {
                     if(!TextUtils.isEmpty(data.getProductName()) && !data.getProductName().contains("亮点标记"))
                     {
                         tv_operate.setVisibility(View.VISIBLE);
                         tv_operate.setText("查看效果");
                     }
                     else
                     {
                         tv_operate.setVisibility(View.GONE);
                     }

                 }
                 else
                 {
                     tv_operate.setVisibility(View.GONE);
                 }

                // Only isActive 2 shows the countdown container, which matches the pending badge
                // that setStatusView gives that value.
                if(data.getIsActive() == 2)
                {
                    ll_countdownView.setVisibility(View.VISIBLE);
                }
                else
                {
                    ll_countdownView.setVisibility(View.GONE);
                }
                tv_use_project.setVisibility(View.VISIBLE);
                tv_use_date.setVisibility(View.VISIBLE);
                tv_use_project.setText(data.getCname());
                tv_use_date.setText(data.getServiceUsedDate());
                break;
            // Type 3 always shows the action. For isActive 3 it shows the project and used date
            // and picks the label with the same product-name test as type 2. Any other isActive
            // shows the purchase date and the second label instead.
            case 3:
                tv_operate.setVisibility(View.VISIBLE);
                ll_countdownView.setVisibility(View.GONE);
                tv_use_date.setVisibility(View.VISIBLE);
                if(data.getIsActive() == 3)
                {
                    tv_use_project.setVisibility(View.VISIBLE);
                    tv_use_date.setText(data.getServiceUsedDate());
                    tv_use_project.setText(data.getCname());
                    if(!TextUtils.isEmpty(data.getProductName()) && !data.getProductName().contains("亮点标记"))
                    {
                        tv_operate.setText("查看效果");
                    }
                    else
                    {
                        tv_operate.setText("再次购买");
                    }

                }
                else
                {
                    tv_use_project.setVisibility(View.GONE);
                    tv_use_date.setText(data.getServiceBuyDate());
                    tv_operate.setText("再次购买");
                }
                break;
            // tv_use_date is neither hidden nor rewritten in this branch.
            default:
                tv_operate.setVisibility(View.GONE);
                ll_countdownView.setVisibility(View.GONE);
                tv_use_project.setVisibility(View.GONE);
                break;
        }

        // Holders are reused, so without this removal each bind would add one more listener, and
        // every added listener would start the countdown on the next attach.
        if (countdownAttachListener != null) {
            countdownView.removeOnAttachStateChangeListener(countdownAttachListener);
        }
        // The anonymous listener captures this call's data, so on attach it reads the countdown
        // time of the bean bound most recently.
        countdownAttachListener = new View.OnAttachStateChangeListener() {

            @Override
            public void onViewAttachedToWindow(View view) {
                // A positive time starts the countdown from that value. Zero or a negative time
                // stops it and shows all digits as zero.
                if (data.getCountdownTime() > 0) {
                    countdownView.start(data.getCountdownTime());
                } else {
                    countdownView.stop();
                    countdownView.allShowZero();
                }

            }

            @Override
            public void onViewDetachedFromWindow(View view) {

            }
        };
        // The countdown only reacts to attach events, so a row that is already attached when bound
        // does not restart until it is detached and attached again.
        countdownView.addOnAttachStateChangeListener(countdownAttachListener);


        // Places the bean on the button's tag before wiring the shared listener, so the handler
        // can read the service back from the clicked view.
        tv_operate.setTag(data);
        tv_operate.setOnClickListener(itemClickListener);
        // A fresh end listener is set on every bind, and it posts the same CallResult whichever
        // bean is shown.
        countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView countdownView) {
                //倒计时结束
                EventBus.getDefault().post(new CallResult(6033, 2));
            }
        });
    }


    /**
     * Maps isActive to the badge: 1, 2 and 4 each show their own text, colour and background,
     * while 3 and any other value hide the badge.
     */
    private void setStatusView(int status,TextView tv_service_status)
    {
        switch (status)
        {
            case 1: //可使用
                tv_service_status.setVisibility(View.VISIBLE);
                tv_service_status.setText("生效中");
                tv_service_status.setTextColor(ViewUtils.getColor(R.color.color_00B578));
                tv_service_status.setBackgroundResource(R.drawable.bg_1a00b578_r_4);
                break;
            case 2: // 未生效
                tv_service_status.setVisibility(View.VISIBLE);
                tv_service_status.setText("待生效");
                tv_service_status.setTextColor(ViewUtils.getColor(R.color.color_FF8F1F));
                tv_service_status.setBackgroundResource(R.drawable.bg_1aff8f1f_r_4);
                break;
            case 3: //已使用
                tv_service_status.setVisibility(View.GONE);
                break;
            case 4: //已过期
                tv_service_status.setVisibility(View.VISIBLE);
                tv_service_status.setText("已过期");
                tv_service_status.setTextColor(ViewUtils.getColor(R.color.color_000000_60));
                tv_service_status.setBackgroundResource(R.drawable.bg_000000_a6_r_4);
                break;
            default:
                tv_service_status.setVisibility(View.GONE);
                break;
        }
    }
}
