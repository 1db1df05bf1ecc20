/*
 * Tests LoginExpiredFilter by passing ApiResponse objects through its call method and collecting
 * the CallResult events it posts on the default EventBus. The test object subscribes before each
 * test and unsubscribes after it, so posted holds only the current test's events.
 */
package com.ixratia.investment.config.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.event.CallResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.ixratia.investment.tools.AppTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Login gating: a 403/4032 answer tells the app that the login has expired; other codes pass silently. */
@RunWith(AppTestRunner.class)
public class LoginExpiredFilterTest {
    private final List<CallResult> posted = new ArrayList<>();

    @Subscribe
    public void onEvent(CallResult result) {
        posted.add(result);
    }

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds a response that sets only the code and the message.
     */
    private static ApiResponse response(int code, String msg) {
        ApiResponse response = new ApiResponse();
        response.code = code;
        response.msg = msg;
        return response;
    }

    @Test
    public void expiredLoginPostsTheServerMessageOrTheDefault() {
        ApiResponse expired = response(4032, "session over");
        // call returns the very response it received.
        assertSame(expired, LoginExpiredFilter.INSTANCE.call(expired));
        // A 403 with no message still posts an event, and its data falls back to a fixed default
        // text.
        LoginExpiredFilter.INSTANCE.call(response(403, null));
        assertEquals(2, posted.size());
        // The first event carries EVENT_CODE_4032 as its message and the server's msg as its data.
        assertEquals("EVENT_CODE_4032", posted.get(0).getMessage());
        assertEquals("session over", posted.get(0).getDataStr());
        assertEquals("登录态已经失效，请重新登录", posted.get(1).getDataStr());
    }

    @Test
    public void otherCodesPostNothing() {
        // A success code and a plain server error both pass without any event.
        LoginExpiredFilter.INSTANCE.call(response(200, "ok"));
        LoginExpiredFilter.INSTANCE.call(response(500, "error"));
        assertTrue(posted.isEmpty());
    }
}
