/*
 * Exercises the horoscope screen, which is MainActivity's default fragment, against the stub API
 * server. start() builds MainActivity and stores the fragment's root view and its RecyclerView in
 * fields that the helpers read, so it must run before waitForList() or item(). Expected values
 * come from the app's own horoscopes client for SCORPIO and today's date. The tests cover the
 * loaded list, the failure message on HTTP 500 and on a stopped server, the retry tap, and the
 * chart dialogs.
 */
package ru.garrania.general.ui.fragments.horoscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.echo.holographlibrary.PieGraph;
import com.echo.holographlibrary.PieSlice;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import apistub.ApiStubServer;
import ru.garrania.general.AppTestBase;
import ru.garrania.general.PgApplication;
import ru.garrania.general.R;
import ru.garrania.general.domain.Horoscope;
import ru.garrania.general.domain.HoroscopePackage;
import ru.garrania.general.domain.Sign;
import ru.garrania.general.ui.MainActivity;

public class HoroscopeFragmentTest extends AppTestBase {

    private View root;
    private RecyclerView list;

    private void start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.getStartIntent(app)).setup().get();
        HoroscopeFragment fragment = (HoroscopeFragment) main.getSupportFragmentManager().findFragmentByTag("MAIN_FRAGMENT");
        root = fragment.getView();
        list = fragment.horoscopeRecyclerView.getRecyclerView();
    }

    private void waitForList() {
        // Waits for both an adapter and a visible list frame, so item() never runs against an
        // empty or hidden list.
        waitFor("the horoscopes", () -> list.getAdapter() != null
                && root.findViewById(R.id.horoscopes_list_frame).getVisibility() == View.VISIBLE);
    }

    private static HoroscopePackage todaysPackage() throws Exception {
        return PgApplication.getAppComponent().horoscopesApiClient()
                .getHoroscopePackage(Sign.SCORPIO, LocalDate.now()).execute().body();
    }

    /**
     * Scrolls first and idles the main looper so the RecyclerView binds a holder for the position.
     * findViewHolderForAdapterPosition gives null for a position with no attached holder, and the
     * .itemView access would then throw.
     */
    private View item(int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTodaysPackageForTheAppsSign() throws Exception {
        start();
        assertEquals(View.VISIBLE, root.findViewById(R.id.bookloading).getVisibility());
        waitForList();

        HoroscopePackage expected = todaysPackage();
        assertEquals(String.valueOf(expected.getDaily().getMetrics().getLuck()), text(root, R.id.horoscope_header_lucky_value));
        assertEquals(String.valueOf(expected.getDaily().getMetrics().getDanger()), text(root, R.id.horoscope_danger_value));
        List<Horoscope> horoscopes = expected.asList();
        // The stub sends five horoscopes in each package, so the list shows one item for each.
        assertEquals(5, list.getAdapter().getItemCount());
        // Gives the day, the stand-alone month name (LLLL), the year and the weekday.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd LLLL yyyy, EEEE");
        for (int i = 0; i < horoscopes.size(); i++) {
            Horoscope horoscope = horoscopes.get(i);
            View item = item(i);
            assertEquals(horoscope.getHumanActualTitle(), text(item, R.id.horoscope_item_title));
            assertEquals(formatter.format(LocalDate.now()), text(item, R.id.horoscope_item_date));
            assertEquals(horoscope.getText(), text(item, R.id.horoscope_item_text));
            // Luck is shown as a percentage, so a metric of 42 reads "42%".
            assertEquals(horoscope.getMetrics().getLuck() + "%", text(item, R.id.horoscope_item_luck_value));
        }
        // The stub writes the sign's Russian name into each text, so this proves the request was
        // made for Scorpio.
        assertTrue(horoscopes.get(0).getText().contains("Скорпион"));
    }

    @Test
    public void serverErrorShowsTheFailureMessageAndATapLoadsAgain() {
        server.setFailing(true);
        start();
        View message = root.findViewById(R.id.fail_connect_message);
        waitFor("the failure message", () -> message.getVisibility() == View.VISIBLE);

        server.setFailing(false);
        message.performClick();
        // This is checked immediately after the tap: the message hides before the new request
        // returns.
        assertEquals(View.INVISIBLE, message.getVisibility());
        waitForList();
    }

    @Test
    public void noServerShowsTheFailureMessage() {
        // Starting and then stopping a server gives a URL on which nothing listens. The connection
        // itself fails instead of returning an HTTP error.
        ApiStubServer gone = ApiStubServer.start();
        gone.stop();
        pointGraphAt(gone.url());
        start();
        waitFor("the failure message", () -> root.findViewById(R.id.fail_connect_message).getVisibility() == View.VISIBLE);
    }

    @Test
    public void headerMetricsAndAnItemsChartLabelOpenTheChartDialog() throws Exception {
        start();
        waitForList();
        HoroscopePackage expected = todaysPackage();

        // Tapping the danger metric in the header opens the chart dialog for the daily horoscope.
        root.findViewById(R.id.horoscope_danger_frame).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Horoscope daily = expected.getDaily();
        assertEquals(daily.getHumanActualTitle(), text(dialog.getWindow().getDecorView(), R.id.horoscope_chart_dialog_title));
        assertEquals(DateTimeFormatter.ofPattern("dd LLLL yyyy, EEEE").format(daily.getDate()),
                text(dialog.getWindow().getDecorView(), R.id.horoscope_chart_dialog_date));
        List<PieSlice> slices = ((PieGraph) dialog.findViewById(R.id.horoscope_chart_dialog_pie)).getSlices();
        assertEquals(4, slices.size());
        // Slice order is luck, danger, feelings, problems. Delta 0 demands exact values.
        assertEquals(daily.getMetrics().getLuck(), slices.get(0).getValue(), 0);
        assertEquals(daily.getMetrics().getDanger(), slices.get(1).getValue(), 0);
        assertEquals(daily.getMetrics().getFeelings(), slices.get(2).getValue(), 0);
        assertEquals(daily.getMetrics().getProblems(), slices.get(3).getValue(), 0);
        // A tap on the dialog's window closes it.
        dialog.getWindow().getDecorView().performClick();
        assertFalse(dialog.isShowing());

        shadowOf(Looper.getMainLooper()).idle();
        // Item 1 is the weekly horoscope, so its chart label must open a new dialog titled for the
        // weekly one.
        item(1).findViewById(R.id.horoscope_chart_label_frame).performClick();
        Dialog weekly = ShadowDialog.getLatestDialog();
        assertTrue(weekly != dialog && weekly.isShowing());
        assertEquals(expected.getWeekly().getHumanActualTitle(), text(weekly.getWindow().getDecorView(), R.id.horoscope_chart_dialog_title));
    }
}
