/*
 * Schedules the rating dialog for an activity, with a forcing flag.
 */
package ru.garrania.general.service.rating;

import android.app.Activity;

public interface RatingService {
    void scheduleShowDialog(Activity activity);

    boolean isForceShow();
    void setForceShow(boolean forceShow);
}
