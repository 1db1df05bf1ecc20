package com.ixratia.investment.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.ixratia.investment.R;
import com.ixratia.investment.module.project.view.ProjectSearchActivity;
import com.ixratia.investment.module.searcher.SearchActivity;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A search handed over with its text (as the main search bar does) shows the "综合" and "项目" result pages. */
@RunWith(AppTestRunner.class)
public class SearchTest {

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    @Test
    public void searchTextShowsTheResultPages() throws Exception {
        TestBackend.answer("POST", "/api/metadata/data/getLayoutAndDataList", "{\"code\":0,\"message\":\"\",\"result\":"
                + "{\"total\":12,\"data\":{\"tableData\":[{\"id\":\"101\",\"name\":\"Robot Arm Co\",\"project_num\":\"3\"},"
                + "{\"id\":\"102\",\"name\":\"Robo Vision\",\"project_num\":\"5\"}]}}}");
        // "综合" zips four answers; each section shows when its own answer has code 0
        TestBackend.answer("POST", "/api/mobi-investor/jt/search/all", "{\"code\":0,\"data\":{}}");
        TestBackend.answer("GET", "/api/mobi-investor/search/v2/all", "{\"code\":0,\"data\":{}}");
        SearchActivity activity = JobScreenSupport.start(SearchActivity.class,
                SearchActivity.newInstance(RuntimeEnvironment.getApplication(), "", "robot"));
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // The pages are looked up each time: the result fragment may build its pages again while it loads.
        assertTrue("综合 rows", JobScreenSupport.until(() -> ViewTextSupport.shownText(pager.getChildAt(0), "Robo Vision") != null, 5000));
        View all = pager.getChildAt(0);
        ViewTextSupport.assertShown(all, "项目", "Robot Arm Co", "Robo Vision");
        ViewTextSupport.assertRows(all.findViewById(R.id.search_content), 2);

        pager.setCurrentItem(1, false);
        assertTrue("项目 rows", JobScreenSupport.until(() -> ViewTextSupport.rowsShown(
                pager.getChildAt(1).findViewById(R.id.recyclerView)) >= 2, 3000));
        ViewTextSupport.assertShown(pager.getChildAt(1), "Robot Arm Co", "Robo Vision");
    }

    /** A section whose answer has a nonzero code is left out; the "综合" page still shows the others. */
    @Test
    public void allResultsShowTheSectionsThatLoaded() throws Exception {
        TestBackend.answer("POST", "/api/metadata/data/getLayoutAndDataList", "{\"code\":0,\"message\":\"\",\"result\":"
                + "{\"total\":2,\"data\":{\"tableData\":[{\"id\":\"101\",\"name\":\"Robot Arm Co\",\"project_num\":\"3\"}]}}}");
        TestBackend.answer("POST", "/api/mobi-investor/jt/search/all", "{\"code\":0,\"data\":{}}");
        TestBackend.answer("GET", "/api/mobi-investor/search/v2/all", "{\"code\":500,\"msg\":\"busy\"}");
        SearchActivity activity = JobScreenSupport.start(SearchActivity.class,
                SearchActivity.newInstance(RuntimeEnvironment.getApplication(), "", "robot"));
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertTrue("综合 rows", JobScreenSupport.until(() -> ViewTextSupport.shownText(pager.getChildAt(0), "Robot Arm Co") != null, 5000));
    }

    /** The user leaves while the "综合" requests are out; their answers come after the page is gone and show nothing. */
    @Test
    public void allResultsAnsweredAfterTheScreenClosedShowNothing() throws Exception {
        TestBackend.answer("POST", "/api/metadata/data/getLayoutAndDataList", "{\"code\":0,\"message\":\"\",\"result\":"
                + "{\"total\":2,\"data\":{\"tableData\":[{\"id\":\"101\",\"name\":\"Robot Arm Co\",\"project_num\":\"3\"}]}}}");
        TestBackend.answer("POST", "/api/mobi-investor/jt/search/all", "{\"code\":0,\"data\":{}}");
        TestBackend.answer("GET", "/api/mobi-investor/search/v2/all", "{\"code\":0,\"data\":{}}");
        ActivityController<SearchActivity> screen = Robolectric.buildActivity(SearchActivity.class,
                SearchActivity.newInstance(RuntimeEnvironment.getApplication(), "", "robot")).setup();
        // The field's first text passes a 150 ms debounce before the pending search starts and shows the results.
        assertTrue(JobScreenSupport.until(() -> screen.get().findViewById(R.id.view_pager).isShown(), 3000));
        assertNotNull(TestBackend.awaitRequest("/search/v2/all?keyword=robot", 3000));
        Thread.sleep(500);
        // The back key closes the screen before the main thread takes the answers.
        screen.get().finish();
        screen.pause().stop().destroy();
        JobScreenSupport.until(() -> false, 600);
        assertFalse(JobScreenSupport.toastShown("网络请求失败"));
    }

    /** A new word searched while the last word's "综合" answers still wait shows only the new word's results. */
    @Test
    public void aNewWordSearchedWhileTheLastIsAnsweredShowsOnlyItsOwnResults() throws Exception {
        TestBackend.answer("POST", "/api/metadata/data/getLayoutAndDataList", "{\"code\":0,\"message\":\"\",\"result\":"
                + "{\"total\":0,\"data\":{\"tableData\":[]}}}");
        TestBackend.answer("POST", "/api/mobi-investor/jt/search/all", "{\"code\":0,\"data\":{}}");
        TestBackend.answer("GET", "/api/mobi-investor/search/v2/all.1", "{\"code\":0,\"data\":{\"investor\":{\"totalCount\":1,"
                + "\"data\":[{\"id\":7,\"name\":\"Li Robot\",\"attachUid\":70}]}}}");
        TestBackend.answer("GET", "/api/mobi-investor/search/v2/all.2", "{\"code\":0,\"data\":{}}");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class,
                SearchActivity.newInstance(RuntimeEnvironment.getApplication(), "", "robot")).setup().get();
        // The field's first text passes a 150 ms debounce before the pending search starts and shows the results.
        assertTrue(JobScreenSupport.until(() -> activity.findViewById(R.id.view_pager).isShown(), 3000));
        assertNotNull(TestBackend.awaitRequest("/search/v2/all?keyword=robot", 3000));
        Thread.sleep(500);
        // "zzz" is searched before the main thread takes the answers for "robot".
        EditText field = activity.findViewById(R.id.editText);
        field.setText("zzz");
        activity.onEditorAction(field, EditorInfo.IME_ACTION_SEARCH, null);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertTrue("no results", JobScreenSupport.until(() -> ViewTextSupport.shownText(pager.getChildAt(0), "暂无搜索结果") != null, 5000));
        assertNull(ViewTextSupport.shownText(pager.getChildAt(0), "Li Robot"));
    }

    @Test
    public void suggestionsComeBackAfterAFailedSuggestionRequest() throws Exception {
        // The first suggestion request gets no answer (an HTTP error); the next one is answered.
        TestBackend.answer("POST", "/api/metadata/data/getLayoutAndDataList.2", "{\"code\":0,\"message\":\"\",\"result\":"
                + "{\"total\":1,\"data\":{\"tableData\":[{\"id\":\"101\",\"name\":\"Robot Arm Co\"}]}}}");
        ProjectSearchActivity activity = JobScreenSupport.start(ProjectSearchActivity.class,
                ProjectSearchActivity.newInstance(RuntimeEnvironment.getApplication()));
        EditText field = activity.findViewById(R.id.editText);
        field.setText("ro");
        assertTrue(TestBackend.requests().toString(), JobScreenSupport.until(
                () -> TestBackend.find("getLayoutAndDataList") != null, 3000));
        JobScreenSupport.until(() -> false, 500);

        field.setText("rob");
        View list = activity.findViewById(R.id.listView);
        assertTrue("no suggestion after the failed one; requests: " + TestBackend.requests(), JobScreenSupport.until(
                () -> list.isShown() && ViewTextSupport.shownText(list, "Robot Arm Co") != null, 3000));
    }

    /** A suggestion request that fails (the stand-in has no answer) does not end the suggestions for later typing. */
    @Test
    public void suggestionsGoOnAfterAFailedRequest() throws Exception {
        SearchActivity activity = JobScreenSupport.start(SearchActivity.class,
                SearchActivity.newInstance(RuntimeEnvironment.getApplication(), ""));
        EditText field = activity.findViewById(R.id.editText);
        field.setText("ro");
        assertNotNull(JobScreenSupport.request("/search/v2/suggest?keyword=ro"));

        TestBackend.answer("GET", "/api/mobi-investor/search/v2/suggest", "{\"code\":0,\"data\":[{\"name\":\"Robo Vision\"}]}");
        field.setText("rob");
        View list = activity.findViewById(R.id.listView);
        assertTrue("suggestions after a failed request", JobScreenSupport.until(() -> ViewTextSupport.shownText(list, "Robo Vision") != null, 5000));
    }
}
