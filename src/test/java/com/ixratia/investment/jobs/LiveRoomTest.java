package com.ixratia.investment.jobs;

import static com.ixratia.investment.jobs.JobScreenSupport.*;
import static com.ixratia.investment.jobs.ViewTextSupport.assertShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.live.room.RoomManager;
import com.ixratia.investment.module.live.ui.activity.MyLiveActivity;
import com.ixratia.investment.module.live.ui.activity.RoomLiveActivity;
import com.ixratia.investment.module.live.ui.activity.RoomReplayActivity;
import com.ixratia.investment.module.live.ui.fragment.AskQuestionDialogFragment;
import com.ixratia.investment.module.live.ui.fragment.LiveCommentReviewDialogFragment;
import com.ixratia.investment.module.live.ui.fragment.LiveInviteUserDialogFragment;
import com.ixratia.investment.module.live.ui.fragment.ProjectSetDialogFragment;
import com.ixratia.investment.module.live.ui.fragment.WonderfulExpressDialogFragment;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmClient;

/**
 * Live room & replay. The messaging (RTM) stand-in works inside the process and the whiteboard stand-in reports
 * "unavailable"; the app gets the RTM token from the backend, goes on to the room, and the room shows what the backend
 * says about it.
 */
@RunWith(AppTestRunner.class)
public class LiveRoomTest {
    private static final String USER_INFO = "{\"code\":0,\"msg\":\"\",\"data\":{\"introduce\":\"x\"}}";

    @Before
    public void setUp() {
        TestBackend.reset();
        RoomManager.getInstance().setRoomRtmToken(null); // a freshly started app holds no RTM token
        RoomManager.getInstance().setRoomId(null); // nor a live or replay room that an earlier test entered
        RoomManager.getInstance().setLiveId(null);
        RoomManager.getInstance().setReplayRoomId(null);
        RoomManager.getInstance().setReplayLiveId(null);
        login("801", "{\"uid\":\"801\",\"name\":\"Viewer\"}");
    }

    private static String room(boolean accessed) {
        return "{\"code\":0,\"msg\":\"\",\"data\":{\"id\":31,\"liveId\":\"L31\",\"liveTheme\":\"AI chips roundtable\",\"liveType\":1,"
                + "\"watchNumber\":42,\"accessed\":" + accessed + ",\"accessReason\":\"Only for verified investors\",\"accessCode\":6,"
                + "\"needWhiteBoard\":true,\"projectName\":[]}}";
    }

    @Test
    public void replayEntryGetsTokenAndOpensReplayRoom() throws Exception {
        TestBackend.answer("POST", "/api/mobi-investor/v1/liveConfig/rtmToken", "{\"code\":0,\"msg\":\"\",\"data\":\"rtm-token\"}");
        TestBackend.answer("GET", "/api/mobi-investor/v2/liveRoom/info", room(true));
        TestBackend.answer("GET", "/api/mobi-investor/v2/liveRoom/userInfo", USER_INFO);
        TestBackend.answer("POST", "/api/mobi-investor/v1/liveRoom/join", "{\"code\":0,\"msg\":\"\",\"data\":null}");
        TestBackend.answer("POST", "/api/mobi-investor/v1/liveConfig/roomToken", "{\"code\":0,\"msg\":\"\",\"data\":\"wb-token\"}");
        MyLiveActivity host = start(MyLiveActivity.class, MyLiveActivity.getIntent(RuntimeEnvironment.getApplication()));
        host.checkRtmLoginStatus("L31", "31", true);
        assertNotNull(request("POST /api/mobi-investor/v1/liveConfig/rtmToken"));
        Intent[] next = new Intent[1];
        assertTrue(until(() -> (next[0] = next(host)) != null, 3000));
        assertEquals(RoomReplayActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("31", next[0].getStringExtra("room_id"));
        assertEquals("L31", next[0].getStringExtra("liveId"));

        RoomReplayActivity replay = start(RoomReplayActivity.class, next[0]);
        assertTrue(until(() -> shown(replay.getWindow().getDecorView(), "AI chips roundtable") != null, 3000));
        assertTrue(request("GET /api/mobi-investor/v2/liveRoom/info").contains("liveRoomId=31"));
        assertNotNull(request("POST /api/mobi-investor/v1/liveRoom/join {\"roomId\":31,\"status\":1}"));
        assertTrue(request("POST /api/mobi-investor/v1/liveConfig/roomToken").contains("\"liveId\":\"L31\""));
        // The whiteboard stand-in cannot build a replay player: the app says so and closes the replay.
        assertTrue(until(replay::isFinishing, 3000));
        assertTrue(toastShown("初始化播放器失败"));
    }

    /** A room the user may not watch shows the reason and the "verify" button, and is not joined. */
    @Test
    public void lockedReplayShowsReasonAndDoesNotJoin() throws Exception {
        TestBackend.answer("GET", "/api/mobi-investor/v2/liveRoom/info", room(false));
        TestBackend.answer("GET", "/api/mobi-investor/v2/liveRoom/userInfo", USER_INFO);
        RoomReplayActivity replay = start(RoomReplayActivity.class,
                RoomReplayActivity.getIntent(RuntimeEnvironment.getApplication(), 0, "L31", "31"));
        assertTrue(until(() -> shown(replay.getWindow().getDecorView(), "Only for verified investors") != null, 3000));
        TextView apply = replay.findViewById(R.id.tv_bottom_apply);
        assertEquals(View.VISIBLE, apply.getVisibility());
        assertEquals("去认证", apply.getText().toString());
        assertShown(replay.getWindow().getDecorView(), "Only for verified investors", "AI chips roundtable", "42 人围观", "去认证");
        assertNull(TestBackend.awaitRequest("/liveRoom/join", 300));
    }

    /** A like tapped on an open replay counts at once: the shown total goes from 7 to 8. */
    @Test
    public void replayLikeTapRaisesShownTotal() throws Exception {
        TestBackend.answer("GET", "/api/mobi-investor/v2/liveRoom/info", "{\"code\":0,\"msg\":\"\",\"data\":{\"id\":31,\"liveId\":\"L31\","
                + "\"liveTheme\":\"AI chips roundtable\",\"liveType\":1,\"accessed\":true,\"needWhiteBoard\":false,"
                + "\"mp3VideoUrl\":\"https://cdn.example/r31.mp3\",\"likeTotalNumber\":7,\"projectName\":[]}}");
        TestBackend.answer("GET", "/api/mobi-investor/v2/liveRoom/userInfo", USER_INFO);
        TestBackend.answer("POST", "/api/mobi-investor/v1/liveRoom/join", "{\"code\":0,\"msg\":\"\",\"data\":null}");
        RoomReplayActivity replay = start(RoomReplayActivity.class,
                RoomReplayActivity.getIntent(RuntimeEnvironment.getApplication(), 0, "L31", "31"));
        TextView likes = replay.findViewById(R.id.tv_replay_thumb_num);
        assertTrue(until(() -> "7".contentEquals(likes.getText()), 3000));
        replay.findViewById(R.id.iv_replay_thumb).performClick();
        assertEquals("8", likes.getText().toString());
    }

    private static final String OK = "{\"code\":0,\"msg\":\"\",\"data\":";

    /** Scrolled down the "my live" list, a live under review shows no start time or bookings, also in a reused row. */
    @Test
    public void myLiveRowsUnderReviewShowNoBookings() throws Exception {
        StringBuilder lives = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            lives.append(i == 0 ? "" : ",").append("{\"id\":\"").append(60 + i).append("\",\"liveTheme\":\"")
                    .append(i < 10 ? "Coming talk " : "Reviewed talk ").append(i).append("\",\"type\":").append(i < 10 ? 1 : 4)
                    .append(",\"preCount\":7,\"preStartTime\":1765000000000}");
        }
        TestBackend.answer("GET", "/api/mobi-investor/v1/liveRoom/myLive", OK + "{\"page\":1,\"totalPages\":1,\"data\":["
                + lives + "]}}");
        MyLiveActivity host = start(MyLiveActivity.class, MyLiveActivity.getIntent(RuntimeEnvironment.getApplication()));
        View root = host.getWindow().getDecorView();
        assertTrue(until(() -> shown(root, "Coming talk 0") != null, 3000));
        ViewTextSupport.assertShown(root, "已预约7人");
        RecyclerView list = (RecyclerView) inRow(shown(root, "Coming talk 0"), R.id.recyclerView);
        for (int i = 10; i < 20; i++) {
            View row = ViewTextSupport.row(list, "Reviewed talk " + i);
            assertNotNull(row);
            assertNotNull(shown(row, "待审核"));
            assertNull("row " + i, ViewTextSupport.shownText(row, "已预约"));
            assertNull("row " + i, ViewTextSupport.shownText(row, "开播"));
        }
    }

    private static final String VIEWER = "{\"uid\":\"801\",\"name\":\"Viewer\",\"liveUserType\":3}";

    /** Answers for live room 32 with two comments, and the intent that the room's row on MyLiveActivity starts. */
    private static Intent liveRoom32() throws Exception {
        TestBackend.answer("GET", "/api/mobi-investor/v1/liveRoom/myLive", OK + "{\"page\":1,\"totalPages\":1,\"data\":["
                + "{\"id\":\"32\",\"liveId\":\"L32\",\"liveTheme\":\"Chip fab roadshow\",\"type\":1}]}}");
        TestBackend.answer("GET", "/api/mobi-investor/v1/liveRoom/simple/32", OK
                + "{\"id\":\"32\",\"liveId\":\"L32\",\"livePlatformType\":0,\"liveRoomType\":\"ONLINE\"}}");
        TestBackend.answer("POST", "/api/mobi-investor/v1/liveConfig/rtmToken", OK + "\"rtm-token\"}");
        TestBackend.answer("GET", "/api/mobi-investor/v2/liveRoom/info", OK + "{\"id\":32,\"liveId\":\"L32\",\"liveTheme\":"
                + "\"Chip fab roadshow\",\"liveType\":1,\"watchNumber\":128,\"accessed\":true,\"liveRoomType\":\"ONLINE\","
                + "\"roomOwnerUid\":\"900\",\"currentUser\":" + VIEWER + ",\"projectName\":[]}}");
        TestBackend.answer("GET", "/api/mobi-investor/v2/liveRoom/userInfo", OK + "{\"currentUser\":" + VIEWER + ",\"guests\":["
                + "{\"uid\":\"900\",\"name\":\"Host Hua\",\"entityName\":\"Fab Ventures\",\"liveUserType\":0}]}}");
        TestBackend.answer("POST", "/api/mobi-investor/v1/liveRoom/join", OK + "null}");
        TestBackend.answer("POST", "/api/mobi-investor/v1/liveConfig/rtcToken", OK + "\"rtc-token\"}");
        TestBackend.answer("GET", "/api/mobi-investor/v1/liveRoom/talk", OK + "{\"page\":1,\"totalPages\":1,\"data\":["
                + "{\"id\":1,\"uid\":\"802\",\"name\":\"Ann\",\"talkContent\":\"Great yield numbers\"},"
                + "{\"id\":2,\"uid\":\"803\",\"name\":\"Bo\",\"talkContent\":\"When is the next fab\"}]}}");
        TestBackend.answer("POST", "/api/mobi-investor/v1/liveRoom/sendTalk", OK + "{}}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);

        MyLiveActivity host = start(MyLiveActivity.class, MyLiveActivity.getIntent(RuntimeEnvironment.getApplication()));
        assertTrue(until(() -> ViewTextSupport.find(host.getWindow().getDecorView(), "Chip fab roadshow") != null, 3000));
        inRow(ViewTextSupport.find(host.getWindow().getDecorView(), "Chip fab roadshow"), R.id.rl_content).performClick();
        Intent[] next = new Intent[1];
        assertTrue(until(() -> (next[0] = next(host)) != null, 3000));
        assertEquals(RoomLiveActivity.class.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /**
     * A live room opened from its MyLiveActivity row: the messaging (RTM) login and channel join succeed inside the
     * process, the room shows its title, host and comments from the backend, and a comment the user sends goes to the
     * room; once the room publishes it on its channel, it tops the room's comment list.
     */
    @Test
    public void liveRoomOpensFromMyLiveRowAndTakesAComment() throws Exception {
        RoomLiveActivity live = start(RoomLiveActivity.class, liveRoom32());
        View screen = live.getWindow().getDecorView();
        assertTrue(until(() -> ViewTextSupport.shownText(screen, "Host Hua") != null, 6000));
        assertNotNull(request("POST /api/mobi-investor/v1/liveRoom/join {\"roomId\":32,\"status\":1}"));
        ViewTextSupport.assertShown(screen, "Chip fab roadshow", "128 人围观", "Host Hua");
        ViewTextSupport.find(screen, "互动精选").performClick();
        // The pager scrolls to the tab as it draws (computeScroll), so the screen is drawn while waiting.
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        View pager = live.findViewById(R.id.vp_container);
        assertTrue(until(() -> {
            screen.draw(canvas);
            return pager.getScrollX() == pager.getWidth();
        }, 3000));
        ViewTextSupport.assertShown(screen, "When is the next fab");
        RecyclerView comments = (RecyclerView) inRow(ViewTextSupport.find(screen, "When is the next fab"), R.id.recyclerView);
        ViewTextSupport.assertRows(comments, 2);

        live.findViewById(R.id.iv_live_question).performClick();
        idle();
        EditText input = ((AskQuestionDialogFragment) live.getSupportFragmentManager()
                .findFragmentByTag(AskQuestionDialogFragment.class.getName())).getDialog().findViewById(R.id.edt_content);
        input.setText("What is the yield at 3nm");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        String sent = request("POST /api/mobi-investor/v1/liveRoom/sendTalk");
        assertTrue(sent, sent.endsWith("{\"liveRoomId\":\"32\",\"talkContent\":\"What is the yield at 3nm\"}"));
        assertTrue(toastShown("评论已发送，管理员审核通过后将会出现在互动板内"));

        // The room (its host, logged in to the messaging service here) publishes the comment on the room's channel.
        RtmClient room = RtmClient.createInstance(RuntimeEnvironment.getApplication(), "room", null);
        room.login("host-token", "900", null);
        RtmChannel channel = room.createChannel("L32", null);
        channel.join(null);
        idle();
        channel.sendMessage(room.createMessage("{\"messageType\":22,\"talkId\":3,\"uid\":\"801\",\"name\":\"Viewer\","
                + "\"talkContent\":\"What is the yield at 3nm\"}"), null);
        assertTrue(until(() -> ViewTextSupport.shownText(comments, "What is the yield at 3nm") != null, 3000));
        assertEquals("What is the yield at 3nm", ((TextView) comments.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        room.release();

        until(() -> false, 600); // the room takes a second tap only after 500 ms (BaseActivity.isFastDoubleClick)
        live.findViewById(R.id.rl_leave).performClick();
        assertNotNull(request("POST /api/mobi-investor/v1/liveRoom/join {\"roomId\":\"32\",\"status\":2}"));
    }

    /** The host has taken every comment off the wall: a pull on the shown comments that finds none empties them, no error shown. */
    @Test
    public void liveCommentsPullFindingNoneEmptiesThemWithoutError() throws Exception {
        RoomLiveActivity live = start(RoomLiveActivity.class, liveRoom32());
        assertTrue(until(() -> ViewTextSupport.find(live.getWindow().getDecorView(), "When is the next fab") != null, 6000));
        RecyclerView comments = (RecyclerView) inRow(ViewTextSupport.find(live.getWindow().getDecorView(), "When is the next fab"),
                R.id.recyclerView);
        TestBackend.answer("GET", "/api/mobi-investor/v1/liveRoom/talk", OK + "{\"page\":1,\"totalPages\":1,\"data\":[]}}");
        pullDown(inRow(comments, R.id.swipeRefreshLayout));
        assertTrue(until(() -> ViewTextSupport.find(comments, "When is the next fab") == null, 3000));
        assertFalse(toastShown("Index -1 out of bounds for length 0"));
    }

    /** A live row tapped, then the screen closed before the room type answers: the late answer opens nothing, no error shown. */
    @Test
    public void myLiveRowAnsweredAfterTheScreenClosedOpensNothing() throws Exception {
        TestBackend.answer("GET", "/api/mobi-investor/v1/liveRoom/myLive", OK + "{\"page\":1,\"totalPages\":1,\"data\":["
                + "{\"id\":\"33\",\"liveId\":\"L33\",\"liveTheme\":\"Battery materials talk\",\"type\":1}]}}");
        TestBackend.answer("GET", "/api/mobi-investor/v1/liveRoom/simple/33", OK
                + "{\"id\":\"33\",\"liveId\":\"L33\",\"livePlatformType\":0,\"liveRoomType\":\"SUBSCRIBED\"}}");
        TestBackend.answer("GET", "/api/kractivity/activity/list", OK + "{\"page\":1,\"totalPages\":1,\"data\":[]}}");
        ActivityController<MyLiveActivity> screen = Robolectric.buildActivity(MyLiveActivity.class,
                MyLiveActivity.getIntent(RuntimeEnvironment.getApplication())).setup();
        MyLiveActivity host = screen.get();
        assertTrue(until(() -> shown(host.getWindow().getDecorView(), "Battery materials talk") != null, 3000));
        inRow(shown(host.getWindow().getDecorView(), "Battery materials talk"), R.id.rl_content).performClick();
        assertNotNull(TestBackend.awaitRequest("/liveRoom/simple/33", 6000));
        ShadowToast.reset(); // what the list's own loading showed is not the late answer's
        host.finish();
        screen.pause().stop().destroy();
        until(() -> false, 600);
        assertNull(next(host));
        assertNull(toastText());
    }

    /** The project set, open when the room's screen is built anew (rotation, process restore), asks again for the room's projects. */
    @Test
    public void projectSetRebuiltWithTheRoomAsksForItsProjectsAgain() throws Exception {
        TestBackend.answer("GET", "/api/mobi-investor/v1/liveProject/list/32", OK + "{\"proList\":[],\"resourceVoList\":[]}}");
        ActivityController<RoomLiveActivity> room = Robolectric.buildActivity(RoomLiveActivity.class, liveRoom32()).setup();
        assertTrue(until(() -> ViewTextSupport.shownText(room.get().getWindow().getDecorView(), "Host Hua") != null, 6000));
        room.get().findViewById(R.id.rl_project_set).performClick();
        assertNotNull(request("GET /api/mobi-investor/v1/liveProject/list/32"));
        long asked = projectListRequests();
        room.recreate();
        // The rebuilt room asks once for itself, and the rebuilt project set once more.
        assertTrue(until(() -> projectListRequests() == asked + 2, 3000));
        assertNotNull(room.get().getSupportFragmentManager().findFragmentByTag(ProjectSetDialogFragment.class.getName()));
    }

    /** The project set closed before its list answers: the late list shows no error. */
    @Test
    public void projectSetClosedBeforeItsListAnswersShowsNoError() throws Exception {
        TestBackend.answer("GET", "/api/mobi-investor/v1/liveProject/list/32", OK + "{\"proList\":[],\"resourceVoList\":[]}}");
        ActivityController<RoomLiveActivity> room = Robolectric.buildActivity(RoomLiveActivity.class, liveRoom32()).setup();
        assertTrue(until(() -> ViewTextSupport.shownText(room.get().getWindow().getDecorView(), "Host Hua") != null, 6000));
        long asked = projectListRequests();
        room.get().findViewById(R.id.rl_project_set).performClick();
        room.get().getSupportFragmentManager().executePendingTransactions();
        // The set's own request reaches the backend; the main thread does not run meanwhile.
        for (int i = 0; i < 60 && projectListRequests() == asked; i++) {
            Thread.sleep(50);
        }
        assertEquals(asked + 1, projectListRequests());
        ShadowToast.reset();
        // Closed right away, before the main thread takes the answer.
        ((ProjectSetDialogFragment) room.get().getSupportFragmentManager()
                .findFragmentByTag(ProjectSetDialogFragment.class.getName())).dismissAllowingStateLoss();
        room.get().getSupportFragmentManager().executePendingTransactions();
        until(() -> false, 600);
        assertNull(toastText());
    }

    private static long projectListRequests() {
        return TestBackend.requests().stream().filter(r -> r.contains("GET /api/mobi-investor/v1/liveProject/list/32")).count();
    }

    /** The invite list, the project set and the comment review, opened on the room just as it closes, close with it. */
    @Test
    public void liveRoomDialogsOpenedAsTheRoomClosesCloseWithIt() throws Exception {
        RoomLiveActivity live = start(RoomLiveActivity.class, liveRoom32());
        assertTrue(until(() -> ViewTextSupport.shownText(live.getWindow().getDecorView(), "Host Hua") != null, 6000));
        live.findViewById(R.id.iv_invite).performClick();
        // The room's buttons take no second tap until the main thread runs again (ButterKnife's debouncing): the project
        // set and the comment review are opened here the way their buttons open them.
        ProjectSetDialogFragment.getInstance("32", 0, false, null, null, false).show(live.getSupportFragmentManager());
        LiveCommentReviewDialogFragment.getInstance().show(live.getSupportFragmentManager());
        live.finish();
        idle();
        assertNotNull(live.getSupportFragmentManager().findFragmentByTag(LiveInviteUserDialogFragment.class.getName()));
        assertNotNull(live.getSupportFragmentManager().findFragmentByTag(ProjectSetDialogFragment.class.getName()));
        assertNotNull(live.getSupportFragmentManager().findFragmentByTag(LiveCommentReviewDialogFragment.class.getName()));
    }

    /** The highlights, tapped on a replay just as it closes, close with it. */
    @Test
    public void replayHighlightsOpenedAsTheReplayClosesCloseWithIt() throws Exception {
        TestBackend.answer("GET", "/api/mobi-investor/v2/liveRoom/info", OK + "{\"id\":31,\"liveId\":\"L31\","
                + "\"liveTheme\":\"AI chips roundtable\",\"liveType\":1,\"accessed\":true,\"needWhiteBoard\":false,"
                + "\"mp3VideoUrl\":\"https://cdn.example/r31.mp3\",\"projectName\":[],"
                + "\"dots\":[{\"uid\":\"802\",\"name\":\"Ann\",\"momentPoint\":12.5}]}}");
        TestBackend.answer("GET", "/api/mobi-investor/v2/liveRoom/userInfo", USER_INFO);
        TestBackend.answer("POST", "/api/mobi-investor/v1/liveRoom/join", OK + "null}");
        RoomReplayActivity replay = start(RoomReplayActivity.class,
                RoomReplayActivity.getIntent(RuntimeEnvironment.getApplication(), 0, "L31", "31"));
        assertTrue(until(() -> shown(replay.getWindow().getDecorView(), "AI chips roundtable") != null, 3000));
        replay.findViewById(R.id.iv_replay_hot_spot).performClick();
        replay.finish();
        idle();
        assertNotNull(replay.getSupportFragmentManager().findFragmentByTag(WonderfulExpressDialogFragment.class.getName()));
    }

    /** The highlights of a replay, open when the replay's screen is built anew (rotation, process restore), show its comments again. */
    @Test
    public void replayHighlightsRebuiltWithTheReplayShowItsComments() throws Exception {
        TestBackend.answer("GET", "/api/mobi-investor/v2/liveRoom/info", OK + "{\"id\":31,\"liveId\":\"L31\","
                + "\"liveTheme\":\"AI chips roundtable\",\"liveType\":1,\"accessed\":true,\"needWhiteBoard\":false,"
                + "\"mp3VideoUrl\":\"https://cdn.example/r31.mp3\",\"projectName\":[]}}");
        TestBackend.answer("GET", "/api/mobi-investor/v2/liveRoom/userInfo", USER_INFO);
        TestBackend.answer("POST", "/api/mobi-investor/v1/liveRoom/join", OK + "null}");
        TestBackend.answer("GET", "/api/mobi-investor/v1/liveRoom/talk", OK + "{\"page\":1,\"totalPages\":1,\"data\":["
                + "{\"id\":1,\"uid\":\"802\",\"name\":\"Ann\",\"talkContent\":\"Great yield numbers\"}]}}");
        ActivityController<RoomReplayActivity> replay = Robolectric.buildActivity(RoomReplayActivity.class,
                RoomReplayActivity.getIntent(RuntimeEnvironment.getApplication(), 0, "L31", "31")).setup();
        assertTrue(until(() -> ViewTextSupport.find(replay.get().getWindow().getDecorView(), "互动精选") != null, 3000));
        ViewTextSupport.find(replay.get().getWindow().getDecorView(), "互动精选").performClick();
        assertTrue(until(() -> ViewTextSupport.find(replay.get().getWindow().getDecorView(), "Great yield numbers") != null, 3000));
        replay.recreate();
        assertTrue(until(() -> ViewTextSupport.find(replay.get().getWindow().getDecorView(), "Great yield numbers") != null, 3000));
    }
}
