/*
 * Collects a funding requirement into the shared SubmitUrl object and submits it: the round, the
 * currency, the amount and a business plan file. The round and currency come from dialogs that
 * report back to onItemSelected. The amount comes from a container screen whose result is handled
 * in onActivityResult, and the file is picked through the system content chooser and then
 * uploaded. On confirm, SubmitUrl validates the values; the funding requirement is then sent for
 * the company given as rcid, or, when no rcid was passed, the claim is sent for the cid stored
 * earlier in SubmitUrl. After a successful submission the main screen opens after a short delay.
 */
package com.ixratia.investment.module.project.startup.submit.claim;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.container.NoBarContainerActivity;
import com.ixratia.investment.base.mvp.LoadingView;
import com.ixratia.investment.bean.CurrencyUnit;
import com.ixratia.investment.bean.Phase;
import com.ixratia.investment.module.web.model.UploadFile;
import com.ixratia.investment.config.rx.FragmentSubscriber;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.common.projectBase.BaseSubmitFragment;
import com.ixratia.investment.module.common.projectBase.CommonBriefFragment;
import com.ixratia.investment.module.common.projectBase.CommonListBottomFragment;
import com.ixratia.investment.module.main.view.MainActivity;
import com.ixratia.investment.module.project.startup.submit.SubmitUrl;
import com.ixratia.investment.module.project.startup.submit.create.PhaseSelectDialog;
import com.ixratia.investment.module.project.startup.submit.create.UnitSelectDialog;
import com.ixratia.investment.repository.crm.CrmRepository;
import com.ixratia.investment.upload.UploadRepository;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.dialog.LoadDialog;
import com.baiiu.tsnackbar.Prompt;
import com.baiiu.tsnackbar.TSnackbar;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 融资需求
 */
public class FinanceRequireFragment extends BaseSubmitFragment implements LoadingView,
        CommonListBottomFragment.OnItemSelectedListener<Object> {
    @BindView(R.id.tv_phase)
    TextView tv_phase;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_bpUrl)
    TextView tv_bpUrl;
    /**
     * Read from the rcid argument; an empty string also selects the claim branch in clickConfirm,
     * since the check uses TextUtils.isEmpty.
     */
    private String rcId;// 用于区分是认领公司还是融资需求 null表示认领公司
    /**
     * Phase data cached after the first load, so later clicks reopen the dialog without another
     * request.
     */
    private String selectedPhase;
    /**
     * The currency list, serialized once on first use and reused for each unit dialog.
     */
    private String unitsJson;
    /**
     * Created lazily on the first loading callback and reused afterwards.
     */
    private LoadDialog loadDialog;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_finance_require;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            rcId = getArguments().getString("rcid");
        }
        TrackHelper.trackPage("funds_simple");
    }

    @Override
    protected void onViewInflated() {
        setTitle("融资需求");
        setConfirmText("提交");
        // The amount row starts with the grey placeholder until an amount is entered.
        showAmountPlaceholder();
    }

    @Override
    public void clickConfirm(View view) {
        // An empty result means validation passed; otherwise the message is shown and nothing is
        // sent.
        String error = SubmitUrl.instance().checkFinanceRequirement();
        if (!TextUtils.isEmpty(error)) {
            showErrorInfo(error);
            return;
        }
        if (!TextUtils.isEmpty(rcId)) {//提交融资需求
            // The rcid is also written into SubmitUrl as the current cid before sending.
            SubmitUrl.instance().cid = rcId;
            // Pipeline: unwrap the response, cancel on destroy, deliver on the main thread, and
            // show the loading dialog through this fragment's LoadingView while the call runs.
            ApiFactory.getCompanyAPI().financev2(rcId, SubmitUrl.instance().getFinanceMap())
                    .map(ResponseHandler.extractResponse())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .compose(RxSchedulers.switchSchedulers())
                    .compose(RxSchedulers.showAndDismissLoadingIndicator(this))
                    .subscribe(new FragmentSubscriber<Object>(this) {
                        @Override
                        public void onNext(Object data) {
                            showSuccessInfo(ViewUtils.getString(R.string.submit_company_ok));
                            // The main screen opens 1750 ms later so the success snackbar can be
                            // seen; isAdded skips the launch if the fragment was detached in the
                            // meantime, when getContext would return null.
                            ViewUtils.postDelayed(() -> {
                                if (isAdded()) {
                                    startActivity(MainActivity.getActivityIntent(getContext(), MainActivity.class));
                                }
                            }, 1750);
                        }
                    });
        } else {//认领
            // Claim branch: sends the cid stored in SubmitUrl by the earlier claim step together
            // with the claim field map, using the same pipeline and success handling as above.
            ApiFactory.getCompanyAPI().claim(SubmitUrl.instance().cid, SubmitUrl.instance().getClaimMap())
                    .map(ResponseHandler.extractResponse())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .compose(RxSchedulers.switchSchedulers())
                    .compose(RxSchedulers.showAndDismissLoadingIndicator(this))
                    .subscribe(new FragmentSubscriber<Object>(this) {
                        @Override
                        public void onNext(Object data) {
                            showSuccessInfo(ViewUtils.getString(R.string.submit_company_ok));
                            ViewUtils.postDelayed(() -> {
                                if (isAdded()) {
                                    startActivity(MainActivity.getActivityIntent(getContext(), MainActivity.class));
                                }
                            }, 1750);
                        }
                    });
        }
    }

    @OnClick({R.id.tv_phase_container, R.id.tv_unit_container, R.id.tv_amount_container, R.id.tv_bpUrl_container})
    public void click(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.tv_phase_container:
                choosePhase();
                break;
            case R.id.tv_unit_container:
                chooseUnit();
                break;
            case R.id.tv_amount_container:
                bundle = new Bundle();
                bundle.putString("title", "融资金额");
                // Request code 1002 is handled in onActivityResult, which reads the entered amount
                // back from SubmitUrl rather than from the result intent.
                startActivityForResult(NoBarContainerActivity.newInstance(getContext(), CommonBriefFragment.class.getName(), bundle), 1002);
                break;
            case R.id.tv_bpUrl_container:
                // Any MIME type is accepted; CATEGORY_OPENABLE limits the chooser to content that
                // can be opened as a stream.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                try {
                    startActivityForResult(Intent.createChooser(intent, "请选择一个要上传的PDF文件"), 1008);
                } catch (ActivityNotFoundException ex) {
                    showErrorInfo("请安装文件管理器");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, leaving the rows unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1002:
                    // The amount comes from SubmitUrl, filled by the amount screen; an empty value
                    // restores the placeholder, otherwise a value such as 500 is shown as "500 万".
                    tv_amount.setText(SubmitUrl.instance().amount);
                    if (TextUtils.isEmpty(SubmitUrl.instance().amount)) {
                        showAmountPlaceholder();
                    } else {
                        SubmitUrl.setTextAndColor(tv_amount, SubmitUrl.instance().amount + " 万", "");
                    }
                    break;
                case 1008:
                    com.orhanobut.logger.Logger.d(data.toString());
                    com.orhanobut.logger.Logger.d(data.getDataString());
                    Uri uri = data.getData();
                    // The returned content Uri is resolved to a file path, which is uploaded and
                    // also used for the displayed file name.
                    String path = CollectionUtils.getFilePath((Activity) getContext(), uri);
                    uploadBpFile(path);
                    break;
                default:
                    break;
            }
        }
    }

    private void showAmountPlaceholder() {
        // The prompt is 9 characters long; the span covers indices 0 to 7, greying the prompt and
        // the space while the trailing unit character at index 8 keeps the normal color.
        SpannableString ss = new SpannableString("请填写数字金额 万");
        ss.setSpan(new ForegroundColorSpan(ViewUtils.getColor(R.color.emptycolor_cccccc)), 0, 8, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tv_amount.setText(ss);
    }

    private void uploadBpFile(String path) {
        // The loading dialog shows during the upload, and the subscription is dropped on destroy.
        UploadRepository.postPDFFile(path)
                .compose(RxSchedulers.showAndDismissLoadingIndicator(this))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new FragmentSubscriber<UploadFile>(this) {
                    // Displays the part of the path after the last slash, so /sdcard/docs/plan.pdf
                    // shows plan.pdf; a path without a slash is shown whole because lastIndexOf
                    // returns -1, giving a start index of 0.
                    @Override
                    public void onNext(UploadFile uploadFile) {
                        //截取名字显示
                        String fileName = path.substring(path.lastIndexOf("/") + 1, path.length());
                        // The server-relative url is stored in SubmitUrl with a fixed host prefix
                        // for the later submission.
                        SubmitUrl.instance().bpUrl = "http://bp-files.example/" + uploadFile.url;
                        SubmitUrl.setTextAndColor(tv_bpUrl, fileName, "仅认证投资人可见，可设置黑名单");
                    }
                });
    }

    /**
     * The first call loads phases from CrmRepository and observes on the main thread, because the
     * result opens a dialog; later calls reuse the cached value.
     */
    void choosePhase() {
        if (TextUtils.isEmpty(selectedPhase)) {
            CrmRepository.getPhases()
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(this::onPhaseLoaded, this::handleError);
        } else {
            showSelectPhaseView(selectedPhase);
        }
    }

    /**
     * Caches the loaded phase data before showing the dialog, so choosePhase skips the request
     * next time.
     */
    final void onPhaseLoaded(String phase) {
        selectedPhase = phase;
        showSelectPhaseView(selectedPhase);
    }

    /**
     * Load failures are shown as an error snackbar carrying the exception message.
     */
    private void handleError(Throwable e) {
        showErrorInfo(e.getMessage());
    }

    /**
     * Commits with state loss allowed, so a call made after the state was saved still shows the
     * dialog instead of throwing.
     */
    public void showSelectPhaseView(String selectedPhase) {
        PhaseSelectDialog fragment = PhaseSelectDialog.instance(selectedPhase);
        fragment.setOnSelectedItemListener(this::onItemSelected);
        getFragmentManager().beginTransaction()
                .add(fragment, PhaseSelectDialog.class.getName())
                .commitAllowingStateLoss();
    }

    /**
     * Builds the two-entry currency list (CNY and USD) as JSON on first use and hands it to the
     * unit dialog; the selection returns through onItemSelected.
     */
    private void chooseUnit() {
        if (TextUtils.isEmpty(unitsJson)) {
            List<CurrencyUnit> units = new ArrayList<>();
            units.add(new CurrencyUnit("人民币", "CNY"));
            units.add(new CurrencyUnit("美元", "USD"));
            unitsJson = JsonUtils.toJson(units);
        }
        UnitSelectDialog fragment = UnitSelectDialog.instance(unitsJson);
        fragment.setOnSelectedItemListener(this::onItemSelected);
        getFragmentManager().beginTransaction()
                .add(fragment, UnitSelectDialog.class.getName())
                .commitAllowingStateLoss();
    }

    /**
     * Snackbars are anchored on the phase text view.
     */
    @Override
    public void showSuccessInfo(String info) {
        TSnackbar.make(tv_phase, info, Prompt.SUCCESS).show();
    }

    @Override
    public void showErrorInfo(String info) {
        TSnackbar.make(tv_phase, info, Prompt.ERROR).show();
    }

    /**
     * Both picker dialogs report here: a Phase sets the phase and a CurrencyUnit sets currencyUnit
     * in SubmitUrl, each updating its row, and any other type is ignored.
     */
    @Override
    public void onItemSelected(Object o) {
        if (o instanceof Phase) {
            Phase phase = (Phase) o;
            SubmitUrl.instance().phase = phase.val;
            SubmitUrl.setTextAndColor(tv_phase, phase.desc, "请选择");
        } else if (o instanceof CurrencyUnit) {
            CurrencyUnit unit = (CurrencyUnit) o;
            SubmitUrl.instance().currencyUnit = unit.value;
            SubmitUrl.setTextAndColor(tv_unit, unit.name, "请选择");
        }
    }

    /**
     * LoadingView callback: true shows the dialog and false dismisses it; the dialog is created on
     * first use.
     */
    @Override
    public void showLoadingIndicator(boolean needShowLoading) {
        if (loadDialog == null) {
            loadDialog = new LoadDialog(getContext());
        }
        if (needShowLoading) {
            loadDialog.show(true);
        } else {
            loadDialog.dismiss();
        }
    }
}
