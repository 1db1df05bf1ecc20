package com.ixratia.investment.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.time.Duration;
import java.util.List;

/** Runs the steps that Launch hands over, inside Robolectric, and writes the last screen (see Launch). Not a test. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        for (int i = 0; i < steps.length; i++) {
            String step = steps[i];
            if (step.startsWith("open=")) {
                Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(step.substring(5)));
                while (i + 1 < steps.length && steps[i + 1].startsWith("extra:")) {
                    String[] kv = steps[++i].substring(6).split("=", 2);
                    intent.putExtra(kv[0], kv.length > 1 ? kv[1] : "");
                }
                open(intent);
            } else if (step.startsWith("click=")) {
                find(step.substring(6)).performClick();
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

    private View find(String idName) {
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.findViewById(id) != null) {
            return dialog.findViewById(id);
        }
        View view = current.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("no view " + idName + " on " + current.getClass().getName());
        }
        return view;
    }

    private void write(File out) throws Exception {
        String name = current.getClass().getSimpleName();
        View root = current.getWindow().getDecorView();
        try (PrintWriter w = new PrintWriter(new File(out, name + ".txt"), "UTF-8")) {
            w.print(log);
            w.println("screen: " + current.getClass().getName());
            dump(root, "", w);
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            for (Dialog dialog : dialogs) {
                if (dialog.isShowing()) {
                    w.println("dialog: " + dialog.getClass().getName());
                    dump(dialog.getWindow().getDecorView(), "", w);
                }
            }
            if (ShadowToast.getTextOfLatestToast() != null) {
                w.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
        }
        System.out.println("screen: " + new File(out, name + ".txt"));
        try {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream png = new FileOutputStream(new File(out, name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
        } catch (Throwable noNativeGraphics) {
            System.out.println("no PNG: " + noNativeGraphics);
        }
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
