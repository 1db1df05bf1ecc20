/*
 * Shows a preview of a live-room share poster and lets the user save it to the gallery as an
 * image. initOnCreate reads two serializable beans from the launching Intent. It fills the guest
 * list from one, and the poster image, title, start time, introduction and QR image from the
 * other. Tapping the confirm toolbar button asks for storage write permission. permissionSuccess
 * then renders the poster layout to a bitmap and writes it out inside an Rx chain, with a loading
 * dialog shown until a result or an error arrives.
 */
package com.ixratia.investment.module.live.ui.activity;
import com.ixratia.investment.utils.ToastUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.config.imageloder.GlideImageLoader;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.live.adapter.PosterGuestListAdapter;
import com.ixratia.investment.module.live.model.RoomBaseInfoBean;
import com.ixratia.investment.module.live.model.RoomBaseUserInfoBean;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.FileUtil;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.Observable;

public class PosterPreviewActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_poster_image)
    ImageView iv_poster_image;
    @BindView(R.id.sv_post)
    NestedScrollView sv_post;
    @BindView(R.id.ll_post)
    LinearLayout ll_post;
    @BindView(R.id.poster_title)
    TextView poster_title;
    @BindView(R.id.poster_start_time)
    TextView poster_start_time;
    @BindView(R.id.tv_poster_live_detail)
    TextView tv_poster_live_detail;
    @BindView(R.id.rv_poster_guest)
    RecyclerView rv_poster_guest;
    @BindView(R.id.iv_qr)
    ImageView iv_qr;
    /**
     * Both beans stay null when the Intent lacks the matching extra; each method that reads them
     * checks for null first.
     */
    private RoomBaseUserInfoBean roomUserInfo;
    private RoomBaseInfoBean roomInfo;

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_poster_preview;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // These keys must match the ones written by the static getIntent factory below.
            roomUserInfo = (RoomBaseUserInfoBean) getIntent().getSerializableExtra("roomBaseUserInfoBean");
            roomInfo = (RoomBaseInfoBean) getIntent().getSerializableExtra("roomBaseInfoBean");
        }
        // When roomUserInfo is null the RecyclerView is left with no layout manager or adapter,
        // and only the poster views are filled.
        initGuestList();
        fillPosterView();
    }

    private void initGuestList() {
        if (roomUserInfo != null) {
            rv_poster_guest.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false));
            // The bean's shareUser list is handed to the adapter directly.
            PosterGuestListAdapter mAdapter = new PosterGuestListAdapter(roomUserInfo.shareUser);
            rv_poster_guest.setAdapter(mAdapter);
        }
    }

    private void fillPosterView() {
        // The cast requires the image's parent in the layout to be a LinearLayout. The image is
        // sized at 16:9 to the screen width minus a fixed 56 dp, whether or not roomInfo exists.
        // If dp(56) comes to 168 px on a 1080 px wide screen, width is 912 and height is 912 * 9 /
        // 16 = 513, with integer division dropping any fraction.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_poster_image.getLayoutParams();
        int width = AppUtils.getScreenWidth(this) - ResourceUtils.dp(56);
        layoutParams.width = width;
        layoutParams.height = width * 9 / 16;
        iv_poster_image.setLayoutParams(layoutParams);

        if (roomInfo != null) {
            if (!TextUtils.isEmpty(roomInfo.posterImgUrl)) {
                // The remote poster is drawn with 8 dp rounded corners and narrow_default as its
                // placeholder. With an empty URL the view keeps whatever drawable the layout gives
                // it.
                GlideImageLoader.displayRoundCornerImage(this, roomInfo.posterImgUrl,
                        iv_poster_image, R.drawable.narrow_default, ResourceUtils.dp(8), true, true, false, false);
            }
            poster_title.setText(roomInfo.liveTheme);
            // The same preStartTime is formatted twice, once as a date and once as hours and
            // minutes, joined by a space and followed by a fixed start label.
            poster_start_time.setText(TimeUtils.parseTimeyyyyXMMXdd(roomInfo.preStartTime) + " " + TimeUtils.parseTimeHHmm(roomInfo.preStartTime) + " 开播");
            tv_poster_live_detail.setText(roomInfo.introduce);
            if (!TextUtils.isEmpty(roomInfo.codeUrl)) {
                GlideImageLoader.displayCircleImage(this, roomInfo.codeUrl, iv_qr, R.drawable.default_logo);
            } else {
                // An empty codeUrl only shows a failure message; the rest of the poster is still
                // filled and can still be saved.
                TopToastUtils.showMessage("二维码生成失败");
            }
        }
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_confirm})
    @Override
    public void onClick(View v) {
        // A repeated tap reported by isFastDoubleClick is dropped before the id switch.
        if (isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.toolbar_confirm:
                // Request code 2 is the code permissionFail checks before showing its storage
                // message.
                this.requestPermission(2, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
                break;
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    /**
     * Builds the launch Intent; the extra keys here are the ones initOnCreate reads back.
     */
    public static Intent getIntent(Context context, RoomBaseUserInfoBean roomBaseUserInfoBean, RoomBaseInfoBean roomBaseInfoBean) {
        return new Intent(context, PosterPreviewActivity.class)
                .putExtra("roomBaseUserInfoBean", roomBaseUserInfoBean)
                .putExtra("roomBaseInfoBean", roomBaseInfoBean);
    }

    @Override
    @SuppressLint("CheckResult")
    public void permissionSuccess(int requestCode) {
        // Both the success callback and the error callback dismiss this dialog.
        showLoadDialog();
        // Observable.just emits one placeholder item whose value is unused. The map step does the
        // capture and the save on the scheduler set by RxSchedulers.switchSchedulers, and any
        // exception thrown there reaches the error callback.
        Observable.just("").map(v -> {
            Bitmap mBitmap = createPosterBitmap();
            return FileUtil.saveImageToGallery(this, mBitmap);
        }).compose(RxSchedulers.switchSchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(aBoolean -> {
            dismissLoadDialog();
            // A false result dismisses the dialog without showing any message.
            if (aBoolean) {
                TopToastUtils.showMessage("已保存到相册", "success");
            }
        }, throwable -> {
            dismissLoadDialog();
            TopToastUtils.showMessage("保存失败");
        });
    }

    @Override
    public void permissionFail(int requestCode) {
        // Only code 2 has a message; other request codes are ignored.
        switch (requestCode) {
            case 2:
                TopToastUtils.showMessage("请打开本地存储权限");
                return;
        }
    }

    private Bitmap createPosterBitmap() {
        // Once the activity is finishing, no bitmap is made and null is passed on to
        // saveImageToGallery.
        if (!isFinishing()) {
            //截图控件
            Bitmap bitmap = Bitmap.createBitmap(ll_post.getWidth(), ll_post.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            sv_post.draw(canvas);
            return bitmap;
        }
        return null;
    }
}
