/*
 * UI tests of MainActivity under Robolectric. Each of the four side-menu items switches the screen
 * fragment and title, and the last choice survives recreation. A start intent selects the screen,
 * with a fallback for an unknown class name. The bottom ad frame follows the ads setting. The
 * current screen is read as the fragment tagged MAIN_FRAGMENT after the main looper is idled.
 */
package ru.garrania.general.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import residemenu.ResideMenu;
import ru.garrania.general.AppTestBase;
import ru.garrania.general.PgApplication;
import ru.garrania.general.R;
import ru.garrania.general.ui.fragments.SettingsFragment;
import ru.garrania.general.ui.fragments.dailycard.DayCardFragment;
import ru.garrania.general.ui.fragments.horoscope.HoroscopeFragment;
import ru.garrania.general.ui.fragments.otherapps.OtherFragment;

public class MainActivityTest extends AppTestBase {

    /**
     * The reside menu is a direct child of the window's decor view, not of the content layout, so
     * it is searched there; if no such child exists, the test fails.
     */
    private static ResideMenu menu(MainActivity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof ResideMenu) return (ResideMenu) decor.getChildAt(i);
        }
        throw new AssertionError("no side menu");
    }

    private static Object screen(MainActivity activity) {
        // Fragment transactions commit on the main looper, so it is idled before the tagged
        // fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag("MAIN_FRAGMENT");
    }

    @Test
    public void menuSwapsScreenAndTitleAndTheScreenSurvivesRecreation() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ResideMenu menu = menu(activity);
        assertFalse(menu.isOpened());

        // Titles and fragment classes are parallel arrays indexed by menu position 0 to 3.
        String[] titles = {"Гороскоп", "Карта дня", "Настройки", "Другие"};
        Class<?>[] screens = {HoroscopeFragment.class, DayCardFragment.class, SettingsFragment.class, OtherFragment.class};
        for (int i = 0; i < titles.length; i++) {
            activity.findViewById(R.id.title_bar_left_menu).performClick();
            assertTrue(menu.isOpened());
            // Items sit in the menu's first child in menu order, and each item's second child is
            // its label.
            LinearLayout item = (LinearLayout) ((ViewGroup) menu.getChildAt(0)).getChildAt(i);
            assertEquals(titles[i], ((TextView) item.getChildAt(1)).getText().toString());
            // Choosing an item must replace the screen, set the same title and close the menu.
            item.performClick();
            assertTrue(screens[i].isInstance(screen(activity)));
            assertEquals(titles[i], activity.getCustomTitle());
            assertFalse(menu.isOpened());
        }

        // The loop ends on the fourth item, so recreation must restore OtherFragment and its
        // title.
        controller.recreate();
        assertTrue(screen(controller.get()) instanceof OtherFragment);
        assertEquals("Другие", controller.get().getCustomTitle());
    }

    @Test
    public void startIntentOpensTheNamedScreenAndAnUnknownClassFallsBackToHoroscope() {
        // getStartIntent names the fragment class the activity opens first.
        MainActivity settings = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getStartIntent(SettingsFragment.class, app)).setup().get();
        assertTrue(screen(settings) instanceof SettingsFragment);
        assertEquals("Настройки", settings.getCustomTitle());

        // A class name that cannot be resolved must not crash the start; the horoscope screen
        // opens instead.
        Intent unknown = new Intent(app, MainActivity.class)
                .putExtra(MainActivity.EXTRA_START_FRAGMENT, "ru.garrania.general.NoSuchFragment");
        MainActivity fallback = Robolectric.buildActivity(MainActivity.class, unknown).setup().get();
        assertTrue(screen(fallback) instanceof HoroscopeFragment);
        assertEquals("Гороскоп", fallback.getCustomTitle());
    }

    @Test
    public void adsBannerLoadsWhenEnabled() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AdView adView = activity.findViewById(R.id.adView);
        // The banner loads asynchronously, so the test waits until the AdView holds one child and
        // then checks its text.
        waitFor("banner", () -> adView.getChildCount() == 1);
        assertEquals("Реклама", ((TextView) adView.getChildAt(0)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_ads).getVisibility());
    }

    @Test
    public void adsDisabledInSettingsHideTheBottomFrame() {
        // The setting is changed before the activity is built, so the frame is already gone on the
        // first layout.
        PgApplication.getAppComponent().getSettingsService().setAdsEnabled(false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.bottom_ads).getVisibility());
    }
}
