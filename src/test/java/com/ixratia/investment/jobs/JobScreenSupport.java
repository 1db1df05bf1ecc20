package com.ixratia.investment.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixratia.investment.R;

import com.ixratia.investment.bean.ProfileData;
import com.ixratia.investment.module.login.model.UloginData;
import com.ixratia.investment.tools.CropScreen;
import com.ixratia.investment.tools.PickedFiles;
import com.ixratia.investment.tools.TestBackend;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.UserManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Shared steps of the job tests that open their screens after a login: log in the way LoginActivity does, start a screen, wait for the backend. */
final class JobScreenSupport {
    private JobScreenSupport() {
    }

    /** LoginActivity.onSuccess + LoginBaseActivity.loginFinish with the login and profile answers as JSON. */
    static void login(String uid, String profileJson) {
        UloginData login = JsonUtils.parseJson("{\"kr_plus_token\":\"token-" + uid + "\",\"kr_plus_id\":\"" + uid
                + "\",\"user\":{\"id\":\"" + uid + "\",\"name\":\"Tester\"}}", UloginData.class);
        UserManager.getInstance().setUloginData(login, false);
        UserManager.getInstance().setProfileData(JsonUtils.parseJson(profileJson, ProfileData.class));
        UserManager.getInstance().saveUloginData();
        idle();
    }

    /** The app's logout (UserManager keeps its state across tests of one class). */
    static void logout() {
        UserManager.getInstance().setUloginData(null, true);
        idle();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a request line containing text, then lets the main thread take the answer. */
    static String request(String text) throws InterruptedException {
        String[] line = new String[1];
        // The main looper runs meanwhile: the app may send the request from work it posted there.
        until(() -> (line[0] = TestBackend.find(text)) != null, 3000);
        until(() -> false, 300);
        return line[0];
    }

    /** Runs the main looper (its clock moving with real time, for animations and delayed posts) until the condition holds (or millis pass). */
    static boolean until(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(50);
        }
    }

    /**
     * until, with the window of screen drawn each time, as a device draws its frames: what slides while drawn (a drawer's
     * computeScroll) goes on. Each turn draws the window and its check may draw it again (a shown text's colour), so a
     * turn takes long on a loaded machine: give it room.
     */
    static boolean untilDrawn(View screen, BooleanSupplier condition, long millis) throws InterruptedException {
        Canvas frame = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        return until(() -> {
            screen.draw(frame);
            return condition.getAsBoolean();
        }, millis);
    }

    /** The TextView under root whose text contains text (list rows, pager pages), or null. */
    static TextView shown(View root, String text) {
        return ViewTextSupport.find(root, text);
    }

    /** The view with that id in the same list row (the nearest ancestor of view that holds one). */
    static View inRow(View view, int id) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            View found = v.findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The user pulls the list down: the refresh layout calls its listener once the spinner settles. */
    static void pullDown(View swipeRefreshLayout) throws ReflectiveOperationException {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipeRefreshLayout)).onRefresh();
    }

    /** The nearest view from view up that reacts to a click (a list row around a shown text). */
    static View clickable(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners()) {
                return v;
            }
        }
        return null;
    }

    /** The text of the latest toast (the app's toasts carry their own view with tv_text), or null. */
    static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : textOf(toast);
    }

    /** Whether any toast shown so far in this test said text. */
    static boolean toastShown(String text) {
        if (ShadowToast.showedToast(text)) {
            return true;
        }
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (text.equals(textOf(toast))) {
                return true;
            }
        }
        return false;
    }

    private static String textOf(Toast toast) {
        TextView text = toast.getView() == null ? null : toast.getView().findViewById(R.id.tv_text);
        return text != null ? text.getText().toString() : toast == ShadowToast.getLatestToast() ? ShadowToast.getTextOfLatestToast() : null;
    }

    /** What the user does on a screen before it finishes. */
    interface Steps {
        void on(Activity screen) throws Exception;
    }

    static ShadowActivity.IntentForResult runForResult(Activity from) throws Exception {
        return runForResult(from, screen -> { });
    }

    /**
     * The screen from started for a result (startActivityForResult, a fragment's too), run with the user's steps until it
     * finishes; its result then goes back to from as a device hands it (Activity.dispatchActivityResult, so
     * onActivityResult). Returns the start.
     */
    static ShadowActivity.IntentForResult runForResult(Activity from, Steps steps) throws Exception {
        until(() -> shadowOf(from).peekNextStartedActivityForResult() != null
                && shadowOf(from).peekNextStartedActivityForResult().requestCode >= 0, 3000);
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        ActivityController<? extends Activity> screen;
        try {
            screen = Robolectric.buildActivity(Class.forName(started.intent.getComponent().getClassName())
                    .asSubclass(Activity.class), started.intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Activity done = screen.setup().get();
        steps.on(done);
        until(done::isFinishing, 3000);
        screen.pause().stop().destroy();
        shadowOf(from).internalCallDispatchActivityResult(null, started.requestCode, shadowOf(done).getResultCode(),
                shadowOf(done).getResultIntent());
        idle();
        return started;
    }

    /** The backend's upload policy and the image host's answers: the n-th picture uploaded is saved under paths[n-1]. */
    static void answerImageUpload(String... paths) {
        TestBackend.answer("POST", "/api/mobi-investor/upload/form-api",
                "{\"code\":0,\"msg\":\"\",\"data\":{\"policy\":\"cG9saWN5\",\"signature\":\"c2lnbmF0dXJl\"}}");
        for (int n = 1; n <= paths.length; n++) {
            TestBackend.answer("POST", "/krplus-pic" + (n == 1 ? "" : "." + n), "{\"code\":200,\"message\":\"ok\",\"url\":\"" + paths[n - 1] + "\"}");
        }
    }

    /**
     * The picture chooser that from started (PictureActivity): the user taps 相册 and the gallery hands back a small image
     * file (RESULT_OK with its Uri), as a device's picker answers ACTION_GET_CONTENT.
     */
    static void pickFromGallery(Activity from) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        runForResult(from, picture -> {
            picture.findViewById(R.id.pic_gallery).performClick();
            Intent gallery = shadowOf(picture).getNextStartedActivityForResult().intent;
            shadowOf(picture).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        });
    }

    /** A file on the device, in its Download folder, holding content (one byte per char) for a picker to hand back. */
    static File deviceFile(String name, String content) throws IOException {
        File downloads = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Download");
        downloads.mkdirs();
        return Files.write(new File(downloads, name).toPath(), content.getBytes(StandardCharsets.ISO_8859_1)).toFile();
    }

    /** The list of the latest dialog (a picker such as the position type or phase): the user taps its row reading text. */
    static void pickInDialog(String text) {
        idle();
        ListView items = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        View item = ViewTextSupport.shownText(items, text);
        items.performItemClick(item, items.getPositionForView(item), 0);
    }

    /**
     * The file picker that from asked for (ACTION_GET_CONTENT, in a chooser or not): the user picks file, and the picker
     * hands back its content:// Uri, whose type the content resolver reads by its extension (tools/PickedFiles).
     */
    static void pickFile(Activity from, File file) {
        Intent asked = shadowOf(from).getNextStartedActivityForResult().intent;
        Intent inner = Intent.ACTION_CHOOSER.equals(asked.getAction()) ? asked.getParcelableExtra(Intent.EXTRA_INTENT) : asked;
        if (!Intent.ACTION_GET_CONTENT.equals(inner.getAction())) {
            throw new AssertionError("no file picker asked for: " + asked);
        }
        shadowOf(from).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(PickedFiles.uri(file)));
        idle();
    }

    /**
     * The crop screen from started after a pick (com.android.camera.action.CROP): it crops the picture and hands it back
     * (RESULT_OK), as a device's crop screen answers.
     */
    static void cropPicked(Activity from) throws Exception {
        until(() -> shadowOf(from).peekNextStartedActivityForResult() != null, 3000);
        ShadowActivity.IntentForResult crop = shadowOf(from).getNextStartedActivityForResult();
        if (crop == null || !CropScreen.ACTION.equals(crop.intent.getAction())) {
            throw new AssertionError("no crop request from " + from.getClass().getName());
        }
        shadowOf(from).internalCallDispatchActivityResult(null, crop.requestCode, Activity.RESULT_OK, CropScreen.crop(crop.intent));
        idle();
    }

    /** The next Activity the app started from the given one (null if none). */
    static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }
}
