/*
 * Tests the rating dialog flow. A full MainActivity start at session 13 must show RatingDialog no
 * sooner than five seconds later, and a rating marks the app rated. The second test drives
 * RatingServiceImpl directly with its own pool and judges scheduling only by whether the pool's
 * queue grew.
 */
package ru.garrania.general.service.rating;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.codemybrainsout.ratingdialog.RatingDialog;

import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import ru.garrania.general.AppTestBase;
import ru.garrania.general.PgApplication;
import ru.garrania.general.R;
import ru.garrania.general.ui.MainActivity;
import ru.garrania.general.utils.firststart.FirstStartDetectorImpl;

public class RatingServiceTest extends AppTestBase {

    @Test
    public void thirteenthSessionShowsTheDialogAndARatingMarksTheAppRated() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // 13 is a triggering count; the second test shows that 13 and 26 schedule the dialog while
        // 0 and 12 do not.
        prefs.edit().putInt(FirstStartDetectorImpl.START_COUNTER, 13).commit();
        long started = System.currentTimeMillis();
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor("rating dialog", () -> ShadowDialog.getLatestDialog() instanceof RatingDialog);
        // The dialog is queued with a delay, so it must not appear less than five seconds after
        // the activity starts.
        assertTrue(System.currentTimeMillis() - started >= 5000);

        RatingDialog dialog = (RatingDialog) ShadowDialog.getLatestDialog();
        dialog.getRatingBarView().setRating(2);
        // Setting a rating, here 2, stores APP_RATED at once, before any feedback is submitted.
        assertTrue(prefs.getBoolean(RatingServiceImpl.APP_RATED, false));
        ((EditText) dialog.findViewById(R.id.dialog_rating_feedback)).setText("Нет прогноза на год");
        // Submitting the typed feedback must close the dialog.
        dialog.getFormSumbitTextView().performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void dialogIsScheduledOnEvery13thSessionUntilRatedOrWhenForced() {
        SharedPreferences prefs = PgApplication.getAppComponent().getSharedPreferences();
        // A private single-thread pool lets the test count queued tasks apart from the app's
        // shared executor. It is shut down in finally so no delayed task outlives the test.
        ScheduledThreadPoolExecutor pool = new ScheduledThreadPoolExecutor(1);
        try {
            // Sessions 0 and 12 schedule nothing and 13 and 26 do. Once APP_RATED is stored, those
            // counts schedule nothing, while forceShow schedules even at session 5.
            assertFalse(scheduled(prefs, pool, 0, false));
            assertFalse(scheduled(prefs, pool, 12, false));
            assertTrue(scheduled(prefs, pool, 13, false));
            assertTrue(scheduled(prefs, pool, 26, false));
            prefs.edit().putBoolean(RatingServiceImpl.APP_RATED, true).commit();
            assertFalse(scheduled(prefs, pool, 13, false));
            assertFalse(scheduled(prefs, pool, 26, false));
            assertTrue(scheduled(prefs, pool, 5, true));
        } finally {
            pool.shutdownNow();
        }
    }

    /** One process at the stored session, whose MainActivity starts twice (as after a rotation). */
    private static boolean scheduled(SharedPreferences prefs, ScheduledThreadPoolExecutor pool,
                                     int session, boolean forceShow) {
        // The counter is written first because the detector and the service read it from prefs.
        prefs.edit().putInt(FirstStartDetectorImpl.START_COUNTER, session).commit();
        RatingServiceImpl service = new RatingServiceImpl(new FirstStartDetectorImpl(prefs), prefs, pool);
        service.setForceShow(forceShow);
        int queued = pool.getQueue().size();
        // Two calls on one service act as two starts in one process, with a null activity. The
        // result only shows whether the queue grew, not by how many tasks.
        service.scheduleShowDialog(null);
        service.scheduleShowDialog(null);
        return pool.getQueue().size() > queued;
    }
}
