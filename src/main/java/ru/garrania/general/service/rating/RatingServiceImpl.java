/*
 * Decides on each call whether to offer the app-rating dialog and, if so, shows it five seconds
 * later. The check combines the session count from FirstStartDetector with an APP_RATED flag kept
 * in SharedPreferences, and forceShow overrides both. The delayed task runs on the scheduled
 * executor and hands dialog creation to the activity's UI thread. The dialog's callback reports
 * the rating to YandexMetrica and sets the flag, which stops the periodic prompt.
 */
package ru.garrania.general.service.rating;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;

import com.yandex.metrica.YandexMetrica;

import java.util.HashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ru.garrania.general.utils.firststart.FirstStartDetector;
import ru.garrania.general.utils.rating.RatingDialogUtils;

public class RatingServiceImpl implements RatingService {
    private final static Logger log = LoggerFactory.getLogger(RatingServiceImpl.class);

    /**
     * SharedPreferences key of the flag telling whether the user has already rated.
     */
    static final String APP_RATED = "APP_RATED";
    private final FirstStartDetector firstStartDetector;
    private final SharedPreferences sharedPreferences;
    private final ScheduledExecutorService scheduledExecutorService;
    private boolean forceShow;

    public RatingServiceImpl(FirstStartDetector firstStartDetector,
                             SharedPreferences sharedPreferences,
                             ScheduledExecutorService scheduledExecutorService) {
        this.firstStartDetector = firstStartDetector;
        this.sharedPreferences = sharedPreferences;
        this.scheduledExecutorService = scheduledExecutorService;
    }

    @Override
    public void scheduleShowDialog(Activity activity) {
        final int sessionNumber = firstStartDetector.getSessionNumber();
        // forceShow is checked first, so a forced request ignores both the session count and the
        // rated flag.
        if (isForceShow() || isShowMoment(sessionNumber)) {
            scheduledExecutorService.schedule(() -> {
                try {
                    //Показываем диалог оценки
                    showDialog(activity);
                } catch (Exception e) {
                    //не удалось показать диалог. Ничего страшного
                    log.error("Ошибка при показе диалога", e);
                }
            }, 5, TimeUnit.SECONDS);
        }
    }

    /**
     * Sessions 13, 26 and 39 qualify when not yet rated, while 12 and 14 do not. Session 0 is
     * excluded even though 0 % 13 is 0.
     */
    private boolean isShowMoment(int sessionNumber) {
        return sessionNumber != 0 && sessionNumber % 13 == 0 && !isRated();
    }

    @Override
    public boolean isForceShow() {
        return forceShow;
    }

    @Override
    public void setForceShow(boolean forceShow) {
        this.forceShow = forceShow;
    }

    private void showDialog(Activity activity) {
        // Dialogs must be built and shown on the UI thread, while this method is called from the
        // executor's thread.
        activity.runOnUiThread(() -> RatingDialogUtils
                .createDialog(activity, this::saveRated).show());
    }

    /**
     * Any call of this callback marks the app as rated. The float rating goes into the event map
     * boxed as a Float.
     */
    private void saveRated(float rating, boolean later) {
        YandexMetrica.reportEvent(
                "SAVE_RATED",
                new HashMap<String, Object>() {{
                    put("RATING", rating);
                }});

        setRated(true);
    }

    private boolean isRated() {
        return sharedPreferences.getBoolean(APP_RATED, false);
    }

    @SuppressLint("ApplySharedPref")
    private void setRated(boolean rated) {
        sharedPreferences.edit()
                .putBoolean(APP_RATED, rated)
                .commit();
    }


}
