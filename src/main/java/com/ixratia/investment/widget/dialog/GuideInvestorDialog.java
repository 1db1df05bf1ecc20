/*
 * Shows a dialog that asks the user to complete identity certification before using a feature that
 * needs it. A caller gets an instance with instance(), picks the wording with setType, then adds
 * the dialog with showDialog. When the view is created, onCreateView inflates the layout and
 * initViews loads the rounded background and chooses a title and body text from type. Tapping the
 * join button dismisses the dialog, records a tracking event and opens the certification web page.
 * The close icon only dismisses.
 */
package com.ixratia.investment.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.BaseDialogFragment;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.config.imageloder.CornerTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.json.JSONObject;

public class GuideInvestorDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Each of these codes selects a title and body pair in initViews; TYPE_NONE and any unlisted
     * value share the default branch.
     */
    public static final int TYPE_NONE = 0; //普通用户
    public static final int TYPE_CREATOR = 1; //认证创业者
    public static final int TYPE_INVESTOR = 2; //认证投资人
    public static final int TYPE_INVESTOR_OR_ORG = 3; //认证投资人或服务机构
    public static final int TYPE_ORG = 4;  //认证服务机构
    public static final int TYPE_INVESTOR_PROJECT = 5;//认证投资人查看精准筛选项目列表
    public static final int TYPE_CREATOR_PROJECT = 6;//认证创业者查看精准筛选投资人列表
    public static final int TYPE_LIVE_USER = 7;
    public static final int TYPE_PRIVATE_CHAT = 8;
    public static final int TYPE_BP_DELIVERY = 9;

    /**
     * Body texts used by initViews: DEFAULT_DESC serves types 1 to 4 and DEFAULT_DESC_5 serves the
     * default branch, while the feature-specific types use inline texts.
     */
    public final static String DEFAULT_DESC = "可见全部内容";
    public final static String DEFAULT_DESC_2 = "可见全部内容";
    public final static String DEFAULT_DESC_3 = "可见全部内容";
    public final static String DEFAULT_DESC_4 = "可见全部内容";
    public final static String DEFAULT_DESC_5 = "可见全部内容";
    public final static String TEXT_CERTIFIED_USER = "认证用户";
    public final static String TEXT_CERTIFIED_CREATOR = "认证创业者";
    public final static String TEXT_CERTIFIED_INVESTOR = "认证投资人";
    public final static String TEXT_CERTIFIED_INVESTOR_OR_ORG = "认证投资人或服务机构";
    public final static String TEXT_CERTIFIED_ORG = "认证服务机构";

    /**
     * Starts at 0 (TYPE_NONE) and is read only once, in initViews during onCreateView, so setType
     * has to be called before the view is created.
     */
    private int type;

    private void initViews(View contentView) {
        ViewUtils.findById(contentView, R.id.bt_join_investor).setOnClickListener(this);
        ViewUtils.findById(contentView, R.id.iv_close).setOnClickListener(this);
        TextView title = ViewUtils.findById(contentView, R.id.tv_title);
        TextView tvText = ViewUtils.findById(contentView, R.id.tv_text);
        ImageView ivBg = ViewUtils.findById(contentView, R.id.iv_bg);
        // The background drawable goes through Glide so the CornerTransform with an 8dp radius can
        // be applied; DiskCacheStrategy.RESOURCE caches the transformed result rather than the
        // source.
        CornerTransform transformation = new CornerTransform(getContext(), ViewUtils.dp(8));
        transformation.setExceptCorner(false, false, true, true);
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .transform(transformation);
        Glide.with(getContext())
                .load(ContextCompat.getDrawable(getContext(), R.drawable.bg_identity_dialog))
                .apply(options)
                .into(ivBg);
        // Some titles are shared: TYPE_INVESTOR_PROJECT (5) gets the same title as TYPE_INVESTOR
        // (2) but a feature-specific body instead of DEFAULT_DESC.
        switch (type) {
            case TYPE_CREATOR:
                title.setText(TEXT_CERTIFIED_CREATOR);
                tvText.setText(DEFAULT_DESC);
                break;
            case TYPE_INVESTOR:
                title.setText(TEXT_CERTIFIED_INVESTOR);
                tvText.setText(DEFAULT_DESC);
                break;
            case TYPE_INVESTOR_OR_ORG:
                title.setText(TEXT_CERTIFIED_INVESTOR_OR_ORG);
                tvText.setText(DEFAULT_DESC);
                break;
            case TYPE_ORG:
                title.setText(TEXT_CERTIFIED_ORG);
                tvText.setText(DEFAULT_DESC);
                break;
            case TYPE_INVESTOR_PROJECT:
                title.setText(TEXT_CERTIFIED_INVESTOR);
                tvText.setText("精准筛选项目功能为示例APP平台认证投资人专属特权");
                break;
            case TYPE_CREATOR_PROJECT:
                title.setText(TEXT_CERTIFIED_CREATOR);
                tvText.setText("精准筛选投资人功能为示例APP平台认证创业者专属特权");
                break;
            case TYPE_LIVE_USER:
                title.setText(TEXT_CERTIFIED_USER);
                tvText.setText("发起Live功能仅针对示例已认证身份的用户开放使用，请您完成认证后发起直播");
                break;
            case TYPE_PRIVATE_CHAT:
                title.setText(TEXT_CERTIFIED_USER);
                tvText.setText("私信聊天为示例平台认证用户特权，请先完成身份认证");
                break;
            case TYPE_BP_DELIVERY:
                title.setText(TEXT_CERTIFIED_CREATOR);
                tvText.setText("投递BP为示例平台认证创业者用户特权，请先完成创业者身份认证");
                break;
            case TYPE_NONE:
            default:
                title.setText(TEXT_CERTIFIED_USER);
                tvText.setText(DEFAULT_DESC_5);
        }

    }

    /**
     * The new dialog has type TYPE_NONE until setType changes it.
     */
    public static GuideInvestorDialog instance() {
        return new GuideInvestorDialog();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The join button acts only when the host is a BaseActivity; under any other host the
        // click is just reported to the analytics helper.
        if (v.getId() == R.id.bt_join_investor) {
            if (getActivity() instanceof BaseActivity) {
                BaseActivity activity = (BaseActivity) getActivity();
                // While the activity is finishing, the dialog is neither dismissed nor used to
                // navigate, but the click is still reported before returning.
                if (activity.isFinishing()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                dismissDialog();
                /*
                    埋点 申请认证
                 */
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("$element_id", "identificate");
                    TrackHelper.setViewProperties(v, properties);
                    TrackHelper.trackClick(properties);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getContext().startActivity(WebViewActivity.getActivityIntent(getContext(), AppConstants.IDENTITY_MIDDLE_PAGE_URL));
            }
        } else if (v.getId() == R.id.iv_close) {
            dismissDialog();
        }
        // Every path except the finishing-activity return reaches this call, and that return makes
        // the same call first, so each click is reported exactly once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_guide_investor, container, false);
        initViews(view);
        return view;
    }

    /**
     * Returns this so calls can chain, for example
     * instance().setType(TYPE_ORG).showDialog(manager).
     */
    public GuideInvestorDialog setType(int type) {
        this.type = type;
        return this;
    }

    public void showDialog(FragmentManager manager) {
        // The dialog is added under its class name as tag, and commitAllowingStateLoss lets the
        // add go through even after the host has saved its state.
        manager.beginTransaction().add(this, GuideInvestorDialog.class.getName()).commitAllowingStateLoss();
    }
}
