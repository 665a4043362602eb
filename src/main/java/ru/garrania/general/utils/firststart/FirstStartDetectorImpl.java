/*
 * Counts app starts in SharedPreferences under START_COUNTER and reports whether the stored count
 * was zero when first read.
 */
package ru.garrania.general.utils.firststart;

import android.content.SharedPreferences;

public class FirstStartDetectorImpl implements FirstStartDetector {

    public static final String START_COUNTER = "start_counter";
    private final SharedPreferences sharedPreferences;
    private volatile boolean updateCounter = false;
    private volatile int startCounter = 0;

    public FirstStartDetectorImpl(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public boolean isFirstStart() {
        // Read once per instance, so later calls give the same answer and session number.
        if (!updateCounter) {
            startCounter = sharedPreferences.getInt(START_COUNTER, 0);
            // Stores the incremented count asynchronously via apply while this instance keeps the
            // pre-increment value; for example, a stored 0 gives first start true and session
            // number 0, and the store becomes 1.
            sharedPreferences.edit().putInt(START_COUNTER, startCounter + 1).apply();
            updateCounter = true;
        }
        return startCounter == 0;
    }

    @Override
    public int getSessionNumber() {

        isFirstStart(); // инициализация startCounter

        return startCounter;
    }
}
