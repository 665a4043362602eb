/*
 * Holds the lucky and danger value views of the horoscope list header and forwards taps on either
 * of their frames to one replaceable Runnable; a tap before any listener is set does nothing.
 */
package ru.garrania.general.ui.fragments.horoscope;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import ru.garrania.general.R;

public class Header {

    @BindView(R.id.horoscope_danger_value)
    TextView danger;

    @BindView(R.id.horoscope_header_lucky_value)
    TextView lucky;

    private Runnable metricsClickListener;

    public void setMetricsClickListener(Runnable metricsClickListener) {
        this.metricsClickListener = metricsClickListener;
    }

    @OnClick({R.id.horoscope_danger_frame, R.id.horoscope_header_lucky_frame})
    public void onMetricsClick(View view) {
        if (metricsClickListener != null) {
            metricsClickListener.run();
        }
    }
}
