/*
 * Displays the detail page of one organization whose id arrives in the "dataId" intent extra.
 * initOnCreate gives that id to OrgDetailPresenter and starts it, and the presenter answers
 * through showOrgDetailData. That method inflates the header once and adds the invest-case,
 * industry, stage, member and honor sections when their data is present. Contacting a member goes
 * through the shared fields contactMemberId and contactMemberName: the member listener stores
 * them, startup users first get a reply in queryContactNumResp, and clickContactDirectly runs the
 * final checks. Share, save and WeChat callbacks mostly close the loading dialog, and onDestroy
 * detaches both presenters and destroys the chart web views.
 */
package com.ixratia.investment.module.org.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.ixratia.investment.R;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.bean.InvestorContactNumBean;
import com.ixratia.investment.bean.MenuListBean;
import com.ixratia.investment.bean.OrgDetailAllData;
import com.ixratia.investment.bean.OrgDetailHeaderData;
import com.ixratia.investment.bean.OrgHonorListData;
import com.ixratia.investment.bean.OrgInvestCaseData;
import com.ixratia.investment.bean.OrgMemberListData;
import com.ixratia.investment.binding.OrgDetailHeaderBinding;
import com.ixratia.investment.binding.OrgProfileBinding;
import com.ixratia.investment.binding.TextTagBinding;
import com.ixratia.investment.c.WeChatCallback;
import com.ixratia.investment.config.imageloder.BlurTransformation;
import com.ixratia.investment.config.imageloder.RoundedCornersTransformation;
import com.ixratia.investment.module.common.view.dialog.TipDialog;
import com.ixratia.investment.module.message.chatManager.view.InvestorContactPresenter;
import com.ixratia.investment.module.message.chatManager.view.InvestorContactView;
import com.ixratia.investment.module.pay.view.NeedPayDialogFragment;
import com.ixratia.investment.module.profile.base.BasePayActivity;
import com.ixratia.investment.module.project.tags.view.NewTagInfoActivity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.org.OrgDetailContract;
import com.ixratia.investment.org.detail.OrgDetailPresenter;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ImageUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.utils.TextViewUtils;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.share.ShareManager;
import com.ixratia.investment.utils.share.model.ShareInfo;
import com.ixratia.investment.widget.dialog.CollectSetOptionsDialog;
import com.ixratia.investment.widget.dialog.GuideInvestorDialog;
import com.ixratia.investment.widget.dialog.ShareFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Arrays;
import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

public class OrgDetailActivity extends BasePayActivity<OrgProfileBinding> implements OrgDetailContract.OrgDetailView, View.OnClickListener, WeChatCallback,
        ScreenAutoTracker, ResourceUtils.SaveBmpCallback, InvestorContactView, ImageUtils.BitmapSaveCallback {

    public static final String TASK_ID_KEY = "taskId";

    public static final String INVESTMENT_LIST_TYPE = "investment_list";
    public static final String SEARCH_LIST_TYPE = "search_list";
    public static final String BANNER_TYPE = "banner";
    public static final String PUSH_TYPE = "push";
    public static final String H5_TYPE = "H5";
    public static final String OTHERS_TYPE = "others";
    public static final String TRACE_URL_KEY = "trace_url";

    /**
     * Organization id read from the intent in initOnCreate. It goes to the presenter, to the
     * tracking properties, and to each section view, where it is passed with the list and total.
     */
    private String dataId;
    private String extraText;
    private OrgDetailPresenter presenter;
    /**
     * Set to true once the user confirms favorite sets in showCollectOptions, just before the
     * presenter is asked to add them.
     */
    private boolean favoriteSetChanged;
    /**
     * Stays null until the first showOrgDetailData call inflates it. The scroll listener reads it,
     * so that listener is only installed after inflation.
     */
    private OrgDetailHeaderBinding headerBinding;
    private OrgIndustryPreferenceView industryPreferenceView;
    private OrgStagePreferenceView stagePreferenceView;
    private InvestorContactPresenter contactPresenter;
    /**
     * Set by the member contact listener and read later by queryContactNumResp and
     * clickContactDirectly. These fields carry the chosen member across the asynchronous
     * contact-count query.
     */
    private String contactMemberId;
    private String contactMemberName;

    /**
     * Stores the id under the same "dataId" key that initOnCreate reads back.
     */
    public static Intent instance(Context context, String dataId) {
        Intent intent = new Intent(context, OrgDetailActivity.class);
        intent.putExtra("dataId", dataId);
        return intent;
    }

    /**
     * Order matters here: the presenter gets the data id before it is attached and started,
     * because start() begins the load that ends in showOrgDetailData. The title starts fully
     * transparent so the scroll listener can fade it in.
     */
    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        dataId = getIntent().getStringExtra("dataId");
        presenter = new OrgDetailPresenter();
        presenter.setDataId(dataId);
        presenter.attachView(this);
        contactPresenter = new InvestorContactPresenter();
        contactPresenter.attachView(this);
        presenter.start();
        viewBinding.titleText.setAlpha(0);
        viewBinding.backButton.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("current_org_id", dataId);
        return jsonObject;
    }

    @Override
    public void showOrgDetailData(OrgDetailAllData orgDetailAllData) {
        if (headerBinding == null) {
            headerBinding = OrgDetailHeaderBinding.inflate(getLayoutInflater());
            viewBinding.contentRoot.addView(headerBinding.getRoot());
        }
        sendCompanyInfoIfVisible();
        bindHeader(orgDetailAllData.orgDetailHeaderData);
        if (orgDetailAllData.orgInvestCaseData != null && !AppUtils.isListEmpty(orgDetailAllData.orgInvestCaseData.list)) {
            OrgInvestCaseView orgInvestCaseView = new OrgInvestCaseView(this);
            OrgInvestCaseData data = orgDetailAllData.orgInvestCaseData;
            orgInvestCaseView.setOrgInvestCaseData(data.list, data.total, dataId);
            viewBinding.contentRoot.addView(orgInvestCaseView);
        }
        // Both chart views come from the same pieChartData: industry uses its industry field and
        // stage uses its phase field. They are kept in fields so onDestroy can destroy their web
        // views.
        if (orgDetailAllData.pieChartData != null) {
            industryPreferenceView = new OrgIndustryPreferenceView(this);
            industryPreferenceView.setOrgIndustryPreferenceData(orgDetailAllData.pieChartData.industry);
            viewBinding.contentRoot.addView(industryPreferenceView);
        }
        if (orgDetailAllData.pieChartData != null) {
            stagePreferenceView = new OrgStagePreferenceView(this);
            stagePreferenceView.setOrgStagePreferenceData(orgDetailAllData.pieChartData.phase);
            viewBinding.contentRoot.addView(stagePreferenceView);
        }
        if (orgDetailAllData.orgMemberListData != null && !AppUtils.isListEmpty(orgDetailAllData.orgMemberListData.list)) {
            OrgMemberView orgMemberView = new OrgMemberView(this);
            // Users with no identity see the guide dialog, and this check runs before the null
            // check on the investor. The member's id and name are saved before the split: startup
            // users first query the remaining contact count, and the reply continues in
            // queryContactNumResp. All other users go straight to clickContactDirectly.
            orgMemberView.setOnOrgMemberViewContactListener(investor -> {
                if (UserManager.getInstance().noIdentity()) {
                    GuideInvestorDialog.instance().setType(6).showDialog(getSupportFragmentManager());
                    return;
                }
                if (investor == null) {
                    return;
                }
                contactMemberId = String.valueOf(investor.id);
                contactMemberName = investor.name;
                if (UserManager.getInstance().isStartUPValue()) {
                    contactPresenter.queryContactNum(0, Integer.parseInt(contactMemberId));
                    return;
                }
                clickContactDirectly();
            });
            OrgMemberListData data = orgDetailAllData.orgMemberListData;
            orgMemberView.setOrgMemberData(data.list, data.total, dataId);
            viewBinding.contentRoot.addView(orgMemberView);
        }
        if (orgDetailAllData.orgHonorListData != null && !AppUtils.isListEmpty(orgDetailAllData.orgHonorListData.list)) {
            OrgHonorView orgHonorView = new OrgHonorView(this);
            OrgHonorListData data = orgDetailAllData.orgHonorListData;
            orgHonorView.setOrgHonorData(data.list, data.total, dataId);
            viewBinding.contentRoot.addView(orgHonorView);
        }
        viewBinding.loadingLayout.loadingLayout.setVisibility(View.GONE);
    }

    // Fades the title in while the header scrolls out of view
    private void sendCompanyInfoIfVisible() {
        // Alpha is the scroll offset divided by the blurred card's current height. For example,
        // with a 400px card, scrollY 100 gives 0.25, and anything past 400 is held at 1.
        viewBinding.contentScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (scrollView, scrollX, scrollY, oldX, oldY) -> {
            int height = headerBinding.ivBgCard.getHeight();
            if (scrollY <= height) {
                float alpha = (float) scrollY / height;
                viewBinding.titleText.setAlpha(alpha);
            } else {
                viewBinding.titleText.setAlpha(1);
            }
        });
    }

    @SuppressLint("DefaultLocale")
    private void bindHeader(OrgDetailHeaderData data) {
        if (data == null) {
            return;
        }
        viewBinding.titleText.setText(data.name);
        boolean verifyIdentity = !TextUtils.isEmpty(data.logo);
        // The numeric flag is 1 when a logo URL is present and 0 when it is empty. The id is
        // converted with AppUtils.toInt before it is passed.
        headerBinding.ivAvatar.setAvatar(false, verifyIdentity ? 1 : 0, data.logo, data.name, AppUtils.toInt(data.id), false, 0);
        RoundedCornersTransformation cornersTransformation = new RoundedCornersTransformation(Glide.get(this).getBitmapPool(), 8);
        // MultiTransformation applies its transformations in order, so the logo is blurred first
        // and its corners rounded afterwards. The result becomes the header background card.
        RequestOptions options = new RequestOptions().dontAnimate().transform(new MultiTransformation<>(new BlurTransformation(this, 20, 5), cornersTransformation));
        Glide.with(this).load(data.logo).apply(options).into(headerBinding.ivBgCard);

        headerBinding.tvName.setText(data.name);
        headerBinding.tvType.setText(data.orgType);
        headerBinding.investAmount.setText(data.manageScope);

        // 底部
        if (TextUtils.isEmpty(data.address) && TextUtils.isEmpty(data.establishDate)) {
            // When both address and establish date are empty, the whole first info row is hidden.
            // Otherwise each non-empty value fills its own text view.
            headerBinding.llFirstOrgTitle.setVisibility(View.GONE);
        } else {
            headerBinding.ivOrgDivide.setVisibility(View.GONE);
            if (TextUtils.isEmpty(data.address)) {
                headerBinding.tvOrgTime.setText(data.establishDate);
            } else {
                if (TextUtils.isEmpty(data.establishDate)) {
                    headerBinding.tvOrgLocation.setText(data.address);
                } else {
                    headerBinding.ivOrgDivide.setVisibility(View.VISIBLE);
                    headerBinding.tvOrgLocation.setText(data.address);
                    headerBinding.tvOrgTime.setText(data.establishDate);
                }
            }
        }
        // This line decides the divider's final state, whatever the branches above set: it is
        // visible only when both address and date are non-empty.
        headerBinding.ivOrgDivide.setVisibility(TextUtils.isEmpty(data.address) || TextUtils.isEmpty(data.establishDate) ? View.GONE : View.VISIBLE);
        // When the member count is positive, it is drawn in the bundled DIN font and the row opens
        // the member list. A count of zero or less hides the number and shows a placeholder text
        // instead.
        if (data.welroRixMember > 0) {
            Typeface typeFace = Typeface.createFromAsset(getAssets(), "din_alternate_bold.ttf");
            headerBinding.tvIdentityNum.setTypeface(typeFace);
            headerBinding.tvIdentityNum.setText(String.format("%d", data.welroRixMember));
            headerBinding.llMoreIdentityMember.setOnClickListener(v -> {
                Bundle bundleFavorType = new Bundle();
                bundleFavorType.putString("ORG_ID", dataId);
                bundleFavorType.putInt("type", 2);
                mContext.startActivity(MoreOrgInvestorActivity.newInstance(this, MoreOrgMemberFragment.class.getName(), bundleFavorType, "已认证成员"));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            headerBinding.tvIdentityNum.setVisibility(View.GONE);
            headerBinding.tvIdentityMember.setText("暂无认证成员");
        }
        // The intro-and-tags card is hidden only when the intro is empty and there are no tags;
        // either one alone keeps it visible.
        headerBinding.llUserProfileHeaderTextCard.setVisibility(TextUtils.isEmpty(data.intro) && AppUtils.isListEmpty(data.likeTags) ? View.GONE : View.VISIBLE);
        headerBinding.tvBriefContent.setTag(data.intro);
        if (!TextUtils.isEmpty(data.intro)) {
            headerBinding.tvBriefContent.setText(data.intro);
            headerBinding.tvBriefContent.setVisibility(View.INVISIBLE);
            // The intro is set while the view is INVISIBLE, so it keeps its layout space while its
            // line count is measured at screen width minus 60dp. Fewer than 5 lines shows the full
            // text; for example, 7 lines are clamped to 4 and the "more" button appears.
            if (TextViewUtils.getTextViewLines(headerBinding.tvBriefContent, AppUtils.getScreenWidth(this) - ResourceUtils.dp(60)) < 5) {
                headerBinding.tvBriefMore.setVisibility(View.GONE);
            } else {
                headerBinding.tvBriefContent.setMaxLines(4);
                headerBinding.tvBriefMore.setVisibility(View.VISIBLE);
            }
            headerBinding.tvBriefContent.setVisibility(View.VISIBLE);
            headerBinding.tvBriefMore.setOnClickListener(v -> {
                // A max of 9999 lines in practice removes the clamp, and the button hides because
                // it cannot be used again.
                headerBinding.tvBriefContent.setMaxLines(9999);
                headerBinding.tvBriefMore.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            headerBinding.tvBriefContent.setVisibility(View.VISIBLE);
        } else {
            headerBinding.tvBriefContent.setVisibility(View.GONE);
            headerBinding.tvBriefMore.setVisibility(View.GONE);
        }
        if (!AppUtils.isListEmpty(data.likeTags)) {
            // Old tag views are removed before new ones are added, so binding the header again
            // does not duplicate tags.
            headerBinding.flFocusTags.removeAllViews();
            for (OrgDetailHeaderData.LikeTags tag : data.likeTags) {
                TextTagBinding tagBinding = TextTagBinding.inflate(getLayoutInflater());
                tagBinding.tagText.setText(String.valueOf(tag.name));
                tagBinding.tagText.setOnClickListener(this);
                tagBinding.tagText.setTag(tag.name);
                // This listener replaces the one set two lines above. A tap logs an "industry_tag"
                // click against this screen's URL and opens the tag page with the tag's name and
                // id.
                tagBinding.tagText.setOnClickListener(v -> {
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "industry_tag");
                    startActivity(NewTagInfoActivity.getIntent(this, tag.name, tag.id));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                headerBinding.flFocusTags.addView(tagBinding.getRoot());
            }
            // The flow layout reports its row count after layout. More than two rows shows the
            // "more" button, unless the tags were already expanded, which is marked by maxRows
            // being Integer.MAX_VALUE.
            headerBinding.flFocusTags.setOnLayoutChangedListener(rowRount -> {
                if (rowRount > 2) {
                    if (headerBinding.flFocusTags.getMaxRows() == Integer.MAX_VALUE) {
                        return;
                    }
                    headerBinding.tvFocusMore.setVisibility(View.VISIBLE);
                } else {
                    headerBinding.tvFocusMore.setVisibility(View.GONE);
                }
            });
            headerBinding.tvFocusMore.setOnClickListener(v -> {
                // Setting maxRows to Integer.MAX_VALUE is also the marker that the layout callback
                // checks to keep the button hidden afterwards.
                headerBinding.flFocusTags.setMaxRows(Integer.MAX_VALUE);
                headerBinding.tvFocusMore.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            headerBinding.rlFocusTagsContent.setVisibility(View.VISIBLE);
            headerBinding.tvFocusTagsTitle.setVisibility(View.VISIBLE);
        } else {
            headerBinding.rlFocusTagsContent.setVisibility(View.GONE);
            headerBinding.tvFocusTagsTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorPage(String message) {
        viewBinding.loadingLayout.loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        if (show) {
            showLoadDialog();
        } else {
            dismissLoadDialog();
        }
    }

    @Override
    public void showLoadingDialog(boolean show) {

    }

    @Override
    public String getScreenUrl() {
        // Used as the screen URL for auto tracking and as the page value in the tag-click event.
        return "welrorix://organization";
    }

    @Override
    public void loadBitmap(int index, boolean isShareFriends) {
        if (isFinishing()) {
            return;
        }
        if (isShareFriends) {
            ShareManager.getInstance().shareToFriends(new ShareInfo("示例应用·个人版",
                    "示例应用", ResourceUtils.getCacheOrgPicPath(index), 1),
                    OrgDetailActivity.this);
        } else {
            ShareManager.getInstance().shareToCircle(new ShareInfo("示例应用·个人版",
                    "示例应用", ResourceUtils.getCacheOrgPicPath(index), 1),
                    OrgDetailActivity.this);
        }
    }

    @Override
    public void editHeader() {
        dismissLoadingDialog();
    }

    public void showShareDialog() {
        ShareFragment.instance().show(getSupportFragmentManager(), this);
    }

    private void showCollectOptions() {
        CollectSetOptionsDialog setOptionsDialog = new CollectSetOptionsDialog();
        setOptionsDialog.showDialog(getSupportFragmentManager());
        // Confirming a choice shows the load dialog and sends the chosen set ids to the presenter.
        // collectResult closes that dialog when the presenter answers.
        setOptionsDialog.setSetOptionsCallBack((favoriteSetIds, favoriteSetIIdsString) -> {
            showLoadDialog();
            favoriteSetChanged = true;
            presenter.addFavoriteSet(favoriteSetIds);
            setOptionsDialog.dismiss();
        });
    }

    @Override
    public void collectResult(boolean add) {
        dismissLoadDialog();
    }

    @Override
    public void onWeChatSuccess() {
        dismissLoadingDialog();
    }

    @Override
    public void onWeChatSuccess(String errCode, String errStr) {
        dismissLoadingDialog();
    }

    @Override
    public void onWeChatFailure(String errStr) {
        dismissLoadingDialog();
        TopToastUtils.showMessage(errStr);
    }

    @Override
    public void saveError(String str) {
        if (isFinishing()) {
            return;
        }
        dismissLoadingDialog();
        TopToastUtils.showMessage(TextUtils.isEmpty(str) ? "分享失败" : str);
    }

    @Override
    public void saveFinish() {
        if (isFinishing()) {
            return;
        }
        dismissLoadingDialog();
        showShareDialog();
    }

    @Override
    protected void onDestroy() {
        ShareManager.getInstance().clear();
        try {
            presenter.detachView();
            presenter.clear();
            contactPresenter.detachView();
        } catch (Exception e) {
        }
        ResourceUtils.removeCallbacks(null);
        if (industryPreferenceView != null) {
            industryPreferenceView.destroyWebView();
            industryPreferenceView = null;
        }
        if (stagePreferenceView != null) {
            stagePreferenceView.destroyWebView();
            stagePreferenceView = null;
        }
        super.onDestroy();
        presenter = null;
    }

    @Override
    protected void onStop() {
        super.onStop();
        dismissLoadingDialog();
    }

    @Override
    public void saveBmpSuccess(String msg) {
        dismissLoadingDialog();
        ToastUtils.showMessage(msg);
    }

    @Override
    public void saveBmpFail(String msg) {
        dismissLoadingDialog();
        showErrorInfo(msg);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_error:
            case R.id.tv_retry:
                presenter.start();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 2) {
            if (!verifyPermissions(grantResults)) {
                showTipsDialog();
            }
        }
        clickCode = 0;
    }

    @Override
    public void queryContactNumResp(InvestorContactNumBean investorContactNumBean, int memberId) {
        if (investorContactNumBean.buyOrChatted || !investorContactNumBean.popupStatus) {
            clickContactDirectly();
            return;
        }
        if (UserManager.getInstance().isServiceOrgValue()) {
            if (UserManager.getInstance().isWhiteFa()) {
                NeedPayDialogFragment.instance(21, 0, TextUtils.isEmpty(contactMemberId) ? 0 : Integer.parseInt(contactMemberId), contactMemberName, 2, false).show(getSupportFragmentManager(), NeedPayDialogFragment.class.getName());
                return;
            }
        }
        // popupIdentity 0 gives two buttons, which TipDialog tags with their index: 0 for
        // 了解极速融资, 1 for 下次再说. Any other value gives a single button.
        TipDialog tipDialog = TipDialog.getInstance(investorContactNumBean.getPopupExplain(), investorContactNumBean.popupIdentity == 0 ? Arrays.asList(new TipDialog.TipDialogOperation("了解极速融资", 1), new TipDialog.TipDialogOperation("下次再说", 0)) : Collections.singletonList(new TipDialog.TipDialogOperation("我知道了", 1)));
        tipDialog.show(getSupportFragmentManager(), new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // The finance page opens only for the two-button form and the button tagged 0. The
                // dialog is dismissed on every tap.
                if ((Integer) v.getTag() == 0 && investorContactNumBean.popupIdentity == 0) {
                    startActivity(WebViewActivity.getActivityIntent(OrgDetailActivity.this, AppConstants.ASSET_BASE_URL + "m/#/exampleService/finance/public?channel=lianxitouziren"));
                }
                tipDialog.dismissDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void clickContactDirectly() {
        // The checks run in order, and each one can end the flow. Contacting yourself goes to
        // certifiedInvestor(2). The overdue dialog or certifiedInvestor(0) can take over when they
        // return true. Only when every check passes is the status request sent with isContact 2
        // for startup users and 0 for others.
        if (TextUtils.isEmpty(contactMemberId)) {
            return;
        }
        if (TextUtils.isEmpty(contactMemberName)) {
            return;
        }
        boolean me = UserManager.getInstance().isMe(contactMemberId);
        if (me) {
            certifiedInvestor(2);
            return;
        }
        if (isFinishing()) {
            return;
        }
        if (showBeOverdueDialog("welrorix://message/detail/tc_xmxq_rzgq")) {
            return;
        }
        if (certifiedInvestor(0)) {
            return;
        }
        int isContact = UserManager.getInstance().isStartUPValue() ? 2 : 0;
        showLoadDialog();
        presenter.contactStatus(Integer.parseInt(contactMemberId), contactMemberName, isContact);
    }

    @Override
    public void menuListResp(MenuListBean menuListBean) {

    }
}
