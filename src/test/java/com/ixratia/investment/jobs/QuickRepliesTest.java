/*
 * Tests QuickListActivity against canned TestBackend answers. Before each test the backend is
 * reset and user 1401 is logged in. A test registers the reply list, starts the screen and waits
 * for the rows. Tapping a row opens an action dialog. "Send" finishes the page with RESULT_OK and
 * the reply text in EXTRA_TARGET, "delete" posts the reply id and removes its row, and with no
 * answer registered the list request fails and a toast appears. The waiting, tapping and request
 * lookups come from the statically imported JobScreenSupport helpers.
 */
package com.ixratia.investment.jobs;

import static com.ixratia.investment.jobs.JobScreenSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.ixratia.investment.R;
import com.ixratia.investment.module.message.quickReplyList.view.QuickListActivity;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/**
 * Quick replies (nothing in the app starts this screen: opened with a plain intent): the list shows the backend's
 * replies, and "send" on one hands its text back to the caller.
 */
@RunWith(AppTestRunner.class)
public class QuickRepliesTest {
    /**
     * Runs before every test, so each test sees only the answers it registers itself and a
     * logged-in user.
     */
    @Before
    public void setUp() {
        TestBackend.reset();
        // Logs in uid 1401 with this profile JSON before any screen is started.
        login("1401", "{\"uid\":\"1401\",\"name\":\"Replier\"}");
    }

    @Test
    public void pickAReplyReturnsItsText() throws Exception {
        // Two replies, q1 and q2, nested under data.data; the texts below must match these
        // contents exactly.
        TestBackend.answer("GET", "/api/mobi-investor/user/sixinQuickReply", "{\"code\":0,\"msg\":\"\",\"data\":{\"data\":["
                + "{\"id\":\"q1\",\"content\":\"Thanks, we will review the BP this week\"},{\"id\":\"q2\",\"content\":\"Please send the latest BP\"}]}}");
        QuickListActivity page = start(QuickListActivity.class);
        View root = page.getWindow().getDecorView();
        // The list loads asynchronously, so this polls for up to 3000 ms until the first reply's
        // text is on screen.
        assertTrue(until(() -> shown(root, "Thanks, we will review the BP this week") != null, 3000));
        assertNotNull(request("GET /api/mobi-investor/user/sixinQuickReply"));
        // Besides both replies, the add button's label is expected on the same screen.
        ViewTextSupport.assertShown(root, "Thanks, we will review the BP this week", "Please send the latest BP", "添加快捷回复");
        ViewTextSupport.assertRows(page.findViewById(R.id.reply_rv), 2);
        // The view that takes the tap is the clickable ancestor of the text, and it must be the
        // row layout quick_ll rather than the text itself.
        View row = clickable(ViewTextSupport.shownText(root, "Thanks, we will review the BP this week"));
        assertEquals(R.id.quick_ll, row.getId());
        row.performClick();
        // Lets the main looper run so the dialog opened by the click is actually shown before it
        // is fetched.
        idle();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        ViewTextSupport.assertShown(menu.getWindow().getDecorView(), "发送", "编辑", "删除", "取消");
        menu.findViewById(R.id.reply_send).performClick();
        // Send finishes the activity; the result is only checked once isFinishing turns true,
        // within 2000 ms.
        assertTrue(until(page::isFinishing, 2000));
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals("Thanks, we will review the BP this week",
                shadowOf(page).getResultIntent().getStringExtra(QuickListActivity.EXTRA_TARGET));
    }

    /** The dialog closed on one reply and opened on another sends the other reply's text. */
    @Test
    public void sendAfterReopeningReturnsTheLaterReply() throws Exception {
        TestBackend.answer("GET", "/api/mobi-investor/user/sixinQuickReply", "{\"code\":0,\"msg\":\"\",\"data\":{\"data\":["
                + "{\"id\":\"q1\",\"content\":\"Thanks, we will review the BP this week\"},{\"id\":\"q2\",\"content\":\"Please send the latest BP\"}]}}");
        QuickListActivity page = start(QuickListActivity.class);
        View root = page.getWindow().getDecorView();
        // Waits for the second reply, so both rows exist before either is tapped.
        assertTrue(until(() -> shown(root, "Please send the latest BP") != null, 3000));
        inRow(shown(root, "Thanks, we will review the BP this week"), R.id.quick_ll).performClick();
        idle();
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.reply_cancel).performClick();
        // The dialog must be dismissed before the second row is tapped.
        assertTrue(until(() -> !menu.isShowing(), 2000));
        Thread.sleep(350); // the screen drops a tap within 300 ms of the last one (AppUtils.isFastDoubleClick)
        inRow(shown(root, "Please send the latest BP"), R.id.quick_ll).performClick();
        idle();
        // The same Dialog object is shown again, so the menu dialog is reused across rows, and it
        // must now send the second row's text.
        assertTrue(menu.isShowing());
        menu.findViewById(R.id.reply_send).performClick();
        assertTrue(until(page::isFinishing, 2000));
        assertEquals("Please send the latest BP", shadowOf(page).getResultIntent().getStringExtra(QuickListActivity.EXTRA_TARGET));
    }

    /** Deleting a reply through its dialog asks the backend and takes the reply off the list. */
    @Test
    public void deletedReplyLeavesTheList() throws Exception {
        TestBackend.answer("GET", "/api/mobi-investor/user/sixinQuickReply", "{\"code\":0,\"msg\":\"\",\"data\":{\"data\":["
                + "{\"id\":\"q1\",\"content\":\"See you at the demo day\"},{\"id\":\"q2\",\"content\":\"Please send the deck\"}]}}");
        // The delete call answers code 0 with null data, which the screen treats as success.
        TestBackend.answer("POST", "/api/mobi-investor/user/sixinQuickReply/del", "{\"code\":0,\"msg\":\"\",\"data\":null}");
        QuickListActivity page = start(QuickListActivity.class);
        View root = page.getWindow().getDecorView();
        assertTrue(until(() -> shown(root, "See you at the demo day") != null, 3000));
        inRow(shown(root, "See you at the demo day"), R.id.quick_ll).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.reply_delete).performClick();
        // The delete request must carry the first row's id, q1, not its text.
        assertTrue(request("POST /api/mobi-investor/user/sixinQuickReply/del").contains("id=q1"));
        // The row disappears without the list being fetched again, while the other reply stays.
        assertTrue(until(() -> shown(root, "See you at the demo day") == null, 3000));
        assertNotNull(shown(root, "Please send the deck"));
    }

    /** When the replies can't be had (the backend has none to give), the user is told so. */
    @Test
    public void failedListTellsTheUser() throws Exception {
        // No answer is registered for the list request, so the request fails.
        start(QuickListActivity.class);
        assertNotNull(request("GET /api/mobi-investor/user/sixinQuickReply"));
        // Only the presence of a toast is checked within 3000 ms, not its wording.
        assertTrue(until(() -> toastText() != null, 3000));
    }
}
