package com.ixratia.investment.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.ixratia.investment.R;
import com.ixratia.investment.module.searcher.SearchActivity;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** J26: typing in the search box asks the backend for suggestions for that text and lists them. */
@RunWith(AppTestRunner.class)
public class J26SearchTest {

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    @Test
    public void typingListsTheBackendsSuggestions() throws Exception {
        TestBackend.answer("GET", "/api/mobi-investor/search/v2/suggest", "{\"code\":0,\"msg\":\"\",\"data\":"
                + "[{\"name\":\"robotics arm\",\"projectNum\":4}]}");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class,
                SearchActivity.newInstance(RuntimeEnvironment.getApplication())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) activity.findViewById(R.id.editText)).setText("robot");
        // the text goes through a 150 ms debounce and a main-thread filter before the request
        CLoginSupport.idleUntil(() -> TestBackend.requests().stream().anyMatch(r -> r.contains("/search/v2/suggest")));
        String request = TestBackend.awaitRequest("/api/mobi-investor/search/v2/suggest", 3000);
        assertNotNull(request);
        assertTrue(request, request.contains("keyword=robot"));
        ListView suggestions = activity.findViewById(R.id.listView);
        assertTrue("suggestion listed", CLoginSupport.idleUntil(() -> CLoginSupport.showsText(suggestions, "robotics arm")));
    }
}
