/*
 * Resets the process-wide state that Robolectric's shared JVM carries from one test into the next.
 * start clears cached singletons by reflection, closes the test database and signs the user out.
 * end cancels the test's queued work, waits for WorkManager's two pools to drain, and then closes
 * the database again. Both only work when the test application calls them at the very start of
 * onCreate and from onTerminate.
 */
package com.selvilia.gardenize.testing;

import android.app.Application;
import android.content.Context;

import androidx.work.impl.WorkManagerImpl;

import com.selvilia.gardenize.data.TestDatabase;
import com.selvilia.gardenize.networking.retrofit.ApiManager;
import com.selvilia.gardenize.util.GardenizeApplication;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The app's process as each test gets it. Robolectric runs all tests in one JVM, which keeps the
 * static singletons and the threads of the tests before; the test apps call start() first in
 * onCreate and end() from onTerminate, which Robolectric calls after each test (and after its
 * {@code @After} methods); then it drops what is left posted on the main looper.
 */
public final class AppProcess {

    /**
     * Only static methods; the class is never instantiated.
     */
    private AppProcess() {
    }

    /** What a new process of the app starts with; before its onCreate. */
    public static void start(Application app) {
        // Android's runtime has a handler of uncaught exceptions, the JVM none: without one Mixpanel's ends the process
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        // A reflection failure, such as a field name that no longer exists, becomes an
        // AssertionError. That way the test fails at once instead of running with a stale
        // singleton.
        try {
            // A new EventBus: the earlier tests' subscribers go, and so does a main-thread delivery that the reset of
            // the main looper dropped, which would leave every later one posted from another thread waiting for it
            forget(EventBus.class, "defaultInstance");
            // and a new WorkManager, which the app initializes: WorkManager.initialize takes up the last one otherwise
            forget(WorkManagerImpl.class, "sDelegatedInstance");
            // Both static WorkManagerImpl fields are cleared; a field left set would keep handing
            // out the last test's instance.
            forget(WorkManagerImpl.class, "sDefaultInstance");
            // and no backend client yet: one that an earlier app made before the stand-in was set names another host
            forget(ApiManager.class, "instance");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // its own database (the app's start opens it, once a process) and no signed-in user yet
        TestDatabase.close();
        GardenizeApplication.setUserIdNew(app, -1);
    }

    /**
     * Sets a static field to null. set accepts a null target for static fields, and setAccessible
     * allows private ones to be written. getDeclaredField throws NoSuchFieldException when the
     * name is absent.
     */
    private static void forget(Class<?> type, String field) throws ReflectiveOperationException {
        Field instance = type.getDeclaredField(field);
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Cancels the work that the test queued on WorkManager and waits (at most thirty seconds) until the runs
     * that had started have returned: no run of this test carries on into the next, whose app has a
     * WorkManager of its own (start). WorkManager's threads end once idle, and the database is closed. The
     * main looper is not run: the test is over.
     */
    public static void end(Context app) {
        // The WorkManager that this test's app initialized in its onCreate.
        WorkManagerImpl work = WorkManagerImpl.getInstance(app);
        try {
            // Waits for the cancel operation itself to complete, for up to thirty seconds, before
            // looking at the pools.
            work.cancelAllWork().getResult().get(30, TimeUnit.SECONDS);
            // One deadline is shared by both pools, so the total wait stays near thirty seconds.
            long deadline = System.currentTimeMillis() + 30_000;
            // the runs' threads first: a run that returns still records its end on the task threads
            for (Executor threads : new Executor[] {work.getConfiguration().getExecutor(), work.getConfiguration().getTaskExecutor()}) {
                // Only a ThreadPoolExecutor exposes an active count and a queue; any other
                // executor is not waited for.
                if (threads instanceof ThreadPoolExecutor) {
                    ThreadPoolExecutor pool = (ThreadPoolExecutor) threads;
                    // A one-second keep-alive, with core threads allowed to time out, makes the
                    // pool's idle threads exit soon instead of lingering into later tests.
                    pool.setKeepAliveTime(1, TimeUnit.SECONDS);
                    pool.allowCoreThreadTimeOut(true);
                    // The pool counts as busy while a thread is running a task or tasks are still
                    // queued; it is polled every 20 ms.
                    while ((pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()) && System.currentTimeMillis() < deadline) {
                        Thread.sleep(20);
                    }
                }
            }
            // Reaching the deadline is reported the same way as the cancel future timing out.
            if (System.currentTimeMillis() >= deadline) {
                throw new TimeoutException();
            }
        } catch (ExecutionException | InterruptedException | TimeoutException e) {
            // Logged, not thrown: the test has already run, and the database below is still
            // closed.
            System.err.println("WorkManager's work did not end within thirty seconds: " + e);
        }
        // a test (or the next test's app) that opens the database without closing it first finds none open
        TestDatabase.close();
    }
}
