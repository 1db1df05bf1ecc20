/*
 * Drives a form screen for creating a startup company entry, where each row opens a year picker, a
 * list dialog, a text-editor screen, an image picker or a file chooser. Every chosen value is
 * written into the shared SubmitUrl.instance() object and echoed into that row's TextView through
 * SubmitUrl.setTextAndColor. The presenter, attached in initOnCreate, loads tags and phases,
 * uploads images and the PDF, and creates the company, reporting back through the CompanyInfoView
 * callbacks. Submitting validates with SubmitUrl.instance().checkCreate() and calls the presenter
 * only when that returns an empty message.
 */
package com.ixratia.investment.module.project.startup.submit.create;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.container.NoBarContainerActivity;
import com.ixratia.investment.bean.CompanySelectedData;
import com.ixratia.investment.bean.CurrencyUnit;
import com.ixratia.investment.bean.Phase;
import com.ixratia.investment.bean.PositionIdentity;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.common.projectBase.CommonBriefFragment;
import com.ixratia.investment.module.common.projectBase.CommonListBottomFragment;
import com.ixratia.investment.module.common.view.activity.PictureActivity;
import com.ixratia.investment.module.discover.financelatest.filter.FinanceFilterFragment;
import com.ixratia.investment.module.main.view.MainActivity;
import com.ixratia.investment.module.me.common.view.activity.AccountInfoNameActivity;
import com.ixratia.investment.module.project.startup.submit.SubmitUrl;
import com.ixratia.investment.utils.ClickUtils;
import com.ixratia.investment.utils.DateUtils;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanySelectedDialog;
import com.ixratia.investment.widget.dialog.LoadDialog;
import com.baiiu.tsnackbar.Prompt;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

import java.util.ArrayList;
import java.util.List;

public class CreateCompanyInfoActivity extends BaseActivity implements View.OnClickListener, CommonListBottomFragment.OnItemSelectedListener<Object>, CompanyInfoView {

    /**
     * Request codes for screens started with startActivityForResult; onActivityResult matches
     * them, and the logo picker uses the literal 1004, so new codes must not reuse that value.
     */
    public static final int REQUEST_BRIEF = 1001;
    public static final int REQUEST_AMOUNT = 1002;
    public static final int REQUEST_CONTACT_NAME = 1003;
    public static final int REQUEST_CONTACT_WEIXIN = 1006;
    public static final int REQUEST_CARD = 1007;
    public static final int REQUEST_BP = 1008;
    private CreateCompanyPresenter presenter;
    @BindView(R.id.iv_logo)
    ImageView iv_logo;
    @BindView(R.id.tv_logo_text)
    View tv_logo_text;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.tv_startDate)
    TextView tv_startDate;
    @BindView(R.id.tv_brief)
    TextView tv_brief;
    @BindView(R.id.tv_phase)
    TextView tv_phase;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_contact_name)
    TextView tv_contact_name;
    @BindView(R.id.tv_position)
    TextView tv_position;
    @BindView(R.id.tv_contactWeixin)
    TextView tv_contactWeixin;
    @BindView(R.id.tv_bpUrl)
    TextView tv_bpUrl;
    @BindView(R.id.iv_cardUrl)
    ImageView iv_cardUrl;
    @BindView(R.id.tv_cardUrl)
    TextView tv_cardUrl;
    private LoadDialog loadDialog;
    /**
     * Created once on the first tag load and kept, so later loads reuse it and onBackPressed can
     * dismiss it.
     */
    private FinanceFilterFragment filterFragment;
    /**
     * Lazily built list of selectable founding years, cached after the first opening of the date
     * picker.
     */
    private ArrayList<CompanySelectedData> selectedYears;
    /**
     * JSON strings for the unit and position dialogs, each built on first use and then reused.
     */
    private String unitJson, positionJson;

    public static Intent instance(Context context) {
        return new Intent(context, CreateCompanyInfoActivity.class);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_create_company;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // The presenter must be attached before any row click, since the click and result handlers
        // call it directly.
        presenter = new CreateCompanyPresenter();
        presenter.attachView(this);
        TrackHelper.trackPage("funds_detail");
        //show hint
        showAmountHint();
        loadContactName();
    }

    private void loadContactName() {
        // Pre-fills the contact name from the stored profile and also writes it into SubmitUrl, so
        // a submission carries a name even if the row is never touched; the method runs again
        // after AccountInfoNameActivity returns, picking up the edited profile name.
        String contactName = UserManager.getInstance().getProfileData().name;
        SubmitUrl.setTextAndColor(tv_contact_name, contactName, "请选择");
        SubmitUrl.instance().contactName = contactName;
    }

    private void showAmountHint() {
        // The text is 9 characters, so the span over 0 to 8 greys the prompt and the space and
        // leaves the trailing unit character in its normal colour.
        SpannableString spannableString = new SpannableString("请填写数字金额 万");
        spannableString.setSpan(new ForegroundColorSpan(ViewUtils.getColor(R.color.emptycolor_cccccc)), 0, 8, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tv_amount.setText(spannableString);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item gets a custom TextView as its action view, so taps arrive at onClick with the
        // id menu_submit instead of onOptionsItemSelected.
        MenuItem menuItem = menu.add(Menu.NONE, Menu.NONE, Menu.NONE, "下一步");
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        TextView tvSubmit = (TextView) ViewUtils.inflate(this, R.layout.layout_textview);
        tvSubmit.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tvSubmit.setText("提交");
        tvSubmit.setId(R.id.menu_submit);
        tvSubmit.setOnClickListener(this);
        menuItem.setActionView(tvSubmit);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onClick(View v) {
        // Drops rapid repeat taps so one press cannot submit twice.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.menu_submit:
                submitCompany();
                break;
            default:
                break;
        }
    }

    @Override
    public void showSuccessInfo(String msg) {
        com.baiiu.tsnackbar.TSnackbar.make(this, msg, Prompt.SUCCESS).show();
    }

    @Override
    public void showErrorInfo(String msg) {
        com.baiiu.tsnackbar.TSnackbar.make(this, msg, Prompt.ERROR).show();
    }

    @Override
    public void showLoadingIndicator(boolean pullToRefresh) {
        // One LoadDialog is created lazily and reused; true shows it and false dismisses it.
        if (null == loadDialog) {
            loadDialog = new LoadDialog(this);
        }
        if (pullToRefresh) {
            loadDialog.show(true);
        } else {
            loadDialog.dismiss();
        }
    }

    @OnClick({R.id.tv_logo_container, R.id.tv_tag_container, R.id.tv_startDate_container,
            R.id.tv_brief_container, R.id.tv_phase_container, R.id.tv_unit_container,
            R.id.tv_amount_container, R.id.tv_bpUrl_container, R.id.tv_contact_name_container,
            R.id.tv_position_container, R.id.tv_contactWeixin_container, R.id.tv_cardUrl_container})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_logo_container:
                // Connectivity is checked before the logo picker opens, because the picked image
                // is uploaded right away.
                if (!NetworkUtils.hasInternet()) {
                    showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                    return;
                }
                PictureActivity.startPictureActivity(this, 1004);
                break;
            case R.id.tv_tag_container:
                presenter.loadTags();
                break;
            case R.id.tv_startDate_container:
                showStartDatePicker();
                break;
            case R.id.tv_brief_container:
                // The brief, amount and WeChat rows all open CommonBriefFragment in a container
                // activity and differ only in title; the edited value comes back through
                // SubmitUrl, not through the result Intent.
                Bundle bundle = new Bundle();
                bundle.putString("title", "一句话介绍");
                startActivityForResult(NoBarContainerActivity.newInstance(this, CommonBriefFragment.class.getName(), bundle), REQUEST_BRIEF);
                break;
            case R.id.tv_phase_container:
                presenter.loadPhases();
                break;
            case R.id.tv_unit_container:
                showUnitPicker();
                break;
            case R.id.tv_amount_container:
                Bundle amountBundle = new Bundle();
                amountBundle.putString("title", "融资金额");
                startActivityForResult(NoBarContainerActivity.newInstance(this, CommonBriefFragment.class.getName(), amountBundle), REQUEST_AMOUNT);
                break;
            case R.id.tv_bpUrl_container:
                // ACTION_GET_CONTENT with any MIME type and CATEGORY_OPENABLE lets any file
                // manager return a document Uri; a device without one throws
                // ActivityNotFoundException, which becomes an error message.
                Intent target = new Intent(Intent.ACTION_GET_CONTENT);
                target.setType("*/*");
                target.addCategory(Intent.CATEGORY_OPENABLE);
                try {
                    startActivityForResult(Intent.createChooser(target, "请选择一个要上传的PDF文件"), REQUEST_BP);
                } catch (ActivityNotFoundException ex) {
                    showErrorInfo("请安装文件管理器");
                }
                break;
            case R.id.tv_contact_name_container:
                startActivityForResult(new Intent(this, AccountInfoNameActivity.class), REQUEST_CONTACT_NAME);
                break;
            case R.id.tv_position_container:
                showPositionPicker();
                break;
            case R.id.tv_contactWeixin_container:
                Bundle weixin = new Bundle();
                weixin.putString("title", "联系微信号");
                startActivityForResult(NoBarContainerActivity.newInstance(this, CommonBriefFragment.class.getName(), weixin), REQUEST_CONTACT_WEIXIN);
                break;
            case R.id.tv_cardUrl_container:
                PictureActivity.startPictureActivity(this, REQUEST_CARD);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the cases below read data only from results
        // that came back OK.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_BRIEF:
                tv_brief.setText(SubmitUrl.instance().brief);
                SubmitUrl.setTextAndColor(tv_brief, SubmitUrl.instance().brief, "30字以内");
                break;
            case REQUEST_AMOUNT:
                // An empty amount restores the placeholder; otherwise the unit is appended, so an
                // entered "500" shows as "500 万".
                tv_amount.setText(SubmitUrl.instance().amount);
                if (TextUtils.isEmpty(SubmitUrl.instance().amount)) {
                    showAmountHint();
                } else {
                    SubmitUrl.setTextAndColor(tv_amount, SubmitUrl.instance().amount + " 万", "");
                }
                break;
            case REQUEST_CONTACT_NAME:
                loadContactName();
                break;
            case 1004:
                String logoUrl = data.getStringExtra("PICTURE_PATH");
                // The boolean tells the presenter this is the logo upload; the card branch passes
                // false for the same call.
                presenter.uploadPicture(logoUrl, true);
                break;
            case REQUEST_CONTACT_WEIXIN:
                SubmitUrl.setTextAndColor(tv_contactWeixin, SubmitUrl.instance().contactWeixin, "请选择");
                break;
            case REQUEST_CARD:
                String cardUrl = data.getStringExtra("PICTURE_PATH");
                presenter.uploadPicture(cardUrl, false);
                break;
            case REQUEST_BP:
                com.orhanobut.logger.Logger.d(data.toString());
                com.orhanobut.logger.Logger.d(data.getDataString());
                // The returned content Uri is turned into a file path before upload, since
                // uploadPdf takes a path string.
                String path = CollectionUtils.getFilePath(this, data.getData());
                presenter.uploadPdf(path);
                break;
            default:
                break;
        }
    }

    @Override
    public void showCompanyLogo(String result) {
        // An empty result keeps the text placeholder and hides the image.
        if (TextUtils.isEmpty(result)) {
            tv_logo_text.setVisibility(View.VISIBLE);
            iv_logo.setVisibility(View.GONE);
        } else {
            // The URL is stored before loading, and the view swap happens only once Glide delivers
            // the drawable, so the placeholder stays visible while the image loads or if it never
            // arrives.
            SubmitUrl.instance().logo = result;
            Glide.with(this).load(result).centerCrop().into(new DrawableImageViewTarget(iv_logo) {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> animation) {
                    super.onResourceReady(resource, animation);
                    iv_logo.setVisibility(View.VISIBLE);
                    tv_logo_text.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public void showCard(String result) {
        if (TextUtils.isEmpty(result)) {
            tv_cardUrl.setVisibility(View.VISIBLE);
            iv_cardUrl.setVisibility(View.GONE);
        } else {
            // Same flow as the logo: store the URL, then swap to the image once it is ready.
            SubmitUrl.instance().cardUrl = result;
            Glide.with(this).load(result).centerCrop().into(new DrawableImageViewTarget(iv_cardUrl) {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> animation) {
                    super.onResourceReady(resource, animation);
                    iv_cardUrl.setVisibility(View.VISIBLE);
                    tv_cardUrl.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public void showPDFName(String fileName, String bpUrl) {
        // The uploaded URL is what gets submitted; the row shows only the file name.
        SubmitUrl.instance().bpUrl = bpUrl;
        SubmitUrl.setTextAndColor(tv_bpUrl, fileName, "仅认证投资人可见，可设置黑名单");
    }

    @Override
    public void toMainActivity() {
        // Starts MainActivity without finishing this screen.
        startActivity(MainActivity.getActivityIntent(this, MainActivity.class));
    }

    @Override
    public void showSelectTagsView(String selected) {
        // Nothing opens if the presenter passes an empty selection string.
        if (!TextUtils.isEmpty(selected)) {
            if (filterFragment == null) {
                // The selection string is used only the first time; later calls reuse the same
                // fragment with its own state.
                filterFragment = FinanceFilterFragment.instance(selected, "所属行业", false);
            }
            // The listener is reattached on each opening so results always reach onTagsSelected.
            filterFragment.setOnFilterDoneListener(CreateCompanyInfoActivity.this::onTagsSelected);
            FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.bottom_in, R.anim.bottom_out, R.anim.bottom_in, R.anim.bottom_out);
            // A fragment already added is shown again instead of added twice to
            // android.R.id.content.
            if (filterFragment.isAdded()) {
                ft.show(filterFragment);
            } else {
                ft.add(android.R.id.content, filterFragment, "filterFragment");
            }
            ft.commit();
        }
    }

    final void onTagsSelected(String select, boolean cancel, int currentSelected) {
        // The 1 to 5 count check runs before the cancel flag, so even a cancel with no industry,
        // or with more than five, leaves the sheet open with an error.
        if (currentSelected == 0) {
            showErrorInfo("最少选择1个所属行业");
            return;
        }
        if (currentSelected > 5) {
            showErrorInfo("最多选择5个所属行业");
            return;
        }
        filterFragment.dismiss();
        // A cancelled sheet is closed without changing the stored tags.
        if (!cancel) {
            int position = select.length() - 1;
            // A trailing comma is removed: "a,b," has its last comma at index 3, so it becomes
            // "a,b".
            if (select.lastIndexOf(",") == position) {//去除最后面的逗号
                select = select.substring(0, position);
            }
            SubmitUrl.instance().tags = select;
            SubmitUrl.setTextAndColor(tv_tag, select, "请选择");
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes a visible industry sheet and only leaves the screen when none is
        // showing.
        if (filterFragment != null && !filterFragment.isHidden()) {
            filterFragment.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    private void showStartDatePicker() {
        if (null == selectedYears) {
            selectedYears = new ArrayList<>();
            int currentYear = DateUtils.getYear();
            // Years run from 1985 up to the current year inclusive, giving currentYear minus 1984
            // entries.
            for (int year = 1985; year <= currentYear; year++) {
                selectedYears.add(new CompanySelectedData(String.valueOf(year), String.valueOf(year)));
            }
        }
        // The last index pre-selects the current year; commitAllowingStateLoss lets the dialog
        // open even after state has been saved.
        getSupportFragmentManager().beginTransaction().add(CompanySelectedDialog.instance(selectedYears, selectedYears.size() - 1), CompanySelectedDialog.class.getName()).commitAllowingStateLoss();
    }

    @Override
    public void onClickDone(CompanySelectedData item) {
        // The year label itself is stored as the start date.
        SubmitUrl.instance().startDate = item.name;
        SubmitUrl.setTextAndColor(tv_startDate, item.name, "请选择");
    }

    @Override
    public void showSelectPhaseView(String selectedPhase) {
        getSupportFragmentManager().beginTransaction().add(PhaseSelectDialog.instance(selectedPhase), PhaseSelectDialog.class.getName()).commitAllowingStateLoss();
    }

    @Override
    public void onItemSelected(Object selected) {
        // One listener serves the phase, unit and position dialogs, so the branch is chosen by the
        // selected object's runtime type; other types are ignored. Each branch stores the code
        // value and displays the readable label.
        if (selected instanceof Phase) {
            Phase phase = (Phase) selected;
            SubmitUrl.instance().phase = phase.val;
            SubmitUrl.setTextAndColor(tv_phase, phase.desc, "请选择");
        } else if (selected instanceof CurrencyUnit) {
            CurrencyUnit unit = (CurrencyUnit) selected;
            SubmitUrl.instance().currencyUnit = unit.value;
            SubmitUrl.setTextAndColor(tv_unit, unit.name, "请选择");
        } else if (selected instanceof PositionIdentity) {
            PositionIdentity positionIdentity = (PositionIdentity) selected;
            SubmitUrl.instance().position = positionIdentity.value;
            SubmitUrl.setTextAndColor(tv_position, positionIdentity.name, "请选择");
        }
    }

    private void showUnitPicker() {
        if (TextUtils.isEmpty(unitJson)) {
            // The two currency options are serialised once and handed to the dialog as a JSON
            // string.
            List<CurrencyUnit> list = new ArrayList<>();
            list.add(new CurrencyUnit("人民币", "CNY"));
            list.add(new CurrencyUnit("美元", "USD"));
            unitJson = JsonUtils.toJson(list);
        }
        getSupportFragmentManager().beginTransaction().add(UnitSelectDialog.instance(unitJson), UnitSelectDialog.class.getName()).commitAllowingStateLoss();
    }

    private void showPositionPicker() {
        if (TextUtils.isEmpty(positionJson)) {
            // Same caching as the unit picker, with founder and co-founder roles.
            List<PositionIdentity> list = new ArrayList<>();
            list.add(new PositionIdentity("创始人", "FOUNDER"));
            list.add(new PositionIdentity("联合创始人", "CO_FOUNDER"));
            positionJson = JsonUtils.toJson(list);
        }
        getSupportFragmentManager().beginTransaction().add(PositionSelectDialog.instance(positionJson), PositionSelectDialog.class.getName()).commitAllowingStateLoss();
    }

    private void submitCompany() {
        // checkCreate returns a message describing a problem, or an empty string when the form can
        // be submitted.
        String hint = SubmitUrl.instance().checkCreate();
        if (!TextUtils.isEmpty(hint)) {
            showErrorInfo(hint);
            return;
        }
        presenter.createCompany();
    }
}
