/*
 * Robolectric tests of the chat lists. They cover the messages tab's interaction list, the paged
 * list of interested investors and its read marks, and the followed and unfollowed chat screens
 * closed mid-refresh. Each test registers TestBackend answers, starts a screen, and polls the main
 * looper until rows show. Results are checked through the request lines that TestBackend records.
 * The last two tests share refreshThenCloseBeforeTheAnswer. It pulls the list down, waits until
 * the refresh request is recorded without running the main thread, then destroys the screen, so
 * the answer arrives after the screen is gone.
 */
package com.ixratia.investment.jobs;

import static com.ixratia.investment.jobs.JobScreenSupport.*;
import static com.ixratia.investment.jobs.ViewTextSupport.assertRows;
import static com.ixratia.investment.jobs.ViewTextSupport.assertShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.container.NoBarContainerActivity;
import com.ixratia.investment.module.main.view.MainActivity;
import com.ixratia.investment.module.message.chat.view.ChatActivity;
import com.ixratia.investment.module.message.chatManager.view.InterestedPersonActivity;
import com.ixratia.investment.module.message.view.MsgFragment;
import com.ixratia.investment.module.message.view.UnfollowActivity;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;
import com.ixratia.investment.widget.bottomNavigation.BottomNavigation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Messages tab: the "互动" list shows the backend's conversations and a row opens the chat with that user. */
@RunWith(AppTestRunner.class)
public class MessagesTabTest {
    @Before
    public void setUp() {
        // Clears answers and recorded requests, so the request counts below start from this test
        // alone.
        TestBackend.reset();
        // A logged-in reader, since the messages tab is behind the login.
        login("1001", "{\"uid\":\"1001\",\"name\":\"Reader\"}");
    }

    @After
    public void tearDown() {
        // Clears the shared login so that other test classes start logged out.
        logout();
    }

    @Test
    public void conversationListOpensChat() throws Exception {
        // Two conversations. The first has uid 2002, which the chat intent must carry, and two
        // unread messages.
        TestBackend.answer("GET", "/api/mobi-investor/sixin/v3/inmailList", "{\"code\":0,\"msg\":\"\",\"data\":{\"page\":1,"
                + "\"totalCount\":2,\"data\":[{\"uid\":2002,\"id\":5,\"name\":\"Wang Fang\",\"content\":\"See you at the demo\","
                + "\"timeStamp\":1700000000000,\"unReadCount\":2},{\"uid\":2003,\"id\":6,\"name\":\"Zhao Min\","
                + "\"content\":\"Thanks for the deck\",\"timeStamp\":1699000000000}]}}");
        // Starts the shell. The tabs exist once this returns.
        MainActivity main = start(MainActivity.class);
        ((BottomNavigation) main.findViewById(R.id.tab_ll)).setSelection(3);
        // Runs the tab's posted work, so the list header is built before the text checks.
        idle();
        View root = main.getWindow().getDecorView();
        // The "互动" header is shown before any rows arrive.
        assertNotNull(shown(root, "互动"));
        // Rows appear only after the list answer reaches the main thread, so this polls up to 3000
        // ms.
        assertTrue(until(() -> shown(root, "Wang Fang") != null, 3000));
        // The first load asks for page 1.
        assertTrue(request("GET /api/mobi-investor/sixin/v3/inmailList").contains("page=1"));
        assertShown(root, "互动", "Wang Fang", "See you at the demo", "Zhao Min", "Thanks for the deck");
        // Takes the clickable row that holds the name text.
        View row = clickable(shown(root, "Wang Fang"));
        // The row's parent holds exactly the two answered conversations.
        assertRows((View) row.getParent(), 2);
        // an unpinned chat shows no pin or shield mark beside its name
        assertEquals(View.GONE, row.findViewById(R.id.iv_top).getVisibility());
        // An unpinned chat has no mark, so both icons must be GONE and not just hidden.
        assertEquals(View.GONE, row.findViewById(R.id.iv_shield).getVisibility());
        row.performClick();
        Intent chat = next(main);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat opens with the conversation's uid (2002), not its id (5).
        assertEquals("2002", chat.getStringExtra(ChatActivity.UID_KEY));
    }

    /** The interested investors' second page: a person there opened for a chat loses his own unread mark, not the row above's. */
    @Test
    public void secondPagePersonOpenedIsMarkedRead() throws Exception {
        // Page 1 reports two pages in total, so scrolling to its last row should ask for page 2.
        TestBackend.answer("GET", "/api/mobi-investor/market/investorViewMyProject.1", "{\"code\":0,\"msg\":\"\",\"data\":{\"page\":1,"
                + "\"totalPages\":2,\"data\":[{\"id\":401,\"uid\":5001,\"name\":\"Ann Wu\",\"ccids\":\"88\"},"
                + "{\"id\":402,\"uid\":5002,\"name\":\"Ben Xu\",\"ccids\":\"88\"},{\"id\":403,\"uid\":5003,\"name\":\"Cara Yu\",\"ccids\":\"88\"}]}}");
        TestBackend.answer("GET", "/api/mobi-investor/market/investorViewMyProject.2", "{\"code\":0,\"msg\":\"\",\"data\":{\"page\":2,"
                + "\"totalPages\":2,\"data\":[{\"id\":404,\"uid\":5004,\"name\":\"Dan Zhou\",\"ccids\":\"88\"}]}}");
        TestBackend.answer("GET", "/api/mobi-investor/sixin/v3/entrepreneurContactNum", "{\"code\":0,\"msg\":\"\",\"data\":{\"buyOrChatted\":true}}");
        // The read mark is posted for the row's id 404, not the user's uid 5004.
        TestBackend.answer("POST", "/api/mobi-investor/market/investorViewMyProject/read/404", "{\"code\":0,\"msg\":\"\",\"data\":{}}");
        // Opens the interested-investors screen on its first list (index 0).
        InterestedPersonActivity persons = start(InterestedPersonActivity.class,
                InterestedPersonActivity.newInstance(RuntimeEnvironment.getApplication(), 0));
        View root = persons.getWindow().getDecorView();
        assertTrue(until(() -> shown(root, "Cara Yu") != null, 3000));
        RecyclerView list = persons.findViewById(R.id.rv_list);
        // Scrolls to the last row, which makes the list load the next page.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        assertNotNull(request("GET /api/mobi-investor/market/investorViewMyProject?page=2"));
        assertTrue(until(() -> shown(root, "Dan Zhou") != null, 3000));

        clickable(shown(root, "Dan Zhou")).performClick();
        // Opening the person posts the read mark for the second page's row.
        assertNotNull(request("POST /api/mobi-investor/market/investorViewMyProject/read/404"));
        // The tapped row's unread mark must disappear within 2000 ms.
        assertTrue(until(() -> inRow(shown(root, "Dan Zhou"), R.id.new_message).getVisibility() == View.GONE, 2000));
        // The row above stays unread, so the read mark went to the right position in the list.
        assertEquals(View.VISIBLE, inRow(shown(root, "Cara Yu"), R.id.new_message).getVisibility());
    }

    /** The followed chats pulled down, then closed before the list answers: the late list sets off no unread count. */
    @Test
    public void followedChatsClosedBeforeTheirRefreshAnswersAskNoUnreadCount() throws Exception {
        TestBackend.answer("GET", "/api/mobi-investor/sixin/v2/list", "{\"code\":0,\"msg\":\"\",\"data\":{\"page\":1,"
                + "\"data\":[{\"uid\":2002,\"id\":5,\"name\":\"Wang Fang\",\"content\":\"See you at the demo\"}]}}");
        ActivityController<NoBarContainerActivity> screen = Robolectric.buildActivity(NoBarContainerActivity.class,
                NoBarContainerActivity.newInstance(RuntimeEnvironment.getApplication(), MsgFragment.class.getName())).setup();
        // Waits for the first load's row before the refresh starts.
        assertTrue(until(() -> shown(screen.get().getWindow().getDecorView(), "Wang Fang") != null, 3000));
        // A 300 ms wait lets requests sent after the first load finish before the unread requests
        // are counted.
        until(() -> false, 300);
        // The number of unread-count requests before the refresh is the baseline.
        long unread = count("GET /api/mobi-investor/sixin/unread");
        refreshThenCloseBeforeTheAnswer(screen);
        // The late list answer must send no further unread-count request.
        assertEquals(unread, count("GET /api/mobi-investor/sixin/unread"));
    }

    /** The unfollowed chats pulled down, then closed before the list answers: the late failure shows nothing. */
    @Test
    public void unfollowedChatsClosedBeforeTheirRefreshAnswersShowNothing() throws Exception {
        TestBackend.answer("GET", "/api/mobi-investor/sixin/v2/list", "{\"code\":0,\"msg\":\"\",\"data\":{\"page\":1,"
                + "\"data\":[{\"uid\":2003,\"id\":6,\"name\":\"Zhao Min\",\"content\":\"Thanks for the deck\"}]}}");
        ActivityController<UnfollowActivity> screen = Robolectric.buildActivity(UnfollowActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UnfollowActivity.class)).setup();
        View root = screen.get().getWindow().getDecorView();
        // The first load succeeds, so the screen has a row before the refresh.
        assertTrue(until(() -> shown(root, "Zhao Min") != null, 3000));
        // The refresh gets a failure answer with a message. The message must not be shown after
        // the screen closes.
        TestBackend.answer("GET", "/api/mobi-investor/sixin/v2/list", "{\"code\":1,\"msg\":\"Chats unavailable\",\"data\":null}");
        refreshThenCloseBeforeTheAnswer(screen);
        assertNull(ViewTextSupport.find(root, "Chats unavailable"));
    }

    /** Pulls the chat list down and closes the screen once the refresh reaches the backend, before the main thread takes its answer. */
    private static void refreshThenCloseBeforeTheAnswer(ActivityController<?> screen) throws Exception {
        // The list requests so far, so the next one can be noticed.
        long lists = count("GET /api/mobi-investor/sixin/v2/list");
        pullDown(screen.get().findViewById(R.id.msg_srl));
        // The refresh reaches the backend; the main thread does not run meanwhile.
        for (int i = 0; i < 60 && count("GET /api/mobi-investor/sixin/v2/list") == lists; i++) {
            // At most 60 waits of 50 ms each, 3000 ms in all. The main thread stays idle, so the
            // answer waits in its queue.
            Thread.sleep(50);
        }
        // finish() and then pause, stop and destroy take the screen down fully before its answer
        // is handled.
        screen.get().finish();
        screen.pause().stop().destroy();
        // The late answer now runs on the main thread against the destroyed screen.
        until(() -> false, 600);
        // Exactly one more list request shows that the refresh did reach the backend.
        assertEquals(lists + 1, count("GET /api/mobi-investor/sixin/v2/list"));
    }

    /**
     * Counts every recorded request line that contains the text, so a shorter text also matches
     * longer paths.
     */
    private static long count(String request) {
        return TestBackend.requests().stream().filter(r -> r.contains(request)).count();
    }
}
