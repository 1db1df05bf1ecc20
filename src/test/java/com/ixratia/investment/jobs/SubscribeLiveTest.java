/*
 * Drives the live-room pages against canned backend answers: a viewer books a coming live, the
 * room's owner starts a live while the microphone permission is denied, and a locked replay asks
 * to be let in. Each test registers the answers with TestBackend before it starts its page,
 * because the page asks for them while it opens. Each test then taps a button, reads back the
 * request the page sent, and waits for the text or the next screen that the answer leads to. setUp
 * logs in as uid 901 before each test, so the owner test logs in again as 77.
 */
package com.ixratia.investment.jobs;

import static com.ixratia.investment.jobs.JobScreenSupport.*;
import static com.ixratia.investment.jobs.ViewTextSupport.assertRows;
import static com.ixratia.investment.jobs.ViewTextSupport.assertShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;

import com.ixratia.investment.R;
import com.ixratia.investment.live.room.RoomManager;
import com.ixratia.investment.module.live.ui.activity.RoomLiveActivity;
import com.ixratia.investment.module.live.ui.activity.RoomReplayActivity;
import com.ixratia.investment.module.live.ui.activity.SubscribeLiveActivity;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;
import com.ixratia.investment.widget.dialog.PermissionTipDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Live subscribe: the coming live shows the backend's room; "subscribe" sends the request and the page says it is booked. */
@RunWith(AppTestRunner.class)
public class SubscribeLiveTest {
    @Before
    public void setUp() {
        // Runs before every test, so the answers and the login of one test are not carried into
        // the next.
        TestBackend.reset();
        login("901", "{\"uid\":\"901\",\"name\":\"Viewer\"}");
    }

    /**
     * Registers the info answer for room 41, owned by uid 77, with the given subscribeType. The
     * book test answers with 0 before the tap and with 1 just before it, so any reload of the room
     * info after booking reads the room as booked.
     */
    private static void room(int subscribeType) {
        TestBackend.answer("GET", "/api/mobi-investor/v2/liveRoom/info", "{\"code\":0,\"msg\":\"\",\"data\":{\"id\":41,"
                + "\"liveTheme\":\"Seed round clinic\",\"introduce\":\"Q&A with partners\",\"liveType\":1,\"subscribeType\":"
                + subscribeType + ",\"roomOwnerUid\":\"77\",\"preStartTime\":4102444800000}}");
    }

    @Test
    public void subscribeToComingLive() throws Exception {
        room(0);
        // The two entries under suscribedUsers are what the later "2人已预约" count and the check for
        // two list rows rely on.
        TestBackend.answer("GET", "/api/mobi-investor/v2/liveRoom/userInfo", "{\"code\":0,\"msg\":\"\",\"data\":{"
                + "\"guests\":[],\"suscribedUsers\":[{\"uid\":\"5\",\"name\":\"Early Bird\"},{\"uid\":\"6\",\"name\":\"Night Owl\"}]}}");
        TestBackend.answer("POST", "/api/mobi-investor/v1/liveRoom/subscribe", "{\"code\":0,\"msg\":\"\",\"data\":null}");
        // The room id "41" passed here is the id the subscribe request is later expected to carry.
        SubscribeLiveActivity page = start(SubscribeLiveActivity.class,
                SubscribeLiveActivity.getIntent(RuntimeEnvironment.getApplication(), "41"));
        TextView title = page.findViewById(R.id.tv_live_title);
        // The page fills in its title after the info answer arrives, so the test polls for up to
        // 3000 ms instead of reading the title at once.
        assertTrue(until(() -> "Seed round clinic".contentEquals(title.getText()), 3000));
        assertEquals("2人已预约", ((TextView) page.findViewById(R.id.tv_live_ready)).getText().toString());
        TextView commit = page.findViewById(R.id.tv_live_commit);
        assertEquals("立即预约", commit.getText().toString());
        assertShown(page.getWindow().getDecorView(), "Seed round clinic", "2人已预约", "立即预约");
        ((NestedScrollView) page.findViewById(R.id.nested_scroll)).fullScroll(View.FOCUS_DOWN);
        assertShown(page.getWindow().getDecorView(), "Early Bird", "Night Owl");
        assertRows(page.findViewById(R.id.recyclerView), 2);

        // Swapped before the click, so the page sees subscribeType 1 whenever it asks again after
        // the booking succeeds.
        room(1);
        commit.performClick();
        String sent = request("POST /api/mobi-investor/v1/liveRoom/subscribe");
        assertNotNull(sent);
        // The id is sent as the string "41", not as a number, so the test matches the quoted form.
        assertTrue(sent, sent.contains("\"id\":\"41\""));
        assertTrue(until(() -> toastShown("预约成功"), 3000));
        // After a successful booking the button is disabled and its text changes, which the next
        // line checks.
        assertTrue(until(() -> !commit.isEnabled(), 3000));
        assertEquals("已预约", commit.getText().toString());
    }

    /**
     * The owner starts the live from its page without the microphone permission: the page stays open under the
     * microphone tip, and the tip's button takes the owner into the room.
     */
    @Test
    public void ownerStartsLiveThroughMicrophoneTip() throws Exception {
        // Logs in as uid 77, which matches roomOwnerUid, so the page offers the owner's 马上开播
        // instead of the viewer's 立即预约.
        login("77", "{\"uid\":\"77\",\"name\":\"Owner\"}");
        // With RECORD_AUDIO denied, starting the live goes through PermissionTipDialogFragment
        // instead of going straight into the room.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        // Clearing both ids means the start is not blocked by a room the owner already holds.
        RoomManager.getInstance().setRoomId(null); // the owner is in no live or replay room
        RoomManager.getInstance().setReplayRoomId(null);
        TestBackend.answer("GET", "/api/mobi-investor/v2/liveRoom/info", "{\"code\":0,\"msg\":\"\",\"data\":{\"id\":41,"
                + "\"liveTheme\":\"Seed round clinic\",\"liveType\":1,\"roomOwnerUid\":\"77\",\"preStartTime\":1000}}");
        TestBackend.answer("GET", "/api/mobi-investor/v2/liveRoom/userInfo", "{\"code\":0,\"msg\":\"\",\"data\":{\"guests\":[]}}");
        TestBackend.answer("POST", "/api/mobi-investor/v1/liveRoom/startLive", "{\"code\":0,\"msg\":\"\",\"data\":null}");
        // The room lookup and the rtm token are answered ahead of time, so the requests made on
        // the way into the live room get answers.
        TestBackend.answer("GET", "/api/mobi-investor/v1/liveRoom/simple/41", "{\"code\":0,\"msg\":\"\",\"data\":"
                + "{\"id\":\"41\",\"liveId\":\"L41\",\"livePlatformType\":0,\"liveRoomType\":\"ONLINE\"}}");
        TestBackend.answer("POST", "/api/mobi-investor/v1/liveConfig/rtmToken", "{\"code\":0,\"msg\":\"\",\"data\":\"rtm-token\"}");
        SubscribeLiveActivity page = start(SubscribeLiveActivity.class,
                SubscribeLiveActivity.getIntent(RuntimeEnvironment.getApplication(), "41"));
        TextView commit = page.findViewById(R.id.tv_live_commit);
        assertTrue(until(() -> "马上开播".contentEquals(commit.getText()), 3000));
        commit.performClick();
        // idle lets the confirmation dialog opened by the click appear before its 确认 button is
        // looked up in the latest dialog.
        idle();
        ViewTextSupport.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        assertNotNull(request("POST /api/mobi-investor/v1/liveRoom/startLive"));
        // A one-slot array lets the polling lambda keep the fragment it found, because a lambda
        // cannot assign a local variable.
        DialogFragment[] tip = new DialogFragment[1];
        assertTrue(until(() -> (tip[0] = (DialogFragment) page.getSupportFragmentManager()
                .findFragmentByTag(PermissionTipDialogFragment.class.getName())) != null, 3000));
        // While the tip is open, the subscribe page must stay alive under it.
        assertFalse(page.isFinishing());
        // tv_middle is the tip's button that carries the owner on into the room.
        tip[0].getDialog().findViewById(R.id.tv_middle).performClick();
        Intent[] next = new Intent[1];
        // next(page) is polled until the page has started an Intent, which is kept in the same
        // one-slot way.
        assertTrue(until(() -> (next[0] = next(page)) != null, 3000));
        assertEquals(RoomLiveActivity.class.getName(), next[0].getComponent().getClassName());
        // Once it has opened RoomLiveActivity, the subscribe page finishes itself.
        assertTrue(page.isFinishing());
    }

    /** A replay the user may not watch yet offers 申请观看 under its reason; the tap sends the application and the button says 已申请. */
    @Test
    public void lockedReplayOffersApplyToWatch() throws Exception {
        // accessed false and accessCode 1 make the replay show accessReason together with the 申请观看
        // button.
        TestBackend.answer("GET", "/api/mobi-investor/v2/liveRoom/info", "{\"code\":0,\"msg\":\"\",\"data\":{\"id\":31,\"liveId\":\"L31\","
                + "\"liveTheme\":\"AI chips roundtable\",\"liveType\":1,\"accessed\":false,\"accessReason\":\"Apply to watch\",\"accessCode\":1,\"projectName\":[]}}");
        TestBackend.answer("GET", "/api/mobi-investor/v2/liveRoom/userInfo", "{\"code\":0,\"msg\":\"\",\"data\":{\"introduce\":\"x\"}}");
        TestBackend.answer("POST", "/api/mobi-investor/v1/liveRoom/apply", "{\"code\":0,\"msg\":\"\",\"data\":null}");
        // Opens the replay with live id "L31" and room id "31", the room id the application
        // request is checked for.
        RoomReplayActivity replay = start(RoomReplayActivity.class, RoomReplayActivity.getIntent(RuntimeEnvironment.getApplication(), 0, "L31", "31"));
        assertTrue(until(() -> shown(replay.getWindow().getDecorView(), "Apply to watch") != null, 3000));
        assertShown(replay.getWindow().getDecorView(), "Apply to watch", "申请观看");

        Thread.sleep(350); // AppUtils.isFastDoubleClick drops a tap within 300 ms of the last one
        TextView apply = replay.findViewById(R.id.tv_bottom_apply);
        apply.performClick();
        String sent = request("POST /api/mobi-investor/v1/liveRoom/apply");
        assertNotNull(sent);
        // As with booking, the room id goes out as the quoted string "31".
        assertTrue(sent, sent.contains("\"id\":\"31\""));
        // Once the application succeeds, the same button reads 已申请.
        assertTrue(until(() -> "已申请".contentEquals(apply.getText()), 3000));
    }
}
