// Stand-in for AdMob's AdView: shows a plain placeholder banner instead of a served ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Banner view. loadAd shows a placeholder and reports it loaded on the main thread.
 */
public class AdView extends FrameLayout {

    private String adUnitId;
    private AdSize adSize = AdSize.BANNER;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Replaces the content with a placeholder banner. May be called from any thread on a view
     * that is not attached yet, so the listener is told through the main looper.
     */
    public void loadAd(AdRequest request) {
        TextView banner = new TextView(getContext());
        banner.setText("Реклама");
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(0xFF3F51B5);
        banner.setGravity(Gravity.CENTER);
        banner.setOnClickListener(v -> {
            if (adListener != null) {
                adListener.onAdClicked();
                adListener.onAdOpened();
            }
        });
        float density = getResources().getDisplayMetrics().density;
        removeAllViews();
        addView(banner, new LayoutParams(LayoutParams.MATCH_PARENT,
                Math.round(adSize.height * density)));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null)
                adListener.onAdLoaded();
        });
    }
}
