package com.ixratia.investment.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.IntentService;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;

import androidx.core.app.JobIntentService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The services the app starts, run as a device runs them: work enqueued for a JobIntentService (AppIntentService,
 * DictService, UserAccountInfoService) and services started with startService. Robolectric's JobScheduler keeps the job
 * but drops its work; this shadow keeps the work. run() creates each service and hands it its intent (onHandleWork,
 * onHandleIntent or onStartCommand) on the main looper; watch() runs it whenever the main looper goes idle.
 * LaunchScreen and AppTestRunner both use it.
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
public class AppServices extends ShadowJobScheduler.ShadowJobSchedulerImpl {
    private static final List<Intent> WORK = new ArrayList<>();
    private static final MessageQueue.IdleHandler IDLE = () -> {
        run();
        return true;
    };

    @Implementation
    @Override
    public int enqueue(JobInfo job, JobWorkItem work) {
        synchronized (WORK) {
            WORK.add(new Intent(work.getIntent()).setComponent(job.getService()));
        }
        // the system starts the job soon after, as a device does
        new Handler(Looper.getMainLooper()).post(AppServices::run);
        return super.enqueue(job, work);
    }

    /** Runs the services the app starts whenever the main looper goes idle. */
    public static void watch() {
        Looper.getMainLooper().getQueue().removeIdleHandler(IDLE);
        Looper.getMainLooper().getQueue().addIdleHandler(IDLE);
    }

    /** Forgets work not yet run (at a test's end: the next test has its own app). */
    public static void forget() {
        synchronized (WORK) {
            WORK.clear();
        }
    }

    /** Runs every service started so far: JobIntentService work, IntentServices, other Services. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void run() {
        for (Intent intent = next(); intent != null; intent = next()) {
            try {
                Class<?> type = Class.forName(intent.getComponent().getClassName());
                if (JobIntentService.class.isAssignableFrom(type)) {
                    ServiceController<? extends Service> service = Robolectric.buildService((Class) type, intent).create();
                    Method work = JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
                    work.setAccessible(true);
                    work.invoke(service.get(), intent);
                    service.destroy();
                } else if (IntentService.class.isAssignableFrom(type)) {
                    Robolectric.buildIntentService((Class) type, intent).create().handleIntent().destroy();
                } else {
                    Robolectric.buildService((Class) type, intent).create().startCommand(0, 1);
                }
            } catch (InvocationTargetException e) {
                throw new IllegalStateException(intent.toString(), e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(intent.toString(), e);
            }
        }
    }

    private static Intent next() {
        synchronized (WORK) {
            if (!WORK.isEmpty()) {
                return WORK.remove(0);
            }
        }
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        return started == null || started.getComponent() == null ? null : started;
    }
}
