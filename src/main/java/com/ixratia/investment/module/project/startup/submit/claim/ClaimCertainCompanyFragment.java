/*
 * Form for claiming a company. It collects contact name, position, WeChat contact and a card
 * picture into the shared SubmitUrl record. Contact name, WeChat and picture come from child
 * activities started with request codes 1003, 1006 and 1007; onActivityResult handles each only on
 * RESULT_OK. The position comes from a dialog whose choice arrives in onItemSelected. The card
 * image is uploaded before its URL is stored. Confirm validates the record, clears its finance
 * data and opens the finance screen.
 */
package com.ixratia.investment.module.project.startup.submit.claim;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.container.NoBarContainerActivity;
import com.ixratia.investment.base.mvp.LoadingView;
import com.ixratia.investment.base.mvp.PromptView;
import com.ixratia.investment.bean.PositionIdentity;
import com.ixratia.investment.module.web.model.UploadFile;
import com.ixratia.investment.config.rx.FragmentSubscriber;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.common.projectBase.BaseSubmitFragment;
import com.ixratia.investment.module.common.projectBase.CommonBriefFragment;
import com.ixratia.investment.module.common.projectBase.CommonListBottomFragment;
import com.ixratia.investment.module.common.view.activity.PictureActivity;
import com.ixratia.investment.module.me.common.view.activity.AccountInfoNameActivity;
import com.ixratia.investment.module.project.startup.submit.SubmitUrl;
import com.ixratia.investment.module.project.startup.submit.create.PositionSelectDialog;
import com.ixratia.investment.upload.UploadRepository;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.dialog.LoadDialog;
import com.baiiu.tsnackbar.Prompt;
import com.baiiu.tsnackbar.TSnackbar;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

public class ClaimCertainCompanyFragment extends BaseSubmitFragment implements LoadingView, PromptView, CommonListBottomFragment.OnItemSelectedListener<PositionIdentity> {

    @BindView(R.id.tv_position) TextView tv_position;
    @BindView(R.id.tv_contactWeixin) TextView tv_contactWeixin;
    @BindView(R.id.tv_cardUrl) View tv_cardUrl;
    @BindView(R.id.iv_cardUrl) ImageView iv_cardUrl;
    @BindView(R.id.tv_contact_name) TextView tv_contact_name;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_claim_certainer;
    }

    /**
     * Title comes from the "title" argument, so getArguments() must not be null. The contact name
     * is filled from the profile right away.
     */
    @Override protected void onViewInflated() {
        setTitle(getArguments().getString("title"));
        setConfirmText("提交融资信息");
        TrackHelper.trackPage("submit_claim_company");
        fillContactName();
    }

    /**
     * Shows the profile name in the label, or the fallback hint through setTextAndColor, and also
     * writes it to SubmitUrl.contactName.
     */
    private void fillContactName() {
        String profileName = UserManager.getInstance().getProfileData().name;
        SubmitUrl.setTextAndColor(tv_contact_name, profileName, "请选择");
        SubmitUrl.instance().contactName = profileName;
    }

    /**
     * checkClaimCertain returns an error message, and empty means the record passed. Finance data
     * is cleared before the finance screen opens, so that screen starts empty.
     */
    @Override public void clickConfirm(View view) {
        //融资信息
        String result = SubmitUrl.instance().checkClaimCertain();
        if (!TextUtils.isEmpty(result)) {
            showErrorInfo(result);
        } else {
            SubmitUrl.instance().clearFinance();
            startActivity(NoBarContainerActivity.newInstance(getContext(), FinanceRequireFragment.class.getName()));
        }
    }

    /**
     * One handler for all four rows. Each case either opens a picker dialog or starts an activity
     * whose request code is matched in onActivityResult.
     */
    @OnClick({R.id.tv_position_container, R.id.tv_contactWeixin_container, R.id.tv_cardUrl_container, R.id.tv_contact_name_container})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_contact_name_container:
                // Returning with RESULT_OK refills the name from the profile rather than reading
                // any result intent.
                startActivityForResult(new Intent(getContext(), AccountInfoNameActivity.class), 1003);
                break;
            case R.id.tv_position_container:
                showPositionSelector();
                break;
            case R.id.tv_contactWeixin_container:
                Bundle args = new Bundle();
                args.putString("title", "联系微信号");
                // Opens the shared brief-text screen titled for the WeChat id. On return only
                // SubmitUrl.contactWeixin is read back.
                startActivityForResult(NoBarContainerActivity.newInstance(getContext(), CommonBriefFragment.class.getName(), args), 1006);
                break;
            case R.id.tv_cardUrl_container:
                // The picture screen opens with both transition animations set to 0, so no
                // animation plays.
                startActivityForResult(PictureActivity.instance(getContext()), 1007);
                ((Activity) getContext()).overridePendingTransition(0, 0);
                break;
        }
    }

    /**
     * Cancelled or failed results are ignored, so the fields keep their old values.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1003:
                    fillContactName();
                    break;
                case 1006:
                    SubmitUrl.setTextAndColor(tv_contactWeixin, SubmitUrl.instance().contactWeixin, "请选择");
                    break;
                case 1007:
                    // The chosen file path comes back in the PICTURE_PATH extra and is uploaded at
                    // once.
                    String path = data.getStringExtra("PICTURE_PATH");
                    uploadCardPicture(path);
                    break;
            }
        }
    }

    /**
     * Caches the position options as JSON for the life of this fragment instance.
     */
    private String positionListJson;

    /**
     * Builds the two options (founder, co-founder) only on first use, then reuses the JSON. The
     * dialog is added with commitAllowingStateLoss so that showing it after the state is saved
     * does not throw.
     */
    private void showPositionSelector() {
        // the position choices are built once and cached as json
        if (TextUtils.isEmpty(positionListJson)) {
            List<PositionIdentity> stageList = new ArrayList<>();
            stageList.add(new PositionIdentity("创始人", "FOUNDER"));
            stageList.add(new PositionIdentity("联合创始人", "CO_FOUNDER"));
            positionListJson = JsonUtils.toJson(stageList);
        }
        PositionSelectDialog dialog = PositionSelectDialog.instance(positionListJson);
        dialog.setOnSelectedItemListener(this);
        getFragmentManager().beginTransaction().add(dialog, PositionSelectDialog.class.getName()).commitAllowingStateLoss();
    }

    /**
     * Stores the option's value code in SubmitUrl and shows its display name in the row.
     */
    @Override public void onItemSelected(PositionIdentity data) {
        SubmitUrl.instance().position = data.value;
        SubmitUrl.setTextAndColor(tv_position, data.name, "请选择");
    }

    /**
     * Created lazily in showLoadingIndicator and reused for later uploads.
     */
    private LoadDialog loadDialog;

    /**
     * Uploads the file; the loading indicator is shown during the upload and hidden after it
     * through this fragment's LoadingView methods. The subscription ends with the fragment.
     */
    private void uploadCardPicture(String path) {
        UploadRepository.postImageFile(path)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .compose(RxSchedulers.showAndDismissLoadingIndicator(this))
                .subscribe(new FragmentSubscriber<UploadFile>(this) {
                    @Override public void onNext(UploadFile uploadFile) {
                        String url = "https://pic.cdn.example" + uploadFile.url;
                        // An empty returned url brings back the placeholder text and hides the
                        // image, and cardUrl is left as it was.
                        if (TextUtils.isEmpty(uploadFile.url)) {
                            tv_cardUrl.setVisibility(View.VISIBLE);
                            iv_cardUrl.setVisibility(View.GONE);
                        } else {
                            // The URL is stored before the image loads. The views swap only in
                            // onResourceReady, so the placeholder stays until Glide has a
                            // drawable.
                            SubmitUrl.instance().cardUrl = url;
                            Glide.with(getContext()).load(url)
                                    .centerCrop()
                                    .into(new DrawableImageViewTarget(iv_cardUrl) {
                                        @Override
                                        public void onResourceReady(Drawable resource, Transition<? super Drawable> animation) {
                                            super.onResourceReady(resource, animation);
                                            iv_cardUrl.setVisibility(View.VISIBLE);
                                            tv_cardUrl.setVisibility(View.GONE);
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Snackbars anchor to the WeChat row so they show on this screen.
     */
    @Override public void showSuccessInfo(String msg) {
        TSnackbar.make(tv_contactWeixin, msg, Prompt.SUCCESS).show();
    }

    @Override public void showErrorInfo(String msg) {
        TSnackbar.make(tv_contactWeixin, msg, Prompt.ERROR).show();
    }

    /**
     * show(true) and dismiss reuse the one LoadDialog created on first call.
     */
    @Override public void showLoadingIndicator(boolean show) {
        if (loadDialog == null) loadDialog = new LoadDialog(getContext());
        if (show) loadDialog.show(true);
        else loadDialog.dismiss();
    }

}
