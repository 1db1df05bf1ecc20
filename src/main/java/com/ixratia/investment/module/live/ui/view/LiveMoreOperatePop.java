/*
 * "More operations" popup for the live room, built on razerdp's BasePopupWindow, with three rows:
 * ask a question, invite friends, and favor the live. The constructor stores the favor count,
 * liveId and favored flag, then sets a transparent, top-gravity content view. onViewCreated binds
 * the views through ButterKnife, wires the rows and shows the initial count and icon. The favor
 * row only notifies FavorClickListener. The caller then updates the count and icon through setData
 * and setClickFavorImageSrc.
 */
package com.ixratia.investment.module.live.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixratia.investment.R;
import com.ixratia.investment.module.live.ui.activity.RoomLiveActivity;
import com.ixratia.investment.module.live.ui.fragment.AskQuestionDialogFragment;
import com.ixratia.investment.module.live.ui.fragment.LiveInviteUserDialogFragment;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.jetbrains.annotations.NotNull;

import razerdp.basepopup.BasePopupWindow;

public class LiveMoreOperatePop extends BasePopupWindow {
    private Context context;
    @BindView(R.id.rl_more_operate_question)
    RelativeLayout rl_more_operate_question;   // 提问
    @BindView(R.id.rl_more_operate_invite)
    RelativeLayout rl_more_operate_invite;   // 邀请好友
    @BindView(R.id.rl_more_operate_favor)
    RelativeLayout rl_more_operate_favor;    // 直播点赞
    @BindView(R.id.iv_more_operate_favor)
    ImageView iv_more_operate_favor;
    @BindView(R.id.tv_more_favor_num)
    TextView tv_more_favor_num;

    private int favorCount;
    private String liveId;
    private boolean favored;
    private FavorClickListener favorClickListener;

    public LiveMoreOperatePop(Context context, int favorCount, String liveId, boolean favored){
        super(context);
        this.context = context;
        // These fields are filled before setContentView, so onViewCreated, which reads them, finds
        // them set.
        this.favorCount = favorCount;
        this.liveId = liveId;
        this.favored = favored;
        setContentView(createPopupById(R.layout.pop_live_more_operate));
        setBackgroundColor(Color.parseColor("#00000000"));
        setPopupGravity(Gravity.TOP);
    }

    public void addFavorClickListener(FavorClickListener favorClickListener) {
        this.favorClickListener = favorClickListener;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View contentView) {
        super.onViewCreated(contentView);
        ButterKnife.bind(this, contentView);
        rl_more_operate_question.setOnClickListener(v -> {
            // Casting context to RoomLiveActivity means this popup only works when built with that
            // activity. Any other Context throws ClassCastException on tap.
            AskQuestionDialogFragment.getInstance().show(((RoomLiveActivity) context).getSupportFragmentManager());
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        rl_more_operate_invite.setOnClickListener(v -> {
            LiveInviteUserDialogFragment.startSelectUser("邀请好友", liveId).show(((RoomLiveActivity) context).getSupportFragmentManager());
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Unlike the other rows, this one leaves the popup open and changes neither the count nor
        // the icon. Both stay as they were until the listener's owner calls back.
        rl_more_operate_favor.setOnClickListener(v -> {
            if (favorClickListener != null){
                favorClickListener.onFavorClickListener();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        setData(favorCount);
        iv_more_operate_favor.setImageDrawable(favored ? ViewUtils.getDrawable(R.drawable.icon_live_had_favore): ViewUtils.getDrawable(R.drawable.icon_white_board_thumb_portrait));
    }

    /**
     * The null check lets this run safely before the views are bound. It always shows the favored
     * icon and never switches back.
     */
    public void setClickFavorImageSrc(){
        if (iv_more_operate_favor != null){
            iv_more_operate_favor.setImageDrawable(ViewUtils.getDrawable(R.drawable.icon_live_had_favore));
        }
    }

    /**
     * This reads tv_more_favor_num without a null check, so it needs the views already bound. A
     * count of zero or below hides the label, and 12 shows "12".
     */
    public void setData(int favorCount){
        this.favorCount = favorCount;
        tv_more_favor_num.setVisibility(favorCount > 0 ? View.VISIBLE : View.GONE);
        tv_more_favor_num.setText(favorCount + "");
    }

    @Override
    public void showPopupWindow(View anchorView) {
        super.showPopupWindow(anchorView);
    }

    /**
     * Called on each tap of the favor row.
     */
    public interface FavorClickListener{
        void onFavorClickListener();
    }
}
