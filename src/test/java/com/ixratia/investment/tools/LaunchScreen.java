package com.ixratia.investment.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Runs the steps that Launch hands over, inside Robolectric, and writes the last screen (see Launch). Not a test. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AppServices.class)
public class LaunchScreen {
    static final String LAUNCHER = "com.ixratia.investment.module.login.view.LogoActivity";
    /** The setting that KrApplication reads to point the app's hosts at the backend. */
    static final String BACKEND_SETTING = "krtou.backend";

    private Activity current;
    private final StringBuilder log = new StringBuilder();

    @Test
    public void launch() throws Exception {
        String[] steps = System.getProperty("launch.steps", "open=" + LAUNCHER).split("\n");
        File out = new File(System.getProperty("launch.out", "target/launch"));
        AppServices.watch();
        for (int i = 0; i < steps.length; i++) {
            String step = steps[i];
            if (step.startsWith("open=")) {
                Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(step.substring(5)));
                while (i + 1 < steps.length && steps[i + 1].startsWith("extra:")) {
                    String[] kv = steps[++i].substring(6).split("=", 2);
                    String key = kv[0].replaceFirst("^(int|long|boolean):", "");
                    String value = kv.length > 1 ? kv[1] : "";
                    if (kv[0].startsWith("int:")) {
                        intent.putExtra(key, Integer.parseInt(value));
                    } else if (kv[0].startsWith("long:")) {
                        intent.putExtra(key, Long.parseLong(value));
                    } else if (kv[0].startsWith("boolean:")) {
                        intent.putExtra(key, Boolean.parseBoolean(value));
                    } else {
                        intent.putExtra(key, value);
                    }
                }
                open(intent);
            } else if (step.startsWith("click=")) {
                find(step.substring(6)).performClick();
            } else if (step.startsWith("clicktext=")) {
                tap(findText(step.substring(10)));
            } else if (step.startsWith("tab=")) {
                // MainActivity's BottomNavigation (tab_ll) holds one cell a tab, each taking the tap
                ((ViewGroup) find("tab_ll")).getChildAt(Integer.parseInt(step.substring(4))).performClick();
            } else if (step.startsWith("ime=")) {
                // the keyboard's action key (send, search ...) as the field's imeOptions name it
                TextView field = (TextView) find(step.substring(4));
                field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
            } else if (step.startsWith("type=")) {
                String[] kv = step.substring(5).split("=", 2);
                ((TextView) find(kv[0])).setText(kv[1]);
            } else if (step.startsWith("wait=")) {
                settle(Long.parseLong(step.substring(5)) * 1000);
                continue;
            }
            settle(3000);
        }
        write(out);
    }

    private void open(Intent intent) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass(intent), intent);
        controller.setup();
        current = controller.get();
        log.append("opened ").append(current.getClass().getName()).append('\n');
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the main looper and the app's background work run, and follows the screens the app starts. */
    private void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                open(next);
                continue;
            }
            Thread.sleep(50);
        }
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
        throw new IllegalStateException("no view " + idName + " on " + current.getClass().getName());
    }

    /** The shown text view whose text is text (else the first that contains it), dialogs first. */
    private View findText(String text) {
        for (View root : roots()) {
            View view = shownText(root, text, true);
            view = view != null ? view : shownText(root, text, false);
            if (view != null) {
                return view;
            }
        }
        throw new IllegalStateException("no shown text " + text + " on " + current.getClass().getName());
    }

    private static View shownText(View view, String text, boolean whole) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (view instanceof TextView) {
            String shown = ((TextView) view).getText().toString().trim();
            if (whole ? shown.equals(text) : shown.contains(text)) {
                return view;
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shownText(((ViewGroup) view).getChildAt(i), text, whole);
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
                v.performClick();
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
        (under != null ? under : view).performClick();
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
            for (View window : windows()) {
                String kind = "window: " + window.getClass().getName();
                for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                    kind = dialog.getWindow().getDecorView() == window ? "dialog: " + dialog.getClass().getName() : kind;
                }
                w.println(kind);
                dump(window, "", w);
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
        w.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", w);
            }
        }
    }
}
