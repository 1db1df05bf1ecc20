/*
 * Checks the investor workbench, project feed, followed-industries and work-note screens while
 * logged in as the INVESTOR test user. Each test stubs the endpoints a screen calls, starts the
 * screen, waits for the request to be recorded and then waits for the answered text to appear. Two
 * tests rebuild an activity from saved state to check that an open stage picker and a chosen stage
 * survive it.
 */
package com.ixratia.investment.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.R;
import com.ixratia.investment.module.me.investor.feed.FeedListActivity;
import com.ixratia.investment.module.me.investor.feed.FeedListFragment;
import com.ixratia.investment.module.me.investor.workbench.WorkBenchActivity;
import com.ixratia.investment.module.me.investor.workbench.WorkBenchAddActivity;
import com.ixratia.investment.module.me.investor.workbench.WorkNoteActivity;
import com.ixratia.investment.module.me.view.activity.investor.IMyFollowActivity;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.dialog.WorkBenchDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Workbench: WorkBenchActivity's first stage lists its projects, a row opens the company and its note the note page.
 * Project feed: FeedListActivity (as FeedInitFragment opens it) asks for the project's feed and lists its items; the
 * followed-industries page shows its title, tags and buttons.
 */
@RunWith(AppTestRunner.class)
public class FeedListTest {
    @Before
    public void setUp() {
        TestBackend.reset();
        MeJobsSupport.login(MeJobsSupport.INVESTOR);
    }

    @After
    public void tearDown() {
        MeJobsSupport.logout();
        // Workbench visits store the stage list in this singleton, and a kept list makes a first
        // visit skip the fetch, so clearing it keeps one test's stages out of the next.
        UserManager.getInstance().setWorkbenchInfoList(null);
    }

    /**
     * The add form's stage picker, brought back in a new process after the app was stopped in the background, still
     * only reports the stage: its confirm sends nothing and closes it.
     */
    @Test
    public void restoredStagePickerOfTheAddFormSendsNothing() throws Exception {
        // Stage index 0 goes into the add form's intent; the same intent is reused for the rebuilt
        // activity so both instances see the same extras.
        Intent intent = WorkBenchAddActivity.getIntent(RuntimeEnvironment.getApplication(), 0);
        ActivityController<WorkBenchAddActivity> first = Robolectric.buildActivity(WorkBenchAddActivity.class, intent).setup();
        // Tapping ll_work opens the WorkBenchDialog stage picker; idle lets its fragment
        // transaction complete before the state is saved.
        first.get().findViewById(R.id.ll_work).performClick();
        JobScreenSupport.idle();
        Bundle state = new Bundle();
        // Walks through the same pause, save, stop and destroy steps a background stop takes,
        // filling state with the saved fragments.
        first.pause().saveInstanceState(state).stop().destroy();
        // The Bundle is written to a Parcel and read back so its contents are really marshalled,
        // as a new process would receive them; the dialog's class loader lets its classes be read
        // back.
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(state);
        parcel.setDataPosition(0);
        Bundle restored = parcel.readBundle(WorkBenchDialog.class.getClassLoader());
        parcel.recycle();
        // setup(restored) passes the bundle as savedInstanceState, so the fragment manager re-adds
        // the picker without any tap.
        WorkBenchAddActivity page = Robolectric.buildActivity(WorkBenchAddActivity.class, intent).setup(restored).get();
        JobScreenSupport.idle();
        WorkBenchDialog picker = (WorkBenchDialog) page.getSupportFragmentManager().findFragmentByTag(WorkBenchDialog.class.getName());
        // the stage rows hold a tv_confirm of their own, so the button is taken from the dialog's own column
        ViewGroup column = (ViewGroup) picker.getView();
        // Checks direct children only, so a tv_confirm nested inside a stage row is never clicked.
        for (int k = 0; k < column.getChildCount(); k++) {
            if (column.getChildAt(k).getId() == R.id.tv_confirm) {
                column.getChildAt(k).performClick();
            }
        }
        JobScreenSupport.idle();
        // Confirming must remove the picker and send no workbench project POST.
        assertNull(page.getSupportFragmentManager().findFragmentByTag(WorkBenchDialog.class.getName()));
        assertNull(TestBackend.find("POST /api/mobi-investor/investor/workbench/project"));
    }

    @Test
    public void projectFeedIsRequestedAndShown() throws Exception {
        // Project id 77 in the path must match the id handed to newInstance; two feed items are
        // stubbed.
        TestBackend.answer("GET", "/api/mobi-investor/investor/workbench/project/77/feed", "{\"code\":0,\"msg\":\"\",\"data\":"
                + "{\"page\":0,\"pageSize\":20,\"totalCount\":2,\"totalPages\":1,\"data\":[{\"id\":5,\"content\":\"Series B closed\","
                + "\"ts\":1765000000000,\"type\":\"news\",\"mark\":false},{\"id\":6,\"content\":\"New plant opened\","
                + "\"ts\":1764000000000,\"type\":\"news\",\"mark\":false}]}}");
        // The title Acme, the fragment class name and project id 77 go into the intent; the title
        // is checked on screen below.
        FeedListActivity activity = JobScreenSupport.start(FeedListActivity.class, FeedListActivity.newInstance(
                RuntimeEnvironment.getApplication(), "Acme", FeedListFragment.class.getName(), 77));
        String sent = MeJobsSupport.awaitRequest("GET /api/mobi-investor/investor/workbench/project/77/feed");
        assertNotNull(sent);
        // The first page is requested with page 0, pageSize 20 and mark=false.
        assertTrue(sent, sent.contains("mark=false") && sent.contains("page=0") && sent.contains("pageSize=20"));
        View root = activity.getWindow().getDecorView();
        assertTrue(MeJobsSupport.idleUntil(() -> ViewTextSupport.shows(root, "Series B closed"), 3000));
        ViewTextSupport.assertShown(root, "Acme", "Series B closed", "New plant opened");
        // Exactly the two stubbed items become rows.
        ViewTextSupport.assertRows(activity.findViewById(R.id.recyclerView), 2);
    }

    @Test
    public void followedIndustriesPageShowsTitleTagsAndButtons() throws Exception {
        // Only Tag 2 comes from the backend, yet Tag 1 must still be shown below.
        TestBackend.answer("GET", "/api/mobi-investor/user/tags", "{\"code\":0,\"msg\":\"\",\"data\":{\"data\":[\"Tag 2\"]}}");
        IMyFollowActivity activity = JobScreenSupport.start(IMyFollowActivity.class);
        View root = activity.getWindow().getDecorView();
        MeJobsSupport.awaitRequest("GET /api/mobi-investor/user/tags");
        // The fetched tag arrives after the request, so the test waits for it before checking the
        // whole page.
        assertTrue(MeJobsSupport.idleUntil(() -> ViewTextSupport.shows(root, "Tag 2"), 3000));
        ViewTextSupport.assertShown(root, "取消", "我关注的行业", "确定", "Tag 1", "Tag 2");
    }

    @Test
    public void workbenchListsProjectsAndARowOpensTheCompany() throws Exception {
        // With no stages kept yet the first visit asks the app's service for them and sends the user back to re-enter.
        TestBackend.answer("GET", "/api/mobi-investor/investor/workbench", "{\"code\":0,\"msg\":\"\",\"data\":[{\"id\":0,\"name\":\"待处理\"}]}");
        // This first visit is finished at once; it serves only to trigger the stage fetch and the
        // toast.
        JobScreenSupport.start(WorkBenchActivity.class, WorkBenchActivity.getIntent(RuntimeEnvironment.getApplication(), 0)).finish();
        assertTrue(JobScreenSupport.toastShown("请返回上一页，尝试重新进入"));
        // The stage list reaches UserManager after the request returns, so the test waits for it
        // before the real visit.
        assertTrue(MeJobsSupport.idleUntil(() -> UserManager.getInstance().getWorkbenchInfoList() != null, 3000));
        // Stage 0's projects: one with a last note and one without.
        TestBackend.answer("GET", "/api/mobi-investor/investor/workbench/0", "{\"code\":0,\"msg\":\"\",\"data\":{\"totalCount\":2,"
                + "\"data\":[{\"id\":31,\"ccid\":901,\"projectName\":\"Acme Robotics\",\"lastNote\":\"Met the CEO\","
                + "\"updatedAt\":1765000000000},{\"id\":32,\"ccid\":902,\"projectName\":\"Beta Bio\",\"updatedAt\":1764000000000}]}}");
        WorkBenchActivity activity = JobScreenSupport.start(WorkBenchActivity.class,
                WorkBenchActivity.getIntent(RuntimeEnvironment.getApplication(), 0));
        MeJobsSupport.awaitRequest("GET /api/mobi-investor/investor/workbench/0");
        View root = activity.getWindow().getDecorView();
        assertTrue(MeJobsSupport.idleUntil(() -> ViewTextSupport.shows(root, "Acme Robotics"), 3000));
        ViewTextSupport.assertShown(root, "Acme Robotics", "Met the CEO", "Beta Bio");
        ViewTextSupport.assertRows(activity.findViewById(R.id.recyclerView), 2);
        View name = ViewTextSupport.shownText(root, "Acme Robotics");
        // inRow finds the given id inside the row holding this name, so both taps land on the Acme
        // Robotics row: ll_work_project opens the company profile and ll_note opens the note page.
        JobScreenSupport.inRow(name, R.id.ll_work_project).performClick();
        assertEquals(CompanyProfileV2Activity.class.getName(), JobScreenSupport.next(activity).getComponent().getClassName());
        JobScreenSupport.inRow(name, R.id.ll_note).performClick();
        assertEquals(WorkNoteActivity.class.getName(), JobScreenSupport.next(activity).getComponent().getClassName());
    }

    /** The workbench rebuilt (rotation, process restore) on its second stage still lists that stage's projects. */
    @Test
    public void workbenchRebuiltOnItsSecondStageListsThatStage() throws Exception {
        // Two stages so that index 1 exists; stage 0 is stubbed too, with a different project, so
        // only stage 1's list yields Beta Bio.
        TestBackend.answer("GET", "/api/mobi-investor/investor/workbench", "{\"code\":0,\"msg\":\"\",\"data\":[{\"id\":0,\"name\":\"待处理\"},"
                + "{\"id\":1,\"name\":\"待约见\"}]}");
        // This throwaway visit only loads the stage list, here for index 1.
        JobScreenSupport.start(WorkBenchActivity.class, WorkBenchActivity.getIntent(RuntimeEnvironment.getApplication(), 1)).finish();
        assertTrue(MeJobsSupport.idleUntil(() -> UserManager.getInstance().getWorkbenchInfoList() != null, 3000));
        TestBackend.answer("GET", "/api/mobi-investor/investor/workbench/0", "{\"code\":0,\"msg\":\"\",\"data\":{\"totalCount\":1,"
                + "\"data\":[{\"id\":31,\"ccid\":901,\"projectName\":\"Acme Robotics\"}]}}");
        TestBackend.answer("GET", "/api/mobi-investor/investor/workbench/1", "{\"code\":0,\"msg\":\"\",\"data\":{\"totalCount\":1,"
                + "\"data\":[{\"id\":32,\"ccid\":902,\"projectName\":\"Beta Bio\"}]}}");
        ActivityController<WorkBenchActivity> bench = Robolectric.buildActivity(WorkBenchActivity.class,
                WorkBenchActivity.getIntent(RuntimeEnvironment.getApplication(), 1)).setup();
        assertTrue(JobScreenSupport.until(() -> ViewTextSupport.shows(bench.get().getWindow().getDecorView(), "Beta Bio"), 3000));
        // recreate rebuilds the activity through saved state; bench.get() then returns the new
        // instance, so the second wait reads the rebuilt views.
        bench.recreate();
        assertTrue(JobScreenSupport.until(() -> ViewTextSupport.shows(bench.get().getWindow().getDecorView(), "Beta Bio"), 3000));
    }

    @Test
    public void workNotesListTheNotesAndEndWithNoMore() throws Exception {
        // more false marks this as the last page of notes.
        TestBackend.answer("GET", "/api/mobi-investor/investor/workbench/project/31/notes", "{\"code\":0,\"msg\":\"\",\"data\":"
                + "{\"more\":false,\"data\":[{\"id\":5,\"note\":\"Met the CEO\",\"createdAt\":1765000000000},"
                + "{\"id\":4,\"note\":\"Sent the term sheet\",\"createdAt\":1764000000000}]}}");
        WorkNoteActivity activity = JobScreenSupport.start(WorkNoteActivity.class,
                WorkNoteActivity.getIntent(RuntimeEnvironment.getApplication(), 31, false, "901", "Acme Robotics"));
        MeJobsSupport.awaitRequest("GET /api/mobi-investor/investor/workbench/project/31/notes");
        View root = activity.getWindow().getDecorView();
        assertTrue(MeJobsSupport.idleUntil(() -> ViewTextSupport.shows(root, "Met the CEO"), 3000));
        // the last page ends with 没有更多了, not a loading footer
        ViewTextSupport.assertShown(root, "Acme Robotics", "Met the CEO", "Sent the term sheet", "没有更多了");
    }
}
