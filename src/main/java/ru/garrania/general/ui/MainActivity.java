/*
 * Hosts one fragment slot under a title bar, with a ResideMenu side menu that switches among the
 * horoscope, day card, settings and other-apps screens. onCreate binds views and injects services,
 * then either loads the bottom ad or hides its frame, builds the menu and shows the start
 * fragment. That fragment is named by the launch intent or the saved state, with HoroscopeFragment
 * as the fallback. The class of the shown fragment is saved across recreation under
 * EXTRA_START_FRAGMENT, and every onStart asks RatingService whether to schedule its dialog.
 */
package ru.garrania.general.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;

import javax.inject.Inject;

import residemenu.ResideMenu;
import residemenu.ResideMenuItem;

import ru.garrania.general.PgApplication;
import ru.garrania.general.R;
import ru.garrania.general.service.ads.AdsService;
import ru.garrania.general.service.rating.RatingService;
import ru.garrania.general.service.settings.SettingsService;
import ru.garrania.general.ui.fragments.SettingsFragment;
import ru.garrania.general.ui.fragments.TitledFragment;
import ru.garrania.general.ui.fragments.dailycard.DayCardFragment;
import ru.garrania.general.ui.fragments.horoscope.HoroscopeFragment;
import ru.garrania.general.ui.fragments.otherapps.OtherFragment;

public class MainActivity extends FragmentActivity {
    /**
     * Holds the fully qualified class name of the fragment to show, both in launch intents and in
     * saved state.
     */
    public static final String EXTRA_START_FRAGMENT = "start_fragment";
    @BindView(R.id.main_title)
    TextView titleTextView;
    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.bottom_ads)
    View bottomAdsFrame;
    @Inject
    SettingsService settingsService;
    @Inject
    AdsService adsService;
    @Inject
    RatingService ratingService;
    private Class<? extends TitledFragment> currentFragmentClass;
    private ResideMenu resideMenu;

    /**
     * Opens the activity on the horoscope screen.
     */
    public static Intent getStartIntent(Context context) {
        return getStartIntent(HoroscopeFragment.class, context);
    }

    public static Intent getStartIntent(Class<? extends Fragment> startFragment, Context context) {
        Intent startIntent = new Intent(context, MainActivity.class);
        // Only the class name travels in the intent, and onCreate loads it again by reflection.
        startIntent.putExtra(EXTRA_START_FRAGMENT, startFragment.getName());
        return startIntent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Views are bound after setContentView and services are injected before initAds, which
        // reads settingsService and adsService.
        ButterKnife.bind(this);
        PgApplication.getAppComponent().inject(this);

        initAds();

        // The menu has to exist before changeFragment below, which clears its ignored-view list.
        setUpMenu();


        Class<? extends TitledFragment> startFragmentClass;
        String startFragmentName = getIntent().getStringExtra(EXTRA_START_FRAGMENT);

        // Saved state wins over the intent, so after rotation the last chosen screen comes back
        // instead of the launch one. If the saved bundle lacks the key, the name becomes null and
        // HoroscopeFragment is used.
        if (savedInstanceState != null)
            startFragmentName = savedInstanceState.getString(EXTRA_START_FRAGMENT);

        // The cast is not checked at runtime. A name that Class.forName cannot resolve falls back
        // to HoroscopeFragment in the catch.
        try {
            //noinspection unchecked
            startFragmentClass = (Class<? extends TitledFragment>)
                    (startFragmentName != null ?
                            Class.forName(startFragmentName) :
                            HoroscopeFragment.class);

        } catch (Exception ex) {
            startFragmentClass = HoroscopeFragment.class;
        }


        try {
            // newInstance needs a public no-argument constructor. Any failure here stops the
            // activity's creation with a RuntimeException.
            changeFragment(startFragmentClass.newInstance());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    private void initAds() {
        // The ad decision is made once per onCreate, so a change to the setting takes effect the
        // next time the activity is created.
        if (settingsService.getAdsEnabled())
            adsService.loadAdAsync(adView);
        else
            bottomAdsFrame.setVisibility(View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the activity becomes visible again, and RatingService decides whether a
        // dialog is actually scheduled.
        ratingService.scheduleShowDialog(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The class is null only if no fragment has been shown yet, and then nothing is saved.
        if (currentFragmentClass != null)
            outState.putString(EXTRA_START_FRAGMENT, currentFragmentClass.getName());
    }

    private void setUpMenu() {

        // attach to current activity;
        resideMenu = new ResideMenu(this);
        resideMenu.setBackground(R.drawable.splash3_16_9);
        resideMenu.attachToActivity(this);

        // Each tap builds a new fragment instance, even for the screen already shown.
        createMenuItem(R.drawable.ic_sign, "Гороскоп", () -> changeFragment(new HoroscopeFragment()));

        createMenuItem(R.drawable.ic_card, "Карта дня", () -> changeFragment(new DayCardFragment()));

        createMenuItem(R.drawable.ic_settings, "Настройки", () -> changeFragment(new SettingsFragment()));

        createMenuItem(R.drawable.ic_other, "Другие", () -> changeFragment(new OtherFragment()));
    }

    @OnClick(R.id.title_bar_left_menu)
    void showMenu() {
        resideMenu.openMenu(ResideMenu.DIRECTION_LEFT);
    }

    private void createMenuItem(@DrawableRes int imageResource, String text, Runnable onClickAction) {
        ResideMenuItem resideMenuItem = new ResideMenuItem(this, imageResource, text);
        // The action runs before the menu closes, so the new fragment and title are in place as it
        // slides shut.
        resideMenuItem.setOnClickListener((view) -> {
            onClickAction.run();
            resideMenu.closeMenu();
        });
        resideMenu.addMenuItem(resideMenuItem, ResideMenu.DIRECTION_LEFT);
    }

    /**
     * Records the class for onSaveInstanceState and sets the title from the fragment. It also
     * drops views the previous fragment asked the menu to ignore.
     */
    private void changeFragment(TitledFragment targetFragment) {
        currentFragmentClass = targetFragment.getClass();
        titleTextView.setText(targetFragment.getFragmentTitle());
        resideMenu.clearIgnoredViewList();
        // replace swaps whatever fills main_fragment. Without addToBackStack, Back leaves the
        // activity instead of returning to the previous screen.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.main_fragment, (Fragment) targetFragment, "MAIN_FRAGMENT")
                .setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commit();

    }

    /**
     * Returns the title of the fragment last passed to changeFragment.
     */
    public String getCustomTitle() {
        return titleTextView.getText().toString();
    }

}
