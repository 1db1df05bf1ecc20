/*
 * Screen for proposing a meeting to a chat contact. It collects a project, a time, a meeting type,
 * an address and a phone number, checks them at confirm, asks for confirmation and then calls
 * presenter.meeting(). The contact uid, the project name and stats_refer arrive as intent extras
 * built by the static getIntent. Address and phone start from saved preferences and are edited in
 * FillinActivity, returning through onActivityResult. The presenter calls back into
 * showCompanyData, which builds the project dialog that showCompanySelectedDialog later attaches,
 * and into onSuccess, showErrorInfo and showLoadingIndicator. Choices are written into
 * presenter.model, which the confirm step reads.
 */
package com.ixratia.investment.module.message.meetingInvitation.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.CompanySelectedData;
import com.ixratia.investment.module.common.fillIn.FillinActivity;
import com.ixratia.investment.module.message.meetingInvitation.MeetingInvitationView;
import com.ixratia.investment.module.message.meetingInvitation.presenter.MeetingInvitationPresenter;
import com.ixratia.investment.utils.ClickUtils;
import com.ixratia.investment.utils.DateUtils;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanySelectedDialog;
import com.ixratia.investment.widget.dialog.LoadDialog;
import com.ixratia.investment.widget.dialog.MeetingTypeDialog;
import com.ixratia.investment.widget.dialog.MessageDialog;
import com.ixratia.investment.widget.dialog.TimeDialog;
import com.baiiu.tsnackbar.Prompt;
import com.baiiu.tsnackbar.TSnackbar;

import java.util.ArrayList;

public class MeetingInvitationActivity extends BaseActivity implements View.OnClickListener, MeetingInvitationView, CompanySelectedDialog.OnDoneListener {
    /**
     * One request code serves both the address editor and the phone editor; onActivityResult tells
     * them apart by which extra comes back.
     */
    public static final int REQUEST_CODE_FILL_IN = 2011;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.meeting_type)
    TextView meetingType;
    @BindView(R.id.meeting_type_rl)
    RelativeLayout meetingTypeRl;
    @BindView(R.id.meeting_time)
    TextView meetingTime;
    @BindView(R.id.meeting_time_rl)
    RelativeLayout meetingTimeRl;
    @BindView(R.id.meeting_address)
    TextView meetingAddress;
    @BindView(R.id.meeting_address_rl)
    RelativeLayout meetingAddressRl;
    @BindView(R.id.meeting_phone)
    TextView meetingPhone;
    @BindView(R.id.meeting_phone_rl)
    RelativeLayout meetingPhoneRl;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.meeting_company_name)
    TextView meeting_company_name;

    private MeetingInvitationPresenter presenter;
    private MeetingTypeDialog meetingTypeDialog;
    private MessageDialog messageDialog;
    /**
     * Kept apart from messageDialog: this one has a title and a confirm callback, while
     * messageDialog shows single validation messages.
     */
    private MessageDialog confirmDialog;
    private LoadDialog loadDialog;
    private CompanySelectedDialog companySelectedDialog;//公司选择

    /**
     * Also used by showCompanyData to preselect the matching entry. When it is empty, nothing is
     * preselected unless the list has exactly one item.
     */
    private String companyName;//chat带过来的项目名称

    /**
     * Static overload with parameters, distinct from the no-argument Activity.getIntent() that
     * initOnCreate calls. The extra keys set here must match the ones read there.
     */
    public static Intent getIntent(Context context, String friendId, String companyName, String stats_refer) {
        return new Intent(context, MeetingInvitationActivity.class).putExtra("companyName", companyName).putExtra("stats_refer", stats_refer).putExtra("uid", friendId);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_meeting_create;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        presenter = new MeetingInvitationPresenter(this);
        String friendUid = getIntent().getStringExtra("uid");
        // Without a contact uid the screen closes, and none of the dialogs or model defaults below
        // are set up.
        if (TextUtils.isEmpty(friendUid)) {
            finish();
        } else {
            companyName = getIntent().getStringExtra("companyName");//chat带过来的项目名称
            if (!TextUtils.isEmpty(companyName)) {//设置选择项目下拉框
                meeting_company_name.setText(companyName);
                // Written into the model so the confirm check on the project passes even if the
                // user never opens the project dialog.
                presenter.model.companyName = companyName;
            }
            // stats_refer and the uid are handed to the presenter before init() is called.
            presenter.statsRefer = getIntent().getStringExtra("stats_refer");
            presenter.setUid(friendUid);
            presenter.init();


            // The activity is passed as this dialog's click listener. Clicks on type_face_ll and
            // type_phone_ll reach onClick that way, since those ids are not in the @OnClick list.
            meetingTypeDialog = new MeetingTypeDialog(this, this);
            messageDialog = new MessageDialog(this);
            confirmDialog = new MessageDialog(this);
            confirmDialog.hasTitle = true;
            confirmDialog.title = "请确认约见信息";
            loadDialog = new LoadDialog(this);

            // When the 'meeting_create_first_phone' flag is false or absent, the phone comes from
            // the account. Once it is true, the value saved under 'fill_in_phone' is used,
            // defaulting to an empty string.
            if (!PreferenceHelper.get("meeting").get("meeting_create_first_phone", false)) {//meetingCreate首次加载获取的电话
                //电话号码首次从userManager中取，之后都从sp中取
                presenter.model.phone = UserManager.getInstance().getPhone();
            } else {
                presenter.model.phone = PreferenceHelper.get("meeting").get("fill_in_phone", "");
            }
            // The address always comes from preferences, empty when none was saved. Both model
            // values are then mirrored into their text views.
            presenter.model.address = PreferenceHelper.get("meeting").get("fill_in_address", "");


            ViewUtils.myInfoSetView(presenter.model.address, meetingAddress);
            ViewUtils.myInfoSetView(presenter.model.phone, meetingPhone);
        }
    }

    @OnClick({R.id.back, R.id.meeting_type_rl, R.id.meeting_time_rl, R.id.meeting_address_rl, R.id.meeting_phone_rl, R.id.confirm, R.id.meeting_company_rl})
    @Override
    public void onClick(View v) {
        // A fast repeated tap is dropped before any branch runs, on top of the debouncing
        // listeners the binding attaches to the bound ids.
        if (ClickUtils.isFastDoubleClick()) return;
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.confirm:
                // The checks run in order and stop at the first failure, each shown in
                // messageDialog. Order: project (empty or the literal string "null" counts as
                // unselected), then time, then time not in the past, then address only for type 1.
                if (isFinishing()) return;
                if (TextUtils.isEmpty(presenter.model.companyName) || "null".equals(presenter.model.companyName)) {
                    messageDialog.show("请选择项目", false);
                    return;
                }
                if (TextUtils.isEmpty(presenter.model.date)) {
                    messageDialog.show("请选择时间", false);
                    return;
                }
                // The stored time string is parsed with DateUtils.stringToDateHHmm and compared in
                // milliseconds with the current clock. A time that was valid when picked but has
                // passed since is rejected here.
                if (DateUtils.dateToLong(DateUtils.stringToDateHHmm(presenter.model.date)) < System.currentTimeMillis()) {
                    messageDialog.show("不可选择现在之前的时间", false);
                    return;
                }
                // Type 1 is face-to-face, set by setType's default branch, and it is the only type
                // that needs an address.
                if (presenter.model.type == 1) {
                    if (TextUtils.isEmpty(presenter.model.address)) {
                        messageDialog.show("请填写地址", false);
                        return;
                    }
                }
                // The confirm dialog shows the model's summary, and its confirm action calls
                // submitMeeting, which sends the request.
                confirmDialog.show(presenter.model.getInterviewApply(), true, this::submitMeeting);

                break;
            case R.id.meeting_company_rl:
                showCompanySelectedDialog();

                break;
            // Face-to-face choice from the type dialog: setType(0) falls into the default branch
            // and stores model type 1.
            case R.id.type_face_ll:
                meetingTypeDialog.dismiss();
                setType(0);
                break;
            case R.id.meeting_type_rl:
                meetingTypeDialog.show();
                break;
            case R.id.meeting_time_rl:
                // A new time picker is created on every tap, and the string it returns goes to
                // showMeetingDate.
                TimeDialog timeDialog = TimeDialog.newInstance(null);
                timeDialog.setOnItemClickListener(this::showMeetingDate);
                timeDialog.showDialog(getSupportFragmentManager());
                break;
            case R.id.meeting_address_rl:
                // Opens the editor prefilled with the text currently shown. The number passed
                // differs between address (100) and phone (15).
                Intent intent = FillinActivity.getIntent(this, 100, meetingAddress.getText().toString());
                startActivityForResult(intent, REQUEST_CODE_FILL_IN);
                break;
            case R.id.meeting_phone_rl:
                Intent phoneIntent = FillinActivity.getIntent(this, 15, meetingPhone.getText().toString());
                startActivityForResult(phoneIntent, REQUEST_CODE_FILL_IN);
                break;
            case R.id.type_phone_ll:
                meetingTypeDialog.dismiss();
                setType(1);
                break;
        }
    }

    //选择时间,时间选择器
    private void showMeetingDate(String time) {
        // The picker string is stored unchanged, and confirm later parses it with
        // stringToDateHHmm, so the picker's format must be one that parser accepts.
        ViewUtils.myInfoSetView(time, meetingTime);
        presenter.model.date = time;
    }

    //submit
    private void submitMeeting(View btn) {
        // Within this class, the loading dialog opened here is hidden only by
        // showLoadingIndicator(false).
        confirmDialog.dismiss();
        loadDialog.show(true);
        presenter.meeting();
    }

    /**
     * Argument 1 means phone: it stores model type 0 and hides the address row. Any other argument
     * means face-to-face: it stores 1 and shows the row. meetingTypeDialog.type is kept equal to
     * the model type.
     */
    public void setType(int type) {
        switch (type) {
            case 1://电话
                presenter.model.type = 0;
                meetingTypeDialog.type = 0;
                meetingType.setText("电话");
                meetingAddressRl.setVisibility(View.GONE);
                break;
            default://面谈
                presenter.model.type = 1;
                meetingTypeDialog.type = 1;
                meetingType.setText("面谈");
                meetingAddressRl.setVisibility(View.VISIBLE);
                break;
        }
    }


    @Override
    public void onSuccess() {
        // Reports RESULT_OK to the starting screen and closes this one.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showCompanyData(ArrayList<CompanySelectedData> data) {
        // A null list leaves companySelectedDialog unset, so the next tap on the project row asks
        // the presenter to load again.
        if (null == data) return;
        int index = 0;
        int size = data.size();
        boolean needToSetIndex = !TextUtils.isEmpty(companyName);
        // Only the first entry whose name equals the chat's project name is taken, because
        // needToSetIndex turns false after it. Example: companyName "B" with names [A, B, B] gives
        // index 1 and the cid of the first B.
        for (int i = 0; i < size; i++) {
            CompanySelectedData companySelectedData = data.get(i);
            if (needToSetIndex) {
                if (companyName.equals(companySelectedData.name)) {//From chat
                    index = i;
                    presenter.setCid(companySelectedData.cid);
                    needToSetIndex = false;
                }
            }
        }
        // A single project overrides any match above and is selected outright, including its name
        // in the model and the label. An empty list keeps index 0 and still builds the dialog.
        if (size == 1) {//如果只有一个项目 ，默认选中这个项目
            CompanySelectedData companySelectedData = data.get(0);
            index = 0;
            presenter.setCid(companySelectedData.cid);
            presenter.model.companyName = companySelectedData.name;
            meeting_company_name.setText(companySelectedData.name);
        }
        // The dialog is built here but only attached when the project row is tapped.
        companySelectedDialog = CompanySelectedDialog.instance(data, index);
    }

    public void showCompanySelectedDialog() {
        // If no list has arrived, init() is asked to load one. Because of the second check, this
        // tap shows nothing unless the dialog was built by the time init() returns.
        if (companySelectedDialog == null) {
            presenter.init();
        }
        if (companySelectedDialog != null) {
            // commitAllowingStateLoss lets the dialog be added even after the activity's state has
            // been saved, where a plain commit would throw.
            getSupportFragmentManager().beginTransaction().add(companySelectedDialog, CompanySelectedDialog.class.getName()).commitAllowingStateLoss();
        }
    }

    @Override
    public void showSuccessInfo(String msg) {

    }

    @Override
    public void showErrorInfo(String msg) {
        // Empty messages are ignored; others appear as an error snackbar anchored at the
        // meeting-type row.
        if (!TextUtils.isEmpty(msg)) {
            TSnackbar.make(meetingTypeRl, msg, Prompt.ERROR).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both editors return under REQUEST_CODE_FILL_IN. The address extra is checked first, and
        // a non-empty one updates the address and skips the phone check, so a result carrying both
        // updates only the address. Cancelled results and results with both extras empty change
        // nothing.
        switch (requestCode) {
            case REQUEST_CODE_FILL_IN:
                if (resultCode == RESULT_OK) {
                    if (data == null) {
                        return;
                    }
                    String address = data.getStringExtra("fill_in_address");
                    if (!TextUtils.isEmpty(address)) {
                        ViewUtils.myInfoSetView(address, meetingAddress);
                        presenter.model.address = address;
                        break;
                    }
                    String phone = data.getStringExtra("fill_in_phone");
                    if (!TextUtils.isEmpty(phone)) {
                        ViewUtils.myInfoSetView(phone, meetingPhone);
                        presenter.model.phone = phone;
                        break;
                    }
                }
                break;
        }
        // Reached for every result except a RESULT_OK with null data, which returns above without
        // passing it to the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onClickDone(CompanySelectedData data) {
        // Makes the same updates as the single-project path in showCompanyData, so either route
        // keeps the cid, the model name and the label in step.
        presenter.setCid(data.cid);
        presenter.model.companyName = data.name;
        meeting_company_name.setText(data.name);
    }

    @Override
    public void showLoadingIndicator(boolean active) {
        if (active) {
            loadDialog.show(true);
        } else {
            loadDialog.dismiss();
        }
    }
}
