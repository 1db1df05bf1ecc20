/*
 * Shows a bottom sheet with details for one service type, sliding in from and out to the bottom
 * over a translucent backdrop. The constructor sets the content layout, height bounds and
 * status-bar overlay. onViewCreated binds the views, wires the close button and two tabs, then
 * picks content by serviceType. The refresh type gets a two-tab row that selectTab switches, while
 * the light type hides that row.
 */
package com.ixratia.investment.module.pay.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixratia.investment.R;
import com.ixratia.investment.utils.ScreenUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.jetbrains.annotations.NotNull;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class ServiceIntroducePop extends BasePopupWindow {

    private Context context;
    private String serviceType;

    @BindView(R.id.toolbar_title)
    TextView titleView;

    @BindView(R.id.toolbar_back)
    ImageView closeIv;

    @BindView(R.id.tv_refresh_expose)
    TextView tv_refresh_expose;
    @BindView(R.id.tv_refresh_rank)
    TextView tv_refresh_rank;
    @BindView(R.id.ll_refresh_title_container)
    LinearLayout ll_refresh_title_container;

    @BindView(R.id.iv_refresh_intro)
    ImageView iv_refresh_intro;
    @BindView(R.id.iv_service_course)
    ImageView iv_service_course;

    public ServiceIntroducePop(Context context, String serviceType) {
        super(context);
        this.context = context;
        this.serviceType = serviceType;
        setContentView(createPopupById(R.layout.layout_service_intro_pop));
        // 设置自己需要的高度
        setMaxHeight(ScreenUtils.getScreenHeight(context) - ViewUtils.dp(116));
        setMinHeight(ViewUtils.dp(300));
        setBackgroundColor(Color.parseColor("#33000000"));
        setOverlayStatusbarMode(268435456);
        setOverlayStatusbar(true);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View contentView) {
        super.onViewCreated(contentView);
        // Views are bound before any listener is set, since the fields stay null until this call.
        ButterKnife.bind(this, contentView);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tv_refresh_expose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tv_refresh_rank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Content is chosen after the tab listeners exist, and the refresh case calls selectTab(0)
        // for the initial state.
        initContent();
    }

    private void initContent() {
        titleView.setText("服务详情");
        // With no service type, only the title is set and the tab row and images keep their layout
        // defaults.
        if (TextUtils.isEmpty(serviceType)) {
            return;
        }
        switch (serviceType) {
            case "PAY_PROJECT_REFRESH":
                selectTab(0);
                ll_refresh_title_container.setVisibility(View.VISIBLE);
                iv_service_course.setImageResource(R.drawable.pic_refresh_course);
                break;
            case "PAY_LIGHT":
                ll_refresh_title_container.setVisibility(View.GONE);
                iv_service_course.setImageResource(R.drawable.pic_light_course);
                break;
            // These cases, like any unknown type, leave the tab row and course image as the layout
            // defines them.
            case "COMMITED_STATUS":
            case "PAY_TOP":
            default:
                break;
        }
    }

    /**
     * Highlights tab 0 or 1 by colour and top icon and swaps the intro image; index 1 dims the
     * expose tab, highlights the rank tab and shows pic_refresh_info_2, and any other index dims
     * both tabs and shows that same second image.
     */
    private void selectTab(int index) {
        tv_refresh_expose.setTextColor(index == 0 ? ViewUtils.getColor(R.color.color_000000_85) : ViewUtils.getColor(R.color.color_000000_30));
        tv_refresh_rank.setTextColor(index == 1 ? ViewUtils.getColor(R.color.color_000000_85) : ViewUtils.getColor(R.color.color_000000_30));
        ViewUtils.setCompoundDrawTop(tv_refresh_expose, index == 0 ? R.drawable.icon_refresh_info_1_select : R.drawable.icon_refresh_info_1_unselect);
        ViewUtils.setCompoundDrawTop(tv_refresh_rank, index == 1 ? R.drawable.icon_refresh_info_2_select : R.drawable.icon_refresh_info_2_unselect);

        iv_refresh_intro.setImageResource(index == 0 ? R.drawable.pic_refresh_info_1 : R.drawable.pic_refresh_info_2);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }
}
