/*
 * Contract for the daily reminder and a test alert; the ints are notification ids.
 */
package ru.garrania.general.service.notification;

public interface NotificationService {
    int NOTIFY_DAILY = 1;
    int NOTIFY_EXAMPLE = 2;

    void showDailyNotification();

    void hideTestNotification();

    void showTestNotification();
}
