package com.ixratia.investment.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.WindowManagerGlobal;
import android.view.animation.AnimationUtils;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.BaseBindingFragment;
import com.ixratia.investment.base.LazyMvpFragment;
import com.ixratia.investment.base.MvpFragment;
import com.ixratia.investment.config.net.retrofit.OKHttpFactory;
import com.ixratia.investment.utils.ActivityStackManager;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.DebounceListener;
import com.ixratia.investment.utils.DialogUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.TestLifecycle;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;

import backend.BackendServer;
import okhttp3.Dispatcher;

/**
 * Robolectric with the backend stand-in: one server per test JVM, started before the app's first class loads, and the
 * app pointed at it through its own setting (krtou.backend). Tests give answers and read requests through TestBackend.
 * The services the app starts run as on a device (AppServices), whenever the main looper goes idle.
 */
public class AppTestRunner extends RobolectricTestRunner {
    private static BackendServer server;

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        start();
    }

    @Override
    protected Class<?>[] getExtraShadows(FrameworkMethod method) {
        return new Class<?>[] {AppServices.class};
    }

    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        return Lifecycle.class;
    }

    /** Runs inside the test's Robolectric environment. */
    public static class Lifecycle extends DefaultTestLifecycle {
        @Override
        public void beforeTest(Method method) {
            super.beforeTest(method);
            forgetLastTap();
            forgetActivities();
            forgetDialog();
            forgetAnimationTime();
            forgetFileProviderRoots();
            AppServices.watch();
        }

        /**
         * Each test starts the app anew, but AppUtils' last-tap time (a static, in real time) stays in the JVM: a tap at
         * the end of one test would make isFastDoubleClick drop a tap the next test makes within 300 ms; so would the
         * screens' and fragments' own last-tap times (BaseActivity's 500 ms, BaseBindingFragment's 2 s ...).
         */
        private static void forgetLastTap() {
            for (Class<?> type : new Class<?>[]{AppUtils.class, BaseActivity.class, BaseBindingFragment.class,
                    LazyMvpFragment.class, MvpFragment.class, DebounceListener.class}) {
                setStatic(type, "lastClickTime", 0L);
            }
        }

        /**
         * FileProvider keeps the folders it found in the first test that asked, while each test has folders of its own:
         * a file of a later test was outside every root it knew.
         */
        private static void forgetFileProviderRoots() {
            setStatic(FileProvider.class, "sCache", new HashMap<>());
        }

        /**
         * Each test's clock starts anew, but AnimationUtils keeps the last animation time it reported (per thread) from
         * the test before: an animation started in a frame (clock locked) then took that later time as its start, and a
         * drawer sliding in (MessageFilterFragment's) was laid out millions of pixels away. One unlocked read sets it
         * to this test's time.
         */
        private static void forgetAnimationTime() {
            AnimationUtils.unlockAnimationClock();
            AnimationUtils.currentAnimationTimeMillis();
        }

        /**
         * ActivityStackManager (a static singleton) would still hold the screens an earlier test left open, as no new
         * process starts between tests: a MainActivity left there makes HttpCallActivity treat a link as handed to a
         * running app instead of starting the splash.
         */
        private static void forgetActivities() {
            setStatic(ActivityStackManager.class, "instance", null);
        }

        /**
         * DialogUtils (a static singleton) would still hold the dialog an earlier test left showing, on a screen that
         * test never destroyed and a window already removed: a later screen's onDestroy cancels it and its dismiss
         * throws for a window that is not attached (a live room's rejoin dialog did so under the BP inbox's close).
         */
        private static void forgetDialog() {
            setStatic(DialogUtils.class, "instance", null);
        }

        /** Sets a private static field of the app, as a new start of its process would find it. */
        private static void setStatic(Class<?> type, String name, Object value) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, value);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void afterTest(Method method) {
            forgetScreensOnEventBus();
            settleAndCloseWindows();
            AppServices.forget();
            super.afterTest(method);
        }

        /**
         * A screen that a test left open stays subscribed to EventBus (its onDestroy, which unregisters it, never
         * runs): a later test's event would reach it, as RoomReplayActivity's leave-room event did, answering a failed
         * leave with another leave without end. The screens end with their test, as with the app's process.
         */
        @SuppressWarnings("unchecked")
        private static void forgetScreensOnEventBus() {
            try {
                Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
                subscribers.setAccessible(true);
                EventBus bus = EventBus.getDefault();
                for (Object subscriber : new ArrayList<>(((Map<Object, ?>) subscribers.get(bus)).keySet())) {
                    if (subscriber instanceof Activity || subscriber instanceof Fragment) {
                        bus.unregister(subscriber);
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        /**
         * Ends the test's network calls and lets their answers reach the main looper inside this test, then removes the
         * windows it left: a late answer would otherwise lay out an old screen while the next test sets up its app.
         */
        private static void settleAndCloseWindows() {
            Dispatcher calls = OKHttpFactory.INSTANCE.getOkHttpClient().dispatcher();
            calls.cancelAll();
            for (long end = System.currentTimeMillis() + 3000; calls.runningCallsCount() > 0
                    && System.currentTimeMillis() < end; ) {
                LockSupport.parkNanos(10_000_000L);
            }
            shadowOf(Looper.getMainLooper()).idle();
            WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
            for (String name : windows.getViewRootNames()) {
                try {
                    windows.removeView(windows.getRootView(name), true);
                } catch (RuntimeException e) {
                    // a window the screen already closed
                }
            }
        }
    }

    private static synchronized void start() throws InitializationError {
        if (server != null) {
            return;
        }
        try {
            File data = Files.createTempDirectory("backend-data").toFile();
            File log = new File(data.getParentFile(), data.getName() + "-requests.txt");
            server = new BackendServer(data, log);
            String url = server.start();
            server.trustThisServer();
            // The VM name a device reports: Retrofit then delivers Call callbacks on the main thread, as on a device.
            System.setProperty("java.vm.name", "Dalvik");
            System.setProperty(LaunchScreen.BACKEND_SETTING, url);
            System.setProperty(TestBackend.DATA_PROPERTY, data.getAbsolutePath());
            System.setProperty(TestBackend.LOG_PROPERTY, log.getAbsolutePath());
        } catch (Exception e) {
            throw new InitializationError(e);
        }
    }
}
