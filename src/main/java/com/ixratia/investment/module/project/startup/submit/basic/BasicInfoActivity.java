/*
 * Runs the first step of submitting a startup project, where the user gives a company name, a
 * registered business name, a project type and a web or WeChat address, then asks the server
 * whether the company already exists. Every entered value lives in the SubmitUrl singleton, which
 * is cleared on create. Child screens opened for a result write into it, and on RESULT_OK this
 * activity copies the matching field into its label. The project type comes from clicks on the
 * type dialog's options, which set SubmitUrl.type and relabel the address row. The toolbar's next
 * action validates SubmitUrl and then, through checkCompanyState, leads to applying for, claiming
 * or creating a company.
 */
package com.ixratia.investment.module.project.startup.submit.basic;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.base.container.NoBarContainerActivity;
import com.ixratia.investment.base.mvp.LoadingView;
import com.ixratia.investment.bean.CheckState;
import com.ixratia.investment.bean.CheckStateData;
import com.ixratia.investment.config.rx.FragmentSubscriber;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.common.projectBase.CommonBriefFragment;
import com.ixratia.investment.module.project.startup.submit.SubmitUrl;
import com.ixratia.investment.module.project.startup.submit.apply.ApplyCompanyFragment;
import com.ixratia.investment.module.project.startup.submit.claim.ClaimCompanyFragment;
import com.ixratia.investment.module.project.startup.submit.create.CreateCompanyInfoActivity;
import com.ixratia.investment.utils.ClickUtils;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.FrameSubmitLayout;
import com.ixratia.investment.widget.dialog.LoadDialog;
import com.baiiu.tsnackbar.Prompt;
import com.trello.rxlifecycle.android.ActivityEvent;

public class BasicInfoActivity extends BaseActivity
                            implements View.OnClickListener, LoadingView {
    /**
     * Request codes for startActivityForResult; onActivityResult uses them to pick which SubmitUrl
     * field to display, so each must stay distinct.
     */
    public static final int REQUEST_COMPANY_NAME = 1001;
    public static final int REQUEST_HTTP_ADDR = 1002;
    public static final int REQUEST_BUSINESS_REGISTER = 1003;
    @BindView(R.id.fl_container) FrameSubmitLayout mFrameSubmitLayout;
    @BindView(R.id.tv_company_name) TextView tv_company_name;
    @BindView(R.id.tv_business_register) TextView tv_business_register;
    @BindView(R.id.tv_company_type) TextView tv_company_type;
    @BindView(R.id.tv_http) TextView tv_http;
    @BindView(R.id.tv_http_container) TextView tv_http_container;

    /**
     * Created lazily by showLoadingIndicator and then reused for every request.
     */
    LoadDialog loadDialog;
    /**
     * Created on the first click on the type row and kept, so later clicks add this same dialog
     * instance again.
     */
    private TypeSelectedDialog typeDialog;

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_basic_info;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // Empties the shared SubmitUrl so values from an earlier submission do not leak in; the
        // child screens and onActivityResult all read and write this same instance.
        SubmitUrl.instance().clear();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem item = menu.add(0, 0, 0, "下一步");
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // A custom action view replaces the plain menu title, and its id is set to menu_next so
        // that onClick can recognise the tap in its switch.
        View view = ViewUtils.inflate(this, R.layout.layout_textview);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setId(R.id.menu_next);
        view.setOnClickListener(this);
        item.setActionView(view);
        return super.onCreateOptionsMenu(menu);
    }

    @OnClick({R.id.tv_company_name_container, R.id.tv_http_container,
            R.id.tv_business_register_container, R.id.tv_company_type_container

    })
    public void click(View view){
        // Ignores the tap when ClickUtils.isFastDoubleClick reports it as a repeat, so one tap
        // cannot open a screen twice.
        if (!ClickUtils.isFastDoubleClick()){
            switch (view.getId()){
                case R.id.tv_company_name_container: {
                    startActivityForResult(NoBarContainerActivity.newInstance(this, SubmitCompanyNameFragment.class.getName()), REQUEST_COMPANY_NAME);
                }
                break;

                case R.id.tv_business_register_container: {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "工商注册公司");
                    // onActivityResult ignores the returned Intent and reads the registered name
                    // from SubmitUrl.fullName under REQUEST_BUSINESS_REGISTER.
                    startActivityForResult(NoBarContainerActivity.newInstance(this, CommonBriefFragment.class.getName(), bundle), REQUEST_BUSINESS_REGISTER);
                }
                break;

                case R.id.tv_company_type_container: {
                    if(typeDialog == null) {
                        typeDialog = TypeSelectedDialog.instance();
                    }
                    // commitAllowingStateLoss lets the dialog be added even after the activity
                    // state has been saved, where a plain commit would throw.
                    getSupportFragmentManager().beginTransaction().add(typeDialog, TypeSelectedDialog.class.getName()).commitAllowingStateLoss();
                }
                break;

                case R.id.tv_http_container:{
                    startActivityForResult(NoBarContainerActivity.newInstance(this, CompanyHttpAddrFragment.class.getName()), REQUEST_HTTP_ADDR);
                }
                break;
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen leaves the labels unchanged. On success the child screen has already
        // written its value into SubmitUrl, so only the request code matters here.
        if (resultCode == RESULT_OK){
            switch (requestCode){
                case REQUEST_COMPANY_NAME:{
                    tv_company_name.setText(SubmitUrl.instance().name);
                }
                break;

                case REQUEST_HTTP_ADDR:{
                    // SubmitUrl fills tv_http from its stored values; updateSubmitLayout uses the
                    // same call after a type change.
                    SubmitUrl.instance().setHttpOrWeiChatText(tv_http);
                }
                break;

                case REQUEST_BUSINESS_REGISTER: {
                    tv_business_register.setText(SubmitUrl.instance().fullName);
                }
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // One listener serves the toolbar's next action and the type options tv_weixin, tv_web,
        // tv_app, tv_web_app and tv_idea, and all of them share the double-click guard.
        if (!ClickUtils.isFastDoubleClick()){
            switch (v.getId()){
                case R.id.menu_next:{
                    // Runs before each server check, so every tap on next calls clearClaim on
                    // SubmitUrl before the basic info is validated.
                    SubmitUrl.instance().clearClaim();
                    checkCompanyState();
                }
                break;
                case R.id.tv_weixin:{
                    // Each option stores a type code in SubmitUrl.type, which
                    // CompanyHttpAddrFragment compares with "WECHAT" and "IDEA". It also relabels
                    // the address row: WECHAT asks for the official account, IDEA marks the
                    // address optional, and the other three ask for a project URL.
                    SubmitUrl.instance().type = "WECHAT";
                    tv_company_type.setText("微信公众号");
                    tv_http_container.setText("官方微信");
                    updateSubmitLayout();
                }
                break;
                case R.id.tv_web:{
                    SubmitUrl.instance().type = "WEB";
                    tv_company_type.setText("web产品");
                    tv_http_container.setText("项目网址");
                    updateSubmitLayout();
                }
                break;
                case R.id.tv_app:{
                    SubmitUrl.instance().type = "APP";
                    tv_company_type.setText("app应用");
                    tv_http_container.setText("项目网址");
                    updateSubmitLayout();
                }
                break;
                case R.id.tv_web_app: {
                    SubmitUrl.instance().type = "WEB_APP";
                    tv_company_type.setText("web及app均有");
                    tv_http_container.setText("项目网址");
                    updateSubmitLayout();
                }
                break;
                case R.id.tv_idea:{
                    SubmitUrl.instance().type = "IDEA";
                    tv_company_type.setText("idea阶段");
                    tv_http_container.setText("项目网址(选填)");
                    updateSubmitLayout();
                }
                break;
            }
        }

    }

    /**
     * Called after every type change: asks mFrameSubmitLayout to recalculate, then re-renders
     * tv_http through SubmitUrl for the new type.
     */
    private void updateSubmitLayout() {
        mFrameSubmitLayout.recalculate();
        SubmitUrl.instance().setHttpOrWeiChatText(tv_http);
    }

    /**
     * Validates locally first. checkBasicInfo returns a message, and any non-empty message is
     * shown and no request is sent; only an empty or null message lets checkState run with
     * getBasicMap.
     */
    private void checkCompanyState() {
        String errorMsg = SubmitUrl.instance().checkBasicInfo();
        if (!TextUtils.isEmpty(errorMsg)){
            showErrorInfo(errorMsg);
        } else {
            // The request is dropped when the activity is destroyed, its schedulers are switched,
            // the body is unwrapped by ResponseHandler, and this activity's showLoadingIndicator
            // is toggled around the call.
            ApiFactory.getCompanyAPI().checkState(SubmitUrl.instance().getBasicMap())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(RxSchedulers.switchSchedulers())
                    .map(ResponseHandler.extractResponse())
                    .compose(RxSchedulers.showAndDismissLoadingIndicator(this))
                    .subscribe(new FragmentSubscriber<CheckState>(this) {
                        @Override
                        public void onNext(CheckState state) {
                            // If isExist is false, CreateCompanyInfoActivity opens. If true, an
                            // empty com list shows an error; exactly one record with hasManager
                            // goes to ApplyCompanyFragment with that record; one record without a
                            // manager, or two or more records, go to ClaimCompanyFragment with the
                            // whole list and hasSame. Example: com of size 3 leads to the claim
                            // list.
                            if (state.isExist){
                                if (CollectionUtils.isEmpty(state.com)){
                                    BasicInfoActivity.this.showErrorInfo("网络请求失败");
                                } else
                                  if (state.com.size() == 1){
                                      CheckStateData data = state.com.get(0);
                                      if (data.hasManager){
                                          Bundle bundle = new Bundle();
                                          bundle.putParcelable("extraParcelable", data);
                                          BasicInfoActivity.this.startActivity(ContainerActivity.newInstance(BasicInfoActivity.this,
                                                  "项目申领", ApplyCompanyFragment.class.getName(), bundle));
                                      } else {
                                          Bundle bundle = new Bundle();
                                          bundle.putParcelableArrayList("extra_array", state.com);
                                          bundle.putBoolean("extra_has_same", state.hasSame);
                                          BasicInfoActivity.this.startActivity(ContainerActivity.newInstance(BasicInfoActivity.this,
                                                  "选择认领项目", ClaimCompanyFragment.class.getName(), bundle));
                                      }
                                  } else {
                                      Bundle bundle = new Bundle();
                                      bundle.putParcelableArrayList("extra_array", state.com);
                                      bundle.putBoolean("extra_has_same", state.hasSame);
                                      BasicInfoActivity.this.startActivity(ContainerActivity.newInstance(BasicInfoActivity.this,
                                              "选择认领项目", ClaimCompanyFragment.class.getName(), bundle));
                                  }
                            } else {
                                BasicInfoActivity.this.startActivity(new Intent(BasicInfoActivity.this,
                                        CreateCompanyInfoActivity.class));
                            }
                        }
                    });
        }

    }


    @Override
    public void showSuccessInfo(String msg) {
        // Null or empty messages are ignored; otherwise a success TSnackbar is shown anchored to
        // the toolbar.
        if (!TextUtils.isEmpty(msg)){
            com.baiiu.tsnackbar.TSnackbar.make(toolbar, msg, Prompt.SUCCESS).show();
        }
    }

    @Override
    public void showErrorInfo(String msg) {
        // Same rule as showSuccessInfo, with the error style; checkCompanyState uses this for
        // validation and empty-result messages.
        if (!TextUtils.isEmpty(msg)){
            com.baiiu.tsnackbar.TSnackbar.make(toolbar, msg, Prompt.ERROR).show();
        }
    }

    @Override
    public void showLoadingIndicator(boolean active) {
        // The dialog is built on first use, so a dismiss call before any show still has an
        // instance to act on.
        if (loadDialog == null){
            loadDialog = new LoadDialog(this);
        }
        if (active){
            loadDialog.show(true);
        } else {
            loadDialog.dismiss();
        }
    }

}
