/*
 * Drives the daily tarot card screen inside MainActivity against the stub API server. start()
 * opens MainActivity on DayCardFragment and keeps the controller in the main field, so a test can
 * stop and restart the activity later. The expected card is fetched with the app's own API client
 * for today's date, so the assertions compare the screen with whatever the stub sends and not with
 * fixed text.
 */
package ru.garrania.general.ui.fragments.dailycard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDate;

import ru.garrania.general.AppTestBase;
import ru.garrania.general.PgApplication;
import ru.garrania.general.R;
import ru.garrania.general.domain.TarotDailyCard;
import ru.garrania.general.ui.MainActivity;

public class DayCardFragmentTest extends AppTestBase {

    private ActivityController<MainActivity> main;

    private DayCardFragment start() {
        main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getStartIntent(DayCardFragment.class, app)).setup();
        return (DayCardFragment) main.get().getSupportFragmentManager().findFragmentByTag("MAIN_FRAGMENT");
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * The tests only check that an expected URL is contained in the drawee controller's toString.
     */
    private static String imageUri(SimpleDraweeView view) {
        return view.getController().toString();
    }

    @Test
    public void showsTodaysCardAndATapOnTheImageOpensTheFullImage() throws Exception {
        DayCardFragment fragment = start();
        // The loader is visible straight after setup, before the card request has been answered.
        assertEquals(View.VISIBLE, fragment.bookLoading.getVisibility());
        waitFor("the card", () -> fragment.contentFrame.getVisibility() == View.VISIBLE);

        TarotDailyCard card = PgApplication.getAppComponent().dailyCardApiClient()
                .getTarotCard(LocalDate.now()).execute().body();
        assertEquals(card.getRussian(), fragment.title.getText().toString());
        assertEquals(card.getMeaning().getDaily(), fragment.text.getText().toString());
        String[][] rows = {{"Архетип", card.getArchetype()}, {"Задача", card.getTask()}, {"Цель", card.getTarget()},
                {"Риск", card.getRisk()}, {"Жизнеощущение", card.getPerception()}};
        assertEquals(rows.length, fragment.infoList.getChildCount());
        for (int i = 0; i < rows.length; i++) {
            View row = fragment.infoList.getChildAt(i);
            assertEquals(rows[i][0], text(row, R.id.dailycard_info_item_title));
            assertEquals(rows[i][1], text(row, R.id.dailycard_info_item_value));
            // Each row's icon text is the first letter of its title, for example "А" for
            // "Архетип".
            assertEquals(rows[i][0].substring(0, 1), text(row, R.id.dailycard_info_item_icon_text));
        }
        String small = card.getSmallImageUrl().getAbsoluteUrl();
        // The stub's card JSON carries the path "/api/cards/tarots/<id>-small.png", so the
        // absolute URL must begin with the stub's base URL followed by that folder.
        assertTrue(small.startsWith(server.url() + "/api/cards/tarots/"));
        assertTrue(imageUri(fragment.cardImage).contains(small));

        fragment.cardImage.performClick();
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        View image = ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(imageUri((SimpleDraweeView) image).contains(card.getImageUrl().getAbsoluteUrl()));
    }

    @Test
    public void serverErrorShowsTheFailureMessageAndAReturnShowsTheLoaderAgain() {
        // This is set before start(), so the very first load already gets HTTP 500 from the stub.
        server.setFailing(true);
        DayCardFragment fragment = start();
        waitFor("the failure message", () -> fragment.failConnectMessageView.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, fragment.contentFrame.getVisibility());
        // A further second of looper time passes so the loader is checked after any hiding it does
        // has had time to end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.INVISIBLE, fragment.bookLoading.getVisibility());

        // Stopping and starting the activity triggers a new load while the server still fails. The
        // checks below catch the loader shown and the message hidden before that load can fail
        // again.
        main.stop().start();
        // The load itself waits a second, so the loader's 300 ms fade-in ends first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.VISIBLE, fragment.bookLoading.getVisibility());
        assertEquals(View.INVISIBLE, fragment.failConnectMessageView.getVisibility());
    }
}
