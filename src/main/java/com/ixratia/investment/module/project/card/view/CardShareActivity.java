/*
 * Shows one card profile, renders its share panel into a bitmap and hands that bitmap to the
 * shared ShareManager for posting. initOnCreate reads the card id from the intent, attaches a
 * CardProfilePresenter to this view and starts it only when a network is available. The presenter
 * answers through info or showErrorInfo. updateState moves the error overlay among four states,
 * and the retry label it sets also decides whether a retry tap reloads. The loaded profile is
 * stored as the share button's tag, which gates sharing.
 */
package com.ixratia.investment.module.project.card.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.SwipeBackActivity;
import com.ixratia.investment.bean.CardProfile;
import com.ixratia.investment.c.WeChatCallback;
import com.ixratia.investment.config.imageloder.ImageLoader;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.project.card.presenter.CardProfilePresenter;
import com.ixratia.investment.module.project.card.CardView;
import com.ixratia.investment.utils.share.model.ShareContent;
import com.ixratia.investment.utils.share.ShareManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.widget.dialog.LoadDialog;
import com.baiiu.tsnackbar.Prompt;
import com.baiiu.tsnackbar.LUtils;
import com.baiiu.tsnackbar.TSnackbar;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

public class CardShareActivity extends SwipeBackActivity implements
        View.OnClickListener,
        WeChatCallback,
        CardView {

    @BindView(R.id.toolbar_share)               ImageView    toolbar_share;
    @BindView(R.id.img_avatar)                  ImageView    imgAvatar;
    @BindView(R.id.img_share)                   ImageView    img_share;
    @BindView(R.id.tv_card_load)                TextView     tv_card_load;
    @BindView(R.id.tv_retry)                    TextView     tvRetry;
    @BindView(R.id.tv_error_no_net)             TextView     tvErrorNoNet;
    @BindView(R.id.tv_error)                    TextView     tvError;
    @BindView(R.id.rl_has_no_card)              LinearLayout rlHasNoCard;
    @BindView(R.id.tv_name)                     TextView     tvName;
    @BindView(R.id.rl_share)                    RelativeLayout rlShare;
    @BindView(R.id.ll_error)                    RelativeLayout llError;
    /**
     * Progress dialog shown while loading or sharing; it is created once and dismissed by the
     * result callbacks, the share callbacks and onResume.
     */
    LoadDialog           loadDialog;
    CardProfilePresenter       presenter;
    private int          cardId;
    /**
     * Intent extra key for the card id; getItent writes it and initOnCreate reads it back.
     */
    private final static String AID_KEY     = "AID";

    /**
     * Callers should start this activity with this intent so that cardId is set.
     */
    public static Intent getItent(Context context, int cardId) {
        return new Intent(context, CardShareActivity.class).putExtra(AID_KEY, cardId);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_card_share;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        LUtils.paddingContainer(this, toolbar);
        if (loadDialog == null) {
            loadDialog = new LoadDialog(this);
        }
        // A missing extra gives 0, and 0 is still handed to the presenter.
        cardId = getIntent().getIntExtra(AID_KEY, 0);
        actionBar.setDisplayHomeAsUpEnabled(false);
        presenter = new CardProfilePresenter();
        presenter.attachView(this);
        // The presenter reads cardId directly, so it has to be set before start is called.
        presenter.cardId = cardId;

        // When offline the presenter is not started: the no-network overlay (state 1) shows, and
        // its refresh-labelled retry button can start loading later.
        if (!NetworkUtils.hasInternet()) {
            TSnackbar.make(tv_card_load, "似乎与互联网断开链接", Prompt.ERROR).show();
            updateState(1);
        } else {
            updateState(0);
            presenter.start();
        }
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_share, R.id.tv_retry})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_share:
                // The tag is a CardProfile only after info has run with a profile, so taps before
                // a successful load do nothing.
                if (view.getTag() instanceof CardProfile) {
                    loadDialog.show(true);
                    ShareContent shareContent = new ShareContent();
                    shareContent.title = "创投助手";
                    shareContent.description = "";
                    shareContent.type = 1;
                    shareContent.url = "创投助手";
                    shareContent.url = "http://share.example";
                    // The bitmap is taken from the share panel as it is currently laid out and
                    // drawn, so the panel must already be measured; Bitmap.createBitmap throws
                    // when width or height is 0.
                    captureShareImage(shareContent);
                    ShareManager.getInstance().shareToCircle(shareContent, this);
                    // The card id goes to tracking as a string.
                    TrackHelper.trackInvitationClick("邀请函分享", "" + cardId);
                }
                break;
            case R.id.tv_retry:
                // Retry acts only in states 0 to 2; in state 3 the label is the calendar text, so
                // the tap is ignored here.
                if ("尝试刷新".equals(tvRetry.getText())) {
                    if (!NetworkUtils.hasInternet()) {
                        TSnackbar.make(tv_card_load, "似乎与互联网断开链接", Prompt.ERROR).show();
                        updateState(1);
                    } else {
                        // On success the presenter calls info, which dismisses this dialog and
                        // returns the overlay to state 0.
                        loadDialog.show(true);
                        presenter.start();
                    }
                }
                break;
        }
    }

    private void captureShareImage(ShareContent shareContent) {
        if (shareContent != null) {
            // Any earlier bitmap on the same ShareContent is recycled before it is replaced, which
            // frees its pixel memory.
            if (shareContent.bitmap != null) {
                shareContent.bitmap.recycle();
                shareContent.bitmap = null;
            }
            // Render the share card view into a bitmap
            int width = rlShare.getMeasuredWidth();
            int height = rlShare.getMeasuredHeight();
            // ARGB_8888 uses 4 bytes per pixel; for example, a 1080 by 1600 panel takes 1080 ×
            // 1600 × 4 = 6,912,000 bytes, about 6.9 MB.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // draw renders the panel and its children in their current state, including the card
            // image if it has loaded.
            rlShare.draw(canvas);
            shareContent.bitmap = bitmap;
            shareContent.bitmapWidth = bitmap.getWidth();
            shareContent.bitmapHeight = bitmap.getHeight();
        }
    }

    @Override
    public void onWeChatSuccess(String companyId, String projectId) {
        loadDialog.dismiss();
    }

    @Override
    public void onWeChatFailure(String msg) {
        loadDialog.dismiss();
    }

    @Override
    public void onWeChatSuccess() {
        loadDialog.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from the share target resumes this activity, and dismissing here keeps the
        // dialog from staying up when no share callback fires.
        if (loadDialog != null)
            loadDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // The ShareManager singleton was given this activity as its callback, so it is cleared
        // before the activity goes away.
        ShareManager.getInstance().clear();
        super.onDestroy();
    }

    @Override
    public void info(CardProfile profile) {
        loadDialog.dismiss();
        updateState(0);
        // The tag is set even when profile is null, and a null tag turns sharing off in onClick.
        toolbar_share.setTag(profile);
        if (profile != null) {
            tvName.setText(profile.name);
            ImageLoader.instance().displayImageAvatar(this, profile.avatar, imgAvatar);
            Glide.with(this)
                    .load(profile.imgUrl)
                    .into(new DrawableImageViewTarget(img_share) {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> animation) {
                            super.onResourceReady(resource, animation);
                            // The share button appears only after the card image has loaded, and
                            // only when ShareManager reports the app installed; INVISIBLE keeps
                            // its space in the layout.
                            toolbar_share.setVisibility(ShareManager.getInstance().isWXAppInstalled() ? View.VISIBLE : View.INVISIBLE);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // If the image fails, the load label shows the failure text and icon,
                            // and the share button keeps whatever visibility it had.
                            tv_card_load.setText("加载失败");
                            ViewUtils.setCompoundDrawTop(tv_card_load, R.drawable.icon_img_error);
                        }
                    });
        }
    }

    @Override
    public void showSuccessInfo(String info) {

    }

    @Override
    public void showErrorInfo(String info) {
        loadDialog.dismiss();
        updateState(2);
        if (!TextUtils.isEmpty(info)) {
            TSnackbar.make(tvName, info, Prompt.ERROR).show();
        }
    }

    // 0: content, 1: no network, 2: load error, 3: no card
    private void updateState(int state) {
        // The overlay covers the content for any state other than 0. For example, state 3 shows
        // llError and rlHasNoCard and sets the calendar label, which makes onClick ignore retry
        // taps.
        llError.setVisibility(state == 0 ? View.GONE : View.VISIBLE);
        tvErrorNoNet.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
        tvError.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
        rlHasNoCard.setVisibility(state == 3 ? View.VISIBLE : View.GONE);
        tvRetry.setText(state == 3 ? "前往「路演日历」" : "尝试刷新");
    }
}
