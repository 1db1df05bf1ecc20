/*
 * Robolectric tests of the main screen. Each one sets up the session and backend answers first,
 * then opens MainActivity with open(). It then reads the ViewPager adapter, the bottom navigation,
 * or a dialog found by its text or by its fragment tag. setUp and tearDown clear the shared
 * UserManager session and the backend answers so that no test sees another's login. Work that
 * finishes off the main thread is awaited by polling helpers with a time limit, because the
 * activity's start-up requests answer later.
 */
package com.ixratia.investment.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.ixratia.investment.R;
import com.ixratia.investment.config.xg.PushNotificationHelper;
import com.ixratia.investment.config.xg.TopRemindFragment;
import com.ixratia.investment.config.xg.model.CustomContentInfo;
import com.ixratia.investment.config.xg.model.NotInfo;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.module.chance.fragment.MainEntrepreneurFragment;
import com.ixratia.investment.module.chance.fragment.MainInvestorFragment;
import com.ixratia.investment.module.login.view.LoginActivity;
import com.ixratia.investment.module.main.view.MainActivity;
import com.ixratia.investment.module.main.view.MainPagerAdapter;
import com.ixratia.investment.module.me.investor.workbench.MeTabFragment;
import com.ixratia.investment.module.message.messages.view.MsgTabFragment;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.dialog.NewVersionDialog;
import com.ixratia.investment.widget.dialog.ProjectInviteDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The main shell builds its five pages by role and keeps tabs 1-4 behind the login. */
@RunWith(AppTestRunner.class)
public class MainShellTest {

    @Before
    public void setUp() {
        // Backend answers and recorded requests from the previous test are cleared, so each test
        // registers only the answers it needs.
        TestBackend.reset();
        SessionSupport.logOut();
        // MeJobsSupport.login picks client 1 for every role set except startup-only, so a guest
        // starts on the investor side, whose home the first test expects at page 0.
        UserManager.getInstance().setChangedClient(1);
    }

    @After
    public void tearDown() {
        // UserManager is a singleton, so the login a test made would otherwise carry into the next
        // test's setUp.
        SessionSupport.logOut();
    }

    /**
     * Builds the activity through create, start and resume.
     */
    private static MainActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Draining the main looper runs the work posted during start-up before any test reads the
        // views.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static ViewPager pager(MainActivity main) {
        return main.findViewById(R.id.tab_vp);
    }

    @Test
    public void aGuestSeesTheInvestorHomeAndIsAskedToLogInForTheMessagesTab() throws InterruptedException {
        MainActivity main = open();
        ViewPager pager = pager(main);
        MainPagerAdapter pages = (MainPagerAdapter) pager.getAdapter();
        // Five pages map one to one onto the five bottom tabs checked below, so tab 3 is messages
        // and tab 4 is the Me tab.
        assertEquals(5, pages.getCount());
        assertTrue(pages.getItem(0) instanceof MainInvestorFragment);
        assertTrue(pages.getItem(3) instanceof MsgTabFragment);
        assertTrue(pages.getItem(4) instanceof MeTabFragment);
        assertEquals(5, main.mBottomNavigation.getChildCount());
        ViewTextSupport.assertShown(main.getWindow().getDecorView(), "搜索", "投融资", "数据", "小鲸AI", "沟通", "我的");

        SessionSupport.startsUntil(Void.class, 200); // drop what the start-up started
        ((ViewGroup) main.mBottomNavigation).getChildAt(3).performClick();
        List<String> started = SessionSupport.startsUntil(LoginActivity.class, 1000);
        assertTrue(started.toString(), started.contains(LoginActivity.class.getName()));
        // The tap must start the login screen without turning the pager, so the guest stays on
        // page 0.
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void anEntrepreneurGetsTheEntrepreneurHomeAndATabRouteSwitchesPages() {
        SessionSupport.logIn("5001", SessionSupport.ENTREPRENEUR);
        MainActivity main = open();
        ViewPager pager = pager(main);
        // An entrepreneur session puts the entrepreneur home on page 0, where a guest gets the
        // investor home.
        assertTrue(((MainPagerAdapter) pager.getAdapter()).getItem(0) instanceof MainEntrepreneurFragment);

        // What UrlRouter posts for krtou://tab/3.
        EventBus.getDefault().post(new CallResult(1018, "3"));
        // The event's subscriber may change the page through the main thread, so the page is read
        // only after the looper drains.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pager.getCurrentItem());
        // A tab route must only switch pages and must not close the shell.
        assertFalse(main.isFinishing());

        // A founder's "我的" tab opens their project toolbox (MeTabFragment.initToolsBox).
        ((ViewGroup) main.mBottomNavigation).getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, pager.getCurrentItem());
        View tools = main.findViewById(R.id.rl_my_toolbox);
        // The rectangle is three times the toolbox's height, so its scrolling parent brings the
        // rows under the toolbox header into view as well.
        tools.requestRectangleOnScreen(new Rect(0, 0, tools.getWidth(), tools.getHeight() * 3), true);
        ViewTextSupport.assertShown(main.getWindow().getDecorView(), "融资工具箱", "项目刷新");
    }

    @Test
    public void aCertifiedUserSeesTheRewardAndIsThenAskedToCompleteTheProfile() throws InterruptedException {
        // The reward request is answered before login, because the start-up sends it as soon as
        // the activity opens.
        TestBackend.answer("POST", "/api/mobi-investor/investor/reward/ANDROID", "{\"code\":2001,\"msg\":\"\"}");
        JobScreenSupport.login("5003", "{\"uid\":\"5003\",\"name\":\"Mr.5003\",\"rolesValue\":4}"); // no real name yet
        open();
        // Waits up to 5000 ms, since the reward dialog appears only after the reward request has
        // answered.
        SessionSupport.settle(5000, () -> shownDialog("鲸币已发放") != null);
        Dialog reward = shownDialog("鲸币已发放");
        ViewTextSupport.assertShown(reward.getWindow().getDecorView(), "您已完成认证，100鲸币已发放至您的账户。", "确定");
        // The real-name prompt comes only after the reward dialog is closed, so closing it here is
        // what allows the next wait to succeed.
        reward.findViewById(R.id.iv_close).performClick();
        SessionSupport.settle(5000, () -> shownDialog("填写真实姓名") != null);
        ViewTextSupport.assertShown(shownDialog("填写真实姓名").getWindow().getDecorView(), "温馨提示",
                "为了您有更好的使用体验，请上传头像、填写真实姓名", "去编辑", "取消");
    }

    /**
     * ShadowDialog keeps dialogs that were shown and later dismissed, so isShowing filters them
     * out. Returns the first showing dialog whose views include the text, or null if none does.
     */
    private static Dialog shownDialog(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && ViewTextSupport.shows(dialog.getWindow().getDecorView(), text)) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void aLoggedInInvestorWithAProjectInviteSeesTheInvitedProjects() throws InterruptedException {
        SessionSupport.logIn("5002", SessionSupport.INVESTOR);
        // Two invited companies are answered. The dialog is checked for the first card's name,
        // brief and details button.
        TestBackend.answer("GET", "/api/mobi-investor/market/popUpRecommend/companyList", "{\"code\":0,\"data\":["
                + "{\"id\":11,\"name\":\"Harbour Robotics\",\"brief\":\"Warehouse robots\",\"taskUserId\":1},"
                + "{\"id\":12,\"name\":\"Clear Water Bio\",\"brief\":\"Water kits\",\"taskUserId\":2}]}");
        MainActivity main = open();
        // Step 4 of the start-up chain fetches the invite and shows its cards.
        ProjectInviteDialog[] invite = new ProjectInviteDialog[1];
        // A one-slot array lets the lambda hand back the fragment it found. getDialog() is null
        // until the DialogFragment has built its dialog, so both must be present before the text
        // is checked.
        assertTrue(JobScreenSupport.until(() -> (invite[0] = (ProjectInviteDialog) main.getSupportFragmentManager()
                .findFragmentByTag(ProjectInviteDialog.class.getName())) != null && invite[0].getDialog() != null, 5000));
        ViewTextSupport.assertShown(invite[0].getDialog().getWindow().getDecorView(), "Harbour Robotics", "Warehouse robots", "详情");
    }

    /** A newer release that follows one whose prompts were used up is offered at start-up. */
    @Test
    public void aNewerReleaseAfterAnExhaustedOneIsOffered() throws InterruptedException {
        // 99.9.0 was announced and its one prompt shown; now the server has 99.10.0
        PreferenceHelper.get().put("SETTING_DOT_SHOW", "99.9.0").put("LIMIT", 2).commitSync();
        // The server version 99.10.0 follows the stored 99.9.0. A plain string comparison would
        // put "99.10.0" before "99.9.0", so the offer appears only if each part is compared as a
        // number.
        TestBackend.answer("GET", "/api/mobi-investor/appversion", "{\"code\":0,\"data\":{\"versionName\":\"99.10.0\","
                + "\"url\":\"https://asset.vendor.example/app.apk\",\"limit\":1}}");
        MainActivity main = open();
        NewVersionDialog[] offer = new NewVersionDialog[1];
        // The same polling as for the invite: look the dialog up by its class-name tag, up to 5000
        // ms.
        assertTrue(JobScreenSupport.until(() -> (offer[0] = (NewVersionDialog) main.getSupportFragmentManager()
                .findFragmentByTag(NewVersionDialog.class.getName())) != null && offer[0].getDialog() != null, 5000));
        // The version name is shown with a "V" in front.
        ViewTextSupport.assertShown(offer[0].getDialog().getWindow().getDecorView(), "V99.10.0");
    }

    /** A push that an investor viewed the user's BP, its text holding no brackets, shows the top remind. */
    @Test
    public void aBpViewedPushWithoutBracketsShowsTheRemind() {
        SessionSupport.logIn("5001", SessionSupport.ENTREPRENEUR);
        MainActivity main = open();
        NotInfo push = new NotInfo();
        push.content = "Lantern Robotics";
        push.contentInfo = new CustomContentInfo("bpRouter", "");
        push.contentInfo.uname = "Chen Jie";
        // The push goes through the helper singleton. The looper then drains so the remind
        // fragment's transaction is committed before it is looked up by tag.
        PushNotificationHelper.getInstance().notification(push);
        shadowOf(Looper.getMainLooper()).idle();
        TopRemindFragment remind = (TopRemindFragment) main.getSupportFragmentManager()
                .findFragmentByTag(TopRemindFragment.class.getName());
        assertNotNull("the remind is shown", remind);
        // The push content appears inside full-width parentheses, and the sender name appears next
        // to it.
        ViewTextSupport.assertShown(remind.getDialog().getWindow().getDecorView(), "有投资人查看了您的BP（Lantern Robotics）", "Chen Jie");
    }
}
