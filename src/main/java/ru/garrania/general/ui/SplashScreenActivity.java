/*
 * Shows a splash screen with a randomly picked background and, half a second after each start,
 * initializes ads and replaces itself with MainActivity. Stopping before then cancels the pending
 * switch, and the next start posts it again. Dependencies are injected in onCreate, before onStart
 * posts the task that uses them.
 */
package ru.garrania.general.ui;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.garrania.general.PgApplication;
import ru.garrania.general.R;
import ru.garrania.general.service.ads.AdsService;
import ru.garrania.general.utils.CenterCropDrawable;

public class SplashScreenActivity extends Activity {

    @Inject
    AdsService adsService;

    /**
     * Created during field initialization on the main thread, so the posted task runs on the main
     * thread.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // splash1 is listed three times out of five, so after the shuffle it is picked with
        // probability 3/5, and each other image with 1/5.
        List<Integer> splashImages = new ArrayList<>(Arrays.asList(
                R.drawable.splash1,
                R.drawable.splash1,
                R.drawable.splash1,
                R.drawable.splash2_16_9,
                R.drawable.splash3_16_9));

        Collections.shuffle(splashImages);

        // Passing a null theme loads the drawable without theme attributes.
        Drawable splashBg = ResourcesCompat.getDrawable(getResources(), splashImages.get(0), null);
        getWindow().setBackgroundDrawable(new CenterCropDrawable(splashBg));

        PgApplication.getAppComponent().inject(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // After 500 ms this initializes ads and opens MainActivity on the horoscope, unless the
        // splash stops first. finish() keeps the splash out of the back stack. The transition
        // override has to follow startActivity and finish.
        handler.postDelayed(() -> {
            adsService.initAdmob();
            startActivity(MainActivity.getStartIntent(this));
            finish();
            overridePendingTransition(R.anim.alpha_in_up, R.anim.alpha_out_up);
        }, 500);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removes every pending message and callback of this handler, including the delayed switch
        // to MainActivity.
        handler.removeCallbacksAndMessages(null);
    }
}
