/*
 * Opens the tag page through NewTagInfoActivity's intent, hosted in ContainerActivity, and checks
 * two things. The page posts a list query that carries the tag id, and it lists both projects from
 * the canned answer, each with its description.
 */
package com.ixratia.investment.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ixratia.investment.R;

import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.module.project.tags.view.NewTagInfoActivity;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A tag chip opens the tag page, which asks the cloud list for projects carrying that tag and lists them. */
@RunWith(AppTestRunner.class)
public class TagsTest {

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    @Test
    public void tagPageListsProjectsWithTheTag() throws Exception {
        // The answer's tableData holds two projects, matching total 2 and the two rows expected on
        // the screen.
        TestBackend.answer("POST", "/api/metadata/data/getLayoutAndDataList", "{\"code\":0,\"message\":\"\",\"result\":"
                + "{\"currentPage\":1,\"pageSize\":20,\"total\":2,\"data\":{\"tableData\":[{\"id\":\"52\","
                + "\"name\":\"Lumen Robotics\",\"short_description\":\"warehouse robots\"},"
                + "{\"id\":\"53\",\"name\":\"Arc Motion\",\"short_description\":\"robot joints\"}]}}}");
        // "Robotics" is the tag's label and "t-901" its id, which the posted query must contain.
        Intent intent = NewTagInfoActivity.getIntent(RuntimeEnvironment.getApplication(), "Robotics", "t-901");
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        // Runs the work that setup posted to the main looper, so the list request is sent before
        // the test waits for it.
        shadowOf(Looper.getMainLooper()).idle();

        String request = TestBackend.awaitRequest("POST /api/metadata/data/getLayoutAndDataList", 3000);
        assertNotNull(request);
        assertTrue(request, request.contains("t-901"));
        View page = activity.findViewById(android.R.id.content);
        // Waits for the second project, the later of the two rows, before checking that all four
        // texts and two rows are shown.
        assertTrue("projects listed", JobScreenSupport.until(() -> ViewTextSupport.shownText(page, "Arc Motion") != null, 3000));
        ViewTextSupport.assertShown(page, "Lumen Robotics", "warehouse robots", "Arc Motion", "robot joints");
        ViewTextSupport.assertRows(activity.findViewById(R.id.recyclerView), 2);
    }
}
