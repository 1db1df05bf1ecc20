/*
 * Shows a project's basic-information page from strings passed in the launch Intent. Callers build
 * the Intent with instance(), which stores eight string extras under the key constants below.
 * initOnCreate reads them back and closes the screen at once when cid or companyName is empty.
 * Otherwise it shows each section's heading and body only when that section's text is non-empty.
 * The back icon closes the activity.
 */
package com.ixratia.investment.module.project.profile.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;

public class ProjectInfosActivity extends BaseActivity {


    @BindView(R.id.tv_intro_text)
    TextView tvIntroText;

    @BindView(R.id.tv_product)
    TextView tvProduct;

    @BindView(R.id.tv_product_text)
    TextView tvProductText;


    @BindView(R.id.tv_market)
    TextView tvMarket;


    @BindView(R.id.tv_market_text)
    TextView tvMarketText;


    @BindView(R.id.tv_business)
    TextView tvBusiness;

    @BindView(R.id.tv_business_text)
    TextView tvBusinessText;


    @BindView(R.id.tv_resource)
    TextView tvResource;


    @BindView(R.id.tv_resource_text)
    TextView tvResourceText;

    @BindView(R.id.tv_operation)
    TextView tvOperation;

    @BindView(R.id.tv_operation_text)
    TextView tvOperationText;

    @BindView(R.id.back)
    ImageView back;

    /**
     * These keys are shared by instance() and initOnCreate. If one side's key changes and the
     * other's doesn't, the read returns null and that section is hidden.
     */
    private static final String BUSINESS_MODEL_KEY = "businessModel";
    private static final String CORE_RESOURCE_KEY = "coreResource";
    private static final String INTRO_KEY = "intro";
    private static final String MARKET_AND_CUSTOMER_KEY = "marketAndCustomer";
    private static final String OPERATION_DATA_KEY = "operationData";
    private static final String PRODUCT_AND_SERVICE_KEY = "productAndService";

    /**
     * cid and companyName are never displayed here, but they are required: initOnCreate finishes
     * when either one is missing or empty.
     */
    private static final String CID_KEY = "cid";
    private static final String COMPANY_NAME_KEY = "companyName";


    @Override
    public int provideLayoutId() {
        // Sets the base class flag needChangeTitleSize as a side effect of supplying the layout
        // id.
        needChangeTitleSize = true;
        return R.layout.activity_project_info;
    }


    /**
     * The string parameters are positional and easy to swap: companyName comes before cid here.
     * Passing null or "" for either of them makes the opened screen finish immediately.
     */
    public static Intent instance(Context context, String businessModel, String coreResource, String intro, String marketAndCustomer, String operationData, String productAndService, String companyName, String cid) {
        return new Intent(context, ProjectInfosActivity.class).putExtra(BUSINESS_MODEL_KEY, businessModel).putExtra(CORE_RESOURCE_KEY, coreResource).putExtra(INTRO_KEY, intro).putExtra(MARKET_AND_CUSTOMER_KEY, marketAndCustomer)
                .putExtra(OPERATION_DATA_KEY, operationData).putExtra(PRODUCT_AND_SERVICE_KEY, productAndService).putExtra(CID_KEY, cid).putExtra(COMPANY_NAME_KEY, companyName);
    }


    @OnClick(R.id.back)
    public void click() {
        finish();
    }


    @Override
    protected void initOnCreate(Bundle savedInstanceState) {

        String businessModel = getIntent().getStringExtra(BUSINESS_MODEL_KEY);
        String coreResource = getIntent().getStringExtra(CORE_RESOURCE_KEY);
        String intro = getIntent().getStringExtra(INTRO_KEY);
        String marketAndCustomer = getIntent().getStringExtra(MARKET_AND_CUSTOMER_KEY);
        String operationData = getIntent().getStringExtra(OPERATION_DATA_KEY);
        String productAndService = getIntent().getStringExtra(PRODUCT_AND_SERVICE_KEY);
        String cid = getIntent().getStringExtra(CID_KEY);
        String companyName = getIntent().getStringExtra(COMPANY_NAME_KEY);

        // This guard runs before any view is filled. For example, cid "" closes the screen without
        // showing a blank page.
        if (TextUtils.isEmpty(cid) || TextUtils.isEmpty(companyName)) {
            finish();
            return;
        }

        // The intro has no separate heading view, so only its body is toggled. A null or "" intro
        // gives GONE and clears the text to "".
        tvIntroText.setVisibility(TextUtils.isEmpty(intro) ? View.GONE : View.VISIBLE);
        tvIntroText.setText(TextUtils.isEmpty(intro) ? "" : intro);

        // Each remaining section pairs a heading with a body under the same emptiness test, so a
        // heading never shows without its body. For example, a null productAndService hides both
        // tvProduct and tvProductText.
        this.tvProduct.setVisibility(TextUtils.isEmpty(productAndService) ? View.GONE : View.VISIBLE);
        this.tvProductText.setVisibility(TextUtils.isEmpty(productAndService) ? View.GONE : View.VISIBLE);
        this.tvProductText.setText(TextUtils.isEmpty(productAndService) ? "" : productAndService);

        this.tvMarket.setVisibility(TextUtils.isEmpty(marketAndCustomer) ? View.GONE : View.VISIBLE);
        this.tvMarketText.setVisibility(TextUtils.isEmpty(marketAndCustomer) ? View.GONE : View.VISIBLE);
        this.tvMarketText.setText(TextUtils.isEmpty(marketAndCustomer) ? "" : marketAndCustomer);

        this.tvBusiness.setVisibility(TextUtils.isEmpty(businessModel) ? View.GONE : View.VISIBLE);
        this.tvBusinessText.setVisibility(TextUtils.isEmpty(businessModel) ? View.GONE : View.VISIBLE);
        this.tvBusinessText.setText(TextUtils.isEmpty(businessModel) ? "" : businessModel);

        this.tvResource.setVisibility(TextUtils.isEmpty(coreResource) ? View.GONE : View.VISIBLE);
        this.tvResourceText.setVisibility(TextUtils.isEmpty(coreResource) ? View.GONE : View.VISIBLE);
        this.tvResourceText.setText(TextUtils.isEmpty(coreResource) ? "" : coreResource);


        this.tvOperation.setVisibility(TextUtils.isEmpty(operationData) ? View.GONE : View.VISIBLE);
        this.tvOperationText.setVisibility(TextUtils.isEmpty(operationData) ? View.GONE : View.VISIBLE);
        this.tvOperationText.setText(TextUtils.isEmpty(operationData) ? "" : operationData);

        // The title is fixed text and does not depend on the extras.
        setTitle("基本信息");
    }
}
