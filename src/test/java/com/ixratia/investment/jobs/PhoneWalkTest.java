/*
 * Walks a fresh install by simulated taps on a 360 x 740 dp screen. freshInstall clears the
 * session and preferences, then loads every JSON file under examples/backend into TestBackend. The
 * walk builds each screen from the intent the previous tap started, checks with TouchCheck.faults
 * that every control on it can be touched, and taps on. Every screen built along the way is kept
 * in screens, so tearDown can destroy them in reverse order.
 */
package com.ixratia.investment.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.ixratia.investment.R;
import com.ixratia.investment.module.login.view.LoginActivity;
import com.ixratia.investment.module.login.view.LogoActivity;
import com.ixratia.investment.module.main.view.MainActivity;
import com.ixratia.investment.module.me.investor.settings.ChangeClientActivity;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.tools.AppTestRunner;
import com.ixratia.investment.tools.TestBackend;
import com.ixratia.investment.tools.TouchCheck;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.dialog.PrivacyFirstDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/**
 * A new user's way in by touch on a phone of 360 x 740 dp, from the first screen: consent, client choice, the main
 * screen's tabs as a guest, the login, then every tab logged in. On each screen every control the code listens to must
 * have a size, lie on the window (or in what scrolls) and take a finger's touch at its middle.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneWalkTest {

    @Before
    public void freshInstall() throws IOException {
        TestBackend.reset();
        // Clears the session, every preference and the changed-client flag, so the walk starts
        // from the consent dialog and the client choice.
        SessionSupport.logOut();
        PreferenceHelper.get().clear();
        UserManager.getInstance().setChangedClient(0);
        // The path is relative, so it resolves against the test's working directory.
        Path examples = Paths.get("examples/backend");
        try (Stream<Path> files = Files.walk(examples)) {
            // The Files.walk stream is adapted to an Iterable for the loop, and try-with-resources
            // closes the walk afterwards.
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                // Turns the file's location into a path without .json:
                // examples/backend/POST/api/x.json becomes "/POST/api/x", and
                // examples/backend/api/y.json becomes "/api/y".
                String path = "/" + examples.relativize(file).toString().replace(File.separatorChar, '/').replaceAll("\\.json$", "");
                // A first segment of POST, PUT or DELETE is taken as the method; for
                // "/POST/api/x", indexOf('/', 1) is 5 and substring(1, 5) is "POST". Any other
                // file is answered as a GET.
                String method = path.matches("/(POST|PUT|DELETE)/.*") ? path.substring(1, path.indexOf('/', 1)) : "GET";
                // For a non-GET file, cutting method.length() + 1 characters drops "/POST" and
                // leaves "/api/x"; a GET file keeps its whole path.
                TestBackend.answer(method, method.equals("GET") ? path : path.substring(method.length() + 1),
                        new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
            }
        }
    }

    /** The screens built on the way, destroyed at the end so no later test finds them on the app's stack. */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    @After
    public void tearDown() {
        // Runs from the last screen built to the first, so later screens go down before the ones
        // that started them.
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).pause().stop().destroy();
        }
        SessionSupport.logOut();
    }

    @Test
    public void everyControlOnTheWayInTakesAFinger() throws InterruptedException {
        LogoActivity logo = build(LogoActivity.class, new Intent(RuntimeEnvironment.getApplication(), LogoActivity.class));
        // Waits until the consent dialog fragment has been added, before it is looked up by tag.
        settle();
        DialogFragment consent = (DialogFragment) logo.getSupportFragmentManager()
                .findFragmentByTag(PrivacyFirstDialogFragment.class.getName());
        reachable(consent.getDialog().getWindow().getDecorView());
        // Agreeing to the consent leads to the client choice, which next waits for.
        TouchCheck.tap(consent.getDialog().findViewById(R.id.tv_agree));

        Activity client = next(ChangeClientActivity.class);
        reachable(client.getWindow().getDecorView());
        TouchCheck.tap(client.findViewById(R.id.ll_client_investor));

        MainActivity main = (MainActivity) next(MainActivity.class);
        reachable(main.getWindow().getDecorView());
        // As a guest, the fifth tab (index 4) leads to LoginActivity.
        TouchCheck.tap(((ViewGroup) main.mBottomNavigation).getChildAt(4));

        Activity login = next(LoginActivity.class);
        reachable(login.getWindow().getDecorView());
        ((EditText) login.findViewById(R.id.login_phone_edit)).setText("13800000000");
        ((EditText) login.findViewById(R.id.login_verification_code)).setText("123456");
        // The agreement checkbox is tapped, then settle runs before the login button, so the
        // second tap is not dropped as a fast repeat.
        TouchCheck.tap(login.findViewById(R.id.check_box_text));
        settle();
        TouchCheck.tap(login.findViewById(R.id.login_go_btn));

        main = (MainActivity) next(MainActivity.class);
        // Taps tabs 0 to 4 in turn, each settled and checked for reachability while logged in.
        for (int tab = 0; tab < 5; tab++) {
            TouchCheck.tap(((ViewGroup) main.mBottomNavigation).getChildAt(tab));
            settle();
            reachable(main.getWindow().getDecorView());
        }

        // a row of the home list: the project's page
        TestBackend.answer("POST", "/api/app/v1/project/detail", "{\"code\":0,\"msg\":\"\",\"data\":{\"id\":\"9001\","
                + "\"name\":\"Orbit Robotics\",\"brief\":\"Warehouse picking robots\",\"phase\":\"A轮\","
                + "\"collectUserCount\":\"12\",\"projectMemberCount\":\"3\"}}");
        // Both answers are queued before the home tab is tapped, so the row and the project's page
        // can load.
        TestBackend.answer("GET", "/api/mobi-investor/v3/company/simplifyV3/9001", "{\"code\":0,\"msg\":\"\",\"data\":{"
                + "\"comUserRelation\":0,\"basic\":{\"name\":\"Orbit Robotics\"}}}");
        TouchCheck.tap(((ViewGroup) main.mBottomNavigation).getChildAt(0));
        settle();
        TouchCheck.tap(JobScreenSupport.clickable(JobScreenSupport.shown(main.getWindow().getDecorView(), "Orbit Robotics")));
        reachable(next(CompanyProfileV2Activity.class).getWindow().getDecorView());
    }

    private static void reachable(View window) {
        // An empty fault list passes; on failure the assertion prints every fault TouchCheck
        // found.
        assertEquals(List.of(), TouchCheck.faults(window));
    }

    /** Lets the screen take its answers; the app drops a tap within 300 ms of the last (AppUtils.isFastDoubleClick). */
    private static void settle() throws InterruptedException {
        // With a condition that never holds, until simply waits 800 ms, longer than the app's 300
        // ms window for dropping a tap.
        JobScreenSupport.until(() -> false, 800);
    }

    /** The screen of type that the app starts next, as the system starts it. */
    private Activity next(Class<? extends Activity> type) throws InterruptedException {
        // A one-element array lets the lambda hand back the intent it finds.
        Intent[] started = new Intent[1];
        JobScreenSupport.until(() -> {
            Intent intent;
            // Drains the started intents and discards those for other classes; the loop stops at
            // the first intent for type, or when none are left.
            while (started[0] == null && (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                started[0] = intent.getComponent().getClassName().equals(type.getName()) ? intent : null;
            }
            return started[0] != null;
        }, 5000);
        // Fails with the class name if no matching intent showed up within 5000 ms.
        assertNotNull(type.getSimpleName() + " not started", started[0]);
        return build(type, started[0]);
    }

    private <T extends Activity> T build(Class<T> type, Intent intent) throws InterruptedException {
        // setup takes the activity through create, start and resume, and the controller is kept so
        // tearDown can destroy the activity later.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        settle();
        return screen.get();
    }
}
