/*
 * Drives a founder's project list and its financing flow in Robolectric, with the backend's
 * answers queued in TestBackend. Every test goes through open, which logs in, queues a two-project
 * list, starts ContainerActivity hosting ProjectStartUpListFragment and waits for the first row.
 * The first project's status and completion flags are parameters, so one helper serves both the
 * complete case and the incomplete case. The financing test follows the 我要融资 intent into
 * NoBarContainerActivity, fills the form and checks the saved request's fields. The incomplete
 * test checks the prompt dialog and the screen its 去完善 starts.
 */
package com.ixratia.investment.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.base.container.NoBarContainerActivity;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.module.project.startup.view.ProjectStartUpListFragment;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;
import com.ixratia.investment.utils.PreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * A founder's "my projects" page lists the projects the backend holds for them; 我要融资 opens a project's financing
 * page, or, while the project's information is incomplete, asks for it first.
 */
@RunWith(AppTestRunner.class)
public class MyProjectsTest {

    @Before
    public void setUp() {
        // Clears queued answers and recorded requests, so no answer or request from an earlier
        // test reaches this one's checks.
        TestBackend.reset();
    }

    /**
     * complete is written into both completeIndustry and completeBP of the first project, while
     * completeIntroFullName stays 1; the second project has status "1" and no flags at all. The
     * method returns only after the list request was recorded and the Lantern Robotics row exists,
     * so callers can look rows up at once.
     */
    private ContainerActivity open(String firstStatus, int complete) throws Exception {
        // Logs in uid 615 with rolesValue 2 before the screen starts, so the list is loaded for
        // that session.
        JobScreenSupport.login("615", "{\"uid\":\"615\",\"name\":\"Founder\",\"rolesValue\":2}");
        TestBackend.answer("GET", "/api/mobi-investor/company/chuang/list/v2", "{\"code\":0,\"msg\":\"\",\"data\":{\"com\":["
                + "{\"cid\":\"71\",\"ccid\":\"71\",\"name\":\"Lantern Robotics\",\"brief\":\"Warehouse arms\",\"status\":\"" + firstStatus
                + "\",\"completeIndustry\":" + complete + ",\"completeIntroFullName\":1,\"completeBP\":" + complete + "},"
                + "{\"cid\":\"72\",\"ccid\":\"72\",\"name\":\"Quiet Tide Bio\",\"brief\":\"Enzymes\",\"status\":\"1\"}]}}");
        // as MainEntrepreneurFragment and MeTabFragment open it
        Intent intent = ContainerActivity.newInstance(RuntimeEnvironment.getApplication(), "我的项目",
                ProjectStartUpListFragment.class.getName());
        // The answer is queued before the activity starts, so the fragment's first request finds
        // it.
        ContainerActivity activity = JobScreenSupport.start(ContainerActivity.class, intent);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The request is awaited first and the row second, each for at most 3000 ms, because the
        // list fills asynchronously after the answer arrives.
        assertNotNull(TestBackend.awaitRequest("GET /api/mobi-investor/company/chuang/list/v2", 3000));
        assertTrue(JobScreenSupport.until(() -> ViewTextSupport.row(list, "Lantern Robotics") != null, 3000));
        return activity;
    }

    @Test
    public void myProjectsListShowsTheFoundersProjects() throws Exception {
        // Status "1" with every flag 1; both rows must show, including the second project, which
        // carries no completion flags.
        RecyclerView list = open("1", 1).findViewById(R.id.recyclerView);
        ViewTextSupport.assertRows(list, 2);
        ViewTextSupport.assertShown(list, "Lantern Robotics", "Quiet Tide Bio");
    }

    @Test
    public void aCompleteProjectShowsItsInformationAsComplete() throws Exception {
        // the list gives the three completion flags, not a score; the row counts 100 from them
        RecyclerView list = open("INIT", 1).findViewById(R.id.recyclerView);
        // Scopes the next check to this project's row view, so the texts cannot come from the
        // other row.
        View row = ViewTextSupport.row(list, "Lantern Robotics");
        // All three flags are 1 here, and the row must show 100 together with the completed label.
        ViewTextSupport.assertShown(row, "100", "项目信息已完善");
    }

    @Test
    public void financingPageUploadsThePickedBpAndSavesIt() throws Exception {
        // the phases the launch's dictionary sync keeps (AppIntentService.PHASE_OLD); the page offers them from the third on
        PreferenceHelper.get("json").put("phase_old", "[{\"value\":\"1\",\"desc\":\"天使轮\"},{\"value\":\"2\",\"desc\":\"A轮\"},"
                + "{\"value\":\"3\",\"desc\":\"B轮\"},{\"value\":\"4\",\"desc\":\"C轮\"}]").commitSync();
        // Queues the upload answers JobScreenSupport provides, then the storage POST that returns
        // the BP url, then the accepting answer for the save of company 71.
        JobScreenSupport.answerImageUpload();
        TestBackend.answer("POST", "/krplus-priv", "{\"code\":200,\"message\":\"ok\",\"url\":\"/bp/plan.pdf\"}");
        TestBackend.answer("POST", "/api/mobi-investor/company/71/finance/v2", "{\"code\":0,\"msg\":\"\",\"data\":null}");
        // READ_EXTERNAL_STORAGE is granted before the page opens, so the file pick below runs with
        // that permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // A small device file named plan.pdf whose content starts with a PDF header line.
        File pdf = JobScreenSupport.deviceFile("plan.pdf", "%PDF-1.4 plan");
        // Status INIT with the flags set to 1: the case where 我要融资 opens the financing page
        // directly.
        ContainerActivity projects = open("INIT", 1);
        JobScreenSupport.clickable(ViewTextSupport.shownText(projects.findViewById(R.id.recyclerView), "我要融资")).performClick();
        // next hands back the intent the click started, and the page is built from that intent as
        // the system would build it.
        Activity page = JobScreenSupport.start(NoBarContainerActivity.class, JobScreenSupport.next(projects));
        View screen = page.getWindow().getDecorView();
        ViewTextSupport.assertShown(screen, "融资需求", "商业计划书", "上传BP", "保存");

        JobScreenSupport.clickable(ViewTextSupport.shownText(screen, "上传BP")).performClick();
        JobScreenSupport.pickFile(page, pdf);
        // The storage POST must already be recorded once the file is picked, before any field is
        // filled.
        assertNotNull("BP uploaded", JobScreenSupport.request("POST /krplus-priv"));
        ((EditText) page.findViewById(R.id.edit_amount)).setText("500");
        ((EditText) page.findViewById(R.id.edit_income)).setText("1200");
        // B轮 is the third entry in phase_old and its value is "3", which is why the save below
        // must carry phase=3.
        JobScreenSupport.clickable(ViewTextSupport.shownText(screen, "融资轮次")).performClick();
        JobScreenSupport.pickInDialog("B轮");
        JobScreenSupport.clickable(ViewTextSupport.shownText(screen, "融资币种")).performClick();
        JobScreenSupport.pickInDialog("美元");
        // Opens the currency dialog through its row view; idle lets the dialog come up, so
        // ShadowDialog.getLatestDialog returns it before tv_usd is clicked.
        page.findViewById(R.id.rl_currency).performClick();
        JobScreenSupport.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_usd).performClick();
        // Every chosen value must show on the screen before saving, so a failed pick is caught
        // here and not only in the request.
        ViewTextSupport.assertShown(screen, "plan.pdf", "B轮", "500", "美元", "1200");
        JobScreenSupport.clickable(ViewTextSupport.shownText(screen, "保存")).performClick();

        String save = JobScreenSupport.request("POST /api/mobi-investor/company/71/finance/v2");
        assertNotNull("financing saved", save);
        // The expected bpUrl joins the host to the returned "/bp/plan.pdf", which gives the double
        // slash. amount and annualEarnings are the typed texts, phase is B轮's value 3 and currency
        // is USD.
        assertTrue(save, save.contains("bpUrl=http://cdn-priv.example//bp/plan.pdf") && save.contains("amount=500")
                && save.contains("annualEarnings=1200") && save.contains("phase=3") && save.contains("currency=USD"));
    }

    @Test
    public void anIncompleteProjectAsksForTheMissingInformationFirst() throws Exception {
        // Flags 0 leave completeIndustry and completeBP unset, and the prompt checked below names
        // those two items.
        ContainerActivity projects = open("INIT", 0);
        JobScreenSupport.clickable(ViewTextSupport.shownText(projects.findViewById(R.id.recyclerView), "我要融资")).performClick();
        // Lets the dialog show, so getLatestDialog finds it.
        JobScreenSupport.idle();
        View card = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ViewTextSupport.assertShown(card, "请完善行业信息、BP", "取消", "去完善");
        // no subtitle is given, so none shows
        assertEquals(View.GONE, card.findViewById(R.id.tv_sub_message).getVisibility());
        JobScreenSupport.clickable(ViewTextSupport.shownText(card, "去完善")).performClick();
        // Only the class of the started intent is checked; CompanyProfileV2Activity itself is
        // never built.
        assertEquals(CompanyProfileV2Activity.class.getName(), JobScreenSupport.next(projects).getComponent().getClassName());
    }
}
