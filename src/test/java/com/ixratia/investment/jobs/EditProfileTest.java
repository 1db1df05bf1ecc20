/*
 * Robolectric tests of the investor's profile editing. Each test registers canned backend answers
 * with TestBackend, starts a screen through JobScreenSupport, then checks the requests it sent and
 * the text, colours, positions and toasts it shows. setUp resets the backend and logs in investor
 * 501, and tearDown logs out, so every test here runs as that user. Answers are registered before
 * the screen that asks for them starts; for the second code send, the answer is registered before
 * the tap that sends it. Most waits poll a condition with a 3000 ms limit instead of sleeping a
 * fixed time.
 */
package com.ixratia.investment.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.module.me.investor.accountInfo.AccountBaseInfoActivity;
import com.ixratia.investment.module.me.investor.accountInfo.phone.BaseCheckPhoneFragment;
import com.ixratia.investment.module.me.investor.accountInfo.phone.CheckCurrentPhoneFragment;
import com.ixratia.investment.module.profile.investor.view.UserProfileEditActivity;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;
import com.welrorix.data.tags.activity.IndustryEditActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * "edit my profile" (UserProfileEditActivity, as MeTabFragment and UserProfileActivity open it) loads the logged-in
 * user's profile and investment history through InvestorBasePresenter and shows them in its edit modules.
 */
@RunWith(AppTestRunner.class)
public class EditProfileTest {

    @Before
    public void setUp() {
        // Runs before every test: the reset comes first, then the login as investor 501, whose uid
        // the profile request is later expected to carry.
        TestBackend.reset();
        CLoginSupport.logIn(501, "Wen Hao", CLoginSupport.INVESTOR);
    }

    @After
    public void tearDown() {
        CLoginSupport.logOut();
    }

    /**
     * Starts the edit screen with the intent its own getIntent builds and returns the window's
     * decor view, the root that every text lookup below searches from.
     */
    private View open() {
        return JobScreenSupport.start(UserProfileEditActivity.class,
                UserProfileEditActivity.getIntent(RuntimeEnvironment.getApplication())).getWindow().getDecorView();
    }

    @Test
    public void ownProfileArrivesWithInvestHistory() throws Exception {
        // The profile path ends in 0, so the user is told apart only by the query. The answered
        // orgName is the text the test later waits for as proof that the profile was applied.
        TestBackend.answer("GET", "/api/mobi-investor/investor/0", "{\"code\":0,\"msg\":\"\",\"data\":{\"attachUid\":501,"
                + "\"basic\":{\"uid\":501,\"name\":\"Wen Hao\",\"orgName\":\"River Capital\"}}}");
        // Two history rows, which is why the history block is later expected to hold exactly 2
        // rows.
        TestBackend.answer("GET", "/api/app/investor/history/list", "{\"code\":0,\"msg\":\"\",\"data\":"
                + "[{\"companyName\":\"Tern Robotics\"}, {\"companyName\":\"Kite Labs\"}]}");
        View root = open();
        // Waits up to 3000 ms for the profile request; if it is missing, the assertion message
        // lists every request that did go out.
        String request = TestBackend.awaitRequest("/api/mobi-investor/investor/0", 3000);
        assertNotNull(TestBackend.requests().toString(), request);
        // 501 is the uid logged in by setUp.
        assertTrue(request, request.contains("uid=501"));
        // The request going out does not mean the views are filled yet, so the test polls for the
        // answered orgName before it checks any text.
        assertTrue("profile shown", JobScreenSupport.until(() -> ViewTextSupport.shows(root, "River Capital"), 3000));
        ViewTextSupport.assertShown(root, "Wen Hao", "River Capital");
        // no avatar nor area: the first 待优化 tip says what to complete, its words on the card's light face, not on
        // the shadow the card casts
        ViewTextSupport.assertShown(root, "个待优化项", "请完善头像、填写真实姓名及更新所在地信息");
        TextView tip = ViewTextSupport.shownText(root, "请完善头像");
        // The tip's text colour and the colour painted behind it are compared by contrast ratio,
        // which ColorUtils reports from 1 (the same colour) to 21 (black on white); 3 is the
        // lowest ratio accepted here.
        int colour = tip.getCurrentTextColor();
        int card = ViewTextSupport.colourBehind(tip);
        assertTrue("tip text #" + Integer.toHexString(colour) + " on #" + Integer.toHexString(card),
                ColorUtils.calculateContrast(colour, card) >= 3);
        // the history rows sit further down the page: scroll to them as a user does
        View history = ViewTextSupport.find(root, "Tern Robotics");
        // Climbs from the company's text view through its parents to the view with id
        // ll_work_history_root, so the scroll and the row count apply to the whole history block
        // rather than one row.
        while (history.getId() != R.id.ll_work_history_root) {
            history = (View) history.getParent();
        }
        // The rectangle is in the block's own coordinates, so (0, 0, width, height) asks for the
        // whole block on screen; true makes the scroll happen at once instead of animated.
        history.requestRectangleOnScreen(new Rect(0, 0, history.getWidth(), history.getHeight()), true);
        ViewTextSupport.assertShown(root, "Tern Robotics", "Kite Labs");
        // 2 matches the two companies in the history answer.
        ViewTextSupport.assertRows(history, 2);
    }

    @Test
    public void baseInfoRowsNameTheirFields() {
        // as the base-info module of this screen (UserInformationEditView) opens it
        View root = JobScreenSupport.start(AccountBaseInfoActivity.class).getWindow().getDecorView();
        // mine_info_name holds the name value; its position in the window is compared with that of
        // the 姓名 label.
        View name = root.findViewById(R.id.mine_info_name);
        ViewTextSupport.assertShown(root, "姓名", "Wen Hao", "所在地区");
        // getLocationInWindow fills [x, y]. A label at (48, 300) and a value at (400, 300) pass
        // because they share y and the label's x is smaller; a value at (48, 360) sits under the
        // label and fails.
        int[] label = new int[2];
        int[] value = new int[2];
        ViewTextSupport.shownText(root, "姓名").getLocationInWindow(label);
        name.getLocationInWindow(value);
        assertTrue("name beside its label", label[1] == value[1] && label[0] < value[0]);
    }

    @Test
    public void aFailedHistoryRequestShowsAnErrorInsteadOfAHalfProfile() throws Exception {
        // This profile answer succeeds while the history answer below carries code 500, so the
        // history request is the only one that fails.
        TestBackend.answer("GET", "/api/mobi-investor/investor/0", "{\"code\":0,\"msg\":\"\",\"data\":{\"attachUid\":501,"
                + "\"basic\":{\"name\":\"Wen Hao\",\"orgName\":\"River Capital\"}}}");
        TestBackend.answer("GET", "/api/app/investor/history/list", "{\"code\":500,\"msg\":\"busy\",\"data\":null}");
        View root = open();
        assertTrue("error toast", JobScreenSupport.until(() -> JobScreenSupport.toastShown("网络请求失败"), 3000));
        // The orgName must not appear, because showing it without the history would be the half
        // profile the test name rules out.
        assertFalse(ViewTextSupport.shows(root, "River Capital"));
    }

    /** An education, work or award entry whose delete the backend refuses stays open with the backend's message, not 删除成功. */
    @Test
    public void refusedDeleteOfAnEntryKeepsItsEditorOpen() throws Exception {
        // Each of the three entry lists holds one entry with its own id (57, 66, 71); those ids
        // are expected as the id query of the matching delete.
        TestBackend.answer("GET", "/api/mobi-investor/investor/0", "{\"code\":0,\"msg\":\"\",\"data\":{\"attachUid\":501,"
                + "\"basic\":{\"name\":\"Wen Hao\",\"orgName\":\"River Capital\"},"
                + "\"educationResumes\":[{\"id\":57,\"name\":\"Lake University\",\"major\":\"Law\",\"startTime\":\"2010.09\"}],"
                + "\"personResumes\":[{\"id\":66,\"orgName\":\"Kite Labs\",\"position\":\"Analyst\",\"startTime\":\"2014.03\"}],"
                + "\"userAwardVos\":[{\"id\":71,\"award\":\"Best Deal\",\"source\":\"Press\",\"awardTime\":\"2020.01\"}]}}");
        TestBackend.answer("GET", "/api/app/investor/history/list", "{\"code\":0,\"msg\":\"\",\"data\":[]}");
        // All three deletes are refused with code 1 and a message of their own, so each loop pass
        // can tell its toast apart from the others.
        TestBackend.answer("DELETE", "/api/mobi-investor/user/addOrUpdateUserEducation", "{\"code\":1,\"msg\":\"学历删除失败\",\"data\":null}");
        TestBackend.answer("DELETE", "/api/mobi-investor/user/addOrUpdateUserWork", "{\"code\":1,\"msg\":\"经历删除失败\",\"data\":null}");
        TestBackend.answer("DELETE", "/api/mobi-investor/user/addOrUpdateUserAward", "{\"code\":1,\"msg\":\"奖项删除失败\",\"data\":null}");
        UserProfileEditActivity edit = JobScreenSupport.start(UserProfileEditActivity.class,
                UserProfileEditActivity.getIntent(RuntimeEnvironment.getApplication()));
        View root = edit.getWindow().getDecorView();
        // Analyst comes from the work entry of the profile answer; once it shows, the profile
        // answer has been applied and the entries can be tapped.
        assertTrue(JobScreenSupport.until(() -> ViewTextSupport.find(root, "Analyst") != null, 3000));
        // Each row holds the text tapped to open the entry's editor, the request its delete must
        // send, and the refusal message expected as a toast.
        String[][] entries = {{"Lake University", "DELETE /api/mobi-investor/user/addOrUpdateUserEducation?id=57", "学历删除失败"},
                {"Analyst", "DELETE /api/mobi-investor/user/addOrUpdateUserWork?id=66", "经历删除失败"},
                {"Best Deal", "DELETE /api/mobi-investor/user/addOrUpdateUserAward?id=71", "奖项删除失败"}};
        for (String[] entry : entries) {
            // Tapping the entry makes the edit screen send an intent, and the editor is started
            // from that intent, so it gets the same extras the screen gives it.
            JobScreenSupport.clickable(ViewTextSupport.find(root, entry[0])).performClick();
            ContainerActivity editor = JobScreenSupport.start(ContainerActivity.class, JobScreenSupport.next(edit));
            editor.findViewById(R.id.tv_delete).performClick();
            // request looks the delete up by method, path and id query; if it is missing, the
            // message lists all requests made.
            assertNotNull(TestBackend.requests().toString(), JobScreenSupport.request(entry[1]));
            assertTrue(entry[2], JobScreenSupport.until(() -> JobScreenSupport.toastShown(entry[2]), 3000));
            // A refused delete must neither show the success toast nor close the editor.
            assertFalse("refused delete shown as done", JobScreenSupport.toastShown("删除成功"));
            assertFalse(editor.isFinishing());
        }
    }

    /** 变更手机号 to a new number: a code send that failed on the network can be asked for again at once. */
    @Test
    public void aFailedCodeSendCanBeAskedForAgain() throws Exception {
        // Both geetest steps are answered with success before the screen starts, while
        // send_verify_code gets no answer until after the first tap.
        TestBackend.answer("GET", "/api/mobi-investor/v3/geetest/api1", "{\"success\":1,\"challenge\":\"c0ffee44\",\"gt\":\"g1\"}");
        TestBackend.answer("POST", "/api/mobi-investor/v3/geetest/api2",
                "{\"status\":\"success\",\"challenge\":\"c0ffee44\",\"validate\":\"v44\",\"seccode\":\"s44\"}");
        Bundle newPhone = new Bundle();
        // boolTypeKey is set to true for the flow this test covers; the bundle reaches
        // CheckCurrentPhoneFragment through ContainerActivity.newInstance together with the title.
        newPhone.putBoolean(BaseCheckPhoneFragment.boolTypeKey, true);
        ContainerActivity change = JobScreenSupport.start(ContainerActivity.class, ContainerActivity.newInstance(
                RuntimeEnvironment.getApplication(), "变更手机号", CheckCurrentPhoneFragment.class.getName(), newPhone));
        ((EditText) change.findViewById(R.id.edit_phone)).setText("13900000000");
        change.findViewById(R.id.tv_phone_get_code).performClick();
        // The first tap must reach the backend even though no answer is registered for it yet; the
        // test then expects the failure toast.
        assertNotNull(JobScreenSupport.request("POST /api/mobi-investor/v1/send_verify_code"));
        assertTrue(JobScreenSupport.until(() -> JobScreenSupport.toastShown("网络请求失败"), 3000));
        // A condition that never holds makes until run its full 2100 ms, just over two seconds, so
        // that time passes before the second tap; its result is ignored.
        JobScreenSupport.until(() -> false, 2100);
        // The answer is registered only now, so the second send can succeed.
        TestBackend.answer("POST", "/api/mobi-investor/v1/send_verify_code", "{\"code\":0,\"msg\":\"\",\"data\":{}}");
        change.findViewById(R.id.tv_phone_get_code).performClick();
        // Two send_verify_code requests in total prove that the second tap was not blocked after
        // the failed first one.
        assertTrue(JobScreenSupport.until(() -> TestBackend.requests().stream().filter(r -> r.contains("send_verify_code")).count() == 2, 3000));
    }

    @Test
    public void preferenceEditorOffersARetryWhenTheIndustryListFailsWithoutAMessage() throws Exception {
        // The industry list call is answered with code 500 and a null result, before the screen
        // starts.
        TestBackend.answer("POST", "/api/metadata/data/getLayoutAndDataList", "{\"code\":500,\"message\":\"\",\"result\":null}");
        // as the contact-preference module of this screen (ContactPreferenceEditView) opens it
        View root = JobScreenSupport.start(IndustryEditActivity.class, IndustryEditActivity.getIntent(
                RuntimeEnvironment.getApplication(), new ArrayList<>(), IndustryEditActivity.FROM_EDIT)).getWindow().getDecorView();
        // The wait matches the request by the text InsightIndustryHeatMap, which the industry list
        // request is expected to contain, instead of matching it by path.
        assertNotNull(TestBackend.requests().toString(), TestBackend.awaitRequest("InsightIndustryHeatMap", 3000));
        // The retry text must show within 3000 ms of the failed answer.
        assertTrue("retry offered", JobScreenSupport.until(() -> ViewTextSupport.shownText(root, "加载失败，点击重试") != null, 3000));
    }
}
