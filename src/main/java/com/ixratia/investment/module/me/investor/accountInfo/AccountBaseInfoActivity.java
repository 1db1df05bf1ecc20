/*
 * Shows and edits the signed-in user's account profile: avatar, name, location and, for investors,
 * organisation and position. Clicks on the rows start a picture picker, a name editor, an area
 * picker or an identity web page. Their results come back through onActivityResult, which either
 * sends an image to a cropper or decodes it on a background thread, writes it to the presenter's
 * file and posts the upload back to the UI thread. The presenter reports back through the EditView
 * callbacks, which close the loading dialog and refresh the rows. The presenter's avatarUri, file,
 * enabled and refresh-user state is shared across these steps, and the refresh-user flag decides
 * the result returned on back or home.
 */
package com.ixratia.investment.module.me.investor.accountInfo;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.AreaDict;
import com.ixratia.investment.bean.ProfileData;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.mvp.contract.ProfileContract;
import com.ixratia.investment.module.common.view.activity.PictureActivity;
import com.ixratia.investment.module.profile.investor.view.WriteInfoActivity;
import com.ixratia.investment.module.profile.widget.AreaPicker;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ImageUtils;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.utils.status.StatusBarUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.dialog.MessageDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements EditView so the presenter's callbacks land here. ScreenAutoTracker supplies the
 * screen URL and properties for analytics.
 */
public class AccountBaseInfoActivity extends BaseActivity implements View.OnClickListener, ProfileContract.EditView,
        ScreenAutoTracker {
    /**
     * These request codes differ from each other and from the name editor's, so onActivityResult can route
     * each result to its own branch.
     */
    private static final int REQUEST_NAME = 0x3E9;
    /**
     * 点击头像时可以编辑头像
     */
    private static final int REQUEST_PICTURE = 0x3EC;
    /**
     * A result with this code fills the position row from the "fill_in_jobs" extra. When that
     * extra is missing or empty, the profile is reloaded through presenter.init instead.
     */
    public static final int REQUEST_JOBS = 0x3ED;

    /**
     * The camera result carries no image in the intent. It is read from presenter.avatarUri, and a
     * null avatarUri ends in a failure toast.
     */
    public static final int REQUEST_TAKE_PHOTO = 1;
    /**
     * request to pick the image from album/gallery
     */
    public static final int REQUEST_PICK_IMAGE = 2;
    /**
     * Shares a branch with REQUEST_PICK_IMAGE, and both read the picked image URI from
     * data.getData().
     */
    public static final int REQUEST_PICK_GALLERY = 3;
    /**
     * request to crop the photo
     */
    public static final int REQUEST_CROP = 4;

    /**
     * Created in initOnCreate after the login check. It also carries the image state (avatarUri,
     * file, enabled) and the refresh flag that the result handler and exit paths read.
     */
    AccountInfoPresenter presenter;
    /**
     * One dialog instance is reused for the audit notice and the confirm prompt on both the
     * organisation and the position rows.
     */
    MessageDialog messageDialog;
    @BindView(R.id.imageView)
    CompanyAvatar imageView;
    @BindView(R.id.mine_info_name)
    TextView mine_info_name;
    @BindView(R.id.mine_info_location)
    TextView mine_info_location;
    @BindView(R.id.mine_info_org)
    TextView mine_info_org;
    @BindView(R.id.mine_info_org_jobs)
    TextView mine_info_org_jobs;
    @BindView(R.id.mine_info_org_rl)
    RelativeLayout mine_info_org_rl;
    @BindView(R.id.mine_info_org_jobs_rl)
    RelativeLayout mine_info_org_jobs_rl;
    @BindView(R.id.rl_title_bar_root)
    RelativeLayout rl_title_bar_root;
    @BindView(R.id.tv_at_company)
    TextView tv_at_company;

    /**
     * The last picked province, city and district are kept so that reopening the picker preselects
     * them. updateAreaSuccess uses the same values to build the location label.
     */
    private AreaPicker areaPicker;
    private AreaDict provinceDict; // 选中的省
    private AreaDict cityDict; // 选中的市
    private AreaDict districtDict; // 选中的县
    /**
     * True when the picker returned a district-level choice. It decides whether the district or
     * the city is sent and shown.
     */
    private boolean districtSelected;

    /**
     * Returns true after handling the click itself when the profile may not be edited. An ongoing
     * audit of any of the three kinds shows a notice dialog. A GP/LP user is sent to the identity
     * web page instead. The audit checks run first, so a user under audit sees the notice rather
     * than the page.
     */
    private boolean isEditBlocked() {
        if (UserManager.getInstance().getAuditStatusIng() ||
                UserManager.getInstance().isAuditGP() ||
                UserManager.getInstance().isAuditServiceOrg()) {
            MessageDialog.createDialog(mContext)
                    .setTitle("身份认证审核中").setContentColor(R.color.color_2E3242)
                    .setConfirmButtonColor(R.color.color_2E3242)
                    .setConfirmString("我知道了")
                    .show("您的身份认证审核中，暂时无法变更个人信息。", false);
            return true;
        }
        if (UserManager.getInstance().isGPLP()) {
            startActivity(WebViewActivity.getActivityIntent(this, AppConstants.INVESTOR_IDENTITY_APPLY_URL));
            return true;
        }
        return false;
    }

    /**
     * Builds the picker once. Its callback stores all four values before sending, so the later
     * success callback reads the same selection. With a district chosen, the district is sent;
     * otherwise the city is sent. If that chosen level is null, nothing is sent and no loading
     * dialog appears.
     */
    private void initAreaPicker() {
        if (areaPicker == null) {
            areaPicker = new AreaPicker(this, (province, city, district, selected) -> {
                provinceDict = province;
                cityDict = city;
                districtDict = district;
                districtSelected = selected;
                if (districtSelected) {
                    if (districtDict != null) {
                        showLoadDialog();
                        presenter.updateLocation(districtDict);
                    }
                } else if (cityDict != null) {
                    showLoadDialog();
                    presenter.updateLocation(cityDict);
                }
            });
        }
    }

    /**
     * Redraws the avatar from UserManager's avatar, name and UID. The boolean passed in is true
     * only when both avatar and name are empty, alongside the default circular drawable. When the
     * presenter reports it is not initialised, a CallResult 1054 is posted on the default
     * EventBus.
     */
    private void refreshAvatarView() {
        imageView.setAvatar(true, 1,
                UserManager.getInstance().getAvatar(),
                UserManager.getInstance().getName(),
                UserManager.getInstance().getUID(),
                TextUtils.isEmpty(UserManager.getInstance().getAvatar()) && TextUtils
                        .isEmpty(UserManager.getInstance().getName()),
                R.drawable.default_logo_circular);
        if (!presenter.isInit()) {
            EventBus.getDefault().post(new CallResult(1054));
        }
    }

    /**
     * The cropper writes into a fresh photo file. avatarUri is pointed at that file first, so the
     * REQUEST_CROP branch reads the cropped image from it. A null source URI, or a file that is
     * null or missing, gives a toast and no crop.
     */
    private void toCropPic(Uri uri) {
        File file = ImageUtils.getPhotoFile();
        if (uri == null || file == null || !file.exists()) {
            TopToastUtils.showMessage("获取图片失败");
            return;
        }
        presenter.avatarUri = Uri.fromFile(file);
        ResourceUtils.cropBitmap(this, uri, file, REQUEST_CROP);
    }

    /**
     * A logged-out user leaves at once, before the presenter or picker exist. The status bar
     * colour matches the title bar background set just above. presenter.init loads the profile,
     * and its result arrives through upView.
     */
    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        if (!UserManager.getInstance().isLogin()) {
            finish();
            return;
        }
        rl_title_bar_root.setBackground(ResourceUtils.getDrawable(R.drawable.bg_f5f5f5));
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#F5F5F5"), true);
        messageDialog = new MessageDialog(this);
        presenter = new AccountInfoPresenter(this);
        presenter.init();
        initAreaPicker();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The name editor started from the name row uses REQUEST_CODE_WRITE_INFO. This block does
        // not return, so a successful result also reaches the RESULT_OK branch below and marks the
        // user for refresh. No later request code matches it, so it ends at super.
        if (requestCode == WriteInfoActivity.REQUEST_CODE_WRITE_INFO && RESULT_OK == resultCode && null != data) {
            int fieldType = data.getIntExtra("WRITE_INFO_TYPE", -1);
            String fieldValue = data.getStringExtra("WRITE_INFO_VALUE");
            if (TextUtils.isEmpty(fieldValue)) {
                return;
            }
            if (fieldType == 0) {
                ResourceUtils.setWriteText(mine_info_name, fieldValue);
            }
        }
        // Any successful result marks the user for refresh, so the back key and the home button
        // later return RESULT_OK to the caller.
        if (resultCode == RESULT_OK) {
            presenter.setRefreshUser(true);
            if (requestCode == REQUEST_NAME) {
                // Sends the name already stored in the profile data, not a value from the result
                // intent.
                presenter.updateName(UserManager.getInstance().getProfileData().name);
                return;
            } else if (requestCode == REQUEST_PICTURE) {
                //传递过来的是本地存储路径
                if (!isFinishing()) {
                    String path = data.getStringExtra("PICTURE_PATH");
                    if (!TextUtils.isEmpty(path)) {
                        // When cropping is enabled, the picked file goes through the cropper;
                        // otherwise it is uploaded as it is. Either way the method returns here, so
                        // no toast is shown for a valid path.
                        if (presenter.enabled) {
                            toCropPic(ImageUtils.getUri(path));
                        } else {
                            showLoadDialog();
                            presenter.upLoadPicture(new File(path));
                        }
                        return;
                    } else {
                        TopToastUtils.showMessage("获取图片失败");
                    }
                }
            } else if (requestCode == REQUEST_JOBS) {
                // A non-empty position from the result is shown directly without a reload.
                String stringExtra;
                if (data != null) {
                    stringExtra = data.getStringExtra("fill_in_jobs");
                    if (!TextUtils.isEmpty(stringExtra)) {
                        ResourceUtils.myInfoSetView(stringExtra, mine_info_org_jobs);
                        return;
                    }
                }
                presenter.init();
                return;
            }
            // Camera result. When cropping is enabled, the captured URI goes to the cropper and
            // the upload waits for REQUEST_CROP.
            if (requestCode == REQUEST_TAKE_PHOTO) {
                if (presenter.avatarUri == null) {
                    TopToastUtils.showMessage("获取图片失败");
                    return;
                }
                if (presenter.enabled) {
                    toCropPic(presenter.avatarUri);
                    return;
                }
                showLoadDialog();
                // Decoding, rotation and the file write run off the UI thread, and each UI step is
                // posted through imageView.post. The bitmap is recycled only after it has been
                // written to the presenter's file.
                final Runnable runnable = () -> {
                    try {
                        //在子线程调用的
                        Bitmap bmpSelected = null;
                        try {
                            bmpSelected = ImageUtils.getBitmapFormUri(this, presenter.avatarUri);
                            //转正
                            int photoDegree = ImageUtils.getBitmapDegree(ImageUtils.getFileFromMediaUri
                                    (this, presenter.avatarUri).getPath());
                            bmpSelected = ImageUtils.rotateBitmapByDegree(bmpSelected, photoDegree);
                        } catch (IOException e) {
                            e.printStackTrace();
                            imageView.post(AccountBaseInfoActivity.this::dismissLoadDialog);
                        }
                        ImageUtils.writeBitmapToFile(bmpSelected, presenter.getFile());
                        if (bmpSelected != null) {
                            bmpSelected.recycle();
                        }
                        // getFile is read inside the posted lambda, so the file current at that
                        // moment on the UI thread is the one uploaded.
                        imageView.post(() -> presenter.upLoadPicture(presenter.getFile()));
                    } catch (Exception e) {
                        e.printStackTrace();
                        imageView.post(AccountBaseInfoActivity.this::dismissLoadDialog);
                    }
                };
                new Thread(runnable).start();
                return;
            } else if (requestCode == REQUEST_PICK_GALLERY || requestCode == REQUEST_PICK_IMAGE) {
                //相册的
                if (data == null || data.getData() == null) {
                    TopToastUtils.showMessage("获取图片失败");
                    return;
                }

                if (presenter.enabled) {
                    toCropPic(data.getData());
                    return;
                }

                showLoadDialog();
                final Runnable runnable = () -> {
                    try {
                        //在子线程调用的
                        Bitmap bmpSelected = null;
                        try {
                            // data is captured from the enclosing call and read again on the
                            // worker thread.
                            bmpSelected = ImageUtils.getBitmapFormUri(this, data.getData());
                        } catch (IOException e) {
                            e.printStackTrace();
                            imageView.post(AccountBaseInfoActivity.this::dismissLoadDialog);
                        }
                        ImageUtils.writeBitmapToFile(bmpSelected, presenter.getFile());
                        if (bmpSelected != null) {
                            bmpSelected.recycle();
                        }
                        imageView.post(() -> presenter.upLoadPicture(presenter.getFile()));
                    } catch (Exception e) {
                        e.printStackTrace();
                        imageView.post(AccountBaseInfoActivity.this::dismissLoadDialog);
                    }
                };
                new Thread(runnable).start();
                return;
            } else if (requestCode == REQUEST_CROP) {
                //剪裁的
                showLoadDialog();
                final File file = presenter.getFile();
                final Uri presenterAvatarUri = presenter.avatarUri;
                new Thread(() -> {
                    Bitmap bmpSelected = null;
                    try {
                        if (getContentResolver() != null) {
                            // try-with-resources closes the stream even when decoding throws. The
                            // outer catch swallows any open or decode failure, which leaves
                            // bmpSelected null.
                            try (InputStream in = getContentResolver().openInputStream(presenterAvatarUri)) {
                                bmpSelected = BitmapFactory.decodeStream(in);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A null bitmap, from a failed open or an undecodable image, closes the dialog
                    // and shows the failure toast on the UI thread, and nothing is uploaded.
                    if (bmpSelected == null) {
                        imageView.post(() -> {
                            dismissLoadDialog();
                            TopToastUtils.showMessage("获取图片失败");
                        });
                        return;
                    }
                    FileOutputStream os = null;
                    try {
                        os = new FileOutputStream(file);
                        // Saves as PNG. PNG is lossless, so Android ignores the quality value of
                        // 100 for this format.
                        bmpSelected.compress(Bitmap.CompressFormat.PNG, 100, os);
                    } catch (Exception e) {
                        e.printStackTrace();
                        imageView.post(() -> {
                            dismissLoadDialog();
                            TopToastUtils.showMessage("获取图片失败");
                        });
                        return;
                    } finally {
                        if (os != null) {
                            try {
                                os.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    if (bmpSelected != null) {
                        bmpSelected.recycle();
                    }
                    imageView.post(() -> presenter.upLoadPicture(presenter.getFile()));
                }).start();

            }
        } else if (requestCode == REQUEST_CROP) {
            //剪裁失败
            dismissLoadDialog();
        }
        // Reached by every path that did not return above, including the successful crop branch,
        // whose work continues on its thread.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.mine_info_icon, R.id.mine_info_name_rl,
            R.id.mine_info_location_rl,
            R.id.mine_info_org_jobs_rl,
            R.id.toolbar_close,
            R.id.mine_info_org_rl,
    })
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // A rapid repeat click is ignored. Every exit from this method calls trackViewOnClick, so
        // each click is recorded once either way.
        if (AppUtils.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        switch (view.getId()) {
            case R.id.mine_info_icon:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "info_icon");
                // Changing the avatar needs a connection. When offline, a toast is shown and the
                // picker is not opened.
                if (!NetworkUtils.hasInternet()) {
                    TopToastUtils.showMessage(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Prepares the file that the decode and crop steps later write to and upload, then
                // opens the picker with REQUEST_PICTURE.
                presenter.setFile(ImageUtils.getPhotoFile());
                PictureActivity.startPictureActivity(this, REQUEST_PICTURE);
                break;
            case R.id.mine_info_name_rl:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "info_name");
                if (isEditBlocked()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // The same request code is checked in onActivityResult. Field type 0 is
                // the one that updates the name text there.
                startActivityForResult(WriteInfoActivity.getIntent(this,
                        0,
                        UserManager.getInstance().getName()), WriteInfoActivity.REQUEST_CODE_WRITE_INFO);
                break;
            case R.id.mine_info_location_rl:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "info_place");
                // Reopens the picker with the previous selection.
                if (areaPicker == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                areaPicker.show(provinceDict, cityDict, districtDict);
                break;
            // Organisation row. It runs the shared edit check and the audit notice, then shows one
            // of two dialogs. Service-org and LP users get a notice that this identity cannot be
            // changed here. Other users get a confirm prompt, and confirming opens the identity
            // application page.
            case R.id.mine_info_org_rl:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "info_mechanism");
                if (isEditBlocked()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (UserManager.getInstance().getAuditStatusIng()) {
                    messageDialog.show("正在审核中，请您耐心等待",
                            false,
                            v -> {
                                messageDialog.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (UserManager.getInstance().isServiceOrgValue() || UserManager.getInstance().isLPValue()) {
                    //目前身份暂时不支持修改
                    MessageDialog.showMessage(this,
                            "抱歉，您当前身份暂不支持自行修改，可以联系客服进行修改。微信support_demo01",
                            "知道了",
                            R.color.color_2E3242)
                            .setCancelColor(R.color.color_2E3242)
                            .show();
                } else {
                    messageDialog.show("您是已认证投资人，修改机构需要重新确认您的身份。是否确认修改？", true,
                            (v) -> {
                            messageDialog.dismiss();
                            startActivity(WebViewActivity.getActivityIntent(this, AppConstants.INVESTOR_IDENTITY_APPLY_URL));
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                             });
                }
                break;
            // Position row. It uses the same checks and dialogs as the organisation row, and
            // confirming opens the same identity page.
            case R.id.mine_info_org_jobs_rl:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "info_job");
                if (isEditBlocked()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (UserManager.getInstance().getAuditStatusIng()) {
                    messageDialog.show("正在审核中，请您耐心等待",
                            false,
                            v -> {
                        messageDialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (UserManager.getInstance().isServiceOrgValue() || UserManager.getInstance().isLPValue()) {
                    //目前身份暂时不支持修改
                    MessageDialog.showMessage(this,
                            "抱歉，您当前身份暂不支持自行修改，可以联系客服进行修改。微信support_demo01",
                            "知道了",
                            R.color.color_2E3242)
                            .setCancelColor(R.color.color_2E3242)
                            .show();
                } else {
                    messageDialog.show("您是已认证投资人，修改机构需要重新确认您的身份。是否确认修改？", true,
                            (v) -> {
                        messageDialog.dismiss();
                        startActivity(WebViewActivity.getActivityIntent(this, AppConstants.INVESTOR_IDENTITY_APPLY_URL));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
                break;
            // Closes without calling setResult, unlike the back key and the home button.
            case R.id.toolbar_close:
                finish();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports RESULT_OK only if a successful result was handled here. Returning true consumes
        // the key so that super does not finish the activity a second time.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(presenter.isRefreshUser() ? RESULT_OK : RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        // Same result rule as the back key. The menu item is tracked on both branches before
        // returning.
        if (item.getItemId() == android.R.id.home) {
            setResult(presenter.isRefreshUser() ? RESULT_OK : RESULT_CANCELED);
            finish();
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return true;
        } else {
            boolean ret = super.onOptionsItemSelected(item);
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return ret;
        }
    }

    @Override
    public void showErrorInfo(String errorInfo) {
        dismissLoadDialog();
        TopToastUtils.showMessage(errorInfo);
    }

    @Override
    public void upView(ProfileData data) {
        if (data == null) {
            return;
        }
        ResourceUtils.myInfoSetView(data.areaBelong, mine_info_location);
        if (!UserManager.getInstance().isInvestorRole()) {
            mine_info_org_rl.setVisibility(View.GONE);
            mine_info_org_jobs_rl.setVisibility(View.GONE);
            tv_at_company.setVisibility(View.GONE);
        } else {
            mine_info_org_rl.setVisibility(View.VISIBLE);
            mine_info_org_jobs_rl.setVisibility(View.VISIBLE);
            tv_at_company.setVisibility(View.VISIBLE);
            ResourceUtils
                    .myInfoSetView(UserManager.getInstance().getAuditStatusIng() ?
                    "(审核中)" : UserManager.getInstance().getInvestorEntityName(), mine_info_org);
            ResourceUtils.myInfoSetView(UserManager.getInstance().getInvestorPosition(), mine_info_org_jobs);
        }
    }

    @Override
    public void updateAreaSuccess() {
        dismissLoadDialog();
        if (districtSelected) {
            if (cityDict != null && districtDict != null) {
                ResourceUtils.myInfoSetView(cityDict.name + "·" + districtDict.name, mine_info_location);
                if (UserManager.getInstance().getProfileData() != null) {
                    UserManager.getInstance().getProfileData().areaBelong = cityDict.name + "·" + districtDict.name;
                }
            }
        } else {
            if (cityDict != null) {
                ResourceUtils.myInfoSetView(cityDict.name, mine_info_location);
                if (UserManager.getInstance().getProfileData() != null) {
                    UserManager.getInstance().getProfileData().areaBelong = cityDict.name;
                }
            }
        }
        EventBus.getDefault().post(new CallResult(1014));
    }

    @Override
    public void updateAvatar(String baseUrl) {
        dismissLoadDialog();
        refreshAvatarView();
    }

    @Override
    public void updateName(String name) {
        ResourceUtils.myInfoSetView(name, mine_info_name);
        refreshAvatarView();
    }

    @Override
    public void uploadAvatarFail(String errorInfo) {
        dismissLoadDialog();
        TopToastUtils.showMessage(errorInfo);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_account_info_investor;
    }

    @Override
    public String getScreenUrl() {
        return "welrorix://mine/ll_header";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }
}
