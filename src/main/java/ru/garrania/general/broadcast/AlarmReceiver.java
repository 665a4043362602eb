/*
 * Handles the morning alarm broadcast. morningAlarmPendingIntent builds the broadcast and stamps
 * it with its creation time; onReceive dispatches on the action to morningAction. morningAction
 * drops deliveries that arrive within 60 seconds of that stamp, and otherwise asks the
 * NotificationService from PgApplication's component to show the daily notification, so the
 * component must already exist.
 */
package ru.garrania.general.broadcast;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ru.garrania.general.PgApplication;

public class AlarmReceiver extends BroadcastReceiver {
    private static final Logger log = LoggerFactory.getLogger(AlarmReceiver.class);

    private static final String MORNING_ACTION = "MORNING_ACTION";
    private static final String MORNING_ACTION_INIT_TIMESTAMP = "MORNING_ACTION_INIT_TIMESTAMP";

    @Override
    public void onReceive(Context context, Intent intent) {
        log.info("Принят intent" + intent);
        // Only MORNING_ACTION is handled; an intent with any other action is logged and ignored.
        switch (intent.getAction()) {
            case MORNING_ACTION:
                morningAction(intent);
        }
    }

    private void morningAction(Intent intent) {
        // The current time is the default, so an intent without the extra has age zero and is
        // dropped as fresh by the check below.
        long creationTimestamp = intent.getLongExtra(MORNING_ACTION_INIT_TIMESTAMP, System.currentTimeMillis()/*default в случае если нет extra не умрем*/);

        // Example: an intent stamped at t and delivered at t+30s has age 30000 ms, which is below
        // 60000, so it is ignored; the same intent delivered at t+5min shows the notification.
        if (System.currentTimeMillis() - creationTimestamp < TimeUnit.SECONDS.toMillis(60)) {
            log.info("Проигнорировано свежее уведомление");
            return;
        }
        log.info("Получение уведомление " + intent);

        PgApplication.getAppComponent().getNotificationService().showDailyNotification();
    }

    public static PendingIntent morningAlarmPendingIntent(Context context) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.setAction(MORNING_ACTION);
        intent.putExtra(MORNING_ACTION_INIT_TIMESTAMP, System.currentTimeMillis());
        // Request code 0 with FLAG_CANCEL_CURRENT cancels a matching earlier PendingIntent, so
        // each call yields a fresh one carrying the new timestamp.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }
}
