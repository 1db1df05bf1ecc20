package com.ixratia.investment.tools;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * The start: opens the app under Robolectric the way a user does and writes what the screen shows.
 * Arguments, in order (see the README):
 *   data=DIR        backend data folder; the backend stand-in answers from it and the app is pointed at it
 *   out=DIR         where the screen is written (default target/launch)
 *   open=CLASS      starts an Activity (default: the launcher, LogoActivity); extra:KEY=VALUE items after it are its
 *                   extras (text), extra:int:KEY=N, extra:long:KEY=N, extra:boolean:KEY=true typed ones,
 *                   extra:CLASS:KEY=JSON a Serializable bean, uri=URI its data (a VIEW intent, as a link from outside);
 *                   those above a live screen of that class finish, and it too unless its launchMode has it take the intent
 *   type=ID=TEXT    types TEXT into the view with that id name
 *   click=ID        clicks the view with that id name (in a shown dialog or popup first, then the screen)
 *   clicktext=TEXT  taps the shown view showing TEXT (dialogs and popups first), or the nearest tappable view holding it;
 *                   a disabled view takes a click= or clicktext= tap and does nothing
 *   tab=N           taps cell N of MainActivity's bottom navigation
 *   ime=ID          the keyboard's action key (the field's imeOptions action) on the focused text field with that id name;
 *                   an action no listener takes goes on as the Enter key
 *   allow=PERMISSION the user's Allow on the screen's pending runtime permission request
 *   scan=TEXT       the code the camera sees: the scanner stand-in (CaptureActivity) opened next reads TEXT
 *   pick=PATH       the file the user picks: the next request for an image (GET_CONTENT/PICK) gets the file's Uri back,
 *                   for any file (GET_CONTENT of every type) a content:// Uri whose type is the file's (PickedFiles)
 *   js=HANDLER=DATA the shown bridge web view's page calls the app's handler HANDLER with DATA
 *   scroll=ID=DY    scrolls the view with that id name (scroll view or list) by DY pixels, its scroll listeners running
 *   wait=SECONDS    lets the app run that long
 *   back            the back key on the top window (a shown dialog or focusable popup first, else the screen)
 * Screens live on a stack as on a device (results handed back, CLEAR_TASK/CLEAR_TOP, the manifest's launchMode); between
 * steps the main looper runs in frames, so animations end; an exception the main thread does not catch (one inside a step
 * too) ends the run with exit code 1.
 */
public final class Launch {
    public static void main(String[] args) throws Exception {
        File data = null;
        File out = new File("target/launch");
        List<String> steps = new ArrayList<>();
        for (String arg : args) {
            if (arg.startsWith("data=")) {
                data = new File(arg.substring(5));
            } else if (arg.startsWith("out=")) {
                out = new File(arg.substring(4));
            } else {
                steps.add(arg);
            }
        }
        if (steps.isEmpty() || !steps.get(0).startsWith("open=")) {
            steps.add(0, "open=" + LaunchScreen.LAUNCHER);
        }
        out.mkdirs();
        BackendServer backend = null;
        if (data != null) {
            new File(out, "requests.txt").delete();
            backend = new BackendServer(data, new File(out, "requests.txt"));
            String url = backend.start();
            backend.trustThisServer();
            System.setProperty(LaunchScreen.BACKEND_SETTING, url);
            System.out.println("backend stand-in: " + url + " answering from " + data);
        }
        // The VM name a device reports: Retrofit then delivers Call callbacks on the main thread, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
        System.setProperty("launch.steps", String.join("\n", steps));
        System.setProperty("launch.out", out.getAbsolutePath());
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = new JUnitCore().run(LaunchScreen.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        if (backend != null) {
            backend.stop();
        }
        System.out.println(result.wasSuccessful() ? "start: OK" : "start: FAILED");
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
