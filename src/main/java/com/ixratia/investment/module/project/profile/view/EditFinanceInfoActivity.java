/*
 * Lets the user edit six kinds of valuation and finance entry for a project and save them.
 * startThis passes the project id, the list of entry types (VftypeBean) and the existing values
 * (ValuationFinanceBean) through the intent. initOnCreate sorts the types into six fields and
 * shows any existing values. Tapping a value opens EditFinancePop, whose callback writes the
 * edited value back through setFinanceValue. Save gathers the value held for each type into one
 * request to EditFinancePresenter, and saveSuccess posts the saved list on EventBus before
 * closing.
 */
package com.ixratia.investment.module.project.profile.view;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.ValuationFinanceBean;
import com.ixratia.investment.bean.VftypeBean;
import com.ixratia.investment.binding.EditFinanceBinding;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.feature.api2.contract.ProjectSaveView;
import com.ixratia.investment.company.detail.EditFinancePresenter;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.utils.status.StatusBarUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class EditFinanceInfoActivity extends BaseActivity<EditFinanceBinding> implements View.OnClickListener, ScreenAutoTracker, ProjectSaveView {
    private EditFinancePresenter presenter;
    private String projectId;
    private List<VftypeBean> vftypeBeans;
    private List<ValuationFinanceBean> financeBeans;
    private VftypeBean currentPhaseBean;
    private VftypeBean totalBean;
    private VftypeBean incomeLastYearBean;
    private VftypeBean profitLastYearBean;
    private VftypeBean incomeThisYearBean;
    private VftypeBean profitThisYearBean;

    /**
     * Both lists are cast to Serializable for the extras, so at runtime they must be list types
     * that implement it; initOnCreate reads them back under the same keys.
     */
    public static void startThis(Context context, String pid, List<VftypeBean> vftypeBeanList, List<ValuationFinanceBean> financeBeanList){
        Intent intent = new Intent(context, EditFinanceInfoActivity.class);
        intent.putExtra("projectId", pid);
        intent.putExtra("vftypeBeans", (Serializable) vftypeBeanList);
        intent.putExtra("financeBeans", (Serializable) financeBeanList);
        context.startActivity(intent);
    }
    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#F5F5F5"), true);
        // The presenter is attached ahead of the early return below, so onDestroy has a presenter
        // to detach on every path.
        presenter = new EditFinancePresenter();
        presenter.attachView(this);
        viewBinding.commonTitle.tvBack.setImageResource(R.drawable.ic_close);
        viewBinding.commonTitle.titleContent.setText("编辑估值/财务信息");
        viewBinding.commonTitle.getRoot().setBackgroundColor(ViewUtils.getColor(R.color.color_F5F5F5));

        projectId = getIntent().getStringExtra("projectId");
        vftypeBeans = (List<VftypeBean>) getIntent().getSerializableExtra("vftypeBeans");
        financeBeans = (List<ValuationFinanceBean>) getIntent().getSerializableExtra("financeBeans");
        // Without a project id or any entry types, setup stops here: no titles, values or click
        // listeners are bound.
        if(TextUtils.isEmpty(projectId) || AppUtils.isListEmpty(vftypeBeans)){
            return;
        }

        // Order matters: bindVftypeBeans must fill the type fields before showFinanceBeans,
        // because setFinanceValue writes into those fields.
        bindVftypeBeans();
        showFinanceBeans();

        viewBinding.tvSave.setOnClickListener(this);
        viewBinding.commonTitle.tvBack.setOnClickListener(this);
        viewBinding.tvCurrentPhase.setOnClickListener(this);
        viewBinding.tvTotal.setOnClickListener(this);
        viewBinding.tvIncomeLastYear.setOnClickListener(this);
        viewBinding.tvProfitLastYear.setOnClickListener(this);
        viewBinding.tvIncomeThisYear.setOnClickListener(this);
        viewBinding.tvProfitThisYear.setOnClickListener(this);


    }

    private void showFinanceBeans(){
        if(AppUtils.isListEmpty(financeBeans)){
            return;
        }
        for(ValuationFinanceBean financeBean : financeBeans){
            setFinanceValue(financeBean);
        }
    }

    /**
     * Keeps each entry type in the field for its type code. A later entry with the same code
     * replaces an earlier one, and unknown codes are ignored. Code 1 is matched as a literal,
     * while the other codes come from ProjectProfileConstants.
     */
    private void bindVftypeBeans(){
        for(VftypeBean bean : vftypeBeans){
            switch (bean.type){
                case 1:
                    currentPhaseBean = bean;
                    viewBinding.tvCurrentPhaseTitle.setText(bean.typeDesc);
                    break;
                case ProjectProfileConstants.TYPE_TOTAL:
                    totalBean = bean;
                    viewBinding.tvTotalTitle.setText(bean.typeDesc);
                    break;
                case ProjectProfileConstants.TYPE_INCOME_LAST_YEAR:
                    incomeLastYearBean = bean;
                    viewBinding.tvIncomeLastYearTitle.setText(bean.typeDesc);
                    break;
                case ProjectProfileConstants.TYPE_PROFIT_LAST_YEAR:
                    profitLastYearBean = bean;
                    viewBinding.tvProfitLastYearTitle.setText(bean.typeDesc);
                    break;
                case ProjectProfileConstants.TYPE_INCOME_THIS_YEAR:
                    incomeThisYearBean = bean;
                    viewBinding.tvIncomeThisYearTitle.setText(bean.typeDesc);
                    break;
                case ProjectProfileConstants.TYPE_PROFIT_THIS_YEAR:
                    profitThisYearBean = bean;
                    viewBinding.tvProfitThisYearTitle.setText(bean.typeDesc);
                    break;
                default:
                    break;
            }
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                TrackHelper.trackClick("welrorix://company","$element_id","financial_info_edit_save");
                showLoadDialog();
                // The request body comes from the per-type fields, not from the list passed in.
                // financeBeans is emptied and refilled in a fixed order (current phase, total,
                // last-year income, last-year profit, this-year income, this-year profit), and
                // types with no value are skipped.
                JSONObject params = new JSONObject();
                params.put("projectId", projectId);
                if(financeBeans == null){
                    financeBeans = new ArrayList<>();
                }else{
                    financeBeans.clear();
                }
                if(currentPhaseBean != null && currentPhaseBean.financeBean != null){
                    financeBeans.add(currentPhaseBean.financeBean);
                }
                if(totalBean != null && totalBean.financeBean != null){
                    financeBeans.add(totalBean.financeBean);
                }
                if(incomeLastYearBean != null && incomeLastYearBean.financeBean != null){
                    financeBeans.add(incomeLastYearBean.financeBean);
                }
                if(profitLastYearBean != null && profitLastYearBean.financeBean != null){
                    financeBeans.add(profitLastYearBean.financeBean);
                }
                if(incomeThisYearBean != null && incomeThisYearBean.financeBean != null){
                    financeBeans.add(incomeThisYearBean.financeBean);
                }
                if(profitThisYearBean != null && profitThisYearBean.financeBean != null){
                    financeBeans.add(profitThisYearBean.financeBean);
                }
                // With nothing to save, the screen closes without a request. The click is reported
                // here because the early return skips the report at the end of the method.
                if(AppUtils.isListEmpty(financeBeans)){
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                params.put("valuationFinances", financeBeans);
                // The result comes back later through saveSuccess or showErrorInfo, and both
                // dismiss the load dialog shown above.
                presenter.saveProjectFinanceData(params);
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_current_phase:
                showEditPop(currentPhaseBean);
                break;
            case R.id.tv_total:
                showEditPop(totalBean);
                break;
            case R.id.tv_income_last_year:
                showEditPop(incomeLastYearBean);
                break;
            case R.id.tv_profit_last_year:
                showEditPop(profitLastYearBean);
                break;
            case R.id.tv_income_this_year:
                showEditPop(incomeThisYearBean);
                break;
            case R.id.tv_profit_this_year:
                showEditPop(profitThisYearBean);
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void saveSuccess(){
        dismissLoadDialog();
        // The event carries the same list that was just sent in the request, so listeners receive
        // exactly the saved values.
        EventBus.getDefault().post(new CallResult(6024, financeBeans));
        finish();
    }

    @Override
    public void showErrorInfo(String error){
        dismissLoadDialog();
        // The screen stays open on error, so the user can correct the values and save again.
        TopToastUtils.showMessage(error);
    }

    /**
     * Routes a value to its type by code and shows its display text. The matching type field must
     * already have been set by bindVftypeBeans before this runs.
     */
    private void setFinanceValue(ValuationFinanceBean bean){
        switch (bean.getType()){
            case 1:
                currentPhaseBean.financeBean = bean;
                viewBinding.tvCurrentPhase.setText(bean.getShowValue());
                break;
            case ProjectProfileConstants.TYPE_TOTAL:
                totalBean.financeBean = bean;
                viewBinding.tvTotal.setText(bean.getShowValue());
                break;
            case ProjectProfileConstants.TYPE_INCOME_LAST_YEAR:
                incomeLastYearBean.financeBean = bean;
                viewBinding.tvIncomeLastYear.setText(bean.getShowValue());
                break;
            case ProjectProfileConstants.TYPE_PROFIT_LAST_YEAR:
                profitLastYearBean.financeBean = bean;
                viewBinding.tvProfitLastYear.setText(bean.getShowValue());
                break;
            case ProjectProfileConstants.TYPE_INCOME_THIS_YEAR:
                incomeThisYearBean.financeBean = bean;
                viewBinding.tvIncomeThisYear.setText(bean.getShowValue());
                break;
            case ProjectProfileConstants.TYPE_PROFIT_THIS_YEAR:
                profitThisYearBean.financeBean = bean;
                viewBinding.tvProfitThisYear.setText(bean.getShowValue());
                break;
            default:
                break;
        }
    }

    private void showEditPop(VftypeBean vftypeBean){
        EditFinancePop pop = new EditFinancePop(this, vftypeBean, new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // The pop returns the edited type object as the clicked view's tag. Its
                // financeBean holds the new value, which setFinanceValue stores and displays.
                VftypeBean vftypeBean = (VftypeBean) v.getTag();
                if(vftypeBean != null){
                    setFinanceValue(vftypeBean.financeBean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        pop.showPopupWindow();
    }

    @Override
    public String getScreenUrl() {
        return "";
    }

    @Override
    public org.json.JSONObject getTrackProperties() throws JSONException {
        return null;
    }
}
