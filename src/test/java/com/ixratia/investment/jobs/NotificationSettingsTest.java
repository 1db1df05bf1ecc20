/*
 * Checks the message-settings switches against TestBackend. setUp logs a user in and queues the
 * settings read together with an accepting answer for changes. open starts MessageSetActivity and
 * waits until the all-users switch reflects the loaded settings. The tests then flip switches and
 * inspect the recorded POST requests. One test resets the backend so that changes fail, and
 * another logs in with rolesValue 4 to reach the phase drawer. The static import of
 * JobScreenSupport lets login, start, request, until and clickable be called unqualified.
 */
package com.ixratia.investment.jobs;

import static com.ixratia.investment.jobs.JobScreenSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;

import com.ixratia.investment.R;
import com.ixratia.investment.module.message.messageSetting.MessageSetActivity;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;
import com.ixratia.investment.utils.PreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Message settings: the switches show the backend's settings and each change is sent back. */
@RunWith(AppTestRunner.class)
public class NotificationSettingsTest {
    /**
     * Every common sender type is true and GROUPS_DISTURB is false, so sw_all starts checked and
     * sw_group starts unchecked; the tests rely on both starting states.
     */
    private static final String SETTINGS = "{\"code\":0,\"msg\":\"\",\"data\":{"
            + "\"common\":{\"ALL_USER\":true,\"ENTREPRENEUR\":true,\"INVESTOR\":true,\"LP\":true,\"FA\":true,"
            + "\"PARK_INCUBATOR\":true,\"OTHER_SERVICE_ORG\":true},\"group\":{\"GROUPS_DISTURB\":false}}}";

    @Before
    public void setUp() {
        TestBackend.reset();
        login("1101", "{\"uid\":\"1101\",\"name\":\"Quiet\"}");
        TestBackend.answer("GET", "/api/mobi-investor/sixin/v3/setting", SETTINGS);
        // Every change is accepted with code 0, unless a test resets the backend after setUp.
        TestBackend.answer("POST", "/api/mobi-investor/sixin/v3/setting", "{\"code\":0,\"msg\":\"\",\"data\":{}}");
    }

    private static MessageSetActivity open() throws InterruptedException {
        MessageSetActivity page = start(MessageSetActivity.class, MessageSetActivity.getIntent(RuntimeEnvironment.getApplication(), false));
        CompoundButton all = page.findViewById(R.id.sw_all);
        // sw_all turning checked is how open knows the settings answer has been applied, since
        // every common type is true in SETTINGS.
        assertTrue(until(all::isChecked, 3000));
        // The settings read must carry forNew=1 among its parameters.
        assertTrue(request("GET /api/mobi-investor/sixin/v3/setting").contains("forNew=1"));
        ViewTextSupport.assertShown(page.getWindow().getDecorView(), "消息设置", "全部用户", "认证投资人", "极速融资助手");
        return page;
    }

    @Test
    public void showsSettingsAndSendsAChange() throws Exception {
        MessageSetActivity page = open();
        CompoundButton group = page.findViewById(R.id.sw_group);
        assertFalse(group.isChecked());
        // setChecked fires the switch's listener the way a user's toggle does, so a POST follows.
        group.setChecked(true);
        String sent = request("POST /api/mobi-investor/sixin/v3/setting");
        assertNotNull(sent);
        // Turning group on sends action=1 with type GROUPS_DISTURB; turning a switch off sends
        // action=0, as the next test shows.
        assertTrue(sent, sent.contains("action=1") && sent.contains("type=GROUPS_DISTURB"));
    }

    /** Turning one sender type off also turns "all users" off, and both changes are sent. */
    @Test
    public void turningOneTypeOffTurnsAllOff() throws Exception {
        MessageSetActivity page = open();
        ((CompoundButton) page.findViewById(R.id.sw_investor)).setChecked(false);
        // request matches on a fragment of the recorded line, here only the type field.
        assertNotNull(request("type=INVESTOR"));
        assertFalse(((CompoundButton) page.findViewById(R.id.sw_all)).isChecked());
        String all = request("type=ALL_USER");
        assertNotNull(all);
        assertTrue(all, all.contains("action=0"));
        // sw_estp stays checked: only sw_all follows the investor switch off.
        assertTrue(((CompoundButton) page.findViewById(R.id.sw_estp)).isChecked());
    }

    /** A change the backend fails puts the switch back as saved, and sends nothing more. */
    @Test
    public void failedChangeIsPutBackWithoutAnotherRequest() throws Exception {
        // no answer for a change: the backend fails it
        TestBackend.reset();
        // Only the read is queued again after the reset, so the change gets no answer and fails.
        TestBackend.answer("GET", "/api/mobi-investor/sixin/v3/setting", SETTINGS);
        MessageSetActivity page = open();
        CompoundButton group = page.findViewById(R.id.sw_group);
        group.setChecked(true);
        // The failing change is still sent once, with action 1.
        assertNotNull(request("action=1&type=GROUPS_DISTURB"));
        assertTrue(until(() -> !group.isChecked(), 3000));
        // A condition that never holds makes this wait the full second, which gives any repeated
        // request time to be recorded before the count.
        until(() -> false, 1000);
        // Exactly one settings POST: putting the switch back must not send a change of its own.
        assertEquals(1, TestBackend.requests().stream().filter(l -> l.startsWith("POST /api/mobi-investor/sixin/v3/setting")).count());
    }

    /** 融资阶段 (an investor's preference): the drawer shows the phases with 取消 and 确定; 确定 sends the picked phase. */
    @Test
    public void phasePickerSendsTheChoice() throws Exception {
        // Logs in again with rolesValue 4, under which the page's rl_phase row is used below.
        login("1101", "{\"uid\":\"1101\",\"name\":\"Quiet\",\"rolesValue\":4}");
        // the phases the launch's dictionary sync keeps (AppIntentService.PHASE_OLD)
        PreferenceHelper.get("json").put("phase_old", "[{\"value\":\"1\",\"desc\":\"天使轮\"},"
                + "{\"value\":\"2\",\"desc\":\"A轮\"}]").commitSync();
        // The phase choice goes to its own path, separate from the switch settings.
        TestBackend.answer("POST", "/api/mobi-investor/sixin/v3/phaseAndIndustrySetting", "{\"code\":0,\"msg\":\"\",\"data\":{}}");
        MessageSetActivity page = open();
        page.findViewById(R.id.rl_phase).performClick();
        View screen = page.getWindow().getDecorView();
        // the drawer slides open as frames are drawn (DrawerLayout.computeScroll), as a device draws them
        assertTrue(untilDrawn(screen, () -> ViewTextSupport.shownText(screen, "确定") != null, 10000));
        ViewTextSupport.assertShown(screen, "取消", "确定", "天使轮", "A轮");
        clickable(ViewTextSupport.shownText(screen, "A轮")).performClick();
        clickable(ViewTextSupport.shownText(screen, "确定")).performClick();
        String sent = request("POST /api/mobi-investor/sixin/v3/phaseAndIndustrySetting");
        assertNotNull(sent);
        // A轮's stored value is "2", so the request carries params=2 with type PHASE.
        assertTrue(sent, sent.contains("params=2") && sent.contains("type=PHASE"));
    }
}
