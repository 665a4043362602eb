/*
 * When this receiver fires, it reapplies the alarm configuration through SettingsService. It reads
 * the service from PgApplication's component, and the log message ties the call to a device
 * reboot.
 */
package ru.garrania.general.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ru.garrania.general.PgApplication;

public class BootReceiver extends BroadcastReceiver {
    private static final Logger log = LoggerFactory.getLogger(BootReceiver.class);

    @Override
    public void onReceive(Context context, Intent intent) {
        log.info("Обновлены настройки уведомленйи после перезагрузки");
        PgApplication.getAppComponent().getSettingsService().alarmConfigUpdate();
    }
}
