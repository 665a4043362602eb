/*
 * Loads banner ads into the views it is given and initializes the ad SDK once, before the first
 * load. loadAdAsync hands the work to the background executor. That task runs the one-time
 * initialization and then posts the showAd consumer to the main thread through a Handler bound to
 * the main looper. Both public entry points share the initialized flag, which is guarded by the
 * synchronized initializer.
 */
package ru.garrania.general.service.ads;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.yandex.metrica.YandexMetrica;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import ru.garrania.general.R;
import ru.garrania.general.utils.Consumer;

/**
 * {@inheritDoc}
 */
public class AdsServiceImpl implements AdsService {

  /**
   * Set after the first initialization attempt, whether or not that attempt threw, so the SDK is
   * not initialized a second time.
   */
  private final AtomicBoolean initialized = new AtomicBoolean(false);

  private final Context context;
  private final ExecutorService executorService;
  private final Handler handler;

  /**
   * Attaches a listener that reports load, click and open events to Yandex Metrica, then starts
   * loading a new default request into the view.
   */
  private Consumer<AdView> showAd = adView -> {
    adView.setAdListener(new AdListener() {
      @Override
      public void onAdLoaded() {
        YandexMetrica.reportEvent("ADS_LOADED");
      }

      @Override
      public void onAdClicked() {
        YandexMetrica.reportEvent("ADS_CLICKED");
      }

      @Override
      public void onAdOpened() {
        YandexMetrica.reportEvent("ADS_OPENED");
      }
    });
    AdRequest adRequest = new AdRequest.Builder().build();
    adView.loadAd(adRequest);
  };

  /**
   * Создать сервис рекламы
   * @param context контекст
   * @param executorService сервис фоновых задач
   */
  public AdsServiceImpl(
      Context context,
      ScheduledExecutorService executorService) {
    this.context = context;
    this.executorService = executorService;
    this.handler = new Handler(context.getMainLooper());
  }

  @Override
  public void loadAdAsync(AdView adView) {

    executorService.execute(() -> {
      initializeAdmob();

      Log.i("AD", "Отображение баннера");
      // Runs only after initialization has returned on this background thread, so the view is
      // loaded after the SDK is set up or its attempt has failed.
      runOnUiThread(() -> showAd.accept(adView));
    });
  }

  @Override
  public void initAdmob() {
    initializeAdmob();
  }

  /**
   * The check and the set both happen under the object lock, so concurrent callers trigger one
   * initialization. An exception is only logged, and the flag is still set afterwards.
   */
  synchronized void initializeAdmob() {
    if (!initialized.get()) {
      String applicationId = context.getString(R.string.admob_app_id);
      try {
        MobileAds.initialize(context, applicationId);
        AdView adUnit = new AdView(context);
        adUnit.setAdUnitId(context.getString(R.string.admob_block_id));
        adUnit.setAdSize(AdSize.BANNER);
        showAd.accept(adUnit);
        Log.i("AD", "Иннициализация завершена");
      } catch (Exception e) {
        Log.e("AD", "Ошибка иннициализации admob", e);
      }

      initialized.set(true);
    }
  }

  private void runOnUiThread(Runnable r) {
    handler.post(r);
  }
}
