/*
 * Opens MainActivity on OtherFragment and checks that the grid lists every Sign in ordinal order
 * with its Russian name and icon. It also checks that tapping a name starts an ACTION_VIEW intent
 * to that sign's store page.
 */
package ru.garrania.general.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import ru.garrania.general.AppTestBase;
import ru.garrania.general.R;
import ru.garrania.general.domain.Sign;
import ru.garrania.general.ui.fragments.otherapps.OtherFragment;

public class OtherFragmentTest extends AppTestBase {

    /**
     * The tall screen qualifier lets the grid create all twelve cells, since getChildCount counts
     * only the cell views that were laid out.
     */
    @Test
    @Config(qualifiers = "h1000dp")
    public void gridShowsTheTwelveSignsAndATapOpensTheStorePage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getStartIntent(OtherFragment.class, app)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = activity.findViewById(R.id.others_app_grid_view);
        assertEquals(12, grid.getChildCount());
        for (Sign sign : Sign.values()) {
            View cell = grid.getChildAt(sign.ordinal());
            TextView name = cell.findViewById(R.id.title);
            assertEquals(sign.getRussian(), name.getText().toString());
            ImageView icon = cell.findViewById(R.id.image);
            // Robolectric records the resource id a drawable was created from, so the icon is
            // compared by that id.
            assertEquals(sign.getIcon(), shadowOf(icon.getDrawable()).getCreatedFromResId());

            name.performClick();
            Intent open = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, open.getAction());
            // The URI ends in the sign's enum name in lower case; Locale.ROOT keeps that
            // lower-casing the same in any default locale.
            assertEquals("market://details?id=ru.garrania." + sign.name().toLowerCase(Locale.ROOT), open.getDataString());
        }
    }
}
