package com.ixratia.investment.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.TextView;
import android.widget.Toast;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.Gson;
import com.skateboard.zxinglib.CaptureActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/** Runs the steps that Launch hands over, inside Robolectric, and writes the last screen (see Launch). Not a test. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AppServices.class, qualifiers = "w360dp-h740dp")
public class LaunchScreen {
    static final String LAUNCHER = "com.ixratia.investment.module.login.view.LogoActivity";
    /** The setting that KrApplication reads to point the app's hosts at the backend. */
    static final String BACKEND_SETTING = "krtou.backend";

    /** A live screen: its controller, and where its result goes (the screen that started it for a result). */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Activity starter;
        final int requestCode;
        final List<Object[]> results = new ArrayList<>();
        /** Whether it is resumed (on top), else stopped under another screen. */
        boolean resumed = true;

        Screen(ActivityController<? extends Activity> controller, Activity starter, int requestCode) {
            this.controller = controller;
            this.starter = starter;
            this.requestCode = requestCode;
        }
    }

    /** The live screens of the task, bottom first; current is the top one. */
    private final List<Screen> stack = new ArrayList<>();
    private Activity current;
    private final StringBuilder log = new StringBuilder();
    /** Exceptions the main thread did not catch (a device's app would crash on them). */
    private final List<Throwable> crashes = new ArrayList<>();
    /** The file the gallery or file picker hands back to the next request for an image or any file (pick=), once. */
    private File picked;

    @Test
    public void launch() throws Exception {
        String[] steps = System.getProperty("launch.steps", "open=" + LAUNCHER).split("\n");
        File out = new File(System.getProperty("launch.out", "target/launch"));
        AppServices.watch();
        // An exception the main thread does not catch (e.g. one RxJava hands to the thread's handler) crashes the app.
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler crash = (thread, e) -> {
            if (thread == main) {
                crashes.add(e);
            } else {
                System.out.println("uncaught on " + thread.getName() + ": " + e);
            }
        };
        Thread.setDefaultUncaughtExceptionHandler(crash);
        main.setUncaughtExceptionHandler(crash);
        for (int i = 0; i < steps.length; i++) {
            String step = steps[i];
            try {
                if (step.startsWith("open=")) {
                    Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(step.substring(5)));
                    while (i + 1 < steps.length && (steps[i + 1].startsWith("extra:") || steps[i + 1].startsWith("uri="))) {
                        if (steps[i + 1].startsWith("uri=")) {
                            // a link given from outside: a VIEW intent with the link as its data
                            intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(steps[++i].substring(4)));
                            continue;
                        }
                        String[] kv = steps[++i].substring(6).split("=", 2);
                        String key = kv[0].substring(kv[0].lastIndexOf(':') + 1);
                        String value = kv.length > 1 ? kv[1] : "";
                        if (kv[0].startsWith("int:")) {
                            intent.putExtra(key, Integer.parseInt(value));
                        } else if (kv[0].startsWith("long:")) {
                            intent.putExtra(key, Long.parseLong(value));
                        } else if (kv[0].startsWith("boolean:")) {
                            intent.putExtra(key, Boolean.parseBoolean(value));
                        } else if (kv[0].contains(":")) {
                            // extra:CLASS:KEY=JSON, a Serializable bean of that class (e.g. the INFO of a push's intent)
                            Class<?> type = Class.forName(kv[0].substring(0, kv[0].lastIndexOf(':')));
                            intent.putExtra(key, (Serializable) new Gson().fromJson(value, type));
                        } else {
                            intent.putExtra(key, value);
                        }
                    }
                    // as a screen opened from outside: a live one of the same class and those above it are finished first
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    open(intent, null, -1);
                } else if (step.equals("back")) {
                    back();
                } else if (step.startsWith("click=")) {
                    press(find(step.substring(6)));
                } else if (step.startsWith("clicktext=")) {
                    tap(findText(step.substring(10)));
                } else if (step.startsWith("tab=")) {
                    // MainActivity's BottomNavigation (tab_ll) holds one cell a tab, each taking the tap
                    press(((ViewGroup) find("tab_ll")).getChildAt(Integer.parseInt(step.substring(4))));
                } else if (step.startsWith("ime=")) {
                    // the keyboard's action key (send, search ...) as the field's imeOptions name it, on the focused field (a
                    // user types into it); an action no listener takes goes on as the Enter key (TextView.onEditorAction)
                    TextView field = (TextView) find(step.substring(4));
                    field.requestFocus();
                    field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
                } else if (step.startsWith("type=")) {
                    String[] kv = step.substring(5).split("=", 2);
                    ((TextView) find(kv[0])).setText(kv[1]);
                } else if (step.startsWith("allow=")) {
                    // the user's Allow on the app's pending runtime permission request
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(step.substring(6));
                    ShadowActivity.PermissionsRequest asked = shadowOf(current).getLastRequestedPermission();
                    if (asked == null) {
                        throw new AssertionError("no permission request on " + current.getClass().getName());
                    }
                    int[] results = new int[asked.requestedPermissions.length];
                    for (int p = 0; p < results.length; p++) {
                        results[p] = current.checkSelfPermission(asked.requestedPermissions[p]);
                    }
                    current.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
                } else if (step.startsWith("scan=")) {
                    // what the camera sees when the scanner stand-in next opens
                    CaptureActivity.scanned = step.substring(5);
                } else if (step.startsWith("pick=")) {
                    // the picture the user picks when the gallery next opens
                    picked = new File(step.substring(5)).getAbsoluteFile();
                } else if (step.startsWith("js=")) {
                    // the shown page calls an app handler as its script does: a message to the interface its web view added
                    String[] kv = step.substring(3).split("=", 2);
                    Object bridge = shadowOf((WebView) findShown("bridge web view", v -> v instanceof BridgeWebView))
                            .getJavascriptInterface(ReflectionHelpers.getStaticField(BridgeWebView.class, "JS_INTERFACE"));
                    ReflectionHelpers.callInstanceMethod(bridge, "postMessage", ReflectionHelpers.ClassParameter.from(String.class,
                            new JSONObject().put("handlerName", kv[0]).put("data", kv[1]).toString()));
                } else if (step.startsWith("scroll=")) {
                    // a finger's scroll: the view's content moves by DY pixels, and its scroll listeners run
                    String[] kv = step.substring(7).split("=", 2);
                    View view = find(kv[0]);
                    if (view instanceof AbsListView) {
                        ((AbsListView) view).scrollListBy(Integer.parseInt(kv[1]));
                    } else {
                        view.scrollBy(0, Integer.parseInt(kv[1]));
                    }
                } else if (step.startsWith("wait=")) {
                    settle(Long.parseLong(step.substring(5)) * 1000);
                    continue;
                }
                settle(3000);
            } catch (RuntimeException | LinkageError e) {
                // raised by the app inside the step (its tap, a service it started): a crash like any later one
                crashes.add(e);
                crashed();
            }
        }
        write(out);
    }

    /**
     * Starts the screen of intent as a device does: NEW_TASK|CLEAR_TASK finishes every live screen first; a live screen of
     * that class (the top one) whose launchMode is singleTask (or singleTop, when on top or with CLEAR_TOP) takes the intent
     * (onNewIntent) once the screens above it finish; else CLEAR_TOP finishes it and those above it. The screen under the new
     * one is paused and stopped. A screen started for a result (requestCode >= 0) hands its result to starter when it finishes.
     */
    private void open(Intent intent, Activity starter, int requestCode) {
        int flags = intent.getFlags();
        Screen live = null;
        for (Screen screen : stack) {
            Activity activity = screen.controller.get();
            if (activity.getClass().getName().equals(intent.getComponent().getClassName()) && !activity.isFinishing()) {
                live = screen;
            }
        }
        int mode = launchMode(intent);
        boolean singleTop = mode == ActivityInfo.LAUNCH_SINGLE_TOP || (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        if ((flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (Screen screen : stack) {
                screen.controller.get().finish();
            }
        } else if (live != null && (mode >= ActivityInfo.LAUNCH_SINGLE_TASK
                || singleTop && (live == stack.get(stack.size() - 1) || (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0))) {
            for (Screen screen : stack.subList(stack.indexOf(live) + 1, stack.size())) {
                screen.controller.get().finish();
            }
            reap(true);
            live.controller.newIntent(intent);
            log.append("new intent to ").append(current.getClass().getName()).append('\n');
            return;
        } else if (live != null && (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (Screen screen : stack.subList(stack.indexOf(live), stack.size())) {
                screen.controller.get().finish();
            }
        }
        reap(false);
        Screen below = stack.isEmpty() || !stack.get(stack.size() - 1).resumed ? null : stack.get(stack.size() - 1);
        if (below != null) {
            below.controller.pause();
            below.resumed = false;
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass(intent), intent);
        stack.add(new Screen(controller, starter, requestCode));
        controller.setup().windowFocusChanged(true);
        if (below != null) {
            below.controller.stop();
        }
        current = controller.get();
        log.append("opened ").append(current.getClass().getName()).append('\n');
    }

    /**
     * Takes the finished screens off the stack, each handing its result to the screen that started it for one; the screen
     * that comes on top again restarts, receives its results (onActivityResult, a fragment's too) and resumes.
     */
    private void reap(boolean resumeTop) {
        boolean topGone = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            Screen screen = stack.get(i);
            Activity activity = screen.controller.get();
            if (!activity.isFinishing()) {
                continue;
            }
            stack.remove(i);
            for (Screen to : stack) {
                if (screen.requestCode >= 0 && to.controller.get() == screen.starter) {
                    to.results.add(new Object[] {screen.requestCode, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent()});
                }
            }
            topGone |= i == stack.size();
            if (screen.resumed) {
                screen.controller.pause().stop();
            }
            screen.controller.destroy();
            log.append("finished ").append(activity.getClass().getName()).append('\n');
        }
        if (resumeTop && topGone && !stack.isEmpty()) {
            comeBack(stack.get(stack.size() - 1));
        }
    }

    /** The stopped screen top comes on top again: it restarts, receives its results (onActivityResult) and resumes. */
    private void comeBack(Screen top) {
        top.controller.restart();
        for (Object[] result : top.results) {
            shadowOf(top.controller.get()).internalCallDispatchActivityResult(null, (int) result[0], (int) result[1], (Intent) result[2]);
        }
        top.results.clear();
        top.controller.resume().windowFocusChanged(true);
        top.resumed = true;
        current = top.controller.get();
    }

    /** A screen of the device's (gallery, file picker, crop) opens over the top screen and hands it back data with RESULT_OK. */
    private void answerOver(int requestCode, Intent data) {
        Screen top = stack.get(stack.size() - 1);
        top.controller.pause().stop();
        top.results.add(new Object[] {requestCode, Activity.RESULT_OK, data});
        comeBack(top);
    }

    /**
     * The request pick= answers, in the intent or the chooser made of it (Intent.createChooser): a gallery's
     * (GET_CONTENT or PICK of image/*) or a file picker's (GET_CONTENT of any file); null for any other.
     */
    private static Intent picker(Intent intent) {
        Intent asked = Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
        if (asked == null) {
            return null;
        }
        boolean content = Intent.ACTION_GET_CONTENT.equals(asked.getAction());
        boolean gallery = "image/*".equals(asked.getType()) && (content || Intent.ACTION_PICK.equals(asked.getAction()));
        return gallery || content && "*/*".equals(asked.getType()) ? asked : null;
    }

    /** The back key on the top window: a shown dialog or focusable popup first, else the screen. */
    private void back() {
        View target = current.getWindow().getDecorView();
        for (View window : windows()) {
            if ((((WindowManager.LayoutParams) window.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
                target = window;
                break;
            }
        }
        target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** The launchMode the manifest gives the screen of intent (standard where it has none). */
    private static int launchMode(Intent intent) {
        try {
            return RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (PackageManager.NameNotFoundException notInManifest) {
            return ActivityInfo.LAUNCH_MULTIPLE;
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lets the main looper and the app's background work run, follows the screens the app starts (in the order started)
     * and finishes, and stops the run at an exception the main thread did not catch.
     */
    private void settle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            frames(200);
            crashed();
            List<ShadowActivity.IntentForResult> started = new ArrayList<>();
            for (ShadowActivity.IntentForResult next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult()) != null; ) {
                started.add(0, next);
            }
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            boolean changed = false;
            for (ShadowActivity.IntentForResult next : started) {
                if (next.intent.getComponent() != null) {
                    open(next.intent, current, next.requestCode);
                    changed = true;
                } else if (picked != null && picker(next.intent) != null) {
                    // the gallery or file picker hands back the picked file's Uri: the gallery the file's, the file picker a
                    // content:// Uri whose type the resolver reads (PickedFiles)
                    Uri uri = "image/*".equals(picker(next.intent).getType()) ? Uri.fromFile(picked) : PickedFiles.uri(picked);
                    log.append("picked ").append(picked).append('\n');
                    picked = null;
                    answerOver(next.requestCode, new Intent().setData(uri));
                    changed = true;
                } else if (CropScreen.ACTION.equals(next.intent.getAction())) {
                    // the crop screen, as a device's does for any crop request, hands back the crop
                    log.append("cropped ").append(next.intent.getData()).append('\n');
                    answerOver(next.requestCode, CropScreen.crop(next.intent));
                    changed = true;
                }
            }
            if (stack.stream().anyMatch(screen -> screen.controller.get().isFinishing())) {
                reap(true);
                changed = true;
            }
            crashed();
            if (!changed) {
                Thread.sleep(50);
            }
        }
    }

    /**
     * Lets millis of the main looper's clock pass in frames, each drawing the windows that changed (as a device draws
     * them), so what animates while drawn (a drawer's scroll, a view's Animation) goes on to its end.
     */
    private void frames(long millis) {
        for (long t = 0; t < millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            for (View root : roots()) {
                if (root.isDirty()) {
                    Picture frame = new Picture();
                    root.draw(frame.beginRecording(root.getWidth(), root.getHeight()));
                    frame.endRecording();
                }
            }
        }
    }

    /** Ends the run at the first exception the main thread did not catch, as the app would crash, with the screen written. */
    private void crashed() throws Exception {
        if (crashes.isEmpty()) {
            return;
        }
        Throwable e = crashes.get(0);
        write(new File(System.getProperty("launch.out", "target/launch")));
        // the first cause, and where it came from: its first frame in the app's code, else its stack top
        Throwable cause = e;
        while (cause.getCause() != null && cause.getCause() != cause) {
            cause = cause.getCause();
        }
        StackTraceElement top = cause.getStackTrace().length > 0 ? cause.getStackTrace()[0] : null;
        for (StackTraceElement frame : cause.getStackTrace()) {
            if (frame.getClassName().startsWith("com.ixratia.") || frame.getClassName().startsWith("com.welrorix.")) {
                top = frame;
                break;
            }
        }
        System.out.println("crash: " + cause + (top == null ? "" : " at " + top) + (cause == e ? "" : " (in " + e + ")"));
        throw new AssertionError("uncaught exception on the main thread after " + current.getClass().getName() + " opened", e);
    }

    /** The shown dialogs and popups of the screen (not of the screens under it), top first; Activities' windows left out. */
    private List<View> windows() {
        List<View> views = new ArrayList<>(ReflectionHelpers.<List<View>>getField(WindowManagerGlobal.getInstance(), "mViews"));
        views.removeIf(v -> !v.isShown() || !(v.getLayoutParams() instanceof WindowManager.LayoutParams)
                || ((WindowManager.LayoutParams) v.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION
                || activityOf(v.getContext()) != null && activityOf(v.getContext()) != current);
        Collections.reverse(views);
        return views;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** Where a step looks: the shown dialogs and popups first, then the screen. */
    private List<View> roots() {
        List<View> roots = windows();
        roots.add(current.getWindow().getDecorView());
        return roots;
    }

    private View find(String idName) {
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        for (View root : roots()) {
            if (root.findViewById(id) != null) {
                return root.findViewById(id);
            }
        }
        throw new AssertionError("no view " + idName + " on " + current.getClass().getName());
    }

    /** The shown text view whose text is text (else the first that contains it), dialogs first. */
    private View findText(String text) {
        Predicate<View> seen = v -> v instanceof TextView && v.getGlobalVisibleRect(new Rect());
        return findShown("text " + text, seen.and(v -> ((TextView) v).getText().toString().trim().equals(text)),
                seen.and(v -> ((TextView) v).getText().toString().contains(text)));
    }

    /** The first shown view that the first of matches that finds one takes, in each window in turn, dialogs first. */
    @SafeVarargs
    private final View findShown(String what, Predicate<View>... matches) {
        for (View root : roots()) {
            for (Predicate<View> match : matches) {
                View view = shown(root, match);
                if (view != null) {
                    return view;
                }
            }
        }
        throw new AssertionError("no shown " + what + " on " + current.getClass().getName());
    }

    /** The first shown view under view that match takes; only a view with a visible part is looked into. */
    private static View shown(View view, Predicate<View> match) {
        if (!view.isShown()) {
            return null;
        }
        if (match.test(view)) {
            return view;
        }
        boolean seen = view.getGlobalVisibleRect(new Rect());
        for (int i = 0; seen && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps view as a finger does: the nearest tappable view holding it takes the tap (a list's row as its item). */
    private static void tap(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable()) {
                press(v);
                return;
            }
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        // no tappable view holds it: a finger at its middle reaches the topmost tappable view there (one laid under it)
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View under = tappableAt(view.getRootView(), at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
        press(under != null ? under : view);
    }

    /** A finger's tap on view: a disabled view takes the touch and does nothing, as on a device. */
    private static void press(View view) {
        if (view.isEnabled()) {
            view.performClick();
        }
    }

    private static View tappableAt(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth()
                || y >= at[1] + view.getHeight()) {
            return null;
        }
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View hit = tappableAt(((ViewGroup) view).getChildAt(i), x, y);
            if (hit != null) {
                return hit;
            }
        }
        return view.isClickable() ? view : null;
    }

    private void write(File out) throws Exception {
        String name = current.getClass().getSimpleName();
        View root = current.getWindow().getDecorView();
        try (PrintWriter w = new PrintWriter(new File(out, name + ".txt"), "UTF-8")) {
            w.print(log);
            w.println("screen: " + current.getClass().getName());
            dump(root, "", w);
            for (String fault : TouchCheck.faults(root)) {
                w.println("fault: " + fault);
            }
            for (View window : windows()) {
                String kind = "window: " + window.getClass().getName();
                for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                    kind = dialog.getWindow().getDecorView() == window ? "dialog: " + dialog.getClass().getName() : kind;
                }
                w.println(kind);
                dump(window, "", w);
                for (String fault : TouchCheck.faults(window)) {
                    w.println("fault: " + fault);
                }
            }
            // the app's toasts, in the order first shown: makeText's text, or the texts on a toast's own view
            Set<String> toasts = new LinkedHashSet<>();
            for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
                toasts.add(toast.getView() != null ? texts(toast.getView()).trim()
                        : ReflectionHelpers.getField(Shadow.extract(toast), "text"));
            }
            for (String toast : toasts) {
                w.println("toast: " + toast);
            }
        }
        System.out.println("screen: " + new File(out, name + ".txt"));
        try {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
            List<View> windows = windows();
            Collections.reverse(windows);
            for (View window : windows) {
                // dialogs and popups over the screen, each where the host placed its window
                int[] at = new int[2];
                window.getLocationOnScreen(at);
                canvas.save();
                canvas.translate(at[0], at[1]);
                window.draw(canvas);
                canvas.restore();
            }
            try (FileOutputStream png = new FileOutputStream(new File(out, name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
        } catch (Throwable noNativeGraphics) {
            System.out.println("no PNG: " + noNativeGraphics);
        }
    }

    private static String texts(View view) {
        StringBuilder texts = new StringBuilder();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append(' ');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    private static void dump(View view, String indent, PrintWriter w) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException noName) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        line.append(" [").append(at[0]).append(',').append(at[1]).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        line.append(view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        line.append(view.isEnabled() ? "" : " disabled");
        line.append(view instanceof Checkable && ((Checkable) view).isChecked() ? " checked" : "");
        w.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", w);
            }
        }
    }
}
