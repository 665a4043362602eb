/*
 * Checks that showing the daily notification records an analytics event. The test runs the
 * analytics library's service inside the Robolectric process with sending turned off and triggers
 * the daily alert through the app's graph. It then polls the library's SQLite store until a report
 * with the event name and the SCORPIO value appears.
 */
package ru.garrania.general;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.yandex.metrica.MetricaService;
import com.yandex.metrica.YandexMetrica;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

// A sandbox of its own: the library keeps its first activation in static state.
@Config(instrumentedPackages = "com.yandex.metrica")
public class AnalyticsTest extends AppTestBase {

    @Test
    public void dailyAlertEventReachesTheLibrarysStore() {
        // The library's own service (a separate process on a device) runs in-process, sending nothing.
        YandexMetrica.setStatisticsSending(app, false);
        // Robolectric has no second process, so the service is created here and its binder is
        // handed to any bind of its component.
        Intent bind = new Intent("com.yandex.metrica.IMetricaService");
        MetricaService service = Robolectric.buildService(MetricaService.class, bind).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MetricaService.class), service.onBind(bind));

        PgApplication.getAppComponent().getNotificationService().showDailyNotification();
        File store = new File(app.getNoBackupFilesDir(), "db_metrica_" + app.getPackageName());
        // The library writes from its own threads, so the check is polled through waitFor instead
        // of asserted once.
        waitFor("SHOW_DAILY_ALERT stored", () -> stored(store, "SHOW_DAILY_ALERT", "SCORPIO"));
    }

    private static boolean stored(File store, String event, String attribute) {
        // Until the file exists, or while its tables are missing (SQLiteException), the poll just
        // reports not yet stored.
        if (!store.exists()) {
            return false;
        }
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(store.getPath(), null, SQLiteDatabase.OPEN_READONLY)) {
            // This counts rows whose name equals the event and whose value text contains the
            // attribute anywhere, e.g. SCORPIO inside a larger stored value.
            return DatabaseUtils.longForQuery(db, "select count(*) from reports where name = ? and value like ?",
                    new String[] {event, "%" + attribute + "%"}) > 0;
        } catch (SQLiteException e) {
            return false;
        }
    }
}
