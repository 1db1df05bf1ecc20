package com.ixratia.investment.jobs;

import static com.ixratia.investment.jobs.JobScreenSupport.*;
import static com.ixratia.investment.jobs.ViewTextSupport.assertShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.module.live.ui.activity.MyLiveActivity;
import com.ixratia.investment.module.live.ui.activity.RoomReplayActivity;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * J35 Live room & replay. The messaging (RTM) and whiteboard stand-ins report "unavailable"; the app still gets the RTM
 * token from the backend, goes on to the replay room, and the replay room shows what the backend says about the room.
 */
@RunWith(AppTestRunner.class)
public class J35LiveRoomTest {
    private static final String USER_INFO = "{\"code\":0,\"msg\":\"\",\"data\":{\"introduce\":\"x\"}}";

    @Before
    public void setUp() {
        TestBackend.reset();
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
        String join = request("POST /api/mobi-investor/v1/liveRoom/join");
        assertTrue(join, join.endsWith("{\"roomId\":31,\"status\":1}"));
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
}
