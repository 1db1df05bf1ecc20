/*
 * Checks the two generic fragment hosts by starting them with the intents their callers build and
 * reading what each puts on screen. Each test builds the start intent with the host's newInstance
 * factory and brings the activity up with Robolectric. It then inspects the hosted fragment, the
 * toolbar or the loaded list. setUp clears the canned backend and the stored user before every
 * test, so no answer or session carries over from one test to the next.
 */
package com.ixratia.investment.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.base.container.NoBarContainerActivity;
import com.ixratia.investment.module.chance.fragment.FindProjectFragment;
import com.ixratia.investment.module.login.view.LoginActivity;
import com.ixratia.investment.module.project.startup.view.ProjectStartUpListFragment;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;
import com.ixratia.investment.utils.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** ContainerActivity hosts the fragment its starters name, under their title. */
@RunWith(AppTestRunner.class)
public class FragmentHostTest {

    @Before
    public void setUp() {
        TestBackend.reset();
        // Clearing the user data leaves the app with no login, which is why the first test expects
        // the create button to lead to LoginActivity.
        UserManager.getInstance().setUloginData(null);
    }

    @Test
    public void myProjectsPageIsHostedAndItsCreateButtonAsksAGuestToLogIn() {
        // As MeTabFragment opens "my projects".
        Intent intent = ContainerActivity.newInstance(RuntimeEnvironment.getApplication(), "我的项目",
                ProjectStartUpListFragment.class.getName());
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        // Draining the main looper runs the posted fragment transaction and toolbar setup, so the
        // container and title are in place before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        Fragment hosted = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(hosted instanceof ProjectStartUpListFragment);
        assertEquals("我的项目", activity.toolbarTitle.getText().toString());
        assertEquals(View.VISIBLE, activity.toolbarRightButton.getVisibility());
        ViewTextSupport.assertShown(activity.getWindow().getDecorView(), "我的项目", "创建");

        // getNextStartedActivity reads the intent Robolectric recorded for the tap without
        // launching that screen. It is the login screen only because setUp left no user data.
        activity.toolbarRightButton.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void findProjectsIsHostedWithoutATitleBarAndListsTheProjects() throws InterruptedException {
        // The list answer is registered before the activity is built because the request goes out
        // while the screen sets up.
        TestBackend.answer("POST", "/api/app/project/list", "{\"code\":0,\"msg\":\"\",\"data\":{\"pageNo\":1,\"list\":["
                + "{\"cid\":\"41\",\"name\":\"青松储能\",\"shortDescription\":\"工商业储能\"},"
                + "{\"cid\":\"42\",\"name\":\"远帆航运\",\"shortDescription\":\"航运数字化\"}]}}");
        // As FindProjectFragment.startActivity (JumpViewUtil's "找项目" route) opens it.
        Intent intent = NoBarContainerActivity.newInstance(RuntimeEnvironment.getApplication(), FindProjectFragment.class.getName());
        NoBarContainerActivity activity = Robolectric.buildActivity(NoBarContainerActivity.class, intent).setup().get();
        View screen = activity.getWindow().getDecorView();
        // The result of until is not asserted here; if the rows never arrive, the assertShown
        // below fails instead.
        JobScreenSupport.until(() -> ViewTextSupport.shownText(screen, "远帆航运") != null, 3000);
        ViewTextSupport.assertShown(screen, "在融项目", "创业项目", "青松储能", "工商业储能", "远帆航运");
        View list = ViewTextSupport.shownText(screen, "青松储能");
        // Climbs from the text view to the row that is a direct child of the RecyclerView, however
        // deeply the row layout nests the text, so that list's parent is the RecyclerView itself.
        while (!(list.getParent() instanceof RecyclerView)) {
            list = (View) list.getParent();
        }
        // Two rows, one for each entry in the canned list.
        ViewTextSupport.assertRows((View) list.getParent(), 2);
    }

    @Test
    public void withoutAFragmentNameTheHostCloses() {
        // With a null fragment name there is nothing to host, and the test expects the activity to
        // be finishing right after setup.
        Intent intent = ContainerActivity.newInstance(RuntimeEnvironment.getApplication(), "x", null);
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
    }
}
