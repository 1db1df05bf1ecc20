/*
 * Shows and edits message notification settings. A presenter loads a MsgGlobalSetData, and setData
 * puts its values onto the switches and labels. Each later switch change or phase/industry choice
 * is sent to the presenter, which answers through the GlobalSetView callbacks. A switch change
 * waits in currentSetKey and currentChecked until globalSetSuccess writes it into globalSetData,
 * so the local copy follows only confirmed changes, and showErrorInfo re-runs setData to put the
 * widgets back. Phase and industry go through a MessageFilterFragment, and filterType, set when
 * that fragment opens, picks which field the save and its success callback touch.
 */
package com.ixratia.investment.module.message.messageSetting;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.MsgCommonBean;
import com.ixratia.investment.bean.MsgCommonReply;
import com.ixratia.investment.bean.MsgGlobalSetData;
import com.ixratia.investment.bean.MsgGroupBean;
import com.ixratia.investment.bean.Phase;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.discover.financelatest.FilterDoneListener;
import com.ixratia.investment.module.discover.financelatest.filter.MessageFilterFragment;
import com.ixratia.investment.module.message.messageSetting.presenter.GlobalSetPresenter;
import com.ixratia.investment.module.message.messageSetting.view.GlobalSetView;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.SwitchButton;
import com.ixratia.investment.widget.dialog.GeneralDialog;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataTrackViewOnClick;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Settings screen for message notifications. Each switch maps to a server key in switchKeyMap, and
 * a confirmed change is written into globalSetData by reflection. Change listeners are attached
 * only after setData or a load error, and they ignore the changes setData makes, so restoring the
 * server state with setChecked sends no requests.
 */
public class MessageSetActivity extends BaseActivity implements GlobalSetView, ScreenAutoTracker {
    /**
     * Intent extra read in initOnCreate. When true, the guide overlay is shown and back presses
     * are ignored until it is closed.
     */
    public static final String PARAM_SHOW_GUIDE = "showGuide";

    /**
     * Also used as the filter type string passed to presenter.getFilterData and stored in
     * filterType. That is how later callbacks tell a phase selection from an industry one.
     */
    public static final String PARAM_PHASE = "phase";
    public static final String PARAM_INDUSTRY = "industry";
    @BindView(R.id.ll_type_container)
    LinearLayout llTypeContainer;
    @BindView(R.id.ll_analyst)
    LinearLayout llAnalyst;
    @BindView(R.id.rl_phase)
    RelativeLayout rlPhase;
    @BindView(R.id.tv_phase)
    TextView tvPhase;
    @BindView(R.id.rl_industry)
    RelativeLayout rlIndustry;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.ll_interest_person)
    LinearLayout llInterestPerson;
    @BindView(R.id.rl_guide)
    RelativeLayout rlGuide;
    @BindView(R.id.btn_giveup)
    Button btnGiveup;
    @BindView(R.id.btn_set)
    Button btnSet;
    @BindView(R.id.ll_content)
    LinearLayout industryLayout;
    @BindView(R.id.sw_all)
    SwitchButton sw_all;
    @BindView(R.id.sw_estp)
    SwitchButton sw_estp;
    @BindView(R.id.sw_group)
    SwitchButton sw_group;
    @BindView(R.id.sw_investor)
    SwitchButton sw_investor;
    @BindView(R.id.sw_partner)
    SwitchButton sw_partner;
    @BindView(R.id.sw_fa)
    SwitchButton sw_fa;
    @BindView(R.id.sw_industry_park)
    SwitchButton sw_industry_park;
    @BindView(R.id.sw_other)
    SwitchButton sw_other;
    @BindView(R.id.sw_choice_analyst)
    SwitchButton swChoiceAnalyst;
    @BindView(R.id.sw_interest_person)
    SwitchButton swInterestPerson;
    @BindView(R.id.sv_main)
    ScrollView svMain;
    @BindView(R.id.tv_top_text)
    TextView tvTopText;
    @BindView(R.id.ll_self_bp)
    LinearLayout llSelfBp;
    @BindView(R.id.tv_top_sec_text)
    TextView tvTopSecText;

    //是否引导
    public boolean guideVisible = false;
    //自动回复扫描：false-投资人，true-全部用户
    public boolean replyScopeAll = false;
    /**
     * Holds exactly the six user-type switches whose keys are in typeCodeMap. The all-users switch
     * is kept separate, because these six are compared with each other and forced to follow it.
     */
    private ArrayList<SwitchButton> subSwitches = new ArrayList<>();//子模块列表
    private HashMap<Integer, String> switchKeyMap; //switch 控件 id - 字段
    /**
     * Key and value of the last switch change sent to the presenter. globalSetSuccess reads both
     * to update globalSetData, so they must stay set until the server confirms.
     */
    private String currentSetKey;
    private boolean currentChecked;
    /**
     * Only used here as a membership test that marks a key as a user-type switch. The numeric
     * codes are not read in this class.
     */
    private HashMap<String, Integer> typeCodeMap; //字段-身份对应code
    /**
     * Set just before sw_all is changed because every other user-type switch already matches. The
     * next change on any switch clears it.
     */
    private boolean syncAllPending = false;//由子开关同步总开关时置位
    private GlobalSetPresenter presenter;
    private HashMap<Integer, String> switchTitleMap;//switch 控件 id - 标题

    private MsgGlobalSetData globalSetData;  //全局设置数据

    /**
     * Set to false only when switching off one user type also switches off sw_all. That makes
     * globalSetSuccess write ALL_USER off and keeps syncSubSwitches from switching off the other
     * five.
     */
    private boolean allowBatchUpdate = true;//是否允许更新字段
    private MessageFilterFragment filterFragment;
    private String filterTitle = "";
    /**
     * Assigned in showMulChoiceFragment from the type the presenter returns. filterDoneListener,
     * changePISuccess and showErrorInfo all branch on it.
     */
    private String filterType = PARAM_PHASE; //phase or industry
    /**
     * True between sending a phase/industry save and its success or error callback. showErrorInfo
     * uses it to tell a failed save from a failed load or toggle.
     */
    private boolean awaitingSaveResult = false;
    /**
     * Comma-joined phase values or raw industry data from the last filter choice. changePISuccess
     * copies it into globalSetData only after the save succeeds.
     */
    private String selectedValue = "";
    private String selectedIndustry = "";
    /**
     * Set in initOnCreate and cleared once listeners are attached, either by setData or by
     * showErrorInfo when loading fails.
     */
    private boolean listenersPending;
    private boolean restoringSwitches;//setData 恢复开关时置位

    /**
     * Builds the launch intent. showGuide becomes the PARAM_SHOW_GUIDE extra that initOnCreate
     * reads into guideVisible.
     */
    public static Intent getIntent(Context context, boolean showGuide) {
        return new Intent(context, MessageSetActivity.class).putExtra(PARAM_SHOW_GUIDE, showGuide);
    }

    /**
     * Rebuilt on every initListener call, so the maps and subSwitches list are ready before any
     * change listener can fire. subSwitches is cleared first so repeated calls don't add
     * duplicates.
     */
    private void initData() {
        // Each value must equal a field name in MsgCommonBean or MsgGroupBean, because
        // updateFieldValue writes the value by reflection using this string.
        switchKeyMap = new LinkedHashMap<>();
        switchKeyMap.put(R.id.sw_choice_analyst, "DISTURB_MARKET_INMAIL");
        switchKeyMap.put(R.id.sw_interest_person, "DISTURB_MARKET_INVESTOR_VIEW_COMPANY");

        switchKeyMap.put(R.id.sw_all, "ALL_USER");
        switchKeyMap.put(R.id.sw_group, "GROUPS_DISTURB");
        switchKeyMap.put(R.id.sw_estp, "ENTREPRENEUR");
        switchKeyMap.put(R.id.sw_investor, "INVESTOR");
        switchKeyMap.put(R.id.sw_partner, "LP");
        switchKeyMap.put(R.id.sw_fa, "FA");
        switchKeyMap.put(R.id.sw_industry_park, "PARK_INCUBATOR");
        switchKeyMap.put(R.id.sw_other, "OTHER_SERVICE_ORG");

        typeCodeMap = new HashMap<>();
        typeCodeMap.put("ENTREPRENEUR", 1);
        typeCodeMap.put("INVESTOR", 2);
        typeCodeMap.put("LP", 3);
        typeCodeMap.put("FA", 4);
        typeCodeMap.put("PARK_INCUBATOR", 5);
        typeCodeMap.put("OTHER_SERVICE_ORG", 6);

        // Titles are only used as the tag property in trackSwitchClick.
        switchTitleMap = new LinkedHashMap<>();
        switchTitleMap.put(R.id.sw_all, "全部用户");
        switchTitleMap.put(R.id.sw_group, "极速融资助手");
        switchTitleMap.put(R.id.sw_estp, "认证创业者");
        switchTitleMap.put(R.id.sw_investor, "认证投资人");
        switchTitleMap.put(R.id.sw_partner, "有限合伙人");
        switchTitleMap.put(R.id.sw_fa, "FA");
        switchTitleMap.put(R.id.sw_industry_park, "产业园区/孵化区");
        switchTitleMap.put(R.id.sw_other, "其他服务机构");
        switchTitleMap.put(R.id.sw_self_phone, "自动回复电话");
        switchTitleMap.put(R.id.sw_self_weixin, "自动回复微信");
        switchTitleMap.put(R.id.sw_self_bp, "自动发送BP");
        switchTitleMap.put(R.id.sw_choice_analyst, "分析师精选");
        switchTitleMap.put(R.id.sw_interest_person, "他们对你的项目感兴趣");
        subSwitches.clear();
        subSwitches.add(sw_estp);
        subSwitches.add(sw_investor);
        subSwitches.add(sw_partner);
        subSwitches.add(sw_fa);
        subSwitches.add(sw_industry_park);
        subSwitches.add(sw_other);

    }

    /**
     * Handles the guide buttons and the phase/industry rows. The row clicks only ask the presenter
     * for filter options; the fragment opens later in showMulChoiceFragment.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Giving up also closes the guide, then shows a dialog stating what the default
                // means.
                case R.id.btn_giveup:
                    rlGuide.setVisibility(View.GONE);
                    guideVisible = false;
                    showGiveUpDialog();
                    break;
                case R.id.btn_set:
                    rlGuide.setVisibility(View.GONE);
                    guideVisible = false;
                    break;
                case R.id.rl_phase:
                    // filterTitle is read later by showMulChoiceFragment when it builds the
                    // fragment. Industry uses an empty title.
                    filterTitle = "融资轮次";
                    presenter.getFilterData(PARAM_PHASE);
                    trackElementClick(v, "choose_turn");
                    break;
                case R.id.rl_industry:
                    filterTitle = "";
                    presenter.getFilterData(PARAM_INDUSTRY);
                    trackElementClick(v, "choose_field");
                    break;
                default:
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Shared by all ten switches. The key comes from the switch id through switchKeyMap, and the
     * request is sent at once, before the server confirms.
     */
    private CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        @SensorsDataInstrumented
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // A switch that setData puts back to the saved state is no change to send.
            if (restoringSwitches) return;
            // Any new change cancels a pending sync of sw_all; the sync branch below sets it again
            // only when needed.
            syncAllPending = false;
            int id = buttonView.getId();
            String key = switchKeyMap.get(id);
            if ("GROUPS_DISTURB".equals(key)) {
                EventBus.getDefault().post(new CallResult(1003));
            }
            // Saved before the request so globalSetSuccess knows which field to update. A later
            // change overwrites them, so only the latest change is applied on success.
            currentSetKey = key;
            currentChecked = isChecked;

            allowBatchUpdate = true;
            presenter.singleMsgSet(isChecked ? 1 : 0, key);
            //按钮点击事件
            trackSwitchClick(buttonView, switchTitleMap.get(id), isChecked);
            //用户类型按钮是否全选
            if (typeCodeMap.get(key) != null) {
                if (!isChecked && sw_all.isChecked()) {
                    sw_all.setChecked(false);
                    currentSetKey = key;
                    currentChecked = isChecked;
                    // Must come after sw_all.setChecked. When the widget reports programmatic
                    // changes, that nested ALL_USER change runs this listener, takes the pending
                    // key (restored above) and sets the flag back to true. While it is false,
                    // globalSetSuccess writes ALL_USER off along with this switch's key.
                    allowBatchUpdate = false;
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                    return;
                }
                // Checks whether every other user-type switch already has the new state. If so,
                // sw_all is set to match, for example sw_fa switched on while the other five are
                // on turns sw_all on.
                Iterator<SwitchButton> iterator = subSwitches.iterator();
                boolean isSelectAllCheck = true;
                while (iterator.hasNext()) {
                    SwitchButton button = iterator.next();
                    if (button.getId() != id && isChecked != button.isChecked()) {
                        isSelectAllCheck = false;
                    }
                }
                if (isSelectAllCheck) {
                    syncAllPending = true;
                    sw_all.setChecked(isChecked);
                }

            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        }
    };
    /**
     * Called by the filter fragment. back=true only closes it; any other call updates the label,
     * closes the fragment and sends a save to the presenter.
     */
    private FilterDoneListener filterDoneListener = new FilterDoneListener() {
        @Override
        public void onFilterDone(String data, boolean back, int selectSize) {
            if (back) {
                if (filterFragment != null) {
                    filterFragment.dismissFilter();
                }
                return;
            }

            String detailTxt = "";
            // Nothing selected shows the placeholder label. The stored value is cleared only when
            // data is empty too; otherwise selectedValue keeps its old content and that is what
            // gets sent.
            if (selectSize <= 0) {
                boolean ifIndustry = PARAM_INDUSTRY.equals(filterType);
                if (ifIndustry) {
                    refreshIndustryLabels(true, "");
                    if (TextUtils.isEmpty(data)) {
                        selectedValue = "";
                        globalSetData.industry = "";
                    }
                } else {
                    tvPhase.setText("请选择");
                    tvPhase.setTextColor(ResourceUtils.getColor(R.color.color_939AB8));
                    if (TextUtils.isEmpty(data)) {
                        selectedValue = "";
                        globalSetData.phase = "";
                    }
                }
            } else {
                if (PARAM_INDUSTRY.equals(filterType)) {
                    refreshIndustryLabels(false, data);
                    selectedValue = data;
                } else {
                    tvPhase.setTextColor(ResourceUtils.getColor(R.color.color_2E3242));
                    if (!TextUtils.isEmpty(data)) {
                        // Joins the parsed phases into two parallel comma lists. Items (val a,
                        // desc A) and (val b, desc B) give selectedValue "a,b" and the label text
                        // "A,B". An empty list leaves selectedValue unchanged and the label blank.
                        List<Phase> list = JsonUtils.parseListJson(data, new TypeToken<List<Phase>>() {
                        }.getType());
                        StringBuilder vals = new StringBuilder();
                        StringBuilder names = new StringBuilder();
                        for (int i = 0; i < list.size(); i++) {
                            if (vals.length() != 0) {
                                vals.append(",");
                            }
                            Phase filterItem = list.get(i);
                            vals.append(filterItem.val);

                            if (names.length() != 0) {
                                names.append(",");
                            }
                            names.append(filterItem.desc);
                        }
                        if (vals.length() != 0) {
                            selectedValue = vals.toString();
                        }
                        if (names.length() != 0) {
                            detailTxt = names.toString();
                        }

                    }
                    tvPhase.setText(detailTxt);
                }
            }
            if (filterFragment != null) {
                filterFragment.dismissFilter();
            }
            // Marks the save as in flight. Phase is saved from the joined selectedValue, while
            // industry sends the fragment's raw data string.
            awaitingSaveResult = true;
            if (PARAM_PHASE.equals(filterType)) {
                presenter.setPhaseOrIndustry(selectedValue, "PHASE", null);
            } else {
                presenter.setPhaseOrIndustry(data, "INDUSTRY", String.valueOf(1));
            }
        }
    };

    /**
     * Must run after the views are bound and, for a normal load, after setData. That way the first
     * listener calls come from the user, not from restoring saved state.
     */
    private void initListener() {
        initData();
        sw_all.setOnCheckedChangeListener(checkedListener);
        sw_estp.setOnCheckedChangeListener(checkedListener);
        sw_group.setOnCheckedChangeListener(checkedListener);
        sw_investor.setOnCheckedChangeListener(checkedListener);
        sw_partner.setOnCheckedChangeListener(checkedListener);
        sw_fa.setOnCheckedChangeListener(checkedListener);
        sw_industry_park.setOnCheckedChangeListener(checkedListener);
        sw_other.setOnCheckedChangeListener(checkedListener);

        swChoiceAnalyst.setOnCheckedChangeListener(checkedListener);
        swInterestPerson.setOnCheckedChangeListener(checkedListener);

        btnGiveup.setOnClickListener(clickListener);
        btnSet.setOnClickListener(clickListener);
        rlPhase.setOnClickListener(clickListener);
        rlIndustry.setOnClickListener(clickListener);

    }


    /**
     * Server accepted the phase/industry save. Only now is selectedValue copied into the field
     * that filterType selects, so a failed save leaves the stored value untouched.
     */
    @Override
    public void changePISuccess() {
        awaitingSaveResult = false;
        if (globalSetData == null) {
            return;
        }
        if (PARAM_PHASE.equals(filterType)) {
            globalSetData.phase = selectedValue;
        } else {
            globalSetData.industry = selectedValue;
        }

    }

    /**
     * The title is bound too, but only the back button has an action. It returns the two market
     * switch states to the caller, the same as onBackPressed.
     */
    @OnClick({R.id.toolbar_back, R.id.toolbar_title})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                Intent intent = new Intent();
                intent.putExtra("analyst", swChoiceAnalyst.isChecked());
                intent.putExtra("interest", swInterestPerson.isChecked());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * Server confirmed the last switch change. The change is applied to globalSetData here, and a
     * confirmed ALL_USER change is pushed down to the six user-type switches.
     */
    @Override
    public void globalSetSuccess() {
        // When sw_all was synced from the sub switches and no common object exists yet, one is
        // created with ALL_USER set to the confirmed value.
        if (syncAllPending && globalSetData != null && globalSetData.common == null){
            globalSetData.common = new MsgCommonBean();
            globalSetData.common.ALL_USER = currentChecked;
        }
        // Keys beginning with AUTO_REPLY go to the reply object; updateFieldValue sends every
        // other key to group or common.
        updateFieldValue(currentSetKey, currentChecked, currentSetKey.startsWith("AUTO_REPLY"));
        // Set when switching off one user type also switched off sw_all. The local ALL_USER flag
        // is cleared together with that type's field.
        if (!allowBatchUpdate) {
            updateFieldValue("ALL_USER", false, false);
        }
        switch (currentSetKey) {
            case "ALL_USER": //总开关
                syncSubSwitches(currentChecked);
                break;
            default:
                break;
        }
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_message_set;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // The presenter is created and started before the other setup. Its load result arrives
        // later through setData or showErrorInfo.
        presenter = new GlobalSetPresenter(this);
        presenter.attachView(this);
        presenter.start();
        guideVisible = getIntent().getBooleanExtra(PARAM_SHOW_GUIDE, false);

        if (guideVisible) {
            // Posted so the scroll runs after layout, when fullScroll can reach the bottom of the
            // measured content before the guide appears.
            svMain.post(() -> {
                svMain.fullScroll(ScrollView.FOCUS_DOWN);
                rlGuide.setVisibility(View.VISIBLE);
            });
        }
        // The type container and analyst rows are shown only for GPLP users, and the interest row
        // only for isStartUPValue users.
        if (UserManager.getInstance().isGPLP()) {
            llTypeContainer.setVisibility(View.VISIBLE);
            llAnalyst.setVisibility(View.VISIBLE);
        }

        if (UserManager.getInstance().isStartUPValue()) {
            llInterestPerson.setVisibility(View.VISIBLE);
        }
        // Tells showErrorInfo to attach the listeners if the first load fails and setData never
        // restores the switches.
        listenersPending = true;
    }

    /**
     * An open filter is closed first, and a visible guide blocks leaving. Otherwise the analyst
     * and interest switch states are returned as the result.
     */
    @Override
    public void onBackPressed() {
        if (filterFragment != null && !filterFragment.isHidden()) {
            filterFragment.dismissFilter();
            return;
        }
        if (guideVisible)
            return;
        Intent intent = new Intent();
        intent.putExtra("analyst", swChoiceAnalyst.isChecked());
        intent.putExtra("interest", swInterestPerson.isChecked());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Closes an open filter so it doesn't stay on screen when the activity is left.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (filterFragment != null && !filterFragment.isHidden()) {
            filterFragment.dismissFilter();
        }
    }

    @Override
    public void setData(MsgGlobalSetData globalSetData) {
        // Stored even when null. Some later handlers dereference it without checking.
        this.globalSetData = globalSetData;
        if (globalSetData == null)
            return;
        // Every setChecked below runs checkedListener, which returns at once while this flag is
        // true, so restoring the saved state sends no requests.
        restoringSwitches = true;
        if (globalSetData.common != null) {
            sw_all.setChecked(globalSetData.common.ALL_USER);
            sw_estp.setChecked(globalSetData.common.ENTREPRENEUR);
            sw_investor.setChecked(globalSetData.common.INVESTOR);
            sw_partner.setChecked(globalSetData.common.LP);
            sw_fa.setChecked(globalSetData.common.FA);
            sw_industry_park.setChecked(globalSetData.common.PARK_INCUBATOR);
            sw_other.setChecked(globalSetData.common.OTHER_SERVICE_ORG);

            swChoiceAnalyst.setChecked(globalSetData.common.DISTURB_MARKET_INMAIL);
            swInterestPerson.setChecked(globalSetData.common.DISTURB_MARKET_INVESTOR_VIEW_COMPANY);
        }
        if (globalSetData.group != null) {
            sw_group.setChecked(globalSetData.group.GROUPS_DISTURB);
        }
        restoringSwitches = false;
        //自动回复扫描：false-投资人，true-全部用户
        if (globalSetData.reply != null) {
            // Only the exact string "all" means all users; any other value, null included, means
            // investors only.
            replyScopeAll = "all".equals(globalSetData.reply.AUTO_REPLY_USER_SCOPE);
        }
        if (!TextUtils.isEmpty(globalSetData.industry)) {
            refreshIndustryLabels(false, globalSetData.industry);
        }
        if (!TextUtils.isEmpty(globalSetData.phase)) {
            tvPhase.setText(globalSetData.phaseNames);
            tvPhase.setTextColor(ResourceUtils.getColor(R.color.color_2E3242));
        }
        // Listeners are attached, or re-attached, on every call. initListener also rebuilds the
        // maps, so calling setData again from showErrorInfo is harmless.
        listenersPending = false;
        initListener();
    }

    /**
     * Handles every presenter failure. A failed filter save resets the label only if nothing was
     * stored. Otherwise setData replays the last confirmed globalSetData, which reverts a switch
     * whose change failed, since globalSetData is updated only in globalSetSuccess.
     */
    @Override
    public void showErrorInfo(String info) {
        TopToastUtils.showMessage(info);
        // On a failed first load, the listeners are attached here so the screen still responds.
        if (listenersPending) {
            initListener();
            listenersPending = false;
        }
        if (awaitingSaveResult && globalSetData != null) {
            awaitingSaveResult = false;
            if (PARAM_PHASE.equals(filterType)) {
                if (globalSetData.phase == null) {
                    tvPhase.setText("请选择");
                }
            } else {
                if (globalSetData.industry == null) {
                    refreshIndustryLabels(true, "");
                }

            }
        } else {
            setData(globalSetData);
        }
    }

    @Override
    public void showLoadingIndicator(boolean active) {
        if (active) {
            showLoadDialog();
        } else {
            dismissLoadDialog();
        }
    }

    /**
     * Presenter callback with the options for the row clicked. The type saved here decides what
     * filterDoneListener, changePISuccess and showErrorInfo do with the result. The current stored
     * selection is passed in so it shows as checked.
     */
    @Override
    public void showMulChoiceFragment(String type, String list) {
        filterType = type;
        if (PARAM_INDUSTRY.equals(type)) {
            if (globalSetData != null) {
                // If no data has loaded, the previous selectedIndustry is passed again.
                selectedIndustry = globalSetData.industry;
            }
            filterFragment = MessageFilterFragment.instance("message", list, selectedIndustry, filterTitle, "INDUSTRY_NEW");
        } else {
            final String checkedPhases = globalSetData != null ? globalSetData.phase : null;
            filterFragment = MessageFilterFragment.instance("message", list, checkedPhases, filterTitle, "PHASE");
        }
        filterFragment.setOnFilterDoneListener(filterDoneListener);
        filterFragment.show(getSupportFragmentManager());
    }

    @Override
    public void showSuccessInfo(String info) {
        TopToastUtils.showMessage(info, "success");
    }

    /**
     * Writes the scope string the same way setData reads it: checked gives "all", unchecked gives
     * "investor". Nothing is written when there is no reply object.
     */
    @Override
    public void userScopeSetting(boolean isChecked) {
        if (globalSetData != null && globalSetData.reply != null) {
            globalSetData.reply.AUTO_REPLY_USER_SCOPE = isChecked ? "all" : "investor";
        }
    }

    private void showGiveUpDialog() {
        new GeneralDialog.Builder(this)
                .setMessage("放弃设置将默认您同意接受所有创业者的消息")
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }).setCancelable(true)
                .create().show();
    }

    /**
     * setCornerRadius takes pixels, so the 4 here is 4 px, not 4 dp.
     */
    private GradientDrawable createTagBackground() {
        int tagColor = ContextCompat.getColor(mContext, R.color.main_color_10);
        GradientDrawable bgDrawable = new GradientDrawable();
        bgDrawable.setColor(tagColor);
        bgDrawable.setCornerRadius(4);
        return bgDrawable;
    }

    @SensorsDataTrackViewOnClick
    private void trackSwitchClick(View v, String title, boolean isChecked) {
        String elementId = isChecked ? "switch_tag_on" : "switch_tag_off";
        try {
            JSONObject properties = new JSONObject();
            properties.put("$element_id", elementId);
            properties.put("$url", getScreenUrl());
            properties.put("tag", title);
            TrackHelper.setViewProperties(v, properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @SensorsDataTrackViewOnClick
    private void trackElementClick(View v, String elementId) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("$element_id", elementId);
            properties.put("$url", getScreenUrl());
            TrackHelper.setViewProperties(v, properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getScreenUrl() {
        return "welrorix://message/message_setting";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

    /**
     * 更新对象属性
     */
    private void updateFieldValue(String fieldName, boolean value, boolean isReply) {
        if (globalSetData == null) {
            return;
        }
        Object domain;
        if ("GROUPS_DISTURB".equals(fieldName)) {
            domain = globalSetData.group;
            if (domain == null) {
                domain = globalSetData.group = new MsgGroupBean();
            }
        } else if (isReply) {
            domain = globalSetData.reply;
            if (domain == null) {
                domain = globalSetData.reply = new MsgCommonReply();
            }
        } else {
            domain = globalSetData.common;
            if (domain == null) {
                domain = globalSetData.common = new MsgCommonBean();
            }
        }
        try {
            Field field = domain.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(domain, value);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }

    /**
     * 同步子模块开关
     */
    private void syncSubSwitches(boolean isChecked) {
        if (!allowBatchUpdate)
            return;
        for (SwitchButton button : subSwitches) {
            if (isChecked) {
                if (!button.isChecked()) {
                    setSwitchChecked(button, true);
                }
            } else {
                if (button.isChecked()) {
                    setSwitchChecked(button, false);
                }
            }
        }
    }

    /**
     * Changes the widget and the local copy together, using the switch's key from switchKeyMap as
     * the field name.
     */
    private void setSwitchChecked(SwitchButton button, boolean isChecked) {
        button.setChecked(isChecked);
        String key = switchKeyMap.get(button.getId());
        updateFieldValue(key, isChecked, false);
    }

    /**
     * isEmpty shows the placeholder text. Otherwise data is split on commas, and at most three
     * tags plus a trailing "..." are shown. For example, "a,b,c,d,e" shows a, b, c and "...".
     */
    private void refreshIndustryLabels(boolean isEmpty, String data) {
        if (isEmpty) {
            tvIndustry.setVisibility(View.VISIBLE);
            industryLayout.setVisibility(View.GONE);
        } else {
            tvIndustry.setVisibility(View.GONE);
            industryLayout.setVisibility(View.VISIBLE);
            // Old tags are removed first so repeated calls from setData and the filter don't stack
            // up.
            industryLayout.removeAllViews();
            String[] arr = data.split(",");
            for (int i = 0; i < arr.length; i++) {
                if (i < 3) {
                    industryLayout.addView(createTagView(arr[i], true));
                } else if (i == 3) {
                    industryLayout.addView(createTagView("...", false));
                }
            }
        }
    }

    /**
     * isTag chooses the tag colors and rounded background; false is used for the plain "..."
     * marker. Every view gets the same id and a 5 dp left margin and padding.
     */
    private TextView createTagView(String text, boolean isTag) {
        TextView view = new TextView(mContext);
        view.setId(R.id.tv_project_index);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(ResourceUtils.dp(5), 0, 0, 0);
        view.setLayoutParams(params);
        view.setText(text);
        view.setTextSize(12);
        view.setPadding(ResourceUtils.dp(5), ResourceUtils.dp(5), ResourceUtils.dp(5), ResourceUtils.dp(5));
        if (isTag) {
            view.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
            view.setBackground(createTagBackground());
        } else {
            view.setTextColor(ContextCompat.getColor(mContext, R.color.color_2E3242));
        }
        return view;
    }
}
