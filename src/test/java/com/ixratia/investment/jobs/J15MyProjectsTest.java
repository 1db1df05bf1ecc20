package com.ixratia.investment.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.module.project.startup.view.ProjectStartUpListFragment;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** J15: a founder's "my projects" page lists the projects the backend holds for them. */
@RunWith(AppTestRunner.class)
public class J15MyProjectsTest {

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    @Test
    public void myProjectsListShowsTheFoundersProjects() throws Exception {
        JobScreenSupport.login("615", "{\"uid\":\"615\",\"name\":\"Founder\",\"rolesValue\":2}");
        TestBackend.answer("GET", "/api/mobi-investor/company/chuang/list/v2", "{\"code\":0,\"msg\":\"\",\"data\":{\"com\":["
                + "{\"cid\":\"71\",\"ccid\":\"71\",\"name\":\"Lantern Robotics\",\"brief\":\"Warehouse arms\",\"status\":\"1\"},"
                + "{\"cid\":\"72\",\"ccid\":\"72\",\"name\":\"Quiet Tide Bio\",\"brief\":\"Enzymes\",\"status\":\"1\"}]}}");
        // as MainEntrepreneurFragment and MeTabFragment open it
        Intent intent = ContainerActivity.newInstance(RuntimeEnvironment.getApplication(), "我的项目",
                ProjectStartUpListFragment.class.getName());
        ContainerActivity activity = JobScreenSupport.start(ContainerActivity.class, intent);
        RecyclerView list = activity.findViewById(R.id.recyclerView);

        assertNotNull(TestBackend.awaitRequest("GET /api/mobi-investor/company/chuang/list/v2", 3000));
        assertTrue(JobScreenSupport.until(() -> ViewTextSupport.row(list, "Lantern Robotics") != null, 3000));
        ViewTextSupport.assertRows(list, 2);
        ViewTextSupport.assertShown(list, "Lantern Robotics", "Quiet Tide Bio");
    }
}
