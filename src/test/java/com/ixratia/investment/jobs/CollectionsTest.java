/*
 * Exercises the collection tag editor against the fake backend, logged in as an investor. The
 * editor requests page 1 of the tag list on start; the tests wait until the adapter holds the
 * answered tags and rows are laid out, then read those rows directly. Adding and renaming both go
 * through a PopupWindow holding an input field and a send button, whose request text is then
 * checked. When a rename gets no answer, the test expects a failure toast.
 */
package com.ixratia.investment.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.module.profile.investor.view.EditCollectActivity;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Collections: the tag editor lists the user's collection tags from the backend and creates a new tag. */
@RunWith(AppTestRunner.class)
public class CollectionsTest {
    @Before
    public void setUp() {
        TestBackend.reset();
        MeJobsSupport.login(MeJobsSupport.INVESTOR);
    }

    @After
    public void tearDown() {
        MeJobsSupport.logout();
    }

    @Test
    public void tagEditorListsTagsAndAddsOne() throws Exception {
        // Two tags on a single page (totalPages 1); each tag's itemCount is shown beside its name.
        TestBackend.answer("GET", "/api/mobi-investor/favoritePackage/list", "{\"code\":0,\"msg\":\"\",\"data\":{\"totalPages\":1,"
                + "\"data\":[{\"id\":7,\"itemCount\":5,\"packageName\":\"AI chips\"},{\"id\":8,\"itemCount\":2,\"packageName\":\"Biotech\"}]}}");
        // The add answer carries the new tag's id as the string "9".
        TestBackend.answer("POST", "/api/mobi-investor/favoritePackage/add", "{\"code\":0,\"msg\":\"\",\"data\":\"9\"}");
        // as CollectProjectTitleView starts it from the Me tab
        EditCollectActivity editor = Robolectric.buildActivity(EditCollectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditCollectActivity.class)).setup().get();
        RecyclerView list = editor.findViewById(R.id.rv_tags);
        // The list request carries page=1 in its query.
        assertNotNull(MeJobsSupport.awaitRequest("GET /api/mobi-investor/favoritePackage/list?page=1"));
        // Waits for both the adapter count and laid-out children, because the rows are read
        // through getChildAt.
        MeJobsSupport.idleUntil(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0, 3000);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("AI chips", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // An itemCount of 5 shows in parentheses as "(5)".
        assertEquals("(5)", ((TextView) list.getChildAt(0).findViewById(R.id.tv_count)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the refresh header closes
        ViewTextSupport.assertShown(editor.getWindow().getDecorView(), "收藏标签", "完成", "新建标签", "AI chips", "(5)", "Biotech", "(2)");
        ViewTextSupport.assertRows(list, 2);

        // The add row opens a popup input rather than a new screen.
        editor.findViewById(R.id.item_add_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest popup known to the application shadow is the one just opened.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) pop.getContentView().findViewById(R.id.et_input)).setText("Robotics");
        pop.getContentView().findViewById(R.id.tv_send).performClick();
        String sent = MeJobsSupport.awaitRequest("POST /api/mobi-investor/favoritePackage/add");
        // String.valueOf keeps the failure message readable when sent is null; the body need only
        // contain the typed name.
        assertTrue(String.valueOf(sent), sent != null && sent.contains("Robotics"));
    }

    @Test
    public void failedRenameSaysSo() throws Exception {
        // A single tag, id 7.
        TestBackend.answer("GET", "/api/mobi-investor/favoritePackage/list", "{\"code\":0,\"msg\":\"\",\"data\":{\"totalPages\":1,"
                + "\"data\":[{\"id\":7,\"itemCount\":5,\"packageName\":\"AI chips\"}]}}");
        // no answer for favoritePackage/modify: the backend fails the rename
        EditCollectActivity editor = Robolectric.buildActivity(EditCollectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditCollectActivity.class)).setup().get();
        RecyclerView list = editor.findViewById(R.id.rv_tags);
        MeJobsSupport.idleUntil(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() > 0, 3000);
        // Gives the refresh header a second to close, as in the listing test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The row's edit icon opens the same popup input used for new tags.
        list.getChildAt(0).findViewById(R.id.iv_edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) pop.getContentView().findViewById(R.id.et_input)).setText("Chips");
        pop.getContentView().findViewById(R.id.tv_send).performClick();
        // The rename request is still sent and recorded even though it gets no answer.
        assertNotNull(MeJobsSupport.awaitRequest("POST /api/mobi-investor/favoritePackage/modify"));
        // Waits for any toast before checking which one it is.
        MeJobsSupport.idleUntil(() -> JobScreenSupport.toastText() != null, 3000);
        // Either of two failure messages is accepted, since an unanswered request may be reported
        // as a failed request or as a lost connection.
        assertTrue(String.valueOf(JobScreenSupport.toastText()),
                JobScreenSupport.toastShown("网络请求失败") || JobScreenSupport.toastShown("似乎与互联网断开链接"));
    }
}
