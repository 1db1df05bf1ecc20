package com.ixratia.investment.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.container.NoBarContainerActivity;
import com.ixratia.investment.module.project.startup.view.BasicInfoActivity;
import com.ixratia.investment.module.project.startup.view.CreateProjectInfoActivity;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * J14: submitting a project asks for its name first; with a name the app checks it with the backend and, when no such
 * project exists, goes on to create one.
 */
@RunWith(AppTestRunner.class)
public class J14SubmitProjectTest {

    @Before
    public void setUp() {
        TestBackend.reset();
        JobScreenSupport.login("1101", "{\"uid\":\"1101\",\"name\":\"Founder\",\"rolesValue\":2}");
    }

    @After
    public void tearDown() {
        JobScreenSupport.logout();
    }

    /** As ProjectStartUpListFragment ("submit a project") starts it. */
    private static BasicInfoActivity open() {
        return JobScreenSupport.start(BasicInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), BasicInfoActivity.class));
    }

    @Test
    public void aNamedNewProjectIsCheckedAndGoesOnToCreation() throws Exception {
        TestBackend.answer("GET", "/api/mobi-investor/company/checkState", "{\"code\":0,\"msg\":\"\",\"data\":{\"isExist\":false,"
                + "\"hasSame\":false}}");
        BasicInfoActivity basic = open();

        // the name comes from the name page the app opens for a result
        basic.findViewById(R.id.tv_company_name_container).performClick();
        Intent namePage = JobScreenSupport.next(basic);
        assertEquals(NoBarContainerActivity.class.getName(), namePage.getComponent().getClassName());
        Activity names = JobScreenSupport.start(NoBarContainerActivity.class, namePage);
        ((EditText) names.findViewById(R.id.editText)).setText("Lantern Robotics");
        names.findViewById(R.id.toolbar_next).performClick();
        assertTrue(names.isFinishing());
        shadowOf(basic).receiveResult(namePage, Activity.RESULT_OK, null);
        assertEquals("Lantern Robotics", ((TextView) basic.findViewById(R.id.tv_company_name)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350)); // the page ignores a second tap within 300 ms (app clock)
        basic.findViewById(R.id.toolbar_next).performClick();
        String request = TestBackend.awaitRequest("GET /api/mobi-investor/company/checkState", 3000);
        assertNotNull("name checked", request);
        assertTrue(request, request.contains("name=Lantern%20Robotics") || request.contains("name=Lantern+Robotics"));
        assertTrue(JobScreenSupport.until(() -> {
            Intent next = shadowOf(basic).peekNextStartedActivity();
            return next != null && CreateProjectInfoActivity.class.getName().equals(next.getComponent().getClassName());
        }, 3000));
    }

    @Test
    public void withoutANameNothingIsSent() throws Exception {
        BasicInfoActivity basic = open();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
        basic.findViewById(R.id.toolbar_next).performClick();
        JobScreenSupport.idle();
        assertNotNull("a message shown", ShadowToast.getLatestToast());
        assertTrue(ViewTextSupport.shows(ShadowToast.getLatestToast().getView(), "项目名称不能为空"));
        Thread.sleep(200);
        assertTrue(TestBackend.requests().toString(), TestBackend.requests().stream().noneMatch(r -> r.contains("checkState")));
        assertNull(JobScreenSupport.next(basic));
    }
}
