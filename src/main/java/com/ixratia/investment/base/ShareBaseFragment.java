/*
 * Fragment base for sharing a rendered view as an image. Tapping iv_share saves getShareView as
 * the cached picture at index 5, and saveFinish then opens ShareFragment with this fragment.
 * onClick also handles saving that picture to the gallery and sharing it through ShareManager.
 * Save and WeChat callbacks close the loading dialog or pass errors to the subclass's
 * showErrorInfo.
 */
package com.ixratia.investment.base;
import com.ixratia.investment.utils.ToastUtils;

import android.view.View;

import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.c.WeChatCallback;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.utils.ImageUtils;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.share.ShareManager;
import com.ixratia.investment.utils.share.model.ShareInfo;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.dialog.ShareFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public abstract class ShareBaseFragment extends BaseBindingFragment implements WeChatCallback, ViewUtils.SaveBmpCallback, View.OnClickListener {

    protected abstract View getShareView();

    protected abstract void showErrorInfo(String message);

    protected abstract String getSaveName();

    @OnClick(R.id.iv_share)
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Every branch ends at trackViewOnClick. The loading dialog opened for iv_share is closed
        // in saveFinish, and the one opened for tv_save in the gallery success callback.
        switch (v.getId()) {
            case R.id.iv_share:
                TrackHelper.trackClick("exampleapp://ranking/lyfx/tzfx", "$element_id", "tzfx_fx");
                showLoadDialog();
                // Index 5 is also what getCacheOrgPicPath reads in the save and share branches, so
                // all of them use the same picture.
                ViewUtils.saveView(getShareView(), this, 5);
                break;
            case R.id.tv_save:
                showLoadDialog();
                // Saves the cached picture to the gallery under a fixed prefix followed by
                // getSaveName.
                ImageUtils.saveBmp2Gallery(ViewUtils.getCacheOrgPicPath(5), "示例·个人版 " + getSaveName(), getContext(), new ImageUtils.BitmapSaveCallback() {
                    @Override
                    public void saveBmpFail(String content) {
                        showErrorInfo(content);
                    }

                    @Override
                    public void saveBmpSuccess(String content) {
                        dismissLoadDialog();
                        ToastUtils.showMessage(content);
                    }
                });
                break;
            case R.id.tv_wechat:
                loadBitmap(5,  true);
                break;
            case R.id.tv_friend_hub:
                loadBitmap(5,  false);
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void saveFinish() {
        dismissLoadDialog();
        ShareFragment.instance().show(getActivity().getSupportFragmentManager(),this);
    }

    @Override
    public void loadBitmap(int index, boolean isFriends) {
        if (activityFinished()) {
            return;
        }
        // True shares through shareToFriends and false through shareToCircle. Both send the cached
        // picture at the given index with a type value of 1.
        if (isFriends) {
            ShareInfo shareInfo = new ShareInfo("示例·个人版", "示例", ViewUtils.getCacheOrgPicPath(index), 1);
            ShareManager.getInstance().shareToFriends(shareInfo, this);
        } else {
            ShareInfo shareInfo = new ShareInfo("示例·个人版", "示例", ViewUtils.getCacheOrgPicPath(index), 1);
            ShareManager.getInstance().shareToCircle(shareInfo, this);
        }
    }

    @Override
    public void saveError(String message) {
        showErrorInfo(message);
    }

    @Override
    public void onWeChatSuccess() {
        dismissLoadDialog();
    }

    @Override
    public void onWeChatSuccess(String platName, String fileUrl) {
        dismissLoadDialog();
    }

    @Override
    public void onWeChatFailure(String error) {
        // Closes the loading dialog before the error reaches showErrorInfo.
        dismissLoadDialog();
        showErrorInfo(error);
    }

}
