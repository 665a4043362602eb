/*
 * Posts two kinds of status-bar notifications through one builder path, showAlert, each under its
 * own id from NotificationService. The daily reminder opens SplashScreenActivity when tapped and
 * is reported to YandexMetrica with the sign and the current time. The test alert is posted and
 * then cancelled by id two seconds later on the injected scheduled executor. Both alerts share
 * title, icons and channel and differ only in id, text and tap intent.
 */
package ru.garrania.general.service.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.yandex.metrica.YandexMetrica;

import java.util.HashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.threeten.bp.LocalTime;

import ru.garrania.general.R;
import ru.garrania.general.domain.Sign;
import ru.garrania.general.ui.SplashScreenActivity;

public class NotificationServiceImpl implements NotificationService {
    private final static Logger log = LoggerFactory.getLogger(NotificationServiceImpl.class);

    private final Context context;
    /**
     * Only its name() is read, as the sign value of the daily analytics event.
     */
    private final Sign sign;
    private final ScheduledExecutorService scheduledExecutorService;

    public NotificationServiceImpl(Context context,
                                   ScheduledExecutorService scheduledExecutorService,
                                   Sign sign) {

        this.context = context;
        this.scheduledExecutorService = scheduledExecutorService;
        this.sign = sign;
    }


    @Override
    public void showDailyNotification() {
        // The reminder is posted only when hasHoroscope returns true.
        if (hasHoroscope()) showDailyAlert();
    }

    @Override
    public void showTestNotification() {
        showTestAlert();
        // The cancel runs on the executor's thread after 2 seconds. If the test alert is posted
        // again at 1.5 s, the new post replaces the old one under the same id, and the first
        // scheduled cancel still removes it at 2 s.
        scheduledExecutorService.schedule(this::hideTestNotification, 2, TimeUnit.SECONDS);
    }

    @Override
    public void hideTestNotification() {
        // Cancelling an id that is not showing does nothing.
        NotificationManagerCompat.from(context).cancel(NOTIFY_EXAMPLE);
    }

    private void showDailyAlert() {
        showAlert(NOTIFY_DAILY,
                "Не забудьте прочитать гороскоп",
                new Intent(context, SplashScreenActivity.class));
        log.info("Отображение дневного уведомления");
        // The double-brace map is an anonymous HashMap subclass created per call. Values go as
        // strings: the library's JSON turns an enum or a ThreeTen LocalTime into null.
        YandexMetrica.reportEvent("SHOW_DAILY_ALERT", new HashMap<String, Object>() {{
            put("sign", sign.name());
            put("timestamp", LocalTime.now().toString());
        }});
    }

    private void showTestAlert() {
        showAlert(NOTIFY_EXAMPLE,
                "Пример уведомления",
                new Intent());
    }


    private void showAlert(int notificationId,
                           String alertText,
                           Intent showActivityIntent) {

        // Both alerts use request code 0. FLAG_CANCEL_CURRENT cancels any earlier PendingIntent
        // matching this intent before making a new one, so a tap on an older notification does not
        // fire the replaced target.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                showActivityIntent,
                PendingIntent.FLAG_CANCEL_CURRENT);

        Resources r = context.getResources();

        // The notification is posted to channel id notifi_ch, which on Android 8 and later must
        // already exist for the alert to be shown.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "notifi_ch");

        notificationBuilder.setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.ic_sign)
                .setContentTitle("Напоминание")
                .setContentText(alertText)
                .setLargeIcon(BitmapFactory.decodeResource(r, R.drawable.sign))
                .setWhen(System.currentTimeMillis())
                .setFullScreenIntent(pendingIntent, true)
                .setAutoCancel(true);

        // A notify call with an id that is already showing replaces that notification rather than
        // adding a second one.
        NotificationManagerCompat.from(context)
                .notify(notificationId, notificationBuilder.build());
    }

    private boolean hasHoroscope() {
        return true;
    }


}
