package ru.garrania.general;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.os.Looper;

import com.facebook.soloader.SoLoader;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import apistub.ApiStubServer;
import ru.garrania.general.config.ApiClientModule;
import ru.garrania.general.config.DaggerAppComponent;
import ru.garrania.general.config.GeneralModule;

/**
 * The host's part for every test: SoLoader in test mode before PgApplication starts, the API
 * stand-in on 127.0.0.1, and the app's own graph pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static ApiStubServer server;

    protected PgApplication app;

    @BeforeClass
    public static void startHost() {
        SoLoader.setInTestMode();
        if (server == null) {
            server = ApiStubServer.start();
        }
    }

    @Before
    public void pointGraphAtServer() {
        server.setFailing(false);
        app = (PgApplication) RuntimeEnvironment.getApplication();
        pointGraphAt(server.url());
    }

    /**
     * Hands the app its own graph, built as PgApplication builds it, with the API at the given URL.
     */
    protected void pointGraphAt(String apiUrl) {
        PgApplication.setAppComponent(DaggerAppComponent.builder()
                .generalModule(new GeneralModule(app))
                .apiClientModule(new ApiClientModule(apiUrl))
                .build());
    }

    /**
     * Runs what a test left queued, such as ButterKnife's re-enabling of clicks, which is shared
     * by every test in the sandbox.
     */
    @After
    public void runQueuedTasks() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper while background work (network, the scheduled pool) goes on, until the
     * condition holds.
     */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("Timed out waiting for " + what);
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    protected ShadowAlarmManager alarms() {
        return shadowOf(app.getSystemService(AlarmManager.class));
    }

    protected ShadowNotificationManager notifications() {
        return shadowOf(app.getSystemService(NotificationManager.class));
    }
}
